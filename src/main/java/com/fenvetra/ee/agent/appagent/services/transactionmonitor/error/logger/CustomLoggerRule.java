package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.dto.CustomLoggerDefinition;

/**
 * What a custom logger probe carries to CustomLoggerInterceptor: the custom logger definition the
 * error configuration names (the logging method, which argument holds the exception or message,
 * whether it is disabled).
 */
public class CustomLoggerRule implements BciPoint {

    private final CustomLoggerDefinition loggerDefinition;

    public CustomLoggerRule(CustomLoggerDefinition loggerDefinition) {
        this.loggerDefinition = loggerDefinition;
    }

    public CustomLoggerDefinition getLoggerDefinition() {
        return loggerDefinition;
    }
}
