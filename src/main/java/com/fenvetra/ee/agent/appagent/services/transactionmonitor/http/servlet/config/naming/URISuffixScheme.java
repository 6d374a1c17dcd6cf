package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

/**
 * What part of a request is appended to a business transaction name taken from its URI.
 */
public enum URISuffixScheme {
	NONE,
	PARAM_VALUE,
	HEADER_VALUE,
	COOKIE_VALUE,
	SESSION_ATTRIBUTE_VALUE,
	METHOD,
	HOST,
	PORT
}
