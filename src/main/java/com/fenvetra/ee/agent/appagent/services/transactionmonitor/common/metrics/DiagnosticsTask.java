/*
 * A periodic job, run by the scheduler in ExitCallMetrics2, that drains the owner's two caches
 * once per interval. Each run swaps out the entry-point cache and sends any collected
 * business-transaction entries as one urgent diagnostics event covering the time since the
 * previous run. It then moves the owner's last-run time forward, swaps out the exit-call cache and
 * logs that cache's entries. All shared state lives in the owner and is reached through
 * ExitCallMetrics2's static accessors.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.BusinessTransactionEntry;
import com.fenvetra.ee.controller.api.dto.BusinessTransactionMapDto;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.EventServiceLocator;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Iterator;
import java.util.Map;

class DiagnosticsTask implements PeriodicTask {
    private static final String[] encodedStrings;
    private final ExitCallMetrics2 owner;
    /**
     * Counts completed runs of this instance only. A replacement task made by scheduleTask starts
     * again from zero.
     */
    private int runCount = 0;
    /**
     * Only a task scheduled at 60 seconds can back off, so a task created at 300 seconds never
     * reschedules itself.
     */
    private long intervalSeconds;

    DiagnosticsTask(ExitCallMetrics2 owner, long intervalSeconds) {
        this.owner = owner;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public void run() {
        // Swapping in an empty map means later calls to getTransactionEntryPoint fill the new map
        // while this run reports the old one. Each entry is therefore reported in one interval
        // only, and the 50-entry cap starts over.
        ConcurrentLongMap<String, BusinessTransactionEntry> transactionEntryConcurrentLongMap = (ConcurrentLongMap) ExitCallMetrics2.getEntryPointCache(this.owner).getAndSet(new ConcurrentLongMap());
        // Taken once, so the same value ends this event's window and, through setLastRunTime,
        // starts the next one.
        long now = this.owner.getSkewAdjustedTime();
        // An empty interval sends no event, but the last-run time still moves forward below.
        if (!transactionEntryConcurrentLongMap.hasNoEntries()) {
            BusinessTransactionMapDto bFM = new BusinessTransactionMapDto(MapUtil.toMap(transactionEntryConcurrentLongMap));
            Map details = EventServiceLocator.getInstance().getDetailsConverter().toDetails(bFM);
            if (ExitCallMetrics2.getLogger().isDebugEnabled()) {
                ExitCallMetrics2.getLogger().debug(encodedStrings[2] + details);
            }
            // The window runs from the previous run, or from construction on the first run, to
            // now. For example, a last run at 1,000,000 ms and now at 1,060,000 ms give a
            // 60-second event.
            AgentEventData event = new AgentEventData(ExitCallMetrics2.getLastRunTime(this.owner), NotificationSeverity.WARN, EventType.AGENT_DIAGNOSTICS, details, encodedStrings[0]);
            event.setEndTime(now);
            event.setSubType(encodedStrings[1]);
            ExitCallMetrics2.getServiceContext(this.owner).addEventUrgent(event);
        }

        ExitCallMetrics2.setLastRunTime(this.owner, now);
        ++this.runCount;
        // The 15th run of a 60-second task, about 15 minutes in, calls scheduleTask(300). That
        // cancels this task's future without interrupting it and starts a new task whose interval
        // is not 60, so it runs every 300 seconds until restart() goes back to 60.
        if (this.intervalSeconds == 60L && (long) this.runCount >= 15L) {
            this.owner.scheduleTask(300L);
        }

        // Still runs in this pass even when rescheduling just happened, because cancel(false) does
        // not stop the current run.
        this.logEntries();
    }

    /**
     * Takes the exit-call cache the same way run takes the entry-point cache and logs a header,
     * then one line per entry. When the flag is nonzero, only the first entry is logged.
     */
    private void logEntries() {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        ConcurrentLongMap<String, ExitCallMetricEntry> exitCallMetricEntryConcurrentLongMap = (ConcurrentLongMap) ExitCallMetrics2.getExitCallCache(this.owner).getAndSet(new ConcurrentLongMap());
        if (exitCallMetricEntryConcurrentLongMap.size() > 0) {
            ExitCallMetrics2.getLogger().info(encodedStrings[3]);
            // Walks a snapshot of the values rather than the live map.
            Iterator iterator = exitCallMetricEntryConcurrentLongMap.valuesSnapshot().iterator();

            while (iterator.hasNext()) {
                ExitCallMetricEntry entry = (ExitCallMetricEntry) iterator.next();
                ExitCallMetrics2.getLogger().info(entry.toString());
                if (flowFlag) {
                    break;
                }
            }
        }

    }

    // Decodes the string table.
    static {
        // Fills four slots in the order 0, 1, 2, 3, moving through states -1, 0, 1 and 2, and
        // publishes the array to encodedStrings only after the last slot is set. Slot 0 is the
        // event message, 1 the event subtype, 2 the debug prefix and 3 the log header.
        String[] strings = new String[4];
        String[] target = strings;
        int index = 0;
        String encoded = "";
        int state = -1;
        while (true) {
            int currentState = state;
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // Each character is XORed with a key that repeats every five positions.
                switch (pos % 5) {
                    case 0:
                        key = 12;
                        break;
                    case 1:
                        key = 58;
                        break;
                    case 2:
                        key = 38;
                        break;
                    case 3:
                        key = 56;
                        break;
                    default:
                        key = 101;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            switch (currentState) {
                case 0:
                    target[index] = decoded;
                    target = strings;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    target[index] = decoded;
                    target = strings;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    target[index] = decoded;
                    encodedStrings = strings;
                    break;
                default:
                    target[index] = decoded;
                    target = strings;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }
}
