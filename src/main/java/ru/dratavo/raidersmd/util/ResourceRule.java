/*
 * Holds the placement limits for one block: which block must or must not be at the tested
 * position, and which biomes allow it. Each constructor also registers the new rule in
 * InitResourceRules.RESOURCERULESLIST under its block, and canPlaceBlockInPosGround applies the
 * rule to a world position.
 */
package ru.dratavo.raidersmd.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

import ru.dratavo.raidersmd.main.init.InitResourceRules;

public class ResourceRule {
    private Block block;
    /**
     * A null array in a constructor leaves the empty list, and an empty list places no limit.
     */
    private List<Block> allowedSurfaces = new ArrayList<>();
    private List<Biome> allowedBiomes = new ArrayList<>();
    /**
     * When true, the list names the only allowed entries; when false, it names forbidden ones.
     */
    private boolean biomeWhiteListMode;
    private boolean surfacesWhiteListMode;

    public ResourceRule(Block block, Block[] allowedSurfaces, boolean surfacesWhiteListMode, Biome[] allowedBiomes, boolean biomeWhiteListMode) {
        this.block = block;
        if (allowedSurfaces != null)
            this.allowedSurfaces = Arrays.asList(allowedSurfaces);
        if (allowedBiomes != null)
            this.allowedBiomes = Arrays.asList(allowedBiomes);
        this.biomeWhiteListMode = biomeWhiteListMode;
        this.surfacesWhiteListMode = surfacesWhiteListMode;
        InitResourceRules.RESOURCERULESLIST.put(block, this);
    }

    /**
     * Defaults to a surface whitelist and a biome blacklist.
     */
    public ResourceRule(Block block, Block[] allowedSurfaces, Biome[] allowedBiomes) {
        this.block = block;
        if (allowedSurfaces != null)
            this.allowedSurfaces = Arrays.asList(allowedSurfaces);
        if (allowedBiomes != null)
            this.allowedBiomes = Arrays.asList(allowedBiomes);
        this.biomeWhiteListMode = false;
        this.surfacesWhiteListMode = true;
        InitResourceRules.RESOURCERULESLIST.put(block, this);
    }

    /**
     * Tests the block at pos itself, so callers pass the ground position. Example: with a surface
     * whitelist of sand, dirt at pos returns false; with a biome blacklist holding the desert, a
     * desert pos returns false.
     */
    public boolean canPlaceBlockInPosGround(World world, BlockPos pos) {

        if (!allowedSurfaces.isEmpty()) {
            if (surfacesWhiteListMode && !allowedSurfaces.contains(world.func_180495_p(pos).func_177230_c()))
                return false;
            if (!surfacesWhiteListMode && allowedSurfaces.contains(world.func_180495_p(pos).func_177230_c()))
                return false;
        }

        if (!allowedBiomes.isEmpty()) {
            if (biomeWhiteListMode && !allowedBiomes.contains(world.func_180494_b(pos)))
                return false;
            if (!biomeWhiteListMode && allowedBiomes.contains(world.func_180494_b(pos)))
                return false;
        }

        return true;
    }


    public List<Block> allowedSurfaces() {
        return allowedSurfaces;
    }

    public List<Biome> allowedBiomes() {
        return allowedBiomes;
    }

    public boolean biomeWhiteListMode() {
        return biomeWhiteListMode;
    }
}
