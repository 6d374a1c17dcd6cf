package com.fenvetra.classpath.util;

/**
 * Two values (the same as {@link com.fenvetra.ee.util.collections.Pair}).
 */
public class Pair<A, B> extends com.fenvetra.ee.util.collections.Pair<A, B> {

    public Pair(A first, B second) {
        super(first, second);
    }
}
