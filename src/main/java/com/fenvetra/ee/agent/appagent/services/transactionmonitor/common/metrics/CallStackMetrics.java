/*
 * Records per-transaction and per-object diagnostic measurements into counters owned by one
 * TransactionMetrics delegate, which is built from the metric service's registry and the
 * configuration channel. Transaction-level methods skip contexts that are excluded or suppressed,
 * then add or set values on fixed counters fetched from the delegate. Diagnostic methods map an
 * ApplicationDiagnosticDataType to a prefix from the static string table and build a CounterKey
 * from that prefix, an identity hash and a counter type, then fetch that counter through
 * createMetric. The lifecycle callbacks reset the delegate on start and refresh it on end.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CallStackMetrics implements ComponentLifecycle {
    private static final Logger logger;

    private static final int FIRST_SLOT = 0;
    private static final int SECOND_SLOT = 1;

    /**
     * Owns every counter this class writes; nothing here caches a counter, so each call asks the
     * delegate again.
     */
    private final TransactionMetrics delegate;

    @Inject
    public CallStackMetrics(AppMetricService metricService, IConfigurationChannel configChannel) {
        // The delegate is created once per instance; with @Singleton the injector shares one
        // instance, so all callers write into the same counters.
        this.delegate = new TransactionMetrics(metricService.getRegistry(), configChannel);
    }

    @Override
    public void onStart() {
        // Runs at the start of a lifecycle cycle, so counters begin from the delegate's reset
        // state before any record call.
        delegate.reset();
    }

    @Override
    public void onEnd() {
        delegate.refresh();
    }

    /**
     * duration is added to the average response time counter as given, with no unit conversion
     * here. For example, a successful call with duration 120 and no socket data adds 1 to calls
     * per minute and 120 to average response time, and nothing else.
     */
    public void recordTransaction(int duration, TransactionContext2 ctxt) {
        // Excluded and suppressed transactions contribute nothing, including their socket figures.
        if (ctxt.isExcluded() || ctxt.isSuppressed()) {
            return;
        }

        delegate.getCallsPerMinCounter().recordValueIf(1L, true);

        delegate.getAverageResponseTimeCounter().recordValueIf(duration, true);
        // An error outcome also sets the errors-per-minute counter to 1 through recordOccurrence,
        // the same path callers can use directly.
        if (ctxt.getOutcome().isError()) {
            recordOccurrence();
        }

        // The six socket counters are set together only when the context reports socket data, so a
        // context without it leaves them untouched.
        if (ctxt.hasSocketData()) {
            delegate.getSocketReadCountCounter().setCounter(ctxt.getReadCount());
            delegate.getSocketReadTimeCounter().setCounter(ctxt.getReadTime());
            delegate.getSocketReadBytesCounter().setCounter(ctxt.getReadBytes());
            delegate.getSocketWriteCountCounter().setCounter(ctxt.getWriteCount());
            delegate.getSocketWriteTimeCounter().setCounter(ctxt.getWriteTime());
            delegate.getSocketWriteBytesCounter().setCounter(ctxt.getWriteBytes());
        }
    }

    /**
     * Only val is used and the context argument is ignored; the null check means the heap
     * allocations counter may be absent from the delegate, in which case the value is dropped.
     */
    public void recordDuration(long val, TransactionContext2 ctxt) {
        if (delegate.getHeapAllocationsCounter() != null) {
            delegate.getHeapAllocationsCounter().setCounter(val);
        }
    }

    /**
     * Sets the infrastructure errors counter to the given count, not to a fixed 1.
     */
    public void recordCount(int dropped) {
        delegate.getInfrastructureErrorsCounter().setCounter(dropped);
    }

    public void recordOccurrence() {
        delegate.getErrorsPerMinCounter().setCounter(1);
    }

    /**
     * Seven entries filled by the static initializer: index 0 prefixes error keys, 1, 3 and 4 are
     * the diagnostic prefixes, 2 starts the unsupported-type message, and 5 and 6 start the two
     * warning messages in createMetric.
     */
    private static final String[] strings;

    // decodes the string table, then the logger name
    static {
        // Works as a small state machine: each pass transforms the pending text with a
        // five-position XOR key, stores it at counter, then sets the next index and state. State
        // -1 (the default case) fills index 0, states 0 to 4 fill indexes 1 to 5, and state 5
        // fills index 6, publishes the table and leaves the loop.
        String[] strArray = new String[7];
        String[] strArray2 = strArray;
        int counter = 0;
        String name = "";
        int state = -1;

        while (true) {
            int expression = state;
            char[] charArray = name.toCharArray();
            int length = charArray.length;
            for (int i = 0; length > i; i++) {
                char c = charArray[i];
                int turn;

                switch (i % 5) {
                    case 0:
                        turn = 127;
                        break;
                    case 1:
                        turn = 72;
                        break;
                    case 2:
                        turn = 71;
                        break;
                    case 3:
                        turn = 100;
                        break;
                    default:
                        turn = 24;
                        break;
                }

                // The key cycles by i % 5, so character 5 reuses the key of character 0.
                charArray[i] = (char) (c ^ turn);
            }
            String decoded = new String(charArray).intern();

            switch (expression) {
                case 0:
                    strArray[counter] = decoded;
                    strArray = strArray2;
                    counter = 2;
                    name = "";
                    state = 1;
                    continue;
                case 1:
                    strArray[counter] = decoded;
                    strArray = strArray2;
                    counter = 3;
                    name = "";
                    state = 2;
                    continue;
                case 2:
                    strArray[counter] = decoded;
                    strArray = strArray2;
                    counter = 4;
                    name = "";
                    state = 3;
                    continue;
                case 3:
                    strArray[counter] = decoded;
                    strArray = strArray2;
                    counter = 5;
                    name = "";
                    state = 4;
                    continue;
                case 4:
                    strArray[counter] = decoded;
                    strArray = strArray2;
                    counter = 6;
                    name = "";
                    state = 5;
                    continue;
                case 5: {
                    strArray[counter] = decoded;
                    // strings is assigned only here, after all seven entries are set and just
                    // before the logger, so both are ready when class initialization finishes.
                    strings = strArray2;
                    char[] loggerChars = "".toCharArray();
                    int loggerLength = loggerChars.length;
                    for (int i = 0; loggerLength > i; i++) {
                        char c = loggerChars[i];
                        int turn;

                        switch (i % 5) {
                            case 0:
                                turn = 127;
                                break;
                            case 1:
                                turn = 72;
                                break;
                            case 2:
                                turn = 71;
                                break;
                            case 3:
                                turn = 100;
                                break;
                            default:
                                turn = 24;
                                break;
                        }

                        loggerChars[i] = (char) (c ^ turn);
                    }
                    // The logger name goes through the same key as the table entries before the
                    // logger is created.
                    logger = Logger.getLogger(new String(loggerChars).intern());
                    break;
                }
                default:
                    strArray[counter] = decoded;
                    strArray = strArray2;
                    counter = 1;
                    name = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }

    /**
     * Only TRACKED_OBJECT, MEMORY and COLLECTIONS have prefixes; any other value, null included,
     * reaches the else branch and throws, so every public method built on this fails fast for
     * other types.
     */
    private String diagnosticKey(ApplicationDiagnosticDataType dataType) {
        if (ApplicationDiagnosticDataType.TRACKED_OBJECT.equals(dataType)) {
            return strings[1];
        } else if (ApplicationDiagnosticDataType.MEMORY.equals(dataType)) {
            return strings[4];
        } else if (ApplicationDiagnosticDataType.COLLECTIONS.equals(dataType)) {
            return strings[3];
        } else {
            throw new IllegalArgumentException(strings[2] + dataType);
        }
    }

    public void recordCollectionSize(ApplicationDiagnosticDataType dataType, long identityHash, long size) {
        // The four add-style recorders differ only in counter type, and each drops its value
        // without error if createMetric returns null.
        addMetric(diagnosticKey(dataType), identityHash, size, BTPerformanceCounterType.COLLECTION_SIZE);
    }

    public void recordDeepSize(ApplicationDiagnosticDataType dataType, long identityHash, long size) {
        addMetric(diagnosticKey(dataType), identityHash, size, BTPerformanceCounterType.DEEP_SIZE);
    }

    public void recordGrowthFactor(ApplicationDiagnosticDataType dataType, long identityHash, long size) {
        addMetric(diagnosticKey(dataType), identityHash, size, BTPerformanceCounterType.GROWTH_FACTOR);
    }

    public void recordShallowSize(ApplicationDiagnosticDataType dataType, long identityHash, long shallowSize) {
        addMetric(diagnosticKey(dataType), identityHash, shallowSize, BTPerformanceCounterType.SHALLOW_SIZE);
    }

    /**
     * Records no value: it goes through registerMetric, which removes the counter for this key
     * from the delegate.
     */
    public void recordShallowSizeOnly(ApplicationDiagnosticDataType dataType, long identityHash) {
        registerMetric(diagnosticKey(dataType), identityHash, BTPerformanceCounterType.SHALLOW_SIZE);
    }

    public void recordInstanceCount(ApplicationDiagnosticDataType dataType, long identityHash, long count) {
        addMetric(diagnosticKey(dataType), identityHash, count, BTPerformanceCounterType.INSTANCE_COUNT);
    }

    public void recordInstanceCountOnly(ApplicationDiagnosticDataType dataType, long identityHash) {
        registerMetric(diagnosticKey(dataType), identityHash, BTPerformanceCounterType.INSTANCE_COUNT);
    }

    /**
     * The timestamp occupies the identity-hash slot of the key, so each distinct timestamp
     * addresses its own counter under the index-0 prefix.
     */
    public void recordErrors(long timestamp, int errorCount) {
        addMetric(strings[0], timestamp, errorCount, BTPerformanceCounterType.ERRORS_PER_MIN);
    }

    /**
     * The three call recorders share the exclusion check and each sets a different counter to 1:
     * warning SLA, critical SLA and stalls.
     */
    public void recordCall(TransactionContext2 tc) {
        if (tc.isExcluded() || tc.isSuppressed()) {
            return;
        }
        delegate.getWarningSlaCounter().setCounter(1);
    }

    public void recordSecondaryCall(TransactionContext2 tc) {
        if (tc.isExcluded() || tc.isSuppressed()) {
            return;
        }
        delegate.getCriticalSlaCounter().setCounter(1);
    }

    public void recordTertiaryCall(TransactionContext2 tc) {
        if (tc.isExcluded() || tc.isSuppressed()) {
            return;
        }
        delegate.getStallsCounter().setCounter(1);
    }

    /**
     * These three end-to-end recorders apply no transaction check; queue events and failures set
     * 1, while response time passes the duration through.
     */
    public void recordQueueEvent() {
        delegate.getEndToEndMessageRateCounter().setCounter(1);
    }

    public void recordResponseTime(long duration) {
        delegate.getAverageEndToEndLatencyCounter().setCounter(duration);
    }

    public void recordFailure() {
        delegate.getSlowEndToEndMessagesCounter().setCounter(1);
    }

    /**
     * Copies socket figures like recordTransaction does, but from a CallInfo and without the
     * exclusion or suppression check.
     */
    public void recordSnapshot(CallInfo ctxt) {
        if (ctxt.hasSocketData()) {
            delegate.getSocketReadCountCounter().setCounter(ctxt.getReadCount());
            delegate.getSocketReadTimeCounter().setCounter(ctxt.getReadTime());
            delegate.getSocketReadBytesCounter().setCounter(ctxt.getReadBytes());
            delegate.getSocketWriteCountCounter().setCounter(ctxt.getWriteCount());
            delegate.getSocketWriteTimeCounter().setCounter(ctxt.getWriteTime());
            delegate.getSocketWriteBytesCounter().setCounter(ctxt.getWriteBytes());
        }
    }
    /**
     * The value is lost without error when the counter cannot be obtained, because createMetric
     * has already logged and returned null.
     */
    private void addMetric(String name, long identityHash, long value, BTPerformanceCounterType metricId) {
        AggregatedMetric metric = createMetric(name, identityHash, metricId);
        if (metric != null) {
            metric.setCounter(value);
        }
    }

    /**
     * May return null when the delegate rejects the key, so callers must check.
     */
    public AggregatedMetric getDeepSizeMetric(ApplicationDiagnosticDataType dataType, long identityHash) {
        return createMetric(diagnosticKey(dataType), identityHash, BTPerformanceCounterType.DEEP_SIZE);
    }

    public AggregatedMetric getCollectionSizeMetric(ApplicationDiagnosticDataType dataType, long identityHash) {
        return createMetric(diagnosticKey(dataType), identityHash, BTPerformanceCounterType.COLLECTION_SIZE);
    }

    /**
     * Builds the key from type, prefix and identity hash and turns both delegate failures into a
     * warning plus a null result, so no checked exception escapes; each exception type logs under
     * its own message prefix from the string table.
     */
    public AggregatedMetric createMetric(String prefix, long identityHash, BTPerformanceCounterType metricId) {
        CounterKey key = new CounterKey(metricId, prefix, identityHash);
        try {
            return delegate.getCounter(key);
        }
        catch (MetricConfigException e) {
            logger.warn(strings[5] + key.toString() + "" + e);
        } catch (MetricStoreException e) {
            logger.warn(strings[6] + key.toString() + "" + e);
        }
        return null;
    }

    /**
     * Builds the same key createMetric would and removes that counter from the delegate, returning
     * nothing.
     */
    protected void registerMetric(String prefix, long identityHash, BTPerformanceCounterType metricId) {
        CounterKey key = new CounterKey(metricId, prefix, identityHash);
        delegate.removeCounter(key);
    }

    /**
     * Exclusion and suppression are tested separately but with the same effect: either one means
     * no value is recorded.
     */
    public void recordSecondaryEvent(int count, TransactionContext2 ctxt) {
        if (ctxt.isExcluded()) {
            return;
        }
        if (!ctxt.isSuppressed()) {
            delegate.getNormalArtCounter().recordValueIf(count, true);
        }
    }

    /**
     * Sets the HTTP errors counter to size; this and the two setters below pass their argument
     * straight through.
     */
    public void recordQueueSize(int size) {
        delegate.getHttpErrorsCounter().setCounter(size);
    }

    public void recordGauge(int exceptions) {
        delegate.getErrorPageRedirectsCounter().setCounter(exceptions);
    }

    public void recordGaugeAlt(int exceptions) {
        delegate.getExceptionsCounter().setCounter(exceptions);
    }
}
