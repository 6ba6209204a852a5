/*
 * Creates the mod's item instances and custom rarities as static constants, all built once when
 * the class is first initialized. Rarities come first and are made through Forge's EnumHelper,
 * because static fields initialize in textual order and every item constructor below receives one
 * of them. Items are grouped by their RaidersMDMain creative tab and by their item subclass.
 * Initializing this class also initializes InitSounds, because the medical and food items read its
 * sound events, so SOUNDS is filled by the time those items exist.
 */
package ru.dratavo.raidersmd.main;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.util.EnumHelper;

import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.item.FirstAidKit;
import ru.dratavo.raidersmd.item.ItemAirdropSupply;
import ru.dratavo.raidersmd.item.ItemBluePrint;
import ru.dratavo.raidersmd.item.ItemCard;
import ru.dratavo.raidersmd.item.ItemPresent;
import ru.dratavo.raidersmd.item.ItemShelterDoor;
import ru.dratavo.raidersmd.item.ItemTool;
import ru.dratavo.raidersmd.item.MDFood;
import ru.dratavo.raidersmd.item.base.BaseItem;

/**
 * The class holds no instance state. Touching any one of its fields makes the JVM run every
 * initializer below, in declaration order, so the whole set of items comes into being together.
 */
public class InitItems
{

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Items List || --------------------------------
    // --------------------------------------------------------------------------------------
    public static final List<Item> ITEMS = new ArrayList<>();

    /**
     * ITEMARMOR holds strings rather than Item objects. ITEMS, like this list, is declared above
     * every item field, so either list is already non-null while the item constructors run during
     * static initialization.
     */
    public static final List<String> ITEMARMOR = new ArrayList<>();

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Rarity Setup || ------------------------------
    // --------------------------------------------------------------------------------------

    public static final EnumRarity RARITY_COMMON = EnumHelper.addRarity("RARITY_COMMON",TextFormatting.WHITE, "Common");
    /**
     * Each addRarity call, like the one for RARITY_COMMON above, adds a new EnumRarity constant
     * with the given enum name, text colour and display name. These calls must stay above the item
     * fields, because an item that read a rarity declared later would receive null.
     */
    public static final EnumRarity RARITY_UNCOMMON = EnumHelper.addRarity("RARITY_UNCOMMON",TextFormatting.GREEN, "Uncommon");
    public static final EnumRarity RARITY_RARE = EnumHelper.addRarity("RARITY_RARE",TextFormatting.BLUE, "Rare");
    public static final EnumRarity RARITY_EPIC = EnumHelper.addRarity("RARITY_EPIC",TextFormatting.RED, "Epic");
    public static final EnumRarity RARITY_MYTHICAL = EnumHelper.addRarity("RARITY_MYTHICAL",TextFormatting.DARK_PURPLE, "Mythical");
    public static final EnumRarity RARITY_LEGENDARY = EnumHelper.addRarity("RARITY_LEGENDARY",TextFormatting.GOLD, "Legendary");
    /**
     * Uses the same GOLD colour as RARITY_LEGENDARY, so only the enum name and the display name
     * tell the two apart.
     */
    public static final EnumRarity RARITY_UNIQUE = EnumHelper.addRarity("RARITY_UNIQUE",TextFormatting.GOLD, "Unique");

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Other Items || -------------------------------
    // --------------------------------------------------------------------------------------

    public static final Item BLUEPRINT = new ItemBluePrint("blueprint", RARITY_COMMON, RaidersMDMain.OtherTab);

    /**
     * All four medical items pass the same tab, the same 2 and RARITY_COMMON. They differ in name,
     * in the final integer (1, 3, 10, 20, rising from bandage to first aid kit) and in sound,
     * where only FIRSTAIDKIT uses MEDKIT_USE.
     */
    public static final Item BANDAGE = new FirstAidKit("bandage", RaidersMDMain.OtherTab, 2, RARITY_COMMON, InitSounds.BANDAGE_USE, 1);
    public static final Item PAINKILLERS = new FirstAidKit("painkillers", RaidersMDMain.OtherTab, 2, RARITY_COMMON, InitSounds.BANDAGE_USE, 3);
    public static final Item SYRINGE = new FirstAidKit("syringe", RaidersMDMain.OtherTab, 2, RARITY_COMMON, InitSounds.BANDAGE_USE, 10);
    public static final Item FIRSTAIDKIT = new FirstAidKit("firstaidkit", RaidersMDMain.OtherTab, 2, RARITY_COMMON, InitSounds.MEDKIT_USE, 20);

