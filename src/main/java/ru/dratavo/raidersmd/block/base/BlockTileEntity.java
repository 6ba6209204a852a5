/*
 * Base for blocks that always carry a tile entity of type T. Subclasses name the tile class and
 * build the instance in createTileEntity, getTileEntity returns the tile at a position typed as T,
 * and the item form is registered through the mod proxy at metadata 0 with the "inventory"
 * variant.
 */
package ru.dratavo.raidersmd.block.base;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public abstract class BlockTileEntity<T extends TileEntity> extends BaseBlock implements IHasModel {


    public BlockTileEntity(String name, Material materialIn, float hardness, float resistance, SoundType sound, boolean creativeTab) {
        super(name, materialIn, hardness, resistance, sound, creativeTab);
    }

    public BlockTileEntity(String name, Material materialIn, float hardness, float resistance, SoundType soundType) {
        super(name, materialIn, hardness, resistance, soundType);
    }

    public abstract Class<T> getTileEntityClass();

    public T getTileEntity(IBlockAccess world, BlockPos position)
    {
        // The cast to T is unchecked; a mismatched tile only fails where the caller uses it as T.
        return (T) world.func_175625_s(position);
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        // Returning true for every state means createTileEntity is consulted whatever the state.
        return true;
    }

    @Nullable
    @Override
    public abstract T createTileEntity(World world, IBlockState state);

    @Override
    public void registerModels() {
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
