package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A service definition known under another name as well.
 */
public interface AliasDefinition extends ConfigDefinition {
    String getAlias();
}
