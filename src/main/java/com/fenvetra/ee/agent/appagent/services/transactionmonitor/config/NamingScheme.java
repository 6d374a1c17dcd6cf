package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import java.util.Map;

/**
 * A way of naming the business transactions discovered at one kind of entry point, selected by
 * the naming scheme type of a discovery naming config.
 */
public interface NamingScheme {

    /** The name of the transaction matched by the given rule, using the scheme's properties. */
    String generateName(Object matchRule, Map<String, String> properties);
}
