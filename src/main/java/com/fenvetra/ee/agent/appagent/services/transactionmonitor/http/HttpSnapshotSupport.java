package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.RequestParameterCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

/**
 * Gives the snapshot of a running HTTP transaction (taken before its request ends) the data of its request:
 * the request's parameters (and session attributes where enabled) go into the transaction's request details,
 * which the snapshot reports.
 */
public final class HttpSnapshotSupport {

    private static final Logger logger = Logger.getLogger(HttpSnapshotSupport.class.getName());

    private HttpSnapshotSupport() {
    }

    public static void attach(TransactionContext2 transaction, BusinessTransaction2 businessTransaction) {
        if (transaction == null || businessTransaction == null) {
            return;
        }
        HttpRequestContext request = businessTransaction.getHttpRequestContext();
        Map<String, String> details = transaction.getRequestDetails();
        if (request == null || request.getRequestObject() == null || details == null) {
            return;
        }
        Map<String, String[]> parameters = request.getAccessor().getParameterMap(request.getRequestObject());
        if (parameters == null) {
            parameters = java.util.Collections.emptyMap();
        }
        RequestParameterCollector.collectRequestParameters(details, parameters, request, logger);
    }
}
