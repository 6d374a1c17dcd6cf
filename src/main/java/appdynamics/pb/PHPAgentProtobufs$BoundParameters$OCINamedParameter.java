/*
 * Holds one named bound parameter as two optional byte-string fields, name and value, and converts
 * it to and from the protobuf wire format. Instances do not change after construction. They are
 * made either by parsing, where a loop over wire tags fills the fields, or from builder code that
 * writes the private fields through the _access$ helpers. Each field has a presence bit in
 * bitField0_; hasName and hasValue read those bits, and writeTo and getSerializedSize emit a field
 * only when its bit is set. The serialized size is cached after first use, so writeTo computes it
 * before writing any bytes.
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

public final class PHPAgentProtobufs$BoundParameters$OCINamedParameter extends GeneratedMessage
    implements PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder
{
    /**
     * Shared empty message returned by getDefaultInstance. The static block builds it once, with
     * both fields set to empty byte strings and no presence bits.
     */
    private static final PHPAgentProtobufs$BoundParameters$OCINamedParameter defaultInstance;
    /**
     * Holds fields read from the wire whose tags this message does not recognize. writeTo writes
     * them back out, so a parse followed by a write does not drop them.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$BoundParameters$OCINamedParameter> PARSER = new PHPAgentProtobufs$BoundParameters$OCINamedParameter$1();
    /**
     * Presence bits: 1 means name was read or set, and 2 means value was. An unset field still
     * holds ByteString.EMPTY, so getName returns an empty string, not null, when hasName is false.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private ByteString name_;
    public static final int VALUE_FIELD_NUMBER = 2;
    private ByteString value_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed. It stays valid only because
     * the message never changes after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used on the builder path. The builder then writes field values and presence bits through the
     * _access$ helpers.
     */
    PHPAgentProtobufs$BoundParameters$OCINamedParameter(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. It skips field setup, which the static block does right
     * afterwards through initFields.
     */
    private PHPAgentProtobufs$BoundParameters$OCINamedParameter(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BoundParameters$OCINamedParameter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are assigned first, so any field missing from the stream reads as an empty byte
        // string.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag packs the field number and wire type as (number << 3) | type. A tag of 0
                // marks the end of input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are copied into unknownFields. A false return, such as for
                    // an end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with the length-delimited wire type 2: (1 << 3) | 2 = 10.
                case 10:
                {
                    bitField0_ |= 1;
                    name_ = input.readBytes();
                    break;
                }
                // Tag 18 is field 2: (2 << 3) | 2 = 18. If a field appears twice, the later value
                // overwrites the earlier one.
                case 18:
                {
                    bitField0_ |= 2;
                    value_ = input.readBytes();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message is attached to the exception, so a caller such as a
            // builder's mergeFrom can still use what was parsed.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped, so callers see one exception type that also
            // carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on success and on failure, so even an unfinished message has its unknown
            // fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 39 must match the index used in internalGetFieldAccessorTable below.
        return PHPAgentProtobufs.descriptorOf(39);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(39).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BoundParameters$OCINamedParameter.class, PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BoundParameters$OCINamedParameter> getParserForType()
    {
        return PARSER;
    }

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getName()
    {
        return name_;
    }

    public boolean hasValue()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getValue()
    {
        return value_;
    }

    private void initFields()
    {
        name_ = ByteString.EMPTY;
        value_ = ByteString.EMPTY;
    }

    /**
     * No field is required, so the answer is always true. The byte cache only avoids repeating the
     * check.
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
        // Fills the size cache before any bytes are written. An enclosing message writes this one
        // behind a length prefix taken from getSerializedSize.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, name_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, value_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: name "id" (2 bytes) with value unset costs 1 tag byte + 1 length byte + 2 data
     * bytes = 4, plus the size of any unknown fields.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, name_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, value_);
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

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder newBuilder()
    {
        return PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and copies in every field that is set on prototype.
     */
    public static PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder newBuilder(PHPAgentProtobufs$BoundParameters$OCINamedParameter prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$BoundParameters$OCINamedParameter$Builder(parent, null);
    }

    /**
     * The marker parameter is ignored. It only gives package code a non-private route to the
     * stream constructor.
     */
    PHPAgentProtobufs$BoundParameters$OCINamedParameter(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BoundParameters$OCINamedParameter(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package hooks that let builder code write private fields after construction. setBitField0
     * replaces all presence bits in one call.
     */
    static ByteString _access$setName(PHPAgentProtobufs$BoundParameters$OCINamedParameter message, ByteString value)
    {
        message.name_ = value;
        return value;
    }

    static ByteString _access$getName(PHPAgentProtobufs$BoundParameters$OCINamedParameter message)
    {
        return message.name_;
    }

    static ByteString _access$setValue(PHPAgentProtobufs$BoundParameters$OCINamedParameter message, ByteString value)
    {
        message.value_ = value;
        return value;
    }

    static ByteString _access$getValue(PHPAgentProtobufs$BoundParameters$OCINamedParameter message)
    {
        return message.value_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BoundParameters$OCINamedParameter message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The noInit constructor leaves both fields null until initFields runs on the next line.
        defaultInstance = new PHPAgentProtobufs$BoundParameters$OCINamedParameter(true);
        defaultInstance.initFields();
    }
}
