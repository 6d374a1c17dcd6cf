package com.fenvetra.ee.agent.commonservices;

/**
 * Turns a time of this machine's clock into the controller's time, by the offset between the two
 * clocks found at the last synchronisation.
 */
public interface TimeOffsetSource {
    long adjust(long localTimeMillis);
}
