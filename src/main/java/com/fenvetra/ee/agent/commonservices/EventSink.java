package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.BTEventData;
import com.fenvetra.ee.events.MachineEventData;

/**
 * Collects the events the agent sends to the controller: agent events, business transaction events and
 * machine events, some of them urgent.
 */
public interface EventSink extends CompletionListener {
    void setListener(BatchPolicy listener);

    void start();

    void stop();

    boolean isEnabled();

    boolean shouldFlush(long batchId);

    EventThrottle getThrottle();

    void addEvent(AgentEventData event);

    void addEventUrgent(AgentEventData event);

    void addBtEvent(long businessTransactionId, BTEventData event);

    void addBtEventUrgent(long businessTransactionId, BTEventData event);

    void addMachineEvent(MachineEventData event);

    void flush();
}
