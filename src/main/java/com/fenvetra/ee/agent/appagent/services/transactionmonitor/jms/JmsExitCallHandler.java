package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call handler of JMS exit calls: hands the exit call rules of each new configuration to the
 * JMS exit calls, the same way the web service handler does for web service exit calls.
 */
public class JmsExitCallHandler extends BaseTransactionConfigurer {

    @Override
    public void configure(TransactionConfig config, boolean active) {
        JmsExitCall.configure(config.getRules(), active);
    }

    @Override
    protected String getName() {
        return TransactionExitPointType.JMS.name();
    }
}
