package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Entry point interceptor of a Jersey (JAX-RS) container: the intercepted call's request becomes the
 * per-thread {@link WebServiceRequest} the web service transaction handler matches and names.
 */
public abstract class AbstractJerseyInterceptor extends AbstractTransactionMonitorInterceptor {

    /** Matches and names the web service transactions of the requests (the entry point context). */
    protected final WebServiceTransactionHandler transactionHandler;

    protected AbstractJerseyInterceptor(InterceptorDependencies interceptorDependencies,
                                        WebServiceTransactionHandler transactionHandler) {
        super(interceptorDependencies);
        this.transactionHandler = transactionHandler;
    }

    /** The per-thread request object of this container's kind. */
    protected abstract WebServiceRequest getRequestContext();

    public abstract String getKey();

    @Override
    protected SwitchableRule createTransactionInfo(InterceptionState interceptionState, Object targetObject, String className,
                                                   String methodName, Object[] methodParams, int classHashCode) {
        if (methodParams == null || methodParams.length < 2 || methodParams[1] == null) {
            return null;
        }
        WebServiceRequest request = getRequestContext();
        request.initialize(interceptionState, targetObject, className, methodName, methodParams);
        return request;
    }

    @Override
    protected EntryPointContext resolveProcessor() {
        return transactionHandler;
    }

    @Override
    public TransactionEntryPointType getEntryPointType() {
        return transactionHandler.getEntryPointType();
    }

    /** The snapshot of a web service request keeps the request's transaction name as its request name. */
    @Override
    protected void startSnapshot(InterceptionState interceptionState, String className, SwitchableRule txInfo) {
        if (txInfo instanceof WebServiceRequest && interceptionState != null) {
            String name = transactionHandler.applyNamingScheme(txInfo, null);
            if (name != null) {
                interceptionState.setRequestName(name);
            }
        }
    }
}
