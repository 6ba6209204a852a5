/*
 * Card reader block that attaches to the solid face of a neighbouring block. When a player uses it
 * while holding the card that matches the reader's colour, it turns POWERED on, outputs redstone
 * power and later switches itself off. The state stores FACING and POWERED, and both are packed
 * into metadata. Placement and neighbour changes both go through canPlaceBlock, which tests the
 * supporting block behind the reader. A successful swipe sets POWERED and requests a delayed
 * update through func_175684_a; func_180650_b clears POWERED when that update runs, and every
 * power change is followed by notifyNeighbors.
 */
package ru.dratavo.raidersmd.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import reborncore.common.BaseBlock;

import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public class BlockCardReader extends BaseBlock {
    /**
     * Side the reader points to; the supporting block sits one step the opposite way, which is
     * where canPlaceBlock and notifyNeighbors look.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

    /**
     * True from a successful card swipe until the delayed update clears it; it drives both power
     * outputs and is stored as metadata bit 0x8.
     */
    public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

    /**
     * Resistance is set to the largest float value, and the default state is NORTH and unpowered,
     * so every state built from func_176223_P starts unpowered. setRegistryName must run before
     * the ItemBlock is built, because the ItemBlock copies getRegistryName(). Each constructed
     * instance adds itself to InitBlocks.BLOCKS and its item to InitItems.ITEMS.
     */
    public BlockCardReader(String name, Material material) {
        super(material);
        setRegistryName(name);
        func_149663_c(name);
        func_149752_b(3.40282347E38F);
        func_149647_a(RaidersMDMain.TechBlocksTab);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(POWERED, false));
        func_149675_a(true);
        func_149722_s();
        InitBlocks.BLOCKS.add(this);
        InitItems.ITEMS.add((new ItemBlock(this)).setRegistryName(getRegistryName()));
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    /**
     * Delay handed to func_175684_a after a swipe, so it sets how long the reader stays POWERED
     * before func_180650_b switches it off.
     */
    public int func_149738_a(World worldIn) {
        return 600;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Only the clicked side is tested here, whereas func_176196_c accepts any side.
     */
    public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side) {
        return canPlaceBlock(worldIn, pos, side);
    }

    /**
     * Returns true as soon as any of the six directions has a support that canPlaceBlock accepts;
     * checkForDrop relies on this to decide whether the reader can stay at all.
     */
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        for (EnumFacing enumfacing : EnumFacing.values()) {
            if (canPlaceBlock(worldIn, pos, enumfacing))
                return true;
        }
        return false;
    }

    /**
     * Looks at the block one step against direction, which is the block the reader hangs on, and
     * requires that block's face toward the reader to be SOLID. For UP, func_185896_q on that
     * state alone is also enough; otherwise the block must also fail func_193384_b (UP) or
     * func_193382_c (other sides). Example: direction NORTH checks the neighbour one step the
     * opposite way and that neighbour's NORTH face.
     */
    protected static boolean canPlaceBlock(World worldIn, BlockPos pos, EnumFacing direction) {
        BlockPos blockpos = pos.func_177972_a(direction.func_176734_d());
        IBlockState iblockstate = worldIn.func_180495_p(blockpos);
        boolean solidFace = (iblockstate.func_193401_d(worldIn, blockpos, direction) == BlockFaceShape.SOLID);
        Block block = iblockstate.func_177230_c();
        if (direction == EnumFacing.UP)
            return (iblockstate.func_185896_q() || (!func_193384_b(block) && solidFace));
        return (!func_193382_c(block) && solidFace);
    }

    /**
     * If the clicked face cannot carry the reader, the state falls back to FACING DOWN without
     * testing that side, so the next neighbour update may drop it. POWERED always starts false.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return canPlaceBlock(worldIn, pos, facing) ? func_176223_P().func_177226_a(FACING, facing).func_177226_a(POWERED, false) : func_176223_P().func_177226_a(FACING, EnumFacing.DOWN).func_177226_a(POWERED, false);
    }

    /**
     * Drops in two stages. When no side supports the reader, checkForDrop drops and removes it and
     * returns false, so this branch is skipped. When some side still supports it but not the side
     * FACING needs, the block is dropped and removed here.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (checkForDrop(worldIn, pos, state) && !canPlaceBlock(worldIn, pos, state.func_177229_b(FACING))) {
            func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }

    /**
     * Returns true while at least one side could hold the reader; on false the item is already
     * dropped and pos cleared, so callers must not touch the block further.
     */
    private boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state) {
        if (func_176196_c(worldIn, pos))
            return true;
        func_176226_b(worldIn, pos, state, 0);
        worldIn.func_175698_g(pos);
        return false;
    }

    /**
     * Picks a thin plate flush with the support. For example, FACING NORTH spans z 0.875 to 1, on
     * the side where canPlaceBlock looks for the support, and UP spans y 0 to 0.125, resting on
     * the block below. A facing not listed in the switch falls through to the NORTH box.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
         AxisAlignedBB AABB_DOWN = new AxisAlignedBB(0.3125D, 0.875D, 0.375D, 0.6875D, 1, 0.625D);
         AxisAlignedBB AABB_UP = new AxisAlignedBB(0.3125D, 0, 0.375D, 0.6875D, 0.125D, 0.625D);
         AxisAlignedBB AABB_NORTH = new AxisAlignedBB(0.3125D, 0.2D, 0.875D, 0.6875D, 0.8D, 1);
         AxisAlignedBB AABB_SOUTH = new AxisAlignedBB(0.3125D, 0.2D, 0, 0.6875D, 0.8D, 0.125D);
         AxisAlignedBB AABB_WEST = new AxisAlignedBB(0.875D, 0.2D, 0.3125D, 1, 0.8D, 0.6875D);
         AxisAlignedBB AABB_EAST = new AxisAlignedBB(0, 0.2D, 0.3125D, 0.125D, 0.8D, 0.6875D);

        EnumFacing facing = state.func_177229_b(FACING);
        boolean powered = state.func_177229_b(POWERED);
        switch (facing) {
            case EAST:
                return AABB_EAST;
            case WEST:
                 return AABB_WEST;
            case SOUTH:
                 return AABB_SOUTH;
            case UP:
                 return AABB_UP;
            case DOWN:
                 return AABB_DOWN;
        }
         return AABB_NORTH;
    }

    /**
     * A reader that is already powered refuses activation, so swiping again cannot extend the
     * timer. The colour is decided by identity against CARDREADERBLUE and CARDREADERRED; every
     * other instance is treated as the green reader.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (state.func_177229_b(POWERED))
            return false;
        int id = 0;
        if (this == InitBlocks.CARDREADERBLUE)
            id = 1;
        if (this == InitBlocks.CARDREADERRED)
            id = 2;
        // Each case accepts only the matching card returned by func_184614_ca, and only while that
        // card's cooldown reads 0.0F. On success it sets a cooldown of 40 on the card and applies
        // func_77972_a(1, playerIn) to the stack; otherwise it returns false and changes nothing.
        switch (id) {
            case 0:
                if (playerIn.func_184614_ca().func_77973_b() == InitItems.GREENCARD && playerIn.func_184811_cZ().func_185143_a(InitItems.GREENCARD, 0.0F) == 0.0F) {
                    playerIn.func_184811_cZ().func_185145_a(playerIn.func_184614_ca().func_77973_b(), 40);
                    playerIn.func_184614_ca().func_77972_a(1, playerIn);
                } else {
                    return false;
                }
                break;
            case 1:
                if (playerIn.func_184614_ca().func_77973_b() == InitItems.BLUECARD && playerIn.func_184811_cZ().func_185143_a(InitItems.BLUECARD, 0.0F) == 0.0F) {
                    playerIn.func_184811_cZ().func_185145_a(playerIn.func_184614_ca().func_77973_b(), 40);
                    playerIn.func_184614_ca().func_77972_a(1, playerIn);
                } else {
                    return false;
                }
                break;
            case 2:
                if (playerIn.func_184614_ca().func_77973_b() == InitItems.REDCARD && playerIn.func_184811_cZ().func_185143_a(InitItems.REDCARD, 0.0F) == 0.0F) {
                    playerIn.func_184811_cZ().func_185145_a(playerIn.func_184614_ca().func_77973_b(), 40);
                    playerIn.func_184614_ca().func_77972_a(1, playerIn);
                } else {
                    return false;
                }
                break;
        }
        // After the state change with flag 3, neighbours and the support block are notified. Then
        // the update that will clear POWERED is requested with the func_149738_a delay.
        worldIn.func_180501_a(pos, state.func_177226_a(POWERED, true), 3);
        worldIn.func_175704_b(pos, pos);
        notifyNeighbors(worldIn, pos, state.func_177229_b(FACING));
        worldIn.func_175684_a(pos, this, func_149738_a(worldIn));
        return true;
    }

    /**
     * A powered reader that is being removed notifies its neighbours and the support block before
     * super runs, so they stop reading its signal.
     */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        if (state.func_177229_b(POWERED))
            notifyNeighbors(worldIn, pos, state.func_177229_b(FACING));
        super.func_180663_b(worldIn, pos, state);
    }

    /**
     * Weak power is 15 on every side while POWERED and 0 otherwise.
     */
    public int func_180656_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        return blockState.func_177229_b(POWERED) ? 15 : 0;
    }

    /**
     * Strong power goes only toward the side equal to FACING, which feeds the supporting block;
     * notifyNeighbors also updates that block for this reason.
     */
    public int func_176211_b(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        if (!blockState.func_177229_b(POWERED))
            return 0;
        return (blockState.func_177229_b(FACING) == side) ? 15 : 0;
    }

    public boolean func_149744_f(IBlockState state) {
        return true;
    }

    public void func_180645_a(World worldIn, BlockPos pos, IBlockState state, Random random) {}

    /**
     * Runs the reset requested after a swipe. It acts only when field_72995_K is false and the
     * reader is still POWERED: it clears POWERED, notifies, and calls func_175704_b on pos, as the
     * swipe does.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K && state.func_177229_b(POWERED)) {
            worldIn.func_175656_a(pos, state.func_177226_a(POWERED, false));
            notifyNeighbors(worldIn, pos, state.func_177229_b(FACING));
            worldIn.func_175704_b(pos, pos);
        }
    }

    private void checkPressed(IBlockState state, World worldIn, BlockPos pos) {
        List<? extends Entity> list = worldIn.func_72872_a(EntityArrow.class, state.func_185900_c(worldIn, pos).func_186670_a(pos));
        boolean arrowInside = !list.isEmpty();
        boolean powered = state.func_177229_b(POWERED);
        if (arrowInside && !powered) {
            worldIn.func_175656_a(pos, state.func_177226_a(POWERED, true));
            notifyNeighbors(worldIn, pos, state.func_177229_b(FACING));
            worldIn.func_175704_b(pos, pos);
        }
        if (!arrowInside && powered) {
            worldIn.func_175656_a(pos, state.func_177226_a(POWERED, false));
            notifyNeighbors(worldIn, pos, state.func_177229_b(FACING));
            worldIn.func_175704_b(pos, pos);
        }
        if (arrowInside)
            worldIn.func_175684_a(new BlockPos(pos), this, func_149738_a(worldIn));
    }

    /**
     * Notifies around pos and also around the support block, one step against facing, so blocks
     * next to the support react to the changed strong power too.
     */
    private void notifyNeighbors(World worldIn, BlockPos pos, EnumFacing facing) {
        worldIn.func_175685_c(pos, this, false);
        worldIn.func_175685_c(pos.func_177972_a(facing.func_176734_d()), this, false);
    }

    /**
     * The low three bits pick the facing and bit 0x8 is POWERED; values 5, 6 and 7 all decode as
     * UP. Example: meta 11 gives 11 & 7 = 3, so SOUTH, and 11 & 8 = 8, so powered.
     */
    public IBlockState func_176203_a(int meta) {
        EnumFacing enumfacing;
        switch (meta & 0x7) {
            case 0:
                enumfacing = EnumFacing.DOWN;
                break;
            case 1:
                enumfacing = EnumFacing.EAST;
                break;
            case 2:
                enumfacing = EnumFacing.WEST;
                break;
            case 3:
                enumfacing = EnumFacing.SOUTH;
                break;
            case 4:
                enumfacing = EnumFacing.NORTH;
                break;
            default:
                enumfacing = EnumFacing.UP;
                break;
        }
        return func_176223_P().func_177226_a(FACING, enumfacing).func_177226_a(POWERED, (meta & 0x8) > 0);
    }

    /**
     * Inverse of func_176203_a, with UP in the default case encoded as 5, so every state
     * round-trips. Example: SOUTH and powered gives 3 | 8 = 11.
     */
    public int func_176201_c(IBlockState state) {
        int meta;
        switch (state.func_177229_b(FACING)) {
            case EAST:
                meta = 1;
                break;
            case WEST:
                meta = 2;
                break;
            case SOUTH:
                meta = 3;
                break;
            case NORTH:
                meta = 4;
                break;
            case DOWN:
                meta = 0;
                break;
            default:
                meta = 5;
                break;
        }
        if (state.func_177229_b(POWERED))
            meta |= 0x8;
        return meta;
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Mirroring is expressed as a rotation applied to the current FACING.
     */
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * Declares the two properties that func_176203_a and func_176201_c pack into metadata.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] { FACING, POWERED });
    }

    /**
     * Every face reports UNDEFINED, so canPlaceBlock's SOLID test never lets another reader attach
     * to this block.
     */
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }
}
