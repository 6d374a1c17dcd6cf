/*
 * An expression node that carries the operation tree built by the parent constructor from
 * childList and, alongside it, a definition of the output metric read from the attributes of a
 * separate metric element. That definition holds the metric name, time rollup, cluster rollup and
 * hole-handling type, and always uses the OBSERVATION aggregator. getMetric and getMetricName
 * expose it, and evaluate is inherited unchanged.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.classpath.util.EnumUtils;

public class RollupMetricExpression extends MetricExpressionNode {
    private MetricDefinition metric;
    /**
     * Indexes 0 to 3 are attribute names (cluster rollup, time rollup, hole handling, metric
     * name), and 4 and 5 are toString pieces.
     */
    private static final String[] messages = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    public RollupMetricExpression(final String operationName, final NodeList childList, final MetricRegistry metricReg, final Element metricNode) {
        // Runs first, so an operation element with no element children throws before any metric
        // attribute is read.
        super(operationName, childList, metricReg);
        final boolean flag = DynamicRulesManager_Factory.flagTwo;
        final MetricTimeRollupType timeRollup = EnumUtils.valueOf(MetricTimeRollupType.class, metricNode.getAttribute(RollupMetricExpression.messages[1]));
        final MetricClusterRollupType clusterRollup = EnumUtils.valueOf(MetricClusterRollupType.class, metricNode.getAttribute(RollupMetricExpression.messages[0]));
        final MetricHoleHandlingType holeHandling = EnumUtils.valueOf(MetricHoleHandlingType.class, metricNode.getAttribute(RollupMetricExpression.messages[2]));
        final String metricName = metricNode.getAttribute(RollupMetricExpression.messages[3]);
        // OBSERVATION here, unlike the ADVANCED_AVERAGE definitions that metric references use for
        // their lookups.
        this.metric = new MetricDefinition(metricName, MetricAggregatorType.OBSERVATION, timeRollup, clusterRollup, holeHandling);
        if (flag) {
            DynamicRulesManager_Factory.flagThree = !DynamicRulesManager_Factory.flagThree;
        }
    }

    public MetricDefinition getMetric() {
        return this.metric;
    }

    public String getMetricName() {
        // Reads the name back from the stored definition, which was built from the metric
        // element's name attribute.
        return this.metric.getName();
    }

    @Override
    public String toString() {
        // Nests the parent's output, so the whole operand tree prints inside this node's braces.
        return RollupMetricExpression.messages[5] + this.metric + RollupMetricExpression.messages[4] + super.toString() + '}';
    }

    // Strings are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            // Same cycling scheme with this class's keys: index 8 takes 8 % 5 = 3 and is XORed
            // with 25.
            switch (i % 5) {
                case 0:
                    key = 55;
                    break;
                case 1:
                    key = 48;
                    break;
                case 2:
                    key = 46;
                    break;
                case 3:
                    key = 25;
                    break;
                default:
                    key = 114;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
