/*
 * Covers what a player gets on joining and what persists across server restarts, driving
 * TestHost's server through logins by name, research commands, respawns through the player list
 * and block placement from the hand. restart stops the server, saving the world, and starts it on
 * the same folder, so tests then read storage again and log players back in. withSetting edits one
 * config line, reloads ConfigMD through RebornCore, runs the job and restores both in finally.
 * StorageHelper keeps research, sleeping bags and block counts per world, which one test checks by
 * switching Loader's game folder. Each test uses its own player name and coordinates.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;
import reborncore.RebornCore;
import ru.dratavo.raidersmd.handlers.ClientPacketHandler;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.init.InitRecipes;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.WorldUtils;
import ru.dratavo.raidersmd.util.recipe.PlayerRecipe;
import start.Start;

/** Joining, first spawn, sleeping bags, the holiday greeting, what a world and its players keep across a stop and start, and settings; x in [3000, 3500]. */
class JoiningTest {

    @Test
    void aNewPlayerGetsTheDefaultResearchAndAKnownOneKeepsItsOwnWhichALaterLoginSendsToTheClient() {
        MinecraftServer server = TestHost.server();
        // Logging in under a new name creates a fresh player whose research is the default list in
        // RECIPES order.
        EntityPlayerMP newcomer = server.func_184103_al().login("i3Newcomer");
        List<PlayerRecipe> defaults = InitRecipes.RECIPES.stream().filter(PlayerRecipe::isDefaultResearch).collect(Collectors.toList());
        assertEquals(defaults, research(newcomer));
        // The command grants syringe to Player, the same player TestHost.player() returns after
        // the restart.
        server.func_71187_D().func_71556_a(server, "raidersmd research Player syringe");
        // Emptied so that after the restart only the login's packet can have filled it.
        ClientPacketHandler.researchList = new ArrayList<>();
        restart();
        assertEquals(research(TestHost.player()), ClientPacketHandler.researchList);
        // remove returns true only if the syringe survived the restart in storage.
        assertTrue(research(TestHost.player()).remove(InitRecipes.SYRINGE));
    }

    @Test
    void aFirstSpawnIsAtOneOfTheConfiguredPointsWithTheStartingKitAndHappensOnce() throws Exception {
        // Two points, each x,y,z and closed by a semicolon; withSetting first checks the current
        // line is there verbatim.
        withSetting("other", "spawnpoints=" + ConfigMD.spawnPoints, "spawnpoints=3100,70,3100;3200,71,3200;", () -> {
            MinecraftServer server = TestHost.server();
            EntityPlayerMP player = server.func_184103_al().login("i3Spawner");
            Set<BlockPos> spawns = new HashSet<>();
            // Twenty respawns are expected to use both points; the set check at the end fails if
            // one is never chosen.
            for (int i = 0; i < 20; i++) {
                server.tick(1);
                spawns.add(player.func_180425_c());
                assertEquals(1, count(player, InitItems.ITEMROCK));
                assertEquals(1, count(player, Item.func_150898_a(Blocks.field_150478_aa)));
                // Teleported away and ticked, the player stays put and gets no second kit, so
                // placement and kit come only with a spawn.
                player.func_70634_a(3300, 65, 3300);
                server.tick(1);
                assertEquals(new BlockPos(3300, 65, 3300), player.func_180425_c());
                assertEquals(1, count(player, InitItems.ITEMROCK));
                // The same respawn call dieAndRespawn uses; the returned entity replaces the old
                // one for the next round.
                player = server.func_184103_al().func_72368_a(player, 0, false);
            }
            assertEquals(new HashSet<>(Arrays.asList(new BlockPos(3100, 70, 3100), new BlockPos(3200, 71, 3200))), spawns);
        });
    }

    @Test
    void aPlayerWhoDiesRespawnsAtItsSleepingBagAndAtASpawnPointOnceTheBagIsGone() {
        MinecraftServer server = TestHost.server();
        EntityPlayerMP player = server.func_184103_al().login("i3Sleeper");
        BlockPos bag = new BlockPos(3050, 65, 3050);
        place(player, InitBlocks.SLEEPINGBAG, bag);
        player = dieAndRespawn(player);
        assertEquals(bag, player.func_180425_c());
        // Setting air removes the bag; the next respawn finds it gone, drops it from storage and
        // falls back to a configured spawn point.
        server.world.func_175656_a(bag, Blocks.field_150350_a.func_176223_P());
        player = dieAndRespawn(player);
        assertNull(StorageHelper.getPlayerSleepingBag(player.func_110124_au()));
        assertAtASpawnPoint(player);
    }

    @Test
    void onlyThePlayersNewestBagCounts() {
        EntityPlayerMP player = TestHost.server().func_184103_al().login("i3Camper");
        BlockPos older = new BlockPos(3060, 65, 3050), newer = new BlockPos(3070, 65, 3050);
        place(player, InitBlocks.SLEEPINGBAG, older);
        // The second bag replaces the first in storage: once it is removed, the older bag is not
        // used and the player goes to a spawn point.
        place(player, InitBlocks.SLEEPINGBAG, newer);
        player = dieAndRespawn(player);
        assertEquals(newer, player.func_180425_c());
        TestHost.server().world.func_175656_a(newer, Blocks.field_150350_a.func_176223_P());
        player = dieAndRespawn(player);
        assertAtASpawnPoint(player);
    }

