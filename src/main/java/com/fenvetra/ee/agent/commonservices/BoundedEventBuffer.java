/*
 * Buffers agent, business-transaction and machine events in three concurrent queues, each built
 * with a bound of 500, alongside an AgentEventFlusher that is given this buffer and scheduled in
 * the constructor. The static accessors near the end expose the queues, rate-limiter map,
 * handlers, listener, sink and logger to classes in this package. Urgent and machine adds compare
 * the combined queue size with maxSize before queuing, and urgent BT adds are also limited by a
 * per-id counter created on first use. onComplete either runs the flush task once after the
 * schedule stops, or just stops the schedule when nothing is queued.
 */
package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.BTEventData;
import com.fenvetra.ee.events.MachineEventData;
import com.fenvetra.classpath.util.PropertyReader;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.ResultCollection;
import com.fenvetra.ee.util.collections.ResultList;
import com.fenvetra.ee.util.collections.bounded.BoundedConcurrentLinkedQueue;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BoundedEventBuffer implements EventSink {
    private final Logger2 logger;

    /**
     * Fallback passed to the property read that sets maxSize.
     */
    private static final int defaultMaxEvents = 100;
    private static final int defaultRetries = 5;
    /**
     * Copied straight into rateLimit; no property overrides it.
     */
    private static final int defaultRateLimit = 20;
    private static final String defaultName = decode("");

    private final ConcurrentLinkedQueue<AgentEventData> agentEvents = new BoundedConcurrentLinkedQueue(500);
    private final ConcurrentLinkedQueue<BTEventData> btEvents = new BoundedConcurrentLinkedQueue(500);
    private final ConcurrentLinkedQueue<MachineEventData> machineEvents = new BoundedConcurrentLinkedQueue(500);
    /**
     * Counters keyed by the transaction id from addBtEventUrgent and by the batch id from
     * shouldFlush. Both share this map, so the same long value reaches the same counter.
     */
    private final ConcurrentLongMap<Long, StandardDeviationProvider> rateLimiters = new ConcurrentLongMap<Long, StandardDeviationProvider>();
    private final int maxSize;
    private final int rateLimit;
    private final ScheduledTask flushScheduler;
    private final AgentEventFlusher flushTask;
    private final EventThrottle notifier;
    private final ResultCollection<EventBatch> handlers;
    private final TimeOffsetSource eventSink;
    /**
     * Volatile so that a change made by start or stop is seen by threads calling the add methods.
     */
    private volatile boolean disabled;
    /**
     * Not final; it holds null until setListener is called, and getListener returns whatever is
     * current.
     */
    private BatchPolicy listener;

    public BoundedEventBuffer(Logger2 logger, int flushMillis, TaskScheduler taskScheduler, TimeOffsetSource eventSink) {
        this.logger = logger;
        this.eventSink = eventSink;
        // messages[7] is the property name. The value is the limit on the combined event count
        // across the three queues.
        maxSize = PropertyReader.getIntProperty(messages[7], defaultMaxEvents);
        rateLimit = defaultRateLimit;
        flushTask = new AgentEventFlusher(this);
        // Initial delay and period are both flushMillis, so the first run comes one period after
        // construction. onComplete later stops or waits on the returned task.
        flushScheduler = taskScheduler.schedule(flushTask, flushMillis, flushMillis, AgentTimeUnit.MILLISECONDS);
        notifier = new EventThrottle(this);
        handlers = new ResultList();
        if (logger.isDebugEnabled()) {
            logger.debug(messages[8] + flushMillis + "");
        }
    }


    @Override
    public void setListener(BatchPolicy listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        disabled = true;
        clearQueues();
    }

    @Override
    public void stop() {
        disabled = false;
    }

    /**
     * Also empties the rate-limiter map, so every per-id counter is created afresh on its next
     * use.
     */
    private void clearQueues() {
        btEvents.clear();
        machineEvents.clear();
        agentEvents.clear();
        rateLimiters.clear();
    }

    /**
     * A snapshot of the sum over all three queues; other threads may add while it is being
     * computed.
     */
    private int totalEventCount() {
        return CollectionUtils.size(agentEvents) + CollectionUtils.size(btEvents) + CollectionUtils.size(machineEvents);
    }

    @Override
    public boolean isEnabled() {
        return totalEventCount() > maxSize;
    }

    @Override
    public boolean shouldFlush(long batchId) {
        // A call for an id not yet seen creates and stores a new counter, built with 0, as a side
        // effect.
        return getRateLimiter(batchId).getValue() > rateLimit;
    }

    @Override
    public EventThrottle getThrottle() {
        return notifier;
    }

    /**
     * Creates the counter for an id on first use and stores it, so later calls with the same id
     * return the same object.
     */
    private StandardDeviationProvider getRateLimiter(long customerId) {
        StandardDeviationProvider lastFlush = rateLimiters.get(customerId);

        if (lastFlush == null) {
            lastFlush = new Stopwatch(0);
            rateLimiters.put(customerId, lastFlush);
        }

        return lastFlush;
    }

    @Override
    public void addEvent(AgentEventData event) {
        if (disabled) {
            return;
        }
        // Plain adds skip the size and rate checks that the urgent variants apply.
        agentEvents.add(event);
    }

    @Override
    public void addEventUrgent(AgentEventData event) {
        if (disabled) {
            return;
        }
        // When the combined count already exceeds maxSize, the event is not queued and flush is
        // called instead. With the default 100, once 101 events are queued the next urgent add
        // goes to flush.
        if (totalEventCount() > maxSize) {
            logger.warn(messages[14] +
                maxSize + "");
            flush();
        } else {
            agentEvents.add(event);
        }
    }

    @Override
    public void addBtEvent(long businessTransactionId, BTEventData event) {
        if (disabled) {
            return;
        }
        btEvents.add(event);
    }

    @Override
    public void addBtEventUrgent(long transactionId, BTEventData event) {
        if (disabled) {
            return;
        }
        // Size is checked before the rate limit, so an over-full buffer goes to flush without
        // creating or touching the counter.
        if (totalEventCount() > maxSize) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[6] + maxSize + "");
            }
            flush();
            return;
        }
        StandardDeviationProvider rateLimiter = getRateLimiter(transactionId);
        // An event is queued only while its counter is not above rateLimit (20). The counter is
        // incremented just before queuing, so rejected events are not counted.
        if (rateLimiter.getValue() > rateLimit) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[5] + rateLimit + "");
            }
            return;
        }
        rateLimiter.increment();
        btEvents.add(event);
    }

    @Override
    public void addMachineEvent(MachineEventData event) {
        if (disabled) {
            return;
        }
        // Same size rule as addEventUrgent; machine events have no per-id limit.
        if (totalEventCount() > maxSize) {
            logger.warn(messages[13] + maxSize + "");
            flush();
        } else {
            machineEvents.add(event);
        }
    }

    @Override
    public void flush() {
        // The warning is sent only when the throttle allows the key in messages[3]; otherwise the
        // call does nothing.
        if (notifier.isAllowed(messages[3])) {
            String info = messages[0] + maxSize + messages[2];
            logger.info(messages[4] + maxSize + "");
            notifier.sendWarning(messages[1], info, null);
        }
    }

    @Override
    public void onComplete() {
        // With events queued, it calls awaitStop(2000) and runs the flush task once on the calling
        // thread only if that returns true; otherwise it only logs a warning. With nothing queued,
        // it calls stop(false) on the schedule.
        if (totalEventCount() > 0) {
            logger.info(messages[11]);
            if (flushScheduler.awaitStop(2000)) {
                logger.info(messages[9]);
                flushTask.run();
            } else {
                logger.warn(messages[10]);
            }
        } else {
            logger.info(messages[12]);
            flushScheduler.stop(false);
        }
    }

    /**
     * These static accessors hand out the live queues and map, so changes made through them act on
     * this buffer.
     */
    static TimeOffsetSource getEventSink(BoundedEventBuffer buffer) {
        return buffer.eventSink;
    }

    static Logger2 getLogger(BoundedEventBuffer buffer) {
        return buffer.logger;
    }

    static int getTotalEventCount(BoundedEventBuffer buffer) {
        return buffer.totalEventCount();
    }

    static ConcurrentLinkedQueue getAgentEvents(BoundedEventBuffer buffer) {
        return buffer.agentEvents;
    }

    static ConcurrentLinkedQueue getBtEvents(BoundedEventBuffer buffer) {
        return buffer.btEvents;
    }

    static ConcurrentLongMap getRateLimiters(BoundedEventBuffer buffer) {
        return buffer.rateLimiters;
    }

    static ConcurrentLinkedQueue getMachineEvents(BoundedEventBuffer buffer) {
        return buffer.machineEvents;
    }

    static ResultCollection getHandlers(BoundedEventBuffer buffer) {
        return buffer.handlers;
    }

    static BatchPolicy getListener(BoundedEventBuffer buffer) {
        return buffer.listener;
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String encoded) {
        // Same scheme as the other decoder but with its own keys; for example, index 9 gives 9 % 5
        // = 4 and so uses the default 21.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 56;
                    break;
                case 1:
                    key = 127;
                    break;
                case 2:
                    key = 18;
                    break;
                case 3:
                    key = 20;
                    break;
                default:
                    key = 21;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }


    /**
     * Static initializers run in text order, so defaultName is decoded before this array is
     * filled. No earlier static initializer may read messages.
     */
    private static final String[] messages = new String[15];

    static {
        // Index 7 is the property name for maxSize and index 3 is the throttle key used by flush;
        // the others go into log and warning text.
        messages[0] = decode("");
        messages[1] = decode("");
        messages[2] = decode("");
        messages[3] = decode("");
        messages[4] = decode("");
        messages[5] = decode("");
        messages[6] = decode("");
        messages[7] = decode("");
        messages[8] = decode("");
        messages[9] = decode("");
        messages[10] = decode("");
        messages[11] = decode("");
        messages[12] = decode("");
        messages[13] = decode("");
        messages[14] = decode("");
    }
}
