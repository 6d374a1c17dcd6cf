/*
 * Periodic task that, on each run, hands every memory request the service's instance tracker has
 * collected to the service's memory manager. It reaches the tracker, memory manager, logger and
 * event sink through static accessors on InstanceCountService. A run does nothing while the
 * service's shared stopped flag is set or monitoring is disabled. Any exception during collection
 * or submission ends polling: the message is logged, posted as an event, and the service cancels
 * its task.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Iterator;

/**
 * Executes the poll. Sends MemoryRequest events
 */
class InstanceCountPoller implements PeriodicTask {
    /**
     * Service whose tracker, memory manager, logger and event sink this poller uses.
     */
    private final InstanceCountService monitor;
	final InstanceCountService outer;

    public InstanceCountPoller(InstanceCountService outer,
                               InstanceCountService monitor) {
        this.outer = outer;
        this.monitor = monitor;
    }

    @Override
    public void run() {
    	int breakFlag = DynamicRulesManager_Factory.breakFlag;
        // Checked on every run, so a task that is still scheduled after stopTracking or after
        // monitoring is disabled does no work.
        if(InstanceCountService.stopped || !MonitorConfigState.isEnabled()) return;
        try {
            Iterator<MemoryRequest> it = InstanceCountService.getTracker(monitor).collectRequests().iterator();
            while(it.hasNext()) {
                MemoryRequest mr = it.next();
                InstanceCountService.getMemoryManager(monitor).submit(mr); //post mr event to memory manager

            if (breakFlag != 0) break;
            }
        } catch (Exception ex) {
            String message = ERROR_MESSAGE;
            InstanceCountService.getLogger(monitor).error(message);
            InstanceCountService.postEvent(
                    InstanceCountService.getEventService(monitor), message);
            // cancelPolling also tells the tracker to cancel its requests, so one failing run
            // stops both the schedule and the outstanding requests.
            monitor.cancelPolling();
        }
    }
    
    private static final String ERROR_MESSAGE;
    
    static
    {
      // decode the error message
      final int[] key = new int[]{13, 48, 71, 63, 120};
      char[] cs = "".toCharArray();
      for (int j = 0; j < cs.length; j++) {
        // Each character is XORed with the key entry at j mod 5, so the five-value key repeats
        // along the string.
        cs[j] = (char) (cs[j] ^ key[j % 5]);
      }
      ERROR_MESSAGE = new String(cs).intern();
    }
    
}
