/*
 * Tracks objects and named requests for memory monitoring and feeds their counts, sizes and growth
 * into a call stack metrics collector. Pending candidates are keyed by description or request
 * name, active entries by numeric id, and every map is bounded: caches at 500 entries, request
 * names through LRU sets where adding past the limit drops the eldest name. Objects arrive through
 * examine or track, which both stop once objectEntryLimit identities are held; requests arrive
 * through trackRequest and registerRequest. The constructor schedules two periodic tasks that
 * receive the monitor itself, and the static methods near the end hand its private maps to other
 * package code. disable clears the maps and raises the flag isDisabled reports, and enable lowers
 * it again.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelHandle;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.MemoryMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.ContentSummaryProcessor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ReportFlusher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CallStackMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.util.BuilderMetric;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.BoundedMap;
import com.fenvetra.ee.agent.util.IdentityMap;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.dto.memory.MemoryConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.SizeSeries;
import com.fenvetra.ee.util.collections.ConcurrentReferenceHashMap;
import com.fenvetra.ee.util.collections.ObjectCollection;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.memory.MemoryBackend;
import com.fenvetra.ee.util.memory.MemoryCalculatorFactory;
import com.fenvetra.ee.util.memory.MemoryLogWriter;
import com.fenvetra.ee.util.memory.MetricAggregates;
import com.fenvetra.ee.util.memory.SerialMeta;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ElapsedTimer;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.fenvetra.ee.util.memory.ObjectContentSummary;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance per injector; the scheduled tasks created in the constructor hold a
 * reference to it, so its maps outlive any single call.
 */
@Singleton
public class MemoryMonitor2 implements ObjectMonitor {
    private static final Logger logger;
    private static final Logger memoryLogger;
    private static final Logger2 eventLogger;
    /**
     * Table of message fragments filled once in the static block; log calls below concatenate
     * entries by index with runtime values.
     */
    private static final String[] strings;

    public static final int DEFAULT_TRACKED_LIMIT = 200;
    public static final int DEFAULT_COLLECTION_LIMIT = 50;
    public static final int DEFAULT_CLASS_LIMIT = 50;
    /**
     * Set to 250 in the static block, which runs before any constructor, and copied into
     * objectEntryLimit when the instance is built.
     */
    public static int initialObjectLimit;
    /**
     * objectLimit caps how many request names registerRequest keeps in CurrentStatistics and
     * EvaluationTypeMapping.
     */
    private final int objectLimit = DEFAULT_COLLECTION_LIMIT, classLimit = DEFAULT_CLASS_LIMIT, minIntervalSeconds = 10, maxIntervalSeconds = 60;

    /**
     * Read on every trackRequest call without a lock, so a new value from setTrackedObjectLimit
     * takes effect on the next request; it caps both trackedByName and the trackedNames LRU set.
     */
    private volatile int trackedObjectLimit = DEFAULT_TRACKED_LIMIT;

    /**
     * Per-description cap on held objects, checked both for pending candidates in
     * ThresholdStatistics and for live objects of an active entry in HeapAllocationMetric.
     */
    private int collectionLimit = DEFAULT_COLLECTION_LIMIT;
    /**
     * Upper bound on identityNames size; isObjectLimitReached compares with >=, so with 250 the
     * 250th held object already blocks new ones.
     */
    private int objectEntryLimit;

    /**
     * Its count is set back to 1 whenever applyConfiguration runs.
     */
    private final StandardDeviationProvider alarmAggregator;

    /**
     * Wraps the size calculator built from the JVM Instrumentation; the class, depth and
     * class-filter setters all reach the calculator through it.
     */
    private final SerialMeta serialMeta;
    private final TaskScheduler ExitPointHeapMetric;
    /**
     * Keys compare by identity, so two equal but distinct objects are held as separate entries;
     * the value is the description an active entry is found by in aggregationService.
     */
    private final IdentityMap<Object, String> identityNames;

    /**
     * Size history per active entry id; updateMemorySizes walks its keys and updateSeries appends
     * to it.
     */
    private final BoundedCache<Long, SizeSeries> sizeTrackers;
    /**
     * Live objects of each active entry id; removeEntry drops the collection and unmarks each
     * object in identityNames.
     */
    private final BoundedCache<Long, ObjectCollection<Object>> HeapAllocationMetric;
    private final BoundedCache<Long, LongBox> memoryEntries;
    /**
     * Request per active entry id, read by findRequest and getRequest and walked by clearRequests.
     */
    private final BoundedCache<Long, MemoryRequest> EntityMarker;
    /**
     * Alert per active entry id; removeAll walks its keys and removeEntry filters them by data
     * type.
     */
    private final BoundedCache<Long, MemoryAlert> objectEntries;
    /**
     * Maps a description or request key to its active entry id; isTracked and addTracked treat a
     * hit here as already monitored.
     */
    private final BoundedCache<String, LongBox> aggregationService;
    /**
     * Maps a request name to its entry id; its size is what trackRequest compares with
     * trackedObjectLimit.
     */
    private final BoundedCache<String, LongBox> trackedByName;

