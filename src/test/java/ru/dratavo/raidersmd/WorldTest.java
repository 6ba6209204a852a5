/*
 * Checks world jobs on the shared server in the area around x, z 8000 to 8500: resource respawn
 * within a rectangle and limits, resource placement rules, airdrops by timer, command and supply
 * item, zones built from a map image or a script, their weights, the zone and marker commands, and
 * block hardness. Before each test the static zone lists of SquareZones are copied aside and
 * cleared; after it the changed ConfigMD fields and the zones are put back. config() records each
 * field's first original value, so a test may set the same field several times.
 */
package ru.dratavo.raidersmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.dynmap.DynmapCommonAPIListener;
import org.dynmap.markers.AreaMarker;
import org.dynmap.markers.MarkerSet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.main.init.InitResourceRules;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.other.Other;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.ResourceRule;
import ru.dratavo.raidersmd.util.SquareZones;
import ru.dratavo.raidersmd.util.SquareZones.BiomeType;
import ru.dratavo.raidersmd.util.SquareZones.SquareMap;
import ru.dratavo.raidersmd.util.WorldUtils;

/** The world's jobs in x 8000 to 8500: resource respawn, airdrops, spawn zones and their markers, the unbreakable world. */
class WorldTest {
    /**
     * Kept in the same order as resources, so LIMITS[i] is the limit of resources[i].
     */
    static final String[] LIMITS = {"resourceHempLimit", "resourceMushroomsLimit", "resourceCoalOreLimit", "resourceStoneOreLimit", "resourceIronOreLimit", "resourceSulfurOreLimit", "resourceStumpLimit"};
    final MinecraftServer server = TestHost.server();
    final Block[] resources = {InitBlocks.HEMP2, InitBlocks.MUSHROOMS2, InitBlocks.PILECOAL2, InitBlocks.PILESTONES2, InitBlocks.PILEIRONORE2, InitBlocks.PILESULFURORE2, InitBlocks.STUMP2};
    final World world = server.world;
    /**
     * The original value of each ConfigMD field a test changed, by field name.
     */
    final Map<String, Object> saved = new HashMap<>();
    /**
     * Copies of the zones that existed before the test, added back in restore.
     */
    List<SquareMap> resourceZones, beachZones;
    Map<BiomeType, Integer> zonesCount;
    int resourcesSum, beachSum;

    @BeforeEach
    void setAsideTheZones() {
        // Copies are taken before clearing, so tests see only the zones they add themselves.
        resourceZones = new ArrayList<>(SquareZones.SquareResourcesList);
        beachZones = new ArrayList<>(SquareZones.SquareBeachList);
        zonesCount = new HashMap<>(SquareZones.ZonesCount);
        resourcesSum = SquareZones.squaresResourcesSum;
        beachSum = SquareZones.squaresBeachSum;
        clearZones();
    }

    @AfterEach
    void restore() throws Exception {
        // Writes each saved original value back into the static ConfigMD field.
        for (Map.Entry<String, Object> e : saved.entrySet()) ConfigMD.class.getField(e.getKey()).set(null, e.getValue());
        clearZones();
        // The zones are added back to the emptied lists rather than replacing the lists.
        SquareZones.SquareResourcesList.addAll(resourceZones);
        SquareZones.SquareBeachList.addAll(beachZones);
        SquareZones.ZonesCount.putAll(zonesCount);
        SquareZones.squaresResourcesSum = resourcesSum;
        SquareZones.squaresBeachSum = beachSum;
    }

    static void clearZones() {
        SquareZones.SquareResourcesList.clear();
        SquareZones.SquareBeachList.clear();
        SquareZones.ZonesCount.clear();
        SquareZones.squaresResourcesSum = 0;
        SquareZones.squaresBeachSum = 0;
    }

    /** Sets a ConfigMD field for this test; it is put back afterwards. */
    void config(String name, Object value) throws Exception {
        Field field = ConfigMD.class.getField(name);
        // putIfAbsent keeps the value from before the test when a field is set twice, e.g.
        // minPlayersAirdrop.
        saved.putIfAbsent(name, field.get(null));
        field.set(null, value);
    }

