package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for TransactionMatchPointConfigurations. Each call builds a new TransactionMatchPointConfigurations that reads its fields straight from the stream
 * using the given extension registry.
 */
final class AppAgentConfigRequest$TransactionMatchPointConfigurations$1 extends AbstractParser<AppAgentConfigRequest$TransactionMatchPointConfigurations> {
    public AppAgentConfigRequest$TransactionMatchPointConfigurations parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentConfigRequest$TransactionMatchPointConfigurations(codedInputStream, extensionRegistryLite, null);
    }
}
