package com.fenvetra.ee.util.collections;

/**
 * Options of a reference map as named by cache builders (same values as
 * {@link ConcurrentReferenceHashMap.Option}).
 */
public enum ConcurrentReferenceHashMap$Option {
    IDENTITY_COMPARISONS;

    ConcurrentReferenceHashMap.Option toOption() {
        return ConcurrentReferenceHashMap.Option.valueOf(name());
    }
}
