// Stand-in for Minecraft's Mirror: block mirroring.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirrors a facing: a half turn for facings across the mirror, none otherwise. */
    public Rotation func_185800_a(EnumFacing facing) {
        EnumFacing.Axis flipped = this == FRONT_BACK ? EnumFacing.Axis.X : this == LEFT_RIGHT ? EnumFacing.Axis.Z : null;
        return facing.func_176740_k() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
