package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shared exit call handlers. The default one identifies an exit call that no one identified
 * before by its exit point type and the called object's class (see {@link WebSocketExitInterceptor}).
 */
public final class ExitCallHandlers {

    /** The name of the identifying property is not visible in the agent. */
    static final String OBJECT_PROPERTY = "";

    private static final ExitCallHandler DEFAULT = new ExitCallHandler() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void onInterception(Object scope, String className, String methodName, Object[] args,
                Throwable throwable, Object returnValue, InterceptionEvent event, ExitCallNode exitCall) {
            if (exitCall == null || exitCall.getExitCallInfo() != null) {
                return;
            }
            String objectName = exitCall instanceof ObjectExitCall ? ((ObjectExitCall) exitCall).getObjectName() : className;
            Map<String, String> identifyingProperties = new LinkedHashMap<String, String>();
            identifyingProperties.put(OBJECT_PROPERTY, objectName);
            ExitCallInfo exitCallInfo = new ExitCallInfo(exitCall.getExitPointType(), identifyingProperties);
            exitCallInfo.setDisplayName(objectName);
            exitCall.setExitCallInfo(exitCallInfo);
        }
    };

    private ExitCallHandlers() {
    }

    public static ExitCallHandler getDefault() {
        return DEFAULT;
    }
}
