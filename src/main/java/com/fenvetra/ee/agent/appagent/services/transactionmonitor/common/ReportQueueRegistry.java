/*
 * Singleton that keeps one ReportQueue per service name and flushes all of them on a fixed
 * schedule. The constructor registers the registry with the primary scheduler from
 * ConfigurationApi. getOrCreate builds queues lazily and lets concurrent callers share them, and
 * each scheduled run calls flushAll.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReportQueueRegistry
    implements PeriodicTask
{
    private static final String[] STRINGS = { decode(""), decode("") };
    private static final Logger LOG = Logger.getLogger(decode(""));
    /**
     * Keyed by service name; a concurrent map so getOrCreate and the periodic flush can run on
     * different threads.
     */
    private final ConcurrentLongMap<String, ReportQueue> queues = new ConcurrentLongMap();

    private static final int INTERVAL_MILLIS = 60000;

    // Unmasks a string constant stored XOR-encoded.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0: mask = 115; break;
                case 1: mask = 113; break;
                case 2: mask = 60; break;
                case 3: mask = 17; break;
                default: mask = 45; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Inject
    public ReportQueueRegistry(ConfigurationApi config)
    {
        // Both the initial delay and the period are 60000 ms, so the first flush happens one
        // minute after construction.
        config.getPrimary().schedule(this, INTERVAL_MILLIS, INTERVAL_MILLIS, AgentTimeUnit.MILLISECONDS);
    }

    public ReportQueue getOrCreate(String serviceName, int maxSize, Logger logger)
    {
        ReportQueue queue = this.queues.get(serviceName);
        // Two threads can both miss here and both build a queue. putIfAbsent lets only one be
        // stored, and both callers get that stored queue. When a queue already exists, maxSize and
        // logger from later calls are ignored.
        if (queue == null) {
            queue = new ReportQueue(serviceName, maxSize, logger);
            ReportQueue existingQ = this.queues.putIfAbsent(serviceName, queue);
            return existingQ != null ? existingQ : queue;
        }

        return queue;
    }

    public void flushAll()
    {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // The debug flag is read once per pass rather than once per queue.
        boolean debugEnabled = LOG.isDebugEnabled();
        if (debugEnabled) {
            LOG.debug(STRINGS[1]);
        }

        // Iterates the map's current values, so a queue added during the pass may or may not be
        // flushed until the next run.
        for (ReportQueue queue : (Collection<ReportQueue>) (Collection) CollectionUtils.values(this.queues))
        {
            queue.flush();
            if (debugEnabled)
                LOG.debug(STRINGS[0] + queue);
            if (controlFlag)
                break;
        }
    }

    @Override
    public void run()
    {
        flushAll();
    }
}
