package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.lang.reflect.Modifier;

/**
 * Method-level filter of a rule: by default only methods with a body
 * (not abstract, native or synthetic bridges) and no class initializers.
 */
public class MethodFilter {
    private static final int SYNTHETIC = 0x1000;

    public boolean accept(ClassDescriptor owner, String methodName, String descriptor, int access) {
        if ((access & (Modifier.ABSTRACT | Modifier.NATIVE | SYNTHETIC)) != 0) {
            return false;
        }
        return !"<clinit>".equals(methodName);
    }
}
