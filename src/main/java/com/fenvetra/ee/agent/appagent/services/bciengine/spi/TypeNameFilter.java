/*
 * Type filter that accepts a class when its descriptor's class name matches the spec, tried in
 * dotted form and then as given. A null spec accepts every class.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Accepts the classes whose own name matches.
 */
public class TypeNameFilter extends TypeFilter {
    private final StringMatchSpec classNameSpec;

    public TypeNameFilter(StringMatchSpec classNameSpec) {
        this.classNameSpec = classNameSpec;
    }

    @Override
    public boolean accept(ClassDescriptor descriptor) {
        return MatchHelper.matchesClassName(classNameSpec, descriptor.getClassName());
    }
}
