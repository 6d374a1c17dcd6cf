/*
 * Parser stored in UnRegisteredBackendIdentifier.PARSER; each parse request is delegated to the
 * message's stream constructor, which reads tags until the input ends and yields a possibly
 * partial message.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class BackendIdentity$UnRegisteredBackendIdentifier$1 extends AbstractParser<BackendIdentity$UnRegisteredBackendIdentifier>
{

    /**
     * The null argument only selects the package-private constructor overload and carries no data.
     */
    @Override
    public BackendIdentity$UnRegisteredBackendIdentifier parsePartialFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
        throws InvalidProtocolBufferException
    {
        return new BackendIdentity$UnRegisteredBackendIdentifier(codedinputstream, extensionregistrylite, null);
    }
}
