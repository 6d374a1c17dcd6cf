package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call handler of Thrift exit calls: the kernel puts it in the THRIFT slot; its active flag switches Thrift exit detection.
 */
public class ThriftExitCallHandler extends BaseTransactionConfigurer {

    @Override
    protected String getName() {
        return TransactionExitPointType.THRIFT.name();
    }
}
