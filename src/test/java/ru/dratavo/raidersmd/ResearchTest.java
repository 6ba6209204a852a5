/*
 * Checks crafting gated by workbench tiers, the research table that turns an item and scrap into a
 * blueprint, blueprints teaching recipes, the blueprint creative tab, and recipes that a script
 * removes between two server starts. It builds on CraftingTest's reset, click, count and openCraft
 * helpers and on the TestHost server, placing every block from held slot 0 with a simulated click.
 * The blueprint test restores the player's saved research in a finally block so later tests see
 * the recipe as not learned. The last test stops and restarts the server, so the player object has
 * to be fetched again after each start.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dratavo.raidersmd.CraftingTest.click;
import static ru.dratavo.raidersmd.CraftingTest.openCraft;
import static ru.dratavo.raidersmd.CraftingTest.count;
import static ru.dratavo.raidersmd.CraftingTest.reset;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import ru.dratavo.raidersmd.events.RenderHUD;
import ru.dratavo.raidersmd.gui.GuiCraft;
import ru.dratavo.raidersmd.handlers.ClientPacketHandler;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.packet.ServerPackets;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.PlayerUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;
import start.Start;

/** Workbench tiers, the research table, blueprints and recipes a script deletes (issues 4 and 13; world x 4100-4499). */
class ResearchTest {
    static World world() { return TestHost.server().world; }

