/*
 * Read accessors shared by the config message and its builder: whether the id is set, and its
 * value.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$MethodDataGathererConfigOrBuilder extends MessageOrBuilder
{
    /**
     * True only when an id was set explicitly or read from input; getId returns 0 otherwise.
     */
    public abstract boolean hasId();
    public abstract long getId();

}
