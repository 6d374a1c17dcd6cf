/*
 * Parser behind StackTraceElement.PARSER; parsePartialFrom hands the stream and extension registry
 * to the element's parsing constructor and returns what it builds, without checking for missing
 * fields.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$StackTraceElement$1 extends AbstractParser<PHPAgentProtobufs$StackTraceElement>
{

    @Override
    public PHPAgentProtobufs$StackTraceElement parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$StackTraceElement(codedinputstream, extensionregistrylite, null);
    }
}
