package com.fenvetra.ee.agent.appagent.kernel.config.xml;

/**
 * Switch map of the configuration channel's states: the case number of each request outcome
 * (0: no case).
 */
final class ConfigRequestOutcomeSwitchMap {
    static final int[] a = new int[ConfigurationChannel$ConfigRequestOutcome.values().length];

    static {
        a[ConfigurationChannel$ConfigRequestOutcome.SUCCEEDED.ordinal()] = 1;
        a[ConfigurationChannel$ConfigRequestOutcome.MOVE_NODE.ordinal()] = 2;
        a[ConfigurationChannel$ConfigRequestOutcome.FAILED.ordinal()] = 3;
        a[ConfigurationChannel$ConfigRequestOutcome.REJECTED.ordinal()] = 4;
        a[ConfigurationChannel$ConfigRequestOutcome.RESET.ordinal()] = 5;
    }

    private ConfigRequestOutcomeSwitchMap() {
    }
}
