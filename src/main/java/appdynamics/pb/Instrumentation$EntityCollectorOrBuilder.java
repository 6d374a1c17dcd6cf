/*
 * Read-only view shared by the entity collector message and its builder: a type enum and a
 * property name, as text or bytes, each with a presence test.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$EntityCollectorOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract Instrumentation$EntityCollector$Type getType();

    public abstract boolean hasPropertyName();
    public abstract String getPropertyName();
    public abstract ByteString getPropertyNameBytes();

}
