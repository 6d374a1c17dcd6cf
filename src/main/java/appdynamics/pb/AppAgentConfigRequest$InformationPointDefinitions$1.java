package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for InformationPointDefinitions. Each call builds a new InformationPointDefinitions that reads its fields straight from the stream
 * using the given extension registry.
 */
final class AppAgentConfigRequest$InformationPointDefinitions$1 extends AbstractParser<AppAgentConfigRequest$InformationPointDefinitions> {
    public AppAgentConfigRequest$InformationPointDefinitions parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentConfigRequest$InformationPointDefinitions(codedInputStream, extensionRegistryLite, null);
    }
}
