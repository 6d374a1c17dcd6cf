/*
 * Carries the app, tier and node names as an immutable protobuf message with three string fields,
 * each paired with a presence bit in bitField0_. The parsing constructor, reached through PARSER,
 * stores raw bytes. Each field is an Object that switches between String and ByteString: getX
 * decodes and caches a String when the bytes are valid UTF-8, while getXBytes and the
 * writeTo/getSerializedSize path encode and cache a ByteString. The Builder fills a new message
 * through the _access$ setters in buildPartial, and the default instance has every name empty and
 * no bits set.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PHPAgentProtobufs$StartNodeRequest extends GeneratedMessage
    implements PHPAgentProtobufs$StartNodeRequestOrBuilder
{
    private static final PHPAgentProtobufs$StartNodeRequest defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by the static parseFrom overloads and by the Builder's stream mergeFrom.
     */
    public static Parser<PHPAgentProtobufs$StartNodeRequest> PARSER = new PHPAgentProtobufs$StartNodeRequest$1();
    /**
     * Presence bits are 1 app name, 2 tier name and 4 node name. An empty name that was set
     * explicitly still has its bit, so hasX, not the value, tells set from unset.
     */
    private int bitField0_;
    public static final int APP_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString: parsing stores a ByteString, the Builder may hand
     * over either, and the getters change which form is cached.
     */
    private Object appName_;
    public static final int TIER_NAME_FIELD_NUMBER = 2;
    private Object tierName_;
    public static final int NODE_NAME_FIELD_NUMBER = 3;
    private Object nodeName_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by the Builder's buildPartial; it takes only the unknown fields, and names and bits are
     * written afterwards through the _access$ setters.
     */
    PHPAgentProtobufs$StartNodeRequest(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$StartNodeRequest(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$StartNodeRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$StartNodeRequest getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField refuses.
     * Since a tag is (field number << 3) | wire type, 10, 18 and 26 are fields 1, 2 and 3 as
     * length-delimited values; other tags go to unknownFields.
     */
    private PHPAgentProtobufs$StartNodeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults come first, so names absent from the input read as empty strings.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    bitField0_ |= 1;
                    // Kept as raw bytes, with UTF-8 decoding left until getAppName is called; a
                    // repeated field 1 overwrites the earlier value.
                    appName_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    tierName_ = input.readBytes();
                    break;
                }
                case 26:
                {
                    bitField0_ |= 4;
                    nodeName_ = input.readBytes();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message travels with the exception, and the Builder's
            // mergeFrom(CodedInputStream) merges it before rethrowing.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on every path, so the final unknownFields is assigned even for the partial
            // message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.getStartNodeRequestDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.getStartNodeRequestFieldAccessorTable().ensureFieldAccessorsInitialized(PHPAgentProtobufs$StartNodeRequest.class, PHPAgentProtobufs$StartNodeRequest$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$StartNodeRequest> getParserForType()
    {
        return PARSER;
    }

    public boolean hasAppName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes the stored bytes on first use. The String replaces the bytes only if they are valid
     * UTF-8. Otherwise the lossy String is rebuilt on each call while the original bytes stay
     * stored, so getAppNameBytes and writeTo still reproduce them exactly.
     */
    public String getAppName()
    {
        Object ref = appName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            appName_ = s;
        return s;
    }

    /**
     * Encodes and caches the bytes in place of the String. writeTo and getSerializedSize call
     * this, so after serialization a later getAppName decodes again.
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

    public boolean hasTierName()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Same caching as getAppName: bytes that are not valid UTF-8 are decoded on every call and
     * never replaced.
     */
    public String getTierName()
    {
        Object ref = tierName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            tierName_ = s;
        return s;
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

    public boolean hasNodeName()
    {
        return (bitField0_ & 4) == 4;
    }

    public String getNodeName()
    {
        Object ref = nodeName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            nodeName_ = s;
        return s;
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
     * The values an unset name reports; the Builder's clearX methods copy them from the default
     * instance.
     */
    private void initFields()
    {
        appName_ = "";
        tierName_ = "";
        nodeName_ = "";
    }

    /**
     * No field is required, so this always returns true, cached in memoizedIsInitialized after the
     * first call.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Caches the size first; on a first call that also turns each present name into a
        // ByteString through getXBytes, so the writes below reuse those bytes.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getAppNameBytes());
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getTierNameBytes());
        if ((bitField0_ & 4) == 4)
            output.writeBytes(3, getNodeNameBytes());
        getUnknownFields().writeTo(output);
    }

    /**
     * Memoized once computed, so field values must not change afterwards. Example: appName "shop"
     * costs 1 tag byte + 1 length byte + 4 = 6, and with tierName "web" (5 bytes) and no node name
     * the total is 11.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getAppNameBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getTierNameBytes());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBytesSize(3, getNodeNameBytes());
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes; returns null when the stream is
     * already at its end.
     */
    public static PHPAgentProtobufs$StartNodeRequest parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$StartNodeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeRequest$Builder newBuilder()
    {
        return PHPAgentProtobufs$StartNodeRequest$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$StartNodeRequest$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Pre-fills a fresh Builder by merging prototype, which copies only fields whose presence bits
     * are set, plus unknown fields; toBuilder relies on this.
     */
    public static PHPAgentProtobufs$StartNodeRequest$Builder newBuilder(PHPAgentProtobufs$StartNodeRequest prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$StartNodeRequest$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent, for use when this message sits inside another message's builder.
     */
    @Override
    protected PHPAgentProtobufs$StartNodeRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$StartNodeRequest$Builder(parent, null);
    }

    /**
     * Gives PARSER a package-level way to call the private parsing constructor.
     */
    PHPAgentProtobufs$StartNodeRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$StartNodeRequest(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the Builder read GeneratedMessage's alwaysUseFieldBuilders flag.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Raw accessors for the Builder: they move the String-or-ByteString Object as it is, with no
     * conversion and no change to presence bits.
     */
    static Object _access$setAppName(PHPAgentProtobufs$StartNodeRequest message, Object value)
    {
        message.appName_ = value;
        return value;
    }

    static Object _access$getAppName(PHPAgentProtobufs$StartNodeRequest message)
    {
        return message.appName_;
    }

    static Object _access$setTierName(PHPAgentProtobufs$StartNodeRequest message, Object value)
    {
        message.tierName_ = value;
        return value;
    }

    static Object _access$getTierName(PHPAgentProtobufs$StartNodeRequest message)
    {
        return message.tierName_;
    }

    static Object _access$setNodeName(PHPAgentProtobufs$StartNodeRequest message, Object value)
    {
        message.nodeName_ = value;
        return value;
    }

    static Object _access$getNodeName(PHPAgentProtobufs$StartNodeRequest message)
    {
        return message.nodeName_;
    }

    /**
     * Overwrites all presence bits at once; buildPartial calls it after the three name setters.
     */
    static int _access$setBitField0(PHPAgentProtobufs$StartNodeRequest message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs after PARSER is assigned, since static initializers run in text order, and leaves every
     * name empty with no bits set.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$StartNodeRequest(true);
        defaultInstance.initFields();
    }
}
