package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule on the classes whose direct super class matches.
 */
public class InterceptorSpecWrapper extends TypeMatchRule {
    public InterceptorSpecWrapper(StringMatchSpec classMatch) {
        super(MATCH_SUPER_CLASS, classMatch, null);
    }

    public InterceptorSpecWrapper(String className) {
        super(MATCH_SUPER_CLASS, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public InterceptorSpecWrapper(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_SUPER_CLASS, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public InterceptorSpecWrapper(String className, Object methodMatch) {
        super(MATCH_SUPER_CLASS, className, methodMatch);
    }
}
