/*
 * Declares read access for three optional text fields (app name, tier name and node name), each
 * with a presence test, a String getter and a ByteString getter, on top of the MessageOrBuilder
 * reflection methods.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$StartNodeRequestOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasAppName();
    public abstract String getAppName();
    public abstract ByteString getAppNameBytes();

    public abstract boolean hasTierName();
    public abstract String getTierName();
    public abstract ByteString getTierNameBytes();

    public abstract boolean hasNodeName();
    public abstract String getNodeName();
    public abstract ByteString getNodeNameBytes();

}
