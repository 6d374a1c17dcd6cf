package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.classpath.util.MethodDefinitionMapper;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptionRule;
import com.fenvetra.ee.controller.api.dto.CustomLoggerDefinition;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The custom loggers whose calls are captured as errors, as the error configuration defines them,
 * with the instrumentation their interception rules are applied through: each definition
 * puts a CustomLoggerInterceptor probe, carrying the definition, on the logging method it names.
 */
public class LoggerErrorConfig {
    private static final CustomLoggerDefinition[] NONE = new CustomLoggerDefinition[0];
    private static final Logger logger = Logger.getLogger(LoggerErrorConfig.class);

    private final InstrumentationService instrumentation;
    private final IConfigManager configManager;
    private final BciEngineRegistrar registrar;
    private volatile CustomLoggerDefinition[] customLoggerDefinitions;

    public LoggerErrorConfig(InstrumentationService instrumentation, IConfigManager configManager) {
        this.instrumentation = instrumentation;
        this.configManager = configManager;
        this.registrar = new BciEngineRegistrar(logger, instrumentation);
    }

    /** Starts with no custom loggers, until the error configuration names some; binds the interceptor of their probes. */
    public void initialize() {
        customLoggerDefinitions = NONE;
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new CustomLoggerInterceptor());
    }

    public void setCustomerLoggerDefinitions(CustomLoggerDefinition[] definitions) {
        customLoggerDefinitions = definitions == null ? NONE : definitions;
        try {
            registrar.begin();
            for (CustomLoggerDefinition definition : customLoggerDefinitions) {
                if (definition == null || definition.getDefinition() == null) {
                    continue;
                }
                InterceptionRule probe = new InterceptionRule(com.fenvetra.ee.agent.appagent.services.bciengine.InterceptionRule
                        .create(MethodDefinitionMapper.toBootMethodDefinition(definition.getDefinition()),
                                CustomLoggerInterceptor.class.getName()).getMatchRule(), CustomLoggerInterceptor.class);
                probe.setPayload(new CustomLoggerRule(definition));
                registrar.addProbe(probe);
            }
            registrar.commit();
        } catch (InstrumentationException e) {
            e.log(logger, getClass().getSimpleName());
        }
    }
}
