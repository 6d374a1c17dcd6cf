/*
 * Caches and hands out the aggregated metrics an agent reports for exit calls, both per-node and
 * agent-wide, and builds one ExitCallAggregations collector per backend, node and exit-point type
 * or custom rule. recordExitCall and recordExitCallNoTime look up or create a collector through
 * getOrCreateCollector, then dispatchMetrics records the call on it. Collector metrics come from
 * getOrRegisterMetric, which registers each MetricKey once in the MetricRegistry and reuses it
 * afterwards. The agent-wide getters resolve their aggregation lazily by name and keep it in a
 * volatile field until reset, which onEnd calls, clears those caches.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ExitPointRegistry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Lifecycle hooks map onStart to refresh and onEnd to reset, so cached metrics and collectors are
 * dropped when the component ends.
 */
public class MetricBuilderFactory implements ComponentLifecycle {
// --------------------------
    // Fields

    private static final Logger LOGGER;

    /**
     * Cache of registered aggregations keyed by MetricKey, filled by getOrRegisterMetric so that
     * equal keys share one registry entry.
     */
    private final ConcurrentLongMap<MetricKey, AggregatedMetric> metricsByKey = new ConcurrentLongMap<MetricKey, AggregatedMetric>();
    /**
     * Agent-wide aggregations with no node, each looked up lazily by its getter. A null value
     * means not yet resolved or the last lookup failed, so the next call tries again.
     */
    private volatile AggregatedMetric callsPerMinMetric;
    private volatile AggregatedMetric averageResponseTimeMetric;
    private volatile AggregatedMetric errorsPerMinMetric;
    private volatile AggregatedMetric infrastructureErrorsMetric;
    private volatile AggregatedMetric heapAllocationsMetric;
    private volatile AggregatedMetric warningSlaMetric;
    private volatile AggregatedMetric criticalSlaMetric;
    private volatile AggregatedMetric stallsMetric;
    private volatile AggregatedMetric averageAsyncProcessingMetric;


    /**
     * Positions in socketCounterTypes and socketMetrics. They must match the order of the array
     * built in the static block, or a socket getter would resolve the wrong counter.
     */
    private static final byte SOCKET_READ_COUNT_INDEX = 0;
    private static final byte SOCKET_READ_BYTES_INDEX = 1;
    private static final byte SOCKET_READ_TIME_INDEX = 2;
    private static final byte SOCKET_WRITE_COUNT_INDEX = 3;
    private static final byte SOCKET_WRITE_BYTES_INDEX = 4;
    private static final byte SOCKET_WRITE_TIME_INDEX = 5;

    private static final BTPerformanceCounterType[] socketCounterTypes;
    /**
     * One agent-wide slot per socket counter, sized from socketCounterTypes. That array is set in
     * the static block, which runs before any instance exists.
     */
    private volatile AggregatedMetric[] socketMetrics = new AggregatedMetric[socketCounterTypes.length];

    /**
     * Guards populateOnce. reset sets it back to false so the next callsPerMinMetric call loads
     * the agent-wide metrics again.
     */
    boolean initialized = false;

    private final MetricRegistry metricRegistry;


// --------------------------
    // Constructors

    public MetricBuilderFactory(MetricRegistry metricRegistry) {
        // The registry is also the lock object that populateOnce synchronizes on.
        this.metricRegistry = metricRegistry;
        this.exitPointFilter = ExitPointFilter.getInstance();
    }

// --------------------------
    // Actual methods

    public void recordExitCall(TransactionContext2 ctx, String backendName, String agentNodeName, TransactionExitPointType type,
                               String path, boolean isError, int responseTime, boolean isStall,
                               boolean includeBtMetrics, CallInfo callInfo, boolean btTierCustomMetrics,long injectionTimestamp) throws MetricStoreException, MetricConfigException {
        // The path is passed as the rule reference and agentType is null. For a custom exit point
        // the collector is therefore keyed by path, and its metrics are named without an agent
        // type.
        ExitCallAggregations functionality = getOrCreateCollector(backendName,
                agentNodeName,
                type,
                null,
                path,
                includeBtMetrics, btTierCustomMetrics);

        // The heap allocation step runs after dispatch and only when the collector has such an
        // aggregation. It adds the injection timestamp to it.
        dispatchMetrics(ctx, isError, responseTime, isStall, functionality, includeBtMetrics, callInfo);
        if (functionality.getHeapAllocationAggregation() != null) {
            functionality.getHeapAllocationAggregation().add(injectionTimestamp);
        }
    }

