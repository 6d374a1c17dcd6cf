/*
 * Describes the method side of a rule as a set of method names, kept in insertion order with
 * duplicates ignored, plus an optional return type and an optional ordered parameter type list.
 * matches requires the name to be in the set, then compares the return type and the parameters
 * only when both this spec and the caller supply them. equals compares all three parts.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Method part of an instrumentation rule: the method names a rule applies to,
 * optionally narrowed by return type and parameter types (null means any).
 */
public class InterceptorSpec {
    private final Set<String> names = new LinkedHashSet<String>();
    private String returnType;
    private List<String> parameterTypes;

    public InterceptorSpec(String methodName, String returnType) {
        this.names.add(methodName);
        this.returnType = returnType;
    }

    public InterceptorSpec(String methodName, String[] parameterTypes) {
        this.names.add(methodName);
        // The array is copied into a list so that addParameter can extend it later.
        this.parameterTypes = parameterTypes == null ? null : new ArrayList<String>(Arrays.asList(parameterTypes));
    }

    public InterceptorSpec(String methodName, String returnType, String[] parameterTypes) {
        this(methodName, parameterTypes);
        this.returnType = returnType;
    }

    public void addName(String methodName) {
        this.names.add(methodName);
    }

    /**
     * Same effect as addName.
     */
    public void addMatch(String methodName) {
        this.names.add(methodName);
    }

    public void addParameter(String parameterType) {
        // The first call replaces "any parameters" with an exact list, so from then on only
        // methods with exactly these parameter types, in this order, match.
        if (this.parameterTypes == null) {
            this.parameterTypes = new ArrayList<String>();
        }
        this.parameterTypes.add(parameterType);
    }

    public Set<String> getNames() {
        return names;
    }

    public String getReturnType() {
        return returnType;
    }

    public List<String> getParameterTypes() {
        return parameterTypes;
    }

    /**
     * @param methodName the method's name
     * @param returnType the return type's class name, or null if unknown
     * @param parameterTypes the parameter types' class names, or null if unknown
     */
    public boolean matches(String methodName, String returnType, String[] parameterTypes) {
        if (!names.contains(methodName)) {
            return false;
        }
        // A null on either side skips the return type check.
        if (this.returnType != null && returnType != null && !this.returnType.equals(returnType)) {
            return false;
        }
        if (this.parameterTypes != null && parameterTypes != null) {
            // Count and order must agree: a spec for java.lang.String then int does not match a
            // method taking int then java.lang.String.
            return this.parameterTypes.equals(Arrays.asList(parameterTypes));
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InterceptorSpec)) {
            return false;
        }
        InterceptorSpec that = (InterceptorSpec) o;
        return names.equals(that.names)
                && (returnType == null ? that.returnType == null : returnType.equals(that.returnType))
                && (parameterTypes == null ? that.parameterTypes == null : parameterTypes.equals(that.parameterTypes));
    }

    @Override
    public int hashCode() {
        // parameterTypes is left out of the hash; this stays consistent with equals, because specs
        // that are equal have equal names and return types.
        return names.hashCode() * 31 + (returnType == null ? 0 : returnType.hashCode());
    }

    @Override
    public String toString() {
        // The return type is not shown.
        return names + (parameterTypes == null ? "" : parameterTypes.toString());
    }
}
