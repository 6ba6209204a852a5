/*
 * Bare Item subclass with no members of its own.
 */
package ru.dratavo.raidersmd.item;

import net.minecraft.item.Item;

public class ItemMallet extends Item {
}
