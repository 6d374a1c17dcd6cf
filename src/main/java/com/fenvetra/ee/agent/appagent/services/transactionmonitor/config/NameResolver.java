/*
 * Declares one method that turns a SwitchableRule plus string key-value pairs into a name.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;

import java.util.Map;

public interface NameResolver {
	String resolveName(SwitchableRule rule, Map<String, String> keyValues) ;
}
