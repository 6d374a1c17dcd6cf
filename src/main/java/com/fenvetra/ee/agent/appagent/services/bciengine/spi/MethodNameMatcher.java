/*
 * Matches a method by its name alone, either against a string match or against a fixed set of
 * names. The descriptor is ignored, so every overload of a matched name is covered.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Matches methods by name, against a string match or a set of names.
 */
public class MethodNameMatcher implements MethodMatcher {
    private final StringMatchSpec nameSpec;
    private final Set<String> names;

    public MethodNameMatcher(StringMatchSpec nameSpec) {
        this.nameSpec = nameSpec;
        this.names = null;
    }

    public MethodNameMatcher(Set<String> names) {
        this.nameSpec = null;
        // The caller's set is copied, so later changes to it do not change what this matcher
        // accepts.
        this.names = new HashSet<String>(names);
    }

    public boolean matches(String methodName, String descriptor) {
        if (names != null) {
            return names.contains(methodName);
        }
        // With neither a set nor a spec, which happens when a null spec is passed in, every name
        // matches.
        return nameSpec == null || nameSpec.matchString(methodName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MethodNameMatcher)) {
            return false;
        }
        MethodNameMatcher that = (MethodNameMatcher) o;
        return (nameSpec == null ? that.nameSpec == null : nameSpec.equals(that.nameSpec))
                && (names == null ? that.names == null : names.equals(that.names));
    }

    @Override
    public int hashCode() {
        return nameSpec != null ? nameSpec.hashCode() : (names != null ? names.hashCode() : 0);
    }
}
