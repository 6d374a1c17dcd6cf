package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A registered probe as seen from the interceptors.
 */
public interface BciInterceptorHandle {
    BciPoint getBciPoint();
}
