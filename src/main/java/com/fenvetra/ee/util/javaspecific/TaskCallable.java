package com.fenvetra.ee.util.javaspecific;

import java.util.concurrent.Callable;

/**
 * A task run through the agent's task scheduler that returns a result and reports its own failures
 * in that result instead of throwing.
 */
public interface TaskCallable<V> extends Callable<V> {
    @Override
    V call();
}
