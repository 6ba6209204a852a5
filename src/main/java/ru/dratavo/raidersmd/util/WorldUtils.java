/*
 * Groups world helpers: capped resource spawning, building zones from a map image, dropping loot,
 * placing airdrops and naming a holiday from the date. Resource spawning checks a stored count
 * against a cap, then either hands off to SquareZones or scans a random column of a configured
 * rectangle from height 255 down for a fitting surface. createZonesByImage turns runs of
 * same-colored pixels into SquareZones entries, which the zone-based spawning draws from later.
 * The class keeps no state; it reads ConfigMD and the shared registries.
 */
package ru.dratavo.raidersmd.util;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.main.init.InitLootTable;
import ru.dratavo.raidersmd.main.init.InitResourceRules;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.storage.StorageHelper;
import ru.dratavo.raidersmd.util.loottable.ItemLootTable;

public class WorldUtils {
    /**
     * Logs only on a true result; max caps the stored count of this block.
     */
    public static boolean trySpawnResource(World world, Block block, int max) {
        boolean spawned = trySpawnResourceP(world, block, max);
        if (spawned) RaidersMDMain.logger().info("The " + block.getRegistryName().toString() + " resource was spawned " + spawned + ".");
        return spawned;
    }

    /**
     * Registers one zone per run of same-colored pixels that are not pure blue. A missing file
     * returns quietly; ImageIO.read returns null when no reader knows the format, which is logged.
     */
    public static void createZonesByImage() {
        File map = RaidersMDMain.configMap;
        if (!map.exists()) return;
        BufferedImage image;
        try {
            image = ImageIO.read(map);
        } catch (IOException e) {
            RaidersMDMain.logger().error("Cannot read the map image " + map, e);
            return;
        }
        if (image == null) {
            RaidersMDMain.logger().error("The map image " + map + " is in no known image format");
            return;
        }
        int blue, red, green, noWaterBlocks = 0;
        BlockPos pos1 = null, pos2 = null;
        // colorLast is the color of the open run and resets to blue when a run closes;
        // noWaterBlocks counts the run's pixels, with 0 meaning no run is open. Pixel y becomes
        // the z coordinate.
        Color color, colorLast = new Color(0, 0, 255);
        SquareZones.BiomeType biome;
        // Runs still open when a column ends carry over into the next column, so pos1 to pos2 can
        // span a rectangle wider than one column.
        // One column of water past the right edge closes the run still open when the image ends.
        for (int x = 0; x <= image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) {
            // Color(int) ignores the alpha byte, so pixels that differ only in transparency
            // compare equal.
            color = x < image.getWidth() ? new Color(image.getRGB(x, y)) : new Color(0, 0, 255);
            blue = color.getBlue();
            red = color.getRed();
            green = color.getGreen();
            // Pure blue pixels are water and are skipped while no zone is open
            if (blue == 255 && red == 0 && green == 0 && noWaterBlocks == 0) continue;
            // A color change closes the open run, with its first and last pixels as corners.
            // Example: in a 4x4 image whose column 0 reads blue, red, red, blue, a run opens at
            // (0,1), extends to (0,2) and closes on the last pixel as a DESERT zone, each corner
            // shifted by 2 and 2 through func_177985_f and func_177964_d.
            if (!colorLast.equals(color) && noWaterBlocks != 0) {
                // Any color not listed here falls to DEFAULT, just as pure green does.
                switch (colorLast.getRed() + ":" + colorLast.getGreen() + ":" + colorLast.getBlue()) {
                    case "0:255:0":
                    default:
                        biome = SquareZones.BiomeType.DEFAULT;
                        break;
                    case "255:0:0":
                        biome = SquareZones.BiomeType.DESERT;
                        break;
                    case "100:100:100":
                        biome = SquareZones.BiomeType.HILLS;
                        break;
                    case "255:255:0":
                        biome = SquareZones.BiomeType.BEACH;
                        break;
                }
                SquareZones.addZoneToMap(pos1.func_177985_f(image.getWidth() / 2).func_177964_d(image.getHeight() / 2), pos2.func_177985_f(image.getWidth() / 2).func_177964_d(image.getHeight() / 2), biome);
                pos1 = null;
                noWaterBlocks = 0;
                colorLast = new Color(0, 0, 255);
                // Only a blue pixel stops here; any other color falls through and opens a new run,
                // so touching colored areas need no water between them.
                if (color.equals(new Color(0, 0, 255))) continue;
            }
            if (pos1 == null) {
                colorLast = color;
                pos1 = new BlockPos(x, 0, y);
                pos2 = new BlockPos(x, 0, y);
            } else pos2 = new BlockPos(x, 0, y);
            noWaterBlocks++;
        }
    }

