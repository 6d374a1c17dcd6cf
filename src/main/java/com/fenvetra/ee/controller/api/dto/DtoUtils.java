package com.fenvetra.ee.controller.api.dto;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * Helpers shared by the transfer objects.
 */
final class DtoUtils {

    private DtoUtils() {
    }

    static int sizeOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    /**
     * @return an array of class clazz holding a copy (see {@link APersistentObject#copy()}) of each object
     */
    @SuppressWarnings("unchecked")
    static <T extends APersistentObject> T[] copyArray(Class<T> clazz, T... objs) {
        if (objs == null) {
            return null;
        }
        T[] copies = (T[]) Array.newInstance(clazz, objs.length);
        for (int i = 0; i < objs.length; i++) {
            copies[i] = objs[i] == null ? null : (T) objs[i].copy();
        }
        return copies;
    }

    /**
     * For objects that do not support copying.
     */
    static <T> T unsupported() {
        throw new UnsupportedOperationException("copy");
    }
}
