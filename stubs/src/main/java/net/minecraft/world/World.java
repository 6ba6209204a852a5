// Stand-in for Minecraft's World: blocks, tile entities, scheduled updates, entities and players held in memory over a flat ground
// (stone, dirt, grass at y 64), saved to the world folder. A client world reads the same block and tile storage as its server world.
package net.minecraft.world;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.WorldSavedData;

public class World implements IBlockAccess {
    public static final int GROUND = 64;

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** What a server world and its client world share. */
    protected final Storage storage;

    protected static class Storage {
        final File dir;
        final Map<BlockPos, IBlockState> blocks = new HashMap<>();
        final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
        final Map<BlockPos, Biome> biomes = new HashMap<>();
        final List<Scheduled> scheduled = new ArrayList<>();
        final MapStorage mapStorage;
        long time;

        Storage(File dir) {
            this.dir = dir;
            this.mapStorage = new MapStorage(dir);
        }
    }

    /** A block update due at a world time. */
    protected static class Scheduled {
        final BlockPos pos;
        final Block block;
        final long due;

        Scheduled(BlockPos pos, Block block, long due) {
            this.pos = pos;
            this.block = block;
            this.due = due;
        }
    }

    protected World(File dir, boolean remote) {
        this(new Storage(dir), remote);
    }

    protected World(Storage storage, boolean remote) {
        this.storage = storage;
        this.field_72995_K = remote;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = storage.blocks.get(pos);
        if (state != null) return state;
        int y = pos.func_177956_o();
        Block ground = y < 1 || y > GROUND ? Blocks.field_150350_a : y == GROUND ? Blocks.field_150349_c : y > GROUND - 4 ? Blocks.field_150346_d : Blocks.field_150348_b;
        return ground.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Sets a state: a changed block is told it is broken, the tile is replaced by a fresh one of the new state unless it asks to stay, a new block is told it
     * was added, and with flag 1 the neighbours are told.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        if (oldBlock != block && !field_72995_K) oldBlock.func_180663_b(this, pos, old);
        storage.blocks.put(pos, state);
        TileEntity tile = storage.tiles.get(pos);
        if (tile == null || tile.shouldRefresh(this, pos, old, state)) {
            storage.tiles.remove(pos);
            if (block.hasTileEntity(state)) func_175690_a(pos, block.createTileEntity(this, state));
        }
        if (oldBlock != block && !field_72995_K) block.func_176213_c(this, pos, state);
        // Here bits 2 and 4 of flags do nothing, and bit 1 notifies neighbours even in a client
        // world; in the game bit 2 sends the change to clients, bit 4 stops a client re-rendering,
        // and neighbours are notified only on the server.
        if ((flags & 1) != 0) func_175685_c(pos, block, false);
        return true;
    }

