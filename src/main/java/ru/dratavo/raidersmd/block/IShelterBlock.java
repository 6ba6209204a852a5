/*
 * Declares how shelter blocks receive integer damage at a world position.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IShelterBlock {

    void blockDamage(World world, BlockPos blockPos, int damage);
}
