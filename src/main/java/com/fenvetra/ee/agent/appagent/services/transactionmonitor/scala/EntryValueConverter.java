package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.CookieEntry;

/**
 * Turns a cookie or header entry into the value that is handed on to the framework's request.
 */
public final class EntryValueConverter {

    private EntryValueConverter() {
    }

    public static Object toValue(CookieEntry entry) {
        return entry == null ? null : entry.getValue();
    }
}
