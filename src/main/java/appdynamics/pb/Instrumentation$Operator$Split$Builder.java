/*
 * Mutable builder for the split message. It holds an input expression node, a delimiter kept as a
 * String or a UTF-8 ByteString, and a segments message. Bits 1, 2 and 4 of bitField0_ mark input,
 * delimiter and segments as set. buildPartial copies those three bits to the message together with
 * every field value, set or not. Both nested fields follow the same scheme: the plain field
 * (input_ or segments_) holds the value until a SingleFieldBuilder is created by getInputBuilder,
 * getSegmentsBuilder or forced initialization. After that the plain field is null and the field
 * builder alone holds the value.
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

public final class Instrumentation$Operator$Split$Builder extends GeneratedMessage.Builder<Instrumentation$Operator$Split$Builder>
    implements Instrumentation$Operator$SplitOrBuilder
{
    /**
     * Bit 4 here is a true presence flag for segments, unlike the copy-on-write bit in the
     * regex-capture builder.
     */
    private int bitField0_;
    /**
     * Holds input only while inputBuilder_ is null.
     */
    private Instrumentation$ExpressionNode input_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> inputBuilder_;
    /**
     * Either a String or a ByteString. The two getters convert and cache in place, so the stored
     * type can flip between reads.
     */
    private Object delimiter_ = "";
    /**
     * Holds segments only while segmentsBuilder_ is null. getSegmentsFieldBuilder moves the value
     * across and nulls this field.
     */
    private Instrumentation$Segments segments_ = Instrumentation$Segments.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$Segments, Instrumentation$Segments$Builder, Instrumentation$SegmentsOrBuilder> segmentsBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_SPLIT);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_SPLIT).ensureFieldAccessorsInitialized(Instrumentation$Operator$Split.class, Instrumentation$Operator$Split$Builder.class);
    }

    private Instrumentation$Operator$Split$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$Operator$Split$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument only selects this package-visible overload and is otherwise unused.
     */
    Instrumentation$Operator$Split$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * With the alwaysUseFieldBuilders flag on, both nested field builders exist from the start, so
     * input_ and segments_ are null from then on.
     */
    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$Operator$Split._access$alwaysUseFieldBuilders())
        {
            getInputFieldBuilder();
            getSegmentsFieldBuilder();
        }
    }

    static Instrumentation$Operator$Split$Builder create()
    {
        return new Instrumentation$Operator$Split$Builder();
    }

    @Override
    public Instrumentation$Operator$Split$Builder clear()
    {
        // Each nested field is reset in whichever holder is active. An existing field builder is
        // cleared, not discarded.
        super.clear();
        if (inputBuilder_ == null)
            input_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            inputBuilder_.clear();
        bitField0_ &= ~1;
        delimiter_ = "";
        bitField0_ &= ~2;
        if (segmentsBuilder_ == null)
            segments_ = Instrumentation$Segments.getDefaultInstance();
        else
            segmentsBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public Instrumentation$Operator$Split$Builder clone()
    {
        // Round-trips through a partial message into a fresh builder that has no parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$Operator$Split getDefaultInstanceForType()
    {
        return Instrumentation$Operator$Split.getDefaultInstance();
    }

    @Override
    public Instrumentation$Operator$Split build()
    {
        Instrumentation$Operator$Split result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$Operator$Split buildPartial()
    {
        Instrumentation$Operator$Split result = new Instrumentation$Operator$Split(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only presence bits decide what the message's has methods report. For example, bitField0_
        // = 5 (input and segments set) gives the message 5, and its delimiter is still whatever
        // this builder holds.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (inputBuilder_ == null)
            Instrumentation$Operator$Split._access$setInput(result, input_);
        else
            Instrumentation$Operator$Split._access$setInput(result, inputBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        Instrumentation$Operator$Split._access$setDelimiter(result, delimiter_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (segmentsBuilder_ == null)
            Instrumentation$Operator$Split._access$setSegments(result, segments_);
        else
            Instrumentation$Operator$Split._access$setSegments(result, segmentsBuilder_.build());
        Instrumentation$Operator$Split._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$Operator$Split$Builder mergeFrom(Message other)
    {
        // Messages of the same type merge field by field below. Any other Message uses the base
        // class's descriptor-driven merge.
        if (other instanceof Instrumentation$Operator$Split)
            return mergeFrom((Instrumentation$Operator$Split) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$Operator$Split$Builder mergeFrom(Instrumentation$Operator$Split other)
    {
        // This is an identity check against the shared default instance, since merging that
        // instance would change nothing.
        if (other == Instrumentation$Operator$Split.getDefaultInstance())
            return this;
        // input and segments are merged recursively. The delimiter, a scalar, is overwritten
        // whenever other has it set.
        if (other.hasInput())
            mergeInput(other.getInput());
        if (other.hasDelimiter())
        {
            bitField0_ |= 2;
            // The raw String or ByteString is taken as it is, without any conversion.
            delimiter_ = Instrumentation$Operator$Split._access$getDelimiter(other);
            onChanged();
        }
        if (other.hasSegments())
            mergeSegments(other.getSegments());
        // Unknown fields from other are merged into this builder's set.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Instrumentation$Operator$Split$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole Split from the stream and merges it. On a parse error, the finally block
        // still merges the fields read before the failure, and then the exception is rethrown.
        Instrumentation$Operator$Split parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$Operator$Split.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The unfinished message carries whatever fields the parser had read when it failed.
            parsedMessage = (Instrumentation$Operator$Split) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasInput()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Reads from whichever holder is active. After getInputFieldBuilder runs, input_ is null.
     */
    public Instrumentation$ExpressionNode getInput()
    {
        if (inputBuilder_ == null)
            return input_;
        return inputBuilder_.getMessage();
    }

    /**
     * The null check guards only the plain path. With inputBuilder_ present, the value goes
     * directly to setMessage.
     */
    public Instrumentation$Operator$Split$Builder setInput(Instrumentation$ExpressionNode value)
    {
        if (inputBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            input_ = value;
            onChanged();
        }
        else
            inputBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * builderForValue is built immediately, so edits made to it afterwards are not seen here.
     */
    public Instrumentation$Operator$Split$Builder setInput(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (inputBuilder_ == null)
        {
            input_ = builderForValue.build();
            onChanged();
        }
        else
            inputBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Merges only when input is set and is not the shared default instance. Otherwise value is
     * taken as it is; for example, a fresh builder followed by mergeInput(x) holds x itself.
     */
    public Instrumentation$Operator$Split$Builder mergeInput(Instrumentation$ExpressionNode value)
    {
        if (inputBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && input_ != Instrumentation$ExpressionNode.getDefaultInstance())
                input_ = Instrumentation$ExpressionNode.newBuilder(input_).mergeFrom(value).buildPartial();
            else
                input_ = value;
            onChanged();
        }
        else
            inputBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public Instrumentation$Operator$Split$Builder clearInput()
    {
        if (inputBuilder_ == null)
        {
            input_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            inputBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks input as set before any edit and switches this builder to the field-builder path from
     * then on. Edits to the returned builder show up in getInput.
     */
    public Instrumentation$ExpressionNode$Builder getInputBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getInputFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getInputOrBuilder()
    {
        if (inputBuilder_ != null)
            return inputBuilder_.getMessageOrBuilder();
        return input_;
    }

    /**
     * Lazily moves input_ into a SingleFieldBuilder and nulls input_, so that only one holder is
     * live at a time.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getInputFieldBuilder()
    {
        if (inputBuilder_ == null)
        {
            inputBuilder_ = new SingleFieldBuilder<>(input_, getParentForChildren(), isClean());
            input_ = null;
        }
        return inputBuilder_;
    }

    public boolean hasDelimiter()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes a ByteString on first read and caches the String in its place.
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
     * Encodes a String as UTF-8 on first read and caches the ByteString in its place.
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

    public Instrumentation$Operator$Split$Builder setDelimiter(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        delimiter_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$Operator$Split$Builder clearDelimiter()
    {
        bitField0_ &= ~2;
        delimiter_ = Instrumentation$Operator$Split.getDefaultInstance().getDelimiter();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given. getDelimiter decodes them as UTF-8 later.
     */
    public Instrumentation$Operator$Split$Builder setDelimiterBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        delimiter_ = value;
        onChanged();
        return this;
    }

    public boolean hasSegments()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Reads from whichever holder is active. After getSegmentsFieldBuilder runs, segments_ is
     * null.
     */
    public Instrumentation$Segments getSegments()
    {
        if (segmentsBuilder_ == null)
            return segments_;
        return segmentsBuilder_.getMessage();
    }

    /**
     * The null check guards only the plain path. With segmentsBuilder_ present, the value goes
     * directly to setMessage.
     */
    public Instrumentation$Operator$Split$Builder setSegments(Instrumentation$Segments value)
    {
        if (segmentsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            segments_ = value;
            onChanged();
        }
        else
            segmentsBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * builderForValue is built at call time, so its later edits are not seen here.
     */
    public Instrumentation$Operator$Split$Builder setSegments(Instrumentation$Segments$Builder builderForValue)
    {
        if (segmentsBuilder_ == null)
        {
            segments_ = builderForValue.build();
            onChanged();
        }
        else
            segmentsBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Follows the same rule as mergeInput: a set, non-default segments value is merged field by
     * field, and anything else is simply replaced by value.
     */
    public Instrumentation$Operator$Split$Builder mergeSegments(Instrumentation$Segments value)
    {
        if (segmentsBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && segments_ != Instrumentation$Segments.getDefaultInstance())
                segments_ = Instrumentation$Segments.newBuilder(segments_).mergeFrom(value).buildPartial();
            else
                segments_ = value;
            onChanged();
        }
        else
            segmentsBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Clears presence bit 4 and resets the active holder to the default segments.
     */
    public Instrumentation$Operator$Split$Builder clearSegments()
    {
        if (segmentsBuilder_ == null)
        {
            segments_ = Instrumentation$Segments.getDefaultInstance();
            onChanged();
        }
        else
            segmentsBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Marks segments as set immediately, even if the caller never edits the returned builder.
     */
    public Instrumentation$Segments$Builder getSegmentsBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getSegmentsFieldBuilder().getBuilder();
    }

    /**
     * Avoids building anything: returns the field builder's live view when one exists, and the
     * plain value otherwise.
     */
    public Instrumentation$SegmentsOrBuilder getSegmentsOrBuilder()
    {
        if (segmentsBuilder_ != null)
            return segmentsBuilder_.getMessageOrBuilder();
        return segments_;
    }

    /**
     * Lazily moves segments_ into a SingleFieldBuilder and nulls segments_, leaving the field
     * builder as the only holder from then on.
     */
    private SingleFieldBuilder<Instrumentation$Segments, Instrumentation$Segments$Builder, Instrumentation$SegmentsOrBuilder> getSegmentsFieldBuilder()
    {
        if (segmentsBuilder_ == null)
        {
            segmentsBuilder_ = new SingleFieldBuilder<>(segments_, getParentForChildren(), isClean());
            segments_ = null;
        }
        return segmentsBuilder_;
    }

}
