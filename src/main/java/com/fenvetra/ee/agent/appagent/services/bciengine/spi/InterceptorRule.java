package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * The method part of a rule built by {@link InterceptorRules}.
 */
public interface InterceptorRule {
    InterceptorSpec getSpec();
}