    public void recordExitCallNoTime(TransactionContext2 ctx, String backendName, String agentNodeName, TransactionExitPointType type,
                         String path, boolean isError, int responseTime, boolean isStall,
                         boolean includeBtMetrics, CallInfo callInfo, boolean btTierCustomMetrics) throws MetricStoreException, MetricConfigException {

        // Unlike recordExitCall, path is passed as agentType and the type's string form as the
        // rule reference. The collector's metrics are therefore built with the agent-type form of
        // MetricDescriptor.
        ExitCallAggregations functionality = getOrCreateCollector(backendName,
                agentNodeName,
                type,
                path,
                type.toString(),
                includeBtMetrics, btTierCustomMetrics);

        dispatchMetrics(ctx, isError, responseTime, isStall, functionality, includeBtMetrics, callInfo);
    }

    /**
     * Recording happens only when isError is true. With a transaction context, the context records
     * against the collector. Without one, a one-off ExitPointReporter records the response time
     * and stall flag, then reports. Call info, when present, is applied to the collector in every
     * case.
     */
    protected final void dispatchMetrics(TransactionContext2 ctx, boolean isError, int responseTime, boolean isStall, ExitCallAggregations functionality,
                                   boolean includeBtMetrics, CallInfo callInfo) {
        if (isError) {
            if (ctx != null) {
                ctx.recordMetrics(includeBtMetrics, isStall, functionality, responseTime);
            } else {
                ExitPointReporter reporter = new ExitPointReporter(functionality, includeBtMetrics);
                reporter.record(responseTime, isStall);
                reporter.report();
            }
        }

        if (callInfo != null) {
            functionality.applyCallInfo(callInfo);
        }
    }

    /**
     * Builds a lookup key by plain concatenation, because the separator appended is empty. For
     * example "db" and "n1" give "dbn1", and a null agentNodeName gives just the backend name.
     */
    private String joinNames(String backendName, String agentNodeName) {
        StringBuilder sb = new StringBuilder();
        sb.append(backendName);
        if (null != agentNodeName) {
            if (sb.length() > 0) {
                sb.append("");
            }
            sb.append(agentNodeName);
        }
        return sb.toString();
    }

