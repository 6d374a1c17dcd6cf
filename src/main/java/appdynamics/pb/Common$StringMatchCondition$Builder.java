/*
 * Mutable builder for a string match condition: a match type, a list of match strings and a
 * negation flag. In bitField0_, bit 1 marks type and bit 4 marks isNot as set. Bit 2 means the
 * list is this builder's own mutable copy, not that it is set. buildPartial hands the list over
 * read-only and clears bit 2, so the next edit copies it again; merges reuse other messages' lists
 * the same way.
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

public final class Common$StringMatchCondition$Builder extends GeneratedMessage.Builder<Common$StringMatchCondition$Builder>
    implements Common$StringMatchConditionOrBuilder
{
    private int bitField0_;
    private Common$StringMatchCondition$Type type_ = Common$StringMatchCondition$Type.EQUALS;
    /**
     * Starts as the shared empty list; every edit goes through ensureMatchStringsIsMutable first,
     * so the shared list itself is never changed.
     */
    private LazyStringList matchStrings_ = LazyStringArrayList.EMPTY;
    private boolean isNot_ = false;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Common._access$000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Common._access$100().ensureFieldAccessorsInitialized(Common$StringMatchCondition.class, Common$StringMatchCondition$Builder.class);
    }

    private Common$StringMatchCondition$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Common$StringMatchCondition$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package route used by the message's newBuilderForType; the marker is never read.
     */
    Common$StringMatchCondition$Builder(Object parent, Common$1 marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (Common$StringMatchCondition._access$alwaysUseFieldBuilders())
        {
        }
    }

    static Common$StringMatchCondition$Builder create()
    {
        return new Common$StringMatchCondition$Builder();
    }

    @Override
    public Common$StringMatchCondition$Builder clear()
    {
        super.clear();
        // Resets to the same defaults as the message's initFields and clears all three bits, so
        // the list goes back to being shared rather than owned.
        type_ = Common$StringMatchCondition$Type.EQUALS;
        bitField0_ &= ~1;
        matchStrings_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~2;
        isNot_ = false;
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public Common$StringMatchCondition$Builder clone()
    {
        // The clone is a parentless builder that merges a snapshot; it reuses the snapshot's
        // read-only list and copies it only on its own first edit.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Common$StringMatchCondition getDefaultInstanceForType()
    {
        return Common$StringMatchCondition.getDefaultInstance();
    }

    @Override
    public Common$StringMatchCondition build()
    {
        // The message's isInitialized always answers true, so this returns what buildPartial
        // returns.
        Common$StringMatchCondition result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Common$StringMatchCondition buildPartial()
    {
        Common$StringMatchCondition result = new Common$StringMatchCondition(this, null);
        int from_bitField0_ = bitField0_;
        // The message uses different bit positions: builder bit 1 stays 1 for type, builder bit 4
        // becomes message bit 2 for isNot, and builder bit 2 is not a presence bit at all. For
        // example, bitField0_ = 7 gives to_bitField0_ = 3.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        Common$StringMatchCondition._access$setType(result, type_);
        // An owned list is frozen before it is handed over and ownership is dropped, so later
        // edits here copy it instead of changing the built message's list.
        if ((bitField0_ & 2) == 2)
        {
            matchStrings_ = new UnmodifiableLazyStringList(matchStrings_);
            bitField0_ &= ~2;
        }
        Common$StringMatchCondition._access$setMatchStrings(result, matchStrings_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 2;
        Common$StringMatchCondition._access$setIsNot(result, isNot_);
        Common$StringMatchCondition._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Common$StringMatchCondition$Builder mergeFrom(Message other)
    {
        if (other instanceof Common$StringMatchCondition)
            return mergeFrom((Common$StringMatchCondition) other);
        super.mergeFrom(other);
        return this;
    }

    public Common$StringMatchCondition$Builder mergeFrom(Common$StringMatchCondition other)
    {
        if (other == Common$StringMatchCondition.getDefaultInstance())
            return this;
        // Type and isNot overwrite only when set in the other message, while match strings are
        // appended with duplicates kept; for example, ["a"] merged with ["a","b"] gives
        // ["a","a","b"].
        if (other.hasType())
            setType(other.getType());
        if (!Common$StringMatchCondition._access$getMatchStrings(other).isEmpty())
        {
            // With no strings of its own, the builder shares the other message's list and marks it
            // as not owned; the first later edit copies it.
            if (matchStrings_.isEmpty())
            {
                matchStrings_ = Common$StringMatchCondition._access$getMatchStrings(other);
                bitField0_ &= ~2;
            }
            else
            {
                ensureMatchStringsIsMutable();
                matchStrings_.addAll(Common$StringMatchCondition._access$getMatchStrings(other));
            }
            onChanged();
        }
        if (other.hasIsNot())
            setIsNot(other.getIsNot());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Common$StringMatchCondition$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Common$StringMatchCondition parsedMessage = null;
        try
        {
            parsedMessage = Common$StringMatchCondition.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partial message attached by the reading constructor is merged in before the
            // exception is rethrown.
            parsedMessage = (Common$StringMatchCondition) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition$Type getType()
    {
        return type_;
    }

    public Common$StringMatchCondition$Builder setType(Common$StringMatchCondition$Type value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public Common$StringMatchCondition$Builder clearType()
    {
        bitField0_ &= ~1;
        type_ = Common$StringMatchCondition.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    /**
     * Copy on write: the first edit after sharing, building or clearing replaces the list with a
     * private LazyStringArrayList and sets bit 2; later edits reuse that list.
     */
    private void ensureMatchStringsIsMutable()
    {
        if ((bitField0_ & 2) != 2)
        {
            matchStrings_ = new LazyStringArrayList(matchStrings_);
            bitField0_ |= 2;
        }
    }

    public List<String> getMatchStringsList()
    {
        // Wrapped so that callers cannot change the builder's list through the returned view.
        return Collections.unmodifiableList(matchStrings_);
    }

    public int getMatchStringsCount()
    {
        return matchStrings_.size();
    }

    public String getMatchStrings(int index)
    {
        return matchStrings_.get(index);
    }

    public ByteString getMatchStringsBytes(int index)
    {
        return matchStrings_.getByteString(index);
    }

    public Common$StringMatchCondition$Builder setMatchStrings(int index, String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureMatchStringsIsMutable();
        // Replaces an entry in place; the index must already exist, so set cannot grow the list.
        matchStrings_.set(index, value);
        onChanged();
        return this;
    }

    public Common$StringMatchCondition$Builder addMatchStrings(String value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureMatchStringsIsMutable();
        matchStrings_.add(value);
        onChanged();
        return this;
    }

    public Common$StringMatchCondition$Builder addAllMatchStrings(Iterable<String> values)
    {
        ensureMatchStringsIsMutable();
        // Makes the list private, then appends the values in iteration order.
        GeneratedMessage.Builder.addAll(values, matchStrings_);
        onChanged();
        return this;
    }

    public Common$StringMatchCondition$Builder clearMatchStrings()
    {
        // Goes back to the shared empty list and drops bit 2; the next add creates a fresh private
        // list.
        matchStrings_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

    public Common$StringMatchCondition$Builder addMatchStringsBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        ensureMatchStringsIsMutable();
        // The bytes are stored as given and decoded to a String only when read.
        matchStrings_.add(value);
        onChanged();
        return this;
    }

    public boolean hasIsNot()
    {
        return (bitField0_ & 4) == 4;
    }

    public boolean getIsNot()
    {
        return isNot_;
    }

    public Common$StringMatchCondition$Builder setIsNot(boolean value)
    {
        // Setting false still marks presence, so the built message writes an explicit false.
        bitField0_ |= 4;
        isNot_ = value;
        onChanged();
        return this;
    }

    public Common$StringMatchCondition$Builder clearIsNot()
    {
        bitField0_ &= ~4;
        isNot_ = false;
        onChanged();
        return this;
    }

}
