package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptionRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ProbeEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.controller.api.dto.CustomLoggerDefinition;

/**
 * Turns a message logged through a custom logger into a logger message error, labelled with the
 * name of the custom logger definition whose probe caught the call (a custom logger has no level).
 */
public class CustomLoggerMessageHandler extends ErrorLogger {

    @Override
    protected String formatMessage(Object invokedObject, String className, String methodName, Object[] args,
            int strategyId) {
        InstrumentationContext instrumentation = TransactionMonitor.getInstance().getInstrumentationContext();
        ProbeEntry entry = instrumentation == null ? null : instrumentation.getRuleRegistry().getRule(strategyId);
        if (entry == null) {
            return null;
        }
        for (InterceptionRule rule : entry.getRules()) {
            BciPoint payload = rule.getPayload();
            if (payload instanceof CustomLoggerRule) {
                CustomLoggerDefinition definition = ((CustomLoggerRule) payload).getLoggerDefinition();
                if (definition != null && !definition.isDisable()) {
                    return definition.getName();
                }
            }
        }
        return null;
    }
}