    /**
     * Picks one of four maps. Maps keyed by the joined backend and node name are used when
     * backendName is set, and maps keyed by agentNodeName alone otherwise. Within each, custom
     * exit points use a map keyed by rule reference, and the rest use an array indexed by type
     * ordinal. When isBTCausing is true, a concurrency aggregation is attached once as well. The
     * result is null only when a custom rule or slot yields null.
     */
    public ExitCallAggregations getOrCreateCollector(String backendName, String agentNodeName, TransactionExitPointType type,
                                                     String agentType, String btDetectionRuleReference,
                                                     boolean isBTCausing, boolean btTierCustomMetrics) throws MetricConfigException, MetricStoreException {
        ExitCallAggregations collectors = null;
        if (null != backendName) {
            String appNodeName = joinNames(backendName, agentNodeName);
            // Custom exit points cannot share an ordinal slot, so each rule reference gets its own
            // collector.
            if (exitPointFilter.isCustomExitPoint(type, btDetectionRuleReference)) {
                ConcurrentLongMap<String, ExitCallAggregations> typedCollectors = typedCollectorsByAppName.get(appNodeName);
                if (typedCollectors == null) {
                    ConcurrentLongMap<String, ExitCallAggregations> map = new ConcurrentLongMap<String, ExitCallAggregations>();
                    // putIfAbsent settles a race between threads. The loser drops its fresh map
                    // and uses the one already stored, so every thread sees the same inner map.
                    typedCollectors = typedCollectorsByAppName.putIfAbsent(appNodeName, map);
                    if (typedCollectors == null) {
                        typedCollectors = map;
                    }
                }

                collectors = typedCollectors.get(btDetectionRuleReference);
                if (collectors == null) {
                    ExitCallAggregations instance = createCollector(backendName, agentNodeName, type, btDetectionRuleReference, agentType, btTierCustomMetrics);
                    // Two threads may both build a collector here. Only the first stored one is
                    // returned to everyone, and the other is discarded.
                    collectors = typedCollectors.putIfAbsent(btDetectionRuleReference, instance);
                    if (collectors == null) {
                        collectors = instance;
                    }
                }
            } else {
                ExitCallAggregations[] unTypedCollectors = collectorsByAppName.get(appNodeName);
                if (unTypedCollectors == null) {
                    // Sized by the registry's type count so that any type ordinal is a valid
                    // index.
                    ExitCallAggregations[] emptyCollectors = new ExitCallAggregations[ExitPointRegistry.typeCount()];
                    ExitCallAggregations[] result = collectorsByAppName.putIfAbsent(appNodeName, emptyCollectors);
                    if (result != null) {
                        unTypedCollectors = result;
                    } else {
                        unTypedCollectors = emptyCollectors;
                    }
                }

                int index = type.ordinal();
                if (unTypedCollectors[index] == null) {
                    // The collector is built outside the lock, and the slot is checked again under
                    // the array's monitor. A concurrent caller that already filled the slot keeps
                    // its instance, and this one is dropped.
                    ExitCallAggregations instance = createCollector(backendName, agentNodeName, type, btDetectionRuleReference, agentType, btTierCustomMetrics);
                    synchronized (unTypedCollectors) {
                        if (unTypedCollectors[index] == null) {
                            unTypedCollectors[index] = instance;
                        }
                    }
                }
                // Read after the locked section so the caller gets whichever instance won the
                // slot.
                collectors = unTypedCollectors[index];
            }
        } else {
            if (exitPointFilter.isCustomExitPoint(type, btDetectionRuleReference)) {
                ConcurrentLongMap<String, ExitCallAggregations> typedCollectors = typedCollectorsByName.get(agentNodeName);
                if (typedCollectors == null) {
                    ConcurrentLongMap<String, ExitCallAggregations> map = new ConcurrentLongMap<String, ExitCallAggregations>();
                    typedCollectors = typedCollectorsByName.putIfAbsent(agentNodeName, map);
                    if (typedCollectors == null) {
                        typedCollectors = map;
                    }
                }

                collectors = typedCollectors.get(btDetectionRuleReference);
                if (collectors == null) {
                    ExitCallAggregations instance = createCollector(backendName, agentNodeName, type, btDetectionRuleReference, agentType,
                            btTierCustomMetrics);
                    collectors = typedCollectors.putIfAbsent(btDetectionRuleReference, instance);
                    if (collectors == null) {
                        collectors = instance;
                    }
                }
            } else {
                ExitCallAggregations[] unTypedCollectors = collectorsByName.get(agentNodeName);
                if (unTypedCollectors == null) {
                    ExitCallAggregations[] emptyCollectors = new ExitCallAggregations[ExitPointRegistry.typeCount()];
                    ExitCallAggregations[] result = collectorsByName.putIfAbsent(agentNodeName, emptyCollectors);
                    if (result != null) {
                        unTypedCollectors = result;
                    } else {
                        unTypedCollectors = emptyCollectors;
                    }
                }

                int index = type.ordinal();
                if (unTypedCollectors[index] == null) {
                    // This branch passes null for backendName explicitly. It matches the outer
                    // condition, so the metrics are named for the node alone.
                    ExitCallAggregations instance = createCollector(null, agentNodeName, type, btDetectionRuleReference, agentType,
                            btTierCustomMetrics);
                    synchronized (unTypedCollectors) {
                        if (unTypedCollectors[index] == null) {
                            unTypedCollectors[index] = instance;
                        }
                    }
                }
                collectors = unTypedCollectors[index];
            }
        }

        // The check and set are not locked. Two concurrent callers may both register, but
        // getOrRegisterMetric returns the cached aggregation for an equal key.
        if (isBTCausing && (null != collectors)) {
            if (collectors.getConcurrencyAggregation() == null) {
                if (agentType == null) {
                    // Concurrency uses the nanosecond average response time counter. Without an
                    // agent type the descriptor carries the rule reference and node. With one it
                    // carries the node and agent type.
                    AggregatedMetric concurrencyMetric = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME_IN_NANOS, type, btDetectionRuleReference, agentNodeName, btTierCustomMetrics));
                    collectors.setConcurrencyAggregation(concurrencyMetric);
                } else {
                    AggregatedMetric concurrencyMetric = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME_IN_NANOS, type, agentNodeName, agentType, btTierCustomMetrics));
                    collectors.setConcurrencyAggregation(concurrencyMetric);
                }
            }
        }

        return collectors;
    }

    /**
     * Registers or reuses the average response time, calls per minute and errors per minute
     * aggregations for one collector. It also builds a MetricNameBuilder with the same naming
     * parts. With no agent type, the rule reference is the name and the node is the qualifier.
     * Otherwise the node is the name and the agent type is the qualifier.
     */
    private ExitCallAggregations createCollector(String backendName, String agentNodeName, TransactionExitPointType type,
                                                 String BTDetectionRuleReference, String agentType,
                                                 boolean btTierCustomMetrics) throws MetricConfigException, MetricStoreException {
        AggregatedMetric avgResponseTimeAggregation;
        AggregatedMetric callsPerMinAggregation;
        AggregatedMetric errorsPerMinAggregation;
        MetricNameBuilder metricNameBuilder;
        if (agentType == null) {
            avgResponseTimeAggregation = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, type, BTDetectionRuleReference, agentNodeName, btTierCustomMetrics));
            callsPerMinAggregation = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.CALLS_PER_MIN, type, BTDetectionRuleReference, agentNodeName, btTierCustomMetrics));
            errorsPerMinAggregation = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.ERRORS_PER_MIN, type, BTDetectionRuleReference, agentNodeName, btTierCustomMetrics));
            metricNameBuilder =
                    new MetricNameBuilder(this).withBackendName(backendName).withType(type).withName(BTDetectionRuleReference).withQualifier(agentNodeName).withCustomMetrics(btTierCustomMetrics);
        } else {
            avgResponseTimeAggregation = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, type, BTDetectionRuleReference, agentNodeName, agentType, btTierCustomMetrics));
            callsPerMinAggregation = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.CALLS_PER_MIN, type, BTDetectionRuleReference, agentNodeName, agentType, btTierCustomMetrics));
            errorsPerMinAggregation = getOrRegisterMetric(new MetricDescriptor(AgentContext.current(), backendName, BTPerformanceCounterType.ERRORS_PER_MIN, type, BTDetectionRuleReference, agentNodeName, agentType, btTierCustomMetrics));
            metricNameBuilder =
                    new MetricNameBuilder(this).withBackendName(backendName).withType(type).withName(agentNodeName).withQualifier(agentType).withCustomMetrics(btTierCustomMetrics);
        }

        // The MetricRegistration receives this factory twice along with the naming parts, so later
        // registrations for the collector go through the same caches.
        return new ExitCallAggregations(avgResponseTimeAggregation, callsPerMinAggregation, errorsPerMinAggregation, metricNameBuilder, new MetricRegistration(this, this, agentType, backendName, type, agentNodeName, btTierCustomMetrics));
    }

    /**
     * Double-checked load of six agent-wide metrics under the registry's lock. The flag is set
     * even if some lookups failed and left their fields null, because those getters retry on their
     * own later calls.
     */
    private void populateOnce() {
        if (!initialized) {
            synchronized (metricRegistry) {
                if (!initialized) {
                    warningSlaMetric((String)null);
                    criticalSlaMetric((String)null);
                    stallsMetric((String)null);
                    errorsPerMinMetric((String)null);
                    infrastructureErrorsMetric((String)null);
                    averageResponseTimeMetric((String)null);

                    initialized = true;
                }
            }
        }
    }

    @Override
    public void onStart() {
        // refresh has an empty body, so starting the component loads nothing up front; metrics are
        // resolved on first use.
        refresh();
    }

    @Override
    public void onEnd() {
        reset();
    }

    /**
     * Clears the key cache, the agent-wide metric fields, the socket slots and the node-keyed
     * untyped collectors. It also clears the flag so populateOnce runs again on the next
     * callsPerMinMetric call.
     */
    public void reset() {
        initialized = false;
        metricsByKey.clear();
        callsPerMinMetric = null;
        averageResponseTimeMetric = null;
        errorsPerMinMetric = null;
        heapAllocationsMetric = null;
        infrastructureErrorsMetric = null;
        warningSlaMetric=null;
        criticalSlaMetric=null;
        stallsMetric=null;
        ArrayUtils.fill(socketMetrics, null);
        collectorsByName.clear();
    }

    public void refresh() {
    }

    /**
     * A non-null node goes to the per-node cache. A null node resolves the agent-wide aggregation
     * by the name of a MetricKey with no node. A lookup failure is logged and null is returned.
     */
    public AggregatedMetric warningSlaMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.TRANSACTIONS_VIOLATING_WARNING_SLA, node);
        }
        if (warningSlaMetric == null) {
            MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.TRANSACTIONS_VIOLATING_WARNING_SLA);
            try {
                warningSlaMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[19], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[18], e);
            }
        }
        return warningSlaMetric;
    }

    public AggregatedMetric criticalSlaMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.TRANSACTIONS_VIOLATING_CRITICAL_SLA, node);
        }
        if (criticalSlaMetric == null) {
            MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.TRANSACTIONS_VIOLATING_CRITICAL_SLA);
            try {
                criticalSlaMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[3], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[2], e);
            }
        }
        return criticalSlaMetric;
    }

    /**
     * Agent-wide only, with no node variant, and not loaded by populateOnce.
     */
    public AggregatedMetric averageAsyncProcessingTimeMetric() {
        if (averageAsyncProcessingMetric == null) {
            MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.AVERAGE_ASYNC_PROCESSING_TIME);
            try {
                averageAsyncProcessingMetric =  metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[13], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[12], e);
            }
        }
        return averageAsyncProcessingMetric;
    }

    public AggregatedMetric stallsMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.NUMBER_OF_STALLS, node);
        }
        if (stallsMetric == null) {
            MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.NUMBER_OF_STALLS);
            try {
                stallsMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[14], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[15], e);
            }
        }
        return stallsMetric;
    }

    /**
     * A miss registers the key's name and aggregator in the registry and caches the result. A hit
     * marks the passed key as reused and returns the cached aggregation without touching the
     * registry. Registry exceptions propagate to the caller, and nothing is cached for that key.
     */
    public AggregatedMetric getOrRegisterMetric(MetricKey key) throws MetricConfigException,
            MetricStoreException {
        AggregatedMetric aggregatedMetric = metricsByKey.get(key);
        if (aggregatedMetric == null) {
            aggregatedMetric = metricRegistry.putAggregation(key.getMetricName(), key.getAggregator());
            metricsByKey.put(key, aggregatedMetric);
        } else {
            key.setReused(true);
        }

        return aggregatedMetric;
    }

