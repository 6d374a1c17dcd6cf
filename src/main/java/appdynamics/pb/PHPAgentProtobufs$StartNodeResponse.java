/*
 * Immutable start-node response message with two optional fields: a data socket directory path
 * (field 1) and a nested config response (field 2), with presence in bits 1 and 2 of bitField0_.
 * Instances come from three sources: the builder's buildPartial, the stream-reading constructor
 * through PARSER, and the shared default instance created in the static block. Fields not present
 * keep the defaults set by initFields. Bytes under unknown field numbers are kept and written back
 * out by writeTo. The static _access$ methods let the builder in the same package read and fill
 * the private fields when it builds or merges.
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

public final class PHPAgentProtobufs$StartNodeResponse extends GeneratedMessage
    implements PHPAgentProtobufs$StartNodeResponseOrBuilder
{
    /**
     * Created once in the static block; the builder's mergeFrom compares against it by identity.
     */
    private static final PHPAgentProtobufs$StartNodeResponse defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom below, and the builder's stream merge, route through
     * this parser.
     */
    public static Parser<PHPAgentProtobufs$StartNodeResponse> PARSER = new PHPAgentProtobufs$StartNodeResponse$1();
    private int bitField0_;
    public static final int DATA_SOCKET_DIR_PATH_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; parsing stores raw bytes, and the getters switch
     * representation lazily.
     */
    private Object dataSocketDirPath_;
    public static final int CONFIG_RESPONSE_FIELD_NUMBER = 2;
    private PHPAgentProtobufs$ConfigResponse configResponse_;
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize computes the size; caching is possible because field
     * contents do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$StartNodeResponse(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Field values and bits are not set here; the builder's buildPartial fills them through
        // the _access$ setters right after this returns.
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$StartNodeResponse(boolean noInit)
    {
        // Used only for the default instance: fields stay null until the static block calls
        // initFields.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$StartNodeResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$StartNodeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults go in first, so fields absent from the input read as the empty string and the
        // default config.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at end of input. A tag encodes field number times 8 plus wire
                // type, so 10 is field 1 with type 2 (length-delimited) and 18 is field 2 with
                // type 2.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are copied into unknownFields; a false return, as for an
                    // end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    bitField0_ |= 1;
                    // Keeps the raw bytes without decoding; if field 1 repeats, the last value
                    // wins.
                    dataSocketDirPath_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    PHPAgentProtobufs$ConfigResponse$Builder subBuilder = null;
                    // A second occurrence of field 2 is merged into the first rather than
                    // replacing it. For example, two chunks that each set a different config field
                    // yield one config with both fields set.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = configResponse_.toBuilder();
                    configResponse_ = input.readMessage(PHPAgentProtobufs$ConfigResponse.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(configResponse_);
                        configResponse_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this lets callers such as the builder's stream merge recover the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(38);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(38).ensureFieldAccessorsInitialized(PHPAgentProtobufs$StartNodeResponse.class, PHPAgentProtobufs$StartNodeResponse$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$StartNodeResponse> getParserForType()
    {
        return PARSER;
    }

    public boolean hasDataSocketDirPath()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getDataSocketDirPath()
    {
        Object ref = dataSocketDirPath_;
        // The decoded String is cached only when the bytes are valid UTF-8; otherwise the
        // ByteString stays, so getDataSocketDirPathBytes still returns the exact bytes received.
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            dataSocketDirPath_ = s;
        return s;
    }

    public ByteString getDataSocketDirPathBytes()
    {
        Object ref = dataSocketDirPath_;
        if (ref instanceof String)
        {
            // Swaps the cached form to bytes; writeTo and getSerializedSize call this, so a
            // String-backed field is encoded once and reused.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            dataSocketDirPath_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasConfigResponse()
    {
        return (bitField0_ & 2) == 2;
    }

    public PHPAgentProtobufs$ConfigResponse getConfigResponse()
    {
        // An absent field normally holds the default config, so callers use hasConfigResponse to
        // tell unset apart from empty.
        return configResponse_;
    }

    public PHPAgentProtobufs$ConfigResponseOrBuilder getConfigResponseOrBuilder()
    {
        return configResponse_;
    }

    private void initFields()
    {
        dataSocketDirPath_ = "";
        configResponse_ = PHPAgentProtobufs$ConfigResponse.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // The message has no required fields, so the check always succeeds; the memo only skips
        // repeat work.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and memoizes the sizes up front, including the nested size that writeMessage
        // needs for its length prefix.
        getSerializedSize();
        // Only fields with a presence bit are written, in field-number order, followed by the
        // unknown fields as received.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getDataSocketDirPathBytes());
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, configResponse_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Worked example: with only the path "abc" set, field 1 costs 1 tag byte, 1 length byte
        // and 3 data bytes, so size is 5, plus 0 for empty unknown fields.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getDataSocketDirPathBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, configResponse_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates to the superclass replacement, so Java serialization goes through the protobuf
        // encoding.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // The parseFrom variants all delegate to PARSER, which throws
        // InvalidProtocolBufferException on malformed input; its initialization check always
        // passes for this type.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream; returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$StartNodeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StartNodeResponse$Builder newBuilder()
    {
        return PHPAgentProtobufs$StartNodeResponse$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$StartNodeResponse$Builder newBuilder(PHPAgentProtobufs$StartNodeResponse prototype)
    {
        // Copies a prototype by merging it into a new builder; passing the default instance gives
        // an empty builder through mergeFrom's early exit.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$StartNodeResponse$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$StartNodeResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Gives the new builder a parent, so its changes notify an enclosing builder.
        return new PHPAgentProtobufs$StartNodeResponse$Builder(parent, null);
    }

    PHPAgentProtobufs$StartNodeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Package-visible forwarders: the parser calls this one, and the two-argument builder form
        // just defers to the plain builder constructor.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$StartNodeResponse(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes the library's protected static flag to the builder's
        // maybeForceBuilderInitialization.
        return alwaysUseFieldBuilders;
    }

    static Object _access$setDataSocketDirPath(PHPAgentProtobufs$StartNodeResponse message, Object value)
    {
        // Direct field writes for the builder, with no check on the value; each setter returns the
        // value it stored.
        message.dataSocketDirPath_ = value;
        return value;
    }

    static Object _access$getDataSocketDirPath(PHPAgentProtobufs$StartNodeResponse message)
    {
        return message.dataSocketDirPath_;
    }

    static PHPAgentProtobufs$ConfigResponse _access$setConfigResponse(PHPAgentProtobufs$StartNodeResponse message, PHPAgentProtobufs$ConfigResponse value)
    {
        message.configResponse_ = value;
        return value;
    }

    static PHPAgentProtobufs$ConfigResponse _access$getConfigResponse(PHPAgentProtobufs$StartNodeResponse message)
    {
        return message.configResponse_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$StartNodeResponse message, int value)
    {
        // The builder calls this last in buildPartial, so the presence bits match the values
        // copied just before.
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built without a builder and then given defaults; every getDefaultInstance call returns
        // this one object.
        defaultInstance = new PHPAgentProtobufs$StartNodeResponse(true);
        defaultInstance.initFields();
    }
}
