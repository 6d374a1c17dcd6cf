/*
 * Exposes one shared NanoClock for the JVM. Wall-clock and monotonic time come from System, while
 * thread CPU, user, blocked and waited times come from the ThreadMXBean. Results go to the
 * listener or sample the caller passes in. Where a time is unsupported, disabled or unavailable,
 * the clock reports 0 rather than failing.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.spi.NanoClock;
import com.fenvetra.ee.util.spi.ThreadTimesListener;
import com.fenvetra.ee.util.spi.TimedSample;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;

/**
 * Gives the agent's {@link NanoClock}, backed by the JVM's thread management bean. CPU times
 * are 0 where the JVM does not measure them.
 */
public final class ClockProvider {

    /**
     * Created once when the class loads; getClock hands out this one instance.
     */
    private static final NanoClock CLOCK = new JvmClock();

    private ClockProvider() {
    }

    public static NanoClock getClock() {
        return CLOCK;
    }

    private static final class JvmClock implements NanoClock {

        private final ThreadMXBean threads = ManagementFactory.getThreadMXBean();

        @Override
        public long nanoTime() {
            return System.nanoTime();
        }

        @Override
        public long currentTime() {
            return System.currentTimeMillis();
        }

        private boolean cpuTimeSupported() {
            try {
                // Both checks are needed, because support means the JVM can measure CPU time and
                // enabled means measuring is switched on; if either is false or throws, CPU and
                // user times read as 0.
                return threads.isCurrentThreadCpuTimeSupported() && threads.isThreadCpuTimeEnabled();
            } catch (UnsupportedOperationException e) {
                return false;
            }
        }

        /** CPU and user time of the current thread, and the time since the JVM started. */
        @Override
        public void readThreadTimes(ThreadTimesListener listener) {
            long cpu = 0L;
            long user = 0L;
            if (cpuTimeSupported()) {
                cpu = threads.getCurrentThreadCpuTime();
                user = threads.getCurrentThreadUserTime();
            }
            // Uptime is in milliseconds, while the CPU and user times are in nanoseconds.
            listener.onThreadTimes(cpu, user, ManagementFactory.getRuntimeMXBean().getUptime());
        }

        @Override
        public void captureBlockWait(long threadId, TimedSample sample) {
            ThreadInfo info = threads.getThreadInfo(threadId);
            // getThreadInfo gives null for a thread that is dead or does not exist, so the sample
            // is left untouched. Blocked and waited times are -1 when contention monitoring is
            // off, hence the clamp to 0.
            if (info != null) {
                sample.setTimes(0L, Math.max(0L, info.getBlockedTime()), Math.max(0L, info.getWaitedTime()));
            }
        }

        @Override
        public void captureBlockWaitCpu(long threadId, TimedSample sample) {
            ThreadInfo info = threads.getThreadInfo(threadId);
            if (info != null) {
                long cpu = 0L;
                try {
                    if (threads.isThreadCpuTimeSupported() && threads.isThreadCpuTimeEnabled()) {
                        // Clamped because getThreadCpuTime returns -1 for a thread that is not
                        // alive.
                        cpu = Math.max(0L, threads.getThreadCpuTime(threadId));
                    }
                } catch (UnsupportedOperationException e) {
                    cpu = 0L;
                }
                sample.setTimes(cpu, Math.max(0L, info.getBlockedTime()), Math.max(0L, info.getWaitedTime()));
            }
        }
    }
}
