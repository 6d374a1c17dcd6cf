package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootConfig;

/**
 * The services of the running transaction monitor that instrumentation code reaches without being handed
 * the monitor. Each service is set by the part that creates it; until then it is null.
 */
public class TransactionMonitorServices {
    private static final TransactionMonitorServices INSTANCE = new TransactionMonitorServices();

    private volatile NonBootConfig nonBootConfig;

    protected TransactionMonitorServices() {
    }

    public static TransactionMonitorServices getInstance() {
        return INSTANCE;
    }

    /** The monitor's post-boot settings, or null before they are set. */
    public NonBootConfig getNonBootConfig() {
        return this.nonBootConfig;
    }
}
