// Stand-in for Minecraft's Entity: a thing in a world with a position, a box, an id and Forge's extra data; built, it posts EntityConstructing.
// Saved, it keeps its position and Forge's extra data.
package net.minecraft.entity;

import java.util.List;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z;
    public boolean field_70128_L;
    private boolean sneaking;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    protected UUID field_96093_i = UUID.randomUUID();
    private NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        this.field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public NBTTagCompound getEntityData() { return entityData; }

    /** Writes what a save keeps of the entity: its position and Forge's extra data. */
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        // Minecraft saves the position as a Pos list, beside motion, rotation, UUID and more; only
        // these keys are written here.
        nbt.func_74780_a("X", field_70165_t);
        nbt.func_74780_a("Y", field_70163_u);
        nbt.func_74780_a("Z", field_70161_v);
        nbt.func_74782_a("ForgeData", entityData);
        return nbt;
    }

    /** Reads back what func_189511_e wrote. */
    public void func_70020_e(NBTTagCompound nbt) {
        func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
        entityData = nbt.func_74775_l("ForgeData");
    }

    public UUID func_110124_au() { return field_96093_i; }

    public UUID getPersistentID() { return field_96093_i; }

    @Override
    public World func_130014_f_() { return field_70170_p; }

    @Override
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

    /**
     * Minecraft gives the custom or translated entity name; here it is the class's simple name.
     */
    @Override
    public String func_70005_c_() { return getClass().getSimpleName(); }

    @Override
    public void func_145747_a(ITextComponent message) { }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b((int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }

    /** Moves by the given amounts and lets each block the box is in act on this entity, as the game does after a move. */
    public void func_70091_d(MoverType type, double dx, double dy, double dz) {
        // Moves straight through blocks here, where Minecraft stops the entity at solid ones
        // before the blocks act on it.
        func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
        AxisAlignedBB box = func_174813_aQ();
        for (int x = (int) Math.floor(box.field_72340_a); x < box.field_72336_d; x++)
            for (int y = (int) Math.floor(box.field_72338_b); y < box.field_72337_e; y++)
                for (int z = (int) Math.floor(box.field_72339_c); z < box.field_72334_f; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
                }
    }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public void func_70106_y() { field_70128_L = true; }

    /**
     * Does nothing here, unlike Minecraft's per-tick entity update.
     */
    public void func_70071_h_() { }

    public enum MoverType { SELF }
}
