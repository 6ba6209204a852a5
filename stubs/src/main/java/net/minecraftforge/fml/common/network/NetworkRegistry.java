// Stand-in for FML's NetworkRegistry: GUI handlers by mod. Opened on the server, a GUI gets the server's container and the client's
// screen; opened on the client, the screen alone.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> handlers = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }

    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = handlers.get(mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (player instanceof EntityPlayerMP) {
            Object container = handler.getServerGuiElement(id, player, world, x, y, z);
            if (!(container instanceof Container)) return;
            // The container gets no window id or listener here, and the screen opens directly
            // rather than through a packet as in FML.
            player.field_71070_bA = (Container) container;
            if (mc.field_71439_g == null || mc.field_71439_g.serverPlayer != player) return;
            player = mc.field_71439_g;
            world = mc.field_71441_e;
        }
        Object screen = handler.getClientGuiElement(id, player, world, x, y, z);
        if (screen instanceof GuiScreen) mc.func_147108_a((GuiScreen) screen);
    }
}
