package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;

/**
 * What a probe of a POJO introspection carries to its interceptor: the introspection service that
 * registered it and the id of the operation it was registered for.
 */
public class OperationSubscriber implements BciPoint {

    private final PojoIntrospectionService service;
    private final String operationId;

    public OperationSubscriber(PojoIntrospectionService service, String operationId) {
        this.service = service;
        this.operationId = operationId;
    }

    public String getOperationId() {
        return operationId;
    }
}
