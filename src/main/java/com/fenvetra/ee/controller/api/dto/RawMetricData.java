/*
 * Pairs a RawMetricIdentifier with a RawMetricValue as one top-level message in Metrics.proto. The
 * data is set through the two-argument constructor or through the setters. print() builds the text
 * form from both parts, with entries of a decoded string table placed before each part, and
 * toString() returns the same result.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * This DTO represents the consolidation key and the Metric Value for the
 * same.
 */

@ProtoMessage(protoFile = "Metrics.proto", topLevel = true)
public class RawMetricData implements SingularitySerializable {

    @ProtoExclude
    private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private RawMetricIdentifier metricIdentifier;

    @ProtoField(3)
    private RawMetricValue metricValue;

    /**
     * Filled once by the static block and used only by print().
     */
    private static final String[] STRINGS;

    // decodes the XOR-masked string table
    static {
        String[] encoded = { "", "" };
        STRINGS = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                // The key cycles every five characters; for example, j = 6 gives 6 % 5 = 1, so key
                // 29.
                switch (j % 5) {
                    case 0:
                        key = 13;
                        break;
                    case 1:
                        key = 29;
                        break;
                    case 2:
                        key = 72;
                        break;
                    case 3:
                        key = 61;
                        break;
                    default:
                        key = 21;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            STRINGS[i] = new String(chars).intern();
        }
    }

    /**
     * Leaves both fields null; print() and toString() throw NullPointerException until both are
     * set.
     */
    public RawMetricData() {
    }

    public RawMetricData(RawMetricIdentifier metricIdentifier,
            RawMetricValue metricValue) {
        this.metricIdentifier = metricIdentifier;
        this.metricValue = metricValue;
    }

    public RawMetricIdentifier getMetricIdentifier() {
        return metricIdentifier;
    }

    public RawMetricValue getMetricValue() {
        return metricValue;
    }

    public void setMetricIdentifier(RawMetricIdentifier metricIdentifier) {
        this.metricIdentifier = metricIdentifier;
    }

    public void setMetricValue(RawMetricValue metricValue) {
        this.metricValue = metricValue;
    }

    @Override
    public String toString() {
        return print();
    }

    public String print() {
        // Calls print() on both parts, so neither may be null.
        return STRINGS[0] + metricIdentifier.print() + STRINGS[1]
                + metricValue.print();
    }

}
