/*
 * Holds one immutable call element: class, method and file name as raw bytes, a line number, a
 * type, the time taken and a child count, plus repeated ProcCallElemBTData and SnapshotExitCall
 * sub-messages. The private stream constructor decodes tagged fields in a loop and records in
 * bitField0_ which optional fields appeared. writeTo and getSerializedSize read the same bits, so
 * only present fields are emitted. Serialized size and the initialization check are memoized after
 * their first use. Builders come from newBuilder, and the package-level _access$ methods let other
 * code in the package write fields and presence bits directly.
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

public final class PHPAgentProtobufs$CallElement extends GeneratedMessage
    implements PHPAgentProtobufs$CallElementOrBuilder
{
    /**
     * Shared empty message built in the static block; its presence bits are all clear, so every
     * has method returns false on it.
     */
    private static final PHPAgentProtobufs$CallElement defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom method delegates to this parser.
     */
    public static Parser<PHPAgentProtobufs$CallElement> PARSER = new PHPAgentProtobufs$CallElement$1();
    /**
     * Presence bits for the seven optional fields: 1 klass, 2 method, 4 fileName, 8 lineNumber, 16
     * type, 32 timeTaken, 64 numChildren. The repeated fields have no bit here; their presence is
     * their list size.
     */
    private int bitField0_;
    public static final int KLASS_FIELD_NUMBER = 1;
    private ByteString klass_;
    public static final int METHOD_FIELD_NUMBER = 2;
    private ByteString method_;
    public static final int FILE_NAME_FIELD_NUMBER = 3;
    private ByteString fileName_;
    public static final int LINE_NUMBER_FIELD_NUMBER = 4;
    private int lineNumber_;
    public static final int TYPE_FIELD_NUMBER = 5;
    private PHPAgentProtobufs$CallElement$Type type_;
    public static final int TIME_TAKEN_FIELD_NUMBER = 6;
    private int timeTaken_;
    public static final int NUM_CHILDREN_FIELD_NUMBER = 7;
    private int numChildren_;
    public static final int PROC_CALL_ELEM_B_T_DATA_FIELD_NUMBER = 8;
    private List<PHPAgentProtobufs$ProcCallElemBTData> procCallElemBTData_;
    public static final int EXIT_CALLS_FIELD_NUMBER = 9;
    private List<PHPAgentProtobufs$SnapshotExitCall> exitCalls_;
    /**
     * -1 means not yet computed; isInitialized stores 1 here and getSerializedSize stores the byte
     * count.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; this constructor assigns no other field itself.
     */
    PHPAgentProtobufs$CallElement(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the fields at Java defaults, with null references; the static block calls initFields
     * afterwards so the default instance exposes no nulls.
     */
    private PHPAgentProtobufs$CallElement(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$CallElement getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$CallElement getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$CallElement(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Fields start from their defaults, so any tag absent from the input keeps an empty or
        // zero value.
        initFields();
        // Local flags, separate from bitField0_, that record whether each repeated list has been
        // swapped from the shared immutable empty list to a fresh ArrayList.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag packs field number and wire type as number << 3 | type: 10 is field 1
                // length-delimited, 32 is field 4 varint, 66 is field 8 length-delimited, and 0
                // marks the end of input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Case label order does not matter in a Java switch, so this default catches every
                // tag not listed below; parseUnknownField stores the field, and a false result
                // ends the loop.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // A repeated occurrence of a scalar field overwrites the earlier value, and
                    // the bit simply stays set.
                    bitField0_ |= 1;
                    klass_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    method_ = input.readBytes();
                    break;
                }
                case 26:
                {
                    bitField0_ |= 4;
                    fileName_ = input.readBytes();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    lineNumber_ = input.readInt32();
                    break;
                }
                case 40:
                {
                    // An unrecognised number, say 13, is kept as raw varint field 5 in the unknown
                    // set, so type_ stays INTERNAL and hasType stays false; writeTo later emits it
                    // again after the known fields.
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$CallElement$Type value = PHPAgentProtobufs$CallElement$Type.valueOf(rawValue);
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(5, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 16;
                        type_ = value;
                    }
                    break;
                }
                case 48:
                {
                    bitField0_ |= 32;
                    timeTaken_ = input.readInt32();
                    break;
                }
                case 56:
                {
                    bitField0_ |= 64;
                    numChildren_ = input.readInt32();
                    break;
                }
                case 66:
                {
                    // The first field-8 entry replaces the immutable empty list, which would
                    // reject add; later entries append to the same ArrayList.
                    if ((mutable_bitField0_ & 128) != 128)
                    {
                        procCallElemBTData_ = new ArrayList<>();
                        mutable_bitField0_ |= 128;
                    }
                    procCallElemBTData_.add(input.readMessage(PHPAgentProtobufs$ProcCallElemBTData.PARSER, extensionRegistry));
                    break;
                }
                case 74:
                {
                    // Same lazy allocation for field 9, tracked by its own flag 256 so the two
                    // lists are created independently.
                    if ((mutable_bitField0_ & 256) != 256)
                    {
                        exitCalls_ = new ArrayList<>();
                        mutable_bitField0_ |= 256;
                    }
                    exitCalls_.add(input.readMessage(PHPAgentProtobufs$SnapshotExitCall.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partially filled message is attached to the exception so callers can inspect
            // what was read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, keeping the
            // original message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so the lists are frozen and the unknown fields
            // stored even for a partial message.
            if ((mutable_bitField0_ & 128) == 128)
                procCallElemBTData_ = Collections.unmodifiableList(procCallElemBTData_);
            if ((mutable_bitField0_ & 256) == 256)
                exitCalls_ = Collections.unmodifiableList(exitCalls_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The descriptor and the accessor table both come from the outer PHPAgentProtobufs class
        // with the same argument, so they describe the same message.
        return PHPAgentProtobufs.descriptorOf(43);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds reflective accessors to this class and its
        // Builder, and it runs on every call here.
        return PHPAgentProtobufs.fieldAccessorTableOf(43).ensureFieldAccessorsInitialized(PHPAgentProtobufs$CallElement.class, PHPAgentProtobufs$CallElement$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$CallElement> getParserForType()
    {
        return PARSER;
    }

    public boolean hasKlass()
    {
        // Each has method tests one bit of bitField0_, so after parsing, a field sent with its
        // default value still reports present.
        return (bitField0_ & 1) == 1;
    }

    public ByteString getKlass()
    {
        return klass_;
    }

    public boolean hasMethod()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getMethod()
    {
        return method_;
    }

    public boolean hasFileName()
    {
        return (bitField0_ & 4) == 4;
    }

    public ByteString getFileName()
    {
        return fileName_;
    }

    public boolean hasLineNumber()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getLineNumber()
    {
        return lineNumber_;
    }

    public boolean hasType()
    {
        return (bitField0_ & 16) == 16;
    }

    public PHPAgentProtobufs$CallElement$Type getType()
    {
        return type_;
    }

    public boolean hasTimeTaken()
    {
        return (bitField0_ & 32) == 32;
    }

    public int getTimeTaken()
    {
        return timeTaken_;
    }

    public boolean hasNumChildren()
    {
        return (bitField0_ & 64) == 64;
    }

    public int getNumChildren()
    {
        return numChildren_;
    }

    /**
     * Returns the stored list itself, not a copy; after stream parsing it is unmodifiable or the
     * shared empty list, and the OrBuilder variants return the same list under a wider element
     * type.
     */
    public List<PHPAgentProtobufs$ProcCallElemBTData> getProcCallElemBTDataList()
    {
        return procCallElemBTData_;
    }

    public int getProcCallElemBTDataCount()
    {
        // For default and parsed messages the list is never null because initFields supplies an
        // empty one; an index outside 0..size-1 throws IndexOutOfBoundsException.
        return procCallElemBTData_.size();
    }

    public PHPAgentProtobufs$ProcCallElemBTData getProcCallElemBTData(int index)
    {
        return procCallElemBTData_.get(index);
    }

    public List<? extends PHPAgentProtobufs$ProcCallElemBTDataOrBuilder> getProcCallElemBTDataOrBuilderList()
    {
        return procCallElemBTData_;
    }

    public PHPAgentProtobufs$ProcCallElemBTDataOrBuilder getProcCallElemBTDataOrBuilder(int index)
    {
        return procCallElemBTData_.get(index);
    }

    public List<PHPAgentProtobufs$SnapshotExitCall> getExitCallsList()
    {
        return exitCalls_;
    }

    public int getExitCallsCount()
    {
        return exitCalls_.size();
    }

    public PHPAgentProtobufs$SnapshotExitCall getExitCalls(int index)
    {
        return exitCalls_.get(index);
    }

    public List<? extends PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsOrBuilderList()
    {
        return exitCalls_;
    }

    public PHPAgentProtobufs$SnapshotExitCallOrBuilder getExitCallsOrBuilder(int index)
    {
        return exitCalls_.get(index);
    }

    /**
     * Sets the defaults: empty byte strings, zero integers, INTERNAL as type (the first constant,
     * number 1) and shared immutable empty lists.
     */
    private void initFields()
    {
        klass_ = ByteString.EMPTY;
        method_ = ByteString.EMPTY;
        fileName_ = ByteString.EMPTY;
        lineNumber_ = 0;
        type_ = PHPAgentProtobufs$CallElement$Type.INTERNAL;
        timeTaken_ = 0;
        numChildren_ = 0;
        procCallElemBTData_ = Collections.emptyList();
        exitCalls_ = Collections.emptyList();
    }

    /**
     * The message declares no required fields, so after the first call the memo holds 1 and the
     * check always succeeds.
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
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, klass_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, method_);
        if ((bitField0_ & 4) == 4)
            output.writeBytes(3, fileName_);
        if ((bitField0_ & 8) == 8)
            output.writeInt32(4, lineNumber_);
        // Writes the wire number via getNumber, so HTTP goes out as 3.
        if ((bitField0_ & 16) == 16)
            output.writeEnum(5, type_.getNumber());
        if ((bitField0_ & 32) == 32)
            output.writeInt32(6, timeTaken_);
        if ((bitField0_ & 64) == 64)
            output.writeInt32(7, numChildren_);
        // Repeated entries are written in list order, each as its own length-delimited field.
        for (int i = 0; i < procCallElemBTData_.size(); i++)
            output.writeMessage(8, procCallElemBTData_.get(i));
        for (int i = 0; i < exitCalls_.size(); i++)
            output.writeMessage(9, exitCalls_.get(i));
        // Unknown fields, including unrecognised type numbers, come after the known ones.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        // The total is cached after the first call and never recomputed, so the fields must not
        // change afterwards or the cache would no longer match what writeTo emits.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, klass_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, method_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBytesSize(3, fileName_);
        // Int32 is written as a varint: lineNumber 42 costs 2 bytes with its tag, while any
        // negative value is sign-extended to 10 bytes plus the tag.
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt32Size(4, lineNumber_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeEnumSize(5, type_.getNumber());
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeInt32Size(6, timeTaken_);
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeInt32Size(7, numChildren_);
        for (int i = 0; i < procCallElemBTData_.size(); i++)
            size += CodedOutputStream.computeMessageSize(8, procCallElemBTData_.get(i));
        for (int i = 0; i < exitCalls_.size(); i++)
            size += CodedOutputStream.computeMessageSize(9, exitCalls_.get(i));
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

    public static PHPAgentProtobufs$CallElement parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$CallElement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallElement parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$CallElement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) starts from this fresh builder and then merges the given message into
     * it; toBuilder does the same with this message.
     */
    public static PHPAgentProtobufs$CallElement$Builder newBuilder()
    {
        return PHPAgentProtobufs$CallElement$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$CallElement$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$CallElement$Builder newBuilder(PHPAgentProtobufs$CallElement prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$CallElement$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$CallElement$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Used when this message is edited as a child of another builder; the parent is passed
        // through to the new builder.
        return new PHPAgentProtobufs$CallElement$Builder(parent, null);
    }

    /**
     * The extra argument is ignored; both package constructors simply forward to the private ones.
     */
    PHPAgentProtobufs$CallElement(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$CallElement(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters write the field directly and return the value, but leave bitField0_ alone; the
     * matching bit must also be set through _access$setBitField0, or has reports false and writeTo
     * skips the field.
     */
    static ByteString _access$setKlass(PHPAgentProtobufs$CallElement message, ByteString value)
    {
        message.klass_ = value;
        return value;
    }

    static ByteString _access$getKlass(PHPAgentProtobufs$CallElement message)
    {
        return message.klass_;
    }

    static ByteString _access$setMethod(PHPAgentProtobufs$CallElement message, ByteString value)
    {
        message.method_ = value;
        return value;
    }

    static ByteString _access$getMethod(PHPAgentProtobufs$CallElement message)
    {
        return message.method_;
    }

    static ByteString _access$setFileName(PHPAgentProtobufs$CallElement message, ByteString value)
    {
        message.fileName_ = value;
        return value;
    }

    static ByteString _access$getFileName(PHPAgentProtobufs$CallElement message)
    {
        return message.fileName_;
    }

    static int _access$setLineNumber(PHPAgentProtobufs$CallElement message, int value)
    {
        message.lineNumber_ = value;
        return value;
    }

    static int _access$getLineNumber(PHPAgentProtobufs$CallElement message)
    {
        return message.lineNumber_;
    }

    static PHPAgentProtobufs$CallElement$Type _access$setType(PHPAgentProtobufs$CallElement message, PHPAgentProtobufs$CallElement$Type value)
    {
        message.type_ = value;
        return value;
    }

    static PHPAgentProtobufs$CallElement$Type _access$getType(PHPAgentProtobufs$CallElement message)
    {
        return message.type_;
    }

    static int _access$setTimeTaken(PHPAgentProtobufs$CallElement message, int value)
    {
        message.timeTaken_ = value;
        return value;
    }

    static int _access$getTimeTaken(PHPAgentProtobufs$CallElement message)
    {
        return message.timeTaken_;
    }

    static int _access$setNumChildren(PHPAgentProtobufs$CallElement message, int value)
    {
        message.numChildren_ = value;
        return value;
    }

    static int _access$getNumChildren(PHPAgentProtobufs$CallElement message)
    {
        return message.numChildren_;
    }

    static List<PHPAgentProtobufs$ProcCallElemBTData> _access$setProcCallElemBTData(PHPAgentProtobufs$CallElement message, List<PHPAgentProtobufs$ProcCallElemBTData> value)
    {
        message.procCallElemBTData_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$ProcCallElemBTData> _access$getProcCallElemBTData(PHPAgentProtobufs$CallElement message)
    {
        return message.procCallElemBTData_;
    }

    static List<PHPAgentProtobufs$SnapshotExitCall> _access$setExitCalls(PHPAgentProtobufs$CallElement message, List<PHPAgentProtobufs$SnapshotExitCall> value)
    {
        message.exitCalls_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$SnapshotExitCall> _access$getExitCalls(PHPAgentProtobufs$CallElement message)
    {
        return message.exitCalls_;
    }

    /**
     * Replaces the entire presence word rather than OR-ing into it, so the value must include
     * every bit to keep: klass plus lineNumber is 1 | 8 = 9.
     */
    static int _access$setBitField0(PHPAgentProtobufs$CallElement message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the no-init constructor and then given defaults; because bitField0_ stays 0
        // and both lists are empty, the default instance serializes to zero bytes.
        defaultInstance = new PHPAgentProtobufs$CallElement(true);
        defaultInstance.initFields();
    }
}
