package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Identifies the backend of a custom exit call an SDK exit plugin configured ({@link ExitCallInterceptor}):
 * by the class and method the call intercepted, and by the values the plugin stashed in the call's user
 * context. An exit call identified before keeps its identity.
 */
public class ExitCallFactory implements ExitCallHandler {

    /** The names of the class and method properties are not visible in the agent. */
    static final String CLASS_PROPERTY = "";
    static final String METHOD_PROPERTY = "";

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInterception(Object scope, String className, String methodName, Object[] args, Throwable throwable,
            Object returnValue, InterceptionEvent event, ExitCallNode exitCall) {
        if (exitCall == null || exitCall.getExitCallInfo() != null) {
            return;
        }
        Map<String, String> identifyingProperties = new LinkedHashMap<String, String>();
        identifyingProperties.put(CLASS_PROPERTY, className);
        identifyingProperties.put(METHOD_PROPERTY, methodName);
        if (exitCall instanceof ConfiguredExitCall && ((ConfiguredExitCall) exitCall).getStore() != null) {
            for (Map.Entry<String, Object> stashed : ((ConfiguredExitCall) exitCall).getStore().getObjects().entrySet()) {
                identifyingProperties.put(stashed.getKey(), String.valueOf(stashed.getValue()));
            }
        }
        ExitCallInfo exitCallInfo = new ExitCallInfo(TransactionExitPointType.CUSTOM, identifyingProperties);
        exitCallInfo.setDisplayName(className + '.' + methodName);
        exitCall.setExitCallInfo(exitCallInfo);
    }
}