    /**
     * The four foods share the tab, 8, RARITY_COMMON and FOOD_USE, and differ only in name and
     * final integer (12, 2, 5, 8).
     */
    public static final Item MUSHROOMSFOOD = new MDFood("mushroomsfood", RaidersMDMain.OtherTab, 8, RARITY_COMMON, InitSounds.FOOD_USE, 12);
    public static final Item DOGFOOD = new MDFood("dogfood", RaidersMDMain.OtherTab, 8, RARITY_COMMON, InitSounds.FOOD_USE, 2);
    public static final Item CANOFCHILI = new MDFood("canofchili", RaidersMDMain.OtherTab, 8, RARITY_COMMON, InitSounds.FOOD_USE, 5);
    public static final Item CHICKENSOUP = new MDFood("chickensoup", RaidersMDMain.OtherTab, 8, RARITY_COMMON, InitSounds.FOOD_USE, 8);


    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Tools || -------------------------------------
    // --------------------------------------------------------------------------------------

    public static final Item MALLET = new BaseItem("mallet", RaidersMDMain.ToolsTab, 1, RARITY_COMMON);
    /**
     * These plain tools are BaseItem instances on ToolsTab and pass 1 where the resource items
     * below pass 64. They carry no ToolType, unlike the ItemTool fields further down.
     */
    public static final Item HAMMER = new BaseItem("hammer", RaidersMDMain.ToolsTab, 1, RARITY_COMMON);
    public static final Item SPATULA = new BaseItem("spatula", RaidersMDMain.ToolsTab, 1, RARITY_COMMON);
    public static final Item NAILGUN = new BaseItem("nailgun", RaidersMDMain.ToolsTab, 1, RARITY_COMMON);
    public static final Item WRENCH = new BaseItem("wrench", RaidersMDMain.ToolsTab, 1, RARITY_COMMON);

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Resources Items || ---------------------------
    // --------------------------------------------------------------------------------------

