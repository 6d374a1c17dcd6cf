package com.fenvetra.ee.agent.appagent.kernel.spi;

/**
 * Marks a type whose names must be kept as written.
 */
public interface DoNotObfuscate {
}
