// Stand-in for Minecraft's PlayerList: the players online; the host's login and respawn. As the game does, it saves each online player
// (what the entity writes: position, inventory, Forge's extra data) to the world folder's playerdata/<uuid>.dat when the server stops,
// and gives a player logging in what its file holds before the login event.
package net.minecraft.server.management;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> players = new ArrayList<>();
    private final File dataDir;

    public PlayerList(MinecraftServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public List<EntityPlayerMP> func_181057_v() { return new ArrayList<>(players); }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : players) if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
        return null;
    }

    private EntityPlayerMP join(GameProfile profile) {
        EntityPlayerMP player = new EntityPlayerMP(server, server.world, profile, new PlayerInteractionManager());
        player.func_70107_b(0.5D, World.GROUND + 1, 0.5D);
        server.world.func_72838_d(player);
        players.add(player);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || mc.field_71439_g.serverPlayer.func_110124_au().equals(profile.getId()))
            mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, player);
        return player;
    }

    /** Logs a player in with the offline id of the name: the first to log in is the client's player. */
    public EntityPlayerMP login(String name) {
        EntityPlayerMP player = join(new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name));
        File saved = new File(dataDir, player.func_110124_au() + ".dat");
        try {
            if (saved.exists()) player.func_70020_e(CompressedStreamTools.read(saved));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Death and respawn: the old entity leaves, and a new one with the same profile and none of the old one's data is placed at spawn. */
    public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd) {
        old.func_70106_y();
        server.world.func_72900_e(old);
        players.remove(old);
        return join(old.func_146103_bH());
    }

    /** Saves each online player to its file. */
    public void func_72389_g() {
        try {
            for (EntityPlayerMP player : players)
                CompressedStreamTools.write(player.func_189511_e(new NBTTagCompound()), new File(dataDir, player.func_110124_au() + ".dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
