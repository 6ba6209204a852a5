// Stand-in for CodeChickenLib's PacketCustom: a typed packet on a channel, its values kept as bytes and handed to the other side's handler in this process.
package codechicken.lib.packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class PacketCustom {
    private static final Map<String, ICustomPacketHandler.IServerPacketHandler> serverHandlers = new HashMap<>();
    private static final Map<String, ICustomPacketHandler.IClientPacketHandler> clientHandlers = new HashMap<>();

    private final String channel;
    private final int type;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    public PacketCustom(String channel, int type) {
        this.channel = channel;
        this.type = type;
        this.in = null;
    }

    private PacketCustom(PacketCustom sent) {
        this.channel = sent.channel;
        this.type = sent.type;
        this.in = new DataInputStream(new ByteArrayInputStream(sent.bytes.toByteArray()));
    }

    /** Keeps the handler for the side its type belongs to. */
    public static void assignHandler(String channel, ICustomPacketHandler handler) {
        if (handler instanceof ICustomPacketHandler.IServerPacketHandler)
            serverHandlers.put(channel, (ICustomPacketHandler.IServerPacketHandler) handler);
        if (handler instanceof ICustomPacketHandler.IClientPacketHandler)
            clientHandlers.put(channel, (ICustomPacketHandler.IClientPacketHandler) handler);
    }

    public int getType() {
        return type;
    }

    public PacketCustom writeString(String s) {
        try {
            out.writeUTF(s);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public PacketCustom writeInt(int i) {
        try {
            out.writeInt(i);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public String readString() {
        try {
            return in.readUTF();
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("read past the end of packet " + channel + "/" + type);
        }
    }

    public int readInt() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new IndexOutOfBoundsException("read past the end of packet " + channel + "/" + type);
        }
    }

    /** Delivers to the server handler of the channel, sent by the client player's server player. */
    public void sendToServer() {
        // This calls the handler directly in this process with a null net handler, unlike
        // CodeChickenLib, which sends the packet over the network.
        ICustomPacketHandler.IServerPacketHandler handler = serverHandlers.get(channel);
        EntityPlayerMP sender = Minecraft.func_71410_x().field_71439_g.serverPlayer;
        if (handler != null && sender != null)
            handler.handlePacket(new PacketCustom(this), sender, null);
    }

    /** Delivers to the client handler of the channel when the player is the one the client plays as. */
    public void sendToPlayer(EntityPlayer player) {
        // This delivers only when the target is the client's own player, with a null net handler,
        // whereas CodeChickenLib sends to any player over the network.
        ICustomPacketHandler.IClientPacketHandler handler = clientHandlers.get(channel);
        Minecraft mc = Minecraft.func_71410_x();
        if (handler == null || mc.field_71439_g == null || mc.field_71439_g.serverPlayer == null)
            return;
        if (mc.field_71439_g.serverPlayer.func_110124_au().equals(player.func_110124_au()))
            handler.handlePacket(new PacketCustom(this), mc, null);
    }
}
