// Stand-in for Minecraft's EntityPlayerMP: a player on the server side, with its interaction manager (the host's click actions).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractionManager manager) {
        super(world, profile);
        this.field_71133_b = server;
        this.field_71134_c = manager;
        manager.field_73090_b = this;
    }
}
