package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Set;

/**
 * Adds the parameters of a servlet request to the data of the snapshot taken of it (name to the
 * request's values of the parameter, comma separated).
 */
public final class ServletDataCollector {

    private ServletDataCollector() {
    }

    public static void collect(HttpRequestContext request, SnapshotSession session) {
        if (request == null || session == null || request.getRequestObject() == null) {
            return;
        }
        Set<String> names = request.getParameterNames();
        if (names == null) {
            return;
        }
        for (String name : names) {
            String[] values = request.getParameterValues(name);
            if (values != null && values.length > 0) {
                session.addData(name, CollectionUtils.toDelimitedString(values));
            }
        }
    }
}
