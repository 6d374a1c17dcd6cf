package com.fenvetra.classpath.util;

/**
 * Numeric helpers.
 */
public final class NumericUtils {

    private NumericUtils() {
    }

    public static long doubleToLongBits(double value) {
        return Double.doubleToLongBits(value);
    }

    /**
     * @return the value, or 0 for NaN or an infinite value (which cannot be reported)
     */
    public static double sanitize(double value) {
        return Double.isNaN(value) || Double.isInfinite(value) ? 0d : value;
    }
}
