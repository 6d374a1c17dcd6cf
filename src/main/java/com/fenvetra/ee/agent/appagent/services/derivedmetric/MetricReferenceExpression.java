/*
 * A leaf that evaluates either to a literal number taken from an attribute or to the current value
 * of a named metric found in the registry. The looked-up aggregation is held only through a
 * WeakReference, so it is fetched again whenever it has been cleared or was never found. A failed
 * lookup logs at debug level and evaluates to 0.0. It uses the no-argument superclass constructor,
 * so it has no operation or operands.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import org.w3c.dom.Element;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregatedMetric;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricLookupException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.ref.WeakReference;

public class MetricReferenceExpression extends MetricExpressionNode {
    private final String metricName;
    private final MetricRegistry metricSource;
    private final MetricDefinition metricSpec;
    /**
     * Starts as the shared emptyReference, whose get() returns null, so the first evaluate
     * triggers a lookup without a null check on the field.
     */
    private WeakReference<AggregatedMetric> cachedValue;
    private final String literalValue;
    private static final Logger logger;
    /**
     * A single reference to null shared by every instance as the initial cache value.
     */
    private static final WeakReference<AggregatedMetric> emptyReference;
    /**
     * Indexes 0 and 1 are toString pieces, 2 is the literal-value attribute, 3 is the metric-name
     * attribute, and 4 and 5 surround the name in the debug message.
     */
    private static final String[] messages;

    public MetricReferenceExpression(final Element expressionNode, final MetricRegistry metricReg) {
        this.cachedValue = MetricReferenceExpression.emptyReference;
        this.metricName = expressionNode.getAttribute(MetricReferenceExpression.messages[3]);
        this.metricSource = metricReg;
        this.literalValue = expressionNode.getAttribute(MetricReferenceExpression.messages[2]);
        // One spec with the ADVANCED_AVERAGE aggregator and null rollup settings, reused for every
        // lookup.
        this.metricSpec = new MetricDefinition(this.metricName, MetricAggregatorType.ADVANCED_AVERAGE, null, null, null);
    }

    @Override
    public double evaluate() {
        // A non-empty literal takes precedence over the metric name: a literal of 42 evaluates to
        // 42.0.
        if (StringUtils.isNotEmpty(this.literalValue)) {
            return StringUtils.toLong(this.literalValue);
        }
        if (this.cachedValue.get() == null) {
            // Locking on this instance lets one lookup run at a time, but nothing is checked again
            // inside the lock, so threads that were waiting each repeat the lookup and replace the
            // reference.
            synchronized (this) {
                try {
                    this.cachedValue = new WeakReference<AggregatedMetric>(this.metricSource.requireAggregation(this.metricSpec));
                }
                catch (MetricLookupException ex) {
                    if (MetricReferenceExpression.logger.isDebugEnabled()) {
                        MetricReferenceExpression.logger.debug(MetricReferenceExpression.messages[4] + this.metricName + MetricReferenceExpression.messages[5]);
                    }
                }
            }
        }
        // Read once into a strong local so the value cannot be cleared between the null check and
        // its use.
        final AggregatedMetric value = this.cachedValue.get();
        if (value != null) {
            return value.getCurrentValue();
        }
        // A missing metric counts as zero; under a parent divide it can produce infinity or NaN.
        return 0.0;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(MetricReferenceExpression.messages[0]).append(this.metricSpec).append(MetricReferenceExpression.messages[1]).append(this.literalValue).append('\'').append('}').toString();
    }

    // Strings are stored XOR-masked with a five-value key.
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            final int key;
            // Same cycling scheme with this class's keys: index 6 takes 6 % 5 = 1 and is XORed
            // with 12.
            switch (i % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 12;
                    break;
                case 2:
                    key = 52;
                    break;
                case 3:
                    key = 80;
                    break;
                default:
                    key = 65;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static {
        logger = Logger.getLogger(decode(""));
        emptyReference = new WeakReference<AggregatedMetric>(null);
        messages = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
    }
}
