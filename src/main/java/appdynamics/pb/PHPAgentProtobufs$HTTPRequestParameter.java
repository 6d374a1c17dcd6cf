/*
 * Immutable protobuf message with two optional string fields: name (field 1) and displayName
 * (field 2). Instances come from the builder's buildPartial, which fills the private fields
 * through the static _access$ helpers, or from the stream constructor, which PARSER calls.
 * Serialization writes only the fields whose has-bits are set, followed by any unknown fields kept
 * from parsing. String fields stay in whichever of String or ByteString form they arrived in, and
 * are converted and cached on demand.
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

public final class PHPAgentProtobufs$HTTPRequestParameter extends GeneratedMessage
    implements PHPAgentProtobufs$HTTPRequestParameterOrBuilder
{
    /**
     * A shared empty instance, built in the static block. Builders compare against it by identity
     * to skip merges.
     */
    private static final PHPAgentProtobufs$HTTPRequestParameter defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$HTTPRequestParameter> PARSER = new PHPAgentProtobufs$HTTPRequestParameter$1();
    /**
     * Has-bits matching the builder's: bit 1 for name and bit 2 for displayName.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Either the raw ByteString read from the wire or a String. The getters convert lazily.
     */
    private Object name_;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    private Object displayName_;
    /**
     * -1 means not yet computed and 1 means initialized. No value for false is ever stored,
     * because there are no required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A cached byte count, with -1 meaning not yet computed. It is safe to cache because the
     * message never changes after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknown fields are taken here. The field values and has-bits are assigned afterwards by
     * the builder through the _access$ setters.
     */
    PHPAgentProtobufs$HTTPRequestParameter(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Field values are filled in by initFields in the static
     * block.
     */
    private PHPAgentProtobufs$HTTPRequestParameter(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$HTTPRequestParameter getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0). Tag 10 is field 1 and tag 18 is field 2, each
     * with wire type 2 (length-delimited). If a field repeats, the last occurrence wins. Other
     * tags are kept as unknown fields. parseUnknownField returns false on an end-group tag, which
     * also stops the loop.
     */
    private PHPAgentProtobufs$HTTPRequestParameter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                case 0:
                    done = true;
                    break;
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    bitField0_ |= 1;
                    // Bytes are kept raw. UTF-8 decoding is deferred until getName is called.
                    name_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    displayName_ = input.readBytes();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message is attached so that callers, such as the builder's
            // mergeFrom, can still recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rethrown as protocol exceptions, with the message as the
            // unfinished result.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so an unfinished message still carries the
            // unknown fields collected up to the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(17);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(17).ensureFieldAccessorsInitialized(PHPAgentProtobufs$HTTPRequestParameter.class, PHPAgentProtobufs$HTTPRequestParameter$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$HTTPRequestParameter> getParserForType()
    {
        return PARSER;
    }

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay as a
     * ByteString, so getNameBytes and writeTo reproduce them exactly.
     */
    public String getName()
    {
        Object ref = name_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            name_ = s;
        return s;
    }

    /**
     * Encodes a String value once and caches the bytes for serialization.
     */
    public ByteString getNameBytes()
    {
        Object ref = name_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDisplayName()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Applies the same validity-gated caching as getName to field 2.
     */
    public String getDisplayName()
    {
        Object ref = displayName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            displayName_ = s;
        return s;
    }

    public ByteString getDisplayNameBytes()
    {
        Object ref = displayName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            displayName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets both fields to "". The parsing constructor calls this first, so fields absent from the
     * input read as empty strings.
     */
    private void initFields()
    {
        name_ = "";
        displayName_ = "";
    }

    /**
     * No field is required, so the answer is always true. It is memoized as 1 on the first call.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Calls getSerializedSize first so that the size is memoized before writing. Set fields go out
     * in field-number order, followed by unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getNameBytes());
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getDisplayNameBytes());
        getUnknownFields().writeTo(output);
    }

    /**
     * Each set field costs a 1-byte tag, a varint length and the bytes. For example, name "ab"
     * alone gives 1 + 1 + 2 = 4, plus any unknown fields. The result is memoized.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getDisplayNameBytes());
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage's Java-serialization replacement so that the message is
        // serialized through its protobuf bytes.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Each parseFrom overload delegates to PARSER. Malformed input throws
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // The delimited variants first read a varint length prefix, then parse exactly that many
        // bytes.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPRequestParameter$Builder newBuilder()
    {
        return PHPAgentProtobufs$HTTPRequestParameter$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$HTTPRequestParameter$Builder newBuilder(PHPAgentProtobufs$HTTPRequestParameter prototype)
    {
        // Copies the prototype through the typed mergeFrom. Passing the default instance yields an
        // empty builder because of the identity shortcut.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$HTTPRequestParameter$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$HTTPRequestParameter$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent, used when this message is edited as a nested field.
        return new PHPAgentProtobufs$HTTPRequestParameter$Builder(parent, null);
    }

    PHPAgentProtobufs$HTTPRequestParameter(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Forwards to the private parsing constructor. The trailing parameter is not read.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$HTTPRequestParameter(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the raw object without touching the has-bits. The builder sets those separately with
     * _access$setBitField0 after assigning both fields.
     */
    static Object _access$setName(PHPAgentProtobufs$HTTPRequestParameter message, Object value)
    {
        message.name_ = value;
        return value;
    }

    /**
     * Returns the stored object as it is, String or ByteString, so merges avoid conversion.
     */
    static Object _access$getName(PHPAgentProtobufs$HTTPRequestParameter message)
    {
        return message.name_;
    }

    static Object _access$setDisplayName(PHPAgentProtobufs$HTTPRequestParameter message, Object value)
    {
        message.displayName_ = value;
        return value;
    }

    static Object _access$getDisplayName(PHPAgentProtobufs$HTTPRequestParameter message)
    {
        return message.displayName_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$HTTPRequestParameter message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the constructor that skips field setup, so initFields must follow to make
        // both fields "".
        defaultInstance = new PHPAgentProtobufs$HTTPRequestParameter(true);
        defaultInstance.initFields();
    }
}
