/*
 * Declares one accessor that exposes a list of ExitCallRule2 rules to callers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;

import java.util.List;

public interface TransactionConfig {
    List<ExitCallRule2> getRules();
}
