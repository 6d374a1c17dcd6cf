package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * A monitor that instruments the application according to a state it follows (for example the
 * heap counting state): once initialized with the BCI engine it refreshes its state, and whenever
 * its instrumentation must change it replaces the probe it registered by the one it builds now.
 */
public abstract class AbstractMonitorBase {

    protected final AgentContext agentContext;
    private BciEngineRegistrar registrar;

    protected AbstractMonitorBase(AgentContext agentContext) {
        this.agentContext = agentContext;
    }

    public void initialize(InstrumentationContext instrumentationContext) {
        this.registrar = new BciEngineRegistrar(getLogger(), instrumentationContext);
        refreshState();
    }

    /** Brings the monitor to the state it follows. */
    protected abstract void refreshState();

    /** The names of the interceptors this monitor's instrumentation uses. */
    protected abstract String[] getInterceptorNames();

    /** The probe of the monitor's current state, or null when nothing is to be instrumented. */
    protected abstract BciProbeHandle buildInstrumentation();

    protected abstract Logger getLogger();

    /** Whether the monitor's state asks for instrumentation. */
    protected abstract boolean isActive();

    /** Whether the agent's instrumentation is switched off, so the monitor must not instrument. */
    protected boolean isDisabled() {
        return agentContext != null && !agentContext.isInstrumentationEnabled();
    }

    /** Replaces the registered probe by the one of the current state. */
    protected void refreshInstrumentation() {
        BciEngineRegistrar current = registrar;
        if (current == null) {
            return;
        }
        try {
            current.begin();
            BciProbeHandle probe = buildInstrumentation();
            if (probe != null) {
                current.addProbe(probe);
            }
            current.commit();
        } catch (InstrumentationException ex) {
            ex.log(getLogger(), getClass().getSimpleName());
        }
    }
}
