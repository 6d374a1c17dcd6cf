/*
 * Read accessors shared by BTCall and its Builder: three optional long fields, each with a has
 * method that reports presence apart from the value, which defaults to 0.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BTCallOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasBtID();
    public abstract long getBtID();

    public abstract boolean hasCount();
    public abstract long getCount();

    public abstract boolean hasTotalTimeTakenMS();
    public abstract long getTotalTimeTakenMS();

}
