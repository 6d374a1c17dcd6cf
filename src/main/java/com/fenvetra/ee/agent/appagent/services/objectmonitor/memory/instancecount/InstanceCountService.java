/*
 * Manages one instance tracker and a repeating InstanceCountPoller that forwards the tracker's
 * memory requests to the memory manager. The tracker must initialize successfully, which sets
 * trackerReady, before polling can be scheduled. Most public methods return early until then, and
 * startTracking initializes the tracker on demand. The static stopped flag, set by stopTracking
 * and cleared by startTracking and resumeTracking, is what running pollers check.
 * applyConfigurations registers each configuration, submits one request per enabled class and
 * narrows the tracker's filter to those classes. State changes are logged and posted as INFO
 * memory events.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.ConfigurationInfo$Type;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.memory.InstanceTrackerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InstanceCountService {
    /**
     * Non-null only while a poller is scheduled; schedulePolling reuses it and cancelPolling
     * clears it.
     */
    private ScheduledTask pollTask;
    private MemoryMonitor2 memoryManager;
    private TaskScheduler scheduler;
    /**
     * True only after a non-null tracker's initialize returned true.
     */
    private boolean trackerReady;
    private InstanceTracker tracker;
    private Logger2 logger;
    /**
     * Both values are in seconds and are passed to the scheduler when the poller is created; a
     * change takes effect only at the next schedulePolling that finds no existing task.
     */
    public int initialDelay = 60;

    public int period = 60;
    /**
     * Static, so every instance and every poller share one flag.
     */
    public static volatile boolean stopped;
    private IConfigurationChannel channel;
    private EventSink eventService;

    /**
     * Instance Count Service, which creates the instance tracker, schedules/cancels polls and applies configuration
     */
    public InstanceCountService(IConfigurationChannel channel,
                                TaskScheduler scheduler,
                                MemoryMonitor2 memoryManager, EventSink eventService) {
        logger = new LogWrapper(Logger.getLogger(MESSAGES[0]));
        this.channel = channel;
        this.memoryManager = memoryManager;
        this.eventService = eventService;
        this.scheduler = scheduler;

        // Tracking starts at construction only if monitoring is enabled and the tracker
        // initializes.
        if(MonitorConfigState.isEnabled()) {
            boolean initialized = initTracker();
            if (initialized) {
                startTracking();
            }
        }
    }

    /** Create the tracker with its parameters.
     */
    private boolean initTracker() {
        logger.info(MESSAGES[1]);
        // A null tracker leaves trackerReady unchanged and makes the method report failure.
        tracker = InstanceTrackerFactory.create(logger, eventService); //can return null; abort

        if(tracker == null) return false;
        trackerReady = tracker.initialize();

        if(!trackerReady) {
            String msg = MESSAGES[2];
            logger.warn(msg);
            postEvent(eventService, msg);
            return false;
        }

        // start with the default class filter
        tracker.setFilter(ClassSetFilter.DEFAULT);
        return true;
    }

    /** Passes the filter to the tracker if it is an InstanceTrackerImpl.
     */
    public void setFilter(String filter) {
        if(null != tracker) {
            // Tracker types other than InstanceTrackerImpl ignore a string filter.
            if(tracker instanceof InstanceTrackerImpl) {
                ((InstanceTrackerImpl)tracker).applyFilter(filter);
            }
        }
    }

    /** Stops tracking.
     */
    public void shutdown() {
        stopTracking();
    }

    public void resumeTracking() {
        // stopped is cleared even when monitoring is disabled; the poller still checks the enabled
        // state on its own.
        stopped = false;
        if (MonitorConfigState.isEnabled()) {
            startTracking();
        }
    }

    /**
     * Stops polling and reports that tracking stopped.
     */
    public void stopTracking() {
        // Before the tracker is ready this does nothing, so stopped is not set and no event is
        // posted.
        if(!trackerReady) return;

        stopped = true;
        cancelPolling();
        // Resets the memory monitor held by the hub, not the memoryManager field.
        ObjectMonitorHub.getMemoryMonitor().reset();

        String msg = MESSAGES[8];
        logger.info(msg);
        postEvent(eventService, msg);
    }

    /**
     * Counting stopped, start it back up, initializing the tracker if needed.
     */
    public void startTracking() {
        stopped = false;
        // initTracker is attempted only when the tracker is not yet ready. If it fails, nothing is
        // scheduled and the filter is left unchanged.
        if(!trackerReady && !initTracker()) return;

        schedulePolling();

        if(null != tracker) {
            Set set = MonitorConfigRegistry.getTrackedClasses();
            tracker.setFilter(new ClassSetFilter(set));
        }
    }

    /**
     * Schedule poller task for tracker
     * Schedule instance MemoryRequests to memoryManager
     */
    public void schedulePolling() {
        if(!trackerReady) {
            String msg = MESSAGES[3];
            logger.warn(msg);
            postEvent(eventService, msg);
            return;
        }
        // Returns without logging or posting an event.
        if(!tracker.isTracking()) return; // Don't schedule polling if not tracking instances
        // Guards against a second poller; the started message is still logged and posted on every
        // call.
        if (pollTask == null) {
            pollTask = scheduler.schedule(new InstanceCountPoller(this, this),
                                           period, initialDelay, AgentTimeUnit.SECONDS);
        }

        String msg = MESSAGES[4];
        logger.info(msg);
        postEvent(eventService, msg);
    }

    /**
     * Cancel poller task
     * Tell the tracker to cancel its requests
     */
    public void cancelPolling() {
        if(!trackerReady) return;
        if (pollTask != null) {
            pollTask.cancel(false);
            // Clearing the field lets the next schedulePolling create a task with the current
            // period and delay.
            pollTask = null;
        }
        // Runs even when no task was scheduled.
        tracker.cancelRequests();
    }

    public void applyConfigurations(InstanceTrackerConfiguration[] instanceTrackerConfigurations) {
        int breakFlag = DynamicRulesManager_Factory.breakFlag;
        // Only enabled classes go into this set; disabled configurations are still registered
        // below.
        Set<String> set = new HashSet<String>(instanceTrackerConfigurations.length);
        //save ids
        Set<Long> ids = new HashSet<Long>();
        // For example, id 1 enabled for class A and id 2 disabled for class B give ids {1,2} and
        // set {A}. Both are registered, then one request is sent for A and the filter becomes {A}.
        for(InstanceTrackerConfiguration itc : instanceTrackerConfigurations) {
            ids.add(itc.getId());
            POJOMethodDefinition def = itc.getPojoClass().getPojoMethod();
            if(itc.isEnabled()) {
                set.add(def.getClassName());
            }

            ConfigurationInfo info =
                new ConfigurationInfo(itc.getId(), itc.isEnabled(),
                                      itc.isEnabled(),
                                      ConfigurationInfo$Type.INSTANCE_TRACKING);
            MonitorConfigRegistry.register(info, def.getClassName());
        if (breakFlag != 0) {DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle; break;}
        }

        // Called after the loop, so it receives the full set of ids.
        MonitorConfigRegistry.retainIds(ids, ConfigurationInfo$Type.INSTANCE_TRACKING);

        // send a request for each enabled class
        MemoryMonitor2 memoryService = ObjectMonitorHub.getMemoryMonitor();
        // One params map is shared by every request submitted below.
        Map params = new HashMap(1);
        params.put(MESSAGES[7], MESSAGES[6]);
        for(String className : set) {
            memoryService.submit(new MemoryRequest(InstanceTrackerImpl.requestKey(className),
                                              params, 0L, 0L));
        if (breakFlag != 0) break;
        }

        // Without a tracker, only the registry and the submitted requests are affected.
        if(null != tracker) {
            tracker.setFilter(new ClassSetFilter(set));
        }
    }

    /**
     * Sets the initial delay and restarts the poller.
     */
    public void setInitialDelay(int initialDelay) {
        // Stored even when the tracker is not ready, so a later schedulePolling uses it.
        this.initialDelay = initialDelay;
        if(!trackerReady) return;
        // Cancelling first is required because schedulePolling keeps an existing task.
        cancelPolling();
        schedulePolling();
    }

    static void postEvent(EventSink eventService, String message) {
        // Every event is INFO severity, MEMORY type, stamped with Clock.now() and carries an empty
        // map.
        AgentEventData agd =
                new AgentEventData(Clock.now(),
                                   NotificationSeverity.INFO, EventType.MEMORY,
                                   CollectionUtils.emptyMap(), message);
        agd.setSubType(MESSAGES[5]);
        eventService.addEvent(agd);
    }

    /**
     * These static accessors let InstanceCountPoller reach this instance's private fields.
     */
    static InstanceTracker getTracker(InstanceCountService service) {
        return service.tracker;
    }

    static MemoryMonitor2 getMemoryManager(InstanceCountService service) {
        return service.memoryManager;
    }

    static Logger2 getLogger(InstanceCountService service) {
        return service.logger;
    }

    static EventSink getEventService(InstanceCountService service) {
        return service.eventService;
    }

    private static final String[] MESSAGES;

    static
    {
      // decode the message strings
      final String[] encrypted = new String[]{"", "", "", "", "", "", "", "", ""};
      final int[] key = new int[]{74, 111, 124, 61, 76};
      // Each entry goes through the same five-value XOR scheme as the poller's message, with a
      // different key; the methods above use indexes 0 to 8.
      MESSAGES = new String[encrypted.length];
      for (int idx = 0; idx < encrypted.length; idx++) {
        char[] cs = encrypted[idx].toCharArray();
        for (int j = 0; j < cs.length; j++) {
          cs[j] = (char) (cs[j] ^ key[j % 5]);
        }
        MESSAGES[idx] = new String(cs).intern();
      }
      // Class loading starts with tracking not stopped.
      stopped = false;
    }
    
}
