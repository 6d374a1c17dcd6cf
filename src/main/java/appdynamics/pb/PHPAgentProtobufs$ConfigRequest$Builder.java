/*
 * Mutable builder for ConfigRequest, which holds two int64 values, lastVersion and requestID, each
 * with a presence bit in bitField0_ (1 and 2). Setters set the bit, clearers drop it and zero the
 * value, and buildPartial copies values and bits into a new message through the message's static
 * _access$ hooks. Stream input is parsed by ConfigRequest.PARSER and then applied through the
 * typed mergeFrom, so only fields that were present on the wire overwrite builder state.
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

public final class PHPAgentProtobufs$ConfigRequest$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ConfigRequest$Builder>
    implements PHPAgentProtobufs$ConfigRequestOrBuilder
{
    /**
     * Presence bits: 1 means lastVersion was set and 2 means requestID was set. A field can hold 0
     * and still count as set, so the bit, not the value, answers hasX.
     */
    private int bitField0_;
    private long lastVersion_ = 0L;
    private long requestID_ = 0L;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(29);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(29).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ConfigRequest.class, PHPAgentProtobufs$ConfigRequest$Builder.class);
    }

    private PHPAgentProtobufs$ConfigRequest$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ConfigRequest$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible route to the private parent constructor;
     * ConfigRequest.newBuilderForType(parent) calls it with a null marker.
     */
    PHPAgentProtobufs$ConfigRequest$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ConfigRequest._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$ConfigRequest$Builder create()
    {
        return new PHPAgentProtobufs$ConfigRequest$Builder();
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest$Builder clear()
    {
        // Resets state held by the library base, such as unknown fields, first. It then zeroes
        // both values and drops their bits, so both hasX methods report false afterwards.
        super.clear();
        lastVersion_ = 0L;
        bitField0_ &= ~1;
        requestID_ = 0L;
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder from create().
        // Unset fields stay unset in the copy, and the copy has no parent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ConfigRequest.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest build()
    {
        // ConfigRequest.isInitialized has no required fields to check and returns true, so this
        // path never throws for this type.
        PHPAgentProtobufs$ConfigRequest result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest buildPartial()
    {
        PHPAgentProtobufs$ConfigRequest result = new PHPAgentProtobufs$ConfigRequest(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Each value is copied even when its bit is clear. That is harmless because an unset value
        // is 0 and the message's has methods read only the bits. Example: with bitField0_ = 2, the
        // message gets bits 2, requestID reported present, and lastVersion 0 reported absent.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ConfigRequest._access$setLastVersion(result, lastVersion_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$ConfigRequest._access$setRequestID(result, requestID_);
        PHPAgentProtobufs$ConfigRequest._access$setBitField0(result, to_bitField0_);
        // onBuilt marks the builder clean in the library base, so a later change is reported to
        // any parent again.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest$Builder mergeFrom(Message other)
    {
        // A ConfigRequest takes the typed path below. Any other Message falls back to the
        // library's descriptor-based merge.
        if (other instanceof PHPAgentProtobufs$ConfigRequest)
            return mergeFrom((PHPAgentProtobufs$ConfigRequest) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ConfigRequest$Builder mergeFrom(PHPAgentProtobufs$ConfigRequest other)
    {
        // The shared default instance has nothing set, so merging it is skipped by a reference
        // check. Otherwise each set field overwrites: lastVersion 3 merged with another
        // lastVersion 7 becomes 7, while another message lacking lastVersion leaves 3.
        if (other == PHPAgentProtobufs$ConfigRequest.getDefaultInstance())
            return this;
        if (other.hasLastVersion())
            setLastVersion(other.getLastVersion());
        if (other.hasRequestID())
            setRequestID(other.getRequestID());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$ConfigRequest parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ConfigRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // A parse error still carries the fields read so far. The finally block merges them
            // before the exception leaves, so the builder keeps the partial input.
            parsedMessage = (PHPAgentProtobufs$ConfigRequest) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasLastVersion()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getLastVersion()
    {
        return lastVersion_;
    }

    public PHPAgentProtobufs$ConfigRequest$Builder setLastVersion(long value)
    {
        // setLastVersion(0) still sets bit 1, so hasLastVersion becomes true even though the value
        // equals the default.
        bitField0_ |= 1;
        lastVersion_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ConfigRequest$Builder clearLastVersion()
    {
        bitField0_ &= ~1;
        lastVersion_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasRequestID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getRequestID()
    {
        return requestID_;
    }

    public PHPAgentProtobufs$ConfigRequest$Builder setRequestID(long value)
    {
        bitField0_ |= 2;
        requestID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ConfigRequest$Builder clearRequestID()
    {
        bitField0_ &= ~2;
        requestID_ = 0L;
        onChanged();
        return this;
    }

}
