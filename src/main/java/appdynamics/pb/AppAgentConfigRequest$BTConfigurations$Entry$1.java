/*
 * Parser for Entry messages: parsePartialFrom creates an Entry directly from the coded input
 * stream and extension registry, and passes null as the constructor's third argument.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentConfigRequest$BTConfigurations$Entry$1 extends AbstractParser<AppAgentConfigRequest$BTConfigurations$Entry> {
    public AppAgentConfigRequest$BTConfigurations$Entry parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new AppAgentConfigRequest$BTConfigurations$Entry(codedInputStream, extensionRegistryLite, null);
    }
}
