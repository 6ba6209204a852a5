/*
 * Forge event handlers for the mod's gameplay. A client key opens the crafting GUI. Login sends
 * the stored research list and a holiday greeting. World ticks respawn resources and drop airdrops
 * on timers. Player ticks run a queued crafting timer and a first-spawn teleport with starter kit.
 * The crafting timer lives in the player's entity NBT under "craftTimer", where -1 means idle:
 * construction sets it idle, the head recipe's duration starts it, each tick counts it down, and
 * completion clears it. Client-only tooltip handling adds quality, description and rarity lines to
 * item tooltips.
 */
package ru.dratavo.raidersmd.events;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.item.base.BaseItem;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.KeybindsRegister;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.other.Other;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.SquareZones;
import ru.dratavo.raidersmd.util.WorldUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

@RebornRegistry(modID = "raidersmd")
public class EventsHandler{


    /**
     * The craft key's live state is checked on every key event, so the GUI opens whenever any key
     * event arrives while that key is held. GUI id 0 is opened at the player's position truncated
     * to ints.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onKeyPress(InputEvent.KeyInputEvent event) {
        if (Keyboard.isKeyDown(KeybindsRegister.KEY_CRAFT.func_151463_i())) {
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
            player.openGui(RaidersMDMain.instance, 0, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        }
    }

    /**
     * Research is sent only by the server and only when the stored list is non-empty. Each holiday
     * is compared separately, and a match sends its own translation key as a chat message.
     */
    @SubscribeEvent
    public void joinWorldEvent(PlayerEvent.PlayerLoggedInEvent event)
    {
        if(!event.player.field_70170_p.field_72995_K)
        {
            List<PlayerRecipe> research = StorageHelper.getPlayerRecipes(event.player.getPersistentID());
            if(!research.isEmpty())
            {
                ServerPackets.sendPlayerResearch(event.player, research);
            }
        }
        if(WorldUtils.getHoliday()== WorldUtils.Holiday.CHRISTMAS)
        event.player.func_145747_a(new TextComponentTranslation("christmas.congratulation"));
        if(WorldUtils.getHoliday()== WorldUtils.Holiday.DEVELOPERSBITHDAY)
            event.player.func_145747_a(new TextComponentTranslation("developerbithday.congratulation"));
        if(WorldUtils.getHoliday()== WorldUtils.Holiday.HALLOWEEN)
            event.player.func_145747_a(new TextComponentTranslation("halloween.congratulation"));
        if(WorldUtils.getHoliday()== WorldUtils.Holiday.VICTORYDAY)
            event.player.func_145747_a(new TextComponentTranslation("victoryday.congratulation"));
    }

    @SubscribeEvent
    public void worldTick(TickEvent.WorldTickEvent e)
    {
        World world = e.world;
        // Runs at the START phase of server world ticks only. With fewer players in the world than
        // minPlayersAirdrop, both resource respawn and airdrops are skipped.
        if (!world.field_72995_K && e.phase == TickEvent.Phase.START) {
            if (world.field_73010_i.size()<ConfigMD.minPlayersAirdrop) //Проверка на кол-во игроков для сброса аирдропов
            {
                return;
            }
            long worldTime = world.func_82737_E();
            // Fires on the first tick of each second whose count is a multiple of the cooldown in
            // seconds. For example, a cooldown of 30 fires at world time 0, 600, 1200 and so on.
            // Each firing tries every resource type resourceRespawnCount times, passing its
            // configured limit.
            if ((worldTime / 20) % ConfigMD.resourceRespawnCooldown == 0 && worldTime % 20 == 0) {
                for (int i = 0; i < ConfigMD.resourceRespawnCount; i++) {
                    WorldUtils.trySpawnResource(world, InitBlocks.HEMP2, ConfigMD.resourceHempLimit);
                    WorldUtils.trySpawnResource(world, InitBlocks.MUSHROOMS2, ConfigMD.resourceMushroomsLimit);
                    WorldUtils.trySpawnResource(world, InitBlocks.PILECOAL2, ConfigMD.resourceCoalOreLimit);
                    WorldUtils.trySpawnResource(world, InitBlocks.PILESTONES2, ConfigMD.resourceStoneOreLimit);
                    WorldUtils.trySpawnResource(world, InitBlocks.PILEIRONORE2, ConfigMD.resourceIronOreLimit);
                    WorldUtils.trySpawnResource(world, InitBlocks.PILESULFURORE2, ConfigMD.resourceSulfurOreLimit);
                    WorldUtils.trySpawnResource(world, InitBlocks.STUMP2, ConfigMD.resourceStumpLimit);
                }
            }
            // The airdrop cooldown is in minutes, so the seconds count is tested against
            // airdropsCoolDown * 60. For example, 10 minutes fires every 12000 ticks.
            if (((int) worldTime / 20 % (ConfigMD.airdropsCoolDown * 60) == 0) && worldTime % 20 == 0) {
                WorldUtils.spawnAirdrop(world);
            }
        }
    }

