package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;

import java.util.Map;

/**
 * Base of the exit calls built for one intercepted invocation (a JMS send, a web-service call): the
 * invocation's environment is at hand, the exit point is resolved from it, and the properties and the
 * name it collects are the identifying properties and the display name the interceptor base reports.
 */
public abstract class AbstractExitCall extends AbstractExitCallInterceptor {

    protected AbstractExitCall() {
        super();
    }

    protected AbstractExitCall(MethodExecutionEnvironment environment) {
        super(environment);
    }

    /**
     * Resolves the exit point of this call: names the current exit call node, sets the rule it matched
     * and returns the key it is cached under, or null when no rule is configured.
     */
    public abstract ExitCallKey buildExitPoint();

    /** The properties that identify this call's backend. */
    protected abstract Map<String, String> collectProperties(ExitCallNode exitCall) throws Exception;

    /** The display name of this call's backend, from its identifying properties. */
    protected abstract String resolveName(Map<String, String> exitPointProperties,
                                          Map<String, String> childEntryPointProperties);

    protected ExitCallKey createExitCallKey(String key) {
        return new ExitCallKey(key);
    }

    @Override
    public String getOldFashionedCacheKey(ExitCallNode exitCall, Object scope) {
        ExitCallKey key = buildExitPoint();
        return key == null ? null : key.getUrl();
    }

    @Override
    protected Map<String, String> generateIdentifyingProperties(Object scope, String signature, String language,
            Object[] arguments, Throwable throwable, Object returnValue, ExitCallNode exitCall) throws Exception {
        return collectProperties(exitCall);
    }

    @Override
    protected String generateDisplayName(Object scope, String signature, String language, Object[] arguments,
            Throwable throwable, Object returnValue, ExitCallNode exitCall,
            Map<String, String> identifyingProperties, Map<String, String> extraProperties) {
        return resolveName(identifyingProperties, extraProperties);
    }
}
