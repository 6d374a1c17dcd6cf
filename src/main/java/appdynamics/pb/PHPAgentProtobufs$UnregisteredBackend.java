/*
 * Immutable protobuf message for an unregistered backend, carrying one optional ExitCallInfo
 * message as field 1 plus any unknown fields seen while parsing. Instances come from the parsing
 * constructor, through PARSER and the static parseFrom helpers, or from a builder's buildPartial,
 * which fills the private fields through the _access$ hooks. The serialized size and the
 * initialization check are memoized, which relies on the fields not changing after construction.
 * Descriptor and reflection data are looked up in slot 4 of the shared PHPAgentProtobufs tables.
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

public final class PHPAgentProtobufs$UnregisteredBackend extends GeneratedMessage
    implements PHPAgentProtobufs$UnregisteredBackendOrBuilder
{
    /**
     * Built by the static block with no unknown fields and the has-bit clear; builders compare
     * against it by identity to skip merges that would change nothing.
     */
    private static final PHPAgentProtobufs$UnregisteredBackend defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom helper below delegates to this parser.
     */
    public static Parser<PHPAgentProtobufs$UnregisteredBackend> PARSER = new PHPAgentProtobufs$UnregisteredBackend$1();
    private int bitField0_;
    /**
     * Field 1 with a length-delimited wire type gives the tag (1 << 3) | 2 = 10, which the parsing
     * constructor switches on.
     */
    public static final int EXIT_CALL_INFO_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$ExitCallInfo exitCallInfo_;
    /**
     * -1 means not yet computed; the first isInitialized call sets it to 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; the first getSerializedSize call stores the result.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$UnregisteredBackend(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance; leaves bitField0_ at 0 and relies on initFields for the field
     * value.
     */
    private PHPAgentProtobufs$UnregisteredBackend(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$UnregisteredBackend getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$UnregisteredBackend(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Starts from the default ExitCallInfo so the getter is non-null even when the field is
        // absent from the input.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            // Reads tag by tag until the end of input (tag 0) or until parseUnknownField reports a
            // tag that ends the message; unrecognised fields are kept in unknownFields. The order
            // of case labels does not matter in Java, so placing default before case 10 still
            // routes tag 10 to its own branch.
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
                case 10:
                {
                    PHPAgentProtobufs$ExitCallInfo$Builder subBuilder = null;
                    // If field 1 occurs more than once, the later occurrence is merged into the
                    // earlier one instead of replacing it.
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
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep
            // what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(4);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(4).ensureFieldAccessorsInitialized(PHPAgentProtobufs$UnregisteredBackend.class, PHPAgentProtobufs$UnregisteredBackend$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$UnregisteredBackend> getParserForType()
    {
        return PARSER;
    }

    public boolean hasExitCallInfo()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Never null: it holds the default ExitCallInfo when the field is unset, so use
     * hasExitCallInfo to tell an absent field apart.
     */
    public PHPAgentProtobufs$ExitCallInfo getExitCallInfo()
    {
        return exitCallInfo_;
    }

    public PHPAgentProtobufs$ExitCallInfoOrBuilder getExitCallInfoOrBuilder()
    {
        return exitCallInfo_;
    }

    private void initFields()
    {
        exitCallInfo_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // The result is always true; the memo only saves re-evaluating the check.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before anything is written.
        getSerializedSize();
        // Only a set field is written. Unknown fields follow, so they survive a round trip of
        // parsing and re-serializing.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, exitCallInfo_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, exitCallInfo_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization to the superclass's replacement object.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$UnregisteredBackend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$UnregisteredBackend$Builder newBuilder()
    {
        return PHPAgentProtobufs$UnregisteredBackend$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$UnregisteredBackend$Builder newBuilder(PHPAgentProtobufs$UnregisteredBackend prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$UnregisteredBackend$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$UnregisteredBackend$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Gives the new builder a parent so that changes made on it are reported to the enclosing
        // builder.
        return new PHPAgentProtobufs$UnregisteredBackend$Builder(parent, null);
    }

    /**
     * Package-visible bridges to the private constructors; the marker argument is ignored and only
     * selects the overload.
     */
    PHPAgentProtobufs$UnregisteredBackend(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$UnregisteredBackend(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the runtime flag inherited from GeneratedMessage to the builder, whose superclass
     * does not inherit it.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Write hooks for Builder.buildPartial, which sets the field value and then the has-bits on
     * the fresh message.
     */
    static PHPAgentProtobufs$ExitCallInfo _access$setExitCallInfo(PHPAgentProtobufs$UnregisteredBackend message, PHPAgentProtobufs$ExitCallInfo value)
    {
        message.exitCallInfo_ = value;
        return value;
    }

    static PHPAgentProtobufs$ExitCallInfo _access$getExitCallInfo(PHPAgentProtobufs$UnregisteredBackend message)
    {
        return message.exitCallInfo_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$UnregisteredBackend message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // initFields runs after construction, so the default instance's getExitCallInfo returns
        // the default ExitCallInfo rather than null.
        defaultInstance = new PHPAgentProtobufs$UnregisteredBackend(true);
        defaultInstance.initFields();
    }
}
