package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassAnnotationMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterfaceMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.SuperClassMatchRule;
import com.fenvetra.ee.util.dtobootimpl.POJOMatchTypeBoot;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

/**
 * Creates the class match rule of one method (name, parameter types, return type) of the classes a POJO
 * class match names: the class itself, the implementors of an interface, the subclasses of a class or the
 * classes with an annotation.
 */
public class ClassMatchRuleFactory {

    private ClassMatchRuleFactory() {
    }

    /**
     * @param methodArgs the parameter types; null matches every overload unless matchNoArgsOnly is set
     * @param matchNoArgsOnly with no parameter types given, match only the method without parameters
     */
    public static ClassMatchRule create(POJOMatchTypeBoot matchType, String className, String methodName,
                                        List<String> methodArgs, boolean matchNoArgsOnly, String returnType,
                                        Logger logger) {
        String[] parameterTypes = methodArgs != null ? methodArgs.toArray(new String[methodArgs.size()])
                : (matchNoArgsOnly ? new String[0] : null);
        InterceptorSpec method = new InterceptorSpec(methodName, returnType, parameterTypes);
        ClassMatchRule rule;
        if (matchType == null) {
            rule = new ClassNameRule(className, method);
        } else {
            switch (matchType) {
                case IMPLEMENTS_INTERFACE:
                    rule = new InterfaceMatchRule(className, method);
                    break;
                case INHERITS_FROM_CLASS:
                    rule = new SuperClassMatchRule(className, method);
                    break;
                case HAS_CLASS_ANNOTATION:
                    rule = new ClassAnnotationMatchRule(className, method);
                    break;
                default:
                    rule = new ClassNameRule(className, method);
                    break;
            }
        }
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(rule);
        }
        return rule;
    }
}
