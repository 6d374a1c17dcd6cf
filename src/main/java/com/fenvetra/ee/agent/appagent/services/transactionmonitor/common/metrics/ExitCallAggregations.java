/*
 * Holds the aggregated metrics for one exit point and routes each recorded call into them. The
 * three aggregations given at construction are fixed. Socket and concurrency aggregations are set
 * later through setters, either directly or by the optional populator, which runs at most once,
 * lazily, on the first call that carries socket data. The heap-allocation aggregation is created
 * on first request from the optional supplier; if that yields nothing, it is not attempted again.
 * registerAll hands over only the aggregations that exist at that moment, so anything created
 * afterwards is not registered by that call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Provides the tools needed to register and generate data for an exit point.
 */
public final class ExitCallAggregations {

    private static final Logger LOGGER;
    private final AggregatedMetric firstAggregation;
    private final AggregatedMetric secondAggregation;
    private final AggregatedMetric thirdAggregation;
    private AggregatedMetric socketReadCount;
    private AggregatedMetric socketReadTime;
    private AggregatedMetric socketReadBytes;
    private AggregatedMetric socketWriteCount;
    private AggregatedMetric socketWriteTime;
    private AggregatedMetric socketWriteBytes;
    private AggregatedMetric heapAllocationAggregation;
    private AggregatedMetric concurrencyAggregation;
    /**
     * Optional; when null, population only marks the object initialized and sets no socket
     * aggregations.
     */
    private MetricsPopulator initializer;
    /**
     * Optional; with the three-argument constructor it is null, so getHeapAllocationAggregation
     * always returns null.
     */
    private final AggregationSupplier heapSource;
    /**
     * Set true after the populator's first attempt, whether that attempt succeeded, failed or had
     * no populator; volatile so applyCallInfo can skip the lock once it is set.
     */
    private volatile boolean initialized;
    /**
     * Latched once heap creation produces no aggregation, so the supplier is not called again on
     * later lookups.
     */
    private volatile boolean heapFailed;
    private static final String errorPrefix;
    static {
        errorPrefix = decode("");
        LOGGER = Logger.getLogger(decode(""));
    }

