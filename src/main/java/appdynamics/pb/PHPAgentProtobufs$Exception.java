/*
 * Immutable Exception message with three optional fields: klass and message as bytes, and
 * stackTraceID as an int, each tracked by a presence bit in bitField0_. Instances come from three
 * places: the shared default instance, the parsing constructor that PARSER calls, and the builder
 * constructor, after which the builder's buildPartial writes values and bits through the static
 * _access$ methods. Serialization writes only the fields whose bit is set, followed by any unknown
 * fields kept from parsing. The computed size is cached, since the fields never change once built.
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

public final class PHPAgentProtobufs$Exception extends GeneratedMessage
    implements PHPAgentProtobufs$ExceptionOrBuilder
{
    private static final PHPAgentProtobufs$Exception defaultInstance;
    /**
     * Fields read from the wire with unrecognized tags, kept so they are written back out
     * unchanged by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Shared parser whose parsePartialFrom calls the parsing constructor. Every static parseFrom
     * and parseDelimitedFrom method delegates to it.
     */
    public static Parser<PHPAgentProtobufs$Exception> PARSER = new PHPAgentProtobufs$Exception$1();
    /**
     * Presence bits: 1 for klass, 2 for message, 4 for stackTraceID. Set by parsing or by the
     * builder's buildPartial.
     */
    private int bitField0_;
    public static final int KLASS_FIELD_NUMBER = 1;
    private ByteString klass_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private ByteString message_;
    public static final int STACK_TRACE_I_D_FIELD_NUMBER = 3;
    private int stackTraceID_;
    /**
     * Cache of isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache of getSerializedSize, where -1 means not yet computed. This is valid only because the
     * fields never change after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Field values and bits are not set here; the builder's buildPartial assigns them right after
     * construction through the _access$ setters.
     */
    PHPAgentProtobufs$Exception(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to create the default instance. Its fields stay unassigned until the static block
     * calls initFields.
     */
    private PHPAgentProtobufs$Exception(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$Exception getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$Exception getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$Exception(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so fields missing from the input read as empty bytes or 0
        // instead of null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Each tag is the field number shifted left by three, ORed with the wire type from
                // the protobuf encoding. A tag of 0 signals the end of the input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unknown tags are copied into unknownFields. parseUnknownField returns false
                    // on an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with the length-delimited wire type, so klass is read as raw
                // bytes. A repeated tag overwrites the earlier value.
                case 10:
                {
                    bitField0_ |= 1;
                    klass_ = input.readBytes();
                    break;
                }
                // Tag 18 is field 2, length-delimited: message bytes.
                case 18:
                {
                    bitField0_ |= 2;
                    message_ = input.readBytes();
                    break;
                }
                // Tag 24 is field 3 with the varint wire type, read as a 32-bit int.
                case 24:
                {
                    bitField0_ |= 4;
                    stackTraceID_ = input.readInt32();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message, so a builder's mergeFrom can keep the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as protocol errors carrying the same partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even on failure, so the partial message still has a non-null unknown field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(26);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(26).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Exception.class, PHPAgentProtobufs$Exception$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$Exception> getParserForType()
    {
        return PARSER;
    }

    public boolean hasKlass()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getKlass()
    {
        return klass_;
    }

    public boolean hasMessage()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getMessage()
    {
        return message_;
    }

    public boolean hasStackTraceID()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getStackTraceID()
    {
        return stackTraceID_;
    }

    private void initFields()
    {
        klass_ = ByteString.EMPTY;
        message_ = ByteString.EMPTY;
        stackTraceID_ = 0;
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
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
        // Called first so the size cache is filled before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order, and only when their presence bit is set. An
        // unset field adds no bytes at all.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, klass_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, message_);
        if ((bitField0_ & 4) == 4)
            output.writeInt32(3, stackTraceID_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Each present field adds its tag, its length if any, and its payload. A 5-byte klass
        // costs 1 tag byte, 1 length byte and 5 data bytes, 7 in total. stackTraceID 300 costs 1
        // tag byte and 2 varint bytes, 3 in total. A negative stackTraceID is sign-extended and
        // takes 10 varint bytes.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, klass_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, message_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt32Size(3, stackTraceID_);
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

    public static PHPAgentProtobufs$Exception parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Exception parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Exception parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Exception parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Exception parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Exception parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Exception parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Exception parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes, so several messages can
     * share one stream.
     */
    public static PHPAgentProtobufs$Exception parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$Exception parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Exception$Builder newBuilder()
    {
        return PHPAgentProtobufs$Exception$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$Exception$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$Exception$Builder newBuilder(PHPAgentProtobufs$Exception prototype)
    {
        // The new builder receives only the prototype's present fields and its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$Exception$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Builder used when this message is edited inside a parent builder; the parent receives change
     * notices.
     */
    @Override
    protected PHPAgentProtobufs$Exception$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$Exception$Builder(parent, null);
    }

    PHPAgentProtobufs$Exception(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$Exception(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag to builders in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters that let the builder fill private fields of a message it has just
     * constructed. Each returns the value it stored.
     */
    static ByteString _access$setKlass(PHPAgentProtobufs$Exception message, ByteString value)
    {
        message.klass_ = value;
        return value;
    }

    static ByteString _access$getKlass(PHPAgentProtobufs$Exception message)
    {
        return message.klass_;
    }

    static ByteString _access$setMessage(PHPAgentProtobufs$Exception message, ByteString value)
    {
        message.message_ = value;
        return value;
    }

    static ByteString _access$getMessage(PHPAgentProtobufs$Exception message)
    {
        return message.message_;
    }

    static int _access$setStackTraceID(PHPAgentProtobufs$Exception message, int value)
    {
        message.stackTraceID_ = value;
        return value;
    }

    static int _access$getStackTraceID(PHPAgentProtobufs$Exception message)
    {
        return message.stackTraceID_;
    }

    /**
     * Replaces all presence bits at once with the set computed by buildPartial.
     */
    static int _access$setBitField0(PHPAgentProtobufs$Exception message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance has every field at its default and no bits set, so each has-method
        // returns false. mergeFrom uses identity with it as a no-op shortcut.
        defaultInstance = new PHPAgentProtobufs$Exception(true);
        defaultInstance.initFields();
    }
}
