package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.MonitorCallback;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.TimedReference;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.WeakRefCollector;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * One run of the collection memory monitoring: the collections created while it runs are tracked
 * through weak references; it ends on its own after the given number of seconds, and then tells its
 * callback, or when it is stopped.
 */
public class MemoryMonitorSession {

    private static final Logger logger = Logger.getLogger(MemoryMonitorSession.class);

    private final MonitorCallback callback;
    private volatile WeakRefCollector collector;
    private ScheduledTask endTask;
    private int depth;
    private boolean debug;

    public MemoryMonitorSession(MonitorCallback callback) {
        this.callback = callback;
    }

    public synchronized void start(int seconds, int depth, boolean debug) {
        this.depth = depth;
        this.debug = debug;
        this.collector = new WeakRefCollector();
        this.endTask = LogConfigFacade.getReporter().schedule(new Runnable() {
            @Override
            public void run() {
                end();
            }
        }, seconds, AgentTimeUnit.SECONDS);
    }

    /** The tracker the collections created during the session are handed to. */
    public MemoryMonitorSession getTracker() {
        return this;
    }

    public void track(Object object) {
        WeakRefCollector current = this.collector;
        if (current != null) {
            current.add(object);
        }
    }

    /** Takes (and logs the number of) the references the collector has released since the last flush. */
    public void flush() {
        WeakRefCollector current = this.collector;
        if (current == null) {
            return;
        }
        TimedReference[] references = current.drain();
        if (debug || logger.isDebugEnabled()) {
            logger.info(String.valueOf(references.length));
        }
    }

    public synchronized void stop() {
        if (endTask != null) {
            endTask.cancel(true);
            endTask = null;
        }
        WeakRefCollector current = this.collector;
        this.collector = null;
        if (current != null) {
            current.close();
        }
    }

    private void end() {
        stop();
        if (callback != null) {
            callback.reset();
        }
    }
}
