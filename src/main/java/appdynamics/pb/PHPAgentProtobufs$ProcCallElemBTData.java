/*
 * Holds one protocol buffer record with four optional values: a long ID, a GUID string, an int
 * count and a long total time. Each value has a presence bit in bitField0_. An instance is filled
 * either by the parsing constructor, which reads tagged fields from a CodedInputStream, or through
 * a builder that sets the private fields with the _access$ helpers. writeTo emits only the fields
 * whose bit is set, in field-number order, followed by any unknown fields kept from parsing. The
 * serialized size and the initialized check are cached in fields that start at -1.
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

public final class PHPAgentProtobufs$ProcCallElemBTData extends GeneratedMessage
    implements PHPAgentProtobufs$ProcCallElemBTDataOrBuilder
{
    /**
     * Shared empty message built in the static block; its bitField0_ stays 0, so every has* method
     * on it returns false.
     */
    private static final PHPAgentProtobufs$ProcCallElemBTData defaultInstance;
    /**
     * Fields read from the wire that no numbered case in the parsing switch matched, kept so
     * writeTo can emit them again.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom method, also returned by
     * getParserForType.
     */
    public static Parser<PHPAgentProtobufs$ProcCallElemBTData> PARSER = new PHPAgentProtobufs$ProcCallElemBTData$1();
    /**
     * Presence bits: 1 for btID_, 2 for btSnapGUID_, 4 for count_ and 8 for totalTimeTaken_. A set
     * bit means the field was read or set, even when its value equals the default.
     */
    private int bitField0_;
    public static final int BT_I_D_FIELD_NUMBER = 1;
    private long btID_;
    public static final int BT_SNAP_G_U_I_D_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters convert between the forms and cache
     * the converted one here.
     */
    private Object btSnapGUID_;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    public static final int TOTAL_TIME_TAKEN_FIELD_NUMBER = 4;
    private long totalTimeTaken_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once getSerializedSize stores a total here, that total is
     * returned as is on later calls.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; the field values and presence bits are set
     * afterwards, for example through the _access$ helpers.
     */
    PHPAgentProtobufs$ProcCallElemBTData(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds the default instance without setting fields; the static block then calls initFields
     * on it.
     */
    private PHPAgentProtobufs$ProcCallElemBTData(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ProcCallElemBTData getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until input ends (tag 0) or parseUnknownField returns false, storing each known
     * field and setting its bit. A tag is the field number times 8 plus the wire type, so field 1
     * as a varint is 8, field 2 as length-delimited bytes is 2*8+2 = 18, field 3 is 24 and field 4
     * is 32. A field that appears twice keeps its last value.
     */
    private PHPAgentProtobufs$ProcCallElemBTData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults go in first so that fields missing from the input read as 0 or the empty
        // string.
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
                // Java matches cases by value, so default appearing before the numbered cases has
                // no effect; a known field number with a different wire type, such as tag 10 for
                // field 1, lands here and is kept as unknown.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    bitField0_ |= 1;
                    btID_ = input.readInt64();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    // Kept as raw bytes; decoding to a String waits until getBtSnapGUID is called.
                    btSnapGUID_ = input.readBytes();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    count_ = input.readInt32();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    totalTimeTaken_ = input.readInt64();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so callers can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped into the same exception type, still carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so a partial message attached to an exception also
            // holds the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor is looked up from PHPAgentProtobufs by index; internalGetFieldAccessorTable uses
     * the same index.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(42);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(42).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ProcCallElemBTData.class, PHPAgentProtobufs$ProcCallElemBTData$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ProcCallElemBTData> getParserForType()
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

    public boolean hasBtSnapGUID()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes a stored ByteString as UTF-8 and caches the String only when the bytes are valid
     * UTF-8. Invalid bytes stay stored unchanged, so writeTo still emits the original bytes while
     * this method decodes them again, with replacement characters, on each call.
     */
    public String getBtSnapGUID()
    {
        Object ref = btSnapGUID_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            btSnapGUID_ = s;
        return s;
    }

    /**
     * Encodes a cached String as UTF-8 and stores the ByteString in its place. getSerializedSize
     * and writeTo call this, so after serializing, the field is held as bytes.
     */
    public ByteString getBtSnapGUIDBytes()
    {
        Object ref = btSnapGUID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            btSnapGUID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getCount()
    {
        return count_;
    }

    public boolean hasTotalTimeTaken()
    {
        return (bitField0_ & 8) == 8;
    }

    public long getTotalTimeTaken()
    {
        return totalTimeTaken_;
    }

    /**
     * Sets default values only; bitField0_ is not touched, so presence bits are unaffected.
     */
    private void initFields()
    {
        btID_ = 0L;
        btSnapGUID_ = "";
        count_ = 0;
        totalTimeTaken_ = 0L;
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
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
        // Called for its side effects: it fills memoizedSerializedSize and, through
        // getBtSnapGUIDBytes, leaves btSnapGUID_ in byte form before the writes below.
        getSerializedSize();
        // Fields are written by presence bit, not by value; a count_ of 0 with bit 4 set is still
        // written as two bytes, tag 24 then 0.
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, btID_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getBtSnapGUIDBytes());
        if ((bitField0_ & 4) == 4)
            output.writeInt32(3, count_);
        if ((bitField0_ & 8) == 8)
            output.writeInt64(4, totalTimeTaken_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds tag plus payload size for each present field and for the unknown fields, then caches
     * the sum. Example: with only btID_ = 150 present, one tag byte plus a two-byte varint gives
     * 3. A negative count_ is written as a ten-byte varint, so it costs 11 bytes.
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
            size += CodedOutputStream.computeBytesSize(2, getBtSnapGUIDBytes());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt32Size(3, count_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt64Size(4, totalTimeTaken_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to the superclass, which supplies the replacement object that Java serialization
     * writes for this message.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload passes its input to PARSER, which also checks isInitialized. That
     * check always passes here, so only malformed input raises an error.
     */
    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes; returns null when the
     * stream is already at its end.
     */
    public static PHPAgentProtobufs$ProcCallElemBTData parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ProcCallElemBTData$Builder newBuilder()
    {
        return PHPAgentProtobufs$ProcCallElemBTData$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a new builder preloaded with the prototype's values via mergeFrom.
     */
    public static PHPAgentProtobufs$ProcCallElemBTData$Builder newBuilder(PHPAgentProtobufs$ProcCallElemBTData prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ProcCallElemBTData$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ProcCallElemBTData$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder attached to a parent builder, for editing this message as a nested field of
        // another message.
        return new PHPAgentProtobufs$ProcCallElemBTData$Builder(parent, null);
    }

    /**
     * Forwards to the private parsing constructor; the marker argument is ignored.
     */
    PHPAgentProtobufs$ProcCallElemBTData(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Forwards to the builder constructor; the marker argument is ignored.
     */
    PHPAgentProtobufs$ProcCallElemBTData(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Gives the builder read access to the base class's alwaysUseFieldBuilders flag.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters and getters give the builder access to the private fields; each setter
     * returns the value it stored. None of them changes bitField0_, which is set separately with
     * _access$setBitField0.
     */
    static long _access$setBtID(PHPAgentProtobufs$ProcCallElemBTData message, long value)
    {
        message.btID_ = value;
        return value;
    }

    static long _access$getBtID(PHPAgentProtobufs$ProcCallElemBTData message)
    {
        return message.btID_;
    }

    static Object _access$setBtSnapGUID(PHPAgentProtobufs$ProcCallElemBTData message, Object value)
    {
        message.btSnapGUID_ = value;
        return value;
    }

    static Object _access$getBtSnapGUID(PHPAgentProtobufs$ProcCallElemBTData message)
    {
        return message.btSnapGUID_;
    }

    static int _access$setCount(PHPAgentProtobufs$ProcCallElemBTData message, int value)
    {
        message.count_ = value;
        return value;
    }

    static int _access$getCount(PHPAgentProtobufs$ProcCallElemBTData message)
    {
        return message.count_;
    }

    static long _access$setTotalTimeTaken(PHPAgentProtobufs$ProcCallElemBTData message, long value)
    {
        message.totalTimeTaken_ = value;
        return value;
    }

    static long _access$getTotalTimeTaken(PHPAgentProtobufs$ProcCallElemBTData message)
    {
        return message.totalTimeTaken_;
    }

    /**
     * Replaces the whole presence word, so the value must carry every bit that should stay set.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ProcCallElemBTData message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Static initializers run in textual order, so PARSER already exists when this block builds
     * the default instance and gives it default values.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$ProcCallElemBTData(true);
        defaultInstance.initFields();
    }
}
