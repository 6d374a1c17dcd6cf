/*
 * Read-only view of a start-node response: a data-socket directory path, as String or ByteString
 * with a presence test, and a nested ConfigResponse, as message or OrBuilder view.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$StartNodeResponseOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasDataSocketDirPath();
    public abstract String getDataSocketDirPath();
    public abstract ByteString getDataSocketDirPathBytes();

    public abstract boolean hasConfigResponse();
    public abstract PHPAgentProtobufs$ConfigResponse getConfigResponse();
    public abstract PHPAgentProtobufs$ConfigResponseOrBuilder getConfigResponseOrBuilder();

}
