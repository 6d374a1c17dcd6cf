/*
 * Supplies WebServiceMatcher instances for dependency injection, building each one from a
 * JaxRsNamingScheme fetched from the provider when get is called.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebServiceMatcherFactory
        implements Factory<WebServiceMatcher> {
    private final Provider<JaxRsNamingScheme> requestNamerProvider;

    public WebServiceMatcherFactory(Provider<JaxRsNamingScheme> paramProvider) {
        // This check runs only when assertions are enabled.
        assert (paramProvider != null);
        this.requestNamerProvider = paramProvider;
    }

    @Override
    public WebServiceMatcher get() {
        return new WebServiceMatcher(this.requestNamerProvider.get());
    }

    public static Factory<WebServiceMatcher> create(
            Provider<JaxRsNamingScheme> paramProvider) {
        return new WebServiceMatcherFactory(paramProvider);
    }
}
