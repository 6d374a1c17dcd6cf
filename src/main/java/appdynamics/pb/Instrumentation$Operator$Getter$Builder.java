/*
 * Mutable builder for the Getter message, which holds an ExpressionNode in base (presence mask 1)
 * and a string in field (presence mask 2). base is stored either in base_ or, once a nested
 * builder is requested, in the SingleFieldBuilder baseBuilder_, and every base method branches on
 * which of the two is active. field_ holds either a String or a ByteString and is converted, and
 * the converted form cached, when read in the other form. buildPartial copies both values and
 * their presence bits into a new message through the message's _access$ helpers. Merges from
 * messages or streams go through mergeFrom(message), which merges base and replaces field only
 * when the source has them set.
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

public final class Instrumentation$Operator$Getter$Builder extends GeneratedMessage.Builder<Instrumentation$Operator$Getter$Builder>
    implements Instrumentation$Operator$GetterOrBuilder
{
    /**
     * Mask 1 marks base as set, and mask 2 marks field as set.
     */
    private int bitField0_;
    /**
     * Used only while baseBuilder_ is null; getBaseFieldBuilder moves the value into the nested
     * builder and sets this to null.
     */
    private Instrumentation$ExpressionNode base_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> baseBuilder_;
    /**
     * Holds a String or a ByteString, whichever was last set or last requested.
     */
    private Object field_ = "";

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_GETTER);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_GETTER).ensureFieldAccessorsInitialized(Instrumentation$Operator$Getter.class, Instrumentation$Operator$Getter$Builder.class);
    }

    private Instrumentation$Operator$Getter$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$Operator$Getter$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    Instrumentation$Operator$Getter$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$Operator$Getter._access$alwaysUseFieldBuilders())
        {
            // When the base class asks for eager field builders, the nested base builder is
            // created up front, so base is stored in baseBuilder_ from the start.
            getBaseFieldBuilder();
        }
    }

    static Instrumentation$Operator$Getter$Builder create()
    {
        return new Instrumentation$Operator$Getter$Builder();
    }

    @Override
    public Instrumentation$Operator$Getter$Builder clear()
    {
        super.clear();
        // Resets base in whichever storage is active; once created, the nested builder stays in
        // place after clear.
        if (baseBuilder_ == null)
            base_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            baseBuilder_.clear();
        bitField0_ &= ~1;
        field_ = "";
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public Instrumentation$Operator$Getter$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$Operator$Getter getDefaultInstanceForType()
    {
        return Instrumentation$Operator$Getter.getDefaultInstance();
    }

    @Override
    public Instrumentation$Operator$Getter build()
    {
        Instrumentation$Operator$Getter result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$Operator$Getter buildPartial()
    {
        Instrumentation$Operator$Getter result = new Instrumentation$Operator$Getter(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are copied as they are, but the values are copied regardless, so an unset
        // base arrives as the default ExpressionNode with hasBase false.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // With a nested builder, base is built from it at this point; later edits to that builder
        // produce new messages and leave this result unchanged.
        if (baseBuilder_ == null)
            Instrumentation$Operator$Getter._access$setBase(result, base_);
        else
            Instrumentation$Operator$Getter._access$setBase(result, baseBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // field_ is passed in its current form, String or ByteString, without conversion.
        Instrumentation$Operator$Getter._access$setField(result, field_);
        Instrumentation$Operator$Getter._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$Operator$Getter$Builder mergeFrom(Message other)
    {
        if (other instanceof Instrumentation$Operator$Getter)
            return mergeFrom((Instrumentation$Operator$Getter) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$Operator$Getter$Builder mergeFrom(Instrumentation$Operator$Getter other)
    {
        // Merging the shared default instance changes nothing, so it returns early by identity.
        if (other == Instrumentation$Operator$Getter.getDefaultInstance())
            return this;
        // base is merged into the existing value through mergeBase rather than replaced.
        if (other.hasBase())
            mergeBase(other.getBase());
        if (other.hasField())
        {
            bitField0_ |= 2;
            // Copies the raw stored object of the other message's field, so no UTF-8 conversion
            // happens during the merge; a set field in the source replaces this one outright.
            field_ = Instrumentation$Operator$Getter._access$getField(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // There are no required fields, so the builder reports itself initialized.
        return true;
    }

    @Override
    public Instrumentation$Operator$Getter$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$Operator$Getter parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$Operator$Getter.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // Keep the partially read message so the finally block merges it before the exception
            // propagates.
            parsedMessage = (Instrumentation$Operator$Getter) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on success and on failure, so fields read before the error still reach this
            // builder.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasBase()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getBase()
    {
        // Reads from whichever storage is active; in nested-builder mode the nested builder
        // supplies its current message.
        if (baseBuilder_ == null)
            return base_;
        return baseBuilder_.getMessage();
    }

    public Instrumentation$Operator$Getter$Builder setBase(Instrumentation$ExpressionNode value)
    {
        if (baseBuilder_ == null)
        {
            // Null is rejected here; in nested-builder mode the value is handed to the nested
            // builder unchecked by this method.
            if (value == null)
                throw new NullPointerException();
            base_ = value;
            onChanged();
        }
        else
            baseBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public Instrumentation$Operator$Getter$Builder setBase(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (baseBuilder_ == null)
        {
            // The given builder is built immediately, so later changes to it are not seen here.
            base_ = builderForValue.build();
            onChanged();
        }
        else
            baseBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public Instrumentation$Operator$Getter$Builder mergeBase(Instrumentation$ExpressionNode value)
    {
        if (baseBuilder_ == null)
        {
            // Merge into the existing base only when it is set and is not the shared default;
            // otherwise value is stored as it is. Example: with no base yet, mergeBase(x) stores x
            // itself; with a base already set, the result is a copy of that base with the set
            // fields of x merged over it.
            if ((bitField0_ & 1) == 1 && base_ != Instrumentation$ExpressionNode.getDefaultInstance())
                base_ = Instrumentation$ExpressionNode.newBuilder(base_).mergeFrom(value).buildPartial();
            else
                base_ = value;
            onChanged();
        }
        else
            baseBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public Instrumentation$Operator$Getter$Builder clearBase()
    {
        if (baseBuilder_ == null)
        {
            // Resets base to the default message; the presence bit is cleared below in both modes.
            base_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            baseBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getBaseBuilder()
    {
        // Marks base as set and switches storage to the nested builder for good, so edits made
        // through the returned builder become part of this builder.
        bitField0_ |= 1;
        onChanged();
        return getBaseFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getBaseOrBuilder()
    {
        // Gives read access without building a message: the nested builder's view when one exists,
        // otherwise the stored message.
        if (baseBuilder_ != null)
            return baseBuilder_.getMessageOrBuilder();
        return base_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getBaseFieldBuilder()
    {
        if (baseBuilder_ == null)
        {
            // Created lazily from the current base_ and attached to this builder's parent chain.
            // base_ is then set to null so that from here on only the nested builder holds the
            // value.
            baseBuilder_ = new SingleFieldBuilder<>(base_, getParentForChildren(), isClean());
            base_ = null;
        }
        return baseBuilder_;
    }

    public boolean hasField()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getField()
    {
        // A ByteString is decoded as UTF-8 once and the String is cached in field_, so later calls
        // return it directly. Example: after setFieldBytes with the bytes of "name", the first
        // getField turns field_ into the String "name".
        Object ref = field_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            field_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getFieldBytes()
    {
        // Opposite direction: a String is encoded to UTF-8 and the ByteString is cached in its
        // place.
        Object ref = field_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            field_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Instrumentation$Operator$Getter$Builder setField(String value)
    {
        // Null is rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        field_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$Operator$Getter$Builder clearField()
    {
        bitField0_ &= ~2;
        // Resets to the default instance's field value rather than to a literal.
        field_ = Instrumentation$Operator$Getter.getDefaultInstance().getField();
        onChanged();
        return this;
    }

    public Instrumentation$Operator$Getter$Builder setFieldBytes(ByteString value)
    {
        // Null is rejected before the presence bit is touched.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        // The bytes are stored as given and decoded only when getField is called.
        field_ = value;
        onChanged();
        return this;
    }

}
