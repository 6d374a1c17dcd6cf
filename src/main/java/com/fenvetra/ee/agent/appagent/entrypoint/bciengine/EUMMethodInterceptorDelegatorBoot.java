/*
 * Keeps one injector in a static field that bindInjector sets and forwards the header and footer
 * calls of instrumented response code to it. A call does nothing while no injector is bound or the
 * shared disabled check holds, and any Throwable the injector throws goes to the shared failure
 * report instead of the application.
 */
package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * Holds the bound end-user-monitoring injector and calls it from instrumented response code.
 */
public class EUMMethodInterceptorDelegatorBoot {
    private static volatile EUMMethodInterceptorDelegatorBoot$Injector injector;

    public static void bindInjector(EUMMethodInterceptorDelegatorBoot$Injector bound) {
        injector = bound;
    }

    public static void injectHeader(Object requestCarrier, byte[] nameBytes, String headerName, Object delegate) {
        // Read once, so a concurrent rebind cannot swap the injector between the null check and
        // the call.
        EUMMethodInterceptorDelegatorBoot$Injector i = injector;
        if (i != null && !BaseMethodInterceptorDelegatorBoot.isDisabled()) {
            try {
                i.injectHeader(requestCarrier, nameBytes, headerName, delegate);
            } catch (Throwable t) {
                BaseMethodInterceptorDelegatorBoot.reportFailure(t);
            }
        }
    }

    public static void injectFooter(Object responseCarrier, byte[] nameBytes, String headerName, Object delegate) {
        EUMMethodInterceptorDelegatorBoot$Injector i = injector;
        if (i != null && !BaseMethodInterceptorDelegatorBoot.isDisabled()) {
            try {
                i.injectFooter(responseCarrier, nameBytes, headerName, delegate);
            } catch (Throwable t) {
                BaseMethodInterceptorDelegatorBoot.reportFailure(t);
            }
        }
    }
}
