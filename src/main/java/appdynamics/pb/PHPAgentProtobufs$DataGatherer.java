/*
 * Immutable protobuf message with four optional fields: a Type enum, a 64-bit gatherer ID, an HTTP
 * config and a method config. Instances come either from the builder, whose buildPartial fills
 * them through the static _access$ setters, or from the parsing constructor that PARSER invokes
 * for every parseFrom variant. bitField0_ records which fields are present, using the same bits as
 * the builder (1, 2, 4, 8), and decides the hasX answers, what is written and the computed size.
 * Serialized size and the initialization check are memoized, which relies on the message not
 * changing once it is handed out.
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

public final class PHPAgentProtobufs$DataGatherer extends GeneratedMessage
    implements PHPAgentProtobufs$DataGathererOrBuilder
{
    /**
     * Shared empty message created in the static block; the builder's mergeFrom compares against
     * it by identity.
     */
    private static final PHPAgentProtobufs$DataGatherer defaultInstance;
    /**
     * Fields that this class does not recognize, kept so that re-serialization writes them back.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every parseFrom and parseDelimitedFrom overload and by the builder's stream merge.
     */
    public static Parser<PHPAgentProtobufs$DataGatherer> PARSER = new PHPAgentProtobufs$DataGatherer$1();
    private int bitField0_;
    /**
     * Field numbers as they appear on the wire; each parser tag is the field number shifted left
     * three bits plus the wire type.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$DataGatherer$Type type_;
    public static final int GATHERER_I_D_FIELD_NUMBER = 2;
    private long gathererID_;
    public static final int HTTP_DATA_GATHERER_CONFIG_FIELD_NUMBER = 3;
    private PHPAgentProtobufs$HTTPDataGathererConfig httpDataGathererConfig_;
    public static final int METHOD_DATA_GATHERER_CONFIG_FIELD_NUMBER = 4;
    private Instrumentation$MethodDataGathererConfig methodDataGathererConfig_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: the field values are filled in afterwards by buildPartial, while unknown
     * fields are taken from the builder here.
     */
    PHPAgentProtobufs$DataGatherer(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance, which starts with no unknown fields; initFields is called
     * separately in the static block.
     */
    private PHPAgentProtobufs$DataGatherer(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$DataGatherer getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$DataGatherer getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$DataGatherer(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Starts from defaults so absent fields read as their default values.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Tags combine field number and wire type: 8 is field 1 as a varint (1<<3|0), 16
                // is field 2 as a varint, 26 is field 3 length-delimited (3<<3|2) and 34 is field
                // 4 length-delimited. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are stored in unknownFields; a false return, as for an
                    // end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$DataGatherer$Type value = PHPAgentProtobufs$DataGatherer$Type.valueOf(rawValue);
                    // An enum number outside 1 and 2, for example 5, is kept as an unknown varint
                    // under field 1 instead of being dropped, and hasType stays false.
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
                case 16:
                {
                    bitField0_ |= 2;
                    // A repeated gatherer ID tag overwrites the earlier value, so the last one
                    // wins.
                    gathererID_ = input.readInt64();
                    break;
                }
                case 26:
                {
                    PHPAgentProtobufs$HTTPDataGathererConfig$Builder subBuilder = null;
                    // If the HTTP config already appeared earlier in the stream, the new
                    // occurrence is merged into the earlier one instead of replacing it.
                    if ((bitField0_ & 4) == 4)
                        subBuilder = httpDataGathererConfig_.toBuilder();
                    httpDataGathererConfig_ = input.readMessage(PHPAgentProtobufs$HTTPDataGathererConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(httpDataGathererConfig_);
                        httpDataGathererConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Instrumentation$MethodDataGathererConfig$Builder subBuilder = null;
                    // A repeated method config is merged into the earlier one in the same way.
                    if ((bitField0_ & 8) == 8)
                        subBuilder = methodDataGathererConfig_.toBuilder();
                    methodDataGathererConfig_ = input.readMessage(Instrumentation$MethodDataGathererConfig.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(methodDataGathererConfig_);
                        methodDataGathererConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so that callers such as the builder's mergeFrom
            // can keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as protocol errors carrying the same partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so unknownFields is set even on a partial
            // message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Same descriptor lookup as the builder's getDescriptor.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(19);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(19).ensureFieldAccessorsInitialized(PHPAgentProtobufs$DataGatherer.class, PHPAgentProtobufs$DataGatherer$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$DataGatherer> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$DataGatherer$Type getType()
    {
        return type_;
    }

    public boolean hasGathererID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getGathererID()
    {
        return gathererID_;
    }

    public boolean hasHttpDataGathererConfig()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Returns the default config instance, not null, when the field is absent.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig getHttpDataGathererConfig()
    {
        return httpDataGathererConfig_;
    }

    public PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder getHttpDataGathererConfigOrBuilder()
    {
        return httpDataGathererConfig_;
    }

    public boolean hasMethodDataGathererConfig()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$MethodDataGathererConfig getMethodDataGathererConfig()
    {
        return methodDataGathererConfig_;
    }

    public Instrumentation$MethodDataGathererConfigOrBuilder getMethodDataGathererConfigOrBuilder()
    {
        return methodDataGathererConfig_;
    }

    /**
     * Defaults are HTTP for the type, 0 for the ID and the shared default instances for both
     * configs.
     */
    private void initFields()
    {
        type_ = PHPAgentProtobufs$DataGatherer$Type.HTTP;
        gathererID_ = 0L;
        httpDataGathererConfig_ = PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance();
        methodDataGathererConfig_ = Instrumentation$MethodDataGathererConfig.getDefaultInstance();
    }

    /**
     * No field is required, so the answer is true in every case; it is cached after the first
     * call.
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
        // Called first so that this message's size and the nested messages' sizes are computed and
        // cached; writeMessage uses those sizes for length prefixes.
        getSerializedSize();
        // Only present fields are written, in field-number order, followed by the unknown fields.
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeInt64(2, gathererID_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, httpDataGathererConfig_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, methodDataGathererConfig_);
        getUnknownFields().writeTo(output);
    }

    /**
     * On the first call it sums the encoded size of each present field plus the unknown fields.
     * Example: with only gathererID 1 set, there is 1 tag byte plus 1 varint byte, so the size is
     * 2.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt64Size(2, gathererID_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, httpDataGathererConfig_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, methodDataGathererConfig_);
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

    /**
     * Every parse helper delegates to PARSER; the variants differ only in input source and
     * extension registry.
     */
    public static PHPAgentProtobufs$DataGatherer parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$DataGatherer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited variants read a varint length prefix before the message, so several messages can
     * follow one another in a single stream.
     */
    public static PHPAgentProtobufs$DataGatherer parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$DataGatherer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGatherer$Builder newBuilder()
    {
        return PHPAgentProtobufs$DataGatherer$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$DataGatherer$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies a prototype's present fields into a fresh builder; toBuilder relies on this.
     */
    public static PHPAgentProtobufs$DataGatherer$Builder newBuilder(PHPAgentProtobufs$DataGatherer prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$DataGatherer$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder nested under a parent builder, for when this message is edited as a field
     * of another message.
     */
    @Override
    protected PHPAgentProtobufs$DataGatherer$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$DataGatherer$Builder(parent, null);
    }

    /**
     * Package-visible constructors that the parser and builder call; both delegate straight to the
     * private constructors.
     */
    PHPAgentProtobufs$DataGatherer(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$DataGatherer(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the library's alwaysUseFieldBuilders flag to the builder.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * buildPartial uses these static setters to fill a newly created message before returning it,
     * so the fields themselves can stay private.
     */
    static PHPAgentProtobufs$DataGatherer$Type _access$setType(PHPAgentProtobufs$DataGatherer message, PHPAgentProtobufs$DataGatherer$Type value)
    {
        message.type_ = value;
        return value;
    }

    static PHPAgentProtobufs$DataGatherer$Type _access$getType(PHPAgentProtobufs$DataGatherer message)
    {
        return message.type_;
    }

    static long _access$setGathererID(PHPAgentProtobufs$DataGatherer message, long value)
    {
        message.gathererID_ = value;
        return value;
    }

    static long _access$getGathererID(PHPAgentProtobufs$DataGatherer message)
    {
        return message.gathererID_;
    }

    static PHPAgentProtobufs$HTTPDataGathererConfig _access$setHttpDataGathererConfig(PHPAgentProtobufs$DataGatherer message, PHPAgentProtobufs$HTTPDataGathererConfig value)
    {
        message.httpDataGathererConfig_ = value;
        return value;
    }

    static PHPAgentProtobufs$HTTPDataGathererConfig _access$getHttpDataGathererConfig(PHPAgentProtobufs$DataGatherer message)
    {
        return message.httpDataGathererConfig_;
    }

    static Instrumentation$MethodDataGathererConfig _access$setMethodDataGathererConfig(PHPAgentProtobufs$DataGatherer message, Instrumentation$MethodDataGathererConfig value)
    {
        message.methodDataGathererConfig_ = value;
        return value;
    }

    static Instrumentation$MethodDataGathererConfig _access$getMethodDataGathererConfig(PHPAgentProtobufs$DataGatherer message)
    {
        return message.methodDataGathererConfig_;
    }

    /**
     * buildPartial calls this last, after all values have been copied, to set the presence bits.
     */
    static int _access$setBitField0(PHPAgentProtobufs$DataGatherer message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance once, when the class loads, with default values and no fields
     * present.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$DataGatherer(true);
        defaultInstance.initFields();
    }
}
