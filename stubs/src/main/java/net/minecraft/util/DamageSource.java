// Stand-in for Minecraft's DamageSource: the kind of a hit and who dealt it (nothing here tells them apart).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76367_g = new DamageSource("cactus", null);

    public DamageSource(String type, Entity entity) { }

    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }
}
