/*
 * Offers a static init hook whose empty body has no effect when called.
 */
package com.tallezo.gravecore.compat.AzureLib;

public class AzureLibCompat {

    public static void init() {
    }
}
