package ru.dratavo.raidersmd;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import start.Start;

/**
 * Starts the mod through the start once per test JVM, on a fresh game folder, and gives the tests its server and player. The start runs
 * when the test session opens, before any test class can load the mod's classes outside the mod's loading.
 */
public final class TestHost implements LauncherSessionListener {
    public static final File GAME_DIR = new File(System.getProperty("buildDir", "target"), "test-game");

    @Override
    public void launcherSessionOpened(LauncherSession session) { server(); }

    public static synchronized MinecraftServer server() {
        if (Start.server == null) {
            try {
                if (GAME_DIR.exists())
                    try (Stream<Path> files = Files.walk(GAME_DIR.toPath())) {
                        files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                    }
                Start.load(GAME_DIR);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            Start.startServer();
        }
        return Start.server;
    }

    /** The player the start logged in (the client's player). */
    public static EntityPlayerMP player() { return server().func_184103_al().func_152612_a("Player"); }

    /** The translation key of the last message the player was sent. */
    public static String lastKey(EntityPlayerMP player) {
        ITextComponent last = player.messages.get(player.messages.size() - 1);
        return last instanceof TextComponentTranslation ? ((TextComponentTranslation) last).func_150268_i() : last.func_150260_c();
    }

    public static String read(File file) throws IOException { return new String(Files.readAllBytes(file.toPath()), "UTF-8"); }
}
