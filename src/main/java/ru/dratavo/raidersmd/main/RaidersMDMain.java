/*
 * Sets up the mod under Forge, which calls the methods marked @Mod.EventHandler as its lifecycle
 * events arrive: construction, pre-initialization, initialization, then server starting and
 * stopping. Most handlers pass straight through to the side-specific proxy. Pre-initialization
 * also loads the config, builds zones from a map image when the config asks for it, and registers
 * every tile entity class under a resource id. Server start puts a shared recipes store into a
 * static field, and server stop works on that same field, so stopping depends on starting having
 * run first.
 */
package ru.dratavo.raidersmd.main;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;

import reborncore.common.registration.RebornRegistry;

import ru.dratavo.raidersmd.block.tile.TileBigFurnace;
import ru.dratavo.raidersmd.block.tile.TileEntityBunkerDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityGrateArmored;
import ru.dratavo.raidersmd.block.tile.TileEntityGrateIron;
import ru.dratavo.raidersmd.block.tile.TileEntityGrateReinforced;
import ru.dratavo.raidersmd.block.tile.TileEntityGrateSteel;
import ru.dratavo.raidersmd.block.tile.TileEntityIronDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityReinforcedDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityReinforcedWoodenDoor;
import ru.dratavo.raidersmd.block.tile.TileEntityShelterBlock;
import ru.dratavo.raidersmd.block.tile.TileEntityWoodenDoor;
import ru.dratavo.raidersmd.block.tile.TileFurnace;
import ru.dratavo.raidersmd.block.tile.TileRecycler;
import ru.dratavo.raidersmd.block.tile.TileResearchTable;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityAirdrop;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityBagOfCement;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityComponentBox;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityFuelBarrel;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityGarbage;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityHemp;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityHemp2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityKitchenCabinet;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityMushrooms;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityMushrooms2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityOldPC;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileCoal;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileCoal2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileIronOre;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileIronOre2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileLogs;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileScrap;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileShells;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileStones;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileStones2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileSulfurOre;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityPileSulfurOre2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntitySafe;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityStump;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityStump2;
import ru.dratavo.raidersmd.block.tile.resources.TileEntityToolBox;
import ru.dratavo.raidersmd.handlers.CommandRaidersMD;
import ru.dratavo.raidersmd.main.tablist.BlocksTab;
import ru.dratavo.raidersmd.main.tablist.OtherTab;
import ru.dratavo.raidersmd.main.tablist.ResourcesTab;
import ru.dratavo.raidersmd.main.tablist.TechBlocksTab;
import ru.dratavo.raidersmd.main.tablist.ToolsTab;
import ru.dratavo.raidersmd.other.ConfigMD;
import ru.dratavo.raidersmd.other.Other;
import ru.dratavo.raidersmd.proxy.CommonProxy;
import ru.dratavo.raidersmd.storage.EntityPlayerRecipesManager;
import ru.dratavo.raidersmd.storage.StorageEvents;
import ru.dratavo.raidersmd.util.WorldUtils;

/**
 * The version range "[1.12.2]" accepts exactly one game version. Forge builds the dependency
 * string, modid and name from the constants below.
 */
@Mod(modid = RaidersMDMain.MODID, name = RaidersMDMain.NAME, version = RaidersMDMain.VERSION, dependencies = RaidersMDMain.DEPENDENCIES, acceptedMinecraftVersions = "[1.12.2]")
@RebornRegistry(modID = RaidersMDMain.MODID)
public class RaidersMDMain {
    
    public static final String MWPACKVERSION = "0.1";
     
    public static final String MODID = "raidersmd";
    public static final String NAME = "RaidersDrataVo";
    public static final String VERSION = "0.4";
    /**
     * In Forge's dependency syntax, "required-after" means the named mod must be installed and
     * must load before this one. Loading stops if any of them is missing.
     */
    public static final String DEPENDENCIES = "required-after:modularwarfare;required-after:teamsmod;required-after:codechickenlib;required-after:reborncore;required-after:dynmap";
    
    /**
     * Forge injects the mod object here, and the static logger() reads its logger through it.
     */
    @Mod.Instance(MODID)
    public static RaidersMDMain instance;
    
    /**
     * Stays null until preInit assigns it, so logger() returns null if it is called earlier.
     */
    private Logger logger;

    /**
     * Only assigned when spawnMode is 2. In every other mode it stays null, so any code that reads
     * it must handle null.
     */
    public static File configMap;

