/*
 * Builds the next configuration snapshot. The constructor copies the current one and fixes the
 * next version, each setter replaces one part with an entry stamped with that version and marks
 * the update as changed, and build returns a copy. Example: current version 7 gives nextVersion 8,
 * setBackendInfo stores an entry at 8, and build raises the snapshot to 8.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs$ConfigResponse$AgentState;

import com.google.protobuf.GeneratedMessage;

import java.util.List;
import java.util.Map;

/**
 * Builds the next configuration snapshot from the current one: every part set here gets the next
 * version, which becomes the snapshot's version (unless a version is set explicitly).
 */
public class ConfigStateUpdater {

    private final ConfigState next;
    private final long nextVersion;
    private boolean changed;

    public ConfigStateUpdater(ConfigState current) {
        this.next = new ConfigState(current);
        // Fixed here, so every part set through one updater carries the same version.
        this.nextVersion = ConfigState.version(current) + 1;
    }

    private ConfigState.Entry<GeneratedMessage> entry(GeneratedMessage value) {
        changed = true;
        return new ConfigState.Entry<GeneratedMessage>(nextVersion, value);
    }

    /**
     * Stored as given; build raises it to nextVersion only when it is lower, so setVersion(12)
     * keeps 12 while the entries stay at 8.
     */
    public void setVersion(long version) {
        next.version = version;
    }

    public void setAgentState(PHPAgentProtobufs$ConfigResponse$AgentState agentState) {
        changed = true;
        next.agentState = agentState;
    }

    public void setAgentIdentity(GeneratedMessage value) {
        next.agentIdentity = entry(value);
    }

    public void setTransactionConfig(GeneratedMessage value) {
        next.transactionConfig = entry(value);
    }

    public void setTransactionInfo(GeneratedMessage value) {
        next.transactionInfo = entry(value);
    }

    public void setBackendConfig(GeneratedMessage value) {
        next.backendConfig = entry(value);
    }

    public void setBackendInfo(GeneratedMessage value) {
        next.backendInfo = entry(value);
    }

    public void setErrorConfig(GeneratedMessage value) {
        next.errorConfig = entry(value);
    }

    public void setCallgraphConfig(GeneratedMessage value) {
        next.callgraphConfig = entry(value);
    }

    public void setEumConfig(GeneratedMessage value) {
        next.eumConfig = entry(value);
    }

    public void setSepConfig(GeneratedMessage value) {
        next.sepConfig = entry(value);
    }

    public void setDataGatherers(List value) {
        changed = true;
        next.dataGatherers = new ConfigState.Entry<List>(nextVersion, value);
    }

    public void setInstanceTrackingConfig(GeneratedMessage value) {
        next.instanceTrackingConfig = entry(value);
    }

    public void setDataGathererBTConfig(GeneratedMessage value) {
        next.dataGathererBTConfig = entry(value);
    }

    /**
     * The markers carry no version of their own and are replaced together with the information
     * point entry.
     */
    public void setInfoPointConfig(GeneratedMessage value, Map<?, ?> markers) {
        next.infoPointConfig = entry(value);
        next.infoPointMarkers = markers;
    }

    public void setAnalyticsConfig(GeneratedMessage value) {
        next.analyticsConfig = entry(value);
    }

    /** The next snapshot; one version past the current one where a part changed. */
    public ConfigState build() {
        // When no setter was called, the version stays as copied from the current snapshot.
        if (changed && next.version < nextVersion) {
            next.version = nextVersion;
        }
        // Returns a copy, so setters called after build do not alter the returned snapshot.
        return new ConfigState(next);
    }
}
