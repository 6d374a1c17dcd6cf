/*
 * Wires the metric pipeline for one agent: it owns the aggregator, a MetricDispatcher and a
 * CollectionTask, schedules the dispatcher and the collection task on two schedulers taken from
 * the configuration API, and serves as the MetricContext that both read. Collection passes
 * snapshot the aggregator into batches. Dispatcher ticks split each batch's secondary entries
 * through partitionMetrics, route one part to submitMetrics and upload the batch through the
 * metrics source. The metrics-enabled, aggregation-enabled, running and paused flags are shared
 * with both tasks, and accept changes the first two from key/value settings.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration;

import com.fenvetra.ee.agent.commonservices.KeyValueCallback;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.MetricAggregator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricAggregationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricGenerator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Observers: Install a MetricObserver via {@link #addObserver(MetricObserver)} to be notified of collection operations.
 * {@link java.util.Observer#update(java.util.Observable, Object)} will get called with either
 * generationStarted or generationFinished. The generationFinished signal will be invoked
 * even if generation fails with an exception.
 *
 */
public class MetricCollector implements KeyValueCallback, MetricContext {


    /**
     * Passed as the first of the two timing values when the collection task is scheduled. The
     * constructor argument supplies the second.
     */
    public static int collectionPeriod = 40000;
    //default send interval, used unless a valid interval is configured
    public static int defaultInterval = 10000;
    private static final String agentTag;


    private MetricGenerator metricsSource;
    private final MetricAggregator aggregator;
    private final MetricDispatcher dispatcher;
    private CollectionTask timerTask;

    private final TimeOffsetSource clock;
    private ScheduledTask heartbeatFuture, collectionFuture;
    private final int sequenceNumber;
    /**
     * Counter behind the id numbers assigned in submitMetrics while paused; the first entry
     * assigned gets 1.
     */
    private long sequence;
    private boolean paused;
    private Logger2 logger;
    private final int agentId;

    public final String namespace, agentLabel;
    /**
     * Volatile because the scheduled tasks read these flags on scheduler threads. running is
     * changed only through startCollecting and stopCollecting.
     */
    private volatile boolean metricsEnabled = true, aggregationEnabled = true, running;
    /**
     * Identity tokens passed to observers; listeners tell the two signals apart by reference.
     */
    public final static Object generationFinished = new Object(), generationStarted = new Object();

    /**
     * Result of resolveSendInterval. The dispatcher is scheduled with this value for both timing
     * arguments.
     */
    public int sendInterval;


    @Override
    public int getAgentId() {
        return agentId;
    }

    /**
     * Order matters here. The logger is assigned before resolveSendInterval, which may log. The
     * dispatcher exists before it is scheduled. setCollecting runs last, so startCollecting clears
     * the new queue and resets the aggregator.
     */
    public MetricCollector(int sequenceNumber,
                           int agentId,
                           int metricSendIntervalMillis,
                           Logger2 logger,
                           TimeOffsetSource clock,
                           AgentType agentType,
                           MetricAggregator aggregator,
                           boolean onProperty,
                           ConfigurationApi configManager) {
        this.namespace = strings[4];
        this.agentLabel = strings[1];
        this.sequenceNumber = sequenceNumber;
        this.logger = logger;
        this.clock = clock;
        this.aggregator = aggregator;
        this.agentId = agentId;
        logger.debug(strings[2] + aggregator.getClass().getName() + strings[5] + sequenceNumber + strings[3] + agentId + strings[6] + metricSendIntervalMillis + "");
        dispatcher = new MetricDispatcher(this, agentType);
        this.sendInterval = resolveSendInterval();

        TaskScheduler scheduler = configManager.getSecondary();
        // DB_AGENT gets no dispatcher schedule, so heartbeatFuture stays null; hence the null
        // checks in shutdown and finalize.
        if (agentType != AgentType.DB_AGENT) {
        	heartbeatFuture = scheduler.schedule(dispatcher, sendInterval, sendInterval, AgentTimeUnit.MILLISECONDS);
        }

        scheduler = configManager.getSecondaryAlias();
        // Created for every agent type, so addObserver always has a target even when the task is
        // never scheduled.
        timerTask = new CollectionTask(this);
        if (agentType != AgentType.DB_AGENT) {
        	collectionFuture = scheduler.schedule(timerTask, collectionPeriod, metricSendIntervalMillis, AgentTimeUnit.MILLISECONDS);
        }
        setCollecting(onProperty);
    }

    /**
     * Same as the full constructor, with LogConfigFacade.getDelegate() as the configuration
     * source.
     */
    public MetricCollector(int sequenceNumber, int agentId, int metricSendIntervalMillis, Logger2 logger, TimeOffsetSource clock, AgentType agentType, MetricAggregator aggregator, boolean onProperty) {
        this(sequenceNumber, agentId, metricSendIntervalMillis, logger, clock, agentType, aggregator, onProperty, LogConfigFacade.getDelegate());
    }

