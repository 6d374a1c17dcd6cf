package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs$ConfigResponse$AgentState;

import com.google.protobuf.GeneratedMessage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The configuration the proxy hands to its language agent, as one unchanging snapshot: a version,
 * the agent state, and each part of the configuration with the version at which it last changed
 * (an agent whose last version is older gets the part again). Changed through
 * {@link ConfigStateUpdater}, which builds the next snapshot.
 */
public class ConfigState {

    /** One part of the configuration and the version at which it was set. */
    public static final class Entry<T> {
        private final long version;
        private final T value;

        Entry(long version, T value) {
            this.version = version;
            this.value = value;
        }

        public long getVersion() {
            return version;
        }

        public T getValue() {
            return value;
        }
    }

    /** The skew between the controller's clock and this machine's, and when it was set. */
    public static final class TimestampSkew {
        private final long version;
        private final long skew;

        TimestampSkew(long version, long skew) {
            this.version = version;
            this.skew = skew;
        }

        public long getVersion() {
            return version;
        }

        public long getSkew() {
            return skew;
        }
    }

    private static final Entry<GeneratedMessage> NONE = new Entry<GeneratedMessage>(0, null);

    long version;
    PHPAgentProtobufs$ConfigResponse$AgentState agentState;
    Entry<GeneratedMessage> agentIdentity = NONE;
    Entry<GeneratedMessage> command = NONE;
    Entry<GeneratedMessage> transactionConfig = NONE;
    Entry<GeneratedMessage> transactionInfo = NONE;
    Entry<GeneratedMessage> backendConfig = NONE;
    Entry<GeneratedMessage> backendInfo = NONE;
    Entry<GeneratedMessage> errorConfig = NONE;
    Entry<GeneratedMessage> callgraphConfig = NONE;
    Entry<GeneratedMessage> eumConfig = NONE;
    Entry<GeneratedMessage> sepConfig = NONE;
    Entry<List> dataGatherers = new Entry<List>(0, null);
    Entry<GeneratedMessage> instanceTrackingConfig = NONE;
    Entry<GeneratedMessage> dataGathererBTConfig = NONE;
    Entry<GeneratedMessage> infoPointConfig = NONE;
    Map<?, ?> infoPointMarkers = Collections.emptyMap();
    Entry<GeneratedMessage> analyticsConfig = NONE;
    TimestampSkew timestampSkew = new TimestampSkew(0, 0);

    /**
     * @param from the snapshot to copy; null for the first, empty configuration
     */
    public ConfigState(ConfigState from) {
        if (from == null) {
            agentState = PHPAgentProtobufs$ConfigResponse$AgentState.values()[0];
            return;
        }
        version = from.version;
        agentState = from.agentState;
        agentIdentity = from.agentIdentity;
        command = from.command;
        transactionConfig = from.transactionConfig;
        transactionInfo = from.transactionInfo;
        backendConfig = from.backendConfig;
        backendInfo = from.backendInfo;
        errorConfig = from.errorConfig;
        callgraphConfig = from.callgraphConfig;
        eumConfig = from.eumConfig;
        sepConfig = from.sepConfig;
        dataGatherers = from.dataGatherers;
        instanceTrackingConfig = from.instanceTrackingConfig;
        dataGathererBTConfig = from.dataGathererBTConfig;
        infoPointConfig = from.infoPointConfig;
        infoPointMarkers = from.infoPointMarkers;
        analyticsConfig = from.analyticsConfig;
        timestampSkew = from.timestampSkew;
    }

    /** An empty configuration one version past the given one, so that the agent fetches anew. */
    public static ConfigState reset(ConfigState state) {
        ConfigState next = new ConfigState(null);
        next.version = state.version + 1;
        return next;
    }

    public static long version(ConfigState s) {
        return s.version;
    }

    public static PHPAgentProtobufs$ConfigResponse$AgentState agentState(ConfigState s) {
        return s.agentState;
    }

    public static Entry<GeneratedMessage> agentIdentity(ConfigState s) {
        return s.agentIdentity;
    }

    public static Entry<GeneratedMessage> command(ConfigState s) {
        return s.command;
    }

    public static Entry<GeneratedMessage> transactionConfig(ConfigState s) {
        return s.transactionConfig;
    }

    public static Entry<GeneratedMessage> transactionInfo(ConfigState s) {
        return s.transactionInfo;
    }

    public static Entry<GeneratedMessage> backendConfig(ConfigState s) {
        return s.backendConfig;
    }

    public static Entry<GeneratedMessage> backendInfo(ConfigState s) {
        return s.backendInfo;
    }

    public static Entry<GeneratedMessage> errorConfig(ConfigState s) {
        return s.errorConfig;
    }

    public static Entry<GeneratedMessage> callgraphConfig(ConfigState s) {
        return s.callgraphConfig;
    }

    public static Entry<GeneratedMessage> eumConfig(ConfigState s) {
        return s.eumConfig;
    }

    public static Entry<GeneratedMessage> sepConfig(ConfigState s) {
        return s.sepConfig;
    }

    public static Entry<List> dataGatherers(ConfigState s) {
        return s.dataGatherers;
    }

    public static Entry<GeneratedMessage> instanceTrackingConfig(ConfigState s) {
        return s.instanceTrackingConfig;
    }

    public static Entry<GeneratedMessage> dataGathererBTConfig(ConfigState s) {
        return s.dataGathererBTConfig;
    }

    public static Entry<GeneratedMessage> infoPointConfig(ConfigState s) {
        return s.infoPointConfig;
    }

    /** The method trace points of the information points, by information point id. */
    public static Map<?, ?> infoPointMarkers(ConfigState s) {
        return s.infoPointMarkers;
    }

    public static Entry<GeneratedMessage> analyticsConfig(ConfigState s) {
        return s.analyticsConfig;
    }

    public static TimestampSkew timestampSkew(ConfigState s) {
        return s.timestampSkew;
    }
}
