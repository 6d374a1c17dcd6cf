package com.fenvetra.classpath.util;

/** The last sizes (with their time) measured for a monitored entry, up to a fixed count, and their maximum. */
public class SizeSeries {
    private final String name;
    private final long[] times;
    private final long[] values;
    private int next;
    private int count;

    public SizeSeries(String name, int capacity) {
        this.name = name;
        this.times = new long[Math.max(1, capacity)];
        this.values = new long[Math.max(1, capacity)];
    }

    public String getName() {
        return name;
    }

    public synchronized void add(long time, long value) {
        times[next] = time;
        values[next] = value;
        next = (next + 1) % values.length;
        if (count < values.length) {
            count++;
        }
    }

    /** The largest size kept, or 0. */
    public synchronized long getMaximum() {
        long max = 0L;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, values[i]);
        }
        return max;
    }
}
