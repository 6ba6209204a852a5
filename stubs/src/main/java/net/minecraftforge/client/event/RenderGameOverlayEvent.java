// Stand-in for Forge's RenderGameOverlayEvent: a frame of the in-game overlay is being drawn.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    private final ElementType type;
    private final ScaledResolution resolution;

    public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution) {
        this.type = type;
        this.resolution = resolution;
    }

    public ElementType getType() { return type; }

    public ScaledResolution getResolution() { return resolution; }

    public enum ElementType { ALL, TEXT }

    /**
     * Pre cannot be cancelled in this stub, as setCanceled throws; Forge marks Pre cancelable.
     */
    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type, ScaledResolution resolution) { super(type, resolution); }
    }
}
