package com.fenvetra.ee.util.javaspecific;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} returning a value.
 *
 * @param <V> the type of the result
 */
public interface ValueCallable<V> extends Callable<V> {

}
