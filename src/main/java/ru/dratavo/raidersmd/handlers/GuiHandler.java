/*
 * Supplies screens and containers for the Forge GUI system, picking the kind from a numeric ID.
 * The ID is used as an EGui ordinal. On the server, a container comes from the block's tile entity
 * when the enum entry says so; otherwise the result is null. On the client, each known entry
 * builds its screen, passing the tile entity at the given coordinates except for the crafting
 * screen, which needs only the player.
 */
package ru.dratavo.raidersmd.handlers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import reborncore.client.containerBuilder.IContainerProvider;

import ru.dratavo.raidersmd.block.tile.TileBigFurnace;
import ru.dratavo.raidersmd.block.tile.TileFurnace;
import ru.dratavo.raidersmd.block.tile.TileRecycler;
import ru.dratavo.raidersmd.block.tile.TileResearchTable;
import ru.dratavo.raidersmd.gui.GuiBigFurnace;
import ru.dratavo.raidersmd.gui.GuiCraft;
import ru.dratavo.raidersmd.gui.GuiFurnace;
import ru.dratavo.raidersmd.gui.GuiRecycler;
import ru.dratavo.raidersmd.gui.GuiResearchTable;
import ru.dratavo.raidersmd.main.EGui;

public class GuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // IDs are enum ordinals, so reordering EGui changes which screen each ID opens; an ID
        // outside the enum range throws.
        EGui gui = EGui.values()[ID];
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        // The tile must implement IContainerProvider, or the cast throws; a missing tile falls
        // through to return null.
        if (gui.useContainerBuilder() && tile != null) {
            return ((IContainerProvider) tile).createContainer(player);
        }
        // Every case other than the container-builder path above returns null, since only the
        // default branch exists.
        switch (gui) {
            default:
                return null;
        }
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        EGui gui = EGui.values()[ID];
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        switch (gui) {
            case CRAFT:
                // The crafting screen needs no tile entity; the other cases cast the tile, which
                // throws if the block holds a different tile type.
                return new GuiCraft(player);
            case FURNACE:
                return new GuiFurnace(player, (TileFurnace) tile);
            case BIGFURNACE:
                return new GuiBigFurnace(player, (TileBigFurnace) tile);
            case RECYCLER:
                return new GuiRecycler(player, (TileRecycler) tile);
            case RESEARCHTABLE:
                return new GuiResearchTable(player, (TileResearchTable) tile);
            default:
                return null;
        }
    }
}
