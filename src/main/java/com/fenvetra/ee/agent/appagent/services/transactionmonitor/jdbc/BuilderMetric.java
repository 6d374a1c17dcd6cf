package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.rest.controller.request.ControllerRequest;

/**
 * A JDBC rule service that is handed the controller requests of its configuration.
 */
interface BuilderMetric {
    void handleRequest(ControllerRequest request);
}
