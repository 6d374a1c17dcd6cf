/*
 * Read-only view shared by the ComponentLink message and its Builder: three optional string
 * fields, each with a presence check, a String getter and a UTF-8 ByteString getter. Callers can
 * read either form without knowing which one is stored.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ComponentLinkOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasFromComponentID();
    public abstract String getFromComponentID();
    public abstract ByteString getFromComponentIDBytes();

    public abstract boolean hasToComponentID();
    public abstract String getToComponentID();
    public abstract ByteString getToComponentIDBytes();

    public abstract boolean hasExitPointType();
    public abstract String getExitPointType();
    public abstract ByteString getExitPointTypeBytes();

}
