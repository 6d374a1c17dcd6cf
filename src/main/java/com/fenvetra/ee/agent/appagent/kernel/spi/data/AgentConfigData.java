/*
 * Marker subtype of ConfigData that adds no members of its own.
 */
package com.fenvetra.ee.agent.appagent.kernel.spi.data;

public interface AgentConfigData extends ConfigData {
}
