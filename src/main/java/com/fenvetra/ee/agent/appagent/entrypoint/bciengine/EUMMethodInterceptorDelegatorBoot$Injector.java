package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * Writes the end-user-monitoring header and footer into a response.
 */
public interface EUMMethodInterceptorDelegatorBoot$Injector {
    void injectHeader(Object requestCarrier, byte[] nameBytes, String headerName, Object delegate);

    void injectFooter(Object responseCarrier, byte[] nameBytes, String headerName, Object delegate);
}
