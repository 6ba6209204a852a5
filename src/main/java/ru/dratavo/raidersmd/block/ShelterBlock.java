/*
 * Implements a team-owned shelter block with eight tiers held in the BLOCKSTATUS property, from 0
 * (a frame) to 7 (steel). Its per-block data lives in a TileEntityShelterBlock: owner, health,
 * placement time, upgrade progress, removal progress and last upgrade time. Placement fills that
 * tile entity and undoes itself when PlayerUtils refuses the spot. Right-clicks by a member of the
 * owner's team either dismantle the block with the wrench, or add tier progress with one of four
 * tools and charge the next tier's cost when progress starts at zero. Left-clicks with an
 * IToolItem lower health until the block becomes air, and upgradeBlock swaps in the next tier's
 * state. Each event handler does its work only on the server.
 */
package ru.dratavo.raidersmd.block;

import com.daposeidonguy.teamsmod.common.storage.StorageHelper;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.base.BlockTileEntity;
import ru.dratavo.raidersmd.block.tile.TileEntityShelterBlock;
import ru.dratavo.raidersmd.interfaces.IToolItem;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.util.PlayerUtils;

@RebornRegistry(modID = "raidersmd")
public class ShelterBlock extends BlockTileEntity<TileEntityShelterBlock> implements IShelterBlock {

    /**
     * Tier of the block, 0 to 7. getEnumByMeta maps it to an EnumType, and it doubles as the
     * block's metadata. It is also subtracted from every tool hit in func_180649_a.
     */
    public static final PropertyInteger BLOCKSTATUS = PropertyInteger.func_177719_a("blockstatus",0,7);

