// Stand-in for Minecraft's EntityArrow: an arrow in the world.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
    public EntityArrow(World world) { super(world); }
}
