package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Decides whether a method (name and JVM descriptor) is covered by a rule.
 */
public interface MethodMatcher {
    boolean matches(String methodName, String descriptor);
}
