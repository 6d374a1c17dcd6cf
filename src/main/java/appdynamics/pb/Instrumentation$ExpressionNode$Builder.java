/*
 * Assembles and edits an expression node message made of a type enum plus five nested message
 * fields. Each nested field is held either as a plain immutable value or, once a nested builder
 * has been requested, inside a SingleFieldBuilder. The int bitField0_ records which fields are
 * set, and buildPartial copies those bits and every current value into a new
 * Instrumentation$ExpressionNode. Input arrives through setters, merge methods, another message,
 * or a CodedInputStream parsed by the message's PARSER. Each change is reported via onChanged so
 * an enclosing builder can see it.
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

public final class Instrumentation$ExpressionNode$Builder extends GeneratedMessage.Builder<Instrumentation$ExpressionNode$Builder>
    implements Instrumentation$ExpressionNodeOrBuilder
{
    /**
     * Presence bits: 1 type, 2 entityValue, 4 getterOp, 8 mergeOp, 16 splitOp, 32 regexCaptureOp;
     * a set bit means the field was explicitly given a value, even one equal to the default.
     */
    private int bitField0_;
    /**
     * Starts at ENTITY, the same value clear() restores; only bit 1 tells whether it was actually
     * set.
     */
    private Instrumentation$ExpressionNode$Type type_ = Instrumentation$ExpressionNode$Type.ENTITY;
    /**
     * Each nested field below lives either in its plain field or in the paired SingleFieldBuilder,
     * never both: once the field builder is created the plain field is nulled and every accessor
     * goes through the builder.
     */
    private Instrumentation$EntityCollector entityValue_ = Instrumentation$EntityCollector.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$EntityCollector, Instrumentation$EntityCollector$Builder, Instrumentation$EntityCollectorOrBuilder> entityValueBuilder_;
    private Instrumentation$Operator$Getter getterOp_ = Instrumentation$Operator$Getter.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$Operator$Getter, Instrumentation$Operator$Getter$Builder, Instrumentation$Operator$GetterOrBuilder> getterOpBuilder_;
    private Instrumentation$Operator$Merge mergeOp_ = Instrumentation$Operator$Merge.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$Operator$Merge, Instrumentation$Operator$Merge$Builder, Instrumentation$Operator$MergeOrBuilder> mergeOpBuilder_;
    private Instrumentation$Operator$Split splitOp_ = Instrumentation$Operator$Split.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$Operator$Split, Instrumentation$Operator$Split$Builder, Instrumentation$Operator$SplitOrBuilder> splitOpBuilder_;
    private Instrumentation$Operator$RegexCapture regexCaptureOp_ = Instrumentation$Operator$RegexCapture.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$Operator$RegexCapture, Instrumentation$Operator$RegexCapture$Builder, Instrumentation$Operator$RegexCaptureOrBuilder> regexCaptureOpBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The descriptor is looked up from the outer Instrumentation class by the EXPRESSION_NODE
        // key, so reflective protobuf code sees the same schema as the message class.
        return Instrumentation.descriptorOf(Instrumentation.EXPRESSION_NODE);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to both the message and builder classes on first
        // use; later calls reuse the initialized table.
        return Instrumentation.fieldAccessorTableOf(Instrumentation.EXPRESSION_NODE).ensureFieldAccessorsInitialized(Instrumentation$ExpressionNode.class, Instrumentation$ExpressionNode$Builder.class);
    }

    private Instrumentation$ExpressionNode$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$ExpressionNode$Builder(Object parent)
    {
        // Passes the parent, converted by BuilderParents.of, to the superclass, which uses it to
        // report changes from this builder when it is nested in another.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    Instrumentation$ExpressionNode$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        // Delegates to the parent-taking constructor; the marker argument only selects this
        // package-visible overload.
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the message class asks for it, all five field builders are created up front, so the
        // plain nested fields are nulled and every access goes through SingleFieldBuilder from the
        // start.
        if (Instrumentation$ExpressionNode._access$alwaysUseFieldBuilders())
        {
            getEntityValueFieldBuilder();
            getGetterOpFieldBuilder();
            getMergeOpFieldBuilder();
            getSplitOpFieldBuilder();
            getRegexCaptureOpFieldBuilder();
        }
    }

    static Instrumentation$ExpressionNode$Builder create()
    {
        return new Instrumentation$ExpressionNode$Builder();
    }

    @Override
    public Instrumentation$ExpressionNode$Builder clear()
    {
        // The superclass clears unknown fields first; then each field returns to its default and
        // its presence bit is dropped.
        super.clear();
        type_ = Instrumentation$ExpressionNode$Type.ENTITY;
        bitField0_ &= ~1;
        // An existing field builder is reset in place and stays in use; otherwise the plain field
        // gets the default instance.
        if (entityValueBuilder_ == null)
            entityValue_ = Instrumentation$EntityCollector.getDefaultInstance();
        else
            entityValueBuilder_.clear();
        bitField0_ &= ~2;
        if (getterOpBuilder_ == null)
            getterOp_ = Instrumentation$Operator$Getter.getDefaultInstance();
        else
            getterOpBuilder_.clear();
        bitField0_ &= ~4;
        if (mergeOpBuilder_ == null)
            mergeOp_ = Instrumentation$Operator$Merge.getDefaultInstance();
        else
            mergeOpBuilder_.clear();
        bitField0_ &= ~8;
        if (splitOpBuilder_ == null)
            splitOp_ = Instrumentation$Operator$Split.getDefaultInstance();
        else
            splitOpBuilder_.clear();
        bitField0_ &= ~16;
        if (regexCaptureOpBuilder_ == null)
            regexCaptureOp_ = Instrumentation$Operator$RegexCapture.getDefaultInstance();
        else
            regexCaptureOpBuilder_.clear();
        // After this step bits 1 through 32 have each been cleared, so no field reports as
        // present.
        bitField0_ &= ~32;
        return this;
    }

    @Override
    public Instrumentation$ExpressionNode$Builder clone()
    {
        // Copies by building a partial snapshot and merging it into a fresh builder that has no
        // parent; required fields are not checked along the way.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$ExpressionNode getDefaultInstanceForType()
    {
        return Instrumentation$ExpressionNode.getDefaultInstance();
    }

    @Override
    public Instrumentation$ExpressionNode build()
    {
        // Unlike buildPartial, this fails with an UninitializedMessageException if the result
        // reports missing required fields; this builder's own isInitialized always returns true,
        // so the check rests on the message.
        Instrumentation$ExpressionNode result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$ExpressionNode buildPartial()
    {
        // The message is created first and then filled through the _access$ setters.
        Instrumentation$ExpressionNode result = new Instrumentation$ExpressionNode(this, null);
        // Only presence bits are copied, but every value, set or not, is written to the result.
        // Example: bitField0_ = 5 (type and getterOp) yields to_bitField0_ = 5, while the other
        // four fields still receive their current values.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        Instrumentation$ExpressionNode._access$setType(result, type_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // A live field builder is built here, so its current nested state is frozen into the
        // result.
        if (entityValueBuilder_ == null)
            Instrumentation$ExpressionNode._access$setEntityValue(result, entityValue_);
        else
            Instrumentation$ExpressionNode._access$setEntityValue(result, entityValueBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (getterOpBuilder_ == null)
            Instrumentation$ExpressionNode._access$setGetterOp(result, getterOp_);
        else
            Instrumentation$ExpressionNode._access$setGetterOp(result, getterOpBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (mergeOpBuilder_ == null)
            Instrumentation$ExpressionNode._access$setMergeOp(result, mergeOp_);
        else
            Instrumentation$ExpressionNode._access$setMergeOp(result, mergeOpBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (splitOpBuilder_ == null)
            Instrumentation$ExpressionNode._access$setSplitOp(result, splitOp_);
        else
            Instrumentation$ExpressionNode._access$setSplitOp(result, splitOpBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (regexCaptureOpBuilder_ == null)
            Instrumentation$ExpressionNode._access$setRegexCaptureOp(result, regexCaptureOp_);
        else
            Instrumentation$ExpressionNode._access$setRegexCaptureOp(result, regexCaptureOpBuilder_.build());
        Instrumentation$ExpressionNode._access$setBitField0(result, to_bitField0_);
        // Notifies the superclass that a build happened so it can update its change tracking.
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$ExpressionNode$Builder mergeFrom(Message other)
    {
        // A message of this same type takes the typed field-by-field path; any other message falls
        // back to the superclass's descriptor-driven merge.
        if (other instanceof Instrumentation$ExpressionNode)
            return mergeFrom((Instrumentation$ExpressionNode) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$ExpressionNode$Builder mergeFrom(Instrumentation$ExpressionNode other)
    {
        // Identity check against the shared default instance: merging it would change nothing, so
        // the method returns early.
        if (other == Instrumentation$ExpressionNode.getDefaultInstance())
            return this;
        // The type enum is overwritten when present in other, nested messages are merged into the
        // existing values, and fields unset in other leave this builder untouched.
        if (other.hasType())
            setType(other.getType());
        if (other.hasEntityValue())
            mergeEntityValue(other.getEntityValue());
        if (other.hasGetterOp())
            mergeGetterOp(other.getGetterOp());
        if (other.hasMergeOp())
            mergeMergeOp(other.getMergeOp());
        if (other.hasSplitOp())
            mergeSplitOp(other.getSplitOp());
        if (other.hasRegexCaptureOp())
            mergeRegexCaptureOp(other.getRegexCaptureOp());
        // Unknown fields are kept, so data for fields this code does not declare survives a round
        // trip.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Instrumentation$ExpressionNode$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$ExpressionNode parsedMessage = null;
        try
        {
            // The parsed node is merged rather than assigned, so fields already in this builder
            // survive unless the stream supplies them.
            parsedMessage = Instrumentation$ExpressionNode.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the fields read so far are recovered from the exception and merged
            // in the finally block before the exception reaches the caller, so a failed read can
            // still leave this builder partly changed.
            parsedMessage = (Instrumentation$ExpressionNode) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Null when nothing was parsed, such as an error carrying no unfinished message; the
            // builder is then left as it was.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode$Type getType()
    {
        return type_;
    }

    public Instrumentation$ExpressionNode$Builder setType(Instrumentation$ExpressionNode$Type value)
    {
        // Null is rejected before the presence bit is touched, so a failed call changes nothing.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$ExpressionNode$Builder clearType()
    {
        bitField0_ &= ~1;
        // Resets to the default instance's type and drops bit 1, so hasType() becomes false.
        type_ = Instrumentation$ExpressionNode.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasEntityValue()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$EntityCollector getEntityValue()
    {
        if (entityValueBuilder_ == null)
            return entityValue_;
        return entityValueBuilder_.getMessage();
    }

    public Instrumentation$ExpressionNode$Builder setEntityValue(Instrumentation$EntityCollector value)
    {
        // The explicit null check exists only in the plain-field branch; with a field builder the
        // value goes to setMessage instead.
        if (entityValueBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            entityValue_ = value;
            onChanged();
        }
        else
            entityValueBuilder_.setMessage(value);
        // The bit is set after either branch, so the field counts as present even when the value
        // is the default instance.
        bitField0_ |= 2;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder setEntityValue(Instrumentation$EntityCollector$Builder builderForValue)
    {
        if (entityValueBuilder_ == null)
        {
            // The given builder is built now, so later edits to it do not reach this node.
            entityValue_ = builderForValue.build();
            onChanged();
        }
        else
            entityValueBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder mergeEntityValue(Instrumentation$EntityCollector value)
    {
        if (entityValueBuilder_ == null)
        {
            // Merges into the current value only when it is set and is not the shared default;
            // otherwise the incoming value replaces it. Example: with bit 2 clear,
            // mergeEntityValue(x) stores x as is, while with bit 2 set a new message is made
            // through a temporary builder.
            if ((bitField0_ & 2) == 2 && entityValue_ != Instrumentation$EntityCollector.getDefaultInstance())
                entityValue_ = Instrumentation$EntityCollector.newBuilder(entityValue_).mergeFrom(value).buildPartial();
            else
                entityValue_ = value;
            onChanged();
        }
        else
            entityValueBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder clearEntityValue()
    {
        if (entityValueBuilder_ == null)
        {
            entityValue_ = Instrumentation$EntityCollector.getDefaultInstance();
            onChanged();
        }
        else
            entityValueBuilder_.clear();
        // Dropping bit 2 means buildPartial writes the default instance with the field marked
        // absent.
        bitField0_ &= ~2;
        return this;
    }

    public Instrumentation$EntityCollector$Builder getEntityValueBuilder()
    {
        // Marks the field present and changed before returning the nested builder, so merely
        // asking for it makes hasEntityValue() true.
        bitField0_ |= 2;
        onChanged();
        // This switches the field to builder mode; nothing here ever switches it back.
        return getEntityValueFieldBuilder().getBuilder();
    }

    public Instrumentation$EntityCollectorOrBuilder getEntityValueOrBuilder()
    {
        // Returns the live nested view when a field builder exists, so reads see uncommitted edits
        // without building.
        if (entityValueBuilder_ != null)
            return entityValueBuilder_.getMessageOrBuilder();
        return entityValue_;
    }

    private SingleFieldBuilder<Instrumentation$EntityCollector, Instrumentation$EntityCollector$Builder, Instrumentation$EntityCollectorOrBuilder> getEntityValueFieldBuilder()
    {
        if (entityValueBuilder_ == null)
        {
            // Seeded with the current value, this builder as parent and the current clean state;
            // the plain field is then nulled so the field builder is the only holder.
            entityValueBuilder_ = new SingleFieldBuilder<>(entityValue_, getParentForChildren(), isClean());
            entityValue_ = null;
        }
        return entityValueBuilder_;
    }

    public boolean hasGetterOp()
    {
        // The getter operator follows the same plain-or-builder scheme as the entity value, using
        // presence bit 4.
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$Operator$Getter getGetterOp()
    {
        if (getterOpBuilder_ == null)
            return getterOp_;
        return getterOpBuilder_.getMessage();
    }

    public Instrumentation$ExpressionNode$Builder setGetterOp(Instrumentation$Operator$Getter value)
    {
        if (getterOpBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            getterOp_ = value;
            onChanged();
        }
        else
            getterOpBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder setGetterOp(Instrumentation$Operator$Getter$Builder builderForValue)
    {
        if (getterOpBuilder_ == null)
        {
            getterOp_ = builderForValue.build();
            onChanged();
        }
        else
            getterOpBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder mergeGetterOp(Instrumentation$Operator$Getter value)
    {
        if (getterOpBuilder_ == null)
        {
            // As with the entity value, a set non-default getter is merged through a temporary
            // builder; otherwise value simply replaces it.
            if ((bitField0_ & 4) == 4 && getterOp_ != Instrumentation$Operator$Getter.getDefaultInstance())
                getterOp_ = Instrumentation$Operator$Getter.newBuilder(getterOp_).mergeFrom(value).buildPartial();
            else
                getterOp_ = value;
            onChanged();
        }
        else
            getterOpBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder clearGetterOp()
    {
        if (getterOpBuilder_ == null)
        {
            getterOp_ = Instrumentation$Operator$Getter.getDefaultInstance();
            onChanged();
        }
        else
            getterOpBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Instrumentation$Operator$Getter$Builder getGetterOpBuilder()
    {
        // Bit 4 is set before the builder is handed out, so the getter counts as present even if
        // the caller never edits it.
        bitField0_ |= 4;
        onChanged();
        return getGetterOpFieldBuilder().getBuilder();
    }

    public Instrumentation$Operator$GetterOrBuilder getGetterOpOrBuilder()
    {
        if (getterOpBuilder_ != null)
            return getterOpBuilder_.getMessageOrBuilder();
        return getterOp_;
    }

    private SingleFieldBuilder<Instrumentation$Operator$Getter, Instrumentation$Operator$Getter$Builder, Instrumentation$Operator$GetterOrBuilder> getGetterOpFieldBuilder()
    {
        if (getterOpBuilder_ == null)
        {
            // From here on getterOp_ stays null and all getter reads go through getterOpBuilder_.
            getterOpBuilder_ = new SingleFieldBuilder<>(getterOp_, getParentForChildren(), isClean());
            getterOp_ = null;
        }
        return getterOpBuilder_;
    }

    public boolean hasMergeOp()
    {
        // The merge operator uses presence bit 8 under the same scheme.
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$Operator$Merge getMergeOp()
    {
        if (mergeOpBuilder_ == null)
            return mergeOp_;
        return mergeOpBuilder_.getMessage();
    }

    public Instrumentation$ExpressionNode$Builder setMergeOp(Instrumentation$Operator$Merge value)
    {
        if (mergeOpBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            mergeOp_ = value;
            onChanged();
        }
        else
            mergeOpBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder setMergeOp(Instrumentation$Operator$Merge$Builder builderForValue)
    {
        if (mergeOpBuilder_ == null)
        {
            mergeOp_ = builderForValue.build();
            onChanged();
        }
        else
            mergeOpBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder mergeMergeOp(Instrumentation$Operator$Merge value)
    {
        if (mergeOpBuilder_ == null)
        {
            // Merging into a set, non-default merge operator creates a new combined message; the
            // old immutable value is not modified.
            if ((bitField0_ & 8) == 8 && mergeOp_ != Instrumentation$Operator$Merge.getDefaultInstance())
                mergeOp_ = Instrumentation$Operator$Merge.newBuilder(mergeOp_).mergeFrom(value).buildPartial();
            else
                mergeOp_ = value;
            onChanged();
        }
        else
            mergeOpBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder clearMergeOp()
    {
        if (mergeOpBuilder_ == null)
        {
            mergeOp_ = Instrumentation$Operator$Merge.getDefaultInstance();
            onChanged();
        }
        else
            mergeOpBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public Instrumentation$Operator$Merge$Builder getMergeOpBuilder()
    {
        // Asking for this builder sets bit 8 and flags a change right away.
        bitField0_ |= 8;
        onChanged();
        return getMergeOpFieldBuilder().getBuilder();
    }

    public Instrumentation$Operator$MergeOrBuilder getMergeOpOrBuilder()
    {
        if (mergeOpBuilder_ != null)
            return mergeOpBuilder_.getMessageOrBuilder();
        return mergeOp_;
    }

    private SingleFieldBuilder<Instrumentation$Operator$Merge, Instrumentation$Operator$Merge$Builder, Instrumentation$Operator$MergeOrBuilder> getMergeOpFieldBuilder()
    {
        if (mergeOpBuilder_ == null)
        {
            // The current merge operator, or its default instance, seeds the field builder before
            // mergeOp_ is nulled.
            mergeOpBuilder_ = new SingleFieldBuilder<>(mergeOp_, getParentForChildren(), isClean());
            mergeOp_ = null;
        }
        return mergeOpBuilder_;
    }

    public boolean hasSplitOp()
    {
        // The split operator uses presence bit 16.
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$Operator$Split getSplitOp()
    {
        if (splitOpBuilder_ == null)
            return splitOp_;
        return splitOpBuilder_.getMessage();
    }

    public Instrumentation$ExpressionNode$Builder setSplitOp(Instrumentation$Operator$Split value)
    {
        if (splitOpBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            splitOp_ = value;
            onChanged();
        }
        else
            splitOpBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder setSplitOp(Instrumentation$Operator$Split$Builder builderForValue)
    {
        if (splitOpBuilder_ == null)
        {
            splitOp_ = builderForValue.build();
            onChanged();
        }
        else
            splitOpBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder mergeSplitOp(Instrumentation$Operator$Split value)
    {
        if (splitOpBuilder_ == null)
        {
            // With bit 16 clear or the shared default held, the incoming split value replaces the
            // stored one instead of being merged.
            if ((bitField0_ & 16) == 16 && splitOp_ != Instrumentation$Operator$Split.getDefaultInstance())
                splitOp_ = Instrumentation$Operator$Split.newBuilder(splitOp_).mergeFrom(value).buildPartial();
            else
                splitOp_ = value;
            onChanged();
        }
        else
            splitOpBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder clearSplitOp()
    {
        if (splitOpBuilder_ == null)
        {
            splitOp_ = Instrumentation$Operator$Split.getDefaultInstance();
            onChanged();
        }
        else
            splitOpBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public Instrumentation$Operator$Split$Builder getSplitOpBuilder()
    {
        // Requesting the split builder sets bit 16 before it is created, so the field is present
        // in the next build.
        bitField0_ |= 16;
        onChanged();
        return getSplitOpFieldBuilder().getBuilder();
    }

    public Instrumentation$Operator$SplitOrBuilder getSplitOpOrBuilder()
    {
        if (splitOpBuilder_ != null)
            return splitOpBuilder_.getMessageOrBuilder();
        return splitOp_;
    }

    private SingleFieldBuilder<Instrumentation$Operator$Split, Instrumentation$Operator$Split$Builder, Instrumentation$Operator$SplitOrBuilder> getSplitOpFieldBuilder()
    {
        if (splitOpBuilder_ == null)
        {
            // After this, splitOp_ is null and every split accessor reads through splitOpBuilder_.
            splitOpBuilder_ = new SingleFieldBuilder<>(splitOp_, getParentForChildren(), isClean());
            splitOp_ = null;
        }
        return splitOpBuilder_;
    }

    public boolean hasRegexCaptureOp()
    {
        // The regex capture operator uses bit 32, the highest presence bit in this builder.
        return (bitField0_ & 32) == 32;
    }

    public Instrumentation$Operator$RegexCapture getRegexCaptureOp()
    {
        if (regexCaptureOpBuilder_ == null)
            return regexCaptureOp_;
        return regexCaptureOpBuilder_.getMessage();
    }

    public Instrumentation$ExpressionNode$Builder setRegexCaptureOp(Instrumentation$Operator$RegexCapture value)
    {
        if (regexCaptureOpBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            regexCaptureOp_ = value;
            onChanged();
        }
        else
            regexCaptureOpBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder setRegexCaptureOp(Instrumentation$Operator$RegexCapture$Builder builderForValue)
    {
        if (regexCaptureOpBuilder_ == null)
        {
            regexCaptureOp_ = builderForValue.build();
            onChanged();
        }
        else
            regexCaptureOpBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder mergeRegexCaptureOp(Instrumentation$Operator$RegexCapture value)
    {
        if (regexCaptureOpBuilder_ == null)
        {
            // A set, non-default regex capture value is merged into a new message; otherwise the
            // incoming value is stored directly.
            if ((bitField0_ & 32) == 32 && regexCaptureOp_ != Instrumentation$Operator$RegexCapture.getDefaultInstance())
                regexCaptureOp_ = Instrumentation$Operator$RegexCapture.newBuilder(regexCaptureOp_).mergeFrom(value).buildPartial();
            else
                regexCaptureOp_ = value;
            onChanged();
        }
        else
            regexCaptureOpBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder clearRegexCaptureOp()
    {
        if (regexCaptureOpBuilder_ == null)
        {
            regexCaptureOp_ = Instrumentation$Operator$RegexCapture.getDefaultInstance();
            onChanged();
        }
        else
            regexCaptureOpBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    public Instrumentation$Operator$RegexCapture$Builder getRegexCaptureOpBuilder()
    {
        // Setting bit 32 here means the regex capture counts as present even if the returned
        // builder is left untouched.
        bitField0_ |= 32;
        onChanged();
        return getRegexCaptureOpFieldBuilder().getBuilder();
    }

    public Instrumentation$Operator$RegexCaptureOrBuilder getRegexCaptureOpOrBuilder()
    {
        if (regexCaptureOpBuilder_ != null)
            return regexCaptureOpBuilder_.getMessageOrBuilder();
        return regexCaptureOp_;
    }

    private SingleFieldBuilder<Instrumentation$Operator$RegexCapture, Instrumentation$Operator$RegexCapture$Builder, Instrumentation$Operator$RegexCaptureOrBuilder> getRegexCaptureOpFieldBuilder()
    {
        if (regexCaptureOpBuilder_ == null)
        {
            // Seeds the regex capture field builder with the current value and nulls the plain
            // field, ending plain-field access for this operator.
            regexCaptureOpBuilder_ = new SingleFieldBuilder<>(regexCaptureOp_, getParentForChildren(), isClean());
            regexCaptureOp_ = null;
        }
        return regexCaptureOpBuilder_;
    }

}
