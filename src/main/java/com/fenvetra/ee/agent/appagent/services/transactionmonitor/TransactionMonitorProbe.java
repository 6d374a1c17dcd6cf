package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MethodTracePoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

/**
 * The interceptor class a rule file names for transaction monitor probes; it makes the probe point
 * of each such rule: a trace point on the rule's method.
 */
public class TransactionMonitorProbe {

    public BciPoint createProbe(POJOMethodDefinition method) {
        MethodTracePoint point = new MethodTracePoint(method.getClassName() + '.' + method.getMethodName());
        point.setMethodDefinition(method);
        return point;
    }
}
