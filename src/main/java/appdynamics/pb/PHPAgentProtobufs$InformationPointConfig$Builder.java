/*
 * Mutable builder for InformationPointConfig, which holds two repeated fields: information point
 * messages and integer IDs. Each list is copy-on-write. It may share an immutable list taken from
 * a merged message or handed to a built one, and bits 1 and 2 of bitField0_ record whether the
 * builder owns a private mutable ArrayList. Once nested builders are requested, a
 * RepeatedFieldBuilder can take over the info-point list, and accessors then go through it.
 * buildPartial hands the current lists to the new message, and mergeFrom appends lists from other
 * messages or parsed input.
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

public final class PHPAgentProtobufs$InformationPointConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$InformationPointConfig$Builder>
    implements PHPAgentProtobufs$InformationPointConfigOrBuilder
{
    /**
     * Bit 1 means infoPoints_ is a private mutable list, and bit 2 means the same for
     * infoPointIDs_. These are ownership flags, not presence bits, so buildPartial passes 0 to the
     * message.
     */
    private int bitField0_;
    /**
     * Used while infoPointsBuilder_ is null. It may be an immutable empty or shared list until
     * ensureInfoPointsIsMutable copies it.
     */
    private List<Instrumentation$InformationPoint> infoPoints_ = Collections.emptyList();
    /**
     * Created lazily, and once set it owns the entries while infoPoints_ is null. Only mergeFrom
     * with an empty field builder can drop it again.
     */
    private RepeatedFieldBuilder<Instrumentation$InformationPoint, Instrumentation$InformationPoint$Builder, Instrumentation$InformationPointOrBuilder> infoPointsBuilder_;
    /**
     * Never moves into a field builder, so every ID accessor works on this list directly.
     */
    private List<Integer> infoPointIDs_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 35 must match the message class's descriptor lookup so both sides describe one
        // type.
        return PHPAgentProtobufs.descriptorOf(35);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(35).ensureFieldAccessorsInitialized(PHPAgentProtobufs$InformationPointConfig.class, PHPAgentProtobufs$InformationPointConfig$Builder.class);
    }

    private PHPAgentProtobufs$InformationPointConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$InformationPointConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$InformationPointConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When alwaysUseFieldBuilders is set, the repeated field builder is made at construction
        // instead of on first nested-builder request.
        if (PHPAgentProtobufs$InformationPointConfig._access$alwaysUseFieldBuilders())
        {
            getInfoPointsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$InformationPointConfig$Builder create()
    {
        return new PHPAgentProtobufs$InformationPointConfig$Builder();
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig$Builder clear()
    {
        super.clear();
        // Falls back to the shared empty list and drops ownership, so the next add allocates a
        // fresh ArrayList rather than writing into a list a built message may hold.
        if (infoPointsBuilder_ == null)
        {
            infoPoints_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            infoPointsBuilder_.clear();
        infoPointIDs_ = Collections.emptyList();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$InformationPointConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig build()
    {
        PHPAgentProtobufs$InformationPointConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig buildPartial()
    {
        PHPAgentProtobufs$InformationPointConfig result = new PHPAgentProtobufs$InformationPointConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (infoPointsBuilder_ == null)
        {
            // An owned mutable list is wrapped read-only and bit 1 is cleared before it is handed
            // over. The message and builder then share one list, and the next builder edit copies
            // it. Example: add a and b, then buildPartial; adding c then makes a new list [a, b,
            // c], and the message still sees [a, b].
            if ((bitField0_ & 1) == 1)
            {
                infoPoints_ = Collections.unmodifiableList(infoPoints_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$InformationPointConfig._access$setInfoPoints(result, infoPoints_);
        }
        else
            PHPAgentProtobufs$InformationPointConfig._access$setInfoPoints(result, infoPointsBuilder_.build());
        // The ID list follows the same wrap-and-disown rule as infoPoints_.
        if ((bitField0_ & 2) == 2)
        {
            infoPointIDs_ = Collections.unmodifiableList(infoPointIDs_);
            bitField0_ &= ~2;
        }
        PHPAgentProtobufs$InformationPointConfig._access$setInfoPointIDs(result, infoPointIDs_);
        // Always 0, since repeated fields carry no presence bits in the message.
        PHPAgentProtobufs$InformationPointConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$InformationPointConfig)
            return mergeFrom((PHPAgentProtobufs$InformationPointConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder mergeFrom(PHPAgentProtobufs$InformationPointConfig other)
    {
        // Merging the shared default instance would add nothing, so it returns early by identity.
        if (other == PHPAgentProtobufs$InformationPointConfig.getDefaultInstance())
            return this;
        if (infoPointsBuilder_ == null)
        {
            // An empty list in the other message leaves this builder untouched and fires no
            // onChanged.
            if (!PHPAgentProtobufs$InformationPointConfig._access$getInfoPoints(other).isEmpty())
            {
                // With nothing here yet, the other message's list is adopted as is and bit 1
                // cleared, so it is copied before any later edit. Otherwise the other entries are
                // appended after this builder's own. Example: [a] merged with [b, c] gives [a, b,
                // c].
                if (infoPoints_.isEmpty())
                {
                    infoPoints_ = PHPAgentProtobufs$InformationPointConfig._access$getInfoPoints(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureInfoPointsIsMutable();
                    infoPoints_.addAll(PHPAgentProtobufs$InformationPointConfig._access$getInfoPoints(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$InformationPointConfig._access$getInfoPoints(other).isEmpty())
        {
            // An empty field builder is discarded and the other list adopted as in plain mode. A
            // new field builder is made again only when alwaysUseFieldBuilders is set; otherwise
            // the builder returns to plain-list mode.
            if (infoPointsBuilder_.isEmpty())
            {
                infoPointsBuilder_.dispose();
                infoPointsBuilder_ = null;
                infoPoints_ = PHPAgentProtobufs$InformationPointConfig._access$getInfoPoints(other);
                bitField0_ &= ~1;
                infoPointsBuilder_ = PHPAgentProtobufs$InformationPointConfig._access$alwaysUseFieldBuilders() ? getInfoPointsFieldBuilder() : null;
            }
            else
                infoPointsBuilder_.addAllMessages(PHPAgentProtobufs$InformationPointConfig._access$getInfoPoints(other));
        }
        // IDs are merged the same way: adopted when this list is empty, otherwise appended in
        // order.
        if (!PHPAgentProtobufs$InformationPointConfig._access$getInfoPointIDs(other).isEmpty())
        {
            if (infoPointIDs_.isEmpty())
            {
                infoPointIDs_ = PHPAgentProtobufs$InformationPointConfig._access$getInfoPointIDs(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensureInfoPointIDsIsMutable();
                infoPointIDs_.addAll(PHPAgentProtobufs$InformationPointConfig._access$getInfoPointIDs(other));
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No required fields exist, so a builder can always be built.
        return true;
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$InformationPointConfig parsedMessage = null;
        try
        {
            // On a parse failure the partly read message is merged in the finally block before the
            // exception propagates, so entries read before the error are kept.
            parsedMessage = PHPAgentProtobufs$InformationPointConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$InformationPointConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureInfoPointsIsMutable()
    {
        // Copies the current list into a fresh ArrayList on the first plain-mode edit after
        // construction, clear, merge adoption or buildPartial, then marks it owned with bit 1.
        if ((bitField0_ & 1) != 1)
        {
            infoPoints_ = new ArrayList<>(infoPoints_);
            bitField0_ |= 1;
        }
    }

    public List<Instrumentation$InformationPoint> getInfoPointsList()
    {
        // Returns a read-only wrapper, so callers cannot change the list around the copy-on-write
        // rule.
        if (infoPointsBuilder_ == null)
            return Collections.unmodifiableList(infoPoints_);
        return infoPointsBuilder_.getMessageList();
    }

    public int getInfoPointsCount()
    {
        if (infoPointsBuilder_ == null)
            return infoPoints_.size();
        return infoPointsBuilder_.getCount();
    }

    public Instrumentation$InformationPoint getInfoPoints(int index)
    {
        if (infoPointsBuilder_ == null)
            return infoPoints_.get(index);
        return infoPointsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder setInfoPoints(int index, Instrumentation$InformationPoint value)
    {
        if (infoPointsBuilder_ == null)
        {
            // Null is rejected before the list is touched. The index must lie within 0 to count-1,
            // or the List call throws IndexOutOfBoundsException.
            if (value == null)
                throw new NullPointerException();
            ensureInfoPointsIsMutable();
            infoPoints_.set(index, value);
            onChanged();
        }
        else
            infoPointsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder setInfoPoints(int index, Instrumentation$InformationPoint$Builder builderForValue)
    {
        if (infoPointsBuilder_ == null)
        {
            // builderForValue is built at once, so later edits to it do not reach this list.
            ensureInfoPointsIsMutable();
            infoPoints_.set(index, builderForValue.build());
            onChanged();
        }
        else
            infoPointsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder addInfoPoints(Instrumentation$InformationPoint value)
    {
        if (infoPointsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureInfoPointsIsMutable();
            infoPoints_.add(value);
            onChanged();
        }
        else
            infoPointsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder addInfoPoints(Instrumentation$InformationPoint$Builder builderForValue)
    {
        if (infoPointsBuilder_ == null)
        {
            ensureInfoPointsIsMutable();
            infoPoints_.add(builderForValue.build());
            onChanged();
        }
        else
            infoPointsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder addAllInfoPoints(Iterable<? extends Instrumentation$InformationPoint> values)
    {
        if (infoPointsBuilder_ == null)
        {
            ensureInfoPointsIsMutable();
            // Appends the values after any existing entries, in iteration order.
            GeneratedMessage.Builder.addAll(values, infoPoints_);
            onChanged();
        }
        else
            infoPointsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder clearInfoPoints()
    {
        if (infoPointsBuilder_ == null)
        {
            // Swaps in the shared empty list instead of clearing in place, because the old list
            // may be held by a built message.
            infoPoints_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            infoPointsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder removeInfoPoints(int index)
    {
        if (infoPointsBuilder_ == null)
        {
            ensureInfoPointsIsMutable();
            // Later entries shift down by one index.
            infoPoints_.remove(index);
            onChanged();
        }
        else
            infoPointsBuilder_.remove(index);
        return this;
    }

    public Instrumentation$InformationPoint$Builder getInfoPointsBuilder(int index)
    {
        // Puts the builder into field-builder mode and returns an editable nested builder. Changes
        // to it appear in this list and in later builds.
        return getInfoPointsFieldBuilder().getBuilder(index);
    }

    public Instrumentation$InformationPointOrBuilder getInfoPointsOrBuilder(int index)
    {
        if (infoPointsBuilder_ == null)
            return infoPoints_.get(index);
        return infoPointsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends Instrumentation$InformationPointOrBuilder> getInfoPointsOrBuilderList()
    {
        // In field-builder mode the returned view reflects the live nested builders.
        if (infoPointsBuilder_ != null)
            return infoPointsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(infoPoints_);
    }

    public Instrumentation$InformationPoint$Builder addInfoPointsBuilder()
    {
        // Appends a new entry that starts as the empty default information point and returns its
        // builder for editing.
        return getInfoPointsFieldBuilder().addBuilder(Instrumentation$InformationPoint.getDefaultInstance());
    }

    public List<Instrumentation$InformationPoint$Builder> getInfoPointsBuilderList()
    {
        return getInfoPointsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Instrumentation$InformationPoint, Instrumentation$InformationPoint$Builder, Instrumentation$InformationPointOrBuilder> getInfoPointsFieldBuilder()
    {
        if (infoPointsBuilder_ == null)
        {
            // The second argument tells the field builder whether infoPoints_ is already owned and
            // mutable. infoPoints_ is then nulled so plain-mode code cannot use a stale copy.
            infoPointsBuilder_ = new RepeatedFieldBuilder<>(infoPoints_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            infoPoints_ = null;
        }
        return infoPointsBuilder_;
    }

    private void ensureInfoPointIDsIsMutable()
    {
        // Same copy-on-first-write rule as infoPoints_, using bit 2.
        if ((bitField0_ & 2) != 2)
        {
            infoPointIDs_ = new ArrayList<>(infoPointIDs_);
            bitField0_ |= 2;
        }
    }

    public List<Integer> getInfoPointIDsList()
    {
        return Collections.unmodifiableList(infoPointIDs_);
    }

    public int getInfoPointIDsCount()
    {
        return infoPointIDs_.size();
    }

    public int getInfoPointIDs(int index)
    {
        // Unboxes the stored Integer. An out-of-range index throws from List.get.
        return infoPointIDs_.get(index);
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder setInfoPointIDs(int index, int value)
    {
        ensureInfoPointIDsIsMutable();
        // The int is boxed into the now-private mutable list, so a built message holding the
        // previous list is unaffected.
        infoPointIDs_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder addInfoPointIDs(int value)
    {
        ensureInfoPointIDsIsMutable();
        infoPointIDs_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder addAllInfoPointIDs(Iterable<? extends Integer> values)
    {
        ensureInfoPointIDsIsMutable();
        GeneratedMessage.Builder.addAll(values, infoPointIDs_);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$InformationPointConfig$Builder clearInfoPointIDs()
    {
        // Reverts to the shared empty list and drops ownership, for the same reason as
        // clearInfoPoints.
        infoPointIDs_ = Collections.emptyList();
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

}
