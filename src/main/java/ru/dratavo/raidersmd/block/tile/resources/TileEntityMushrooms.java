/*
 * Resource tile annotated for registration under the name raidersmd:mushrooms.
 */
package ru.dratavo.raidersmd.block.tile.resources;

import reborncore.common.registration.impl.TileRegistry;

@TileRegistry(name = "raidersmd:mushrooms")
public class TileEntityMushrooms extends TileEntityBaseResource {}
