/*
 * Adapts the ExitCallHolder lifecycle onto one TransactionRuleLoader built in the constructor from
 * the instrumentation context and agent kernel. Resetting, configuring, starting and stopping are
 * each forwarded to a matching loader call. The loader holds all state, so it sees these phases in
 * whatever order the holder's caller invokes them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionRuleSet;

public class MonitorServiceAdapter implements ExitCallHolder {
    /**
     * This is the one loader that every forwarded lifecycle call reaches.
     */
    private final TransactionRuleLoader strategy;

    public MonitorServiceAdapter(InstrumentationContext instrumentationContext, AgentKernelSpi agentKernel) {
        strategy = new TransactionRuleLoader(instrumentationContext, agentKernel);
    }

    @Override
    public void reset(InstrumentationContext instrumentationContext, boolean onAgentStartup) {
        // Both arguments are ignored, so initialize runs on every reset, whether or not it happens
        // at agent startup.
        strategy.initialize();
    }

    @Override
    public void onConfigChange(ConfigData configData) {
        //ignore
    }
    
    @Override
    public void configure(ConfigData configData, IConfigManager configManager) {
        strategy.applyServiceConfig(configData, configManager);
    }

    @Override
    public void start() {
        strategy.start();
    }

    @Override
    public TransactionRuleSet getDefinitionRegistry() {
        return null;
    }

    @Override
    public void registerDefinition(TransactionRuleSet registry, InstrumentationContext context) {

    }

    @Override
    public void onEvent(String eventType, String eventSubType, String eventMessage) {

    }

    @Override
    public void stop() {
        strategy.forceReload();
    }
}
