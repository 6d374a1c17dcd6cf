package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Takes the events a bounded queue can't hold, with the message that says why (the transaction
 * monitor service processes them at once).
 */
public interface EventSink {

    void addEvent(Object event, String message);
}
