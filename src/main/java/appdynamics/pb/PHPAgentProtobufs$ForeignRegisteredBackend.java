/*
 * Immutable message with three optional fields (a backend id, a component id and a flag) that can
 * be read from and written to the protobuf wire format. Instances come from the stream-reading
 * constructor used by PARSER, from the builder through buildPartial and the _access$ setters, or
 * as the shared default instance. bitField0_ records which fields were present, and writeTo and
 * getSerializedSize emit only those fields plus any unknown fields kept from parsing.
 * getSerializedSize caches its result, which assumes the fields are no longer changed after
 * construction.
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

public final class PHPAgentProtobufs$ForeignRegisteredBackend extends GeneratedMessage
    implements PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder
{
    /**
     * Shared instance with every field at its default and no bits set. It is built once in the
     * static block and used as the identity marker in the builder's mergeFrom.
     */
    private static final PHPAgentProtobufs$ForeignRegisteredBackend defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every static parseFrom and parseDelimitedFrom below; it runs the
     * stream-reading constructor.
     */
    public static Parser<PHPAgentProtobufs$ForeignRegisteredBackend> PARSER = new PHPAgentProtobufs$ForeignRegisteredBackend$1();
    /**
     * Presence bits: 1 is backendID_, 2 is componentID_ and 4 is componentIsForeignAppID_. They
     * are set while parsing or copied from the builder.
     */
    private int bitField0_;
    /**
     * Field numbers on the wire. A tag is the field number shifted left 3 plus the wire type (0
     * for varints), so fields 1, 2 and 3 arrive as tags 8, 16 and 24 in the parser below.
     */
    public static final int BACKEND_I_D_FIELD_NUMBER = 1;
    private long backendID_;
    public static final int COMPONENT_I_D_FIELD_NUMBER = 2;
    private long componentID_;
    public static final int COMPONENT_IS_FOREIGN_APP_I_D_FIELD_NUMBER = 3;
    private boolean componentIsForeignAppID_;
    /**
     * -1 means not computed yet; isInitialized stores 1 here and getSerializedSize stores the byte
     * count in the next field.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: buildPartial fills the fields afterwards through the _access$ setters, so only
     * the unknown fields are taken here.
     */
    PHPAgentProtobufs$ForeignRegisteredBackend(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The flag is ignored and unknown fields start empty.
     */
    private PHPAgentProtobufs$ForeignRegisteredBackend(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input or an end-group tag. Each known field is stored and its bit
     * set, and anything else is kept in an unknown-field set; a field seen twice keeps the last
     * value read.
     */
    private PHPAgentProtobufs$ForeignRegisteredBackend(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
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
                // Tag 0 is what readTag returns at end of input, which ends the loop normally.
                case 0:
                    done = true;
                    break;
                // parseUnknownField returns false on an end-group tag, which also stops the loop.
                // Otherwise the field is stored in unknownFields and reading continues.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Field 1 as a varint: 1 << 3 | 0 = 8.
                case 8:
                {
                    bitField0_ |= 1;
                    backendID_ = input.readInt64();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    componentID_ = input.readInt64();
                    break;
                }
                // Field 3 with wire type 0 gives tag 3 << 3 = 24, and the bool is read as a
                // varint.
                case 24:
                {
                    bitField0_ |= 4;
                    componentIsForeignAppID_ = input.readBool();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers such as the builder's mergeFrom can
            // still use what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rewrapped, so every failure reaches the caller as
            // InvalidProtocolBufferException carrying the unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(1);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(1).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ForeignRegisteredBackend.class, PHPAgentProtobufs$ForeignRegisteredBackend$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ForeignRegisteredBackend> getParserForType()
    {
        return PARSER;
    }

    /**
     * hasX reads the bit, not the value. A parsed or set 0 counts as present, while an absent
     * field also reads 0 through getX.
     */
    public boolean hasBackendID()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getBackendID()
    {
        return backendID_;
    }

    public boolean hasComponentID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getComponentID()
    {
        return componentID_;
    }

    public boolean hasComponentIsForeignAppID()
    {
        return (bitField0_ & 4) == 4;
    }

    public boolean getComponentIsForeignAppID()
    {
        return componentIsForeignAppID_;
    }

    private void initFields()
    {
        backendID_ = 0L;
        componentID_ = 0L;
        componentIsForeignAppID_ = false;
    }

    /**
     * With no required fields the answer is always true; it is still cached as 1 after the first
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
        // The size is computed first so it is cached. Fields go out in field-number order,
        // followed by the preserved unknown fields.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, backendID_);
        if ((bitField0_ & 2) == 2)
            output.writeInt64(2, componentID_);
        if ((bitField0_ & 4) == 4)
            output.writeBool(3, componentIsForeignAppID_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Each present int64 costs one tag byte plus its varint: backendID_ = 5 adds 2 bytes,
        // while a negative value takes the full 10-byte varint and adds 11. The bool adds 2.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, backendID_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt64Size(2, componentID_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBoolSize(3, componentIsForeignAppID_);
        // Unknown fields kept from parsing count toward the size and are written back out, so a
        // round trip keeps them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is delegated to the superclass's replacement object rather than writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can share one stream.
     * The library returns null when the stream is already at its end.
     */
    public static PHPAgentProtobufs$ForeignRegisteredBackend parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ForeignRegisteredBackend$Builder newBuilder()
    {
        return PHPAgentProtobufs$ForeignRegisteredBackend$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a builder preloaded with the prototype's present fields and unknown fields.
     */
    public static PHPAgentProtobufs$ForeignRegisteredBackend$Builder newBuilder(PHPAgentProtobufs$ForeignRegisteredBackend prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Used by the library when this message is a child of another builder, so changes can be
     * reported to the parent.
     */
    @Override
    protected PHPAgentProtobufs$ForeignRegisteredBackend$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$ForeignRegisteredBackend$Builder(parent, null);
    }

    /**
     * Package-visible form taking an extra marker argument, which is ignored; the parser class
     * calls it with null.
     */
    PHPAgentProtobufs$ForeignRegisteredBackend(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ForeignRegisteredBackend(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * The _access$ methods let the builder in this package write the private fields of a freshly
     * created result. Each setter returns the value it stored.
     */
    static long _access$setBackendID(PHPAgentProtobufs$ForeignRegisteredBackend message, long value)
    {
        message.backendID_ = value;
        return value;
    }

    static long _access$getBackendID(PHPAgentProtobufs$ForeignRegisteredBackend message)
    {
        return message.backendID_;
    }

    static long _access$setComponentID(PHPAgentProtobufs$ForeignRegisteredBackend message, long value)
    {
        message.componentID_ = value;
        return value;
    }

    static long _access$getComponentID(PHPAgentProtobufs$ForeignRegisteredBackend message)
    {
        return message.componentID_;
    }

    static boolean _access$setComponentIsForeignAppID(PHPAgentProtobufs$ForeignRegisteredBackend message, boolean value)
    {
        message.componentIsForeignAppID_ = value;
        return value;
    }

    static boolean _access$getComponentIsForeignAppID(PHPAgentProtobufs$ForeignRegisteredBackend message)
    {
        return message.componentIsForeignAppID_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$ForeignRegisteredBackend message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance once at class load and zeroes its fields through initFields.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$ForeignRegisteredBackend(true);
        defaultInstance.initFields();
    }
}
