/*
 * Base block of a multi-block big furnace; with iHasModel false, the same class gives an invisible
 * block that can't be placed and does nothing on break. The model-bearing base scans a 3x4x3
 * column (x and z from -1 to 1, y from 0 to 3) for replaceable blocks in its placement check. If
 * the scan passes, it writes void blocks on its four sides, a core one block up and void blocks at
 * two and three up. Breaking it clears those same seven positions.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.dratavo.raidersmd.block.base.BaseBlock;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BigFurnaceBody extends BaseBlock {

    /**
     * Decides both the render type and whether placement and break cleanup happen at all.
     */
    private boolean iHasModel;

    public BigFurnaceBody(String name, Material material, float hardness, float resistanse, SoundType soundType, boolean iHasItem, boolean iHasModel) {
        // Ignores the passed material, hardness, resistance and sound, and uses rock material,
        // Float.MAX_VALUE strength and a fixed sound instead.
        super(name, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d, iHasItem);
        this.iHasModel = iHasModel;

        this.func_149647_a(RaidersMDMain.BlocksTab);
    }

    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return iHasModel ? EnumBlockRenderType.MODEL : EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        if(!iHasModel)return false;
        // The whole 3x4x3 area above the base must be replaceable
        for (int x = -1; x <= 1; x++) {
            // y starts at 0, so the base's own position must also be replaceable; the loops check
            // 36 positions in all.
            for (int y = 0; y <= 3; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (!worldIn.func_180495_p(new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z)).func_177230_c().func_176200_f(worldIn, new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z)))
                        return false;
                }
            }
        }

        // The superclass check only runs after the area scan, and the other parts are written only
        // when both pass.
        if (!super.func_176196_c(worldIn, pos)) {
            return false;
        }

        // Parts are set from inside the placement check, before the base itself exists. The four
        // corner columns checked above are left as they were.
        worldIn.func_175656_a(pos.func_177968_d(), InitBlocks.BIGFURNACEVOID.func_176223_P());
        worldIn.func_175656_a(pos.func_177978_c(), InitBlocks.BIGFURNACEVOID.func_176223_P());
        worldIn.func_175656_a(pos.func_177976_e(), InitBlocks.BIGFURNACEVOID.func_176223_P());
        worldIn.func_175656_a(pos.func_177974_f(), InitBlocks.BIGFURNACEVOID.func_176223_P());
        worldIn.func_175656_a(pos.func_177984_a(), InitBlocks.BIGFURNACECORE.func_176223_P());
        worldIn.func_175656_a(pos.func_177981_b(2), InitBlocks.BIGFURNACEVOID.func_176223_P());
        worldIn.func_175656_a(pos.func_177981_b(3), InitBlocks.BIGFURNACEVOID.func_176223_P());

        return true;
    }

    /**
     * Left empty, so the superclass placement hook is not run.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {

    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        if(!iHasModel)return;
        // Sets all seven part positions to air, including the core one block up, whatever
        // currently occupies them.
        worldIn.func_175656_a(pos.func_177968_d(), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(pos.func_177978_c(), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(pos.func_177976_e(), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(pos.func_177974_f(), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(pos.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(pos.func_177981_b(2), Blocks.field_150350_a.func_176223_P());
        worldIn.func_175656_a(pos.func_177981_b(3), Blocks.field_150350_a.func_176223_P());
    }
}
