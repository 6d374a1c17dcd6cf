package com.fenvetra.classpath.util;

/**
 * Keys made from enum constants.
 */
public final class KeyUtil {

    private KeyUtil() {
    }

    /**
     * Same contract as {@link EnumUtils#nameOf(Enum, Enum)}: the name of the first constant.
     */
    public static <E extends Enum<E>> String nameOf(E constant, E fallback) {
        return EnumUtils.nameOf(constant, fallback);
    }
}
