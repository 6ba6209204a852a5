// Stand-in for ModularWarfare's ShotManager: a server shot along the given yaw and pitch that hits the first living entity in range.
package com.modularwarfare.common.guns.manager;

import java.util.ArrayList;

import com.modularwarfare.common.guns.ItemGun;
import com.modularwarfare.common.guns.WeaponFireMode;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class ShotManager {

    /**
     * Fires one round of the gun's "ammocount" from the shooter's eyes; an empty gun does not fire.
     * The nearest living entity (not the shooter) whose box the line crosses within the gun's range
     * takes the gun's damage from the shooter.
     */
    public static void fireServer(EntityPlayer shooter, float pitch, float yaw, World world, ItemStack gunStack, ItemGun gun,
                                  WeaponFireMode fireMode, int fireTickDelay, float recoilPitch, float recoilYaw, float recoilAimReducer, float bulletSpread) {
        if (world.field_72995_K) return;
        NBTTagCompound tag = gunStack.func_77978_p();
        if (tag == null || tag.func_74762_e("ammocount") <= 0) return;
        tag.func_74768_a("ammocount", tag.func_74762_e("ammocount") - 1);

        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        double dx = -Math.sin(yawRad) * Math.cos(pitchRad);
        double dy = -Math.sin(pitchRad);
        double dz = Math.cos(yawRad) * Math.cos(pitchRad);
        double ox = shooter.field_70165_t, oy = shooter.field_70163_u + shooter.func_70047_e(), oz = shooter.field_70161_v;

        EntityLivingBase target = null;
        double nearest = gun.range;
        for (Entity entity : new ArrayList<>(world.field_72996_f)) {
            if (entity == shooter || entity.field_70128_L || !(entity instanceof EntityLivingBase)) continue;
            double t = entry(entity.func_174813_aQ(), ox, oy, oz, dx, dy, dz);
            if (t >= 0 && t <= nearest) {
                nearest = t;
                target = (EntityLivingBase) entity;
            }
        }
        if (target != null)
            target.func_70097_a(DamageSource.func_76365_a(shooter), gun.damage);
    }

    /** Distance along the line at which it enters the box, or -1 when it misses the box or the box lies behind. */
    private static double entry(AxisAlignedBB box, double ox, double oy, double oz, double dx, double dy, double dz) {
        double[] near = {0, Double.POSITIVE_INFINITY};
        if (!slab(box.field_72340_a, box.field_72336_d, ox, dx, near)
                || !slab(box.field_72338_b, box.field_72337_e, oy, dy, near)
                || !slab(box.field_72339_c, box.field_72334_f, oz, dz, near)) return -1;
        return near[0];
    }

    /** Narrows the span near[0]..near[1] to where the line is between min and max on one axis; false when that is empty. */
    private static boolean slab(double min, double max, double o, double d, double[] near) {
        if (Math.abs(d) < 1e-9) return o >= min && o <= max;
        double t1 = (min - o) / d, t2 = (max - o) / d;
        double lo = Math.min(t1, t2), hi = Math.max(t1, t2);
        near[0] = Math.max(near[0], lo);
        near[1] = Math.min(near[1], hi);
        return near[0] <= near[1];
    }
}
