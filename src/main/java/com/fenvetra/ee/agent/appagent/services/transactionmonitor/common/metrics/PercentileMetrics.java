/*
 * Collects response-time samples into a percentile aggregator and exposes one registered metric
 * per configured percentile. The constructor builds the aggregator for the chosen method and then
 * registers the metrics. That order is required because registration reads buckets from the
 * aggregator. record feeds samples in, and unregisterMetrics removes the definitions kept in
 * metricAggregators from the registry. Setup and teardown are synchronized on the instance; record
 * is not.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.P2PercentileAggregator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileAggregatorBase;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileMethod;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.percentiles.PercentileSketch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.controller.api.dto.PercentileConfiguration;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;

public class PercentileMetrics {
    
    private final PercentileAggregatorBase percentiles;
    /**
     * Window length given to every metric definition created during registration.
     */
    private final long timeWindow; 
    private final PercentileConfiguration percentileConfiguration;
    private final MetricRegistry metricService;
    private final PercentileMethod percentileMethod;
    private final Logger2 logger;
    //keep track of responseTime metricAggregators so that we can unregister them
    private HashMap<MetricDefinition, AggregatedMetric> metricAggregators;
    private static final String[] STRINGS = { decode(""), decode("") };
    
    public PercentileMetrics(Logger2 logger, PercentileConfiguration pc, PercentileMethod percentileMethod, MetricRegistry metricService, long timeWindow) {
        this.logger = logger;
        this.percentileConfiguration= pc;
        this.metricService = metricService;
        this.percentileMethod = percentileMethod;
        this.timeWindow = timeWindow;

        // This must run before registerMetrics, which calls percentiles.getBucket.
        percentiles = createAggregator();
        registerMetrics();
    }
    
    /**
     * Decodes an XOR-obfuscated string constant.
     */
    private static String decode(String encoded) {
        // Each character is XORed with a key picked by its index modulo five, and the result is
        // interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 36;
                    break;
                case 1:
                    key = 39;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 33;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    public void record(long recordable) {
        if (percentiles != null){
            percentiles.addValue(recordable);
        }
    }
    
    /**
     * creates a new percentiles aggregator based on the percentile method and percentile configuration entity
     */
    private synchronized PercentileAggregatorBase createAggregator() {
        boolean stopEarly = DynamicRulesManager_Factory.controlFlowFlag;
        // Values are divided in place in the returned array, so 95 becomes 0.95 and 99.9 becomes
        // 0.999. When the shared flag is set, only the first entry is converted.
        float[] percentileValues = percentileConfiguration.getPercentileValues();

        //convert from percentages to fractions (30% => 0.30)
        for (int i=0; i<percentileValues.length; i++) {
            percentileValues[i] = percentileValues[i] / 100F;
            if (stopEarly) {
                break;
            }
        }

        // convert from float[] to double[] so these values can be passed onto the Percentile Algorithm.
        if (PercentileMethod.METHOD_1_EXTENDED_PSQUARE_ALGORITHM == percentileMethod) {
            return new P2PercentileAggregator(StringUtils.toDoubleArray(percentileValues), logger);
        } else if (PercentileMethod.METHOD_2_QUANTILE_DIGEST_ALGORITHM == percentileMethod){
            return new PercentileSketch(StringUtils.toDoubleArray(percentileValues), logger);
        } else {
            throw new IllegalArgumentException(STRINGS[0] + percentileMethod + STRINGS[1]);
        }
    }
    
    
    private synchronized void registerMetrics() {
        boolean stopEarly = DynamicRulesManager_Factory.controlFlowFlag;
        metricAggregators = new HashMap<MetricDefinition, AggregatedMetric>();
        // Index i links the i-th configured percentile to the i-th aggregator bucket, so both must
        // list percentiles in the same order. When the shared flag is set, only the first
        // percentile is registered.
        for (int i=0; i<percentileConfiguration.getPercentileValues().length;i++) {
            float pValue = percentileConfiguration.getPercentileValues()[i];
            // Each marker combines this instance, the agent's component id, the percentile
            // response-time type and the percentile value.
            EntityMarker marker = new EntityMarker(this, AgentContext.getInstance().getComponentInfo().getComponentID(),   BTPerformanceCounterType.PERCENTILE_RESPONSE_TIME, pValue);
            // create a metric definition for the specific percentile value pValue
            MetricDefinition metricDef = marker.createMetricDefinition(timeWindow);
            // putAggregation returns the registry's aggregated metric. It is stored with its
            // definition so unregisterMetrics can reach every key.
            AggregatedMetric aggregatedMetric = metricService.putAggregation(metricDef, percentiles.getBucket(i));
            metricAggregators.put(metricDef, aggregatedMetric);
            if (stopEarly) {
                break;
            }
        }
    }
       
    public synchronized void unregisterMetrics() {
        boolean stopEarly = DynamicRulesManager_Factory.controlFlowFlag;
        // Each stored definition is removed from the registry, but the map is not cleared. A
        // second call therefore asks the registry to remove the same keys again.
        if (metricAggregators != null) {
        	for (MetricDefinition key: metricAggregators.keySet()) {
        		metricService.removeMetric(key);
        		if (stopEarly) {
        			break;
        		}
        	}
        }
    }
}
