/*
 * Defines a directional block that, on the server, fires a pipe shotgun from a fake player
 * whenever any entity is in a strip just in front of it. Placing it starts a self-rescheduling
 * tick loop. Each tick calls tryFire, which passes only on world times divisible by 20, builds the
 * target box from FACING, equips the fake player with a loaded gun and calls
 * ShotManager.fireServer. After a shot the next tick is scheduled 20 later; otherwise the check
 * repeats on the next tick. Placement and metadata decoding keep FACING horizontal.
 */
package ru.dratavo.raidersmd.block;

import com.modularwarfare.common.guns.ItemGun;
import com.modularwarfare.common.guns.WeaponFireMode;
import com.modularwarfare.common.guns.manager.ShotManager;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

import ru.dratavo.raidersmd.block.base.BlockObjDirectional;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.MWItems;

public class BlockPipeTrap extends BlockObjDirectional {

    public BlockPipeTrap(String name) {
        this(name, Material.field_151576_e, Float.MAX_VALUE, Float.MAX_VALUE, SoundType.field_185851_d);
    }

    public BlockPipeTrap(String name, Material material, float hardness, float resistanse, SoundType soundType){
        super(name, material);
        func_149711_c(hardness);
        func_149752_b(resistanse);
        func_149672_a(soundType);
        func_149647_a(RaidersMDMain.BlocksTab);
    }
    
    // Faces away from the placer; north when there is none
    protected EnumFacing getFacingForPlacement(EntityLivingBase placer) {
        if(placer == null) return EnumFacing.NORTH;
        return placer.func_174811_aO().func_176734_d();
    }
    
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Schedules the first tick one tick after placement; without this the firing loop never
        // starts.
        worldIn.func_175684_a(pos, this, 1);
        super.func_176213_c(worldIn, pos, state);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if(worldIn.field_72995_K) return;
        WorldServer world = (WorldServer) worldIn;
        // For example, placed at world time 1003, the checks at 1004 through 1019 fail the modulo
        // test and reschedule by one. At 1020 it fires, and the next check comes at 1040.
        if(tryFire(world, pos, state.func_177229_b(field_176387_N))) {
        	worldIn.func_175684_a(pos, this, 20);
        }
        else {
        	worldIn.func_175684_a(pos, this, 1);
        }
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public @Nullable
    AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // A null collision box, so entities pass through the block.
        return field_185506_k;
    }
    
    private boolean tryFire(WorldServer world, BlockPos pos, EnumFacing facing) {
    	if(facing == null) return false;
    	if(world.field_72995_K) return false;
    	// Limits shots to world times that are multiples of 20, at most one per second at 20 ticks
    	// per second.
    	if(world.func_82737_E() % 20L != 0L) return false;
    	int rotationYaw = 0;
    	AxisAlignedBB bb = null;
    	// Stretches the block's selection box 1.5 blocks toward the facing side and picks the yaw
    	// for the shot: SOUTH 0, WEST 90, NORTH 180, EAST 270. For example, facing EAST raises the
    	// box's max x by 1.5.
    	switch(facing) {
    	case SOUTH:
    		bb = world.func_180495_p(pos).func_185918_c(world, pos).func_72321_a(0, 0, 1.5);
    		break;
    	case NORTH:
    		bb = world.func_180495_p(pos).func_185918_c(world, pos).func_72321_a(0, 0, -1.5);
    		rotationYaw = 180;
    		break;
    	case EAST:
    		bb = world.func_180495_p(pos).func_185918_c(world, pos).func_72321_a(1.5, 0, 0);
    		rotationYaw = 270;
    		break;
    	case WEST:
    		bb = world.func_180495_p(pos).func_185918_c(world, pos).func_72321_a(-1.5, 0, 0);
    		rotationYaw = 90;
    		break;
    	}
    	// UP and DOWN leave bb null, so a block facing them never fires.
    	if(bb == null) return false;
    	
    	@SuppressWarnings("unchecked")
		List entitiesAround = world.func_72839_b(null, bb);
    	if(entitiesAround.size() == 0) return false;
    	GameProfile profile = new GameProfile(UUID.fromString("08fe16ee-f32b-11ec-b939-0242ac120002"), "[RaidersMD]");
    	
    	// A new fake player is built for every shot. It only serves as the shooter, with a
    	// position and a main-hand gun.
    	FakePlayer player = new FakePlayer(world, profile);
    	// Centred on the block in x and z, one block below its base.
    	player.func_70107_b(pos.func_177958_n() + 0.5F, pos.func_177956_o() - 1.0F, pos.func_177952_p() + 0.5F);
    	
    	ItemStack gun = new ItemStack(MWItems.PIPESHOTGUN);
    	
    	// Gun NBT holds one round, semi fire mode and a single 12-gauge bullet stack under
    	// "bullet", so the gun is loaded when fired.
    	NBTTagCompound tag = new NBTTagCompound();
    	tag.func_74768_a("ammocount", 1);
    	tag.func_74778_a("firemode", "semi");
    	
    	NBTTagCompound tagBullet = new NBTTagCompound();
    	tagBullet.func_74778_a("id", "modularwarfare:raidersmd.12gauge");
    	tagBullet.func_74768_a("Count", 1);
    	tagBullet.func_74768_a("Damage", 0);
    	
    	tag.func_74782_a("bullet", tagBullet);
    	
    	gun.func_77982_d(tag);
    	
    	player.func_184201_a(EntityEquipmentSlot.MAINHAND, gun);
    	
    	// Pitch 0 fires level along the chosen yaw. The held stack and its item, cast to ItemGun,
    	// are passed with SEMI mode.
    	ShotManager.fireServer(player, 0.0F, rotationYaw, world, player.func_184614_ca(), (ItemGun)player.func_184614_ca().func_77973_b(), WeaponFireMode.SEMI, 0, 0, 0, 0, 5.0F);
    	return true;
    }
    
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing,
                                       float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Uses the opposite of the placer's horizontal facing, so the block faces the placer.
        return this.func_176223_P().func_177226_a(field_176387_N, placer.func_174811_aO().func_176734_d());
    }
    
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        // Metadata 0 and 1 decode to DOWN and UP, which are mapped to NORTH so FACING stays
        // horizontal.
        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
            enumfacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(field_176387_N, enumfacing);
    }
}
