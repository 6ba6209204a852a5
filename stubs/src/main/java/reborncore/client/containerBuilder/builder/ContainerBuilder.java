// Stand-in for RebornCore's ContainerBuilder: lays out player inventory, hotbar and tile slots, then builds the container.
package reborncore.client.containerBuilder.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import reborncore.api.tile.IInventoryProvider;

public class ContainerBuilder {
    private final String name;
    private final List<Slot> slots = new ArrayList<>();

    public ContainerBuilder(String name) {
        this.name = name;
    }

    public PlayerInventory player(InventoryPlayer inventory) {
        return new PlayerInventory(inventory);
    }

    public TileInventory tile(IInventoryProvider tile) {
        return new TileInventory(tile.getInventory());
    }

    public BuiltContainer create(TileEntity tile) {
        return new BuiltContainer(name, slots, tile);
    }

    /** The player's 27 main slots and 9 hotbar slots, in the order they are laid out. */
    public class PlayerInventory {
        private final InventoryPlayer inventory;

        PlayerInventory(InventoryPlayer inventory) {
            this.inventory = inventory;
        }

        public PlayerInventory inventory(int x, int y) {
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 9; col++) {
                    slots.add(new Slot(inventory, 9 + row * 9 + col, x + col * 18, y + row * 18));
                }
            }
            return this;
        }

        public PlayerInventory hotbar(int x, int y) {
            for (int col = 0; col < 9; col++) {
                slots.add(new Slot(inventory, col, x + col * 18, y));
            }
            return this;
        }

        public ContainerBuilder addInventory() {
            return ContainerBuilder.this;
        }
    }

    /** Slots of the tile's inventory: filter slots take what their predicate accepts (any item when null), output slots take nothing in. */
    public class TileInventory {
        private final IInventory inventory;

        TileInventory(IInventory inventory) {
            this.inventory = inventory;
        }

        public TileInventory filterSlot(int index, int x, int y, Predicate<ItemStack> filter) {
            slots.add(new Slot(inventory, index, x, y) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return filter == null || filter.test(stack);
                }
            });
            return this;
        }

        public TileInventory outputSlot(int index, int x, int y) {
            slots.add(new Slot(inventory, index, x, y) {
                @Override
                public boolean func_75214_a(ItemStack stack) {
                    return false;
                }
            });
            return this;
        }

        public ContainerBuilder addInventory() {
            return ContainerBuilder.this;
        }
    }
}
