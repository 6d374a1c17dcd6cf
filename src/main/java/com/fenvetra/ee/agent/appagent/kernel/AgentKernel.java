package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.PerformanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.TransactionMetrics2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.controller.api.dto.AccountProfile;

import java.util.List;

/**
 * The running agent kernel as the transaction monitor's services ask it: the agent's directories,
 * the metrics and counters of the adapter of the kind of agent that runs, the account profile and
 * whether exit calls are correlated. {@link AgentKernelContext} is the one the agent builds.
 */
public interface AgentKernel {

    /** The kernel of the running agent (the kernel context {@link JavaAgent} built). */
    static AgentKernel getInstance() {
        return JavaAgent.getInstance().getKernelContext();
    }

    /** The directory the agent node writes its files to. */
    String getRuntimeDirectory();

    /** The directory looked in first for the agent's resources (the runtime directory). */
    String getPrimaryDirectory();

    /** The directory used when a resource is not under the primary one (the install directory). */
    String getFallbackDirectory();

    TransactionMetrics2 createMetrics(MetricRegistry metricRegistry, AgentContext agentContext);

    TransactionMetrics2 createMetrics(MetricRegistry metricRegistry, long metricUID, AgentContext agentContext);

    /** The counter the adapter adds for the given caller chain, null when it adds none. */
    PerformanceCounter createCounter(List<CallerChainEntry> callerChain);

    /** Told when business transactions were registered or changed. */
    void notifyTransactionsChanged();

    AccountProfile getAccountProfile();

    boolean isExitCallCorrelationEnabled();
}
