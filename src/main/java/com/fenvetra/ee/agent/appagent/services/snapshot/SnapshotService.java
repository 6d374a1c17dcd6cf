package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.agent.appagent.kernel.spi.Service;

/**
 * The snapshot service: one of the agent services the kernel creates, starts, and disables and
 * enables again with the agent ({@code KernelManager.hotDisable/hotEnable}).
 */
public interface SnapshotService extends Service {
}
