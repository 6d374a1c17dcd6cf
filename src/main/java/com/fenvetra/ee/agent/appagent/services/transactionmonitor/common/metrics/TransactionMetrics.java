/*
 * Holds the counters a transaction monitor updates, all resolved from a MetricRegistry. The
 * constructor and refresh, which onStart runs, look up a fixed set by name. reset, which onEnd
 * runs, empties the keyed cache and drops the error and socket counters so their getters resolve
 * them again on next use. Error counters are created per component through putAggregation once the
 * configuration channel reports a positive component id, and fall back to a shared no-op
 * aggregator on failure. Socket counters are looked up once under a lock, heap allocations only
 * while heap counting is enabled, and other counters through a map keyed by CounterKey.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

public class TransactionMetrics implements ComponentLifecycle {

    private static final Logger logger;
    /**
     * Cache for getCounter; entries stay until removeCounter or reset removes them.
     */
    private final ConcurrentLongMap<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CounterKey, com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric> counterCache = new ConcurrentLongMap<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.CounterKey, com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric>();

    /**
     * The counter fields are volatile because lookups write them and the getters read them from
     * whatever thread asks. A null field means its lookup threw or has not run yet.
     */
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric callsPerMinCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric averageResponseTimeCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric errorsPerMinCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric infrastructureErrorsCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric httpErrorsCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric exceptionsCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric errorPageRedirectsCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric stallsCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric warningSlaCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric criticalSlaCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric endToEndMessageRateCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric averageEndToEndLatencyCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric slowEndToEndMessagesCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric normalArtCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric heapAllocationsCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric socketReadCountCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric socketReadTimeCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric socketReadBytesCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric socketWriteCountCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric socketWriteTimeCounter;
    private volatile com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric socketWriteBytesCounter;
    private final com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry metricRegistry;
    private final IConfigurationChannel configurationChannel;
    /**
     * Resolved once when the class loads and shared by every instance as the fallback error
     * counter.
     */
    private static final com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric nullCounter;
    /**
     * Guards the socket counters: set after one lookup attempt, whether it succeeded or not, and
     * cleared only by clearSocketCounters.
     */
    private volatile boolean socketCountersInitialized;
    /**
     * Fourteen messages, indexed by the warn, debug and error calls below and filled in index
     * order by the static block.
     */
    private static final String[] logMessages;

    static {
        // Decodes the XOR-masked log messages and the logger name
        String[] decoded = new String[14];
        String[] target = decoded;
        int index = 0;
        String encoded = "";
        // State -1 selects the default branch on the first pass, which stores decoded[0] and moves
        // to state 0. Each state n then stores index n+1, so state 12 stores index 13, the last of
        // the 14 slots.
        int state = -1;
        String loggerName;
        decodeLoop:
        while (true) {
            int currentState = state;
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            char[] buffer = chars;
            // Each character is XORed with a key picked by its position modulo 5; position 6 uses
            // the key for 6 % 5 = 1.
            for (int pos = 0; length > pos; ++pos) {
                char c = buffer[pos];
                int key;
                switch (pos%5) {
                    case 0:
                        key = 67;
                        break;
                    case 1:
                        key = 68;
                        break;
                    case 2:
                        key = 22;
                        break;
                    case 3:
                        key = 68;
                        break;
                    default:
                        key = 40;
                }
                buffer[pos] = (char)(c^key);
            }
            String value = new String(buffer).intern();
            switch (currentState) {
                case 0:
                    target[index] = value;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    break;
                case 1:
                    target[index] = value;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    break;
                case 2:
                    target[index] = value;
                    target = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    break;
                case 3:
                    target[index] = value;
                    target = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    break;
                case 4:
                    target[index] = value;
                    target = decoded;
                    index = 6;
                    encoded = "";
                    state = 5;
                    break;
                case 5:
                    target[index] = value;
                    target = decoded;
                    index = 7;
                    encoded = "";
                    state = 6;
                    break;
                case 6:
                    target[index] = value;
                    target = decoded;
                    index = 8;
                    encoded = "";
                    state = 7;
                    break;
                case 7:
                    target[index] = value;
                    target = decoded;
                    index = 9;
                    encoded = "";
                    state = 8;
                    break;
                case 8:
                    target[index] = value;
                    target = decoded;
                    index = 10;
                    encoded = "";
                    state = 9;
                    break;
                case 9:
                    target[index] = value;
                    target = decoded;
                    index = 11;
                    encoded = "";
                    state = 10;
                    break;
                case 10:
                    target[index] = value;
                    target = decoded;
                    index = 12;
                    encoded = "";
                    state = 11;
                    break;
                case 11:
                    target[index] = value;
                    target = decoded;
                    index = 13;
                    encoded = "";
                    state = 12;
                    break;
                // After the last message the same key cycle is applied to the logger name, and the
                // labelled break leaves the loop with all slots filled.
                case 12: {
                    target[index] = value;
                    encoded = "";
                    char[] nameChars = encoded.toCharArray();
                    int nameLength = nameChars.length;
                    char[] nameBuffer = nameChars;
                    for (int pos = 0; nameLength > pos; ++pos) {
                        char c1 = nameBuffer[pos];
                        int key;
                        switch (pos%5) {
                            case 0:
                                key = 67;
                                break;
                            case 1:
                                key = 68;
                                break;
                            case 2:
                                key = 22;
                                break;
                            case 3:
                                key = 68;
                                break;
                            default:
                                key = 40;
                        }
                        nameBuffer[pos] = (char)(c1^key);
                    }
                    loggerName = new String(nameBuffer).intern();
                    break decodeLoop;
                }
                default:
                    target[index] = value;
                    target = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
            }
        }
        logMessages = decoded;
        logger = Logger.getLogger(loggerName);
        nullCounter = com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.NullAggregator.getInstance();
    }

    /**
     * Resolves the fixed counters at once. Lookup failures are logged rather than thrown, so
     * construction succeeds even when some counters stay null.
     */
    public TransactionMetrics(com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry metricRegistry, IConfigurationChannel configurationChannel) {
        this.metricRegistry = metricRegistry;
        this.configurationChannel = configurationChannel;
        registerCounters(metricRegistry);
    }

    /**
     * The lookups run in a fixed order inside one try, so an exception stops the rest. If the
     * stalls lookup throws, the stalls, SLA, end-to-end and normal ART fields keep their previous
     * values, which are null on the first call. The debug message is logged only when every lookup
     * succeeded.
     */
    private void registerCounters(com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry metricRegistry) {
        try {
            callsPerMinCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.CALLS_PER_MIN).getMetricName());
            averageResponseTimeCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.AVERAGE_RESPONSE_TIME).getMetricName());
            errorsPerMinCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.ERRORS_PER_MIN).getMetricName());
            infrastructureErrorsCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.INFRASTRUCTURE_ERRORS_PER_MIN).getMetricName());
            // initErrorCounters catches its own exceptions, so it never stops the lookups after
            // it. It creates only the error counters that are still null.
            initErrorCounters();
            stallsCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.NUMBER_OF_STALLS).getMetricName());
            warningSlaCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.TRANSACTIONS_VIOLATING_WARNING_SLA).getMetricName());
            criticalSlaCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.TRANSACTIONS_VIOLATING_CRITICAL_SLA).getMetricName());
            endToEndMessageRateCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.END_TO_END_MESSAGES_RATE).getMetricName());
            averageEndToEndLatencyCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.AVERAGE_END_TO_END_LATENCY).getMetricName());
            slowEndToEndMessagesCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.NUMBER_OF_SLOW_END_TO_END_MESSAGES).getMetricName());
            normalArtCounter = metricRegistry.findAggregation(new CounterDefinition(BTPerformanceCounterType.NORMAL_ART).getMetricName());
            if (logger.isDebugEnabled()) {
                logger.debug(logMessages[6]);
            }
        } catch (MetricConfigException e) {
            // Each failure type is logged at warn with its own message, and the fields not yet
            // assigned keep their old values.
            logger.warn(logMessages[5], e);
        } catch (MetricStoreException e) {
            logger.warn(logMessages[4], e);
        }
    }

    /**
     * Synchronized and rechecks the flag, so when several getters race past their unsynchronized
     * check, only the first thread does the lookups.
     */
    private synchronized void initSocketCounters() {
        if (!socketCountersInitialized) {
            try {
                CounterDefinition counterDefinition;
                counterDefinition = new CounterDefinition(BTPerformanceCounterType.SOCKET_READ_COUNT);
                socketReadCountCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
                counterDefinition = new CounterDefinition(BTPerformanceCounterType.SOCKET_READ_TIME);
                socketReadTimeCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
                counterDefinition = new CounterDefinition(BTPerformanceCounterType.SOCKET_READ_BYTES);
                socketReadBytesCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
                counterDefinition = new CounterDefinition(BTPerformanceCounterType.SOCKET_WRITE_COUNT);
                socketWriteCountCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
                counterDefinition = new CounterDefinition(BTPerformanceCounterType.SOCKET_WRITE_TIME);
                socketWriteTimeCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
                counterDefinition = new CounterDefinition(BTPerformanceCounterType.SOCKET_WRITE_BYTES);
                socketWriteBytesCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
            } catch (MetricConfigException e) {
                logger.warn(logMessages[13], e);
            } catch (MetricStoreException e) {
                logger.warn(logMessages[12], e);
            } finally {
                // The flag is set even when a lookup throws. Counters that failed stay null and
                // are not looked up again until clearSocketCounters resets the flag.
                socketCountersInitialized = true;
            }
        }
    }

    /**
     * Protected so a subclass can supply the component id; initErrorCounters treats zero or a
     * negative value as not yet known.
     */
    protected long getComponentId() {
        return configurationChannel.getComponentID();
    }

    /**
     * Registers the three error counters with both the plain metric name and a name derived from
     * the component id. With an id of zero or less nothing happens and the fields stay null, so
     * the getters return nullCounter without storing it and try again on the next call.
     */
    private void initErrorCounters() {
        try {
            long componentId = getComponentId();
            if (componentId > 0) {
                CounterDefinition def;
                if (httpErrorsCounter == null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(logMessages[7]);
                    }
                    def = new CounterDefinition(BTPerformanceCounterType.HTTP_ERRORS_PER_MIN);
                    httpErrorsCounter = metricRegistry.putAggregation(def.getMetricName(), def.getComponentMetricName(componentId));
                }
                if (exceptionsCounter == null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(logMessages[8]);
                    }
                    def = new CounterDefinition(BTPerformanceCounterType.EXCEPTIONS_PER_MIN);
                    exceptionsCounter = metricRegistry.putAggregation(def.getMetricName(), def.getComponentMetricName(componentId));
                }
                if (errorPageRedirectsCounter == null) {
                    if (logger.isDebugEnabled()) {
                        logger.debug(logMessages[10]);
                    }
                    def = new CounterDefinition(BTPerformanceCounterType.ERROR_PAGE_REDIRECTS_PER_MIN);
                    errorPageRedirectsCounter = metricRegistry.putAggregation(def.getMetricName(), def.getComponentMetricName(componentId));
                }
            }
        } catch (Exception e) {
            // Any failure sets every error counter that is still null to nullCounter. Those fields
            // no longer read as null, so the getters stop retrying until clearErrorCounters runs.
            // Counters created before the failure are kept.
            logger.error(logMessages[9], e);
            if (httpErrorsCounter == null) {
                httpErrorsCounter = nullCounter;
            }
            if (exceptionsCounter == null) {
                exceptionsCounter = nullCounter;
            }
            if (errorPageRedirectsCounter == null) {
                errorPageRedirectsCounter = nullCounter;
            }
        }
    }

    /**
     * Nulling the fields makes the next error-counter getter rebuild them with the component id
     * current at that time.
     */
    private void clearErrorCounters() {
        httpErrorsCounter = null;
        exceptionsCounter = null;
        errorPageRedirectsCounter = null;
    }

    /**
     * Clearing the flag lets the next socket getter run initSocketCounters again.
     */
    private void clearSocketCounters() {
        socketReadCountCounter = null;
        socketReadTimeCounter = null;
        socketReadBytesCounter = null;
        socketWriteCountCounter = null;
        socketWriteTimeCounter = null;
        socketWriteBytesCounter = null;
        socketCountersInitialized = false;
    }

    /**
     * reset leaves the fixed counters and the heap allocations counter in place; refresh only
     * looks the fixed ones up again.
     */
    @Override
    public void onStart() {
        refresh();
    }

    @Override
    public void onEnd() {
        reset();
    }

    /**
     * Each cleared group is rebuilt on demand: keyed counters by getCounter, error counters by
     * their getters, socket counters by initSocketCounters.
     */
    public void reset() {
        counterCache.clear();
        clearErrorCounters();
        clearSocketCounters();
    }

    public void refresh() {
        registerCounters(metricRegistry);
    }

    /**
     * A hit returns the cached aggregation; a miss looks it up by the key's metric name and caches
     * it. If the registry throws, the exception reaches the caller and nothing is cached.
     */
    public AggregatedMetric getCounter(CounterKey cKey) throws MetricStoreException, MetricConfigException {
        AggregatedMetric counter = counterCache.get(cKey);

        if (counter == null) {
            counter = metricRegistry.findAggregation(cKey.getMetricName());
            counterCache.put(cKey, counter);
        }

        return counter;
    }

    /**
     * The next getCounter call for this key queries the registry again.
     */
    public void removeCounter(CounterKey cKey) {
        counterCache.remove(cKey);
    }

    /**
     * Returns whatever registerCounters last stored, or null if that lookup threw. The same holds
     * for the plain getters below, through getNormalArtCounter.
     */
    public AggregatedMetric getCallsPerMinCounter() {
        return callsPerMinCounter;
    }

    public AggregatedMetric getAverageResponseTimeCounter() {
        return averageResponseTimeCounter;
    }

    public AggregatedMetric getInfrastructureErrorsCounter() {
        return infrastructureErrorsCounter;
    }

    public AggregatedMetric getErrorsPerMinCounter() {
        return errorsPerMinCounter;
    }

    /**
     * Looked up on first use, and only while the current heap counter reports enabled; otherwise
     * the field is returned as it is, which is null until a lookup succeeds. A failed lookup is
     * logged, returns null and is attempted again on the next call.
     */
    public AggregatedMetric getHeapAllocationsCounter() {

        if (heapAllocationsCounter == null && AHeapCounter.currentHeapCounter.isEnabled()) {
            try {
                CounterDefinition counterDefinition = new CounterDefinition(BTPerformanceCounterType.HEAP_ALLOCATIONS);
                heapAllocationsCounter = metricRegistry.findAggregation(counterDefinition.getMetricName());
            } catch (MetricConfigException e) {
                logger.warn(logMessages[0], e);
            } catch (MetricStoreException e) {
                logger.warn(logMessages[1], e);
            }
        }

        return heapAllocationsCounter;
    }

    public AggregatedMetric getWarningSlaCounter() {
        return warningSlaCounter;
    }

    public AggregatedMetric getCriticalSlaCounter() {
        return criticalSlaCounter;
    }

    public AggregatedMetric getStallsCounter() {
        return stallsCounter;
    }

    public AggregatedMetric getAverageEndToEndLatencyCounter() {
        return averageEndToEndLatencyCounter;
    }

    public AggregatedMetric getEndToEndMessageRateCounter() {
        return endToEndMessageRateCounter;
    }

    public AggregatedMetric getSlowEndToEndMessagesCounter() {
        return slowEndToEndMessagesCounter;
    }

    public AggregatedMetric getNormalArtCounter() {
        return normalArtCounter;
    }

    public AggregatedMetric getSocketReadCountCounter() {
        // The unsynchronized flag check keeps the common path free of locking, and
        // initSocketCounters rechecks the flag under its lock. The other socket getters follow the
        // same pattern.
        if (!socketCountersInitialized) {
            initSocketCounters();
        }

        return socketReadCountCounter;
    }

    public AggregatedMetric getSocketReadTimeCounter() {
        if (!socketCountersInitialized) {
            initSocketCounters();
        }

        return socketReadTimeCounter;
    }

    public AggregatedMetric getSocketReadBytesCounter() {
        if (!socketCountersInitialized) {
            initSocketCounters();
        }

        return socketReadBytesCounter;
    }

    public AggregatedMetric getSocketWriteCountCounter() {
        if (!socketCountersInitialized) {
            initSocketCounters();
        }

        return socketWriteCountCounter;
    }

    public AggregatedMetric getSocketWriteTimeCounter() {
        if (!socketCountersInitialized) {
            initSocketCounters();
        }

        return socketWriteTimeCounter;
    }

    public AggregatedMetric getSocketWriteBytesCounter() {
        if (!socketCountersInitialized) {
            initSocketCounters();
        }

        return socketWriteBytesCounter;
    }

    /**
     * A null field triggers initErrorCounters. If the field is still null, as when the component
     * id is not positive, nullCounter is returned without being stored, so a later call tries
     * again. The exceptions and error page redirect getters work the same way.
     */
    public AggregatedMetric getHttpErrorsCounter() {
        if (httpErrorsCounter == null) {
            initErrorCounters();
            if (httpErrorsCounter == null) {
                if (logger.isDebugEnabled()) {
                    logger.error(logMessages[11]);
                }

                return nullCounter;
            }
        }

        return httpErrorsCounter;
    }

    public AggregatedMetric getExceptionsCounter() {
        if (exceptionsCounter == null) {
            initErrorCounters();
            if (exceptionsCounter == null) {
                if (logger.isDebugEnabled()) {
                    logger.error(logMessages[2]);
                }

                return nullCounter;
            }
        }

        return exceptionsCounter;
    }

    /**
     * Shares initErrorCounters with the other two error getters, so whichever is called first
     * builds all three counters.
     */
    public AggregatedMetric getErrorPageRedirectsCounter() {
        if (errorPageRedirectsCounter == null) {
            initErrorCounters();
            if (errorPageRedirectsCounter == null) {
                if (logger.isDebugEnabled()) {
                    logger.error(logMessages[3]);
                }

                return nullCounter;
            }
        }

        return errorPageRedirectsCounter;
    }
}
