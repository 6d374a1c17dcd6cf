/*
 * Gives entry point checks the service endpoint rules and the transaction match point
 * configuration; NonBootMetricsContext extends it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

public interface InvocationInfo {

    ServiceEndpointRules getServiceEndpointRules();

    TransactionMatchPointConfig getMatchPointConfig();
}
