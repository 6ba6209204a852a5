// Stand-in for Minecraft's EnumParticleTypes: particle kinds; particles are not drawn.
package net.minecraft.util;

public enum EnumParticleTypes {
    FLAME, SMOKE_LARGE, SMOKE_NORMAL
}
