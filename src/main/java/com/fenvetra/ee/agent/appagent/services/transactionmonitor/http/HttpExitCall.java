package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

/**
 * The exit call node of an HTTP client call: the request it sends and, for a request sent on
 * behalf of another thread (Ribbon), the transaction context and correlation data it was started with.
 */
public class HttpExitCall extends ExitCallNode {

    private final HttpRequestInfo requestInfo;
    private final TransactionContext2 requestContext;
    private final String requestData;

    public HttpExitCall(AbstractExitCallInterceptor2 interceptor, HttpRequestInfo requestInfo) {
        this(interceptor, requestInfo, null, null);
    }

    public HttpExitCall(AbstractExitCallInterceptor2 interceptor, HttpRequestInfo requestInfo,
                       TransactionContext2 requestContext, String requestData) {
        super(interceptor);
        this.requestInfo = requestInfo;
        this.requestContext = requestContext;
        this.requestData = requestData;
    }

    public HttpRequestInfo getRequestInfo() {
        return requestInfo;
    }
}
