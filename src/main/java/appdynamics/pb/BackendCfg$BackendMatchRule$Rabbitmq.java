/*
 * Holds an immutable protobuf message with four optional StringMatchCondition fields: host, port,
 * routing key and exchange, numbered 1 to 4. Instances come either from the stream-parsing
 * constructor, reached through PARSER and the static parse methods, or from a Builder through the
 * builder constructor followed by the static _access$ setters. bitField0_ records which fields
 * were present, using bits 1, 2, 4 and 8 in field order. writeTo and getSerializedSize walk those
 * same bits, emit only present fields and then any unknown fields kept from parsing, and the size
 * is cached. A shared default instance, set up in the static block, has every field at its default
 * and no bits set.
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

public final class BackendCfg$BackendMatchRule$Rabbitmq extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$RabbitmqOrBuilder
{
    /**
     * Shared empty message returned by both default-instance getters; it is created once in the
     * static block at the end of the class.
     */
    private static final BackendCfg$BackendMatchRule$Rabbitmq defaultInstance;
    /**
     * Wire data whose tags match none of the four field cases; it is kept so that writeTo and
     * getSerializedSize reproduce it after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload in this class delegates to this
     * parser.
     */
    public static Parser<BackendCfg$BackendMatchRule$Rabbitmq> PARSER = new BackendCfg$BackendMatchRule$Rabbitmq$1();
    /**
     * Presence bits: 1 for host, 2 for port, 4 for routingKey, 8 for exchange. A field whose bit
     * is clear still holds a default instance, but it is neither written nor counted in the size.
     */
    private int bitField0_;
    public static final int HOST_FIELD_NUMBER = 1;
    private Common$StringMatchCondition host_;
    public static final int PORT_FIELD_NUMBER = 2;
    private Common$StringMatchCondition port_;
    public static final int ROUTING_KEY_FIELD_NUMBER = 3;
    private Common$StringMatchCondition routingKey_;
    public static final int EXCHANGE_FIELD_NUMBER = 4;
    private Common$StringMatchCondition exchange_;
    /**
     * Starts at -1, meaning not yet checked; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Starts at -1, meaning not yet computed. getSerializedSize stores its first result and
     * returns it on later calls, so the fields must not change after that call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder-side constructor that takes only the builder's unknown fields; the four values and
     * bitField0_ are filled in afterwards by the static _access$ setters.
     */
    BackendCfg$BackendMatchRule$Rabbitmq(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block to make the default instance. It skips field setup, which
     * the static block then does through initFields.
     */
    private BackendCfg$BackendMatchRule$Rabbitmq(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false. A tag is the field number shifted left three bits plus wire type 2 for
     * length-delimited data, so host is 1<<3|2 = 10, port is 18, routing key is 26 and exchange is
     * 34. Any other tag goes to the unknown-field set.
     */
    private BackendCfg$BackendMatchRule$Rabbitmq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Every field starts as a default instance, so fields missing from the stream are never
        // null.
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
                    // If host already appeared earlier in the same stream, the new occurrence is
                    // merged into the earlier value rather than replacing it; the other three
                    // cases follow the same rule.
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(host_);
                        host_ = subBuilder.buildPartial();
                    }
                    // Sets the presence bit so that hasHost, writeTo and getSerializedSize all
                    // treat host as set.
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = port_.toBuilder();
                    port_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = routingKey_.toBuilder();
                    routingKey_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = exchange_.toBuilder();
                    exchange_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
            // Attaches the partly filled message so that callers can recover whatever was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException and also carry the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so the partial message handed out through an
            // exception also carries its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks up this type's descriptor in BackendCfg by a fixed index; reflection-based library
        // calls depend on it.
        return BackendCfg.descriptorOf(7);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessor table to this class and its Builder;
        // ensureFieldAccessorsInitialized completes the binding on first use.
        return BackendCfg.fieldAccessorTableOf(7).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Rabbitmq.class, BackendCfg$BackendMatchRule$Rabbitmq$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$Rabbitmq> getParserForType()
    {
        return PARSER;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * When host is absent this returns the default instance, not null; hasHost is the only way to
     * tell the two cases apart.
     */
    public Common$StringMatchCondition getHost()
    {
        return host_;
    }

    /**
     * Returns the same object as getHost, because the immutable message serves as its own
     * OrBuilder view.
     */
    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getPort()
    {
        return port_;
    }

    public Common$StringMatchConditionOrBuilder getPortOrBuilder()
    {
        return port_;
    }

    public boolean hasRoutingKey()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getRoutingKey()
    {
        return routingKey_;
    }

    public Common$StringMatchConditionOrBuilder getRoutingKeyOrBuilder()
    {
        return routingKey_;
    }

    public boolean hasExchange()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getExchange()
    {
        return exchange_;
    }

    public Common$StringMatchConditionOrBuilder getExchangeOrBuilder()
    {
        return exchange_;
    }

    /**
     * Sets every field to the StringMatchCondition default and leaves the presence bits untouched.
     */
    private void initFields()
    {
        host_ = Common$StringMatchCondition.getDefaultInstance();
        port_ = Common$StringMatchCondition.getDefaultInstance();
        routingKey_ = Common$StringMatchCondition.getDefaultInstance();
        exchange_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * No field is required, so the result is always true; the cached byte only lets later calls
     * skip the work.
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
        // Computes and caches the total size before anything is written.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set;
        // unknown fields are written last.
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
     * Adds up the tag, length prefix and body of each present field plus the unknown fields. For
     * example, with only host set and host encoding to 5 bytes, the size is 1 tag byte + 1 length
     * byte + 5 = 7.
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
        // Java serialization uses the replacement object supplied by GeneratedMessage.
        return super.writeReplace();
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message.
     */
    public static BackendCfg$BackendMatchRule$Rabbitmq parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$Rabbitmq$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendMatchRule$Rabbitmq$Builder newBuilder(BackendCfg$BackendMatchRule$Rabbitmq prototype)
    {
        // Starts a fresh builder merged with prototype; toBuilder uses it to give an editable copy
        // of this message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$Rabbitmq$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, for editing this message as a nested field
        // of another builder.
        return new BackendCfg$BackendMatchRule$Rabbitmq$Builder(parent, null);
    }

    /**
     * Package-visible route to the private parsing constructor; the DescriptorAssigner argument is
     * ignored.
     */
    BackendCfg$BackendMatchRule$Rabbitmq(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-visible route to the builder constructor; the extra argument is likewise ignored.
     */
    BackendCfg$BackendMatchRule$Rabbitmq(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the library's alwaysUseFieldBuilders flag to the Builder in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These static setters let the Builder write the private fields of a message it is assembling;
     * each one returns the value it stored.
     */
    static Common$StringMatchCondition _access$setHost(BackendCfg$BackendMatchRule$Rabbitmq message, Common$StringMatchCondition value)
    {
        message.host_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getHost(BackendCfg$BackendMatchRule$Rabbitmq message)
    {
        return message.host_;
    }

    static Common$StringMatchCondition _access$setPort(BackendCfg$BackendMatchRule$Rabbitmq message, Common$StringMatchCondition value)
    {
        message.port_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getPort(BackendCfg$BackendMatchRule$Rabbitmq message)
    {
        return message.port_;
    }

    static Common$StringMatchCondition _access$setRoutingKey(BackendCfg$BackendMatchRule$Rabbitmq message, Common$StringMatchCondition value)
    {
        message.routingKey_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getRoutingKey(BackendCfg$BackendMatchRule$Rabbitmq message)
    {
        return message.routingKey_;
    }

    static Common$StringMatchCondition _access$setExchange(BackendCfg$BackendMatchRule$Rabbitmq message, Common$StringMatchCondition value)
    {
        message.exchange_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getExchange(BackendCfg$BackendMatchRule$Rabbitmq message)
    {
        return message.exchange_;
    }

    /**
     * Replaces all presence bits at once with the set computed by the Builder.
     */
    static int _access$setBitField0(BackendCfg$BackendMatchRule$Rabbitmq message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance with the no-init constructor and then runs initFields.
     * bitField0_ stays 0, so every has method returns false for this instance.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendMatchRule$Rabbitmq(true);
        defaultInstance.initFields();
    }
}
