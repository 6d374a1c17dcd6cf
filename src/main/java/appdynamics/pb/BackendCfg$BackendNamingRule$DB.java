/*
 * Holds an immutable protobuf message with six optional sub-message fields (host, port, url,
 * database, vendor and version), each an Instrumentation$ExpressionNode. Input bytes enter through
 * the static parseFrom and parseDelimitedFrom methods, which delegate to PARSER. The private
 * stream constructor reads tags until the input ends and sets one presence bit in bitField0_ for
 * each field it reads. writeTo and getSerializedSize test the same bits in field-number order, so
 * only present fields are emitted. The Builder fills a message through the package-private builder
 * constructor and the static _access$ helpers, and a static block creates the shared default
 * instance.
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

public final class BackendCfg$BackendNamingRule$DB extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$DBOrBuilder
{
    /**
     * Created in the static block with every field set to the ExpressionNode default and
     * bitField0_ at 0, so every has-method on it returns false.
     */
    private static final BackendCfg$BackendNamingRule$DB defaultInstance;
    /**
     * Holds fields whose tags the parse loop does not handle; writeTo appends them after the known
     * fields so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<BackendCfg$BackendNamingRule$DB> PARSER = new BackendCfg$BackendNamingRule$DB$1();
    /**
     * Presence bits: 1 host, 2 port, 4 url, 8 database, 16 vendor, 32 version. A field whose bit
     * is clear is neither counted nor written, whatever its reference holds.
     */
    private int bitField0_;
    public static final int HOST_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode host_;
    public static final int PORT_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode port_;
    public static final int URL_FIELD_NUMBER = 3;
    private Instrumentation$ExpressionNode url_;
    public static final int DATABASE_FIELD_NUMBER = 4;
    private Instrumentation$ExpressionNode database_;
    public static final int VENDOR_FIELD_NUMBER = 5;
    private Instrumentation$ExpressionNode vendor_;
    public static final int VERSION_FIELD_NUMBER = 6;
    private Instrumentation$ExpressionNode version_;
    /**
     * -1 means not yet computed and 1 means initialized; no other value is stored by the shown
     * code.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; once set, the cached size is returned unchanged, so the fields
     * must not change after the first size call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields come from the builder here; the six field references start null and
     * bitField0_ starts at 0 until they are set through the _access$ helpers.
     */
    BackendCfg$BackendNamingRule$DB(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block; it skips initFields, which the static block calls right
     * afterwards.
     */
    private BackendCfg$BackendNamingRule$DB(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$DB getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$DB getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * initFields runs first so that fields absent from the input read as the ExpressionNode
     * default rather than null. readTag returns 0 at the end of the input, which ends the loop.
     */
    private BackendCfg$BackendNamingRule$DB(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                    // parseUnknownField stores unhandled fields in the local unknownFields builder
                    // and returns false on an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is (1<<3)|2, meaning field 1 with the length-delimited wire type. If host
                // was already read, which shows as bit 1 being set, the new occurrence is merged
                // into the earlier one instead of replacing it, following protobuf's rule for a
                // singular message field that appears twice.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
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
                // Tag 18 is (2<<3)|2, port; it follows the same merge rule with bit 2, and tags
                // 26, 34, 42 and 50 do the same for fields 3 to 6 with bits 4, 8, 16 and 32.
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
                        subBuilder = url_.toBuilder();
                    url_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(url_);
                        url_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = database_.toBuilder();
                    database_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(database_);
                        database_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = vendor_.toBuilder();
                    vendor_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(vendor_);
                        vendor_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = version_.toBuilder();
                    version_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(version_);
                        version_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly parsed message to the exception so callers can see what was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so the final unknownFields field is always
            // assigned, even when the exception carries a partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks the descriptor up in BackendCfg by index; internalGetFieldAccessorTable must use
        // the same index so that reflection matches this type.
        return BackendCfg.descriptorOf(14);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to this class and its Builder on first use, so
        // reflection-based access such as getField works.
        return BackendCfg.fieldAccessorTableOf(14).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$DB.class, BackendCfg$BackendNamingRule$DB$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$DB> getParserForType()
    {
        return PARSER;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns host_ whatever hasHost reports; a parsed message without a host field returns the
     * ExpressionNode default instance here.
     */
    public Instrumentation$ExpressionNode getHost()
    {
        return host_;
    }

    /**
     * The stored message itself serves as the OrBuilder view, because an immutable message has no
     * nested builder.
     */
    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    /**
     * The remaining has, get and OrBuilder trios follow the host pattern with bits 2, 4, 8, 16 and
     * 32.
     */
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

    public boolean hasUrl()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getUrl()
    {
        return url_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder()
    {
        return url_;
    }

    public boolean hasDatabase()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getDatabase()
    {
        return database_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getDatabaseOrBuilder()
    {
        return database_;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$ExpressionNode getVendor()
    {
        return vendor_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        return vendor_;
    }

    public boolean hasVersion()
    {
        return (bitField0_ & 32) == 32;
    }

    public Instrumentation$ExpressionNode getVersion()
    {
        return version_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getVersionOrBuilder()
    {
        return version_;
    }

    /**
     * Shared by the parse constructor and the static block; the builder constructor does not call
     * it.
     */
    private void initFields()
    {
        host_ = Instrumentation$ExpressionNode.getDefaultInstance();
        port_ = Instrumentation$ExpressionNode.getDefaultInstance();
        url_ = Instrumentation$ExpressionNode.getDefaultInstance();
        database_ = Instrumentation$ExpressionNode.getDefaultInstance();
        vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        version_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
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
     * getSerializedSize runs first so that nested sizes are memoized before writeMessage writes
     * their length prefixes. Fields go out in number order from 1 to 6, followed by the unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, host_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, port_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, url_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, database_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, vendor_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, version_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field adds computeMessageSize, which is its tag byte plus a length varint plus
     * the nested size. Example: with only host set to an empty ExpressionNode and no unknown
     * fields, size is 1 + 1 + 0 = 2.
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
            size += CodedOutputStream.computeMessageSize(3, url_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, database_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, vendor_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, version_);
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
     * Each parseFrom overload delegates to PARSER; malformed input raises
     * InvalidProtocolBufferException, and the stream forms can also raise IOException.
     */
    public static BackendCfg$BackendNamingRule$DB parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$DB parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, which allows several messages to
     * share one stream; it returns null if the stream ends before the first byte.
     */
    public static BackendCfg$BackendNamingRule$DB parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$DB parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$DB$Builder newBuilder()
    {
        return BackendCfg$BackendNamingRule$DB$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$DB$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder through mergeFrom; toBuilder uses this
     * with the current message.
     */
    public static BackendCfg$BackendNamingRule$DB$Builder newBuilder(BackendCfg$BackendNamingRule$DB prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$DB$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Gives the new builder a parent so that edits to a nested builder can notify the enclosing
     * one.
     */
    @Override
    protected BackendCfg$BackendNamingRule$DB$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new BackendCfg$BackendNamingRule$DB$Builder(parent, null);
    }

    /**
     * The unused extra parameter only gives this delegating constructor a distinct signature that
     * same-package code can call.
     */
    BackendCfg$BackendNamingRule$DB(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendNamingRule$DB(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes GeneratedMessage's alwaysUseFieldBuilders flag to classes in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * The _access$ setters store a field directly and never touch bitField0_; a field counts as
     * present only once _access$setBitField0 also sets its bit.
     */
    static Instrumentation$ExpressionNode _access$setHost(BackendCfg$BackendNamingRule$DB message, Instrumentation$ExpressionNode value)
    {
        message.host_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getHost(BackendCfg$BackendNamingRule$DB message)
    {
        return message.host_;
    }

    static Instrumentation$ExpressionNode _access$setPort(BackendCfg$BackendNamingRule$DB message, Instrumentation$ExpressionNode value)
    {
        message.port_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getPort(BackendCfg$BackendNamingRule$DB message)
    {
        return message.port_;
    }

    static Instrumentation$ExpressionNode _access$setUrl(BackendCfg$BackendNamingRule$DB message, Instrumentation$ExpressionNode value)
    {
        message.url_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getUrl(BackendCfg$BackendNamingRule$DB message)
    {
        return message.url_;
    }

    static Instrumentation$ExpressionNode _access$setDatabase(BackendCfg$BackendNamingRule$DB message, Instrumentation$ExpressionNode value)
    {
        message.database_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getDatabase(BackendCfg$BackendNamingRule$DB message)
    {
        return message.database_;
    }

    static Instrumentation$ExpressionNode _access$setVendor(BackendCfg$BackendNamingRule$DB message, Instrumentation$ExpressionNode value)
    {
        message.vendor_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getVendor(BackendCfg$BackendNamingRule$DB message)
    {
        return message.vendor_;
    }

    static Instrumentation$ExpressionNode _access$setVersion(BackendCfg$BackendNamingRule$DB message, Instrumentation$ExpressionNode value)
    {
        message.version_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getVersion(BackendCfg$BackendNamingRule$DB message)
    {
        return message.version_;
    }

    /**
     * Replaces the whole presence bitfield at once, so the caller must pass every bit it wants
     * set, not just one.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$DB message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance with the no-init constructor and then fills every field with the
     * ExpressionNode default.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendNamingRule$DB(true);
        defaultInstance.initFields();
    }
}
