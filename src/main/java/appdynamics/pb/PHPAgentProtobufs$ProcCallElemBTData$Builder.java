/*
 * Mutable builder for a message with four optional fields: a long ID, a string stored as either
 * String or ByteString, an int count and a long total. Each setter stores its value, sets its bit
 * in bitField0_ and calls onChanged, and each clear method resets both. buildPartial creates the
 * message and copies all four values through the _access$ setters, copying a presence bit only
 * where it is set. mergeFrom overwrites only the fields the source has and keeps the rest.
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

public final class PHPAgentProtobufs$ProcCallElemBTData$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ProcCallElemBTData$Builder>
    implements PHPAgentProtobufs$ProcCallElemBTDataOrBuilder
{
    /**
     * Presence bits: 1 is btID, 2 is btSnapGUID, 4 is count and 8 is totalTimeTaken.
     */
    private int bitField0_;
    private long btID_ = 0L;
    /**
     * Holds a String or a ByteString; each getter converts to the form it needs and caches the
     * result here.
     */
    private Object btSnapGUID_ = "";
    private int count_ = 0;
    private long totalTimeTaken_ = 0L;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(42);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(42).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ProcCallElemBTData.class, PHPAgentProtobufs$ProcCallElemBTData$Builder.class);
    }

    private PHPAgentProtobufs$ProcCallElemBTData$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ProcCallElemBTData$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$ProcCallElemBTData$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ProcCallElemBTData._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ProcCallElemBTData$Builder create()
    {
        return new PHPAgentProtobufs$ProcCallElemBTData$Builder();
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData$Builder clear()
    {
        // Resets all four values and their bits after the superclass clears its own state.
        super.clear();
        btID_ = 0L;
        bitField0_ &= ~1;
        btSnapGUID_ = "";
        bitField0_ &= ~2;
        count_ = 0;
        bitField0_ &= ~4;
        totalTimeTaken_ = 0L;
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData$Builder clone()
    {
        // Copies by way of buildPartial, so the initialization check is skipped.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ProcCallElemBTData.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData build()
    {
        PHPAgentProtobufs$ProcCallElemBTData result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData buildPartial()
    {
        // The message is created from this builder, then filled in field by field.
        PHPAgentProtobufs$ProcCallElemBTData result = new PHPAgentProtobufs$ProcCallElemBTData(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Values are copied whether or not they are set; only the bit depends on presence.
        // Example: after only setCount(3), the mask is 4 and btID is 0, the GUID is "", count is 3
        // and the total is 0.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ProcCallElemBTData._access$setBtID(result, btID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // Passes the stored object as it is, with no String or ByteString conversion.
        PHPAgentProtobufs$ProcCallElemBTData._access$setBtSnapGUID(result, btSnapGUID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$ProcCallElemBTData._access$setCount(result, count_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$ProcCallElemBTData._access$setTotalTimeTaken(result, totalTimeTaken_);
        PHPAgentProtobufs$ProcCallElemBTData._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$ProcCallElemBTData)
            return mergeFrom((PHPAgentProtobufs$ProcCallElemBTData) other);
        // A message of another type is merged by the superclass.
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder mergeFrom(PHPAgentProtobufs$ProcCallElemBTData other)
    {
        // The default instance has no content, so merging it is skipped.
        if (other == PHPAgentProtobufs$ProcCallElemBTData.getDefaultInstance())
            return this;
        // Fields present in the source overwrite this builder's values, and absent ones leave them
        // alone. Example: a source with only count 7 changes only count.
        if (other.hasBtID())
            setBtID(other.getBtID());
        if (other.hasBtSnapGUID())
        {
            bitField0_ |= 2;
            // Copies the raw stored object, so neither form is converted.
            btSnapGUID_ = PHPAgentProtobufs$ProcCallElemBTData._access$getBtSnapGUID(other);
            onChanged();
        }
        if (other.hasCount())
            setCount(other.getCount());
        if (other.hasTotalTimeTaken())
            setTotalTimeTaken(other.getTotalTimeTaken());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field is required, so this always returns true.
        return true;
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Stays null if parsing failed before producing a message; a partial message is merged
        // before the exception propagates.
        PHPAgentProtobufs$ProcCallElemBTData parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ProcCallElemBTData.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On malformed input, takes whatever was parsed so far.
            parsedMessage = (PHPAgentProtobufs$ProcCallElemBTData) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Runs on success and on failure alike.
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
        // Returns 0 when the field is unset; hasBtID tells the two cases apart.
        return btID_;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder setBtID(long value)
    {
        bitField0_ |= 1;
        btID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder clearBtID()
    {
        bitField0_ &= ~1;
        btID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasBtSnapGUID()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getBtSnapGUID()
    {
        // A ByteString is decoded as UTF-8 once; the String replaces it, so later calls skip the
        // decoding.
        Object ref = btSnapGUID_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            btSnapGUID_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getBtSnapGUIDBytes()
    {
        // The reverse of getBtSnapGUID: a String is encoded as UTF-8 once and the bytes are
        // cached.
        Object ref = btSnapGUID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            btSnapGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder setBtSnapGUID(String value)
    {
        // Null is rejected before any state changes.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        btSnapGUID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder clearBtSnapGUID()
    {
        bitField0_ &= ~2;
        // The value comes from the message's default instance, not from a literal.
        btSnapGUID_ = PHPAgentProtobufs$ProcCallElemBTData.getDefaultInstance().getBtSnapGUID();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder setBtSnapGUIDBytes(ByteString value)
    {
        // The bytes are stored as given; UTF-8 decoding happens only when getBtSnapGUID is called.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        btSnapGUID_ = value;
        onChanged();
        return this;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Returns 0 when the field is unset; hasCount tells the two cases apart.
     */
    public int getCount()
    {
        return count_;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder setCount(int value)
    {
        // Any int is accepted, negatives included.
        bitField0_ |= 4;
        count_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder clearCount()
    {
        bitField0_ &= ~4;
        count_ = 0;
        onChanged();
        return this;
    }

    public boolean hasTotalTimeTaken()
    {
        return (bitField0_ & 8) == 8;
    }

    /**
     * Returns 0 when the field is unset; hasTotalTimeTaken tells the two cases apart.
     */
    public long getTotalTimeTaken()
    {
        return totalTimeTaken_;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder setTotalTimeTaken(long value)
    {
        bitField0_ |= 8;
        totalTimeTaken_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder clearTotalTimeTaken()
    {
        // Clears bit 8 and resets the value to 0.
        bitField0_ &= ~8;
        totalTimeTaken_ = 0L;
        onChanged();
        return this;
    }

}
