/*
 * Synchronizes operations with an ObjectMonitorService through a TransactionExitPointHeapMetric.
 * writeTo sends the last stored operation timestamp together with the service's current operation
 * results. readFrom passes new operations and cancelled operation ids to the service, then stores
 * the request's operation timestamp.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.rest.controller.request.AppAgentOperationInfo;
import com.fenvetra.ee.rest.controller.request.TransactionExitPointHeapMetric;

import java.util.Collection;

public class OperationConfigurationHandler implements ConfigurationHandler {
    private ObjectMonitorService service;

    /**
     * Stays -1 until the first readFrom; writeTo sends it unchanged.
     */
    private long operationTimestamp = -1L;

    public OperationConfigurationHandler(ObjectMonitorService service) {
        this.service = service;
    }


    @Override
    public void writeTo(TransactionExitPointHeapMetric request) {
        // On a reset only -1 is set, and while branchFlag is zero no operation results are
        // attached.
        if (request.isReset()) {
            request.setOperationTimestamp(-1L);
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return;
            }
        }

        request.setOperationTimestamp(operationTimestamp);
        // Results are fetched from the service on every write, not cached here.
        request.setOperationResults(service.getOperationResults());
    }

    @Override
    public void readFrom(TransactionExitPointHeapMetric request) {
        AppAgentOperationInfo operationInfo = request.getOperationInfo();
        if (null != operationInfo) {
            // Both collections are used without a null check, so any operation info present must
            // carry non-null collections; empty ones are simply skipped.
            Collection newOperations = operationInfo.getNewOperations();
            Collection cancelledOperationIds = operationInfo.getCancelOperationIds();
            if (newOperations.size() > 0) {
                service.addOperations(newOperations);
            }
            if (cancelledOperationIds.size() > 0) {
                service.cancelOperations(cancelledOperationIds);
            }
        }
        // Taken from the request on every read, even when it carries no operation info.
        operationTimestamp = request.getOperationTimestamp();
    }
}