    @Test
    void theLoginGreetingIsTheOneOfTodaysHoliday() {
        // getHoliday reads the clock, which a test cannot set: the greeting must match today's holiday, or be absent.
        EntityPlayerMP player = TestHost.server().func_184103_al().login("i3Greeted");
        List<String> greetings = new ArrayList<>();
        for (ITextComponent message : player.messages)
            if (message instanceof TextComponentTranslation && ((TextComponentTranslation) message).func_150268_i().endsWith(".congratulation"))
                greetings.add(((TextComponentTranslation) message).func_150268_i());
        // Indexed by getHoliday's ordinal, so the order must follow that enum's constants; the
        // null at index 0 is the value with no greeting.
        String[] keys = {null, "christmas.congratulation", "halloween.congratulation", "victoryday.congratulation", "developerbithday.congratulation"};
        String expected = keys[WorldUtils.getHoliday().ordinal()];
        // No greeting at all is expected on a day without a holiday, and exactly one otherwise.
        assertEquals(expected == null ? Collections.emptyList() : Collections.singletonList(expected), greetings);
    }

    @Test
    void researchABagAndResourceCountsSurviveAStopAndStart() {
        MinecraftServer server = TestHost.server();
        EntityPlayerMP keeper = server.func_184103_al().login("i3Keeper");
        UUID id = keeper.func_110124_au();
        server.func_71187_D().func_71556_a(server, "raidersmd research i3Keeper pickaxe");
        BlockPos bag = new BlockPos(3100, 65, 3150);
        place(keeper, InitBlocks.SLEEPINGBAG, bag);
        // A STUMP2 placed here raises its stored count, which must be the same after the restart.
        server.world.func_175656_a(new BlockPos(3150, 65, 3150), InitBlocks.STUMP2.func_176223_P());
        List<PlayerRecipe> research = new ArrayList<>(research(keeper));
        int stumps = StorageHelper.getBlockCount(InitBlocks.STUMP2);
        restart();
        // The stop writes the mod's data file inside the world folder.
        assertTrue(new File(Loader.instance().gameDir, "world/data/raidersmd.dat").exists());
        assertEquals(research, StorageHelper.getPlayerRecipes(id));
        assertTrue(research.contains(InitRecipes.PICKAXE));
        assertEquals(stumps, StorageHelper.getBlockCount(InitBlocks.STUMP2));
        keeper = TestHost.server().func_184103_al().login("i3Keeper");
        assertEquals(bag, dieAndRespawn(keeper).func_180425_c());
    }

    @Test
    void aPlayerComesBackAfterAStopAndStartWhereItStoodWithItsInventoryAndIsNotPlacedOrGivenTheKitAgain() {
        EntityPlayerMP player = TestHost.server().func_184103_al().login("i3Returner");
        TestHost.server().tick(1);
        player.func_70634_a(3300, 65, 3320);
        player.field_71071_by.field_70461_c = 4;
        player.field_71071_by.func_70299_a(4, new ItemStack(InitItems.WOOD, 5));
        // The stop saves the player's position, selected slot and inventory; logging in again must
        // restore all three, with still one of each kit item.
        restart();
        player = TestHost.server().func_184103_al().login("i3Returner");
        TestHost.server().tick(1);
        assertEquals(new BlockPos(3300, 65, 3320), player.func_180425_c());
        assertEquals(1, count(player, InitItems.ITEMROCK));
        assertEquals(1, count(player, Item.func_150898_a(Blocks.field_150478_aa)));
        assertEquals(5, player.func_184614_ca().func_190916_E());
        assertEquals(InitItems.WOOD, player.func_184614_ca().func_77973_b());
    }

    @Test
    void aNewWorldKeepsNoneOfThePreviousWorldsResearchBagsOrCounts() {
        MinecraftServer server = TestHost.server();
        EntityPlayerMP leaver = server.func_184103_al().login("i3Leaver");
        server.func_71187_D().func_71556_a(server, "raidersmd research i3Leaver pickaxe");
        place(leaver, InitBlocks.SLEEPINGBAG, new BlockPos(3200, 65, 3150));
        server.world.func_175656_a(new BlockPos(3210, 65, 3150), InitBlocks.STUMP2.func_176223_P());
        File gameDir = Loader.instance().gameDir;
        server.stop();
        // Pointing the game folder elsewhere before starting gives the server a fresh world.
        Loader.instance().gameDir = new File(TestHost.GAME_DIR, "i3-new-world");
        try {
            Start.startServer();
            // Storage is per world: the leaver has no research or bag here, and no STUMP2 is
            // counted.
            assertNull(StorageHelper.getPlayerRecipes(leaver.func_110124_au()));
            assertNull(StorageHelper.getPlayerSleepingBag(leaver.func_110124_au()));
            assertEquals(0, StorageHelper.getBlockCount(InitBlocks.STUMP2));
            assertEquals(InitRecipes.RECIPES.stream().filter(PlayerRecipe::isDefaultResearch).collect(Collectors.toList()), research(TestHost.player()));
        } finally {
            // Restarting on the original folder in finally brings the first world back even if an
            // assertion fails, since later tests rely on it.
            Start.server.stop();
            Loader.instance().gameDir = gameDir;
            Start.startServer();
        }
        // Back on the first world, the leaver's pickaxe research is loaded again.
        assertTrue(StorageHelper.getPlayerRecipes(leaver.func_110124_au()).contains(InitRecipes.PICKAXE));
    }

