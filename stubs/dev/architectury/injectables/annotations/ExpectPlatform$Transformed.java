// Stand-in for Architectury's @ExpectPlatform$Transformed, the mark of a method whose platform call was filled in.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform$Transformed {
}
