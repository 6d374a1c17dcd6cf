/*
 * Times one request and reports the result into its transaction's metrics and the agent's
 * observers. A caller sets the start time with markStart or finishWithMessage, both of which also
 * read an optional duration string. reset starts the CallMetricsCollector, and finishTransaction
 * stops it. finishTransaction takes the elapsed time minus the thread's execution time, reports
 * socket statistics and passes the value to completeTransaction. completeTransaction initializes
 * the metrics on first use, records counts and times, and classifies the result by thresholds and
 * errors; the StallDetector is created lazily and read by both hasError and classifyResult.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.boot.ThreadInterceptorStateChangeNotifier;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.SocketStatistics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PercentileMetrics;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionInterceptorSpi;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class TransactionListener {
    /**
     * Stays 0 until initializeTiming parses a duration string; finishTransaction logs async
     * configuration only when this is above 0.
     */
    private long parsedDuration;
    /**
     * Written by finishTransaction with the value it returns, or by setLastElapsed.
     */
    private int lastElapsed;
    /**
     * Clock time taken by computeElapsed as the origin; set by initializeTiming or setStartTime.
     */
    private long startTime;
    /**
     * Created on first getThreadContext call; hasError treats a null value as no error rather than
     * creating it.
     */
    private StallDetector threadContext;
    private final TransactionContext2 requestContext;
    private final TransactionContext transaction;
    private final List<CallerChainEntry> exitCalls;
    private final CallMetricsCollector timingHelper;
    private final AgentContext monitorServices;
    private static final int DEFAULT_FLAG = 1;
    private static Logger logger;

    private static final String[] messageTable;

    /**
     * The transaction and exit-call list are fetched once here, and the CallMetricsCollector gets
     * the same agent context, transaction, context and list, so both objects report against the
     * same exit points.
     */
    public TransactionListener(TransactionContext2 context) {
        requestContext = context;
        transaction = context.getTransaction();
        exitCalls = context.getExitCalls();
        monitorServices = AgentLocator.getAgentContext();
        timingHelper = new CallMetricsCollector(
                monitorServices, transaction, context, exitCalls);
    }

    /**
     * Besides storing the start time, this parses the context's duration string and, when the EUM
     * registry is enabled, registers the interceptor's request key with the EUM tracker.
     */
    private void initializeTiming(TransactionInterceptorSpi nections,
                                  long time) {
        startTime = time;
        if (requestContext != null) {
            String duration = requestContext.getDurationString();
            if (duration != null) {
                try {
                    parsedDuration = Long.parseLong(duration);

                } catch (NumberFormatException e) {
                    // On a malformed value parsedDuration keeps its earlier value (0 by default),
                    // so the async logging in finishTransaction stays off.
                    logger.error(
                            String.format(messageTable[0], e,
                                    duration), e);
                }
            }
        }

        if (EumConfigRegistry.getInstance().isEnabled()) {
            monitorServices.getEumService().getTracker()
                    .register(nections.getRequestKey());
        }
    }

    /**
     * Starts timing at the current clock value for the given interceptor.
     */
    public void markStart(TransactionInterceptorSpi ctx) {
        long currentTime = Clock.now();

        initializeTiming(ctx, currentTime);
    }

    /**
     * Starts the collector's timing; computeElapsed stops it, so this is expected before
     * finishTransaction.
     */
    public void reset() {
        timingHelper.start();
    }

    /**
     * Re-times the listener from the thread's current business transaction, using that
     * transaction's own start time instead of now.
     */
    public void finishWithMessage(String msg) {
        BusinessTransaction2 ce = AgentLocator.getTransactionMonitor().getBusinessTransaction();

        // With no current business transaction only a warning with msg is logged, and startTime
        // and parsedDuration are left unchanged.
        if (ce == null) {
            logger.warn(messageTable[9] +
                    msg + "");

        } else {
            initializeTiming(ce.getInterceptor(), ce.getStartTime());
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public int getLastElapsed() {
        return lastElapsed;
    }

    public void setLastElapsed(int val) {
        lastElapsed = val;
    }

    /**
     * Stops the collector, then subtracts the thread execution context's elapsed time from wall
     * time since startTime; for example start 1000, now 1250 and thread time 50 give 200. A
     * missing thread context counts as 0.
     */
    public int computeElapsed(TransactionContext2 request) {
        timingHelper.stop();

        long startTime = getStartTime();
        long currentTime = Clock.now();
        ThreadExecutionContext threadContext = monitorServices.getThreadExecutionContext(request);
        long ttl = threadContext != null ? threadContext.getElapsedTime() : 0L;

        // The long difference is narrowed to int, so spans beyond the int range wrap.
        int elapsed = (int) (currentTime - startTime - ttl);

        return elapsed;
    }

    /**
     * Order matters: elapsed time is fixed first, then socket stats and the collector's finish use
     * it, then completeTransaction reports it, and only after that is the average response time
     * committed.
     */
    public int finishTransaction(TransactionContext2 request,
                                 BusinessTransaction2 res) {
        lastElapsed = computeElapsed(request);

        // Logs the last thread's async configuration when an async request with a parsed duration is finished
        if (request.isAsyncStarted() && request.isAsyncPending() && parsedDuration > 0) {
            TransactionRecord record = request.getTransactionRecord();

            if (record != null && record.hasLastThreadConfig()) {

                long elapsedTime = monitorServices.getAsyncTracker().getElapsed(record);

                // The async tracker's value serves only as a gate here: a negative result skips
                // the debug line.
                if (elapsedTime >= 0) {

                    if (logger.isDebugEnabled()) {
                        AsyncTransactionConfig config = record.getLastThreadConfig();

                        if (config != null) {
                            logger.debug(String.format(
                                    messageTable[2],
                                    request.getTransaction().getName(), config));
                        }
                    }
                }
            }
        }

        // The request must also implement SocketStatistics; otherwise this cast throws
        // ClassCastException.
        recordMetricsFromContext((SocketStatistics) request);
        timingHelper.finish(lastElapsed);

        completeTransaction(request, res, lastElapsed);
        // Commits the average-response-time value reported in recordElapsedMetrics during
        // completeTransaction.
        transaction.getMetrics().getAverageResponseTime().commit();

        if (logger.isDebugEnabled()) {
            logger.debug(messageTable[1] + transaction + "");
        }

        return lastElapsed;
    }

    /**
     * Nothing is recorded when the transaction is null or its metrics stay uninitialized after the
     * registration attempt.
     */
    public void completeTransaction(TransactionContext2 request,
                                    BusinessTransaction2 response,
                                    int elapsedTime) {
        if (transaction != null) {
            // On first use, exit points, counters and threshold data are set up before any value
            // is reported.
            if (!transaction.getMetrics().isInitialized()) {
                transaction.setExitPoints(exitCalls);
                transaction.getMetrics().registerCounters(exitCalls);
                monitorServices.getThresholdProvider().refresh(transaction);
            }

            // Checked again because registration may leave the metrics uninitialized; in that case
            // every report below is skipped.
            if (transaction.getMetrics().isInitialized()) {
                recordCount();
                recordElapsedMetrics(elapsedTime);
                long artExcludingBackend = request.getTimeExcludingBackends();
                if (logger.isTraceEnabled()){
                	if (artExcludingBackend > 0l){
                		logger.trace(String.format(messageTable[3],transaction.getName(),ThreadDumps.getThreadName(Thread.currentThread()),artExcludingBackend));
                	}
                }
                // The time excluding backends goes into the metric returned by getHeapAllocations
                // and to both observers.
                recordTotalTime(artExcludingBackend);


                // Clears the thread's transaction state before classification and response-size
                // reporting run.
                ThreadInterceptorStateChangeNotifier.getInstance()
                        .setTransactionStateForThread(false);
                classifyResult(request, elapsedTime);
                recordResponseSize(response, request);
            }
        }
    }


    /**
     * Reports only when the business transaction, its request, its HTTP context and that context's
     * response are all present and a content-length metric exists for these exit calls.
     */
    private void recordResponseSize(BusinessTransaction2 brc,
                                    TransactionContext2 request) {
        if ((brc != null) && (null != brc.getRequest())) {
            HttpRequestContext hreq = brc.getHttpRequestContext();

            if ((null != hreq) && (null != hreq.getResponse())) {
                AggregatedMetric am =
                        transaction.getMetrics().getContentLength(exitCalls);

                if (null != am) {
                    int responseSize = hreq.getResponseSize();

                    am.report(responseSize);

                    // The size is also stored on the context, if one was given, after it is
                    // reported to the metric.
                    if (request != null) {
                        request.setResponseSize(responseSize);
                    }
                }
            }
        }
    }

    /**
     * Adds one call to the calls-per-minute counter for each completed transaction.
     */
    private void recordCount() {
        transaction.getMetrics().getCallsPerMin().report(1L);
    }

    /**
     * Reports elapsed time to the average metric, then to the percentile evaluator when both the
     * agent and the transaction have percentiles on, then to both observers.
     */
    private void recordElapsedMetrics(int elapsedTime) {
        transaction.getMetrics().getAverageResponseTime().report(
                elapsedTime, true);

        if (monitorServices.isPercentileEnabled() &&
                transaction.usesPercentileMetrics()) {
            PercentileMetrics tem = transaction.getMetrics().getPercentileEvaluator();

            if (tem != null) {
                tem.record(elapsedTime);
            }
        }

        monitorServices.getRequestObserver().recordTime(elapsedTime, requestContext);
        monitorServices.getStatisticsObserver().recordTime(elapsedTime, requestContext);
    }

    /**
     * Both observers receive recordTime a second time here, now with the time excluding backends
     * rather than the elapsed time.
     */
    private void recordTotalTime(long totalTime) {
        AggregatedMetric ttt =
                transaction.getMetrics().getHeapAllocations();

        if (ttt != null) {
            ttt.report(totalTime, true);
        }

        monitorServices.getRequestObserver().recordTime(totalTime, requestContext);
        monitorServices.getStatisticsObserver().recordTime(totalTime, requestContext);
    }

    /**
     * Builds a threshold verdict, stores it and a user experience on the request, then updates
     * error, stall or SLA counters and notifies the observers.
     */
    private void classifyResult(TransactionContext2 request, int elapsedTime) {
        // With controlFlag nonzero, every matching branch below runs; with it zero, the first
        // match ends classification.
        boolean olddelIgnoreThresholdForClustering = DynamicRulesManager_Factory.controlFlag != 0;
        if (transaction != null) {
            ThresholdVerdict sc;
            // A stalled request gets a STALL verdict carrying its stall details, unless the flag
            // is set; then the threshold provider's verdict replaces it.
            if (request.isStalled()) {
                sc = new ThresholdVerdict(
                        ThresholdCompareResult.Result.STALL, request.getStallDetails(), null);
                if (olddelIgnoreThresholdForClustering) {
                    sc =
                        monitorServices.getThresholdProvider().evaluate(
                            transaction, elapsedTime);
                }
            } else {
                sc =
                        monitorServices.getThresholdProvider().evaluate(
                            transaction, elapsedTime);
            }

            ThresholdCompareResult.Result val = sc.getResult();
            request.setThresholdVerdict(sc);
            // The experience derived from the verdict may be overwritten with ERROR below.
            request.setUserExperience(ThresholdVerdict.toUserExperience(val));

            // Only one verdict value can match among the stall, extremely-slow, slow and
            // below-threshold checks; the flag decides whether an error also lets that counter
            // run.
            classification:
            {
                if (hasError()) {
                    // Reporting through getThreadContext creates the StallDetector if it does not
                    // exist yet.
                    getThreadContext().reportError();
                    request.getErrorInfo().setLabel(
                            "");
                    request.setUserExperience(RequestUserExperience.ERROR);

                    // With the flag zero, an errored request updates no stall, SLA or normal-time
                    // metric.
                    if (!olddelIgnoreThresholdForClustering) break classification;
                }

                // STALL and ABANDONED verdicts share the stall counter and the observers' onStall.
                if (val == ThresholdCompareResult.Result.STALL ||
                        val == ThresholdCompareResult.Result.ABANDONED) {
                    request.getTransaction().getMetrics().getStallCount().report(
                            1L, true);
                    monitorServices.getRequestObserver().onStall(request);
                    monitorServices.getStatisticsObserver().onStall(request);

                    if (!olddelIgnoreThresholdForClustering) break classification;
                }

                if (val == ThresholdCompareResult.Result.EXTREMELY_SLOW) {
                    request.getTransaction().getMetrics().getCriticalSlaViolations().report(1L, true);
                    monitorServices.getRequestObserver().onVerySlow(request);
                    monitorServices.getStatisticsObserver().onVerySlow(request);

                    if (!olddelIgnoreThresholdForClustering) break classification;
                }

                if (val == ThresholdCompareResult.Result.SLOW) {
                    request.getTransaction().getMetrics().getWarningSlaViolations().report(1L, true);
                    monitorServices.getRequestObserver().onSlow(request);
                    monitorServices.getStatisticsObserver().onSlow(request);

                    if (!olddelIgnoreThresholdForClustering) break classification;
                }
                // Only below-threshold requests add their elapsed time to the normal-response
                // metric, and only the statistics observer is notified.
                if(val == ThresholdCompareResult.Result.BELOW_THRESHOLD) {
                    request.getTransaction().getMetrics().getNormalArt().report(elapsedTime, true);
                    monitorServices.getStatisticsObserver().onNormal(elapsedTime, request );
                }
            }

            if (logger.isDebugEnabled()) {
                logger.debug(messageTable[7] + transaction + messageTable[6] + elapsedTime + messageTable[4] + request.getRequestInfo()
                        + messageTable[5] + sc.getLabel() +
                        messageTable[8] + request.getDescription());
            }
        }
    }

    /**
     * Reports the six socket read and write figures only when the request has socket stats; each
     * metric is null-checked on its own, so a missing one skips only that figure.
     */
    private void recordMetricsFromContext(SocketStatistics request) {
        TransactionMetrics2 tm = transaction.getMetrics();

        if (request.hasSocketStats()) {
            AggregatedMetric am = tm.getSocketReadCount();

            if (am != null) {
                am.report(request.getSocketReadCount());
            }

            am = tm.getSocketReadTime();

            if (am != null) {
                am.report(request.getSocketReadTime());
            }

            am = tm.getSocketReadBytes();

            if (am != null) {
                am.report(request.getSocketReadBytes());
            }

            am = tm.getSocketWriteCount();

            if (am != null) {
                am.report(request.getSocketWriteCount());
            }

            am = tm.getSocketWriteTime();

            if (am != null) {
                am.report(request.getSocketWriteTime());
            }

            am = tm.getSocketWriteBytes();

            if (am != null) {
                am.report(request.getSocketWriteBytes());
            }

        }
    }

    public CallMetricsCollector getStateHandler() {
        return timingHelper;
    }

    /**
     * Never creates the StallDetector, so before anything calls getThreadContext this returns
     * false.
     */
    public boolean hasError() {
        return ((threadContext != null) && threadContext.hasError());
    }

    /**
     * Creates the StallDetector at most once per listener: the second null check inside the lock
     * stops two threads from both building one.
     */
    public StallDetector getThreadContext() {
        if (threadContext == null) {
            synchronized (this) {
                if (threadContext == null) {
                    ConfigurationApi props = LogConfigFacade.getDelegate();
                    threadContext = new StallDetector(transaction, monitorServices, props);
                }
            }
        }

        return threadContext;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    // Strings are stored masked with a repeating five-value XOR key
    private static String decode(String value) {
        // XOR with the same key undoes itself, so this one routine serves for masking and
        // unmasking; the key cycles every five characters.
        char[] temp_char_array = value.toCharArray();
        for (int i = 0; i < temp_char_array.length; i++) {
            int final_int_val;
            switch (i % 5) {
                case 0: {
                    final_int_val = 85;
                    break;
                }
                case 1: {
                    final_int_val = 56;
                    break;
                }
                case 2: {
                    final_int_val = 46;
                    break;
                }
                case 3: {
                    final_int_val = 115;
                    break;
                }
                default: {
                    final_int_val = 41;
                }
            }
            temp_char_array[i] = (char) (temp_char_array[i] ^ final_int_val);
        }
        // Interned so equal decoded strings share one instance.
        return new String(temp_char_array).intern();
    }

    static {
        // Each masked entry is decoded into a parallel array in the same position, and
        // messageTable indexes that array.
        String[] encoded = new String[] {"", "", "", "", "", "", "", "", "", ""};
        String[] temp_array = new String[encoded.length];

        for (int index = 0; index < encoded.length; index++) {
            temp_array[index] = decode(encoded[index]);
        }

        messageTable = temp_array;
        // The logger's name is also decoded through the same routine before the logger is looked
        // up.
        logger = Logger.getLogger(decode(""));
    }
}
