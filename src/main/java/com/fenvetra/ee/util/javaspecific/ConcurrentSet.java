package com.fenvetra.ee.util.javaspecific;

/**
 * A set safe for concurrent use.
 */
public class ConcurrentSet<T> extends ConcurrentKeySet<T> {
}
