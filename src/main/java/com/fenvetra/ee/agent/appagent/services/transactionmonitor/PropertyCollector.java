package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The properties an intercepted call collects for its transaction: logged events, metric values and
 * data items, by name. {@link #EMPTY} stands for "nothing collected yet"; its holder replaces it
 * with a new collector before the first item is added.
 */
public class PropertyCollector {

    public static final PropertyCollector EMPTY = new PropertyCollector(Collections.<String, String>emptyMap());

    private final Map<String, String> properties;

    public PropertyCollector() {
        this(new LinkedHashMap<String, String>());
    }

    private PropertyCollector(Map<String, String> properties) {
        this.properties = properties;
    }

    /** Whether items are being collected (not the shared empty collector). */
    public boolean isCollecting() {
        return this != EMPTY;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Records one logged event under its name: the value, the placeholder arguments and the message
     * of a thrown value. Returns whether it was recorded.
     */
    public synchronized boolean logEvent(Object source, String name, String value, Object[] placeholderArgs,
                                         Throwable throwable, Object eventType, int propagationMode) {
        if (!isCollecting() || name == null) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        if (value != null) {
            text.append(value);
        }
        if (placeholderArgs != null) {
            for (Object arg : placeholderArgs) {
                text.append(' ').append(arg);
            }
        }
        if (throwable != null) {
            text.append(' ').append(throwable);
        }
        properties.put(name, text.toString());
        return true;
    }

    /** Adds a metric value to the total kept under its name. */
    public synchronized void logMetric(String metricName, int value) {
        if (!isCollecting() || metricName == null) {
            return;
        }
        String current = properties.get(metricName);
        long total = value;
        if (current != null) {
            try {
                total += Long.parseLong(current);
            } catch (NumberFormatException e) {
                total = value;
            }
        }
        properties.put(metricName, String.valueOf(total));
    }

    /** Whether as many items are kept as one snapshot collection keeps ({@link SnapshotLimits#DEFAULT_COLLECTION_LIMIT}). */
    public synchronized boolean isFull() {
        return properties.size() >= SnapshotLimits.DEFAULT_COLLECTION_LIMIT;
    }

    /** Records one item under its name. */
    public synchronized void add(String name, String value) {
        if (isCollecting() && name != null) {
            properties.put(name, value);
        }
    }

    public synchronized void addData(String name, Object value) {
        if (isCollecting() && name != null) {
            properties.put(name, String.valueOf(value));
        }
    }
}
