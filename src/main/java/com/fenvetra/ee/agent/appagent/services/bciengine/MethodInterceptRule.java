package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassAnnotationMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterfaceMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.SuperClassMatchRule;
import com.fenvetra.ee.util.dtobootimpl.POJOMatchTypeBoot;

/**
 * A probe on one method (by name and parameter types) of the classes a POJO class match names: the
 * class itself, the implementors of an interface, the subclasses of a class or the classes with an
 * annotation.
 */
public class MethodInterceptRule extends BciProbeHandle {
    public MethodInterceptRule(POJOMatchTypeBoot matchType, String className, String methodName,
                               String[] parameterTypes, Class interceptorClass) {
        super(classRule(matchType, className, new InterceptorSpec(methodName, parameterTypes)), interceptorClass);
    }

    private static ClassMatchRule classRule(POJOMatchTypeBoot matchType, String className, InterceptorSpec method) {
        if (matchType == null) {
            return new ClassNameRule(className, method);
        }
        switch (matchType) {
            case IMPLEMENTS_INTERFACE:
                return new InterfaceMatchRule(className, method);
            case INHERITS_FROM_CLASS:
                return new SuperClassMatchRule(className, method);
            case HAS_CLASS_ANNOTATION:
                return new ClassAnnotationMatchRule(className, method);
            default:
                return new ClassNameRule(className, method);
        }
    }
}
