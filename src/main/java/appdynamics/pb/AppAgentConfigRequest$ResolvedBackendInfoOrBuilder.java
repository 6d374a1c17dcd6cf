package appdynamics.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. Each has* method reports presence, and
 * each getter returns the default value when the field is absent.
 */
public interface AppAgentConfigRequest$ResolvedBackendInfoOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional int64 backendId = 1;</code>
     */
    boolean hasBackendId();
    /**
     * <code>optional int64 backendId = 1;</code>
     */
    long getBackendId();

    /**
     * <code>optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;</code>
     */
    boolean hasNodeResolutionInfo();
    /**
     * <code>optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;</code>
     */
    BackendIdentity$UnRegisteredBackendIdentifier getNodeResolutionInfo();
    /**
     * <code>optional UnRegisteredBackendIdentifier nodeResolutionInfo = 2;</code>
     */
    BackendIdentity$UnRegisteredBackendIdentifierOrBuilder getNodeResolutionInfoOrBuilder();
}
