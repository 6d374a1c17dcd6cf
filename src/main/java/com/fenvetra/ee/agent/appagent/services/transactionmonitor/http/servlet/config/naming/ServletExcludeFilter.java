package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorContext;

/**
 * The request URIs servlet rules never name: the exclusions of the URI naming ({@link UriSegmentNamer2#isExcluded}).
 */
public class ServletExcludeFilter {

	private final UriSegmentNamer2 uriNamer;

	public ServletExcludeFilter(TransactionMonitorContext cfg) {
		this.uriNamer = new UriSegmentNamer2();
	}

	public boolean isExcluded(String uri) {
		return uri != null && uriNamer.isExcluded(uri);
	}
}
