package com.fenvetra.ee.agent.appagent.kernel.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose {@link ConfigProperty} setters the config manager calls when the instance is
 * registered (IConfigManager.registerConfigPropertyChangeListener(Object)); the name is the component's.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigComponent {
    String name();
}
