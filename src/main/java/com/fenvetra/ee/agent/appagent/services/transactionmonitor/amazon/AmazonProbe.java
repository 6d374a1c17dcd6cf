package com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon;

import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentedMethodInfo;
import com.fenvetra.ee.agent.appagent.services.bciengine.ProbeFactory;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorProbe;

/**
 * The interceptor class a rule file names for the Amazon web service calls: the rule reloader
 * creates it and it makes the probe point of each such rule, a trace point on the rule's method
 * (as for the transaction monitor's probes).
 */
public class AmazonProbe implements ProbeFactory {

    @Override
    public BciPoint createProbe(InstrumentedMethodInfo methodInfo) {
        return new TransactionMonitorProbe().createProbe(methodInfo.getMethodInfo());
    }
}
