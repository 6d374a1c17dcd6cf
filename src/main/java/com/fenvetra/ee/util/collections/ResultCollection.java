package com.fenvetra.ee.util.collections;

/**
 * A first-in, first-out queue of results (the same queue as {@link ThresholdStatistics}), such as the
 * event batches an event buffer keeps in turn.
 */
public interface ResultCollection<E> extends ThresholdStatistics<E> {
}
