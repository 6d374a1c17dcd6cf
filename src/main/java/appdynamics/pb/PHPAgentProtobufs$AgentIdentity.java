/*
 * Holds an immutable protobuf message identifying an agent: an account GUID and a controller GUID
 * (fields 1 and 2, UTF-8 strings) and application, tier and node IDs (fields 3 to 5, int64). It is
 * made either by the builder's buildPartial, which writes the fields through the _access$ setters,
 * or by the stream-reading constructor that PARSER and each parseFrom overload use. bitField0_
 * marks which fields were present; writeTo and getSerializedSize emit only those, then any unknown
 * fields. Each GUID field keeps whichever of String or ByteString was last needed and converts
 * lazily between the two.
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

public final class PHPAgentProtobufs$AgentIdentity extends GeneratedMessage
    implements PHPAgentProtobufs$AgentIdentityOrBuilder
{
    /**
     * Shared empty instance built in the static block; none of its presence bits is set.
     */
    private static final PHPAgentProtobufs$AgentIdentity defaultInstance;
    /**
     * Wire fields this class does not recognise, kept so that writeTo sends them back out
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each static parse method delegates to this parser.
     */
    public static Parser<PHPAgentProtobufs$AgentIdentity> PARSER = new PHPAgentProtobufs$AgentIdentity$1();
    /**
     * Presence bits: 1 accountGUID, 2 controllerGUID, 4 appID, 8 tierID, 16 nodeID.
     */
    private int bitField0_;
    public static final int ACCOUNT_G_U_I_D_FIELD_NUMBER = 1;
    /**
     * A ByteString right after parsing, or a String once decoded or when a String was supplied;
     * the getters switch the form and cache it.
     */
    private Object accountGUID_;
    public static final int CONTROLLER_G_U_I_D_FIELD_NUMBER = 2;
    private Object controllerGUID_;
    public static final int APP_I_D_FIELD_NUMBER = 3;
    private long appID_;
    public static final int TIER_I_D_FIELD_NUMBER = 4;
    private long tierID_;
    public static final int NODE_I_D_FIELD_NUMBER = 5;
    private long nodeID_;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize caches the size; the cache assumes the fields stop changing once
     * it is filled.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; buildPartial then writes every field and the
     * presence bits through the _access$ setters.
     */
    PHPAgentProtobufs$AgentIdentity(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; the fields stay null and zero until initFields runs.
     */
    private PHPAgentProtobufs$AgentIdentity(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$AgentIdentity getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag. A tag is the field number shifted
     * left by three, ORed with the wire type: 10 and 18 are fields 1 and 2 as length-delimited
     * bytes, and 24, 32 and 40 are fields 3 to 5 as varints. A field seen twice keeps the later
     * value.
     */
    private PHPAgentProtobufs$AgentIdentity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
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
                    // parseUnknownField keeps the field in unknownFields and returns false only
                    // for an end-group tag, which stops reading.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    bitField0_ |= 1;
                    // Keeps the raw bytes; decoding to a String waits until getAccountGUID is
                    // called.
                    accountGUID_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    controllerGUID_ = input.readBytes();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    // Reads a signed varint; a negative ID takes ten bytes on the wire.
                    appID_ = input.readInt64();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    tierID_ = input.readInt64();
                    break;
                }
                case 40:
                {
                    bitField0_ |= 16;
                    nodeID_ = input.readInt64();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly read message so that callers such as the builder's mergeFrom can
            // still merge what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped, so only InvalidProtocolBufferException leaves the
            // constructor.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even after an error, so the unfinished message also has its unknown fields
            // built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor slot as the builder.
        return PHPAgentProtobufs.descriptorOf(30);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(30).ensureFieldAccessorsInitialized(PHPAgentProtobufs$AgentIdentity.class, PHPAgentProtobufs$AgentIdentity$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$AgentIdentity> getParserForType()
    {
        return PARSER;
    }

    public boolean hasAccountGUID()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getAccountGUID()
    {
        // Returns a cached String directly; otherwise it decodes the bytes and caches the String
        // only when they are valid UTF-8, so invalid bytes are decoded again on each call and
        // getAccountGUIDBytes still returns them unchanged.
        Object ref = accountGUID_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            accountGUID_ = s;
        return s;
    }

    public ByteString getAccountGUIDBytes()
    {
        // Encodes the String and caches the ByteString in its place; writeTo and getSerializedSize
        // call this, so after serialization the field holds bytes.
        Object ref = accountGUID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasControllerGUID()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getControllerGUID()
    {
        // Same conditional caching as getAccountGUID, for the controller GUID.
        Object ref = controllerGUID_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            controllerGUID_ = s;
        return s;
    }

    public ByteString getControllerGUIDBytes()
    {
        Object ref = controllerGUID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            controllerGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAppID()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getAppID()
    {
        // Gives 0 when the field is absent; use hasAppID to tell an explicit 0 apart.
        return appID_;
    }

    public boolean hasTierID()
    {
        return (bitField0_ & 8) == 8;
    }

    public long getTierID()
    {
        return tierID_;
    }

    public boolean hasNodeID()
    {
        return (bitField0_ & 16) == 16;
    }

    public long getNodeID()
    {
        return nodeID_;
    }

    private void initFields()
    {
        // Defaults used by the parse constructor and the default instance.
        accountGUID_ = "";
        controllerGUID_ = "";
        appID_ = 0L;
        tierID_ = 0L;
        nodeID_ = 0L;
    }

    public final boolean isInitialized()
    {
        // No field is required, so the answer is always true once memoized.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size cache before writing; then only the fields whose bit is set go out, in
        // number order, followed by the unknown fields.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getAccountGUIDBytes());
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getControllerGUIDBytes());
        if ((bitField0_ & 4) == 4)
            output.writeInt64(3, appID_);
        if ((bitField0_ & 8) == 8)
            output.writeInt64(4, tierID_);
        if ((bitField0_ & 16) == 16)
            output.writeInt64(5, nodeID_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        // Worked example: accountGUID "abc" costs 5 bytes (tag, length 3, three bytes) and appID 5
        // costs 2 (tag and one varint byte), 7 in all; appID -1 would cost 11.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getAccountGUIDBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getControllerGUIDBytes());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt64Size(3, appID_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt64Size(4, tierID_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeInt64Size(5, nodeID_);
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

    /**
     * Each overload hands its input to PARSER; malformed data raises
     * InvalidProtocolBufferException.
     */
    public static PHPAgentProtobufs$AgentIdentity parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$AgentIdentity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so messages can be streamed back to
     * back; at end of stream it returns null instead of throwing.
     */
    public static PHPAgentProtobufs$AgentIdentity parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$AgentIdentity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$AgentIdentity$Builder newBuilder()
    {
        return PHPAgentProtobufs$AgentIdentity$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a builder preloaded with the prototype's set fields and unknown fields.
     */
    public static PHPAgentProtobufs$AgentIdentity$Builder newBuilder(PHPAgentProtobufs$AgentIdentity prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$AgentIdentity$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$AgentIdentity$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The null marker only selects the package-level builder constructor that takes a parent.
        return new PHPAgentProtobufs$AgentIdentity$Builder(parent, null);
    }

    /**
     * Package-level route to the private parse constructor, used by
     * PHPAgentProtobufs$AgentIdentity$1; the marker is ignored.
     */
    PHPAgentProtobufs$AgentIdentity(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$AgentIdentity(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the protected alwaysUseFieldBuilders flag of GeneratedMessage to the builder.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level bridges to the private fields for the builder; the value setters leave
     * bitField0_ alone, so buildPartial sets the bits last through _access$setBitField0.
     */
    static Object _access$setAccountGUID(PHPAgentProtobufs$AgentIdentity message, Object value)
    {
        message.accountGUID_ = value;
        return value;
    }

    static Object _access$getAccountGUID(PHPAgentProtobufs$AgentIdentity message)
    {
        return message.accountGUID_;
    }

    static Object _access$setControllerGUID(PHPAgentProtobufs$AgentIdentity message, Object value)
    {
        message.controllerGUID_ = value;
        return value;
    }

    static Object _access$getControllerGUID(PHPAgentProtobufs$AgentIdentity message)
    {
        return message.controllerGUID_;
    }

    static long _access$setAppID(PHPAgentProtobufs$AgentIdentity message, long value)
    {
        message.appID_ = value;
        return value;
    }

    static long _access$getAppID(PHPAgentProtobufs$AgentIdentity message)
    {
        return message.appID_;
    }

    static long _access$setTierID(PHPAgentProtobufs$AgentIdentity message, long value)
    {
        message.tierID_ = value;
        return value;
    }

    static long _access$getTierID(PHPAgentProtobufs$AgentIdentity message)
    {
        return message.tierID_;
    }

    static long _access$setNodeID(PHPAgentProtobufs$AgentIdentity message, long value)
    {
        message.nodeID_ = value;
        return value;
    }

    static long _access$getNodeID(PHPAgentProtobufs$AgentIdentity message)
    {
        return message.nodeID_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$AgentIdentity message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The noInit constructor leaves the GUID fields null, so initFields must run before the
        // instance is shared.
        defaultInstance = new PHPAgentProtobufs$AgentIdentity(true);
        defaultInstance.initFields();
    }
}
