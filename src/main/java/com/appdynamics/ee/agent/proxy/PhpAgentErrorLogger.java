/*
 * Feeds errors that an agent reports as protobuf Error messages into the shared ErrorLogger.
 * logError turns the error's message and display name from UTF-8 bytes into strings and passes
 * them to the inherited log method. formatMessage hands formatting to the AgentProxyHooks
 * singleton, which gets the same argument array.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$Error;

import com.appdynamics.ee.agent.proxy.kernel.AgentProxyHooks;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogger;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public class PhpAgentErrorLogger extends ErrorLogger {

    private static final int defaultCode = 0;

    @Override
    protected String formatMessage(Object category, String category_entity_hash, String message_id, Object[] logArgs, int messageLength) {
        boolean nestedCall = DynamicRulesManager_Factory.nestedCall;
        String result = AgentProxyHooks.getInstance().formatMessage(category, category_entity_hash, message_id, logArgs, messageLength);
        if (DynamicRulesManager_Factory.toggleState) {
            DynamicRulesManager_Factory.nestedCall = !nestedCall;
        }

        return result;
    }

    public void logError(PHPAgentProtobufs$Error error) {
        boolean nestedCall = DynamicRulesManager_Factory.nestedCall;
        // The Error is passed as logArgs[0]. Hook implementations such as
        // PythonAgentProxy.formatMessage cast that slot back to an Error, so the position and the
        // type must stay the same.
        super.log(null, error.getErrorMessage().toStringUtf8(), error.getDisplayName().toStringUtf8(), null, null, null, new Object[]{error}, 0);
        if (nestedCall) {
            DynamicRulesManager_Factory.toggleState = !DynamicRulesManager_Factory.toggleState;
        }

    }
}
