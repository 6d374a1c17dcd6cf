/*
 * Declares the read-only view shared by the Split message and its builder: a presence test and
 * getters for each of the input, delimiter and segments fields, with the delimiter available as a
 * String or as raw bytes.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$Operator$SplitOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasInput();
    public abstract Instrumentation$ExpressionNode getInput();
    public abstract Instrumentation$ExpressionNodeOrBuilder getInputOrBuilder();

    public abstract boolean hasDelimiter();
    public abstract String getDelimiter();
    public abstract ByteString getDelimiterBytes();

    public abstract boolean hasSegments();
    public abstract Instrumentation$Segments getSegments();
    public abstract Instrumentation$SegmentsOrBuilder getSegmentsOrBuilder();

}
