package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Rule on the classes carrying a matching class annotation.
 */
public class ClassAnnotationMatchRule extends TypeMatchRule {
    public ClassAnnotationMatchRule(StringMatchSpec classMatch) {
        super(MATCH_ANNOTATION, classMatch, null);
    }

    public ClassAnnotationMatchRule(String className) {
        super(MATCH_ANNOTATION, className, null);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassAnnotationMatchRule(StringMatchSpec classMatch, Object methodMatch) {
        super(MATCH_ANNOTATION, classMatch, methodMatch);
    }

    /** @param methodMatch see {@link ClassMatchRule#ClassMatchRule(int, Object, Object)} */
    public ClassAnnotationMatchRule(String className, Object methodMatch) {
        super(MATCH_ANNOTATION, className, methodMatch);
    }
}
