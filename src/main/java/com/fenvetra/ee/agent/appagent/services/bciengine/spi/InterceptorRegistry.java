package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Lookup of registered probes by id, for the interceptors.
 */
public interface InterceptorRegistry {
    /** @return the probes under the id; an entry without handles if none */
    ProbeEntry getEntry(int id);

    ProbeEntry lookup(int id);

    ProbeEntry get(int id);

    ProbeEntry getInterceptor(int id);

    ProbeEntry getRule(int id);

    /** @return the probe with the id, or null */
    BciProbeHandle getProbeHandle(int id);
}
