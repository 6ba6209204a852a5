/*
 * Holds health, two progress counters, an owner UUID and two long timestamps, persisted to NBT
 * under the same keys TileEntityShelter uses. It extends TileEntity directly, so it is not a
 * TileEntityShelter and code checking for that type will not match it. Every setter marks the tile
 * dirty so the change is saved with its chunk.
 */
package ru.dratavo.raidersmd.block.tile;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileGunTrap extends TileEntity {
    private int health;
    private int progress;
    private int progressDestroy;

    private UUID owner;

    private long lastUpgrade;
    private long installationTime;

    /**
     * Writes these fields before the superclass adds its own; the keys must match those read back
     * in func_145839_a.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("progress", progress);
        tagCompound.func_74768_a("progressDestroy", progressDestroy);
        tagCompound.func_74768_a("health", health);
        tagCompound.func_186854_a("ownerName", owner);
        tagCompound.func_74772_a("lastUpgrade", lastUpgrade);
        tagCompound.func_74772_a("installationTime", installationTime);
        return super.func_189515_b(tagCompound);
    }

    /**
     * A tag missing a numeric key loads that field as 0.
     */
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        progress = tagCompound.func_74762_e("progress");
        progressDestroy = tagCompound.func_74762_e("progressDestroy");
        health = tagCompound.func_74762_e("health");
        owner = tagCompound.func_186857_a("ownerName");
        lastUpgrade = tagCompound.func_74763_f("lastUpgrade");
        installationTime = tagCompound.func_74763_f("installationTime");
        super.func_145839_a(tagCompound);
    }

    public long getInstallationTime() {
        return installationTime;
    }

    public void setInstallationTime(long installationTime) {
        this.installationTime = installationTime;
        this.func_70296_d();
    }

    public long getLastUpgrade() {
        return lastUpgrade;
    }

    public void setLastUpgrade(long lastUpgrade) {
        this.lastUpgrade = lastUpgrade;
        this.func_70296_d();
    }

    public UUID getOwner() {
        return owner;
    }

    /**
     * Stores the owner as given and marks the tile dirty; the UUID is written under the
     * "ownerName" key on the next save.
     */
    public void setOwner(UUID owner) {
        this.owner = owner;
        this.func_70296_d();
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
        this.func_70296_d();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.func_70296_d();
    }

    public int getProgressDestroy() {
        return progressDestroy;
    }

    public void setProgressDestroy(int progressDestroy) {
        this.progressDestroy = progressDestroy;
        this.func_70296_d();
    }
}
