package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule on the classes implementing a matching interface.
 */
public class ClassInterceptorSpec extends TypeMatchRule {
    public ClassInterceptorSpec(StringMatchSpec classMatch) {
        super(MATCH_INTERFACE, classMatch, null);
    }

    public ClassInterceptorSpec(String className) {
        super(MATCH_INTERFACE, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassInterceptorSpec(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_INTERFACE, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassInterceptorSpec(String className, Object methodMatch) {
        super(MATCH_INTERFACE, className, methodMatch);
    }
}
