/*
 * Names a POJO transaction by the class of the intercepted object as ReflectionUtil.getClassName
 * reports it, with no method part, or gives null when no object was invoked on.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import java.util.Map;

/**
 * This class helps in naming the POJO by using simple java class name.
 */
public class ClassNamingStrategy implements NameResolver {


    @Override
    public String resolveName(SwitchableRule rule, Map<String, String> interestedData){
        // Any rule that is not an AgentExecutionContext fails the cast with ClassCastException,
        // and interestedData plays no part.
        MethodExecutionEnvironment environment = ((AgentExecutionContext) rule).getMethodExecutionEnvironment();
        if (environment.getInvokedObject() != null) {
            // This uses the runtime class, so calls on two subclasses of one base class get two
            // different names.
            return ReflectionUtil.getClassName(environment.getInvokedObject().getClass());
        } else {
            return null;
        }
    }
}
