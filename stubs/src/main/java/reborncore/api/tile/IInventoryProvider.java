// Stand-in for RebornCore's IInventoryProvider: a tile that hands out its inventory.
package reborncore.api.tile;

import net.minecraft.inventory.IInventory;

public interface IInventoryProvider {
    IInventory getInventory();
}
