/*
 * Concrete deadlock monitor that detects threads deadlocked on object monitors through the JVM
 * thread bean. It starts its own polling schedule at construction, using the base class's default
 * interval of 300 seconds. Its logger is built in the static initializer, which runs at class
 * load, so it exists before any constructor passes it to the base.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

public class DefaultDeadlockMonitor extends DeadlockMonitorBase
{

    public DefaultDeadlockMonitor(com.fenvetra.ee.agent.commonservices.EventSink eventSink, IConfigurationChannel configurationChannel, TaskScheduler taskScheduler)
    {
        super(eventSink, taskScheduler, configurationChannel, new LogWrapper(logger));
        // Starts the schedule. Without this call, run would never be invoked.
        setPollIntervalSeconds(pollIntervalSeconds);
    }

    @Override
    protected long[] findDeadlockedThreadIds()
    {
        // Finds only deadlocks on object monitors, not on java.util.concurrent locks. The JVM
        // returns null when there are none, which the base treats as no deadlock.
        return threadBean.findMonitorDeadlockedThreads();
    }

    private static final Logger logger;

    static
    {
        char ac[];
        int j = (ac = "".toCharArray()).length;
        char ac2[] = ac;
        for(int k = 0; j > k; k++)
        {
            char ac1[] = ac2;
            int l = k;
            char c = ac1[l];
            switch(k % 5)
            {
            case 0: // '\0'
                c ^= 0x68;
                break;

            case 1: // '\001'
                c ^= 0x5b;
                break;

            case 2: // '\002'
                c ^= 0x3a;
                break;

            case 3: // '\003'
                c ^= 8;
                break;

            default:
                c ^= 0xe;
                break;
            }
            ac1[l] = c;
        }

        String s = (new String(ac2)).intern();
        // The logger name is assembled character by character above and interned before the
        // lookup.
        logger = Logger.getLogger(s);
    }
}
