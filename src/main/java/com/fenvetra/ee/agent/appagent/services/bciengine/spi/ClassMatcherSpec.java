package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.ArrayList;
import java.util.List;

/**
 * The method specs of a rule, built from interceptor rules.
 */
public class ClassMatcherSpec {
    private final List<InterceptorSpec> specs = new ArrayList<InterceptorSpec>();

    public ClassMatcherSpec(InterceptorRule rule) {
        specs.add(rule.getSpec());
    }

    public List<InterceptorSpec> getSpecs() {
        return specs;
    }
}
