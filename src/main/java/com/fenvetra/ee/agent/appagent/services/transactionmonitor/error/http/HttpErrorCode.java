package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

/**
 * A range of HTTP status codes reported as errors under a name, as configured on the controller.
 * Disabled codes are kept (they shadow the default range) but do not count as errors.
 */
public class HttpErrorCode implements HttpErrorRule {
    /** The codes HTTP itself defines as client and server errors. */
    private static final HttpErrorCode DEFAULT = new HttpErrorCode(null, 400, 599, false);
    private static volatile int errorCodeLimit = 100;

    private final String name;
    private final int lowerBound;
    private final int upperBound;
    private final boolean disabled;

    public HttpErrorCode(String name, int lowerBound, int upperBound, boolean disabled) {
        this.name = name;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.disabled = disabled;
    }

    public static HttpErrorCode getDefault() {
        return DEFAULT;
    }

    public static boolean isDefaultActive() {
        return DEFAULT.isActive();
    }

    /** The most distinct error codes that are tracked. */
    public static int getErrorCodeLimit() {
        return errorCodeLimit;
    }

    public static void setErrorCodeLimit(int limit) {
        errorCodeLimit = limit;
    }

    @Override
    public String getName() {
        return name != null ? name : String.valueOf(lowerBound);
    }

    public int getLowerBound() {
        return lowerBound;
    }

    public int getUpperBound() {
        return upperBound;
    }

    public boolean isActive() {
        return !disabled;
    }

    @Override
    public boolean matches(int statusCode) {
        return statusCode >= lowerBound && statusCode <= upperBound;
    }

    @Override
    public String toString() {
        return getName() + '[' + lowerBound + '-' + upperBound + (disabled ? ",disabled]" : "]");
    }
}
