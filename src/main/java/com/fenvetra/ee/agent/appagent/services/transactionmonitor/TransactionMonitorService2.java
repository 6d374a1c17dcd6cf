/*
 * Collects exit-call timing events and turns them into periodic top-summary reports. Producers
 * call enqueue to add event arrays to a bounded queue. A DrainTask, every pollIntervalMs, takes up
 * to batchSize events, filters and normalizes them, and records them in a static aggregator under
 * a static lock. An AggregateTask, every reportIntervalMs, drains the aggregator and sends the
 * items through a sink. Events given to addEvent are processed at once and logged at trace instead
 * of aggregated. The suspended flag, the lock and the aggregator are static, so every instance
 * shares them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.TimeBuckets;
import com.fenvetra.ee.util.collections.PooledMap;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ResponseStatus;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.sql.SqlNormalizer;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.kernel.AggregationService;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;
import com.fenvetra.ee.agent.appagent.services.snapshot.CallSorterUtil;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.commonservices.ClockSnapshot;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugTSSEvent;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.PoolUtil;
import com.fenvetra.ee.agent.util.TransactionExitPoints;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TopSummaryStatsItem;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.rest.RestClientException;
import com.fenvetra.ee.rest.controller.request.TopSummarySink;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionMonitorService2 implements EventSink {
    private static final Logger logger = Logger.getLogger(decode(""));
    public static final String labelPrefix;
    public static final String labelSuffix;
    /**
     * 5 * 60 * 1000 = 300000 ms, so reports go out every five minutes.
     */
    public static int reportIntervalMs = 5 * 60 * 1000;
    public static int pollIntervalMs = 100;
    /**
     * Read only in the constructor, so changing it affects queues created afterwards.
     */
    private static int queueCapacity = 2048;
    private final ConfigurationApi configuration;
    private BoundedQueue<Object> queue;
    /**
     * Volatile and read at the start of every drain, so a new value applies from the next poll.
     */
    public static volatile int batchSize = 50;
    private ScheduledTask drainFuture;
    private ScheduledTask aggregateFuture;
    /**
     * Guards every access to the aggregator, so recording and draining never overlap.
     */
    private static final Object lock = new Object();
    private static volatile boolean suspended = false;
    private final static ExitCallAggregator aggregator = new ExitCallAggregatorImpl();
    /**
     * Start of the interval whose data the aggregator currently holds; reset each time the
     * aggregator is drained.
     */
    private long lastFlushTime;
    private SqlNormalizer sqlNormalizer;
    private static final String[] messages = new String[]{
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    @Inject
    public TransactionMonitorService2(ConfigurationApi configuration) {
        queue = new LimitedEventQueue<Object>(queueCapacity, new LogWrapper(logger), this);
        this.configuration = configuration;
        // Initial delay and period are both pollIntervalMs, so the first drain happens 100 ms
        // after construction.
        drainFuture = configuration.getReporter().schedule(new DrainTask(this), pollIntervalMs, pollIntervalMs, AgentTimeUnit.MILLISECONDS);
        logger.info((new StringBuilder(messages[1]))
                .append(pollIntervalMs)
                .append(messages[0])
                .toString());
        scheduleAggregation();
        // The aggregation task's first delay is at least 60000 ms, so this is set well before the
        // first aggregation reads it.
        lastFlushTime = Clock.now();
    }

    // Decodes a stored literal with a rotating five-value XOR key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 11;
                    break;
                case 1:
                    key = 91;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 80;
                    break;
                default:
                    key = 38;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private void scheduleAggregation() {
        // Worked example: if bucketOf returns 23, bucket is 3 and the first delay is 300000 -
        // 180000 = 120000 ms. Each bucket subtracts one minute from the delay, so the delay is
        // between 60000 and 300000 ms.
        int bucket = (TimeBuckets.bucketOf(Clock.now()) % (5));
        aggregateFuture = configuration.getPrimary().schedulePeriodic(new AggregateTask(this), reportIntervalMs - 60 * 1000 * (bucket), reportIntervalMs, AgentTimeUnit.MILLISECONDS);
        // Logs the interval in whole minutes, 300000 / 60000 = 5.
        logger.info((new StringBuilder(messages[23]))
                .append(reportIntervalMs / 60000)
                .append(messages[22])
                .toString());
    }

    public void enqueue(Object[] event) {
        // While suspended, events are dropped rather than queued, so they are never reported
        // later.
        if ((suspended) || (event == null)) {
            return;
        }

        queue.add(event);
    }

    public static void suspend() {
        suspended = true;
    }

    public static void resume() {
        suspended = false;
    }


    /**
     * Sets the flag and empties the aggregator under the lock. The drained batches are not sent.
     */
    public static void suspendAndFlush() {
        suspended = true;
        synchronized (lock) {
            aggregator.drain();
        }
    }

    public static void unpause() {
        suspended = false;
    }


    private void processEvent(Object obj, boolean debug, String message) {
        try {

            if (debug && (null != message)) {
                logger.trace(message);
            }

            Object[] event = (Object[]) obj;
            String eventName = (String) event[0];
            // Names are compared by reference. This matches because decode interns its result, so
            // producers must pass the identical interned string. In this layout, index 1 holds a
            // list of nodes and indexes 2 to 5 hold nested maps. Any of these may be null.
            if (eventName == messages[25]) {
                List<ExitCallNode> transactions = (List<ExitCallNode>) event[1];
                Map<String, Map<String, SnapshotExitCall>> exc = (Map<String, Map<String, SnapshotExitCall>>) event[2];
                Map<String, Map<String, SnapshotExitCall>> sql = (Map<String, Map<String, SnapshotExitCall>>) event[3];
                Map<String, Map<String, SnapshotExitCall>> nosq = (Map<String, Map<String, SnapshotExitCall>>) event[4];
                Map<String, Map<String, SnapshotExitCall>> mculls = (Map<String, Map<String, SnapshotExitCall>>) event[5];
                if (transactions != null) {
                    for (ExitCallNode exitCall : transactions) {
                        recordTransaction(exitCall, null, debug);
                    }
                }

                if (exc != null)
                    recordExitCallMap(exc, null, debug);

                if (sql != null)
                    recordExitCallMap(sql, null, debug);

                if (nosq != null)
                    recordExitCallMap(nosq, null, debug);

                if (mculls != null)
                    recordExitCallMap(mculls, null, debug);

                return;
            }

            if (eventName == messages[24]) {
                // The other layout holds label and array pairs starting at index 1. Worked
                // example: a length of 5 gives the pairs (1,2) and (3,4).
                for (int invoc = 1; invoc < event.length; invoc += 2) {
                    String labelString = (String) event[invoc];

                    SnapshotExitCall[] calls = (SnapshotExitCall[]) event[invoc + 1];
                    if (calls != null) {
                        for (SnapshotExitCall exch : calls)
                            recordExitCall(exch, labelString, debug);
                    }
                }

            }

        } catch (Throwable t) {
            // A bad cast or any failure drops only this event, so the drain loop keeps going.
            logger.error(messages[26], t);
        }
    }


    /**
     * Records every call in each inner map, releases each inner map if it is pooled, then releases
     * the outer map. Callers must not use the maps after passing them in.
     */
    private void recordExitCallMap(Map<String, Map<String, SnapshotExitCall>> map, String label, boolean trace) {
        for (String s : map.keySet()) {
            Map<String, SnapshotExitCall> methods = map.get(s);
            if (null != methods) {
                for (final SnapshotExitCall exch : methods.values()) {

                    recordExitCall(exch, label, trace);

                }

            }

            flushSnapshotMap(methods);

        }

        flushNestedSnapshotMap(map);
    }


    private void flushSnapshotMap(Map<String, SnapshotExitCall> mm) {
        if (CallSorterUtil.isPooled(mm)) {
            PoolUtil.release((PooledMap) mm);
        }
    }

    private void flushNestedSnapshotMap(Map<String, Map<String, SnapshotExitCall>> nmm) {
        if (CallSorterUtil.isPooledNested(nmm)) {
            PoolUtil.release((PooledMap) nmm);
        }
    }


    /**
     * Database exit points are compared against DEFAULT_COLLECTION_LIMIT and all others against
     * MAX_DEPTH. A null type counts as non-database.
     */
    private boolean meetsThreshold(TransactionExitPointType type, int level) {
        if ((type != null) && (TransactionExitPoints.isDatabaseExitPoint(type)))
            return level >= SnapshotLimits.DEFAULT_COLLECTION_LIMIT;
        return level >= SnapshotLimits.MAX_DEPTH;
    }


    /**
     * Calls are skipped if they are custom activities, fall below the threshold by max time, or
     * have an empty detail. The rest go to the aggregator, or to the trace log when trace is set.
     */
    private void recordExitCall(SnapshotExitCall exch, String label, boolean trace) {

        if (exch.isCustomActivity()) {
            return;
        }

        if (!meetsThreshold(exch.getType(), exch
                .getMaxTimeTakenInMs())) {

            return;

        }

        String name = exch.getToComponentId();
        String detail = exch.getDetailString();
        if (StringUtils.isEmpty(detail)) {

            return;

        }

        // These nested ifs have no braces. SQL is normalized only for unlabeled database calls
        // that carry the checked property or when alwaysNormalizeSql is on. Labeled calls keep
        // their raw detail.
        if (label == null)

            if ((exch.getType() != null) &&

                    (TransactionExitPoints.isDatabaseExitPoint(exch.getType())))

                if ((exch.containsProperty(messages[4], messages[3])) ||

                        (SnapshotConfig.alwaysNormalizeSql)) {

                    detail = normalizeSql(detail);

                }

        int count = exch.getCount();
        int duration = exch.getTimeTakenInMillis();
        int maxDuration = exch.getMaxTimeTakenInMs();
        int minDuration = exch.getMinTimeTakenInMs();

        // Uses the explicit exit point name when present; otherwise it derives a name from the
        // type.
        String exchType = (exch.getExitPointName() == null) ? EnumUtils.nameOfPair(exch.getType(), exch.getType()) : exch.getExitPointName();


        if (!trace) {


            // The lock is held only around the aggregator update, not the filtering above.
            synchronized (lock) {

                aggregator.record(name, exchType, label, count, duration, maxDuration, minDuration, detail);

            }


            return;

        }

        int mcId = (int) AgentContext.getInstance().getCorrelationContext().getComponentID();
        // Worked example: duration 90 and count 3 give an average of 30. A count of 0 would throw
        // ArithmeticException, which processEvent catches and logs.
        logTrace(name, detail, count, duration, maxDuration, minDuration, duration / count, exchType, mcId);

    }

    /**
     * One normalizer is created lazily and reused. setSql is called before each normalize, so
     * every call works on the SQL it was given.
     */
    private String normalizeSql(String sql) {
        if (sqlNormalizer == null)
            sqlNormalizer = new SqlNormalizer(sql);
        String out = null;
        sqlNormalizer.setSql(sql);
        out = sqlNormalizer.normalize();
        return out;
    }


    /**
     * A node counts as one call with its level as the duration, and -1 is passed for max and min.
     * Unlike recordExitCall, every unlabeled database node is normalized. Normalization runs
     * before the threshold check.
     */
    private void recordTransaction(ExitCallNode exitCall, String label, boolean trace) {
        String name = exitCall.getName2() == null ? exitCall.getKind() : exitCall.getName2();

        String exchType = exitCall.resolveName();
        String detail = exitCall.getDetailString();
        if ((exitCall.isExternal2()) || (StringUtils.isEmpty(detail))) {
            return;
        }

        if ((label == null) &&
                (exitCall.getExitPointType() != null) &&
                (TransactionExitPoints.isDatabaseExitPoint(exitCall.getExitPointType()))) {
            detail = normalizeSql(detail);
        }
        int count = 1;
        int duration = exitCall.getLevel();
        int maxDuration = -1;
        int minDuration = -1;

        // The threshold compares the node's level, the same value used as its duration.
        if (!meetsThreshold(exitCall.getExitPointType(), duration)) {
            return;
        }
        if (!trace) {
            synchronized (lock) {
                aggregator.record(name, exchType, label, count, duration, maxDuration, minDuration, detail);
            }
            return;
        }

        int mcId = (int) AgentContext.getInstance().getCorrelationContext().getComponentID();
        // Count is 1 here, so the average equals the duration.
        logTrace(name, detail, count, duration, maxDuration, minDuration, duration / count, exchType, mcId);
    }

    /**
     * Processes at most batchSize events per tick. At 50 events every 100 ms, that is up to 500
     * per second. Anything left stays queued for the next tick.
     */
    private void drainQueue() {
        int remaining = batchSize;
        Object event;
        while ((remaining > 0) &&
                ((event = queue.poll()) != null)) {

            // Passing false sends the records to the aggregator instead of the trace log.
            processEvent(event, false, null);


            remaining--;
        }
    }

    @Override
    public void addEvent(Object event, String message) {
        processEvent(event, true, message);
    }

    private void logTrace(String name, String detail, int count, int sum, int max, int min, int ave, String type, int mcId) {
        StringBuilder sb = new StringBuilder();

        // Builds one trace line with the fields in the order: detail, type, sum, max, min, count,
        // average, component ID, name.
        sb.append("").append(messages[18]).append(detail).append(messages[11]).append(type).append(messages[20])
                .append(sum).append(messages[19]).append(max).append(messages[12]).append(min).append(messages[15])
                .append(count).append(messages[14]).append(ave).append(messages[21]).append(mcId).append(messages[16])
                .append(name).append(messages[17]);

        logger.trace(messages[13] + sb.toString() + "");
    }

    private void aggregateAndSend() {
        // Captured before draining, so it marks the start of the interval being flushed.
        long intervalStartTimestamp = lastFlushTime;
        Map<String, MetricsBatch> batchMap;
        synchronized (lock) {
            batchMap = aggregator.drain();
            // Resetting the time in the same locked block as the drain keeps records made after
            // the drain in the next interval.
            lastFlushTime = Clock.now();
        }

        ClockSnapshot cs = AgentContext.getInstance().getCorrelationContext().getSkewHandler().getSnapshot();

        // Shifts the interval start by the clock-skew offset, forward or backward, before
        // bucketing.
        if (cs.adjusted) {
            if (cs.forward)
                intervalStartTimestamp += cs.offset;
            else
                intervalStartTimestamp -= cs.offset;
        }

        int bucketNumber = TimeBuckets.bucketOf(intervalStartTimestamp);
        // Rounds the bucket down to a multiple of 5. Worked example: bucket 23 gives a start of
        // bucket 20.
        long bucketStartTimestamp = TimeBuckets.bucketStart(intervalStartTimestamp, bucketNumber - (bucketNumber % 5));
        // Nothing is sent for an empty or null drain.
        if ((batchMap != null) && (!batchMap.isEmpty()))
            sendAggregatedMetrics(batchMap, bucketStartTimestamp);
    }


    /**
     * Gathers each batch's items stamped with the interval start and sends them through a new
     * sink. An error status stops the process before dispatch. A failed dispatch may trigger a
     * configuration update and logs a warning. All exceptions are logged here. The drained data is
     * already out of the aggregator, so a failed send loses it.
     */
    private void sendAggregatedMetrics(Map<String, MetricsBatch> batchMap, long timestamp) {
        try {
            LogWrapper logWrapper = new LogWrapper(logger);
            TopSummarySink sink = AggregationService.getInstance().createSink(logWrapper, AgentContext.getInstance().getCorrelationContext().getControllerHost(), AgentContext.getInstance().getCorrelationContext().getControllerPort(), AgentContext.getInstance().getCorrelationContext().getMachineID());
            ArrayList<TopSummaryStatsItem> tssItems = new java.util.ArrayList<TopSummaryStatsItem>();

            for (String key : batchMap.keySet()) {
                MetricsBatch batch = batchMap.get(key);
                Collection<TopSummaryStatsItem> sssi = batch.collect(timestamp);

                tssItems.addAll(sssi);
            }

            if (logger.isDebugEnabled()) {
                logTopSummaries(tssItems);
            }

            if (AgentDebugEventSender.hasTSSListeners) {
                AgentDebugTSSEvent tssz = new AgentDebugTSSEvent(messages[10], tssItems);
                AgentDebugEventSender.getInstance().onEvent(tssz);
            }

            // Items and the node ID are set before send, which reads them.
            sink.acceptTopSummaries(tssItems);
            sink.setNodeId(AgentContext.getInstance().getCorrelationContext().getNodeIDString());
            ResponseStatus statusBeforeFiltering = sink.send();
            if (statusBeforeFiltering.hasError()) {
                logger.warn(messages[6] + statusBeforeFiltering.getMessage());
                return;
            }

            TopSummarySink afterFiltering = AggregationService.getInstance().dispatch(statusBeforeFiltering, logWrapper);
            if (afterFiltering.needsUpdate()) {
                ConfigurationUpdateHandler.handle(messages[5], sink, afterFiltering);
            }

            if (!afterFiltering.isSuccessful()) {
                logger.warn(messages[7] + afterFiltering.getErrorMessage());
            }

        } catch (RestClientException e) {
            logger.error(messages[9], e);
        } catch (Throwable t) {
            logger.error(messages[8], t);
        }
    }

    private void logTopSummaries(Collection<TopSummaryStatsItem> tssItems) {
        logger.debug(messages[2]);
        for (TopSummaryStatsItem tssi : tssItems) {
            logger.debug(tssi.toString());
        }
    }

    /**
     * Package-level accessors let the task classes reach private state and methods.
     */
    static boolean isSuspended() {
        return suspended;
    }

    static void invokeDrain(TransactionMonitorService2 service) {
        service.drainQueue();
    }

    static Logger getLogger() {
        return logger;
    }

    static void invokeAggregate(TransactionMonitorService2 service) {
        service.aggregateAndSend();
    }

    static {
        // Assigned in a static block at the end of the class, after logger and messages are
        // initialized.
        labelPrefix = decode("");
        labelSuffix = decode("");
    }
}
