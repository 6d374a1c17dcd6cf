/*
 * Assembles a StartNodeRequest. Setters and merges fill three String-or-ByteString fields and a
 * presence bitmask, and buildPartial copies them into a new message through the message's _access$
 * setters. Merging from a message copies only the fields whose bits are set. Stream merging parses
 * a whole message first and then merges it, even when parsing fails partway. Getters convert
 * between String and ByteString on demand and cache the converted form in place.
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

public final class PHPAgentProtobufs$StartNodeRequest$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$StartNodeRequest$Builder>
    implements PHPAgentProtobufs$StartNodeRequestOrBuilder
{
    /**
     * Bits 1, 2 and 4 mark app, tier and node name as set; buildPartial copies them to the
     * message.
     */
    private int bitField0_;
    /**
     * Each name holds a String from setX or a ByteString from setXBytes or a merge, and the
     * getters switch which form is cached.
     */
    private Object appName_ = "";
    private Object tierName_ = "";
    private Object nodeName_ = "";

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.getStartNodeRequestDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.getStartNodeRequestFieldAccessorTable().ensureFieldAccessorsInitialized(PHPAgentProtobufs$StartNodeRequest.class, PHPAgentProtobufs$StartNodeRequest$Builder.class);
    }

    private PHPAgentProtobufs$StartNodeRequest$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$StartNodeRequest$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$StartNodeRequest$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$StartNodeRequest._access$alwaysUseFieldBuilders())
        {
        }
    }

    static PHPAgentProtobufs$StartNodeRequest$Builder create()
    {
        return new PHPAgentProtobufs$StartNodeRequest$Builder();
    }

    /**
     * Resets every name to "" and clears its bit, and super.clear also drops unknown fields, so a
     * build right after yields a message with the default instance's content.
     */
    @Override
    public PHPAgentProtobufs$StartNodeRequest$Builder clear()
    {
        super.clear();
        appName_ = "";
        bitField0_ &= ~1;
        tierName_ = "";
        bitField0_ &= ~2;
        nodeName_ = "";
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Copies through a snapshot: buildPartial freezes the current state into a message and a fresh
     * builder merges it, so only set fields and unknown fields carry over.
     */
    @Override
    public PHPAgentProtobufs$StartNodeRequest$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$StartNodeRequest getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$StartNodeRequest.getDefaultInstance();
    }

    /**
     * result.isInitialized is always true for this message type, so build never throws here and
     * returns the same as buildPartial.
     */
    @Override
    public PHPAgentProtobufs$StartNodeRequest build()
    {
        PHPAgentProtobufs$StartNodeRequest result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Values are copied whether or not their bits are set. An unset name still holds "" because
     * only setters and merges set a bit, and clear and clearX reset the value. Example: after
     * setAppName("shop") alone, bitField0_ is 1, so the message gets bit 1 and appName "shop",
     * with tier and node empty.
     */
    @Override
    public PHPAgentProtobufs$StartNodeRequest buildPartial()
    {
        PHPAgentProtobufs$StartNodeRequest result = new PHPAgentProtobufs$StartNodeRequest(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$StartNodeRequest._access$setAppName(result, appName_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$StartNodeRequest._access$setTierName(result, tierName_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$StartNodeRequest._access$setNodeName(result, nodeName_);
        PHPAgentProtobufs$StartNodeRequest._access$setBitField0(result, to_bitField0_);
        // Marks the builder as built so later changes are reported through onChanged to a parent
        // builder, if there is one.
        onBuilt();
        return result;
    }

    /**
     * A message of the same type takes the field-by-field path below; any other Message goes
     * through the reflection-based merge in GeneratedMessage.Builder.
     */
    @Override
    public PHPAgentProtobufs$StartNodeRequest$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$StartNodeRequest)
            return mergeFrom((PHPAgentProtobufs$StartNodeRequest) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$StartNodeRequest$Builder mergeFrom(PHPAgentProtobufs$StartNodeRequest other)
    {
        // The default instance has no bits and no unknown fields, so merging it would change
        // nothing.
        if (other == PHPAgentProtobufs$StartNodeRequest.getDefaultInstance())
            return this;
        if (other.hasAppName())
        {
            bitField0_ |= 1;
            // Takes the stored Object as it is, String or ByteString, so no UTF-8 conversion
            // happens during the merge; a field set in other overwrites this builder's value.
            appName_ = PHPAgentProtobufs$StartNodeRequest._access$getAppName(other);
            onChanged();
        }
        if (other.hasTierName())
        {
            bitField0_ |= 2;
            tierName_ = PHPAgentProtobufs$StartNodeRequest._access$getTierName(other);
            onChanged();
        }
        if (other.hasNodeName())
        {
            bitField0_ |= 4;
            nodeName_ = PHPAgentProtobufs$StartNodeRequest._access$getNodeName(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a complete message and then merges it. If parsing fails, the finally block still
     * merges the partial message attached to the exception before it propagates, so fields read
     * before the error stay in this builder.
     */
    @Override
    public PHPAgentProtobufs$StartNodeRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$StartNodeRequest parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$StartNodeRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$StartNodeRequest) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasAppName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes stored bytes and always caches the String, unlike the message getter, which keeps
     * bytes that are not valid UTF-8; later getAppNameBytes re-encodes the decoded String.
     */
    public String getAppName()
    {
        Object ref = appName_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            appName_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String and caches the ByteString, so repeated calls do not re-encode.
     */
    public ByteString getAppNameBytes()
    {
        Object ref = appName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            appName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected with NullPointerException before the bit is set, so a failed call leaves
     * the builder unchanged.
     */
    public PHPAgentProtobufs$StartNodeRequest$Builder setAppName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        appName_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default instance's value, "", and clears bit 1.
     */
    public PHPAgentProtobufs$StartNodeRequest$Builder clearAppName()
    {
        bitField0_ &= ~1;
        appName_ = PHPAgentProtobufs$StartNodeRequest.getDefaultInstance().getAppName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without checking UTF-8; getAppName decodes them later.
     */
    public PHPAgentProtobufs$StartNodeRequest$Builder setAppNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        appName_ = value;
        onChanged();
        return this;
    }

    public boolean hasTierName()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getTierName()
    {
        Object ref = tierName_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            tierName_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getTierNameBytes()
    {
        Object ref = tierName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tierName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$StartNodeRequest$Builder setTierName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        tierName_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StartNodeRequest$Builder clearTierName()
    {
        bitField0_ &= ~2;
        tierName_ = PHPAgentProtobufs$StartNodeRequest.getDefaultInstance().getTierName();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StartNodeRequest$Builder setTierNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        tierName_ = value;
        onChanged();
        return this;
    }

    public boolean hasNodeName()
    {
        return (bitField0_ & 4) == 4;
    }

    public String getNodeName()
    {
        Object ref = nodeName_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            nodeName_ = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getNodeNameBytes()
    {
        Object ref = nodeName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            nodeName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same null check and bit setting as setAppName, for bit 4.
     */
    public PHPAgentProtobufs$StartNodeRequest$Builder setNodeName(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 4;
        nodeName_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StartNodeRequest$Builder clearNodeName()
    {
        bitField0_ &= ~4;
        nodeName_ = PHPAgentProtobufs$StartNodeRequest.getDefaultInstance().getNodeName();
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$StartNodeRequest$Builder setNodeNameBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 4;
        nodeName_ = value;
        onChanged();
        return this;
    }

}
