package com.fenvetra.ee.agent.appagent.kernel.config.xml;

/**
 * Switch map of the configuration channel's states: the case number of each request outcome
 * (0: no case).
 */
final class ConfigRequestOutcomeSwitchMap {
    static final int[] switchMap = new int[ConfigurationChannel$ConfigRequestOutcome.values().length];

    static {
        switchMap[ConfigurationChannel$ConfigRequestOutcome.SUCCEEDED.ordinal()] = 1;
        switchMap[ConfigurationChannel$ConfigRequestOutcome.MOVE_NODE.ordinal()] = 2;
        switchMap[ConfigurationChannel$ConfigRequestOutcome.FAILED.ordinal()] = 3;
        switchMap[ConfigurationChannel$ConfigRequestOutcome.REJECTED.ordinal()] = 4;
        switchMap[ConfigurationChannel$ConfigRequestOutcome.RESET.ordinal()] = 5;
    }

    private ConfigRequestOutcomeSwitchMap() {
    }
}
