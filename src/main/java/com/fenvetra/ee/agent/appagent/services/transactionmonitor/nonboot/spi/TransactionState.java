package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * The state of a running transaction that decides whether its thread times (elapsed, CPU, block and
 * wait time) are measured: whether measuring is off for it, whether CPU times were asked for, and the
 * tracking configuration (diagnostic session) it runs under, unless tracking is suppressed.
 */
public interface TransactionState {

    boolean isDisabled();

    boolean isCpuTrackingRequested();

    /** The tracking configuration the transaction runs under, or null. */
    Object getTrackingConfig();

    boolean isTrackingSuppressed();
}
