/*
 * Implements a resource block that players harvest by hitting it with tool items. Each accepted
 * hit adds the tool's damage to a running total kept in the position's TileEntityBaseResource;
 * when the total reaches health, the block switches to BLOCKSTATUS 1 and records the loot time.
 * While in status 1 it ignores hits, has a flat collision box, and is re-scheduled through
 * func_175684_a until a configured delay has passed, then returns to status 0. Loot goes to the
 * subclass's spawnLoot at the position in front of FACING. FACING and BLOCKSTATUS share the
 * metadata range 0 to 7.
 */
package ru.dratavo.raidersmd.block.base;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.dratavo.raidersmd.block.tile.resources.TileEntityBaseResource;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.interfaces.IResourceBlock;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.RaidersMDMain;

public abstract class BlockResourcesFacing<T extends TileEntity> extends BaseBlock implements IHasModel, IResourceBlock {

    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
    /**
     * Status 0 means harvestable and 1 means depleted and waiting to recover; every branch in this
     * class tests for exactly these two values.
     */
    public static final PropertyInteger BLOCKSTATUS = PropertyInteger.func_177719_a("blockstatus", 0, 1);
    /**
     * A hit counts only if this matches the held tool's type, or if either this or the tool's type
     * is UNIVERSAL.
     */
    public IToolItem.ToolType essentialTool;

    /**
     * Damage total at which the block is depleted; the running total for each position is stored
     * in the tile entity, not here.
     */
    public int health;

    /**
     * When true, every accepted hit spawns loot, on top of the loot from the depleting hit.
     */
    boolean dropLootPerHit;
    /**
     * When true, each loot drop is repeated lootMultiplierPerHit times for the held tool.
     */
    boolean lootMultiplier;

    public BlockResourcesFacing(String name, IToolItem.ToolType toolType, int health, boolean dropLootPerHit, boolean lootMultiplier, Material materialIn, float hardness, float resistance, SoundType sound, boolean creativeTab) {
        super(name, materialIn, hardness, resistance, sound, creativeTab);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.health = health;
        this.essentialTool = toolType;
        this.dropLootPerHit = dropLootPerHit;
        this.lootMultiplier = lootMultiplier;
    }

    /**
     * Same setup as the other constructor, but passes no creativeTab flag to the base class.
     */
    public BlockResourcesFacing(String name, IToolItem.ToolType toolType, int health, boolean dropLootPerHit,  boolean lootMultiplier, Material materialIn, float hardness, float resistance, SoundType soundType) {
        super(name, materialIn, hardness, resistance, soundType);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.health = health;
        this.essentialTool = toolType;
        this.dropLootPerHit = dropLootPerHit;
        this.lootMultiplier = lootMultiplier;
    }

