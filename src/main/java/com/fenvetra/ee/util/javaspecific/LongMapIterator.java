package com.fenvetra.ee.util.javaspecific;

/**
 * Iterator over the keys of a {@link ConcurrentLongMap}.
 */
public interface LongMapIterator<T> {

    boolean hasNext();

    T next();
}
