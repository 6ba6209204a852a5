/*
 * Barrel block that faces the player who placed it. Its selection and collision box is inset to
 * 0.13–0.87 on x and z and spans the full height.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.base.BlockObjDirectional;

/**
 * Класс блока бочки
 */
public class BlockBarrel extends BlockObjDirectional {
    public BlockBarrel(String name) {
        super(name, Material.field_151576_e);
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Facing is the opposite of the placer's horizontal facing, so the front points back at
        // the player.
        return this.func_176223_P().func_177226_a(field_176387_N, placer.func_174811_aO().func_176734_d());
    }

    /**
     * The selection box and the collision box below share one helper.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return getAxisAlignedBB(state.func_177229_b(field_176387_N));
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return getAxisAlignedBB(state.func_177229_b(field_176387_N));
    }

    /**
     * Возвращает бокс коллизии в зависимости от направления блока.
     *
     * @param enumFacing направление блока
     * @return бокс коллизии
     */
    private AxisAlignedBB getAxisAlignedBB(EnumFacing enumFacing) {
        // Every branch builds the same box, so rotating the barrel never changes its shape. For
        // example, a barrel at x=0 fills 0.13 to 0.87 along x.
        switch (enumFacing) {
            case NORTH:
                return new AxisAlignedBB(0.13, 0.0f, 0.13, 0.87, 1, 0.87);
            case SOUTH:
                return new AxisAlignedBB(0.13, 0.0f, 0.13, 0.87, 1, 0.87);
            case WEST:
                return new AxisAlignedBB(0.13, 0.0f, 0.13, 0.87, 1, 0.87);
            case EAST:
            default:
                return new AxisAlignedBB(0.13, 0.0f, 0.13, 0.87, 1, 0.87);
        }
    }
}
