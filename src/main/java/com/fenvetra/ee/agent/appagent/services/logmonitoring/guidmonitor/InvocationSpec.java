package com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor;

/**
 * A static method the reflective invoker calls in a class of the application: the method called with
 * the spec's argument alone, and its variant called with the argument and one string more. The cache
 * index is the slot the invoker keeps the resolved class and methods in.
 */
public class InvocationSpec {
    private final String className;
    private final String methodName;
    private final Class<?>[] parameterTypes;
    private final String methodWithArgName;
    private final Class<?>[] methodWithArgParameterTypes;
    private final Object argument;
    private final int cacheIndex;

    public InvocationSpec(String className, String methodName, Class<?>[] parameterTypes,
                          String methodWithArgName, Class<?>[] methodWithArgParameterTypes,
                          Object argument, int cacheIndex) {
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.methodWithArgName = methodWithArgName;
        this.methodWithArgParameterTypes = methodWithArgParameterTypes;
        this.argument = argument;
        this.cacheIndex = cacheIndex;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public Class<?>[] getParameterTypes() {
        return parameterTypes;
    }

    public String getMethodWithArgName() {
        return methodWithArgName;
    }

    public Class<?>[] getMethodWithArgParameterTypes() {
        return methodWithArgParameterTypes;
    }

    public Object getArgument() {
        return argument;
    }

    public int getCacheIndex() {
        return cacheIndex;
    }
}
