package com.fenvetra.ee.util.collections;

import java.util.Arrays;

/**
 * Small helpers for collections and arrays.
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /**
     * @return the elements in brackets, or "null"
     */
    public static String arrayToString(long[] array) {
        return Arrays.toString(array);
    }
}
