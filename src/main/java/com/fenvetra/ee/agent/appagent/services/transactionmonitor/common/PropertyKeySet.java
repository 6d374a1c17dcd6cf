package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import java.util.HashSet;

/**
 * The names of the service properties the transaction monitor listens to.
 */
public class PropertyKeySet extends HashSet<String> {
}
