package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;

/**
 * A part of the transaction monitor that holds its own instrumentation rules and follows the
 * service lifecycle (reset, configure, start, stop) and its config changes and events.
 */
public interface ExitCallHolder {

    void reset(InstrumentationContext instrumentationContext, boolean onAgentStartup);

    void onConfigChange(ConfigData configData);

    void configure(ConfigData configData, IConfigManager configManager);

    void start();

    TransactionRuleSet getDefinitionRegistry();

    void registerDefinition(TransactionRuleSet registry, InstrumentationContext context);

    void onEvent(String eventType, String eventSubType, String eventMessage);

    void stop();
}
