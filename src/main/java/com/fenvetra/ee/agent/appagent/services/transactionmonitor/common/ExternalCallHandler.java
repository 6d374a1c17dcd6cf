package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.TransactionCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The exit calls the agent API begins and ends around a call to a backend: begin returns the correlation
 * header the call carries to the backend (and that ends it again); end records the call, timed from its
 * begin, as a custom exit call of the transaction to the backend.
 */
class ExternalCallHandler {

    private final Map<String, ExternalCall> calls = new ConcurrentHashMap<String, ExternalCall>();

    String beginExternalCall(String exitPointName, String backendName, boolean async) {
        TransactionContext2 transaction = AgentContext.getTransactionMonitor().getCurrentTransactionContext();
        if (transaction == null || backendName == null) {
            return null;
        }
        TransactionExitPointType type = async ? TransactionExitPointType.CUSTOM_ASYNC : TransactionExitPointType.CUSTOM;
        String header = TransactionCorrelator.buildHeaderForExitPoint(transaction, type, backendName, false);
        if (header != null) {
            this.calls.put(header, new ExternalCall(exitPointName != null ? exitPointName : backendName, backendName, type, Clock.now()));
        }
        return header;
    }

    /** As beginExternalCall, for a backend named by its identifying properties. */
    String beginExternalCallWithMap(Map<String, String> properties, String backendName, boolean async) {
        return beginExternalCall(properties == null || properties.isEmpty() ? null : CustomActivityHelper.joinMap(properties), backendName, async);
    }

    void endExternalCall(boolean success, String correlationHeader) {
        ExternalCall call = correlationHeader == null ? null : this.calls.remove(correlationHeader);
        if (call == null) {
            return;
        }
        int duration = (int) (Clock.now() - call.start);
        AgentContext.getTransactionMonitor().getExternalCallRecorder()
                .recordExternalCall(call.exitPointName, call.type, call.backendName, false, duration, !success, false);
    }

    private static final class ExternalCall {
        final String exitPointName;
        final String backendName;
        final TransactionExitPointType type;
        final long start;

        ExternalCall(String exitPointName, String backendName, TransactionExitPointType type, long start) {
            this.exitPointName = exitPointName;
            this.backendName = backendName;
            this.type = type;
            this.start = start;
        }
    }
}
