package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import com.fenvetra.ee.rest.controller.request.TransactionExitPointHeapMetric;

/**
 * A part of the object monitor that takes part in the configuration exchange with the controller:
 * it writes its timestamps and results into the request before it is sent, and applies the parts
 * of the answer that are its own.
 */
public interface ConfigurationHandler {
    void writeTo(TransactionExitPointHeapMetric request);

    void readFrom(TransactionExitPointHeapMetric request);
}
