/*
 * Holds an immutable message with a text description, an enabled flag and two int bounds, and
 * converts it to and from the protocol buffer wire format. Bits of bitField0_ record which of the
 * four fields were present, so the has methods can tell an explicit zero or false from an absent
 * field. writeTo and getSerializedSize emit only the present ones. Instances come from the
 * stream-reading constructor, reached through PARSER and the static parseFrom methods, or from a
 * builder that fills fields through the static _access$ setters. Tags the parser does not
 * recognise are kept in unknownFields and written back out after the known fields.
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

public final class PHPAgentProtobufs$HttpStatusCode extends GeneratedMessage
    implements PHPAgentProtobufs$HttpStatusCodeOrBuilder
{
    /**
     * Shared empty instance built in the static block; every has method on it returns false
     * because its bitField0_ stays zero.
     */
    private static final PHPAgentProtobufs$HttpStatusCode defaultInstance;
    /**
     * Wire fields whose numbers match none of the four known ones; writeTo emits them unchanged,
     * so they survive a parse and write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser returned by getParserForType and used by every static parseFrom and
     * parseDelimitedFrom overload below.
     */
    public static Parser<PHPAgentProtobufs$HttpStatusCode> PARSER = new PHPAgentProtobufs$HttpStatusCode$1();
    /**
     * Presence bits: 1 is description, 2 is enabled, 4 is lowerBound and 8 is upperBound. For
     * example, input holding only enabled and upperBound leaves bitField0_ at 2 | 8 = 10.
     */
    private int bitField0_;
    public static final int DESCRIPTION_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two description getters convert between them on
     * demand and cache the converted form here.
     */
    private Object description_;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    public static final int LOWER_BOUND_FIELD_NUMBER = 3;
    private int lowerBound_;
    public static final int UPPER_BOUND_FIELD_NUMBER = 4;
    private int upperBound_;
    /**
     * -1 means not yet computed and 1 means initialized; filled in by isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the byte count here and never resets it,
     * so field values must not change once it is filled.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; the other fields keep Java defaults here until they
     * are assigned through the _access$ setters.
     */
    PHPAgentProtobufs$HttpStatusCode(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block; it skips field setup so that block can run initFields
     * itself.
     */
    private PHPAgentProtobufs$HttpStatusCode(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$HttpStatusCode getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag and value pairs until tag 0 marks the end of input or parseUnknownField reports
     * the end of the message. A tag is (field number << 3) | wire type, so 10 is field 1
     * length-delimited and 16, 24 and 32 are fields 2, 3 and 4 as varints. initFields runs first
     * so that a field missing from the input keeps its default.
     */
    private PHPAgentProtobufs$HttpStatusCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    // parseUnknownField stores the field in unknownFields; a false return ends the
                    // loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // The bit is set on every occurrence, so a repeated tag simply overwrites the
                    // value and the last one wins.
                    bitField0_ |= 1;
                    // Kept as raw bytes; UTF-8 decoding waits until getDescription is called.
                    description_ = input.readBytes();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    enabled_ = input.readBool();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    // readInt32 reads a varint, so a negative bound occupies ten bytes on the
                    // wire.
                    lowerBound_ = input.readInt32();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    upperBound_ = input.readInt32();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers can recover the fields read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are reported as InvalidProtocolBufferException, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even an unfinished message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(14);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(14).ensureFieldAccessorsInitialized(PHPAgentProtobufs$HttpStatusCode.class, PHPAgentProtobufs$HttpStatusCode$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$HttpStatusCode> getParserForType()
    {
        return PARSER;
    }

    public boolean hasDescription()
    {
        // Presence comes from the bit, not the value: an explicit empty description read from the
        // input still reports true.
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes lazily and caches the String only when the bytes are valid UTF-8; otherwise the
     * ByteString stays in place and is written back exactly as received.
     */
    public String getDescription()
    {
        Object ref = description_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            description_ = s;
        return s;
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the ByteString, which writeTo and
     * getSerializedSize then reuse.
     */
    public ByteString getDescriptionBytes()
    {
        Object ref = description_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasEnabled()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    public boolean hasLowerBound()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getLowerBound()
    {
        return lowerBound_;
    }

    public boolean hasUpperBound()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getUpperBound()
    {
        return upperBound_;
    }

    /**
     * Defaults for absent fields: empty description, false, 0 and 0. Presence bits are left alone.
     */
    private void initFields()
    {
        description_ = "";
        enabled_ = false;
        lowerBound_ = 0;
        upperBound_ = 0;
    }

    /**
     * No field is required, so this always returns true; the answer is still memoized.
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
        // Called for its side effect of filling memoizedSerializedSize before any bytes are
        // written.
        getSerializedSize();
        // Only present fields are written, in field-number order, and unknown fields follow them.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getDescriptionBytes());
        if ((bitField0_ & 2) == 2)
            output.writeBool(2, enabled_);
        if ((bitField0_ & 4) == 4)
            output.writeInt32(3, lowerBound_);
        if ((bitField0_ & 8) == 8)
            output.writeInt32(4, upperBound_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, length and value bytes for each present field. Example: description "x", enabled
     * true, lowerBound 400 and upperBound 499 give 3 + 2 + 3 + 3 = 11 bytes. Each bound takes a
     * one-byte tag plus a two-byte varint, since both exceed 127.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getDescriptionBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBoolSize(2, enabled_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt32Size(3, lowerBound_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt32Size(4, upperBound_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Hands Java serialization over to GeneratedMessage's replacement object rather than
        // writing this object's fields directly.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, unlike parseFrom, which reads to
     * the end of the input.
     */
    public static PHPAgentProtobufs$HttpStatusCode parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$HttpStatusCode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HttpStatusCode$Builder newBuilder()
    {
        return PHPAgentProtobufs$HttpStatusCode$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a new builder pre-filled with the prototype's fields through mergeFrom.
     */
    public static PHPAgentProtobufs$HttpStatusCode$Builder newBuilder(PHPAgentProtobufs$HttpStatusCode prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$HttpStatusCode$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$HttpStatusCode$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The null fills the marker parameter of the builder's package-private constructor.
        return new PHPAgentProtobufs$HttpStatusCode$Builder(parent, null);
    }

    /**
     * Overload with an ignored marker argument, giving code outside this class a way to reach the
     * private stream-reading constructor.
     */
    PHPAgentProtobufs$HttpStatusCode(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$HttpStatusCode(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly on a message being filled in; this must happen before
     * getSerializedSize memoizes a size.
     */
    static Object _access$setDescription(PHPAgentProtobufs$HttpStatusCode message, Object value)
    {
        message.description_ = value;
        return value;
    }

    static Object _access$getDescription(PHPAgentProtobufs$HttpStatusCode message)
    {
        return message.description_;
    }

    static boolean _access$setEnabled(PHPAgentProtobufs$HttpStatusCode message, boolean value)
    {
        message.enabled_ = value;
        return value;
    }

    static boolean _access$getEnabled(PHPAgentProtobufs$HttpStatusCode message)
    {
        return message.enabled_;
    }

    static int _access$setLowerBound(PHPAgentProtobufs$HttpStatusCode message, int value)
    {
        message.lowerBound_ = value;
        return value;
    }

    static int _access$getLowerBound(PHPAgentProtobufs$HttpStatusCode message)
    {
        return message.lowerBound_;
    }

    static int _access$setUpperBound(PHPAgentProtobufs$HttpStatusCode message, int value)
    {
        message.upperBound_ = value;
        return value;
    }

    static int _access$getUpperBound(PHPAgentProtobufs$HttpStatusCode message)
    {
        return message.upperBound_;
    }

    /**
     * Replaces every presence bit at once, so the caller must pass the full mask, for example 1 |
     * 4 = 5 for description and lowerBound.
     */
    static int _access$setBitField0(PHPAgentProtobufs$HttpStatusCode message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Creates the default instance once at class load, with the defaults from initFields and no
     * presence bits set.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$HttpStatusCode(true);
        defaultInstance.initFields();
    }
}
