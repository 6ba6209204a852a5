// Stand-in for Minecraft's WrongUsageException: a command typed the wrong way; its message is the usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... replacements) { super(message, replacements); }
}
