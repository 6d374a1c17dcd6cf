package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Builds method matchers from string matches on the method name.
 */
public final class StringMethodMatchers {
    private StringMethodMatchers() {
    }

    public static MethodMatcher fromStringMatch(StringMatchSpec spec) {
        return new MethodNameMatcher(spec);
    }
}
