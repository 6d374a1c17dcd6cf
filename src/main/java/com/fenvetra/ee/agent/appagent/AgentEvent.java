package com.fenvetra.ee.agent.appagent;

import java.util.Map;

/**
 * An event the agent raises itself: a name, a kind, a value, when it happened and the data that came
 * with it.
 */
public class AgentEvent {
    private final String name;
    private final String type;
    private final long value;
    private final long timestamp;
    private final Map data;

    public AgentEvent(String name, String type, long value, long timestamp, Map data) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public long getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** An event is a point in time: it starts and ends at its timestamp. */
    public long getStart() {
        return timestamp;
    }

    public long getEnd() {
        return timestamp;
    }

    public Map getData() {
        return data;
    }

    @Override
    public String toString() {
        return name + " " + type + " " + value + " " + timestamp + " " + data;
    }
}
