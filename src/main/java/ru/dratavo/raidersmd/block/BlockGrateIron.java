/*
 * Binds the iron grate to its tile entity type TileEntityGrateIron and to the health value in
 * ConfigMD.GrateIronHealth, through the three values that BaseShelterGrateBlock asks its
 * subclasses for.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.tile.TileEntityGrateIron;
import ru.dratavo.raidersmd.other.ConfigMD;

public class BlockGrateIron extends BaseShelterGrateBlock<TileEntityGrateIron> {

    public BlockGrateIron(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
    }

    /**
     * The value is read from ConfigMD on each call rather than kept, so each call returns what the
     * config field holds at that moment.
     */
    @Override
    public int getGrateHealth() {
        return ConfigMD.GrateIronHealth;
    }

    @Override
    public Class<TileEntityGrateIron> getTileEntityClass() {
        return TileEntityGrateIron.class;
    }

    /**
     * A new tile entity is built on each call, and its type matches getTileEntityClass and the
     * class's type parameter.
     */
    @Override
    public TileEntityGrateIron createTileEntity(World world, IBlockState blockState) {
        return new TileEntityGrateIron();
    }
}
