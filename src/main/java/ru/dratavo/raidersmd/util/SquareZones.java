/*
 * Keeps a static registry of rectangular zones, each tagged with a BiomeType, and picks zones at
 * random in proportion to a weight so that resources or players can be placed inside them. Each
 * new SquareMap works out its weight, claims the next inclusive slice of a running number line in
 * its list (beach or resource) and adds its weight to that list's total. A random number below the
 * total is mapped back to a zone by scanning the list for the slice that holds it. Nothing is ever
 * removed, so zones must be added before any spawn call draws from a list.
 */
package ru.dratavo.raidersmd.util;

import crafttweaker.annotations.ZenRegister;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.init.InitResourceRules;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ZenClass("ru.dratavo.raidersmd.util.SquareMapSpawner")
public class SquareZones {
    public static List<SquareMap> SquareResourcesList = new ArrayList<>();
    public static List<SquareMap> SquareBeachList = new ArrayList<>();
    /**
     * Counts the zones made of each type; only the SquareMap constructor writes it.
     */
    public static Map<BiomeType, Integer> ZonesCount = new HashMap<>();
    /**
     * Sum of the resource zone weights and the exclusive bound of the draw in spawnOreRandom;
     * nextInt throws while it is still 0.
     */
    public static int squaresResourcesSum = 0;
    public static int squaresBeachSum = 0;

    /**
     * Makes size * 3 + 2 attempts, each with a new weighted beach zone and column; a column with
     * no listed block from y 255 down to 2 costs one attempt, and if all attempts fail the player
     * is not moved. With no beach zones the total is 0 and the first nextInt(0) throws.
     */
    public static void spawnPlayerOnBeach(World world, EntityPlayer player) {
        Random rand = new Random();
        int numberOfAttempts = SquareBeachList.size() * 3;
        for (int i = 0; i <= numberOfAttempts + 1; i++) {
            SquareMap map = getBeachSquareByDigit(rand.nextInt(squaresBeachSum));
            // pos2 holds the larger corner, so this yields a value from pos2 down toward pos1,
            // never reaching pos1.
            int randomX = (int)(Math.random() * (map.getPos1().func_177958_n() - map.getPos2().func_177958_n()) + map.getPos2().func_177958_n());
            int randomZ = (int)(Math.random() * (map.getPos1().func_177952_p() - map.getPos2().func_177952_p()) + map.getPos2().func_177952_p());
            BlockPos pos = new BlockPos(randomX, 255, randomZ);
            // Blocks not in the list are passed over, so the first listed block from the top wins
            // and the player goes one block above it through func_70634_a.
            for (int y = pos.func_177956_o(); y > 1; y--) {
                BlockPos newPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
                List<Block> blocks = Arrays.asList(Blocks.field_150354_m, Blocks.field_150349_c, Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_150347_e, Blocks.field_150351_n, Blocks.field_150433_aE);
                if (blocks.contains(world.func_180495_p(newPos).func_177230_c())) {
                    player.func_70634_a(newPos.func_177958_n(), newPos.func_177956_o() + 1, newPos.func_177952_p());
                    return;
                }
            }
        }
    }

    /**
     * Draws until getResourcesSquareByDigit returns a zone; a draw that lands in a zone whose
     * biome lacks the block gives null and costs an attempt. After size * 3 + 2 misses it returns
     * false. The block needs an entry in InitResourceRules.RESOURCERULESLIST, because the scan
     * uses the lookup result directly.
     */
    public static boolean spawnOreRandom(World world, Block block, int max) {
        Random rand = new Random();
        int numberOfAttempts = SquareResourcesList.size() * 3;
        SquareMap map = null;
        for (int i = 0; i <= numberOfAttempts + 1; i++) {
            map = getResourcesSquareByDigit(rand.nextInt(squaresResourcesSum), block);
            if (map != null && map.getBiomeType().blocks.contains(block)) break;
            if (i == numberOfAttempts + 1) return false;
        }
        int randomX = (int)(Math.random() * (map.getPos1().func_177958_n() - map.getPos2().func_177958_n()) + map.getPos2().func_177958_n());
        int randomZ = (int)(Math.random() * (map.getPos1().func_177952_p() - map.getPos2().func_177952_p()) + map.getPos2().func_177952_p());
        BlockPos pos = new BlockPos(randomX, 255, randomZ);
        for (int y = pos.func_177956_o(); y > 1; y--) {
            BlockPos newPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
            // A cell qualifies when func_176200_f is false for it and true for the cell above, and
            // the block's rule accepts it; the block goes into the cell above. A cell the rule
            // refuses does not stop the scan.
            if (!block.func_176200_f(world, newPos) && block.func_176200_f(world, newPos.func_177984_a())
                    && InitResourceRules.RESOURCERULESLIST.get(block).canPlaceBlockInPosGround(world, newPos)) {
                world.func_175656_a(newPos.func_177984_a(), block.func_176223_P());
                return true;
            }
        }
        return false;
    }