    public static final Item WOOD = new BaseItem("wood", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    /**
     * Every resource item is a BaseItem on ResourcesTab with 64 and RARITY_COMMON. The blank-line
     * groups only order the fields, since they do not change any argument.
     */
    public static final Item PLANTFIBER = new BaseItem("plantfiber", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item STONES = new BaseItem("stones", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item COAL = new BaseItem("coal", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item RAWIRON = new BaseItem("rawiron", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item IRON = new BaseItem("iron", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item STEEL = new BaseItem("steel", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item CEMENT = new BaseItem("cement", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item BETON = new BaseItem("beton", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);

    public static final Item ELECTRONICS = new BaseItem("electronics", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item SMOOTHBOREBARREL = new BaseItem("smoothborebarrel", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item RIFLEDBARREL = new BaseItem("rifledbarrel", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item COMPUTERPARTS = new BaseItem("computerparts", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item MECHANISMPARTS = new BaseItem("mechanismparts", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);

    public static final Item FUEL = new BaseItem("fuel", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item GUNPOWDER = new BaseItem("gunpowder", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item EXPLOSIVE = new BaseItem("explosive", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item RAWSULFUR = new BaseItem("rawsulfur", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item SULFUR = new BaseItem("sulfur", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);

    public static final Item NAILS = new BaseItem("nails", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item PLASTICTRASH = new BaseItem("plastictrash", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item GUNBODY = new BaseItem("gunbody", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item SHOTGUNBODY = new BaseItem("shotgunbody", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item AUTOMATICRIFLEBODY = new BaseItem("automaticriflebody", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item RIFLEBODY = new BaseItem("riflebody", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);

    public static final Item PIPE = new BaseItem("pipe", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item GLUE = new BaseItem("glue", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item DUCTTAPE = new BaseItem("ducttape", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item SCRAP = new BaseItem("scrap", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item SLEEVE = new BaseItem("sleeve", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item BULLET = new BaseItem("bullet", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);
    public static final Item FRACTION = new BaseItem("fraction", RaidersMDMain.ResourcesTab, 64, RARITY_COMMON);

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Door Items || --------------------------------
    // --------------------------------------------------------------------------------------

    public static final Item WOODENDOOR = new ItemShelterDoor("woodendoor", RaidersMDMain.BlocksTab, 4, RARITY_COMMON);
    /**
     * The five doors are ItemShelterDoor instances on BlocksTab. Each passes the same 4 and
     * RARITY_COMMON, so nothing but the name separates them here.
     */
    public static final Item REINFORCEDWOODENDOOR = new ItemShelterDoor("reinforcedwoodendoor", RaidersMDMain.BlocksTab, 4, RARITY_COMMON);
    public static final Item IRONDOOR = new ItemShelterDoor("irondoor", RaidersMDMain.BlocksTab, 4, RARITY_COMMON);
    public static final Item REINFORCEDDOOR = new ItemShelterDoor("reinforceddoor", RaidersMDMain.BlocksTab, 4, RARITY_COMMON);
    public static final Item BUNKERDOOR = new ItemShelterDoor("bunkerdoor", RaidersMDMain.BlocksTab, 4, RARITY_COMMON);

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Tool Items || --------------------------------
    // --------------------------------------------------------------------------------------

    public static final ItemTool ITEMROCK = new ItemTool("rock", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.UNIVERSAL, 5, 1, 30, 1);
    /**
     * At each tier the pickaxe and the axe pass identical numbers and differ only in ToolType:
     * stone 8, 2, 40, 2; plain 16, 3, 40, 3; steel 25, 4, 30, 4. The rock above is the single
     * UNIVERSAL tool, with 5, 1, 30, 1.
     */
    public static final ItemTool STONEPICKAXE = new ItemTool("stonepickaxe", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.PICKAXE, 8, 2, 40, 2);
    public static final ItemTool STONEAXE = new ItemTool("stoneaxe", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.AXE, 8, 2, 40, 2);
    public static final ItemTool PICKAXE = new ItemTool("pickaxe", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.PICKAXE, 16, 3, 40, 3);
    public static final ItemTool AXE = new ItemTool("axe", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.AXE, 16, 3, 40, 3);
    public static final ItemTool STEELPICKAXE = new ItemTool("steelpickaxe", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.PICKAXE, 25, 4, 30, 4);
    public static final ItemTool STEELAXE = new ItemTool("steelaxe", RaidersMDMain.ToolsTab, RARITY_COMMON, IToolItem.ToolType.AXE, 25, 4, 30, 4);


    /**
     * The three cards differ only in name and final integer, falling from 3 for green to 1 for
     * red.
     */
    public static final ItemCard GREENCARD = new ItemCard("greencard", RaidersMDMain.ToolsTab, RARITY_COMMON, 3);
    public static final ItemCard BLUECARD = new ItemCard("bluecard", RaidersMDMain.ToolsTab, RARITY_COMMON, 2);
    public static final ItemCard REDCARD = new ItemCard("redcard", RaidersMDMain.ToolsTab, RARITY_COMMON, 1);

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Present Items || -----------------------------
    // --------------------------------------------------------------------------------------
    public static final ItemPresent LITTLE_PRESENT = new ItemPresent("littlepresent", RaidersMDMain.ResourcesTab, RARITY_RARE);
    /**
     * The presents rise in rarity with size: RARE, then EPIC, then MYTHICAL. All three sit on
     * ResourcesTab, as does the airdrop below.
     */
    public static final ItemPresent MEDIUM_PRESENT = new ItemPresent("mediumpresent", RaidersMDMain.ResourcesTab, RARITY_EPIC);
    public static final ItemPresent LARGE_PRESENT = new ItemPresent("largepresent", RaidersMDMain.ResourcesTab, RARITY_MYTHICAL);

    // --------------------------------------------------------------------------------------
    // ----------------------------------- || Airdrop Items || -----------------------------
    // --------------------------------------------------------------------------------------
    public static final ItemAirdropSupply SUPPLYAIRDROP = new ItemAirdropSupply("supplyairdrop", RaidersMDMain.ResourcesTab, RARITY_MYTHICAL);

}
