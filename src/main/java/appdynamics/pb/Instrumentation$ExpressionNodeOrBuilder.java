/*
 * Declares the read-only view of an expression node: a has* presence test and a getter for each of
 * the six fields, plus a getXxxOrBuilder accessor for each sub-message field.
 * Instrumentation$ExpressionNode implements it and returns the same stored object from both kinds
 * of getter.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$ExpressionNodeOrBuilder extends MessageOrBuilder
{
    /**
     * getType has no OrBuilder variant because an enum is not a message.
     */
    public abstract boolean hasType();
    public abstract Instrumentation$ExpressionNode$Type getType();

    public abstract boolean hasEntityValue();
    public abstract Instrumentation$EntityCollector getEntityValue();
    public abstract Instrumentation$EntityCollectorOrBuilder getEntityValueOrBuilder();

    public abstract boolean hasGetterOp();
    public abstract Instrumentation$Operator$Getter getGetterOp();
    public abstract Instrumentation$Operator$GetterOrBuilder getGetterOpOrBuilder();

    public abstract boolean hasMergeOp();
    public abstract Instrumentation$Operator$Merge getMergeOp();
    public abstract Instrumentation$Operator$MergeOrBuilder getMergeOpOrBuilder();

    public abstract boolean hasSplitOp();
    public abstract Instrumentation$Operator$Split getSplitOp();
    public abstract Instrumentation$Operator$SplitOrBuilder getSplitOpOrBuilder();

    public abstract boolean hasRegexCaptureOp();
    public abstract Instrumentation$Operator$RegexCapture getRegexCaptureOp();
    public abstract Instrumentation$Operator$RegexCaptureOrBuilder getRegexCaptureOpOrBuilder();

}
