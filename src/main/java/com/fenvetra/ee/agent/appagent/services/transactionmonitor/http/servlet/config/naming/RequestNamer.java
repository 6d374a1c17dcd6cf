package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.config.naming;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.NameResolver;

/**
 * A naming scheme for HTTP requests: names a request (the rule it is matched as) from the scheme's
 * configuration properties.
 */
public abstract class RequestNamer implements NameResolver {
}
