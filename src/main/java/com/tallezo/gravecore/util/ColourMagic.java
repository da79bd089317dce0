package com.tallezo.gravecore.util;

import java.awt.Color;

public class ColourMagic {

    // turns a "#rrggbb" hex string into a colour
    public static Color hex2Rgb(String hex) {
        return new Color(
                Integer.parseInt(hex.substring(1, 3), 16),
                Integer.parseInt(hex.substring(3, 5), 16),
                Integer.parseInt(hex.substring(5, 7), 16)
        );
    }
}
