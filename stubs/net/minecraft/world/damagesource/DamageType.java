// Stand-in for Minecraft's DamageType: only named by its registry key here.
package net.minecraft.world.damagesource;

public class DamageType {
}
