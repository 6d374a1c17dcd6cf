/*
 * Describes one metric for an exit point, identified by its metric name, exit point type, display
 * name and counter type, and turns that description into a metric definition. createMetric builds
 * a metric path under the protocol root and chooses between the stored display name and a name
 * derived from the exit point type, based on the rule matcher and the dynamic-rules flag. It then
 * pairs the path with the converted counter type. Equality and the hash code use the same four
 * identifying fields, so instances can act as map keys. The enabled flag is mutable state outside
 * that identity.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.protocol.MetricEvent;
import com.fenvetra.protocol.MetricPathBuilder;
import com.fenvetra.protocol.MetricPayloadConstants;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricDefinition;
import com.fenvetra.ee.agent.util.Resettable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Represents a metric created for an exit point transaction.
 */
public class ExitPointMetric implements Resettable {

    private static final Logger LOGGER;
    private final String metricName;
    private final TransactionExitPointType exitPointType;
    private final String displayName;
    protected final BTPerformanceCounterType counterType;
    /**
     * Starts disabled; it is not part of equals or hashCode, so toggling it does not change an
     * instance's identity as a key.
     */
    protected boolean enabled = false;
    /**
     * Computed once from the four final identifying fields, so it stays constant for the life of
     * the instance.
     */
    private final int hash;
    private final ExitPointRules ruleMatcher;
    
    private static final String[] lookupStrings;
    
    static {
        String[] strings = new String[6];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        strings[3] = decode("");
        strings[4] = decode("");
        strings[5] = decode("");
        lookupStrings = strings;

        LOGGER = Logger.getLogger(decode(""));
    }

    /**
     * Reverses the XOR obfuscation of the class's string constants.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 124;
                    break;
                case 1:
                    key = 47;
                    break;
                case 2:
                    key = 26;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 43;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    ExitPointMetric(String name, TransactionExitPointType exitPointType,
            String displayName, BTPerformanceCounterType counterType)
    {
            // Uses the shared exit point filter as the rule matcher.
            this(name, exitPointType, displayName, counterType, ExitPointFilter.getInstance());
    }

    ExitPointMetric(String metricName, TransactionExitPointType exitPointType,
            String displayName, BTPerformanceCounterType counterType, ExitPointRules ruleMatcher) {
        this.metricName = metricName;
        this.exitPointType = exitPointType;
        this.counterType = counterType;
        this.displayName = displayName;
        // Requires non-null metricName and displayName, because their hashCode is called here.
        hash = metricName.hashCode()
                ^ EnumUtils.hashOf(exitPointType)
                ^ displayName.hashCode()
                ^ EnumUtils.hashOf(counterType);
        this.ruleMatcher = ruleMatcher;
    }

    public BTPerformanceCounterType getCounterType() {
        return counterType;
    }

    protected MetricPathBuilder buildRequest() {
        MetricPathBuilder builder = new MetricPathBuilder(
                MetricPayloadConstants.ROOT_PATH);
        builder.append(lookupStrings[1]);
        builder.append(lookupStrings[2]);
        String displayName;
        // A custom exit point keeps its own display name unless dynamic rules are enabled. Every
        // other case uses the name derived from the exit point type, so with dynamic rules on the
        // stored display name never appears in the path.
        if(ruleMatcher.isCustomExitPoint(exitPointType, this.displayName)) {
            displayName = this.displayName;
            if(DynamicRulesManager_Factory.dynamicRulesEnabled) {
                displayName = EnumUtils.nameOfPair(exitPointType, exitPointType);
            }
        }else {
            displayName = EnumUtils.nameOfPair(exitPointType, exitPointType);
        }
        // The path holds two appended segments and two keyed entries: the chosen display name and
        // a value formatted from a fixed pattern with metricName.
        builder.put(lookupStrings[4], displayName);
        builder.put(lookupStrings[5], String
                .format(lookupStrings[0], lookupStrings[3], metricName));
        return builder;
    }

    /**
     * Creates a new metric that is associated with the counter.
     * 
     * @return A metric object.
     */
    public MetricDefinition createMetric() {
        MetricPathBuilder builder = buildRequest();
        // The counter type is used twice: it is converted for the event and passed again to
        // MetricTypeMapper alongside the built event.
        return MetricTypeMapper.createBTMetric(new MetricEvent(builder, MetricConverter
                .convert(counterType)).build(), counterType);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = this == obj;
        if (!result && (obj instanceof ExitPointMetric)) {
            ExitPointMetric other = (ExitPointMetric) obj;
            // Comparing the cached hash first rejects instances whose hashes differ before the
            // costlier field comparisons.
            result = (this.hash == other.hash)
                    && (this.exitPointType == other.exitPointType)
                    && (this.displayName.equals(other.displayName))
                    && (this.counterType == other.counterType)
                    && (this.metricName.equals(other.metricName));
        }

        return result;
    }

    public void reset() {

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public boolean isEnabled() {
        return enabled;
    }
}
