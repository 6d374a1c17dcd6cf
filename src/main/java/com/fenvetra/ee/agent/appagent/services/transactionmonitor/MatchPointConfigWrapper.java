/*
 * Adapts a single transaction match-point config to InvocationInfo, for callers that need
 * invocation information but carry no service endpoint rules.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

public class MatchPointConfigWrapper implements InvocationInfo
{

    private TransactionMatchPointConfig config;

    public MatchPointConfigWrapper(final TransactionMatchPointConfig config)
    {
        this.config = config;
    }

    @Override
    public ServiceEndpointRules getServiceEndpointRules()
    {
        // Always null, so callers that use this wrapper must cope with absent endpoint rules.
        return null;
    }

    @Override
    public TransactionMatchPointConfig getMatchPointConfig()
    {
        return config;
    }
}
