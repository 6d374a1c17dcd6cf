/*
 * Adds no fields or logic. Each constructor forwards its logger, instrumentation context and, in
 * the second form, the deferred flag unchanged to the registrar superclass.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * A {@link BciEngineRegistrar} under the name its users give it.
 */
public class RuleAggregator extends BciEngineRegistrar {
    public RuleAggregator(Logger logger, InstrumentationContext context) {
        super(logger, context);
    }

    public RuleAggregator(Logger logger, InstrumentationContext context, boolean deferred) {
        super(logger, context, deferred);
    }
}
