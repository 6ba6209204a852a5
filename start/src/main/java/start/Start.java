// The start: Forge's part on the stand-in host. It loads the mod found on the class path as Forge would, runs the other mods' stand-ins
// in dependency order, makes the world in a folder, logs a player in and reads console commands, ticking 20 times a second, until "stop".
package start;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.dynmap.DynmapCommonAPIListener;

import com.modularwarfare.ModularWarfare;

import mezz.jei.api.IModPlugin;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import reborncore.RebornCore;
import reborncore.common.registration.RebornRegistry;

/**
 * load must run before startServer, because startServer reads the game folder that load puts on
 * the Loader; main runs them in that order and then drives every tick from its own thread.
 */
public class Start {
    /** The running server, once the mod is loaded. */
    public static MinecraftServer server;

    public static void main(String[] args) throws Exception {
        // The first argument names the game folder; without one, a folder named run under the
        // working directory is used.
        load(new File(args.length > 0 ? args[0] : "run"));
        startServer();
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // A separate thread reads the console into a queue, so a blocking readLine never stalls
        // the tick loop. End of input or a read error queues "stop", so the server shuts down when
        // stdin closes.
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
            }
            lines.add("stop");
        });
        // This thread is a daemon, so the JVM can exit after main returns even while the reader is
        // still blocked on System.in.
        console.setDaemon(true);
        console.start();
        while (true) {
            // Each pass aims at 50 ms, which gives 20 ticks a second. A pass that runs longer is
            // not made up; for example, a 70 ms pass just makes the sleep zero.
            long due = System.currentTimeMillis() + 50;
            // All queued lines run before this pass's tick. A "stop", with or without surrounding
            // spaces, stops the server and leaves main, and any lines queued after it are skipped.
            for (String line; (line = lines.poll()) != null; ) {
                if (line.trim().equals("stop")) {
                    server.stop();
                    return;
                }
                // Blank lines are dropped. Other lines are passed on untrimmed, with the server as
                // the first argument.
                if (!line.trim().isEmpty()) server.func_71187_D().func_71556_a(server, line);
            }
            server.tick(1);
            Thread.sleep(Math.max(0, due - System.currentTimeMillis()));
        }
    }

    /** Loads the mod as Forge does: construction, the other mods, preInit, the registry events, the models and init. Once per JVM. */
    public static synchronized void load(File gameDir) throws Exception {
        // This returns at once when a mod is already held, so a second call in the same JVM does
        // nothing, even with another folder.
        if (!Loader.instance().mods.isEmpty()) return;
        Configurator.setRootLevel(Level.INFO);
        gameDir.mkdirs();
        Loader loader = Loader.instance();
        loader.gameDir = gameDir;
        // Reading this static field makes the JVM initialise Blocks here, ahead of the mod's own
        // code; the local is not used again.
        Block air = Blocks.field_150350_a;
        List<Class<?>> reborn = new ArrayList<>();
        Class<?> modClass = null;
        // If several classes carry @Mod, the last one found is used.
        for (Class<?> clazz : classes()) {
            if (clazz.isAnnotationPresent(Mod.class)) modClass = clazz;
            if (clazz.isAnnotationPresent(RebornRegistry.class)) reborn.add(clazz);
        }
        Object mod = modClass.newInstance();
        loader.mods.add(mod);
        loader.activeModId = modClass.getAnnotation(Mod.class).modid();
        // Only public fields are seen, and they are set with a null target, so they must be
        // static. The proxy is always built from the clientSide class name.
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            if (field.isAnnotationPresent(SidedProxy.class)) field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
        }
        // Subscribers are registered as classes, so only their static handler methods get the
        // events posted below.
        for (Class<?> clazz : classes())
            if (clazz.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(clazz);
        loader.fire(new FMLConstructionEvent());
        String modId = loader.activeModId;
        loader.activeModId = "modularwarfare";
        ModularWarfare.preInit(gameDir);
        // Configs for the RebornRegistry classes gathered above are loaded from the Loader's
        // config folder before preInit fires.
        RebornCore.loadConfigs(loader.getConfigDir(), reborn);
        loader.fire(new FMLPreInitializationEvent());
        // Registry events go out in a fixed order: blocks, items, sounds, potions, then the model
        // event, all before init.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Potion.class, ForgeRegistries.POTIONS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        loader.fire(new FMLInitializationEvent());
        // JEI plugins are loaded after init, from the same class list.
        IModPlugin.loadPlugins(classes());
        loader.activeModId = modId;
    }

    /** Makes the world in the game folder's world/, tells the mods the server starts, and logs the player in. */
    public static MinecraftServer startServer() {
        // The world sits in world/ under the folder that load set.
        server = new MinecraftServer(new File(Loader.instance().gameDir, "world"));
        // The mod hears of the start before Dynmap does, and before the player named "Player" logs
        // in.
        Loader.instance().fire(new FMLServerStartingEvent(server));
        DynmapCommonAPIListener.serverStarted();
        server.func_184103_al().login("Player");
        return server;
    }

    /** The classes built beside this one (the mod's and the stand-ins'), found without initialising them. */
    private static List<Class<?>> classes() throws Exception {
        // This is the place this class was loaded from. Each .class file under it maps to a class
        // name through its path relative to that root; for example, a/b/C.class becomes a.b.C.
        URI root = Start.class.getProtectionDomain().getCodeSource().getLocation().toURI();
        List<Class<?>> found = new ArrayList<>();
        Path base = Paths.get(root);
        try (Stream<Path> files = Files.walk(base)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = base.relativize(file).toString();
                // Nested and anonymous classes, whose file names contain $, are skipped.
                if (!name.endsWith(".class") || name.contains("$")) continue;
                name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
                // Passing false loads each class without running its static initialisers, so
                // walking the tree starts no mod code.
                found.add(Class.forName(name, false, Start.class.getClassLoader()));
            }
        }
        return found;
    }
}
