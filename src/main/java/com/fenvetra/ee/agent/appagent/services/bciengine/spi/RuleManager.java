package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Reloads and applies the engine's rules.
 */
public interface RuleManager {
    void reloadRules();

    void reload();

    void applyRules();
}
