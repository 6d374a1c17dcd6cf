package com.fenvetra.ee.util.memory;

/**
 * Told of each object content summary taken (ObjectSummaryReporter reports it as an
 * OBJECT_CONTENT_SUMMARY event).
 */
public interface ObjectContentSummaryListener {
    void onSummary(ObjectContentSummary objectContentSummary);
}