    @Test
    void aBanBuildRadiusChangedInTheConfigFileIsInForceOnTheNextStart() throws Exception {
        EntityPlayerMP builder = TestHost.server().func_184103_al().login("i3Builder");
        // Puts the builder in a team in the teams mod's storage, removed again in finally.
        com.daposeidonguy.teamsmod.common.storage.StorageHelper.teams.put(builder.func_110124_au(), "i3");
        BlockPos shelter = new BlockPos(3400, 65, 3000);
        // A stump 12 blocks east of the shelter position, inside a radius of 30.
        TestHost.server().world.func_175656_a(shelter.func_177965_g(12), InitBlocks.STUMP.func_176223_P());
        try {
            withSetting("main", "banbuildradius=" + ConfigMD.banBuildRadius, "banbuildradius=30", () -> {
                place(builder, InitBlocks.SHELTERBLOCK, shelter);
                assertEquals("shelterblock.error.nearbyresblock", TestHost.lastKey(builder));
                assertEquals(Blocks.field_150350_a, TestHost.server().world.func_180495_p(shelter).func_177230_c());
            });
            TestHost.server().tick(41);
            // With the file and setting put back, the same placement succeeds, so the restored
            // radius leaves the stump at 12 blocks outside it.
            place(builder, InitBlocks.SHELTERBLOCK, shelter);
            assertEquals(InitBlocks.SHELTERBLOCK, TestHost.server().world.func_180495_p(shelter).func_177230_c());
        } finally {
            com.daposeidonguy.teamsmod.common.storage.StorageHelper.teams.remove(builder.func_110124_au());
        }
    }

    private static List<PlayerRecipe> research(EntityPlayerMP player) {
        return StorageHelper.getPlayerRecipes(player.func_110124_au());
    }

    /** Stops the server, saving the world, and starts it again on the same folder. */
    private static void restart() {
        TestHost.server().stop();
        Start.startServer();
    }

    private static EntityPlayerMP dieAndRespawn(EntityPlayerMP player) {
        // A tick after the respawn puts the new entity in place before its position is read.
        EntityPlayerMP respawned = TestHost.server().func_184103_al().func_72368_a(player, 0, false);
        TestHost.server().tick(1);
        return respawned;
    }

    /** Places the block from the player's hand on top of the ground below the position. */
    private static void place(EntityPlayerMP player, Block block, BlockPos pos) {
        // Puts the block in the selected slot, then right-clicks the upper face of the block below
        // pos, so the placed block ends up at pos.
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(block));
        player.field_71134_c.rightClickBlock(pos.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    private static void assertAtASpawnPoint(EntityPlayerMP player) {
        BlockPos pos = player.func_180425_c();
        // Example: 3100,70,3100; is searched for in ";" + spawnPoints, so it matches only a whole
        // entry and not the tail of 13100,70,3100;.
        String point = pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p() + ";";
        assertTrue((";" + ConfigMD.spawnPoints).contains(";" + point), point);
    }

    private static int count(EntityPlayerMP player, Item item) {
        int count = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) if (stack.func_77973_b() == item) count += stack.func_190916_E();
        return count;
    }

    /**
     * Unlike Runnable, run may throw checked exceptions, which withSetting passes on.
     */
    interface Job { void run() throws Exception; }

    /** Changes one line of a config file and reads the settings again, as the next start does before preInit; then puts both back. */
    private static void withSetting(String config, String line, String changed, Job job) throws Exception {
        File dir = Loader.instance().getConfigDir(), file = new File(dir, "teamreborn/raidersmd/" + config + ".cfg");
        String before = TestHost.read(file);
        // The exact line with its newline must be present; otherwise the replace would change
        // nothing and the job would run with the old setting.
        assertTrue(before.contains(line + "\n"), before);
        Files.write(file.toPath(), before.replace(line + "\n", changed + "\n").getBytes("UTF-8"));
        try {
            // Reloading ConfigMD from the edited file changes the static fields the mod reads, as
            // a fresh start would.
            RebornCore.loadConfigs(dir, Collections.singletonList(ConfigMD.class));
            job.run();
        } finally {
            // The file and settings are restored even when the job fails, so later tests see the
            // original values.
            Files.write(file.toPath(), before.getBytes("UTF-8"));
            RebornCore.loadConfigs(dir, Collections.singletonList(ConfigMD.class));
        }
    }
}
