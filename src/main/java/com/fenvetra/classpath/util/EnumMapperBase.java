package com.fenvetra.classpath.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps between two enums that have the same constant names (controller side and boot side).
 */
public abstract class EnumMapperBase {

    protected static <E extends Enum<E>> Map<String, E> toNameMap(E[] values) {
        Map<String, E> map = new HashMap<String, E>(values.length * 2);
        for (E e : values) {
            map.put(e.name(), e);
        }
        return map;
    }

    /** The constant of the other enum with the same name; null for null. */
    protected static <T extends Enum<T>> T convert(Enum<?> from, Map<String, T> byName) {
        return from == null ? null : byName.get(from.name());
    }
}
