package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Told about each method a probe instruments.
 */
public interface MethodInstrumentationListener {
    void recordEvent(BciProbeHandle probe, String className, MethodLocation method, int probeId);
}
