// Stand-in for Minecraft's Block: a block type with the settings and hooks the game calls; defaults as for a plain solid block.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = ForgeRegistries.BLOCKS;
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    protected float field_149782_v;
    protected float field_149781_w;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    private CreativeTabs creativeTab;
    private String unlocalizedName = "";
    private boolean tickRandomly;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Always 0 here, while Minecraft throws for a state that has properties.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        field_149781_w = Math.max(field_149781_w, hardness * 5.0F);
        return this;
    }

    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }

    public Block func_149722_s() { return func_149711_c(-1.0F); }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

    /**
     * Ignores both arguments, while Forge records the tool class and level for harvest checks.
     */
    public void setHarvestLevel(String toolClass, int level) { }

    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }

    public Block func_149647_a(CreativeTabs tab) { creativeTab = tab; return this; }

    public CreativeTabs func_149708_J() { return creativeTab; }

    public Block func_149675_a(boolean random) { tickRandomly = random; return this; }

    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }

    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, Entity entity, boolean actualState) {
        func_185492_a(pos, entityBox, boxes, state.func_177230_c().func_180646_a(state, world, pos));
    }

    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes, AxisAlignedBB blockBox) {
        if (blockBox != field_185506_k && entityBox.func_72326_a(blockBox.func_186670_a(pos))) boxes.add(blockBox.func_186670_a(pos));
    }

    public boolean func_185481_k(IBlockState state) { return field_149764_J != Material.field_151579_a && func_149686_d(state); }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }

    /**
     * Always false here, while Minecraft answers true for a fixed set of blocks.
     */
    protected static boolean func_193382_c(Block block) { return false; }

    protected static boolean func_193384_b(Block block) { return func_193382_c(block); }

    public IBlockState func_185499_a(IBlockState state, Rotation rotation) { return state; }

    public IBlockState func_185471_a(IBlockState state, Mirror mirror) { return state; }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    public boolean func_149686_d(IBlockState state) { return true; }

    public boolean func_149637_q(IBlockState state) { return func_149686_d(state); }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return true; }

    public boolean func_149744_f(IBlockState state) { return false; }

    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }

    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }

    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { }

    public int func_149745_a(Random random) { return 1; }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }

    public int func_180651_a(IBlockState state) { return 0; }

    /**
     * Picks the item once and adds one stack holding the whole count; Forge loops count times,
     * picking an item and adding a stack of one each time, and skips air rather than null.
     */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<>();
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        Item item = func_180660_a(state, rand, fortune);
        int count = func_149745_a(rand);
        if (item != null && count > 0) drops.add(new ItemStack(item, count, func_180651_a(state)));
        return drops;
    }

    /**
     * Spawns every stack, with no chance roll and no Forge harvest-drops event.
     */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        if (world.field_72995_K) return;
        for (ItemStack stack : getDrops(world, pos, state, fortune)) func_180635_a(world, pos, stack);
    }

    /**
     * Spawns at the block's centre with no pickup delay and no doTileDrops game-rule check;
     * Minecraft offsets the position at random and sets the default pickup delay.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && !stack.func_190926_b())
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }

    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }

    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return world.func_180495_p(pos).func_185904_a().func_76222_j(); }

    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }

    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) { return func_176196_c(world, pos); }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) { }

    public int func_149738_a(World world) { return 10; }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) { }

    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) { }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) { }

    /**
     * Sets air at once, while Forge first calls the block's harvested hook.
     */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        return world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