    /**
     * Reverses the XOR obfuscation of the class's string constants.
     */
    private static String decode(String encoded) {
        // The key cycles through five values by character position, and interning makes equal
        // results share one instance.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 54;
                    break;
                case 3:
                    key = 40;
                    break;
                default:
                    key = 23;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public ExitCallAggregations(AggregatedMetric firstAggregation,
            AggregatedMetric secondAggregation,
            AggregatedMetric thirdAggregation)
    {
        // Passes no heap supplier and no populator, so heap and socket aggregations stay absent
        // unless they are set directly.
        this(firstAggregation, secondAggregation, thirdAggregation, null, null);
    }

    public ExitCallAggregations(AggregatedMetric firstAggregation,
            AggregatedMetric secondAggregation,
            AggregatedMetric thirdAggregation,
            AggregationSupplier heapSource,
            MetricsPopulator initializer)
    {
        this.firstAggregation = firstAggregation;
        this.secondAggregation = secondAggregation;
        this.thirdAggregation = thirdAggregation;
        this.heapSource = heapSource;
        this.initializer = initializer;
    }

    /**
     * Synchronized so that concurrent first callers run the populator only once. The finally block
     * marks the object initialized even when populate throws, so a failing populator is not
     * retried and its exception is only logged.
     */
    private synchronized void populateOnce() {
        if (!initialized) {
            try {
                if (initializer != null) {
                    initializer.populate(this);
                }
            } catch (Exception ex) {
                LOGGER.error(ex.toString(), ex);
            }finally {
                initialized = true;
            }
        }
    }

    public void setSocketAggregations(AggregatedMetric socketReadCount,
            AggregatedMetric socketReadTime, AggregatedMetric socketReadBytes,
            AggregatedMetric socketWriteCount,
            AggregatedMetric socketWriteTime,
            AggregatedMetric socketWriteBytes)
    {
        this.socketReadCount = socketReadCount;
        this.socketReadTime = socketReadTime;
        this.socketReadBytes = socketReadBytes;
        this.socketWriteCount = socketWriteCount;
        this.socketWriteTime = socketWriteTime;
        this.socketWriteBytes = socketWriteBytes;
    }

    public AggregatedMetric getConcurrencyAggregation() {
        return concurrencyAggregation;
    }

    public void setConcurrencyAggregation(AggregatedMetric concurrencyAggregation) {
        this.concurrencyAggregation = concurrencyAggregation;
    }

    public AggregatedMetric getPrimaryAggregation() {
        return firstAggregation;
    }

    public AggregatedMetric getSecondaryAggregation() {
        return secondAggregation;
    }

    public AggregatedMetric getTertiaryAggregation() {
        return thirdAggregation;
    }

    /**
     * Creates the aggregation only when none exists, a supplier is present, no earlier attempt
     * failed and the heap counter reports enabled. A disabled counter does not latch failure, so
     * creation can still happen once the counter is enabled.
     */
    public AggregatedMetric getHeapAllocationAggregation() {
        if (heapAllocationAggregation == null
                && heapSource != null && !heapFailed
                && AHeapCounter.currentHeapCounter.isEnabled())
        {
            try {
                heapAllocationAggregation = heapSource.createAggregation();
            } catch (Exception ex) {
                LOGGER.error(errorPrefix + ex.toString(), ex);
            }
            // Covers both a thrown exception and a supplier that returns null.
            if(heapAllocationAggregation == null) {
                heapFailed = true;
            }
        }
        return heapAllocationAggregation;
    }

    /**
     * Same as the full overload with no call info, so no socket data is applied.
     */
    public final void record(boolean currentLevel,
            long duration,
            int errors,
            int errorsFatal,
            boolean isMain,
            long value,
            long timestamp)
    {
        record(currentLevel, duration, errors, errorsFatal, isMain, value, timestamp, null);
    }

    public final void record(boolean currentLevel,
            long duration,
            int errors,
            int errorsFatal,
            boolean isMain,
            long value,
            long timestamp,
            CallInfo callInfo)
    {
        // Error counts reach the secondary aggregation whether or not currentLevel is set, while
        // duration and fatal errors are recorded only at the current level.
        if (errors > 0) {
            getSecondaryAggregation().add(errors);
        }
        if (currentLevel) {
            // Main calls also feed the duration to the concurrency aggregation, which must already
            // be set because it is used without a null check.
            if (isMain) {
                getConcurrencyAggregation().add(duration);
                getPrimaryAggregation().add(
                        duration,
                        errors,
                        value,
                        timestamp);
                
                if(DynamicRulesManager_Factory.dynamicRulesEnabled) {
                    getPrimaryAggregation().add(
                            duration,
                            errors,
                            value,
                            timestamp);
                }
            } else {
                getPrimaryAggregation().add(duration, errors, value, timestamp);
            }
            if (errorsFatal > 0) {
                getTertiaryAggregation().add(errorsFatal);
            }

        }
        // Socket data is applied independently of currentLevel.
        if (callInfo != null) {
            applyCallInfo(callInfo);
        }

    }

    public void applyCallInfo(CallInfo callInfo) {
        // Population is deferred until the first call with socket data; checking the volatile flag
        // without the lock avoids synchronizing on every later call.
        if (callInfo.hasSocketData()) {
            if (!initialized) {
                populateOnce();
            }
            // Each socket aggregation is optional and skipped when null, so a populator may set
            // any subset of them.
            if (socketReadCount != null) {
                socketReadCount.add(callInfo.getReadCount());
            }
            if (socketReadTime != null) {
                socketReadTime.add(callInfo.getReadTime());
            }
            if (socketReadBytes != null) {
                socketReadBytes.add(callInfo.getReadBytes());
            }
            if (socketWriteCount != null) {
                socketWriteCount.add(callInfo.getWriteCount());
            }
            if (socketWriteTime != null) {
                socketWriteTime.add(callInfo.getWriteTime());
            }
            if (socketWriteBytes != null) {
                socketWriteBytes.add(callInfo.getWriteBytes());
            }
        }
    }

    /**
     * Registers the four core aggregations unconditionally and the rest only if they exist now;
     * the heap aggregation is included only if getHeapAllocationAggregation has already created
     * it.
     */
    public final void registerAll(MetricRegistry aggregationRegistry) {
        aggregationRegistry.register(firstAggregation);
        aggregationRegistry.register(concurrencyAggregation);
        aggregationRegistry.register(secondAggregation);
        aggregationRegistry.register(thirdAggregation);
        if (heapAllocationAggregation != null) {
            aggregationRegistry.register(heapAllocationAggregation);
        }
        if (socketReadCount != null) {
            aggregationRegistry.register(socketReadCount);
        }
        if (socketReadTime != null) {
            aggregationRegistry.register(socketReadTime);
        }
        if (socketReadBytes != null) {
            aggregationRegistry.register(socketReadBytes);
        }
        if (socketWriteCount != null) {
            aggregationRegistry.register(socketWriteCount);
        }
        if (socketWriteTime != null) {
            aggregationRegistry.register(socketWriteTime);
        }
        if (socketWriteBytes != null) {
            aggregationRegistry.register(socketWriteBytes);
        }
    }
}
