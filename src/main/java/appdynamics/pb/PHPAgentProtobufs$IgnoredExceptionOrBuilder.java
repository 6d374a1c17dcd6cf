/*
 * Read accessors for a protobuf message or its builder. They expose a repeated list of class-name
 * strings, readable as text or as raw bytes by index, and an optional string match condition with
 * a presence check.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$IgnoredExceptionOrBuilder extends MessageOrBuilder
{
    public abstract List<String> getClassNamesList();
    public abstract int getClassNamesCount();
    public abstract String getClassNames(int index);
    public abstract ByteString getClassNamesBytes(int index);

    public abstract boolean hasMatchCondition();
    public abstract Common$StringMatchCondition getMatchCondition();
    public abstract Common$StringMatchConditionOrBuilder getMatchConditionOrBuilder();

}