    /** Every resource type may spawn `more` more than exist now. */
    void limitsAbove(int more) throws Exception {
        // Each limit becomes the current world-wide count plus more, so at most that many new
        // blocks of each type can spawn.
        for (int i = 0; i < resources.length; i++) config(LIMITS[i], StorageHelper.getBlockCount(resources[i]) + more);
    }

    int count(Block block, int x1, int z1, int x2, int z2) {
        int n = 0;
        // Counts on the layer above the ground, with both corners included; 8000 to 8099 is 100 by
        // 100 columns.
        for (int x = x1; x <= x2; x++) for (int z = z1; z <= z2; z++) if (world.func_180495_p(new BlockPos(x, World.GROUND + 1, z)).func_177230_c() == block) n++;
        return n;
    }

    @Test
    void resourcesRespawnInTheRectangleUpToTheirLimitOnlyWithEnoughPlayers() throws Exception {
        config("resourcesPosX1", 8000); config("resourcesPosZ1", 8000); config("resourcesPosX2", 8099); config("resourcesPosZ2", 8099);
        // Five tries every respawn, but limits allow only 2 more stumps, 1 more coal and nothing
        // else.
        config("resourceRespawnCooldown", 1);
        config("resourceRespawnCount", 5);
        limitsAbove(0);
        config("resourceStumpLimit", StorageHelper.getBlockCount(InitBlocks.STUMP2) + 2);
        config("resourceCoalOreLimit", StorageHelper.getBlockCount(InitBlocks.PILECOAL2) + 1);
        int stumps = count(InitBlocks.STUMP2, 8000, 8000, 8099, 8099), coal = count(InitBlocks.PILECOAL2, 8000, 8000, 8099, 8099);
        // One more player required than are on, so 40 ticks spawn nothing; with the requirement
        // equal to the player count, respawn starts.
        config("minPlayersAirdrop", world.field_73010_i.size() + 1);
        server.tick(40);
        assertEquals(stumps, count(InitBlocks.STUMP2, 8000, 8000, 8099, 8099));
        config("minPlayersAirdrop", world.field_73010_i.size());
        server.tick(40);
        // Exactly 2 stumps and 1 coal appear although 5 could spawn, and hemp, whose limit wasn't
        // raised, gets none.
        assertEquals(stumps + 2, count(InitBlocks.STUMP2, 8000, 8000, 8099, 8099));
        assertEquals(coal + 1, count(InitBlocks.PILECOAL2, 8000, 8000, 8099, 8099));
        assertEquals(ConfigMD.resourceStumpLimit, StorageHelper.getBlockCount(InitBlocks.STUMP2));
        assertEquals(0, count(InitBlocks.HEMP2, 8000, 8000, 8099, 8099));
    }

    @Test
    void resourceRulesAllowTheirGroundAndBiomesAndARespawnOnOtherGroundPlacesNothing() throws Exception {
        BlockPos sand = new BlockPos(8410, World.GROUND, 8410), grass = new BlockPos(8411, World.GROUND, 8410);
        world.func_175656_a(sand, Blocks.field_150354_m.func_176223_P());
        // A rectangle of the single column over the sand.
        config("resourcesPosX1", 8410); config("resourcesPosZ1", 8410); config("resourcesPosX2", 8410); config("resourcesPosZ2", 8410);
        limitsAbove(1);
        // A stump respawn aimed at sand ground places nothing.
        WorldUtils.trySpawnResource(world, InitBlocks.STUMP2, ConfigMD.resourceStumpLimit);
        assertTrue(world.func_175623_d(sand.func_177984_a()));
        ResourceRule stump = InitResourceRules.RESOURCERULESLIST.get(InitBlocks.STUMP2), hemp = InitResourceRules.RESOURCERULESLIST.get(InitBlocks.HEMP2);
        assertTrue(stump.canPlaceBlockInPosGround(world, grass));
        assertFalse(stump.canPlaceBlockInPosGround(world, sand));
        // Giving the grass column biome id 2 makes hemp refuse it.
        world.setBiome(grass, Biome.func_150568_d(2));
        assertFalse(hemp.canPlaceBlockInPosGround(world, grass));
        Block block = new Block(Material.field_151576_e);
        // A rule naming sand as ground with false and biome id 2 with true: it accepts the grass
        // column in that biome and refuses the sand and the grass column next to it.
        ResourceRule desertOnlyNotOnSand = new ResourceRule(block, new Block[]{Blocks.field_150354_m}, false, new Biome[]{Biome.func_150568_d(2)}, true);
        try {
            assertTrue(desertOnlyNotOnSand.canPlaceBlockInPosGround(world, grass));
            assertFalse(desertOnlyNotOnSand.canPlaceBlockInPosGround(world, sand));
            assertFalse(desertOnlyNotOnSand.canPlaceBlockInPosGround(world, grass.func_177964_d(1)));
        } finally {
            // The rule is removed from RESOURCERULESLIST and the biome reset, so later tests see
            // neither.
            InitResourceRules.RESOURCERULESLIST.remove(block);
            world.setBiome(grass, Biome.PLAINS);
        }
    }