    /**
     * Forge creates ClientProxy on a physical client and CommonProxy on a dedicated server from
     * these class-name strings. Renaming either class means updating the matching string.
     */
    @SidedProxy(clientSide = "ru.dratavo.raidersmd.proxy.ClientProxy", serverSide = "ru.dratavo.raidersmd.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * All five tabs are built when this class loads, before any event handler runs. The string
     * passed in becomes the tab's label key.
     */
    public static final CreativeTabs BlocksTab = new BlocksTab("RaidersMD_Blocks");
    public static final CreativeTabs TechBlocksTab = new TechBlocksTab("RaidersMD_TechBlocks");
    public static final CreativeTabs OtherTab = new OtherTab("RaidersMD_Other");
    public static final CreativeTabs ResourcesTab = new ResourcesTab("RaidersMD_Resources");
    public static final CreativeTabs ToolsTab = new ToolsTab("RaidersMD_Tools");

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The proxy gets the event before the config is read, so its preInit cannot depend on
        // config values.
        proxy.preInit(event);
        logger = event.getModLog();
        // The config has to be loaded here, because spawnMode is read on the next line.
        ConfigMD.preInit();
        
        // Only mode 2 builds spawn zones from an image. Other modes skip the file entirely.
        if(ConfigMD.spawnMode == 2){
            // The path is resolved against Forge's config directory. For a config directory named
            // "config", this gives config/teamreborn/raidersmd/map.png.
            configMap = new File(event.getModConfigurationDirectory(), "teamreborn/raidersmd/map.png");
            WorldUtils.createZonesByImage();
        }
           
        // Most tile entities reuse their block's registry name as their id, so the blocks in
        // InitBlocks must already have registry names when this runs. Saved worlds store tile
        // entities under these ids, so changing an id stops existing tiles from loading.
        GameRegistry.registerTileEntity(TileEntityMushrooms.class, InitBlocks.MUSHROOMS.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityHemp.class, InitBlocks.HEMP.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityStump.class, InitBlocks.STUMP.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileLogs.class, InitBlocks.PILELOGS.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileStones.class, InitBlocks.PILESTONES.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileCoal.class, InitBlocks.PILECOAL.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileIronOre.class, InitBlocks.PILEIRONORE.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileSulfurOre.class, InitBlocks.PILESULFURORE.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileScrap.class, InitBlocks.PILESCRAP.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityFuelBarrel.class, InitBlocks.FUELBARREL.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityOldPC.class, InitBlocks.OLDPC.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityBagOfCement.class, InitBlocks.BAGOFCEMENT.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityGarbage.class, InitBlocks.GARBAGE.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityAirdrop.class, InitBlocks.AIRDROP.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityComponentBox.class, InitBlocks.COMPONENTBOX.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityToolBox.class, InitBlocks.TOOLBOX.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityKitchenCabinet.class, InitBlocks.KITCHENCABINET.getRegistryName());
        GameRegistry.registerTileEntity(TileEntitySafe.class, InitBlocks.SAFE.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileShells.class, InitBlocks.PILESHELLS.getRegistryName());
        // These ids are written out directly under the mod's domain rather than taken from a
        // block's registry name. They are just as permanent for saved worlds as the ids above.
        GameRegistry.registerTileEntity(TileEntityShelterBlock.class, new ResourceLocation(RaidersMDMain.MODID, "shelterblock"));
        GameRegistry.registerTileEntity(TileEntityWoodenDoor.class, new ResourceLocation(RaidersMDMain.MODID, "blockwoodendoor"));
        GameRegistry.registerTileEntity(TileEntityReinforcedWoodenDoor.class, new ResourceLocation(RaidersMDMain.MODID, "blockreinforcedwoodendoor"));
        GameRegistry.registerTileEntity(TileEntityIronDoor.class, new ResourceLocation(RaidersMDMain.MODID, "blockirondoor"));
        GameRegistry.registerTileEntity(TileEntityReinforcedDoor.class, new ResourceLocation(RaidersMDMain.MODID, "reinforceddoor"));
        GameRegistry.registerTileEntity(TileEntityBunkerDoor.class, new ResourceLocation(RaidersMDMain.MODID, "bunkerdoor"));
        GameRegistry.registerTileEntity(TileFurnace.class, InitBlocks.FURNACE.getRegistryName());
        GameRegistry.registerTileEntity(TileBigFurnace.class, InitBlocks.BIGFURNACECORE.getRegistryName());
        GameRegistry.registerTileEntity(TileRecycler.class, InitBlocks.RECYCLER.getRegistryName());
        GameRegistry.registerTileEntity(TileResearchTable.class, InitBlocks.RESEARCHTABLE.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityStump2.class, InitBlocks.STUMP2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityMushrooms2.class, InitBlocks.MUSHROOMS2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityHemp2.class, InitBlocks.HEMP2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileStones2.class, InitBlocks.PILESTONES2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileCoal2.class, InitBlocks.PILECOAL2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileIronOre2.class, InitBlocks.PILEIRONORE2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityPileSulfurOre2.class, InitBlocks.PILESULFURORE2.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityGrateIron.class, InitBlocks.GRATEIRON.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityGrateReinforced.class, InitBlocks.GRATEREINFORCED.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityGrateSteel.class, InitBlocks.GRATESTEEL.getRegistryName());
        GameRegistry.registerTileEntity(TileEntityGrateArmored.class, InitBlocks.GRATEARMORED.getRegistryName());
    }

    @SideOnly(Side.CLIENT)
    @Mod.EventHandler
    public void preInitClient(FMLPreInitializationEvent event) {
        // Tells Forge's OBJ loader to accept models from this mod's asset domain. Without it, .obj
        // models here would not be picked up.
        OBJLoader.INSTANCE.addDomain(RaidersMDMain.MODID);
        KeybindsRegister.register();
    }

    /**
     * Passes initialization to whichever proxy Forge created for the current side.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }
    
    @Mod.EventHandler
    public void constructionEvent(FMLConstructionEvent event){
        proxy.construction(event);
    }

    @Mod.EventHandler
    @SideOnly(Side.CLIENT)
    public void initClient(FMLInitializationEvent event) {
        Other.initClient();
    }

    /**
     * Static access to the logger for code that has no reference to the mod object.
     */
    public static Logger logger() {
        return instance.logger;
    }
    
    @Mod.EventHandler
    public void onServerStart(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandRaidersMD());
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
        StorageEvents.data = EntityPlayerRecipesManager.get(event.getServer().func_130014_f_());
    }

    @Mod.EventHandler
    public void serverStop(FMLServerStoppingEvent event) {
        StorageEvents.data.func_76185_a();
    }
}
