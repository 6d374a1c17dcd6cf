/*
 * Read-only view shared by the named-parameter message and its builder, pairing each optional
 * byte-string field with its presence check.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasName();
    public abstract ByteString getName();

    public abstract boolean hasValue();
    public abstract ByteString getValue();

}
