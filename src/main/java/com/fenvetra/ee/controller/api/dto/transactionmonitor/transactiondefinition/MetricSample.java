/*
 * Holds one metric reading: an id, a float value, a standard deviation and, when built from
 * MetricData, the first timeslice's MetricValue. The fromData and fromDataArray factories turn
 * MetricData into samples, and copy and copyOf produce samples that do not share the MetricValue.
 * A three-entry labels array, filled once in the static initializer, supplies the text for
 * toString and the message hashCode throws. equals compares all four fields.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.MetricData;
import com.fenvetra.ee.controller.api.dto.MetricDataTimeslice;
import com.fenvetra.ee.controller.api.dto.MetricValue;
import com.fenvetra.ee.util.collections.FloatEquality;

public class MetricSample {
    private long metricId;
    private float value;
    private double standardDeviation;
    /**
     * Only the MetricData constructor and setMetricValue set this; the other constructors leave it
     * null.
     */
    private MetricValue metricValue;

    /**
     * Slots 1 and 2 are the prefixes in toString, and slot 0 is the message of the exception
     * hashCode throws.
     */
    private static final String[] labels;
    static {
        // decodes the three label strings in turn
        String[] stringArray = new String[3];
        String[] target = stringArray;
        int index = 0;
        String encoded = "";
        // step picks the slot for the next pass: the first pass (step -1, default case) writes
        // slot 0, the next (step 0) writes slot 1, and the third (step 1) writes slot 2 and leaves
        // the loop.
        int step = -1;
        while (true) {
            int currentStep = step;
            char[] charArray = encoded.toCharArray();
            int n = charArray.length;
            for (int i = 0; n > i; i++) {
                char c = charArray[i];
                int key;
                // Each character is XORed with one of five keys chosen by its position modulo 5,
                // so position 7 uses the key of case 2.
                switch (i % 5) {
                    case 0:
                        key = 4;
                        break;
                    case 1:
                        key = 2;
                        break;
                    case 2:
                        key = 6;
                        break;
                    case 3:
                        key = 35;
                        break;
                    default:
                        key = 23;
                        break;
                }
                charArray[i] = (char) (c ^ key);
            }
            String string = new String(charArray).intern();
            switch (currentStep) {
                case 0:
                    target[index] = string;
                    target = stringArray;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    target[index] = string;
                    break;
                default:
                    target[index] = string;
                    target = stringArray;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
        labels = stringArray;
    }

    public MetricSample() {
    }


    protected MetricSample(MetricData md) {
        metricId = md.getMetricId();
        // Starting at -1 means a MetricData with null or empty timeslices yields value -1,
        // standard deviation 0 and a null metricValue.
        value = -1;

        MetricDataTimeslice[] slices = md.getDataTimeslices();
        if (slices == null || slices.length == 0)
            return;

        // Only the first timeslice is read, and it and its MetricValue must be non-null.
        MetricValue mv = slices[0].getMetricValue();
        value = mv.getValue();
        standardDeviation = mv.getStandardDeviation();
        metricValue = mv;

    }

    public MetricSample(long metricId, float value) {
        this.metricId = metricId;
        this.value = value;
    }


    /**
     * A null id or value becomes 0; only the float is taken, so standardDeviation stays 0 and
     * metricValue stays null.
     */
    public MetricSample(Long metricId, MetricValue value) {
        this.metricId = (metricId == null) ? 0 : metricId;
        this.value = (value == null) ? 0 : value.getValue();
    }


    public long getMetricId() {
        return metricId;
    }

    public void setMetricId(long metricId) {
        this.metricId = metricId;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    /**
     * Accumulates rather than replaces: a value of 2.5 becomes 4.0 after addValue(1.5).
     */
    public void addValue(float value) {
        this.value += value;
    }

    @Override
    public String toString() {
        return labels[1] + metricId + labels[2] + value;
    }

    public double getStandardDeviation() {
        return standardDeviation;
    }

    /**
     * @param standardDeviation the standardDeviation to set
     */
    public void setStandardDeviation(double standardDeviation) {
        this.standardDeviation = standardDeviation;
    }

    /**
     * Null input gives a sample with id -1 and value -1 instead of null; empty() instead leaves
     * both at 0.
     */
    public static MetricSample fromData(MetricData metricData) {
        if (metricData == null)
            return new MetricSample(-1, -1);
        return new MetricSample(metricData);
    }

    public static MetricSample[] fromDataArray(MetricData[] data) {
        // Read once before the loop; when set, only slot 0 is converted and the remaining slots
        // stay null. An empty input gives an empty array.
        boolean stopEarly = DynamicRulesManager_Factory.conversionBreakFlag;
        MetricSample[] samples = new MetricSample[data.length];
        for (int i = 0; i < data.length; i++) {
            samples[i] = fromData(data[i]);
            if (stopEarly) {
                break;
            }

        }
        return samples;
    }

    /**
     * @deprecated use the static method in {@link MetricData}
     */
    @Deprecated
    public static MetricValue safeMetricValue(MetricData metricData) {
        return MetricData.getSafeMetricValueForTimeslice(metricData);
    }

    /**
     * @deprecated use the static method in {@link MetricData}
     */
    @Deprecated
    public static MetricValue firstMetricValue(MetricData metricData) {
        return MetricData.getMetricValueForFirstTimeslice(metricData);
    }

    /**
     * @deprecated use the static method in {@link MetricData}
     */
    @Deprecated
    public static long firstTimesliceValue(MetricData metricData, boolean getSum) {
        return MetricData.getMetricValueForFirstTimeslice(metricData, getSum);
    }


    public static MetricSample empty() {
        return new MetricSample();
    }

    /**
     * Produce a copy of this MetricSample
     *
     * @return a resulting copy
     */
    public MetricSample copy() {
        MetricSample result = new MetricSample(metricId, value);
        result.setStandardDeviation(standardDeviation);
        // The MetricValue is duplicated through its own copy method so the two samples do not
        // share it; null stays null.
        result.setMetricValue(metricValue==null ? null : metricValue.copy());
        return result;
    }

    public static MetricSample copyOf(MetricSample source) {
        return source == null ? null : source.copy();
    }


    public MetricValue getMetricValue() {
        return metricValue;
    }

    public void setMetricValue(MetricValue metricValue) {
        this.metricValue = metricValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MetricSample)) {
            return false;
        }
        MetricSample other = (MetricSample) obj;
        if (metricId != other.metricId) {
            return false;
        }
        // Floating-point fields go through FloatEquality helpers rather than ==.
        if (!FloatEquality.floatsEqual(value, other.value)) {
            return false;
        }
        if (!FloatEquality.doublesEqual(standardDeviation, other.standardDeviation)) {
            return false;
        }
        // Two null metricValues count as equal; otherwise MetricValue.equals decides.
        if (metricValue == null ? other.metricValue != null : !metricValue.equals(other.metricValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Always throws, with labels[0] as the message, so a MetricSample cannot serve as a
        // HashMap key or HashSet element.
        throw new RuntimeException(labels[0]);
    }
}
