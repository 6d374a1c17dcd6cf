package com.fenvetra.ee.agent.appagent.services.objectmonitor;

/** Decides when the growth of a monitored entry is reported. */
public interface ReportFlusher {
    /** Whether the entry's size is reported now. */
    boolean shouldFlush(long entryId);

    /** Whether the entry's unchanged size is reported now. */
    boolean shouldAggregate(long entryId);
}
