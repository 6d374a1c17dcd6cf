package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule on the classes carrying a matching class annotation.
 */
public class NestedRule extends TypeMatchRule {
    public NestedRule(StringMatchSpec classMatch) {
        super(MATCH_ANNOTATION, classMatch, null);
    }

    public NestedRule(String className) {
        super(MATCH_ANNOTATION, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public NestedRule(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_ANNOTATION, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public NestedRule(String className, Object methodMatch) {
        super(MATCH_ANNOTATION, className, methodMatch);
    }
}
