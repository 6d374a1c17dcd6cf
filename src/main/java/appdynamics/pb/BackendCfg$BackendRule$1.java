/*
 * Parser stored in BackendRule.PARSER; each parse builds a fresh message by running the message's
 * stream-reading constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendRule$1 extends AbstractParser<BackendCfg$BackendRule>
{

    @Override
    public BackendCfg$BackendRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null marker only selects the package-visible constructor overload, which ignores it.
        return new BackendCfg$BackendRule(codedinputstream, extensionregistrylite, null);
    }
}
