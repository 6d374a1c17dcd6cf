/*
 * Carries a method match as plain fields with getters and setters and no checks: how the class is
 * matched, the class name, the method name, the parameter type names and a flag for matching only
 * methods without arguments.
 */
package com.fenvetra.ee.util.dtobootimpl;

/**
 * Boot-side copy of a POJO method definition (class match, method name and parameter types).
 */
public class MethodDefinitionBoot {

    private POJOMatchTypeBoot matchType;
    private String className;
    private String methodName;
    /**
     * The setter keeps the caller's array itself, not a copy, so later changes to that array show
     * through the getter.
     */
    private String[] methodParameterTypes;
    private boolean matchNoArgsOnly;

    public POJOMatchTypeBoot getMatchType() {
        return matchType;
    }

    public void setMatchType(POJOMatchTypeBoot matchType) {
        this.matchType = matchType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String[] getMethodParameterTypes() {
        return methodParameterTypes;
    }

    public void setMethodParameterTypes(String[] methodParameterTypes) {
        this.methodParameterTypes = methodParameterTypes;
    }

    public boolean isMatchNoArgsOnly() {
        return matchNoArgsOnly;
    }

    public void setMatchNoArgsOnly(boolean matchNoArgsOnly) {
        this.matchNoArgsOnly = matchNoArgsOnly;
    }
}
