/*
 * Switches cache memory collection on and off and reports each switch as an INFO memory event.
 * activate clears the shared static flag, stops collection, applies every registered cache
 * configuration to the MemoryCacheMonitor and restarts collection. deactivate runs only while that
 * flag is false: it sets the flag, refreshes and stops the monitor, and resets the object memory
 * monitor. Configuration changes lead only to activate, and only when the monitor configuration
 * state is enabled. shutdown goes through deactivate.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

public class MemoryMonitorController {

    private static final Logger logger = Logger.getLogger("agent.services.objectmonitor.memory.MemoryMonitorController");

    private MemoryCacheMonitor cacheManager;
    /**
     * Static, so shared by all controllers. activate sets it false and deactivate sets it back to
     * true, which also stops deactivate from running twice in a row.
     */
    public static AtomicBoolean enabled = new AtomicBoolean(true);

    private EventSink eventService;

    public MemoryMonitorController(MemoryCacheMonitor cacheManager, EventSink eventService) {
        this.cacheManager = cacheManager;
        this.eventService = eventService;
    }

    /** Prepare memory collection by refreshing/applying the current config */
    public void activate() {
        logger.info(_s0);
        enabled.set(false);
        // Collection is stopped before the configurations change and restarted only after they are
        // applied.
        cacheManager.stopCollection();
        CustomCacheConfiguration[] monitors = MonitorConfigRegistry.getCacheConfigurations();
        // The flag passed here is the value just cleared above.
        cacheManager.applyConfigurations(monitors, enabled.get());
        cacheManager.startCollection();
        String message = _s1;
        logger.info(message);

        emitEvent(message);
    }

    /** Stop the cache collection and drop the cache instrumentation */
    public void deactivate() {
        // The flag starts true, so a call before any activate, or a second call in a row, returns
        // at once.
        if (enabled.get()) return;
        enabled.set(true);
        cacheManager.refresh();
        cacheManager.stopCollection();
        ObjectMonitorHub.getMemoryMonitor().reset();
        String message = _s2;
        logger.info(message);
        emitEvent(message);
    }

    /** Reacts to config change using the current monitor config state */
    public void onConfigChanged() {
        // There is no else branch: a disabled state does not deactivate here.
        if (MonitorConfigState.isEnabled()) {
            activate();
        }
    }

    /** Deactivates the controller */
    public void shutdown() {
        deactivate();

    }

    private void emitEvent(String message) {
        // Stamped with the current time, no extra properties, and a fixed subtype.
        AgentEventData data = new AgentEventData(System.currentTimeMillis(),
                                                    NotificationSeverity.INFO,
                                                    EventType.MEMORY,
                                                    Collections.emptyMap(),
                                                    message);
        data.setSubType(_s3);
        eventService.addEvent(data);
    }

	private static final String _s0 = "VF5SVldLW0JZfSkzfV8qcXJ6bS5eL1VWW0piRWVjQ0s=".intern();


	private static final String _s1 = "V1osUSN4Y15eLiQpU15ecQ8oKxthcw==".intern();


	private static final String _s2 = "V1osUU4jWVlGJDQ=".intern();


	private static final String _s3 = "WFpdPF1dVVw5UFA=".intern();

	

}
