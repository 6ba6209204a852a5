// Stand-in for Minecraft's EntityEquipmentSlot: where an entity holds or wears a stack.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
