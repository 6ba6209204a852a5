/*
 * Drives crafting end to end through the shared client and server of TestHost: the craft key opens
 * GuiCraft, recipe buttons are clicked by screen coordinates, the server takes components and runs
 * a timed queue, and results land in the inventory or are dropped beside the player. reset puts
 * the one shared player into a known state at its own x so tests do not disturb each other; click
 * finds a button from the recipe's index in InitRecipes.RECIPES; shown reads the screen's buttons
 * by reflection. GuiCraft.activeRecipesList and GuiCraft.craftTime are static client state carried
 * between tests, so tests clear or assert them directly.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import codechicken.lib.packet.PacketCustom;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import mezz.jei.api.IModPlugin;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import ru.dratavo.raidersmd.gui.GuiCraft;
import ru.dratavo.raidersmd.gui.elements.RecipeButton;
import ru.dratavo.raidersmd.handlers.ClientPacketHandler;
import ru.dratavo.raidersmd.jei.JEIPluginMD;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.KeybindsRegister;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.packet.ClientPackets;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;

/** The craft key, the timed craft queue and its packets, script recipes and JEI (issue 4; world x 4000-4099). */
class CraftingTest {
    /**
     * Every helper presses keys, runs ticks and clicks screens on this one client, so a screen
     * left open by one test stays open for the next until reset closes it.
     */
    static final Minecraft MC = Minecraft.func_71410_x();

    /** The player standing at (x, 65, 0) facing south, with an empty inventory and queue and no screen open. */
    static EntityPlayerMP reset(int x) {
        // Closing first keeps a screen from an earlier test from catching the key press or the
        // clicks that follow.
        MC.func_147108_a(null);
        TestHost.server().tick(1);
        EntityPlayerMP player = TestHost.player();
        for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        player.field_71071_by.field_70461_c = 0;
        // An empty server queue means no recipe left over from an earlier test can finish during
        // this one and add items.
        PlayerUtils.setActiveRecipesList(player, new ArrayList<>());
        // The half-block offsets stand the player in the middle of a block: reset(4010) gives
        // 4010.5, 65, 0.5.
        player.func_70634_a(x + 0.5D, 65, 0.5D);
        player.field_70177_z = 0;
        TestHost.server().tick(1);
        return player;
    }

    /**
     * Sums stack sizes of the item over the 36 main slots, so 3 in one slot and 4 in another count
     * as 7.
     */
    static int count(EntityPlayer player, Item item) {
        int n = 0;
        for (int i = 0; i < 36; i++)
            if (player.field_71071_by.func_70301_a(i).func_77973_b() == item) n += player.field_71071_by.func_70301_a(i).func_190916_E();
        return n;
    }

    /**
     * Sends the craft key's code through the client and runs one client tick so the key handler
     * can open the screen; callers then find it in MC.field_71462_r.
     */
    static void openCraft() {
        MC.pressKey(KeybindsRegister.KEY_CRAFT.func_151463_i());
        MC.runTick();
    }

    /** Opens the crafting screen, pages to the recipe and clicks its button, as a player does (the screen is 427x240, its corner at 125, 65). */
    static void click(PlayerRecipe recipe) {
        openCraft();
        int index = InitRecipes.RECIPES.indexOf(recipe);
        // Buttons follow the order of InitRecipes.RECIPES, 27 to a page; each click on the page
        // button, 152 and 65 pixels into the screen, moves one page on, so index 30 needs 30 / 27
        // = 1 click.
        for (int page = 0; page < index / 27; page++) MC.clickScreen(125 + 152 + 1, 65 + 65 + 1);
        // The grid has 9 columns and 3 rows of 18-pixel cells, and the +1 lands one pixel inside a
        // cell. For index 30 the column is 30 % 9 = 3 and the row 30 % 27 / 9 = 0, so the click is
        // at 125 + 8 + 54 + 1 = 188, 65 + 9 + 0 + 1 = 75.
        MC.clickScreen(125 + 8 + index % 9 * 18 + 1, 65 + 9 + index % 27 / 9 * 18 + 1);
    }

