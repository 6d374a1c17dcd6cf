/*
 * Declares how service endpoint tracking starts for an intercepted call and how it is switched on
 * or off. Both begin methods return a ServiceEndpoint built from the class name, endpoint name,
 * method parameters and caller position. They differ only in the surrounding context they receive.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadTransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;

public interface ServiceEndpointInterceptorFactory
{

    /**
     * Starts tracking from a TransactionRecord and a ThreadTransactionContext rather than from an
     * interception state and transaction context.
     */
    public ServiceEndpoint beginTracking(Object parameter, String className, String serviceEndpointName, Object[] methodParameters, int methodCallerPosition, TransactionRecord event, ThreadTransactionContext threadContext, AgentContext agentContext);

    /**
     * The entry point variant also receives the interception state, the active
     * TransactionContext2, the metrics context, the entry point, the match point filter and
     * enabledRule.
     */
    public ServiceEndpoint beginEntryPointTracking(InterceptionState interceptionState, TransactionContext2 transactionContext, Object parameter, String className, String serviceEndpointName, Object[] methodParameters, int methodCallerPosition, AgentContext agentContext, NonBootMetricsContext metricsContext, EntryPointContext entryPoint, MatchPointFilter matchPointFilter, SwitchableRule enabledRule);

    public void setEnabled(boolean enabled);
}
