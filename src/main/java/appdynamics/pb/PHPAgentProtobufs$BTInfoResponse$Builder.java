/*
 * A mutable builder for the BTInfoResponse message, which holds two int64 values and one nested
 * ProcessCallGraphRequest. Each setter records a presence bit in bitField0_ along with the value.
 * buildPartial copies the values and those bits into a new message through the message's static
 * _access$ helpers. The nested field lives in one of two forms: first as a plain message
 * reference, and later inside a SingleFieldBuilder once a caller asks for its builder. From then
 * on, every nested accessor goes through that field builder. Merging from another message or from
 * a stream funnels into mergeFrom(BTInfoResponse), which sets scalars and merges the nested
 * message rather than replacing it.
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

public final class PHPAgentProtobufs$BTInfoResponse$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BTInfoResponse$Builder>
    implements PHPAgentProtobufs$BTInfoResponseOrBuilder
{
    /**
     * Presence bits: 1 marks requestID_, 2 marks messageID_ and 4 marks the nested call-graph
     * request. A value of 0 with its bit set still counts as present and is serialized.
     */
    private int bitField0_;
    private long requestID_ = 0L;
    private long messageID_ = 0L;
    /**
     * Used only while processCallGraphReqBuilder_ is null. After
     * getProcessCallGraphReqFieldBuilder runs, this becomes null and the field builder owns the
     * value.
     */
    private PHPAgentProtobufs$ProcessCallGraphRequest processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ProcessCallGraphRequest, PHPAgentProtobufs$ProcessCallGraphRequest$Builder, PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder> processCallGraphReqBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(46);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(46).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTInfoResponse.class, PHPAgentProtobufs$BTInfoResponse$Builder.class);
    }

    private PHPAgentProtobufs$BTInfoResponse$Builder()
    {
        // Creates the nested field builder up front only when the protobuf runtime's
        // alwaysUseFieldBuilders flag is on; otherwise it is made lazily.
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BTInfoResponse$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored and only gives BTInfoResponse.newBuilderForType(parent) a
     * package-visible constructor to call.
     */
    PHPAgentProtobufs$BTInfoResponse$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$BTInfoResponse._access$alwaysUseFieldBuilders())
        {
            getProcessCallGraphReqFieldBuilder();
        }
    }

    static PHPAgentProtobufs$BTInfoResponse$Builder create()
    {
        return new PHPAgentProtobufs$BTInfoResponse$Builder();
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse$Builder clear()
    {
        super.clear();
        requestID_ = 0L;
        // Clearing a value also clears its presence bit, so hasRequestID() reports false
        // afterwards rather than "present with 0".
        bitField0_ &= ~1;
        messageID_ = 0L;
        bitField0_ &= ~2;
        // Which reset applies depends on whether the nested value has already moved into the field
        // builder.
        if (processCallGraphReqBuilder_ == null)
            processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
        else
            processCallGraphReqBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder, so unset
        // fields stay unset in the copy.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BTInfoResponse.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse build()
    {
        PHPAgentProtobufs$BTInfoResponse result = buildPartial();
        // isInitialized on the message returns true, so this exception path is not reached for
        // this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse buildPartial()
    {
        PHPAgentProtobufs$BTInfoResponse result = new PHPAgentProtobufs$BTInfoResponse(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only presence bits that are set on the builder reach the message. The scalar values are
        // copied whether or not their bit is set, so an unset field carries its 0 default.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$BTInfoResponse._access$setRequestID(result, requestID_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$BTInfoResponse._access$setMessageID(result, messageID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        // When a field builder exists, its build() supplies the nested message, so edits made
        // through getProcessCallGraphReqBuilder() are included.
        if (processCallGraphReqBuilder_ == null)
            PHPAgentProtobufs$BTInfoResponse._access$setProcessCallGraphReq(result, processCallGraphReq_);
        else
            PHPAgentProtobufs$BTInfoResponse._access$setProcessCallGraphReq(result, processCallGraphReqBuilder_.build());
        // The bits are written last, after all values have been stored on the result.
        PHPAgentProtobufs$BTInfoResponse._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$BTInfoResponse)
            return mergeFrom((PHPAgentProtobufs$BTInfoResponse) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder mergeFrom(PHPAgentProtobufs$BTInfoResponse other)
    {
        // An identity check against the shared default instance, which has no bits set and nothing
        // to contribute.
        if (other == PHPAgentProtobufs$BTInfoResponse.getDefaultInstance())
            return this;
        if (other.hasRequestID())
            setRequestID(other.getRequestID());
        if (other.hasMessageID())
            setMessageID(other.getMessageID());
        // The nested message is merged field by field into any value already present, not
        // overwritten.
        if (other.hasProcessCallGraphReq())
            mergeProcessCallGraphReq(other.getProcessCallGraphReq());
        // Unknown fields from other are appended, so data with unrecognized tags survives a merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true, so build() never rejects a builder for missing values.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // If parsing fails partway, the finally block still merges whatever was read before the
        // error, and only then does the exception propagate to the caller. For example, a stream
        // holding a valid requestID followed by corrupt bytes leaves requestID set on this builder
        // even though the call throws.
        PHPAgentProtobufs$BTInfoResponse parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$BTInfoResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$BTInfoResponse) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasRequestID()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getRequestID()
    {
        return requestID_;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder setRequestID(long value)
    {
        bitField0_ |= 1;
        requestID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder clearRequestID()
    {
        bitField0_ &= ~1;
        requestID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasMessageID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getMessageID()
    {
        return messageID_;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder setMessageID(long value)
    {
        bitField0_ |= 2;
        messageID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder clearMessageID()
    {
        bitField0_ &= ~2;
        messageID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasProcessCallGraphReq()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$ProcessCallGraphRequest getProcessCallGraphReq()
    {
        // Reads from whichever storage currently owns the nested value; the two are never both in
        // use.
        if (processCallGraphReqBuilder_ == null)
            return processCallGraphReq_;
        return processCallGraphReqBuilder_.getMessage();
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder setProcessCallGraphReq(PHPAgentProtobufs$ProcessCallGraphRequest value)
    {
        if (processCallGraphReqBuilder_ == null)
        {
            // The null check applies only on this path. On the field-builder path, the handling of
            // null is left to SingleFieldBuilder.setMessage.
            if (value == null)
                throw new NullPointerException();
            processCallGraphReq_ = value;
            onChanged();
        }
        else
            processCallGraphReqBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder setProcessCallGraphReq(PHPAgentProtobufs$ProcessCallGraphRequest$Builder builderForValue)
    {
        if (processCallGraphReqBuilder_ == null)
        {
            // builderForValue is built at call time, so later changes to that builder do not reach
            // this field.
            processCallGraphReq_ = builderForValue.build();
            onChanged();
        }
        else
            processCallGraphReqBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder mergeProcessCallGraphReq(PHPAgentProtobufs$ProcessCallGraphRequest value)
    {
        if (processCallGraphReqBuilder_ == null)
        {
            // The value is merged only when one is already present and it is not the shared
            // default instance; otherwise it is simply stored. For example, an existing value with
            // presence set that gets merged with a second value yields a new message in which the
            // second value's set fields override the first's.
            if ((bitField0_ & 4) == 4 && processCallGraphReq_ != PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance())
                processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.newBuilder(processCallGraphReq_).mergeFrom(value).buildPartial();
            else
                processCallGraphReq_ = value;
            onChanged();
        }
        else
            processCallGraphReqBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public PHPAgentProtobufs$BTInfoResponse$Builder clearProcessCallGraphReq()
    {
        if (processCallGraphReqBuilder_ == null)
        {
            processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
            onChanged();
        }
        else
            processCallGraphReqBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Asking for the nested builder marks the field present even if the caller never changes it,
     * and it permanently switches this field to field-builder storage.
     */
    public PHPAgentProtobufs$ProcessCallGraphRequest$Builder getProcessCallGraphReqBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getProcessCallGraphReqFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder getProcessCallGraphReqOrBuilder()
    {
        // Returns the live builder view when one exists, so the result can change as that builder
        // is edited.
        if (processCallGraphReqBuilder_ != null)
            return processCallGraphReqBuilder_.getMessageOrBuilder();
        return processCallGraphReq_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$ProcessCallGraphRequest, PHPAgentProtobufs$ProcessCallGraphRequest$Builder, PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder> getProcessCallGraphReqFieldBuilder()
    {
        if (processCallGraphReqBuilder_ == null)
        {
            // The field builder is seeded with the current value and linked to this builder's
            // parent so that changes propagate upward. The plain reference is then nulled so there
            // is a single owner of the value.
            processCallGraphReqBuilder_ = new SingleFieldBuilder<>(processCallGraphReq_, getParentForChildren(), isClean());
            processCallGraphReq_ = null;
        }
        return processCallGraphReqBuilder_;
    }

}
