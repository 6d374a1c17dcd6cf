/*
 * Shared Class arrays for reflective method lookups, held in public fields. Several differently
 * named fields refer to the very same array instance.
 */
package com.fenvetra.ee.agent.util.reflect;

import java.security.PrivilegedExceptionAction;

/**
 * Parameter type lists for reflective method lookups.
 */
public final class ReflectTypes {

    public static final Class<?>[] OBJECT_ARG_TYPES = { Object.class };

    public static final Class<?>[] STRING_PARAM_TYPES = { String.class };

    /**
     * The same array object as STRING_PARAM_TYPES, so either name can be used.
     */
    public static final Class<?>[] STRING_PARAMETER_TYPES = STRING_PARAM_TYPES;

    /** A doPrivileged(PrivilegedExceptionAction) style method. */
    public static final Class<?>[] PRIVILEGED_ACTION_PARAM_TYPES = { PrivilegedExceptionAction.class };

    /**
     * This field and parameterTypes below both refer to the PRIVILEGED_ACTION_PARAM_TYPES array
     * itself.
     */
    public static final Class<?>[] privilegedActionParamTypes = PRIVILEGED_ACTION_PARAM_TYPES;

    public static final Class<?>[] parameterTypes = PRIVILEGED_ACTION_PARAM_TYPES;

    private ReflectTypes() {
    }
}
