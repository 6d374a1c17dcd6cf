/*
 * Exposes two lookups for a logging framework's configuration, a pattern string for a named
 * appender and the framework's name, and extends SingularitySerializable.
 */
package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public interface ILogAppenderConfig extends SingularitySerializable {
    public String getPatternForAppender(String name);

    public String getFrameworkName();
}
