package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for DiagnosticSession. Each call builds a new DiagnosticSession that reads its fields straight from the stream
 * using the given extension registry.
 */
final class AppAgentConfigRequest$DiagnosticSession$1 extends AbstractParser<AppAgentConfigRequest$DiagnosticSession> {
    public AppAgentConfigRequest$DiagnosticSession parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentConfigRequest$DiagnosticSession(codedInputStream, extensionRegistryLite, null);
    }
}
