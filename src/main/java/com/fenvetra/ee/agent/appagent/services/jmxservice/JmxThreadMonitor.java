/*
 * Holds the state for periodic reporting of thread CPU and GC figures: a static list of threads to
 * watch, a static map of per-name CPU totals, an output file stream, collector beans and header
 * bookkeeping. The constructor schedules a CpuSampleTask on a 60 second interval and then tries to
 * open the output file in the agent logs directory. Threads are added by onThread and cleared by
 * onShutdown under the list's lock, which the task also holds while sampling. The task reaches the
 * private fields through the package-private static accessors at the end of the class.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernelContext;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ThreadBeanProvider;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.ConfigurationListener;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ThreadMXBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The thread list and CPU map are static, so they are shared by every instance, not only this
 * singleton.
 */
@Singleton
public class JmxThreadMonitor implements ConfigurationListener {

    private static Logger logger;

    private static final int NANOS_PER_SECOND = 1000000000;
    private static final String labelText;
    /**
     * Passed as both timing arguments to schedule, in milliseconds.
     */
    private static final int REPORT_INTERVAL_MS = 60000;
    /**
     * Static list of threads to sample; changes here and the task's reads both lock on the list
     * itself.
     */
    private static final List<Thread> threads;
    private final ThreadMXBean threadBean;

    /**
     * Null until initOutput succeeds while JmxConfig reports enabled; the task retries opening on
     * each run while it stays null.
     */
    private PrintStream output;
    private GarbageCollectorMXBean youngGcBean;
    private GarbageCollectorMXBean oldGcBean;

    /**
     * Header bookkeeping written only by CpuSampleTask: reported means the current header is
     * valid, and threadCount is the list size when it was written.
     */
    private boolean reported;
    private int threadCount;

    /**
     * CPU nanoseconds per thread name, cleared and refilled by every sample under the thread-list
     * lock.
     */
    private static Map<String, AtomicLong> threadCpuTimes;
    /**
     * Stored by setPendingGcCount and read-and-zeroed by each sample.
     */
    private final AtomicInteger pendingGcCount = new AtomicInteger(0);
    private final String logsDir;
    private final JmxConfig config;

    /**
     * Schedules the task before opening the file, so a file failure is only logged, sampling stays
     * scheduled, and the task retries opening later.
     */
    @Inject
    public JmxThreadMonitor(AgentKernelContext agentKernelContext,
                            ConfigurationApi configurationApi, ThreadBeanProvider threadBeanProvider, JmxConfig config) {
        this.logsDir = agentKernelContext.getLogsDir();
        this.threadBean = threadBeanProvider.getThreadMXBean();
        this.config = config;

        ((TaskScheduler) configurationApi.getPrimary())
                .schedule(new CpuSampleTask(this),
                        REPORT_INTERVAL_MS, REPORT_INTERVAL_MS, AgentTimeUnit.MILLISECONDS);
        try {
            initOutput();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * FileOutputStream without an append flag truncates any existing file, and each successful
     * call replaces the stream field.
     */
    private void initOutput() throws FileNotFoundException {
        if(JmxConfig.isEnabled()) {
            File outputFile = new File(logsDir + File.separatorChar + outputFileName);
            output = new PrintStream(new FileOutputStream(outputFile));
        }
    }

    public void setYoungGcBean(GarbageCollectorMXBean youngGcBean) {
        this.youngGcBean = youngGcBean;
    }

    public void setOldGcBean(GarbageCollectorMXBean oldGcBean) {
        this.oldGcBean = oldGcBean;
    }

    /**
     * A list size change makes the next sample rewrite the header.
     */
    @Override
    public void onThread(Thread newThread) {
        synchronized (threads) {
            threads.add(newThread);
        }
    }

    /**
     * After clearing, the next sample sees a size change, rewrites the header and has no
     * per-thread columns, so its total CPU column is 0.
     */
    @Override
    public void onShutdown() {
        synchronized (threads) {
            threads.clear();
        }
    }

    /**
     * Replaces the pending value rather than adding to it.
     */
    public void setPendingGcCount(int gcCount) {
        pendingGcCount.set(gcCount);
    }

    /**
     * Both GC count getters return -1 when no bean has been set, which stays distinct from a real
     * count of 0.
     */
    public long getYoungGcCount() {
        long result = -1;
        if (youngGcBean != null) {
            result = youngGcBean.getCollectionCount();
        }
        return result;
    }
    public long getOldGcCount() {
        long result = -1;
        if (oldGcBean != null) {
            result = oldGcBean.getCollectionCount();
        }
        return result;
    }



    private static final String outputFileName;


    // Strings are stored XOR-encoded with a five-value repeating key.
    static {
        // Three entries are decoded: the output file name, the label text and the logger name; the
        // thread list and CPU map are created here too.
        String[] encoded = { "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 57;
                        break;
                    case 1:
                        key = 46;
                        break;
                    case 2:
                        key = 26;
                        break;
                    case 3:
                        key = 85;
                        break;
                    default:
                        key = 65;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        outputFileName = decoded[0];
        labelText = decoded[1];
        logger = Logger.getLogger(decoded[2]);
        threads = new ArrayList<Thread>(20);
        threadCpuTimes = new HashMap<String, AtomicLong>();
    }


    /**
     * Package-private static accessors for CpuSampleTask; none of them synchronize, so consistency
     * relies on the thread-list lock the task holds.
     */
    static JmxConfig getConfig(JmxThreadMonitor monitor) {
        return monitor.config;
    }


    static List getThreads() {
        return threads;
    }

    static Map getThreadCpuTimes() {
        return threadCpuTimes;
    }


    static int getThreadCount(JmxThreadMonitor monitor) {
        return monitor.threadCount;
    }

    /**
     * Like setThreadCount, returns the assigned value as an assignment expression does; callers in
     * this package ignore it.
     */
    static boolean setReported(JmxThreadMonitor monitor, boolean value) {
        return monitor.reported = value;
    }

    static PrintStream getOutput(JmxThreadMonitor monitor) {
        return monitor.output;
    }


    /**
     * FileNotFoundException propagates to the task's Throwable handler.
     */
    static void startOutput(JmxThreadMonitor monitor) throws FileNotFoundException {
        monitor.initOutput();
    }


    static Logger getLogger() {
        return logger;
    }


    static boolean isReported(JmxThreadMonitor monitor) {
        return monitor.reported;
    }

    static int setThreadCount(JmxThreadMonitor monitor, int value) {
        return monitor.threadCount = value;
    }


    static ThreadMXBean getThreadBean(JmxThreadMonitor monitor) {
        return monitor.threadBean;
    }

    static AtomicInteger getPendingGcCount(JmxThreadMonitor monitor) {
        return monitor.pendingGcCount;
    }


    static GarbageCollectorMXBean getYoungGcBean(JmxThreadMonitor monitor) {
        return monitor.youngGcBean;
    }

    static GarbageCollectorMXBean getOldGcBean(JmxThreadMonitor monitor) {
        return monitor.oldGcBean;
    }


}
