// Stand-in for CodeChickenLib's ICustomPacketHandler: the server and client packet handler types.
package codechicken.lib.packet;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.network.play.INetHandlerPlayServer;

public interface ICustomPacketHandler {

    interface IServerPacketHandler extends ICustomPacketHandler {
        void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer handler);
    }

    interface IClientPacketHandler extends ICustomPacketHandler {
        void handlePacket(PacketCustom packet, Minecraft mc, INetHandlerPlayClient handler);
    }
}
