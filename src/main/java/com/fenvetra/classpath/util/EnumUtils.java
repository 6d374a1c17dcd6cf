/*
 * Static helpers that read an enum constant's name, ordinal or hash code, resolve a constant from
 * its name, and list or count the constants of an enum type.
 */
package com.fenvetra.classpath.util;

public class EnumUtils
{
    /**
     * Private so the class cannot be instantiated; all members are static.
     */
    private EnumUtils()
    {

    }

    public static <E extends Enum<E>> String nameOf(final E constant1, final E constant2)
    {
        return constant1.name();
    }

    public static <E extends Enum<E>> String nameOf(final E constant)
    {
        return constant.name();
    }

    public static <E extends Enum<E>> String nameOfPair(final E constant1, final E constant2)
    {
        return constant1.name();
    }

    /** The name of the constant, or of the default when the constant is null. */
    public static <E extends Enum<E>> String valueOrDefault(final E constant, final E defaultConstant)
    {
        E value = constant != null ? constant : defaultConstant;
        // Yields null only when both the constant and the default are null.
        return value != null ? value.name() : null;
    }

    public static <E extends Enum<E>> E valueOf(final Class<E> enumType, final String name)
    {
        // Throws IllegalArgumentException when no constant has exactly this name, and
        // NullPointerException when the name is null.
        return Enum.valueOf(enumType, name);
    }

    public static int hashOf(final Enum constant)
    {
        return constant.hashCode();
    }

    public static int ordinalOf(final Enum constant)
    {
        return constant.ordinal();
    }

    public static <E extends Enum<E>> E[] constantsOf(final Class<E> enumType)
    {
        // The array is in declaration order, so each index equals that constant's ordinalOf value.
        return enumType.getEnumConstants();
    }

    public static <E extends Enum<E>> int constantCount(final Class<E> enumType)
    {
        // One more than the highest ordinal; for example, three constants give ordinals 0 to 2 and
        // a count of 3.
        return enumType.getEnumConstants().length;
    }
}
