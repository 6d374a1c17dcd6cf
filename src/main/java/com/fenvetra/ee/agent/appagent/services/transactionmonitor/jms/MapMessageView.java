/*
 * Reads the entries of an incoming JMS map message for the content match rules, by calling the
 * message's own map methods by name through the base class's reflective call. A missing method, or
 * one that throws, gives false for the boolean getters and null for the others.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

/**
 * An incoming JMS map message, whose entries the content match rules read.
 */
public class MapMessageView extends BuilderMetric {

    public MapMessageView(Object message, JmsDestinationConfig destination) {
        super(message, destination);
    }

    /**
     * False as well when the message has no public itemExists taking a String.
     */
    public boolean itemExists(String name) {
        return Boolean.TRUE.equals(call("itemExists", name));
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(call("getBoolean", name));
    }

    public Byte getByte(String name) {
        // The result of the reflective call is cast directly, and null when the call gives
        // nothing.
        return (Byte) call("getByte", name);
    }

    public Double getDouble(String name) {
        return (Double) call("getDouble", name);
    }

    public Float getFloat(String name) {
        return (Float) call("getFloat", name);
    }

    public Integer getInt(String name) {
        return (Integer) call("getInt", name);
    }

    public Long getLong(String name) {
        return (Long) call("getLong", name);
    }

    public String getString(String name) {
        // Any non-null value is turned into text through toString.
        Object value = call("getString", name);
        return value == null ? null : value.toString();
    }
}
