// Stand-in for FML's GameRegistry: tile entity classes by name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> clazz, ResourceLocation name) { TileEntity.func_190560_a(name, clazz); }
}
