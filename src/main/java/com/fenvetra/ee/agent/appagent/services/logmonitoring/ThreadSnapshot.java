/*
 * Holds one capture of thread state with its timestamp. The data comes either as a ThreadInfo
 * array or as a map of stack traces keyed by ThreadKey. Each constructor fills only one of the
 * two, so the getter for the other form returns null.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.lang.management.ThreadInfo;
import java.util.HashMap;
import java.util.Map;

public class ThreadSnapshot
{
    private Map<ThreadKey, StackTraceElement[]> stackTraces;
    private long timestamp;
    private ThreadInfo[] threadInfos;

    public ThreadInfo[] getThreadInfos()
    {
        return this.threadInfos;
    }

    /**
     * Leaves stackTraces null, so only getThreadInfos carries data.
     */
    public ThreadSnapshot(long timestamp, ThreadInfo[] threadInfos)
    {
        this.timestamp = timestamp;
        this.threadInfos = threadInfos;
    }

    /**
     * Wraps each Thread in a ThreadKey, so the stored map no longer holds Thread objects as keys.
     * threadInfos stays null.
     */
    public ThreadSnapshot(Map<Thread, StackTraceElement[]> threadStacks, long timestamp)
    {
        boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
        this.timestamp = timestamp;
        // Sized to the input map, since at most one entry is stored per input thread.
        this.stackTraces = new HashMap(threadStacks.size());
        for (Map.Entry<Thread, StackTraceElement[]> entry : threadStacks.entrySet())
        {
            this.stackTraces.put(new ThreadKey(entry.getKey()), entry.getValue());
            if (alternateFlow)
                break;
        }
    }

    public Map<ThreadKey, StackTraceElement[]> getStackTraces()
    {
        return this.stackTraces;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

}
