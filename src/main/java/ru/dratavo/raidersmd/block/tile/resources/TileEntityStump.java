/*
 * Resource tile that adds nothing to the inherited loot time and health.
 */
package ru.dratavo.raidersmd.block.tile.resources;

public class TileEntityStump extends TileEntityBaseResource {}
