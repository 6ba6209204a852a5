/*
 * Implements a team-owned grate block with a facing, whose tile entity holds its owner, health,
 * dismantle progress and placement time. On placement the server writes these values into the
 * tile. If PlayerUtils refuses the spot, the placement is undone and the item is dropped.
 * blockDamage lowers the tile's health until it reaches zero, and then the block turns to air. A
 * player on the owner's team can right-click with the wrench to raise dismantle progress in steps
 * of 5, and at 100 the grate is removed. Subclasses supply the starting health, the tile class and
 * the tile instance.
 */
package ru.dratavo.raidersmd.block;

import com.daposeidonguy.teamsmod.common.storage.StorageHelper;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BaseBlock;
import ru.dratavo.raidersmd.block.tile.TileEntityShelter;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.PlayerUtils;

@RebornRegistry(modID = "raidersmd")
public abstract class BaseShelterGrateBlock<T extends TileEntityShelter> extends BaseBlock implements IHasModel, IShelterBlock {

    /**
     * The facing property; it holds all six directions, but placement only sets horizontal ones
     * and metadata decoding maps up and down to NORTH.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

    public BaseShelterGrateBlock(String name, Material material, float hardness, float resistanse, SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);

        this.func_149647_a(RaidersMDMain.BlocksTab);
    }

    @Override
    public void blockDamage(World worldIn, BlockPos pos, int damage) {
        // Health is only changed on the server; on the client the call returns without touching
        // the tile.
        if (worldIn.field_72995_K) return;

        T tile = (T) worldIn.func_175625_s(pos);
        int health = tile.getHealth();
        // Damage that brings health to zero or below removes the block. For example, health 10 and
        // damage 10 gives 0 and the block becomes air, while damage 3 stores 7 back in the tile.
        if (health - damage <= 0) {
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        } else {
            tile.setHealth(health - damage);
        }
    }

    /**
     * Starting health written into the tile on placement; each subclass picks its own value.
     */
    public abstract int getGrateHealth();

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the server runs the team and wrench checks; the client goes straight to the
        // superclass call.
        if (!world.field_72995_K) {
            Item item = player.func_184614_ca().func_77973_b();
            T tile = getTileEntity(world, pos);
            int progressDestroy = tile.getProgressDestroy();
            TextComponentTranslation descTranslated = null;

            // A player who belongs to no team gets an action-bar message, and the click is refused
            // before the wrench is considered.
            if (!StorageHelper.isPlayerInTeam(player.func_110124_au())) {
                player.func_146105_b(new TextComponentTranslation("shelterblock.error.notplayerteam"), true);
                return false;
            }

            // Only members of the owner's team can dismantle the grate with a wrench
            if (!StorageHelper.getTeam(player.func_110124_au()).equals(StorageHelper.getTeam(tile.getOwner())))
                ;
            else if (item == InitItems.WRENCH) {
                // Dismantling is only allowed for RemovalTime ticks after placement. With an
                // installation time of 1000 and a RemovalTime of 600, clicks at world time 1600 or
                // later are refused.
                if (tile.getInstallationTime() + ConfigMD.RemovalTime <= world.func_82737_E()) {
                    descTranslated = new TextComponentTranslation("shelterblock.error.destroytimeisover");
                    player.func_146105_b(descTranslated, true);
                    return false;
                }
                // Each wrench click adds 5, so twenty clicks from 0 reach 100; the new value is
                // stored in the tile before the removal check.
                progressDestroy += 5;
                tile.setProgressDestroy(progressDestroy);
                if (progressDestroy >= 100) {
                    progressDestroy = 100;
                    // At 100 or more the grate is replaced with air, and the success message is
                    // shown instead of the progress percentage.
                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    descTranslated = new TextComponentTranslation("shelterblock.destroy.successfully");
                } else
                    descTranslated = new TextComponentTranslation("shelterblock.destroy", progressDestroy);
                // Messages are sent with the action-bar flag set, so they appear above the hotbar
                // rather than in chat.
                player.func_146105_b(descTranslated, true);
                return true;
            }
        }
        // Reached on the client, for items other than the wrench, and for players outside the
        // owner's team; the superclass decides the result.
        return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // The superclass hook runs first. The server then fills the new tile with the placer's
        // UUID as owner, full health from getGrateHealth, last upgrade 0 and the current total
        // world time as the installation time.
        super.func_180633_a(worldIn, pos, state, placer, stack);
        if (!worldIn.field_72995_K) {
            EntityPlayer player = (EntityPlayer) placer;
            T tile = getTileEntity(worldIn, pos);
            tile.setOwner(placer.func_110124_au());
            tile.setHealth(getGrateHealth());
            tile.setLastUpgrade(0);
            tile.setInstallationTime(worldIn.func_82737_E());
            // When PlayerUtils rejects the position, the block drops itself as an item, reverts to
            // air and puts a 40-tick cooldown on that item for the player.
            if (!PlayerUtils.canPlaceBlockShelter(player, worldIn, pos)) {
                InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this));
                worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                player.func_184811_cZ().func_185145_a(Item.func_150898_a(this), 40);
            }
        }
    }

    /**
     * The cutout layer lets transparent texture pixels show the blocks behind the grate.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * This and the overrides below keep the engine from treating the grate as a full, normal or
     * opaque cube.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        return false;
    }

    @Override
    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    /**
     * Faces opposite the placer's horizontal facing, so a player looking north places a grate
     * facing south.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    public IBlockState func_176203_a(int meta) {
        // Metadata is the facing index; the up and down indexes fall back to NORTH.
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
            enumfacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    /**
     * Stores the facing's index as metadata, the inverse of the decoding above.
     */
    public int func_176201_c(IBlockState state) {
        return (state.func_177229_b(FACING)).func_176745_a();
    }

    public IBlockState func_185499_a(IBlockState state, Rotation rot) {
        return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
        // Mirroring is turned into the rotation that maps the current facing to its mirrored one,
        // then applied through the rotation method.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    /**
     * FACING is the only property, which matches the metadata conversion that uses just the facing
     * index.
     */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }

    public abstract Class<T> getTileEntityClass();

    /**
     * Unchecked cast of whatever tile entity is at the position to the subclass's tile type.
     */
    public T getTileEntity(IBlockAccess world, BlockPos position) {
        return (T) world.func_175625_s(position);
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        // Always reports a tile, so createTileEntity is asked for one for every placed grate.
        return true;
    }

    @Override
    @Nullable
    public abstract T createTileEntity(World world, IBlockState blockState);

    @Override
    public void registerModels() {
        // Registers the item's inventory model at metadata 0.
        RaidersMDMain.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

}
