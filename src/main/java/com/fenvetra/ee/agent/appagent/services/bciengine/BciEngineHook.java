package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * The switch of the engine's instrumentation that an agent adapter turns on or off (see the
 * adapters' applyBciFlag): {@link BciClassTransformer} leaves classes alone while it is off.
 */
public interface BciEngineHook {

    void setEnabled(boolean enabled);
}