    /**
     * Runs the server-side crafting queue. Only the head of the active list is crafted, and an
     * empty list resets the timer to idle.
     */
    @SubscribeEvent
    public void playerCraftingEvent(TickEvent.PlayerTickEvent e)
    {
        EntityPlayer player = e.player;
        World world = player.field_70170_p;
        if(world.field_72995_K || e.phase != TickEvent.Phase.START) return;
        List<PlayerRecipe> recipesList = PlayerUtils.getActiveRecipesList(player);
        if(recipesList.isEmpty()) {player.getEntityData().func_74768_a("craftTimer", -1);return;}
        PlayerRecipe recipe = recipesList.get(0);
        NBTTagCompound playerData = player.getEntityData();
        int craftTimer = playerData.func_74762_e("craftTimer");
        long totalWorldTime = world.func_82737_E();
        // An idle timer starts from the head recipe's duration. The value is then reread so both
        // branches continue from the stored count.
        if (craftTimer < 0) {
            playerData.func_74768_a("craftTimer", recipe.getTimeTicks());
        }
        craftTimer = playerData.func_74762_e("craftTimer");

            // The timer is decremented before the compare. With timeTicks 3, the first tick stores
            // 3 and then 2, the next stores 1, and the third reaches 0 and finishes.
            if (--craftTimer == 0) {
                // Going back to idle lets the next queued recipe start its own timer on the
                // following tick.
                playerData.func_74768_a("craftTimer", -1);


                    // Put the result into the main inventory if a slot can take it, otherwise drop it at the player
                    int i = 0;
                    // Slots 0 to 35 are scanned. The result goes to the inventory at the first
                    // slot that is empty or holds a non-full stack of the same item, and what does
                    // not fit is dropped at the player's block position. If there is none, it is
                    // all dropped there. Either way the finished recipe is removed and the client
                    // is resynced.
                    while (i < 36) {
                        ItemStack itemstack = player.field_71071_by.func_70301_a(i);
                        // Only the item itself is compared against the result, not its metadata or
                        // NBT.
                        if (!itemstack.func_190926_b() && (itemstack.func_77973_b() != recipe.getResultItemStack().func_77973_b() || itemstack.func_190916_E()>=itemstack.func_77976_d())) {
                            i++;
                        }
                        else{
                                ItemStack result = recipe.getResultItemStack();
                                if (!player.field_71071_by.func_70441_a(result))
                                    InventoryHelper.func_180173_a(world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), result);
                                // The head recipe is removed from the local list, which is then
                                // saved back. The client gets a zero craft time and the new list
                                // so its view matches the server.
                                recipesList.remove(0);

                                PlayerUtils.setActiveRecipesList(player, recipesList);
                                ServerPackets.sendCraftTime(player, 0);
                                ServerPackets.sendActiveRecipesList(player, recipesList);
                                return;
                            }
                    }
                // Reached only when all 36 slots were skipped.
                InventoryHelper.func_180173_a(world, player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), recipe.getResultItemStack());
                recipesList.remove(0);

