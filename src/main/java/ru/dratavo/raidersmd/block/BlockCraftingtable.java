package ru.dratavo.raidersmd.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.block.base.BlockObjDirectional;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

/**
 * Multiblock workbench: the placed block is the controller, and three TECH filler blocks of the
 * same tier fill the side, above, and above-side spaces in a 2x2 vertical square.
 */
public class BlockCraftingtable extends BlockObjDirectional {
    private final int tier;
    public BlockCraftingtable(String name, int tier, Material material, float hardness, float resistanse, SoundType soundType, boolean iHasItem) {
        super(name, material, iHasItem);
        func_149711_c(hardness);
        func_149752_b(resistanse);
        func_149672_a(soundType);
        func_149647_a(RaidersMDMain.BlocksTab);
        this.tier = tier;
    }

    /**
     * TECH filler blocks are invisible. The compared block is this block's own, so this tests
     * whether this instance is a filler.
     */
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        if (field_176227_L.func_177622_c() == InitBlocks.WORKBENCH1TECH || field_176227_L.func_177622_c() == InitBlocks.WORKBENCH2TECH || field_176227_L.func_177622_c() == InitBlocks.WORKBENCH3TECH)
            return EnumBlockRenderType.INVISIBLE;
        return EnumBlockRenderType.MODEL;
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        return false;
    }
    /**
     * Picking any filler gives the controller item of its tier, so the structure is always picked
     * as one workbench.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        Block block = null;
        if (this == InitBlocks.WORKBENCH1TECH) {
            block = InitBlocks.WORKBENCH1;
        } else if (this == InitBlocks.WORKBENCH2TECH) {
            block = InitBlocks.WORKBENCH2;
        } else if (this == InitBlocks.WORKBENCH3TECH) {
            block = InitBlocks.WORKBENCH3;
        } else
            block = this;
        return new ItemStack(block);
    }

    /**
     * The side cell depends on the player's horizontal facing. If any of the three cells is not
     * air, the cell's own state is returned instead, so nothing is placed or replaced.
     */
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        BlockPos pos1 = null, pos2 = null, pos3 = null;
        Block block1 = null, block2 = null, block3 = null;
        switch (placer.func_174811_aO()) {
            case EAST:
                pos1 = pos.func_177968_d();
                pos2 = pos.func_177984_a();
                pos3 = pos.func_177984_a().func_177968_d();
                block1 = worldIn.func_180495_p(pos1).func_177230_c();
                block2 = worldIn.func_180495_p(pos2).func_177230_c();
                block3 = worldIn.func_180495_p(pos3).func_177230_c();
                if (!(block1 instanceof net.minecraft.block.BlockAir) || !(block2 instanceof net.minecraft.block.BlockAir) || !(block3 instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
            case WEST:
                pos1 = pos.func_177978_c();
                pos2 = pos.func_177984_a();
                pos3 = pos.func_177984_a().func_177978_c();
                block1 = worldIn.func_180495_p(pos1).func_177230_c();
                block2 = worldIn.func_180495_p(pos2).func_177230_c();
                block3 = worldIn.func_180495_p(pos3).func_177230_c();
                if (!(block1 instanceof net.minecraft.block.BlockAir) || !(block2 instanceof net.minecraft.block.BlockAir) || !(block3 instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
            case SOUTH:
                pos1 = pos.func_177976_e();
                pos2 = pos.func_177984_a();
                pos3 = pos.func_177984_a().func_177976_e();
                block1 = worldIn.func_180495_p(pos1).func_177230_c();
                block2 = worldIn.func_180495_p(pos2).func_177230_c();
                block3 = worldIn.func_180495_p(pos3).func_177230_c();
                if (!(block1 instanceof net.minecraft.block.BlockAir) || !(block2 instanceof net.minecraft.block.BlockAir) || !(block3 instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
            default:
                pos1 = pos.func_177974_f();
                pos2 = pos.func_177984_a();
                pos3 = pos.func_177984_a().func_177974_f();
                block1 = worldIn.func_180495_p(pos1).func_177230_c();
                block2 = worldIn.func_180495_p(pos2).func_177230_c();
                block3 = worldIn.func_180495_p(pos3).func_177230_c();
                if (!(block1 instanceof net.minecraft.block.BlockAir) || !(block2 instanceof net.minecraft.block.BlockAir) || !(block3 instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
        }
        // Fillers are set before the controller state is returned. A tier outside 1..3 places no
        // fillers, even though the cells were checked.
        switch (tier) {
            case 1:
                worldIn.func_175656_a(pos1, InitBlocks.WORKBENCH1TECH.func_176223_P());
                worldIn.func_175656_a(pos2, InitBlocks.WORKBENCH1TECH.func_176223_P());
                worldIn.func_175656_a(pos3, InitBlocks.WORKBENCH1TECH.func_176223_P());
                break;
            case 2:
                worldIn.func_175656_a(pos1, InitBlocks.WORKBENCH2TECH.func_176223_P());
                worldIn.func_175656_a(pos2, InitBlocks.WORKBENCH2TECH.func_176223_P());
                worldIn.func_175656_a(pos3, InitBlocks.WORKBENCH2TECH.func_176223_P());
                break;
            case 3:
                worldIn.func_175656_a(pos1, InitBlocks.WORKBENCH3TECH.func_176223_P());
                worldIn.func_175656_a(pos2, InitBlocks.WORKBENCH3TECH.func_176223_P());
                worldIn.func_175656_a(pos3, InitBlocks.WORKBENCH3TECH.func_176223_P());
                break;
        }
        // Controller faces the player (the opposite of the placer's facing).
        return func_176223_P().func_177226_a((IProperty)field_176387_N, placer.func_174811_aO().func_176734_d());
    }

    /**
     * Wrench left-click dismantles the structure on the server. Fillers ignore the click, so it
     * only works on the controller.
     */
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        if (field_176227_L.func_177622_c() == InitBlocks.WORKBENCH1TECH || field_176227_L.func_177622_c() == InitBlocks.WORKBENCH2TECH || field_176227_L.func_177622_c() == InitBlocks.WORKBENCH3TECH)
            return;
        if (playerIn.func_184614_ca().func_77973_b() == InitItems.WRENCH) {
            if (worldIn.field_72995_K)
                return;
            BlockPos pos1 = null, pos2 = null, pos3 = null;
            // The side offset must mirror placement: placement used the player's facing, and the
            // stored facing is its opposite, so the directions here are swapped. For example,
            // stored EAST means the player faced WEST, so the side cell is north.
            switch ((EnumFacing)worldIn.func_180495_p(pos).func_177229_b((IProperty)field_176387_N)) {
                case EAST:
                    pos1 = pos.func_177978_c();
                    pos2 = pos.func_177984_a();
                    pos3 = pos.func_177984_a().func_177978_c();
                    break;
                case WEST:
                    pos1 = pos.func_177968_d();
                    pos2 = pos.func_177984_a();
                    pos3 = pos.func_177984_a().func_177968_d();
                    break;
                case SOUTH:
                    pos1 = pos.func_177974_f();
                    pos2 = pos.func_177984_a();
                    pos3 = pos.func_177984_a().func_177974_f();
                    break;
                default:
                    pos1 = pos.func_177976_e();
                    pos2 = pos.func_177984_a();
                    pos3 = pos.func_177984_a().func_177976_e();
                    break;
            }
            worldIn.func_175656_a(pos1, Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos2, Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(pos3, Blocks.field_150350_a.func_176223_P());
            // The whole structure is cleared directly, with no normal drops, and exactly one
            // controller item is spawned.
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this));
        }
    }

    public int getTier() {
        return tier;
    }

    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }
}
