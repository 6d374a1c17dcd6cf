package com.fenvetra.ee.agent.appagent.kernel;

public class ClassMethodCall extends ReflectiveMethodCall {
    /**
     * @param methodName     name of the method
     * @param isStaticMethod - is this method a static method
     * @param params         the parameters
     */
    public ClassMethodCall(String methodName, boolean isStaticMethod, String... params) {
        super(methodName, isStaticMethod, params);
    }

    @Override
    public Class resolveClass(Object target) {
        return (Class) target;
    }
}
