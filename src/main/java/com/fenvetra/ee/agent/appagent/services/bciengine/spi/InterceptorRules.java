/*
 * Wraps an InterceptorSpec in an anonymous InterceptorRule whose getSpec returns that same
 * instance, which ClassMatcherSpec later unwraps.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Creates {@link InterceptorRule}s.
 */
public final class InterceptorRules {
    private InterceptorRules() {
    }

    public static InterceptorRule create(final InterceptorSpec spec) {
        return new InterceptorRule() {
            public InterceptorSpec getSpec() {
                return spec;
            }
        };
    }
}
