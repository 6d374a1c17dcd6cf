package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule on the classes implementing a matching interface.
 */
public class InterceptorSpecWrapper extends TypeMatchRule {
    public InterceptorSpecWrapper(StringMatchSpec classMatch) {
        super(MATCH_INTERFACE, classMatch, null);
    }

    public InterceptorSpecWrapper(String className) {
        super(MATCH_INTERFACE, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public InterceptorSpecWrapper(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_INTERFACE, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public InterceptorSpecWrapper(String className, Object methodMatch) {
        super(MATCH_INTERFACE, className, methodMatch);
    }
}
