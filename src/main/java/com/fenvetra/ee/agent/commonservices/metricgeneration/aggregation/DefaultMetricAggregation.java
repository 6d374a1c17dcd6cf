package com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.CounterIterator;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityEvent;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityListener;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The base Metric aggregator implementation, based on a {@link ConcurrentLongMap} storage.
 * It is possible to store metric aggregations without binding them to actual metrics.
 * 
 *
 */
public class DefaultMetricAggregation extends MetricAggregator implements ConnectivityListener {
    /**
     * Ordinary aggregations for registered metrics.
     */
    private final ConcurrentLongMap<MetricDefinition, AggregatedMetric> aggregatorByMetric = new ConcurrentLongMap<MetricDefinition, AggregatedMetric>();
    /**
     * Aggregations, registered without metrics, for debugging purposes.
     */
    private final ConcurrentLongMap<MetricDefinition, AggregatedMetric> fallbackAggregators = new ConcurrentLongMap<MetricDefinition, AggregatedMetric>();
    /**
     * The inverse view, to all metrics.
     */
    private final ConcurrentLongMap<AggregatedMetric, MetricDefinition[]> metricsByAggregator = new ConcurrentLongMap<AggregatedMetric, MetricDefinition[]>();
    /**
     * Aggregations that were created but have no metrics bound to them yet.
     */
    private final ConcurrentLongMap<AggregatedMetric, String> dirtyAggregators = new ConcurrentLongMap<AggregatedMetric, String>();

    /**
     * Encoded debug text, decoded once at class initialization.
     */
    private static final String DEBUG_TEXT = decode("");

