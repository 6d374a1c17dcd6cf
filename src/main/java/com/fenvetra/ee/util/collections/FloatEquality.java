package com.fenvetra.ee.util.collections;

import java.util.Arrays;

/**
 * Equality of floating point values by their bits, so NaN equals NaN and 0.0 differs from -0.0 (the contract of
 * {@link Double#equals(Object)}).
 */
public final class FloatEquality {

    private FloatEquality() {
    }

    public static boolean doublesEqual(double a, double b) {
        return Double.doubleToLongBits(a) == Double.doubleToLongBits(b);
    }

    public static boolean equal(double a, double b) {
        return doublesEqual(a, b);
    }

    public static boolean floatsEqual(float a, float b) {
        return Float.floatToIntBits(a) == Float.floatToIntBits(b);
    }

    public static boolean areEqual(double[] a, double[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean areEqual(float[] a, float[] b) {
        return Arrays.equals(a, b);
    }

    /** Element-wise equality of two object arrays (each pair by equals). */
    public static boolean areEqual(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }
}
