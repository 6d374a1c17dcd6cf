package com.fenvetra.ee.util.javaspecific;

import java.util.Iterator;

/**
 * Iterator over the keys or values of a {@link ConcurrentLongMap}; usable in a for-each loop.
 */
public class KeyIterator<T> extends CounterIterator<T> implements Iterable<T>, LongMapIterator<T>, ConcurrentIterator<T> {

    private final Iterable<T> source;

    public KeyIterator(Iterable<T> source) {
        super(source);
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return source.iterator();
    }

    @Override
    public boolean hasMore() {
        return hasNext();
    }

    @Override
    public T nextElement() {
        return next();
    }

    @Override
    public void removeCurrent() {
        remove();
    }
}
