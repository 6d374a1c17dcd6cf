/*
 * Holds an immutable message of four optional sub-conditions (host, port, query string and URL),
 * each a Common$StringMatchCondition, and converts it to and from the protocol-buffers wire
 * format. Bytes enter through the static parseFrom and parseDelimitedFrom methods, which hand them
 * to PARSER. The private stream constructor then reads tags, fills the fields and records presence
 * in bitField0_, and writeTo and getSerializedSize emit only the fields flagged there. The static
 * _access$ methods let same-package code write the private fields and the presence mask of an
 * instance after it is constructed.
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

public final class BackendCfg$BackendMatchRule$HTTP extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$HTTPOrBuilder
{
    /**
     * Shared empty instance created in the static block at the end. Both getDefaultInstance and
     * getDefaultInstanceForType return it, and its presence mask is zero.
     */
    private static final BackendCfg$BackendMatchRule$HTTP defaultInstance;
    /**
     * Holds input whose tags are not one of the four known ones. writeTo writes it back after the
     * known fields, so unrecognised data survives a parse and serialise round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and
     * getParserForType returns it.
     */
    public static Parser<BackendCfg$BackendMatchRule$HTTP> PARSER = new BackendCfg$BackendMatchRule$HTTP$1();
    /**
     * Presence mask: bit 1 is host, 2 is port, 4 is queryString and 8 is url. A clear bit means
     * the field holds the default instance and is skipped on output.
     */
    private int bitField0_;
    public static final int HOST_FIELD_NUMBER = 1;
    private Common$StringMatchCondition host_;
    public static final int PORT_FIELD_NUMBER = 2;
    private Common$StringMatchCondition port_;
    public static final int QUERY_STRING_FIELD_NUMBER = 3;
    private Common$StringMatchCondition queryString_;
    public static final int URL_FIELD_NUMBER = 4;
    private Common$StringMatchCondition url_;
    private byte memoizedIsInitialized = -1;
    /**
     * Size cache, where -1 means not yet computed. It relies on the fields not changing after the
     * first size computation.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the builder's unknown fields here. The four known fields and the mask are not
     * copied by this constructor.
     */
    BackendCfg$BackendMatchRule$HTTP(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Private, so it is used only by the static block to make the default instance. The flag is
     * ignored, and the fields stay null until initFields runs.
     */
    private BackendCfg$BackendMatchRule$HTTP(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$HTTP getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at end of input or parseUnknownField returns false.
     * Each known tag is (field number << 3) | 2, the length-delimited wire type: host (1) gives
     * 10, port (2) gives 18, query string (3) gives 26 and url (4) gives 34.
     */
    private BackendCfg$BackendMatchRule$HTTP(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are filled first, so a field that is never read, or not reached because parsing
        // stopped early, is the default instance rather than null.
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
                    // Any other tag is stored in unknownFields; a false result ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // When host has already appeared earlier in the input, the new occurrence is
                    // merged into the old one instead of replacing it. For example, two host
                    // entries that each set a different sub-field yield one host with both
                    // sub-fields set.
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
                    // Follows the same merge-on-repeat rule as host, using bit 2; query string and
                    // url below do the same with bits 4 and 8.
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
                        subBuilder = queryString_.toBuilder();
                    queryString_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = url_.toBuilder();
                    url_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
            // Attaches this partly filled message to the exception, so callers can recover the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // text and also carry the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Must use the same index as fieldAccessorTableOf in internalGetFieldAccessorTable, so
        // that the descriptor and the accessors describe the same message type.
        return BackendCfg.descriptorOf(3);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(3).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$HTTP.class, BackendCfg$BackendMatchRule$HTTP$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$HTTP> getParserForType()
    {
        return PARSER;
    }

    /**
     * Presence is tracked apart from the value: getHost still returns a default instance when this
     * is false.
     */
    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Never null on a parsed or default instance, because initFields fills every field before
     * anything else.
     */
    public Common$StringMatchCondition getHost()
    {
        return host_;
    }

    /**
     * Returns the same object as getHost, because an immutable message also serves as its own
     * read-only view.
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

    public boolean hasQueryString()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getQueryString()
    {
        return queryString_;
    }

    public Common$StringMatchConditionOrBuilder getQueryStringOrBuilder()
    {
        return queryString_;
    }

    public boolean hasUrl()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getUrl()
    {
        return url_;
    }

    public Common$StringMatchConditionOrBuilder getUrlOrBuilder()
    {
        return url_;
    }

    /**
     * Leaves bitField0_ alone, so the defaults assigned here still read as absent through the has*
     * methods.
     */
    private void initFields()
    {
        host_ = Common$StringMatchCondition.getDefaultInstance();
        port_ = Common$StringMatchCondition.getDefaultInstance();
        queryString_ = Common$StringMatchCondition.getDefaultInstance();
        url_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * The shown code only ever stores 1 in the cache, so this returns true. The cache just skips
     * the work on later calls.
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
     * Writes present fields in ascending field-number order, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the total size before any bytes are written; the returned value
        // itself is not needed here.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, host_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, port_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, queryString_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, url_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums, for each present field, its tag, length prefix and body via computeMessageSize, then
     * adds the unknown fields and caches the total. An instance with no fields set and no unknown
     * fields has size 0.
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
            size += CodedOutputStream.computeMessageSize(3, queryString_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, url_);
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

    /**
     * All parse overloads differ only in the input source and in whether an extension registry is
     * supplied.
     */
    public static BackendCfg$BackendMatchRule$HTTP parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static BackendCfg$BackendMatchRule$HTTP parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$HTTP parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$HTTP$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$HTTP$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype's present fields into it; toBuilder relies
     * on this to copy the current message.
     */
    public static BackendCfg$BackendMatchRule$HTTP$Builder newBuilder(BackendCfg$BackendMatchRule$HTTP prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$HTTP$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, for editing this message as a nested field
        // of another builder.
        return new BackendCfg$BackendMatchRule$HTTP$Builder(parent, null);
    }

    /**
     * The third argument is ignored; it only selects this package-visible overload of the private
     * parsing constructor.
     */
    BackendCfg$BackendMatchRule$HTTP(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendMatchRule$HTTP(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns the field without touching bitField0_, so presence has to be set separately through
     * _access$setBitField0.
     */
    static Common$StringMatchCondition _access$setHost(BackendCfg$BackendMatchRule$HTTP message, Common$StringMatchCondition value)
    {
        message.host_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getHost(BackendCfg$BackendMatchRule$HTTP message)
    {
        return message.host_;
    }

    static Common$StringMatchCondition _access$setPort(BackendCfg$BackendMatchRule$HTTP message, Common$StringMatchCondition value)
    {
        message.port_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getPort(BackendCfg$BackendMatchRule$HTTP message)
    {
        return message.port_;
    }

    static Common$StringMatchCondition _access$setQueryString(BackendCfg$BackendMatchRule$HTTP message, Common$StringMatchCondition value)
    {
        message.queryString_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getQueryString(BackendCfg$BackendMatchRule$HTTP message)
    {
        return message.queryString_;
    }

    static Common$StringMatchCondition _access$setUrl(BackendCfg$BackendMatchRule$HTTP message, Common$StringMatchCondition value)
    {
        message.url_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getUrl(BackendCfg$BackendMatchRule$HTTP message)
    {
        return message.url_;
    }

    /**
     * Replaces the whole mask rather than OR-ing in bits, so the caller passes the final
     * combination, e.g. 1 | 8 = 9 for host and url present.
     */
    static int _access$setBitField0(BackendCfg$BackendMatchRule$HTTP message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs after PARSER's initializer, because static initializers execute in textual order.
     * initFields gives the default instance non-null fields while its mask stays empty.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendMatchRule$HTTP(true);
        defaultInstance.initFields();
    }
}
