/*
 * Turns a parsed signature into a method matcher. The matcher compares the method name and, when a
 * descriptor is given, the parameter class names in order.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.List;

/**
 * Builds method matchers from method signatures (name and parameter types).
 */
public final class SignatureMethodMatchers {
    private SignatureMethodMatchers() {
    }

    public static MethodMatcher fromSignature(final MethodSignatureSpec spec) {
        return new MethodMatcher() {
            public boolean matches(String methodName, String descriptor) {
                if (!spec.getMethodName().equals(methodName)) {
                    return false;
                }
                // A null descriptor matches on the name alone, so every overload passes.
                if (descriptor == null) {
                    return true;
                }
                List<String> expected = spec.getParameterTypes();
                String[] actual = Descriptors.parameterClassNames(descriptor);
                // The counts must agree before the element loop. For example,
                // name(java.lang.String, int) matches only if Descriptors returns exactly two
                // names equal to those strings, in that order.
                if (actual.length != expected.size()) {
                    return false;
                }
                for (int i = 0; i < actual.length; i++) {
                    if (!actual[i].equals(expected.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        };
    }
}
