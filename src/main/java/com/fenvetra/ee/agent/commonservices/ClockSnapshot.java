package com.fenvetra.ee.agent.commonservices;

/**
 * The offset between this machine's clock and the controller's at one moment: whether a
 * correction applies, its direction and its size in milliseconds. The controller time of a local
 * time t is t + offset when {@code forward}, t - offset otherwise.
 */
public final class ClockSnapshot {

    public final boolean adjusted;
    public final boolean forward;
    public final long offset;

    public ClockSnapshot(boolean adjusted, boolean forward, long offset) {
        this.adjusted = adjusted;
        this.forward = forward;
        this.offset = offset;
    }
}
