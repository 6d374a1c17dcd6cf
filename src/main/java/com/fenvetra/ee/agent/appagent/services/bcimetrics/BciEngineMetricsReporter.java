/*
 * Turns each count or duration the BCI engine reports into a value added to one aggregated metric
 * per counter kind. Every public record method passes a fixed BCIEngineCounterKey$Type to
 * recordCounter, which first calls ensureCounters to build the counters lazily from the agent's
 * metric sender registry, one slot per enum constant indexed by ordinal. Until a metric sender
 * exists, reported values are dropped and the next call tries again. Once the array is published
 * through the volatile field, later calls reuse it, and any failure in building or updating a
 * counter is logged rather than thrown.
 */
package com.fenvetra.ee.agent.appagent.services.bcimetrics;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciEngineListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Records the BCI engine's counters (class loads, transformations, timings)
 * as aggregated metrics.
 */
public class BciEngineMetricsReporter implements BciEngineListener {
    /**
     * Indexed by the ordinal of BCIEngineCounterKey$Type and null until ensureCounters has filled
     * a whole array; being volatile, a thread that reads it as non-null also sees the slots
     * written before it was assigned.
     */
    private volatile AggregatedMetric[] counters;
    private static final Logger logger = Logger.getLogger(decode(""));

    /**
     * Format strings: index 0 for a failure to create the counters (formatted with the exception),
     * index 1 for a failed update (the exception and the counter kind's name).
     */
    private static final String[] messages = new String[]{decode(""), decode("")};

    /**
     * Creates the counter instances on first use, once
     * a metric sender is available.
     * @return boolean - true if the counters exist, false if not
     */
    private boolean ensureCounters() {
        boolean flag = DynamicRulesManager_Factory.flagOne;
        boolean ready = true;
        // No lock is held, so two threads racing through here can each build and assign an array;
        // whichever assignment runs last is kept.
        if (this.counters == null) {
            ready = false;
            final MetricSender msender = JavaAgent.getAgentContext().getMetricSender();
            // With no sender yet the caller's value is dropped; nothing is cached, so the next
            // record call checks again.
            if (msender == null) {
                return false;
            }
            final MetricRegistry reg = msender.getRegistry();
            // Sized by the constant count so every ordinal from 0 to count minus 1 has a slot.
            final AggregatedMetric[] created = new AggregatedMetric[EnumUtils
                    .constantCount(BCIEngineCounterKey$Type.class)];
            try {
                for (final BCIEngineCounterKey$Type type : EnumUtils.constantsOf(BCIEngineCounterKey$Type.class)) {
                    final AggregatedMetric counter = this.createCounter(type, reg);
                    created[EnumUtils.ordinalOf(type)] = counter;
                    if (flag) {
                        break;
                    }
                }
                // Assigned only after the loop, so other threads never read an array that is still
                // being filled.
                this.counters = created;
                return true;
            }
            catch (Exception ex) {
                // The field stays null and ready stays false, so the current value is skipped and
                // the next call rebuilds every counter from scratch.
                BciEngineMetricsReporter.logger.error(String.format(BciEngineMetricsReporter.messages[0], ex), ex);
            }
        }
        // Reaching here with ready true means the counters already existed on entry.
        return ready;
    }

    /**
     * Each record method below forwards its argument to recordCounter under one fixed kind; int
     * arguments widen to long, so counts and times share the same path.
     */
    public void recordClassLoads(final int value) {
        this.recordCounter(BCIEngineCounterKey$Type.CLASS_LOADS, value);
    }

    public void recordClassTransforms(final int value) {
        this.recordCounter(BCIEngineCounterKey$Type.CLASS_TRANFORMS, value);
    }

    public void recordMethodTransforms(final int value) {
        this.recordCounter(BCIEngineCounterKey$Type.METHOD_TRANSFORMS, value);
    }

    public void recordTransformTime(final long value) {
        this.recordCounter(BCIEngineCounterKey$Type.TRANSFORM_TIME, value);
    }

