package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.appdynamics.apm.appagent.api.IEndUserMonitoringDelegate;

/**
 * The end-user monitoring delegate that the kernel's session hands to the public API
 * ({@code KernelManager.getEndUserMonitoringDelegate()}).
 */
public class EndUserMonitoringDelegate implements IEndUserMonitoringDelegate {

    /** The header goes in while end user monitoring is on, there is header content and the page has none yet. */
    @Override
    public boolean doInjectHeader() {
        SnapshotBuilder builder = currentBuilder();
        return builder != null && EumConfigRegistry.getInstance().isEnabled() && !builder.isTransaction()
                && builder.getHeaderContent() != null;
    }

    /** The footer goes in while end user monitoring is on, after the header and only once. */
    @Override
    public boolean doInjectFooter() {
        SnapshotBuilder builder = currentBuilder();
        return builder != null && EumConfigRegistry.getInstance().isEnabled() && builder.isTransaction() && !builder.isError();
    }

    /** The EUM record of the current thread's request, or null while no transaction monitor runs. */
    private static SnapshotBuilder currentBuilder() {
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitorService service
                = com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getService();
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState state
                = service == null ? null : service.getInterceptionState();
        return state == null ? null : state.getSnapshotBuilder();
    }
}
