/*
 * Read-only accessors for a message holding an optional long id and an optional BtInfo
 * sub-message, each paired with a presence check.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$RegisteredBTOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasId();
    public abstract long getId();

    public abstract boolean hasBtInfo();
    public abstract PHPAgentProtobufs$BTInfo getBtInfo();
    public abstract PHPAgentProtobufs$BTInfoOrBuilder getBtInfoOrBuilder();

}
