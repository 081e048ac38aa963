package com.example.dpMaker.model;

import java.util.Arrays;
import java.util.List;

/**
 * Colour palettes ("#RRGGBB"). The adapters drop the last two entries of each list, and
 * secondaryColors must be at least as long as primaryColors.
 */
public final class ColorCode {

    private ColorCode() {
    }

    /** The background palette of the Pattern editor. */
    public static List<String> paletteColors() {
        return Arrays.asList("#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
                "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548",
                "#607D8B");
    }

    /** Secondary colours of the Drip editor's colour pairs. */
    public static List<String> secondaryColors() {
        return Arrays.asList("#FFFFFF", "#FFEB3B", "#00BCD4", "#FFFFFF", "#000000", "#FF9800",
                "#E91E63", "#4CAF50", "#3F51B5", "#F44336");
    }

    /** Primary colours of the Drip editor's colour pairs. */
    public static List<String> primaryColors() {
        return Arrays.asList("#000000", "#F44336", "#3F51B5", "#E91E63", "#FFEB3B", "#2196F3",
                "#4CAF50", "#9C27B0", "#FF9800", "#607D8B");
    }
}
