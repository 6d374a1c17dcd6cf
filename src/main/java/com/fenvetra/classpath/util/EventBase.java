package com.fenvetra.classpath.util;

/**
 * The base of the interception events a transaction raises: each carries the time it happened.
 */
public interface EventBase {
    long getTimestamp();
}
