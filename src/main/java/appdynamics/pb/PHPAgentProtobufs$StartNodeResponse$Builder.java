/*
 * Mutable builder for a start-node response with two optional fields: a data socket directory path
 * string and a nested config response. Presence is tracked in bitField0_, with bit 1 for the path
 * and bit 2 for the config. Setters, merges and clears update the value and its bit together, and
 * call onChanged so a parent builder learns of the edit. The config lives either as a plain
 * message in configResponse_ or, once getConfigResponseBuilder or the alwaysUseFieldBuilders flag
 * triggers it, inside configResponseBuilder_, and every config accessor checks which holder is
 * active. buildPartial copies values and bits into a new message through the message class's
 * package accessors, and build adds the initialization check.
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

public final class PHPAgentProtobufs$StartNodeResponse$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$StartNodeResponse$Builder>
    implements PHPAgentProtobufs$StartNodeResponseOrBuilder
{
    /**
     * Presence bits: 1 means the path was set and 2 means the config was set, since the values
     * alone cannot tell unset apart from explicitly default.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString; the getters below convert lazily and cache whichever
     * form was asked for last.
     */
    private Object dataSocketDirPath_ = "";
    /**
     * Used only while configResponseBuilder_ is null; getConfigResponseFieldBuilder nulls it when
     * it hands ownership to the field builder.
     */
    private PHPAgentProtobufs$ConfigResponse configResponse_ = PHPAgentProtobufs$ConfigResponse.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ConfigResponse, PHPAgentProtobufs$ConfigResponse$Builder, PHPAgentProtobufs$ConfigResponseOrBuilder> configResponseBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Must use the same descriptor index as the message class, so reflection over the builder
        // and over the message agree.
        return PHPAgentProtobufs.descriptorOf(38);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(38).ensureFieldAccessorsInitialized(PHPAgentProtobufs$StartNodeResponse.class, PHPAgentProtobufs$StartNodeResponse$Builder.class);
    }

    private PHPAgentProtobufs$StartNodeResponse$Builder()
    {
        // Fields keep their initializer defaults; this call only decides whether the nested field
        // builder is created eagerly.
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$StartNodeResponse$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible route used by the message's newBuilderForType(parent); it forwards to the
     * parent constructor so edits here propagate to the enclosing builder.
     */
    PHPAgentProtobufs$StartNodeResponse$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // With the library's alwaysUseFieldBuilders flag on, the config field builder is created
        // up front instead of on the first getConfigResponseBuilder call.
        if (PHPAgentProtobufs$StartNodeResponse._access$alwaysUseFieldBuilders())
        {
            getConfigResponseFieldBuilder();
        }
    }

    static PHPAgentProtobufs$StartNodeResponse$Builder create()
    {
        return new PHPAgentProtobufs$StartNodeResponse$Builder();
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse$Builder clear()
    {
        super.clear();
        dataSocketDirPath_ = "";
        bitField0_ &= ~1;
        // Resets whichever holder is active, so a config builder handed out earlier stays attached
        // but becomes empty.
        if (configResponseBuilder_ == null)
            configResponse_ = PHPAgentProtobufs$ConfigResponse.getDefaultInstance();
        else
            configResponseBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse$Builder clone()
    {
        // Snapshots with buildPartial and merges the snapshot into a fresh builder, so later edits
        // to either builder do not reach the other.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$StartNodeResponse.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse build()
    {
        PHPAgentProtobufs$StartNodeResponse result = buildPartial();
        // The message's isInitialized always returns true, so for this type build behaves like
        // buildPartial.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse buildPartial()
    {
        PHPAgentProtobufs$StartNodeResponse result = new PHPAgentProtobufs$StartNodeResponse(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are copied one by one, but the path value is copied even when bit 1 is
        // clear, so an unset field still carries the empty default.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$StartNodeResponse._access$setDataSocketDirPath(result, dataSocketDirPath_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        // When a field builder exists, its current contents are built, so the message gets a
        // snapshot rather than the live builder.
        if (configResponseBuilder_ == null)
            PHPAgentProtobufs$StartNodeResponse._access$setConfigResponse(result, configResponse_);
        else
            PHPAgentProtobufs$StartNodeResponse._access$setConfigResponse(result, configResponseBuilder_.build());
        PHPAgentProtobufs$StartNodeResponse._access$setBitField0(result, to_bitField0_);
        // onBuilt lets the base builder mark itself clean, so the next change notifies a parent
        // again.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse$Builder mergeFrom(Message other)
    {
        // Typed input takes the field-aware path; any other Message goes through the superclass's
        // descriptor-based merge.
        if (other instanceof PHPAgentProtobufs$StartNodeResponse)
            return mergeFrom((PHPAgentProtobufs$StartNodeResponse) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder mergeFrom(PHPAgentProtobufs$StartNodeResponse other)
    {
        // Merging the shared default instance would change nothing, so the method returns early.
        if (other == PHPAgentProtobufs$StartNodeResponse.getDefaultInstance())
            return this;
        // A set path in other overwrites ours; the raw object is taken through the accessor, so no
        // UTF-8 conversion happens here.
        if (other.hasDataSocketDirPath())
        {
            bitField0_ |= 1;
            dataSocketDirPath_ = PHPAgentProtobufs$StartNodeResponse._access$getDataSocketDirPath(other);
            onChanged();
        }
        // The nested config is merged field by field, not replaced; see mergeConfigResponse.
        if (other.hasConfigResponse())
            mergeConfigResponse(other.getConfigResponse());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$StartNodeResponse parsedMessage = null;
        try
        {
            // Parse failures still merge what was read: the catch captures the partial message and
            // the finally merges it before the exception leaves, so the builder can hold some
            // fields from bad input.
            parsedMessage = PHPAgentProtobufs$StartNodeResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$StartNodeResponse) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasDataSocketDirPath()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getDataSocketDirPath()
    {
        Object ref = dataSocketDirPath_;
        if (!(ref instanceof String))
        {
            // Decodes once and caches the String so later calls skip decoding; unlike the message
            // class, this caches without a UTF-8 validity check.
            String s = ((ByteString) ref).toStringUtf8();
            dataSocketDirPath_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getDataSocketDirPathBytes()
    {
        Object ref = dataSocketDirPath_;
        if (ref instanceof String)
        {
            // Encoding replaces the cached String with the ByteString, so a later
            // getDataSocketDirPath decodes again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            dataSocketDirPath_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder setDataSocketDirPath(String value)
    {
        // Null is rejected before any state changes, so a failed call leaves bit 1 and the old
        // value intact.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        dataSocketDirPath_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder clearDataSocketDirPath()
    {
        bitField0_ &= ~1;
        // Resets to the default instance's value, which is the empty string set by its initFields.
        dataSocketDirPath_ = PHPAgentProtobufs$StartNodeResponse.getDefaultInstance().getDataSocketDirPath();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder setDataSocketDirPathBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        dataSocketDirPath_ = value;
        onChanged();
        return this;
    }

    public boolean hasConfigResponse()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$ConfigResponse getConfigResponse()
    {
        if (configResponseBuilder_ == null)
            return configResponse_;
        return configResponseBuilder_.getMessage();
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder setConfigResponse(PHPAgentProtobufs$ConfigResponse value)
    {
        // Without a field builder, the value is stored directly and null is rejected here; with
        // one, the field builder takes the value and handles the notification itself.
        if (configResponseBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            configResponse_ = value;
            onChanged();
        }
        else
            configResponseBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder setConfigResponse(PHPAgentProtobufs$ConfigResponse$Builder builderForValue)
    {
        if (configResponseBuilder_ == null)
        {
            // The passed builder is built now, so later edits to it do not reach this field.
            configResponse_ = builderForValue.build();
            onChanged();
        }
        else
            configResponseBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder mergeConfigResponse(PHPAgentProtobufs$ConfigResponse value)
    {
        if (configResponseBuilder_ == null)
        {
            // Only a config that is already set and not the default gets merged into; otherwise
            // the incoming value replaces it. For example, after clear, bit 2 is off, so
            // mergeConfigResponse(x) stores x itself.
            if ((bitField0_ & 2) == 2 && configResponse_ != PHPAgentProtobufs$ConfigResponse.getDefaultInstance())
                configResponse_ = PHPAgentProtobufs$ConfigResponse.newBuilder(configResponse_).mergeFrom(value).buildPartial();
            else
                configResponse_ = value;
            onChanged();
        }
        else
            configResponseBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public PHPAgentProtobufs$StartNodeResponse$Builder clearConfigResponse()
    {
        if (configResponseBuilder_ == null)
        {
            configResponse_ = PHPAgentProtobufs$ConfigResponse.getDefaultInstance();
            onChanged();
        }
        else
            configResponseBuilder_.clear();
        // Bit 2 is cleared in both branches, so hasConfigResponse reports false even though a
        // field builder may remain.
        bitField0_ &= ~2;
        return this;
    }

    public PHPAgentProtobufs$ConfigResponse$Builder getConfigResponseBuilder()
    {
        // Marks the config present before returning its builder, because edits through the
        // returned builder go straight into this field; calling this alone makes hasConfigResponse
        // true.
        bitField0_ |= 2;
        onChanged();
        return getConfigResponseFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ConfigResponseOrBuilder getConfigResponseOrBuilder()
    {
        // Returns the live view when a field builder exists, without forcing a build.
        if (configResponseBuilder_ != null)
            return configResponseBuilder_.getMessageOrBuilder();
        return configResponse_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$ConfigResponse, PHPAgentProtobufs$ConfigResponse$Builder, PHPAgentProtobufs$ConfigResponseOrBuilder> getConfigResponseFieldBuilder()
    {
        if (configResponseBuilder_ == null)
        {
            // Seeds the field builder with the current message and this builder's parent hook;
            // from here on configResponse_ is null, and every config access must go through
            // configResponseBuilder_.
            configResponseBuilder_ = new SingleFieldBuilder<>(configResponse_, getParentForChildren(), isClean());
            configResponse_ = null;
        }
        return configResponseBuilder_;
    }

}
