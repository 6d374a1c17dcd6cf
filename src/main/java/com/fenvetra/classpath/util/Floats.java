package com.fenvetra.classpath.util;

/**
 * Thin static wrapper over Float.floatToIntBits, which maps every NaN to a single canonical bit
 * pattern.
 */
public class Floats {
    public static int toIntBits(float f) {
        return Float.floatToIntBits(f);
    }
}
