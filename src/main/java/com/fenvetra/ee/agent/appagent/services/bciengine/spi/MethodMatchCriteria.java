package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule on the named methods of a named class.
 */
public class MethodMatchCriteria extends TypeMatchRule {
    public MethodMatchCriteria(StringMatchSpec classMatch) {
        super(MATCH_CLASS_NAME, classMatch, null);
    }

    public MethodMatchCriteria(String className) {
        super(MATCH_CLASS_NAME, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public MethodMatchCriteria(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_CLASS_NAME, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public MethodMatchCriteria(String className, Object methodMatch) {
        super(MATCH_CLASS_NAME, className, methodMatch);
    }
}
