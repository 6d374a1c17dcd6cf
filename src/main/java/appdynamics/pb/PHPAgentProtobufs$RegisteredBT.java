/*
 * Immutable message carrying an optional 64-bit id (field 1) and an optional nested BTInfo (field
 * 2), plus any unrecognized fields, with presence tracked in bits 1 and 2 of bitField0_. Bytes
 * arrive through the static parse helpers, all of which use PARSER and end in the stream
 * constructor; in-memory instances are made by RegisteredBT$Builder, which adopts its unknown
 * fields through the builder constructor and then fills the private fields through the
 * package-level _access$ methods. writeTo emits only present fields, field 1 before field 2, then
 * the unknown fields, and the serialized size is computed once and cached.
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

public final class PHPAgentProtobufs$RegisteredBT extends GeneratedMessage
    implements PHPAgentProtobufs$RegisteredBTOrBuilder
{
    /**
     * Shared instance with id 0 and the default BTInfo, built in the static block; builders
     * compare against it by reference to skip empty merges.
     */
    private static final PHPAgentProtobufs$RegisteredBT defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Public and not final; every static parse helper, getParserForType and the builder's stream
     * merge read this field, so replacing it changes how all of them decode.
     */
    public static Parser<PHPAgentProtobufs$RegisteredBT> PARSER = new PHPAgentProtobufs$RegisteredBT$1();
    /**
     * Bit 1 marks id present and bit 2 marks btInfo present; set by the stream constructor or by
     * the builder through _access$setBitField0.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int BT_INFO_FIELD_NUMBER = 2;
    private PHPAgentProtobufs$BTInfo btInfo_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The message does not change after construction, so its size is computed once; -1 means not
     * yet computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$RegisteredBT(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; fields get their defaults from initFields afterwards.
     */
    private PHPAgentProtobufs$RegisteredBT(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$RegisteredBT getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag after tag until the end of input or an end-group tag, filling id and btInfo from
     * their tags and keeping all other tags as unknown fields.
     */
    private PHPAgentProtobufs$RegisteredBT(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets defaults first so fields absent from the input read as 0 and the default BTInfo.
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
                // readTag returns 0 at the end of the input, which ends the loop.
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are stored in the unknown-field builder; a false result,
                    // returned for an end-group tag, stops reading.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 shifted left 3 with wire type 0, an int64 varint; a repeated id
                // simply overwrites, so the last one read wins.
                case 8:
                {
                    bitField0_ |= 1;
                    id_ = input.readInt64();
                    break;
                }
                // Tag 18 is field 2 shifted left 3 with wire type 2, length-delimited. If btInfo
                // was already read, the new one is merged into the earlier one rather than
                // replacing it, so two occurrences that each set a different BTInfo field yield
                // one message holding both.
                case 18:
                {
                    PHPAgentProtobufs$BTInfo$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = btInfo_.toBuilder();
                    btInfo_ = input.readMessage(PHPAgentProtobufs$BTInfo.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(btInfo_);
                        btInfo_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly read message so callers such as the builder's stream mergeFrom
            // can still recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // message text, carrying the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so the unfinished message attached to a thrown
            // exception still holds the unknown fields read before the failure.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(9);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(9).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RegisteredBT.class, PHPAgentProtobufs$RegisteredBT$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$RegisteredBT> getParserForType()
    {
        return PARSER;
    }

    public boolean hasId()
    {
        // Reports the bit, not the value: an id of 0 that was present in the input still gives
        // true.
        return (bitField0_ & 1) == 1;
    }

    public long getId()
    {
        return id_;
    }

    public boolean hasBtInfo()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$BTInfo getBtInfo()
    {
        // When the field is absent this is the value set by initFields or copied from the builder,
        // which starts from the BTInfo default.
        return btInfo_;
    }

    public PHPAgentProtobufs$BTInfoOrBuilder getBtInfoOrBuilder()
    {
        // The stored message serves as its own read-only view.
        return btInfo_;
    }

    private void initFields()
    {
        id_ = 0L;
        btInfo_ = PHPAgentProtobufs$BTInfo.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // Returns the cached answer once computed; no required fields are checked here, so the
        // first call stores 1 and returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before writing any bytes.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, id_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, btInfo_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: id 5 costs one tag byte plus one varint byte, so computeInt64Size gives 2; a
        // negative id takes ten varint bytes, giving 11.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, id_);
        // The nested message's size includes its tag byte and its length prefix as well as its own
        // bytes.
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, btInfo_);
        // Unknown fields are counted last, matching the order in which writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Hands Java serialization the replacement object produced by the base message class.
        return super.writeReplace();
    }

    /**
     * Every parse helper below delegates to PARSER; the parseDelimitedFrom forms first read a
     * varint length prefix and then parse that many bytes.
     */
    public static PHPAgentProtobufs$RegisteredBT parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$RegisteredBT parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBT parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$RegisteredBT parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBT$Builder newBuilder()
    {
        return PHPAgentProtobufs$RegisteredBT$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$RegisteredBT$Builder newBuilder(PHPAgentProtobufs$RegisteredBT prototype)
    {
        // Starts a builder preloaded with the prototype's present fields and unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$RegisteredBT$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$RegisteredBT$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder tied to the given parent for use inside another builder; the null marker selects
        // the package-visible builder constructor.
        return new PHPAgentProtobufs$RegisteredBT$Builder(parent, null);
    }

    /**
     * Entry used by PARSER; the extra argument does not affect construction.
     */
    PHPAgentProtobufs$RegisteredBT(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$RegisteredBT(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the builder read the library flag that decides whether nested field builders are
     * created eagerly.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level accessors used by the builder to write the private fields of a message it is
     * building; each setter returns the value it stored.
     */
    static long _access$setId(PHPAgentProtobufs$RegisteredBT message, long value)
    {
        message.id_ = value;
        return value;
    }

    static long _access$getId(PHPAgentProtobufs$RegisteredBT message)
    {
        return message.id_;
    }

    static PHPAgentProtobufs$BTInfo _access$setBtInfo(PHPAgentProtobufs$RegisteredBT message, PHPAgentProtobufs$BTInfo value)
    {
        message.btInfo_ = value;
        return value;
    }

    static PHPAgentProtobufs$BTInfo _access$getBtInfo(PHPAgentProtobufs$RegisteredBT message)
    {
        return message.btInfo_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$RegisteredBT message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The default instance is created and given its field defaults once, when the class is loaded.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$RegisteredBT(true);
        defaultInstance.initFields();
    }
}
