/*
 * Drives the mod's machines on a live test server, one x column per test so their blocks don't
 * meet. place() clears the single shared player's inventory, holds the block and right-clicks the
 * ground, and open() right-clicks the machine and hands back the player's open container. Tests
 * feed items by container slot index, advance server ticks and then check output slots, the
 * block's ACTIVE property and what the wrench leaves on the ground. The asserted counts depend on
 * exact tick totals, so the tick calls in each test must stay in step with the machines' cycle
 * lengths.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import reborncore.common.blocks.RebornMachineBlock;
import ru.dratavo.raidersmd.block.tile.TileRecycler;
import ru.dratavo.raidersmd.gui.GuiBigFurnace;
import ru.dratavo.raidersmd.gui.GuiFurnace;
import ru.dratavo.raidersmd.gui.GuiRecycler;
import ru.dratavo.raidersmd.gui.GuiResearchTable;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;

/** Furnace, big furnace, recycler and their screens (issue 6; world x 6000-6499). Container slot 36 is the tile's slot 0. */
class MachinesTest {
    static World world() { return TestHost.server().world; }

    /** The player with an empty inventory and no screen, holding one of the block's item, right-clicks the ground at x. */
    static EntityPlayerMP place(Block block, int x) {
        // Called with null first, so each later check of the client's current screen only sees a
        // screen opened by this test.
        Minecraft.func_71410_x().func_147108_a(null);
        EntityPlayerMP player = TestHost.player();
        // Clears player slots 0-35, which come before the tile's slots in every container here;
        // leftovers from earlier tests would change the counts and the held item.
        for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        // Selects hotbar slot 0, so the stack put in slot 0 below, and later the wrench, is what
        // the player holds.
        player.field_71071_by.field_70461_c = 0;
        // Stands the player two blocks off in z, next to the column being placed at z 0, so the
        // new block does not land on the player.
        player.func_70634_a(x + 0.5D, 65, 2.5D);
        player.field_71071_by.func_70299_a(0, new ItemStack(block));
        // Clicks the top face of the ground at y 64, so the machine goes at y 65, the height every
        // test then checks.
        player.field_71134_c.rightClickBlock(new BlockPos(x, 64, 0), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return player;
    }

    /** Right-clicks the block at (x, y, 0) and returns the container it opened. */
    static Container open(EntityPlayerMP player, int x, int y) {
        player.field_71134_c.rightClickBlock(new BlockPos(x, y, 0), EnumFacing.NORTH, 0.5F, 0.5F, 0.0F);
        return player.field_71070_bA;
    }

    /**
     * The wrench goes in held slot 0, replacing whatever was there, and the left click takes the
     * machine down, dropping its item and its contents.
     */
    static void wrench(EntityPlayerMP player, int x, int y) {
        player.field_71071_by.func_70299_a(0, new ItemStack(InitItems.WRENCH));
        player.field_71134_c.leftClickBlock(new BlockPos(x, y, 0), EnumFacing.NORTH);
    }

    static Block at(int x, int y) { return world().func_180495_p(new BlockPos(x, y, 0)).func_177230_c(); }

    /**
     * Throws if the block at that spot has no ACTIVE property, for example once it is air.
     */
    static boolean active(int x, int y) { return (Boolean) world().func_180495_p(new BlockPos(x, y, 0)).func_177229_b(RebornMachineBlock.ACTIVE); }

    /** The count of the item lying within two blocks of (x, y, 0), which is taken away. */
    static int dropped(Item item, int x, int y) {
        // A squared distance under 4 means closer than two blocks.
        int n = 0;
        for (Entity entity : world().field_72996_f)
            if (entity instanceof EntityItem && !entity.field_70128_L && ((EntityItem) entity).func_92059_d().func_77973_b() == item
                    && entity.func_180425_c().func_177951_i(new BlockPos(x, y, 0)) < 4) {
                n += ((EntityItem) entity).func_92059_d().func_190916_E();
                // Killing each counted entity keeps a later call in the same test from counting it
                // again; dead entities are skipped above for the same reason.
                entity.func_70106_y();
            }
        return n;
    }

    static ItemStack slot(Container container, int slot) { return container.func_75139_a(slot).func_75211_c(); }

    static void assertStack(Item item, int count, ItemStack stack) {
        assertEquals(item, stack.func_77973_b());
        assertEquals(count, stack.func_190916_E());
    }

    @Test
    void theFurnaceBurnsWoodIntoIronSulfurAndCoalWhileActiveAndTheWrenchTakesItBack() {
        // Furnace container slots here are 36-37 raw iron, 38 raw sulfur, 39 wood fuel, 40 iron,
        // 41 sulfur and 42 coal out.
        EntityPlayerMP player = place(InitBlocks.FURNACE, 6000);
        assertEquals(InitBlocks.FURNACE, at(6000, 65));
        assertTrue(player.field_71071_by.func_70301_a(0).func_190926_b());
        Container furnace = open(player, 6000, 65);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiFurnace);
        furnace.moveInto(36, new ItemStack(InitItems.RAWIRON, 3));
        furnace.moveInto(37, new ItemStack(InitItems.RAWIRON, 3));
        furnace.moveInto(38, new ItemStack(InitItems.RAWSULFUR, 3));
        furnace.moveInto(39, new ItemStack(InitItems.WOOD, 2));
        // Two ticks in, the furnace is lit and one of the two wood is taken as fuel, leaving 1 in
        // slot 39.
        TestHost.server().tick(2);
        assertTrue(active(6000, 65));
        assertEquals(1, slot(furnace, 39).func_190916_E());
        TestHost.server().tick(199);
        // At 201 ticks one cycle has ended: one raw iron from each of slots 36 and 37 made 2 iron,
        // the raw sulfur made 1 sulfur, and the burnt wood 1 coal.
        assertStack(InitItems.IRON, 2, slot(furnace, 40));
        assertStack(InitItems.SULFUR, 1, slot(furnace, 41));
        assertStack(InitItems.COAL, 1, slot(furnace, 42));
        assertEquals(2, slot(furnace, 36).func_190916_E());
        // The second cycle burns the last wood, raising iron to 4 and coal to 2; with no fuel left
        // the block is no longer active.
        TestHost.server().tick(202);
        assertStack(InitItems.IRON, 4, slot(furnace, 40));
        assertStack(InitItems.COAL, 2, slot(furnace, 42));
        assertFalse(active(6000, 65));
        wrench(player, 6000, 65);
        assertEquals(Blocks.field_150350_a, at(6000, 65));
        assertEquals(1, dropped(Item.func_150898_a(InitBlocks.FURNACE), 6000, 65));
        // Only the 4 iron from the output slot are counted; the rest of the contents are not
        // checked.
        assertEquals(4, dropped(InitItems.IRON, 6000, 65));
    }

