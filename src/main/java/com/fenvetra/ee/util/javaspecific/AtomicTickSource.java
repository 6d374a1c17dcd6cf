package com.fenvetra.ee.util.javaspecific;

import com.fenvetra.ee.util.spi.TickSource;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread-safe {@link TickSource}: each tick is one more than the last, starting after the given value.
 */
public class AtomicTickSource implements TickSource {
    private final AtomicLong last;

    public AtomicTickSource(long start) {
        this.last = new AtomicLong(start);
    }

    @Override
    public long tick() {
        return last.incrementAndGet();
    }
}
