/*
 * Parser for RootException. parsePartialFrom builds the message straight from the coded stream
 * through RootException's stream constructor, passing null for the extra marker argument, and
 * AbstractParser supplies the other parse overloads on top of it.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class PHPAgentProtobufs$RootException$1 extends AbstractParser<PHPAgentProtobufs$RootException>
{

    @Override
    public PHPAgentProtobufs$RootException parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new PHPAgentProtobufs$RootException(codedinputstream, extensionregistrylite, null);
    }
}
