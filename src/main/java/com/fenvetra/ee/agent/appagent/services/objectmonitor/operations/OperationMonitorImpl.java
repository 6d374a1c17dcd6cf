/*
 * Turns controller operations into work for four helpers built in the constructor: a content
 * summary processor, an activity trace manager, a dump tracker and the shared memory monitor.
 * processOperations dispatches each operation by its name, batches accessor trace targets and
 * deep-size records, hands them over after the loop, and returns the operations it treats as
 * handled. Failures detected up front are recorded as FAILED in a status map, which
 * getOperationStatuses merges with the helpers' statuses and then clears. A volatile disabled flag
 * makes most entry points return early, and enable and disable pause or resume the helpers.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.operations;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo$Type;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.CacheMethodMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryAlert;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.MemoryMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ActivityTraceManager2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.ActivityTraceConfig;
import com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType;
import com.fenvetra.ee.controller.api.dto.AppAgentOperation;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OperationMonitorImpl implements OperationMonitor {
    /**
     * Default operation timeout in minutes, used when an operation carries no timeout property;
     * getOperationTimeout turns 10 into 600000 ms.
     */
    private static final int DEFAULT_LIMIT = 10;

    /**
     * Text table filled once by the static block below; its entries supply the logger name, the
     * five operation names matched in processOperations, the property keys for timeout, threshold
     * and limit, and parts of log messages.
     */
    private static final String[] STRINGS;

    static {
        // string table, decoded with a repeating five-value XOR key
        String[] encoded = new String[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                int key;
                // Characters at positions 0, 5, 10 and so on share one key, positions 1, 6, 11 and
                // so on the next, and so on through the cycle.
                switch (position % 5) {
                    case 0:
                        key = 38;
                        break;
                    case 1:
                        key = 3;
                        break;
                    case 2:
                        key = 70;
                        break;
                    case 3:
                        key = 116;
                        break;
                    default:
                        key = 3;
                        break;
                }
                chars[position] = (char) (chars[position] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    private final Logger logger = Logger.getLogger(STRINGS[3]);
    /**
     * Written by enable and disable and read at the start of most entry points; volatile makes a
     * change visible to other threads without locking.
     */
    private volatile boolean disabled;
    /**
     * Holds the FAILED results recorded while handling requests, keyed by operation id, until
     * getOperationStatuses copies and clears them or disable discards them.
     */
    private Map<Long, AppAgentOperationStatus> statuses;

    private ContentSummaryProcessor contentProcessor;
    private ObjectMonitor objectMonitor;
    private ActivityTraceManager2 cacheProcessor;
    private DumpTracker tracker;
    private MemoryMonitor collectionTracker;
    private CacheMethodMonitor memoryStore;

    /**
     * memoryStore is built first because the trace manager takes it as an argument; hooking the
     * content processor into the monitor and registering with ObjectMonitorHub come after every
     * field is assigned.
     */
    public OperationMonitorImpl(MemoryMonitor2 _objectMonitor, TaskScheduler _scheduler, EventSink _sink, InstrumentationContext ctx) {
        statuses = new ConcurrentHashMap<Long, AppAgentOperationStatus>();
        disabled = false;
        // The field is typed as ObjectMonitor but is only ever set here, to the MemoryMonitor2
        // passed in, which the casts in the accessor-trace paths depend on.
        objectMonitor = _objectMonitor;

        memoryStore = new CacheMethodMonitor(ctx);
        cacheProcessor = new ActivityTraceManager2(_scheduler, _sink, new InstanceCounter(ctx), _objectMonitor, memoryStore, ctx);
        tracker = new DumpTracker(_objectMonitor, ctx, _scheduler);
        contentProcessor = new ContentSummaryProcessor(_objectMonitor, _scheduler, _sink);
         collectionTracker = MemoryMonitor.getInstance();
        _objectMonitor.setContentSummaryProcessor(contentProcessor);
        ObjectMonitorHub.setOperationMonitor(this);
    }

    @Override
    public CacheMethodMonitor getMemoryStore() {
        return memoryStore;
    }

    @Override
    public Collection<AppAgentOperation> selectOperations(Collection<AppAgentOperation> activeOperations) {
        // Claims every remaining operation; processOperations then decides by name which ones it
        // actually handles.
        return activeOperations;
    }

    @Override
    public void enable() {
        disabled = false;
        cacheProcessor.resume();
        tracker.resume();
        contentProcessor.activate();
    }

    @Override
    public void disable() {
        // The flag is set before the helpers are paused, so calls that arrive meanwhile already
        // return early.
        disabled = true;
        statuses.clear();
        cacheProcessor.suspendAll();
        tracker.pause();
        contentProcessor.deactivate();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Collection<AppAgentOperation> processOperations(Collection<AppAgentOperation> operations) {
        // Lists the operations to be treated as handled; operations with an unrecognised name are
        // left out, so other processors can still take them.
        Collection<AppAgentOperation> toReturn = new ArrayList<AppAgentOperation>();

        // While disabled, every operation is reported as handled without any work being done, so
        // the caller drops them all.
        if (disabled) {
            toReturn.addAll(operations);
            return toReturn;
        }

        // Accessor trace targets and deep-size records are gathered across the whole batch and
        // handed over once, after the loop.
        Map<ActivityTraceConfig, Integer> activityTraceTargets = new HashMap<ActivityTraceConfig, Integer>();
        Collection<OperationRecord> contentSummaryTargets = new ArrayList<OperationRecord>();

        for (AppAgentOperation operation : operations) {
            boolean success = false;
            // Read for every operation before its name is checked, so each operation must carry an
            // affected entity; a timeout property of 5 gives 300000 ms.
            long entityId = operation.getAffectedEntity().getEntityId();
            long timeout = getOperationTimeout(operation);
            if (STRINGS[5].equals(operation.getOperationName())) {
                success = collectDeepSize(entityId, contentSummaryTargets, timeout, operation.getId());
            } else if (STRINGS[7].equals(operation.getOperationName())) {
                success = requestContentSummary(entityId, operation.getOperationName(), timeout, operation.getId());
            } else if (STRINGS[9].equals(operation.getOperationName())) {
                success = requestContentDump(entityId, operation.getOperationName(), timeout, operation.getId());
            } else if (STRINGS[6].equals(operation.getOperationName())) {
                success = applyMemoryProperties(operation);
            } else if (STRINGS[8].equals(operation.getOperationName())) {
                try {
                    success = collectAccessorTargets(entityId, operation.getOperationName(), activityTraceTargets, timeout, operation.getId());
                } catch (Exception e) {
                    // A lookup failure is logged and the operation still counts as handled.
                    logger.warn(STRINGS[10], e);
                    success = true;
                }
            }

            if (success) {
                toReturn.add(operation);
            }
        }

        // Only non-empty batches are passed on.
        if (!activityTraceTargets.isEmpty()) {
            cacheProcessor.addTraces(activityTraceTargets);
        }

        if (!contentSummaryTargets.isEmpty()) {
            tracker.register(contentSummaryTargets);
        }
        return toReturn;
    }

    @Override
    public boolean startMemoryRequest(int threshold, int limit) {
        // Starts without an operation id, unlike the property-driven path in
        // applyMemoryProperties, and always reports success.
        collectionTracker.start(null, threshold, limit, true);
        return true;
    }

    /**
     * Without properties nothing is started, yet the operation still counts as handled. Missing
     * threshold or limit values fall back through toIntOrDefault to the static defaults on
     * MemoryMonitor; for example, properties that give only a threshold of 50 start with threshold
     * 50 and the default limit.
     */
    private boolean applyMemoryProperties(AppAgentOperation operation) {
        NameValuePair[] props = operation.getProperties();

        if (null != props && props.length > 0) {
            Map<String, String> paramMap = NameValuePair.convertNameValuePairsToMap(props);

            Integer threshold = StringUtils.toIntOrDefault(paramMap.get(STRINGS[13]), MemoryMonitor.threshold);
            Integer limit = StringUtils.toIntOrDefault(paramMap.get(STRINGS[14]), MemoryMonitor.limit);

            collectionTracker.start(operation.getId(), threshold, limit, true);
        }
        return true;
    }

    private boolean collectDeepSize(long entityId, Collection<OperationRecord> contentSummaryTargets, long timeout, long operationId) {
        // Adds a deep-size record only when a memory request exists for the entity; otherwise the
        // operation is consumed with no record.
        if (null != objectMonitor.getMemoryRequest(entityId)) {
            contentSummaryTargets.add(new OperationRecord(entityId, System.currentTimeMillis(), timeout, OperationInfo.OperationType.DEEP_SIZE, operationId));
        }
        return true;
    }

    @Override
    public boolean requestContentSummary(long entityId, String operationName, long timeout, long operationId) {
        // Any Throwable is logged and swallowed, and true is returned, so the caller still treats
        // the operation as handled.
        try {
            return doRequestContentSummary(entityId, operationName, timeout, operationId);
        } catch (Throwable e) {
            logger.error(STRINGS[2], e);
            return true;
        }
    }

    @SuppressWarnings({"unchecked"})
    private boolean doRequestContentSummary(long entityId, String operationName, long timeout, long operationId) {
        // An entity the monitor does not watch gets a FAILED status, which the next
        // getOperationStatuses call reports.
        if (!objectMonitor.isMonitored(entityId)) {
            logger.info("" + operationName + STRINGS[0] + entityId + "");
            statuses.put(operationId, AppAgentOperationStatus.FAILED);
            return true;
        }

        contentProcessor.addOperation(new OperationRecord(entityId, System.currentTimeMillis(), timeout, OperationInfo.OperationType.OBJECT_CONTENT_SUMMARY, operationId));
        return true;
    }

    @Override
    public boolean requestContentDump(long entityId, String operationName, long timeout, long operationId) {
        // Same check as for summaries; only the record type differs, OBJECT_CONTENT_DUMP instead
        // of OBJECT_CONTENT_SUMMARY.
        if (!objectMonitor.isMonitored(entityId)) {
            logger.info("" + operationName + STRINGS[15] + entityId + "");
            statuses.put(operationId, AppAgentOperationStatus.FAILED);
            return true;
        }

        contentProcessor.addOperation(new OperationRecord(entityId, System.currentTimeMillis(), timeout, OperationInfo.OperationType.OBJECT_CONTENT_DUMP, operationId));
        return true;
    }

    @Override
    public boolean requestAccessorTrace(long entityId, String operationName, long timeout, long operationId) {
        try {
            return doRequestAccessorTrace(entityId, operationName, timeout, operationId);
        } catch (Throwable e) {
            logger.warn(STRINGS[12], e);
            return true;
        }
    }

    /**
     * Single-request counterpart of collectAccessorTargets: it makes the same choice of target
     * type but sends its one target straight to the trace manager.
     */
    private boolean doRequestAccessorTrace(long entityId, String operationName, long timeout, long operationId) throws ClassNotFoundException {
        Map<ActivityTraceConfig, Integer> accessorTargets = new HashMap<ActivityTraceConfig, Integer>();

        // check if this is a constructor for a memory object
        MemoryRequest info = objectMonitor.getMemoryRequest(entityId);
        // A pending memory request takes precedence: the constructor of its class is traced even
        // if the entity is not monitored.
        if (null != info) {
            accessorTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR, entityId, info.getClassName(), operationId), (int) timeout);
        } else if (!objectMonitor.isMonitored(entityId)) {
            // otherwise check the map
            logger.info("" + operationName + STRINGS[4] + entityId + "");
            statuses.put(operationId, AppAgentOperationStatus.FAILED);
            return true;
        } else {
            // For a monitored entity an alert is expected here; any exception, including one from
            // a missing alert, is caught and logged by requestAccessorTrace.
            MemoryAlert LeakAlert = objectMonitor.getMemoryAlert(entityId);
            String leakClass = LeakAlert.getClassName();

            if (LeakAlert.isMap()) {
                accessorTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.MAP_PUT_ACCESSOR, entityId, leakClass, operationId), (int) timeout);
            } else if (LeakAlert.isCollection()) {
                accessorTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.COLLECTION_ADD_ACCESSOR, entityId, leakClass, operationId), (int) timeout);
            } else {
                // Neither map nor collection: only an entity whose memory entry is configured as
                // MEMORY_STRUCTURE gets a cache accessor trace; otherwise nothing is added and the
                // call still returns true.
                Long cacheId = ((MemoryMonitor2) objectMonitor).getMemoryEntryId(Long.valueOf(entityId));
                if (null != cacheId && MonitorConfigRegistry.getConfiguration(cacheId.longValue()).getType() == ConfigurationInfo$Type.MEMORY_STRUCTURE) {
                    accessorTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.CACHE_ACCESSOR, entityId, leakClass, operationId), (int) timeout);
                }
            }
        }

        if (!accessorTargets.isEmpty()) {
            cacheProcessor.addTraces(accessorTargets);
        }
        return true;
    }

    @Override
    public void startActivityTrace(String className, String methodName, int duration) {
        Map<ActivityTraceConfig, Integer> targets = new HashMap<ActivityTraceConfig, Integer>(1);
        // duration is in minutes, so 3 becomes 180000 ms.
        targets.put(new ActivityTraceConfig(className, methodName), duration * 60 * 1000);
        cacheProcessor.addTraces(targets);
    }

    @Override
    public void clearCaches() {
        // clearCaches, flushContent and flushSummaries each cancel one group of traces in the
        // trace manager: cache, accessor and constructor traces respectively.
        cacheProcessor.cancelCacheTraces();
    }

    @Override
    public void flushContent() {
        cacheProcessor.cancelAccessorTraces();
    }

    @Override
    public void flushSummaries() {
        cacheProcessor.cancelConstructorTraces();
    }

    @SuppressWarnings({"unchecked"})
    public boolean collectAccessorTargets(long entityId, String operationName, Map<ActivityTraceConfig, Integer> activityTraceTargets, long timeout, long operationId) throws ClassNotFoundException {
        // check if this is a constructor for a memory object
        MemoryRequest info = objectMonitor.getMemoryRequest(entityId);
        if (null != info) {
            activityTraceTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR, entityId, info.getClassName(), operationId), (int) timeout);
            return true;
        }

        // otherwise check the map
        if (!objectMonitor.isMonitored(entityId)) {
            logger.info("" + operationName + STRINGS[1] + entityId + "");
            statuses.put(operationId, AppAgentOperationStatus.FAILED);
            return true;
        }

        MemoryAlert LeakAlert = objectMonitor.getMemoryAlert(entityId);
        String leakClass = LeakAlert.getClassName();

        if (LeakAlert.isMap()) {
            activityTraceTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.MAP_PUT_ACCESSOR, entityId, leakClass, operationId), (int) timeout);
            return true;
        }

        if (LeakAlert.isCollection()) {
            activityTraceTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.COLLECTION_ADD_ACCESSOR, entityId, leakClass, operationId), (int) timeout);
            return true;
        }

        Long cacheId = ((MemoryMonitor2) objectMonitor).getMemoryEntryId(Long.valueOf(entityId));
        if (null != cacheId && MonitorConfigRegistry.getConfiguration(cacheId.longValue()).getType() == ConfigurationInfo$Type.MEMORY_STRUCTURE) {
            activityTraceTargets.put(new ActivityTraceConfig(ActivityTraceTargetType.CACHE_ACCESSOR, entityId, leakClass, operationId), (int) timeout);
        }
        return true;
    }

    @Override
    public void trackAll(Object thiz) {
        if (disabled) return;
        // Annotates the trace with -1L in place of an entity id.
        cacheProcessor.annotateTrace(-1L);
    }

    private long getOperationTimeout(AppAgentOperation operation) {
        // The timeout property is read in minutes; a missing value falls back through
        // toIntOrDefault to DEFAULT_LIMIT.
        int timeout = DEFAULT_LIMIT;

        NameValuePair[] props = operation.getProperties();
        if (null != props && props.length > 0) {
            Map<String, String> paramMap = NameValuePair.convertNameValuePairsToMap(props);
            timeout = StringUtils.toIntOrDefault(paramMap.get(STRINGS[11]), DEFAULT_LIMIT);
        }

        // Converts minutes to milliseconds: 10 becomes 10 * 60 * 1000 = 600000.
        return timeout * 60 * 1000;
    }


    @Override
    public void trackObject(Object o, int argPos) {
        if (disabled) return;
        // Tries the object's own id first, then a lookup by class name, and ignores objects that
        // match neither; o must be non-null when the first lookup fails, since its class is read.
        Long id = objectMonitor.getEntityId(o);

        if (null == id) {
            // fall back to a lookup by class name
            id = objectMonitor.getEntityIdByClassName(o.getClass().getName());
            if (null == id) {
                return;
            }
        }

        cacheProcessor.annotateTrace(id);
    }

    @Override
    public void reportTrackedObject(Object o, int argPos) {
        if (disabled) return;
        // Requires both this processor and the monitor configuration to be enabled; only the
        // class-name lookup is used, and the object is reported only if the dump tracker currently
        // tracks that id.
        if (!MonitorConfigState.isEnabled()) return;

        Long id = objectMonitor.getEntityIdByClassName(o.getClass().getName());
        if (null != id && tracker.isTracked(id)) {
            objectMonitor.reportObject(o, argPos, ApplicationDiagnosticDataType.TRACKED_OBJECT);
        }
    }

    @Override
    public void handleIds(Collection<Long> filteredIds) {
        // The content processor and the dump tracker both receive the same ids.
        if (disabled) return;
        contentProcessor.applyIds(filteredIds);
        tracker.scheduleRemoval(filteredIds);
    }

    @Override
    public Map<Long, AppAgentOperationStatus> getOperationStatuses() {
        // While disabled, an empty map is returned and nothing is drained.
        if (disabled) return Collections.emptyMap();

        // Later putAll calls overwrite earlier ones for the same operation id, so the order local
        // FAILED, trace manager, content processor, dump tracker, memory monitor decides which
        // status wins.
        Map<Long, AppAgentOperationStatus> toReturn = new HashMap<Long, AppAgentOperationStatus>();
        toReturn.putAll(statuses);

        toReturn.putAll(cacheProcessor.drainCompletedStatuses());
        toReturn.putAll(contentProcessor.getSummaryStatuses());
        toReturn.putAll(tracker.drainStatuses());
        toReturn.putAll(collectionTracker.drainStatuses());
        // Local statuses are cleared after copying, so each recorded FAILED appears in one
        // returned map.
        statuses.clear();
        return toReturn;
    }
}
