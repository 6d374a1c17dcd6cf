/*
 * Keeps a registry of running stream sources keyed by name. Adding builds a tailing log file
 * source for the two tailing types, starts it, and registers it only if start succeeds. Closing
 * and polling call stop and drop each source whose stop reports done. One scheduler thread is
 * shared by every source. The interval is static, so it applies to sources created later and is
 * also pushed to existing tailing sources when it changes.
 */
package com.fenvetra.ee.agent.appagent.stream;

import com.fenvetra.ee.agent.appagent.services.ServiceConstants;
import com.fenvetra.ee.agent.appagent.stream.source.LogFileConfig;
import com.fenvetra.ee.agent.appagent.stream.source.StreamSource;
import com.fenvetra.ee.agent.appagent.stream.source.StreamSourceConfig;
import com.fenvetra.ee.agent.appagent.stream.source.StreamSourceType;
import com.fenvetra.ee.agent.appagent.stream.source.TailingLogFileSource;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class StreamSourceManager {

    private static final int POOL_SIZE = 1;
    private static final int SCHEDULER_POOL_SIZE = 1;
    private static final Boolean TRUE_VALUE = true;
    private static final Boolean FALSE_VALUE = false;
    /**
     * Being static, an interval set through one manager applies to sources created later by any
     * manager.
     */
    private static long interval = ServiceConstants.MIN_INTERVAL;

    private final ConcurrentHashMap<String, StreamSource> sources;
    private final ExecutorService executor;
    /**
     * Handed to every tailing source, so all of them share a single scheduling thread.
     */
    private final ScheduledExecutorService scheduler;

    public StreamSourceManager() {
        sources = new ConcurrentHashMap<String, StreamSource>();
        executor = Executors.newFixedThreadPool(POOL_SIZE);
        scheduler = Executors.newScheduledThreadPool(SCHEDULER_POOL_SIZE);
    }

    public boolean addSource(StreamSourceConfig stream) {
        // A name that is already registered is refused rather than replaced, so the existing
        // source keeps running.
        if (stream == null || stream.getName() == null || sources.containsKey(stream.getName())) {
            return FALSE_VALUE;
        } else {
            return createSource(stream);
        }
    }

    public boolean closeSource(String streamName) {
        if (sources.containsKey(streamName)) {
            // Returns false both for an unknown name and for a source whose stop reports not done;
            // such a source stays registered, and pollSources calls stop on it again.
            return removeIfDone(streamName);
        }
        return FALSE_VALUE;
    }

    public void pollSources() {
        // Calls stop on every registered source, not only those being closed, and removes each one
        // that reports done. The ConcurrentHashMap key iterator tolerates these removals during
        // the loop.
        for (String name : sources.keySet()) {
            removeIfDone(name);
        }
    }

    public boolean hasSource(String name) {
        return name != null && sources.get(name) != null;
    }

    public void setInterval(long newInterval) {
        // Values below ServiceConstants.MIN_INTERVAL are ignored without notice, leaving the
        // previous interval in place.
        if (newInterval < ServiceConstants.MIN_INTERVAL) {
            return;
        }
        interval = newInterval;
        for (StreamSource source : sources.values()) {
            // Only tailing sources take the new interval; other source kinds are left as they are.
            if (source instanceof TailingLogFileSource) {
                ((TailingLogFileSource) source).setInterval(interval);
            }
        }
    }

    private boolean removeIfDone(String streamName) {
        boolean done = FALSE_VALUE;
        if (streamName != null) {
            StreamSource source = sources.get(streamName);
            if (source != null) {
                done = source.stop();
                if (done) {
                    sources.remove(streamName);
                }
            }
        }
        return done;
    }

    private boolean createSource(StreamSourceConfig stream) {
        StreamSource source = null;
        boolean result = FALSE_VALUE;
        // Any other type leaves source null, so nothing is registered and the method returns
        // false.
        if (stream.getType() == StreamSourceType.TAILINGLOGFILE
                || stream.getType() == StreamSourceType.TAILROTATINGLOGFILE) {
            // The settings are cast to LogFileConfig; settings of another class throw
            // ClassCastException here.
            source = new TailingLogFileSource(stream.getName(), (LogFileConfig) stream.getSettings(), stream.getAttributes(), scheduler, interval);
        }
        if (source != null) {
            result = source.start();
            if (result) {
                sources.put(stream.getName(), source);
            }
        }
        return result;
    }
}
