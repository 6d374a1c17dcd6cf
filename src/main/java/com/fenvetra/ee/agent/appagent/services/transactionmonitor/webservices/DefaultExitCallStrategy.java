package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.WebServiceMatcher;

/**
 * The match point filter of the web service runtime state: a web service request matches a rule
 * when its name matches the rule's web service name.
 */
public class DefaultExitCallStrategy extends WebServiceMatcher {

    public DefaultExitCallStrategy() {
        super(new WebServiceNameResolver());
    }
}