    @Test
    void anAirdropLandsInTheRectangleOnItsTimerAndEveryPlayerIsTold() throws Exception {
        config("airdropsCoolDown", 1);
        config("typeAirdropSpawn", 1);
        config("airdropPosX1", 8200); config("airdropPosZ1", 8200); config("airdropPosX2", 8299); config("airdropPosZ2", 8299);
        config("minPlayersAirdrop", 1);
        EntityPlayerMP player = TestHost.player();
        long time = world.func_82737_E();
        // Ticks to just past the next multiple of 1200 of world time; e.g. time 2500 gives 2500 %
        // 1200 = 100 and 1101 ticks, ending at 3601.
        server.tick((int) (1200 - time % 1200) + 1);
        TextComponentTranslation told = (TextComponentTranslation) player.messages.get(player.messages.size() - 1);
        assertEquals("airdrop.dropped", told.func_150268_i());
        // The message's first two arguments are the drop's x and z, which must lie in the
        // rectangle.
        int x = (Integer) told.func_150271_j()[0], z = (Integer) told.func_150271_j()[1];
        assertTrue(x >= 8200 && x <= 8299 && z >= 8200 && z <= 8299, x + ", " + z);
        assertSame(InitBlocks.AIRDROP, world.func_180495_p(new BlockPos(x, World.GROUND + 1, z)).func_177230_c());
        // Every player in the world gets the same message.
        for (EntityPlayer other : world.field_73010_i)
            assertEquals("airdrop.dropped", TestHost.lastKey((EntityPlayerMP) other));
        // A rectangle with no grass or stone under air gets none, and the server goes on.
        config("airdropPosX1", 8490); config("airdropPosZ1", 8490); config("airdropPosX2", 8490); config("airdropPosZ2", 8490);
        // A single column with sand as ground is given no drop, and the command must return within
        // 10 seconds without sending anything.
        world.func_175656_a(new BlockPos(8490, World.GROUND, 8490), Blocks.field_150354_m.func_176223_P());
        int sent = player.messages.size();
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> server.func_71187_D().func_71556_a(server, "raidersmd airdrop"));
        assertEquals(sent, player.messages.size());
    }

    @Test
    void aSupplyUsedOnABlockCallsAnAirdropIntoTheFirstAirOfItsColumn() {
        EntityPlayerMP player = TestHost.player();
        BlockPos ground = new BlockPos(8300, World.GROUND, 8300);
        // The block above the clicked ground is filled, so the first air in the column is two
        // above the ground.
        world.func_175656_a(ground.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(InitItems.SUPPLYAIRDROP));
        player.field_71134_c.rightClickBlock(ground, EnumFacing.UP, 0.5F, 1F, 0.5F);
        assertSame(InitBlocks.AIRDROP, world.func_180495_p(ground.func_177981_b(2)).func_177230_c());
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals("airdrop.dropped", TestHost.lastKey(player));
    }

    @Test
    void aMapImageBecomesZonesAndANewPlayerSpawnsOnItsBeach() throws Exception {
        // Columns: beach, beach, water, default, desert, desert; the desert run is still open when the image ends.
        int[] columns = {0xffff00, 0xffff00, 0x0000ff, 0x00ff00, 0xff0000, 0xff0000};
        // Each pixel column is one x column of the map, and its 4 rows become z.
        BufferedImage image = new BufferedImage(columns.length, 4, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < columns.length; x++) for (int y = 0; y < 4; y++) image.setRGB(x, y, columns[x]);
        File map = new File(TestHost.GAME_DIR, "config/teamreborn/raidersmd/map.png");
        ImageIO.write(image, "png", map);
        File old = RaidersMDMain.configMap;
        // The image path is swapped in for this call and put back, and the file deleted, even if
        // the call fails.
        RaidersMDMain.configMap = map;
        try {
            WorldUtils.createZonesByImage();
        } finally {
            RaidersMDMain.configMap = old;
            map.delete();
        }
        // The 6 by 4 image is centred on 0, 0: x runs from -3 to 2 and z from -2 to 1. Columns 0
        // and 1 give the beach at x -3 to -2, the water column gives no zone, and the desert run
        // still open at the image's end is kept as x 1 to 2.
        assertEquals("[BEACH -3,-2 -2,1]", zones(SquareZones.SquareBeachList));
        assertEquals("[DEFAULT 0,-2 0,1, DESERT 1,-2 2,1]", zones(SquareZones.SquareResourcesList));

        config("spawnMode", 2);
        // Kept far above the player count.
        config("minPlayersAirdrop", 1000);
        EntityPlayerMP newcomer = server.func_184103_al().func_152612_a("Zones8");
        // A new login if absent, otherwise the player list's call on the existing entity, whose
        // result replaces it.
        if (newcomer == null) newcomer = server.func_184103_al().login("Zones8");
        else newcomer = server.func_184103_al().func_72368_a(newcomer, 0, false);
        server.tick(1);
        BlockPos at = newcomer.func_180425_c();
        // After one tick the newcomer stands within the beach rectangle.
        assertTrue(at.func_177958_n() >= -3 && at.func_177958_n() <= -2 && at.func_177952_p() >= -2 && at.func_177952_p() <= 1, at.toString());
    }

    static String zones(List<SquareMap> zones) {
        List<String> names = new ArrayList<>();
        // Writes each zone as type, first corner x,z and second corner x,z.
        for (SquareMap zone : zones)
            names.add(zone.getBiomeType() + " " + zone.getPos1().func_177958_n() + "," + zone.getPos1().func_177952_p() + " " + zone.getPos2().func_177958_n() + "," + zone.getPos2().func_177952_p());
        return names.toString();
    }

    @Test
    void scriptZonesGetOnlyTheResourcesTheirBiomeLists() throws Exception {
        SquareZones.addZoneToMap(8000, 8200, 8099, 8299, "desert");
        config("spawnMode", 1);
        config("resourceRespawnCooldown", 1);
        config("resourceRespawnCount", 1);
        config("minPlayersAirdrop", 1);
        limitsAbove(1);
        int[] before = new int[resources.length];
        // Counts per type in the script zone before the respawn.
        for (int i = 0; i < resources.length; i++) before[i] = count(resources[i], 8000, 8200, 8099, 8299);
        server.tick(20);
        // A desert lists neither hemp nor mushrooms.
        for (int i = 0; i < resources.length; i++)
            assertEquals(before[i] + (i < 2 ? 0 : 1), count(resources[i], 8000, 8200, 8099, 8299), resources[i].getRegistryName().toString());
    }

    @Test
    void zonesAreWeighedByDiagonalAndBiomeAndDrawnByDigit() {
        // Corners given in reverse are stored smallest first, and "hills" gives a DEFAULT zone.
        SquareZones.addZoneToMap(30, 40, 0, 0, "desert");
        SquareZones.addZoneToMap(0, 0, 30, 40, "hills");
        SquareZones.addZoneToMap(new BlockPos(0, 0, 0), new BlockPos(3, 0, 4), BiomeType.BEACH);
        SquareMap desert = SquareZones.SquareResourcesList.get(0), other = SquareZones.SquareResourcesList.get(1);
        assertEquals("[DESERT 0,0 30,40, DEFAULT 0,0 30,40]", zones(SquareZones.SquareResourcesList));
        // The 30 by 40 zones have a diagonal of 50; the default zone weighs 50 and the desert 112,
        // so digits 1 to 112 pick the desert and 113 to 162 the other, for a total of 162. The 3
        // by 4 beach has a diagonal of 5.
        assertEquals(112, desert.getSquare());
        assertEquals(113, other.getStartPos());
        assertEquals(162, SquareZones.squaresResourcesSum);
        assertEquals(5, SquareZones.squaresBeachSum);
        assertSame(desert, SquareZones.getResourcesSquareByDigit(112, InitBlocks.STUMP2));
        assertSame(other, SquareZones.getResourcesSquareByDigit(113, InitBlocks.STUMP2));
        // Digit 50 falls in the desert, which allows no hemp, so no zone is drawn for hemp.
        assertNull(SquareZones.getResourcesSquareByDigit(50, InitBlocks.HEMP2));
        // Both resource zones contain x 1, z 1.
        assertEquals(2, SquareZones.getZoneByCoord(new BlockPos(1, 70, 1)).size());
        assertEquals(1, (int) SquareZones.ZonesCount.get(BiomeType.BEACH));
    }

    @Test
    void theZoneCommandNamesTheZonesHereAndMarkersAreDrawnAndCleared() {
        EntityPlayerMP player = TestHost.player();
        SquareZones.addZoneToMap(8000, 8400, 8049, 8449, "desert");
        SquareZones.addZoneToMap(new BlockPos(8050, 0, 8400), new BlockPos(8099, 0, 8449), BiomeType.BEACH);
        double x = player.field_70165_t, y = player.field_70163_u, z = player.field_70161_v;
        // The command reads the zone at the player's position, so the player is moved into the
        // desert zone and back.
        player.func_70634_a(8010.5, World.GROUND + 1, 8410.5);
        try {
            server.func_71187_D().func_71556_a(player, "raidersmd zone");
        } finally {
            player.func_70634_a(x, y, z);
        }
        assertEquals("Zone DESERT: 8000, 8400 to 8049, 8449", TestHost.lastKey(player));
        MarkerSet set = DynmapCommonAPIListener.api.getMarkerAPI().getMarkerSet("raidersmd.claims.markerset");
        server.func_71187_D().func_71556_a(player, "raidersmd markers");
        // Drawing makes one area marker per zone, with ids by list position, so the beach added
        // second is "RAIDERSMD_1".
        assertEquals(2, set.getAreaMarkers().size());
        AreaMarker beach = set.findAreaMarker("RAIDERSMD_1");
        assertEquals(8050, beach.getCornerX(0));
        assertEquals(8449, beach.getCornerZ(1));
        assertEquals(0x00ffff, beach.getFillColor());
        assertEquals(world.func_72912_H().func_76065_j(), beach.getWorld());
        // Clearing empties the set and reports how many markers were removed.
        server.func_71187_D().func_71556_a(player, "raidersmd markers clear");
        assertTrue(set.getAreaMarkers().isEmpty());
        assertEquals("Markers removed: 2", TestHost.lastKey(player));
    }

    @Test
    void theVanillaBlocksAreUnbreakableButTheListedOnesGetTheirHardness() throws Exception {
        BlockPos pos = new BlockPos(8430, World.GROUND, 8430);
        // These blocks report -1 hardness in the running game, which makes them unbreakable.
        for (Block block : new Block[]{Blocks.field_150349_c, Blocks.field_150348_b, Blocks.field_150354_m, Blocks.field_150364_r})
            assertEquals(-1.0F, block.func_176195_g(block.func_176223_P(), world, pos), block.getRegistryName().toString());
        // Blocks named in the lists keep a normal hardness of their own.
        assertEquals(2.5F, Blocks.field_150462_ai.func_176195_g(Blocks.field_150462_ai.func_176223_P(), world, pos));
        assertEquals(2.0F, Blocks.field_150468_ap.func_176195_g(Blocks.field_150468_ap.func_176223_P(), world, pos));
        assertEquals(0.0F, Blocks.field_150478_aa.func_176195_g(Blocks.field_150478_aa.func_176223_P(), world, pos));
        // Empty lists and entries with a part missing name nothing.
        config("minecraftUnbreakableBlocks", 1);
        // With an empty list and a trailing ";", only the single full entry counts, and after
        // Other.init the 2.0 block keeps its hardness.
        config("unbreakableBlocks", "");
        config("notUnbreakableBlocks", "minecraft:ladder;");
        Other.init();
        assertEquals(2.0F, Blocks.field_150468_ap.func_176195_g(Blocks.field_150468_ap.func_176223_P(), world, pos));
    }
}
