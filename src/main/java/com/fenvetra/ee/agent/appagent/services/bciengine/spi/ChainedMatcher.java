package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule chaining a class name match with a method matcher.
 */
public class ChainedMatcher extends TypeMatchRule {
    public ChainedMatcher(StringMatchSpec classMatch) {
        super(MATCH_CLASS_NAME, classMatch, null);
    }

    public ChainedMatcher(String className) {
        super(MATCH_CLASS_NAME, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ChainedMatcher(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_CLASS_NAME, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ChainedMatcher(String className, Object methodMatch) {
        super(MATCH_CLASS_NAME, className, methodMatch);
    }
}