    /**
     * Adds 1000 ms to a configured value. With the property absent the result is 10,000. "30000"
     * gives 31,000. "abc" is logged when a logger exists and leaves 10,000.
     */
    private int resolveSendInterval() {
        int val;
        val = defaultInterval;
        String interval = SystemProperties.getProperty(strings[10]);
        if (interval != null) {
            try {
                //pad the configured interval by 1 second
                val = Integer.parseInt(interval) + 1000;
            } catch (NumberFormatException e) {
                if (this.logger != null) {
                    logger.error(String.format(strings[11], strings[9], interval));
                }
            }
        }
        return val;

    }

    @Override
    public void setMetricsSource(MetricGenerator metricGenerator) {
        this.metricsSource = metricGenerator;
    }

    @Override
    public void accept(String key, String value) {
        // key must be non-null because equals is called on it. Keys matching neither name are
        // ignored.
        if (key.equals(strings[7])) metricsEnabled = StringUtils.toBoolean(value, true);
        else if (key.equals(strings[8])) aggregationEnabled = StringUtils.toBoolean(value, true);
    }

    /**
     * Empties the dispatcher queue and resets the aggregator, so batches and aggregates from
     * before this call are discarded.
     */
    public void startCollecting() {
        running = true;
        dispatcher.clear();
        aggregator.reset();
    }

    public void stopCollecting() {
        running = false;
    }

    /**
     * Logs the new state, then delegates to startCollecting or stopCollecting.
     */
    public void setCollecting(boolean collect) {
        logger.info(strings[17] + (collect ? strings[15] : strings[14]) + strings[16]);
        if (collect) startCollecting(); else stopCollecting();
    }

    @Override
    public List<MetricEntry> partitionMetrics(MetricBatch batch, List<MetricEntry> toProcess) {
        MetricEntry metric;

        List<MetricEntry> immediate = new ArrayList<MetricEntry>();
        MetricEntry[] entries = batch.getEntryGroup().getSecondaryEntries();
        if (entries.length > 0) {
            for (MetricEntry e : entries) {
                metric = e;
                if (metric.getDefinition().getIdCounter() == 0L) {
                    if (logger.isDebugEnabled()) logger.debug(strings[13] + metric.getDefinition().getName());
                    immediate.add(metric);
                    continue;
                }
                if (logger.isDebugEnabled()) logger.debug(strings[12] + metric.getDefinition().getName());
                toProcess.add(metric);

            }
        }
        return immediate;
    }


    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public MetricGenerator getMetricsSource() {
        return metricsSource;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public AggregationSink getAggregationStore() {
        return aggregator;
    }

    @Override
    public MetricDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public Logger2 getLogger() {
        return logger;
    }

    @Override
    public boolean isMetricsEnabled() {
        return metricsEnabled;
    }

    @Override
    public boolean isAggregationEnabled() {
        return aggregationEnabled;
    }


    @Override
    public MetricRegistry getAggregator() {
        return aggregator;
    }

    @Override
    public TimeOffsetSource getClock() {
        return clock;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public void submitMetrics(List<MetricEntry> entries) throws MetricAggregationException {
        if (paused) {
            for (MetricEntry metric : entries) {
                metric.getDefinition().setIdCounter(++sequence);
            }
        } else {
            if (entries != null && entries.size() > 0)
                metricsSource.aggregate(entries, aggregator);
        }
    }

    /**
     * Observers are attached to the collection task, so they see the collection signals, not the
     * dispatcher's per-batch notifications.
     */
    public void addObserver(MetricObserver mc) {
        timerTask.addObserver(mc);
    }

    @Override
    public void shutdown() {
        // Calls startCollecting, which sets running and empties the queue and aggregator, then
        // cancels whichever futures were scheduled.
        if (logger.isInfoEnabled()) logger.info(strings[0]);
        startCollecting();
        if (collectionFuture != null) collectionFuture.cancel(true);
        if (heartbeatFuture != null) heartbeatFuture.cancel(true);
    }

    @Override
    protected void finalize() throws Throwable {
        // Cancels both futures even if super.finalize throws. Any Throwable is swallowed so that
        // finalization never propagates an exception.
        try {
            try {
                super.finalize();
            } finally {
                if (collectionFuture != null) collectionFuture.cancel(true);
                if (heartbeatFuture != null) heartbeatFuture.cancel(true);
            }
        } catch (Throwable ignored) {
        }
    }

    private final static String[] strings;
    static {
        agentTag = decode("");
        String[] decoded = new String[18];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        decoded[6] = decode("");
        decoded[7] = decode("");
        decoded[8] = decode("");
        decoded[9] = decode("");
        decoded[10] = decode("");
        decoded[11] = decode("");
        decoded[12] = decode("");
        decoded[13] = decode("");
        decoded[14] = decode("");
        decoded[15] = decode("");
        decoded[16] = decode("");
        decoded[17] = decode("");
        strings = decoded;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        // The key for each char comes from its index modulo 5, so index 7 uses the case 2 key; XOR
        // is its own inverse and the result is interned.
        char[] chars = masked.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 50;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 90;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
