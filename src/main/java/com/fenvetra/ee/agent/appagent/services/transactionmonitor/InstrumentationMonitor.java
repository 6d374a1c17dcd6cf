package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import java.lang.instrument.Instrumentation;

/**
 * Holds the JVM's {@link Instrumentation} that the agent monitors classes through, for the
 * services that hand it on (the multi-agent manager gives its agents a proxy over it).
 * The kernel sets it when it starts with an instrumentation.
 */
public class InstrumentationMonitor {

    private static final InstrumentationMonitor INSTANCE = new InstrumentationMonitor();

    private volatile Instrumentation handler;

    public static InstrumentationMonitor getInstance() {
        return INSTANCE;
    }

    /** @return the JVM's instrumentation, or null where the agent runs without one (as in the proxy) */
    public Instrumentation getHandler() {
        return handler;
    }

    public void setHandler(Instrumentation handler) {
        this.handler = handler;
    }
}
