/*
 * Contract for applying an integer damage power to the block at a world position.
 */
package ru.dratavo.raidersmd.interfaces;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface ExplosionToGet {
	public void blockDamage(World world, BlockPos pos, int power);
}
