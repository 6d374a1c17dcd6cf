package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.BaseTransactionConfigurer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call handler of WebSocket exit calls: the kernel puts it in the WEBSOCKET slot; its active flag switches WebSocket exit detection.
 */
public class WebSocketExitCallHandler extends BaseTransactionConfigurer {

    @Override
    protected String getName() {
        return TransactionExitPointType.WEBSOCKET.name();
    }
}
