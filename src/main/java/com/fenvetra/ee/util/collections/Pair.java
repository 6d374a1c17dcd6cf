/*
 * Holds two values, either possibly null, fixed at construction; equals and hashCode both use the
 * two parts, so equal pairs hash alike.
 */
package com.fenvetra.ee.util.collections;

/**
 * Two values.
 */
public class Pair<A, B> {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return NullSafeEquals.areEqual(first, p.first) && NullSafeEquals.areEqual(second, p.second);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of the two parts, e.g. (null, null) gives 31*31 = 961.
        return HashCodes.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
