package com.fenvetra.classpath.util;

/**
 * The base of the interception events a transaction raises.
 */
public interface EventBase {
}
