/*
 * Mutable builder for an Entry message, which holds one optional 64-bit btID and a repeated list
 * of 64-bit gathererIDs. Bit 1 of bitField0_ marks btID as set. Bit 2 marks gathererIDs_ as a
 * private ArrayList this builder may change, and ensureGathererIDsIsMutable copies any other list
 * before the first write. buildPartial carries only the presence bit into the message and freezes
 * the list, so the message and this builder do not share a list that can still change. mergeFrom
 * overwrites btID when the source has it and appends the source's IDs.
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

public final class PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder>
    implements PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder
{
    /**
     * Bit 1 means btID was set and bit 2 means gathererIDs_ is this builder's own ArrayList; after
     * setBtID and addGathererIDs the value is 3.
     */
    private int bitField0_;
    private long btID_ = 0L;
    /**
     * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
     * write.
     */
    private List<Long> gathererIDs_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(20);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(20).ensureFieldAccessorsInitialized(PHPAgentProtobufs$DataGathererBTConfig$Entry.class, PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder.class);
    }

    private PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; this overload only makes the private parent constructor
     * reachable within the package.
     */
    PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$DataGathererBTConfig$Entry._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder create()
    {
        return new PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder clear()
    {
        // Resets both fields to their defaults and clears both bits, so hasBtID becomes false and
        // the next added ID goes into a newly copied list.
        super.clear();
        btID_ = 0L;
        bitField0_ &= ~1;
        gathererIDs_ = Collections.emptyList();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder clone()
    {
        // Copies through buildPartial, which freezes this builder's list, so both builders copy
        // before their next edit.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$DataGathererBTConfig$Entry.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry build()
    {
        PHPAgentProtobufs$DataGathererBTConfig$Entry result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry buildPartial()
    {
        PHPAgentProtobufs$DataGathererBTConfig$Entry result = new PHPAgentProtobufs$DataGathererBTConfig$Entry(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the presence bit is copied, because bit 2 is builder ownership state; a builder
        // bitField0_ of 3 yields a message bitField0_ of 1.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // btID_ is copied even when unset; it then holds 0, and the cleared presence bit keeps it
        // out of the serialized output.
        PHPAgentProtobufs$DataGathererBTConfig$Entry._access$setBtID(result, btID_);
        // The owned list is wrapped read-only and bit 2 cleared, so the message keeps this list
        // and any later edit here copies it first.
        if ((bitField0_ & 2) == 2)
        {
            gathererIDs_ = Collections.unmodifiableList(gathererIDs_);
            bitField0_ &= ~2;
        }
        PHPAgentProtobufs$DataGathererBTConfig$Entry._access$setGathererIDs(result, gathererIDs_);
        PHPAgentProtobufs$DataGathererBTConfig$Entry._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$DataGathererBTConfig$Entry)
            return mergeFrom((PHPAgentProtobufs$DataGathererBTConfig$Entry) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder mergeFrom(PHPAgentProtobufs$DataGathererBTConfig$Entry other)
    {
        if (other == PHPAgentProtobufs$DataGathererBTConfig$Entry.getDefaultInstance())
            return this;
        // btID is replaced only when the source marked it present; an unset source btID leaves
        // this builder's value as it was.
        if (other.hasBtID())
            setBtID(other.getBtID());
        // IDs are appended: [1, 2] merged with [3] gives [1, 2, 3]. When this builder has no IDs,
        // the source list is adopted as is and bit 2 is cleared, so it is copied before any
        // change.
        if (!PHPAgentProtobufs$DataGathererBTConfig$Entry._access$getGathererIDs(other).isEmpty())
        {
            if (gathererIDs_.isEmpty())
            {
                gathererIDs_ = PHPAgentProtobufs$DataGathererBTConfig$Entry._access$getGathererIDs(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensureGathererIDsIsMutable();
                gathererIDs_.addAll(PHPAgentProtobufs$DataGathererBTConfig$Entry._access$getGathererIDs(other));
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole message, then merges it. On a parse error the unfinished message from the
        // exception is still merged in finally before the error is rethrown.
        PHPAgentProtobufs$DataGathererBTConfig$Entry parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$DataGathererBTConfig$Entry.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$DataGathererBTConfig$Entry) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasBtID()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getBtID()
    {
        return btID_;
    }

    /**
     * Sets the presence bit even for 0, so a value equal to the default is still reported by
     * hasBtID and written when the message is serialized.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder setBtID(long value)
    {
        bitField0_ |= 1;
        btID_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears the presence bit and restores 0, so the field is left out on serialization.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder clearBtID()
    {
        bitField0_ &= ~1;
        btID_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write guard: a list not owned by this builder is copied into a new ArrayList and bit
     * 2 is set before any change.
     */
    private void ensureGathererIDsIsMutable()
    {
        if ((bitField0_ & 2) != 2)
        {
            gathererIDs_ = new ArrayList<>(gathererIDs_);
            bitField0_ |= 2;
        }
    }

    /**
     * Read-only view of the current list. While the list is not yet owned, the next write replaces
     * gathererIDs_, and this view keeps showing the old contents.
     */
    public List<Long> getGathererIDsList()
    {
        return Collections.unmodifiableList(gathererIDs_);
    }

    public int getGathererIDsCount()
    {
        return gathererIDs_.size();
    }

    public long getGathererIDs(int index)
    {
        // Unboxes the stored Long; an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return gathererIDs_.get(index);
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder setGathererIDs(int index, long value)
    {
        ensureGathererIDsIsMutable();
        // Replaces an existing position only; it cannot grow the list.
        gathererIDs_.set(index, value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder addGathererIDs(long value)
    {
        ensureGathererIDsIsMutable();
        gathererIDs_.add(value);
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder addAllGathererIDs(Iterable<? extends Long> values)
    {
        ensureGathererIDsIsMutable();
        GeneratedMessage.Builder.addAll(values, gathererIDs_);
        onChanged();
        return this;
    }

    /**
     * Drops the list and the ownership bit instead of emptying the ArrayList in place.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder clearGathererIDs()
    {
        gathererIDs_ = Collections.emptyList();
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

}
