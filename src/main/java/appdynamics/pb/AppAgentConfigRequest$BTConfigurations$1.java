package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for BTConfigurations. Each call builds a new BTConfigurations that reads its fields straight from the stream
 * using the given extension registry.
 */
final class AppAgentConfigRequest$BTConfigurations$1 extends AbstractParser<AppAgentConfigRequest$BTConfigurations> {
    public AppAgentConfigRequest$BTConfigurations parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentConfigRequest$BTConfigurations(codedInputStream, extensionRegistryLite, null);
    }
}
