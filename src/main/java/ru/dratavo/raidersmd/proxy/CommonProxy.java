package ru.dratavo.raidersmd.proxy;

import codechicken.lib.packet.PacketCustom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.dynmap.DynmapCommonAPIListener;

import ru.dratavo.raidersmd.events.EventsHandler;
import ru.dratavo.raidersmd.handlers.GuiHandler;
import ru.dratavo.raidersmd.handlers.ServerPacketHandler;
import ru.dratavo.raidersmd.main.DynmapCompat;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;
import ru.dratavo.raidersmd.main.InitPotions;
import ru.dratavo.raidersmd.main.InitSounds;
import ru.dratavo.raidersmd.main.RaidersMDMain;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.other.Other;

/**
 * Wiring shared by both sides. The server uses this class as it is; the client uses ClientProxy.
 */
public class CommonProxy {

    /**
     * The files of the ModularWarfare content pack, one item name a line, shipped under
     * assets/raidersmd/modularwarfare.
     */
    private static final String[] PACK_FILES = {"guns.txt", "ammo.txt", "armor.txt", "attachments.txt"};

    /**
     * Runs before any mod's preInit, so ModularWarfare finds the pack when it reads its packs.
     * RebornCore reads the config only before preInit, so here the flag still holds its default.
     */
    public void construction(FMLConstructionEvent event) {
        if (ConfigMD.extractRaidersMDPack)
            extractPack();
    }

    public void preInit(FMLPreInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new EventsHandler());
        PacketCustom.assignHandler("raidersmd", new ServerPacketHandler());
        NetworkRegistry.INSTANCE.registerGuiHandler(RaidersMDMain.instance, new GuiHandler());
        DynmapCommonAPIListener.register(new DynmapCompat());
    }

    public void init(FMLInitializationEvent event) {
        Other.init();
    }

    /**
     * Models exist on the client only, so the common side does nothing.
     */
    public void registerItemRenderer(Item item, int meta, String id) {
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().registerAll(InitBlocks.BLOCKS.toArray(new Block[0]));
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(InitItems.ITEMS.toArray(new Item[0]));
    }

    @SubscribeEvent
    public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        event.getRegistry().registerAll(InitSounds.SOUNDS.toArray(new SoundEvent[0]));
    }

    @SubscribeEvent
    public void registerPotions(RegistryEvent.Register<Potion> event) {
        event.getRegistry().registerAll(InitPotions.POTIONS.toArray(new Potion[0]));
    }

    /**
     * Writes the pack into the game folder's ModularWarfare directory, in a folder named with
     * RaidersMDMain.MWPACKVERSION, replacing the files of the same version.
     */
    private static void extractPack() {
        File gameDir = Loader.instance().getConfigDir().getParentFile();
        File packDir = new File(gameDir, "ModularWarfare/RaidersMD-Pack-" + RaidersMDMain.MWPACKVERSION);
        packDir.mkdirs();
        for (String name : PACK_FILES) {
            try (InputStream in = CommonProxy.class.getResourceAsStream("/assets/raidersmd/modularwarfare/" + name)) {
                Files.copy(in, new File(packDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new RuntimeException("Could not write the RaidersMD pack to " + packDir, e);
            }
        }
    }
}
