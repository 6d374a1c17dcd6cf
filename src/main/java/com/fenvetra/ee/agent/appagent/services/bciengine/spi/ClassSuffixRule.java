package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * POJO rule on the classes whose name ends with the match.
 */
public class ClassSuffixRule extends TypeMatchRule {
    public ClassSuffixRule(StringMatchSpec classMatch) {
        super(MATCH_CLASS_NAME, classMatch, null);
    }

    public ClassSuffixRule(String className) {
        super(MATCH_CLASS_NAME, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassSuffixRule(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_CLASS_NAME, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassSuffixRule(String className, Object methodMatch) {
        super(MATCH_CLASS_NAME, className, methodMatch);
    }
}
