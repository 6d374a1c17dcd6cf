/*
 * Immutable Entry message with an optional int64 btID as field 1 and a repeated int64 gathererIDs
 * as field 2. Instances come from three places: the stream constructor used by PARSER, the builder
 * constructor used by the builder's buildPartial, and the static default instance. After
 * construction the fields change only through the package-visible _access$ setters, which the
 * builder calls while assembling a result. Serialization writes field 1 only when its presence bit
 * is set, then each ID under its own tag, then any unknown fields, with the byte size computed
 * once and cached.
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

public final class PHPAgentProtobufs$DataGathererBTConfig$Entry extends GeneratedMessage
    implements PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder
{
    /**
     * Shared empty instance created in the static block; builders compare against it by identity
     * to skip merges.
     */
    private static final PHPAgentProtobufs$DataGathererBTConfig$Entry defaultInstance;
    /**
     * Wire fields this message does not recognise, kept so they are written back out with it.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Stream parser; every static parseFrom and parseDelimitedFrom method delegates to it.
     */
    public static Parser<PHPAgentProtobufs$DataGathererBTConfig$Entry> PARSER = new PHPAgentProtobufs$DataGathererBTConfig$Entry$1();
    /**
     * Bit 1 is set when btID was present on the wire or set in the builder.
     */
    private int bitField0_;
    public static final int BT_I_D_FIELD_NUMBER = 1;
    private long btID_;
    public static final int GATHERER_I_DS_FIELD_NUMBER = 2;
    private List<Long> gathererIDs_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte size, -1 until getSerializedSize first runs; caching holds because the message
     * does not change after it is built.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only the unknown fields are taken here, and the builder fills btID,
     * gathererIDs and the presence bit afterwards through the _access$ setters.
     */
    PHPAgentProtobufs$DataGathererBTConfig$Entry(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reached only from the static block for the default instance; the flag is ignored, and
     * initFields sets the field values.
     */
    private PHPAgentProtobufs$DataGathererBTConfig$Entry(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input, where readTag returns 0, or until parseUnknownField
     * reports an end-group tag.
     */
    private PHPAgentProtobufs$DataGathererBTConfig$Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // Any other tag is stored in unknownFields; parseUnknownField returns false for an
                // end-group tag, and that ends the loop.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0. btID is read and its
                // presence bit set, and a repeated occurrence overwrites the earlier value.
                case 8:
                {
                    bitField0_ |= 1;
                    btID_ = input.readInt64();
                    break;
                }
                // Tag 16 is field 2 with the varint wire type, (2 << 3) | 0, and each one appends
                // a single ID. The list is allocated on the first such tag, tracked by the local
                // mutable_bitField0_ rather than the message's bitField0_.
                case 16:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        gathererIDs_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    gathererIDs_.add(input.readInt64());
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message, so a builder's mergeFrom can still merge what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is wrapped as an InvalidProtocolBufferException with the same
            // message text and the unfinished message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even an unfinished message passed out with
            // an exception has a read-only list and built unknown fields.
            if ((mutable_bitField0_ & 2) == 2)
                gathererIDs_ = Collections.unmodifiableList(gathererIDs_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(20);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(20).ensureFieldAccessorsInitialized(PHPAgentProtobufs$DataGathererBTConfig$Entry.class, PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$DataGathererBTConfig$Entry> getParserForType()
    {
        return PARSER;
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
     * Returned without wrapping; it is whatever list the parser, initFields or the builder's
     * _access$setGathererIDs call put in place.
     */
    public List<Long> getGathererIDsList()
    {
        return gathererIDs_;
    }

    public int getGathererIDsCount()
    {
        return gathererIDs_.size();
    }

    public long getGathererIDs(int index)
    {
        // Unboxes the stored Long; an index out of range throws IndexOutOfBoundsException.
        return gathererIDs_.get(index);
    }

    /**
     * Defaults: btID 0 and the shared empty list; the presence bit is left as it is.
     */
    private void initFields()
    {
        btID_ = 0L;
        gathererIDs_ = Collections.emptyList();
    }

    /**
     * There are no required fields, so the first call stores 1 and every call returns true.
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
        // Fills the size cache before writing; its return value is not needed here.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, btID_);
        // Each ID is written under its own field-2 tag, so three IDs produce three tagged values.
        for (int i = 0; i < gathererIDs_.size(); i++)
            output.writeInt64(2, gathererIDs_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * For example, btID 5 set and IDs [300] gives 2 bytes for field 1, one tag byte plus one
     * varint byte, and 3 bytes for field 2, one tag byte plus two varint bytes: 5 in all before
     * unknown fields. A negative int64 takes 10 varint bytes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, btID_);
        for (int i = 0; i < gathererIDs_.size(); i++)
            size += CodedOutputStream.computeInt64Size(2, gathererIDs_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to the base class for the object Java serialization writes in place of this
     * message.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message.
     */
    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder newBuilder()
    {
        return PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a builder filled with the prototype's fields through mergeFrom; for the default
     * instance that merge does nothing.
     */
    public static PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder newBuilder(PHPAgentProtobufs$DataGathererBTConfig$Entry prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder that has a parent; the null marker selects the package-visible builder
     * constructor.
     */
    @Override
    protected PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder(parent, null);
    }

    /**
     * The marker is ignored; this overload lets the PARSER class reach the private stream
     * constructor.
     */
    PHPAgentProtobufs$DataGathererBTConfig$Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$DataGathererBTConfig$Entry(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag to the builder.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-visible accessors through which the builder fills a message after construction; each
     * setter returns the value it stored.
     */
    static long _access$setBtID(PHPAgentProtobufs$DataGathererBTConfig$Entry message, long value)
    {
        message.btID_ = value;
        return value;
    }

    static long _access$getBtID(PHPAgentProtobufs$DataGathererBTConfig$Entry message)
    {
        return message.btID_;
    }

    static List<Long> _access$setGathererIDs(PHPAgentProtobufs$DataGathererBTConfig$Entry message, List<Long> value)
    {
        message.gathererIDs_ = value;
        return value;
    }

    static List<Long> _access$getGathererIDs(PHPAgentProtobufs$DataGathererBTConfig$Entry message)
    {
        return message.gathererIDs_;
    }

    /**
     * The builder passes only the presence bit here, never its own list-ownership bit.
     */
    static int _access$setBitField0(PHPAgentProtobufs$DataGathererBTConfig$Entry message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance once, at class load, with btID 0, no IDs and no unknown fields.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$DataGathererBTConfig$Entry(true);
        defaultInstance.initFields();
    }
}
