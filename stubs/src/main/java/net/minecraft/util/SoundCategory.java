// Stand-in for Minecraft's SoundCategory: sound categories; sound is not played.
package net.minecraft.util;

public enum SoundCategory {
    MASTER, BLOCKS, PLAYERS
}
