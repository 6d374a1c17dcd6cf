/*
 * Periodically checks the JVM for deadlocked threads and reports them together as one error event.
 * A scheduler calls run at a fixed interval, and run does nothing until the configuration channel
 * reports the agent initialized and enabled. It then asks the subclass for deadlocked thread ids,
 * takes a snapshot of each thread it can still find, and publishes all snapshots at once. The
 * constructor only stores the default interval, so a subclass must call setPollIntervalSeconds to
 * start the schedule.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.boot.JavaAgentBootExtension;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.classpath.util.Pair;
import com.fenvetra.ee.util.dtobootimpl.EventMessageBoot;
import com.fenvetra.ee.util.dtobootimpl.EventTypeBoot;
import com.fenvetra.ee.util.dtobootimpl.NotificationSeverityBoot;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class DeadlockMonitorBase
        implements PeriodicTask, DeadlockMonitor
{

    public DeadlockMonitorBase(com.fenvetra.ee.agent.commonservices.EventSink eventSink, TaskScheduler taskScheduler, IConfigurationChannel configurationChannel1, Logger2 logger2)
    {
        // Default of 300 seconds. Nothing is scheduled yet, so scheduledTask stays null until
        // setPollIntervalSeconds runs.
        pollIntervalSeconds = 300;
        commonServices = eventSink;
        scheduler = taskScheduler;
        configurationChannel = configurationChannel1;
        threadBean = ManagementFactory.getThreadMXBean();
        log = logger2;
    }

    @Override
    public void setPollIntervalSeconds(int i)
    {
        // Returns early only when the interval is unchanged and a task already exists, so the
        // first call with the default 300 still schedules.
        if(i == pollIntervalSeconds && scheduledTask != null)
            return;
        pollIntervalSeconds = i;
        // The old task is cancelled before a new one is scheduled, so repeated calls do not leave
        // two schedules running.
        if(scheduledTask != null)
            scheduledTask.cancel(false);
        // The interval is passed for both time arguments, so with 300 the check repeats every 300
        // seconds.
        scheduledTask = scheduler.schedule(this, pollIntervalSeconds, pollIntervalSeconds, AgentTimeUnit.SECONDS);
        log.info(MESSAGES[4] + pollIntervalSeconds + MESSAGES[5]);
    }

    @Override
    public void run()
    {
        // Until the agent is initialized and enabled, each tick returns without checking.
        if(!configurationChannel.isInitializedAndAgentEnabled())
            return;
        try
        {
            checkForDeadlocks();
        }
        catch(Throwable throwable)
        {
            // Any failure, including Errors, is logged and swallowed so that it does not escape
            // the periodic task.
            log.warn(MESSAGES[3], throwable);
        }
    }

    private void checkForDeadlocks()
    {
        if(log.isDebugEnabled())
            log.debug(MESSAGES[1]);
        long al[] = findDeadlockedThreadIds();
        // Null or empty means no deadlock, so nothing is logged or published.
        if(al == null || al.length == 0)
            return;
        Set set = new HashSet();
        long al1[] = al;
        int i = al1.length;
        for(int j = 0; j < i; j++)
        {
            long l1 = al1[j];
            set.add(Long.valueOf(l1));
        }

        log.info(MESSAGES[2]);
        Map map = new HashMap();
        // The ids are put into a set so that all threads are looked up in one call.
        java.util.Map map1 = ThreadDumps.findThreadsById(set);
        long al2[] = al;
        int k = al2.length;
        for(int i1 = 0; i1 < k; i1++)
        {
            long l = al2[i1];
            if(map1.get(Long.valueOf(l)) != null)
            {
                Pair snapshot = ThreadDumps.buildThreadSnapshot(l, (Thread)map1.get(Long.valueOf(l)), threadBean);
                map.put(snapshot.getFirst(), snapshot.getSecond());
                continue;
            }
            // A deadlocked id with no matching thread is logged with its id and left out of the
            // event.
            log.warn(MESSAGES[0] + l);
        }

        // One ERROR event carries every snapshot. It is sent even if every lookup failed and the
        // map is empty.
        JavaAgentBootExtension.getInstance().getBootServiceProvider().publishEvent(System.currentTimeMillis(),NotificationSeverityBoot.ERROR, EventTypeBoot.DEADLOCK, map, EventMessageBoot.DEADLOCK);
    }

    /**
     * Returns the ids of deadlocked threads, or null or an empty array when there are none.
     */
    protected abstract long[] findDeadlockedThreadIds();

    private Logger2 log;
    protected ThreadMXBean threadBean;
    protected com.fenvetra.ee.agent.commonservices.EventSink commonServices;
    protected IConfigurationChannel configurationChannel;
    protected TaskScheduler scheduler;
    private ScheduledTask scheduledTask;
    protected int pollIntervalSeconds;
    private static final String MESSAGES[];

    // Decodes the six log message strings.
    static 
    {
        String as[] = new String[6];
        for(int j = 0; j < as.length; j++)
        {
            char ac[] = "".toCharArray();
            for(int l = 0; l < ac.length; l++)
            {
                char c = ac[l];
                switch(l % 5)
                {
                case 0: // '\0'
                    c ^= 0x13;
                    break;

                case 1: // '\001'
                    c ^= 0x2b;
                    break;

                case 2: // '\002'
                    c ^= 0x52;
                    break;

                case 3: // '\003'
                    c ^= 0x2a;
                    break;

                default:
                    c ^= 0x35;
                    break;
                }
                ac[l] = c;
            }

            as[j] = (new String(ac)).intern();
        }
        // The final field is assigned once, after all six strings are built; log calls then select
        // them by index.
        MESSAGES = as;
    }
}
