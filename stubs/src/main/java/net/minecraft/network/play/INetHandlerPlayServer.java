// Stand-in for Minecraft's INetHandlerPlayServer: a marker for the server's play connection (there is none here).
package net.minecraft.network.play;

public interface INetHandlerPlayServer {
}
