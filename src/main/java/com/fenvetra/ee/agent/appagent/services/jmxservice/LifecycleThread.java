package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.BaseMethodInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.MemoryProbe;

import java.lang.management.MemoryUsage;

/**
 * Runs while the agent is disabled because the heap threshold was exceeded (MemoryUsageMonitor.registerLifecycle):
 * it samples the memory use at the monitor's poll interval and, once the used heap is below the monitor's
 * fallback fraction of the max, enables the agent again (its interceptors and the lifecycle manager's services).
 */
class LifecycleThread extends Thread {
    private final MemoryUsageMonitor owner;
    private final AgentSession lifecycleManager;
    private final MemoryProbe memoryProbe;

    LifecycleThread(MemoryUsageMonitor owner, AgentSession lifecycleManager, MemoryProbe memoryProbe,
                    IConfigManager configManager) {
        this.owner = owner;
        this.lifecycleManager = lifecycleManager;
        this.memoryProbe = memoryProbe;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                Thread.sleep(owner.getPollIntervalMs());
                if (isBelowFallback()) {
                    BaseMethodInterceptorDelegatorBoot.setAgentDisabled(false);
                    lifecycleManager.hotEnable();
                    return;
                }
            }
        } catch (InterruptedException e) {
            interrupt();
        } finally {
            owner.onLifecycleThreadDone(this);
        }
    }

    boolean isBelowFallback() {
        MemoryUsage usage = memoryProbe.getMemoryUsage();
        return usage != null && usage.getUsed() < (long) (usage.getMax() * owner.getFallbackThreshold());
    }
}
