/*
 * Narrows the base method filter to the methods whose declaring class name matches the owner spec.
 * A method must pass both checks, so abstract, native, synthetic and <clinit> methods stay
 * excluded.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

/**
 * Accepts the methods of the classes whose own name matches.
 */
public class MethodOwnerNameFilter extends MethodFilter {
    private final StringMatchSpec ownerSpec;

    public MethodOwnerNameFilter(StringMatchSpec ownerSpec) {
        this.ownerSpec = ownerSpec;
    }

    @Override
    public boolean accept(ClassDescriptor owner, String methodName, String descriptor, int access) {
        return super.accept(owner, methodName, descriptor, access)
                && MatchHelper.matchesClassName(ownerSpec, owner.getClassName());
    }
}
