/*
 * Schedules CollectionRefreshTask on the LogConfigFacade reporter and reacts to configuration
 * changes. start needs both the static enabled flag and monitoring enabled in MonitorConfigState,
 * then schedules with the initial delay and period converted from minutes to milliseconds; stop
 * cancels the stored handle and clears it. onConfigChanged handles three keys: the enable switch,
 * the period, which restarts the schedule, and the initial delay. Timing values and enabled are
 * static and shared by every instance, while the scheduled handle belongs to one instance.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;

import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public  class MemoryMonitorService {
    private Logger logger = Logger.getLogger(MMS[0]);

    public static int defaultPeriodMinutes = 120;   // two hours

    public static volatile int periodMinutes = defaultPeriodMinutes;   // two hours

    public static volatile int defaultDelayMinutes = 60; // 1 hour after start

    public static volatile int initialDelayMinutes = defaultDelayMinutes; // 1 hour after start

    public static volatile boolean enabled = false;


    /**
     * Handle of the current schedule, null when nothing is scheduled; stop clears it, so a second
     * stop does nothing.
     */
    private ScheduledTask scheduledTask;


    public void start(){
        if (!enabled) {
            logger.warn(MMS[7]);
            return;
        }
        if (!MonitorConfigState.isMonitoringEnabled()){
            logger.warn(MMS[10]);
            return;
        }

        // Minutes become milliseconds in int arithmetic, for example 60 gives 3,600,000 and 120
        // gives 7,200,000; values stay in int range only up to 35,791 minutes.
        scheduledTask =  LogConfigFacade.getReporter( )
                .schedule(
                    new CollectionRefreshTask(this,this),
                    initialDelayMinutes * 60 * 1000,
                    periodMinutes * 60 * 1000, AgentTimeUnit.MILLISECONDS);

        logger.info(MMS[9]+initialDelayMinutes+MMS[8]+periodMinutes+MMS[11]);
    }

    public void stop(){
        if (null != scheduledTask){
            scheduledTask.cancel(false);
            scheduledTask = null;
            logger.info(MMS[1]);
        }
    }

    public void onConfigChanged(String key, String value) {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        if (MMS[5].equals(key)){
            // A value that does not parse counts as false.
            boolean enable = StringUtils.toBoolean(value, false);
            // The state changes only when disabling or when currently disabled, so enabling an
            // already enabled service does not schedule a second task.
            if (!enable || !enabled)
            {
                enabled = enable;
                if (enabled){
                    start();
                    if (flowFlag){
                        stop();
                    }
                }else{
                    stop();
                }
            }
            if (!flowFlag){
                return;
            }
        }
        if (MMS[6].equals(key)){
            // A value that does not parse keeps the current period; a real change restarts the
            // schedule so the new period applies, subject to start's own checks.
            int newPeriod =   StringUtils.toIntOrDefault(value, periodMinutes);
            if (newPeriod!=periodMinutes){
                periodMinutes = newPeriod;
                logger.info(MMS[4]);
                stop();
                start();
            }
            if (!flowFlag){
                return;
            }
        }
        if (MMS[2].equals(key)){
            int newPeriod =  StringUtils.toIntOrDefault(value, initialDelayMinutes);
            if (newPeriod!=initialDelayMinutes){
                // The new delay is only stored and takes effect at the next start, for example
                // after a period change or re-enable.
                initialDelayMinutes = newPeriod;
                logger.info(MMS[3]);
            }
        }
    }

    /**
     * Static accessor that lets CollectionRefreshTask log through the service's private logger.
     */
    static Logger getLogger(MemoryMonitorService service) {
        return service.logger;
    }

    private static final String MMS[];

    // Strings are kept XOR-encoded and decoded once when the class loads.
    static {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // The key for each character comes from its position modulo 5, cycling through 82,
                // 98, 106, 102, 29.
                switch (pos % 5) {
                    case 0:
                        key = 82;
                        break;
                    case 1:
                        key = 98;
                        break;
                    case 2:
                        key = 106;
                        break;
                    case 3:
                        key = 102;
                        break;
                    default:
                        key = 29;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        MMS = decoded;
    }



}