    /**
     * Returns every resource zone whose x/z rectangle holds pos, edges included; overlapping zones
     * all appear, beach zones never do, height is ignored and an empty list means no match.
     */
    public static List<SquareMap> getZoneByCoord(BlockPos pos) {
        List<SquareMap> zones = new ArrayList<>();
        int x1, z1, x2, z2, pointX, pointZ;
        for (int i = 0; i < SquareResourcesList.size(); i++) {
            x1 = (SquareResourcesList.get(i).pos1.func_177958_n() < SquareResourcesList.get(i).pos2.func_177958_n() ? SquareResourcesList.get(i).pos1.func_177958_n() : SquareResourcesList.get(i).pos2.func_177958_n());
            z1 = (SquareResourcesList.get(i).pos1.func_177952_p() < SquareResourcesList.get(i).pos2.func_177952_p() ? SquareResourcesList.get(i).pos1.func_177952_p() : SquareResourcesList.get(i).pos2.func_177952_p());
            x2 = (SquareResourcesList.get(i).pos1.func_177958_n() > SquareResourcesList.get(i).pos2.func_177958_n() ? SquareResourcesList.get(i).pos1.func_177958_n() : SquareResourcesList.get(i).pos2.func_177958_n());
            z2 = (SquareResourcesList.get(i).pos1.func_177952_p() > SquareResourcesList.get(i).pos2.func_177952_p() ? SquareResourcesList.get(i).pos1.func_177952_p() : SquareResourcesList.get(i).pos2.func_177952_p());
            pointX = pos.func_177958_n();
            pointZ = pos.func_177952_p();
            if (x1 <= pointX && pointX <= x2 && z1 <= pointZ && pointZ <=  z2) {
                zones.add(SquareResourcesList.get(i));
            }
        }
        return zones;
    }

    /**
     * Returns the zone whose inclusive slice holds digit. Example: weights 10 then 5 give slices
     * 0..10 and 11..15 and a total of 15, so nextInt(15) yields 0..14 and picks the first zone 11
     * times in 15. A digit past every slice gives null.
     */
    public static SquareMap getBeachSquareByDigit(int digit) {
        for (int i = 0; i < SquareBeachList.size(); i++) {
            SquareMap square = SquareBeachList.get(i);
            if (square.startPos <= digit && digit <= square.endPos) return square;
        }
        return null;
    }

    /**
     * Same lookup for resource zones, but the zone covering digit must also list block, or null is
     * returned.
     */
    public static SquareMap getResourcesSquareByDigit(int digit, Block block) {
        for (int i = 0; i < SquareResourcesList.size(); i++) {
            SquareMap square = SquareResourcesList.get(i);
            if (square.startPos <= digit && digit <= square.endPos && square.biometype.blocks.contains(block)) return square;
        }
        return null;
    }

