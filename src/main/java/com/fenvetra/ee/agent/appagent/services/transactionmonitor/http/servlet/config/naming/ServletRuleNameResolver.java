package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;
import com.fenvetra.ee.util.javaspecific.MutableBoolean;

import java.util.Map;

/**
 * Names a request a servlet rule matched: the rule's name completed with the part of the request the rule's
 * naming properties select ({@link RequestParamNamer}).
 */
public class ServletRuleNameResolver extends RequestParamNamer {

	public ServletRuleNameResolver(TransactionMonitorContext cfg) {
		super(AgentLocator.getAgentContext(), AgentContext2.getInstance());
	}

	public String resolveName(HttpRequestContext request, String name, boolean fullUri, Map<String, String> properties,
							  MutableBoolean missing) {
		return resolve(request, name, fullUri, properties, missing);
	}
}
