/*
 * Immutable error record holding two byte-string fields, a display name and an error message, and
 * two enum thresholds, one for PHP and one for Python. Each field has a presence bit in bitField0_
 * (1, 2, 4, 8), and only present fields are written by writeTo or counted by getSerializedSize.
 * Instances come from three places: the static default instance, the Builder through buildPartial
 * and the _access$ setters, or the streaming constructor that PARSER calls. Serialized size and
 * initialization status are cached the first time they are computed, which relies on the fields
 * staying fixed once the message is handed out.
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

public final class PHPAgentProtobufs$Error extends GeneratedMessage
    implements PHPAgentProtobufs$ErrorOrBuilder
{
    /**
     * Created in the static block with the no-init constructor and then filled by initFields, so
     * it holds every default and no presence bits. Builder.mergeFrom compares against it by
     * identity.
     */
    private static final PHPAgentProtobufs$Error defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload, and Builder.mergeFrom(CodedInputStream),
     * delegate to this parser.
     */
    public static Parser<PHPAgentProtobufs$Error> PARSER = new PHPAgentProtobufs$Error$1();
    /**
     * Presence bits: 1 display name, 2 error message, 4 PHP threshold, 8 Python threshold.
     */
    private int bitField0_;
    /**
     * On the wire each tag is the field number shifted left three bits, ORed with the wire type.
     * The parsing switch below matches on these tags.
     */
    public static final int DISPLAY_NAME_FIELD_NUMBER = 1;
    private ByteString displayName_;
    public static final int ERROR_MESSAGE_FIELD_NUMBER = 2;
    private ByteString errorMessage_;
    public static final int PHP_ERROR_THRESHOLD_FIELD_NUMBER = 3;
    private PHPAgentProtobufs$PHPErrorThreshold phpErrorThreshold_;
    public static final int PYTHON_ERROR_THRESHOLD_FIELD_NUMBER = 4;
    private PHPAgentProtobufs$PythonErrorThreshold pythonErrorThreshold_;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder. buildPartial then fills the field values and
     * bits through the _access$ setters.
     */
    PHPAgentProtobufs$Error(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to create defaultInstance. It leaves the fields null until the static block calls
     * initFields.
     */
    private PHPAgentProtobufs$Error(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$Error getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$Error getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream. initFields runs first, so any field missing from the
     * input keeps its default value and its bit stays clear. The loop ends when readTag returns 0
     * or when parseUnknownField reports that no more fields belong to this message.
     */
    private PHPAgentProtobufs$Error(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // Tags that no case matches are kept in unknownFields, so writeTo emits them again
                // unchanged.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag arithmetic: 10 is field 1 with wire type 2 (1<<3|2), and 18 is field 2 with
                // wire type 2. Both are length-delimited bytes.
                case 10:
                {
                    bitField0_ |= 1;
                    displayName_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    errorMessage_ = input.readBytes();
                    break;
                }
                // 24 is field 3 as a varint (3<<3|0), and 32 is field 4 as a varint (4<<3|0).
                case 24:
                {
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$PHPErrorThreshold value = PHPAgentProtobufs$PHPErrorThreshold.valueOf(rawValue);
                    // A number with no matching constant is kept as an unknown varint under field
                    // 3 rather than dropped. The bit stays clear, so getPhpErrorThreshold() still
                    // returns ERROR while the raw number survives a round trip.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(3, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 4;
                        phpErrorThreshold_ = value;
                    }
                    break;
                }
                case 32:
                {
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$PythonErrorThreshold value = PHPAgentProtobufs$PythonErrorThreshold.valueOf(rawValue);
                    // The same handling for field 4: an unrecognized number goes to unknown
                    // fields, and pythonErrorThreshold_ keeps PY_ERROR.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(4, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 8;
                        pythonErrorThreshold_ = value;
                    }
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so that Builder.mergeFrom can merge what was read
            // before it rethrows.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are converted to InvalidProtocolBufferException, so callers of
            // the parser see a single exception type that also carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so unknownFields is assigned even on the unfinished
            // message attached to an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(45);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(45).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Error.class, PHPAgentProtobufs$Error$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$Error> getParserForType()
    {
        return PARSER;
    }

    public boolean hasDisplayName()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getDisplayName()
    {
        return displayName_;
    }

    public boolean hasErrorMessage()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getErrorMessage()
    {
        return errorMessage_;
    }

    public boolean hasPhpErrorThreshold()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$PHPErrorThreshold getPhpErrorThreshold()
    {
        return phpErrorThreshold_;
    }

    public boolean hasPythonErrorThreshold()
    {
        return (bitField0_ & 8) == 8;
    }

    public PHPAgentProtobufs$PythonErrorThreshold getPythonErrorThreshold()
    {
        return pythonErrorThreshold_;
    }

    private void initFields()
    {
        displayName_ = ByteString.EMPTY;
        errorMessage_ = ByteString.EMPTY;
        phpErrorThreshold_ = PHPAgentProtobufs$PHPErrorThreshold.ERROR;
        pythonErrorThreshold_ = PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;
    }

    /**
     * The message has no required fields, so the first call stores 1 and every later call returns
     * true from the cache.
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
        // Fields are written in field-number order and only when their bit is set. Enums are
        // written as their getNumber() values.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, displayName_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, errorMessage_);
        if ((bitField0_ & 4) == 4)
            output.writeEnum(3, phpErrorThreshold_.getNumber());
        if ((bitField0_ & 8) == 8)
            output.writeEnum(4, pythonErrorThreshold_.getNumber());
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag, length and payload of each present field. Example: a 5-byte display name adds
     * 1 tag byte, 1 length byte and 5 payload bytes, for 7 in total.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, displayName_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, errorMessage_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeEnumSize(3, phpErrorThreshold_.getNumber());
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeEnumSize(4, pythonErrorThreshold_.getNumber());
        // Unknown fields count toward the size because writeTo also emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to GeneratedMessage's replacement object rather than writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$Error parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Error parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Error parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Error parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint byte length and then parse exactly that many bytes,
     * so several messages can share one stream.
     */
    public static PHPAgentProtobufs$Error parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Error$Builder newBuilder()
    {
        return PHPAgentProtobufs$Error$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$Error$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Seeds a builder through mergeFrom, so only the prototype's present fields and its unknown
     * fields are copied.
     */
    public static PHPAgentProtobufs$Error$Builder newBuilder(PHPAgentProtobufs$Error prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$Error$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Gives a builder attached to a parent, for editing this message while it is nested inside
     * another builder.
     */
    @Override
    protected PHPAgentProtobufs$Error$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$Error$Builder(parent, null);
    }

    /**
     * Package-visible forms that take a marker argument. Error$1 calls the first one and
     * Builder.buildPartial calls the second one, each passing null.
     */
    PHPAgentProtobufs$Error(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$Error(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the builder read GeneratedMessage's protected alwaysUseFieldBuilders flag.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * The _access$ setters let Builder.buildPartial write this class's private fields on a new
     * message. Each setter returns the value it stored.
     */
    static ByteString _access$setDisplayName(PHPAgentProtobufs$Error message, ByteString value)
    {
        message.displayName_ = value;
        return value;
    }

    static ByteString _access$getDisplayName(PHPAgentProtobufs$Error message)
    {
        return message.displayName_;
    }

    static ByteString _access$setErrorMessage(PHPAgentProtobufs$Error message, ByteString value)
    {
        message.errorMessage_ = value;
        return value;
    }

    static ByteString _access$getErrorMessage(PHPAgentProtobufs$Error message)
    {
        return message.errorMessage_;
    }

    static PHPAgentProtobufs$PHPErrorThreshold _access$setPhpErrorThreshold(PHPAgentProtobufs$Error message, PHPAgentProtobufs$PHPErrorThreshold value)
    {
        message.phpErrorThreshold_ = value;
        return value;
    }

    static PHPAgentProtobufs$PHPErrorThreshold _access$getPhpErrorThreshold(PHPAgentProtobufs$Error message)
    {
        return message.phpErrorThreshold_;
    }

    static PHPAgentProtobufs$PythonErrorThreshold _access$setPythonErrorThreshold(PHPAgentProtobufs$Error message, PHPAgentProtobufs$PythonErrorThreshold value)
    {
        message.pythonErrorThreshold_ = value;
        return value;
    }

    static PHPAgentProtobufs$PythonErrorThreshold _access$getPythonErrorThreshold(PHPAgentProtobufs$Error message)
    {
        return message.pythonErrorThreshold_;
    }

    /**
     * Replaces every presence bit at once. buildPartial calls it last, after all values are set.
     */
    static int _access$setBitField0(PHPAgentProtobufs$Error message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs once when the class loads, so getDefaultInstance() never sees null fields.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$Error(true);
        defaultInstance.initFields();
    }
}
