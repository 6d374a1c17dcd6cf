/*
 * Loads the interceptor class by name without initializing it, builds a class match rule from the
 * method definition through ClassMatchRuleFactory, and keeps the definition so users of the probe
 * can read it back.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.util.dtobootimpl.MethodDefinitionBoot;

import java.util.Arrays;

/**
 * A probe of the interceptor class given by name on the method a POJO method definition names.
 */
public class InstrumentationPoint extends BciProbeHandle {

    private final MethodDefinitionBoot methodDefinition;

    private InstrumentationPoint(ClassMatchRule matchRule, Class interceptorClass, MethodDefinitionBoot methodDefinition) {
        super(matchRule, interceptorClass);
        this.methodDefinition = methodDefinition;
    }

    public static InstrumentationPoint forInterceptor(MethodDefinitionBoot methodDefinition, String interceptorClassName) {
        Class interceptorClass;
        try {
            // Resolved through this class's own loader, so the interceptor must be visible there;
            // a missing class becomes an InstrumentationException named after it.
            interceptorClass = Class.forName(interceptorClassName, false, InstrumentationPoint.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new InstrumentationException(interceptorClassName, e);
        }
        String[] parameterTypes = methodDefinition.getMethodParameterTypes();
        // No return type and no logger are passed; a null parameter list stays null, which the
        // factory treats as every overload unless no-args-only is set.
        ClassMatchRule matchRule = ClassMatchRuleFactory.create(methodDefinition.getMatchType(),
                methodDefinition.getClassName(), methodDefinition.getMethodName(),
                parameterTypes == null ? null : Arrays.asList(parameterTypes), methodDefinition.isMatchNoArgsOnly(),
                null, null);
        return new InstrumentationPoint(matchRule, interceptorClass, methodDefinition);
    }

    public MethodDefinitionBoot getMethodDefinition() {
        return methodDefinition;
    }

    @Override
    public String toString() {
        return getName() + " " + getMatchRule();
    }
}
