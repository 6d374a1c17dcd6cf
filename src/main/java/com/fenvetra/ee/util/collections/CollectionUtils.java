/*
 * Gathers static helpers in four groups: creating empty or seeded collections; converting and
 * copying between arrays, collections and maps; null-guarded modification with size or hash
 * queries; and text rendering. Most helpers accept null and answer with an empty result, zero or
 * false, while removeAt and remove pass straight to List.remove. Every formatting alias calls
 * describe, which walks maps, iterables and arrays recursively through appendValue.
 */
package com.fenvetra.ee.util.collections;

import java.lang.reflect.Array;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for collections, maps and arrays used throughout the agent.
 * All helpers are null tolerant: a null collection is treated as empty.
 */
public final class CollectionUtils {

    /**
     * appendValue places this between rendered elements and entries; toDelimitedString uses a bare
     * comma instead.
     */
    private static final String SEPARATOR = ", ";

    private CollectionUtils() {
    }

    // ---- creation ----

    public static <T> List<T> newList() {
        return new ArrayList<T>();
    }

    public static <T> List<T> createList() {
        return new ArrayList<T>();
    }

    public static <T> Set<T> newSet() {
        return new HashSet<T>();
    }

    @SafeVarargs
    public static <T> Set<T> newSet(T... items) {
        Set<T> set = new HashSet<T>();
        // A null varargs array, as in newSet((Object[]) null), gives an empty set instead of
        // failing.
        if (items != null) {
            Collections.addAll(set, items);
        }
        return set;
    }

    public static <T> Set<T> createSet(int capacity) {
        return new HashSet<T>(capacity);
    }

    public static <K, V> Map<K, V> newMap() {
        return new HashMap<K, V>();
    }

    public static <K, V> Map<K, V> newMap(int capacity) {
        return new HashMap<K, V>(capacity);
    }

