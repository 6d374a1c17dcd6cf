/*
 * Watches used memory against max memory and reacts when it crosses configured fractions. Normal
 * operation is a fixed-rate poll that calls run(), which compares the probe's used and max values
 * with the heap and tenured fractions. On a breach, run() records the collection count and time,
 * swaps the poll for a fast MemoryCheckTask, and checkMemory re-evaluates once either counter has
 * grown, or gives up after maxChecks calls. A heap breach then either suspends monitoring and
 * schedules agent disabling, or only warns; a tenured breach posts an event and turns tenured
 * checks off. Settings arrive through servicePropertyChanged, tenured enabling through update, and
 * shared state is guarded by the instance lock.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.BaseMethodInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.kernel.EventPublisher;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.MemoryProbe;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.EventSink;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.management.MemoryUsage;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Periodic task that monitors memory usage thresholds.
 * When used memory exceeds a configurable fraction of the max memory,
 * the agent sends an error or warning event to the controller and,
 * if recovery is enabled, disables itself.
 */
public class MemoryUsageMonitor implements PeriodicTask, ServicePropertyListener, Observer {
    private static final Logger log = Logger.getLogger(decode(""));

    /*
     * Default values - can be overridden via agent configuration using config keys defined below.
     */
    private static final long DEFAULT_POLL_INTERVAL_MS = 30000;
    /**
     * Used as both the initial delay and the period of MemoryCheckTask, so re-sampling after a
     * breach is far more frequent than the 30 s poll.
     */
    private static final long DEFAULT_CHECK_PERIOD_MS = 5;
    private static final boolean DEFAULT_HEAP_ENABLED = true;
    private static final boolean DEFAULT_TENURED_ENABLED = true;
    /**
     * Thresholds are fractions of max memory: with max 1,000 MB and 0.95, a breach starts at 950
     * MB used.
     */
    private static final float DEFAULT_HEAP_THRESHOLD = 0.95f;
    private static final float DEFAULT_TENURED_THRESHOLD = 0.90f;
    /**
     * Only read through getFallbackThreshold; checkThresholds does not use it.
     */
    private static final float DEFAULT_FALLBACK_THRESHOLD = 0.80f;
    /**
     * Number of checkMemory calls without collection growth before the check cycle ends; with the
     * 5 ms default period that is about 2.5 s.
     */
    private static final int DEFAULT_MAX_CHECKS = 500;

    /*
     * Configurable values - can be changed via agent configuration
     */
    private long pollIntervalMs = DEFAULT_POLL_INTERVAL_MS;
    private long checkPeriodMs = DEFAULT_CHECK_PERIOD_MS;
    private volatile boolean heapEnabled = DEFAULT_HEAP_ENABLED;
    /**
     * Starts false; set only by update from the transaction monitor and cleared after a tenured
     * breach has been reported.
     */
    private volatile boolean tenuredEnabled;
    /**
     * Chooses, on a heap breach, between suspending and disabling the agent (true) or only sending
     * a warning (false).
     */
    private boolean recoveryEnabled = true;
    private volatile float heapThreshold = DEFAULT_HEAP_THRESHOLD;
    private volatile float tenuredThreshold = DEFAULT_TENURED_THRESHOLD;
    private volatile float fallbackThreshold = DEFAULT_FALLBACK_THRESHOLD;
    private int maxChecks = DEFAULT_MAX_CHECKS;

    private final MemoryProbe memoryProbe;
    private final IConfigManager configManager;
    /**
     * Set by a recovered heap breach and cleared only by resume; while true startPolling schedules
     * nothing.
     */
    private volatile boolean suspended;
    private LifecycleThread lifecycleThread;
    private TaskScheduler scheduler;
    ScheduledTask checkTask; // fast task that re-samples memory after a threshold breach
    private ScheduledTask pollTask;  // regular polling task
    /**
     * True while pollTask is scheduled; run() switches to check mode and clears it, so poll mode
     * and check mode alternate.
     */
    private boolean scheduled;
    boolean checkScheduled;  // true while the fast check task is scheduled
    private volatile int checkCount;
    /**
     * Collection count and time taken at the breach; checkMemory compares later samples against
     * it.
     */
    long[] baselineSample;
    /**
     * Keeps the lifecycle observer from being added more than once if registerLifecycle runs
     * again.
     */
    private volatile boolean lifecycleRegistered;

