/*
 * Splits a JMX-style object name into an ordered list of segments. The domain comes first, then
 * one segment per comma-separated property, each keeping its key and value.
 */
package com.fenvetra.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * One part of a JMX object name as it goes into a metric path: the domain, or the
 * value of one key property ("domain:key=value,key2=value2").
 */
public class ObjectNameSegment {
    private final String key;
    private final String value;

    public ObjectNameSegment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static List<ObjectNameSegment> parse(String objectName) {
        List<ObjectNameSegment> segments = new ArrayList<ObjectNameSegment>();
        // A null name yields an empty list, not an exception.
        if (objectName == null) {
            return segments;
        }
        // Only the first colon separates the domain, and any later colon stays in the property
        // text; without a colon the whole string is read as properties.
        int colon = objectName.indexOf(':');
        String properties = objectName;
        if (colon >= 0) {
            segments.add(new ObjectNameSegment(null, objectName.substring(0, colon)));
            properties = objectName.substring(colon + 1);
        }
        // Empty pieces from ",," are skipped, and a piece without '=' becomes a keyless segment.
        // Example: "d:a=1,,b" gives (null,"d"), ("a","1"), (null,"b").
        for (String property : properties.split(",")) {
            if (property.length() == 0) {
                continue;
            }
            int eq = property.indexOf('=');
            if (eq < 0) {
                segments.add(new ObjectNameSegment(null, property));
            } else {
                segments.add(new ObjectNameSegment(property.substring(0, eq), property.substring(eq + 1)));
            }
        }
        return segments;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
