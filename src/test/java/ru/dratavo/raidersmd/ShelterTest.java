/*
 * Runs scenarios against the shared test server for team shelters: placing and refusing shelter
 * blocks, tool upgrades, wrench dismantling, tool wear, doors, grates, timed charges, a safe, card
 * readers and traps. setUp puts the main player in team "raiders7" and empties the inventory. The
 * helpers hold an item in slot 0 and simulate right or left clicks on a block, and each test then
 * reads the block, its tile entity or the player's last message. Each test works at its own x, z
 * spot so that the blocks it places don't meet another test's, since the world persists between
 * tests.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.daposeidonguy.teamsmod.common.storage.StorageHelper;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import ru.dratavo.raidersmd.block.BlockCardReader;
import ru.dratavo.raidersmd.block.ShelterBlock;
import ru.dratavo.raidersmd.block.base.BaseShelterDoor;
import ru.dratavo.raidersmd.block.base.BlockResourcesFacing;
import ru.dratavo.raidersmd.block.tile.TileEntityShelter;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.other.ConfigMD;
import start.Start;

/** Team shelters: blocks, upgrades, dismantling, damage, doors, grates, explosives, card readers and traps (world area x 7000 to 7500). */
class ShelterTest {
    /**
     * Placed blocks land on this layer, because placeOn clicks the top face of the ground block at
     * Y - 1.
     */
    private static final int Y = World.GROUND + 1;
    /**
     * Fetched again in setUp, so a test that restarts the server goes on with the new player and
     * world.
     */
    private EntityPlayerMP player;
    private World world;

    /** A living thing to stand in front of traps. */
    static class Target extends EntityLivingBase {
        /**
         * The entity is positioned and then added to the world so traps find it while ticking. Its
         * health starts at 20, as the untouched target in the pipe trap test shows.
         */
        Target(World world, double x, double y, double z) {
            super(world);
            func_70107_b(x, y, z);
            world.func_72838_d(this);
        }
    }

    @BeforeEach
    void setUp() {
        // Re-read before every test because one test stops and restarts the server, which replaces
        // these objects.
        player = TestHost.player();
        world = TestHost.server().world;
        // Team membership is the entry in StorageHelper.teams; stranger() puts another player in
        // "strangers7", so the two belong to different teams.
        StorageHelper.teams.put(player.func_110124_au(), "raiders7");
        // Empties every slot so stacks left by earlier tests can't satisfy or skew resource checks
        // such as the WOOD count in the upgrade test.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        // Slot 0 is the one hold() fills, so it must be the selected slot.
        player.field_71071_by.field_70461_c = 0;
        player.field_70177_z = 0;
        // Advances 40 ticks before each test, the same gap the tests leave between placement
        // attempts.
        TestHost.server().tick(40);
    }

    private void hold(EntityPlayerMP who, Item item) {
        who.field_71071_by.field_70461_c = 0;
        // A null item gives an empty hand, which the door tests use to claim and open doors.
        who.field_71071_by.func_70299_a(0, item == null ? ItemStack.field_190927_a : new ItemStack(item));
    }

    private static Item item(Block block) { return Item.func_150898_a(block); }

    /** Places the held block on top of the ground (or the given block) at x, z. */
    private BlockPos placeOn(EntityPlayerMP who, Block block, BlockPos below) {
        hold(who, item(block));
        // The click hits the middle of the top face, so the held block is placed on the block
        // above; the caller checks that position because placement may be refused.
        who.field_71134_c.rightClickBlock(below, EnumFacing.UP, 0.5F, 1F, 0.5F);
        return below.func_177984_a();
    }

    private BlockPos placeShelter(int x, int z) { return placeOn(player, InitBlocks.SHELTERBLOCK, new BlockPos(x, Y - 1, z)); }