    public static <T> List<T> emptyList() {
        return Collections.emptyList();
    }

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }

    public static <T> Collection<T> emptyCollection() {
        return Collections.emptyList();
    }

    /**
     * Event details naming the host this agent runs on.
     */
    public static Map<String, String> getHostIdentifier() {
        Map<String, String> details = new HashMap<String, String>(2);
        String host;
        try {
            // Looks up this machine's host name; any failure, such as an unresolvable local host,
            // falls back to the literal localhost.
            host = InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            host = "localhost";
        }
        details.put("host", host);
        return details;
    }

    // ---- conversion ----

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        if (items == null) {
            return new ArrayList<T>();
        }
        // Copies into a new ArrayList because Arrays.asList alone is fixed-size and backed by the
        // array; the result can grow and is detached from items.
        return new ArrayList<T>(Arrays.asList(items));
    }

    public static <T> List<T> asList(Collection<T> items) {
        if (items == null) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(items);
    }

    @SafeVarargs
    public static <T> Set<T> asSet(T... items) {
        return newSet(items);
    }

    public static <T> Collection<T> asCollection(T[] items) {
        return asList(items);
    }

    public static <T> List<T> toList(T[] items) {
        return asList(items);
    }

    public static <T> List<T> toList(Collection<T> items) {
        return asList(items);
    }

    public static <T> Set<T> toSet(T[] items) {
        return newSet(items);
    }

    public static <T> Set<T> toSet(Collection<T> items) {
        Set<T> set = new HashSet<T>();
        if (items != null) {
            set.addAll(items);
        }
        return set;
    }

    /**
     * Null items returns target untouched. Otherwise Collection.toArray fills target if it is
     * large enough, setting the slot after the last element to null when there is room, or
     * allocates a new array of the same type.
     */
    public static <T> T[] toArray(Collection<? extends T> items, T[] target) {
        if (items == null) {
            return target;
        }
        return items.toArray(target);
    }

    public static long[] toLongArray(Collection<? extends Number> items) {
        if (items == null) {
            return new long[0];
        }
        long[] result = new long[items.size()];
        int i = 0;
        for (Number n : items) {
            // Null elements become 0 and the others are narrowed by longValue, so [3, null, 2.9]
            // gives {3, 0, 2}.
            result[i++] = n == null ? 0L : n.longValue();
        }
        return result;
    }

    public static <T> void fillArray(T[] target, Collection<? extends T> items) {
        if (target == null || items == null) {
            return;
        }
        int i = 0;
        for (T item : items) {
            // Copies at most target.length items and leaves the rest of target unchanged: three
            // items into a two-slot array fill both slots and drop the third.
            if (i >= target.length) {
                break;
            }
            target[i++] = item;
        }
    }

    public static <T> List<T> copyOf(List<T> items) {
        return items == null ? new ArrayList<T>() : new ArrayList<T>(items);
    }

    public static <T> Set<T> copyOf(Set<T> items) {
        // A non-null set is copied into a LinkedHashSet that keeps the source's iteration order; a
        // null one yields an empty HashSet.
        return items == null ? new HashSet<T>() : new LinkedHashSet<T>(items);
    }

    public static <T> List<T> copyOf(Collection<T> items) {
        return items == null ? new ArrayList<T>() : new ArrayList<T>(items);
    }

    public static <K, V> Map<K, V> copyOf(Map<K, V> map) {
        // The copy is a HashMap, so it does not keep the source's order.
        return map == null ? new HashMap<K, V>() : new HashMap<K, V>(map);
    }

    public static <T> List<T> unmodifiableCopy(Collection<T> items) {
        // Wraps a fresh copy, so later changes to items do not show through, and any attempt to
        // modify the result throws UnsupportedOperationException.
        return Collections.unmodifiableList(copyOf(items));
    }

    public static <K, V> Map<K, V> unmodifiableCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(copyOf(map));
    }

    public static <K, V> void copyInto(Map<K, V> target, Map<? extends K, ? extends V> source) {
        if (target != null && source != null) {
            target.putAll(source);
        }
    }

    public static <K> Set<K> keySet(Map<K, ?> map) {
        return map == null ? new HashSet<K>() : new HashSet<K>(map.keySet());
    }

    public static <K> Set<K> keysOf(Map<K, ?> map) {
        return keySet(map);
    }

    public static <V> List<V> values(Map<?, V> map) {
        return map == null ? new ArrayList<V>() : new ArrayList<V>(map.values());
    }

    public static <T> Iterable<T> safeIterable(Iterable<T> items) {
        if (items == null) {
            return Collections.emptyList();
        }
        return items;
    }

    public static <T> List<T> limit(List<T> items, int max) {
        if (items == null) {
            return new ArrayList<T>();
        }
        // Within the limit the same list is returned, not a copy; over it, a new list holds the
        // first max elements, so limit([a, b, c], 2) gives [a, b]. Through Math.max, a negative
        // max on a non-empty list gives an empty list.
        if (items.size() <= max) {
            return items;
        }
        return new ArrayList<T>(items.subList(0, Math.max(0, max)));
    }

    // ---- modification ----

    public static <T> boolean add(Collection<T> items, T item) {
        // False when items is null; otherwise whatever Collection.add reports, such as false for
        // an element a set already holds.
        return items != null && items.add(item);
    }

    public static <T> boolean addAll(Collection<T> target, Collection<? extends T> items) {
        return target != null && items != null && target.addAll(items);
    }

    @SafeVarargs
    public static <T> boolean addAll(Collection<T> target, T... items) {
        return target != null && items != null && Collections.addAll(target, items);
    }

    public static <T> T removeAt(List<T> items, int index) {
        // Not null-guarded: a null list throws NullPointerException and a bad index throws
        // IndexOutOfBoundsException. Because index is an int, List.remove(int) is chosen even for
        // a List<Integer>, so a position is removed, not a value.
        return items.remove(index);
    }

    public static <T> T remove(List<T> items, int index) {
        return items.remove(index);
    }

    public static <T extends Comparable<? super T>> void sort(List<T> items) {
        // Null lists are ignored; others are sorted in place by natural order, and equal elements
        // keep their relative order.
        if (items != null) {
            Collections.sort(items);
        }
    }

    public static <T> void sort(List<T> items, Comparator<? super T> comparator) {
        if (items != null) {
            Collections.sort(items, comparator);
        }
    }

    // ---- queries ----

    public static int size(Collection<?> items) {
        return items == null ? 0 : items.size();
    }

    public static int size(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    public static int count(Object[] items) {
        return items == null ? 0 : items.length;
    }

    public static int count(Collection<?> items) {
        return size(items);
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        // Arrays.equals treats two null arrays as equal and compares elements with equals, so the
        // comparison is shallow and nested arrays compare by identity.
        return Arrays.equals(a, b);
    }

    public static boolean arrayEquals(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static int arrayHashCode(Object[] items) {
        return Arrays.hashCode(items);
    }

    public static int arrayHash(Object[] items) {
        return Arrays.hashCode(items);
    }

    public static int hashCodeOf(Collection<?> items) {
        // Null gives 0; otherwise the collection's own hashCode, which for lists depends on
        // element order and for sets does not.
        return items == null ? 0 : items.hashCode();
    }

    public static int hashCodeOf(Object[] items) {
        return Arrays.hashCode(items);
    }

    public static int hashOfCollection(Collection<?> items) {
        return hashCodeOf(items);
    }

    public static int hashOfMap(Map<?, ?> map) {
        return map == null ? 0 : map.hashCode();
    }

    // ---- formatting ----

    /**
     * Renders arrays, collections and maps element by element; anything else by its toString.
     */
    public static String describe(Object value) {
        // Builds the text in one StringBuilder that appendValue extends recursively, so nested
        // structures share a single buffer.
        StringBuilder sb = new StringBuilder();
        appendValue(sb, value);
        return sb.toString();
    }

    public static String format(Object value) {
        return describe(value);
    }

    public static String summarize(Object value) {
        return describe(value);
    }

    public static String toStringOf(Object value) {
        return describe(value);
    }

    public static String join(Object value) {
        return describe(value);
    }

    public static String asString(Object value) {
        return describe(value);
    }

    public static String toDisplayString(Object value) {
        return describe(value);
    }

    public static String arrayToString(Object value) {
        return describe(value);
    }

    public static String collectionToString(Collection<?> items) {
        return describe(items);
    }

    public static String mapToString(Map<?, ?> map) {
        return describe(map);
    }

    /**
     * Joins the elements with a comma, without brackets.
     */
    public static String toDelimitedString(Object[] items) {
        if (items == null) {
            // Null yields an empty string, whereas describe(null) yields the text null.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            // StringBuilder.append renders a null element as null and uses toString otherwise, so
            // {a, null, 3} gives a,null,3 with no spaces or brackets.
            sb.append(items[i]);
        }
        return sb.toString();
    }

    public static String toDelimitedString(Collection<?> items) {
        // A null collection gives an empty string; otherwise its toArray goes through the array
        // version.
        return items == null ? "" : toDelimitedString(items.toArray());
    }

    private static void appendValue(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<?, ?> e = it.next();
                appendValue(sb, e.getKey());
                sb.append('=');
                appendValue(sb, e.getValue());
                if (it.hasNext()) {
                    sb.append(SEPARATOR);
                }
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            Iterator<?> it = ((Iterable<?>) value).iterator();
            while (it.hasNext()) {
                appendValue(sb, it.next());
                if (it.hasNext()) {
                    sb.append(SEPARATOR);
                }
            }
            sb.append(']');
        } else if (value.getClass().isArray()) {
            sb.append('[');
            int len = Array.getLength(value);
            for (int i = 0; i < len; i++) {
                if (i > 0) {
                    sb.append(SEPARATOR);
                }
                appendValue(sb, Array.get(value, i));
            }
            sb.append(']');
        } else {
            // Everything else goes through its toString; strings are appended without quotes.
            sb.append(value);
        }
    }

    /**
     * @return the elements of all the arrays in order (null arrays count as empty)
     */
    public static long[] concat(long[][] arrays) {
        // A first pass sums the lengths to size the result exactly, and a second copies each array
        // in order, skipping nulls: {1, 2}, null, {3} gives {1, 2, 3}. The outer array itself must
        // be non-null.
        int n = 0;
        for (long[] a : arrays) {
            n += a == null ? 0 : a.length;
        }
        long[] all = new long[n];
        int pos = 0;
        for (long[] a : arrays) {
            if (a != null) {
                System.arraycopy(a, 0, all, pos, a.length);
                pos += a.length;
            }
        }
        return all;
    }
}
