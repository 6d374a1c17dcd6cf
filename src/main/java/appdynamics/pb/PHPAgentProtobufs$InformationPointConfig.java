/*
 * Holds an immutable message with two repeated fields, a list of Instrumentation$InformationPoint
 * messages (field 1) and a list of int IDs (field 2), and converts it to and from the protocol
 * buffer wire format. Parsing runs through the private stream constructor, which fills mutable
 * lists and then freezes them; PARSER and every static parseFrom overload lead there.
 * Serialization walks both lists in field order after getSerializedSize has cached the byte count.
 * Builders fill a new instance through the package-level _access$ setters, and the shared default
 * instance holds two empty lists.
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

public final class PHPAgentProtobufs$InformationPointConfig extends GeneratedMessage
    implements PHPAgentProtobufs$InformationPointConfigOrBuilder
{
    private static final PHPAgentProtobufs$InformationPointConfig defaultInstance;
    /**
     * Fields read from the input that this message does not recognise; writeTo and
     * getSerializedSize include them, so they survive a parse and re-serialize round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$InformationPointConfig> PARSER = new PHPAgentProtobufs$InformationPointConfig$1();
    private int bitField0_;
    public static final int INFO_POINTS_FIELD_NUMBER = 1;
    private List<Instrumentation$InformationPoint> infoPoints_;
    public static final int INFO_POINT_I_DS_FIELD_NUMBER = 2;
    private List<Integer> infoPointIDs_;
    /**
     * Caches for isInitialized and getSerializedSize, where -1 means not yet computed; each is
     * filled on the first call and reused afterwards.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * The builder's unknown fields are carried over; both list fields stay null here until they
     * are set through the _access$ setters.
     */
    PHPAgentProtobufs$InformationPointConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the default instance; its lists stay null until the static block calls initFields.
     */
    private PHPAgentProtobufs$InformationPointConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$InformationPointConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false, sorting each
     * known field into its list; any other tag goes into the unknown field set.
     */
    private PHPAgentProtobufs$InformationPointConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bit 1 marks that infoPoints_ has been swapped for a private ArrayList, and bit 2 does
        // the same for infoPointIDs_; without the swap, add would hit the immutable empty lists
        // set by initFields.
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
                // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2): a length-delimited embedded
                // message read by its own PARSER.
                case 10:
                {
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        infoPoints_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    infoPoints_.add(input.readMessage(Instrumentation$InformationPoint.PARSER, extensionRegistry));
                    break;
                }
                // Tag 16 is field 2 with wire type 0 ((2 << 3) | 0): one varint int32 per tag,
                // appended in input order with duplicates kept.
                case 16:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        infoPointIDs_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    infoPointIDs_.add(input.readInt32());
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message travels with the exception, so a caller such as a builder's
            // mergeFrom can still use what was parsed.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped, so callers see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has frozen lists and a built unknown field set.
            if ((mutable_bitField0_ & 1) == 1)
                infoPoints_ = Collections.unmodifiableList(infoPoints_);
            if ((mutable_bitField0_ & 2) == 2)
                infoPointIDs_ = Collections.unmodifiableList(infoPointIDs_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks up this type's descriptor by its position in PHPAgentProtobufs;
        // internalGetFieldAccessorTable below uses the same index.
        return PHPAgentProtobufs.descriptorOf(35);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(35).ensureFieldAccessorsInitialized(PHPAgentProtobufs$InformationPointConfig.class, PHPAgentProtobufs$InformationPointConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$InformationPointConfig> getParserForType()
    {
        return PARSER;
    }

    /**
     * Returns the stored list itself; after parsing it is an unmodifiable wrapper, so callers
     * cannot add to it.
     */
    public List<Instrumentation$InformationPoint> getInfoPointsList()
    {
        return infoPoints_;
    }

    public int getInfoPointsCount()
    {
        return infoPoints_.size();
    }

    public Instrumentation$InformationPoint getInfoPoints(int index)
    {
        return infoPoints_.get(index);
    }

    /**
     * Returns the same list as getInfoPointsList, typed by the read-only interface that the info
     * point messages implement.
     */
    public List<? extends Instrumentation$InformationPointOrBuilder> getInfoPointsOrBuilderList()
    {
        return infoPoints_;
    }

    public Instrumentation$InformationPointOrBuilder getInfoPointsOrBuilder(int index)
    {
        return infoPoints_.get(index);
    }

    public List<Integer> getInfoPointIDsList()
    {
        return infoPointIDs_;
    }

    public int getInfoPointIDsCount()
    {
        return infoPointIDs_.size();
    }

    /**
     * Unboxes the stored Integer; an index outside 0..count-1 fails inside the list's get.
     */
    public int getInfoPointIDs(int index)
    {
        return infoPointIDs_.get(index);
    }

    /**
     * Sets empty immutable lists as the starting values; the parsing constructor replaces each one
     * on its first matching tag.
     */
    private void initFields()
    {
        infoPoints_ = Collections.emptyList();
        infoPointIDs_ = Collections.emptyList();
    }

    /**
     * No field is required, so the answer is always true; it is still cached as 1 in
     * memoizedIsInitialized.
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
        // Fills the size caches first: computeMessageSize asks each nested message for its size,
        // and writeMessage then reuses those cached values for the length prefixes.
        getSerializedSize();
        for (int i = 0; i < infoPoints_.size(); i++)
            output.writeMessage(1, infoPoints_.get(i));
        for (int i = 0; i < infoPointIDs_.size(); i++)
            output.writeInt32(2, infoPointIDs_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry counts its tag plus its payload. For example, IDs [5, 300] give (1 + 1) + (1 + 2)
     * = 5 bytes, because 5 fits in one varint byte and 300 needs two; each info point adds a tag
     * byte, a length varint and its own size.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < infoPoints_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, infoPoints_.get(i));
        for (int i = 0; i < infoPointIDs_.size(); i++)
            size += CodedOutputStream.computeInt32Size(2, infoPointIDs_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the superclass's replacement object instead of these
        // fields.
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands its input to PARSER, which ends in the private stream
     * constructor; failures surface as InvalidProtocolBufferException, or as IOException for
     * streams.
     */
    public static PHPAgentProtobufs$InformationPointConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static PHPAgentProtobufs$InformationPointConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$InformationPointConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$InformationPointConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$InformationPointConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts an empty builder and merges the prototype into it, which is how toBuilder gets a
     * builder preloaded with this message's content.
     */
    public static PHPAgentProtobufs$InformationPointConfig$Builder newBuilder(PHPAgentProtobufs$InformationPointConfig prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$InformationPointConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$InformationPointConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$InformationPointConfig$Builder(parent, null);
    }

    /**
     * These package-visible overloads serve other classes in the package; the last argument only
     * selects the overload and is never read.
     */
    PHPAgentProtobufs$InformationPointConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$InformationPointConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Give package-level access to the fields so another class can fill or read a message; each
     * setter returns the value it stored.
     */
    static List<Instrumentation$InformationPoint> _access$setInfoPoints(PHPAgentProtobufs$InformationPointConfig message, List<Instrumentation$InformationPoint> value)
    {
        message.infoPoints_ = value;
        return value;
    }

    static List<Instrumentation$InformationPoint> _access$getInfoPoints(PHPAgentProtobufs$InformationPointConfig message)
    {
        return message.infoPoints_;
    }

    static List<Integer> _access$setInfoPointIDs(PHPAgentProtobufs$InformationPointConfig message, List<Integer> value)
    {
        message.infoPointIDs_ = value;
        return value;
    }

    static List<Integer> _access$getInfoPointIDs(PHPAgentProtobufs$InformationPointConfig message)
    {
        return message.infoPointIDs_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$InformationPointConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs after PARSER is assigned, since static initializers run in source order; initFields
     * gives the default instance empty lists instead of null.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$InformationPointConfig(true);
        defaultInstance.initFields();
    }
}
