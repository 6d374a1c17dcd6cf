package com.fenvetra.ee.agent.util;

/**
 * Marks metric objects that are cleared and reused between reporting intervals.
 */
public interface Resettable {
}
