package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;

import javax.inject.Inject;

/**
 * The Jersey 2 (Glassfish) entry point work GlassfishJerseyInterceptor hands its calls to: it tracks the
 * web service transaction of the request. It is no interceptor of its own: it works under the
 * Glassfish interceptor's id, name and key.
 */
public class JaxRsNamingHandler extends AbstractJerseyInterceptor {

    private static final int interceptorId = FastInterceptorClassRegistry.Id.GlassfishJerseyInterceptor.ordinal();

    @Inject
    public JaxRsNamingHandler(InterceptorDependencies interceptorDependencies, WebServiceTransactionHandler transactionHandler) {
        super(interceptorDependencies, transactionHandler);
    }

    @Override
    protected WebServiceRequest getRequestContext() {
        return (WebServiceRequest) AgentContext.getInstance().getInterceptionState().findRule(WebServiceRequest.class);
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return GlassfishJerseyInterceptor.class.getName();
    }

    public String getDescription() {
        return getName();
    }

    @Override
    public String getKey() {
        return getName();
    }
}
