// Stand-in for RebornCore's GuiBase: the screen of a machine tile over its built container.
package reborncore.client.gui.builder;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

import reborncore.client.containerBuilder.builder.BuiltContainer;

public abstract class GuiBase extends GuiContainer {
    public GuiBase(EntityPlayer player, TileEntity tile, BuiltContainer container) {
        super(container);
    }

    public enum Layer {
        BACKGROUND, FOREGROUND
    }
}
