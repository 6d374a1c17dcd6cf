/*
 * Names and classifies Jersey web-service calls as WEB_SERVICE business transactions for the
 * shared discovery base. Interceptors pass in a request context. Naming goes straight to
 * JaxRsNamingScheme with an empty option map, and matching is handed to a WebServiceMatcher
 * exposed through getCallContext. One constructor serves the injected agent context; the other
 * serves the non-boot SPI context together with a service endpoint registry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.request.JaxRsNamingScheme;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebServiceTransactionHandler extends AbstractTransactionDiscovery {
	
	/**
	 * Used for naming and, in the second constructor, also wrapped by the matcher built there.
	 */
	private final JaxRsNamingScheme requestNamer;

	private final WebServiceMatcher namer;

	@Inject
	public WebServiceTransactionHandler(AgentContext agentContext, JaxRsNamingScheme requestNamer, WebServiceMatcher namer) {
		super(agentContext.getTransactionMonitor());
		this.requestNamer = requestNamer;
		this.namer = namer;
	}

	public WebServiceTransactionHandler(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext,
                                        com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRegistry serviceEndpointRegistry,
                                        JaxRsNamingScheme requestNamer) {
        super(agentContext, AgentContext2.getInstance(), serviceEndpointRegistry);
		this.requestNamer = requestNamer;
		// Without injection the matcher is built here around the same naming scheme instance that
		// names transactions.
		this.namer = new WebServiceMatcher(this.requestNamer);
	}

    @Override
	protected BusinessTransactionType getBusinessTransactionType() {
		return BusinessTransactionType.WEB_SERVICE;
	}

    @Override
	protected TransactionEntryPointType getEntryPointType() {
		return TransactionEntryPointType.WEB_SERVICE;
	}

    @Override
	protected MatchPointFilter getCallContext() {
		return namer;
	}

    @Override
    protected String applyNamingScheme(SwitchableRule context, InvocationInfo invocationInfo) {
        // Invocation info is ignored, so the name depends only on the request context; the
        // Glassfish interceptor, for example, passes null here.
        return requestNamer.nameTransaction(context, Collections.emptyMap());
    }

    @Override
    public String discoverName(SwitchableRule context, DiscoveryNamingConfig discoveryNamingConfig, NonBootMetricsContext metricsContext) {
        // Discovery config and metrics context are not used, so discovered names come from the
        // same path as tracked names.
        return applyNamingScheme(context, (InvocationInfo) null);
    }

    @Override
    protected boolean isTransactionMatch(SwitchableRule hostCallContext) {
        // Returns false for every context, so this check never reports a match on its own.
        return false;
    }
}
