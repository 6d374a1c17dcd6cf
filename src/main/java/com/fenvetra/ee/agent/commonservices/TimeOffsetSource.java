package com.fenvetra.ee.agent.commonservices;

/**
 * Turns a time of this machine's clock into the controller's time, by the offset between the two
 * clocks found at the last synchronisation.
 */
public interface TimeOffsetSource {
    long adjust(long localTimeMillis);

    /** The current offset between the two clocks, as {@link #adjust} applies it now. */
    default ClockSnapshot getSnapshot() {
        long now = System.currentTimeMillis();
        long diff = adjust(now) - now;
        return new ClockSnapshot(diff != 0L, diff > 0L, Math.abs(diff));
    }
}
