// Stand-in for Minecraft's INetHandlerPlayClient: a marker for the client's play connection (there is none here).
package net.minecraft.network.play;

public interface INetHandlerPlayClient {
}
