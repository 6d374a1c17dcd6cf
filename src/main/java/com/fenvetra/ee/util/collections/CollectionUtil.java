package com.fenvetra.ee.util.collections;

import java.util.Collection;

/**
 * Array and collection helpers used by the configuration objects (see {@link CollectionUtils}).
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static <T> T[] toArray(Collection<? extends T> items, T[] target) {
        return CollectionUtils.toArray(items, target);
    }

    public static String arrayToString(Object array) {
        return CollectionUtils.describe(array);
    }

    public static String toDisplayString(Object value) {
        return CollectionUtils.describe(value);
    }
}
