package com.fenvetra.ee.util.memory;

import java.util.Map;

/**
 * The content summary of a monitored object at a point in time: the object's id, a title, the
 * properties that describe its state and a short text summary.
 */
public class ObjectContentSummary {
    private final long id;
    private final String title;
    private final long timestamp;
    private final Map properties;
    private final String summary;

    public ObjectContentSummary(long id, String title, long timestamp, Map properties, String summary) {
        this.id = id;
        this.title = title;
        this.timestamp = timestamp;
        this.properties = properties;
        this.summary = summary;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The properties of the object's state, or null when the object is not known. */
    public Map getProperties() {
        return properties;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String toString() {
        return title + summary;
    }
}
