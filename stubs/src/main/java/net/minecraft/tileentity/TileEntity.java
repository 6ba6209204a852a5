// Stand-in for Minecraft's TileEntity: data kept at a block position, saved as NBT under its registered name.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    private static final Map<Class<? extends TileEntity>, ResourceLocation> NAMES = new HashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;

    public static void func_190560_a(ResourceLocation name, Class<? extends TileEntity> clazz) {
        REGISTRY.put(name, clazz);
        NAMES.put(clazz, name);
    }

    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) { return NAMES.get(clazz); }

    /**
     * A class that cannot be built throws here, and any failure while reading the tag propagates;
     * the game logs either case and returns null, as it does for an unknown id.
     */
    public static TileEntity func_190200_a(World world, NBTTagCompound nbt) {
        Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
        if (clazz == null) return null;
        try {
            TileEntity tile = clazz.newInstance();
            tile.func_145834_a(world);
            tile.func_145839_a(nbt);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make tile " + nbt.func_74779_i("id"), e);
        }
    }

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World world) { field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation name = NAMES.get(getClass());
        if (name == null) throw new IllegalStateException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", name.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /**
     * Does nothing here; in the game it marks the chunk for saving and updates comparators next to
     * the tile.
     */
    public void func_70296_d() { }

    /** Whether a state change at this tile's position replaces it with a fresh tile: any change, as for a mod's tile. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState != newState; }
}
