// Stand-in for Minecraft's SplashRenderer: the title screen's splash text.
package net.minecraft.client.gui.components;

public record SplashRenderer(String splash) {
}
