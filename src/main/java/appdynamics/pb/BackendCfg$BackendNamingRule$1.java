/*
 * Reads backend naming rules from a coded stream by calling the naming rule's package-level stream
 * constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendCfg$BackendNamingRule$1 extends AbstractParser<BackendCfg$BackendNamingRule>
{

    @Override
    public BackendCfg$BackendNamingRule parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        // The null third argument only selects that constructor, and the result may be partial.
        return new BackendCfg$BackendNamingRule(codedinputstream, extensionregistrylite, null);
    }
}
