package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * A configured error page: a request sent on to a URI the page's rule matches ended with an
 * error (see UriSegmentNamer2.matchesErrorRule, ErrorHandling.createErrorInfo).
 */
public class HttpStatusError {

    private final String name;
    private final StringMatch match;

    public HttpStatusError(String name, StringMatch match) {
        this.name = name;
        this.match = match;
    }

    public String getName() {
        return name;
    }

    /** Whether the URI is this error page. */
    public boolean matches(String uri) {
        return match != null && match.matchString(uri);
    }
}
