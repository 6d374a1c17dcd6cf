package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * A class rule whose class part is a single string match (on the class name, super class,
 * interface or annotation, as the subclass fixes).
 */
public class TypeMatchRule extends ClassMatchRule {
    protected TypeMatchRule(int matchKind, Object classMatch, Object methodMatch) {
        super(matchKind, classMatch, methodMatch);
    }
}
