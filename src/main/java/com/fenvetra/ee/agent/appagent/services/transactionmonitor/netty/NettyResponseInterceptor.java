package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorCaptureConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import javax.inject.Inject;

/**
 * Netty response interceptor (registered by NettyMonitorBootstrap), built by
 * NettyResponseInterceptorFactory. NettyMonitorBootstrap hooks it on four methods of the Netty HTTP
 * response class: the response becomes the response of the running entry-point transaction, and a
 * status code that the error configuration counts as an HTTP error marks the transaction with that
 * error.
 */
public class NettyResponseInterceptor extends AbstractInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    private final InterceptorDependencies dependencies;

    @Inject
    public NettyResponseInterceptor(InterceptorDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues,
            int probeId) {
        InterceptionState state = dependencies.getTransactionMonitor().getInterceptionState();
        BusinessTransaction2 transaction = state == null ? null : state.getBusinessTransaction();
        if (invokedObject == null || transaction == null || !transaction.isActive()) {
            return null;
        }
        transaction.setResponse(invokedObject);
        HttpRequestContext request = transaction.getRequestContext();
        if (request != null) {
            request.setResponse(invokedObject);
        }
        return transaction;
    }

    /** After the call the response holds the status it was given; an HTTP error status marks the transaction. */
    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
            Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (state == null) {
            return;
        }
        int status = getStatusCode(invokedObject);
        ErrorCaptureConfig errors = dependencies.getTransactionMonitor().getErrorHandler();
        HttpErrorRule rule = status < 0 || errors == null ? null : errors.getErrorRule(status);
        if (rule == null) {
            return;
        }
        TransactionContext2 context = dependencies.getTransactionMonitor().getInterceptionState().getTransactionContext();
        if (context != null && context.getErrorMessage() == null) {
            context.setErrorMessage(rule.getName());
        }
    }

    /**
     * The status code of a Netty HTTP response ({@code status().code()} in Netty 4.1,
     * {@code getStatus().getCode()} before), or -1 when it cannot be read.
     */
    static int getStatusCode(Object response) {
        try {
            Object status;
            try {
                status = ReflectionUtil.invokeMethod(response, "status");
            } catch (ReflectionException2 e) {
                status = ReflectionUtil.invokeMethod(response, "getStatus");
            }
            if (status == null) {
                return -1;
            }
            Object code;
            try {
                code = ReflectionUtil.invokeMethod(status, "code");
            } catch (ReflectionException2 e) {
                code = ReflectionUtil.invokeMethod(status, "getCode");
            }
            return code instanceof Number ? ((Number) code).intValue() : -1;
        } catch (ReflectionException2 e) {
            return -1;
        }
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }
}
