/*
 * A Dagger factory that builds a new ErrorHandlerFactory on every get(), taking the ErrorReporter
 * from the provider at that call rather than at construction.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerFactoryProvider implements Factory<ErrorHandlerFactory> {
    private final Provider<ErrorReporter> reporterProvider;

    public ErrorHandlerFactoryProvider(Provider<ErrorReporter> reporterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails at the
        // first get().
        assert reporterProvider != null;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public ErrorHandlerFactory get() {
        return new ErrorHandlerFactory(reporterProvider.get());
    }

    public static Factory<ErrorHandlerFactory> create(Provider<ErrorReporter> reporterProvider) {
        return new ErrorHandlerFactoryProvider(reporterProvider);
    }
}
