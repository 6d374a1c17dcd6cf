/*
 * Supplies URI naming strategies to the transaction monitor's POJO configuration by handing each
 * requested type string to NamingRuleParser and returning the resolver it builds.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.PojoConfigProvider;

public class NamingRuleFactory implements PojoConfigProvider {
	public NamingRuleFactory() {
	}

	@Override
	public NameResolver getNamingStrategy(String type)
			throws IllegalArgumentException {
		return NamingRuleParser.parse(type);
	}
}
