package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * What a probe applies to: a class rule, bound to the class matcher of its rule set.
 */
public interface ProbeTarget extends Cloneable {
    ClassMatcher getClassMatcher();

    void setClassMatcher(ClassMatcher classMatcher);

    Object clone() throws CloneNotSupportedException;
}
