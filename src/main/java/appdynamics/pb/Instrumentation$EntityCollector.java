/*
 * Immutable protobuf message with two optional fields: an enum type as field 1 and a property name
 * string as field 2. A message is created in one of two ways. A builder copies values and presence
 * bits in through the static _access$ helpers, or PARSER calls the parsing constructor, which
 * reads tags from a coded stream until the input ends. Presence is tracked in bitField0_, and
 * serialization writes only the present fields, followed by any unknown fields kept from parsing.
 * The serialized size and the initialization result are computed once and memoized, which relies
 * on the instance never changing after construction.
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

public final class Instrumentation$EntityCollector extends GeneratedMessage
    implements Instrumentation$EntityCollectorOrBuilder
{
    /**
     * Shared empty instance built in the static block; the builder's merge compares against it by
     * identity.
     */
    private static final Instrumentation$EntityCollector defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every static parseFrom and parseDelimitedFrom overload and by the builder's stream
     * merge.
     */
    public static Parser<Instrumentation$EntityCollector> PARSER = new Instrumentation$EntityCollector$1();
    /**
     * Bit 1 marks the type as present and bit 2 the property name. The parsing constructor sets
     * these bits, or they are copied from a builder.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Instrumentation$EntityCollector$Type type_;
    public static final int PROPERTY_NAME_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; after parsing it holds the raw bytes until getPropertyName
     * decodes them.
     */
    private Object propertyName_;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; the cached size assumes the fields never change
     * afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    Instrumentation$EntityCollector(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance, whose fields get their defaults from initFields in the
     * static block.
     */
    private Instrumentation$EntityCollector(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$EntityCollector getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$EntityCollector getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private Instrumentation$EntityCollector(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults must be set before reading, so that fields missing from the input keep them.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, and that ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFields. A false result, as for an
                    // end-group tag, stops parsing.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                case 8:
                {
                    int rawValue = input.readEnum();
                    Instrumentation$EntityCollector$Type value = Instrumentation$EntityCollector$Type.valueOf(rawValue);
                    // A number with no matching constant, such as 5, is not dropped. It is stored
                    // in the unknown fields under field 1, and hasType stays false.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        type_ = value;
                    }
                    break;
                }
                // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2). The bytes
                // are kept undecoded.
                case 18:
                {
                    bitField0_ |= 2;
                    propertyName_ = input.readBytes();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so that the builder's mergeFrom can keep what was
            // read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as protocol errors that carry the same message text
            // and the partial result.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.ENTITY_COLLECTOR);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.ENTITY_COLLECTOR).ensureFieldAccessorsInitialized(Instrumentation$EntityCollector.class, Instrumentation$EntityCollector$Builder.class);
    }

    @Override
    public Parser<Instrumentation$EntityCollector> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$EntityCollector$Type getType()
    {
        return type_;
    }

    public boolean hasPropertyName()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getPropertyName()
    {
        Object ref = propertyName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded text is cached only when the bytes are valid UTF-8. Otherwise each call
        // decodes again, and the original bytes are kept so they can be reserialized unchanged.
        if (bs.isValidUtf8())
            propertyName_ = s;
        return s;
    }

    public ByteString getPropertyNameBytes()
    {
        Object ref = propertyName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Caches the encoded form, so writeTo and getSerializedSize reuse the same bytes.
            propertyName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields()
    {
        type_ = Instrumentation$EntityCollector$Type.IDENTIFYING_PROPERTY;
        propertyName_ = "";
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // Returns the memoized answer after the first call; with no required fields, the answer is
        // always true.
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Makes sure the size is memoized before writing; the unknown fields are written after the
        // known ones.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getPropertyNameBytes());
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: a type of IDENTIFYING_PROPERTY (number 1) costs a tag byte plus a value byte,
        // for 2 bytes. A 4-character ASCII property name costs a tag byte, a length byte and 4
        // data bytes, for 6 bytes. Together that makes 8 bytes plus any unknown fields.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getPropertyNameBytes());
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

    public static Instrumentation$EntityCollector parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$EntityCollector parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$EntityCollector parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$EntityCollector parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$EntityCollector parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$EntityCollector parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$EntityCollector parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$EntityCollector parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$EntityCollector parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$EntityCollector parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$EntityCollector$Builder newBuilder()
    {
        return Instrumentation$EntityCollector$Builder.create();
    }

    @Override
    public Instrumentation$EntityCollector$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Instrumentation$EntityCollector$Builder newBuilder(Instrumentation$EntityCollector prototype)
    {
        // Returns a new builder with the prototype's present fields and its unknown fields merged
        // in.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$EntityCollector$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$EntityCollector$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The null marker selects the package-private builder constructor that takes a parent.
        return new Instrumentation$EntityCollector$Builder(parent, null);
    }

    /**
     * Package-private route used by PARSER; the last argument only distinguishes the signature and
     * is ignored.
     */
    Instrumentation$EntityCollector(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    Instrumentation$EntityCollector(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base class flag to the builder.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These static helpers let the builder write private fields of a newly built message. Only
     * _access$setBitField0 touches the presence bits.
     */
    static Instrumentation$EntityCollector$Type _access$setType(Instrumentation$EntityCollector message, Instrumentation$EntityCollector$Type value)
    {
        message.type_ = value;
        return value;
    }

    static Instrumentation$EntityCollector$Type _access$getType(Instrumentation$EntityCollector message)
    {
        return message.type_;
    }

    static Object _access$setPropertyName(Instrumentation$EntityCollector message, Object value)
    {
        message.propertyName_ = value;
        return value;
    }

    static Object _access$getPropertyName(Instrumentation$EntityCollector message)
    {
        return message.propertyName_;
    }

    static int _access$setBitField0(Instrumentation$EntityCollector message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // initFields runs after construction, so the default instance reports IDENTIFYING_PROPERTY
        // and an empty name with no presence bits set.
        defaultInstance = new Instrumentation$EntityCollector(true);
        defaultInstance.initFields();
    }
}
