package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * POJO rule on the classes whose name contains the match.
 */
public class ClassContainsRule extends TypeMatchRule {
    public ClassContainsRule(StringMatchSpec classMatch) {
        super(MATCH_CLASS_NAME, classMatch, null);
    }

    public ClassContainsRule(String className) {
        super(MATCH_CLASS_NAME, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassContainsRule(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_CLASS_NAME, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassContainsRule(String className, Object methodMatch) {
        super(MATCH_CLASS_NAME, className, methodMatch);
    }
}
