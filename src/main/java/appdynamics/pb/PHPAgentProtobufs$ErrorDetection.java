/*
 * Immutable error-detection settings message with two optional booleans and two optional threshold
 * enums, each tracked by one presence bit in bitField0_. Instances come from one of two places.
 * The builder's buildPartial creates them and writes the private fields through the static
 * accessors at the end of the class, or PARSER creates them through the stream constructor.
 * writeTo and getSerializedSize emit only the fields whose bit is set, followed by any unknown
 * fields kept from parsing. A shared default instance is built once in the static block with every
 * bit clear.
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

public final class PHPAgentProtobufs$ErrorDetection extends GeneratedMessage
    implements PHPAgentProtobufs$ErrorDetectionOrBuilder
{
    /**
     * Shared empty message returned by getDefaultInstance; the builder compares against it by
     * identity to skip merging.
     */
    private static final PHPAgentProtobufs$ErrorDetection defaultInstance;
    /**
     * Holds wire fields this type does not handle, plus enum numbers outside the known constants;
     * writeTo writes them back out.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom method goes through this parser.
     */
    public static Parser<PHPAgentProtobufs$ErrorDetection> PARSER = new PHPAgentProtobufs$ErrorDetection$1();
    /**
     * Same bit layout as the builder: 1, 2, 4 and 8 for the four fields in declaration order.
     */
    private int bitField0_;
    /**
     * Field numbers 1 to 4 give the tags matched in the parse loop. A tag is the field number
     * times eight plus wire type 0 for varints, so the tags are 8, 16, 24 and 32.
     */
    public static final int DETECT_ERRORS_FIELD_NUMBER = 1;
    private boolean detectErrors_;
    public static final int PHP_ERROR_THRESHOLD_FIELD_NUMBER = 2;
    private PHPAgentProtobufs$PHPErrorThreshold phpErrorThreshold_;
    public static final int PYTHON_ERROR_THRESHOLD_FIELD_NUMBER = 3;
    private PHPAgentProtobufs$PythonErrorThreshold pythonErrorThreshold_;
    public static final int MARK_TRANSACTION_AS_ERROR_FIELD_NUMBER = 4;
    private boolean markTransactionAsError_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores its sum here on the first call, and
     * later calls return the stored value.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: takes the builder's unknown fields, and buildPartial fills in the values and
     * bits afterwards.
     */
    PHPAgentProtobufs$ErrorDetection(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block for the default instance. The flag is not read, and
     * unknown fields start empty.
     */
    private PHPAgentProtobufs$ErrorDetection(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ErrorDetection getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$ErrorDetection(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are written first, so fields absent from the stream read as their defaults.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Any other tag, including a known field sent with an unexpected wire type, is
                // kept in unknownFields, and a false return from parseUnknownField stops the loop.
                // The position of the default label among the cases does not change which case
                // matches.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    // When a field occurs more than once in the stream, each later value
                    // overwrites the earlier one, so the last one wins.
                    bitField0_ |= 1;
                    detectErrors_ = input.readBool();
                    break;
                }
                case 16:
                {
                    // Example: for a number that PHPErrorThreshold.valueOf cannot map, it returns
                    // null. The number is then stored in unknownFields under field 2 with the bit
                    // left clear, so hasPhpErrorThreshold stays false but the number is written
                    // back on reserialization.
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$PHPErrorThreshold value = PHPAgentProtobufs$PHPErrorThreshold.valueOf(rawValue);
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(2, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 2;
                        phpErrorThreshold_ = value;
                    }
                    break;
                }
                case 24:
                {
                    // Same handling for the Python threshold, which is kept under field 3 when
                    // unknown.
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$PythonErrorThreshold value = PHPAgentProtobufs$PythonErrorThreshold.valueOf(rawValue);
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(3, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 4;
                        pythonErrorThreshold_ = value;
                    }
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    markTransactionAsError_ = input.readBool();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The exception carries this partly filled message, which the builder's stream merge
            // recovers.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped the same way, so callers see a single exception type
            // that also carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(11);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(11).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ErrorDetection.class, PHPAgentProtobufs$ErrorDetection$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ErrorDetection> getParserForType()
    {
        return PARSER;
    }

    public boolean hasDetectErrors()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getDetectErrors()
    {
        return detectErrors_;
    }

    public boolean hasPhpErrorThreshold()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$PHPErrorThreshold getPhpErrorThreshold()
    {
        return phpErrorThreshold_;
    }

    public boolean hasPythonErrorThreshold()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$PythonErrorThreshold getPythonErrorThreshold()
    {
        return pythonErrorThreshold_;
    }

    public boolean hasMarkTransactionAsError()
    {
        return (bitField0_ & 8) == 8;
    }

    public boolean getMarkTransactionAsError()
    {
        return markTransactionAsError_;
    }

    /**
     * Writes the default values only and leaves the presence bits as they are.
     */
    private void initFields()
    {
        detectErrors_ = false;
        phpErrorThreshold_ = PHPAgentProtobufs$PHPErrorThreshold.ERROR;
        pythonErrorThreshold_ = PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;
        markTransactionAsError_ = false;
    }

    public final boolean isInitialized()
    {
        // There are no field checks, so the first call caches 1 and returns true, and every later
        // call returns the cached answer.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called first so the size cache is filled before anything is written.
        getSerializedSize();
        // Fields go out in ascending field-number order, each only when its bit is set, with the
        // unknown fields last.
        if ((bitField0_ & 1) == 1)
            output.writeBool(1, detectErrors_);
        if ((bitField0_ & 2) == 2)
            output.writeEnum(2, phpErrorThreshold_.getNumber());
        if ((bitField0_ & 4) == 4)
            output.writeEnum(3, pythonErrorThreshold_.getNumber());
        if ((bitField0_ & 8) == 8)
            output.writeBool(4, markTransactionAsError_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: with only detectErrors and markTransactionAsError set, each costs one tag byte
        // plus one value byte, so the size is 4 plus the unknown fields' size.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBoolSize(1, detectErrors_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeEnumSize(2, phpErrorThreshold_.getNumber());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeEnumSize(3, pythonErrorThreshold_.getNumber());
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeBoolSize(4, markTransactionAsError_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization is handed on to the superclass's replacement object.
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER; they differ only in input type and in whether
     * an extension registry is passed.
     */
    public static PHPAgentProtobufs$ErrorDetection parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ErrorDetection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms read a varint length prefix first, so several messages can share one
     * stream.
     */
    public static PHPAgentProtobufs$ErrorDetection parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ErrorDetection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorDetection$Builder newBuilder()
    {
        return PHPAgentProtobufs$ErrorDetection$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a builder seeded with the prototype's present fields and unknown fields; absent
     * fields stay at their defaults.
     */
    public static PHPAgentProtobufs$ErrorDetection$Builder newBuilder(PHPAgentProtobufs$ErrorDetection prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ErrorDetection$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ErrorDetection$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder attached to a parent; the null argument only selects the package-visible builder
        // constructor.
        return new PHPAgentProtobufs$ErrorDetection$Builder(parent, null);
    }

    /**
     * Package-visible overloads for the parser and the builder; the third argument only selects
     * the overload and is not read.
     */
    PHPAgentProtobufs$ErrorDetection(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ErrorDetection(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Gives the builder read access to the library's alwaysUseFieldBuilders flag.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static accessors through which the builder's buildPartial writes the private fields of a new
     * message; each setter returns the value it stored.
     */
    static boolean _access$setDetectErrors(PHPAgentProtobufs$ErrorDetection message, boolean value)
    {
        message.detectErrors_ = value;
        return value;
    }

    static boolean _access$getDetectErrors(PHPAgentProtobufs$ErrorDetection message)
    {
        return message.detectErrors_;
    }

    static PHPAgentProtobufs$PHPErrorThreshold _access$setPhpErrorThreshold(PHPAgentProtobufs$ErrorDetection message, PHPAgentProtobufs$PHPErrorThreshold value)
    {
        message.phpErrorThreshold_ = value;
        return value;
    }

    static PHPAgentProtobufs$PHPErrorThreshold _access$getPhpErrorThreshold(PHPAgentProtobufs$ErrorDetection message)
    {
        return message.phpErrorThreshold_;
    }

    static PHPAgentProtobufs$PythonErrorThreshold _access$setPythonErrorThreshold(PHPAgentProtobufs$ErrorDetection message, PHPAgentProtobufs$PythonErrorThreshold value)
    {
        message.pythonErrorThreshold_ = value;
        return value;
    }

    static PHPAgentProtobufs$PythonErrorThreshold _access$getPythonErrorThreshold(PHPAgentProtobufs$ErrorDetection message)
    {
        return message.pythonErrorThreshold_;
    }

    static boolean _access$setMarkTransactionAsError(PHPAgentProtobufs$ErrorDetection message, boolean value)
    {
        message.markTransactionAsError_ = value;
        return value;
    }

    static boolean _access$getMarkTransactionAsError(PHPAgentProtobufs$ErrorDetection message)
    {
        return message.markTransactionAsError_;
    }

    /**
     * Called last in buildPartial, so the presence bits match those of the builder.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ErrorDetection message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance keeps bitField0_ at 0, so every has method returns false, and
        // initFields gives its getters their default values.
        defaultInstance = new PHPAgentProtobufs$ErrorDetection(true);
        defaultInstance.initFields();
    }
}
