package com.fenvetra.classpath.util;

/**
 * Base of the objects that raise interception events: keeps the time the object was made, which its
 * events report as their time.
 */
public abstract class BaseObject implements EventBase {

    private final long timestamp = Clock.now();

    public long getTimestamp() {
        return timestamp;
    }
}
