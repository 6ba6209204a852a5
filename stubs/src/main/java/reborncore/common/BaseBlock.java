// Stand-in for RebornCore's BaseBlock: a plain block of the given material.
package reborncore.common;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BaseBlock extends Block {
    public BaseBlock(Material material) {
        super(material);
    }
}
