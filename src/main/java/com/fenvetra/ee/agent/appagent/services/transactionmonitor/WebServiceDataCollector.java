package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.WebServiceRequest;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;

/**
 * Collects into a snapshot's request segment the data of the web service request the transaction
 * was started by: the request URI the container's request object names.
 */
public class WebServiceDataCollector implements RequestSegmentCollector {
    private static final String REQUEST_URI = "requestUri";

    private final WebServiceRequest request;

    public WebServiceDataCollector(WebServiceRequest request) {
        this.request = request;
    }

    @Override
    public void collect(RequestRecord record, RequestSegmentData segmentData) {
        Object uri = request.getValue(REQUEST_URI);
        if (uri != null) {
            segmentData.setURL(uri.toString());
        }
    }
}
