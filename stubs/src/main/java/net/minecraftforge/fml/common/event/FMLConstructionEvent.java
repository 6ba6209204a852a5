// Stand-in for FML's FMLConstructionEvent: a lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLConstructionEvent {
}
