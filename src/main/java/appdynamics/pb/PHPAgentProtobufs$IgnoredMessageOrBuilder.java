/*
 * Read accessors shared by IgnoredMessage and its builder: a presence check, the value, and a
 * read-only view of the optional match condition.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$IgnoredMessageOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasMatchCondition();
    public abstract Common$StringMatchCondition getMatchCondition();
    public abstract Common$StringMatchConditionOrBuilder getMatchConditionOrBuilder();

}
