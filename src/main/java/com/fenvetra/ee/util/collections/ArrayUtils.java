/*
 * Static pass-throughs: sorting and filling call java.util.Arrays, and newArray uses reflection.
 * The four string methods all call CollectionUtils.describe, so they return identical text.
 */
package com.fenvetra.ee.util.collections;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Sorting, filling, creating and describing arrays.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static void sort(int[] a) {
        Arrays.sort(a);
    }

    public static void sort(long[] a) {
        Arrays.sort(a);
    }

    public static void sort(double[] a) {
        Arrays.sort(a);
    }

    public static void sort(float[] a) {
        Arrays.sort(a);
    }

    public static void sort(Object[] a) {
        // Sorts by natural ordering; elements that are not mutually Comparable cause a
        // ClassCastException.
        Arrays.sort(a);
    }

    public static void sort(int[] a, int from, int to) {
        // Sorts only the indices from inclusive to exclusive, so sort({5, 4, 3, 2}, 1, 3) gives
        // {5, 3, 4, 2}. A from greater than to, or a bound outside the array, throws.
        Arrays.sort(a, from, to);
    }

    public static void sort(long[] a, int from, int to) {
        Arrays.sort(a, from, to);
    }

    public static void sort(double[] a, int from, int to) {
        Arrays.sort(a, from, to);
    }

    public static void sort(float[] a, int from, int to) {
        Arrays.sort(a, from, to);
    }

    public static void fill(Object[] a, Object value) {
        Arrays.fill(a, value);
    }

    public static void fillInts(int[] a, int from, int to, int value) {
        Arrays.fill(a, from, to, value);
    }

    public static void fillShorts(short[] a, int from, int to, short value) {
        Arrays.fill(a, from, to, value);
    }

    /**
     * Follows the same half-open range rule as the ranged sort overloads.
     */
    public static void fillObjects(Object[] a, int from, int to, Object value) {
        Arrays.fill(a, from, to, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] newArray(Class<T> componentType, int length) {
        // Array.newInstance builds an array of the runtime component type, so
        // newArray(String.class, 3) is a real String[] of three nulls and the unchecked cast
        // holds.
        return (T[]) Array.newInstance(componentType, length);
    }

    public static String arrayToString(Object array) {
        return CollectionUtils.describe(array);
    }

    public static String arrayString(Object array) {
        return CollectionUtils.describe(array);
    }

    public static String toString(Object array) {
        return CollectionUtils.describe(array);
    }

    public static String describe(Object array) {
        return CollectionUtils.describe(array);
    }
}