    public static void addZoneToMap(BlockPos pos1, BlockPos pos2, String biometype) {
        SquareZones.addZoneToMap(pos1.func_177958_n(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177952_p(), biometype);
    }

    public static void addZoneToMap(BlockPos pos1, BlockPos pos2, BiomeType biometype) {
        SquareZones.addZoneToMap(pos1.func_177958_n(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177952_p(), biometype);
    }


    /**
     * Callable from CraftTweaker scripts. "desert" gives DESERT and every other string, "default"
     * included, gives DEFAULT. A null name throws NullPointerException from the string switch.
     */
    @ZenMethod
    public static void addZoneToMap(int x1, int z1, int x2, int z2, String biometype) {
        BiomeType enumBiome;
        switch (biometype) {
            case "default":
            default:
                enumBiome = BiomeType.DEFAULT;
                break;
            case "desert":
                enumBiome = BiomeType.DESERT;
                break;
        }
        addZoneToMap(x1, z1, x2, z2, enumBiome);
    }

    /**
     * The SquareMap constructor registers the zone, so the object is not kept here; the corners
     * may come in any order.
     */
    public static void addZoneToMap(int x1, int z1, int x2, int z2, BiomeType biometype) {
        BlockPos pos1 = new BlockPos(x1, 0, z1);
        BlockPos pos2 = new BlockPos(x2, 0, z2);
        new SquareMap(pos1, pos2, biometype);
    }

    /**
     * One zone: its corners in min/max order, its weight and the inclusive slice [startPos,
     * endPos] that weighted draws map to it.
     */
    public static class SquareMap {
        private int square;
        private int startPos;
        private int endPos;
        private BlockPos pos1;
        private BlockPos pos2;
        private BiomeType biometype;
        private double spawnBonus;
        private boolean iHasCollision = false;

        private SquareMap(BlockPos pos1, BlockPos pos2, BiomeType biometype) {
            this.biometype = biometype;
            int x1 = (pos1.func_177958_n() < pos2.func_177958_n() ? pos1.func_177958_n() : pos2.func_177958_n());
            int z1 = (pos1.func_177952_p() < pos2.func_177952_p() ? pos1.func_177952_p() : pos2.func_177952_p());
            int x2 = (pos1.func_177958_n() > pos2.func_177958_n() ? pos1.func_177958_n() : pos2.func_177958_n());
            int z2 = (pos1.func_177952_p() > pos2.func_177952_p() ? pos1.func_177952_p() : pos2.func_177952_p());
            this.pos1 = new BlockPos(x1, 0, z1);
            this.pos2 = new BlockPos(x2, 0, z2);
            // The weight is the rectangle's diagonal, not its area, times the type's bonus
            // squared, truncated. Example: corners (0,0) and (30,40) give a diagonal of 50;
            // DESERT's 1.5 turns it into 50 * 2.25 = 112.5, stored as 112.
            this.square = (int) (Math.pow(Math.pow(x2 - x1, 2) + Math.pow(z2 - z1, 2), 0.5) * biometype.spawnBonus * biometype.spawnBonus);
            if (ZonesCount.containsKey(biometype)) {
                ZonesCount.replace(biometype, ZonesCount.get(biometype) + 1);
            } else {
                ZonesCount.put(biometype, 1);
            }
            if (biometype != BiomeType.BEACH) {
                if (SquareResourcesList.size() == 0) {
                    this.startPos = 0;
                    this.endPos = this.square;
                } else {
                    // A later slice starts just past the previous end and holds square values,
                    // while the first holds square + 1 (0 through square). A weight of 0 gives an
                    // empty slice that no draw can hit.
                    this.startPos = SquareResourcesList.get(SquareResourcesList.size() - 1).endPos + 1;
                    this.endPos = SquareResourcesList.get(SquareResourcesList.size() - 1).endPos + this.square;
                }
                squaresResourcesSum += this.square;
            } else {
                if (SquareBeachList.size() == 0) {
                    this.startPos = 0;
                    this.endPos = this.square;
                } else {
                    this.startPos = SquareBeachList.get(SquareBeachList.size() - 1).endPos + 1;
                    this.endPos = SquareBeachList.get(SquareBeachList.size() - 1).endPos + this.square;
                }
                squaresBeachSum += this.square;
            }
            // Appending comes after the slice is set, because the slice reads the list's previous
            // last zone.
            if (biometype != BiomeType.BEACH) {
                SquareResourcesList.add(this);
            } else {
                SquareBeachList.add(this);
            }
        }

        public long getStartPos() {
            return this.startPos;
        }

        public long getEndPos() {
            return this.endPos;
        }

        public BiomeType getBiomeType() {
            return this.biometype;
        }

        public long getSquare() {
            return this.square;
        }

        public BlockPos getPos1() {
            return pos1;
        }

        public BlockPos getPos2() {
            return pos2;
        }
    }

    /**
     * BEACH lists no blocks, so resource lookups never accept it; its zones fill only the beach
     * list. The bonus enters the weight squared, so HILLS at 2 counts four times DEFAULT for the
     * same diagonal.
     */
    public enum BiomeType {
        BEACH(1, new Block[] {}),
        DEFAULT(1, new Block[] {InitBlocks.HEMP2, InitBlocks.MUSHROOMS2, InitBlocks.PILECOAL2, InitBlocks.PILEIRONORE2, InitBlocks.PILESTONES2, InitBlocks.PILESULFURORE2, InitBlocks.STUMP2}),
        DESERT(1.5, new Block[] {InitBlocks.PILECOAL2, InitBlocks.PILEIRONORE2, InitBlocks.PILESTONES2, InitBlocks.PILESULFURORE2, InitBlocks.STUMP2}),
        HILLS(2, new Block[] {InitBlocks.PILECOAL2, InitBlocks.PILEIRONORE2, InitBlocks.PILESTONES2, InitBlocks.PILESULFURORE2, InitBlocks.STUMP2}),
        WINTER(1.8, new Block[] {InitBlocks.PILECOAL2, InitBlocks.PILEIRONORE2, InitBlocks.PILESTONES2, InitBlocks.PILESULFURORE2, InitBlocks.STUMP2});

        private List<Block> blocks;
        private double spawnBonus;

        BiomeType(double spawnBonus, Block[] blocks) {
            this.blocks = Arrays.asList(blocks);
            this.spawnBonus = spawnBonus;
        }

        public double getSpawnBonus() {
            return this.spawnBonus;
        }
    }
}
