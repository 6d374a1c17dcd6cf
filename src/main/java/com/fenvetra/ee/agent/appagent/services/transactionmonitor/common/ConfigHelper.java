package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.AccessorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionInterceptorSpi;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * The interceptor view a transaction begun through the agent API is started with: a POJO entry point (as the
 * API's entry points are registered) whose request key is the running business transaction's request key.
 */
final class ConfigHelper {

    private static final TransactionInterceptorSpi INTERCEPTOR = createInterceptorSpi();

    private ConfigHelper() {
    }

    static TransactionInterceptorSpi getInterceptor() {
        return INTERCEPTOR;
    }

    static TransactionInterceptorSpi createInterceptorSpi() {
        return new TransactionInterceptorSpi() {
            @Override
            public TransactionEntryPointType getEntryPointType() {
                return TransactionEntryPointType.POJO;
            }

            @Override
            public String getRequestKey() {
                TransactionMonitorService service = AgentContext.getService();
                BusinessTransaction2 transaction = service == null ? null : service.getBusinessTransaction();
                Object request = transaction == null ? null : transaction.getRequest();
                return request == null ? null : AccessorFactory.getInstance().getRequestKey(request);
            }
        };
    }
}
