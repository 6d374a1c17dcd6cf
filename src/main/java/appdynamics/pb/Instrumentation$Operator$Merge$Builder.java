/*
 * Mutable builder for Instrumentation$Operator$Merge, holding a delimiter string (bit 1) and an
 * input-array expression node (bit 2) until buildPartial copies them into a new message through
 * that class's _access$ setters. The input array lives in one of two places: the plain inputArray_
 * field, or, once a nested builder has been requested, inputArrayBuilder_, after which inputArray_
 * is null and every accessor goes through the nested builder. Values come from setters, from
 * merging another message or from parsing a stream, and each mutation calls onChanged so a parent
 * builder can be notified.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Instrumentation$Operator$Merge$Builder extends GeneratedMessage.Builder<Instrumentation$Operator$Merge$Builder>
    implements Instrumentation$Operator$MergeOrBuilder
{
    /**
     * Presence bits mirroring the message: 1 for delimiter, 2 for input array; buildPartial copies
     * just these two bits across.
     */
    private int bitField0_;
    /**
     * String or ByteString, converted lazily by getDelimiter and getDelimiterBytes.
     */
    private Object delimiter_ = "";
    private Instrumentation$ExpressionNode inputArray_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Null until getInputArrayFieldBuilder runs; from then on it replaces inputArray_ as the only
     * holder of the value.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> inputArrayBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_MERGE);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_MERGE).ensureFieldAccessorsInitialized(Instrumentation$Operator$Merge.class, Instrumentation$Operator$Merge$Builder.class);
    }

    private Instrumentation$Operator$Merge$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$Operator$Merge$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    Instrumentation$Operator$Merge$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class reports alwaysUseFieldBuilders, the nested builder is created at
     * construction instead of on first request.
     */
    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$Operator$Merge._access$alwaysUseFieldBuilders())
        {
            getInputArrayFieldBuilder();
        }
    }

    static Instrumentation$Operator$Merge$Builder create()
    {
        return new Instrumentation$Operator$Merge$Builder();
    }

    @Override
    public Instrumentation$Operator$Merge$Builder clear()
    {
        // Resets both fields to defaults and clears both bits; a nested builder already in use is
        // cleared in place rather than dropped.
        super.clear();
        delimiter_ = "";
        bitField0_ &= ~1;
        if (inputArrayBuilder_ == null)
            inputArray_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            inputArrayBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public Instrumentation$Operator$Merge$Builder clone()
    {
        // Copies by building a partial message from the current state and merging it into a fresh
        // builder, so both values and set bits carry over.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$Operator$Merge getDefaultInstanceForType()
    {
        return Instrumentation$Operator$Merge.getDefaultInstance();
    }

    @Override
    public Instrumentation$Operator$Merge build()
    {
        Instrumentation$Operator$Merge result = buildPartial();
        // Merge.isInitialized always returns true, so this check never throws for this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$Operator$Merge buildPartial()
    {
        // Values are copied whether or not their bits are set; only the bits decide what the new
        // message reports as present and serializes.
        Instrumentation$Operator$Merge result = new Instrumentation$Operator$Merge(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        Instrumentation$Operator$Merge._access$setDelimiter(result, delimiter_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // With a nested builder in use, the field is built from its state at this moment.
        if (inputArrayBuilder_ == null)
            Instrumentation$Operator$Merge._access$setInputArray(result, inputArray_);
        else
            Instrumentation$Operator$Merge._access$setInputArray(result, inputArrayBuilder_.build());
        Instrumentation$Operator$Merge._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$Operator$Merge$Builder mergeFrom(Message other)
    {
        // Another Merge message takes the typed path; any other message type falls back to the
        // superclass's reflective field-by-field merge.
        if (other instanceof Instrumentation$Operator$Merge)
            return mergeFrom((Instrumentation$Operator$Merge) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$Operator$Merge$Builder mergeFrom(Instrumentation$Operator$Merge other)
    {
        // Merging the shared empty message would change nothing, so it returns at once.
        if (other == Instrumentation$Operator$Merge.getDefaultInstance())
            return this;
        if (other.hasDelimiter())
        {
            bitField0_ |= 1;
            // Copies the raw stored form, String or ByteString, without decoding; a delimiter
            // present in other replaces this one.
            delimiter_ = Instrumentation$Operator$Merge._access$getDelimiter(other);
            onChanged();
        }
        if (other.hasInputArray())
            mergeInputArray(other.getInputArray());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Instrumentation$Operator$Merge$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$Operator$Merge parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$Operator$Merge.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (Instrumentation$Operator$Merge) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs even when parsing fails, so whatever was read before the error is merged into
            // this builder before the exception propagates.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasDelimiter()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Converts a stored ByteString to a String and keeps the String, so later calls skip decoding.
     */
    public String getDelimiter()
    {
        Object ref = delimiter_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            delimiter_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String once and keeps the ByteString in its place.
     */
    public ByteString getDelimiterBytes()
    {
        Object ref = delimiter_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            delimiter_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Instrumentation$Operator$Merge$Builder setDelimiter(String value)
    {
        // Null is rejected before any state changes, leaving the builder as it was.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        delimiter_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$Operator$Merge$Builder clearDelimiter()
    {
        bitField0_ &= ~1;
        // Restores the empty string that Merge.initFields gives the default instance.
        delimiter_ = Instrumentation$Operator$Merge.getDefaultInstance().getDelimiter();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; they are decoded only when getDelimiter is called.
     */
    public Instrumentation$Operator$Merge$Builder setDelimiterBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        delimiter_ = value;
        onChanged();
        return this;
    }

    public boolean hasInputArray()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Reads from whichever holder is active; with the nested builder in use this returns its
     * current message.
     */
    public Instrumentation$ExpressionNode getInputArray()
    {
        if (inputArrayBuilder_ == null)
            return inputArray_;
        return inputArrayBuilder_.getMessage();
    }

    public Instrumentation$Operator$Merge$Builder setInputArray(Instrumentation$ExpressionNode value)
    {
        if (inputArrayBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            inputArray_ = value;
            onChanged();
        }
        else
            inputArrayBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public Instrumentation$Operator$Merge$Builder setInputArray(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (inputArrayBuilder_ == null)
        {
            // Builds the passed builder now and stores the resulting message.
            inputArray_ = builderForValue.build();
            onChanged();
        }
        else
            inputArrayBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public Instrumentation$Operator$Merge$Builder mergeInputArray(Instrumentation$ExpressionNode value)
    {
        if (inputArrayBuilder_ == null)
        {
            // Merges field by field only when a non-default value is already present; otherwise
            // the incoming value is adopted as is, so merging into an unset field just stores
            // value and sets bit 2.
            if ((bitField0_ & 2) == 2 && inputArray_ != Instrumentation$ExpressionNode.getDefaultInstance())
                inputArray_ = Instrumentation$ExpressionNode.newBuilder(inputArray_).mergeFrom(value).buildPartial();
            else
                inputArray_ = value;
            onChanged();
        }
        else
            inputArrayBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public Instrumentation$Operator$Merge$Builder clearInputArray()
    {
        if (inputArrayBuilder_ == null)
        {
            inputArray_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            inputArrayBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Marks the field present and switches for good to the nested builder, so edits made through
     * the returned builder appear in this builder's later builds.
     */
    public Instrumentation$ExpressionNode$Builder getInputArrayBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getInputArrayFieldBuilder().getBuilder();
    }

    /**
     * Read view without building: the nested builder's current state if it exists, otherwise the
     * stored message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getInputArrayOrBuilder()
    {
        if (inputArrayBuilder_ != null)
            return inputArrayBuilder_.getMessageOrBuilder();
        return inputArray_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getInputArrayFieldBuilder()
    {
        if (inputArrayBuilder_ == null)
        {
            // Seeds the nested builder with the current value and this builder as parent, then
            // drops inputArray_ so only one holder remains.
            inputArrayBuilder_ = new SingleFieldBuilder<>(inputArray_, getParentForChildren(), isClean());
            inputArray_ = null;
        }
        return inputArrayBuilder_;
    }

}
