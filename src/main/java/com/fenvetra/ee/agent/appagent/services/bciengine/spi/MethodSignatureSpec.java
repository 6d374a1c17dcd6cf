package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A method name with the class names of its parameters, as written in a
 * configured signature such as {@code name(java.lang.String, int)}.
 */
public class MethodSignatureSpec {
    private final String methodName;
    private final List<String> parameterTypes;

    public MethodSignatureSpec(String methodName, String[] parameterTypes) {
        this.methodName = methodName;
        this.parameterTypes = new ArrayList<String>(Arrays.asList(parameterTypes));
    }

    public void addParameterType(String parameterType) {
        this.parameterTypes.add(parameterType);
    }

    public String getMethodName() {
        return methodName;
    }

    public List<String> getParameterTypes() {
        return parameterTypes;
    }
}
