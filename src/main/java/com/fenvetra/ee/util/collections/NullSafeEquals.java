package com.fenvetra.ee.util.collections;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Equality tests that accept nulls (two nulls are equal).
 */
public final class NullSafeEquals {

    private NullSafeEquals() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Same instance (or both null); used as the first test in equals methods. */
    public static boolean equal(Object a, Object b) {
        return a == b;
    }

    public static boolean sameOrBothNull(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean stringsEqual(String a, String b) {
        return areEqual(a, b);
    }

    /** Like {@link #areEqual} but compares arrays element by element, nested arrays too. */
    public static boolean deepEquals(Object a, Object b) {
        return Objects.deepEquals(a, b);
    }

    public static boolean listsEqual(List<?> a, List<?> b) {
        return areEqual(a, b);
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }
}
