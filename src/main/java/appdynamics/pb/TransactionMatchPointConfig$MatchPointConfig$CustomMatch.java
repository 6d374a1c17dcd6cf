/*
 * Immutable protobuf message for one custom match: an int64 id, a name string (btName_), an int32
 * priority and a nested entry-point match condition. Presence of each field is tracked by a bit in
 * bitField0_. The has-methods read those bits, and writeTo and getSerializedSize use them to skip
 * unset fields. Instances come from the builder, from the stream constructor used by PARSER and
 * the parseFrom overloads, or from the shared default instance made in the static block.
 * Package-level static methods at the end let the builder read and write the private fields.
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

public final class TransactionMatchPointConfig$MatchPointConfig$CustomMatch extends GeneratedMessage
    implements TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder
{
    /**
     * Shared empty message, made in the static block; no presence bit is set, so it serializes to
     * zero bytes.
     */
    private static final TransactionMatchPointConfig$MatchPointConfig$CustomMatch defaultInstance;
    /**
     * Fields read from the wire under tags this class does not know; writeTo writes them back so
     * they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> PARSER = new TransactionMatchPointConfig$MatchPointConfig$CustomMatch$1();
    /**
     * Presence bits: 1 for id, 2 for btName, 4 for priority, 8 for condition. A getter returns the
     * default when its bit is clear, so only the has-methods tell an explicit 0 or "" apart from
     * an unset field.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int BT_NAME_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the raw ByteString read from the wire; getBtName and getBtNameBytes
     * convert between the two on demand and cache the result.
     */
    private Object btName_;
    public static final int PRIORITY_FIELD_NUMBER = 3;
    private int priority_;
    public static final int CONDITION_FIELD_NUMBER = 4;
    /**
     * initFields sets this to the default condition, so a parsed message without tag 34 returns
     * that default rather than null.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition condition_;
    /**
     * -1 means the result has not been computed yet; the message does not change, so a computed
     * result stays valid.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknownFields is taken from the builder here; the other fields keep their Java defaults
     * until the static setters below assign them.
     */
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block; the fields stay at Java defaults until initFields runs
     * there.
     */
    private TransactionMatchPointConfig$MatchPointConfig$CustomMatch(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$CustomMatch getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag by tag until tag 0 (end of input) or until parseUnknownField returns false, which
     * ends a group. A tag is the field number shifted left by 3 plus the wire type: 8 is field 1
     * as a varint, 18 is field 2 length-delimited, 24 is field 3 as a varint and 34 is field 4
     * length-delimited.
     */
    private TransactionMatchPointConfig$MatchPointConfig$CustomMatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults go in first, so fields missing from the input report 0, "" or the default
        // condition.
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
                    // Unrecognized tags are kept in unknownFields; a false return stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    bitField0_ |= 1;
                    // If the same field appears twice, the later value overwrites the earlier one
                    // while the presence bit stays set.
                    id_ = input.readInt64();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    // Keeps the raw bytes; UTF-8 decoding waits until getBtName is first called.
                    btName_ = input.readBytes();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    priority_ = input.readInt32();
                    break;
                }
                case 34:
                {
                    TransactionMatchPointConfig$EntryPointMatchCondition$Builder subBuilder = null;
                    // A second occurrence of field 4 is merged into the condition already read
                    // instead of replacing it: the earlier value is turned into a builder, the new
                    // one is merged in, and the result is rebuilt.
                    if ((bitField0_ & 8) == 8)
                        subBuilder = condition_.toBuilder();
                    condition_ = input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(condition_);
                        condition_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message to the exception, so the caller can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException with the same
            // message and the partial result.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even the unfinished message attached to an
            // exception has its unknown fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$13000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Reflection table that maps descriptor fields to this class's and its builder's
        // accessors; ensureFieldAccessorsInitialized fills it on first use.
        return TransactionMatchPointConfig._access$13100().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$MatchPointConfig$CustomMatch.class, TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> getParserForType()
    {
        return PARSER;
    }

    public boolean hasId()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getId()
    {
        return id_;
    }

    public boolean hasBtName()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are decoded again on each call, so getBtNameBytes still returns the exact
     * bytes that were read.
     */
    public String getBtName()
    {
        Object ref = btName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            btName_ = s;
        return s;
    }

    /**
     * Encodes a cached String to UTF-8 and caches the ByteString in its place; a later getBtName
     * decodes it again and stores the String back.
     */
    public ByteString getBtNameBytes()
    {
        Object ref = btName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            btName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasPriority()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getPriority()
    {
        return priority_;
    }

    public boolean hasCondition()
    {
        return (bitField0_ & 8) == 8;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition getCondition()
    {
        return condition_;
    }

    public TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder getConditionOrBuilder()
    {
        // The condition message itself implements the OrBuilder interface, so the same object
        // serves as the read-only view.
        return condition_;
    }

    /**
     * Defaults that getters report while a presence bit is clear: 0, the empty string, 0 and the
     * default condition.
     */
    private void initFields()
    {
        id_ = 0L;
        btName_ = "";
        priority_ = 0;
        condition_ = TransactionMatchPointConfig$EntryPointMatchCondition.getDefaultInstance();
    }

    /**
     * No field is required, so this always ends up true. The byte stores 1 once it has been
     * checked, and -1 means it has not been checked yet.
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
        // Computing the size first caches the nested condition's size, which writeMessage needs
        // for the length prefix of field 4.
        getSerializedSize();
        // Fields are written in field-number order, each only when its presence bit is set.
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, id_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getBtNameBytes());
        if ((bitField0_ & 4) == 4)
            output.writeInt32(3, priority_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, condition_);
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tagged size of each present field plus the unknown fields, then caches the total.
     * For example, with only id = 5 set, that is 1 tag byte plus 1 varint byte, so 2; a negative
     * priority alone takes 1 + 10 = 11 bytes, because int32 values are sign-extended to 64-bit
     * varints.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, id_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getBtNameBytes());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt32Size(3, priority_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, condition_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage for the object that Java serialization writes in place of
        // this message.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER, which throws
     * InvalidProtocolBufferException for malformed data; the overloads differ only in input type
     * and whether an extension registry is given.
     */
    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can share one stream.
     */
    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder newBuilder()
    {
        // Each call returns a fresh, empty builder.
        return TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder._access$13300();
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder newBuilder(TransactionMatchPointConfig$MatchPointConfig$CustomMatch prototype)
    {
        // Copies the prototype's set fields into a new builder, so later edits do not touch the
        // prototype.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder tied to a parent builder, which is told when this nested builder changes.
        return new TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder(parent, null);
    }

    /**
     * Package-level route to the private stream constructor for PARSER; the third argument is not
     * read.
     */
    TransactionMatchPointConfig$MatchPointConfig$CustomMatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    TransactionMatchPointConfig$MatchPointConfig$CustomMatch(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    static boolean _access$13500()
    {
        // Exposes GeneratedMessage's alwaysUseFieldBuilders flag to the builder.
        return alwaysUseFieldBuilders;
    }

    /**
     * This setter and the ones below assign a private field on the given message and return the
     * value assigned; the getters return a field unchanged.
     */
    static long _access$13702(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message, long value)
    {
        message.id_ = value;
        return value;
    }

    static long _access$getId(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message)
    {
        return message.id_;
    }

    static Object _access$13802(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message, Object value)
    {
        message.btName_ = value;
        return value;
    }

    static Object _access$13800(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message)
    {
        return message.btName_;
    }

    static int _access$13902(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message, int value)
    {
        message.priority_ = value;
        return value;
    }

    static int _access$getPriority(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message)
    {
        return message.priority_;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition _access$14002(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message, TransactionMatchPointConfig$EntryPointMatchCondition value)
    {
        message.condition_ = value;
        return value;
    }

    static TransactionMatchPointConfig$EntryPointMatchCondition _access$getCondition(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message)
    {
        return message.condition_;
    }

    /**
     * Replaces the whole presence mask at once, so the bits passed in must match the fields that
     * were actually set, or the has-methods and serialization will disagree with the stored
     * values.
     */
    static int _access$14102(TransactionMatchPointConfig$MatchPointConfig$CustomMatch message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Builds the default instance without a builder and then applies initFields; bitField0_
        // stays 0, so no field counts as present.
        defaultInstance = new TransactionMatchPointConfig$MatchPointConfig$CustomMatch(true);
        defaultInstance.initFields();
    }
}
