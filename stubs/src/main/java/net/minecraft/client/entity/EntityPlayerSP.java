// Stand-in for Minecraft's EntityPlayerSP: the client's player, sharing its server player's inventory and cooldowns (in place of the
// game's network sync).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    /** The server player this client player stands for. */
    public final EntityPlayerMP serverPlayer;

    public EntityPlayerSP(World clientWorld, EntityPlayerMP serverPlayer) {
        super(clientWorld, serverPlayer.func_146103_bH(), serverPlayer.field_71071_by, serverPlayer.field_71075_bZ, serverPlayer.func_184811_cZ());
        this.serverPlayer = serverPlayer;
        func_70107_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u, serverPlayer.field_70161_v);
    }

    /** Cooldowns are counted by the server player. */
    @Override
    public void func_70071_h_() {
        func_70107_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u, serverPlayer.field_70161_v);
        field_70177_z = serverPlayer.field_70177_z;
    }
}
