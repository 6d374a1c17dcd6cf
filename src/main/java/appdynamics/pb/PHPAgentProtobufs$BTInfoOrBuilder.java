/*
 * Read accessors shared by BTInfo and its builder. Each has-method reports whether its field was
 * set, apart from the value the getter returns.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BTInfoOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasInternalName();
    public abstract ByteString getInternalName();

    public abstract boolean hasEntryPointType();
    public abstract EPType$EntryPointType getEntryPointType();

}
