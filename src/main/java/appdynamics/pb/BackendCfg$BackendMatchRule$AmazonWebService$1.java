/*
 * Parser for BackendCfg$BackendMatchRule$AmazonWebService; parsePartialFrom passes the stream to
 * the message's parsing constructor, with null filling the ignored marker argument, and
 * AbstractParser derives the rest.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendMatchRule$AmazonWebService$1 extends AbstractParser<BackendCfg$BackendMatchRule$AmazonWebService>
{

    @Override
    public BackendCfg$BackendMatchRule$AmazonWebService parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendCfg$BackendMatchRule$AmazonWebService(codedinputstream, extensionregistrylite, null);
    }
}
