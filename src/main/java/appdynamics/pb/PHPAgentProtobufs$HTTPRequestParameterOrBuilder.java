/*
 * Declares the read accessors for name and displayName that both the HTTPRequestParameter message
 * and its Builder implement, each field as a presence flag, a String and UTF-8 bytes.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$HTTPRequestParameterOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasName();
    public abstract String getName();
    public abstract ByteString getNameBytes();

    public abstract boolean hasDisplayName();
    public abstract String getDisplayName();
    public abstract ByteString getDisplayNameBytes();

}
