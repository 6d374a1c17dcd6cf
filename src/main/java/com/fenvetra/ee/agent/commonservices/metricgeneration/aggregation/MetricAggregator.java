package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.javaspecific.AtomicBooleanHolder;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.spi.AtomicFlag;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricEntryGroup;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricLookupException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A metric aggregator keeps track of all registered metrics and separately stores time aggregations for each of them.
 * A time aggregation can be shared by several metrics if they are configured to share metrics.
 *
 * @see AggregatedMetric
 *
 */
public abstract class MetricAggregator implements AggregationSink {
    protected static final int defaultLimit = 900000;
    protected final EventSink services;
    protected final Logger2 logger;
    private final int limit;
    private final String limitMessage;
    private final AtomicFlag errorThrottle = new AtomicBooleanHolder(false);
    protected static final MetricDefinition[] emptyMetrics = new MetricDefinition[0];

    /**
     * Encoded message table, decoded once at class initialization.
     */
    private static final String[] MESSAGES = {
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
        decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Reverses the XOR encoding of an entry of the message table.
     */
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 5) {
            case 0:
                key = 112;
                break;
            case 1:
                key = 85;
                break;
            case 2:
                key = 91;
                break;
            case 3:
                key = 10;
                break;
            default:
                key = 15;
                break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Create a new metric aggregator.
     *
     * @param logger   our logger
     * @param services our common services and configurations
     * @param limit    a hard limit, how many metrics may be registered at any time with this aggregator
     */
    protected MetricAggregator(final Logger2 logger, final EventSink services, final int limit) {
        this.logger = logger;
        this.services = services;
        this.limit = limit;
        limitMessage = new StringBuilder(MESSAGES[16])
            .append(limit)
            .append(MESSAGES[15]).toString();
    }

    /**
     * @return the limit, how many metrics may be registered at any time with this aggregator
     */
    public int getLimit() {
        return limit;
    }

    /**
     * Retrieve an aggregation for a given metric, create it if it doesn't exist.
     *
     * @see #findAggregationWithChildren(MetricDefinition, MetricDefinition[])
     * 
     * @return an aggregator that will collect values from this metric or
     *         the null aggregator when the maximum capacity has been reached
     * @throws MetricConfigException on inconsistent configuration
     * @throws MetricStoreException on storage problems 
     */
    @Override
    public final AggregatedMetric findAggregation(final MetricDefinition definition)
        throws MetricConfigException, MetricStoreException {
        return findAggregationWithChildren(definition, emptyMetrics);
    }

    /**
     * Find an existing metric aggregation, or create a new one for a specific metric. If the list of child metrics is
     * specified, metrics are allowed to share the aggregation.
     *
     * @param metric        a metric to find an aggregation for
     * @param childMetrics  optional list of metrics to share the aggregation
     *
     * @return an aggregator that will collect values from this metric or
     *         the null aggregator when the maximum capacity has been reached
     * @throws MetricConfigException on inconsistent configuration
     * @throws MetricStoreException  on storage problems
     */
    @Override
    public AggregatedMetric findAggregationWithChildren(final MetricDefinition metric,
        final MetricDefinition[] childMetrics) throws MetricConfigException, MetricStoreException {
        AggregatedMetric am = findAggregator(metric);
        if (am == null) {
            if (isLimitReached()) {
                // all children are ignored if the maximum is already reached, do not even bother with childMetrics
                return createOverflowAggregator();
            } else {
                am = newAggregator(metric.getAggregatorType());
                bindAggregator(am, metric, childMetrics);
            }
        }
        if (!am.getAggregatorType().equals(metric.getAggregatorType()))
            throw new MetricConfigException(MESSAGES[3] + am.getAggregatorType()
                + MESSAGES[4] + metric);
        return am;
    }

    /**
     * Create an aggregator for some metric, without associating it with any metric.
     *
     * @param aggregator opaque aggregator identifier
     * @return a new aggregator of specific type, to associate it with one or more metrics later.
     */
    @Override
    public final AggregatedMetric createAggregation(final MetricAggregatorType aggregator) {
        AggregatedMetric am;
        if (isLimitReached())
            am = createOverflowAggregator();
        else {
            am = newAggregator(aggregator);
            markPending(am);
        }
        return am;
    }

    /**
     * Associate an aggregator with a metric.
     *
     * @param metric     a metric to find an aggregation for
     * @param aggregator an aggregator of specific type, created by {@link #createAggregation(MetricAggregatorType)}
     * @return aggregator for a given metric (not necessarily the same as given)
     */
    /**
     * Register an aggregation created by {@link #createAggregation(MetricAggregatorType)} as pending, until
     * {@link #putAggregation(MetricDefinition, AggregatedMetric)} binds it to a metric.
     */
    @Override
    public void register(final AggregatedMetric aggregatedMetric) {
        markPending(aggregatedMetric);
    }

    @Override
    public final AggregatedMetric putAggregation(final MetricDefinition metric, final AggregatedMetric aggregator) {
        return aggregator == NullAggregator.getInstance() ? aggregator : attachAggregator(metric, aggregator);
    }

    /**
     * Replace the aggregator for a metric, return a previous aggregator if it exists.
     * This possibility is not supported by this aggregator.
     */
    @Override
    public AggregatedMetric replaceAggregation(final MetricDefinition metric, final AggregatedMetric aggregation) {
        throw new IllegalStateException(MESSAGES[6]
            + ClassNameHelper.getClassName(getClass()));
    }

    /**
     * Find an aggregator for a given metric.
     *
     * @return an aggregator belonging to a metric
     * @throws MetricLookupException when a missing metric is required
     */
    @Override
    public final AggregatedMetric requireAggregation(final MetricDefinition metric) throws MetricLookupException {
        AggregatedMetric agg = findAggregator(metric);
        if (agg == null)
            throw new MetricLookupException(MESSAGES[2] + metric);
        return agg;
    }

    /**
     * Find an existing aggregation for a metric. This is not supported by this aggregator.
     */
    @Override
    public AggregatedMetric getAggregation(final MetricDefinition metric) {
        throw new IllegalStateException(MESSAGES[0]
            + ClassNameHelper.getClassName(getClass()));
    }

    /**
     * Collect current values of all registered aggregations and return values of all registered metrics.
     *
     * @param collectionInterval a time interval between collections, not used here
     * @param logger a logger to use for reporting
     *           
     * @return a group with current values of metrics
     */
    @Override
    public final MetricEntryGroup collect(final int collectionInterval, final Logger2 logger) {
        final List<MetricEntry> results = new ArrayList<MetricEntry>();
        final List<MetricEntry> debugResults = new ArrayList<MetricEntry>();
        collectAll(results, debugResults, logger);
        reportLimitReached();
        final Collection<AggregatedMetric> values = getAllAggregators();
        for (final AggregatedMetric am : values)
            am.snapshot();

        return new MetricEntryGroup(CollectionUtils.toArray(results, new MetricEntry[results.size()]),
            CollectionUtils.toArray(debugResults, new MetricEntry[debugResults.size()]));
    }

    protected static void collectFromAggregator(final AggregatedMetric am,
                                                final Collection<? extends MetricDefinition> definitions,
                                                final List<MetricEntry> results,
                                                final List<MetricEntry> debugResults, final Logger2 logger) {
        boolean ready = am.isReady();
        final RawMetricValue value = am.snapshot();
        if (value == null) {
            logger.warn(MESSAGES[5] + definitions);
            return;
        }
        for (final MetricDefinition metric : definitions)
            collectMetric(metric, am, ready, value, results, debugResults, logger);
    }

    /**
     * Return the shared null aggregator once the metric count has reached its limit. An error is logged only the
     * first time this happens.
     *
     * @return null aggregator
     */
    protected AggregatedMetric createOverflowAggregator() {
        if (errorThrottle.compareAndSet(false, true) && logger != null) {
            String msg = MESSAGES[7] + limit + MESSAGES[8];
            logger.error(msg, new MetricStoreException(msg));
        }
        return NullAggregator.getInstance();
    }

    /**
     * Raise a limit-reached event when the limit is reached, as often as the event throttle allows.
     */
    private void reportLimitReached() {
        if (isLimitReached())
            if (services.getThrottle().shouldReport(
                EventType.AGENT_METRIC_REG_LIMIT_REACHED, defaultLimit))
                services.getThrottle().report(EventType.AGENT_METRIC_REG_LIMIT_REACHED,
                    limitMessage);
    }

    /**
     * @return true if the registered metric count has reached the limit
     */
    protected boolean isLimitReached() {
        return getMetricCount() >= limit;
    }

    /**
     * @return a new, empty aggregator of a given type
     */
    public static AggregatedMetric newAggregator(final MetricAggregatorType type) {
        switch (type) {
        case AVERAGE:
            return new AverageAggregator();
        case SUM:
            return new SumAggregator();
        case OBSERVATION:
        case OBSERVATION_FOREVERINCREASING:
            return new CurrentAggregator();
        case ADVANCED_AVERAGE:
            return new ConfigurableAggregator();
        case MIN:
                return new MinAggregator();
        case MAX:
            return new MaxAggregator();
        default:
            throw new IllegalArgumentException(MESSAGES[9] + type);
        }
    }

    private static void collectMetric(final MetricDefinition metric,
                                      final AggregatedMetric am,
                                      final boolean ready,
                                      final RawMetricValue value,
                                      final List<MetricEntry> results,
                                      final List<MetricEntry> debugResults, final Logger2 logger) {
        if (metric.getIdCounter() == 0)
            addValue(metric, am, value, debugResults, logger, true);
        else if (ready)
            addValue(metric, am, value, results, logger, false);
        else {
            if (logger.isDebugEnabled())
                logger.debug(metric.getIdCounter() + " " + metric.getName() + MESSAGES[1] + am.hashCode());
            am.reset();
        }
    }

    private static void addValue(final MetricDefinition metric,
                                 final AggregatedMetric am,
                                 final RawMetricValue value,
                                 final List<MetricEntry> results,
                                 final Logger2 logger,
                                 boolean isDebugging) {
        if (hasNegativeValue(value)) {
            logger.debug((isDebugging ? MESSAGES[11] : MESSAGES[10]) + metric + MESSAGES[13] + value
                    + MESSAGES[12]);
        } else {
            final MetricEntry metricEntry = new MetricEntry();
            metricEntry.setDefinition(metric);
            metricEntry.setValue(value);
            results.add(metricEntry);
            if (logger.isDebugEnabled())
                logger.debug(metric.getIdCounter() + " " + metric.getName() + " " + value.getCurrent()
                        + (isDebugging ? MESSAGES[14] : " ") + am.hashCode());
        }
    }

    private static boolean hasNegativeValue(RawMetricValue value) {
        return value.getCount() < 0L || value.getCurrent() < 0L || value.getMax() < 0L || value.getMin() < 0L
                || value.getSum() < 0L;
    }

    /**
     * Find an existing aggregator for a metric from internal storage.
     *
     * @param metric metric to lookup
     * @return an aggregator for this metric.
     */
    protected abstract AggregatedMetric findAggregator(MetricDefinition metric);

    /**
     * Register a new aggregator in internal storage and assign it to the main metric and all sharing metrics.
     *
     * @param am a new aggregator
     * @param metric a metric
     * @param childMetrics shared metrics
     */
    protected abstract void bindAggregator(AggregatedMetric am, MetricDefinition metric, MetricDefinition[] childMetrics);

    /**
     * Store a new, unfinished aggregator for a pending metric.
     *
     * @param aggregator an aggregator
     */
    protected abstract void markPending(AggregatedMetric aggregator);

    /**
     * Collect values from all stored aggregators into {@code results} and {@code debugResults}.
     */
    protected abstract void collectAll(final List<MetricEntry> results, final List<MetricEntry> debugResults,
                                       final Logger2 logger);

    /**
     * Get all currently active aggregators from the internal storage.
     *
     * @return active aggregators for reporting collected values
     */
    protected abstract Collection<AggregatedMetric> getAllAggregators();

    /**
     * Complete a pending metric registration with the aggregation.
     *
     * @param metric       one of the metrics
     * @param aggregation the newly created aggregation
     *
     * @return aggregator for a given metric, normally the same as the one passed here
     */
    protected abstract AggregatedMetric attachAggregator(MetricDefinition metric, AggregatedMetric aggregation);

    /**
     * Retrieve the number of currently registered metrics.
     *
     * @return the number of currently registered metrics
     */
    protected abstract int getMetricCount();

    @Override
    public abstract void unregisterMetric(MetricDefinition metric);

    @Override
    public abstract void removeMetric(MetricDefinition metric);

    @Override
    public abstract void removeAggregation(AggregatedMetric aggregation);

    @Override
    public abstract void reset();

    @Override
    public abstract MetricDefinition[] getMetrics();

}