                PlayerUtils.setActiveRecipesList(player, recipesList);
                ServerPackets.sendCraftTime(player, 0);
                ServerPackets.sendActiveRecipesList(player, recipesList);
                return;
            }
            else
            {
                // The countdown is stored every tick but sent to the client only on world ticks
                // divisible by 5, four times a second at 20 ticks per second.
                playerData.func_74768_a("craftTimer", craftTimer);
                if (totalWorldTime % 5 == 0)
                {
                    ServerPackets.sendCraftTime(player, craftTimer);
                }
        }
    }

    /**
     * First-spawn handler for server players whose "needtoteleport" flag is unset. A stored
     * sleeping bag that is still in place wins. Otherwise the player goes to a beach when
     * spawnMode is 2, or else to a random configured point. Starter items are then given.
     */
    @SubscribeEvent
    public void playerTick(TickEvent.PlayerTickEvent e)
    {
        EntityPlayer player = e.player;
        World world =  player.func_130014_f_();
        if(!e.player.field_70170_p.field_72995_K && !player.getEntityData().func_74767_n("needtoteleport")) {
            Random rand = new Random();
            // spawnPoints holds "x,y,z" entries separated by ';'. For example, "0,64,0;100,70,-50"
            // yields index 0 or 1, and that entry's three parts are parsed as ints for the
            // teleport.
            int spawnIndex = rand.nextInt(ConfigMD.spawnPoints.split(";").length);


        // With no stored bag, the default spawn rule is used directly.
        if (StorageHelper.getPlayerSleepingBag(player.getPersistentID()) == null) {
                if (ConfigMD.spawnMode == 2) {
                 SquareZones.spawnPlayerOnBeach(world, player);
                } else {
                player.func_70634_a(Integer.parseInt(ConfigMD.spawnPoints.split(";")[spawnIndex].split(",")[0]), Integer.parseInt(ConfigMD.spawnPoints.split(";")[spawnIndex].split(",")[1]), Integer.parseInt(ConfigMD.spawnPoints.split(";")[spawnIndex].split(",")[2]));
            }
        }
            else if(world.func_180495_p(StorageHelper.getPlayerSleepingBag(player.getPersistentID())).func_177230_c()==InitBlocks.SLEEPINGBAG) {
                    // The stored bag position is used only while the block there is still a
                    // sleeping bag.
                    player.func_70634_a(StorageHelper.getPlayerSleepingBag(player.getPersistentID()).func_177958_n(), StorageHelper.getPlayerSleepingBag(player.getPersistentID()).func_177956_o(), StorageHelper.getPlayerSleepingBag(player.getPersistentID()).func_177952_p());
                }
            else{
            // The stale bag record is deleted by UUID string before falling back to the default
            // spawn rule.
            StorageHelper.delPlayerSleepingBag(player.func_110124_au().toString());
                if (ConfigMD.spawnMode == 2) {
                    SquareZones.spawnPlayerOnBeach(world, player);
                } else {
                    player.func_70634_a(Integer.parseInt(ConfigMD.spawnPoints.split(";")[spawnIndex].split(",")[0]), Integer.parseInt(ConfigMD.spawnPoints.split(";")[spawnIndex].split(",")[1]), Integer.parseInt(ConfigMD.spawnPoints.split(";")[spawnIndex].split(",")[2]));
                }
            }
            player.func_191521_c(new ItemStack(InitItems.ITEMROCK, 1));
            player.func_191521_c(new ItemStack(Blocks.field_150478_aa, 1));
            // On the developers' birthday holiday, each present is rolled independently with
            // chances of 6%, 4% and 1%. A player can therefore receive more than one.
            if(WorldUtils.getHoliday()== WorldUtils.Holiday.DEVELOPERSBITHDAY) {
                if (rand.nextInt(100) < 6) {
                    player.func_191521_c(new ItemStack(InitItems.LITTLE_PRESENT, 1));
                }
                if (rand.nextInt(100) < 4) {
                    player.func_191521_c(new ItemStack(InitItems.MEDIUM_PRESENT, 1));
                }
                if (rand.nextInt(100) < 1) {
                    player.func_191521_c(new ItemStack(InitItems.LARGE_PRESENT, 1));
                }
            }
            // Setting the flag keeps the teleport and kit from repeating on every following tick.
            player.getEntityData().func_74757_a("needtoteleport",true);
        }
    }

    @SubscribeEvent
    public void playerRespawn(EntityEvent.EntityConstructing event) {

        // Each player entity constructed in a server world starts with an idle crafting timer. A
        // freshly constructed entity therefore begins a new countdown instead of using a stored
        // one.
        if(!(event.getEntity() instanceof EntityPlayer) || event.getEntity().func_130014_f_().field_72995_K) {
            return;
        }

        EntityPlayer player = (EntityPlayer) event.getEntity();
        player.getEntityData().func_74768_a("craftTimer", -1);
    }


    /**
     * Hitting either of two vanilla blocks with a damageable main-hand item that is off cooldown
     * costs 1 durability. It also puts the item on a 40-tick cooldown and, on the server only,
     * gives 1 to 4 plant fiber or wood.
     */
    @SubscribeEvent
    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event)
    {
        if(!(event.getEntity() instanceof EntityPlayer)) {return;}
        EntityPlayer player = (EntityPlayer) event.getEntity();
        World world = event.getWorld();
        IBlockState blockState = world.func_180495_p(event.getPos());
        Block block = blockState.func_177230_c();
        Random rand = new Random();
        if (block==Blocks.field_150329_H) {
            // A nonzero max damage limits this to damageable items. The cooldown test makes
            // further clicks within 40 ticks do nothing.
            if (player.func_184614_ca().func_77958_k() != 0 && player.func_184811_cZ().func_185143_a(player.func_184614_ca().func_77973_b(), 0.0F) == 0.0F) {
                player.func_184614_ca().func_77972_a(1, player);
                player.func_184811_cZ().func_185145_a(player.func_184614_ca().func_77973_b(), 40);
                if (!world.field_72995_K) {
                    player.func_191521_c(new ItemStack(InitItems.PLANTFIBER,1 + rand.nextInt(4)));
                }
            }
        }
        else if (block==Blocks.field_150364_r){
            if (player.func_184614_ca().func_77958_k() != 0 && player.func_184811_cZ().func_185143_a(player.func_184614_ca().func_77973_b(), 0.0F) == 0.0F) {
                player.func_184614_ca().func_77972_a(1, player);
                player.func_184811_cZ().func_185145_a(player.func_184614_ca().func_77973_b(), 40);
                if (!world.field_72995_K) {
                    player.func_191521_c(new ItemStack(InitItems.WOOD,1 + rand.nextInt(4)));
                }
            }
        }
    }

    /**
     * Lines are inserted at fixed indexes 1 and 2, right under the item name. The rarity line goes
     * in last at index 1, so it ends up above the quality line, which is pushed down to index 2.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void onItemTooltipRender(final ItemTooltipEvent e){

        final ItemStack stack = e.getItemStack();

        if(stack.func_190926_b())
            return;

        if(Other.itemCategory.containsKey(stack.func_77973_b()))
            e.getToolTip().add(1, I18n.func_135052_a("item.quality")+TextFormatting.GREEN+I18n.func_135052_a("item.quality."+Other.itemCategory.get(stack.func_77973_b()).toLowerCase()));

        if(Other.itemDescription.containsKey(stack.func_77973_b()))
            e.getToolTip().add(2,Other.itemDescription.get(stack.func_77973_b()));

        if(!(stack.func_77973_b() instanceof BaseItem))
            return;
        // Rarity is shown only for BaseItem subclasses. The rarity's string name picks the colour
        // and key, and any other name adds no line.
        switch(stack.func_77973_b().func_77613_e(stack).toString()){
            case "RARITY_UNCOMMON":
                e.getToolTip().add(1, I18n.func_135052_a("item.rarity")+TextFormatting.GREEN+I18n.func_135052_a("item.rarity.uncommon"));
                break;
            case "RARITY_RARE":
                e.getToolTip().add(1, I18n.func_135052_a("item.rarity")+TextFormatting.BLUE+I18n.func_135052_a("item.rarity.rare"));
                break;
            case "RARITY_EPIC":
                e.getToolTip().add(1, I18n.func_135052_a("item.rarity")+TextFormatting.RED+I18n.func_135052_a("item.rarity.epic"));
                break;
            case "RARITY_MYTHICAL":
                e.getToolTip().add(1, I18n.func_135052_a("item.rarity")+TextFormatting.DARK_PURPLE+I18n.func_135052_a("item.rarity.mythical"));
                break;
            case "RARITY_LEGENDARY":
                e.getToolTip().add(1, I18n.func_135052_a("item.rarity")+TextFormatting.GOLD+I18n.func_135052_a("item.rarity.legendary"));
                break;

        }
    }
}