    @Test
    void outputSlotsTakeNothingInAndFurnaceProductsFillTheFirstSlotThenTheSecondThenDropOnTop() {
        EntityPlayerMP player = place(InitBlocks.FURNACE, 6010);
        Container furnace = open(player, 6010, 65);
        ItemStack iron = new ItemStack(InitItems.IRON, 5);
        // Putting a stack into an output slot returns the same stack and leaves the slot empty.
        assertEquals(iron, furnace.moveInto(40, iron));
        assertTrue(slot(furnace, 40).func_190926_b());
        // Setting the slot directly skips the output rule, preloading 63 iron and a full 64 coal.
        furnace.func_75139_a(40).func_75215_d(new ItemStack(InitItems.IRON, 63));
        furnace.func_75139_a(42).func_75215_d(new ItemStack(InitItems.COAL, 64));
        furnace.moveInto(36, new ItemStack(InitItems.RAWIRON));
        furnace.moveInto(37, new ItemStack(InitItems.RAWIRON));
        furnace.moveInto(38, new ItemStack(InitItems.RAWSULFUR));
        furnace.moveInto(39, new ItemStack(InitItems.WOOD));
        // One cycle makes 2 iron, which fill slot 40 to 64 and put 1 in slot 41. That leaves no
        // place for the sulfur, and the coal slot is full, so both drop on top of the furnace and
        // are looked for around y 66.
        TestHost.server().tick(201);
        assertStack(InitItems.IRON, 64, slot(furnace, 40));
        assertStack(InitItems.IRON, 1, slot(furnace, 41));
        assertEquals(1, dropped(InitItems.SULFUR, 6010, 66));
        assertEquals(1, dropped(InitItems.COAL, 6010, 66));
    }

