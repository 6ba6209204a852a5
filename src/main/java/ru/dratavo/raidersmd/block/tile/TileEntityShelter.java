/*
 * Abstract base tile holding health, two progress counters, an owner UUID and two long timestamps.
 * The fields are saved to NBT under fixed keys and restored from it. Every setter calls
 * func_70296_d to mark the tile changed, so the new value is saved with its chunk. The door, grate
 * and shelter block tiles extend it without adding state.
 */
package ru.dratavo.raidersmd.block.tile;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityShelter extends TileEntity {
    private int health;
    private int progress;
    private int progressDestroy;

    private UUID owner;

    private long lastUpgrade;
    private long installationTime;

    /**
     * Writes this class's fields and then lets the superclass add its own; the key names must
     * match those read in func_145839_a, or saved values are lost on reload.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("progress", progress);
        tagCompound.func_74768_a("progressDestroy", progressDestroy);
        tagCompound.func_74768_a("health", health);
        // A door nobody has claimed yet has no owner, and is saved without one.
        if (owner != null) tagCompound.func_186854_a("ownerName", owner);
        tagCompound.func_74772_a("lastUpgrade", lastUpgrade);
        tagCompound.func_74772_a("installationTime", installationTime);
        return super.func_189515_b(tagCompound);
    }

    /**
     * Restores the same keys; a missing numeric key reads as 0, so a tag saved without one of
     * these fields loads it as zero.
     */
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        progress = tagCompound.func_74762_e("progress");
        progressDestroy = tagCompound.func_74762_e("progressDestroy");
        health = tagCompound.func_74762_e("health");
        owner = tagCompound.func_186855_b("ownerName") ? tagCompound.func_186857_a("ownerName") : null;
        lastUpgrade = tagCompound.func_74763_f("lastUpgrade");
        installationTime = tagCompound.func_74763_f("installationTime");
        super.func_145839_a(tagCompound);
    }

    public long getInstallationTime() {
        return installationTime;
    }

    /**
     * Every setter follows this pattern: assign the value as given, then mark the tile dirty so
     * the change is persisted.
     */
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
