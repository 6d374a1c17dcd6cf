/*
 * Immutable protocol-buffer message with two optional sub-messages: an exit-call info (field 1)
 * and a registered backend (field 2). bitField0_ records which of them is present. The stream
 * constructor reads wire tags until the input ends, keeps unrecognised fields in unknownFields,
 * and merges repeated occurrences of the same field. The static parseFrom and parseDelimitedFrom
 * overloads all go through PARSER. Package-level _access$ helpers let other classes set the fields
 * and the bit mask directly. Serialized size is computed once and cached, which is valid because
 * the message never changes after construction.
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

public final class PHPAgentProtobufs$RegisteredBackendInfo extends GeneratedMessage
    implements PHPAgentProtobufs$RegisteredBackendInfoOrBuilder
{
    /**
     * Shared empty message, created in the static block at the end with both sub-messages set to
     * their default instances.
     */
    private static final PHPAgentProtobufs$RegisteredBackendInfo defaultInstance;
    /**
     * Fields this type does not recognise. writeTo writes them back out after the known fields,
     * and getSerializedSize counts them.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$RegisteredBackendInfo> PARSER = new PHPAgentProtobufs$RegisteredBackendInfo$1();
    /**
     * Bit 1 means exitCallInfo_ is present and bit 2 means registeredBackend_ is present. The has
     * methods, writeTo and getSerializedSize test only these bits, so a field whose bit is clear
     * is neither reported nor written, whatever its reference holds.
     */
    private int bitField0_;
    /**
     * The wire tag is (field number << 3) | 2 for a length-delimited message: 1 << 3 | 2 = 10, the
     * case the stream constructor handles for this field.
     */
    public static final int EXIT_CALL_INFO_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$ExitCallInfo exitCallInfo_;
    /**
     * Tag is 2 << 3 | 2 = 18, matching the second message case in the stream constructor.
     */
    public static final int REGISTERED_BACKEND_FIELD_NUMBER = 2;
    private PHPAgentProtobufs$RegisteredBackend registeredBackend_;
    /**
     * -1 means not yet computed. isInitialized stores 1 the first time it runs.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields come from the builder here. The sub-message references and bit mask
     * start as null and 0 until the _access$ setters fill them.
     */
    PHPAgentProtobufs$RegisteredBackendInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to make the default instance, which has an empty unknown-field
     * set.
     */
    private PHPAgentProtobufs$RegisteredBackendInfo(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField declines a tag. On failure
     * the exception carries this partly filled message.
     */
    private PHPAgentProtobufs$RegisteredBackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets both sub-messages to their default instances, so a field absent from the input
        // reads as its default instance rather than null.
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
                default:
                    // parseUnknownField stores the field in the unknown-field builder. It returns
                    // false for an end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    PHPAgentProtobufs$ExitCallInfo$Builder subBuilder = null;
                    // If the field already appeared earlier in the input, the new copy is merged
                    // into the old one instead of replacing it. This is the protobuf rule for a
                    // singular message field seen more than once.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = exitCallInfo_.toBuilder();
                    exitCallInfo_ = input.readMessage(PHPAgentProtobufs$ExitCallInfo.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(exitCallInfo_);
                        exitCallInfo_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    PHPAgentProtobufs$RegisteredBackend$Builder subBuilder = null;
                    // Same merge-on-repeat handling as field 1, for the registered backend.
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
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this object lets a caller recover whatever was parsed before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O errors are rethrown as a protocol-buffer exception so callers handle a
            // single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so the unfinished message attached to an exception
            // still has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(3);
    }

    /**
     * Binds the reflective accessors for this message and its builder before the table is
     * returned.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(3).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RegisteredBackendInfo.class, PHPAgentProtobufs$RegisteredBackendInfo$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$RegisteredBackendInfo> getParserForType()
    {
        return PARSER;
    }

    public boolean hasExitCallInfo()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the stored reference even when the presence bit is clear. Use hasExitCallInfo to
     * tell an absent field from one that holds default values.
     */
    public PHPAgentProtobufs$ExitCallInfo getExitCallInfo()
    {
        return exitCallInfo_;
    }

    /**
     * An immutable message is its own read-only view, so the same object is returned.
     */
    public PHPAgentProtobufs$ExitCallInfoOrBuilder getExitCallInfoOrBuilder()
    {
        return exitCallInfo_;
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

    private void initFields()
    {
        exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
        registeredBackend_ = PHPAgentProtobufs$RegisteredBackend.getDefaultInstance();
    }

    /**
     * No field is required, so the answer is always true. It is cached after the first call.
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
        // Computing the size first fills the cached sizes that writeMessage uses for each
        // sub-message's length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, exitCallInfo_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, registeredBackend_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field costs one tag byte, a varint length and the body. Example: an exit-call
     * info with a 5-byte body adds 1 + 1 + 5 = 7, and an empty unknown-field set adds 0.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, exitCallInfo_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, registeredBackend_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization replacement to GeneratedMessage.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER. Because isInitialized is always true, only
     * malformed or truncated input makes these throw.
     */
    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message, so several messages
     * can be read one after another from a single stream.
     */
    public static PHPAgentProtobufs$RegisteredBackendInfo parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$RegisteredBackendInfo$Builder newBuilder()
    {
        return PHPAgentProtobufs$RegisteredBackendInfo$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies the prototype's present fields and unknown fields into a fresh builder through
     * mergeFrom.
     */
    public static PHPAgentProtobufs$RegisteredBackendInfo$Builder newBuilder(PHPAgentProtobufs$RegisteredBackendInfo prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$RegisteredBackendInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$RegisteredBackendInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder attached to a parent, so its changes notify that parent.
        return new PHPAgentProtobufs$RegisteredBackendInfo$Builder(parent, null);
    }

    /**
     * The last argument is ignored. This overload only forwards to the stream constructor.
     */
    PHPAgentProtobufs$RegisteredBackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$RegisteredBackendInfo(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to other classes in the
     * package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Sets the field only. The matching bit must also be set through _access$setBitField0, or has,
     * writeTo and getSerializedSize will ignore the field.
     */
    static PHPAgentProtobufs$ExitCallInfo _access$setExitCallInfo(PHPAgentProtobufs$RegisteredBackendInfo message, PHPAgentProtobufs$ExitCallInfo value)
    {
        message.exitCallInfo_ = value;
        return value;
    }

    static PHPAgentProtobufs$ExitCallInfo _access$getExitCallInfo(PHPAgentProtobufs$RegisteredBackendInfo message)
    {
        return message.exitCallInfo_;
    }

    static PHPAgentProtobufs$RegisteredBackend _access$setRegisteredBackend(PHPAgentProtobufs$RegisteredBackendInfo message, PHPAgentProtobufs$RegisteredBackend value)
    {
        message.registeredBackend_ = value;
        return value;
    }

    static PHPAgentProtobufs$RegisteredBackend _access$getRegisteredBackend(PHPAgentProtobufs$RegisteredBackendInfo message)
    {
        return message.registeredBackend_;
    }

    /**
     * Replaces the whole presence mask rather than OR-ing bits into it.
     */
    static int _access$setBitField0(PHPAgentProtobufs$RegisteredBackendInfo message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        defaultInstance = new PHPAgentProtobufs$RegisteredBackendInfo(true);
        defaultInstance.initFields();
    }
}