    @Test
    void theBigFurnaceIsBuiltWhereItsSpaceIsFreeSmeltsInItsCoreAndTheWrenchTakesItDown() {
        EntityPlayerMP player = place(InitBlocks.BIGFURNACE, 6100);
        // The controller stands at y 65 with the core above it at y 66; the other cells of the
        // structure are void blocks.
        assertEquals(InitBlocks.BIGFURNACE, at(6100, 65));
        assertEquals(InitBlocks.BIGFURNACECORE, at(6100, 66));
        for (int[] p : new int[][]{{6099, 65}, {6101, 65}, {6100, 67}, {6100, 68}}) assertEquals(InitBlocks.BIGFURNACEVOID, at(p[0], p[1]));
        assertEquals(InitBlocks.BIGFURNACEVOID, world().func_180495_p(new BlockPos(6100, 65, 1)).func_177230_c());
        // A second one whose 3x4x3 space overlaps the first is refused and stays in the hand.
        place(InitBlocks.BIGFURNACE, 6102);
        // place() moved the player to 6102 and put a fresh big furnace in the held slot; because x
        // 6101 already belongs to the first furnace, nothing is built.
        assertEquals(Blocks.field_150350_a, at(6102, 65));
        assertEquals(Blocks.field_150350_a, at(6102, 66));
        assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
        // The core, not the controller, opens the screen; the player, now at 6102, can still reach
        // it.
        Container core = open(player, 6100, 66);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiBigFurnace);
        // Slots 36-40 get one raw iron each, 41-42 one raw sulfur each and 43-47 one wood each.
        for (int i = 0; i < 12; i++) core.moveInto(36 + i, new ItemStack(i < 5 ? InitItems.RAWIRON : i < 7 ? InitItems.RAWSULFUR : InitItems.WOOD));
        // Slot 48 is taken here as the fuel slot; the coal asserted in slot 49 comes from burning
        // it.
        core.moveInto(48, new ItemStack(InitItems.WOOD));
        TestHost.server().tick(2);
        assertTrue(active(6100, 66));
        TestHost.server().tick(199);
        // After 201 ticks all five raw iron and both raw sulfur have been smelted in one cycle,
        // while the wood in slot 43 is still there.
        assertStack(InitItems.SULFUR, 2, slot(core, 50));
        assertStack(InitItems.IRON, 5, slot(core, 51));
        assertStack(InitItems.COAL, 1, slot(core, 49));
        assertStack(InitItems.WOOD, 1, slot(core, 43));
        // Wrenching the core clears the whole column from 65 to 68 and both side cells.
        wrench(player, 6100, 66);
        for (int y = 65; y <= 68; y++) assertEquals(Blocks.field_150350_a, at(6100, y));
        for (int x : new int[]{6099, 6101}) assertEquals(Blocks.field_150350_a, at(x, 65));
        assertEquals(1, dropped(Item.func_150898_a(InitBlocks.BIGFURNACE), 6100, 66));
        assertEquals(5, dropped(InitItems.IRON, 6100, 66));
    }

    @Test
    void theRecyclerBreaksAnItemIntoItsRecipeAfterItsCycleAndTheWrenchTakesItBack() {
        // Recycler input starts at container slot 36 and output at 42.
        EntityPlayerMP player = place(InitBlocks.RECYCLER, 6200);
        Container recycler = open(player, 6200, 65);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiRecycler);
        recycler.moveInto(37, new ItemStack(InitItems.ELECTRONICS, 2));
        // The cycle runs 101 ticks: at 100 the output is still empty and one tick later it is
        // filled.
        TestHost.server().tick(100);
        assertTrue(slot(recycler, 42).func_190926_b());
        TestHost.server().tick(1);
        // Recycling one electronics gives 4 scrap and 6 steel; the second electronics stays in
        // slot 37.
        assertStack(InitItems.SCRAP, 4, slot(recycler, 42));
        assertStack(InitItems.STEEL, 6, slot(recycler, 43));
        assertEquals(1, slot(recycler, 37).func_190916_E());
        wrench(player, 6200, 65);
        assertEquals(Blocks.field_150350_a, at(6200, 65));
        assertEquals(1, dropped(Item.func_150898_a(InitBlocks.RECYCLER), 6200, 65));
        assertEquals(1, dropped(InitItems.ELECTRONICS, 6200, 65));
    }

    @Test
    void recyclerOutputsSpillIntoTheNextSlotsAndOnlyWhatFitsNowhereDropsOnTop() {
        EntityPlayerMP player = place(InitBlocks.RECYCLER, 6210);
        Container recycler = open(player, 6210, 65);
        // Preloads slots 42-46 with 62 scrap each and slot 47 with 60 steel.
        for (int i = 42; i < 47; i++) recycler.func_75139_a(i).func_75215_d(new ItemStack(InitItems.SCRAP, 62));
        recycler.func_75139_a(47).func_75215_d(new ItemStack(InitItems.STEEL, 60));
        recycler.moveInto(36, new ItemStack(InitItems.ELECTRONICS));
        // The 4 scrap fill slots 42 and 43 to 64 with 2 each, so none drops. Only 4 of the 6 steel
        // fit in slot 47, whose next slots hold scrap, so the other 2 drop on top.
        TestHost.server().tick(101);
        assertStack(InitItems.SCRAP, 64, slot(recycler, 42));
        assertStack(InitItems.SCRAP, 64, slot(recycler, 43));
        assertStack(InitItems.STEEL, 64, slot(recycler, 47));
        assertEquals(2, dropped(InitItems.STEEL, 6210, 66));
        assertEquals(0, dropped(InitItems.SCRAP, 6210, 66));
    }

    @Test
    void anItemWithoutARecipeAtTheEndOfACycleIsUsedUpForNothingAndTheNextIsRecycled() {
        EntityPlayerMP player = place(InitBlocks.RECYCLER, 6220);
        Container recycler = open(player, 6220, 65);
        // This vanilla block has no recycler recipe, and on its own it starts no cycle, as the
        // cook time still being 0 after 5 ticks shows.
        recycler.moveInto(36, new ItemStack(Blocks.field_150346_d, 2));
        TestHost.server().tick(5);
        assertEquals(0, ((TileRecycler) world().func_175625_s(new BlockPos(6220, 65, 0))).getCookTime());
        recycler.takeFrom(36);
        recycler.moveInto(37, new ItemStack(InitItems.RIFLEDBARREL));
        // The rifled barrel in slot 37 starts a cycle, and then the recipe-less stack goes back
        // into slot 36.
        TestHost.server().tick(1);
        recycler.moveInto(36, new ItemStack(Blocks.field_150346_d, 2));
        TestHost.server().tick(100);
        // At the end of that cycle slot 36 comes first: one block is used up and nothing comes
        // out, while the barrel is left.
        assertEquals(1, slot(recycler, 36).func_190916_E());
        assertTrue(slot(recycler, 42).func_190926_b());
        recycler.takeFrom(36);
        // With slot 36 emptied, a full new 101-tick cycle turns the barrel into 2 scrap and 8
        // steel.
        TestHost.server().tick(101);
        assertStack(InitItems.SCRAP, 2, slot(recycler, 42));
        assertStack(InitItems.STEEL, 8, slot(recycler, 43));
        assertTrue(slot(recycler, 37).func_190926_b());
    }

    @Test
    void theResearchTableScreenOpensForItsTileAndDraws() {
        EntityPlayerMP player = place(InitBlocks.RESEARCHTABLE, 6300);
        open(player, 6300, 65);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiResearchTable);
        // A server tick runs with the screen open, so its drawing goes through a game tick at
        // least once.
        TestHost.server().tick(1);
        wrench(player, 6300, 65);
        // Clears the dropped table so it is not left lying around; its count is not checked.
        dropped(Item.func_150898_a(InitBlocks.RESEARCHTABLE), 6300, 65);
    }
}
