package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;

/**
 * A set of instrumentation rules built from configuration properties: the subclass names the
 * properties it reads, takes their values (true when its rules change) and builds its rule set.
 * Once instrumented, the set is registered with the BCI engine, and registered anew on each change
 * of its properties, until stopped. Nothing is registered while the agent is disabled.
 */
public abstract class AbstractRuleSetProvider implements ServicePropertyListener {
    protected final Logger logger;
    private final AgentContext2 context;
    private InstrumentationContext instrumentationContext;
    private ClassInstrumenter instrumenter;

    protected AbstractRuleSetProvider(Logger logger, AgentContext2 context) {
        this.logger = logger;
        this.context = context;
    }

    /** Listens to the properties the rules are built from. */
    public void initialize(IConfigManager configManager) {
        configManager.registerConfigPropertyChangeListener(getClass().getName(), getPropertyNames(), this);
    }

    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {
        if (applyConfigValue(propertyName, value) && isActive()) {
            applyRules();
        }
    }

    /** Registers the rule set with the engine of the given context. */
    public synchronized void instrument(InstrumentationContext instrumentationContext) {
        this.instrumentationContext = instrumentationContext;
        applyRules();
    }

    /** Whether the rules are registered with an engine. */
    public boolean isActive() {
        return instrumentationContext != null && (context == null || !context.isDisabled());
    }

    /** Builds the rule set anew and registers it in place of the previous one. */
    public synchronized void applyRules() {
        if (!isActive()) {
            return;
        }
        if (instrumenter != null) {
            instrumenter.stop();
        }
        instrumenter = new ClassInstrumenter(logger, instrumentationContext, createRuleSet());
        instrumenter.start();
    }

    /** Takes the rule set off the engine. */
    public synchronized void stop() {
        if (instrumenter != null) {
            instrumenter.stop();
            instrumenter = null;
        }
        instrumentationContext = null;
    }

    /** Takes the value of one of the properties; true when the rules change. */
    protected abstract boolean applyConfigValue(String key, String value);

    protected abstract TransactionDefinitionSet createRuleSet();

    /** The properties the rules are built from. */
    public abstract Collection<String> getPropertyNames();
}
