package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.BTEventData;
import com.fenvetra.ee.events.MachineEventData;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs on the event buffer's flush period (and once more when the buffer completes): moves the events
 * queued so far into one {@link EventBatch}, stamped with the controller's time, queues the batch on the
 * buffer's handlers and opens a new rate-limit window for the business transaction events.
 */
class AgentEventFlusher implements Runnable {
    private final BoundedEventBuffer buffer;

    AgentEventFlusher(BoundedEventBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void run() {
        Logger2 logger = BoundedEventBuffer.getLogger(buffer);
        try {
            if (BoundedEventBuffer.getTotalEventCount(buffer) == 0) {
                BoundedEventBuffer.getRateLimiters(buffer).clear();
                return;
            }
            TimeOffsetSource clock = BoundedEventBuffer.getEventSink(buffer);
            long now = Clock.currentTimeMillis();
            EventBatch batch = new EventBatch(clock != null ? clock.adjust(now) : now);
            ConcurrentLinkedQueue<AgentEventData> agentEvents = BoundedEventBuffer.getAgentEvents(buffer);
            for (AgentEventData event = agentEvents.poll(); event != null; event = agentEvents.poll()) {
                batch.getAgentEvents().add(event);
            }
            ConcurrentLinkedQueue<BTEventData> btEvents = BoundedEventBuffer.getBtEvents(buffer);
            for (BTEventData event = btEvents.poll(); event != null; event = btEvents.poll()) {
                batch.getBtEvents().add(event);
            }
            ConcurrentLinkedQueue<MachineEventData> machineEvents = BoundedEventBuffer.getMachineEvents(buffer);
            for (MachineEventData event = machineEvents.poll(); event != null; event = machineEvents.poll()) {
                batch.getMachineEvents().add(event);
            }
            BoundedEventBuffer.getRateLimiters(buffer).clear();
            BoundedEventBuffer.getHandlers(buffer).addFirst(batch);
        } catch (RuntimeException e) {
            if (logger != null) {
                logger.error(e.toString(), e);
            }
        }
    }
}
