package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

/**
 * The probe of an EUM rule loaded from a rule file (the interceptor class such rules name): the
 * method whose response the end user monitoring data goes into.
 */
public class EumProbe implements BciPoint {

    private final POJOMethodDefinition method;

    public EumProbe(POJOMethodDefinition method) {
        this.method = method;
    }

    @Override
    public String toString() {
        return method.getClassName() + '.' + method.getMethodName();
    }
}
