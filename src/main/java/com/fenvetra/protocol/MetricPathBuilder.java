/*
 * Collects path segments in order and joins them with SEPARATOR on build. Every add variant,
 * whether an alias or a key/value form, goes through the single-segment add, which drops null and
 * empty text. As a result the stored list never holds an empty segment, and copy starts a separate
 * list from the current segments.
 */
package com.fenvetra.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a metric path: a root followed by segments, joined with '|'.
 * A key/value pair adds the key and then the value as two segments.
 */
public class MetricPathBuilder {
    public static final String SEPARATOR = "|";

    private final List<String> segments = new ArrayList<String>();

    public MetricPathBuilder(String root) {
        add(root);
    }

    private MetricPathBuilder(List<String> segments) {
        this.segments.addAll(segments);
    }

    /**
     * Skipping here keeps separators from doubling: new MetricPathBuilder("a").add("k",
     * "").add("b") builds "a|k|b", not "a|k||b".
     */
    public MetricPathBuilder add(String segment) {
        if (segment != null && segment.length() > 0) {
            segments.add(segment);
        }
        return this;
    }

    public MetricPathBuilder add(String key, String value) {
        add(key);
        return add(value);
    }

    public MetricPathBuilder append(String segment) {
        return add(segment);
    }

    public MetricPathBuilder append(String key, String value) {
        return add(key, value);
    }

    public MetricPathBuilder addSegment(String segment) {
        return add(segment);
    }

    public MetricPathBuilder addPair(String key, String value) {
        return add(key, value);
    }

    public MetricPathBuilder addProperty(String key, String value) {
        return add(key, value);
    }

    public MetricPathBuilder put(String key, String value) {
        return add(key, value);
    }

    /**
     * String.valueOf turns a null argument into the text "null", which is then added as a segment.
     */
    public MetricPathBuilder addNameSegment(Object nameSegment) {
        return add(String.valueOf(nameSegment));
    }

    public MetricPathBuilder copy() {
        return new MetricPathBuilder(segments);
    }

    public String build() {
        StringBuilder sb = new StringBuilder();
        for (String s : segments) {
            // Stored segments are never empty, so the buffer is empty only before the first one
            // and no leading separator is written.
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return build();
    }
}
