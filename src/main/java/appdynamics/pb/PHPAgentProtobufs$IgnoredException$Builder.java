/*
 * Holds mutable state for an IgnoredException message, a list of class names and an optional match
 * condition, and produces immutable messages from it. Bit 1 of bitField0_ means classNames_ is
 * this builder's own mutable list. Until that bit is set, the list may be shared with a message
 * and is copied before the first change. Bit 2 means the match condition is set. The condition
 * lives in matchCondition_ until getMatchConditionFieldBuilder runs and in matchConditionBuilder_
 * after that, never in both. buildPartial freezes the list and hands it to the message, so later
 * edits work on a copy.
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

public final class PHPAgentProtobufs$IgnoredException$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$IgnoredException$Builder>
    implements PHPAgentProtobufs$IgnoredExceptionOrBuilder
{
    private int bitField0_;
    /**
     * Starts as the shared empty list; ensureClassNamesIsMutable copies it before any change.
     */
    private LazyStringList classNames_ = LazyStringArrayList.EMPTY;
    private Common$StringMatchCondition matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily for nested editing; once it exists it owns the value and matchCondition_ is
     * null.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> matchConditionBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(12);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(12).ensureFieldAccessorsInitialized(PHPAgentProtobufs$IgnoredException.class, PHPAgentProtobufs$IgnoredException$Builder.class);
    }

    private PHPAgentProtobufs$IgnoredException$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$IgnoredException$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$IgnoredException$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When alwaysUseFieldBuilders is on, the nested field builder is created up front instead of
     * on first use.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$IgnoredException._access$alwaysUseFieldBuilders())
        {
            getMatchConditionFieldBuilder();
        }
    }

    static PHPAgentProtobufs$IgnoredException$Builder create()
    {
        return new PHPAgentProtobufs$IgnoredException$Builder();
    }

    /**
     * Resets both fields and clears both bits; an existing field builder is cleared rather than
     * dropped, so it stays attached.
     */
    @Override
    public PHPAgentProtobufs$IgnoredException$Builder clear()
    {
        super.clear();
        classNames_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~1;
        if (matchConditionBuilder_ == null)
            matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
        else
            matchConditionBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$IgnoredException$Builder clone()
    {
        // Copies through a built message. buildPartial also freezes classNames_, so this builder
        // copies its list again on its next change.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$IgnoredException getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$IgnoredException.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$IgnoredException build()
    {
        // Never throws for this type, since the message's isInitialized always returns true.
        PHPAgentProtobufs$IgnoredException result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$IgnoredException buildPartial()
    {
        // Passing null selects the constructor overload with the marker parameter.
        PHPAgentProtobufs$IgnoredException result = new PHPAgentProtobufs$IgnoredException(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Wraps the owned list read-only and gives up ownership so the message and this builder
        // can share it; the builder's next change copies it first.
        if ((bitField0_ & 1) == 1)
        {
            classNames_ = new UnmodifiableLazyStringList(classNames_);
            bitField0_ &= ~1;
        }
        PHPAgentProtobufs$IgnoredException._access$setClassNames(result, classNames_);
        // The builder's bit 2 for the match condition becomes the message's bit 1, because the
        // message has no bit for the list. For example, builder bits 3 become message bits 1, and
        // builder bits 1 become 0.
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 1;
        // A value is passed even when the condition is unset; the message then reports
        // hasMatchCondition false because no bit was copied.
        if (matchConditionBuilder_ == null)
            PHPAgentProtobufs$IgnoredException._access$setMatchCondition(result, matchCondition_);
        else
            PHPAgentProtobufs$IgnoredException._access$setMatchCondition(result, matchConditionBuilder_.build());
        PHPAgentProtobufs$IgnoredException._access$setBitField0(result, to_bitField0_);
        // Tells GeneratedMessage.Builder that a build happened, which governs how later changes
        // are reported to a parent builder.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$IgnoredException$Builder mergeFrom(Message other)
    {
        // Any other message type goes through the descriptor-based merge in the superclass.
        if (other instanceof PHPAgentProtobufs$IgnoredException)
            return mergeFrom((PHPAgentProtobufs$IgnoredException) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$IgnoredException$Builder mergeFrom(PHPAgentProtobufs$IgnoredException other)
    {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == PHPAgentProtobufs$IgnoredException.getDefaultInstance())
            return this;
        if (!PHPAgentProtobufs$IgnoredException._access$getClassNames(other).isEmpty())
        {
            // An empty list here simply shares the other message's list without copying, and the
            // cleared bit makes the next change copy it. Otherwise the other names are appended
            // after the existing ones, duplicates included.
            if (classNames_.isEmpty())
            {
                classNames_ = PHPAgentProtobufs$IgnoredException._access$getClassNames(other);
                bitField0_ &= ~1;
            }
            else
            {
                ensureClassNamesIsMutable();
                classNames_.addAll(PHPAgentProtobufs$IgnoredException._access$getClassNames(other));
            }
            onChanged();
        }
        // Merges field by field through mergeMatchCondition instead of replacing the whole
        // condition.
        if (other.hasMatchCondition())
            mergeMatchCondition(other.getMatchCondition());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is required, so a builder is always initialized.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$IgnoredException$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Whatever was parsed before an error is still merged in the finally block, and then the
        // exception propagates to the caller.
        PHPAgentProtobufs$IgnoredException parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$IgnoredException.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$IgnoredException) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Copy-on-write: the first change after sharing or building copies the list into a new
     * LazyStringArrayList and marks it owned.
     */
    private void ensureClassNamesIsMutable()
    {
        if ((bitField0_ & 1) != 1)
        {
            classNames_ = new LazyStringArrayList(classNames_);
            bitField0_ |= 1;
        }
    }

    public List<String> getClassNamesList()
    {
        // An unmodifiable view over the live list, so it reflects later edits made through this
        // builder.
        return Collections.unmodifiableList(classNames_);
    }

    public int getClassNamesCount()
    {
        return classNames_.size();
    }

    public String getClassNames(int index)
    {
        return classNames_.get(index);
    }

    public ByteString getClassNamesBytes(int index)
    {
        return classNames_.getByteString(index);
    }

    public PHPAgentProtobufs$IgnoredException$Builder setClassNames(int index, String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureClassNamesIsMutable();
        classNames_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$IgnoredException$Builder addClassNames(String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureClassNamesIsMutable();
        classNames_.add(value);
        onChanged();
        return this;
    }

    /**
     * Makes the list mutable first, then appends the values in iteration order.
     */
    public PHPAgentProtobufs$IgnoredException$Builder addAllClassNames(Iterable<String> values)
    {
        ensureClassNamesIsMutable();
        GeneratedMessage.Builder.addAll(values, classNames_);
        onChanged();
        return this;
    }

    /**
     * Points back to the shared empty list instead of clearing in place, because the current list
     * may be shared with a built message.
     */
    public PHPAgentProtobufs$IgnoredException$Builder clearClassNames()
    {
        classNames_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~1;
        onChanged();
        return this;
    }

    /**
     * Stores the raw bytes; decoding to a String happens only when the entry is read.
     */
    public PHPAgentProtobufs$IgnoredException$Builder addClassNamesBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureClassNamesIsMutable();
        classNames_.add(value);
        onChanged();
        return this;
    }

    public boolean hasMatchCondition()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Reads from whichever of the two holders is active.
     */
    public Common$StringMatchCondition getMatchCondition()
    {
        if (matchConditionBuilder_ == null)
            return matchCondition_;
        return matchConditionBuilder_.getMessage();
    }

    /**
     * Without a field builder, null is rejected here; the presence bit is set on both paths.
     */
    public PHPAgentProtobufs$IgnoredException$Builder setMatchCondition(Common$StringMatchCondition value)
    {
        if (matchConditionBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            matchCondition_ = value;
            onChanged();
        }
        else
            matchConditionBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * Builds the given builder immediately, so later edits to builderForValue do not reach this
     * builder.
     */
    public PHPAgentProtobufs$IgnoredException$Builder setMatchCondition(Common$StringMatchCondition$Builder builderForValue)
    {
        if (matchConditionBuilder_ == null)
        {
            matchCondition_ = builderForValue.build();
            onChanged();
        }
        else
            matchConditionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * If a condition is already set and is not the default instance, value is merged into it with
     * the standard protobuf merge; otherwise value replaces it outright.
     */
    public PHPAgentProtobufs$IgnoredException$Builder mergeMatchCondition(Common$StringMatchCondition value)
    {
        if (matchConditionBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && matchCondition_ != Common$StringMatchCondition.getDefaultInstance())
                matchCondition_ = Common$StringMatchCondition.newBuilder(matchCondition_).mergeFrom(value).buildPartial();
            else
                matchCondition_ = value;
            onChanged();
        }
        else
            matchConditionBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$IgnoredException$Builder clearMatchCondition()
    {
        if (matchConditionBuilder_ == null)
        {
            matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            matchConditionBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Marks the field present before anything is edited, and moves storage to the field builder
     * for good.
     */
    public Common$StringMatchCondition$Builder getMatchConditionBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getMatchConditionFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getMatchConditionOrBuilder()
    {
        if (matchConditionBuilder_ != null)
            return matchConditionBuilder_.getMessageOrBuilder();
        return matchCondition_;
    }

    /**
     * Hands the current value to a new SingleFieldBuilder with this builder as parent and nulls
     * matchCondition_, so all later access must go through matchConditionBuilder_.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getMatchConditionFieldBuilder()
    {
        if (matchConditionBuilder_ == null)
        {
            matchConditionBuilder_ = new SingleFieldBuilder<>(matchCondition_, getParentForChildren(), isClean());
            matchCondition_ = null;
        }
        return matchConditionBuilder_;
    }

}
