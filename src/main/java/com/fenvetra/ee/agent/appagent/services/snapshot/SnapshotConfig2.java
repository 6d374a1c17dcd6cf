package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.constants.CallType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The snapshot settings the transaction services contribute to: the classes whose calls are
 * shown in snapshots as a given call type (e.g. database connections), with the name to show.
 */
public class SnapshotConfig2 {
    /** How calls into a registered class are shown in snapshots. */
    public static final class CallTypeEntry {
        private final CallType callType;
        private final String displayName;

        CallTypeEntry(CallType callType, String displayName) {
            this.callType = callType;
            this.displayName = displayName;
        }

        public CallType getCallType() {
            return callType;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    private final Map<String, CallTypeEntry> callTypes = new ConcurrentHashMap<String, CallTypeEntry>();

    public void registerCallType(String className, CallType callType, String displayName) {
        callTypes.put(className.replace('/', '.'), new CallTypeEntry(callType, displayName));
    }

    public void addCallType(String className, CallType callType, String displayName) {
        registerCallType(className, callType, displayName);
    }

    /** @return how calls into the class are shown, or null if it is not registered */
    public CallTypeEntry getCallType(String className) {
        return className == null ? null : callTypes.get(className.replace('/', '.'));
    }
}
