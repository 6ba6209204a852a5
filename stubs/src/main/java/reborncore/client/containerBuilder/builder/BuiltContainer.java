// Stand-in for RebornCore's BuiltContainer: the container a ContainerBuilder lays out for a tile.
package reborncore.client.containerBuilder.builder;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

public class BuiltContainer extends Container {
    private final String name;
    private final TileEntity tile;

    public BuiltContainer(String name, List<Slot> slots, TileEntity tile) {
        this.name = name;
        this.tile = tile;
        for (Slot slot : slots) {
            func_75146_a(slot);
        }
    }

    /** Usable while the tile still stands at its position. */
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tile == null || tile.func_145831_w().func_175625_s(tile.func_174877_v()) == tile;
    }
}
