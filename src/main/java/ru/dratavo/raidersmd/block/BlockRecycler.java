/*
 * A machine block that hosts a TileRecycler and opens EGui.RECYCLER; otherwise a BlockFurnace: it
 * registers the same way and is taken back as an item with the wrench.
 */
package ru.dratavo.raidersmd.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import reborncore.api.tile.IMachineGuiHandler;

import ru.dratavo.raidersmd.block.tile.TileRecycler;
import ru.dratavo.raidersmd.main.EGui;

public class BlockRecycler extends BlockFurnace {

    public BlockRecycler(String name) {
        super(name);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileRecycler();
    }

    @Override
    public IMachineGuiHandler getGui() {
        return EGui.RECYCLER;
    }

}
