/*
 * Lists the machine screens; opening one asks the player to open the mod's GUI at the block
 * position, and only when world.field_72995_K is false.
 */
package ru.dratavo.raidersmd.main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import reborncore.api.tile.IMachineGuiHandler;

public enum EGui implements IMachineGuiHandler {
	CRAFT(true), FURNACE(true), BIGFURNACE(true), RECYCLER(true), RESEARCHTABLE(true);

	private final boolean containerBuilder;

	EGui(boolean containerBuilder) {
		this.containerBuilder = containerBuilder;
	}

	@Override
	public void open(EntityPlayer player, BlockPos pos, World world) {
		// The GUI ID is the constant's ordinal, so FURNACE is 1; reordering the constants changes
		// the IDs.
		if (!world.field_72995_K)
			player.openGui(RaidersMDMain.instance, this.ordinal(), world, pos.func_177958_n(), pos.func_177956_o(),
					pos.func_177952_p());
	}

	public boolean useContainerBuilder() {
		return containerBuilder;
	}
}
