/*
 * Workbench block of a given tier that occupies four cells. Placing it fills the side, above and
 * above-side cells with that tier's WORKBENCH*TECH filler block, which renders invisibly and picks
 * as the matching full workbench. Placement chooses the side cell from the placer's horizontal
 * facing and stores the opposite facing in field_176387_N. A wrench click on the main cell reads
 * that stored facing to find the same three cells, clears all four and drops one item. One class
 * serves both main benches and fillers, told apart by identity checks against InitBlocks.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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

public class BlockCraftingtable extends BlockObjDirectional {
    /**
     * Selects which filler block is written on placement. Only 1, 2 and 3 are recognised; any
     * other value places the main block with no filler cells.
     */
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
     * Filler blocks render nothing so that the main block's model can cover the whole area. The
     * test uses the block that owns field_176227_L, so it is decided per block type, not per
     * state.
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
     * Picking a filler cell yields the item of the matching full workbench, so a player never gets
     * a filler block; any other block picks itself.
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
        // The offsets for each facing must stay paired with those in func_180649_a. Example: a
        // placer facing EAST uses func_177968_d here and the stored FACING becomes WEST, and the
        // WEST case there uses func_177968_d again. Changing one switch without the other leaves
        // filler cells behind on removal.
        BlockPos sidePos = null, abovePos = null, aboveSidePos = null;
        Block sideBlock = null, aboveBlock = null, aboveSideBlock = null;
        switch (placer.func_174811_aO()) {
            case EAST:
                sidePos = pos.func_177968_d();
                abovePos = pos.func_177984_a();
                aboveSidePos = pos.func_177984_a().func_177968_d();
                sideBlock = worldIn.func_180495_p(sidePos).func_177230_c();
                aboveBlock = worldIn.func_180495_p(abovePos).func_177230_c();
                aboveSideBlock = worldIn.func_180495_p(aboveSidePos).func_177230_c();
                if (!(sideBlock instanceof net.minecraft.block.BlockAir) || !(aboveBlock instanceof net.minecraft.block.BlockAir) || !(aboveSideBlock instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
            case WEST:
                sidePos = pos.func_177978_c();
                abovePos = pos.func_177984_a();
                aboveSidePos = pos.func_177984_a().func_177978_c();
                sideBlock = worldIn.func_180495_p(sidePos).func_177230_c();
                aboveBlock = worldIn.func_180495_p(abovePos).func_177230_c();
                aboveSideBlock = worldIn.func_180495_p(aboveSidePos).func_177230_c();
                if (!(sideBlock instanceof net.minecraft.block.BlockAir) || !(aboveBlock instanceof net.minecraft.block.BlockAir) || !(aboveSideBlock instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
            case SOUTH:
                sidePos = pos.func_177976_e();
                abovePos = pos.func_177984_a();
                aboveSidePos = pos.func_177984_a().func_177976_e();
                sideBlock = worldIn.func_180495_p(sidePos).func_177230_c();
                aboveBlock = worldIn.func_180495_p(abovePos).func_177230_c();
                aboveSideBlock = worldIn.func_180495_p(aboveSidePos).func_177230_c();
                if (!(sideBlock instanceof net.minecraft.block.BlockAir) || !(aboveBlock instanceof net.minecraft.block.BlockAir) || !(aboveSideBlock instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
            default:
                sidePos = pos.func_177974_f();
                abovePos = pos.func_177984_a();
                aboveSidePos = pos.func_177984_a().func_177974_f();
                sideBlock = worldIn.func_180495_p(sidePos).func_177230_c();
                aboveBlock = worldIn.func_180495_p(abovePos).func_177230_c();
                aboveSideBlock = worldIn.func_180495_p(aboveSidePos).func_177230_c();
                if (!(sideBlock instanceof net.minecraft.block.BlockAir) || !(aboveBlock instanceof net.minecraft.block.BlockAir) || !(aboveSideBlock instanceof net.minecraft.block.BlockAir))
                    return worldIn.func_180495_p(pos);
                break;
        }
        // Filler cells are written while the state for the main cell is still being computed, so
        // they exist before the main block is set at pos.
        switch (tier) {
            case 1:
                worldIn.func_175656_a(sidePos, InitBlocks.WORKBENCH1TECH.func_176223_P());
                worldIn.func_175656_a(abovePos, InitBlocks.WORKBENCH1TECH.func_176223_P());
                worldIn.func_175656_a(aboveSidePos, InitBlocks.WORKBENCH1TECH.func_176223_P());
                break;
            case 2:
                worldIn.func_175656_a(sidePos, InitBlocks.WORKBENCH2TECH.func_176223_P());
                worldIn.func_175656_a(abovePos, InitBlocks.WORKBENCH2TECH.func_176223_P());
                worldIn.func_175656_a(aboveSidePos, InitBlocks.WORKBENCH2TECH.func_176223_P());
                break;
            case 3:
                worldIn.func_175656_a(sidePos, InitBlocks.WORKBENCH3TECH.func_176223_P());
                worldIn.func_175656_a(abovePos, InitBlocks.WORKBENCH3TECH.func_176223_P());
                worldIn.func_175656_a(aboveSidePos, InitBlocks.WORKBENCH3TECH.func_176223_P());
                break;
        }
        // The stored facing is the opposite of the placer's, so the bench faces the player.
        // func_180649_a depends on this value to find the filler cells.
        return func_176223_P().func_177226_a(field_176387_N, placer.func_174811_aO().func_176734_d());
    }

    /**
     * Clicks on filler cells are ignored, so removal works only from the main cell and only while
     * InitItems.WRENCH is held. When field_72995_K is true it returns before changing the world.
     */
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        if (field_176227_L.func_177622_c() == InitBlocks.WORKBENCH1TECH || field_176227_L.func_177622_c() == InitBlocks.WORKBENCH2TECH || field_176227_L.func_177622_c() == InitBlocks.WORKBENCH3TECH)
            return;
        if (playerIn.func_184614_ca().func_77973_b() == InitItems.WRENCH) {
            if (worldIn.field_72995_K)
                return;
            BlockPos sidePos = null, abovePos = null, aboveSidePos = null;
            // FACING must be read before pos is cleared below, because after that the cell no
            // longer holds this block's state.
            switch (worldIn.func_180495_p(pos).func_177229_b(field_176387_N)) {
                case EAST:
                    sidePos = pos.func_177978_c();
                    abovePos = pos.func_177984_a();
                    aboveSidePos = pos.func_177984_a().func_177978_c();
                    break;
                case WEST:
                    sidePos = pos.func_177968_d();
                    abovePos = pos.func_177984_a();
                    aboveSidePos = pos.func_177984_a().func_177968_d();
                    break;
                case SOUTH:
                    sidePos = pos.func_177974_f();
                    abovePos = pos.func_177984_a();
                    aboveSidePos = pos.func_177984_a().func_177974_f();
                    break;
                default:
                    sidePos = pos.func_177976_e();
                    abovePos = pos.func_177984_a();
                    aboveSidePos = pos.func_177984_a().func_177976_e();
                    break;
            }
            // All four cells are set straight to air, and exactly one item of this block is
            // spawned at pos, whatever the tier.
            worldIn.func_175656_a(sidePos, Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(abovePos, Blocks.field_150350_a.func_176223_P());
            worldIn.func_175656_a(aboveSidePos, Blocks.field_150350_a.func_176223_P());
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
