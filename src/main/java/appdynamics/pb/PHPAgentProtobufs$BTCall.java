/*
 * Protocol buffer message with three optional int64 fields, btID, count and totalTimeTakenMS, each
 * with a presence bit in bitField0_. Instances come from the builder, whose buildPartial writes
 * fields through the static _access$ setters, or from the parsing constructor, which PARSER and
 * every static parse method reach. writeTo and getSerializedSize emit only fields whose bits are
 * set, followed by the unknown fields kept from parsing, and the size is cached on first use. A
 * shared default instance with all fields absent backs getDefaultInstance and the builders' merge
 * shortcut.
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

public final class PHPAgentProtobufs$BTCall extends GeneratedMessage
    implements PHPAgentProtobufs$BTCallOrBuilder
{
    /**
     * Shared empty message built in the static block at the end; builders compare against it by
     * identity to skip merges.
     */
    private static final PHPAgentProtobufs$BTCall defaultInstance;
    /**
     * Holds fields read from the wire whose tags this class does not handle; writeTo appends them,
     * so they round-trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload and getParserForType read this field, so all
     * parsing uses one parser object.
     */
    public static Parser<PHPAgentProtobufs$BTCall> PARSER = new PHPAgentProtobufs$BTCall$1();
    private int bitField0_;
    /**
     * Field numbers pair with the wire tags below: a tag is the field number shifted left three
     * bits, OR'ed with wire type 0 for varints, so field 1 reads as tag 8, field 2 as 16 and field
     * 3 as 24.
     */
    public static final int BT_I_D_FIELD_NUMBER = 1;
    private long btID_;
    public static final int COUNT_FIELD_NUMBER = 2;
    private long count_;
    public static final int TOTAL_TIME_TAKEN_M_S_FIELD_NUMBER = 3;
    private long totalTimeTakenMS_;
    /**
     * A value of -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; the cached total assumes the fields do not
     * change afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$BTCall(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$BTCall(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BTCall getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BTCall getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input or an end-group tag, storing known fields and collecting the
     * rest as unknown fields; absent fields keep the 0 from initFields.
     */
    private PHPAgentProtobufs$BTCall(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // readTag returns 0 at end of input, which ends the message.
                case 0:
                    done = true;
                    break;
                // The default label sits before the field cases, but Java matches cases by value,
                // so only tags other than 0, 8, 16 and 24 reach it; parseUnknownField returns
                // false on an end-group tag, which also stops the loop.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    bitField0_ |= 1;
                    // A repeated field number overwrites the earlier value, so the last occurrence
                    // wins.
                    btID_ = input.readInt64();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    count_ = input.readInt64();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    totalTimeTakenMS_ = input.readInt64();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so the builder's mergeFrom can keep what was
            // read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so the partial message also carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(7);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(7).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTCall.class, PHPAgentProtobufs$BTCall$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BTCall> getParserForType()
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

    public boolean hasCount()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getCount()
    {
        return count_;
    }

    public boolean hasTotalTimeTakenMS()
    {
        return (bitField0_ & 4) == 4;
    }

    public long getTotalTimeTakenMS()
    {
        return totalTimeTakenMS_;
    }

    private void initFields()
    {
        btID_ = 0L;
        count_ = 0L;
        totalTimeTakenMS_ = 0L;
    }

    /**
     * No field is required, so the first call caches 1 and every call returns true.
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
        // Fills memoizedSerializedSize before writing; the returned value is not used here. Fields
        // go out in field-number order, then the unknown fields.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, btID_);
        if ((bitField0_ & 2) == 2)
            output.writeInt64(2, count_);
        if ((bitField0_ & 4) == 4)
            output.writeInt64(3, totalTimeTakenMS_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag size and varint size for each present field, adds the unknown fields and caches the
     * total. Example: with only btID 300 set, 1 tag byte plus 2 value bytes gives 3; a negative
     * int64 always takes 10 value bytes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, btID_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt64Size(2, count_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt64Size(3, totalTimeTakenMS_);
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

    public static PHPAgentProtobufs$BTCall parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can follow one another in a stream.
     */
    public static PHPAgentProtobufs$BTCall parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BTCall parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTCall$Builder newBuilder()
    {
        return PHPAgentProtobufs$BTCall$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BTCall$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a builder preset with the prototype's present fields and unknown fields; toBuilder
     * uses it on this message.
     */
    public static PHPAgentProtobufs$BTCall$Builder newBuilder(PHPAgentProtobufs$BTCall prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BTCall$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BTCall$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$BTCall$Builder(parent, null);
    }

    /**
     * Package-level entry for PARSER; the extra argument is not read and only selects this
     * constructor over the private one.
     */
    PHPAgentProtobufs$BTCall(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BTCall(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These static setters let the Builder write private fields of a message it has just created;
     * each returns the value it stored.
     */
    static long _access$setBtID(PHPAgentProtobufs$BTCall message, long value)
    {
        message.btID_ = value;
        return value;
    }

    static long _access$getBtID(PHPAgentProtobufs$BTCall message)
    {
        return message.btID_;
    }

    static long _access$setCount(PHPAgentProtobufs$BTCall message, long value)
    {
        message.count_ = value;
        return value;
    }

    static long _access$getCount(PHPAgentProtobufs$BTCall message)
    {
        return message.count_;
    }

    static long _access$setTotalTimeTakenMS(PHPAgentProtobufs$BTCall message, long value)
    {
        message.totalTimeTakenMS_ = value;
        return value;
    }

    static long _access$getTotalTimeTakenMS(PHPAgentProtobufs$BTCall message)
    {
        return message.totalTimeTakenMS_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BTCall message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs after PARSER's initializer, because static initializers run in source order; initFields
     * sets the default instance's fields to 0.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$BTCall(true);
        defaultInstance.initFields();
    }
}
