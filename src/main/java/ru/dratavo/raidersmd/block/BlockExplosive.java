/*
 * Explosive charges that attach to a shelter block and blow up after a delay. Placement is allowed
 * only against a block implementing IShelterBlock or ExplosionToGet. func_180642_a stores the
 * clicked face in FACING, so detonation later finds that same neighbour. On placement each variant
 * schedules its own delay from ConfigMD. When the delay ends, func_180650_b removes the charge,
 * makes an explosion, hands the variant's configured damage to the neighbour through blockDamage,
 * and plays a sound. FACING is packed into metadata by func_176201_c and read back by
 * func_176203_a.
 */
package ru.dratavo.raidersmd.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BaseBlock;
import ru.dratavo.raidersmd.interfaces.ExplosionToGet;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;

@RebornRegistry(modID = "raidersmd")
public class BlockExplosive extends BaseBlock {

    /**
     * Face of the supporting block that the charge was placed against. Detonation targets the
     * block one step against this direction. The constructor sets the default to NORTH.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

    public BlockExplosive(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        func_149647_a(RaidersMDMain.ToolsTab);
    }

    /**
     * Placement check. It steps one block against side to reach the clicked block: EAST gives x-1,
     * UP gives y-1, and NORTH falls to the default z+1. Placement is allowed only when the block
     * now at pos passes func_176200_f and that neighbour is an IShelterBlock or ExplosionToGet.
     * These offsets must stay identical to the ones in func_180650_b, or the charge would damage a
     * different block from the one that allowed it.
     */
    public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
    {
        BlockPos newPos;
        switch (side) {
            case EAST:
                newPos = new BlockPos(pos.func_177958_n()-1, pos.func_177956_o(), pos.func_177952_p());
                break;
            case WEST:
                newPos = new BlockPos(pos.func_177958_n()+1, pos.func_177956_o(), pos.func_177952_p());
                break;
            case SOUTH:
                newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()-1);
                break;
            case UP:
                newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o()-1, pos.func_177952_p());
                break;
            case DOWN:
                newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o()+1, pos.func_177952_p());
                break;
            default:
                newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()+1);
                break;
        }

        Block block = worldIn.func_180495_p(newPos).func_177230_c();
        return (worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) &&
                (block instanceof IShelterBlock || block instanceof ExplosionToGet));
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Each known variant schedules its delay as the configured seconds times 20; a time of 5
        // gives 100. A BlockExplosive instance that is none of the three schedules nothing here,
        // so this path never sets it off.
        if(this == InitBlocks.EXPLOSIONPACKAGE) worldIn.func_175684_a(pos, this, ConfigMD.explosionPackage_Time*20);
        else if(this == InitBlocks.HOMEMADEEXPLOSIVE) worldIn.func_175684_a(pos, this, ConfigMD.homemadeExplosive_Time*20);
        else if(this == InitBlocks.EXPLOSIVEC4) worldIn.func_175684_a(pos, this, ConfigMD.explosiveC4_Time*20);
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Detonation runs only where field_72995_K is false, so removal, explosion and damage all
        // happen on that side alone.
        if (worldIn.field_72995_K) {return;}
        // FACING must be read from state before the block is replaced, because it is the only
        // record of which neighbour to damage.
        EnumFacing facing = state.func_177229_b(FACING);

        // Stays 0 for a variant that is not one of the three configured ones, so the neighbour
        // then receives zero damage.
        int damage = 0;
        if(this == InitBlocks.EXPLOSIONPACKAGE) damage = ConfigMD.explosionPackage_Damage;
        else if(this == InitBlocks.HOMEMADEEXPLOSIVE) damage = ConfigMD.homemadeExplosive_Damage;
        else if(this == InitBlocks.EXPLOSIVEC4) damage = ConfigMD.explosiveC4_Damage;

        // The charge is turned into air before the explosion, so the explosion finds an empty cell
        // here instead of the charge itself.
        worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        // Explosion of strength 4.0 at the integer corner coordinates of pos rather than the block
        // centre, with null passed as the source entity.
        worldIn.func_72876_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 4.0f, true);

        // Same offset table as func_176198_a: EAST hits x-1, WEST x+1, SOUTH z-1, UP y-1, DOWN
        // y+1, and NORTH (the default) z+1. For a charge facing EAST at (10, 64, 5), the damaged
        // block is (9, 64, 5).
        switch (facing) {
            case EAST: {
                BlockPos newPos = new BlockPos(pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p());
                blockDamage(worldIn, newPos, damage);
                break;
            }
            case WEST: {
                BlockPos newPos = new BlockPos(pos.func_177958_n() + 1, pos.func_177956_o(), pos.func_177952_p());
                blockDamage(worldIn, newPos, damage);
                break;
            }
            case SOUTH: {
                BlockPos newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() - 1);
                blockDamage(worldIn, newPos, damage);
                break;
            }
            case UP: {
                BlockPos newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p());
                blockDamage(worldIn, newPos, damage);
                break;
            }
            case DOWN: {
                BlockPos newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
                blockDamage(worldIn, newPos, damage);
                break;
            }
            default: {
                BlockPos newPos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p() + 1);
                blockDamage(worldIn, newPos, damage);
                break;
            }
        }

        // Played after the damage has been applied, at volume 25.0 and pitch 1.0, with a null
        // player argument.
        worldIn.func_184133_a(null, pos, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 25.0f, 1.0f);

        super.func_180650_b(worldIn, pos, state, rand);
    }

    /**
     * Sends damage to the block at pos if it implements IShelterBlock, or else if it implements
     * ExplosionToGet. IShelterBlock wins when both apply. Any other block is left untouched,
     * including one the explosion has already replaced.
     */
    private void blockDamage(World worldIn, BlockPos pos, int damage)
    {
        if(worldIn.func_180495_p(pos).func_177230_c() instanceof IShelterBlock)
        {
            IShelterBlock block = ((IShelterBlock) worldIn.func_180495_p(pos).func_177230_c());
            block.blockDamage(worldIn, pos, damage);
        }
        else if(worldIn.func_180495_p(pos).func_177230_c() instanceof ExplosionToGet)
        {
            ExplosionToGet block = ((ExplosionToGet) worldIn.func_180495_p(pos).func_177230_c());
            block.blockDamage(worldIn, pos, damage);
        }
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Stores the clicked face, which func_176198_a has already checked, so detonation targets
        // the block behind that face.
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Nullable
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // Returns the shared Block.field_185506_k constant for every state, so this box never
        // depends on FACING.
        return Block.field_185506_k;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing facing;
        // Only the low three bits are read: 0 is DOWN, 1 EAST, 2 WEST, 3 SOUTH, 4 NORTH, and 5 to
        // 7 are all UP. This must stay the inverse of func_176201_c so that every facing survives
        // a round trip; UP is written as 5 and read back as UP.
        switch(meta & 7) {
            case 0:
                facing = EnumFacing.DOWN;
                break;
            case 1:
                facing = EnumFacing.EAST;
                break;
            case 2:
                facing = EnumFacing.WEST;
                break;
            case 3:
                facing = EnumFacing.SOUTH;
                break;
            case 4:
                facing = EnumFacing.NORTH;
                break;
            default:
                facing = EnumFacing.UP;
                break;
        }
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta;
        // Produces only the values 0 to 5. UP reaches the default branch and becomes 5.
        switch (state.func_177229_b(FACING)){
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
        return meta;
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        // Only FACING changes, mapped by rot from the stored direction.
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        // Mirroring is done by taking the rotation that mirrorIn returns for the current FACING
        // and passing it to func_185907_a on the whole state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, so metadata needs just the six values handled above.
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }
}
