/*
 * Declares an empty class with no fields or methods.
 */
package com.tallezo.gravecore;

public class GraveCoreMixinPlugin {
}
