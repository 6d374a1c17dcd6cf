/*
 * Runs as a periodic task, and run() catches and logs every Throwable so that one failed pass does
 * not stop later passes. Each pass works on the caches that MemoryMonitor2 exposes through static
 * accessors for the monitor given at construction. registerObjects moves alerts and their pending
 * objects into the monitored caches, and registerRequests moves pending tracked-object requests
 * into the tracked caches. Entries whose names are absent from the controller's answer stay
 * pending and are offered again on the next pass.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.SizeSeries;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiagnosticDataFactory;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.IdentityMap;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.util.collections.ObjectCollection;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.ElapsedTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The memory monitor's registration task (every 10 seconds): the objects and tracked-object
 * requests the monitor holds as pending are registered as diagnostic data with the controller; for
 * each id the controller gives, the pending entry becomes a monitored one (its objects, size series,
 * timer and names), as the monitor's collection task then measures it.
 */
class AggregationService implements PeriodicTask {
    private final MemoryMonitor2 monitor;
    final MemoryMonitor2 owner;

    AggregationService(MemoryMonitor2 owner, MemoryMonitor2 monitor) {
        this.owner = owner;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        try {
            flush();
        } catch (Throwable e) {
            MemoryMonitor2.getLogger().error(getClass().getName(), e);
        }
    }

    void flush() {
        // Nothing is registered until the configuration channel is initialized and the agent is
        // enabled; pending entries simply wait.
        if (!MemoryMonitor2.getConfigurationChannel(monitor).isInitializedAndAgentEnabled()) {
            return;
        }
        BoundedCache alerts = MemoryMonitor2.getHistoricalStatistics(monitor);
        BoundedCache requests = MemoryMonitor2.getCurrentStatistics(monitor);
        if (alerts.isEmpty() && requests.isEmpty()) {
            return;
        }
        if (!MemoryMonitor2.getThresholdStatistics(monitor).isEmpty()) {
            registerObjects();
        }
        // Requests are registered only while tracking is enabled in MonitorConfigState, so they
        // stay pending while it is off.
        if (MonitorConfigState.isTrackingEnabled() && !requests.isEmpty()) {
            registerRequests();
        }
    }

    /**
     * Returns null for an empty batch, so no call reaches the controller; otherwise it returns the
     * first part of the registration result, a map from each name to its controller id.
     */
    private Map<String, Long> register(List<ApplicationDiagnosticData> batch) {
        if (batch.isEmpty()) {
            return null;
        }
        return MemoryMonitor2.getProtoField(monitor).registerDiagnosticData(batch, MemoryMonitor2.getLogger()).getFirst();
    }

