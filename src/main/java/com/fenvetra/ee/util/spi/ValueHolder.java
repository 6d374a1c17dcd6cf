package com.fenvetra.ee.util.spi;

/**
 * A reference that can be read and replaced atomically.
 */
public interface ValueHolder<V> {

    V get();

    void set(V newValue);

    V getAndSet(V newValue);

    default void setValue(V value) {
        set(value);
    }

    default V getValue() {
        return get();
    }
}
