/*
 * Holds one stack frame as an immutable protobuf message: three byte-string fields (klass, method,
 * file name) and an int line number, each with a presence bit in bitField0_. Bytes are decoded by
 * the private parsing constructor, which PARSER and the static parseFrom overloads reach. They are
 * encoded by writeTo after getSerializedSize has computed and cached the length. Builders come
 * from newBuilder or toBuilder, and builder code writes values into a new message through the
 * package-level _access$ setters. The shared defaultInstance, built once in the static block, has
 * no bits set and every field empty or zero.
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

public final class PHPAgentProtobufs$StackTraceElement extends GeneratedMessage
    implements PHPAgentProtobufs$StackTraceElementOrBuilder
{
    private static final PHPAgentProtobufs$StackTraceElement defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload below goes through this parser.
     */
    public static Parser<PHPAgentProtobufs$StackTraceElement> PARSER = new PHPAgentProtobufs$StackTraceElement$1();
    /**
     * Presence bits are 1 klass, 2 method, 4 file name and 8 line number. A frame with only method
     * and line number set holds 2 | 8 = 10, so hasKlass and hasFileName report false even though
     * their getters return empty values.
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
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields; field values and presence bits are filled in
     * afterwards, for example through the _access$ setters.
     */
    PHPAgentProtobufs$StackTraceElement(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; fields stay unset until the static block calls
     * initFields.
     */
    private PHPAgentProtobufs$StackTraceElement(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$StackTraceElement getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, where readTag returns 0. A field that appears twice keeps its
     * last value, because each case simply overwrites it.
     */
    private PHPAgentProtobufs$StackTraceElement(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults must be in place before reading, so fields missing from the input read as empty
        // bytes or 0.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Each tag is (field number << 3) | wire type. So 10, 18 and 26 are fields 1, 2
                // and 3 as length-delimited values (type 2), and 32 is field 4 as a varint (type
                // 0); the order of cases in the switch does not affect matching.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unmatched tags are kept in unknownFields; a false return, as for an
                    // end-group tag, ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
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
                    // Read as a varint int32, so a negative line number takes ten bytes on the
                    // wire.
                    lineNumber_ = input.readInt32();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this partly filled message lets a caller such as a builder's stream merge
            // keep whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, so parse callers
            // see one exception type that still carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and error, so the final unknownFields field is assigned on
            // every path, including for a partial message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(24);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(24).ensureFieldAccessorsInitialized(PHPAgentProtobufs$StackTraceElement.class, PHPAgentProtobufs$StackTraceElement$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$StackTraceElement> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only when field 1 was set; getKlass returns ByteString.EMPTY when it was not, so use
     * this to tell absent from empty.
     */
    public boolean hasKlass()
    {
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

    private void initFields()
    {
        klass_ = ByteString.EMPTY;
        method_ = ByteString.EMPTY;
        fileName_ = ByteString.EMPTY;
        lineNumber_ = 0;
    }

    /**
     * No field of this message is required, so the result is always true and is cached in
     * memoizedIsInitialized after the first call.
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
        // Computes and caches the size first. Then it writes, in field-number order, only the
        // fields whose presence bit is set, followed by the unknown fields.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, klass_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, method_);
        if ((bitField0_ & 4) == 4)
            output.writeBytes(3, fileName_);
        if ((bitField0_ & 8) == 8)
            output.writeInt32(4, lineNumber_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded length of each present field plus the unknown fields and memoizes the
     * total, so field values must not change after the first call. Example: a 3-byte klass costs 1
     * tag + 1 length + 3 = 5 bytes, and lineNumber 42 costs 1 tag + 1 varint byte = 2, giving 7.
     */
    public int getSerializedSize()
    {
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
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt32Size(4, lineNumber_);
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

    public static PHPAgentProtobufs$StackTraceElement parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StackTraceElement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null if the stream is
     * already at its end.
     */
    public static PHPAgentProtobufs$StackTraceElement parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$StackTraceElement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTraceElement$Builder newBuilder()
    {
        return PHPAgentProtobufs$StackTraceElement$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$StackTraceElement$Builder newBuilder(PHPAgentProtobufs$StackTraceElement prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$StackTraceElement$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$StackTraceElement$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$StackTraceElement$Builder(parent, null);
    }

    /**
     * Gives package code, such as PARSER, access to the private parsing constructor.
     */
    PHPAgentProtobufs$StackTraceElement(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$StackTraceElement(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level accessors that reach the private fields directly. They do not touch presence
     * bits, so a caller that sets a value must also set bitField0_ through _access$setBitField0.
     */
    static ByteString _access$setKlass(PHPAgentProtobufs$StackTraceElement message, ByteString value)
    {
        message.klass_ = value;
        return value;
    }

    static ByteString _access$getKlass(PHPAgentProtobufs$StackTraceElement message)
    {
        return message.klass_;
    }

    static ByteString _access$setMethod(PHPAgentProtobufs$StackTraceElement message, ByteString value)
    {
        message.method_ = value;
        return value;
    }

    static ByteString _access$getMethod(PHPAgentProtobufs$StackTraceElement message)
    {
        return message.method_;
    }

    static ByteString _access$setFileName(PHPAgentProtobufs$StackTraceElement message, ByteString value)
    {
        message.fileName_ = value;
        return value;
    }

    static ByteString _access$getFileName(PHPAgentProtobufs$StackTraceElement message)
    {
        return message.fileName_;
    }

    static int _access$setLineNumber(PHPAgentProtobufs$StackTraceElement message, int value)
    {
        message.lineNumber_ = value;
        return value;
    }

    static int _access$getLineNumber(PHPAgentProtobufs$StackTraceElement message)
    {
        return message.lineNumber_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$StackTraceElement message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs after PARSER is assigned, since static initializers run in text order, and leaves the
     * default instance with empty fields and no presence bits.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$StackTraceElement(true);
        defaultInstance.initFields();
    }
}
