package com.fenvetra.ee.agent.util;

/**
 * The agent's default settings (the same as {@link com.fenvetra.ee.agent.crashdetect.AgentSettings}).
 */
public interface AgentSettings extends com.fenvetra.ee.agent.crashdetect.AgentSettings {
}
