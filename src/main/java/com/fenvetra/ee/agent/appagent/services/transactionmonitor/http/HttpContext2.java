package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorRecord;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

/**
 * Tracks the HTTP error records (one per status code) that gathered counts since they were last
 * reported; the error diagnostics task walks them periodically.
 */
public class HttpContext2 {
    private final ConcurrentLongMap<HttpErrorRecord, Boolean> httpErrorRecords = new ConcurrentLongMap<HttpErrorRecord, Boolean>();

    /** The records with counts to report, as the keys of the map. */
    public ConcurrentLongMap<HttpErrorRecord, Boolean> getHttpErrorRecords() {
        return httpErrorRecords;
    }
}