    /**
     * Reverses the XOR encoding of the debug text.
     */
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int key;
            switch (index % 5) {
            case 0:
                key = 86;
                break;
            case 1:
                key = 5;
                break;
            case 2:
                key = 99;
                break;
            case 3:
                key = 10;
                break;
            default:
                key = 107;
                break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public DefaultMetricAggregation(final Logger2 logger, final EventSink services,
                                    final int limit) {
        super(logger, services, limit);
    }

    /**
     * Return a snapshot of all metrics registered with this aggregator.
     *
     * @return all registered metrics.
     *
     * @see #attachAggregator(MetricDefinition, AggregatedMetric)
     * @see #removeMetric(MetricDefinition)
     */
    @Override
    public MetricDefinition[] getMetrics() {
        final List<MetricDefinition> allNames = new ArrayList<MetricDefinition>();
        for (final CounterIterator counter = metricsByAggregator.valueIterator(); counter.hasNext();)
            for (final MetricDefinition metric : (MetricDefinition[]) counter.next())
                allNames.add(metric);
        return CollectionUtils.toArray(allNames, new MetricDefinition[allNames.size()]);
    }

    /**
     * Remove an aggregation from storage.
     *
     * @param metric a metric to remove
     */
    @Override
    public void removeMetric(final MetricDefinition metric) {
        if (metric != null) {
            final AggregatedMetric metrics = aggregatorByMetric.remove(metric);
            if (metrics != null)
                metricsByAggregator.remove(metrics);
        }
    }

    /**
     * Store a fallback aggregation for a metric unless one exists, and return the stored one.
     */
    @Override
    public AggregatedMetric replaceAggregation(final MetricDefinition metric, final AggregatedMetric aggregation) {
        if (fallbackAggregators.get(metric) == null) {
            fallbackAggregators.putIfAbsent(metric, aggregation);
        }
        return fallbackAggregators.get(metric);
    }

    /**
     * Remove and return the fallback aggregation of a metric.
     */
    @Override
    public AggregatedMetric getAggregation(MetricDefinition metric) {
        return fallbackAggregators.remove(metric);
    }

    /**
     * Forget a set of metrics for the given aggregation.
     *
     * @param aggregation an aggregator
     * @see #removeMetric(MetricDefinition)
     */
    @Override
    public void removeAggregation(final AggregatedMetric aggregation) {
        if (aggregation != null) {
            final MetricDefinition[] metrics = metricsByAggregator.get(aggregation);
            if (metrics != null)
                for (MetricDefinition metric : metrics)
                    removeMetric(metric);
        }
    }

    @Override
    public void reset() {
        aggregatorByMetric.clear();
        metricsByAggregator.clear();
    }

    /**
     * Remove an aggregation from registered aggregations.
     *
     * @param metric a metric to remove
     */
    @Override
    public void unregisterMetric(final MetricDefinition metric) {
        final AggregatedMetric agg = findAggregator(metric);
        if (agg != null) {
            // remove all metric bindings, and the current
            removeAggregation(agg);
            // remove the dirty flag reference
            dirtyAggregators.remove(agg);
        }

    }

    @Override
    protected AggregatedMetric findAggregator(final MetricDefinition metric) {
        return aggregatorByMetric.get(metric);
    }

    @Override
    protected void bindAggregator(final AggregatedMetric am, final MetricDefinition metric,
                                  final MetricDefinition[] childMetrics) {
        // put in the main lookup map
        aggregatorByMetric.put(metric, am);
        if (childMetrics.length == 0)
            metricsByAggregator.put(am, new MetricDefinition[] { metric });
        else {
            // metrics must share the aggregation
            MetricDefinition[] allMetrics = new MetricDefinition[childMetrics.length + 1];
            allMetrics[0] = metric;
            System.arraycopy(childMetrics, 0, allMetrics, 1, childMetrics.length);
            metricsByAggregator.put(am, allMetrics);
            for (MetricDefinition duplicate : childMetrics)
                aggregatorByMetric.putIfAbsent(duplicate, am);
        }
    }

    @Override
    protected void markPending(final AggregatedMetric aggregator) {
        dirtyAggregators.put(aggregator, "");
    }

    @Override
    protected AggregatedMetric attachAggregator(final MetricDefinition metric, final AggregatedMetric aggregation) {
        // only bind the aggregation to the metric if it's missing
        if (findAggregator(metric) == null) {
            aggregatorByMetric.putIfAbsent(metric, aggregation);
            metricsByAggregator.putIfAbsent(aggregation, new MetricDefinition[] { metric });
        }
        if (dirtyAggregators.remove(aggregation) == null)
            if (logger.isDebugEnabled())
                logger.debug(DEBUG_TEXT + metric + aggregation);

        return findAggregator(metric);
    }

    @Override
    protected void collectAll(final List<MetricEntry> results, final List<MetricEntry> debugResults, final Logger2 logger) {
        for (final CounterIterator aggrIter = metricsByAggregator.keyIterator(); aggrIter.hasNext();) {
            final AggregatedMetric am = (AggregatedMetric) aggrIter.next();
            collectFromAggregator(am, CollectionUtils.asList(metricsByAggregator.get(am)), results, debugResults, logger);
        }
        // collect fallback aggregations, one metric each
        if (fallbackAggregators.size() > 0)
            for (final MetricDefinition name: fallbackAggregators.keySetView())
                collectFromAggregator(fallbackAggregators.get(name), CollectionUtils.asList(new MetricDefinition[] { name }), results, debugResults, logger);
    }

    @Override
    protected Collection<AggregatedMetric> getAllAggregators() {
        return dirtyAggregators.keySetView();
    }

    @Override
    protected int getMetricCount() {
        // calculate the current size, rely on cached values
        return aggregatorByMetric.cachedSize() + dirtyAggregators.cachedSize();
    }

    /**
     * Reset all internal registered aggregators for this metric repository
     */
    private void resetAggregators() {
        Collection<AggregatedMetric> allAggregators = aggregatorByMetric.valuesView();
        for (AggregatedMetric allAggregator : allAggregators) {
            AggregatedMetric resettable = allAggregator;
            if (resettable instanceof ResettableAggregator) {
                ((ResettableAggregator)resettable).resetState();
            }
        }
    }

    @Override
    public void onConnectivityChanged(ConnectivityEvent event) {

        if (event == ConnectivityEvent.RECONNECTED) {
            resetAggregators();
        }
    }
}
