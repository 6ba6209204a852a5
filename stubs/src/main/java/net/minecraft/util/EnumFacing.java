// Stand-in for Minecraft's EnumFacing: the six directions with their indices and offsets.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(1, -1, 0, -1, 0), UP(0, -1, 0, 1, 0), NORTH(3, 2, 0, 0, -1), SOUTH(2, 0, 0, 0, 1), WEST(5, 1, -1, 0, 0), EAST(4, 3, 1, 0, 0);

    private final int opposite;
    private final int horizontalIndex;
    public final int offsetX, offsetY, offsetZ;

    EnumFacing(int opposite, int horizontalIndex, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    public int func_176745_a() { return ordinal(); }

    public int func_176736_b() { return horizontalIndex; }

    public EnumFacing func_176734_d() { return values()[opposite]; }

    public Axis func_176740_k() { return offsetX != 0 ? Axis.X : offsetY != 0 ? Axis.Y : Axis.Z; }

    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % values().length)]; }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        for (EnumFacing f : values())
            if (f.horizontalIndex == Math.abs(horizontalIndex % 4)) return f;
        return NORTH;
    }

    public enum Axis { X, Y, Z }
}
