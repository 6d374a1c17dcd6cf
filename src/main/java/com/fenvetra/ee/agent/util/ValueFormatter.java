package com.fenvetra.ee.agent.util;

/**
 * Formats the values a transaction context reports.
 */
public interface ValueFormatter {
}
