package com.fenvetra.ee.agent.appagent.services;

import java.util.List;

/**
 * Takes timestamped values and returns those that are accepted (e.g. only newer ones).
 */
public interface ValueSource<T> {
    /** @return the accepted values, empty if this one is rejected */
    List<Timestamped<T>> updateIfNewer(long timestamp, T value);

    default List<Timestamped<T>> collect(long timestamp, T value) {
        return updateIfNewer(timestamp, value);
    }
}
