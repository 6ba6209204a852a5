// Stand-in for Minecraft's ICommandSender: who typed a command, where, and where answers go.
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(ITextComponent message);

    World func_130014_f_();

    BlockPos func_180425_c();
}
