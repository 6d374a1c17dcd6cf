/*
 * Decides whether a memory pool still has enough free space by copying its max and used figures
 * into the shared MemoryUsageTracker and comparing the gap with the tracker's minimum free memory;
 * it can also post agent events. A single instance is built during class initialization and
 * registers itself with the tracker. Callers reach it through getInstance and must call setPool
 * before checks compare real numbers. Tracker settings, enablement, limit, activity and level pass
 * straight through, each with a fallback when the tracker is null.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.ResourceMonitor;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.management.MemoryPoolMXBean;
import java.util.Arrays;

public class MemoryPoolMonitor implements ResourceMonitor {

    protected final static Logger logger;
    private static MemoryPoolMonitor instance;
    private MemoryPoolMXBean pool = null;


    /**
     * Field initializers run before the constructor body, so the tracker is already set when the
     * constructor registers.
     */
    private final MemoryUsageTracker tracker = MemoryUsageTracker.getInstance();

    private static final String[] messages;

    // Strings are stored XOR-encoded with a five-value repeating key; the last one is the logger name.
    static {
        String[] encoded = { "", "", "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 107;
                        break;
                    case 1:
                        key = 11;
                        break;
                    case 2:
                        key = 121;
                        break;
                    case 3:
                        key = 116;
                        break;
                    default:
                        key = 115;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        // The first four decoded entries become messages and the fifth names the logger; the
        // instance is created last, after both are set.
        messages = Arrays.copyOf(decoded, 4);
        logger = Logger.getLogger(decoded[4]);
        instance = new MemoryPoolMonitor();
    }


    private MemoryPoolMonitor() {
        super();
        if (tracker != null)
            tracker.register(this);
    }


    void setPool(MemoryPoolMXBean pool) {
        this.pool = pool;
    }

    public static MemoryPoolMonitor getInstance() {
        return instance;
    }

    /**
     * Returns true when no pool is set or checking is off. Otherwise it returns true only when max
     * exceeds used and the gap is at least the minimum; e.g. max 1000, used 700, minimum 200 gives
     * free 300 and true, while used 850 gives 150 and false. If the pool's max is undefined,
     * MemoryUsage reports -1, so limit > used fails.
     */
    public boolean isThresholdExceeded() {
        long freeMem = 0;

        if (this.pool == null || !tracker.isCheckEnabled())
            return true;


        // getUsage is called twice, so max and used come from separate snapshots, and the
        // comparison uses the values read back from the tracker.
        tracker.setMaxMemory(pool.getUsage().getMax());
        tracker.setUsedMemory(pool.getUsage().getUsed());

        long limit = tracker.getMaxMemory();
        long used = tracker.getUsedMemory();

        // Only builds the debug string when debug is enabled; freeMem is computed again below
        // either way.
        if(logger.isDebugEnabled()){
            freeMem = limit - used;
            logger.debug(messages[3] + limit +
                    messages[1] + used
                    + messages[2] + freeMem + "");
        }

        freeMem = limit - used;

        return (limit > used && freeMem >= tracker.getMinFreeMemory()) ? true : false;
    }

    /**
     * Publishes an INFO agent event timestamped now, passing the argument into the event
     * constructor, then setting the subtype to a fixed decoded entry.
     */
    public void postEvent(String eventSubType) {

        EventSink eventSink = KernelManager.getKernelServices().getEventPublisher().getEventSink();
        AgentEventData event = new AgentEventData(System.currentTimeMillis(), NotificationSeverity.INFO, EventType.AGENT_EVENT, null, eventSubType);
        event.setSubType(messages[0]);
        eventSink.addEvent(event);
    }

    /**
     * When the tracker is null, the getters fall back to null, false and 0 and the setters do
     * nothing.
     */
    public String getTrackerSetting(String settingName) {
        if (tracker != null) {
            return tracker.getSetting(settingName);
        }
        return null;
    }


    public void setTrackerEnabled(boolean enable) {
        if (tracker != null) {
            tracker.setEnabled(enable);
        }
    }

    public void setTrackerLimit(int threshhold) {
        if (tracker != null) {
            tracker.setLimit(threshhold);
        }
    }

    public boolean isTrackerActive() {
        if (tracker != null) {
            return tracker.isActive();
        }
        return false;
    }

    public int getTrackerLevel() {
        if (tracker != null) {
            return tracker.getLevel();
        }
        return 0;
    }
}
