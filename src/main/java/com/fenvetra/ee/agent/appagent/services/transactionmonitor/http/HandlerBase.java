package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Base of the interceptors of an outgoing HTTP call (URL connections, reporting handlers): the call
 * becomes an HTTP exit call named by the request the subclass reads from the intercepted object, and
 * when the call starts the subclass handles it ({@link #handle}), e.g. puts the correlation header
 * into the outgoing request ({@link #injectCorrelationHeader}).
 */
public abstract class HandlerBase extends AbstractExitCallInterceptor2 {

    protected HandlerBase() {
        super();
    }

    /** The request the intercepted call sends, or null if it can't be read (the call is then not tracked). */
    protected abstract HttpRequestInfo getRequestInfo(Object invokedObject, String className, String methodName,
            Object[] args);

    /** Whether the exit call found for this call is instrumented. */
    protected boolean shouldInstrument(ExitCallNode exitCall) {
        return true;
    }

    /** Handles the call as it starts; by default puts the correlation header into its request. */
    protected void handle(Object invokedObject, String className, String methodName, Object[] args, Throwable thrown,
            Object returnValue, TransactionContext2 transactionContext, int index) {
        injectCorrelationHeader(invokedObject, className, methodName, args, thrown, returnValue, transactionContext, index);
    }

    /** Puts the correlation header of the current transaction into the outgoing request; handlers that carry none don't override it. */
    protected void injectCorrelationHeader(Object invokedObject, String className, String methodName, Object[] args,
            Throwable thrown, Object returnValue, TransactionContext2 transactionContext, int index) {
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    protected boolean isInterceptable(ExitCallNode exitCall) {
        return shouldInstrument(exitCall);
    }

    @Override
    protected ExitCallNode createExitCallNode(InterceptionState interceptionState, AbstractExitCallInterceptor2 interceptor,
            Object invokedObject, String className, String methodName, Object[] args, int index) {
        HttpRequestInfo requestInfo = getRequestInfo(invokedObject, className, methodName, args);
        if (requestInfo == null) {
            return null;
        }
        return new HttpExitCall(this, requestInfo);
    }

    @Override
    protected ExitCallHandler getExitCallHandler(Object invokedObject, String className, String methodName, Object[] args,
            Throwable thrown, Object returnValue, InterceptionEvent event, ExitCallNode exitCall) {
        return HttpExitCallHandlers.defaultHandler();
    }

    /** The call is handled when it starts (a header must be in the request before it is sent). */
    @Override
    protected boolean shouldTrackBegin(int index) {
        return true;
    }

    @Override
    protected boolean shouldTrackEnd(int index) {
        return false;
    }

    @Override
    protected void onExitCallHook(Object invokedObject, String className, String methodName, Object[] args, Throwable thrown,
            Object returnValue, TransactionContext2 transactionContext, int index) {
        handle(invokedObject, className, methodName, args, thrown, returnValue, transactionContext, index);
    }

    @Override
    protected void recordExitCallSnapshot(ExitCallNode exitCall, Object invokedObject, String className, String methodName,
            Object[] args, Throwable thrown, Object returnValue, SnapshotExitCall snapshotExitCall) {
        HttpRequestInfo requestInfo = ((HttpExitCall) exitCall).getRequestInfo();
        snapshotExitCall.setDetailString(requestInfo.getDetailString());
    }

    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.HTTP;
    }
}