    // LRU sets that bound the number of tracked names; the eldest name is evicted once the limit is reached
    private final LruEvictionMap<String, Object> trackedNames;
    /**
     * Recency set over the names in CurrentStatistics; always updated under its own lock together
     * with that cache.
     */
    private final LruEvictionMap<String, Object> EvaluationTypeMapping;


    /**
     * Candidate objects per description that are not yet an active entry; at most collectionLimit
     * objects per key.
     */
    private final BoundedCache<String, ObjectCollection<Object>> ThresholdStatistics;
    /**
     * First alert seen for a pending description; putIfAbsent keeps it, so later alerts for the
     * same key do not replace it.
     */
    private final BoundedCache<String, MemoryAlert> HistoricalStatistics;
    /**
     * Pending requests by name, bounded to objectLimit names through EvaluationTypeMapping.
     */
    private final BoundedCache<String, MemoryRequest> CurrentStatistics;

    //elapsed timers per tracked entry
    private final Map<Long, ElapsedTimer> objectTypes;

    private ContentSummaryProcessor SocketIoMetrics;

    /**
     * Starts at 1 and applyConfiguration puts it back to 1; exposed through the sampling interval
     * getter and setter.
     */
    private int TransactionExitPointHeapMetric = 1;

    private final CallStackMetrics metricsCollector;

    private final IConfigurationChannel configChannel;
    private final InterceptorRegistry instrumentationRules;

    private final ConfigChannel ProtoField;
    private final MetricAggregates metricAggregates;

    /**
     * True from disable until enable; isDisabled hands it to package code, and volatile makes the
     * change visible across threads.
     */
    private volatile boolean HeapAllocationMetricBuilder = false;

    //counts how often the object limit was reached; reset after every 100 hits
    private volatile int PerformanceMetric;
    /**
     * Shared value for both LRU sets, where only keys and their order matter.
     */
    private final Object placeholder = new Object();
    private final MemoryAlertRegistry registry = new MemoryAlertRegistry();

    private final ReportFlusher reportFlusher;

    @Inject
    public MemoryMonitor2(IConfigurationChannel rtConfigChannel, ConfigurationApi configurationApi, InstrumentationContext configChannel, AgentKernelContext agentBaseContext,
                          KernelHandle servicesApi, Instrumentation instrumentation,
                          ReportFlusherImpl reportFlusher,
                          ConfigChannel ProtoField,
                          CallStackMetrics callStackMetrics) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;

        // Starts from the static default, 250 unless changed elsewhere, and can later be replaced
        // through setObjectEntryLimit.
        this.objectEntryLimit = MemoryMonitor2.initialObjectLimit;
        this.alarmAggregator = new Stopwatch(0);
        this.identityNames = new BuilderMetric().withOptions(EnumSet.of(ConcurrentReferenceHashMap.Option.IDENTITY_COMPARISONS)).withName(strings[40]).withDescription(strings[38]).build();
        // Each cache holds at most 500 entries; the two table strings give it a name and a
        // description.
        this.sizeTrackers = new BoundedCache(500, strings[20], strings[27]);
        this.HeapAllocationMetric = new BoundedCache(500, strings[29], strings[39]);
        this.memoryEntries = new BoundedCache(500, strings[30], strings[21]);
        this.EntityMarker = new BoundedCache(500, strings[24], strings[43]);
        this.objectEntries = new BoundedCache(500, strings[31], strings[23]);
        this.aggregationService = new BoundedCache(500, strings[33], strings[28]);
        this.trackedByName = new BoundedCache(500, strings[34], strings[41]);
        this.trackedNames = new LruEvictionMap();
        this.EvaluationTypeMapping = new LruEvictionMap();
        this.ThresholdStatistics = new BoundedCache(500, strings[42], strings[35]);
        this.HistoricalStatistics = new BoundedCache(500, strings[32], strings[36]);
        this.CurrentStatistics = new BoundedCache(500, strings[25], strings[22]);

        this.objectTypes = new BoundedMap(500, strings[26], strings[37]);

        this.PerformanceMetric = 0;

        this.configChannel = rtConfigChannel;

        this.instrumentationRules = configChannel.getInterceptorRegistry();

        this.metricAggregates = new AggregatedMetricsHolder(servicesApi);

