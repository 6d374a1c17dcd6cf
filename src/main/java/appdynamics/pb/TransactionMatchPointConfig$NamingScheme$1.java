/*
 * Parser for NamingScheme messages. parsePartialFrom passes the input stream and extension
 * registry straight to the message's stream-reading constructor, so all decoding work and any
 * InvalidProtocolBufferException come from that constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class TransactionMatchPointConfig$NamingScheme$1 extends AbstractParser<TransactionMatchPointConfig$NamingScheme>
{

    @Override
    public TransactionMatchPointConfig$NamingScheme parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new TransactionMatchPointConfig$NamingScheme(codedinputstream, extensionregistrylite, null);
    }
}
