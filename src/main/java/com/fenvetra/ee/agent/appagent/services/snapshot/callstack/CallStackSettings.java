package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;

/**
 * Whether the call stacks of a transaction's hot spots are resolved: for every transaction of an
 * enabled entry rule while call stack capture is on, and for its errors whenever the rule is enabled.
 */
public final class CallStackSettings {
    private CallStackSettings() {
    }

    public static boolean isEnabledForAll(SwitchableRule rule) {
        return SnapshotConfig.CAPTURE_CALL_STACK && rule != null && rule.isEnabled();
    }

    public static boolean isEnabledForErrors(SwitchableRule rule) {
        return rule != null && rule.isEnabled();
    }
}
