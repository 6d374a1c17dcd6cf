/*
 * Samples per-thread CPU time through a JMX thread bean and writes one delimited line per run to
 * the monitor's output stream. A header line comes first whenever the number of tracked threads
 * differs from the count recorded when the last header was written. The task reads and changes the
 * monitor only through JmxThreadMonitor's static accessors. It holds the shared thread list's lock
 * for the whole run, so registrations and shutdown clearing cannot interleave with a sample.
 * Per-name CPU totals live in a static map that is cleared at the start of each run.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ReflectionException;

class CpuSampleTask implements PeriodicTask {


    /**
     * Decoded text used for the error log message, field separators and header labels, addressed
     * by fixed index as filled in by the static initializer below.
     */
    private static final String[] messages;

    /**
     * Monitor whose output stream, header flags, GC beans and thread bean this task reads and
     * updates; set once at construction.
     */
    final JmxThreadMonitor owner;

    CpuSampleTask(JmxThreadMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public void run() {
        // Checked on every tick, so turning the configuration off stops output without
        // unscheduling the task.
        if (!(JmxThreadMonitor.getConfig(owner).isEnabled())) {
            return;
        }

        // Same lock that onThread and onShutdown take, so the list cannot change between writing
        // the header and writing the sample.
        synchronized (JmxThreadMonitor.getThreads()) {
            // Totals are rebuilt each run; without this clear, cpuTimeFor would add each thread's
            // cumulative time onto last run's value.
            JmxThreadMonitor.getThreadCpuTimes().clear();
            try {
                // A changed list size invalidates the header so appendThreadNames writes a new
                // one; e.g. a header written for 5 threads and a sixth registered gives 5 != 6.
                if (JmxThreadMonitor.getThreadCount(owner) != JmxThreadMonitor.getThreads().size()) {
                    JmxThreadMonitor.setReported(owner, false);
                }
                // Retries opening the file if the constructor left no stream; if it is still null
                // or opening throws, the Throwable handler logs it and this tick writes nothing.
                if (JmxThreadMonitor.getOutput(owner) == null) {
                    JmxThreadMonitor.startOutput(owner);
                }
                appendThreadNames();

                StringBuilder sb = new StringBuilder();
                appendSample(sb);

                JmxThreadMonitor.getOutput(owner).println(sb);
            } catch (Throwable t) {
                JmxThreadMonitor.getLogger().error(messages[0], t);
            }
        }
    }

    /**
     * Writes the column header only while reported is false: one column per distinct thread name
     * in list order, then fixed columns, one of them only outside restricted mode. Threads sharing
     * a name share a column, matching appendSample, which sums them under one map key. Afterwards
     * it records the list size so run can detect later changes.
     */
    private void appendThreadNames() {
        boolean loop = DynamicRulesManager_Factory.controlFlag != 0;
        if (JmxThreadMonitor.isReported(owner)) {
            return;
        }
        Set<String> processed = new HashSet<String>();
        StringBuilder header = new StringBuilder();
        header.append(messages[2]);
        for (Thread thread : (List<Thread>) JmxThreadMonitor.getThreads()) {
            if (processed.contains(thread.getName()) && !loop) {
                continue;
            }
            processed.add(thread.getName());
            header.append(thread.getName()).append(messages[1]);
            if (loop)
                break;
        }
        header.append(messages[3]);
        if (!(JavaAgent.isRestrictedMode())) {
            header.append(messages[9]);
        }
        header.append(messages[10])
                .append(messages[6]);
        header.append(messages[5])
                .append(messages[7]);
        header.append(messages[4])
                .append(messages[8]);
        JmxThreadMonitor.getOutput(owner).println(header);
        JmxThreadMonitor.setReported(owner, true);
        JmxThreadMonitor.setThreadCount(owner, JmxThreadMonitor.getThreads().size());
    }

    /**
     * Builds one data line: timestamp, CPU seconds per distinct thread name, total CPU seconds,
     * pending GC figure, young and old collector time and count, then JVM total and free memory in
     * bytes.
     */
    private void appendSample(StringBuilder sb)
            throws MBeanException, AttributeNotFoundException,
            InstanceNotFoundException, ReflectionException {
        boolean loop = DynamicRulesManager_Factory.controlFlag != 0;
        sb.append(new Date())
                .append("");
        AtomicLong totalTime = new AtomicLong();
        // First pass sums cumulative CPU nanoseconds per name; e.g. two threads named worker at
        // 3e9 and 2e9 ns give one entry of 5e9. Per ThreadMXBean, a thread that is no longer alive
        // reports -1.
        for (Thread thread : (List<Thread>) JmxThreadMonitor.getThreads()) {
            AtomicLong previousTid = cpuTimeFor(thread.getName());
            previousTid.addAndGet(JmxThreadMonitor.getThreadBean(owner).getThreadCpuTime(thread.getId()));
            if (loop)
                break;
        }
        Set<String> processed = new HashSet<String>();
        // Second pass emits each name once in header order; integer division truncates, so names
        // at 1.9e9 ns each print 1 and 1, while the total sums raw nanoseconds first and prints 3.
        for (Thread thread : (List<Thread>) JmxThreadMonitor.getThreads()) {
            if (processed.contains(thread.getName()) && !loop) {
                continue;
            }
            processed.add(thread.getName());
            long threadCpuTime = ((AtomicLong) JmxThreadMonitor.getThreadCpuTimes().get(thread.getName())).get();
            sb.append(threadCpuTime / 1000000000L).append("");
            totalTime.addAndGet(threadCpuTime);
            if (loop) {
                break;
            }
        }
        sb.append(totalTime.get() / 1000000000L)
                .append("");
        // getAndSet reads and zeros in one step, so each value stored by setPendingGcCount is
        // reported by exactly one sample.
        sb.append(JmxThreadMonitor.getPendingGcCount(owner).getAndSet(0) / 1000000000)
                .append(messages[13]);
        // A missing collector bean is replaced by two zeros so each line keeps the same column
        // count as the header.
        if (JmxThreadMonitor.getYoungGcBean(owner) != null) {
            sb.append(JmxThreadMonitor.getYoungGcBean(owner).getCollectionTime())
                    .append(messages[14])
                    .append(JmxThreadMonitor.getYoungGcBean(owner).getCollectionCount());
            if (loop){
                appendZeros(sb, 2);
            }
        } else {
            appendZeros(sb, 2);
        }
        if (JmxThreadMonitor.getOldGcBean(owner) != null) {
            sb.append(JmxThreadMonitor.getOldGcBean(owner).getCollectionTime())
                    .append(messages[11])
                    .append(JmxThreadMonitor.getOldGcBean(owner).getCollectionCount());
            if (loop) {
                appendZeros(sb, 2);
            }
        } else {
            appendZeros(sb, 2);
        }
        // Raw byte figures at the moment of sampling, not deltas.
        sb.append(Runtime.getRuntime().totalMemory())
                .append(messages[12])
                .append(Runtime.getRuntime().freeMemory())
                .append("");
    }

    /**
     * Pads the line with count zero fields.
     */
    private void appendZeros(StringBuilder sb, int count) {
        boolean loop = DynamicRulesManager_Factory.controlFlag != 0;
        for (int i = 0; i < count; i++) {
            sb.append(0).append("");
            if (loop) {
                break;
            }
        }
    }

    /**
     * Returns the accumulator for a thread name, creating and storing a zeroed one on first use,
     * so same-named threads share one counter. In this class it is only called while run holds the
     * thread-list lock, which guards the unsynchronized HashMap.
     */
    public AtomicLong cpuTimeFor(String threadName) {
        AtomicLong previousTid = (AtomicLong) JmxThreadMonitor.getThreadCpuTimes().get(threadName);
        if (previousTid == null) {
            previousTid = new AtomicLong(0);
            JmxThreadMonitor.getThreadCpuTimes().put(threadName, previousTid);
        }
        return previousTid;
    }


    // Strings are stored XOR-encoded with a five-value repeating key.
    static {
        // Each of the 15 entries is decoded character by character, interned and stored at the
        // same index in messages.
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] decoded = new String[15];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 96;
                        break;
                    case 1:
                        key = 82;
                        break;
                    case 2:
                        key = 54;
                        break;
                    case 3:
                        key = 87;
                        break;
                    default:
                        key = 80;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        messages = decoded;
    }


}
