package com.fenvetra.ee.util.javaspecific;

import java.lang.reflect.Field;

/**
 * Reflection helpers.
 */
public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    /**
     * @return the fields the class declares, made accessible
     */
    public static Field[] getFields(Class<?> type) {
        Field[] fields = type.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
        }
        return fields;
    }
}
