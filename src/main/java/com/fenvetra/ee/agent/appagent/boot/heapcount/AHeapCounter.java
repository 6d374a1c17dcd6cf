package com.fenvetra.ee.agent.appagent.boot.heapcount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Counts the object allocations of each thread. The instrumented allocation sites call
 * {@link #countAllocation(String)}; the transaction monitor reads the count of the current thread
 * at the start and end of a transaction or exit call. The counter is replaced as a whole when the
 * heap counting configuration changes (see {@link #reset}).
 */
public class AHeapCounter {
    /** How allocations are counted. */
    public enum Mode {
        /** Not counting. */
        OFF,
        /** Counting all allocations of a thread. */
        FAST,
        /** Counting all allocations, and per class prefix for the configured prefixes. */
        SLOW,
        /** Counting all allocations and handing them to the registered tracer. */
        TRACE
    }

    /** The number of allocations of classes with one prefix. */
    public static final class AllocationCountByClassPrefix {
        private final String prefix;
        private final long count;

        public AllocationCountByClassPrefix(String prefix, long count) {
            this.prefix = prefix;
            this.count = count;
        }

        public String getPrefix() {
            return prefix;
        }

        public long getCount() {
            return count;
        }

        @Override
        public String toString() {
            return prefix + '=' + count;
        }
    }

    /** The counter in use. */
    public static volatile AHeapCounter currentHeapCounter = new AHeapCounter(Mode.OFF, null, false);

    private static volatile IBootHeapAllocationTracer allocationTracer;

    private final Mode mode;
    private final String[] prefixes;
    private final boolean countAllocationsInInterceptors;
    private final ThreadLocal<long[]> counts;

    AHeapCounter(Mode mode, Collection<String> prefixes, boolean countAllocationsInInterceptors) {
        this.mode = mode;
        this.prefixes = prefixes == null ? new String[0] : prefixes.toArray(new String[0]);
        this.countAllocationsInInterceptors = countAllocationsInInterceptors;
        final int slots = this.prefixes.length + 1;
        this.counts = new ThreadLocal<long[]>() {
            @Override
            protected long[] initialValue() {
                return new long[slots];
            }
        };
    }

    /** Replaces the counter with one counting in the given mode and for the given class prefixes. */
    public static void reset(Mode mode, Collection<String> matchPatterns, boolean countAllocationsInInterceptors) {
        currentHeapCounter = new AHeapCounter(mode, matchPatterns, countAllocationsInInterceptors);
    }

    public static void registerAllocationTracer(IBootHeapAllocationTracer tracer) {
        allocationTracer = tracer;
    }

    public static void deregisterAllocationTracer(IBootHeapAllocationTracer tracer) {
        if (allocationTracer == tracer) {
            allocationTracer = null;
        }
    }

    public static IBootHeapAllocationTracer getAllocationTracer() {
        return allocationTracer;
    }

    public Mode getCurrentMode() {
        return mode;
    }

    public boolean isEnabled() {
        return mode != Mode.OFF;
    }

    public boolean isCountAllocationsInInterceptors() {
        return countAllocationsInInterceptors;
    }

    /** Counts one allocation of an object of the named class on the current thread. */
    public void countAllocation(String className) {
        if (mode == Mode.OFF) {
            return;
        }
        long[] c = counts.get();
        c[0]++;
        if (mode == Mode.SLOW && className != null) {
            for (int i = 0; i < prefixes.length; i++) {
                if (className.startsWith(prefixes[i])) {
                    c[i + 1]++;
                }
            }
        }
    }

    /** The number of allocations counted on the current thread. */
    public long getForCurrentThread() {
        return counts.get()[0];
    }

    /** The allocations counted on the current thread per configured class prefix (those with any). */
    public AllocationCountByClassPrefix[] getAllAllocationCountsForCurrentThread() {
        long[] c = counts.get();
        List<AllocationCountByClassPrefix> result = new ArrayList<AllocationCountByClassPrefix>();
        for (int i = 0; i < prefixes.length; i++) {
            if (c[i + 1] > 0) {
                result.add(new AllocationCountByClassPrefix(prefixes[i], c[i + 1]));
            }
        }
        return result.toArray(new AllocationCountByClassPrefix[0]);
    }
}
