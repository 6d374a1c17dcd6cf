package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme;

import java.util.Map;

/**
 * Names a web service transaction from its request by the web service naming rule
 * (the JAX-RS naming scheme), with the naming properties of the web service monitor.
 */
public class WebServiceNameResolver extends JaxRsNamingScheme {

    public String resolveName(SwitchableRule request, Map<String, String> properties) {
        return nameTransaction(request, properties);
    }
}
