package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Entry of the class match registry: a class name match that makes the engine
 * look at (or, removed, stop looking at) the classes it names.
 */
public class MatchRule {
    private final StringMatchSpec classSpec;

    public MatchRule(StringMatchSpec classSpec) {
        this.classSpec = classSpec;
    }

    public StringMatchSpec getClassSpec() {
        return classSpec;
    }

    public boolean matches(String className) {
        return MatchHelper.matchesClassName(classSpec, className);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MatchRule && classSpec.equals(((MatchRule) o).classSpec);
    }

    @Override
    public int hashCode() {
        return classSpec.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(classSpec);
    }
}
