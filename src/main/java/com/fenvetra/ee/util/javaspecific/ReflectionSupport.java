/*
 * Lists the fields a class itself declares, made accessible by ReflectionUtil; fields inherited
 * from superclasses are not included.
 */
package com.fenvetra.ee.util.javaspecific;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Reflection helpers returning collections (see {@link ReflectionUtil}).
 */
public final class ReflectionSupport {

    private ReflectionSupport() {
    }

    public static List<Field> getFields(Class<?> type) {
        return Arrays.asList(ReflectionUtil.getFields(type));
    }
}
