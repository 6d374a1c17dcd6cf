package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Marker for the objects a probe carries to its interceptor (the point's configuration).
 */
public interface BciPoint {
}