    /**
     * Returns false once the stored count reaches max. A nonzero spawnMode uses the weighted
     * zones; mode 0 uses the configured rectangle, with a different surface test depending on
     * whether the block has a placement rule.
     */
    private static boolean trySpawnResourceP(World world, Block block, int max) {
        int count = StorageHelper.getBlockCount(block);
        if (count >= max) return false;
        if (ConfigMD.spawnMode != 0) return SquareZones.spawnOreRandom(world, block, max);
        if (InitResourceRules.RESOURCERULESLIST.containsKey(block)) {
            // Gives X2 + r * (X1 - X2) for r in [0, 1), truncated toward zero, so the bounds work
            // in either order. Example: X1 = 100, X2 = -100 and r = 0.25 give -50.
            int randomX = (int) (Math.random() * (ConfigMD.resourcesPosX1 - ConfigMD.resourcesPosX2) + ConfigMD.resourcesPosX2);
            int randomZ = (int) (Math.random() * (ConfigMD.resourcesPosZ1 - ConfigMD.resourcesPosZ2) + ConfigMD.resourcesPosZ2);
            BlockPos pos = new BlockPos(randomX, 255, randomZ);
            for (int y = pos.func_177956_o(); y > 1; y--) {
                BlockPos newPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
                if (!block.func_176200_f(world, newPos) && block.func_176200_f(world, newPos.func_177984_a())) {
                    if (InitResourceRules.RESOURCERULESLIST.get(block).canPlaceBlockInPosGround(world, newPos))  {
                        world.func_175656_a(newPos.func_177984_a(), block.func_176223_P());
                    }
                    return true;
                }
            }
        }
        else {
            // Without a rule, the block goes one cell above the first of the four listed blocks,
            // scanning from the top, that has a BlockAir cell above it.
            int randomX = (int) (Math.random() * (ConfigMD.resourcesPosX1 - ConfigMD.resourcesPosX2) + ConfigMD.resourcesPosX2);
            int randomZ = (int) (Math.random() * (ConfigMD.resourcesPosZ1 - ConfigMD.resourcesPosZ2) + ConfigMD.resourcesPosZ2);
            BlockPos pos = new BlockPos(randomX, 255, randomZ);
            for (int y = pos.func_177956_o(); y > 1; y--) {
                if (world.func_180495_p(new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p())).func_177230_c() instanceof BlockAir && (world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150349_c || world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150348_b || world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150346_d || world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150354_m)) {
                    pos = new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
                    world.func_175656_a(pos, block.func_176223_P());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing for a block with no loot table. With randomItems, entries are drawn with
     * replacement, so one entry may drop several times; otherwise each entry's getLoot result is
     * dropped once, in list order. Every stack goes to InventoryHelper.func_180173_a at pos.
     */
    public static void spawnLootByBlock(Block block, World world, BlockPos pos, int minItemSpawn, int maxItemSpawn, boolean randomItems) {
        if (!InitLootTable.ITEMRECIPES.containsKey(block)) return;
        List<ItemLootTable> listLoot = InitLootTable.ITEMRECIPES.get(block);
        Random rand = new Random();
        if (randomItems) {
            // Equal bounds give exactly that many drops and skip the range draw, which nextInt(0)
            // would reject.
            if (maxItemSpawn == minItemSpawn) for (int i = 0; i < maxItemSpawn; i++) {
                int id = rand.nextInt(listLoot.size());
                ItemStack stack = listLoot.get(id).getLoot();
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
            }
            else {
                // Spawns between min and max-1 items, drawn once. nextInt throws if max is less than min.
                for (int i = 0, count = minItemSpawn + rand.nextInt(maxItemSpawn - minItemSpawn); i < count; i++) {
                    int id = rand.nextInt(listLoot.size());
                    ItemStack stack = listLoot.get(id).getLoot();
                    InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
        }
        else
            for (int i = 0; i < listLoot.size(); i++) {
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), listLoot.get(i).getLoot());
            }
    }

    /**
     * typeAirdropSpawn 2 flips a coin between the modes, 0 uses a listed spawn point, and any
     * other value uses a random column in the airdrop rectangle. Both paths send x and z to every
     * player in the world's list with the airdrop.dropped key and log them.
     */
    public static void spawnAirdrop(World world) {
        Random rand = new Random();
        boolean atSpawnPoint = (ConfigMD.typeAirdropSpawn == 2 ? rand.nextBoolean() : ConfigMD.typeAirdropSpawn == 0);
        if (!atSpawnPoint) {
            int randomX = (int) (Math.random() * (ConfigMD.airdropPosX1 - ConfigMD.airdropPosX2) + ConfigMD.airdropPosX2);
            int randomZ = (int) (Math.random() * (ConfigMD.airdropPosZ1 - ConfigMD.airdropPosZ2) + ConfigMD.airdropPosZ2);
            BlockPos pos = new BlockPos(randomX, 255, randomZ);
            boolean breakWhile = false;
            // Retries until it finds grass or stone under air, at most 1000 times: an area with no
            // such surface gets no airdrop.
            int tries = 0;
            while (true) {
                for (int y = pos.func_177956_o(); y > 1; y--) {
                    // Only the two listed block types under a BlockAir cell count as ground; the
                    // airdrop goes into that air cell.
                    if (world.func_180495_p(new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p())).func_177230_c() instanceof BlockAir && (world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150349_c || world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() == Blocks.field_150348_b)) {
                        breakWhile = true;
                        pos = new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
                        world.func_175656_a(pos, InitBlocks.AIRDROP.func_176223_P());
                        break;
                    }
                }
                if (breakWhile) break;
                if (++tries == 1000) {
                    RaidersMDMain.logger().error("No grass or stone for an airdrop in the configured rectangle");
                    return;
                }
                randomX = (int) (Math.random() * (ConfigMD.airdropPosX1 - ConfigMD.airdropPosX2) + ConfigMD.airdropPosX2);
                randomZ = (int) (Math.random() * (ConfigMD.airdropPosZ1 - ConfigMD.airdropPosZ2) + ConfigMD.airdropPosZ2);
                pos = new BlockPos(randomX, 255, randomZ);
            }
            for (EntityPlayer player : world.field_73010_i)
                player.func_145747_a(new TextComponentTranslation("airdrop.dropped", pos.func_177958_n(), pos.func_177952_p()));
            RaidersMDMain.logger().info("Airdrop dropped on: " + pos.func_177958_n() + " " + pos.func_177952_p());
            return;
        }
        // Points are x,y,z separated by semicolons. Example: "10,64,-20;0,70,0" picks one of two,
        // such as (10, 64, -20), used as given with no surface check. A non-number throws
        // NumberFormatException.
        String[] airdropPos = ConfigMD.spawnPointsAirdrops.split(";");
        int airdropId = rand.nextInt(airdropPos.length);
        BlockPos pos = new BlockPos(Integer.parseInt(airdropPos[airdropId].split(",")[0]), Integer.parseInt(airdropPos[airdropId].split(",")[1]), Integer.parseInt(airdropPos[airdropId].split(",")[2]));
        world.func_175656_a(pos, InitBlocks.AIRDROP.func_176223_P());
        for (EntityPlayer player : world.field_73010_i)
            player.func_145747_a(new TextComponentTranslation("airdrop.dropped", pos.func_177958_n(), pos.func_177952_p()));
        RaidersMDMain.logger().info("Airdrop dropped on: " + pos.func_177958_n() + " " + pos.func_177952_p());
    }

    /**
     * Reads the local date and returns the first holiday whose test matches, or NONE. The first
     * test accepts the end of month 12 and any day of month 1, since the day is never below 1.
     */
    public static Enum<Holiday> getHoliday() {
        int month = LocalDateTime.now().getMonthValue();
        int day = LocalDateTime.now().getDayOfMonth();
        if ((month == 12 || month == 1) && (day >= 24 || (day > 0 && month == 1)))
            return Holiday.CHRISTMAS;
        else if (month == 10 && day > 24) return Holiday.HALLOWEEN;
        else if (month == 5 && day == 9) return Holiday.VICTORYDAY;
        else if (month == 6 && day == 4) return Holiday.DEVELOPERSBITHDAY;
        else return Holiday.NONE;
    }

    public enum Holiday {
        NONE,
        CHRISTMAS,
        HALLOWEEN,
        VICTORYDAY,
        DEVELOPERSBITHDAY;
    }
}
