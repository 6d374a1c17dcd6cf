package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call handler of HTTP exit calls: the kernel puts it in the HTTP slot; its active flag switches HTTP exit detection.
 */
public class HttpExitCallHandler extends BaseTransactionConfigurer {

    @Override
    protected String getName() {
        return TransactionExitPointType.HTTP.name();
    }
}
