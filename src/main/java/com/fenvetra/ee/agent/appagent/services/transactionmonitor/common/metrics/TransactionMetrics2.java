/*
 * Keeps one transaction's metric aggregations and routes exit-call timings into them. Counters are
 * keyed by PerformanceCounter in a concurrent map. getOrRegisterCounter creates or looks up each
 * aggregation and also caches the well-known ones in fields that the many getters read. Before
 * setBaseTime runs, aggregations are created locally; setBaseTime then publishes the non-internal
 * ones to the MetricRegistry under definitions stamped with the base time, and later registrations
 * are looked up in the registry. Exit calls enter through four record methods, each of which finds
 * an ExitCallAggregations via ExitCallMetrics and hands it to dispatchMetrics, while configuration
 * holders and a lazily built percentile evaluator sit beside the counters.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ConfigurableAggregator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BTRequestThresholds;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SLA;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.javaspecific.LockHandleImpl;
import com.fenvetra.ee.util.spi.LockHandle;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class TransactionMetrics2 {

    /**
     * Assigned in the static block at the end of the class, together with MESSAGES.
     */
    private static final Logger LOG;

    /**
     * Default evaluation window, in minutes, given to the average response time aggregation when
     * it is first mapped; setRequestThresholds may later replace it with a threshold's own window.
     */
    public static final int EVALUATION_MINUTES = 30;
    
    /**
     * Maps each counter to its aggregation. Keys match by the counter's equality, so equal
     * counters share one aggregation, and putIfAbsent in getOrRegisterCounter keeps that true when
     * threads race on a first registration.
     */
    private final ConcurrentLongMap<PerformanceCounter, AggregatedMetric> counterAggregators = new ConcurrentLongMap<PerformanceCounter, AggregatedMetric>();
    private final MetricRegistry metricService;
    /**
     * Minute used to stamp metric definitions; it stays zero until a base time is given, which
     * replaceCounter and getPercentileEvaluator treat as not yet published.
     */
    private long timestamp;
    /**
     * Set only by setBaseTime; while false, getOrRegisterCounter creates local aggregations
     * instead of asking the registry. isInitialized does not read this field.
     */
    private boolean initialized;
    private final ExitCallMetrics exitCallMetrics;
    private final CounterFactory eventMetrics;
    /**
     * Configuration holders, each written only through its setter here; requestThresholdsStore
     * only ever receives values whose percentile config is non-null.
     */
    private final ValueHolder<SLA> slaStore = new ConcurrentHolder<SLA>();
    private final ValueHolder<BTRequestThresholds> requestThresholdsStore = new ConcurrentHolder<BTRequestThresholds>();
    private final ValueHolder<StallConfiguration> stallConfigStore = new ConcurrentHolder<StallConfiguration>();
    //Internal metrics
    private AggregatedMetric averageResponseTime;
    /**
     * These fields cache the aggregations that getOrRegisterCounter maps for their counter types.
     * Each stays null until its type is first registered, which the sum getters answer with zero
     * and the plain getters pass on as null.
     */
    private AggregatedMetric errorsPerMin;
    private AggregatedMetric stallCount;
    private AggregatedMetric callsPerMin;
    private AggregatedMetric warningSlaViolations;
    private AggregatedMetric criticalSlaViolations;
    private AggregatedMetric normalArt;
    private AggregatedMetric eumRenderTime;
    private AggregatedMetric eumEuart;
    private AggregatedMetric eumSlow;
    private AggregatedMetric eumNetworkArt;
    private AggregatedMetric eumDownloadTime;
    private AggregatedMetric eumDownloadSize;
    private AggregatedMetric heapAllocations;
    private AggregatedMetric averageE2eLatency;
    private AggregatedMetric e2eCount;
    private AggregatedMetric slowE2eCount;
    private AggregatedMetric verySlowE2eCount;
    private AggregatedMetric stallE2eCount;

    /**
     * Filled on first use by getContentLength rather than by the bulk registration.
     */
    private AggregatedMetric contentLength;
    private AggregatedMetric eumVerySlow;

    /**
     * Registered by registerCounters only while AgentConfig.enabled is set; otherwise these
     * getters keep returning null.
     */
    private AggregatedMetric hotspotCallCount;
    private AggregatedMetric hotspotSnapCount;
    private AggregatedMetric hotspotSnapSentCount;
    private AggregatedMetric hotspotSnapDropCount;

    private AggregatedMetric phpMaxRequestMemory;

    /**
     * Filled by registerSocketCounters, which registers all six together using exitPointConfigs as
     * their chain.
     */
    private AggregatedMetric socketReadCount;
    private AggregatedMetric socketReadTime;
    private AggregatedMetric socketReadBytes;
    private AggregatedMetric socketWriteCount;
    private AggregatedMetric socketWriteTime;
    private AggregatedMetric socketWriteBytes;

    private final AgentContext agentContext;
    /**
     * Caller chain last given to registerCounters; the lazily registered heap and socket counters
     * reuse it, and it is null when initialize registered without a chain or before any
     * registration.
     */
    private List<CallerChainEntry> exitPointConfigs;

    /**
     * Volatile so the socket getters can test it without locking; registerSocketCounters tests it
     * again while holding this object's monitor.
     */
    private volatile boolean socketMetricsInitialized;

    /**
     * Built on demand by getPercentileEvaluator and cleared by resetPercentileEvaluator; volatile
     * so the double-checked build publishes a fully constructed object to other threads.
     */
    private volatile PercentileMetrics percentileEvaluator;
    /**
     * True once registerCounters or initEumCounters completed without a registration error;
     * isInitialized reports it, and registerCounters does nothing while it is set.
     */
    private volatile boolean btMetricsRegistered = false;
    /**
     * Guards the two bulk registration methods; registerSocketCounters and
     * resetPercentileEvaluator lock this object's monitor instead, so the two kinds of
     * registration are not mutually excluded.
     */
    private final LockHandle lock = new LockHandleImpl();

    /**
     * Leaves timestamp at zero and initialized false, so counters registered from here on stay
     * local until setBaseTime publishes them.
     */
    public TransactionMetrics2(MetricRegistry metricService, AgentContext agentContext) {
        this.metricService = metricService;
        this.agentContext = agentContext;
        exitCallMetrics = new ExitCallMetrics(this, agentContext);
        eventMetrics = new CounterFactory(metricService);
    }

    /**
     * Sets the base time at once; the map is still empty, so setBaseTime only marks the object
     * initialized, and counters registered later are fetched from the registry under
     * currentMinute.
     */
    public TransactionMetrics2(MetricRegistry metricService, long currentMinute, AgentContext agentContext) {
        this.metricService = metricService;
        timestamp = currentMinute;
        exitCallMetrics = new ExitCallMetrics(this, agentContext);
        eventMetrics = new CounterFactory(metricService);
        this.agentContext = agentContext;
        setBaseTime(currentMinute);
    }

    /**
     * Looks the exit call up by called name and the detected caller chain. dispatchMetrics
     * declares no checked exceptions, so these catches cover only the lookup: when it fails the
     * call is logged with the name and exit type and nothing is recorded.
     */
    public void recordExitCall(TransactionContext2 context2, String calledBtName, TransactionExitPointType exitPointType, String exitPointSubtype, List<CallerChainEntry> detectedExitPoints, boolean createMetrics, int duration, boolean isSuccess, boolean includeCallerLocation, CallInfo serializeCallInfo, boolean skipCallerFilter, long heapEstimate) {
        try {
            ExitCallAggregations metricCollector = createExitCallMetric(calledBtName, exitPointType, detectedExitPoints, exitPointSubtype, includeCallerLocation, skipCallerFilter);
            dispatchMetrics(context2, metricCollector, createMetrics, duration, isSuccess, includeCallerLocation, serializeCallInfo, heapEstimate);
        } catch (MetricStoreException e) {
            LOG.error(MESSAGES[13] + calledBtName + MESSAGES[12] + exitPointType + "", e);
        } catch (MetricConfigException e) {
            LOG.error(MESSAGES[14] + calledBtName + MESSAGES[15] + exitPointType + "", e);
        }

    }

    /**
     * Same flow as recordExitCall, with the aggregations found by ExitCallInfo instead of a name;
     * a failed lookup is logged with the info and dispatch is skipped.
     */
    public void recordExitCallInfo(TransactionContext2 context, ExitCallInfo callInfo, TransactionExitPointType exitPointType, String exitPointSubtype, List<CallerChainEntry> detectedExitPoints, boolean createMetrics, int duration, boolean isSuccess, boolean includeCallerLocation, CallInfo serializeCallInfo, boolean skipCallerFilter, long heapEstimate) {
        try {
            ExitCallAggregations metricCollector = createExitCallMetricFromInfo(callInfo, exitPointType, detectedExitPoints, exitPointSubtype, includeCallerLocation, skipCallerFilter);
            dispatchMetrics(context, metricCollector, createMetrics, duration, isSuccess, includeCallerLocation, serializeCallInfo, heapEstimate);
        } catch (MetricStoreException e) {
            LOG.error(MESSAGES[20] + callInfo + MESSAGES[18] + exitPointType + "", e);
        } catch (MetricConfigException e) {
            LOG.error(MESSAGES[19] + callInfo + MESSAGES[21] + exitPointType + "", e);
        }

    }
    
    /**
     * Same lookup as recordExitCall with the caller chain in a different parameter position; it
     * calls ExitCallMetrics directly with the node's component id rather than going through
     * createExitCallMetric.
     */
    public void recordExitCallWithList(TransactionContext2 context, String calledBtName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String exitPointSubtype, boolean createMetrics, int duration, boolean isSuccess, boolean includeCallerLocation, CallInfo serializeCallInfo, boolean skipCallerFilter, long heapEstimate) {
        try {
        	ExitCallAggregations metricCollector = exitCallMetrics.getMetricByName(calledBtName, exitPointType, callerChain, exitPointSubtype, includeCallerLocation, skipCallerFilter, agentContext.getNodeInfo().getComponentID());
            dispatchMetrics(context, metricCollector, createMetrics, duration, isSuccess, includeCallerLocation, serializeCallInfo, heapEstimate);
        } catch (MetricStoreException e) {
            LOG.error(MESSAGES[7] + calledBtName + MESSAGES[8] + exitPointType + "", e);
        } catch (MetricConfigException e) {
            LOG.error(MESSAGES[9] + calledBtName + MESSAGES[6] + exitPointType + "", e);
        }

    }

    /**
     * ExitCallInfo counterpart of recordExitCallWithList; lookup failures are logged and nothing
     * is dispatched.
     */
    public void recordExitCallInfoWithList(TransactionContext2 context, ExitCallInfo callInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String exitPointSubtype, boolean createMetrics, int duration, boolean isSuccess, boolean includeCallerLocation, CallInfo serializeCallInfo, boolean skipCallerFilter, long heapEstimate) {
        try {
        	ExitCallAggregations metricCollector = exitCallMetrics.getExitCallMetric(callInfo, exitPointType, callerChain, exitPointSubtype, includeCallerLocation, skipCallerFilter, agentContext.getNodeInfo().getComponentID());
            dispatchMetrics(context, metricCollector, createMetrics, duration, isSuccess, includeCallerLocation, serializeCallInfo, heapEstimate);
        } catch (MetricStoreException e) {
            LOG.error(MESSAGES[24] + callInfo + MESSAGES[25] + exitPointType + "", e);
        } catch (MetricConfigException e) {
            LOG.error(MESSAGES[23] + callInfo + MESSAGES[22] + exitPointType + "", e);
        }

    }

    /**
     * Records the exit call on the transaction context, or reports it directly when there is no context,
     * then applies the call info and the heap estimate to the collector.
     *
     * @param metricCollector
     *          The collection of metric data.
     * @param createMetrics
     *          Whether or not the exit call is recorded.
     */
    protected void dispatchMetrics(TransactionContext2 context, ExitCallAggregations metricCollector, boolean createMetrics,
            int duration, boolean isSuccess, boolean includeCallerLocation, CallInfo serializeCallInfo, long heapEstimate) {
        // With createMetrics false nothing is recorded for the call, yet the call info and heap
        // estimate below are still applied to the collector.
        if(createMetrics) {
            if(context != null) {
                context.recordMetrics(includeCallerLocation, isSuccess, metricCollector, duration);
            }
            // Calls without a transaction context are reported at once through a short-lived
            // reporter; while flowFlag is nonzero the reporter also runs after the context has
            // recorded the call.
            if(context == null || DynamicRulesManager_Factory.flowFlag != 0) {
                ExitPointReporter exitPointReporter = new ExitPointReporter(metricCollector, includeCallerLocation);
                exitPointReporter.record(duration, isSuccess);
                exitPointReporter.report();
            }
        }

        // A null call info means there is nothing to apply.
        if(serializeCallInfo != null) {
            metricCollector.applyCallInfo(serializeCallInfo);
        }

        // Only a positive estimate is added, and only when the collector has a heap aggregation;
        // zero or negative estimates are dropped.
        if (heapEstimate > 0 && metricCollector.getHeapAllocationAggregation() != null) {
            metricCollector.getHeapAllocationAggregation().add(heapEstimate);
        }
    }

    /**
     * @param exitPointType
     *          The type of the exit point.
     * @param subtype
     *          The subtype of the exit point.
     * @return The metric collection for the given exit point.
     */
    public ExitCallAggregations createExitCallMetric(String btName, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String subtype, boolean includeCallerLocation, boolean skipCallerFilter) throws MetricStoreException, MetricConfigException {
        // Passes the node's component id from the agent context along with the lookup keys; lookup
        // failures surface as the declared exceptions for the caller to handle.
        return exitCallMetrics.getMetricByName(btName, exitPointType, callerChain, subtype, includeCallerLocation, skipCallerFilter, agentContext.getNodeInfo().getComponentID());
    }

    /**
     * Final, so subclasses cannot change how info-based lookups reach ExitCallMetrics.
     */
    protected final ExitCallAggregations createExitCallMetricFromInfo(ExitCallInfo callInfo, TransactionExitPointType exitPointType, List<CallerChainEntry> callerChain, String subtype, boolean includeCallerLocation, boolean skipCallerFilter) throws MetricStoreException, MetricConfigException {
        return exitCallMetrics.getExitCallMetric(callInfo, exitPointType, callerChain, subtype, includeCallerLocation, skipCallerFilter, agentContext.getNodeInfo().getComponentID());
    }

    /**
     * Reports whether a bulk registration succeeded, not whether setBaseTime has run; the
     * initialized field is tracked separately.
     */
    public boolean isInitialized() {
        return btMetricsRegistered;
    }

    /**
     * Registers the seven end-user counters without a caller chain, under the lock. It does not
     * test btMetricsRegistered, so it can run after registerCounters; once it succeeds, a later
     * registerCounters does nothing.
     */
    public void initEumCounters() {
        lock.lock();
        try {
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_EUART,null));
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_RENDERTIME,null));
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_SLOW,null));
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_VSLOW,null));
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_NETWORK_ART,null));
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_DOWNLOAD_TIME,null));
            getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.EUM_DOWNLOAD_SIZE,null));
            // From here the response-time getters and value methods read the end-user average
            // instead of the server-side one; a failure in any registration above skips both this
            // and the flag.
            averageResponseTime=eumEuart;
            btMetricsRegistered = true;
        } catch(MetricConfigException e) {
            LOG.warn(MESSAGES[26],e);
        } catch(MetricStoreException e) {
            LOG.warn(MESSAGES[27],e);
        } finally {
            lock.unlock();
        }
    }

    public void registerCounters(List<CallerChainEntry> callerChain) {
        lock.lock();
        try {
            // A failure part way leaves the flag false, so a later call repeats the registrations;
            // counters mapped by the earlier attempt are simply found again in the map.
            if(!btMetricsRegistered) {
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.CALLS_PER_MIN,callerChain));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.ADVANCED_AVERAGE_RESPONSE_TIME,callerChain));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.ERRORS_PER_MIN,callerChain));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.TRANSACTIONS_VIOLATING_WARNING_SLA,callerChain));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.TRANSACTIONS_VIOLATING_CRITICAL_SLA,callerChain));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.NUMBER_OF_STALLS,callerChain));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.NORMAL_ART,callerChain));
                // Hotspot counters exist only while this setting is on at registration time;
                // turning it on later does not register them, because the flag already blocks a
                // second run.
                if(AgentConfig.enabled) {
                    getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.HOTSPOT_CALLCOUNT,callerChain));
                    getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.HOTSPOT_SNAP_COUNT,callerChain));
                    getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.HOTSPOT_SNAP_SENT_COUNT,callerChain));
                    getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.HOTSPOT_SNAP_DROP_COUNT,callerChain));
                }
                // The kernel may supply an extra counter for this chain; null means none, and it
                // is skipped.
                PerformanceCounter serverInfoCounter = AgentKernel.getInstance().createCounter(callerChain);
                if (serverInfoCounter != null) {
                    getOrRegisterCounter(serverInfoCounter);
                }
                // Stored before the flag so the lazy heap and socket registrations use the same
                // chain as the bulk counters.
                exitPointConfigs = callerChain;
                btMetricsRegistered = true;
            }
        } catch(MetricConfigException e) {
            LOG.warn(MESSAGES[16],e);
        } catch(MetricStoreException e) {
            LOG.warn(MESSAGES[17],e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Synchronized on this object, not on lock. Each registration fills one socket field the first
     * time its counter is mapped; a repeat call finds the mapped entries and leaves the fields as
     * they were.
     */
    private synchronized void registerSocketCounters() {
        if (!socketMetricsInitialized) {
            try {
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.SOCKET_READ_COUNT, exitPointConfigs));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.SOCKET_READ_TIME, exitPointConfigs));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.SOCKET_READ_BYTES, exitPointConfigs));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.SOCKET_WRITE_COUNT, exitPointConfigs));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.SOCKET_WRITE_TIME, exitPointConfigs));
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.SOCKET_WRITE_BYTES, exitPointConfigs));
            } catch(MetricConfigException e) {
                LOG.warn(MESSAGES[4],e);
            } catch(MetricStoreException e) {
                LOG.warn(MESSAGES[5],e);
            }
        }
    }

    /**
     * Publishes each non-internal aggregation to the registry under a definition stamped with
     * baseTime and keeps whatever aggregation the registry returns as the map value. Internal
     * counters stay local. Afterwards getOrRegisterCounter looks new non-internal counters up in
     * the registry instead of creating them.
     */
    public void setBaseTime(long baseTime) {
        boolean coverage = DynamicRulesManager_Factory.flowFlag != 0;
        this.initialized = true;
        this.timestamp = baseTime;
        CounterIterator counterIter = counterAggregators.keyIterator();
        while(counterIter.hasNext()) {
            PerformanceCounter counter = (PerformanceCounter) counterIter.next();
            if(!counter.isInternal()) {
                MetricDefinition metricDefinition = counter.toMetricDefinition(baseTime);
                AggregatedMetric aggregatedMetric = metricService.putAggregation(metricDefinition,
                        counterAggregators.get(counter));
                counterAggregators.put(counter, aggregatedMetric);
            }
            if(coverage)
                break;
        }
    }

    /**
     * Moves the aggregation registered under the old counter to the given counter, building that counter
     * from the old one when it is null.
     *
     * @param oldCounter The counter currently registered
     * @param exitInfo The exit call info passed on to the exit call metrics
     */
    public void replaceCounter(ExitCallCounter oldCounter, ExitCallInfo exitInfo, String exitType, ExitCallCounter counter, boolean enabled) {
        // A null counter means build the new one from the old, copying its component, type, chain,
        // exit point type and name and taking the given exit type and enabled flag.
        if (counter == null) {
            counter = new ExitCallCounter(oldCounter.getComponentId(), oldCounter.getCounterType(), oldCounter.getCallerChain(), oldCounter.getExitPointType(), oldCounter.getExitPointName(), exitType, enabled);
        }
        // Read before removal so the collected data moves to the new key instead of being lost.
        AggregatedMetric metric = counterAggregators.get(oldCounter);
        counterAggregators.remove(oldCounter);
        // The old definition is dropped from the registry and its exit call evicted before the new
        // definition is put, so both keys are not registered at once.
        metricService.removeMetric(oldCounter.toMetricDefinition(timestamp));
        exitCallMetrics.evictExitCall(exitInfo);
        // A zero timestamp means nothing was published yet; the aggregation is then only remapped,
        // and a later setBaseTime publishes it under the new counter.
        if (timestamp != 0) {
            MetricDefinition m = counter.toMetricDefinition(timestamp);
            metric = metricService.putAggregation(m, metric);
        }
        counterAggregators.put(counter, metric);
    }
    public AggregatedMetric getAverageResponseTime() {
        return averageResponseTime;
    }

    public AggregatedMetric getAverageE2eLatency() {
        return averageE2eLatency;
    }

    public AggregatedMetric getE2eCount() {
        return e2eCount;
    }


    /**
     * The argument shadows the field exitPointConfigs and matters only for the first registration;
     * later calls return the cached aggregation whatever chain they pass. There is no lock here,
     * but putIfAbsent leaves racing callers with one mapped aggregation. A failed registration
     * returns null and the next call tries again.
     */
    public AggregatedMetric getContentLength(List<CallerChainEntry> exitPointConfigs) {
        // Using lazy initialization
        if (contentLength == null) {
            try {
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.CONTENT_LENGTH,exitPointConfigs));
            } catch(MetricConfigException e) {
                LOG.error(MESSAGES[0],e);
                return null;
            } catch(MetricStoreException e) {
                LOG.error(MESSAGES[1],e);
                return null;
            }
        }
        return contentLength;
    }



    public AggregatedMetric getCallsPerMin() {
        return callsPerMin;
    }
    public AggregatedMetric getErrorsPerMin() {
        return errorsPerMin;
    }

    /**
     * Registered on first use only while the heap counter is enabled, with the chain stored by
     * registerCounters; returns null while it is disabled or after a failed registration.
     */
    public AggregatedMetric getHeapAllocations() {
        if (heapAllocations == null && AHeapCounter.currentHeapCounter.isEnabled()) {
            try {
                getOrRegisterCounter(new PerformanceCounter(agentContext.getNodeInfo().getComponentID(), BTPerformanceCounterType.HEAP_ALLOCATIONS,exitPointConfigs));
            } catch(MetricConfigException e) {
                LOG.warn(MESSAGES[10],e);
            } catch(MetricStoreException e) {
                LOG.warn(MESSAGES[11],e);
            }
        }
        return heapAllocations;
    }

    /**
     * This and the following value getters cast the current response-time aggregation to
     * ConfigurableAggregator and throw NullPointerException if neither registerCounters nor
     * initEumCounters has set it; hasAverageResponseTime tells whether it exists.
     */
    public float getAverageResponseTimeValue() {
        return ((ConfigurableAggregator) getAverageResponseTime()).getAverage();
    }

    public float getAverageE2eLatencyValue() {
        return ((ConfigurableAggregator) getAverageE2eLatency()).getAverage();
    }

    public float getAverageResponseTimeDeviation() {
        return ((ConfigurableAggregator) getAverageResponseTime()).getDeviation();
    }

    public float getAverageE2eLatencyDeviation() {
        return ((ConfigurableAggregator) getAverageE2eLatency()).getDeviation();
    }

    public int getAverageResponseTimeCount() {
        // The aggregator's count is narrowed to int for callers.
        return (int) ((ConfigurableAggregator) getAverageResponseTime()).getCount();
    }

    public int getAverageE2eLatencyCount() {
        return (int) ((ConfigurableAggregator) getAverageE2eLatency()).getCount();
    }

    public int getAverageResponseTimeMax() {
        return ((ConfigurableAggregator) getAverageResponseTime()).getMax();
    }

    /**
     * False before the aggregation exists, otherwise whether the aggregator holds data, so it can
     * be tested before the value getters.
     */
    public boolean hasAverageResponseTime() {
        final AggregatedMetric m=getAverageResponseTime();
        if(m==null)
            return false;
        return ((ConfigurableAggregator) m).hasData();
    }

    public boolean hasAverageE2eLatency() {
        final AggregatedMetric m=getAverageE2eLatency();
        if(m==null)
            return false;
        return ((ConfigurableAggregator) m).hasData();
    }

    /**
     * The sum getters return zero until their aggregation is mapped, then its current value
     * narrowed to int.
     */
    public int getAverageResponseTimeSum() {
        if(averageResponseTime != null) {
            return(int)averageResponseTime.getCurrentValue();
        }
        return 0;
    }

    public int getAverageE2eLatencySum() {
        if(averageE2eLatency != null) {
            return(int)averageE2eLatency.getCurrentValue();
        }
        return 0;
    }

    public int getWarningSlaCount() {
        if(warningSlaViolations != null) {
            return(int)warningSlaViolations.getCurrentValue();
        }
        return 0;
    }
    public int getCriticalSlaCount() {
        if(criticalSlaViolations != null) {
            return(int)criticalSlaViolations.getCurrentValue();
        }
        return 0;
    }
    public int getStallTotal() {
        if(stallCount != null) {
            return(int)stallCount.getCurrentValue();
        }
        return 0;
    }
    /**
     * getErrorsTotal and getErrorsCount read the same aggregation and return the same value.
     */
    public int getErrorsTotal() {
        if(errorsPerMin != null) {
            return(int)errorsPerMin.getCurrentValue();
        }
        return 0;
    }

    public int getErrorsCount(){
    	if(errorsPerMin != null) {
            return(int)errorsPerMin.getCurrentValue();
        }
        return 0;
    }
    
    public int getCallsCount() {
        if(callsPerMin != null) {
            return(int)callsPerMin.getCurrentValue();
        }
        return 0;
    }

    /**
     * Get the aggregation for the given performance counter, registering it the first time it is referenced.
     *
     * @param pc          The performance counter that needs to be captured.
     * @throws MetricConfigException
     * @throws MetricStoreException
     */
    public AggregatedMetric getOrRegisterCounter(PerformanceCounter pc) throws MetricConfigException, MetricStoreException {

        boolean coverage = DynamicRulesManager_Factory.flowFlag != 0;
        // A hit skips creation and field caching and only marks the argument accessed.
        AggregatedMetric counter = counterAggregators.get(pc);
        if(counter == null) {
            if(!initialized) {
                counter = metricService.createAggregation(pc.getAggregatorType());
                if(coverage){
                    if(!pc.isInternal()) {
                        counter =  metricService.findAggregation(pc.toMetricDefinition(timestamp));
                    }
                    counter =  metricService.createAggregation(pc.getAggregatorType());
                }
            } else if(!pc.isInternal()) {
            	// The registry lookup uses a definition stamped with the current timestamp, the
            	// same stamp setBaseTime used when publishing.
            	counter = metricService.findAggregation(pc.toMetricDefinition(timestamp));
                if(coverage){
            	    counter = metricService.createAggregation(pc.getAggregatorType());
                }
            } else {
                counter = metricService.createAggregation(pc.getAggregatorType());
            }

            // When another thread mapped the key first, the aggregation built above is discarded
            // and the mapped one is used, so every caller ends with one shared aggregation.
            AggregatedMetric oldCounter = counterAggregators.putIfAbsent(pc, counter);
            // Another caller registered this counter first; use its aggregation
            if(oldCounter != null){
                counter = oldCounter;
            }
            // Exit call counters live only in the map; other types are also cached in the field of
            // their type. Each type matches at most one branch, and with flowFlag zero it returns
            // right after, so registering CALLS_PER_MIN sets only callsPerMin.
            if(!(pc instanceof ExitCallCounter)) {
                if(pc.getCounterType() == BTPerformanceCounterType.ADVANCED_AVERAGE_RESPONSE_TIME) {
                    // This aggregation must be a ConfigurableAggregator or the cast below throws;
                    // it starts with the default thirty-minute window, which setRequestThresholds
                    // may later change.
                    averageResponseTime = counter;
                    ((ConfigurableAggregator) averageResponseTime).setEvaluationMinutes(TransactionMetrics2.EVALUATION_MINUTES);
                    if(!coverage)
                        return counter;
                }
                if(pc.getCounterType() == BTPerformanceCounterType.ERRORS_PER_MIN) {
                    errorsPerMin = counter;
                    if(!coverage)
                        return counter;
                }            	
                if(pc.getCounterType() == BTPerformanceCounterType.HEAP_ALLOCATIONS) {
                    heapAllocations = counter;
                    if(!coverage)
                        return counter;
                }
                if(pc.getCounterType() == BTPerformanceCounterType.CALLS_PER_MIN) {
                    callsPerMin = counter;
                    if(!coverage)
                        return counter;
                }
                if(pc.getCounterType() == BTPerformanceCounterType.TRANSACTIONS_VIOLATING_WARNING_SLA) {
                    warningSlaViolations = counter;
                    if(!coverage)
                        return counter;
                }
                if(pc.getCounterType() == BTPerformanceCounterType.TRANSACTIONS_VIOLATING_CRITICAL_SLA) {
                    criticalSlaViolations = counter;
                    if(!coverage)
                        return counter;
                }
                if(pc.getCounterType() == BTPerformanceCounterType.NUMBER_OF_STALLS) {
                    stallCount = counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType()==BTPerformanceCounterType.NORMAL_ART) {
                    normalArt=counter;
                    if(!coverage)
                        return counter;
                }

                // Event Metrics
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_EUART) {
                    eumEuart=counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_RENDERTIME) {
                    eumRenderTime=counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_SLOW) {
                    eumSlow=counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_NETWORK_ART) {
                    eumNetworkArt=counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_DOWNLOAD_TIME) {
                    eumDownloadTime=counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_DOWNLOAD_SIZE) {
                    eumDownloadSize=counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.EUM_VSLOW) {
                    eumVerySlow =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.CONTENT_LENGTH) {
                    contentLength =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.HOTSPOT_CALLCOUNT) {
                    hotspotCallCount =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.HOTSPOT_SNAP_COUNT) {
                    hotspotSnapCount =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.HOTSPOT_SNAP_SENT_COUNT) {
                    hotspotSnapSentCount =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.HOTSPOT_SNAP_DROP_COUNT) {
                    hotspotSnapDropCount =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.PHP_MAX_REQUEST_MEMORY_SIZE) {
                    phpMaxRequestMemory =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.SOCKET_READ_COUNT) {
                    socketReadCount =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.SOCKET_READ_TIME) {
                    socketReadTime =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.SOCKET_READ_BYTES) {
                    socketReadBytes =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.SOCKET_WRITE_COUNT) {
                    socketWriteCount =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.SOCKET_WRITE_TIME) {
                    socketWriteTime =counter;
                    if(!coverage)
                        return counter;
                }
                if (pc.getCounterType() == BTPerformanceCounterType.SOCKET_WRITE_BYTES) {
                    socketWriteBytes =counter;
                    if(!coverage)
                        return counter;
                }
                if(pc.getCounterType() == BTPerformanceCounterType.AVERAGE_END_TO_END_LATENCY_TIME) {
                	averageE2eLatency = counter;
                	if(!coverage)
                        return counter;
                }

                if(pc.getCounterType() == BTPerformanceCounterType.SLOW_END_TO_END_LATENCY_COUNT) {
                	slowE2eCount = counter;
                	if(!coverage)
                        return counter;
                }

                if(pc.getCounterType() == BTPerformanceCounterType.VERY_SLOW_END_TO_END_LATENCY_COUNT) {
                	verySlowE2eCount = counter;
                	if(!coverage)
                        return counter;
                }

                if(pc.getCounterType() == BTPerformanceCounterType.STALL_END_TO_END_LATENCY_COUNT) {
                	stallE2eCount = counter;
                	if(!coverage)
                        return counter;
                }

                // The last type has no early return of its own and falls through to the shared
                // return below.
                if(pc.getCounterType() == BTPerformanceCounterType.NUM_END_TO_END_COUNT) {
                	e2eCount = counter;
                }
            }            
            // Counter types with no matching field also return here, stored only in the map.
            if(!coverage)
                return counter;
        }
        // With flowFlag zero this is reached only when the key was already mapped; the argument is
        // marked, not the stored key.
        pc.setAccessed(true);
        return counter;
    }


    ///////////////////////////
    ////// Configuration API //
    ///////////////////////////

    /**
     * @return
     *	The current SLA specified for this transaction, or null if none.
     */
    public SLA getSlaConfig() {
        return slaStore.get();
    }

    public void setSlaConfig(SLA slaConfig) {
        this.slaStore.set(slaConfig);
    }

    public BTRequestThresholds getRequestThresholds() {
        return requestThresholdsStore.get();
    }

    public StallConfiguration getStallConfiguration() {
        return stallConfigStore.get();
    }

    public void setStallConfiguration(StallConfiguration stallConfig) {
        this.stallConfigStore.set(stallConfig);
    }

    public void setRequestThresholds(BTRequestThresholds requestThresholds) {
        // A null is ignored and the previous thresholds stay in force.
        if (requestThresholds == null){
            return;
        }
        
        // Thresholds without a percentile config are logged and rejected, so the store never holds
        // one whose percentile config is null and the comparison below can call equals on it.
        if(requestThresholds.getPercentileConfig()==null) {
            LOG.error(MESSAGES[3]);
            return;
        }
        // Only reset the percentile evaluator if the percentile config changed
        if(requestThresholdsStore.get() == null
                || !requestThresholdsStore.get().getPercentileConfig().equals(requestThresholds.getPercentileConfig())) {
            // The evaluator is rebuilt lazily by getPercentileEvaluator with the new config; an
            // unchanged config keeps the current evaluator and its collected data.
            resetPercentileEvaluator();
            if(LOG.isDebugEnabled()) {
                LOG.debug(MESSAGES[2]+timestamp+" "+requestThresholds.getPercentileConfig());
            }
        }
        // Stored only after the checks, so a rejected value leaves the old thresholds in place.
        requestThresholdsStore.set(requestThresholds);
        // The slow threshold's evaluation window wins when positive, otherwise the extremely slow
        // one's when positive, otherwise the window is unchanged. Example: slow 0 and extremely
        // slow 15 gives 15 minutes. Nothing changes while the response-time aggregation is null,
        // and its later first registration starts it at thirty.
        if(requestThresholds.getStartingNodeSlowThreshold().getPercentageThresholdEvaluationMinutes() > 0) {
            if(averageResponseTime != null) {
                ((ConfigurableAggregator) averageResponseTime).setEvaluationMinutes(requestThresholds.getStartingNodeSlowThreshold().getPercentageThresholdEvaluationMinutes());
            }
        } else if(requestThresholds.getStartingNodeExtremelySlowThreshold().getPercentageThresholdEvaluationMinutes() > 0) {
            if(averageResponseTime != null) {
                ((ConfigurableAggregator) averageResponseTime).setEvaluationMinutes(requestThresholds.getStartingNodeExtremelySlowThreshold().getPercentageThresholdEvaluationMinutes());
            }
        }
    }

    /**
     * Clears the field before unregistering the old evaluator's metrics, holding the same monitor
     * as the build in getPercentileEvaluator, so the next caller builds a fresh evaluator.
     */
    public synchronized void resetPercentileEvaluator() {
        PercentileMetrics old  = percentileEvaluator;
        percentileEvaluator = null;
        if(old != null){
            old.unregisterMetrics();
        }
    }

    public AggregatedMetric getStallCount() {
        return stallCount;
    }

    public AggregatedMetric getWarningSlaViolations() {
        return warningSlaViolations;
    }

    public AggregatedMetric getCriticalSlaViolations() {
        return criticalSlaViolations;
    }

    public AggregatedMetric getNormalArt() {
        return normalArt;
    }

    public AggregatedMetric getEumRenderTime() {
        return eumRenderTime;
    }

    public AggregatedMetric getEumEuart() {
        return eumEuart;
    }

    public AggregatedMetric getEumSlow() {
        return eumSlow;
    }

    public AggregatedMetric getEumVerySlow() {
        return eumVerySlow;
    }

    public AggregatedMetric getEumNetworkArt() {
        return eumNetworkArt;
    }

    public AggregatedMetric getEumDownloadTime() {
        return eumDownloadTime;
    }

    public AggregatedMetric getPhpMaxRequestMemory(){
        return phpMaxRequestMemory;
    }

    /**
     * Returns null while percentiles are disabled or no positive base time is set. Otherwise
     * builds the evaluator once, with double-checked locking on the volatile field, from the
     * stored thresholds' percentile config, so setRequestThresholds must have stored thresholds
     * before the first call.
     */
    public PercentileMetrics getPercentileEvaluator() {
        if(agentContext.isPercentileEnabled() && timestamp > 0) {
            if(percentileEvaluator == null) {
                synchronized(this) {
                    if(percentileEvaluator == null) {
                        percentileEvaluator = new PercentileMetrics(new LogWrapper(LOG), requestThresholdsStore.get().getPercentileConfig(), agentContext.getPercentileMethod(), metricService, timestamp);
                    }
                }
            }
            return percentileEvaluator;
        } else {
            return null;
        }
    }

    private volatile long transactionId;

    /** The id of the business transaction these metrics belong to; set when the controller registers it. */
    public void setTransactionId(long transactionId) {
        this.transactionId = transactionId;
    }

    /** Registers the transaction's counters (no caller chain) when its context is set up. */
    public void initialize() {
        // Passing null leaves exitPointConfigs null, so the lazily registered heap and socket
        // counters get no chain either.
        registerCounters(null);
    }

    /** The metrics of a business transaction the registry dropped: their last values are flushed. */
    public void release() {
        flushCounters();
    }

    /**
     * Flushes every mapped aggregation, then has the exit call metrics flush their own through the
     * registry.
     */
    public void flushCounters() {

        boolean coverage = DynamicRulesManager_Factory.flowFlag != 0;
        CounterIterator counterIter = counterAggregators.keyIterator();
        while(counterIter.hasNext()) {
            PerformanceCounter counter = (PerformanceCounter) counterIter.next();
            counterAggregators.get(counter).flush();
            if(coverage)
                break;
        }

        exitCallMetrics.flushMetrics(metricService);
    }

    public ExitCallMetrics getExitCallMetrics() {
        return exitCallMetrics;
    }

    public CounterFactory getEventMetrics() {
        return eventMetrics;
    }

    public AggregatedMetric getEumDownloadSize() {
        return eumDownloadSize;
    }

    public AggregatedMetric getHotspotCallCount() {
        return hotspotCallCount;
    }

    public AggregatedMetric getHotspotSnapSentCount() {
        return hotspotSnapSentCount;
    }

    public AggregatedMetric getHotspotSnapDropCount() {
        return hotspotSnapDropCount;
    }

    public AggregatedMetric getHotspotSnapCount() {
        return hotspotSnapCount;
    }
    /**
     * Each socket getter registers all six socket counters while the flag reads false, then
     * returns its own field.
     */
    public AggregatedMetric getSocketReadCount() {
        if (!socketMetricsInitialized) {
            registerSocketCounters();
        }
        return socketReadCount;
    }

    public AggregatedMetric getSocketReadTime() {
        if (!socketMetricsInitialized) {
            registerSocketCounters();
        }
        return socketReadTime;
    }

    public AggregatedMetric getSocketReadBytes() {
        if (!socketMetricsInitialized) {
            registerSocketCounters();
        }
        return socketReadBytes;
    }

    public AggregatedMetric getSocketWriteCount() {
        if (!socketMetricsInitialized) {
            registerSocketCounters();
        }
        return socketWriteCount;
    }

    public AggregatedMetric getSocketWriteTime() {
        if (!socketMetricsInitialized) {
            registerSocketCounters();
        }
        return socketWriteTime;
    }

    public AggregatedMetric getSocketWriteBytes() {
        if (!socketMetricsInitialized) {
            registerSocketCounters();
        }
        return socketWriteBytes;
    }
    public AgentContext getAgentContext() {
        return agentContext;
    }



    /**
     * Log texts used by the error handlers, picked by index; filled once at class load.
     */
    private static final String[] MESSAGES;
    
    static {
        // All 28 slots are unmasked here before any instance exists, and the logger is created
        // from an unmasked name in the same block.
        String[] sa = new String[28];
        for (int n = 0; n < sa.length; n++) {
            sa[n] = unmask("");
        }
        MESSAGES = sa;
        LOG = Logger.getLogger(unmask(""));
    }

    // Strings are kept XOR-masked with a five-value key and unmasked at class load.
    private static String unmask(String masked) {
        // Works on a copy of the characters; the same routine both masks and unmasks, because XOR
        // with the same key twice gives back the original character.
        char[] chars = masked.toCharArray();
        for (int n = 0; n < chars.length; n++) {
            int key;
            // The key is picked by position modulo five, so positions 0, 5 and 10 share one key
            // and position 7 uses the key of case 2.
            switch (n % 5) {
                case 0:
                    key = 70;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 124;
                    break;
                case 3:
                    key = 94;
                    break;
                default:
                    key = 46;
                    break;
            }
            chars[n] = (char) (chars[n] ^ key);
        }
        // Interned so equal texts share one String instance across the program.
        return new String(chars).intern();
    }
}
