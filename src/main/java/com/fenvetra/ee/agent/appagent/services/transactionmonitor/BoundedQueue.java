package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * A queue of events with a limit; an event that doesn't fit goes to the queue's sink.
 */
public interface BoundedQueue<E> {

    void add(E e);

    E poll();
}
