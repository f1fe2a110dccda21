// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CommandSourceStack {
    private final Consumer<String> output;
    public CommandSourceStack(Consumer<String> output) { this.output = output; }
    /**
     * Ignores allowLogging, which Minecraft uses to notify operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { output.accept(message.get().getString()); }
    public void sendFailure(Component message) { output.accept("[failure] " + message.getString()); }
}
