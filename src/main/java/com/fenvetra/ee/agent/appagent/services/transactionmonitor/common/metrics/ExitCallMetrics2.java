/*
 * Counts exit calls and business-transaction entry points in two caches, each capped at 50
 * entries. A DiagnosticsTask scheduled here drains both caches every interval. resolveExitCall
 * counts an exit call under its key, adds to a SUM metric registered on first use, and returns a
 * resolved exit point name. getTransactionEntryPoint counts a business-transaction entry and
 * returns a transaction context found or created through the transaction resolver. Once a cache
 * holds more than 50 entries, every call is folded under one fixed key until the task swaps that
 * cache for an empty map.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.commonservices.ClockSnapshot;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.BusinessTransactionEntry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ExitCallMetrics2 {
    private static final String[] encodedStrings;
    private static final Logger logger;
    private static final long INTERVAL_SECONDS = 60L;
    private static final long LONG_INTERVAL_SECONDS = 300L;
    private static final long BACKOFF_COUNT = 15L;
    private static final int MAX_ENTRIES = 50;
    /**
     * The holders stay fixed but the maps inside them are replaced on every DiagnosticsTask run.
     * Code must therefore call get() again each time rather than keep a map.
     */
    private final ValueHolder<ConcurrentLongMap<String, BusinessTransactionEntry>> entryPointCache;
    private final ValueHolder<ConcurrentLongMap<String, ExitCallMetricEntry>> exitCallCache;
    private final MetricSender metricService;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext transactionService;
    private final EventSink serviceContext;
    private final TimeOffsetSource skewHandler;
    private final TaskScheduler scheduler;
    /**
     * Stays null until ensureMetricRegistered finds an aggregation, and stays null if the lookup
     * throws.
     */
    private AggregatedMetric metricAggregator;
    private MetricDefinition exitCallMetric;
    /**
     * The start of the next diagnostics event window. It is set at construction and moved forward
     * by DiagnosticsTask through setLastRunTime.
     */
    private long lastRunTime;
    /**
     * Refers to the currently scheduled task, so a reschedule can cancel it before starting its
     * replacement.
     */
    private ScheduledTask reportFuture;

    public ExitCallMetrics2(MetricSender metricService, EventSink eventSink, IConfigManager manager, com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext transactionService, TaskScheduler scheduler) {
        this.entryPointCache = new ConcurrentHolder<>(null);
        this.exitCallCache = new ConcurrentHolder<>(null);
        this.lastRunTime = 0L;
        this.serviceContext = eventSink;
        this.skewHandler = manager.getIConfigChannel().getSkewHandler();
        this.metricService = metricService;
        this.transactionService = transactionService;
        this.scheduler = scheduler;
        // Both maps must exist before the task is scheduled and before the first resolveExitCall
        // or getTransactionEntryPoint, because those call get() without a null check.
        this.entryPointCache.set(new ConcurrentLongMap());
        this.exitCallCache.set(new ConcurrentLongMap());
        // The first run is delayed by a full 60 seconds, and the first event window starts from
        // the time set on the next line.
        this.scheduleTask(60L);
        this.lastRunTime = this.getSkewAdjustedTime();
    }

    /**
     * Synchronized so that concurrent first calls register the definition only once. When the
     * lookup throws, the error is logged and the aggregator stays null, so the next call rebuilds
     * the definition and tries again.
     */
    protected synchronized void ensureMetricRegistered() {
        if(this.metricAggregator == null) {
            this.exitCallMetric = new MetricDefinition(encodedStrings[3], MetricAggregatorType.SUM, MetricTimeRollupType.SUM, MetricClusterRollupType.INDIVIDUAL, MetricHoleHandlingType.REGULAR_COUNTER);

            try {
                this.metricAggregator = this.metricService.getRegistry().findAggregation(this.exitCallMetric);
            } catch (MetricConfigException configException) {
                logger.error(encodedStrings[2], configException);
            } catch (MetricStoreException storeException) {
                logger.error(encodedStrings[1], storeException);
            }

        }
    }

    /**
     * Goes back to the 60-second interval with a new task whose run count is zero, so the backoff
     * to 300 seconds starts over.
     */
    public void restart() {
        logger.info(encodedStrings[0]);
        this.scheduleTask(60L);
    }

    /**
     * Also called from DiagnosticsTask.run during backoff. cancel(false) lets that run finish its
     * remaining steps. The initial delay equals the period.
     */
    protected void scheduleTask(long intervalSeconds) {
        if(this.reportFuture != null) {
            this.reportFuture.cancel(false);
        }

        DiagnosticsTask reportRunnable = new DiagnosticsTask(this, intervalSeconds);
        this.reportFuture = this.scheduler.scheduleAtFixedRate(reportRunnable, intervalSeconds, intervalSeconds, AgentTimeUnit.SECONDS);
    }

    public String resolveExitCall(String identifyingPropertiesString, ExitCallInfo enrichedInitializer) {
        this.ensureMetricRegistered();
        // The check applies to existing keys as well as new ones. Once 51 keys are cached, every
        // call, even for a key already present, counts under the overflow key until the next
        // drain.
        if(((ConcurrentLongMap)this.exitCallCache.get()).entryCount() > 50) {
            identifyingPropertiesString = encodedStrings[4];
        }

        ExitCallMetricEntry entry = (ExitCallMetricEntry)((ConcurrentLongMap)this.exitCallCache.get()).get(identifyingPropertiesString);
        if(entry == null) {
            entry = new ExitCallMetricEntry(this, identifyingPropertiesString, enrichedInitializer);
            ((ConcurrentLongMap)this.exitCallCache.get()).put(identifyingPropertiesString, entry);
        }

        // The per-key count is kept even when the aggregator is null.
        entry.metrics.increment();
        // Null when registration failed, in which case only the per-key count is updated.
        if(this.metricAggregator != null) {
            this.metricAggregator.add(1L);
        }

        // The name returned depends only on the exit point type and subtype, not on the key or the
        // cap.
        TransactionExitPointType exitPointType = enrichedInitializer.getExitPointType();
        String exitPointSubtype = enrichedInitializer.getExitPointSubtype();
        return this.transactionService.getTransactionResolver().getExitPointNameResolver().resolveName(exitPointType, exitPointSubtype);
    }

    /**
     * Uses the same limit as getTransactionEntryPoint: 0 to 50 entries return true and 51 or more
     * return false.
     */
    public boolean hasCapacity() {
        return ((ConcurrentLongMap)this.entryPointCache.get()).entryCount() <= 50;
    }

    /**
     * Counts an entry for the name and transaction type, then finds or creates a transaction
     * context. The lookups use fixed names from the string table, not the name argument.
     */
    public TransactionContext getTransactionEntryPoint(String name, BusinessTransactionType businessTransactionType, boolean createIfNotPresent) {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        // Once over the cap, both the name and the type are replaced, so all entries collapse into
        // one overflow entry with the default type.
        if(((ConcurrentLongMap)this.entryPointCache.get()).entryCount() > 50) {
            name = encodedStrings[5];
            businessTransactionType = AgentContext.getInstance().getDefaultBusinessTransactionType();
        }

        if(businessTransactionType == null) {
            businessTransactionType = AgentContext.getInstance().getDefaultBusinessTransactionType();
        }

        // For example, the name "orders" with a type whose toString is "WEB" gives the key
        // "ordersWEB". A null type with a null default gives just "orders".
        String key = name + (businessTransactionType != null?businessTransactionType.toString():"");
        BusinessTransactionEntry entry = (BusinessTransactionEntry)((ConcurrentLongMap)this.entryPointCache.get()).get(key);
        // A new entry is reset only when the flag is nonzero, while an existing entry is reset on
        // every lookup.
        if(entry == null) {
            entry = new BusinessTransactionEntry(name, businessTransactionType);
            ((ConcurrentLongMap)this.entryPointCache.get()).put(key, entry);
            if(flowFlag) {
                entry.reset();
            }
        } else {
            entry.reset();
        }

        if(logger.isDebugEnabled()) {
            logger.debug(encodedStrings[8] + key + encodedStrings[6] + entry.getCounter() + "");
        }

        TransactionResolver tResolver = TransactionMonitorContext.getInstance().getTransactionResolver();
        TransactionEntryPointType entryPointType = AgentContext.getInstance().getDefaultEntryPointType();
        // Tries a lookup first, then a lookup with subtype. Only if both return null does it
        // create a transaction.
        TransactionContext transactionContext = tResolver.lookup(encodedStrings[7], entryPointType, null);
        if(transactionContext == null) {
            transactionContext = tResolver.lookupWithSubtype(encodedStrings[11], entryPointType, null, null);
            if(transactionContext == null) {
                // When createIfNotPresent is set and the flag is zero, the new context is returned
                // straight away. When the flag is nonzero, it is replaced by the
                // createTransactionOrReuse result below.
                if(createIfNotPresent) {
                    transactionContext = tResolver.createTransaction(encodedStrings[10], null, entryPointType, businessTransactionType, TransactionMonitorContext.getInstance().getTransactionSettings(), TransactionMonitorContext.getDefaultTransactionProperties());
                    if(!flowFlag) {
                        return transactionContext;
                    }
                }

                // Reached when createIfNotPresent is false, or after a creation while the flag is
                // nonzero, so a missing context is still created or reused.
                transactionContext = tResolver.createTransactionOrReuse(encodedStrings[9], null, entryPointType, businessTransactionType, TransactionMonitorContext.getInstance().getTransactionSettings(), TransactionMonitorContext.getDefaultTransactionProperties());
            }
        }

        return transactionContext;
    }

    /**
     * With a clock of 10,000 ms and an offset of 200, a forward snapshot gives 10,200 and any
     * other snapshot gives 9,800. If the snapshot is forward and the flag is nonzero, the offset
     * is added and then subtracted, giving 10,000.
     */
    protected long getSkewAdjustedTime() {
        ClockSnapshot skewClockSnapshot = this.skewHandler.getSnapshot();
        long time = Clock.currentTimeMillis();
        if(skewClockSnapshot.forward) {
            time += skewClockSnapshot.offset;
            if(DynamicRulesManager_Factory.flowFlag == 0) {
                return time;
            }
        }

        time -= skewClockSnapshot.offset;
        return time;
    }

    /**
     * The static accessors below give DiagnosticsTask access to private state. Each one reads or
     * writes the given instance's field directly.
     */
    static ValueHolder getEntryPointCache(ExitCallMetrics2 metrics) {
        return metrics.entryPointCache;
    }

    static Logger getLogger() {
        return logger;
    }

    static long getLastRunTime(ExitCallMetrics2 metrics) {
        return metrics.lastRunTime;
    }

    static EventSink getServiceContext(ExitCallMetrics2 metrics) {
        return metrics.serviceContext;
    }

    /**
     * Returns the time it stored.
     */
    static long setLastRunTime(ExitCallMetrics2 metrics, long time) {
        metrics.lastRunTime = time;
        return time;
    }

    static ValueHolder getExitCallCache(ExitCallMetrics2 metrics) {
        return metrics.exitCallCache;
    }

    // Decodes the string table and the logger name.
    static {
        // Fills twelve slots in order through states -1 to 10. The last state publishes the array,
        // then builds the logger name with the same five-key cycle and creates the logger. Static
        // initialization finishes before any instance can log.
        String[] strings = new String[12];
        String[] target = strings;
        int index = 0;
        String encoded = "";
        int state = -1;
        while(true) {
            int currentState = state;
            char[] chars = encoded.toCharArray();
            for(int pos = 0; pos < chars.length; pos++) {
                int key;
                switch(pos % 5) {
                    case 0:
                        key = 46;
                        break;
                    case 1:
                        key = 120;
                        break;
                    case 2:
                        key = 8;
                        break;
                    case 3:
                        key = 66;
                        break;
                    default:
                        key = 58;
                        break;
                }
                chars[pos] = (char)(chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            switch(currentState) {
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
                    target = strings;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                case 3:
                    target[index] = decoded;
                    target = strings;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                case 4:
                    target[index] = decoded;
                    target = strings;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                case 5:
                    target[index] = decoded;
                    target = strings;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                case 6:
                    target[index] = decoded;
                    target = strings;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                case 7:
                    target[index] = decoded;
                    target = strings;
                    index = 9;
                    encoded = "";
                    state = 8;
                    continue;
                case 8:
                    target[index] = decoded;
                    target = strings;
                    index = 10;
                    encoded = "";
                    state = 9;
                    continue;
                case 9:
                    target[index] = decoded;
                    target = strings;
                    index = 11;
                    encoded = "";
                    state = 10;
                    continue;
                case 10: {
                    target[index] = decoded;
                    encodedStrings = strings;
                    char[] loggerChars = "".toCharArray();
                    for(int pos = 0; pos < loggerChars.length; pos++) {
                        int key;
                        switch(pos % 5) {
                            case 0:
                                key = 46;
                                break;
                            case 1:
                                key = 120;
                                break;
                            case 2:
                                key = 8;
                                break;
                            case 3:
                                key = 66;
                                break;
                            default:
                                key = 58;
                                break;
                        }
                        loggerChars[pos] = (char)(loggerChars[pos] ^ key);
                    }
                    String loggerName = new String(loggerChars).intern();
                    logger = Logger.getLogger(loggerName);
                    break;
                }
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
