/*
 * Records one long, the last loot time, saved to and loaded from NBT under "lastLootTime"; its
 * setter marks the tile dirty so the new value is written with the chunk.
 */
package ru.dratavo.raidersmd.block.tile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityStash extends TileEntity {

    private long lastLootTime;
    private ItemStack[] stack = new ItemStack[9];

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        tagCompound.func_74772_a("lastLootTime",lastLootTime);
        return super.func_189515_b(tagCompound);
    }

    /**
     * A tag without the key loads the time as 0.
     */
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        lastLootTime = tagCompound.func_74763_f("lastLootTime");
        super.func_145839_a(tagCompound);
    }

    public long getLastLootTime() {
        return lastLootTime;
    }

    public void setLastLootTime(long lastLootTime) {
        this.lastLootTime = lastLootTime;
        this.func_70296_d();
    }
}
