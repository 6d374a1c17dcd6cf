package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.NettyConfigStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty.RequestDataHolder;

import javax.inject.Inject;

/**
 * Scala transaction reporter that TransactionReporterFactory builds over the transaction monitor
 * context, the transaction state, the Netty request reflector and the request data holder.
 */
public class TransactionReporter {

    private final TransactionMonitorContext context;

    private final TransactionState state;

    private final NettyConfigStore requestReflector;

    private final RequestDataHolder requestData;

    @Inject
    public TransactionReporter(TransactionMonitorContext context, TransactionState state,
            NettyConfigStore requestReflector, RequestDataHolder requestData) {
        this.context = context;
        this.state = state;
        this.requestReflector = requestReflector;
        this.requestData = requestData;
    }
}
