package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call handler of MQ exit calls: the kernel puts it in the MQ slot; its active flag switches MQ exit detection.
 */
public class MqExitCallHandler extends BaseTransactionConfigurer {

    @Override
    protected String getName() {
        return TransactionExitPointType.MQ.name();
    }
}
