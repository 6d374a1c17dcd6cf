package com.fenvetra.ee.util.collections;

import java.util.Arrays;

/**
 * Hash codes of several values or of arrays, null tolerant.
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static int hashCodeOf(Object... values) {
        return Arrays.hashCode(values);
    }

    /** Hash of the array's elements, nested arrays by their elements too. */
    public static int hashAll(Object[] values) {
        return Arrays.deepHashCode(values);
    }

    public static int arrayHash(Object[] values) {
        return Arrays.hashCode(values);
    }

    public static int arrayHashOf(Object[] values) {
        return Arrays.hashCode(values);
    }
}
