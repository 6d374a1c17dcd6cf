package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.MonitorCallback;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.CollectionMemoryScanner;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.TimedReference;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.WeakRefCollector;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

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
    /** Scans the collections the collector has released, once a minute, and reports the large ones. */
    private volatile CollectionMemoryScanner scanner;
    /** References released by the collector and not yet handed to the scanner. */
    private final List<TimedReference> released = new ArrayList<TimedReference>();
    /** The messages of the scan (the last {@link #MAX_LOG_MESSAGES}). */
    private final LinkedList<String> logMessages = new LinkedList<String>();
    private static final int MAX_LOG_MESSAGES = 500;
    /** Minutes before the scanner's first run. */
    private static final int SCAN_DELAY_MINUTES = 1;
    /** Set when the tracking time is over: no more collections are tracked; the scan goes on. */
    private volatile boolean ended;
    /** Set when the session is stopped before its end. */
    private volatile boolean cancelled;

    public MemoryMonitorSession(MonitorCallback callback) {
        this.callback = callback;
    }

    public synchronized void start(int seconds, int depth, boolean debug) {
        this.depth = depth;
        this.debug = debug;
        this.collector = new WeakRefCollector();
        this.scanner = new CollectionMemoryScanner(logger, this);
        this.scanner.startPeriodic(SCAN_DELAY_MINUTES);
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
        if (current != null && !ended) {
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
        synchronized (released) {
            released.addAll(Arrays.asList(references));
        }
    }

    /** Hands the scanner the references released since its last run. */
    public void collectTimedReferences(ArrayList<ArrayList<TimedReference>> target) {
        flush();
        synchronized (released) {
            target.add(new ArrayList<TimedReference>(released));
            released.clear();
        }
    }

    public void addLogMessage(String message) {
        synchronized (logMessages) {
            logMessages.add(message);
            if (logMessages.size() > MAX_LOG_MESSAGES) {
                logMessages.removeFirst();
            }
        }
    }

    /** Whether the session runs: it has a collector. */
    public boolean isEnabled() {
        return collector != null;
    }

    /** Whether the scan ends once it has inspected what it holds: the collector has released all it will. */
    public boolean shouldFinishWhenDone() {
        WeakRefCollector current = this.collector;
        return ended && (current == null || current.isFinished());
    }

    /** Told by the scanner when it has stopped; a session whose tracking time is over then ends. */
    public void scanFinished() {
        if (!ended || cancelled) {
            return;
        }
        closeCollector();
        if (callback != null) {
            callback.reset();
        }
    }

    public synchronized void stop() {
        cancelled = true;
        if (endTask != null) {
            endTask.cancel(true);
            endTask = null;
        }
        CollectionMemoryScanner current = this.scanner;
        this.scanner = null;
        if (current != null && !current.isFinished()) {
            current.stop(null);
        }
        closeCollector();
    }

    private void closeCollector() {
        WeakRefCollector current = this.collector;
        this.collector = null;
        if (current != null) {
            current.close();
        }
    }

    /** The tracking time is over: no more collections are tracked; the scanner ends the session. */
    private void end() {
        ended = true;
    }
}
