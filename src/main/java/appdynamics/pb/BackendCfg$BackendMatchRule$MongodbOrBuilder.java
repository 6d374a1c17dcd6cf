/*
 * Gives a read-only view shared by the Mongodb message and its builder. For each of host, port and
 * database, a has method reports whether the field is set, and two getters return it either as a
 * message or as a message-or-builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$MongodbOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasHost();
    public abstract Common$StringMatchCondition getHost();
    public abstract Common$StringMatchConditionOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Common$StringMatchCondition getPort();
    public abstract Common$StringMatchConditionOrBuilder getPortOrBuilder();

    public abstract boolean hasDatabase();
    public abstract Common$StringMatchCondition getDatabase();
    public abstract Common$StringMatchConditionOrBuilder getDatabaseOrBuilder();

}
