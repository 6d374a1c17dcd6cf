package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * A transaction-definition rule that gives every HTTP request it matches one name: the rule's. A
 * request matches when it satisfies each of the URI, host, method and port matches the rule has.
 */
public class HttpRule {
    private final String name;
    private boolean enabled;
    private StringMatch uriMatch;
    private StringMatch hostMatch;
    private StringMatch methodMatch;
    private StringMatch portMatch;

    public HttpRule(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUriMatch(StringMatch uriMatch) {
        this.uriMatch = uriMatch;
    }

    public void setHostMatch(StringMatch hostMatch) {
        this.hostMatch = hostMatch;
    }

    public void setMethodMatch(StringMatch methodMatch) {
        this.methodMatch = methodMatch;
    }

    public void setPortMatch(StringMatch portMatch) {
        this.portMatch = portMatch;
    }

    /** True if the rule is enabled, has at least one match and the request satisfies all of them. */
    public boolean matches(HttpRequestInfo request) {
        if (!enabled || request == null || (uriMatch == null && hostMatch == null && methodMatch == null && portMatch == null)) {
            return false;
        }
        return matches(uriMatch, request.getUri())
                && matches(hostMatch, request.getHost())
                && matches(methodMatch, request.getHttpMethod())
                && matches(portMatch, String.valueOf(request.getPort()));
    }

    private static boolean matches(StringMatch match, String value) {
        return match == null || (value != null && match.matchString(value));
    }

    @Override
    public String toString() {
        return name + "[" + uriMatch + ", " + hostMatch + ", " + methodMatch + ", " + portMatch + "]";
    }
}
