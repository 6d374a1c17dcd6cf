/*
 * Holds an immutable message with four optional Instrumentation$ExpressionNode fields: host, port,
 * routingKey and exchange. Presence of each field is kept as one bit of bitField0_. The stream
 * constructor decodes wire bytes into the fields and bits. The builder constructor takes only
 * unknown fields, and the static _access$ setters then assign fields and the bit mask from package
 * code. getSerializedSize and writeTo walk the same bits, so only present fields plus unknown
 * fields reach the output. The shared default instance has every field set to the ExpressionNode
 * default and no bits set.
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

public final class BackendCfg$BackendNamingRule$Rabbitmq extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$RabbitmqOrBuilder
{
    /**
     * Built once in the static block at the end of the class, and returned by both
     * default-instance getters, so every default lookup shares this one object.
     */
    private static final BackendCfg$BackendNamingRule$Rabbitmq defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<BackendCfg$BackendNamingRule$Rabbitmq> PARSER = new BackendCfg$BackendNamingRule$Rabbitmq$1();
    /**
     * Presence mask: 1 is host, 2 is port, 4 is routingKey and 8 is exchange. For example, a
     * message holding only host and exchange has the value 9. The has methods, getSerializedSize
     * and writeTo all test these bits.
     */
    private int bitField0_;
    public static final int HOST_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode host_;
    public static final int PORT_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode port_;
    public static final int ROUTING_KEY_FIELD_NUMBER = 3;
    private Instrumentation$ExpressionNode routingKey_;
    public static final int EXCHANGE_FIELD_NUMBER = 4;
    private Instrumentation$ExpressionNode exchange_;
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call and answers from the
     * cache after that.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once getSerializedSize stores a value, later calls return it
     * without summing again.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields. The four fields stay null and bitField0_ stays 0
     * until they are assigned through the _access$ setters.
     */
    BackendCfg$BackendNamingRule$Rabbitmq(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static block, to create the default instance. noInit is ignored, and the
     * fields stay null until initFields runs.
     */
    private BackendCfg$BackendNamingRule$Rabbitmq(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input or until parseUnknownField returns false. Each known field
     * is parsed as a nested ExpressionNode message, and its presence bit is set.
     */
    private BackendCfg$BackendNamingRule$Rabbitmq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Must run before the loop so that fields absent from the input read as the ExpressionNode
        // default rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at end of input. A tag is the field number shifted left 3
                // bits, ORed with the wire type. Host is field 1 with length-delimited wire type
                // 2, so its tag is 1<<3|2 = 10.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Tags not listed below are stored in the local unknownFields builder; a false
                    // return ends parsing.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // When host has already appeared earlier in the same input, the new occurrence
                    // is merged into the earlier value instead of replacing it. Fields present in
                    // both take the later value.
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
                    // Port is field 2, so its tag is 2<<3|2 = 18. Repeats merge the same way as
                    // host, tracked by bit 2.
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
                    // Tag 26 is 3<<3|2, for field 3, routingKey, tracked by bit 4.
                    if ((bitField0_ & 4) == 4)
                        subBuilder = routingKey_.toBuilder();
                    routingKey_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(routingKey_);
                        routingKey_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // Tag 34 is 4<<3|2, for field 4, exchange, tracked by bit 8.
                    if ((bitField0_ & 8) == 8)
                        subBuilder = exchange_.toBuilder();
                    exchange_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(exchange_);
                        exchange_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so callers can recover the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, with the
            // partial message attached the same way.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partly parsed message gets the
            // unknown fields collected so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses descriptor index 17 of BackendCfg; internalGetFieldAccessorTable uses the same
        // index, and the two must agree.
        return BackendCfg.descriptorOf(17);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to this class and its Builder before the table is
        // returned.
        return BackendCfg.fieldAccessorTableOf(17).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$Rabbitmq.class, BackendCfg$BackendNamingRule$Rabbitmq$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$Rabbitmq> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only when bit 1 is set. getHost returns host_ regardless; for parsed and default
     * messages that is the ExpressionNode default when the bit is clear.
     */
    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getHost()
    {
        return host_;
    }

    /**
     * The message is immutable, so the same object serves as the OrBuilder view.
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

    public boolean hasRoutingKey()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getRoutingKey()
    {
        return routingKey_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getRoutingKeyOrBuilder()
    {
        return routingKey_;
    }

    public boolean hasExchange()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getExchange()
    {
        return exchange_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getExchangeOrBuilder()
    {
        return exchange_;
    }

    /**
     * Puts the ExpressionNode default into all four fields, so getters on unset fields return a
     * default node rather than null.
     */
    private void initFields()
    {
        host_ = Instrumentation$ExpressionNode.getDefaultInstance();
        port_ = Instrumentation$ExpressionNode.getDefaultInstance();
        routingKey_ = Instrumentation$ExpressionNode.getDefaultInstance();
        exchange_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * No field is required, so the answer is always true once cached.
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
        // Computes and caches sizes first; writeMessage uses the cached sizes of the nested nodes
        // to write their length prefixes.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, host_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, port_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, routingKey_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, exchange_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field costs its tag, a varint length and the node's bytes. For example, a
     * 5-byte host node adds 1 + 1 + 5 = 7. Unknown fields are added last.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, host_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, port_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, routingKey_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, exchange_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage, so Java serialization writes a replacement object in place
        // of this class's fields.
        return super.writeReplace();
    }

    /**
     * Like every overload below, this hands the input to PARSER; malformed input fails with
     * InvalidProtocolBufferException.
     */
    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static BackendCfg$BackendNamingRule$Rabbitmq parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Rabbitmq$Builder newBuilder()
    {
        return BackendCfg$BackendNamingRule$Rabbitmq$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges in the prototype's present fields.
     */
    public static BackendCfg$BackendNamingRule$Rabbitmq$Builder newBuilder(BackendCfg$BackendNamingRule$Rabbitmq prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendNamingRule$Rabbitmq$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder attached to a parent, passing null as the second constructor argument.
        return new BackendCfg$BackendNamingRule$Rabbitmq$Builder(parent, null);
    }

    /**
     * The extra parameter is ignored; this delegates to the stream constructor.
     */
    BackendCfg$BackendNamingRule$Rabbitmq(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendNamingRule$Rabbitmq(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to package code.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns the field without touching bitField0_; presence has to be written separately through
     * _access$setBitField0.
     */
    static Instrumentation$ExpressionNode _access$setHost(BackendCfg$BackendNamingRule$Rabbitmq message, Instrumentation$ExpressionNode value)
    {
        message.host_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getHost(BackendCfg$BackendNamingRule$Rabbitmq message)
    {
        return message.host_;
    }

    static Instrumentation$ExpressionNode _access$setPort(BackendCfg$BackendNamingRule$Rabbitmq message, Instrumentation$ExpressionNode value)
    {
        message.port_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getPort(BackendCfg$BackendNamingRule$Rabbitmq message)
    {
        return message.port_;
    }

    static Instrumentation$ExpressionNode _access$setRoutingKey(BackendCfg$BackendNamingRule$Rabbitmq message, Instrumentation$ExpressionNode value)
    {
        message.routingKey_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getRoutingKey(BackendCfg$BackendNamingRule$Rabbitmq message)
    {
        return message.routingKey_;
    }

    static Instrumentation$ExpressionNode _access$setExchange(BackendCfg$BackendNamingRule$Rabbitmq message, Instrumentation$ExpressionNode value)
    {
        message.exchange_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getExchange(BackendCfg$BackendNamingRule$Rabbitmq message)
    {
        return message.exchange_;
    }

    /**
     * Replaces the whole mask rather than ORing bits in. For example, a value of 6 marks port and
     * routingKey as present and all other fields as absent.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$Rabbitmq message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs initFields on the default instance, which the noInit constructor left with null fields.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendNamingRule$Rabbitmq(true);
        defaultInstance.initFields();
    }
}
