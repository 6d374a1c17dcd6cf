/*
 * Service provider interface that builds a ServiceEndpoint interceptor from ServiceEndpointRules,
 * using the given enabled rule, match point filter, metrics context and entry point context.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;

public interface ServiceEndpointResolverSpi
{
    public ServiceEndpoint createInterceptor(ServiceEndpointRules rules, SwitchableRule enabledRule, MatchPointFilter matchPointFilter, NonBootMetricsContext metricsContext, EntryPointContext entryPointContext);
}