// --------------------------
    // Accessors

    public AggregatedMetric callsPerMinMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.CALLS_PER_MIN, node);
        }
        // The first agent-wide call to this getter triggers populateOnce, which loads the other
        // global metrics in one pass.
        if (!initialized) {
            populateOnce();
        }
        if (callsPerMinMetric == null) {
            MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.CALLS_PER_MIN);
            try {
                callsPerMinMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[4], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[5], e);
            }
        }
        return callsPerMinMetric;
    }

    public AggregatedMetric averageResponseTimeMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, node);
        }
        if (averageResponseTimeMetric == null) {
            try {
                MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME);
                averageResponseTimeMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[16], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[17], e);
            }
        }
        return averageResponseTimeMetric;
    }

    public AggregatedMetric errorsPerMinMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.ERRORS_PER_MIN, node);
        }
        if (errorsPerMinMetric == null) {
            try {
                MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.ERRORS_PER_MIN);
                errorsPerMinMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[21], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[20], e);
            }
        }
        return errorsPerMinMetric;
    }
    public AggregatedMetric heapAllocationsMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.HEAP_ALLOCATIONS, node);
        }
        // The agent-wide lookup is attempted only while the current heap counter is enabled.
        // Otherwise the field stays null and null is returned.
        if (heapAllocationsMetric == null&& AHeapCounter.currentHeapCounter.isEnabled()) {
            try {
                MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.HEAP_ALLOCATIONS);
                heapAllocationsMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[7], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[6], e);
            }
        }
        return heapAllocationsMetric;
    }

    public AggregatedMetric infrastructureErrorsMetric(String node) {
        if (null != node) {
            return getOrCreateMetric(BTPerformanceCounterType.INFRASTRUCTURE_ERRORS_PER_MIN, node);
        }
        if (infrastructureErrorsMetric == null) {
            try {
                MetricKey metricKey = new MetricKey(AgentContext.current(), null, BTPerformanceCounterType.INFRASTRUCTURE_ERRORS_PER_MIN);
                infrastructureErrorsMetric = metricRegistry.findAggregation(metricKey.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[8], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[9], e);
            }
        }
        return infrastructureErrorsMetric;
    }

    /**
     * Keeps one array per node, sized by the number of BTPerformanceCounterType constants and
     * indexed by the counter's ordinal. For example, two different counters for node "n1" fill two
     * slots of the same array.
     */
    private AggregatedMetric getOrCreateMetric(BTPerformanceCounterType type, String node) {
        String metricKey = joinNames(node, null);
        AggregatedMetric[] metrics = aggregationsByName.get(metricKey);

        if (null == metrics) {
            metrics = new AggregatedMetric[EnumUtils.constantCount(BTPerformanceCounterType.class)];
            // If another thread stored an array first, that array is used so all threads fill the
            // same slots.
            AggregatedMetric[] result = aggregationsByName.putIfAbsent(metricKey, metrics);
            if (null != result) {
                metrics = result;
            }
        }

        int index = EnumUtils.ordinalOf(type);

        AggregatedMetric functionality = metrics[index];
        if (null == functionality) {
            // Locking the per-node array means each slot is looked up at most once while it
            // succeeds. Other nodes' arrays are not blocked.
            synchronized (metrics) {
                functionality = metrics[index];
                if (null == functionality) {
                    MetricKey key = new MetricKey(AgentContext.current(), node, type);

                    try {
                        // The slot is written only after a successful lookup. A failure leaves it
                        // null, so a later call tries again and null is returned this time.
                        functionality = metricRegistry.findAggregation(key.getMetricName());
                        metrics[index] = functionality;
                    } catch (MetricConfigException e) {
                        LOGGER.warn(messages[0], e);
                    } catch (MetricStoreException e) {
                        LOGGER.warn(messages[1], e);
                    }
                }
            }
        }

        return functionality;
    }

    public AggregatedMetric socketReadCountMetric(String node) {
        return getOrCreateSocketMetric(BTPerformanceCounterType.SOCKET_READ_COUNT, SOCKET_READ_COUNT_INDEX, node);
    }

    public AggregatedMetric socketReadBytesMetric(String node) {
        return getOrCreateSocketMetric(BTPerformanceCounterType.SOCKET_READ_BYTES, SOCKET_READ_BYTES_INDEX, node);
    }

    public AggregatedMetric socketReadTimeMetric(String node) {
        return getOrCreateSocketMetric(BTPerformanceCounterType.SOCKET_READ_TIME, SOCKET_READ_TIME_INDEX, node);
    }

    public AggregatedMetric socketWriteCountMetric(String node) {
        return getOrCreateSocketMetric(BTPerformanceCounterType.SOCKET_WRITE_COUNT, SOCKET_WRITE_COUNT_INDEX, node);
    }

    public AggregatedMetric socketWriteBytesMetric(String node) {
        return getOrCreateSocketMetric(BTPerformanceCounterType.SOCKET_WRITE_BYTES, SOCKET_WRITE_BYTES_INDEX, node);
    }

    public AggregatedMetric socketWriteTimeMetric(String node) {
        return getOrCreateSocketMetric(BTPerformanceCounterType.SOCKET_WRITE_TIME, SOCKET_WRITE_TIME_INDEX, node);
    }

    /**
     * A non-null node goes through the general per-node cache. A null node uses the fixed socket
     * slot at index. That slot's counter is taken from socketCounterTypes, not from the type
     * argument, so the two must stay in the same order.
     */
    private AggregatedMetric getOrCreateSocketMetric(BTPerformanceCounterType type, byte index, String node) {
        if (null != node) {
            return getOrCreateMetric(type, node);
        }
        if (socketMetrics[index] == null) {
            MetricKey key = new MetricKey(AgentContext.current(), null, socketCounterTypes[index]);
            try {
                // The slot is written without locking. Concurrent first callers may each look it
                // up, and the last write wins.
                socketMetrics[index] = metricRegistry.findAggregation(key.getMetricName());
            } catch (MetricConfigException e) {
                LOGGER.warn(messages[11], e);
            } catch (MetricStoreException e) {
                LOGGER.warn(messages[10], e);
            }
        }
        return socketMetrics[index];
    }
    private final ExitPointFilter exitPointFilter;
    /**
     * Untyped collectors for calls with no backend, keyed by agentNodeName, with one array slot
     * per exit-point type ordinal.
     */
    private final ConcurrentLongMap<String, ExitCallAggregations[]> collectorsByName = new ConcurrentLongMap<String, ExitCallAggregations[]>();
    /**
     * Collectors for custom exit points with no backend, keyed by agentNodeName and then by rule
     * reference.
     */
    private final ConcurrentLongMap<String, ConcurrentLongMap<String, ExitCallAggregations>> typedCollectorsByName =
            new ConcurrentLongMap<String, ConcurrentLongMap<String, ExitCallAggregations>>();
    /**
     * The same two layouts for calls with a backend, keyed by the joined backend and node name.
     */
    private final ConcurrentLongMap<String, ExitCallAggregations[]> collectorsByAppName = new ConcurrentLongMap<String, ExitCallAggregations[]>();
    private final ConcurrentLongMap<String, ConcurrentLongMap<String, ExitCallAggregations>> typedCollectorsByAppName =
            new ConcurrentLongMap<String, ConcurrentLongMap<String, ExitCallAggregations>>();

    /**
     * Per-node aggregation arrays used by getOrCreateMetric, keyed by the node name.
     */
    private final ConcurrentLongMap<String, AggregatedMetric[]> aggregationsByName = new ConcurrentLongMap<String, AggregatedMetric[]>();

    /**
     * Log texts indexed 0 to 21 by the warnings in the metric getters, filled once in the static
     * block.
     */
    private static final String[] messages;

    // XOR-decodes a string constant with a repeating five-value key
    private static String decode(String encoded) {
        // Each character is XORed with the key value chosen by its position modulo 5. The result
        // is interned, so equal texts share one instance.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 16;
                    break;
                case 1:
                    key = 66;
                    break;
                case 2:
                    key = 112;
                    break;
                case 3:
                    key = 114;
                    break;
                default:
                    key = 62;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        String[] messagesTemp = new String[22];
        messagesTemp[0] = decode("");
        messagesTemp[1] = decode("");
        messagesTemp[2] = decode("");
        messagesTemp[3] = decode("");
        messagesTemp[4] = decode("");
        messagesTemp[5] = decode("");
        messagesTemp[6] = decode("");
        messagesTemp[7] = decode("");
        messagesTemp[8] = decode("");
        messagesTemp[9] = decode("");
        messagesTemp[10] = decode("");
        messagesTemp[11] = decode("");
        messagesTemp[12] = decode("");
        messagesTemp[13] = decode("");
        messagesTemp[14] = decode("");
        messagesTemp[15] = decode("");
        messagesTemp[16] = decode("");
        messagesTemp[17] = decode("");
        messagesTemp[18] = decode("");
        messagesTemp[19] = decode("");
        messagesTemp[20] = decode("");
        messagesTemp[21] = decode("");
        // The messages and the logger are assigned before socketCounterTypes. That array must be
        // set before any instance is created, because socketMetrics is sized from its length.
        messages = messagesTemp;
        LOGGER = Logger.getLogger(decode(""));
        // The order here defines what the SOCKET_*_INDEX constants point to.
        socketCounterTypes = new BTPerformanceCounterType[]{
                BTPerformanceCounterType.SOCKET_READ_COUNT,
                BTPerformanceCounterType.SOCKET_READ_BYTES,
                BTPerformanceCounterType.SOCKET_READ_TIME,
                BTPerformanceCounterType.SOCKET_WRITE_COUNT,
                BTPerformanceCounterType.SOCKET_WRITE_BYTES,
                BTPerformanceCounterType.SOCKET_WRITE_TIME,
        };
    }
}
