/*
 * Checks gathering from resource blocks set along x 5000 at y 65, each test at its own z. hold
 * puts an item in slot 0 and selects it, put sets a block's default state, and hit waits 41 ticks
 * before left-clicking; status reads the low bit of the block's metadata, 1 once a block is
 * gathered out and 0 after it recovers, and damage reads the tile entity's count of damage taken.
 * drops collects and kills the item entities in a block space so each check sees only new ones.
 * Tests that lower ConfigMD recovery times put them back in finally, since the values are static
 * and shared.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import ru.dratavo.raidersmd.block.base.BlockResourcesFacing;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityBaseResource;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.init.InitLootTable;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.WorldUtils;
import ru.dratavo.raidersmd.util.loottable.ItemLootTable;

/** Gathering, in the world area x 5000 to 5500. */
class GatheringTest {

    /**
     * Every block is placed in, and read from, this server's world.
     */
    private static World world() { return TestHost.server().world; }

    /**
     * Only slot 0 is overwritten; the rest of the inventory of the shared player carries over from
     * earlier tests.
     */
    private static EntityPlayerMP hold(Item item) {
        EntityPlayerMP player = TestHost.player();
        player.field_71071_by.field_70461_c = 0;
        player.field_71071_by.func_70299_a(0, new ItemStack(item));
        return player;
    }

    private static BlockPos put(int z, Block block) {
        BlockPos pos = new BlockPos(5000, 65, z);
        world().func_175656_a(pos, block.func_176223_P());
        return pos;
    }

    /** Ticks past every tool's cooldown, then left-clicks the block. */
    private static void hit(BlockPos pos) {
        TestHost.server().tick(41);
        TestHost.player().field_71134_c.leftClickBlock(pos, EnumFacing.UP);
    }

    /**
     * Example: a metadata of 3 gives 3 & 1 = 1, an exhausted block, and a metadata of 2 gives 0.
     */
    private static int status(BlockPos pos) { return world().func_180495_p(pos).func_177230_c().func_176201_c(world().func_180495_p(pos)) & 1; }

    /**
     * Despite the getter's name, the value grows with each hit, 25 per steel axe hit on a stump,
     * and returns to 0 when the block recovers; the cast needs a TileEntityBaseResource at pos.
     */
    private static int damage(BlockPos pos) { return ((TileEntityBaseResource) world().func_175625_s(pos)).getHealth(); }

    /** The stacks lying in the block space at pos, taken away. */
    private static List<ItemStack> drops(BlockPos pos) {
        List<ItemStack> found = new ArrayList<>();
        for (Entity e : world().field_72996_f)
            if (e instanceof EntityItem && !e.field_70128_L && new BlockPos(e.field_70165_t, e.field_70163_u, e.field_70161_v).equals(pos)) {
                found.add(((EntityItem) e).func_92059_d());
                // Killing each counted stack keeps it out of the next call.
                e.func_70106_y();
            }
        return found;
    }

    private static int count(EntityPlayerMP player, Item item) {
        int n = 0;
        // Walks every slot of the inventory, not only the 36 main ones.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
            if (player.field_71071_by.func_70301_a(i).func_77973_b() == item) n += player.field_71071_by.func_70301_a(i).func_190916_E();
        return n;
    }

