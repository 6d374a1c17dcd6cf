/*
 * Mutable builder for RegisteredBT, holding a 64-bit id and a nested BTInfo message, with bit 1 of
 * bitField0_ marking id as set and bit 2 marking btInfo as set. The nested value lives either
 * directly in btInfo_ or, once getBtInfoBuilder or forced initialization has run, inside
 * btInfoBuilder_, which then owns it while btInfo_ is left null; the btInfo methods check
 * btInfoBuilder_ to pick the right holder. buildPartial copies both values and the presence bits
 * into a new RegisteredBT, and the mergeFrom overloads combine another message or parsed bytes
 * into the current state, merging btInfo rather than replacing it.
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

public final class PHPAgentProtobufs$RegisteredBT$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$RegisteredBT$Builder>
    implements PHPAgentProtobufs$RegisteredBTOrBuilder
{
    /**
     * Presence bits: 1 for id, 2 for btInfo. The getters return the stored values whether or not
     * the bit is set.
     */
    private int bitField0_;
    /**
     * Stays 0 until setId runs; clear and clearId put it back to 0, so it is 0 whenever bit 1 is
     * clear.
     */
    private long id_ = 0L;
    /**
     * Holds the nested message only while btInfoBuilder_ is null; starts as the shared BTInfo
     * default.
     */
    private PHPAgentProtobufs$BTInfo btInfo_ = PHPAgentProtobufs$BTInfo.getDefaultInstance();
    /**
     * Created lazily by getBtInfoFieldBuilder; nothing here sets it back to null, so once created
     * it owns the nested value for the rest of this builder's life.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$BTInfo, PHPAgentProtobufs$BTInfo$Builder, PHPAgentProtobufs$BTInfoOrBuilder> btInfoBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(9);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(9).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RegisteredBT.class, PHPAgentProtobufs$RegisteredBT$Builder.class);
    }

    private PHPAgentProtobufs$RegisteredBT$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$RegisteredBT$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$RegisteredBT$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library flag forces field builders, the nested builder is created at once,
        // which moves btInfo_ into btInfoBuilder_.
        if (PHPAgentProtobufs$RegisteredBT._access$alwaysUseFieldBuilders())
        {
            getBtInfoFieldBuilder();
        }
    }

    static PHPAgentProtobufs$RegisteredBT$Builder create()
    {
        return new PHPAgentProtobufs$RegisteredBT$Builder();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT$Builder clear()
    {
        super.clear();
        // Resets id and btInfo to their defaults and drops both presence bits; an existing nested
        // builder is cleared rather than discarded.
        id_ = 0L;
        bitField0_ &= ~1;
        if (btInfoBuilder_ == null)
            btInfo_ = PHPAgentProtobufs$BTInfo.getDefaultInstance();
        else
            btInfoBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT$Builder clone()
    {
        // The clone is a fresh builder merged from a built snapshot, so later edits to either
        // builder do not show up in the other through this builder's own fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$RegisteredBT.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT build()
    {
        PHPAgentProtobufs$RegisteredBT result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT buildPartial()
    {
        // The null marker picks the package-visible message constructor, which takes this
        // builder's unknown fields.
        PHPAgentProtobufs$RegisteredBT result = new PHPAgentProtobufs$RegisteredBT(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only bits that are set carry over; for example, with bitField0_ = 2 (btInfo set, id not)
        // the result gets 2, so hasId on it is false even though id_ is still copied.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // Copied whatever the bit says; with bit 1 clear the value is 0, the same as the message
        // default.
        PHPAgentProtobufs$RegisteredBT._access$setId(result, id_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // Without a nested builder the stored message is passed on as is; with one, the nested
        // builder supplies the current message.
        if (btInfoBuilder_ == null)
            PHPAgentProtobufs$RegisteredBT._access$setBtInfo(result, btInfo_);
        else
            PHPAgentProtobufs$RegisteredBT._access$setBtInfo(result, btInfoBuilder_.build());
        // Presence bits are written after both values have been set on the result.
        PHPAgentProtobufs$RegisteredBT._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$RegisteredBT)
            return mergeFrom((PHPAgentProtobufs$RegisteredBT) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder mergeFrom(PHPAgentProtobufs$RegisteredBT other)
    {
        // Merging the default instance is a no-op, detected by reference.
        if (other == PHPAgentProtobufs$RegisteredBT.getDefaultInstance())
            return this;
        // Only fields present on other are taken: a present id overwrites the current one, a
        // present btInfo is merged into the current one.
        if (other.hasId())
            setId(other.getId());
        if (other.hasBtInfo())
            mergeBtInfo(other.getBtInfo());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$RegisteredBT parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$RegisteredBT.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly read message is recovered from the exception, so the
            // finally block merges what was read before the error propagates.
            parsedMessage = (PHPAgentProtobufs$RegisteredBT) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasId()
    {
        // Reports the bit, not the value: after setId(0) this is true even though getId returns
        // the same 0 as when unset.
        return (bitField0_ & 1) == 1;
    }

    public long getId()
    {
        return id_;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder setId(long value)
    {
        bitField0_ |= 1;
        id_ = value;
        // Lets the base builder notify a parent builder that this one changed.
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder clearId()
    {
        bitField0_ &= ~1;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasBtInfo()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$BTInfo getBtInfo()
    {
        if (btInfoBuilder_ == null)
            return btInfo_;
        return btInfoBuilder_.getMessage();
    }

    public PHPAgentProtobufs$RegisteredBT$Builder setBtInfo(PHPAgentProtobufs$BTInfo value)
    {
        if (btInfoBuilder_ == null)
        {
            // Null is rejected here only on the direct path; with a nested builder the value goes
            // to setMessage instead.
            if (value == null)
                throw new NullPointerException();
            btInfo_ = value;
            onChanged();
        }
        else
            btInfoBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder setBtInfo(PHPAgentProtobufs$BTInfo$Builder builderForValue)
    {
        if (btInfoBuilder_ == null)
        {
            // The given builder is built at once, so later changes to builderForValue do not reach
            // this builder.
            btInfo_ = builderForValue.build();
            onChanged();
        }
        else
            btInfoBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder mergeBtInfo(PHPAgentProtobufs$BTInfo value)
    {
        if (btInfoBuilder_ == null)
        {
            // Merges into the existing value only when btInfo is marked set and is not the shared
            // default; otherwise the incoming message replaces it. For example, after clearBtInfo
            // the bit is 0, so mergeBtInfo(x) simply stores x.
            if ((bitField0_ & 2) == 2 && btInfo_ != PHPAgentProtobufs$BTInfo.getDefaultInstance())
                btInfo_ = PHPAgentProtobufs$BTInfo.newBuilder(btInfo_).mergeFrom(value).buildPartial();
            else
                btInfo_ = value;
            onChanged();
        }
        else
            btInfoBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder clearBtInfo()
    {
        if (btInfoBuilder_ == null)
        {
            btInfo_ = PHPAgentProtobufs$BTInfo.getDefaultInstance();
            onChanged();
        }
        else
            btInfoBuilder_.clear();
        // Clearing the bit after resetting the value keeps hasBtInfo false until a later set,
        // merge or getBtInfoBuilder call.
        bitField0_ &= ~2;
        return this;
    }

    public PHPAgentProtobufs$BTInfo$Builder getBtInfoBuilder()
    {
        // Marks btInfo present even if the caller never edits the returned builder, and moves the
        // value into the nested builder so edits happen in place.
        bitField0_ |= 2;
        onChanged();
        return getBtInfoFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$BTInfoOrBuilder getBtInfoOrBuilder()
    {
        // Prefers the nested builder's view, so callers see edits that have not yet been built
        // into a message.
        if (btInfoBuilder_ != null)
            return btInfoBuilder_.getMessageOrBuilder();
        return btInfo_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$BTInfo, PHPAgentProtobufs$BTInfo$Builder, PHPAgentProtobufs$BTInfoOrBuilder> getBtInfoFieldBuilder()
    {
        if (btInfoBuilder_ == null)
        {
            // Hands the current value to the new field builder, with this builder as parent and
            // the current clean flag, then nulls btInfo_ so the value has a single holder.
            btInfoBuilder_ = new SingleFieldBuilder<>(btInfo_, getParentForChildren(), isClean());
            btInfo_ = null;
        }
        return btInfoBuilder_;
    }

}
