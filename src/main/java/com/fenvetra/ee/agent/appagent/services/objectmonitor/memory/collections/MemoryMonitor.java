/*
 * Singleton controller for one memory monitoring session. start creates and starts a
 * MemoryMonitorSession, track and flush forward to the active session, and stop or the reset
 * callback end it. Each outcome is logged and published to the event sink as an INFO memory event.
 * It is also recorded against its operation id in a status map that drainStatuses hands out and
 * empties. The session field is volatile and read once into a local by the forwarding methods,
 * while start is synchronized so two starts cannot both install a session.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.jmxservice.MemoryPoolMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.MonitorCallback;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitorSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

public class MemoryMonitor implements MonitorCallback {
    /**
     * Instance field initializers run after the static block, so messages is already filled when
     * the logger name is read.
     */
    private final Logger log = Logger.getLogger(messages[3]);
    public static final int DEFAULT_ID;
    public static volatile boolean enabled;
    private volatile MemoryMonitorSession monitor;
    public static volatile int threshold;
    public static volatile int limit;

    private Long currentOperationId = null;

    private ConcurrentLongMap<Long, AppAgentOperationStatus> operationStatuses = new
            ConcurrentLongMap<>();

    private static final String[] messages;

    static {
        // Decodes the message table.
        String[] table = new String[6];
        String[] target = table;
        int index = 0;
        String encoded = "";
        int step = -1;
        // Starting at step -1, each state stores the decoded string in the next table slot, 0
        // through 5, and case 4 ends the loop after slot 5.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            for (int pos = 0; length > pos; pos++) {
                char ch = chars[pos];
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 58;
                        break;
                    case 1:
                        key = 77;
                        break;
                    case 2:
                        key = 107;
                        break;
                    case 3:
                        key = 53;
                        break;
                    default:
                        key = 92;
                        break;
                }
                chars[pos] = (char) (ch ^ key);
            }
            String decoded = new String(chars).intern();
            switch (current) {
                case 0:
                    target[index] = decoded;
                    target = table;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    target[index] = decoded;
                    target = table;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                    target[index] = decoded;
                    target = table;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                case 3:
                    target[index] = decoded;
                    target = table;
                    index = 5;
                    encoded = "";
                    step = 4;
                    continue;
                case 4:
                    target[index] = decoded;
                    break;
                default:
                    target[index] = decoded;
                    target = table;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        messages = table;
        DEFAULT_ID = MemoryThresholds.objectLimit;
        enabled = false;
        // threshold defaults to 5, while DEFAULT_ID and limit copy MemoryThresholds values at
        // class load, so later changes there are not seen here.
        threshold = 5;
        limit = MemoryThresholds.limit;
    }

    @Override
    public void reset() {
        // Unlike stop, this path marks the current operation successful and does not call stop on
        // the session.
        this.monitor = null;
        String string = messages[2];
        this.log.info(string);
        publishEvent(string);
        recordSuccessful(this.currentOperationId);
    }

    private MemoryMonitor() {
    }

    public static MemoryMonitor getInstance() {
        return MemoryMonitorHolder.INSTANCE;
    }

    public void track(Object obj) {
        // Reading the volatile field once keeps the null check and the call on the same session,
        // even if stop clears the field in between.
        MemoryMonitorSession monitor = this.monitor;
        if (monitor != null) {
            monitor.getTracker().track(obj);
        }
    }

    /** Tracks a collection an instrumented method of probe {@code probeId} added to. */
    public void track(Object obj, int probeId) {
        // probeId is not used; the object goes to the same tracker as in the single-argument
        // overload.
        track(obj);
    }

    public void stop() {
        if (null != this.monitor) {
            this.monitor.stop();
            recordCancelled(this.currentOperationId);
            this.monitor = null;
            String string = messages[5];
            this.log.info(string);
            publishEvent(string);
        }
    }

    private void recordCancelled(Long operationId) {
        if (null != operationId) {
            this.operationStatuses.put(operationId, AppAgentOperationStatus.CANCELLED);
        }
    }

    private void recordSuccessful(Long commandId) {
        if (null != commandId) {
            this.operationStatuses.put(commandId, AppAgentOperationStatus.SUCCESSFUL);
        }
    }

    public Map<Long, AppAgentOperationStatus> drainStatuses() {
        // Copying before clearing gives the caller a plain map that is independent of the live
        // status map.
        Map data = new HashMap<>();
        data.putAll(this.operationStatuses);
        this.operationStatuses.clear();
        return data;
    }

    public void flush() {
        MemoryMonitorSession monitor = this.monitor;
        if (monitor != null) {
            monitor.flush();
        }
    }

    public synchronized void start(Long operationId, Integer seconds, Integer depth, boolean debug) {
        // When memoryLogger is set, the object monitor hub is initialized before the memory pools
        // are checked.
        if (MemoryThresholds.memoryLogger.get()) {
            ObjectMonitorHub.initialize();
        }
        MemoryPoolMonitor mpm = MemoryPoolMonitor.getInstance();
        // Starting is refused unless the pool monitor reports its threshold exceeded; the warning
        // text comes from the pool monitor's tracker setting and is also posted through it.
        if (!mpm.isThresholdExceeded()) {
            String string = mpm.getTrackerSetting(messages[0]);
            this.log.warn(string);
            publishEvent(string);
            mpm.postEvent(string);
            recordCancelled(operationId);
            return;
        }
        // A second start while a session runs is rejected, and the rejected operation id, not the
        // running one, is recorded as cancelled.
        if (null != this.monitor) {
            String string = messages[1];
            this.log.warn(string);
            publishEvent(string);
            recordCancelled(operationId);
            if (!DynamicRulesManager_Factory.CacheLifecycle) {
                return;
            }
        }

        this.currentOperationId = operationId;
        MemoryMonitorSession monitor = new MemoryMonitorSession(this);
        // seconds and depth are unboxed here, so null for either throws NullPointerException
        // before the monitor field or the enabled flag change.
        monitor.start(seconds.intValue(), depth.intValue(), debug);

        // The session is published only after its start returns, so tracking calls made during
        // startup do not reach it.
        this.monitor = monitor;
        enabled = true;
    }

    private void publishEvent(String string) {
        AgentEventData eventData = new AgentEventData(Clock.now(), NotificationSeverity.INFO, EventType.MEMORY,
                CollectionUtils.getHostIdentifier(), string);
        eventData.setSubType(messages[4]);
        ObjectMonitorHub.getEventSink().addEvent(eventData);
    }

    MemoryMonitor(ConstructorTag constructorTag) {
        this();
    }
}
