/*
 * Shelter tile with no added state; all fields and NBT handling are inherited.
 */
package ru.dratavo.raidersmd.block.tile;

public class TileEntityGrateSteel extends TileEntityShelter {
}
