/*
 * Binds the steel grate to its tile entity type TileEntityGrateSteel and to the health value in
 * ConfigMD.GrateSteelHealth, through the three values that BaseShelterGrateBlock asks its
 * subclasses for.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.tile.TileEntityGrateSteel;
import ru.dratavo.raidersmd.other.ConfigMD;

public class BlockGrateSteel extends BaseShelterGrateBlock<TileEntityGrateSteel> {

    public BlockGrateSteel(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
    }

    /**
     * The value is read from ConfigMD on each call rather than kept, so each call returns what the
     * config field holds at that moment.
     */
    @Override
    public int getGrateHealth() {
        return ConfigMD.GrateSteelHealth;
    }

    @Override
    public Class<TileEntityGrateSteel> getTileEntityClass() {
        return TileEntityGrateSteel.class;
    }

    /**
     * A new tile entity is built on each call, and its type matches getTileEntityClass and the
     * class's type parameter.
     */
    @Override
    public TileEntityGrateSteel createTileEntity(World world, IBlockState blockState) {
        return new TileEntityGrateSteel();
    }
}
