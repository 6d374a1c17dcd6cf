/*
 * Read-only view shared by ConfigRequest and its builder: a has check and a getter for each of
 * lastVersion and requestID.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ConfigRequestOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasLastVersion();
    public abstract long getLastVersion();

    public abstract boolean hasRequestID();
    public abstract long getRequestID();

}
