/*
 * Immutable HTTP naming-rule message with four optional nested expression fields: host, port,
 * query string and url, numbered 1 to 4 with presence bits 1, 2, 4 and 8. Instances come from the
 * streaming constructor, reached through PARSER and the parseFrom helpers, or from a builder's
 * buildPartial, which fills fields through the static _access$ methods. Serialization writes only
 * fields whose bits are set, in field-number order, then the preserved unknown fields, and caches
 * the computed size. The shared default instance holds the nested type's default in every field
 * and has no bits set.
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

public final class BackendCfg$BackendNamingRule$HTTP extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$HTTPOrBuilder
{
    /**
     * Built in the static block and filled by initFields. Builders compare against it by identity
     * to skip no-op merges.
     */
    private static final BackendCfg$BackendNamingRule$HTTP defaultInstance;
    /**
     * Holds fields read from the wire that this schema does not define, so they are written back
     * out unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * All parseFrom and parseDelimitedFrom helpers delegate to this parser, which ends in the
     * streaming constructor.
     */
    public static Parser<BackendCfg$BackendNamingRule$HTTP> PARSER = new BackendCfg$BackendNamingRule$HTTP$1();
    /**
     * Presence bits. An unset field still holds a default instance, so check hasX to tell an unset
     * field from an empty one.
     */
    private int bitField0_;
    public static final int HOST_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode host_;
    public static final int PORT_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode port_;
    public static final int QUERY_STRING_FIELD_NUMBER = 3;
    private Instrumentation$ExpressionNode queryString_;
    public static final int URL_FIELD_NUMBER = 4;
    private Instrumentation$ExpressionNode url_;
    /**
     * Set to -1 until first checked; the only other value ever stored is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Set to -1 until getSerializedSize first runs, and valid from then on because the message
     * does not change.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    BackendCfg$BackendNamingRule$HTTP(GeneratedMessage.Builder<?> builder)
    {
        // Takes only the unknown fields from the builder; buildPartial assigns the other fields
        // afterwards.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only for the default instance. It skips field setup, so the static block must call
     * initFields afterwards.
     */
    private BackendCfg$BackendNamingRule$HTTP(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$HTTP getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private BackendCfg$BackendNamingRule$HTTP(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Fields start at their defaults, so fields absent from the input are not left null.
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
                // Unrecognised tags are kept in unknownFields. parseUnknownField returns false on
                // an end-group tag, which also stops the loop.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // A tag is the field number shifted left by 3, ORed with wire type 2
                // (length-delimited): 10 = host (1), 18 = port (2), 26 = query string (3), 34 =
                // url (4).
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // If host already appeared earlier in the stream, the new occurrence is merged
                    // into the earlier one. For example, two host entries that set different
                    // subfields yield one host with both.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(host_);
                        host_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = port_.toBuilder();
                    port_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(port_);
                        port_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = queryString_.toBuilder();
                    queryString_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(queryString_);
                        queryString_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = url_.toBuilder();
                    url_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(url_);
                        url_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this half-filled message lets callers such as the builder's mergeFrom
            // recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as protocol errors carrying the partial message, so
            // callers handle one exception type.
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
        return BackendCfg.descriptorOf(13);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Same accessor-table binding as the builder's, so reflection works on both.
        return BackendCfg.fieldAccessorTableOf(13).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$HTTP.class, BackendCfg$BackendNamingRule$HTTP$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$HTTP> getParserForType()
    {
        return PARSER;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getHost()
    {
        return host_;
    }

    /**
     * The message is immutable, so the value itself serves as the read-only view; the same holds
     * for the other OrBuilder getters.
     */
    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getPort()
    {
        return port_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder()
    {
        return port_;
    }

    public boolean hasQueryString()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getQueryString()
    {
        return queryString_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getQueryStringOrBuilder()
    {
        return queryString_;
    }

    public boolean hasUrl()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getUrl()
    {
        return url_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder()
    {
        return url_;
    }

    /**
     * Gives every nested field the shared default instance. Both the parsing constructor and the
     * static block call it before any field is read.
     */
    private void initFields()
    {
        host_ = Instrumentation$ExpressionNode.getDefaultInstance();
        port_ = Instrumentation$ExpressionNode.getDefaultInstance();
        queryString_ = Instrumentation$ExpressionNode.getDefaultInstance();
        url_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call answers true.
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
        // Called first so the sizes of this message and, through computeMessageSize, of each
        // nested message are computed and cached before writeMessage emits their length prefixes.
        getSerializedSize();
        // Only fields whose bits are set are written, in field-number order; a present
        // default-valued field still costs its tag and a zero length.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, host_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, port_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, queryString_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, url_);
        // Unknown fields preserved from parsing follow the known ones.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each present field costs its tag, a varint length and the nested size. For example, an
        // empty nested host costs 1 + 1 + 0 = 2 bytes.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, host_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, port_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, queryString_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, url_);
        // Bytes of any unknown fields are added so the total matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization writes the superclass's replacement object instead of this instance's
        // fields.
        return super.writeReplace();
    }

    /**
     * Parses one complete message. Like every parseFrom below, it delegates to PARSER, whose
     * initialization check cannot fail for this type.
     */
    public static BackendCfg$BackendNamingRule$HTTP parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read back to back from one
     * stream.
     */
    public static BackendCfg$BackendNamingRule$HTTP parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$HTTP parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$HTTP$Builder newBuilder()
    {
        return BackendCfg$BackendNamingRule$HTTP$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies only the fields set on prototype, plus its unknown fields, because the builder's
     * mergeFrom checks each presence bit.
     */
    public static BackendCfg$BackendNamingRule$HTTP$Builder newBuilder(BackendCfg$BackendNamingRule$HTTP prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendNamingRule$HTTP$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder attached to a parent builder for nested editing. The null argument selects the
        // package-private constructor.
        return new BackendCfg$BackendNamingRule$HTTP$Builder(parent, null);
    }

    /**
     * Entry used by PARSER; the extra argument is not read and only selects this overload.
     */
    BackendCfg$BackendNamingRule$HTTP(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendNamingRule$HTTP(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the superclass flag that makes the builder create its field builders eagerly.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static accessors let the builder's buildPartial write private fields of a message under
     * construction. Each setter returns the value it stored.
     */
    static Instrumentation$ExpressionNode _access$setHost(BackendCfg$BackendNamingRule$HTTP message, Instrumentation$ExpressionNode value)
    {
        message.host_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getHost(BackendCfg$BackendNamingRule$HTTP message)
    {
        return message.host_;
    }

    static Instrumentation$ExpressionNode _access$setPort(BackendCfg$BackendNamingRule$HTTP message, Instrumentation$ExpressionNode value)
    {
        message.port_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getPort(BackendCfg$BackendNamingRule$HTTP message)
    {
        return message.port_;
    }

    static Instrumentation$ExpressionNode _access$setQueryString(BackendCfg$BackendNamingRule$HTTP message, Instrumentation$ExpressionNode value)
    {
        message.queryString_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getQueryString(BackendCfg$BackendNamingRule$HTTP message)
    {
        return message.queryString_;
    }

    static Instrumentation$ExpressionNode _access$setUrl(BackendCfg$BackendNamingRule$HTTP message, Instrumentation$ExpressionNode value)
    {
        message.url_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getUrl(BackendCfg$BackendNamingRule$HTTP message)
    {
        return message.url_;
    }

    /**
     * Called by buildPartial after all four values are set, replacing the whole bit set at once.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$HTTP message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Created with the constructor that skips field setup, so initFields must follow to
        // replace the null fields with defaults.
        defaultInstance = new BackendCfg$BackendNamingRule$HTTP(true);
        defaultInstance.initFields();
    }
}
