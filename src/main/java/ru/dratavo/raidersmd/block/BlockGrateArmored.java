/*
 * Binds the armored grate to its tile entity type TileEntityGrateArmored and to the health value
 * in ConfigMD.GrateArmoredHealth, through the three values that BaseShelterGrateBlock asks its
 * subclasses for.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.tile.TileEntityGrateArmored;
import ru.dratavo.raidersmd.other.ConfigMD;

public class BlockGrateArmored extends BaseShelterGrateBlock<TileEntityGrateArmored> {

    public BlockGrateArmored(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
    }

    /**
     * The value is read from ConfigMD on each call rather than kept, so each call returns what the
     * config field holds at that moment.
     */
    @Override
    public int getGrateHealth() {
        return ConfigMD.GrateArmoredHealth;
    }

    @Override
    public Class<TileEntityGrateArmored> getTileEntityClass() {
        return TileEntityGrateArmored.class;
    }

    /**
     * A new tile entity is built on each call, and its type matches getTileEntityClass and the
     * class's type parameter.
     */
    @Override
    public TileEntityGrateArmored createTileEntity(World world, IBlockState blockState) {
        return new TileEntityGrateArmored();
    }
}
