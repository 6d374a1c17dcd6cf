/*
 * Immutable ConfigRequest message with two optional int64 fields, lastVersion (field 1) and
 * requestID (field 2), whose presence is tracked in bitField0_. The private stream constructor
 * decodes the wire format and keeps unrecognised fields in unknownFields; PARSER and every static
 * parseFrom route to it. Builders fill a new instance through the package-level _access$ setters.
 * writeTo and getSerializedSize emit only the fields whose bit is set, followed by the unknown
 * fields.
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

public final class PHPAgentProtobufs$ConfigRequest extends GeneratedMessage
    implements PHPAgentProtobufs$ConfigRequestOrBuilder
{
    /**
     * This is the single shared empty message, made in the static block. Builders compare against
     * it by reference to skip merges that would change nothing.
     */
    private static final PHPAgentProtobufs$ConfigRequest defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser whose parsePartialFrom calls the three-argument stream constructor.
     */
    public static Parser<PHPAgentProtobufs$ConfigRequest> PARSER = new PHPAgentProtobufs$ConfigRequest$1();
    private int bitField0_;
    public static final int LAST_VERSION_FIELD_NUMBER = 1;
    private long lastVersion_;
    public static final int REQUEST_I_D_FIELD_NUMBER = 2;
    private long requestID_;
    /**
     * -1 means not yet computed; the first isInitialized call stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Byte count cached by getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: the library base takes the builder, and the builder's unknown fields become
     * this message's. Field values and bits arrive afterwards through the _access$ setters.
     */
    PHPAgentProtobufs$ConfigRequest(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance. Its fields stay at zero and its unknown fields are the empty
     * set.
     */
    private PHPAgentProtobufs$ConfigRequest(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ConfigRequest getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$ConfigRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Zeroes the values first, so fields missing from the stream read as 0.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at end of input, which ends the loop. A tag packs field number
                // and wire type as number*8+type: field 1 as a varint is 1*8+0 = 8, and field 2 is
                // 16.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Any other tag is kept in unknownFields. parseUnknownField returns false for
                    // an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    // If field 1 appears twice on the wire, the later value overwrites the earlier
                    // one, so the last occurrence wins.
                    bitField0_ |= 1;
                    lastVersion_ = input.readInt64();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    requestID_ = input.readInt64();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so callers such as Builder.mergeFrom can keep
            // what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped so that callers see one exception type carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so unknownFields is assigned before the message
            // leaves by return or by exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(29);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(29).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ConfigRequest.class, PHPAgentProtobufs$ConfigRequest$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ConfigRequest> getParserForType()
    {
        return PARSER;
    }

    /**
     * Bit 1 separates an explicit 0 from an absent field; getLastVersion returns 0 in both cases.
     */
    public boolean hasLastVersion()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getLastVersion()
    {
        return lastVersion_;
    }

    public boolean hasRequestID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getRequestID()
    {
        return requestID_;
    }

    private void initFields()
    {
        lastVersion_ = 0L;
        requestID_ = 0L;
    }

    public final boolean isInitialized()
    {
        // There are no required fields, so the answer is true. Caching 1 lets later calls return
        // at the first check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size cache before any bytes are written; the writes below check only bits and
        // values.
        getSerializedSize();
        // Only set fields are written, in field-number order, then the unknown fields. Example:
        // with only requestID = 5 set, this writes tag 16 and then varint 5, two bytes in all.
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, lastVersion_);
        if ((bitField0_ & 2) == 2)
            output.writeInt64(2, requestID_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // computeInt64Size counts the tag plus the varint. lastVersion 5 costs 1+1 = 2 bytes,
        // while a negative value takes a 10-byte varint, so 11 bytes in all.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, lastVersion_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt64Size(2, requestID_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the library base's replacement object.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ConfigRequest parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Every builder starts from create(); toBuilder and newBuilder(prototype) then merge in the
     * fields that are set.
     */
    public static PHPAgentProtobufs$ConfigRequest$Builder newBuilder()
    {
        return PHPAgentProtobufs$ConfigRequest$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$ConfigRequest$Builder newBuilder(PHPAgentProtobufs$ConfigRequest prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ConfigRequest$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ConfigRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Makes a child builder tied to a parent, through the builder's package constructor with a
        // null marker.
        return new PHPAgentProtobufs$ConfigRequest$Builder(parent, null);
    }

    /**
     * Entry point for PARSER, which passes null as the third argument. It delegates to the private
     * stream constructor.
     */
    PHPAgentProtobufs$ConfigRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ConfigRequest(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the library's alwaysUseFieldBuilders flag to the builder.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level hooks that the builder uses in buildPartial to fill the private fields of a
     * new message. Each hook returns the value it stored.
     */
    static long _access$setLastVersion(PHPAgentProtobufs$ConfigRequest message, long value)
    {
        message.lastVersion_ = value;
        return value;
    }

    static long _access$getLastVersion(PHPAgentProtobufs$ConfigRequest message)
    {
        return message.lastVersion_;
    }

    static long _access$setRequestID(PHPAgentProtobufs$ConfigRequest message, long value)
    {
        message.requestID_ = value;
        return value;
    }

    static long _access$getRequestID(PHPAgentProtobufs$ConfigRequest message)
    {
        return message.requestID_;
    }

    /**
     * buildPartial calls this last, with the presence bits it assembled.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ConfigRequest message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // This static block runs after PARSER's initializer. The default instance is made with the
        // no-init constructor and its values are zeroed.
        defaultInstance = new PHPAgentProtobufs$ConfigRequest(true);
        defaultInstance.initFields();
    }
}
