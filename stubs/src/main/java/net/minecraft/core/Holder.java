// Stand-in for Minecraft's registry holder: the registered value.
package net.minecraft.core;

public record Holder<T>(T value) {
}
