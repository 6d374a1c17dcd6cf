/*
 * Static helpers that work with TransactionContext and the agent adapter. isBackgroundTask reads
 * the background flag from the match rule of a POJO or POCO entry point, and
 * TransactionContext.toBusinessTransaction relies on it. The resolveMetrics methods ask the
 * adapter for the metrics registered under the scope descriptor's key, one of them also passing an
 * id. Both pass the AgentContext singleton.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;

public class TransactionUtils {
    
    public static boolean isBackgroundTask(TransactionContext tc) {
        // Only POJO and POCO entry points with a match point definition can be background tasks;
        // every other case returns false.
        if ((tc.getEntryPointType() == TransactionEntryPointType.POJO
                || tc.getEntryPointType() == TransactionEntryPointType.POCO)
                && tc.getMatchPointDefinition() != null) {
            // The rule is cast to POJOMatchRule, so a rule of another class throws
            // ClassCastException. A null rule gives false.
            POJOMatchRule pojoMatchRule = (POJOMatchRule)tc
                    .getMatchPointDefinition().getMatchPointRule();
            if (pojoMatchRule != null && pojoMatchRule.isBackgroundTask()) {
                return true;
            }
        }
        return false;
    }
    
    public static TransactionMetrics2 resolveMetrics(AgentAdapterContract adapter,
            TransactionScope scope) {
        return adapter.getTransactionMetrics(scope.getDescriptor().getKey(), AgentContext.getInstance());
    }
    
    public static TransactionMetrics2 resolveMetricsForId(AgentAdapterContract adapter, TransactionScope scope, long id) {
        return adapter.getTransactionMetricsForId(scope.getDescriptor().getKey(), id, AgentContext.getInstance());
    }
}
