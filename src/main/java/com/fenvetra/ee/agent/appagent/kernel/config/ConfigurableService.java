package com.fenvetra.ee.agent.appagent.kernel.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service whose properties come from the agent configuration, under the given service name:
 * registered with the config manager (registerConfigPropertyChangeListener(Object)), an
 * IServiceConfigListener is handed that service's properties then and when the configuration changes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigurableService {
    String name();
}
