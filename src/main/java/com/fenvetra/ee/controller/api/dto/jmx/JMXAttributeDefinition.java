package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.util.collections.NullSafeEquals;
import com.fenvetra.ee.util.collections.HashCodes;

/**
 * DTO for JMX attribute definition mapping.
 */
public class JMXAttributeDefinition extends APersistentObject {

    private static final long serialVersionUID = 1L;

    public static final String METRIC_TIME_ROLLUP_TYPE_DEFAULT;

    public static final String METRIC_CLUSTER_ROLLUP_TYPE_DEFAULT;

    public static final String METRIC_AGGREGATOR_TYPE_DEFAULT;

    public static final String METRIC_HOLE_HANDLING_TYPE_DEFAULT;


    public static final int MAX_METRIC_NAME_LENGTH = 250;

    public static final int MAX_ATTR_NAME_LENGTH = 250;
    public static final int MAX_GETTER_CHAIN_LENGTH = 500;

    private String mbeanAttributeName;
    private String metricName;
    private String getterChain;
    private String metricTimeRollupType;
    private String metricClusterRollupType;
    private String metricAggregatorType;
    private String metricHoleHandlingType;
    private String fieldName;


    public String getMbeanAttributeName() {
        return mbeanAttributeName;
    }

    public void setMbeanAttributeName(String mbeanAttributeName) {
        this.mbeanAttributeName = mbeanAttributeName;
    }

    public String getMetricName() {
        return metricName;
    }

    public String getGetterChain() {
        return getterChain;
    }

    public void setGetterChain(String getterChain) {
        this.getterChain = getterChain;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public String getMetricTimeRollupType() {
        return metricTimeRollupType;
    }

    public void setMetricTimeRollupType(String metricTimeRollupType) {
        this.metricTimeRollupType = metricTimeRollupType;
    }

    public String getMetricClusterRollupType() {
        return metricClusterRollupType;
    }

    public void setMetricClusterRollupType(String metricClusterRollupType) {
        this.metricClusterRollupType = metricClusterRollupType;
    }

    public String getMetricAggregatorType() {
        return metricAggregatorType;
    }

    public void setMetricAggregatorType(String metricAggregatorType) {
        this.metricAggregatorType = metricAggregatorType;
    }

    public String getMetricHoleHandlingType() {
        return metricHoleHandlingType;
    }

    public void setMetricHoleHandlingType(String metricHoleHandlingType) {
        this.metricHoleHandlingType = metricHoleHandlingType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public int hashCode() {
        return HashCodes.hash(new Object[]{mbeanAttributeName, metricName, metricTimeRollupType, metricClusterRollupType, metricAggregatorType, metricHoleHandlingType});
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }
        if ((obj instanceof JMXAttributeDefinition)) {
            JMXAttributeDefinition rhs = (JMXAttributeDefinition) obj;
          return NullSafeEquals.equalsNullSafe(this.mbeanAttributeName, rhs.mbeanAttributeName)
                  && NullSafeEquals.equalsNullSafe(this.metricName, rhs.metricName)
                  && NullSafeEquals.equalsNullSafe(this.metricTimeRollupType, rhs.metricTimeRollupType)
                  && NullSafeEquals.equalsNullSafe(this.metricClusterRollupType, rhs.metricClusterRollupType)
                  && NullSafeEquals.equalsNullSafe(this.metricAggregatorType, rhs.metricAggregatorType)
                  && NullSafeEquals.equalsNullSafe(this.metricHoleHandlingType, rhs.metricHoleHandlingType);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        StringBuilder builder = new StringBuilder();
        builder.append(toStringLabels[6]).append(toStringLabels[8]).append(mbeanAttributeName).append(toStringLabels[0])
                .append(metricName).append(toStringLabels[7]).append(metricTimeRollupType).append(toStringLabels[2])
                .append(metricClusterRollupType).append(toStringLabels[4]).append(metricAggregatorType).append(toStringLabels[5])
                .append(metricHoleHandlingType).append(toStringLabels[1]).append(getterChain).append(toStringLabels[3]);
        String result = builder.toString();
        if (DynamicRulesManager_Factory.flipEarlyExit) {
            DynamicRulesManager_Factory.earlyExit = !earlyExit;
        }
        return result;
    }

    private static final String[] toStringLabels;

    // Decodes the XOR-masked default constants and toString labels.
    static {
        String[] labels = new String[9];
        int state = 8;
        String s = "";
        String[] array = labels;
        int slot = 0;
        String timeRollupDefault = null;
        String holeHandlingDefault = null;
        String clusterRollupDefault = null;
        String aggregatorDefault = null;
        decodeLoop: while (true) {
            final int step = state;
            final char[] charArray = s.toCharArray();
            int len = charArray.length;
            for (int i = 0; len > i; ++i) {
                charArray[i] ^= (char)"\u001f\u0072\u0006\u002d\u001e".charAt(i % 5);
                len = charArray.length;
            }
            final String intern = new String(charArray).intern();
            switch (step) {
                case 0: {
                    array[slot] = intern;
                    array = labels;
                    slot = 2;
                    s = "";
                    state = 1;
                    continue decodeLoop;
                }
                case 1: {
                    array[slot] = intern;
                    array = labels;
                    slot = 3;
                    s = "";
                    state = 2;
                    continue decodeLoop;
                }
                case 2: {
                    array[slot] = intern;
                    array = labels;
                    slot = 4;
                    s = "";
                    state = 3;
                    continue decodeLoop;
                }
                case 3: {
                    array[slot] = intern;
                    array = labels;
                    slot = 5;
                    s = "";
                    state = 4;
                    continue decodeLoop;
                }
                case 4: {
                    array[slot] = intern;
                    array = labels;
                    slot = 6;
                    s = "";
                    state = 5;
                    continue decodeLoop;
                }
                case 5: {
                    array[slot] = intern;
                    array = labels;
                    slot = 7;
                    s = "";
                    state = 6;
                    continue decodeLoop;
                }
                case 6: {
                    array[slot] = intern;
                    array = labels;
                    slot = 8;
                    s = "";
                    state = 7;
                    continue decodeLoop;
                }
                case 7: {
                    array[slot] = intern;
                    toStringLabels = labels;
                    break;
                }
                case 8: {
                    timeRollupDefault = intern;
                    s = "";
                    state = 9;
                    continue;
                }
                case 9: {
                    holeHandlingDefault = intern;
                    s = "";
                    state = 10;
                    continue;
                }
                case 10: {
                    clusterRollupDefault = intern;
                    s = "";
                    state = 11;
                    continue;
                }
                case 11: {
                    aggregatorDefault = intern;
                    s = "";
                    state = -1;
                    continue;
                }
                default: {
                    array[slot] = intern;
                    array = labels;
                    slot = 1;
                    s = "";
                    state = 0;
                    continue;
                }
            }
            break;
        }
        METRIC_TIME_ROLLUP_TYPE_DEFAULT = timeRollupDefault;
        METRIC_HOLE_HANDLING_TYPE_DEFAULT = holeHandlingDefault;
        METRIC_CLUSTER_ROLLUP_TYPE_DEFAULT = clusterRollupDefault;
        METRIC_AGGREGATOR_TYPE_DEFAULT = aggregatorDefault;
    }
}
