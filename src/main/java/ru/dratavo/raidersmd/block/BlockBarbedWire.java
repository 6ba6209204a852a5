/*
 * A directional block whose collision, outline and bounding box are all a flat, zero-height box at
 * the bottom of the cell. Its facing is set at placement from the placer. Every facing yields the
 * same box, so facing does not change any shape here. A living entity moving through it is hurt.
 */
package ru.dratavo.raidersmd.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.base.BlockObjDirectional;

public class BlockBarbedWire extends BlockObjDirectional {

    public BlockBarbedWire(String name) {
        super(name, Material.field_151576_e);
    }

    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState){
        // The box spans full width and depth at y 0 with no height, unlike a full cube.
        func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0,0,0,1,0,1));
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
        // Pricks like a cactus, half a heart per hit.
        if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase)
            entityIn.func_70097_a(DamageSource.field_76367_g, 1.0F);
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The facing comes from the placer through func_174811_aO().func_176734_d(), not from the
        // clicked face.
        return this.func_176223_P().func_177226_a(field_176387_N, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return getAxisAlignedBB(state.func_177229_b(field_176387_N));
    }
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return getAxisAlignedBB(state.func_177229_b(field_176387_N));
    }

    /**
     * All four branches return the same 1 by 0 by 1 box, so the result never varies with
     * enumFacing.
     */
    private AxisAlignedBB getAxisAlignedBB(EnumFacing enumFacing)
    {
        switch (enumFacing)
        {
            case NORTH:
                return new AxisAlignedBB(0,0,0,1,0,1);
            case SOUTH:
                return new AxisAlignedBB(0,0,0,1,0,1);
            case WEST:
                return new AxisAlignedBB(0,0,0,1,0,1);
            default:
                return new AxisAlignedBB(0,0,0,1,0,1);
        }
    }
}
