// Stand-in for RebornCore's IContainerProvider: a tile that builds its container for a player.
package reborncore.client.containerBuilder;

import net.minecraft.entity.player.EntityPlayer;

import reborncore.client.containerBuilder.builder.BuiltContainer;

public interface IContainerProvider {
    BuiltContainer createContainer(EntityPlayer player);
}
