/*
 * Carries a set of bound parameters: a binding type plus two repeated lists, one of raw byte
 * strings and one of named-parameter messages, and converts it to and from the protobuf wire
 * format. In the stream constructor, parsing runs a tag loop that creates each list on its first
 * element and makes it unmodifiable when the loop ends. Builder code instead fills the private
 * fields through the _access$ helpers. Only the type has a presence bit; the lists are written
 * element by element, in the order type, positional, named, then unknown fields. The serialized
 * size is cached once computed, which relies on the message never changing.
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

public final class PHPAgentProtobufs$BoundParameters extends GeneratedMessage
    implements PHPAgentProtobufs$BoundParametersOrBuilder
{
    /**
     * Shared empty instance: type SUBSTITUTED with no presence bit, and two empty lists.
     */
    private static final PHPAgentProtobufs$BoundParameters defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$BoundParameters> PARSER = new PHPAgentProtobufs$BoundParameters$1();
    /**
     * Bit 1 marks that type was read or set. The lists need no bit, because an empty list means
     * the field is absent.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$BoundParameters$Type type_;
    public static final int POS_PARAMETERS_FIELD_NUMBER = 2;
    /**
     * Holds either Collections.emptyList, an unmodifiable wrapper made at the end of parsing, or
     * whatever list the builder handed over.
     */
    private List<ByteString> posParameters_;
    public static final int OCI_NAMED_PARAMETERS_FIELD_NUMBER = 3;
    private List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> ociNamedParameters_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$BoundParameters(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$BoundParameters(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BoundParameters getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BoundParameters getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BoundParameters(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Local bits that record which lists this parse has already allocated: 2 for positional
        // and 4 for named. They are kept apart from bitField0_ and never stored in the message.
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
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 with the varint wire type 0.
                case 8:
                {
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$BoundParameters$Type value = PHPAgentProtobufs$BoundParameters$Type.valueOf(rawValue);
                    // A number with no Type constant, such as 7, does not fail the parse. It is
                    // kept as an unknown varint field 1, so it is written back out later, and
                    // type_ and its bit are left unchanged.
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
                case 18:
                {
                    // The first element replaces the shared empty list with a fresh ArrayList, and
                    // later elements append to it. For example, three tag-18 entries give one list
                    // of three byte strings in wire order.
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        posParameters_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    posParameters_.add(input.readBytes());
                    break;
                }
                // Tag 26 is field 3, length-delimited. Each entry is parsed as a nested message
                // using the same extension registry.
                case 26:
                {
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        ociNamedParameters_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    ociNamedParameters_.add(input.readMessage(PHPAgentProtobufs$BoundParameters$OCINamedParameter.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partial message travels with the exception, so a caller can still merge what was
            // read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Only lists created by this parse are wrapped; untouched fields keep the immutable
            // empty list. Because the wrapping happens in finally, even a failed parse's partial
            // message exposes read-only lists.
            if ((mutable_bitField0_ & 2) == 2)
                posParameters_ = Collections.unmodifiableList(posParameters_);
            if ((mutable_bitField0_ & 4) == 4)
                ociNamedParameters_ = Collections.unmodifiableList(ociNamedParameters_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 40 is also used by internalGetFieldAccessorTable, so the two must change together.
        return PHPAgentProtobufs.descriptorOf(40);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(40).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BoundParameters.class, PHPAgentProtobufs$BoundParameters$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BoundParameters> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$BoundParameters$Type getType()
    {
        return type_;
    }

    /**
     * Returns the stored list itself, not a copy. After parsing it is unmodifiable, so callers
     * cannot change the message through it.
     */
    public List<ByteString> getPosParametersList()
    {
        return posParameters_;
    }

    public int getPosParametersCount()
    {
        return posParameters_.size();
    }

    public ByteString getPosParameters(int index)
    {
        // Throws IndexOutOfBoundsException from List.get for any index outside 0 to count - 1.
        return posParameters_.get(index);
    }

    public List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> getOciNamedParametersList()
    {
        return ociNamedParameters_;
    }

    public int getOciNamedParametersCount()
    {
        return ociNamedParameters_.size();
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameter getOciNamedParameters(int index)
    {
        return ociNamedParameters_.get(index);
    }

    /**
     * Returns the same list as getOciNamedParametersList, widened to the read-only interface type,
     * without making a copy.
     */
    public List<? extends PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder> getOciNamedParametersOrBuilderList()
    {
        return ociNamedParameters_;
    }

    public PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder getOciNamedParametersOrBuilder(int index)
    {
        return ociNamedParameters_.get(index);
    }

    private void initFields()
    {
        // SUBSTITUTED is what getType reports when the type was never read or set.
        type_ = PHPAgentProtobufs$BoundParameters$Type.SUBSTITUTED;
        posParameters_ = Collections.emptyList();
        ociNamedParameters_ = Collections.emptyList();
    }

    /**
     * No field is required, so the result is always true once cached.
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
        // Caches this message's size before writing. Through computeMessageSize, this also caches
        // the size of each named parameter, which the nested length prefixes need.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        // Each repeated entry gets its own tag, in list order; no packed encoding is used.
        for (int i = 0; i < posParameters_.size(); i++)
            output.writeBytes(2, posParameters_.get(i));
        for (int i = 0; i < ociNamedParameters_.size(); i++)
            output.writeMessage(3, ociNamedParameters_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: type POSITIONAL set and one positional entry "ab". The enum field costs 1 tag byte
     * + 1 varint byte = 2, and the bytes field costs 1 + 1 + 2 = 4, for a total of 6 plus any
     * unknown fields.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        for (int i = 0; i < posParameters_.size(); i++)
            size += CodedOutputStream.computeBytesSize(2, posParameters_.get(i));
        // computeMessageSize adds the tag and length prefix to the nested message's own cached
        // size.
        for (int i = 0; i < ociNamedParameters_.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, ociNamedParameters_.get(i));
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

    public static PHPAgentProtobufs$BoundParameters parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BoundParameters parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BoundParameters parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BoundParameters$Builder newBuilder()
    {
        return PHPAgentProtobufs$BoundParameters$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges prototype into it.
     */
    public static PHPAgentProtobufs$BoundParameters$Builder newBuilder(PHPAgentProtobufs$BoundParameters prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BoundParameters$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BoundParameters$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$BoundParameters$Builder(parent, null);
    }

    /**
     * The marker argument is ignored. It only separates this package entry point from the private
     * stream constructor.
     */
    PHPAgentProtobufs$BoundParameters(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BoundParameters(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Hooks used by builder code. The list setters store the given list as is, so whoever passes
     * it in decides whether it is shared or frozen.
     */
    static PHPAgentProtobufs$BoundParameters$Type _access$setType(PHPAgentProtobufs$BoundParameters message, PHPAgentProtobufs$BoundParameters$Type value)
    {
        message.type_ = value;
        return value;
    }

    static PHPAgentProtobufs$BoundParameters$Type _access$getType(PHPAgentProtobufs$BoundParameters message)
    {
        return message.type_;
    }

    static List<ByteString> _access$setPosParameters(PHPAgentProtobufs$BoundParameters message, List<ByteString> value)
    {
        message.posParameters_ = value;
        return value;
    }

    static List<ByteString> _access$getPosParameters(PHPAgentProtobufs$BoundParameters message)
    {
        return message.posParameters_;
    }

    static List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> _access$setOciNamedParameters(PHPAgentProtobufs$BoundParameters message, List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> value)
    {
        message.ociNamedParameters_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> _access$getOciNamedParameters(PHPAgentProtobufs$BoundParameters message)
    {
        return message.ociNamedParameters_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BoundParameters message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Fields stay null until initFields fills in the defaults on the next line.
        defaultInstance = new PHPAgentProtobufs$BoundParameters(true);
        defaultInstance.initFields();
    }
}
