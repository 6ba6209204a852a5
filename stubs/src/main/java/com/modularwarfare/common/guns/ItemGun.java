// Stand-in for ModularWarfare's ItemGun: a gun item registered from a content pack, with the damage and range of its shots.
package com.modularwarfare.common.guns;

import net.minecraft.item.Item;

public class ItemGun extends Item {
    /** Plain state: the packs here name guns only, so every gun shares these until set. */
    public float damage = 5.0F;
    public double range = 64.0D;
}