    /** Places the block from the player's hand on the ground at x, z, as a right click does. */
    static void place(EntityPlayerMP player, Block block, int x, int z) {
        player.field_71071_by.func_70299_a(0, new ItemStack(block));
        // The top face of the ground block at y 64 is clicked, so the block lands at y 65 in the
        // given z row.
        player.field_71134_c.rightClickBlock(new BlockPos(x, 64, z), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    static Block at(int x, int y, int z) { return world().func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    static void hit(EntityPlayerMP player, Item held, int x, int y, int z) {
        player.field_71071_by.func_70299_a(0, new ItemStack(held));
        player.field_71134_c.leftClickBlock(new BlockPos(x, y, z), EnumFacing.UP);
    }

    @Test
    void aPlacedWorkbenchIsBuiltWholeLetsItsTierBeCraftedAndTheWrenchTakesItBack() {
        EntityPlayerMP player = reset(4100);
        // The controller is at 4101 and its three filler blocks take the cells to the west and
        // above, making a 2x2 upright square.
        place(player, InitBlocks.WORKBENCH1, 4101, 1);
        assertEquals(InitBlocks.WORKBENCH1, at(4101, 65, 1));
        for (BlockPos filler : new BlockPos[]{new BlockPos(4100, 65, 1), new BlockPos(4101, 66, 1), new BlockPos(4100, 66, 1)})
            assertEquals(InitBlocks.WORKBENCH1TECH, world().func_180495_p(filler).func_177230_c());
        assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
        player.field_71071_by.func_70299_a(0, new ItemStack(InitItems.IRON, 2));
        // Queuing NAILS takes its 2 iron from the inventory at once, which is why the count falls
        // to 0 straight after the click.
        click(InitRecipes.NAILS);
        assertEquals(Arrays.asList(InitRecipes.NAILS), PlayerUtils.getActiveRecipesList(player));
        assertEquals(0, count(player, InitItems.IRON));
        hit(player, InitItems.WRENCH, 4101, 65, 1);
        for (int[] p : new int[][]{{4101, 65}, {4100, 65}, {4101, 66}, {4100, 66}}) assertEquals(Blocks.field_150350_a, at(p[0], p[1], 1));
        // Only the controller's item drops, and it is killed here so it does not lie around.
        CraftingTest.dropped(player, Item.func_150898_a(InitBlocks.WORKBENCH1)).func_70106_y();
    }

    @Test
    void aRecipeNeedsAWorkbenchOfItsTierOrMoreWithinOneBlockThatStandsOnlyWhereItFits() {
        EntityPlayerMP player = reset(4200);
        player.field_71071_by.func_70299_a(1, new ItemStack(InitItems.STEEL, 16));
        player.field_71071_by.func_70299_a(2, new ItemStack(InitItems.IRON, 8));
        // No workbench is near, so the craft fails.
        assertFalse(PlayerUtils.craftItem(player, InitRecipes.PMMAG));
        place(player, InitBlocks.WORKBENCH1, 4201, 1);
        // A tier 1 workbench is too low for this recipe.
        assertFalse(PlayerUtils.craftItem(player, InitRecipes.PMMAG));
        place(player, InitBlocks.WORKBENCH3, 4203, 0);
        // The tier 3 workbench at 4203 is out of reach from where reset put the player, and the
        // failed attempts have taken no steel.
        assertFalse(PlayerUtils.craftItem(player, InitRecipes.PMMAG));
        assertEquals(16, count(player, InitItems.STEEL));
        player.func_70634_a(4201.5D, 65, 0.5D);
        // From 4201.5 the tier 3 bench is within one block, and the two crafts together use all 16
        // steel.
        assertTrue(PlayerUtils.craftItem(player, InitRecipes.PMMAG));
        assertTrue(PlayerUtils.craftItem(player, InitRecipes.SKSMAG));
        assertEquals(0, count(player, InitItems.STEEL));
        // Only the wrench on the controller takes a workbench apart.
        hit(player, InitItems.IRON, 4203, 65, 0);
        hit(player, InitItems.WRENCH, 4202, 66, 0);
        assertEquals(InitBlocks.WORKBENCH3, at(4203, 65, 0));
        assertEquals(InitBlocks.WORKBENCH3TECH, at(4202, 66, 0));
        // A workbench whose cells are not all free is not placed, and the item is kept.
        world().func_175656_a(new BlockPos(4206, 66, 0), Blocks.field_150348_b.func_176223_P());
        // The stone at 4206, 66 sits in a cell this workbench needs, so neither its controller nor
        // its filler is placed.
        place(player, InitBlocks.WORKBENCH2, 4207, 0);
        assertEquals(Blocks.field_150350_a, at(4207, 65, 0));
        assertEquals(Blocks.field_150350_a, at(4206, 65, 0));
        assertEquals(1, count(player, Item.func_150898_a(InitBlocks.WORKBENCH2)));
        // Nor on tall grass, which stays.
        world().func_175656_a(new BlockPos(4207, 65, 0), Blocks.field_150329_H.func_176223_P());
        place(player, InitBlocks.WORKBENCH2, 4207, 0);
        assertEquals(Blocks.field_150329_H, at(4207, 65, 0));
        assertEquals(1, count(player, Item.func_150898_a(InitBlocks.WORKBENCH2)));
    }

    /** Places a research table at x and opens it: container slots 36-39 scrap, 40 input, 41 output. */
    static Container researchTable(EntityPlayerMP player, int x) {
        place(player, InitBlocks.RESEARCHTABLE, x, 0);
        // The table is placed at y 65 in row z 0 and then opened by a right click on its top face;
        // the open container is returned.
        player.field_71134_c.rightClickBlock(new BlockPos(x, 65, 0), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return player.field_71070_bA;
    }

    @Test
    void theResearchTableTurnsARecipesResultAndItsCostInScrapIntoABlueprint() {
        EntityPlayerMP player = reset(4300);
        Container table = researchTable(player, 4302);
        table.moveInto(36, new ItemStack(InitItems.SCRAP, 5));
        table.moveInto(37, new ItemStack(InitItems.SCRAP, 28));
        table.moveInto(40, new ItemStack(InitItems.PICKAXE));
        TestHost.server().tick(1);
        // 33 scrap were in, 30 are used, taken from slot 36 first and then from slot 37, leaving
        // 3; the pickaxe in the input slot is used up as well.
        ItemStack blueprint = table.takeFrom(41);
        assertEquals(InitItems.BLUEPRINT, blueprint.func_77973_b());
        assertEquals("pickaxe", blueprint.func_77978_p().func_74779_i("recipe"));
        assertTrue(table.func_75139_a(36).func_75211_c().func_190926_b());
        assertEquals(3, table.func_75139_a(37).func_75211_c().func_190916_E());
        assertTrue(table.func_75139_a(40).func_75211_c().func_190926_b());
    }

    @Test
    void researchNeedsACostAndEnoughScrapAndWaitsForTheOutputSlot() {
        EntityPlayerMP player = reset(4310);
        Container table = researchTable(player, 4312);
        table.moveInto(36, new ItemStack(InitItems.SCRAP, 64));
        table.moveInto(40, new ItemStack(InitItems.ITEMROCK));
        TestHost.server().tick(1);
        // An item with no research cost stays in the input slot and no scrap is taken.
        assertEquals(InitItems.ITEMROCK, table.takeFrom(40).func_77973_b());
        table.moveInto(40, new ItemStack(InitItems.STEELAXE));
        TestHost.server().tick(1);
        // The steel axe costs 55 of the 64 scrap, leaving 9.
        assertEquals(9, table.func_75139_a(36).func_75211_c().func_190916_E());
        table.moveInto(37, new ItemStack(InitItems.SCRAP, 64));
        table.moveInto(40, new ItemStack(InitItems.AXE));
        TestHost.server().tick(1);
        // The steel axe blueprint still fills slot 41, so the axe waits in the input slot and the
        // scrap is left as it was.
        assertEquals(InitItems.AXE, table.func_75139_a(40).func_75211_c().func_77973_b());
        assertEquals(9, table.func_75139_a(36).func_75211_c().func_190916_E());
        assertEquals("steelaxe", table.takeFrom(41).func_77978_p().func_74779_i("recipe"));
        TestHost.server().tick(1);
        // Once slot 41 is emptied, the next tick researches the waiting axe.
        assertEquals("axe", table.takeFrom(41).func_77978_p().func_74779_i("recipe"));
        table.moveInto(40, new ItemStack(InitItems.REINFORCEDDOOR));
        TestHost.server().tick(1);
        // The door is not researched: no blueprint appears and the door stays in the input slot.
        assertTrue(table.func_75139_a(41).func_75211_c().func_190926_b());
        assertEquals(InitItems.REINFORCEDDOOR, table.func_75139_a(40).func_75211_c().func_77973_b());
    }

    @SuppressWarnings("unchecked")
    static RenderHUD.RecipeNotification lastNotice() throws ReflectiveOperationException {
        // Reads the static field through reflection, which is why get is passed null; an empty
        // list makes get throw.
        Field list = RenderHUD.class.getDeclaredField("list");
        list.setAccessible(true);
        List<RenderHUD.RecipeNotification> notices = (List<RenderHUD.RecipeNotification>) list.get(null);
        return notices.get(notices.size() - 1);
    }

    @Test
    void aBlueprintTeachesItsRecipeOnceAndUnlocksItsButton() throws Exception {
        EntityPlayerMP player = reset(4400);
        UUID id = player.func_110124_au();
        PlayerRecipe pickaxe = InitRecipes.PICKAXE;
        // The finally block takes the pickaxe out of the saved research and sends the list to the
        // client, even if an assertion fails.
        try {
            place(player, InitBlocks.WORKBENCH1, 4401, 1);
            player.field_71071_by.func_70299_a(1, new ItemStack(InitItems.IRON, 8));
            player.field_71071_by.func_70299_a(2, new ItemStack(InitItems.WOOD, 16));
            click(pickaxe);
            // Before it is learned, clicking the pickaxe queues nothing, even with a workbench and
            // the materials at hand.
            assertTrue(PlayerUtils.getActiveRecipesList(player).isEmpty());
            player.field_71071_by.func_70299_a(0, PlayerUtils.createBlueprint(pickaxe));
            player.field_71134_c.useItem();
            // Using a blueprint for a recipe not yet known uses it up, saves the recipe and sends
            // it to the client, whose notice is marked as studied.
            assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
            assertTrue(StorageHelper.getPlayerRecipes(id).contains(pickaxe));
            assertTrue(ClientPacketHandler.researchList.contains(pickaxe));
            assertTrue(lastNotice().studied);
            assertEquals(pickaxe, lastNotice().recipe);
            click(pickaxe);
            assertEquals(Arrays.asList(pickaxe), PlayerUtils.getActiveRecipesList(player));
            player.field_71071_by.func_70299_a(0, PlayerUtils.createBlueprint(pickaxe));
            player.field_71134_c.useItem();
            // A second blueprint for the same recipe is kept, and its notice is not marked as
            // studied.
            assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
            assertFalse(lastNotice().studied);
        } finally {
            StorageHelper.getPlayerRecipes(id).remove(pickaxe);
            ServerPackets.sendPlayerResearch(player, StorageHelper.getPlayerRecipes(id));
        }
    }

    @Test
    void theTabListsOneBlueprintPerRecipeToResearch() {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        RaidersMDMain.OtherTab.func_78018_a(items);
        List<String> listed = new ArrayList<>();
        // Each blueprint's recipe name comes from the "recipe" string in its NBT tag.
        for (ItemStack stack : items) if (stack.func_77973_b() == InitItems.BLUEPRINT) listed.add(stack.func_77978_p().func_74779_i("recipe"));
        List<String> expected = InitRecipes.RECIPES.stream().filter(r -> !r.isDefaultResearch()).map(PlayerRecipe::getName).collect(Collectors.toList());
        // Both lists are sorted so the tab's order does not matter; they are lists, not sets, so a
        // duplicate blueprint also makes the check fail.
        listed.sort(null);
        expected.sort(null);
        assertEquals(expected, listed);
    }

    @Test
    void aRecipeAScriptDeletesBetweenTwoStartsIsSkippedInSavedResearchInTheQueueAndOnBlueprints() {
        EntityPlayerMP player = reset(4450);
        IItemStack[] stone = {CraftTweakerMC.getIItemStack(new ItemStack(InitItems.STONES, 1))};
        // Adds a recipe that turns one stones item into glue.
        InitRecipes.addRecipe("i13gone", CraftTweakerMC.getIItemStack(new ItemStack(InitItems.GLUE)), stone, 1, 0, 0, false);
        PlayerRecipe gone = InitRecipes.STRINGRECIPES.get("i13gone");
        UUID id = player.func_110124_au();
        // A copy of the saved research taken before the command grants i13gone, to compare against
        // after the restart.
        List<PlayerRecipe> research = new ArrayList<>(StorageHelper.getPlayerRecipes(id));
        TestHost.server().func_71187_D().func_71556_a(TestHost.server(), "raidersmd research Player i13gone");
        player.field_71071_by.func_70299_a(0, new ItemStack(InitItems.STONES, 5));
        click(gone);
        click(InitRecipes.ROCK);
        assertEquals(Arrays.asList(gone, InitRecipes.ROCK), PlayerUtils.getActiveRecipesList(player));
        // A blueprint for the doomed recipe sits in slot 1 across the restart.
        player.field_71071_by.func_70299_a(1, PlayerUtils.createBlueprint(gone));
        TestHost.server().stop();
        // The recipe is deleted while the server is down, so the next start finds it in saved
        // research, in the craft queue and on the blueprint.
        InitRecipes.delRecipe("i13gone");
        Start.startServer();
        player = TestHost.player();
        // The deleted recipe has been dropped from saved research, leaving exactly the list from
        // before it was granted.
        assertEquals(research, StorageHelper.getPlayerRecipes(id));
        TestHost.server().tick(1);
        // After one tick only ROCK is left in the server queue, and opening the craft screen shows
        // the client list matching it.
        assertEquals(Arrays.asList(InitRecipes.ROCK), PlayerUtils.getActiveRecipesList(player));
        openCraft();
        assertEquals(Arrays.asList(InitRecipes.ROCK), GuiCraft.activeRecipesList);
        player.field_71071_by.field_70461_c = 1;
        // Selects slot 1 to hold the blueprint: its tooltip has no "Teaches" line, and using it
        // leaves the blueprint in hand.
        assertFalse(player.func_184614_ca().func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).stream().anyMatch(line -> line.startsWith("Teaches")));
        player.field_71134_c.useItem();
        assertEquals(1, player.func_184614_ca().func_190916_E());
        TestHost.server().stop();
        Start.startServer();
        // After a second restart with no change in between, the saved research still matches the
        // list from before.
        assertEquals(research, StorageHelper.getPlayerRecipes(id));
    }
}
