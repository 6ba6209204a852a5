// Stand-in for ShootingStar's ModelCompound: which block's model lives in which file of a mod.
package prospector.shootingstar.model;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class ModelCompound {
    public final String modid;
    public final Block block;
    public final String fileName;

    /** The ignored state properties only matter to model drawing, which does nothing here. */
    public ModelCompound(String modid, Block block, String fileName, IProperty<?>... ignoredProperties) {
        this.modid = modid;
        this.block = block;
        this.fileName = fileName;
    }
}