    public ShelterBlock(String name, Material material, float hardness,float resistanse,SoundType soundType) {
        super(name, material, hardness, resistanse, soundType);

        func_149647_a(RaidersMDMain.BlocksTab);
        // New blocks start at tier 0, the frame.
        func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BLOCKSTATUS, 0));
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // Eight stacks with metadata 0 to 7, one per tier, matching the BLOCKSTATUS range.
        for (int i = 0; i < 8; i++) {
            items.add(new ItemStack(this, 1, i));
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Placement is allowed only where the block currently at pos reports itself replaceable,
        // such as air.
        return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        // Only metadata 0 is bound to a model here. Stacks with other metadata get no binding from
        // this method.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0,
                new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        return false;
    }

    public boolean func_149637_q(IBlockState state) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Sets the block to air once health would reach zero or below, otherwise stores the reduced
     * health. For example, health 100 and damage 30 leaves 70, while health 20 and damage 30 gives
     * -10 and removes the block. Expects a TileEntityShelterBlock at pos.
     */
    public void blockDamage(World worldIn, BlockPos pos, int damage) {
        if (worldIn.field_72995_K) {
            return;
        }

        TileEntityShelterBlock tile = (TileEntityShelterBlock) worldIn.func_175625_s(pos);
        int health = tile.getHealth();
        if (health - damage <= 0) {
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
        else {
            tile.setHealth(health - damage);
        }
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer playerIn) {
        if (worldIn.field_72995_K) {
            return;
        }

        // Only an IToolItem held in the main hand does anything; other items and an empty hand are
        // ignored.
        if (playerIn.func_184614_ca().func_77973_b() instanceof IToolItem) {
            IToolItem item = (IToolItem) playerIn.func_184614_ca().func_77973_b();
            if (item.hasCooldown(playerIn, item)) {
                return;
            }

            // The tier absorbs part of each hit. A tool dealing 10 against a tier 3 block deals 7,
            // while a tool dealing 5 against tier 7 gives -2 and is ignored.
            int damage = item.buildingBlockDamage() - worldIn.func_180495_p(pos).func_177229_b(BLOCKSTATUS);
            if (damage <= 0) {
                return;
            }

            blockDamage(worldIn, pos, damage);
            // The cooldown starts only after a hit that dealt damage, so a fully absorbed hit
            // costs no cooldown.
            item.setCooldown(playerIn, item);
        }
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        if (worldIn.field_72995_K) {
            return;
        }
        // Assumes the placer is a player.
        EntityPlayer player = (EntityPlayer) placer;
        TileEntityShelterBlock tile = getTileEntity(worldIn, pos);
        // The installation time opens the wrench removal window checked in func_180639_a.
        tile.setInstallationTime(worldIn.func_82737_E());
        tile.setOwner(placer.func_110124_au());
        tile.setHealth(ConfigMD.woodenFrameHealth);
        tile.setLastUpgrade(0);

        // Tile data is written first. If placement is refused, a single tier 0 shelter item is
        // dropped at pos, the block becomes air, and the shelter item goes on a 40 tick cooldown.
        if (!PlayerUtils.canPlaceBlockShelter(player, worldIn, pos)) {
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this));
            worldIn.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            player.func_184811_cZ().func_185145_a(Item.func_150898_a(InitBlocks.SHELTERBLOCK), 40);
        }
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
        }

        Item item = player.func_184614_ca().func_77973_b();
        TileEntityShelterBlock tile = getTileEntity(world, pos);
        int progress = tile.getProgress();
        int progressDestroy = tile.getProgressDestroy();
        TextComponentTranslation descTranslated = null;

        // Players without a team can't interact with the block at all.
        if (!StorageHelper.isPlayerInTeam(player.func_110124_au())){
            player.func_146105_b(new TextComponentTranslation("shelterblock.error.notplayerteam"), true);
            return false;
        }

        // Only members of the owner's team reach the wrench or upgrade branches. Players from
        // other teams fall through to super with no change.
        if (StorageHelper.getTeam(player.func_110124_au()).equals(StorageHelper.getTeam(tile.getOwner()))) {
            if (item == InitItems.WRENCH) {
                // The wrench works only within ConfigMD.RemovalTime ticks of the installation
                // time, which upgradeBlock also resets.
                if (tile.getInstallationTime() + ConfigMD.RemovalTime <= world.func_82737_E()) {
                    descTranslated = new TextComponentTranslation("shelterblock.error.destroytimeisover");
                    player.func_146105_b(descTranslated, true);
                    return false;
                }
                // Each wrench click adds 5, so 20 clicks from zero remove the block. The new value
                // is stored before the 100 check.
                progressDestroy += 5;
                tile.setProgressDestroy(progressDestroy);

                if (progressDestroy >= 100) {
                    progressDestroy = 100;
                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    descTranslated = new TextComponentTranslation("shelterblock.destroy.successfully");
                }
                else {
                    descTranslated = new TextComponentTranslation("shelterblock.destroy", progressDestroy);
                }
                player.func_146105_b(descTranslated, true);
                return true;
            }

            long lastUpgrade = tile.getLastUpgrade();
            // Upgrade clicks need more than 10 ticks since lastUpgrade. The timestamp is set
            // before the tool check, so any non-wrench click by a team member, even with the wrong
            // item, restarts the wait.
            if (lastUpgrade + 10 < world.func_82737_E()) {
                tile.setLastUpgrade(world.func_82737_E());

                if (item != InitItems.MALLET &&
                        item != InitItems.HAMMER &&
                        item != InitItems.SPATULA &&
                        item != InitItems.NAILGUN)
                {
                    return false;
                }

                ItemStack[] upCost = getUpCost(world, pos);
                // The cost is null when the block is at tier 7, because the lookup lands on
                // EnumType.NULL, so a block at tier 7 goes no further.
                if (upCost == null) {
                    return false;
                }
                // The cost is charged only when a tier starts from zero progress. pickUpItemStack
                // is evaluated before the creative check, so it is called for creative players
                // too, who proceed even when it fails.
                if (progress == 0 && !PlayerUtils.pickUpItemStack(player, upCost) && !player.func_184812_l_()) {
                    descTranslated = new TextComponentTranslation("shelterblock.upgrade.notenoughtresources");
                    player.func_146105_b(descTranslated, true);
                    return false;
                }

                int meta = world.func_180495_p(pos).func_177229_b(BLOCKSTATUS);
                if (meta + 1 <= 7) {

                    // The tool sets the pace: per tier, a mallet needs 10 clicks, a hammer 4, a
                    // spatula 2 and a nailgun 1. Mixing tools adds up, so a hammer (25) then a
                    // spatula (50) gives 75.
                    if (item == InitItems.MALLET) {
                        progress += 10;
                    }
                    else if (item == InitItems.HAMMER) {
                        progress += 25;
                    }
                    else if (item == InitItems.SPATULA) {
                        progress += 50;
                    }
                    else if (item == InitItems.NAILGUN) {
                        progress += 100;
                    }
                    // Partial progress is stored here; upgradeBlock resets it to 0 once the tier
                    // completes.
                    tile.setProgress(progress);

                    // Only a completed upgrade sends a message. Partial progress gives no feedback.
                    if (progress >= 100) {
                        // Clamped so the message shows 100 when progress overshoots. For example,
                        // nine mallet clicks (90) plus a hammer (25) give 115, shown as 100.
                        progress = 100;
                        descTranslated = new TextComponentTranslation("shelterblock.upgrade.progress", progress);
                        player.func_146105_b(descTranslated, true);
                        meta++;
                        upgradeBlock(world, pos, state, meta);
                    }
                }
            }
        }
        return super.func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }

    /**
     * Replaces the block with tier newMeta and resets its tile entity: health comes from the
     * tier's EnumType, progress goes to 0, and new installation and lastUpgrade times restart both
     * the wrench window and the click wait. Returns false with no change for values outside 0 to
     * 7.
     */
    public boolean upgradeBlock(World world, BlockPos pos, IBlockState state, int newMeta) {
        if (newMeta < 0 || newMeta > 7) {
            return false;
        }
        else {
            TileEntityShelterBlock tile = getTileEntity(world, pos);
            // The owner is read before the state change and the tile is fetched again afterwards,
            // so the values land on whatever tile entity is at pos after the swap.
            UUID owner = tile.getOwner();
            world.func_175656_a(pos, this.func_176223_P().func_177226_a(BLOCKSTATUS, newMeta));
            super.func_176213_c(world, pos, state);
            tile = getTileEntity(world, pos);
            tile.setInstallationTime(world.func_82737_E());
            tile.setProgress(0);
            tile.setOwner(owner);
            tile.setHealth(getEnumByMeta(newMeta).getHealth());
            tile.setLastUpgrade(world.func_82737_E());
            return true;
        }
    }

    /**
     * Looks for a single inventory stack holding the next tier's amount and removes that amount
     * from the first match. Tier 1 needs 1 wood, tier 2 needs 3 wood, tier 3 needs 4 stones, tier
     * 4 needs 2 beton, tier 5 needs 4 beton, tier 6 needs 4 iron and tier 7 needs 10 steel.
     * Amounts split across stacks don't count. At tier 7 no case matches, so it returns false.
     * Creative players pass without cost.
     */
    private boolean haveResources(World world, BlockPos pos, EntityPlayer player) {
        if (player.func_184812_l_()) {
            return true;
        }

        int meta = world.func_180495_p(pos).func_177229_b(BLOCKSTATUS);
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack itemstack = player.field_71071_by.func_70301_a(i);
            switch(meta + 1) {
                case 1:
                    if (itemstack.func_77973_b() == InitItems.WOOD && itemstack.func_190916_E() >= 1) {
                        itemstack.func_190918_g(1);
                        return true;
                    }
                    break;
                case 2:
                    if (itemstack.func_77973_b() == InitItems.WOOD && itemstack.func_190916_E() >= 3) {
                        itemstack.func_190918_g(3);
                        return true;
                    }
                    break;
                case 3:
                    if (itemstack.func_77973_b() == InitItems.STONES && itemstack.func_190916_E() >= 4) {
                        itemstack.func_190918_g(4);
                        return true;
                    }
                    break;
                case 4:
                    if (itemstack.func_77973_b() == InitItems.BETON && itemstack.func_190916_E() >= 2) {
                        itemstack.func_190918_g(2);
                        return true;
                    }
                    break;
                case 5:
                    if (itemstack.func_77973_b() == InitItems.BETON && itemstack.func_190916_E() >= 4) {
                        itemstack.func_190918_g(4);
                        return true;
                    }
                    break;
                case 6:
                    if (itemstack.func_77973_b() == InitItems.IRON && itemstack.func_190916_E() >= 4) {
                        itemstack.func_190918_g(4);
                        return true;
                    }
                    break;
                case 7:
                    if (itemstack.func_77973_b() == InitItems.STEEL && itemstack.func_190916_E() >= 10) {
                        itemstack.func_190918_g(10);
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public Class<TileEntityShelterBlock> getTileEntityClass() {
        return TileEntityShelterBlock.class;
    }

    @Override
    public TileEntityShelterBlock createTileEntity(World world, IBlockState blockState) {
        return new TileEntityShelterBlock();
    }

    @Override
    public int func_149745_a(Random random) {
        // The block drops no items when broken.
        return 0;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Metadata and BLOCKSTATUS map one to one, so each of the eight tiers is restored from its
        // stored metadata.
        return func_176223_P().func_177226_a(BLOCKSTATUS, meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(BLOCKSTATUS);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, BLOCKSTATUS);
    }

    private ItemStack[] getUpCost(World world, BlockPos pos) {
        // Looks up the tier above the current one. At tier 2 that is STONE, costing 2 stones; at
        // tier 7 it asks for 8 and gets the null cost of NULL.
        return getEnumByMeta(world.func_180495_p(pos).func_177229_b(BLOCKSTATUS) + 1).getUpCost();
    }

    /**
     * Any value outside 0 to 7 yields NULL, which has a null cost and health -1.
     */
    private EnumType getEnumByMeta(int meta) {
        switch (meta) {
            case 0:
                return EnumType.FRAME;
            case 1:
                return EnumType.WOOD;
            case 2:
                return EnumType.REINWOOD;
            case 3:
                return EnumType.STONE;
            case 4:
                return EnumType.REINSTONE;
            case 5:
                return EnumType.CEMENT;
            case 6:
                return EnumType.IRON;
            case 7:
                return EnumType.STEEL;
            default:
                return EnumType.NULL;
        }
    }

    /**
     * One constant per tier, plus NULL as the out-of-range result. upCost is the price of moving
     * into that tier, so FRAME, which is only ever placed, has none.
     */
    public enum EnumType {
        NULL(-1,"null", null, -1),
        FRAME(0, "frame", null, ConfigMD.woodenFrameHealth),
        WOOD(1,"wood", new ItemStack[]{ new ItemStack(InitItems.WOOD, 1)}, ConfigMD.planksFrameHealth),
        REINWOOD(2,"reinwood", new ItemStack[]{ new ItemStack(InitItems.WOOD, 2)}, ConfigMD.planksRefFrameHealth),
        STONE(3,"stone", new ItemStack[]{ new ItemStack(InitItems.STONES, 2)}, ConfigMD.masonryHealth),
        REINSTONE(4, "reinstone", new ItemStack[]{ new ItemStack(InitItems.BETON, 2)}, ConfigMD.masonryRefHealth),
        CEMENT(5,"cement", new ItemStack[]{ new ItemStack(InitItems.BETON,4)}, ConfigMD.concreteBlockHealth),
        IRON(6,"iron", new ItemStack[]{ new ItemStack(InitItems.IRON,4)}, ConfigMD.ironBlockHealth),
        STEEL(7,"steel", new ItemStack[]{ new ItemStack(InitItems.STEEL,4)}, ConfigMD.steelBlockHealth);

        private final int meta;
        /**
         * Health values are copied from ConfigMD once, when the enum constants are created, so
         * later changes to those config fields don't reach the tiers.
         */
        private final int health;
        private final String name;
        private final ItemStack[] upCost;

        /**
         * Parameters come in the order meta, name, upCost, health, which differs from the order
         * the fields are declared in.
         */
        EnumType(int meta, String name, ItemStack[] upCost,int health) {
            this.meta = meta;
            this.name = name;
            this.health = health;
            this.upCost = upCost;
        }

        public int getMeta() { return this.meta; }
        public int getHealth() {
            return this.health;
        }
        public String getName() { return this.name; }
        /**
         * Returns the enum's own array, not a copy, so any change made through it affects every
         * later lookup of this tier.
         */
        public ItemStack[] getUpCost() { return upCost; }
    }
}