    @SuppressWarnings("unchecked")
    private void registerObjects() {
        BoundedCache alerts = MemoryMonitor2.getHistoricalStatistics(monitor);
        BoundedCache pending = MemoryMonitor2.getThresholdStatistics(monitor);
        List<ApplicationDiagnosticData> batch = new ArrayList<ApplicationDiagnosticData>();
        // Iterates over a copy of the keys because entries are removed from the cache inside the
        // loop.
        for (Object key : new ArrayList<Object>(alerts.keySet())) {
            MemoryAlert alert = (MemoryAlert) alerts.get(key);
            if (alert == null) {
                continue;
            }
            // An alert without a referenced object is dropped together with its pending objects
            // instead of being registered.
            if (alert.getReference() == null) {
                alerts.remove(key);
                pending.remove(key);
                continue;
            }
            batch.add(DiagnosticDataFactory.createWithMetaInfo(alert.getClassName(), alert.getName(), alert.getSignature(),
                    alert.getType(), alert.getConfig()));
        }
        Map<String, Long> results = register(batch);
        if (results == null) {
            return;
        }
        BoundedCache collections = MemoryMonitor2.getHeapAllocationMetric(monitor);
        IdentityMap names = MemoryMonitor2.getIdentityNames(monitor);
        for (Map.Entry<String, Long> result : results.entrySet()) {
            String name = result.getKey();
            Long id = result.getValue();
            // The alert is removed before the id is checked, so a name with a null id loses its
            // alert.
            MemoryAlert alert = (MemoryAlert) alerts.remove(name);
            if (alert == null || id == null) {
                continue;
            }
            // The series name is the alert name followed by the id, e.g. "orders" and 42 give
            // "orders42"; putIfAbsent keeps an existing series for that id.
            MemoryMonitor2.getSizeTrackers(monitor).putIfAbsent(id, new SizeSeries(alert.getName() + id, 30));
            if (alert.getType() == ApplicationDiagnosticDataType.COLLECTIONS) {
                ((SizeSeries) MemoryMonitor2.getSizeTrackers(monitor).get(id)).add(Clock.now(), alert.getInterval());
            }
            if (alert.getOwnerId() != null) {
                MemoryMonitor2.getMemoryEntries(monitor).put(id, new LongBox(alert.getOwnerId()));
            }
            // The timer counts from registration: registered at clock 1000 and asked at 1500,
            // elapsed() returns 500.
            final long start = Clock.now();
            MemoryMonitor2.getObjectTypes(monitor).put(id, new ElapsedTimer() {
                @Override
                public long elapsed() {
                    return Clock.now() - start;
                }
            });
            // Reuses the collection already held for this id, so objects from several passes
            // accumulate under the same id.
            ObjectCollection<Object> registered = (ObjectCollection<Object>) collections.get(id);
            if (registered == null) {
                registered = new ObjectCollection<Object>();
                collections.put(id, registered);
            }
            MemoryMonitor2.getObjectEntries(monitor).putIfAbsent(id, alert);
            MemoryMonitor2.getAggregationService(monitor).putIfAbsent(name, new LongBox(id));
            // Moves the pending objects of this name into the monitored collection and maps each
            // to the name, skipping nulls.
            ObjectCollection<Object> objects = (ObjectCollection<Object>) pending.remove(name);
            if (objects != null) {
                for (Object object : objects.items()) {
                    if (object != null) {
                        registered.add(object);
                        names.putIfAbsent(object, name);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void registerRequests() {
        BoundedCache requests = MemoryMonitor2.getCurrentStatistics(monitor);
        BoundedCache trackedByName = MemoryMonitor2.getTrackedByName(monitor);
        List<ApplicationDiagnosticData> batch = new ArrayList<ApplicationDiagnosticData>();
        for (Object key : new ArrayList<Object>(requests.keySet())) {
            MemoryRequest request = (MemoryRequest) requests.get(key);
            // Only requests whose name has no tracked id yet go into the batch.
            if (request != null && trackedByName.get(key) == null) {
                batch.add(DiagnosticDataFactory.createWithMetaInfo(request.name, request.name, request.name,
                        ApplicationDiagnosticDataType.TRACKED_OBJECT, request.config));
            }
        }
        Map<String, Long> results = register(batch);
        if (results == null) {
            return;
        }
        Map pendingNames = MemoryMonitor2.getEvaluationTypeMapping(monitor);
        Map trackedNames = MemoryMonitor2.getTrackedNames(monitor);
        for (Map.Entry<String, Long> result : results.entrySet()) {
            String name = result.getKey();
            Long id = result.getValue();
            MemoryRequest request;
            // Removes the request and its pending name together under the lock of pendingNames, so
            // any code holding that lock sees both or neither.
            synchronized (pendingNames) {
                request = (MemoryRequest) requests.remove(name);
                pendingNames.remove(name);
            }
            if (request == null || id == null) {
                continue;
            }
            synchronized (trackedNames) {
                // Only the first id stored under a name adds the placeholder to trackedNames; the
                // lock keeps the check and the put together.
                if (trackedByName.putIfAbsent(name, new LongBox(id)) == null) {
                    trackedNames.put(name, MemoryMonitor2.getPlaceholder(monitor));
                }
            }
            // When a request is already stored for this id, its counts are recorded instead of
            // those of the new one.
            MemoryRequest existing = (MemoryRequest) MemoryMonitor2.getEntityMarker(monitor).putIfAbsent(id, request);
            if (existing != null) {
                request = existing;
            }
            MemoryMonitor2.getMetricsCollector(monitor).recordInstanceCount(ApplicationDiagnosticDataType.TRACKED_OBJECT, id, request.count);
            MemoryMonitor2.getMetricsCollector(monitor).recordShallowSize(ApplicationDiagnosticDataType.TRACKED_OBJECT, id, request.size);
        }
    }
}
