/*
 * Routes exit-call measurements to per-exit-point aggregations and cross-application call
 * measurements to one shared CrossAppCallMetrics. Exit points live in a two-level map, the outer
 * key being the exit point name and the inner key the exit point type, whose ExitPointMetrics
 * entries are created on first use and then reused. Lifecycle calls are forwarded to the stored
 * ExitPointMetrics and to the summary metrics once those exist. The breadcrumb and error reporters
 * read the pending exit call from the agent context's status holder and turn it into cross-app
 * records.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ComponentLifecycle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CrossAppBreadCrumb;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.PendingExitCall;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.HeapAllocationMetric;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ExitPointMetricsCollector implements ComponentLifecycle {
    private static final Logger logger;

    private final MetricRegistry metricsRegistry;
    /**
     * Both levels are written through putIfAbsent, so concurrent first calls for the same key end
     * up sharing one entry.
     */
    private final ConcurrentLongMap<String, ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics>> exitPointMap;

    /**
     * volatile for the double-checked creation in getSummaryMetrics; stays null until the first
     * cross-app record.
     */
    private volatile CrossAppCallMetrics summaryMetrics;
    private final AgentContext transactionSource;

    public ExitPointMetricsCollector(MetricSender sender, AgentContext transactionSource) {
        this.metricsRegistry = sender.getRegistry();
        this.transactionSource = transactionSource;

        // The static initializer runs at class initialization, before any constructor, so both
        // table entries are already set here.
        exitPointMap = new BoundedCache<String, ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics>>(50, strings[1], strings[0]);
    }

    @Override
    public void onStart() {
        // Read once so the whole pass uses one mode value. In alternate mode both loops stop after
        // their first element, so only the first ExitPointMetrics reached is started; otherwise
        // every one is.
        boolean alternateMode = DynamicRulesManager_Factory.alternateMode;
        for (ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics> keyedMetrics : exitPointMap.valuesView()) {
            for (ExitPointMetrics exitPointMetrics : keyedMetrics.valuesView()) {
                exitPointMetrics.onStart();
                if (alternateMode) {
                    break;
                }
            }
            if (alternateMode) {
                break;
            }
        }
        // Null until a cross-app record has been made, in which case there is nothing to start.
        if (summaryMetrics != null) {
            summaryMetrics.onStart();
        }
    }

    @Override
    public void onEnd() {
        // Same traversal as onStart, with the same single-entry limit in alternate mode.
        boolean alternateMode = DynamicRulesManager_Factory.alternateMode;
        for (ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics> keyedMetrics : exitPointMap.valuesView()) {
            for (ExitPointMetrics exitPointMetrics : keyedMetrics.valuesView()) {
                exitPointMetrics.onEnd();
                if (alternateMode) {
                    break;
                }
            }
            if (alternateMode) {
                break;
            }
        }
        if (summaryMetrics != null) {
            summaryMetrics.onEnd();
        }
    }

    /**
     * Hands the lock, wait and in-call figures to the aggregations for this exit point, creating
     * them on first use; registry failures propagate as checked exceptions.
     */
    public void recordExitCallDetails(String exitPoint, TransactionExitPointType exitPointType, String identifier, boolean wasLocked, long blockedTime, int lockState, int inCallCount,
                        boolean wasWaiting, long waitedTime, long inCallTotalTime) throws MetricStoreException, MetricConfigException {
        getExitPointMetrics(exitPoint, exitPointType, identifier).record(wasLocked,
                blockedTime, lockState,
                inCallCount, wasWaiting, waitedTime, inCallTotalTime);
    }

    public void recordExitCall(String exitPoint, TransactionExitPointType exitPointType, String identifier, boolean isJava8, int numAllocations,
                        boolean recordGcFlag, boolean didGc) throws MetricStoreException, MetricConfigException {

        recordMetrics(isJava8, numAllocations, recordGcFlag, getExitPointMetrics(exitPoint, exitPointType, identifier), didGc);
    }

    /**
     * The identifier is used only when the ExitPointMetrics for this name and type is first
     * created; later calls with another identifier reuse it. For example, calls for (A, type T, x)
     * and then (A, type T, y) both land in the aggregations built with x.
     */
    private ExitCallAggregations getExitPointMetrics(String exitPoint, TransactionExitPointType exitPointType, String identifier)
            throws MetricConfigException, MetricStoreException {
        ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics> keyedMetrics = exitPointMap.get(exitPoint);
        if (keyedMetrics == null) {
            // Sized to the number of exit point type constants, which is the most entries the
            // inner map can hold.
            keyedMetrics = new ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics>(EnumUtils.constantCount(TransactionExitPointType.class));
            // If another thread stored a map first, its map is adopted and the new one discarded,
            // so no entries are lost to the race.
            ConcurrentLongMap<TransactionExitPointType, ExitPointMetrics> existingKeyedMetrics = exitPointMap.putIfAbsent(exitPoint, keyedMetrics);
            if (existingKeyedMetrics != null) {
                keyedMetrics = existingKeyedMetrics;
            }
        }

        ExitPointMetrics exitPointMetrics = keyedMetrics.get(exitPointType);
        if (exitPointMetrics == null) {
            exitPointMetrics = new ExitPointMetrics(metricsRegistry, exitPoint, exitPointType, identifier);
            // Same race handling as the outer level: the losing thread adopts the ExitPointMetrics
            // stored first.
            ExitPointMetrics existingExitPointMetrics = keyedMetrics.putIfAbsent(exitPointType, exitPointMetrics);
            if (existingExitPointMetrics != null) {
                exitPointMetrics = existingExitPointMetrics;
            }
        }
        // The first call per entry queries the registry, which is where the checked exceptions
        // come from.
        return exitPointMetrics.getMetrics();
    }
    
    private void recordMetrics(boolean isJava8, int numAllocations,
                               boolean recordGcFlag, ExitCallAggregations exitCallAggregations, boolean didGc) {
        // The secondary aggregation is set to 1 on every call whatever the flags; everything else
        // depends on isJava8.
        exitCallAggregations.getSecondaryAggregation().setCounter(1);
        if (isJava8) {
            // With didGc the raw allocation count goes to the concurrency aggregation and the
            // scaled count to the primary one; in alternate mode the primary is then set again
            // with the raw count.
            if (didGc) {
                exitCallAggregations.getConcurrencyAggregation().setCounter(numAllocations);
                exitCallAggregations.getPrimaryAggregation().setCounter(HeapAllocationMetric.scale(numAllocations));
                if (DynamicRulesManager_Factory.alternateMode) {
                    exitCallAggregations.getPrimaryAggregation().setCounter(numAllocations);
                }
            } else {
                // Without didGc the primary aggregation gets the raw count, unscaled.
                exitCallAggregations.getPrimaryAggregation().setCounter(numAllocations);
            }
            // recordGcFlag is consulted only on the isJava8 path, where it sets the tertiary
            // aggregation to 1.
            if (recordGcFlag) {
                exitCallAggregations.getTertiaryAggregation().setCounter(1);
            }
        }
    }

    public void recordCrossAppMetric(String backendName, String agentId, TransactionExitPointType transactionExitPointType,
                                           String iden, BTPerformanceCounterType counter, String source,
                                           String uri, String query, String ccid,
                                           CrossAppBreadCrumb.CallType callType, long responseTime) {
        getSummaryMetrics().record(backendName, agentId, transactionExitPointType, iden, counter, source, uri, query, ccid, callType, responseTime);
    }

    /**
     * Overload for counters without a measured time: it passes 1 as the value, so for
     * CALLS_PER_MIN and ERRORS_PER_MIN each call contributes one.
     */
    public void recordCrossAppMetric(String backendName, String agentId, TransactionExitPointType transactionExitPointType,
                                    String iden, BTPerformanceCounterType counter, String source,
                                    String uri, String query, String ccid,
                                    CrossAppBreadCrumb.CallType callType) {
        getSummaryMetrics().record(backendName, agentId, transactionExitPointType, iden, counter, source, uri, query, ccid, callType, 1);
    }

    /**
     * Same double-checked pattern as ExitPointMetrics.getMetrics; the volatile field makes the new
     * instance visible to threads that skip the lock.
     */
    private CrossAppCallMetrics getSummaryMetrics() {
        if (summaryMetrics == null) {
            synchronized (this) {
                if (summaryMetrics == null) {
                    summaryMetrics = new CrossAppCallMetrics(metricsRegistry);
                }
            }
        }
        return summaryMetrics;
    }

    /**
     * Records one response time and one call for the pending exit call, then clears it, so a
     * repeated call records nothing until a new pending call is set. The time is Clock.now() minus
     * the call's start time; a start of 1000 and a now of 1250 records 250.
     */
    public void reportBreadCrumb() {
        final PendingExitCall exitCall = transactionSource.getTransactionStatusHolder().getPendingExitCall();
        if (exitCall == null) {
            return;
        }
        final String backend = exitCall.getBackendName();
        final String agentId = exitCall.getAgentId();
        final TransactionExitPointType expType = exitCall.getExitPointType();
        final String identification = exitCall.getIdentifier();

        final String source = exitCall.getSource();
        final String uri = exitCall.getUri();
        final String query = exitCall.getQuery();
        final String ccid = exitCall.getCcid();
        final CrossAppBreadCrumb.CallType callType = exitCall.getCallType();

        recordCrossAppMetric(backend, agentId, expType, identification, BTPerformanceCounterType.AVERAGE_RESPONSE_TIME, source, uri, query, ccid, callType, Clock.now() - exitCall.getStartTime());
        recordCrossAppMetric(backend, agentId, expType, identification, BTPerformanceCounterType.CALLS_PER_MIN, source, uri, query, ccid, callType);
        // Clearing after both records means a later reportErrors sees no pending call, while a
        // reportErrors run before this one records an error for the same call.
        transactionSource.getTransactionStatusHolder().setPendingExitCall((PendingExitCall)null);
    }

    /**
     * Leaves the pending call in place, so reportBreadCrumb can still follow for the same call.
     */
    public void reportErrors() {
        final PendingExitCall exitCall = transactionSource.getTransactionStatusHolder().getPendingExitCall();
        if (exitCall == null) {
            return;
        }
        final String backend = exitCall.getBackendName();
        final String agentId = exitCall.getAgentId();
        final TransactionExitPointType expType = exitCall.getExitPointType();
        final String identification = exitCall.getIdentifier();

        final String source = exitCall.getSource();
        final String uri = exitCall.getUri();
        final String query = exitCall.getQuery();
        final String ccid = exitCall.getCcid();
        final CrossAppBreadCrumb.CallType callType = exitCall.getCallType();

        recordCrossAppMetric(backend, agentId, expType, identification, BTPerformanceCounterType.ERRORS_PER_MIN,source, uri, query, ccid, callType);
    }

    /**
     * Two entries filled by the static initializer and passed to the BoundedCache in the
     * constructor.
     */
    private static final String[] strings;

    // decodes the string table, then the logger name
    static {
        // Same state-machine shape as in CallStackMetrics but with two entries and its own key:
        // state -1 fills index 0, then state 0 fills index 1, publishes the table and builds the
        // logger.
        String[] strArray = new String[2];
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
                        turn = 7;
                        break;
                    case 1:
                        turn = 85;
                        break;
                    case 2:
                        turn = 75;
                        break;
                    case 3:
                        turn = 12;
                        break;
                    default:
                        turn = 47;
                        break;
                }

                charArray[i] = (char) (c ^ turn);
            }
            String decoded = new String(charArray).intern();

            switch (expression) {
                case 0: {
                    strArray[counter] = decoded;
                    strings = strArray2;
                    char[] loggerChars = "".toCharArray();
                    int loggerLength = loggerChars.length;
                    for (int i = 0; loggerLength > i; i++) {
                        char c = loggerChars[i];
                        int turn;

                        switch (i % 5) {
                            case 0:
                                turn = 7;
                                break;
                            case 1:
                                turn = 85;
                                break;
                            case 2:
                                turn = 75;
                                break;
                            case 3:
                                turn = 12;
                                break;
                            default:
                                turn = 47;
                                break;
                        }

                        loggerChars[i] = (char) (c ^ turn);
                    }
                    // The logger name goes through the same five-position key as the table
                    // entries.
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
}
