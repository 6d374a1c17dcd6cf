/*
 * Names a POJO transaction by the runtime class of the intercepted object plus the invoked method
 * name, or gives null when there is no invoked object.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import java.util.Map;

/**
 * Names the POJO by its class name followed by the invoked method name.
 */
public class ClassMethodNamingStrategy implements NameResolver {

    @Override
    public String resolveName(SwitchableRule rule, Map<String, String> interestedData) {
        // The cast throws ClassCastException for any rule that is not an AgentExecutionContext,
        // and interestedData is not read.
        MethodExecutionEnvironment environment = ((AgentExecutionContext) rule).getMethodExecutionEnvironment();
        if (environment.getInvokedObject() != null) {
            // getClass() gives the runtime class, so a subclass instance invoking run is named
            // after the subclass, followed by '.run'.
            return ReflectionUtil.getClassName(environment.getInvokedObject().getClass()) + '.' + environment.getMethodName();
        } else {
            return null;
        }
    }


}
