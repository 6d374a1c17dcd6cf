package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Applies a {@link TransactionDefinitionSet} to the BCI engine (start / install) and takes it
 * off again (stop); the affected loaded classes are re-instrumented.
 */
public class ClassInstrumenter {
    private final Logger logger;
    private final TransactionDefinitionSet rules;
    private final BciEngineRegistrar registrar;
    private volatile boolean installed;

    public ClassInstrumenter(Logger logger, InstrumentationContext context, TransactionDefinitionSet rules) {
        this.logger = logger;
        this.rules = rules;
        this.registrar = new BciEngineRegistrar(logger, context);
    }

    /** Registers the set's probes and re-instruments the classes they cover. */
    public synchronized void start() {
        try {
            registrar.begin();
            for (BciProbeHandle handle : rules.getRules()) {
                registrar.addProbe(handle);
            }
            registrar.commit();
            installed = true;
        } catch (InstrumentationException e) {
            e.log(logger, rules.getName());
        }
    }

    public void install() {
        start();
    }

    /** Removes the set's probes again. */
    public synchronized void stop() {
        try {
            registrar.begin();
            registrar.commit();
            installed = false;
        } catch (InstrumentationException e) {
            e.log(logger, rules.getName());
        }
    }

    public TransactionDefinitionSet getRules() {
        return rules;
    }
}