    private static void clear(EntityPlayerMP player, Item item) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
            if (player.field_71071_by.func_70301_a(i).func_77973_b() == item) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
    }

    @Test
    void anAxeWearsAStumpDownToItsLootAndTheStumpComesBack() {
        int recovery = ConfigMD.recoveryTimeStump;
        // Lowered so recovery completes within the 40 ticks waited at the end.
        ConfigMD.recoveryTimeStump = 3;
        try {
            EntityPlayerMP player = hold(InitItems.STEELAXE);
            BlockPos pos = put(0, InitBlocks.STUMP);
            hit(pos);
            // The steel axe does 25, and the chat message's two arguments are the damage so far
            // and the stump's 50 maximum.
            assertEquals(25, damage(pos));
            TextComponentTranslation shown = (TextComponentTranslation) player.messages.get(player.messages.size() - 1);
            assertEquals("block.health.resources", shown.func_150268_i());
            assertEquals(25, shown.func_150271_j()[0]);
            assertEquals(50, shown.func_150271_j()[1]);
            // Stumps drop on every hit, so the first hit's wood is cleared to let the next check
            // see only what exhausting it gives; 25 + 25 reaches 50.
            drops(pos);
            hit(pos);
            assertEquals(1, status(pos));
            assertFalse(drops(pos).isEmpty());
            // An exhausted stump gives nothing more until it recovers.
            hit(pos);
            assertTrue(drops(pos).isEmpty());
            assertEquals(1, status(pos));
            TestHost.server().tick(40);
            assertEquals(0, status(pos));
            assertEquals(0, damage(pos));
        } finally {
            ConfigMD.recoveryTimeStump = recovery;
        }
    }

    @Test
    void aWrongToolOrACoolingOneDoesNothingAndTheRockWorksOnAll() {
        BlockPos pos = put(10, InitBlocks.STUMP);
        EntityPlayerMP player = hold(InitItems.STEELPICKAXE);
        hit(pos);
        // The pickaxe is the wrong tool for a stump, so even a hit after the full wait does no
        // damage.
        assertEquals(0, damage(pos));
        hold(InitItems.STEELAXE);
        // The second click, with no ticks between, falls inside the axe's cooldown, so only one 25
        // lands.
        player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        assertEquals(25, damage(pos));
        hold(InitItems.ITEMROCK);
        hit(pos);
        // The rock adds 5 on a stump, while wood, no tool at all, adds nothing.
        assertEquals(30, damage(pos));
        hold(InitItems.WOOD);
        hit(pos);
        assertEquals(30, damage(pos));
    }

    @Test
    void blocksThatAskForItDropLootOnEveryHitTimesTheToolsMultiplier() {
        hold(InitItems.STEELPICKAXE);
        BlockPos barrel = put(20, InitBlocks.FUELBARREL);
        hit(barrel);
        // The barrel drops on this single hit, two or three loot draws.
        int draws = drops(barrel).size();
        assertTrue(draws >= 2 && draws <= 3, "draws " + draws);
        hold(InitItems.STEELAXE);
        BlockPos stump = put(22, InitBlocks.STUMP);
        hit(stump);
        List<ItemStack> wood = drops(stump);
        // Four draws of the one wood entry, each within the entry's 4 to 8, come from the axe's
        // multiplier on a stump.
        assertEquals(4, wood.size());
        for (ItemStack stack : wood) assertTrue(stack.func_77973_b() == InitItems.WOOD && stack.func_190916_E() >= 4 && stack.func_190916_E() <= 8);
    }

    @Test
    void aLootEntryGivesFromItsMinimumToItsMaximum() {
        ItemLootTable wood = InitLootTable.ITEMRECIPES.get(InitBlocks.STUMP).get(0);
        Set<Integer> counts = new HashSet<>();
        // With five counts possible, 200 draws are expected to produce all of them; an entry whose
        // minimum and maximum are both 3 must give exactly 3.
        for (int i = 0; i < 200; i++) counts.add(wood.getLoot().func_190916_E());
        assertEquals(new HashSet<>(Arrays.asList(4, 5, 6, 7, 8)), counts);
        assertEquals(3, new ItemLootTable(Blocks.field_150348_b, InitItems.WOOD, 3, 3, 0).getLoot().func_190916_E());
    }

    @Test
    void rightClickingHempOrMushroomsGathersThemAndTheyComeBack() {
        int recovery = ConfigMD.recoveryTimeStump;
        ConfigMD.recoveryTimeStump = 1;
        try {
            EntityPlayerMP player = hold(InitItems.WOOD);
            BlockPos hemp = put(30, InitBlocks.HEMP), mushrooms = put(32, InitBlocks.MUSHROOMS);
            // Holding wood, not a tool, is enough: these blocks are gathered with a right-click.
            player.field_71134_c.rightClickBlock(hemp, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
            player.field_71134_c.rightClickBlock(mushrooms, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
            List<ItemStack> fibre = drops(hemp), food = drops(mushrooms);
            assertEquals(1, fibre.size());
            assertTrue(fibre.get(0).func_77973_b() == InitItems.PLANTFIBER && fibre.get(0).func_190916_E() >= 6);
            assertEquals(InitItems.MUSHROOMSFOOD, food.get(0).func_77973_b());
            assertEquals(1, status(hemp));
            // Exhausted hemp gives nothing to a second right-click.
            player.field_71134_c.rightClickBlock(hemp, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
            assertTrue(drops(hemp).isEmpty());
            // With the recovery setting at 1, 31 ticks bring both blocks back.
            TestHost.server().tick(31);
            assertEquals(0, status(hemp));
            assertEquals(0, status(mushrooms));
        } finally {
            ConfigMD.recoveryTimeStump = recovery;
        }
    }

    @Test
    void facingContainersDropInFrontAndKeepTheirOwnHealthAndRecoveryTime() {
        int cabinetTime = ConfigMD.recoveryTimeKitchenCabinet, boxTime = ConfigMD.recoveryTimeToolBox;
        ConfigMD.recoveryTimeKitchenCabinet = 100;
        ConfigMD.recoveryTimeToolBox = 1;
        try {
            EntityPlayerMP player = hold(Item.func_150898_a(InitBlocks.KITCHENCABINET));
            // Yaw 90 makes the placed cabinet face east, which the assertion after placing checks.
            player.field_70177_z = 90F;
            BlockPos cabinet = new BlockPos(5000, 65, 40), box = put(42, InitBlocks.TOOLBOX);
            // The click hits the upper face (y 1) of the block below, so the cabinet lands at the
            // cabinet position.
            player.field_71134_c.rightClickBlock(cabinet.func_177977_b(), EnumFacing.UP, 0.5F, 1F, 0.5F);
            assertEquals(EnumFacing.EAST, world().func_180495_p(cabinet).func_177229_b(BlockResourcesFacing.FACING));
            hold(InitItems.STEELAXE);
            hit(cabinet);
            // Unlike a stump, the cabinet drops nothing on a hit that leaves it standing; its loot
            // comes out on the block it faces.
            assertTrue(drops(cabinet.func_177965_g(1)).isEmpty());
            hit(cabinet);
            assertEquals(1, status(cabinet));
            int draws = drops(cabinet.func_177965_g(1)).size();
            assertTrue(draws >= 2 && draws <= 3, "draws " + draws);
            hit(box);
            hit(box);
            assertEquals(1, status(box));
            // Thirty-one ticks recover the box (setting 1) but not the cabinet (setting 100): each
            // block reads its own setting.
            TestHost.server().tick(31);
            assertEquals(0, status(box));
            assertEquals(1, status(cabinet));
        } finally {
            ConfigMD.recoveryTimeKitchenCabinet = cabinetTime;
            ConfigMD.recoveryTimeToolBox = boxTime;
        }
    }

    @Test
    void aPileRecoversAfterItsOwnTime() {
        int stumpTime = ConfigMD.recoveryTimeStump, scrapTime = ConfigMD.recoveryTimePileScrap;
        // The stump time is raised to 100, so the pile recovering within 31 ticks shows it follows
        // recoveryTimePileScrap instead.
        ConfigMD.recoveryTimeStump = 100;
        ConfigMD.recoveryTimePileScrap = 1;
        try {
            hold(InitItems.STEELPICKAXE);
            BlockPos pos = put(46, InitBlocks.PILESCRAP);
            hit(pos);
            assertEquals(1, status(pos));
            TestHost.server().tick(31);
            assertEquals(0, status(pos));
        } finally {
            ConfigMD.recoveryTimeStump = stumpTime;
            ConfigMD.recoveryTimePileScrap = scrapTime;
        }
    }

    @Test
    void theSafeIgnoresToolsAndKeepsItsOwnSettings() throws Exception {
        hold(InitItems.STEELPICKAXE);
        BlockPos safe = put(50, InitBlocks.SAFE);
        hit(safe);
        assertEquals(0, damage(safe));
        assertEquals(0, status(safe));
        String cfg = TestHost.read(new File(TestHost.GAME_DIR, "config/teamreborn/raidersmd/reloadtimes.cfg"));
        // (?s) lets . cross line breaks, and [^\[]* keeps the match from leaving the [blocksafe]
        // section before it finds recoverytime=600.
        assertTrue(cfg.matches("(?s).*\\[blocksafe\\][^\\[]*recoverytime=600.*"), cfg);
    }

    @Test
    void theTwoVariantsAreGoneOnceGatheredAndCountedWhilePresent() {
        EntityPlayerMP player = hold(Item.func_150898_a(InitBlocks.HEMP2));
        BlockPos hemp = new BlockPos(5000, 65, 60);
        int before = StorageHelper.getBlockCount(InitBlocks.HEMP2);
        // Placing a HEMP2 from the hand adds one to its stored count; gathering it leaves air and
        // takes the count back down.
        player.field_71134_c.rightClickBlock(hemp.func_177977_b(), EnumFacing.UP, 0.5F, 1F, 0.5F);
        assertEquals(InitBlocks.HEMP2, world().func_180495_p(hemp).func_177230_c());
        assertEquals(before + 1, StorageHelper.getBlockCount(InitBlocks.HEMP2));
        player.field_71134_c.rightClickBlock(hemp, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        assertFalse(drops(hemp).isEmpty());
        assertTrue(world().func_175623_d(hemp));
        assertEquals(before, StorageHelper.getBlockCount(InitBlocks.HEMP2));

        hold(InitItems.STEELAXE);
        BlockPos stump = put(62, InitBlocks.STUMP2);
        hit(stump);
        TestHost.server().tick(41);
        // Read after the first hit, so only the removal by the second hit, 41 ticks later and past
        // the cooldown, is measured.
        before = StorageHelper.getBlockCount(InitBlocks.STUMP2);
        player.field_71134_c.leftClickBlock(stump, EnumFacing.UP);
        assertTrue(world().func_175623_d(stump));
        assertEquals(before - 1, StorageHelper.getBlockCount(InitBlocks.STUMP2));
    }

    @Test
    void respawnStopsAtTheLimit() {
        int count = StorageHelper.getBlockCount(InitBlocks.PILECOAL2);
        // Passing the current count as the limit means the limit is already reached, so nothing
        // spawns and the count stays.
        assertFalse(WorldUtils.trySpawnResource(world(), InitBlocks.PILECOAL2, count));
        assertEquals(count, StorageHelper.getBlockCount(InitBlocks.PILECOAL2));
    }

    @Test
    void anAirdropGivesSixToNineDrawsAndIsGone() {
        hold(InitItems.STEELPICKAXE);
        BlockPos pos = put(70, InitBlocks.AIRDROP);
        // Three pickaxe hits of 25 reach 75 with no drops; the fourth reaches 100, removes the
        // airdrop and gives six to nine draws.
        for (int i = 0; i < 3; i++) hit(pos);
        assertTrue(drops(pos).isEmpty());
        assertEquals(75, damage(pos));
        hit(pos);
        assertTrue(world().func_175623_d(pos));
        int draws = drops(pos).size();
        assertTrue(draws >= 6 && draws <= 9, "draws " + draws);
    }

    @Test
    void hittingGrassOrALogWithADamageableItemGivesFibreOrWood() {
        EntityPlayerMP player = hold(InitItems.GREENCARD);
        clear(player, InitItems.PLANTFIBER);
        clear(player, InitItems.WOOD);
        BlockPos grass = put(80, Blocks.field_150329_H), log = put(82, Blocks.field_150364_r);
        // The second click, without a wait, falls in the cooldown the first one starts, so one use
        // costs one point of the card's durability.
        player.field_71134_c.leftClickBlock(grass, EnumFacing.UP);
        player.field_71134_c.leftClickBlock(grass, EnumFacing.UP);
        int fibre = count(player, InitItems.PLANTFIBER);
        assertTrue(fibre >= 1 && fibre <= 4, "fibre " + fibre);
        assertEquals(1, player.func_184614_ca().func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(InitItems.GREENCARD));
        // hit waits out the cooldown, so the log click is a second use and the damage reaches 2.
        hit(log);
        int wood = count(player, InitItems.WOOD);
        assertTrue(wood >= 1 && wood <= 4, "wood " + wood);
        assertEquals(2, player.func_184614_ca().func_77952_i());
        hold(InitItems.ITEMROCK);
        // The rock is not damageable, so it gets no wood from a log.
        hit(log);
        assertEquals(wood, count(player, InitItems.WOOD));
    }
}
