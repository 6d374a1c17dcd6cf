/*
 * Read-only accessors shared by a merge operator message and its builder: a delimiter with a
 * presence check, readable as a String or as UTF-8 bytes, and an input-array expression node.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$Operator$MergeOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasDelimiter();
    public abstract String getDelimiter();
    public abstract ByteString getDelimiterBytes();

    public abstract boolean hasInputArray();
    public abstract Instrumentation$ExpressionNode getInputArray();
    public abstract Instrumentation$ExpressionNodeOrBuilder getInputArrayOrBuilder();

}
