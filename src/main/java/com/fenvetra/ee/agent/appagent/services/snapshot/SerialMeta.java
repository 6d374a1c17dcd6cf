package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;

/**
 * A snapshot policy's decision for a transaction: whether a snapshot is taken, the policy it is
 * reported under (the handler's own when none is set), the session it continues, and the
 * diagnostic session it belongs to.
 */
public final class SerialMeta {
    /** No snapshot. */
    public static final SerialMeta NONE = new SerialMeta(false, null, null, null, false);

    private final boolean matched;
    private SnapshotPolicy policy;
    private final SnapshotSession parentSession;
    private final String sessionOption;
    private final boolean sessionSetting;

    /**
     * @param sessionOption  the name (guid) of the diagnostic session the snapshot belongs to, or null
     * @param sessionSetting whether the snapshot is taken for a diagnostic session
     */
    public SerialMeta(boolean matched, SnapshotPolicy policy, SnapshotSession parentSession, String sessionOption,
                      boolean sessionSetting) {
        this.matched = matched;
        this.policy = policy;
        this.parentSession = parentSession;
        this.sessionOption = sessionOption;
        this.sessionSetting = sessionSetting;
    }

    /** A snapshot under the handler's policy. */
    public static SerialMeta match() {
        return new SerialMeta(true, null, null, null, false);
    }

    /** A snapshot for the diagnostic session. */
    public static SerialMeta diagnostic(SnapshotPolicy policy, String sessionName) {
        return new SerialMeta(true, policy, null, sessionName, true);
    }

    public boolean isMatched() {
        return matched;
    }

    public SnapshotPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(SnapshotPolicy policy) {
        this.policy = policy;
    }

    public SnapshotSession getParentSession() {
        return parentSession;
    }

    public String getSessionOption() {
        return sessionOption;
    }

    public boolean getSessionSetting() {
        return sessionSetting;
    }
}
