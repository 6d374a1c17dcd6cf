/*
 * Parses the naming rule's AmazonWebService sub-message. AbstractParser's parse methods funnel
 * into this parsePartialFrom.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$AmazonWebService$1 extends AbstractParser<BackendCfg$BackendNamingRule$AmazonWebService>
{

    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // Hands decoding to the message's stream constructor; the null argument only picks that
        // overload.
        return new BackendCfg$BackendNamingRule$AmazonWebService(codedinputstream, extensionregistrylite, null);
    }
}
