/*
 * Manages a metric-stream session by turning a request that carries metric paths into per-metric
 * collectors, with a sender built over the queue of pending events that the session drains.
 * fetchEvent stores the request as the current one and restarts the stream. A restart stops the
 * sender, clears queued events, cancels any retry and then builds collectors for the request's
 * parameters. Each path is resolved through the aggregation registry and wrapped, by the kind
 * returned, as a counter, average, current-value or delta collector. Unresolved paths are retried
 * 30 seconds later by a start task, which proceeds only if the same operation is still current.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AverageAggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.ConfigurableAggregator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.CountAggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.CurrentAggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.DeltaAggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.FlaggedAggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricLookupException;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.OPERATIONS;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.SESSION_TYPE;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.MetricStreamRequest;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public class MetricStreamService implements TransientSession {
    /**
     * This is the same queue the sender is given; getPendingEvents drains it and stopStream clears
     * it, so events still queued at a restart are discarded.
     */
    private final LinkedBlockingQueue<TransientEventData> pendingEvents;
    private static final Logger logger = Logger.getLogger(decode(""));

    private AggregationSink aggregationRegistry;
    /**
     * Holds the pending retry for unresolved metrics, which stopStream cancels; only the most
     * recently scheduled retry is held.
     */
    private ScheduledTask scheduledTask;
    private final TaskScheduler scheduler;
    /**
     * Holds the request whose metrics are streaming, and is null after removeTag. It is volatile
     * so that a start task running on the scheduler sees the latest value.
     */
    private volatile TransientOperationRequest currentEvent;
    /**
     * Holds the session id set by addTag; isActive reports true whenever it is non-null.
     */
    private String opId;
    private final MetricStreamSender sender;



    public MetricStreamService(TimeOffsetSource timeSource, TaskScheduler scheduler, AggregationSink aggregationRegistry) {
        pendingEvents = new LinkedBlockingQueue<TransientEventData>();
        this.scheduler = scheduler;
        this.aggregationRegistry = aggregationRegistry;
        // The sender receives the scheduler and the same queue that this service drains and
        // clears.
        sender = new MetricStreamSender(this.scheduler, pendingEvents, timeSource);
    }

    @Override
    public SESSION_TYPE getSessionType() {
        return SESSION_TYPE.METRIC_STREAM;
    }

    @Override
    public Set<TransientEventData> fetchEvents(Set<TransientOperationRequest> requests) {
        // A null set gives null rather than an empty set. Otherwise each request goes through
        // fetchEvent, and only non-null results are collected while the rest are logged at debug
        // level.
        if (requests == null) {
            return null;
        }
        Set<TransientEventData> events = new HashSet<TransientEventData>();
        for (TransientOperationRequest request: requests) {
            final TransientEventData event = fetchEvent(request);
            if (event != null) {
                events.add(event);
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug(decode("") + request);
                }
            }
        }
        return events;
    }

    @Override
    public TransientEventData fetchEvent(TransientOperationRequest request) {
        // The returned event stays null. The call's effect is to make a metric-stream request
        // current and restart the stream for it, while requests for other operations change
        // nothing.
        final TransientEventData event = null;
        if (request.getOperation().equals(OPERATIONS.METRIC_STREAM.name())) {
            currentEvent = request;
            restartStream();
        }

        return event;
    }

    @Override
    public void fetchEventAsync(TransientOperationRequest request, EventsCallback callback) {
        // Wraps the single request in a set so it follows the same scheduled path as
        // fetchEventsAsync.
        Set<TransientOperationRequest> requests = new HashSet<TransientOperationRequest>();
        requests.add(request);
        fetchEventsAsync(requests, callback);
    }

    @Override
    public void fetchEventsAsync(Set<TransientOperationRequest> requests, EventsCallback callback) {
        // A null or empty request set schedules nothing.
        if (requests == null || requests.size() == 0) {
            return;
        }

        final long delay = 1;
        // The fetch runs on the scheduler after a one-second delay, so the caller returns at once
        // and any callback happens from that task.
        scheduler.schedule(new MetricStreamNotifyTask(this, requests, callback), delay, AgentTimeUnit.SECONDS);
    }

    @Override
    public void addTag(String tag) {
        this.opId = tag;
    }

    @Override
    public void removeTag(String tag) {
        // Both the session id and the current request are cleared before restarting, so
        // restartStream only stops the stream and starts nothing.
        this.opId = null;
        this.currentEvent = null;
        restartStream();
    }

    @Override
    public String getSessionId() {
        return opId;
    }

    @Override
    public boolean isActive() {
        return getSessionId() != null;
    }

    @Override
    public List<TransientEventData> getPendingEvents() {
        List<TransientEventData> pending = new ArrayList<TransientEventData>();
        // drainTo moves all queued events into the new list and empties the queue, so each event
        // is handed out once.
        pendingEvents.drainTo(pending);
        return pending;
    }

    private void restartStream(){
        // Stopping first discards the previous request's collectors, queued events and pending
        // retry before new ones are built.
        stopStream();
        if (currentEvent != null) {
            // The sender is given the request before metrics are added and started.
            sender.setRequest(currentEvent);
            startStreams(currentEvent.getNvpList());
        }
    }

    private void startStreams(ITransientOperationParameters[] metricStreams) {
        ArrayList<ITransientOperationParameters> missedMetrics = new ArrayList<ITransientOperationParameters>();
        List<AbstractAggregatedMetric> actives = createAggregators(metricStreams, missedMetrics);

        // The sender starts only when at least one metric resolved.
        if (actives.size() > 0) {
            sender.addMetrics(actives);
            sender.start();
        }

        // Unresolved metrics are retried together after 30 seconds, tagged with the current op id
        // so the retry does nothing if the request has changed; a retry that misses metrics again
        // schedules another.
        if (missedMetrics.size() > 0 && currentEvent != null) {
            final String opId = currentEvent.getOpId();
            logger.info(decode(""));
            scheduledTask = scheduler.schedule(new MetricStreamStartTask(this, opId, missedMetrics), 30, AgentTimeUnit.SECONDS);
        }
    }

    private List<AbstractAggregatedMetric> createAggregators(ITransientOperationParameters[] metricStreams, List<ITransientOperationParameters> missingMetrics) {
        List<AbstractAggregatedMetric> actives = new ArrayList<AbstractAggregatedMetric>();
        // Parameters that are not MetricStreamRequest instances are skipped without logging.
        for (ITransientOperationParameters val: metricStreams) {
            if (val instanceof MetricStreamRequest) {
                final String metricPath = ((MetricStreamRequest) val).getMetricPath();
                final Long mid = ((MetricStreamRequest) val).getMetricId();
                // The definition asks for SUM aggregation, but the kind of AggregatedMetric the
                // registry returns decides which collector is built.
                final MetricDefinition md = new MetricDefinition(metricPath, MetricAggregatorType.SUM, null, null, null);

                try {
                    final AggregatedMetric am = aggregationRegistry.requireAggregation(md);
                    // A null result is turned into a MetricLookupException, so it takes the same
                    // retry path as a failed lookup.
                    if (am != null) {
                        // A flagged metric only adds a warning and still goes through the type
                        // checks below.
                        if (am instanceof FlaggedAggregatedMetric) {
                            logger.warn(decode("") + metricPath + decode(""));
                        }

                        if (am instanceof CountAggregatedMetric) {
                            CounterMetric metric = new CounterMetric(metricPath, mid, am);
                            actives.add(metric);
                        } else if (am instanceof AverageAggregatedMetric) {
                            AverageMetric averageMetric = new AverageMetric(metricPath, mid, am);
                            actives.add(averageMetric);
                        } else if (am instanceof ConfigurableAggregator) {
                            AverageMetric averageMetric = new AverageMetric(metricPath, mid, am);
                            actives.add(averageMetric);
                        } else if (am instanceof CurrentAggregatedMetric) {
                            CurrentValueMetric metric = new CurrentValueMetric(this, metricPath, mid, am, MetricTimeRollupType.CURRENT);
                            actives.add(metric);
                        } else if (am instanceof DeltaAggregatedMetric) {
                            // Delta aggregations also roll up as CURRENT, with the collector
                            // itself reporting the change between recorded values.
                            DeltaMetric metric = new DeltaMetric(this, metricPath, mid, am, MetricTimeRollupType.CURRENT);
                            actives.add(metric);
                        } else {
                            // Unrecognised kinds are logged and dropped, and unlike unresolved
                            // ones they are not retried.
                            logger.warn(decode("") + am.getAggregatorType() + decode(""));
                        }
                    } else {
                        throw new MetricLookupException(metricPath);
                    }
                } catch (MetricLookupException e) {
                    logger.warn(decode("") + metricPath + decode(""));
                    // The original parameter is kept so the retry can rebuild its collector.
                    missingMetrics.add(val);
                }
            }
        }

        return actives;
    }

    private void stopStream(){
        sender.stop();
        pendingEvents.clear();
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
        }
    }

    /**
     * These static accessors let MetricStreamStartTask read the current request, start collection
     * for its saved parameters and log through this class's logger.
     */
    static TransientOperationRequest getCurrentEvent(MetricStreamService stream){
        return stream.currentEvent;
    }

    static void startMetricStreams(MetricStreamService stream, ITransientOperationParameters[] metricStreams){
        stream.startStreams(metricStreams);
    }

    static Logger getLogger(){
        return logger;
    }

    // XOR-decodes an obfuscated string literal with a five-value rotating key
    private static String decode(String encoded){
        char[] buf = encoded.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            int key;
            // The key for each character depends on its position modulo 5, so the pattern repeats
            // every five characters, and applying the same keys again restores the input.
            switch (i % 5) {
                case 0:
                    key = 7;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 16;
                    break;
                case 3:
                    key = 40;
                    break;
                default:
                    key = 99;
                    break;
            }
            buf[i] ^= key;
        }
        // intern returns the pooled instance, so repeated calls with equal input share one String.
        return new String(buf).intern();
    }
}
