package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Runs the object content summary and dump operations of the memory monitor: an operation is kept
 * for its duration and then completes, successfully when the monitor still holds live objects of its
 * request, as failed otherwise. Its status is handed on once with the other operation statuses.
 */
public class ContentSummaryProcessor {

    private final MemoryMonitor2 monitor;
    private final TaskScheduler scheduler;
    private final EventSink sink;
    private final ConcurrentMap<Long, OperationRecord> operations = new ConcurrentHashMap<Long, OperationRecord>();
    private final Map<Long, AppAgentOperationStatus> statuses = new ConcurrentHashMap<Long, AppAgentOperationStatus>();
    private volatile boolean active;

    public ContentSummaryProcessor(MemoryMonitor2 monitor, TaskScheduler scheduler, EventSink sink) {
        this.monitor = monitor;
        this.scheduler = scheduler;
        this.sink = sink;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
        applyIds(operations.keySet());
    }

    public void addOperation(final OperationRecord record) {
        if (!active) {
            statuses.put(record.getOperationKey(), AppAgentOperationStatus.CANCELLED);
            return;
        }
        operations.put(record.getId(), record);
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                complete(record);
            }
        }, Math.max(0L, record.getDuration()), AgentTimeUnit.MILLISECONDS);
    }

    /** The operations of the given ids are no longer wanted: they are cancelled. */
    public void applyIds(Collection<Long> ids) {
        for (Long id : ids) {
            OperationRecord record = operations.remove(id);
            if (record != null) {
                statuses.put(record.getOperationKey(), AppAgentOperationStatus.CANCELLED);
            }
        }
    }

    /** The statuses of the operations completed since the last call. */
    public Map<Long, AppAgentOperationStatus> getSummaryStatuses() {
        Map<Long, AppAgentOperationStatus> result = new HashMap<Long, AppAgentOperationStatus>(statuses);
        for (Long key : result.keySet()) {
            statuses.remove(key);
        }
        return result;
    }

    private void complete(OperationRecord record) {
        if (operations.remove(record.getId()) == null) {
            return;
        }
        record.setCompleted(true);
        boolean live = monitor.getRequest(record.getId()) != null && monitor.hasLiveObjects(record.getId());
        statuses.put(record.getOperationKey(), live ? AppAgentOperationStatus.SUCCESSFUL : AppAgentOperationStatus.FAILED);
    }
}
