package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * POJO rule on the classes whose name starts with the match.
 */
public class ClassPrefixRule extends TypeMatchRule {
    public ClassPrefixRule(StringMatchSpec classMatch) {
        super(MATCH_CLASS_NAME, classMatch, null);
    }

    public ClassPrefixRule(String className) {
        super(MATCH_CLASS_NAME, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassPrefixRule(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_CLASS_NAME, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassPrefixRule(String className, Object methodMatch) {
        super(MATCH_CLASS_NAME, className, methodMatch);
    }
}
