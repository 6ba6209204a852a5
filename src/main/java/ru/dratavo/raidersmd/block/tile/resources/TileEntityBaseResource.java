/*
 * Shared base for resource tile entities, keeping a last-loot time and a health value. Both are
 * written to and read back from NBT, and each setter marks the tile changed so the new value is
 * saved.
 */
package ru.dratavo.raidersmd.block.tile.resources;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityBaseResource extends TileEntity {
    private long lastLootTime;
    private int health;

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        tagCompound.func_74772_a("lastLootTime", lastLootTime);
        tagCompound.func_74772_a("health", health);
        return super.func_189515_b(tagCompound);
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        this.lastLootTime = tagCompound.func_74763_f("lastLootTime");
        this.health = tagCompound.func_74762_e("health");
        super.func_145839_a(tagCompound);
    }

    public long getLastLootTime() {
        return lastLootTime;
    }

    public void setLastLootTime(long lastLootTime) {
        this.lastLootTime = lastLootTime;
        // Marks the tile changed so the new time is saved with the world.
        this.func_70296_d();
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
        this.func_70296_d();
    }
}
