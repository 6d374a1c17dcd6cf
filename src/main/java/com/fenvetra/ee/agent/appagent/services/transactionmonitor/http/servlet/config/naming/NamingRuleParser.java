package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;

/**
 * Reads the naming scheme of an HTTP request naming rule: the URI segment scheme is the one scheme
 * with a request namer ({@link UriSegmentNamer2#SCHEME_NAME}).
 */
public final class NamingRuleParser {

	private NamingRuleParser() {
	}

	public static NameResolver parse(String scheme) throws IllegalArgumentException {
		if (UriSegmentNamer2.SCHEME_NAME.equals(scheme)) {
			return new UriSegmentNamer2();
		}
		throw new IllegalArgumentException(scheme);
	}
}
