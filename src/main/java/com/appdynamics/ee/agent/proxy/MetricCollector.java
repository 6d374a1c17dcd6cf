package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ErrorSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestCounter;

/**
 * The error settings the proxy counts the requests of its native agents against (the proxy
 * adapter's createRequestCounter).
 */
public class MetricCollector extends ErrorSettings {

    public MetricCollector(RequestCounter.Type requestType) {
        super(requestType);
    }
}
