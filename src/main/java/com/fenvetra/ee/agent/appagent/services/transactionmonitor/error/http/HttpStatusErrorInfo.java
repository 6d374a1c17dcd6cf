/*
 * Wraps an error page and the URI a request was sent to as an ERROR_PAGE_REDIRECT error. The
 * page's name serves as message, key, group key and category, while the URI serves as details, id
 * and request URI, so each distinct URI is a separate error within the page's group.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.NamedErrorKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;

/**
 * The error of a request sent on to a configured error page, at the URI it was sent to. Errors of
 * one error page are grouped under the page's name.
 */
public class HttpStatusErrorInfo extends ErrorDescriptor {

    private final HttpStatusError page;
    private final String uri;
    private final NamedErrorKey category;

    public HttpStatusErrorInfo(HttpStatusError page, String uri) {
        super(page);
        this.page = page;
        this.uri = uri;
        this.category = new NamedErrorKey(page.getName());
    }

    @Override
    public ErrorType getErrorType() {
        return ErrorType.ERROR_PAGE_REDIRECT;
    }

    @Override
    public ErrorCategory getCategory() {
        return category;
    }

    @Override
    public String getMessage() {
        return page.getName();
    }

    @Override
    public String getDetails() {
        return uri;
    }

    /**
     * Overrides the base getUri, which would return null here because a HttpStatusError source is
     * not an ErrorInfo.
     */
    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getKey() {
        return page.getName();
    }

    @Override
    public String getSummary() {
        return getMessage();
    }

    @Override
    public String getGroupKey() {
        return getKey();
    }

    @Override
    public String getId() {
        return uri;
    }

    @Override
    public boolean matches(String string) {
        // Tests the string against the page's rule rather than comparing names, and is false when
        // the page has no rule.
        return page.matches(string);
    }
}
