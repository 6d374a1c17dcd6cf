package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

/**
 * Where a logged error was seen (ErrorLogEntry.getLocation / setLocation).
 */
public class ErrorLocation {
}