    /**
     * Returns the recipe on a button of the open screen; the tests use buttons 0 to 26 for the
     * recipe grid and 27 onward for the queue, with null where a queue button shows no recipe.
     */
    @SuppressWarnings("unchecked")
    static PlayerRecipe shown(int button) throws ReflectiveOperationException {
        // The list is declared on GuiScreen, and getDeclaredField does not see fields a subclass
        // such as GuiCraft inherits, so the lookup goes to GuiScreen itself.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        return ((RecipeButton) ((List<GuiButton>) buttons.get(MC.field_71462_r)).get(button)).getRecipe();
    }

    /**
     * Finds a live dropped stack of the item close enough to touch the player's box, so results
     * thrown out of a full inventory can be checked; tests kill each found drop with func_70106_y
     * so a later search skips it. Returns null when none is near.
     */
    static EntityItem dropped(EntityPlayer player, Item item) {
        for (Entity entity : player.field_70170_p.field_72996_f)
            if (entity instanceof EntityItem && !entity.field_70128_L && ((EntityItem) entity).func_92059_d().func_77973_b() == item
                    && entity.func_174813_aQ().func_186662_g(2).func_72326_a(player.func_174813_aQ())) return (EntityItem) entity;
        return null;
    }

    @Test
    void theCraftKeyOpensTheCraftingScreenShowingTheServersQueue() throws Exception {
        EntityPlayerMP player = reset(4000);
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 4));
        assertTrue(PlayerUtils.craftItem(player, InitRecipes.ROCK));
        // Emptying the client list first shows that opening the screen refilled it from the
        // server, not the earlier direct call.
        GuiCraft.activeRecipesList = new ArrayList<>();
        openCraft();
        assertTrue(MC.field_71462_r instanceof GuiCraft);
        assertEquals(Arrays.asList(InitRecipes.ROCK), GuiCraft.activeRecipesList);
        // Button 27 is the first queue slot; 28 is empty because only one recipe is queued.
        assertEquals(InitRecipes.ROCK, shown(27));
        assertNull(shown(28));
    }

    @Test
    void clickedRecipesTakeTheirComponentsAndAreCraftedAfterTheirTimeOneAfterTheOther() throws Exception {
        EntityPlayerMP player = reset(4010);
        MinecraftServer server = TestHost.server();
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 8));
        click(InitRecipes.ROCK);
        click(InitRecipes.ROCK);
        // Eight stones cover two rocks at four each, and both sets are taken at click time, before
        // either craft is done.
        assertEquals(0, count(player, InitItems.STONES));
        assertEquals(Arrays.asList(InitRecipes.ROCK, InitRecipes.ROCK), GuiCraft.activeRecipesList);
        int time = InitRecipes.ROCK.getTimeTicks();
        // After half the time the second rock still waits in the second queue slot, and craftTime
        // is in whole seconds: a 100-tick recipe would show 50 / 20 = 2.
        server.tick(time / 2);
        assertEquals(InitRecipes.ROCK, shown(28));
        assertEquals(time / 2 / 20, GuiCraft.craftTime);
        // One tick short of the full time nothing is made yet; the next tick gives the first rock,
        // pinning the boundary to exactly getTimeTicks.
        server.tick(time / 2 - 1);
        assertEquals(0, count(player, InitItems.ITEMROCK));
        server.tick(1);
        assertEquals(1, count(player, InitItems.ITEMROCK));
        assertEquals(Arrays.asList(InitRecipes.ROCK), GuiCraft.activeRecipesList);
        // The second rock needs a further full time, so the queue runs one recipe at a time;
        // crafted side by side, both rocks would have arrived together.
        server.tick(time);
        assertEquals(2, count(player, InitItems.ITEMROCK));
        assertTrue(GuiCraft.activeRecipesList.isEmpty());
        assertEquals(0, GuiCraft.craftTime);
        assertNull(shown(27));
    }

    @Test
    void aRecipeWithoutItsComponentsIsRefusedAndAResultThatDoesNotFitIsDropped() {
        EntityPlayerMP player = reset(4020);
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 3));
        // Three stones are one short of a rock, so the click is refused and nothing is taken or
        // queued on either side.
        click(InitRecipes.ROCK);
        assertEquals(3, count(player, InitItems.STONES));
        assertTrue(PlayerUtils.getActiveRecipesList(player).isEmpty());
        assertTrue(GuiCraft.activeRecipesList.isEmpty());
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 1));
        click(InitRecipes.ROCK);
        // Filling all 36 slots after queuing leaves no room, so the finished rock must be dropped
        // beside the player.
        for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, new ItemStack(InitItems.BLUEPRINT));
        TestHost.server().tick(InitRecipes.ROCK.getTimeTicks());
        EntityItem drop = dropped(player, InitItems.ITEMROCK);
        assertEquals(1, drop.func_92059_d().func_190916_E());
        drop.func_70106_y();
        // A result that fits only in part: the rest is dropped.
        player.field_71071_by.func_70299_a(0, new ItemStack(InitItems.WOOD, 4));
        player.field_71071_by.func_70299_a(1, new ItemStack(InitItems.PLANTFIBER, 4));
        click(InitRecipes.SHELTERBLOCK);
        // After the components are taken, slot 0 holds 60 shelter blocks with room for 4 and every
        // other slot is full, so 4 of the result go into that stack and the other 4 are dropped:
        // the recipe yields 8.
        player.field_71071_by.func_70299_a(0, new ItemStack(InitBlocks.SHELTERBLOCK, 60));
        player.field_71071_by.func_70299_a(1, new ItemStack(InitItems.BLUEPRINT));
        TestHost.server().tick(InitRecipes.SHELTERBLOCK.getTimeTicks());
        assertEquals(64, count(player, Item.func_150898_a(InitBlocks.SHELTERBLOCK)));
        drop = dropped(player, Item.func_150898_a(InitBlocks.SHELTERBLOCK));
        assertEquals(4, drop.func_92059_d().func_190916_E());
        drop.func_70106_y();
    }

    @Test
    void componentsAreCountedPerItemAcrossSlotsAndTakenOnlyWhenAllAreThere() {
        EntityPlayerMP player = reset(4030);
        player.field_71071_by.func_70299_a(0, new ItemStack(InitItems.SCRAP, 3));
        player.field_71071_by.func_70299_a(5, new ItemStack(InitItems.SCRAP, 4));
        ItemStack[] five = {new ItemStack(InitItems.SCRAP, 3), new ItemStack(InitItems.SCRAP, 2)};
        ItemStack[] eight = {new ItemStack(InitItems.SCRAP, 4), new ItemStack(InitItems.SCRAP, 4)};
        // hasItemStack sums by item: the asked 3 + 2 = 5 scrap is within the 3 + 4 = 7 held, while
        // 4 + 4 = 8 is not, and the failed pickup that follows takes nothing.
        assertTrue(PlayerUtils.hasItemStack(player, five));
        assertFalse(PlayerUtils.hasItemStack(player, eight));
        assertFalse(PlayerUtils.pickUpItemStack(player, eight));
        assertEquals(7, count(player, InitItems.SCRAP));
        // Taking 5 empties slot 0's 3 first and then takes 2 from slot 5, leaving 2 there.
        assertTrue(PlayerUtils.pickUpItemStack(player, five));
        assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
        assertEquals(2, player.field_71071_by.func_70301_a(5).func_190916_E());
        // A recipe that is not researched is refused before anything is taken.
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.IRON, 8));
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.WOOD, 16));
        assertFalse(PlayerUtils.craftItem(player, InitRecipes.AXE));
        assertEquals(8, count(player, InitItems.IRON));
    }

    @Test
    void packetsReachTheirHandlersByIdAndUnknownRecipeNamesAreSkipped() {
        EntityPlayerMP player = reset(4040);
        player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 4));
        // Packet 1 to the server asks to craft by name; an unknown name queues nothing and must
        // not throw.
        new PacketCustom("raidersmd", 1).writeString("nosuchrecipe").sendToServer();
        assertTrue(PlayerUtils.getActiveRecipesList(player).isEmpty());
        // craftTime is shown in whole seconds: 45 ticks give 45 / 20 = 2, and 90 give 4.
        ServerPackets.sendCraftTime(player, 45);
        assertEquals(2, GuiCraft.craftTime);
        ServerPackets.updateCraft(player, 90);
        assertEquals(4, GuiCraft.craftTime);
        // Packet 1 to the client carries the queue as comma-separated names; the unknown name and
        // the empty piece after the last comma are skipped. Packet 4 carries research the same
        // way.
        new PacketCustom("raidersmd", 1).writeString("nosuchrecipe,rock,").sendToPlayer(player);
        assertEquals(Arrays.asList(InitRecipes.ROCK), GuiCraft.activeRecipesList);
        new PacketCustom("raidersmd", 4).writeString("nosuchrecipe,axe,").sendToPlayer(player);
        assertEquals(Arrays.asList(InitRecipes.AXE), ClientPacketHandler.researchList);
        ServerPackets.sendNotifiRecipe(player, "nosuchrecipe,true");
        // Sending the player's stored research replaces the client list; axe is not in it, since
        // this player never researched it.
        ServerPackets.sendPlayerResearch(player, StorageHelper.getPlayerRecipes(player.func_110124_au()));
        assertFalse(ClientPacketHandler.researchList.contains(InitRecipes.AXE));
    }

    @Test
    void scriptRecipesChangeWhatTheScreenOffersAndWhatTheServerCrafts() throws Exception {
        // The test changes the global recipe registries, so their contents are copied here and
        // rebuilt in finally.
        List<PlayerRecipe> saved = new ArrayList<>(InitRecipes.RECIPES);
        try {
            EntityPlayerMP player = reset(4050);
            player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 2));
            IItemStack[] stone = {CraftTweakerMC.getIItemStack(new ItemStack(InitItems.STONES, 1))};
            InitRecipes.addRecipe("i4script", CraftTweakerMC.getIItemStack(new ItemStack(InitItems.NAILS, 2)), stone, 1, 0, 0, true);
            PlayerRecipe script = InitRecipes.STRINGRECIPES.get("i4script");
            click(script);
            TestHost.server().tick(20);
            assertEquals(2, count(player, InitItems.NAILS));

            // Moving the script recipe to index 0 puts it in the first grid cell, which the click
            // at 125 + 8 + 1, 65 + 9 + 1 then queues.
            InitRecipes.swapRecipe("i4script", 0);
            openCraft();
            assertEquals(script, shown(0));
            MC.clickScreen(125 + 8 + 1, 65 + 9 + 1);
            assertEquals(Arrays.asList(script), GuiCraft.activeRecipesList);
            List<PlayerRecipe> order = new ArrayList<>(InitRecipes.RECIPES);
            // A swap for an unknown name, a swap to index size and a delete of an unknown name
            // must all leave the order unchanged.
            InitRecipes.swapRecipe("nosuchrecipe", 1);
            InitRecipes.swapRecipe("i4script", InitRecipes.RECIPES.size());
            InitRecipes.delRecipe("nosuchrecipe");
            assertEquals(order, InitRecipes.RECIPES);
            TestHost.server().tick(20);

            InitRecipes.delRecipe("i4script");
            player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 1));
            // The client asks for the deleted recipe; the server refuses it and the single stone
            // stays.
            ClientPackets.craftItem(script);
            assertEquals(1, count(player, InitItems.STONES));
            openCraft();
            assertEquals(InitRecipes.RECIPES.get(0), shown(0));
            assertFalse(InitRecipes.RECIPES.contains(script));

            InitRecipes.clearRecipes();
            player.field_71071_by.func_70441_a(new ItemStack(InitItems.STONES, 3));
            // After clearRecipes even rock is refused, so the 3 + 1 = 4 stones stay and the grid's
            // first button has no recipe.
            ClientPackets.craftItem(InitRecipes.ROCK);
            assertEquals(4, count(player, InitItems.STONES));
            openCraft();
            assertNull(shown(0));
        } finally {
            // clearRecipes runs first so the three registries are rebuilt from the saved copy
            // alone, in its old order, keyed by result item and by name.
            InitRecipes.clearRecipes();
            for (PlayerRecipe recipe : saved) {
                InitRecipes.RECIPES.add(recipe);
                InitRecipes.ITEMRECIPES.put(recipe.getResultItem(), recipe);
                InitRecipes.STRINGRECIPES.put(recipe.getName(), recipe);
            }
        }
    }

    @Test
    void jeiLoadsThePluginAfterInit() {
        // Starting the host first means init has run before the plugin list is checked.
        TestHost.server();
        assertTrue(IModPlugin.LOADED.stream().anyMatch(plugin -> plugin instanceof JEIPluginMD));
    }
}