    public void recordNonTransformTime(final long value) {
        this.recordCounter(BCIEngineCounterKey$Type.NON_TRANSFORM_TIME, value);
    }

    public void recordClassRetransforms(final int value) {
        this.recordCounter(BCIEngineCounterKey$Type.CLASS_RETRANSFORMS, value);
    }

    public void recordValidationFailures(final int value) {
        this.recordCounter(BCIEngineCounterKey$Type.VALIDATION_FAILURES, value);
    }

    public void recordTransformationTimeouts(final int value) {
        this.recordCounter(BCIEngineCounterKey$Type.TRANSFORMATION_TIMEOUTS, value);
    }

    public void recordBootstrapClassLookups(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_LOOKUPS, number);
    }

    public void recordBootstrapClassLoadMisses(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_LOAD_MISSES, number);
    }

    public void recordBootstrapClassRefreshes(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_REFRESHES, number);
    }

    public void recordBootstrapClassLoads(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.BOOTSTRAP_CLASS_LOADS, number);
    }

    public void recordFailedRetransformRequests(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.FAILED_RETRANSFORM_REQUESTS, number);
    }

    public void recordAbandonedBcis(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.ABANDONED_BCIS, number);
    }

    public void recordBackgroundTransformations(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.BACKGROUND_TRANSFORMATIONS, number);
    }

    public void recordBackgroundTransformationTime(final long time) {
        this.recordCounter(BCIEngineCounterKey$Type.BACKGROUND_TRANSFORMATION_TIME, time);
    }

    public void recordMetaDataObjectsCreated(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.META_DATA_OBJECTS_CREATED, number);
    }

    public void recordMetaDataCreationTime(final long time) {
        this.recordCounter(BCIEngineCounterKey$Type.META_DATA_CREATION_TIME, time);
    }

    public void recordMetaDataPurgeOperations(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.META_DATA_PURGE_OPERATIONS, number);
    }

    public void recordMetaDataPurgeTime(final long time) {
        this.recordCounter(BCIEngineCounterKey$Type.META_DATA_PURGE_TIME, time);
    }

    public void recordClassFileReads(final int number) {
        this.recordCounter(BCIEngineCounterKey$Type.CLASS_FILE_READS, number);
    }

    public void recordClassFileReadTime(final long time) {
        this.recordCounter(BCIEngineCounterKey$Type.CLASS_FILE_READ_TIME, time);
    }

    /**
     * Records the value associated with the given type
     */
    private void recordCounter(final BCIEngineCounterKey$Type type, final long value) {
        // Returns false while no sender exists or counter creation failed, and the value is then
        // lost.
        if (this.ensureCounters()) {
            try {
                // The ordinal matches the slot ensureCounters filled for this kind.
                final int index = EnumUtils.ordinalOf(type);
                this.counters[index].addValue(value);
            }
            catch (Exception e) {
                // Update failures are logged with the counter kind and swallowed, so a record call
                // does not throw from here.
                logError(e, type);
            }
        }
    }

    /**
     * Builds the metric definition for the kind through BciCounterMetrics and asks the registry
     * for the matching aggregation; exceptions from either step reach the catch in ensureCounters.
     */
    private AggregatedMetric createCounter(final BCIEngineCounterKey$Type type, final MetricRegistry reg) throws Exception {
        return reg.findAggregation(new BciCounterMetrics(type).build());
    }

    private static void logError(final Throwable throwable, final BCIEngineCounterKey$Type type) {
        // Formats messages[1] with the throwable and the kind's name from EnumUtils.nameOfPair,
        // and passes the throwable on so the stack trace is logged.
        logger.error(String.format(BciEngineMetricsReporter.messages[1], throwable, EnumUtils.nameOfPair(type,
                type)), throwable);
    }

    // Strings are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            // The key cycles with position: index 7 takes 7 % 5 = 2 and is XORed with 16, and
            // index 4 falls to the default of 83. Running the routine twice returns the input.
            switch (i % 5) {
                case 0:
                    key = 118;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 33;
                    break;
                default:
                    key = 83;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interned, so equal results share one instance.
        return new String(chars).intern();
    }
}
