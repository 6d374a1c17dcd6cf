package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * An error page of the error configuration (ErrorCaptureConfig.getRedirectPages), made from an
 * enabled ErrorRedirectPage.
 */
public class ErrorRedirectRule extends HttpStatusError {

    public ErrorRedirectRule(String name, StringMatch match) {
        super(name, match);
    }
}
