/*
 * Holds five long time totals (wait, execution, idle, CPU and blocking) that callers either set
 * directly or grow through add and increment, keyed by a PerformanceState. getTime reads the
 * totals by state, and each of add and getTime maps a given state to the same field. equals and
 * hashCode cover all five totals. toString builds its text from the STRINGS table, which the
 * static block fills once when the class loads, plus a suffix read from a system property on every
 * call.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.PerformanceState;

public class PerformanceCounters {

    private long waitTime;
    private long executionTime;
    private long idleTime;
    private long cpuTime;
    private long blockingTime;

    /**
     * Filled once by the static initializer, and toString reads entries 0 through 5, so the array
     * must keep six entries in the order toString expects.
     */
    private static final String[] STRINGS;

    // Decodes the XOR-masked string constants.
    static {
        String[] encoded = {"", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                // The mask repeats every five character positions; for example, position 7 uses 7
                // % 5 = 2 and so gets mask 100. XOR with the same mask is its own inverse, so
                // applying a mask twice gives back the starting char.
                switch (pos % 5) {
                    case 0:
                        mask = 24;
                        break;
                    case 1:
                        mask = 26;
                        break;
                    case 2:
                        mask = 100;
                        break;
                    case 3:
                        mask = 60;
                        break;
                    default:
                        mask = 24;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            // intern returns the canonical shared instance for each result, so equal strings point
            // to one object.
            decoded[index] = new String(chars).intern();
        }
        STRINGS = decoded;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(long cpuTime) {
        this.cpuTime = cpuTime;
    }

    public long getBlockingTime() {
        return blockingTime;
    }

    public void setBlockingTime(long blockingTime) {
        this.blockingTime = blockingTime;
    }

    public PerformanceCounters() {
    }

    /**
     * cpuTime and blockingTime are not taken here and stay at zero.
     */
    public PerformanceCounters(long waitTime, long executionTime, long idleTime) {
        this.waitTime = waitTime;
        this.executionTime = executionTime;
        this.idleTime = idleTime;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public long getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(long executionTime) {
        this.executionTime = executionTime;
    }

    public long getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(long idleTime) {
        this.idleTime = idleTime;
    }

    /**
     * Implemented as add with 1, so any state that add ignores is ignored here too.
     */
    public void increment(PerformanceState state) {
        add(state, 1L);
    }

    /**
     * Adds value to the field that state selects. A negative value lowers the total, and long
     * addition wraps on overflow without an error. A null state throws NullPointerException at the
     * enum switch.
     */
    public void add(PerformanceState state, long value) {
        switch (state) {
            case EXECUTION:
                this.executionTime += value;
                break;
            case WAIT:
                this.waitTime += value;
                break;
            case IDLE:
                this.idleTime += value;
                break;
            case CPU:
                this.cpuTime += value;
                break;
            case BLOCKING:
                this.blockingTime += value;
                break;
            // Any state outside the five named cases leaves every total unchanged.
            default: // ignore
                break;
        }
    }

    public long getTime(PerformanceState state) {
        switch (state) {
            case EXECUTION:
                return this.executionTime;
            case WAIT:
                return this.waitTime;
            case IDLE:
                return this.idleTime;
            case CPU:
                return this.cpuTime;
            case BLOCKING:
                return this.blockingTime;
            default:
                // -1 marks a state outside the five cases handled above.
                return -1;
        }
    }

    @Override
    public int hashCode() {
        // Folds the totals in a fixed order, starting from 17 and multiplying by 37 at each step.
        // With all five totals at zero the result is 17 * 37^5 = 1,178,847,269. The cast to int
        // keeps the low 32 bits.
        long result = 17;
        result = 37 * result + this.waitTime;
        result = 37 * result + this.executionTime;
        result = 37 * result + this.idleTime;
        result = 37 * result + this.cpuTime;
        result = 37 * result + this.blockingTime;

        return (int) result;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // PerformanceCounters.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        PerformanceCounters perfCount = (PerformanceCounters) obj;

        return this.waitTime == perfCount.getWaitTime()
                && this.executionTime == perfCount.getExecutionTime()
                && this.idleTime == perfCount.getIdleTime()
                && this.blockingTime == perfCount.getBlockingTime()
                && this.cpuTime == perfCount.getCpuTime();
    }

    @Override
    public String toString() {
        // Read on every call. If the property is unset, getProperty returns null and the
        // concatenation appends the text "null" to each pattern.
        String propertyValue = System.getProperty(STRINGS[3]);
        StringBuilder sb = new StringBuilder();
        // Pieces are appended in the order wait, execution, idle, blocking, CPU, using STRINGS
        // entries 0, 4, 5, 1 and 2. Each total is passed to String.format already converted to a
        // string.
        sb.append(String.format(STRINGS[0] + propertyValue, Long.toString(this.waitTime)));
        sb.append(String.format(STRINGS[4] + propertyValue, Long.toString(this.executionTime)));
        sb.append(String.format(STRINGS[5] + propertyValue, Long.toString(this.idleTime)));
        sb.append(String.format(STRINGS[1] + propertyValue, Long.toString(this.blockingTime)));
        sb.append(String.format(STRINGS[2] + propertyValue, Long.toString(this.cpuTime)));

        return sb.toString();
    }

}
