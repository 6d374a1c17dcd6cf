package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.appdynamics.apm.appagent.api.IEndUserMonitoringDelegate;

/**
 * The end-user monitoring delegate that the kernel's session hands to the public API
 * ({@code KernelManager.getEndUserMonitoringDelegate()}).
 */
public class EndUserMonitoringDelegate implements IEndUserMonitoringDelegate {
}
