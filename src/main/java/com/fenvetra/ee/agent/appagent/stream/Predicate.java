/*
 * Single-method test on a value of type T that returns true when the value passes.
 */
package com.fenvetra.ee.agent.appagent.stream;

public interface Predicate<T> {

    public boolean test(T input);
}