    private EntityPlayerMP stranger() {
        // The player list persists across tests, so an already logged-in "Raider7" is reused
        // rather than logged in twice.
        EntityPlayerMP other = TestHost.server().func_184103_al().func_152612_a("Raider7");
        if (other == null) other = TestHost.server().func_184103_al().login("Raider7");
        // Set on every call, so a test that moved the stranger into "raiders7" gets a stranger
        // again from the next call.
        StorageHelper.teams.put(other.func_110124_au(), "strangers7");
        return other;
    }

    /**
     * If the block has no tile entity the cast yields null and the caller's getter throws.
     */
    private TileEntityShelter tile(BlockPos pos) { return (TileEntityShelter) world.func_175625_s(pos); }

    private Block block(BlockPos pos) { return world.func_180495_p(pos).func_177230_c(); }

    /** Whether a stack of the item lies in the world at the block. */
    private boolean dropped(BlockPos pos, Item item) {
        // The item's position is floored to a block, so a stack that has drifted into a
        // neighbouring block isn't counted.
        for (Entity e : world.field_72996_f)
            if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item
                    && new BlockPos(e.field_70165_t, e.field_70163_u, e.field_70161_v).equals(pos)) return true;
        return false;
    }

    private void use(EntityPlayerMP who, BlockPos pos, Item item) {
        hold(who, item);
        // Each use comes 11 ticks after the previous step, so the counted uses in the tests (20
        // wrench uses, 10 mallet uses) are spaced out in time.
        TestHost.server().tick(11);
        // Clicks the north face at its centre, the face the charges also use.
        who.field_71134_c.rightClickBlock(pos, EnumFacing.NORTH, 0.5F, 0.5F, 0F);
    }

    @Test
    void aTeamMemberPlacesAShelterBlock() {
        BlockPos pos = placeShelter(7000, 0);
        assertEquals(InitBlocks.SHELTERBLOCK, block(pos));
        // The tile entity records the placer as owner and starts at the wooden frame's health.
        assertEquals(player.func_110124_au(), tile(pos).getOwner());
        assertEquals(ConfigMD.woodenFrameHealth, tile(pos).getHealth());
    }

    @Test
    void theShelterBlockIsTakenBackWithoutATeamNearAResourceOrAStrangersBaseOrOffTheGround() {
        // With no team, placement is refused, the message explains why and the item drops back
        // where the block would have been.
        StorageHelper.teams.remove(player.func_110124_au());
        BlockPos pos = placeShelter(7000, 40);
        assertEquals(Blocks.field_150350_a, block(pos));
        assertEquals("shelterblock.error.notplayerteam", TestHost.lastKey(player));
        assertTrue(dropped(pos, item(InitBlocks.SHELTERBLOCK)));
        StorageHelper.teams.put(player.func_110124_au(), "raiders7");
        // A second try at the same spot right after the team is restored also leaves it empty.
        assertEquals(Blocks.field_150350_a, block(placeShelter(7000, 40)));
        TestHost.server().tick(40);

        // A resource block 5 blocks east of the planned spot triggers the nearby-resource refusal.
        world.func_175656_a(new BlockPos(7005, Y, 80), InitBlocks.STUMP.func_176223_P());
        assertEquals(Blocks.field_150350_a, block(placeShelter(7000, 80)));
        assertEquals("shelterblock.error.nearbyresblock", TestHost.lastKey(player));
        TestHost.server().tick(40);

        // The stranger's shelter sits 5 blocks east; once the stranger joins "raiders7", a spot 5
        // blocks away from it is accepted, so only another team's base blocks placement.
        placeOn(stranger(), InitBlocks.SHELTERBLOCK, new BlockPos(7005, Y - 1, 120));
        assertEquals(Blocks.field_150350_a, block(placeShelter(7000, 120)));
        assertEquals("shelterblock.error.nearbystrangerbase", TestHost.lastKey(player));
        TestHost.server().tick(40);
        StorageHelper.teams.put(stranger().func_110124_au(), "raiders7");
        assertEquals(InitBlocks.SHELTERBLOCK, block(placeShelter(7000, 125)));

        // A lone block 30 above the ground; a shelter placed on top of it is refused.
        BlockPos high = new BlockPos(7000, Y + 30, 160);
        world.func_175656_a(high, Blocks.field_150347_e.func_176223_P());
        assertEquals(Blocks.field_150350_a, block(placeOn(player, InitBlocks.SHELTERBLOCK, high)));
    }

    @Test
    void toolsUpgradeAShelterBlockForTheNextTiersCost() {
        BlockPos pos = placeShelter(7000, 200);
        // Without any WOOD in the inventory the nailgun leaves the block status at 0.
        use(player, pos, InitItems.NAILGUN);
        assertEquals(0, world.func_180495_p(pos).func_177229_b(ShelterBlock.BLOCKSTATUS));
        assertEquals("shelterblock.upgrade.notenoughtresources", TestHost.lastKey(player));

        // With 4 WOOD in slot 5, one nailgun use raises the status to 1, keeps the owner and
        // leaves 3, so that step costs 1 WOOD.
        player.field_71071_by.func_70299_a(5, new ItemStack(InitItems.WOOD, 4));
        use(player, pos, InitItems.NAILGUN);
        assertEquals(1, world.func_180495_p(pos).func_177229_b(ShelterBlock.BLOCKSTATUS));
        assertEquals(ConfigMD.planksFrameHealth, tile(pos).getHealth());
        assertEquals(player.func_110124_au(), tile(pos).getOwner());
        assertEquals(3, player.field_71071_by.func_70301_a(5).func_190916_E());

        // Nine mallet uses leave the status at 1; the tenth raises it to 2 and the WOOD drops from
        // 3 to 1, so the mallet step costs 2.
        for (int i = 0; i < 9; i++) use(player, pos, InitItems.MALLET);
        assertEquals(1, world.func_180495_p(pos).func_177229_b(ShelterBlock.BLOCKSTATUS));
        use(player, pos, InitItems.MALLET);
        assertEquals(2, world.func_180495_p(pos).func_177229_b(ShelterBlock.BLOCKSTATUS));
        assertEquals(ConfigMD.planksRefFrameHealth, tile(pos).getHealth());
        assertEquals(1, player.field_71071_by.func_70301_a(5).func_190916_E());
    }

    @Test
    void theOwnersTeamDismantlesAShelterBlockWithTheWrenchWithinTheRemovalTime() {
        BlockPos pos = placeShelter(7000, 240);
        EntityPlayerMP stranger = stranger();
        // Twenty wrench uses by another team's player don't start the dismantling at all.
        for (int i = 0; i < 20; i++) use(stranger, pos, InitItems.WRENCH);
        assertEquals(0, tile(pos).getProgressDestroy());
        // The owner's team needs 20 uses: after 19 the player gets the progress message and the
        // 20th removes the block.
        for (int i = 0; i < 19; i++) use(player, pos, InitItems.WRENCH);
        assertEquals("shelterblock.destroy", TestHost.lastKey(player));
        use(player, pos, InitItems.WRENCH);
        assertEquals(Blocks.field_150350_a, block(pos));
        assertEquals("shelterblock.destroy.successfully", TestHost.lastKey(player));

        // ConfigMD fields are static and shared by all tests, so the old value is put back in
        // finally.
        int removal = ConfigMD.RemovalTime;
        ConfigMD.RemovalTime = 20;
        try {
            pos = placeShelter(7000, 280);
            use(player, pos, InitItems.WRENCH);
            // Twenty ticks after placement the removal time of 20 has passed, so the next wrench
            // use is refused and the block stays.
            TestHost.server().tick(20);
            use(player, pos, InitItems.WRENCH);
            assertEquals("shelterblock.error.destroytimeisover", TestHost.lastKey(player));
            assertEquals(InitBlocks.SHELTERBLOCK, block(pos));
        } finally {
            ConfigMD.RemovalTime = removal;
        }
    }

    @Test
    void toolsWearAShelterBlockDownUntilItIsGone() {
        BlockPos pos = placeShelter(7000, 320);
        hold(player, InitItems.STEELPICKAXE);
        player.field_71071_by.func_70299_a(1, new ItemStack(InitItems.STEELAXE));
        player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        // One steel pickaxe hit takes 4 health.
        assertEquals(ConfigMD.woodenFrameHealth - 4, tile(pos).getHealth());
        // An immediate second hit does nothing, so hits are rate-limited.
        player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        assertEquals(ConfigMD.woodenFrameHealth - 4, tile(pos).getHealth());
        // The other tools carried cool down too.
        player.field_71071_by.field_70461_c = 1;
        player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        assertEquals(ConfigMD.woodenFrameHealth - 4, tile(pos).getHealth());
        player.field_71071_by.field_70461_c = 0;
        // Six more hits, each 30 ticks apart, wear the block away completely.
        for (int i = 0; i < 6; i++) {
            TestHost.server().tick(30);
            player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        }
        assertEquals(Blocks.field_150350_a, block(pos));
    }

    @Test
    void aDoorIsPlacedClaimedOpenedAndTakenDownByItsTeam() {
        BlockPos below = new BlockPos(7000, Y - 1, 360);
        hold(player, InitItems.IRONDOOR);
        // One click with the door item places both halves on top of the ground block.
        player.field_71134_c.rightClickBlock(below, EnumFacing.UP, 0.5F, 1F, 0.5F);
        BlockPos lower = below.func_177984_a(), upper = lower.func_177984_a();
        assertEquals(InitBlocks.SHELTERIRONDOOR, block(lower));
        assertEquals(InitBlocks.SHELTERIRONDOOR, block(upper));
        assertTrue(world.func_180495_p(upper).func_177229_b(BaseShelterDoor.UP));
        // A new door has no owner; its health is kept on each half's tile entity.
        assertNull(tile(lower).getOwner());
        assertEquals(ConfigMD.IronDoorHealth, tile(upper).getHealth());

        // An empty-handed use on either half claims the door, and the owner shows on the other
        // half too.
        use(player, upper, null);
        assertEquals("shelterblock.nowowner", TestHost.lastKey(player));
        assertEquals(player.func_110124_au(), tile(lower).getOwner());
        EntityPlayerMP stranger = stranger();
        // Another team's use is answered with the not-owner message and the door stays shut.
        use(stranger, lower, null);
        assertEquals("shelterblock.notowner", TestHost.lastKey(stranger));
        assertFalse(world.func_180495_p(lower).func_177229_b(BaseShelterDoor.OPEN));
        // The owner's use opens both halves at once.
        use(player, lower, null);
        assertEquals("shelterblock.nowowner", TestHost.lastKey(player));
        assertTrue(world.func_180495_p(lower).func_177229_b(BaseShelterDoor.OPEN));
        assertTrue(world.func_180495_p(upper).func_177229_b(BaseShelterDoor.OPEN));
        assertEquals(player.func_110124_au(), tile(upper).getOwner());

        // 21 wrench uses on the lower half remove both halves and drop the door item where the
        // lower half stood.
        for (int i = 0; i < 21; i++) use(player, lower, InitItems.WRENCH);
        assertEquals(Blocks.field_150350_a, block(lower));
        assertEquals(Blocks.field_150350_a, block(upper));
        assertTrue(dropped(lower, InitItems.IRONDOOR));
    }

    @Test
    void eachDoorKindHasItsOwnHealthAndToolsWearBothHalves() {
        Item[] doors = {InitItems.WOODENDOOR, InitItems.REINFORCEDWOODENDOOR, InitItems.IRONDOOR, InitItems.REINFORCEDDOOR, InitItems.BUNKERDOOR};
        int[] health = {ConfigMD.WoodenDoorHealth, ConfigMD.ReinforcedWoodenDoorHealth, ConfigMD.IronDoorHealth, ConfigMD.ReinforcedDoorHealth, ConfigMD.BunkerDoorHealth};
        for (int i = 0; i < doors.length; i++) {
            // Doors stand 3 blocks apart, so their two-block halves and neighbours don't touch;
            // two above the ground block is the upper half.
            BlockPos below = new BlockPos(7100 + 3 * i, Y - 1, 0);
            hold(player, doors[i]);
            player.field_71134_c.rightClickBlock(below, EnumFacing.UP, 0.5F, 1F, 0.5F);
            assertEquals(health[i], tile(below.func_177981_b(2)).getHealth(), doors[i].getRegistryName().toString());
        }
        BlockPos lower = new BlockPos(7100, Y, 0);
        hold(player, InitItems.STEELPICKAXE);
        // A pickaxe hit on the lower half takes 4 health from both halves.
        player.field_71134_c.leftClickBlock(lower, EnumFacing.NORTH);
        assertEquals(ConfigMD.WoodenDoorHealth - 4, tile(lower).getHealth());
        assertEquals(ConfigMD.WoodenDoorHealth - 4, tile(lower.func_177984_a()).getHealth());
    }

    @Test
    void anUnclaimedDoorLetsItsTeamBuildBesideItAndStaysUnclaimedAndATrapKeepsFiringAfterARestart() {
        BlockPos below = new BlockPos(7100, Y - 1, 40);
        hold(player, InitItems.WOODENDOOR);
        player.field_71134_c.rightClickBlock(below, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // A shelter block right beside the unclaimed door of the player's team is accepted.
        assertEquals(InitBlocks.SHELTERBLOCK, block(placeShelter(7101, 40)));
        BlockPos trap = placeOn(player, InitBlocks.PIPETRAP, new BlockPos(7100, Y - 1, 80));

        // Stops and starts the server again, then rereads the player and world, to check what
        // survives a restart.
        TestHost.server().stop();
        Start.startServer();
        setUp();
        BlockPos lower = below.func_177984_a();
        assertEquals(InitBlocks.SHELTERWOODENDOOR, block(lower));
        // After the restart the door is still unclaimed and at full health, and the first use
        // still claims it.
        assertNull(tile(lower).getOwner());
        assertEquals(ConfigMD.WoodenDoorHealth, tile(lower).getHealth());
        use(player, lower, null);
        assertEquals("shelterblock.nowowner", TestHost.lastKey(player));
        // The target stands centred on the block north of the trap, in its line of fire.
        Target target = new Target(world, trap.func_177958_n() + 0.5, Y, trap.func_177952_p() - 0.5);
        TestHost.server().tick(20);
        // From 20 health down to 15 within 20 ticks after the restart, so the trap still fires.
        assertEquals(15.0F, target.func_110143_aJ());
    }

    @Test
    void gratesArePlacedWithTheirOwnHealthTakeNoToolDamageAndAreDismantledByTheirTeam() {
        Block[] grates = {InitBlocks.GRATEIRON, InitBlocks.GRATEREINFORCED, InitBlocks.GRATESTEEL, InitBlocks.GRATEARMORED};
        int[] health = {ConfigMD.GrateIronHealth, ConfigMD.GrateReinforcedHealth, ConfigMD.GrateSteelHealth, ConfigMD.GrateArmoredHealth};
        for (int i = 0; i < grates.length; i++) {
            // Grates are 2 blocks apart and each is owned by the placer with its own configured
            // health.
            BlockPos pos = placeOn(player, grates[i], new BlockPos(7200 + 2 * i, Y - 1, 0));
            assertEquals(grates[i], block(pos));
            assertEquals(health[i], tile(pos).getHealth());
            assertEquals(player.func_110124_au(), tile(pos).getOwner());
        }
        BlockPos pos = new BlockPos(7200, Y, 0);
        hold(player, InitItems.STEELPICKAXE);
        // A pickaxe hit leaves the grate's health unchanged.
        player.field_71134_c.leftClickBlock(pos, EnumFacing.UP);
        assertEquals(ConfigMD.GrateIronHealth, tile(pos).getHealth());

        // Twenty wrench uses by the stranger leave the grate; twenty by its own team remove it.
        for (int i = 0; i < 20; i++) use(stranger(), pos, InitItems.WRENCH);
        assertEquals(InitBlocks.GRATEIRON, block(pos));
        for (int i = 0; i < 20; i++) use(player, pos, InitItems.WRENCH);
        assertEquals(Blocks.field_150350_a, block(pos));
    }

    /** Places the held charge against the north face of the block at pos. */
    private BlockPos charge(EntityPlayerMP who, Block explosive, BlockPos pos) {
        hold(who, item(explosive));
        // Clicking the north face puts the charge into the block north of pos, which is the
        // position returned.
        who.field_71134_c.rightClickBlock(pos, EnumFacing.NORTH, 0.5F, 0.5F, 0F);
        return pos.func_177978_c();
    }

    @Test
    void explosivesGoOffAfterTheirTimeAndDamageTheBlockTheyStickTo() {
        BlockPos shelter = placeShelter(7200, 40);
        BlockPos grate = placeOn(player, InitBlocks.GRATEIRON, new BlockPos(7203, Y - 1, 40));
        hold(player, InitItems.IRONDOOR);
        player.field_71134_c.rightClickBlock(new BlockPos(7206, Y - 1, 40), EnumFacing.UP, 0.5F, 1F, 0.5F);
        BlockPos door = new BlockPos(7206, Y, 40);
        // An empty-handed use claims the door before the raid.
        use(player, door, null);
        EntityPlayerMP raider = stranger();
        // Three charges go onto the shelter, the grate and the door.
        BlockPos charge = charge(raider, InitBlocks.EXPLOSIONPACKAGE, shelter);
        assertEquals(InitBlocks.EXPLOSIONPACKAGE, block(charge));
        charge(raider, InitBlocks.HOMEMADEEXPLOSIVE, grate);
        charge(raider, InitBlocks.EXPLOSIVEC4, door);
        world.func_175656_a(new BlockPos(7209, Y, 40), Blocks.field_150347_e.func_176223_P());
        // A charge against a plain block is refused, so the spot north of it stays empty.
        assertEquals(Blocks.field_150350_a, block(charge(raider, InitBlocks.EXPLOSIVEC4, new BlockPos(7209, Y, 40))));

        // Ten ticks before the package's fuse ends, both the charge and the shelter are still
        // there.
        TestHost.server().tick(ConfigMD.explosionPackage_Time * 20 - 10);
        assertEquals(InitBlocks.EXPLOSIONPACKAGE, block(charge));
        assertEquals(InitBlocks.SHELTERBLOCK, block(shelter));
        // Twenty more ticks take the run 10 ticks past the fuse: the package and the shelter are
        // gone, and the grate and both door halves have lost their charges' configured damage.
        TestHost.server().tick(20);
        assertEquals(Blocks.field_150350_a, block(charge));
        assertEquals(Blocks.field_150350_a, block(shelter));
        assertEquals(ConfigMD.GrateIronHealth - ConfigMD.homemadeExplosive_Damage, tile(grate).getHealth());
        assertEquals(ConfigMD.IronDoorHealth - ConfigMD.explosiveC4_Damage, tile(door).getHealth());
        assertEquals(ConfigMD.IronDoorHealth - ConfigMD.explosiveC4_Damage, tile(door.func_177984_a()).getHealth());
    }

    @Test
    void aSafeBlownOpenDropsItsLootAndRecovers() {
        BlockPos safe = new BlockPos(7200, Y, 80);
        world.func_175656_a(safe, InitBlocks.SAFE.func_176223_P());
        int recovery = ConfigMD.recoveryTimeSafe;
        // Keeps the safe's recovery short so it is back to status 0 within the 40 ticks below.
        ConfigMD.recoveryTimeSafe = 1;
        try {
            charge(player, InitBlocks.HOMEMADEEXPLOSIVE, safe);
            // Five ticks past the homemade charge's fuse the safe is in status 1.
            TestHost.server().tick(ConfigMD.homemadeExplosive_Time * 20 + 5);
            assertEquals(1, world.func_180495_p(safe).func_177229_b(BlockResourcesFacing.BLOCKSTATUS));
            int loot = 0;
            for (Entity e : world.field_72996_f)
                if (e instanceof EntityItem && new BlockPos(e.field_70165_t, e.field_70163_u, e.field_70161_v).equals(safe.func_177978_c())) loot++;
            assertTrue(loot > 0);
            TestHost.server().tick(40);
            assertEquals(0, world.func_180495_p(safe).func_177229_b(BlockResourcesFacing.BLOCKSTATUS));
        } finally {
            ConfigMD.recoveryTimeSafe = recovery;
        }
    }

    @Test
    void aCardReaderTakesOnlyItsOwnCardPowersForAWhileAndTheCardWearsOut() {
        BlockPos reader = placeOn(player, InitBlocks.CARDREADERRED, new BlockPos(7200, Y - 1, 120));
        IBlockState state = world.func_180495_p(reader);
        assertEquals(InitBlocks.CARDREADERRED, state.func_177230_c());
        hold(player, InitItems.GREENCARD);
        // A green card on the red reader leaves it unpowered.
        player.field_71134_c.rightClickBlock(reader, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        assertFalse(world.func_180495_p(reader).func_177229_b(BlockCardReader.POWERED));

        hold(player, InitItems.REDCARD);
        player.field_71134_c.rightClickBlock(reader, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        state = world.func_180495_p(reader);
        assertTrue(state.func_177229_b(BlockCardReader.POWERED));
        // The powered reader reports a signal of 15 through its top face, and the card takes 1
        // damage.
        assertEquals(15, state.func_177230_c().func_180656_a(state, world, reader, EnumFacing.UP));
        assertEquals(1, player.func_184614_ca().func_77952_i());
        // Still powered after 590 ticks and off by 610, so the power lasts between those two
        // times.
        TestHost.server().tick(590);
        assertTrue(world.func_180495_p(reader).func_177229_b(BlockCardReader.POWERED));
        TestHost.server().tick(20);
        assertFalse(world.func_180495_p(reader).func_177229_b(BlockCardReader.POWERED));

        // A second use powers it again, and the card is used up and leaves the hand empty.
        player.field_71134_c.rightClickBlock(reader, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        assertTrue(world.func_180495_p(reader).func_177229_b(BlockCardReader.POWERED));
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    void aPipeTrapShootsALivingThingInFrontOfItAtMostOnceASecond() {
        BlockPos trap = placeOn(player, InitBlocks.PIPETRAP, new BlockPos(7200, Y - 1, 160));
        // The target stands centred north of the trap; the other one is 3 blocks east.
        Target target = new Target(world, trap.func_177958_n() + 0.5, Y, trap.func_177952_p() - 0.5);
        Target aside = new Target(world, trap.func_177958_n() + 3.5, Y, trap.func_177952_p() - 0.5);
        TestHost.server().tick(41);
        // 41 ticks take the target from 20 to 10, two hits of 5 like the single one after the
        // restart, while the target 3 blocks east stays at 20.
        assertEquals(10.0F, target.func_110143_aJ());
        assertEquals(20.0F, aside.func_110143_aJ());
    }

    @Test
    void barbedWireHurtsALivingThingMovingThroughIt() {
        BlockPos wire = placeOn(player, InitBlocks.BARBEDWIRE, new BlockPos(7200, Y - 1, 200));
        // The target starts half a block west of the wire's block and moves 1 east through it,
        // losing 1 health.
        Target target = new Target(world, wire.func_177958_n() - 0.5, Y, wire.func_177952_p() + 0.5);
        target.func_70091_d(Entity.MoverType.SELF, 1.0, 0, 0);
        assertEquals(19.0F, target.func_110143_aJ());
    }
}
