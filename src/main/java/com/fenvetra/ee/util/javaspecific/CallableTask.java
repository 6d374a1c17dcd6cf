package com.fenvetra.ee.util.javaspecific;

import java.util.concurrent.Callable;

/**
 * A task run through the agent's task scheduler that returns a result and may throw; the
 * scheduler hands its failure to whoever waits on the result.
 */
public interface CallableTask<V> extends Callable<V> {
}
