/*
 * Pairs a metric definition with its raw value and converts the pair into a RawMetricData.
 */
package com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi;

import com.fenvetra.ee.controller.api.dto.RawMetricData;
import com.fenvetra.ee.controller.api.dto.RawMetricValue;

/**
 * A MetricEntry represents a {@link MetricDefinition} and a corresponding
 * value.
 */
public class MetricEntry {
    /**
     * Both fields start null and are set only through the setters; toRawMetricData needs a
     * definition.
     */
    private MetricDefinition definition;
    private RawMetricValue value;

    /**
     * Shared zero-length array, usable wherever an empty entry array is needed without allocating
     * a new one.
     */
    public static final MetricEntry[] EMPTY = {};

    public MetricDefinition getDefinition() {
        return definition;
    }

    public RawMetricValue getValue() {
        return value;
    }

    public void setDefinition(MetricDefinition definition) {
        this.definition = definition;
    }

    public void setValue(RawMetricValue value) {
        this.value = value;
    }

    public RawMetricData toRawMetricData()
    {
        RawMetricData rawMetricData = new RawMetricData();
        // The identifier is built fresh from the definition on each call, while the value
        // reference is passed on as is. A null definition throws NullPointerException here.
        rawMetricData.setMetricIdentifier(
                definition.toRawMetricIdentifier()
        );
        rawMetricData.setMetricValue(value);
        return rawMetricData;
    }

    public String toString() {
        return
        messages[1] +
        definition +
        messages[0] +
        value +
        '}';
    }

    /**
     * Message pieces for toString, filled once when the class loads.
     */
    private static final String[] messages;

    static {
        String[] encoded = { "", "" };
        messages = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            messages[i] = decode(encoded[i]);
        }
    }

    // Decodes an obfuscated message string
    private static String decode(String encoded) {
        // Each character is XORed with a key picked by its index modulo 5.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 60;
                    break;
                case 1:
                    key = 98;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 126;
                    break;
                default:
                    key = 82;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
