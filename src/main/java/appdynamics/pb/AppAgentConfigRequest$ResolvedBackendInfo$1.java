package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for ResolvedBackendInfo. Each call builds a new ResolvedBackendInfo that reads its fields straight from the stream
 * using the given extension registry.
 */
final class AppAgentConfigRequest$ResolvedBackendInfo$1 extends AbstractParser<AppAgentConfigRequest$ResolvedBackendInfo> {
    public AppAgentConfigRequest$ResolvedBackendInfo parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentConfigRequest$ResolvedBackendInfo(codedInputStream, extensionRegistryLite, null);
    }
}