    @Override
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState)
    {
        // Status 0 collides as a full cube; status 1 adds only a zero-height box at the block's
        // base.
        if(state.func_177229_b(BLOCKSTATUS)==0){
            func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0,0,0,1,1,1));
        }
        else{
            func_185492_a(pos, entityBox, collidingBoxes, new AxisAlignedBB(0, 0, 0, 1, 0, 1));
        }
    }

    public abstract void spawnLoot(World world, BlockPos pos);

    @Override
    public int getRecoveryTime() {
        return 0;
    }

    public long getLastLootTime(World worldIn, BlockPos pos){
        // Precondition: the tile at pos must be a TileEntityBaseResource, or the cast fails;
        // setLastLootTime has the same requirement.
        TileEntityBaseResource tile = (TileEntityBaseResource) worldIn.func_175625_s(pos);
        return tile.getLastLootTime();
    }

    public void setLastLootTime(World worldIn, BlockPos pos, long lastLootTime){
        TileEntityBaseResource tile = (TileEntityBaseResource) worldIn.func_175625_s(pos);
        tile.setLastLootTime(lastLootTime);
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side)
    {
        return false;
    }

    public boolean func_149637_q(IBlockState blockState) {
        return false;
    }

    public boolean func_149662_c(IBlockState blockState)
    {
        return false;
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        // The state is read once here, before any change, and this copy (status 0) is what the
        // lootSpawner calls below receive.
        IBlockState state = worldIn.func_180495_p(pos);
        EnumFacing face = state.func_177229_b(FACING);
        if(state.func_177229_b(BLOCKSTATUS) != 0){
            return;
        }
        ItemStack heldIS = playerIn.func_184614_ca();

        // Hits with anything that is not an IToolItem, including an empty hand, are ignored.
        if (!(heldIS.func_77973_b() instanceof IToolItem)) {
            return;
        }
        IToolItem item = (IToolItem) heldIS.func_77973_b();
        // Example: an AXE held on a block whose essentialTool is PICKAXE returns here; a UNIVERSAL
        // tool, or a UNIVERSAL block, passes regardless.
        if (item.getToolType() != IToolItem.ToolType.UNIVERSAL && essentialTool != IToolItem.ToolType.UNIVERSAL && essentialTool != item.getToolType()) {
            return;
        }
        CooldownTracker cdTracker = playerIn.func_184811_cZ();
        // A tool still on cooldown deals no damage and does not restart its cooldown.
        if (cdTracker.func_185141_a((Item) item)) {
            return;
        }
        TileEntityBaseResource tile = (TileEntityBaseResource) worldIn.func_175625_s(pos);
        int damage = tile.getHealth();
        // The new total is computed locally and written back to the tile only on a non-depleting
        // hit.
        damage += item.resourceBlockDamage();

        // Shows the remaining health, clamped at 0: with health 10 and a new total of 11, the
        // message gets 0 and 10.
        if(!worldIn.field_72995_K)
            playerIn.func_146105_b(
                    new TextComponentTranslation("block.health.resources",
                            ((this.health - damage)<0)?0:(this.health - damage),
                            this.health), true);

        // Per-hit loot runs before the depletion check, so on the depleting hit it adds to the
        // batch spawned below.
        if(dropLootPerHit && !worldIn.field_72995_K) {
            if (lootMultiplier) {
                for (int j = 0; j < item.lootMultiplierPerHit(); j++) {
                    lootSpawner(worldIn, state, pos);
                }
            }else{
                lootSpawner(worldIn, state, pos);
            }
        }

        // Depleting hit: spawn loot, keep the facing while setting status 1, store the time from
        // func_82737_E, and schedule the first check that func_180650_b uses for recovery.
        if(damage >= this.health){
            if(!worldIn.field_72995_K){
                if (lootMultiplier){
                    for (int j = 0; j<item.lootMultiplierPerHit(); j++) {
                        lootSpawner(worldIn, state, pos);
                    }
                }else{
                    lootSpawner(worldIn, state, pos);
                }
            }
            worldIn.func_175656_a(pos, this.func_176223_P()
                    .func_177226_a(FACING, face)
                    .func_177226_a(BLOCKSTATUS, 1));
            setLastLootTime(worldIn, pos, worldIn.func_82737_E());
            worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
        }else{
            tile.setHealth(damage);
        }
        // Reached by every counted hit, depleting or not, so the same tool cannot hit again until
        // its itemCooldownUse has elapsed.
        cdTracker.func_185145_a((Item) item, item.itemCooldownUse());
    }

    // Spawns loot on the side the block is facing
    protected void lootSpawner(World world, IBlockState state, BlockPos pos){
        // The offset follows FACING; any value other than SOUTH, WEST or EAST takes the default
        // branch.
        if(state.func_177229_b(BLOCKSTATUS)==0){
            BlockPos newPos = pos;
            switch(state.func_177229_b(FACING)){
                case SOUTH:
                    newPos = pos.func_177970_e(1);
                    break;
                case WEST:
                    newPos = pos.func_177985_f(1);
                    break;
                case EAST:
                    newPos = pos.func_177965_g(1);
                    break;
                default:
                    newPos = pos.func_177964_d(1);
            }
            if(!world.field_72995_K)
                spawnLoot(world, newPos);
        }
    }

    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
    {
        // Creative players get the inherited removal; everyone else only depletes the block.
        if (player.func_184812_l_()) return super.removedByPlayer(state, world, pos, player, willHarvest);
        // Survival breaking spawns one loot batch if the block is harvestable, ignoring the tool
        // type and multiplier, then depletes it in the same way a depleting hit does.
        if(state.func_177229_b(BLOCKSTATUS) == 0){
            BlockPos newPos = pos;
            switch(state.func_177229_b(FACING)){
                case SOUTH:
                    newPos = pos.func_177970_e(1);
                    break;
                case WEST:
                    newPos = pos.func_177985_f(1);
                    break;
                case EAST:
                    newPos = pos.func_177965_g(1);
                    break;
                default:
                    newPos = pos.func_177964_d(1);
            }
            if(!world.field_72995_K)
                spawnLoot(world, newPos);
        }

        world.func_175656_a(pos, this.func_176223_P().func_177226_a(FACING, state.func_177229_b(FACING))
                .func_177226_a(BLOCKSTATUS, 1));
        setLastLootTime(world, pos, world.func_82737_E());
        world.func_175684_a(pos, this, this.func_149738_a(world));
        // With getRecoveryTime returning 0 this always returns true.
        if (this.getRecoveryTime()!=0) return false;
        return true;
    }

    /**
     * The empty body stops the inherited behaviour for this callback from running.
     */
    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Recovery check. Example: lastLootTime 1000 and a recovery time of 600 give a threshold of
        // 1600; at time 1601 the block returns to status 0, while at 1600 or earlier the check is
        // scheduled again.
        if(!worldIn.field_72995_K){
            if(state.func_177229_b(BLOCKSTATUS)==1){
                long lastLootTime = getLastLootTime(worldIn, pos);
                if ((lastLootTime + getRecoveryTime()) < worldIn.func_82737_E()) {
                    worldIn.func_175656_a(pos, this.func_176223_P()
                            .func_177226_a(FACING, state.func_177229_b(FACING))
                            .func_177226_a(BLOCKSTATUS, 0));
                } else {
                    worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn));
                }
            }
        }
    }

    // Meta layout: two values per facing (NORTH, SOUTH, WEST, EAST), the low one for status 0
    @Override
    public IBlockState func_176203_a(int meta) {
        EnumFacing enumFacing;
        int blockstatus = 0;
        // Example: meta 5 falls into the WEST range and gives status 5 - 4 = 1.
        if (meta <= 1) {
            enumFacing = EnumFacing.NORTH;
            blockstatus = meta;
        } else if (meta <= 3) {
            enumFacing = EnumFacing.SOUTH;
            blockstatus = meta - 2;
        } else if (meta <= 5) {
            enumFacing = EnumFacing.WEST;
            blockstatus = meta - 4;
        } else {
            enumFacing = EnumFacing.EAST;
            blockstatus = meta - 6;
        }

        return this.func_176223_P().func_177226_a(BLOCKSTATUS, blockstatus).func_177226_a(FACING, enumFacing);
    }


    @Override
    public int func_176201_c(IBlockState state) {
        int meta = state.func_177229_b(BLOCKSTATUS);
        EnumFacing enumFacing = state.func_177229_b(FACING);
        // Inverse of func_176203_a for metas 0 to 7. Example: EAST with status 1 gives 1 + 6 = 7.
        switch (enumFacing) {
            case SOUTH:
                meta = meta+2;
                break;
            case WEST:
                meta = meta+4;
                break;
            case EAST:
                meta = meta+6;
                break;
            default:
                meta = meta+0;
        }
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Both properties must be listed here, because func_177226_a is called with each of them
        // throughout the class.
        return new BlockStateContainer(this, new IProperty[] {FACING, BLOCKSTATUS});
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Only FACING is set on placement; the facing is taken from the placer through
        // func_174811_aO and func_176734_d.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    public abstract Class<T> getTileEntityClass();

    public T getTileEntity(IBlockAccess world, BlockPos position)
    {
        // The cast is unchecked, so a tile of another class is only detected where the result is
        // used as T.
        return (T) world.func_175625_s(position);
    }

    @Override
    public boolean hasTileEntity(IBlockState blockState) {
        // Every state reports a tile entity, which the TileEntityBaseResource casts in this class
        // depend on.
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
