/*
 * Adds no behaviour: both constructors pass straight to BciEngineRegistrar, so change sets,
 * commits and the deferred flag work exactly as they do there.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * A {@link BciEngineRegistrar} under the name its users give it.
 */
public class InstrumentationTransaction extends BciEngineRegistrar {
    public InstrumentationTransaction(Logger logger, InstrumentationContext context) {
        super(logger, context);
    }

    public InstrumentationTransaction(Logger logger, InstrumentationContext context, boolean deferred) {
        super(logger, context, deferred);
    }
}