    /**
     * This ignores updateObservers, posts no Forge neighbour-notify event and visits the
     * neighbours in enum order; the game posts that event, visits west, east, down, up, north and
     * south, and updates observers when asked.
     */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        for (EnumFacing facing : EnumFacing.values()) {
            BlockPos other = pos.func_177972_a(facing);
            IBlockState state = func_180495_p(other);
            state.func_177230_c().func_189540_a(state, this, other, block, pos);
        }
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return storage.tiles.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity tile) {
        if (tile == null) return;
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        storage.tiles.put(pos, tile);
    }

    /**
     * Each call adds an entry here, so repeating the same position and block runs the update
     * twice; WorldServer skips one already pending, and the game's client world ignores
     * scheduling.
     */
    public void func_175684_a(BlockPos pos, Block block, int delay) { storage.scheduled.add(new Scheduled(pos, block, storage.time + delay)); }

    public long func_82737_E() { return storage.time; }

    public Biome func_180494_b(BlockPos pos) { return storage.biomes.getOrDefault(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), Biome.PLAINS); }

    /** The host's action: the biome of a column. */
    public void setBiome(BlockPos pos, Biome biome) { storage.biomes.put(new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p()), biome); }

    public MapStorage func_175693_T() { return storage.mapStorage; }

    public void func_72823_a(String name, WorldSavedData data) { storage.mapStorage.func_75745_a(name, data); }

    public WorldInfo func_72912_H() { return new WorldInfo(storage.dir.getName()); }

    /**
     * This posts no EntityJoinWorldEvent and always returns true; Forge posts that event, and
     * cancelling it keeps a non-player entity out.
     */
    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        return true;
    }

    /**
     * Here the entity leaves both lists at once and is not marked dead; the game marks it dead and
     * drops a non-player from the entity list on a later tick.
     */
    public void func_72900_e(Entity entity) {
        field_73010_i.remove(entity);
        field_72996_f.remove(entity);
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : field_72996_f)
            if (entity != except && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) found.add(entity);
        return found;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : func_72839_b(null, box)) if (clazz.isInstance(entity)) found.add((T) entity);
        return found;
    }

    /**
     * This plays nothing; the game sends the sound to players near the position.
     */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { }

    public void func_175704_b(BlockPos from, BlockPos to) { }

    /** The blast itself (its sound, particles and knock-back) is the game's engine and is not modelled. */
    public void func_72876_a(Entity source, double x, double y, double z, float strength, boolean damagesTerrain) { }

    /** One tick of this world: due scheduled updates, then ticking tiles, then the entities other than players (the server ticks those). */
    public void tick() {
        // This tick leaves the world time unchanged; the game's server world adds one to it each
        // tick.
        List<Scheduled> due = new ArrayList<>();
        for (Iterator<Scheduled> it = storage.scheduled.iterator(); it.hasNext(); ) {
            Scheduled entry = it.next();
            if (entry.due <= storage.time) {
                due.add(entry);
                it.remove();
            }
        }
        for (Scheduled entry : due) {
            IBlockState state = func_180495_p(entry.pos);
            if (state.func_177230_c() == entry.block) entry.block.func_180650_b(this, entry.pos, state, field_73012_v);
        }
        for (TileEntity tile : new ArrayList<>(storage.tiles.values()))
            if (tile instanceof ITickable && storage.tiles.get(tile.func_174877_v()) == tile) ((ITickable) tile).func_73660_a();
        for (Entity entity : new ArrayList<>(field_72996_f)) if (!(entity instanceof EntityPlayer)) entity.func_70071_h_();
        field_72996_f.removeIf(e -> e.field_70128_L);
    }

    /** Writes the blocks that differ from the ground, their tiles, the scheduled updates, the time and the saved data into the world folder. */
    public void save() {
        NBTTagCompound root = new NBTTagCompound();
        NBTTagList blocks = new NBTTagList();
        for (Map.Entry<BlockPos, IBlockState> e : storage.blocks.entrySet()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74772_a("pos", e.getKey().func_177986_g());
            tag.func_74778_a("block", e.getValue().func_177230_c().getRegistryName().toString());
            tag.func_74768_a("meta", e.getValue().func_177230_c().func_176201_c(e.getValue()));
            TileEntity tile = storage.tiles.get(e.getKey());
            if (tile != null) tag.func_74782_a("tile", tile.func_189515_b(new NBTTagCompound()));
            blocks.func_74742_a(tag);
        }
        root.func_74782_a("blocks", blocks);
        NBTTagList ticks = new NBTTagList();
        for (Scheduled entry : storage.scheduled) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74772_a("pos", entry.pos.func_177986_g());
            tag.func_74778_a("block", entry.block.getRegistryName().toString());
            tag.func_74772_a("due", entry.due);
            ticks.func_74742_a(tag);
        }
        root.func_74782_a("ticks", ticks);
        root.func_74772_a("time", storage.time);
        try {
            CompressedStreamTools.write(root, new File(storage.dir, "level.dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        storage.mapStorage.func_75744_a();
    }

    /** Reads what save wrote, if the world folder has it. */
    public void load() {
        File file = new File(storage.dir, "level.dat");
        if (!file.exists()) return;
        try {
            NBTTagCompound root = CompressedStreamTools.read(file);
            storage.time = root.func_74763_f("time");
            for (NBTBase base : root.func_150295_c("blocks", 10)) {
                NBTTagCompound tag = (NBTTagCompound) base;
                BlockPos pos = BlockPos.func_177969_a(tag.func_74763_f("pos"));
                Block block = Block.field_149771_c.func_82594_a(new ResourceLocation(tag.func_74779_i("block")));
                IBlockState state = block.func_176203_a(tag.func_74762_e("meta"));
                storage.blocks.put(pos, state);
                if (tag.func_74764_b("tile")) func_175690_a(pos, TileEntity.func_190200_a(this, tag.func_74775_l("tile")));
            }
            for (NBTBase base : root.func_150295_c("ticks", 10)) {
                NBTTagCompound tag = (NBTTagCompound) base;
                storage.scheduled.add(new Scheduled(BlockPos.func_177969_a(tag.func_74763_f("pos")),
                        Block.field_149771_c.func_82594_a(new ResourceLocation(tag.func_74779_i("block"))), tag.func_74763_f("due")));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
