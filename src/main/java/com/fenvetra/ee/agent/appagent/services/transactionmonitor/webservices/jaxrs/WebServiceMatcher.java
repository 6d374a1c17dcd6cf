/*
 * Decides whether a web-service request matches a match-point rule. It names the request with the
 * injected JaxRsNamingScheme and tests that name against the rule's web-service-name matcher. It
 * is an injected singleton whose only state is the naming scheme.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebServiceMatcher
        implements MatchPointFilter {
    private final JaxRsNamingScheme requestNamer;

    @Inject
    public WebServiceMatcher(
            JaxRsNamingScheme requestNamer) {
        this.requestNamer = requestNamer;
    }

    /**
     * The last two arguments are unused. The casts require a WebServiceRequest and a
     * WebServiceMatchRule; other types throw ClassCastException.
     */
    @Override
    public boolean matches(SwitchableRule request, IMatchPointRule rule, String ignored,
                           boolean shouldProcess) {
        return matchesRule((WebServiceRequest) request,
                (WebServiceMatchRule) rule);
    }

    /**
     * A rule without a web-service name never matches. The request is renamed on every call, using
     * an empty parameter map.
     */
    private boolean matchesRule(WebServiceRequest request, WebServiceMatchRule rule) {
        return (rule.getWebServiceName() != null) &&
                (rule.getWebServiceName().matchString(this.requestNamer.nameRequest(request, Collections.EMPTY_MAP)));
    }
}
