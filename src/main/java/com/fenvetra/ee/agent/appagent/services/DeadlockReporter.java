/*
 * Deadlock monitor built on DeadlockMonitorBase that finds deadlocked threads through the
 * inherited threadBean. The constructor passes the sink, scheduler and configuration channel to
 * the base in the base's parameter order, together with a LogWrapper around this class's logger,
 * and then sets the poll interval.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.DeadlockMonitorBase;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

public class DeadlockReporter extends DeadlockMonitorBase {
    private static final Logger logger = Logger.getLogger(decode(""));

    // XOR-decodes a constant with the key 58, 51, 25, 30, 123 cycled per character
    private static String decode(String s) {
        // The key depends on the index mod 5: index 12 gives 2, so key 25; intern returns the
        // pooled String instance.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 58;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 30;
                    break;
                default:
                    key = 123;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public DeadlockReporter(EventSink sink, IConfigurationChannel configChannel, TaskScheduler scheduler){
        super(sink,scheduler,configChannel,new LogWrapper(logger));
        setPollIntervalSeconds(pollIntervalSeconds);
    }

    @Override
    protected long[] findDeadlockedThreadIds(){
        // ThreadMXBean checks both monitors and ownable synchronizers, and it returns null rather
        // than an empty array when no thread is deadlocked.
        return threadBean.findDeadlockedThreads();
    }

}
