/*
 * Read accessors shared by BTInfoResponse and its Builder, so that code can read either without
 * knowing which one it holds.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BTInfoResponseOrBuilder extends MessageOrBuilder
{
    /**
     * Each has method checks a presence bit. Its paired getter returns a value even when that bit
     * is clear.
     */
    public abstract boolean hasRequestID();
    public abstract long getRequestID();

    public abstract boolean hasMessageID();
    public abstract long getMessageID();

    public abstract boolean hasProcessCallGraphReq();
    public abstract PHPAgentProtobufs$ProcessCallGraphRequest getProcessCallGraphReq();
    public abstract PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder getProcessCallGraphReqOrBuilder();

}
