/*
 * Throttles reporting per entry id: each check reads the last time stored for that id in one of
 * two maps. It answers true, storing the current time, when the id is new or its interval has
 * passed.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ReportFlusher;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Reports each monitored entry's size at most once every ten minutes, and its unchanged size once an hour. */
@Singleton
public class ReportFlusherImpl implements ReportFlusher {
    private static final long FLUSH_INTERVAL_MS = 10L * 60L * 1000L;
    private static final long AGGREGATE_INTERVAL_MS = 60L * 60L * 1000L;

    private final ConcurrentHashMap<Long, Long> lastFlush = new ConcurrentHashMap<Long, Long>();
    private final ConcurrentHashMap<Long, Long> lastAggregate = new ConcurrentHashMap<Long, Long>();

    @Inject
    public ReportFlusherImpl() {
    }

    @Override
    public boolean shouldFlush(long entryId) {
        return due(lastFlush, entryId, FLUSH_INTERVAL_MS);
    }

    @Override
    public boolean shouldAggregate(long entryId) {
        return due(lastAggregate, entryId, AGGREGATE_INTERVAL_MS);
    }

    private static boolean due(ConcurrentHashMap<Long, Long> last, long entryId, long interval) {
        long now = Clock.now();
        Long previous = last.get(entryId);
        if (previous != null && now - previous < interval) {
            return false;
        }
        // Only a thread whose putIfAbsent or replace succeeds answers true: with 0 stored and two
        // checks at 600,000 ms, one replaces 0 and flushes, while the other's replace fails and
        // returns false.
        return previous == null ? last.putIfAbsent(entryId, now) == null : last.replace(entryId, previous, now);
    }
}
