package com.fenvetra.ee.agent.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out increasing int ids, starting at 1.
 */
public class IdSequence {
    private final AtomicInteger last = new AtomicInteger();

    public int next() {
        return last.incrementAndGet();
    }
}
