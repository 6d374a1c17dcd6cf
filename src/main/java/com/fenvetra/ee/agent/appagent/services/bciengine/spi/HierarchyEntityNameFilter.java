/*
 * Entity filter that accepts a class when its direct super class or any interface it directly
 * lists satisfies the spec. The class's own name and more distant ancestors are not checked, and a
 * null super class is skipped.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Accepts the classes whose direct super class or one of whose interfaces matches.
 */
public class HierarchyEntityNameFilter extends EntityFilter {
    private final StringMatchSpec classNameSpec;

    public HierarchyEntityNameFilter(StringMatchSpec classNameSpec) {
        this.classNameSpec = classNameSpec;
    }

    @Override
    public boolean accept(ClassDescriptor descriptor) {
        if (descriptor.getSuperClassName() != null
                && MatchHelper.matchesClassName(classNameSpec, descriptor.getSuperClassName())) {
            return true;
        }
        for (String iface : descriptor.getInterfaceNames()) {
            if (MatchHelper.matchesClassName(classNameSpec, iface)) {
                return true;
            }
        }
        return false;
    }
}
