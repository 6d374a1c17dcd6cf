/*
 * Immutable method-data-gatherer config message carrying one optional int64 id as protobuf field
 * 1. Instances come from the builder, whose buildPartial writes the private fields through the
 * static _access$ helpers, or from the stream-reading constructor used by PARSER, which decodes
 * tag 8 into the id and keeps every other field in unknownFields. Serialization writes the id only
 * when its presence bit is set, then the unknown fields. isInitialized and getSerializedSize cache
 * their results in fields that start at -1. A shared default instance with no id set serves as the
 * empty value and as the identity check in merges.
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

public final class Instrumentation$MethodDataGathererConfig extends GeneratedMessage
    implements Instrumentation$MethodDataGathererConfigOrBuilder
{
    private static final Instrumentation$MethodDataGathererConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Instrumentation$MethodDataGathererConfig> PARSER = new Instrumentation$MethodDataGathererConfig$1();
    /**
     * Bit 0 (mask 1) says whether an id was present in the input or set on the builder.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * -1 means not yet computed; otherwise 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the cached size assumes the fields do not change after it is
     * first computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder; the builder writes the field values afterwards
     * through the _access$ helpers.
     */
    Instrumentation$MethodDataGathererConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: it reads no input, has no builder and starts with empty
     * unknown fields.
     */
    private Instrumentation$MethodDataGathererConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$MethodDataGathererConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$MethodDataGathererConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private Instrumentation$MethodDataGathererConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Reset id to 0 before reading, so input without tag 8 leaves the default value.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Any tag other than 8 is stored in unknownFields, so it is written back out by
                // writeTo; a false result from parseUnknownField also stops reading.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field number 1 with the varint wire type, computed as (1 << 3) | 0. A
                // repeated occurrence overwrites the earlier id.
                case 8:
                {
                    bitField0_ |= 1;
                    id_ = input.readInt64();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attach this partly filled message so a caller such as the builder's mergeFrom can
            // keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as protocol errors, with the same partial message
            // attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs in finally, so the unknown fields gathered so far are set even when parsing
            // fails.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.METHOD_DATA_GATHERER_CONFIG);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.METHOD_DATA_GATHERER_CONFIG).ensureFieldAccessorsInitialized(Instrumentation$MethodDataGathererConfig.class, Instrumentation$MethodDataGathererConfig$Builder.class);
    }

    @Override
    public Parser<Instrumentation$MethodDataGathererConfig> getParserForType()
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

    private void initFields()
    {
        id_ = 0L;
    }

    public final boolean isInitialized()
    {
        // Computed once and cached; with no required fields the answer is always true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the cached size before anything is written; the returned value is not used here.
        getSerializedSize();
        // The id is written only when present, so an unset id takes no bytes even though id_ holds
        // 0.
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, id_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, id_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization is delegated to the base class's replacement object.
        return super.writeReplace();
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Every parseFrom overload delegates to PARSER, whose parseFrom also checks that the
        // result is initialized; for this message that check always passes.
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$MethodDataGathererConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$MethodDataGathererConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix before the message, so several messages can follow each
        // other in one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$MethodDataGathererConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$MethodDataGathererConfig$Builder newBuilder()
    {
        return Instrumentation$MethodDataGathererConfig$Builder.create();
    }

    @Override
    public Instrumentation$MethodDataGathererConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Instrumentation$MethodDataGathererConfig$Builder newBuilder(Instrumentation$MethodDataGathererConfig prototype)
    {
        // Copies the prototype into a new builder through mergeFrom, which copies the id only when
        // the prototype has it set.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$MethodDataGathererConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$MethodDataGathererConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, so its changes are reported upward; the null
        // marker only selects the package constructor.
        return new Instrumentation$MethodDataGathererConfig$Builder(parent, null);
    }

    Instrumentation$MethodDataGathererConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Package constructor reached from PARSER; the third argument only selects this overload.
        this(input, extensionRegistry);
    }

    Instrumentation$MethodDataGathererConfig(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the builder in the same package read the base class's eager-builder flag.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static long _access$setId(Instrumentation$MethodDataGathererConfig message, long value)
    {
        // The setter helpers return the value they store; buildPartial calls them on a result it
        // has just created.
        message.id_ = value;
        return value;
    }

    static long _access$getId(Instrumentation$MethodDataGathererConfig message)
    {
        return message.id_;
    }

    static int _access$setBitField0(Instrumentation$MethodDataGathererConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance is built without input and its fields are reset to defaults, so it
        // has no id.
        defaultInstance = new Instrumentation$MethodDataGathererConfig(true);
        defaultInstance.initFields();
    }
}