        LogWrapper delegateLogger = new LogWrapper(memoryLogger);
        // Memory logs go through the wrapped memory logger and into the agent's logs directory.
        MemoryLogWriter memoryLogWriter = new MemoryLogWriter(delegateLogger, agentBaseContext.getLogsDir());

        // The ADVANCED calculator type is chosen here; the aggregates holder is built just above
        // because SerialMeta takes it as an argument.
        this.serialMeta = new SerialMeta(instrumentation, delegateLogger, MemoryCalculatorFactory.CalculatorType.ADVANCED, memoryLogWriter, metricAggregates);

        this.ProtoField = ProtoField;

        this.ExitPointHeapMetric = configurationApi.getPrimary();
        // Flush task: first run 10 seconds after construction, then every 10 seconds.
        this.ExitPointHeapMetric.schedule(new MemoryFlushTask(this, this), 10, 10, AgentTimeUnit.SECONDS);
        // Collection task: first run after 65 seconds, then every 60 seconds, so it starts after
        // several flush runs have passed.
        this.ExitPointHeapMetric.schedule(new MemoryCollectionTask(this, this), 65, 60, AgentTimeUnit.SECONDS);

        this.reportFlusher = reportFlusher;
        this.metricsCollector = callStackMetrics;

        if (controlFlag) {
            DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
        }
    }

    /**
     * Raises the disabled flag before clearing, so isDisabled already reports true while the maps
     * are being emptied.
     */
    public void disable() {
        HeapAllocationMetricBuilder = true;

        this.ProtoField.reset();

        this.objectEntries.clear();
        this.HeapAllocationMetric.clear();
        this.memoryEntries.clear();
        this.objectTypes.clear();
        this.sizeTrackers.clear();

        this.identityNames.clear();

        /*
         * tracked objects
         */
        this.EntityMarker.clear();
        this.objectEntries.clear();
        this.trackedByName.clear();

        this.aggregationService.clear();

        /*
         * collected statistics
         */
        this.CurrentStatistics.clear();
        this.ThresholdStatistics.clear();
        this.HistoricalStatistics.clear();
    }

    public void setClassLimit(int classLimit) {
        // Forwards to the calculator held by serialMeta; the same holds for setDepth.
        this.serialMeta.getCalculator().setClassLimit(classLimit);
    }

    public void setDepth(int depth) {
        this.serialMeta.getCalculator().setDepth(depth);
    }

    /**
     * Casts the calculator to MemoryBackend; any other calculator type makes the cast throw
     * ClassCastException, and the same holds for setExaminedClasses.
     */
    public void setIgnoredClasses(Set<String> examiningClasses) {
        ((MemoryBackend) this.serialMeta.getCalculator()).setIgnoredClasses(examiningClasses);
    }

    public void setExaminedClasses(Set<String> examiningClasses) {
        ((MemoryBackend) this.serialMeta.getCalculator()).setExaminedClasses(examiningClasses);
    }

    public void enable() {
        HeapAllocationMetricBuilder = false;
    }

    /** Drops everything collected so far and goes on monitoring (the collection restarts). */
    public void reset() {
        // Order matters: disable clears all collected state, and enable then lowers the flag so
        // monitoring goes on with empty maps.
        disable();
        enable();
    }

    public void setContentSummaryProcessor(ContentSummaryProcessor contentSummaryProcessor) {
        this.SocketIoMetrics = contentSummaryProcessor;
    }

    public void applyConfiguration(MemoryConfiguration config) {
        // Applies the configuration to the shared static state first, then sets the sampling
        // interval and the alarm count back to 1.
        com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState.apply(config);
        this.TransactionExitPointHeapMetric = 1;
        this.alarmAggregator.setCount(1);
    }

    public void setTrackedObjectLimit(int trackedObjectLimit) {
        this.trackedObjectLimit = trackedObjectLimit;
    }

    public void setCollectionLimit(int collectionLimit) {
        this.collectionLimit = collectionLimit;
    }

    public void setObjectEntryLimit(int objectEntryLimit) {
        this.objectEntryLimit = objectEntryLimit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean trackRequest(MemoryRequest tracked) {
        // The request name is the key for both trackedByName and the trackedNames LRU set.
        String trackedName = tracked.name;
        LongBox memoryEntryId = (LongBox) this.trackedByName.get(trackedName);
        // Eviction path, taken only for a name not yet known while trackedByName is full; for
        // example, with the limit at 200 and 200 names held, a new name pushes out the eldest name
        // and its entry.
        if (memoryEntryId == null && this.trackedByName.size() >= this.trackedObjectLimit) {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[57] + this.trackedObjectLimit + strings[54]);
            }

            String oldTrackedNames = null;
            LongBox oldTrackedName = null;

            synchronized (this.trackedNames) {
                // If the LRU set holds fewer names than the limit, nothing is evicted and the
                // request still goes on to registerRequest.
                if (this.trackedNames.size() >= this.trackedObjectLimit) {
                    try {
                        //enable eviction so that adding the new name drops the eldest one
                        this.trackedNames.setEvictionEnabled(true);

                        this.trackedNames.put(trackedName, this.placeholder);

                        // The key read here, if any, is the name dropped from trackedByName below;
                        // null leaves trackedByName untouched.
                        oldTrackedNames = (String) this.trackedNames.getEldestKey();
                    } finally {
                        //reset the LRU
                        this.trackedNames.reset();
                    }

                    if (oldTrackedNames != null)
                        oldTrackedName = (LongBox) this.trackedByName.remove(oldTrackedNames);
                }
            }

            if (logger.isDebugEnabled() && null != oldTrackedName) {
                logger.debug(strings[52] + oldTrackedNames + strings[53] + oldTrackedName + strings[55]);
            }

            if (null != oldTrackedName) {
                // The evicted name's id also keys its request and its live objects, so both are
                // removed by that id.
                this.EntityMarker.remove(oldTrackedName.getValue());
                this.HeapAllocationMetric.remove(oldTrackedName.getValue());

                //drop the evicted entry's values from the call stack metrics as well
                this.metricsCollector.recordInstanceCountOnly(ApplicationDiagnosticDataType.TRACKED_OBJECT, oldTrackedName.getValue());
                this.metricsCollector.recordShallowSizeOnly(ApplicationDiagnosticDataType.TRACKED_OBJECT, oldTrackedName.getValue());
            }

            // The new request is only registered as pending here; its id is not added to
            // trackedByName in this method.
            return registerRequest(tracked);
        }

        // A known name skips registration: its recency is refreshed and the new count and size are
        // recorded against the existing id.
        if (memoryEntryId == null) {
            return registerRequest(tracked);
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[56] + tracked);
            }

            // Puts the name again only to mark it most recently used, so it is the last to be
            // evicted.
            synchronized (this.trackedNames) {
                this.trackedNames.put(trackedName, this.placeholder);
            }

            // Count and shallow size come straight from the request object and go to the entry id
            // already assigned to the name.
            this.metricsCollector.recordInstanceCount(ApplicationDiagnosticDataType.TRACKED_OBJECT, memoryEntryId.getValue(), tracked.count);
            this.metricsCollector.recordShallowSize(ApplicationDiagnosticDataType.TRACKED_OBJECT, memoryEntryId.getValue(), tracked.size);

            return true;
        }
    }

    /**
     * Stores the request under its name in CurrentStatistics, keeping at most objectLimit names
     * through the EvaluationTypeMapping LRU set; it returns true in every case.
     */
    private boolean registerRequest(MemoryRequest tracked) {
        String id = null;
        MemoryRequest dto = null;

        String criteria = tracked.name;
        // Full only for a new name: an existing name, or a cache below 50 entries, takes the
        // simple overwrite branch further down.
        if (!CurrentStatistics.containsKey(criteria) && CurrentStatistics.size() >= this.objectLimit) {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[18]);
            }

            synchronized (this.EvaluationTypeMapping) {
                // When the LRU set is below the limit while the cache is full, the request is
                // stored without evicting anything.
                if (this.EvaluationTypeMapping.size() >= this.objectLimit) {
                    try {
                        //enable eviction so that adding the new criteria drops the eldest one
                        this.EvaluationTypeMapping.setEvictionEnabled(true);

                        this.EvaluationTypeMapping.put(criteria, this.placeholder);

                        id = (String) this.EvaluationTypeMapping.getEldestKey();
                    } finally {
                        //reset the LRU
                        this.EvaluationTypeMapping.reset();
                    }

                    // The new request is stored only when an eldest name comes back and has been
                    // removed; with no eldest name it is logged but not kept.
                    if (id != null) {
                        dto = (MemoryRequest) CurrentStatistics.remove(id);
                        //add this object description
                        CurrentStatistics.put(criteria, tracked);
                    }
                } else {
                    //add this object description
                    CurrentStatistics.put(criteria, tracked);
                    this.EvaluationTypeMapping.put(criteria, this.placeholder);
                }
            }

            if (logger.isDebugEnabled() && null != dto) {
                logger.debug(strings[19] + id + strings[15]);
            }
            logger.info(strings[17] + tracked);
        } else {
            // Overwrites the request for a known name and refreshes its recency under the same
            // lock as the eviction path.
            synchronized (this.EvaluationTypeMapping) {
                //add this object description
                CurrentStatistics.put(criteria, tracked);
                this.EvaluationTypeMapping.put(criteria, this.placeholder);
            }
            logger.info(strings[16] + tracked);
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
     @Override
	public boolean examine(Object objectToExamine, int ruleId, ApplicationDiagnosticDataType metricContext) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // Once the identity limit is reached, no object is examined, and the check itself triggers
        // a flush.
        if (isObjectLimitReached())
            return false;

        // An object already held by identity counts as tracked and is not described or added
        // again.
        if (this.identityNames.containsKey(objectToExamine)) {
            if (logger.isTraceEnabled())
                logger.trace(strings[45] + ReflectionUtil.getDisplayName(objectToExamine.getClass()) + strings[49]);
            return true;
        }

        // The probe handles of the rule that fired decide how the object is described.
        BciProbeHandle[] breakpoints = this.instrumentationRules.getRule(ruleId).getProbeHandles();
        for (BciProbeHandle iip : breakpoints) {
            BciPoint ib = iip.getBciPoint();
            // The first object probe of the rule decides the result, since the method returns from
            // inside this branch.
            if (ib instanceof ObjectBciPoint) {
                ObjectBciPoint cb = (ObjectBciPoint) ib;
                ObjectDataTransformer constraint = cb.getTransformer();

                //describe the object with the probe's transformer
                String objectContent = MethodDataExtractor.transformToString(objectToExamine, constraint);

                // An empty description falls back to the class name, so the key used for tracking
                // is never empty.
                if (StringUtils.isEmpty(objectContent)) {
                    logger.info(strings[50] + objectToExamine.getClass()
                            + strings[46] + constraint.getTransformerType() + strings[51]);
                    objectContent = ClassNameHelper.getClassName(objectToExamine.getClass());
                }

                // Capacity 2 with load factor 1 holds exactly the two entries below without
                // resizing.
                Map<String, String> metadata = new HashMap(2, 1);
                metadata.put(strings[48], strings[44]);
                metadata.put(strings[47], Long.toString(Clock.now()));

                // The description serves as both name and description of the alert, so it becomes
                // the key addTracked groups objects by.
                return addTracked(new MemoryAlert(objectToExamine, objectContent, objectContent, cb.getDescriptor(), metadata, cb.getOptions(),
                        ApplicationDiagnosticDataType.MEMORY));
            }
            if (controlFlag) {
                break;
            }
        }

        // Reached when the rule has no object probe, so nothing is tracked.
        return false;
    }

    /**
     * Returns true and flushes through the memory monitor singleton on each call made while
     * identityNames is at or above objectEntryLimit.
     */
    public boolean isObjectLimitReached() {
        if (this.identityNames.size() >= this.objectEntryLimit) {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[67] + this.identityNames.size() + strings[65]);
            }

            // Only every 100th hit logs at info level: hits 1 to 99 log at debug only, the 100th
            // logs info and sets the counter back to 0.
            this.PerformanceMetric++;

            if (this.PerformanceMetric % 100 == 0) {
                logger.info(strings[66] + this.identityNames.size() + strings[68]);
                this.PerformanceMetric = 0;
            }

            //flush immediately
            MemoryMonitor.getInstance().flush();
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean track(MemoryAlert tracked) {
        // Same gate as examine: no alert is added once the identity limit is reached.
        if (isObjectLimitReached())
            return false;

        return addTracked(tracked);
    }

    public boolean isTracked(String key) {
        // True when the key is pending in HistoricalStatistics or already active in
        // aggregationService.
        return this.HistoricalStatistics.get(key) != null || this.aggregationService.get(key) != null;
    }

    /**
     * Adds the alert's target either to the candidate pool of a pending description or to the live
     * objects of an active entry; true means the object was taken.
     */
    private boolean addTracked(MemoryAlert tracked) {
        if (tracked.getTarget() == null)
            return false;

        // The description groups objects: every alert with the same description shares one pending
        // pool or one active entry.
        String key = tracked.getDescription();

        /*
        first check whether this object is monitored
        */
        LongBox entryId = (LongBox) this.aggregationService.get(key);
        // Not active yet, so the object joins the pending pool for its description.
        if (entryId == null) {
            ObjectCollection<Object> dto = (ObjectCollection<Object>) this.ThresholdStatistics.get(key);
            // Cap on the pending pool: with collectionLimit 50 and 50 objects already pooled, the
            // 51st is refused and logged.
            if (dto != null && dto.size() >= this.collectionLimit) {
                logger.info(strings[14]
                        + dto.size() + strings[13] + key + strings[5] + tracked + strings[8]);

                return false;
            }

            // Only the first alert for a key is stored and creates the pool; later alerts for the
            // same key only add their target.
            if (this.HistoricalStatistics.putIfAbsent(key, tracked) == null) {
                logger.info(strings[3] + tracked + "");
                this.ThresholdStatistics.putIfAbsent(key, new ObjectCollection());
            }

            ((ObjectCollection<Object>) this.ThresholdStatistics.get(key)).add(tracked.getTarget());

            return true;
        }

        //else, this object is currently monitored

        //add object to the active monitored object
        if (tracked.getDataType() == ApplicationDiagnosticDataType.MEMORY) {
            ObjectCollection<Object> dto = (ObjectCollection<Object>) this.HeapAllocationMetric.get(entryId.getValue());
            if (dto.size() >= this.collectionLimit) {
                logger.info(strings[6]
                        + dto.size() + strings[11] + key + strings[4] + tracked + strings[9]);
                return false;
            }

            dto.add(tracked.getTarget());
            return true;
        } else {
            // A COLLECTIONS alert for an active entry is logged and refused.
            if (tracked.getDataType() == ApplicationDiagnosticDataType.COLLECTIONS) {
                logger.info(strings[10] + entryId + strings[12] + tracked + "");
                if (DynamicRulesManager_Factory.controlFlag == 0)
                    return false;
            }
        }

        // Any other data type for an active entry is logged and not added.
        logger.info(strings[7] + tracked);
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getEntryId(Object objectToExamine) {
        // Two-step lookup: object identity to description, then description to entry id; null when
        // the object is not held.
        String criteria = (String) this.identityNames.get(objectToExamine);

        if (null != criteria) {
            LongBox cb = (LongBox) this.aggregationService.get(criteria);
            return cb.getValue();
        }

        return null;
    }

    public MemoryRequest findRequest(long objectEntryId) {
        return (MemoryRequest) this.EntityMarker.get(objectEntryId);
    }

    public MemoryAlert findAlert(long threshold) {
        return (MemoryAlert) this.objectEntries.get(threshold);
    }

    public void removeCollections() {
        removeAll(ApplicationDiagnosticDataType.COLLECTIONS);
    }

    /**
     * Clears request names and pending requests, then removes from aggregationService the key of
     * each request still stored by id before clearing that map too.
     */
    public void clearRequests() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.trackedByName.clear();
        this.CurrentStatistics.clear();

        // Walks the id map before it is cleared, since it is the only place the request keys are
        // still stored.
        for (Long identifier : EntityMarker.keys()) {
            MemoryRequest dto = EntityMarker.get(identifier);
            if (null != dto) {
                this.aggregationService.remove(dto.getKey());
            }
            if (controlFlag) {
                break;
            }
        }

        this.EntityMarker.clear();
    }

    public void removeMemory() {
        removeAll(ApplicationDiagnosticDataType.MEMORY);
    }

    /**
     * Visits every active alert id; removeEntry removes only the entries whose data type matches,
     * so other types stay.
     */
    public void removeAll(ApplicationDiagnosticDataType activityType) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        for (Long threshold : this.objectEntries.keys()) {
            removeEntry(activityType, threshold);
            if (controlFlag) {
                break;
            }
        }
    }

    /**
     * Removes one active entry from every per-id map, from the key index and, for MEMORY entries,
     * from memoryEntries.
     */
    private void removeEntry(ApplicationDiagnosticDataType activityType, Long threshold) {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        MemoryAlert dto = this.objectEntries.get(threshold);
        if (dto.getDataType() == activityType) {
            this.aggregationService.remove(dto.getName());
            this.objectEntries.remove(threshold);
            this.objectTypes.remove(threshold);

            if (activityType == ApplicationDiagnosticDataType.MEMORY)
                this.memoryEntries.remove(threshold);

            this.sizeTrackers.remove(threshold);

            //remove the active equivalents
            ObjectCollection<Object> aliveReferences = this.HeapAllocationMetric.remove(threshold);

            if (null != aliveReferences && aliveReferences.size() > 0) {
                for (Object borrowedObject : aliveReferences.items()) {
                    this.identityNames.remove(borrowedObject);
                    if (controlFlag) {
                        break;
                    }
                }
            }
        }
    }

    public void inspect(Object object) {
    }

    /**
     * The state of the monitored object of the given id (its configuration properties, null when the
     * object is not monitored), as the activity trace reports of a dump request describe it.
     */
    public ObjectContentSummary getDumpState(long id) {
        return getDump(id);
    }

    /** The content summary of the monitored object of the given id. */
    public ObjectContentSummary getDump(long id) {
        // An unknown id still yields a summary, with null name, config and description; the
        // timestamp comes from the system clock, not from Clock.
        MemoryAlert alert = this.objectEntries.get(id);
        return alert == null ? new ObjectContentSummary(id, null, System.currentTimeMillis(), null, null)
                : new ObjectContentSummary(id, alert.getName(), System.currentTimeMillis(), alert.getConfig(), alert.getDescription());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MemoryAlert getAlert(long id) {
        return this.objectEntries.get(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasLiveObjects(long id) {
        // True only when the entry has a live-object collection and it holds at least one object.
        return this.HeapAllocationMetric.get(id) != null && this.HeapAllocationMetric.get(id).size() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MemoryRequest getRequest(long id) {
        return (MemoryRequest) this.EntityMarker.get(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getTrackedId(String name) {
        // Null for a name that has no entry id.
        LongBox cb = (LongBox) this.trackedByName.get(name);
        if (cb == null)
            return null;
        return cb.getValue();
    }

    public Long getMemoryEntryId(Long entryId) {
        LongBox cb = (LongBox) this.memoryEntries.get(entryId);
        if (cb == null)
            return null;
        return cb.getValue();
    }

    public int getSamplingInterval() {
        return this.TransactionExitPointHeapMetric;
    }

    public void setSamplingInterval(int handle) {
        this.TransactionExitPointHeapMetric = handle;
    }

    //updates the size series of all tracked memory entries
    void updateMemorySizes() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // Walks the ids that have a size series and reads each one's alert; only MEMORY entries
        // are sampled.
        for (Long i : this.sizeTrackers.keys()) {
            MemoryAlert precision = this.objectEntries.get(i);
            if (precision.getDataType() == ApplicationDiagnosticDataType.MEMORY) {
                AggregatedMetric cr =
                        metricsCollector.getDeepSizeMetric(ApplicationDiagnosticDataType.MEMORY, i);
                // The current deep size comes from the metrics collector; zero or negative values
                // are skipped and leave the series unchanged.
                long counter = cr.getCurrentValue();

                //capture all memory sizes
                if (counter > 0) {
                    this.updateSeries(ApplicationDiagnosticDataType.MEMORY, i, counter);
                }
            }
            if (controlFlag) {
                break;
            }
        }
    }

    /**
     * Appends a timestamped point to the entry's series and records the series maximum as the
     * growth factor; an id without a series records nothing.
     */
    void updateSeries(ApplicationDiagnosticDataType type, long identifier, long metric) {
        SizeSeries opc = (SizeSeries) this.sizeTrackers.get(identifier);
        if (null != opc) {
            opc.add(Clock.now(), metric);

            long maximum = opc.getMaximum();
            boolean checkAggregation = true;
            // A positive maximum consults shouldFlush and skips the aggregation check; a maximum
            // of 0 leaves checkAggregation true, so shouldAggregate is consulted instead.
            if (maximum > 0) {
                checkAggregation = false;
                if ((this.reportFlusher.shouldFlush(identifier))) {
                    logger.info(strings[63] + opc.getName() + ""
                            + identifier + strings[64]);
                    checkAggregation = DynamicRulesManager_Factory.controlFlag != 0;
                }
            }

            if (checkAggregation && this.reportFlusher.shouldAggregate(identifier)) {
                logger.info(strings[58] + opc.getName() + ""
                        + identifier + strings[60]);
            }

            //update the metric collector
            this.metricsCollector.recordGrowthFactor(type, identifier, maximum);

            if (logger.isDebugEnabled())
                logger.debug(strings[59] + opc.getName() + strings[61]
                        + identifier + strings[62] + maximum + "");
        }
    }

    void reportSize(ApplicationDiagnosticDataType type, long identifier, long size) {
        if (logger.isDebugEnabled())
            logger.debug(strings[2] + type + strings[1]
                    + identifier + strings[0] + StringUtils.formatNumber(size) + "");

        // The size goes straight to the collector as the deep size of the given entry and type.
        this.metricsCollector.recordDeepSize(type, identifier, size);
    }

    void reportElapsed(ApplicationDiagnosticDataType type, long identifier) {
        ElapsedTimer timer = this.objectTypes.get(identifier);

        //can be null
        if (null != timer) {
            // The timer's elapsed value is passed to the collector through recordDeepSize for this
            // entry.
            long response = timer.elapsed();

            this.metricsCollector.recordDeepSize(type, identifier, response);
        }
    }

    static Logger getLogger() {
        return logger;
    }

    /**
     * These static methods take the monitor explicitly and return its private fields, so package
     * code works on the live maps and objects themselves.
     */
    static IConfigurationChannel getConfigurationChannel(MemoryMonitor2 monitor) {
        return monitor.configChannel;
    }

    static boolean isDisabled(MemoryMonitor2 monitor) {
        // True from a disable call until the next enable.
        return monitor.HeapAllocationMetricBuilder;
    }

    static StandardDeviationProvider getAlarmAggregator(MemoryMonitor2 monitor) {
        return monitor.alarmAggregator;
    }

    static SerialMeta getSerialMeta(MemoryMonitor2 monitor) {
        return monitor.serialMeta;
    }

    static IdentityMap<Object, String> getIdentityNames(MemoryMonitor2 monitor) {
        return monitor.identityNames;
    }

    static BoundedCache<String, LongBox> getAggregationService(MemoryMonitor2 monitor) {
        return monitor.aggregationService;
    }

    static BoundedCache<Long, MemoryAlert> getObjectEntries(MemoryMonitor2 monitor) {
        return monitor.objectEntries;
    }

    static ContentSummaryProcessor getContentSummaryProcessor(MemoryMonitor2 monitor) {
        return monitor.SocketIoMetrics;
    }

    static CallStackMetrics getMetricsCollector(MemoryMonitor2 monitor) {
        return monitor.metricsCollector;
    }

    static BoundedCache<Long, LongBox> getMemoryEntries(MemoryMonitor2 monitor) {
        return monitor.memoryEntries;
    }

    static void removeEntryOf(MemoryMonitor2 monitor, ApplicationDiagnosticDataType activityType, Long threshold) {
        // Lets package code run the same per-type removal that removeAll uses.
        monitor.removeEntry(activityType, threshold);
    }

    static BoundedCache<String, MemoryAlert> getHistoricalStatistics(MemoryMonitor2 monitor) {
        return monitor.HistoricalStatistics;
    }

    static BoundedCache<String, MemoryRequest> getCurrentStatistics(MemoryMonitor2 monitor) {
        return monitor.CurrentStatistics;
    }

    static BoundedCache<String, ObjectCollection<Object>> getThresholdStatistics(MemoryMonitor2 monitor) {
        return monitor.ThresholdStatistics;
    }

    static LruEvictionMap<String, Object> getEvaluationTypeMapping(MemoryMonitor2 monitor) {
        return monitor.EvaluationTypeMapping;
    }

    static BoundedCache<String, LongBox> getTrackedByName(MemoryMonitor2 monitor) {
        return monitor.trackedByName;
    }

    static ConfigChannel getProtoField(MemoryMonitor2 monitor) {
        return monitor.ProtoField;
    }

    static LruEvictionMap<String, Object> getTrackedNames(MemoryMonitor2 monitor) {
        return monitor.trackedNames;
    }

    static Object getPlaceholder(MemoryMonitor2 monitor) {
        return monitor.placeholder;
    }

    static MemoryAlertRegistry getRegistry(MemoryMonitor2 monitor) {
        return monitor.registry;
    }

    static BoundedCache<Long, MemoryRequest> getEntityMarker(MemoryMonitor2 monitor) {
        return monitor.EntityMarker;
    }

    static Logger2 getEventLogger() {
        return eventLogger;
    }

    static BoundedCache<Long, SizeSeries> getSizeTrackers(MemoryMonitor2 monitor) {
        return monitor.sizeTrackers;
    }

    static Map<Long, ElapsedTimer> getObjectTypes(MemoryMonitor2 monitor) {
        return monitor.objectTypes;
    }

    static MetricAggregates getMetricAggregates(MemoryMonitor2 monitor) {
        return monitor.metricAggregates;
    }

    static BoundedCache<Long, ObjectCollection<Object>> getHeapAllocationMetric(MemoryMonitor2 monitor) {
        return monitor.HeapAllocationMetric;
    }

    //XOR-decodes an obfuscated string literal
    private static String decode(String encoded) {
        // Each character is XORed with a key that repeats every five positions, so applying the
        // same step twice gives back the input.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 88;
                    break;
                case 1:
                    key = 94;
                    break;
                case 2:
                    key = 29;
                    break;
                case 3:
                    key = 98;
                    break;
                default:
                    key = 65;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning returns the pooled instance, so equal results share one String.
        return new String(chars).intern();
    }

    static {
        // Fills the 70-entry table first, because the logger set-up below reads from it.
        String[] decoded = new String[70];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = decode("");
        }
        strings = decoded;
        // Set here, before any instance exists, so every constructor copies this value into
        // objectEntryLimit.
        initialObjectLimit = 250;
        logger = Logger.getLogger(decode(""));
        memoryLogger = Logger.getLogger(decode(""));
        // Needs the table above, since the event logger's name is its last entry.
        eventLogger = new LogWrapper(Logger.getLogger(strings[69]));
    }
}