    // Bit flags for threshold exceeded state
    static final byte HEAP_FLAG = 0x02;
    /**
     * The flags combine by bitwise OR, so a breach of both thresholds yields 0x03.
     */
    static final byte TENURED_FLAG = 0x01;

    /**
     * Creates a new MemoryUsageMonitor.
     *
     * @param serviceContext The service context providing the config manager.
     */
    public MemoryUsageMonitor(ServiceContext serviceContext, MemoryProbe memoryProbe) {
        // The constructor schedules nothing; polling begins only when start() is called.
        this.configManager = serviceContext.getKernel().getConfigManager();
        this.memoryProbe = memoryProbe;
    }


    /**
     * setHeapMonitoring runs before loadInitialConfig, so the first poll is scheduled with the
     * default interval; a configured interval only applies the next time startPolling schedules.
     */
    public void start() {
        /* Setup Heap Monitoring */
        setHeapMonitoring(this.heapEnabled);

        /* Apply initial config */
        loadInitialConfig();

        /* Listen for config property changes */
        this.configManager.registerConfigPropertyChangeListener(messages[11], configKeys, this);

        /* Observe the transaction monitor */
        TransactionMonitor monitor = AgentContext.getTransactionMonitor();
        monitor.registerObserver(this);

        // Apply the monitor's current state
        if (monitor.isActive()) {
            // The null Observable is harmless because update reads only arg; passing true enables
            // tenured checks exactly as a notification from the monitor would.
            update(null, true);
        }
    }

    /**
     * Load initial configurations from ConfigManager.
     */
    private void loadInitialConfig() {
        // Replays each known key found in the stored service properties through
        // servicePropertyChanged, so initial and later values share one parsing path; a null
        // config, data or map skips all of them.
        ServiceConfig config = configManager.getServiceConfig(messages[28]);
        if (config != null) {
            ConfigData data = config.getData();
            if (data != null) {
                Map<String, String> params = data.getProperties();
                if (params != null) {
                    for (String key : configKeys) {
                        String val = params.get(key);
                        if (val != null) {
                            servicePropertyChanged(messages[29], key, val);
                        }
                    }
                }
            }
        }
    }

