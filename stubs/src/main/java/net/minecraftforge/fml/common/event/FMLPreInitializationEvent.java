// Stand-in for FML's FMLPreInitializationEvent: the mod's logger and the config folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Loader;

public class FMLPreInitializationEvent {
    public Logger getModLog() { return LogManager.getLogger(Loader.instance().activeModId); }

    public File getModConfigurationDirectory() { return Loader.instance().getConfigDir(); }
}
