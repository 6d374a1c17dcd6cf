package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.NamedErrorKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;

/**
 * The error a request ended with an HTTP error code of a carrier (a code or a range of codes):
 * the carrier's own label (detail = the code) or one per erroneous URL (detail = the URL, see
 * ErrorHandling). Errors of one carrier are grouped under its name.
 */
public class HttpErrorInfo extends ErrorDescriptor {

    private final HttpErrorCarrier carrier;
    private final String detail;
    private final NamedErrorKey category;

    public HttpErrorInfo(HttpErrorCarrier carrier, String detail) {
        super(carrier);
        this.carrier = carrier;
        this.detail = detail;
        this.category = new NamedErrorKey(carrier.getName());
    }

    @Override
    public ErrorType getErrorType() {
        return ErrorType.HTTP_ERROR_CODE;
    }

    @Override
    public ErrorCategory getCategory() {
        return category;
    }

    @Override
    public String getMessage() {
        return carrier.getName();
    }

    @Override
    public String getDetails() {
        return detail;
    }

    @Override
    public String getKey() {
        return carrier.getName();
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
        return detail;
    }

    @Override
    public boolean matches(String string) {
        return carrier.getName().equals(string);
    }
}
