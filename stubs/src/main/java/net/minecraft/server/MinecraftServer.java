// Stand-in for Minecraft's MinecraftServer: the host. One world in a folder, its players (saved under the folder's playerdata/), the
// commands typed at its console, and the game tick (server, then client and one frame, as in single-player).
package net.minecraft.server;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer implements ICommandSender {
    /** The running server; null when none runs. */
    public static MinecraftServer instance;

    public final WorldServer world;
    private final PlayerList playerList;
    private final CommandHandler commandManager = new CommandHandler();

    /** Makes the world in the folder, reading back what it saved before. */
    public MinecraftServer(File worldDir) {
        world = new WorldServer(worldDir);
        playerList = new PlayerList(this, new File(worldDir, "playerdata"));
        world.load();
        Minecraft.func_71410_x().field_71441_e = world.createClientWorld();
        instance = this;
    }

    public PlayerList func_184103_al() { return playerList; }

    public CommandHandler func_71187_D() { return commandManager; }

    @Override
    public World func_130014_f_() { return world; }

    @Override
    public BlockPos func_180425_c() { return BlockPos.field_177992_a; }

    @Override
    public String func_70005_c_() { return "Server"; }

    @Override
    public void func_145747_a(ITextComponent message) { System.out.println(message.func_150260_c()); }

    /** Ticks n times: world START, scheduled updates, tiles and entities, each player's tick, world END, time + 1; then the client. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
            world.tick();
            for (EntityPlayerMP player : playerList.func_181057_v()) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
                player.func_70071_h_();
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            }
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
            world.advanceTime();
            Minecraft.func_71410_x().runTick();
        }
    }

    /** Stops: the mods hear FMLServerStoppingEvent, then the players, the world and its data are saved. */
    public void stop() {
        Loader.instance().fire(new FMLServerStoppingEvent());
        playerList.func_72389_g();
        world.save();
        instance = null;
    }
}
