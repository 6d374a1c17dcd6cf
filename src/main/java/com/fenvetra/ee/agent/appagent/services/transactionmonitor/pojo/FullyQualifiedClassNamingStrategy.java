/*
 * Names a POJO transaction by the name that ClassNameHelper.getFullyQualifiedName gives for the
 * intercepted object's runtime class, or gives null when there is no invoked object.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;

import java.util.Map;

/**
 * Fully qualified naming strategy for the POJO engine.
 */
public class FullyQualifiedClassNamingStrategy implements NameResolver {

    @Override
    public String resolveName(SwitchableRule rule, Map<String, String> interestedData) {
        // The rule must be an AgentExecutionContext or the cast throws, and interestedData is
        // ignored.
        MethodExecutionEnvironment environment = ((AgentExecutionContext) rule).getMethodExecutionEnvironment();
        if (environment.getInvokedObject() != null) {
            // Because the name is fully qualified, classes that share a simple name in different
            // packages keep distinct transaction names.
            return ClassNameHelper.getFullyQualifiedName(environment.getInvokedObject().getClass());
        } else {
            return null;
        }
    }
}
