package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * The BCI engine as the services that take it under this name see it.
 */
public interface BciEngineService extends InstrumentationContext {
}
