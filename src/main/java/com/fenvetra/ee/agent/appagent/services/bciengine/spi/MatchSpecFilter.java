/*
 * Filters classes by name: accept hands the descriptor's class name to
 * MatchHelper.matchesClassName, so a null spec accepts every class, and the package argument is
 * never consulted.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Accepts the classes whose name matches a string match.
 */
public class MatchSpecFilter {
    protected final StringMatchSpec classSpec;

    public MatchSpecFilter(StringMatchSpec classSpec) {
        this.classSpec = classSpec;
    }

    public boolean accept(PackageInfo pkg, ClassDescriptor descriptor) {
        return MatchHelper.matchesClassName(classSpec, descriptor.getClassName());
    }

    public StringMatchSpec getClassSpec() {
        return classSpec;
    }
}
