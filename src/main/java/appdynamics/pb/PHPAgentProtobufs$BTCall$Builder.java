/*
 * Mutable builder for BTCall that holds the three long fields plus a bitmask of which ones were
 * set. Setters and clearers update value and bit together and call onChanged. buildPartial copies
 * all three values into a new BTCall but passes on only the set bits, so has methods on the result
 * match the builder. Merging copies only fields the source reports as present, and stream merges
 * parse through BTCall.PARSER and then use that same merge, even when parsing fails.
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

public final class PHPAgentProtobufs$BTCall$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BTCall$Builder>
    implements PHPAgentProtobufs$BTCallOrBuilder
{
    /**
     * Presence bits: 1 marks btID, 2 count, 4 totalTimeTakenMS; for example, after setBtID and
     * setTotalTimeTakenMS it holds 5.
     */
    private int bitField0_;
    private long btID_ = 0L;
    private long count_ = 0L;
    private long totalTimeTakenMS_ = 0L;

    /**
     * Returns the same descriptor as BTCall.getDescriptor, because both call descriptorOf(7).
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(7);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(7).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTCall.class, PHPAgentProtobufs$BTCall$Builder.class);
    }

    private PHPAgentProtobufs$BTCall$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BTCall$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$BTCall$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BTCall._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$BTCall$Builder create()
    {
        return new PHPAgentProtobufs$BTCall$Builder();
    }

    /**
     * Resets each value to 0 and drops its presence bit, so every has method returns false
     * afterwards.
     */
    @Override
    public PHPAgentProtobufs$BTCall$Builder clear()
    {
        super.clear();
        btID_ = 0L;
        bitField0_ &= ~1;
        count_ = 0L;
        bitField0_ &= ~2;
        totalTimeTakenMS_ = 0L;
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a fresh builder; only fields with
     * presence bits carry over, which loses nothing because unset values stay 0.
     */
    @Override
    public PHPAgentProtobufs$BTCall$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BTCall getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BTCall.getDefaultInstance();
    }

    /**
     * BTCall declares no required fields and its isInitialized always returns true, so this check
     * never throws here.
     */
    @Override
    public PHPAgentProtobufs$BTCall build()
    {
        PHPAgentProtobufs$BTCall result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTCall buildPartial()
    {
        // Values are copied whether or not they are set; the to_bitField0_ mask decides what the
        // has methods report. Example: with only count set to 3, the result has btID 0, count 3
        // and bit field 2.
        PHPAgentProtobufs$BTCall result = new PHPAgentProtobufs$BTCall(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$BTCall._access$setBtID(result, btID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$BTCall._access$setCount(result, count_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$BTCall._access$setTotalTimeTakenMS(result, totalTimeTakenMS_);
        PHPAgentProtobufs$BTCall._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTCall$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$BTCall)
            return mergeFrom((PHPAgentProtobufs$BTCall) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BTCall$Builder mergeFrom(PHPAgentProtobufs$BTCall other)
    {
        // The identity check on the default instance skips a merge that would change nothing.
        if (other == PHPAgentProtobufs$BTCall.getDefaultInstance())
            return this;
        // Only present fields overwrite: merging a message with just btID 9 into a builder holding
        // count 5 leaves btID 9 and count 5.
        if (other.hasBtID())
            setBtID(other.getBtID());
        if (other.hasCount())
            setCount(other.getCount());
        if (other.hasTotalTimeTakenMS())
            setTotalTimeTakenMS(other.getTotalTimeTakenMS());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BTCall$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BTCall parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$BTCall.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The parsing constructor attaches whatever it read before failing, so this recovers
            // it for the finally block.
            parsedMessage = (PHPAgentProtobufs$BTCall) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Merges even on failure, so fields parsed before a bad byte stay in the builder while
            // the exception still propagates.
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
     * Each setter marks presence even for 0, so setBtID(0) makes hasBtID true and the value is
     * written when serialized.
     */
    public PHPAgentProtobufs$BTCall$Builder setBtID(long value)
    {
        bitField0_ |= 1;
        btID_ = value;
        onChanged();
        return this;
    }

    /**
     * Clearing drops the bit and restores 0; the clear methods for count and totalTimeTakenMS
     * follow the same pattern.
     */
    public PHPAgentProtobufs$BTCall$Builder clearBtID()
    {
        bitField0_ &= ~1;
        btID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getCount()
    {
        return count_;
    }

    public PHPAgentProtobufs$BTCall$Builder setCount(long value)
    {
        bitField0_ |= 2;
        count_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BTCall$Builder clearCount()
    {
        bitField0_ &= ~2;
        count_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasTotalTimeTakenMS()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getTotalTimeTakenMS()
    {
        return totalTimeTakenMS_;
    }

    public PHPAgentProtobufs$BTCall$Builder setTotalTimeTakenMS(long value)
    {
        bitField0_ |= 4;
        totalTimeTakenMS_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BTCall$Builder clearTotalTimeTakenMS()
    {
        bitField0_ &= ~4;
        totalTimeTakenMS_ = 0L;
        onChanged();
        return this;
    }

}
