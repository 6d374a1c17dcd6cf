/*
 * Parser that reads an expression node from a coded stream by handing the stream and extension
 * registry to the message's own stream constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Instrumentation$ExpressionNode$1 extends AbstractParser<Instrumentation$ExpressionNode>
{

    @Override
    public Instrumentation$ExpressionNode parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Any InvalidProtocolBufferException raised while reading passes straight to the caller,
        // and the partial result is not checked for required fields here.
        return new Instrumentation$ExpressionNode(codedinputstream, extensionregistrylite, null);
    }
}
