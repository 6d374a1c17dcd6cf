/*
 * Immutable message holding an internal name (field 1, bytes) and an entry point type (field 2,
 * enum), with presence tracked in bitField0_. Instances come from three paths. The builder
 * constructor receives its values and bits from BTInfo$Builder.buildPartial through the _access$
 * setters. The stream constructor, called by PARSER, decodes tags until the input ends. The third
 * is the static default instance. Serialization writes only fields whose presence bit is set, then
 * the unknown fields, and caches the computed size.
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

public final class PHPAgentProtobufs$BTInfo extends GeneratedMessage
    implements PHPAgentProtobufs$BTInfoOrBuilder
{
    /**
     * Shared instance with both fields at their defaults and no presence bits. Builders compare
     * against it by identity to skip merges.
     */
    private static final PHPAgentProtobufs$BTInfo defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom method delegates to this parser.
     */
    public static Parser<PHPAgentProtobufs$BTInfo> PARSER = new PHPAgentProtobufs$BTInfo$1();
    private int bitField0_;
    public static final int INTERNAL_NAME_FIELD_NUMBER = 1;
    private ByteString internalName_;
    public static final int ENTRY_POINT_TYPE_FIELD_NUMBER = 2;
    private EPType$EntryPointType entryPointType_;
    /**
     * A value of -1 means not yet computed. isInitialized only ever stores 1, and
     * getSerializedSize stores the size on its first call and returns it from then on.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$BTInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Keeps the builder's unknown fields, so they survive into serialization.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called by the static initializer to create the default instance without a builder. Its
     * fields are then filled by initFields.
     */
    private PHPAgentProtobufs$BTInfo(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BTInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BTInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BTInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so a field missing from the stream keeps EMPTY or PHP_WEB with
        // its presence bit clear.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, which ends the loop in case 0.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Tags for any other field number are kept in unknownFields. parseUnknownField
                    // returns false on an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. A
                // repeated occurrence replaces the earlier value.
                case 10:
                {
                    bitField0_ |= 1;
                    internalName_ = input.readBytes();
                    break;
                }
                // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16.
                case 16:
                {
                    int rawValue = input.readEnum();
                    EPType$EntryPointType value = EPType$EntryPointType.valueOf(rawValue);
                    // A number with no matching constant is kept as unknown varint field 2 rather
                    // than dropped, so it is written back on serialization. The presence bit stays
                    // clear and PHP_WEB remains the value.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(2, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 2;
                        entryPointType_ = value;
                    }
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are wrapped, so callers see only InvalidProtocolBufferException,
            // which also carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even the partial message handed out through an
            // exception has its unknown fields assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(8);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(8).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTInfo.class, PHPAgentProtobufs$BTInfo$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BTInfo> getParserForType()
    {
        return PARSER;
    }

    public boolean hasInternalName()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getInternalName()
    {
        return internalName_;
    }

    public boolean hasEntryPointType()
    {
        return (bitField0_ & 2) == 2;
    }

    public EPType$EntryPointType getEntryPointType()
    {
        return entryPointType_;
    }

    private void initFields()
    {
        internalName_ = ByteString.EMPTY;
        entryPointType_ = EPType$EntryPointType.PHP_WEB;
    }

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
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        // Only fields whose presence bit is set are written, so a field left at its default
        // without being set produces no bytes.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, internalName_);
        if ((bitField0_ & 2) == 2)
            output.writeEnum(2, entryPointType_.getNumber());
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Example: a 3-byte internal name costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
        // all. An enum number from 0 to 127 costs 1 tag byte plus 1 varint byte. With no unknown
        // fields the total is 7.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, internalName_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeEnumSize(2, entryPointType_.getNumber());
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

    public static PHPAgentProtobufs$BTInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfo parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BTInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfo$Builder newBuilder()
    {
        return PHPAgentProtobufs$BTInfo$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BTInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$BTInfo$Builder newBuilder(PHPAgentProtobufs$BTInfo prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BTInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BTInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Returns a builder that reports its changes to the given parent.
        return new PHPAgentProtobufs$BTInfo$Builder(parent, null);
    }

    /**
     * Package-private overload through which PARSER reaches the private stream constructor. The
     * last argument only selects the overload.
     */
    PHPAgentProtobufs$BTInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BTInfo(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static accessors let BTInfo$Builder.buildPartial fill the private fields of a freshly
     * created message. Each setter returns the value it stored.
     */
    static ByteString _access$setInternalName(PHPAgentProtobufs$BTInfo message, ByteString value)
    {
        message.internalName_ = value;
        return value;
    }

    static ByteString _access$getInternalName(PHPAgentProtobufs$BTInfo message)
    {
        return message.internalName_;
    }

    static EPType$EntryPointType _access$setEntryPointType(PHPAgentProtobufs$BTInfo message, EPType$EntryPointType value)
    {
        message.entryPointType_ = value;
        return value;
    }

    static EPType$EntryPointType _access$getEntryPointType(PHPAgentProtobufs$BTInfo message)
    {
        return message.entryPointType_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BTInfo message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance bypasses the builder. initFields sets internalName_ to EMPTY and
        // entryPointType_ to PHP_WEB, while bitField0_ stays 0, so both has-methods return false.
        defaultInstance = new PHPAgentProtobufs$BTInfo(true);
        defaultInstance.initFields();
    }
}
