// Stand-in for Architectury's @ExpectPlatform and its @ExpectPlatform.Transformed.
package dev.architectury.injectables.annotations;

public @interface ExpectPlatform {
    // the mark of a method whose platform call was filled in
    @interface Transformed {
    }
}
