/*
 * Immutable protobuf message that names a backend by an optional type plus an optional registered
 * or unregistered backend message, with presence held in bitField0_. Instances come either from
 * the stream-parsing constructor, reached through PARSER and the static parse methods, or from a
 * builder whose buildPartial fills the fields through the static _access$ helpers. The static
 * block creates the shared default instance. Serialized size and initialization status are
 * memoized, which holds only because fields do not change once construction ends.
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

public final class PHPAgentProtobufs$BackendIdentifier extends GeneratedMessage
    implements PHPAgentProtobufs$BackendIdentifierOrBuilder
{
    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final PHPAgentProtobufs$BackendIdentifier defaultInstance;
    /**
     * Fields read from the wire that this type does not recognise, kept so that writeTo writes
     * them back out.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every parseFrom and parseDelimitedFrom overload and by
     * Builder.mergeFrom(CodedInputStream).
     */
    public static Parser<PHPAgentProtobufs$BackendIdentifier> PARSER = new PHPAgentProtobufs$BackendIdentifier$1();
    /**
     * Has-bits: 1 for type, 2 for the registered backend, 4 for the unregistered backend; writeTo
     * and getSerializedSize include only fields whose bit is set.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$BackendIdentifier$Type type_;
    public static final int REGISTERED_BACKEND_FIELD_NUMBER = 2;
    private PHPAgentProtobufs$RegisteredBackend registeredBackend_;
    public static final int UNREGISTERED_BACKEND_FIELD_NUMBER = 3;
    private PHPAgentProtobufs$UnregisteredBackend unregisteredBackend_;
    /**
     * -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the cached size stays valid because the fields are
     * not changed afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes unknown fields from the builder; buildPartial then fills the fields and has-bits
     * through the _access$ helpers.
     */
    PHPAgentProtobufs$BackendIdentifier(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; its fields stay null until the static block calls
     * initFields.
     */
    private PHPAgentProtobufs$BackendIdentifier(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BackendIdentifier getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BackendIdentifier(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so fields absent from the input read as defaults rather than
        // null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Tags follow the protobuf rule tag = field number × 8 + wire type: 8 is field 1
                // as a varint, 18 is field 2 and 26 is field 3, both length-delimited. A tag of 0
                // means the input has ended.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognised tags are stored in unknownFields; a false return, as for an
                    // end-group tag, ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    int rawValue = input.readEnum();
                    PHPAgentProtobufs$BackendIdentifier$Type value = PHPAgentProtobufs$BackendIdentifier$Type.valueOf(rawValue);
                    // An unknown enum number is kept as varint field 1 in unknownFields and leaves
                    // hasType false. For example, raw 3 is stored there and type_ stays
                    // REGISTERED.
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
                    PHPAgentProtobufs$RegisteredBackend$Builder subBuilder = null;
                    // If field 2 appeared earlier, the new occurrence is merged into the earlier
                    // one instead of replacing it. For example, two occurrences that each set
                    // different fields yield a message with both sets.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = registeredBackend_.toBuilder();
                    registeredBackend_ = input.readMessage(PHPAgentProtobufs$RegisteredBackend.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(registeredBackend_);
                        registeredBackend_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    PHPAgentProtobufs$UnregisteredBackend$Builder subBuilder = null;
                    // Same merge-on-repeat handling for field 3, with has-bit 4.
                    if ((bitField0_ & 4) == 4)
                        subBuilder = unregisteredBackend_.toBuilder();
                    unregisteredBackend_ = input.readMessage(PHPAgentProtobufs$UnregisteredBackend.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(unregisteredBackend_);
                        unregisteredBackend_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly parsed message so that callers such as Builder.mergeFrom can
            // keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped the same way, so callers see a single exception type
            // with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on failure too, so a partial message still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(5);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(5).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BackendIdentifier.class, PHPAgentProtobufs$BackendIdentifier$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BackendIdentifier> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$BackendIdentifier$Type getType()
    {
        return type_;
    }

    public boolean hasRegisteredBackend()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$RegisteredBackend getRegisteredBackend()
    {
        return registeredBackend_;
    }

    public PHPAgentProtobufs$RegisteredBackendOrBuilder getRegisteredBackendOrBuilder()
    {
        return registeredBackend_;
    }

    public boolean hasUnregisteredBackend()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$UnregisteredBackend getUnregisteredBackend()
    {
        return unregisteredBackend_;
    }

    public PHPAgentProtobufs$UnregisteredBackendOrBuilder getUnregisteredBackendOrBuilder()
    {
        return unregisteredBackend_;
    }

    private void initFields()
    {
        type_ = PHPAgentProtobufs$BackendIdentifier$Type.REGISTERED;
        registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
        unregisteredBackend_ = PHPAgentProtobufs$UnregisteredBackend.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // Memoized: the first call stores 1, and every call returns true, since no field is
        // checked.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the sizes first, including the nested messages' sizes, which
        // writeMessage needs for each length prefix.
        getSerializedSize();
        // Only fields whose has-bit is set are written, in field-number order, followed by the
        // unknown fields.
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, registeredBackend_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, unregisteredBackend_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Example: with only type set to UNREGISTERED, computeEnumSize(1, 2) is 2 bytes, one for
        // tag 8 and one for the value 2; the size of any unknown fields is added to that.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, registeredBackend_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, unregisteredBackend_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization is handed to the base class's writeReplace.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static PHPAgentProtobufs$BackendIdentifier parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BackendIdentifier parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendIdentifier$Builder newBuilder()
    {
        return PHPAgentProtobufs$BackendIdentifier$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$BackendIdentifier$Builder newBuilder(PHPAgentProtobufs$BackendIdentifier prototype)
    {
        // Starts from an empty builder and merges prototype, so only the fields set in prototype
        // are marked present.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BackendIdentifier$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BackendIdentifier$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder tied to a parent builder, used when this message is edited as a nested field of
        // another builder.
        return new PHPAgentProtobufs$BackendIdentifier$Builder(parent, null);
    }

    PHPAgentProtobufs$BackendIdentifier(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BackendIdentifier(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Package-level bridges that let the builder read the library flag and write this message's
     * private fields during buildPartial, before the message is returned.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static PHPAgentProtobufs$BackendIdentifier$Type _access$setType(PHPAgentProtobufs$BackendIdentifier message, PHPAgentProtobufs$BackendIdentifier$Type value)
    {
        message.type_ = value;
        return value;
    }

    static PHPAgentProtobufs$BackendIdentifier$Type _access$getType(PHPAgentProtobufs$BackendIdentifier message)
    {
        return message.type_;
    }

    static PHPAgentProtobufs$RegisteredBackend _access$setRegisteredBackend(PHPAgentProtobufs$BackendIdentifier message, PHPAgentProtobufs$RegisteredBackend value)
    {
        message.registeredBackend_ = value;
        return value;
    }

    static PHPAgentProtobufs$RegisteredBackend _access$getRegisteredBackend(PHPAgentProtobufs$BackendIdentifier message)
    {
        return message.registeredBackend_;
    }

    static PHPAgentProtobufs$UnregisteredBackend _access$setUnregisteredBackend(PHPAgentProtobufs$BackendIdentifier message, PHPAgentProtobufs$UnregisteredBackend value)
    {
        message.unregisteredBackend_ = value;
        return value;
    }

    static PHPAgentProtobufs$UnregisteredBackend _access$getUnregisteredBackend(PHPAgentProtobufs$BackendIdentifier message)
    {
        return message.unregisteredBackend_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BackendIdentifier message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The default instance is built with the noInit constructor, then initFields gives it default
     * values so its getters return defaults rather than null.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$BackendIdentifier(true);
        defaultInstance.initFields();
    }
}
