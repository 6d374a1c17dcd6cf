/*
 * Pairs a component id with a business-transaction counter type and turns the pair into a metric
 * definition. The path starts at the protocol root and adds two constant segments, the second
 * carrying the id. MetricConverter and MetricTypeMapper then shape the result according to the
 * counter type.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.protocol.MetricPayloadConstants;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;

public class MetricKey2 {
    
    private long componentId;
    private BTPerformanceCounterType counterType;
    private static final String[] STRINGS = { decode(""), decode("") };
    
    public MetricKey2(long componentId, BTPerformanceCounterType counterType) {
        this.componentId = componentId;
        this.counterType = counterType;
    }
    
    /**
     * Decodes an XOR-obfuscated string constant.
     */
    private static String decode(String encoded) {
        // Each character is XORed with a key chosen by its index modulo five, so indexes 0, 5 and
        // 10 share one key. The result is interned, so equal constants share one instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 104;
                    break;
                case 2:
                    key = 39;
                    break;
                case 3:
                    key = 11;
                    break;
                default:
                    key = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    public MetricDefinition buildMetric() {
        // Segments are appended in order under the root. The id goes in as its decimal text, so 42
        // becomes "42". The counter type is used twice, once to convert the path and once to pick
        // the metric kind.
        MetricPathBuilder mpb = new MetricPathBuilder(MetricPayloadConstants.ROOT);
        mpb.append(STRINGS[0]);
        mpb.append(STRINGS[1], String.valueOf(componentId));
        return MetricTypeMapper.createBTMetric(MetricConverter.convert(mpb, counterType).build(), counterType);
    }

}
