/*
 * Extends CommonProxy for the client: preInit and init run the common steps first and then add the
 * client packet handler and the HUD renderer. registerItemRenderer binds an item and meta to a
 * model location, and registerModels asks each registered block and item that has a model to
 * register it. registerModels is reached because CommonProxy.preInit registers this instance on
 * the event bus.
 */
package ru.dratavo.raidersmd.proxy;

import codechicken.lib.packet.PacketCustom;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.dratavo.raidersmd.events.RenderHUD;
import ru.dratavo.raidersmd.handlers.ClientPacketHandler;
import ru.dratavo.raidersmd.interfaces.IHasModel;
import ru.dratavo.raidersmd.interfaces.IHasObjModel;
import ru.dratavo.raidersmd.main.InitBlocks;
import ru.dratavo.raidersmd.main.InitItems;

/**
 * The client adds its packet handler, the item models and the HUD to the common wiring.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // Uses the same channel name as the ServerPacketHandler assigned in super.preInit.
        PacketCustom.assignHandler("raidersmd", new ClientPacketHandler());
    }

    /**
     * RenderHUD reads the font renderer when it is built, so it waits until init.
     */
    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        MinecraftForge.EVENT_BUS.register(new RenderHUD());
    }

    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        // The location is the item's registry name with the variant id, such as "inventory" as
        // BlockObjDirectional passes it.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        for (Block block : InitBlocks.BLOCKS) {
            // IHasModel is checked before IHasObjModel, so a class that implements both registers
            // once, through IHasModel.
            if (block instanceof IHasModel)
                ((IHasModel) block).registerModels();
            else if (block instanceof IHasObjModel)
                ((IHasObjModel) block).registerModels();
        }
        for (Item item : InitItems.ITEMS) {
            if (item instanceof IHasModel)
                ((IHasModel) item).registerModels();
            else if (item instanceof IHasObjModel)
                ((IHasObjModel) item).registerModels();
        }
    }
}
