package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request;

/**
 * Writes the values the agent adds to an HTTP exchange (end-user-monitoring headers and cookies) into the
 * application's request or response object.
 */
public interface RequestDataWriter {

    /** Sets a header field on the target (request or response). */
    void setFieldValue(Object target, String key, String value);

    /** Starts carrying the cookie on the target. */
    void onCallStart(Object target, CookieEntry entry);

    /** Marks the cookie carried on the target as done. */
    void onCallEnd(Object target, CookieEntry entry);

    /** Writes a named value (a header) to the target. */
    default void writeParam(Object target, String name, String value) {
        setFieldValue(target, name, value);
    }

    /** Sets a cookie the agent made on the target. */
    default void setCookie(Object target, CookieEntry cookie) {
        onCallStart(target, cookie);
    }

    /** Passes on a cookie of the request to the target. */
    default void addCookie(Object target, CookieEntry cookie) {
        onCallEnd(target, cookie);
    }
}
