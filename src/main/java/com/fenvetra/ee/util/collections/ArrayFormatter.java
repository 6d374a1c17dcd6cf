/*
 * Thin static wrappers. Formatting goes to CollectionUtils.describe and long conversion to
 * CollectionUtils.toLongArray, while copying, boxing and hashing use java.util.Arrays directly.
 */
package com.fenvetra.ee.util.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Formats and copies arrays.
 */
public final class ArrayFormatter {

    private ArrayFormatter() {
    }

    /** Elements of an array (of any component type) in brackets; other values by toString. */
    public static String format(Object array) {
        return CollectionUtils.describe(array);
    }

    public static <T> T[] copyOf(T[] array, int length) {
        // A null array gives null; otherwise the copy is truncated or padded with nulls, so
        // copyOf({a, b, c}, 5) gives {a, b, c, null, null}.
        return array == null ? null : Arrays.copyOf(array, length);
    }

    public static long[] toLongArray(Collection<? extends Number> values) {
        return CollectionUtils.toLongArray(values);
    }

    public static List<Long> toList(long[] values) {
        // Boxes each value in order; a null array yields an empty list, not null.
        List<Long> list = new ArrayList<Long>(values == null ? 0 : values.length);
        if (values != null) {
            for (long v : values) {
                list.add(v);
            }
        }
        return list;
    }

    public static int hashOf(Object[] array) {
        return Arrays.hashCode(array);
    }

    public static int arrayHashCode(Object[] array) {
        return Arrays.hashCode(array);
    }
}