    // ---- Configuration Keys ----
    private static final String[] configKeys = new String[]{
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    @Override
    public synchronized void servicePropertyChanged(String service, String property, String newValue) {
        // Properties of other services are ignored, and every branch returns after handling its
        // property, so one call changes at most one setting.
        if (service.equals(messages[16])) {
            log.info(messages[22] + property + messages[14] + newValue);

            // Enabled Logic
            if (property.equals(messages[23])) {
                // The current value is the fallback, and setHeapMonitoring is only called on a
                // real change, which avoids redundant scheduling and logging.
                boolean newBool = StringUtils.toBoolean(newValue, heapEnabled);
                if (heapEnabled != newBool) {
                    setHeapMonitoring(newBool);
                }
                return;
            }

            // Recovery Logic
            if (property.equals(messages[17])) {
                recoveryEnabled = StringUtils.toBoolean(newValue, recoveryEnabled);
                return;
            }

            // Configuration updates
            if (property.equals(messages[20])) {
                // Only the field changes; a running pollTask keeps its old rate until polling is
                // scheduled again.
                pollIntervalMs = StringUtils.toLongOrDefault(newValue, pollIntervalMs);
                return;
            }

            if (property.equals(messages[21])) {
                // Takes effect at the next breach, when the check task is scheduled with this
                // period.
                checkPeriodMs = StringUtils.toLongOrDefault(newValue, checkPeriodMs);
                return;
            }

            if (property.equals(messages[19])) {
                // The value is an integer percent: 85 becomes 0.85. Negative results are ignored
                // and values above 100 are not capped.
                int val = StringUtils.toInt(newValue);
                if (val >= 0) heapThreshold = val / 100.0f;
                return;
            }

            if (property.equals(messages[18])) {
                int val = StringUtils.toInt(newValue);
                if (val >= 0) tenuredThreshold = val / 100.0f;
                return;
            }

            if (property.equals(messages[13])) {
                int val = StringUtils.toInt(newValue);
                // Zero ends a cycle on its first call without growth, since checkCount 1 already
                // satisfies checkCount >= 0.
                if (val >= 0) maxChecks = val;
                return;
            }

            if (property.equals(messages[15])) {
                int val = StringUtils.toInt(newValue);
                if (val >= 0) fallbackThreshold = val / 100.0f;
            }
        }
    }

    /**
     * Polling runs while either check is enabled, so turning heap off while tenured is on keeps
     * the poll alive.
     */
    synchronized void setHeapMonitoring(boolean enabled) {
        this.heapEnabled = enabled;
        if (enabled || tenuredEnabled) {
            startPolling(false);
        } else {
            stopPolling(false);
        }
    }

    synchronized void startPolling(boolean quiet) {
        // Does nothing while a poll is already scheduled, while fast checks are running or while
        // suspended, so callers may call it freely.
        if (!scheduled && !checkScheduled && !suspended) {
            if (scheduler == null) {
                // The return value is discarded; the call fills the scheduler field.
                getScheduler();
            }

            // Initial delay equals the period, so with the default the first check comes 30 s
            // after scheduling.
            pollTask = scheduler.scheduleAtFixedRate(this, pollIntervalMs, pollIntervalMs,
                    AgentTimeUnit.MILLISECONDS);
            scheduled = true;

            // Transitions caused by a breach cycle pass quiet=true and log at debug; explicit
            // enabling logs at info.
            if (!quiet) {
                log.info(messages[10]);
            } else if (log.isDebugEnabled()) {
                log.debug(messages[9]);
            }
        }
    }

    private synchronized void stopPolling(boolean quiet) {
        if (scheduled) {
            if (pollTask != null) {
                pollTask.cancel(false);
                // Clearing the reference lets the next startPolling create a fresh schedule.
                pollTask = null;
            }
            scheduled = false;

            if (!quiet) {
                log.info(messages[26]);
            } else if (log.isDebugEnabled()) {
                log.debug(messages[27]);
            }
        }
    }

    private synchronized TaskScheduler getScheduler() {
        if (scheduler == null) {
            // Fetched lazily from LogConfigFacade on first use, then cached.
            scheduler = LogConfigFacade.getScheduler();
        }
        return scheduler;
    }

    private byte checkThresholds() {
        byte exceededFlags = 0;
        MemoryUsage memoryUsage = memoryProbe.getMemoryUsage();
        // A null usage leaves the flags at zero, so nothing counts as breached.
        if (memoryUsage != null) {
            if (log.isTraceEnabled()) {
                log.trace(messages[6] + Long.toString(memoryUsage.getUsed()) + messages[8] + Long.toString(memoryUsage.getMax()));
            }

            long max = memoryUsage.getMax();
            long used = memoryUsage.getUsed();

            // Both checks use the same used and max pair and differ only in the fraction. With max
            // 1,000: used 920 sets only TENURED_FLAG (0x01), used 960 sets both (0x03). The cast
            // truncates, so max 1,001 × 0.95 = 950.95 gives 950.
            if (heapEnabled && used >= (long) (max * heapThreshold)) {
                if (log.isDebugEnabled()) {
                    log.debug(messages[5]);
                }
                exceededFlags |= HEAP_FLAG;
            }

            if (tenuredEnabled && used >= (long) (max * tenuredThreshold)) {
                if (log.isDebugEnabled()) {
                    log.debug(messages[7]);
                }
                exceededFlags |= TENURED_FLAG;
            }
        }

        return exceededFlags;
    }

    private long[] sampleUsage() {
        // Element 0 is the collection count and element 1 the collection time; checkMemory relies
        // on this order.
        return new long[]{memoryProbe.getCollectionCount(), memoryProbe.getCollectionTime()};
    }

    @Override
    public synchronized void run() {
        // A tick that arrives after both checks were turned off does nothing.
        if (!heapEnabled && !tenuredEnabled) {
            return;
        }

        byte exceededFlags = checkThresholds();

        if (exceededFlags != 0) {
            // The baseline lets checkMemory wait until the collection count or time has grown
            // before judging the breach again.
            baselineSample = sampleUsage();
            if (log.isDebugEnabled()) {
                log.debug(messages[12]);
            }

            if (scheduler == null) {
                getScheduler();
            }

            // Resets the counter that checkMemory compares with maxChecks for this new cycle.
            checkCount = 0;
            checkTask = scheduler.scheduleAtFixedRate(new MemoryCheckTask(this), checkPeriodMs, checkPeriodMs,
                    AgentTimeUnit.MILLISECONDS);
            checkScheduled = true;

            // checkScheduled is already true here, so nothing can restart polling until
            // cancelCheckTask clears it.
            stopPolling(true);
        }
    }

    /**
     * Checks whether the memory samples have changed since the breach and
     * re-evaluates the thresholds if they have.
     */
    synchronized void checkMemory() {
        // Counted on every call, including calls that find growth.
        checkCount++;

        long[] currentSample = sampleUsage();

        // If neither counter grew, the call only counts toward maxChecks and waits for the next
        // tick.
        if (currentSample[0] > baselineSample[0] || currentSample[1] > baselineSample[1]) {
            // A sample grew since the breach; re-check the thresholds.
            byte exceededFlags = checkThresholds();

            // With recovery, the error event is posted, agent disabling is scheduled 60 s later,
            // and suspended blocks both the tenured branch below and any restart of polling.
            if ((exceededFlags & HEAP_FLAG) > 0) {
                // Heap threshold exceeded
                if (recoveryEnabled) {
                    log.error(messages[1]);

                    AgentEventData eventData = new AgentEventData(Clock.now(),
                            NotificationSeverity.ERROR, EventType.AGENT_EVENT, null,
                            messages[2]
                    );
                    postEvent(eventData);

                    if (scheduler == null) {
                        getScheduler();
                    }
                    scheduler.schedule(new LifecycleRegistrationTask(this), 60, AgentTimeUnit.SECONDS);
                    suspended = true;
                } else {
                    sendWarning();
                }
            }

            // After reporting, tenuredEnabled is cleared so later polls stop raising the event
            // until update turns it on again.
            if ((exceededFlags & TENURED_FLAG) > 0 && !suspended) {
                onTenuredExceeded();
                tenuredEnabled = false;
            }

            // Any re-evaluation ends the cycle, even if nothing is exceeded any more; polling
            // resumes unless it is suspended or both checks are off.
            cancelCheckTask();
            if ((heapEnabled || tenuredEnabled) && !suspended) {
                startPolling(true);
            }
            return;
        }

        // Max attempts reached?
        if (checkCount >= maxChecks) {
            log.info(messages[3]);
            cancelCheckTask();
            if (heapEnabled || tenuredEnabled) {
                startPolling(true);
            }
        }
    }

    /**
     * Clearing checkScheduled is what lets startPolling's guard pass, so this must run before
     * startPolling.
     */
    private void cancelCheckTask() {
        if (checkTask != null) {
            checkTask.cancel(false);
        }
        checkTask = null;
        checkScheduled = false;
    }

    /**
     * Registers with the kernel's lifecycle manager, starts the lifecycle thread
     * and disables the agent.
     */
    synchronized void registerLifecycle() {
        // A null kernel or lifecycle manager skips the observer and the thread, but the agent is
        // still disabled below.
        IKernel kernel = JavaAgent.getInstance().getKernel();
        if (kernel != null) {
            AgentSession lifecycleManager = kernel.getLifeCycleManager();
            if (lifecycleManager != null) {
                if (!lifecycleRegistered) {
                    lifecycleManager.addObserver(new MemoryMonitorLifecycleObserver(this));
                    lifecycleRegistered = true;
                }

                // A new LifecycleThread is created on every call and replaces the stored
                // reference.
                lifecycleManager.hotDisable();

                lifecycleThread = new LifecycleThread(this, lifecycleManager, memoryProbe, configManager);
                lifecycleThread.start();
            }
        }

        // Disable the agent
        BaseMethodInterceptorDelegatorBoot.setAgentDisabled(true);
    }

    private void sendWarning() {
        log.warn(messages[31]);
        AgentEventData eventData = new AgentEventData(Clock.now(), NotificationSeverity.WARN,
                EventType.AGENT_EVENT, null, messages[30]);
        postEvent(eventData);
    }

    /**
     * Shared by the error, warning and tenured events; sends through an EventPublisher to the
     * reporter from LogConfigFacade.
     */
    void postEvent(AgentEventData eventData) {
        EventSink publisher = LogConfigFacade.getReporter();
        new EventPublisher(eventData, publisher).publish();

        if (log.isDebugEnabled()) {
            log.debug(messages[0]);
        }
    }

    /**
     * Update handler for the transaction monitor.
     */
    @Override
    public synchronized void update(Observable o, Object arg) {
        // Only Boolean arguments are acted on. Passing the unchanged heapEnabled makes
        // setHeapMonitoring decide again whether polling should run, now that tenuredEnabled has
        // changed.
        if (arg instanceof Boolean) {
            tenuredEnabled = (Boolean) arg;
            log.info(String.format(messages[4], Boolean.toString(tenuredEnabled)));
            setHeapMonitoring(heapEnabled); // Re-evaluate based on combined flags
        }
    }

    private void onTenuredExceeded() {
        sendTenuredEvent();
        AgentContext.onMemoryThresholdExceeded();
    }

    private void sendTenuredEvent() {
        AgentEventData eventData = new AgentEventData(Clock.now(), NotificationSeverity.WARN,
                EventType.AGENT_EVENT, null, String.format(messages[24], (int) (tenuredThreshold * 100)));
        eventData.setSubType(messages[25]);
        postEvent(eventData);
    }

    /**
     * Exposes fallbackThreshold to other classes; nothing in this class compares against it.
     */
    public float getFallbackThreshold() {
        return fallbackThreshold;
    }

    long getPollIntervalMs() {
        return pollIntervalMs;
    }

    /** The agent was enabled again (told by the lifecycle manager): memory monitoring resumes. */
    synchronized void resume() {
        // suspended is cleared first, because startPolling refuses to schedule while it is set.
        suspended = false;
        setHeapMonitoring(heapEnabled);
    }

    synchronized void onLifecycleThreadDone(LifecycleThread thread) {
        // Only the current thread clears the reference, so a stale thread finishing late cannot
        // drop a newer one.
        if (lifecycleThread == thread) {
            lifecycleThread = null;
        }
    }

    /**
     * Every log text, service name and property name is taken by index, so reordering this table
     * changes what each call site uses.
     */
    private static final String[] messages = new String[]{
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    // XORs each character with a repeating five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key repeats every five characters, so index 5 uses the same value as index 0.
            // XOR is its own inverse, so applying this twice returns the input.
            switch (index % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 13;
                    break;
                case 2:
                    key = 8;
                    break;
                case 3:
                    key = 28;
                    break;
                default:
                    key = 56;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // The result is interned, so equal decoded strings share one instance.
        return new String(chars).intern();
    }
}
