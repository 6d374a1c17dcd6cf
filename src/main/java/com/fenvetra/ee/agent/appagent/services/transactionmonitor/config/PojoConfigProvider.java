package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

/**
 * Gives the name resolver of a naming scheme, by the scheme's configured name.
 */
public interface PojoConfigProvider {

	NameResolver getNamingStrategy(String scheme) throws IllegalArgumentException;
}
