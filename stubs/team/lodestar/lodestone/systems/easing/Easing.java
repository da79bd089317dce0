// Stand-in for Lodestone's Easing: only named here.
package team.lodestar.lodestone.systems.easing;

public enum Easing {
    LINEAR, SINE_IN_OUT, QUAD_OUT, QUAD_IN_OUT, CUBIC_OUT, CUBIC_IN_OUT, EXPO_OUT, EXPO_IN_OUT
}
