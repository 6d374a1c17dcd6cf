package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService;
import com.fenvetra.ee.controller.api.dto.CustomLoggerDefinition;

/**
 * The custom loggers whose calls are captured as errors, as the error configuration defines them,
 * with the instrumentation their interception rules are applied through.
 */
public class LoggerErrorConfig {
    private static final CustomLoggerDefinition[] NONE = new CustomLoggerDefinition[0];

    private final InstrumentationService instrumentation;
    private final IConfigManager configManager;
    private volatile CustomLoggerDefinition[] customLoggerDefinitions;

    public LoggerErrorConfig(InstrumentationService instrumentation, IConfigManager configManager) {
        this.instrumentation = instrumentation;
        this.configManager = configManager;
    }

    /** Starts with no custom loggers, until the error configuration names some. */
    public void initialize() {
        customLoggerDefinitions = NONE;
    }

    public void setCustomerLoggerDefinitions(CustomLoggerDefinition[] definitions) {
        customLoggerDefinitions = definitions == null ? NONE : definitions;
    }
}
