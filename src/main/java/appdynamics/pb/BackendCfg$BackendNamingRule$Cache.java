/*
 * Immutable Cache message with two optional ExpressionNode fields, vendor (field 1) and serverPool
 * (field 2), plus any unknown fields read from the wire. Instances come from one of three places:
 * the shared default instance built in the static block, the builder through buildPartial and the
 * _access$ setters, or the parsing constructor used by PARSER. Presence is kept in bitField0_.
 * writeTo writes only present fields, and getSerializedSize counts only present fields and
 * memoizes its result. The static parseFrom and parseDelimitedFrom methods delegate to PARSER.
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

public final class BackendCfg$BackendNamingRule$Cache extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$CacheOrBuilder
{
    /**
     * Shared empty message. Its fields are ExpressionNode default instances and none of its
     * presence bits is set.
     */
    private static final BackendCfg$BackendNamingRule$Cache defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Parser whose parsePartialFrom calls the parsing constructor below.
     */
    public static Parser<BackendCfg$BackendNamingRule$Cache> PARSER = new BackendCfg$BackendNamingRule$Cache$1();
    /**
     * Bit 1 marks vendor as present and bit 2 marks serverPool as present.
     */
    private int bitField0_;
    public static final int VENDOR_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode vendor_;
    public static final int SERVER_POOL_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode serverPool_;
    /**
     * -1 means not yet computed. isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Caches the byte count from getSerializedSize. -1 means it has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by the builder. It takes the builder's unknown fields, and the field values and
     * presence bits are filled in afterwards by the _access$ setters.
     */
    BackendCfg$BackendNamingRule$Cache(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. The fields stay null until the static block calls
     * initFields.
     */
    private BackendCfg$BackendNamingRule$Cache(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$Cache getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$Cache getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag by tag until it reaches tag 0, which marks the end of input, or a tag for which
     * parseUnknownField returns false.
     */
    private BackendCfg$BackendNamingRule$Cache(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so fields missing from the input read as ExpressionNode default
        // instances rather than null.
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
                // Any tag not listed here is kept in unknownFields, so it survives a later write.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message. If
                // vendor already appeared, the new occurrence is merged into the earlier one
                // instead of replacing it, which is how protobuf treats repeated occurrences of a
                // message field.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1)
                        subBuilder = vendor_.toBuilder();
                    vendor_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(vendor_);
                        vendor_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). It follows the same merge rule
                // as vendor.
                case 18:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = serverPool_.toBuilder();
                    serverPool_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(serverPool_);
                        serverPool_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so that callers such as the builder's mergeFrom
            // can keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(15);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(15).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$Cache.class, BackendCfg$BackendNamingRule$Cache$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$Cache> getParserForType()
    {
        return PARSER;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getVendor()
    {
        return vendor_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        return vendor_;
    }

    public boolean hasServerPool()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getServerPool()
    {
        return serverPool_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getServerPoolOrBuilder()
    {
        return serverPool_;
    }

    private void initFields()
    {
        vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        serverPool_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * Memoized check with nothing to validate: the first call stores 1, and every call returns
     * true.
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
     * Calls getSerializedSize first so that sizes are computed and cached before writing. Fields
     * are written in field-number order, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, vendor_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, serverPool_);
        getUnknownFields().writeTo(output);
    }

    /**
     * For each present field, adds the tag, the length prefix and the body size, then adds the
     * size of the unknown fields. Example: a present vendor whose body is 5 bytes costs 1 tag byte
     * + 1 length byte + 5 = 7.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, vendor_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, serverPool_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates Java serialization to the base class's replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER for its input type and optional extension
     * registry.
     */
    public static BackendCfg$BackendNamingRule$Cache parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$Cache parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static BackendCfg$BackendNamingRule$Cache parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$Cache parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$Cache$Builder newBuilder()
    {
        return BackendCfg$BackendNamingRule$Cache$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$Cache$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies prototype into a fresh builder by merging, so only its present fields carry over.
     */
    public static BackendCfg$BackendNamingRule$Cache$Builder newBuilder(BackendCfg$BackendNamingRule$Cache prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$Cache$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to parent, so that edits to the nested builder notify the enclosing
     * builder.
     */
    @Override
    protected BackendCfg$BackendNamingRule$Cache$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new BackendCfg$BackendNamingRule$Cache$Builder(parent, null);
    }

    /**
     * Overload reached from PARSER. The extra argument only selects this constructor.
     */
    BackendCfg$BackendNamingRule$Cache(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendNamingRule$Cache(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Package-level accessors used by the builder: _access$alwaysUseFieldBuilders exposes the
     * base-class flag, and the setters let buildPartial fill the private fields of a newly built
     * message.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static Instrumentation$ExpressionNode _access$setVendor(BackendCfg$BackendNamingRule$Cache message, Instrumentation$ExpressionNode value)
    {
        message.vendor_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getVendor(BackendCfg$BackendNamingRule$Cache message)
    {
        return message.vendor_;
    }

    static Instrumentation$ExpressionNode _access$setServerPool(BackendCfg$BackendNamingRule$Cache message, Instrumentation$ExpressionNode value)
    {
        message.serverPool_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getServerPool(BackendCfg$BackendNamingRule$Cache message)
    {
        return message.serverPool_;
    }

    /**
     * Overwrites the presence bits all at once, so callers pass the complete mask.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$Cache message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the shared default instance with the no-init constructor, then initFields gives both
     * fields default ExpressionNode values. Static initializers run in textual order, so this
     * block runs after PARSER's initializer.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendNamingRule$Cache(true);
        defaultInstance.initFields();
    }
}
