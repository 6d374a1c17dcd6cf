/*
 * Memoizes metric aggregations per request: getCounter looks the CounterRequest up in a concurrent
 * map and, on a miss, asks the MetricRegistry for the aggregation named by the request's metric
 * name, then stores and returns it. The logger is built once in the static block.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricConfigException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricStoreException;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.util.org.apache.log4j.Logger;

public class CounterFactory {

    private static final Logger logger;
    /**
     * Shared by all callers; an entry is added only after a registry lookup returns without
     * throwing.
     */
    private final ConcurrentLongMap<CounterRequest, AggregatedMetric> counterCache = new ConcurrentLongMap<CounterRequest, AggregatedMetric>();

    private final MetricRegistry metricRegistry;

    static {
        // Decodes the XOR-masked logger name
        char[] chars = "".toCharArray();
        int length = chars.length;
        char[] buffer = chars;
        // Each character is XORed with a key chosen by its position modulo 5, so the five keys
        // repeat; position 7 uses the key for 7 % 5 = 2.
        for (int pos = 0; length > pos; ++pos) {
            char c = buffer[pos];
            int key;
            switch (pos%5) {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 42;
                    break;
                default:
                    key = 48;
            }
            buffer[pos] = (char)(c^key);
        }
        logger = Logger.getLogger(new String(buffer).intern());
    }

    public CounterFactory(MetricRegistry metricRegistry) {
        this.metricRegistry = metricRegistry;
    }

    public AggregatedMetric getCounter(CounterRequest counterRequest) throws MetricStoreException, MetricConfigException {
        AggregatedMetric counter = counterCache.get(counterRequest);
        // If the registry lookup throws, the exception reaches the caller and the cache is
        // unchanged, so the next call tries again.
        if (counter == null) {
            counter = metricRegistry.findAggregation(counterRequest.getMetricName());
        } else {
            return counter;
        }
        counterCache.put(counterRequest, counter);
        return counter;
    }
}
