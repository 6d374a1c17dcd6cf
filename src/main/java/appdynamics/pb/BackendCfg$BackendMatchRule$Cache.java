/*
 * Immutable message holding two optional StringMatchCondition fields, vendor (field 1) and
 * serverPool (field 2), whose presence is kept in bits 1 and 2 of bitField0_. Values come either
 * from a builder, which fills the fields after construction through the static _access$ setters,
 * or from the parsing constructor behind PARSER, which reads tagged fields from a CodedInputStream
 * until end of input. Serialization writes only the present fields plus any unknown fields kept
 * from parsing. The computed size and the initialization result are cached in memo fields that
 * start at -1. A single default instance, built in the static block, stands for the empty message.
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

public final class BackendCfg$BackendMatchRule$Cache extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$CacheOrBuilder
{
    /**
     * The shared empty message; builders compare against it by identity.
     */
    private static final BackendCfg$BackendMatchRule$Cache defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * The parser that every static parseFrom and parseDelimitedFrom overload delegates to.
     */
    public static Parser<BackendCfg$BackendMatchRule$Cache> PARSER = new BackendCfg$BackendMatchRule$Cache$1();
    private int bitField0_;
    public static final int VENDOR_FIELD_NUMBER = 1;
    private Common$StringMatchCondition vendor_;
    public static final int SERVER_POOL_FIELD_NUMBER = 2;
    private Common$StringMatchCondition serverPool_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the total on its first call and never
     * recomputes it.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: the fields are left unset here, and buildPartial fills them through the
     * _access$ setters right after this returns.
     */
    BackendCfg$BackendMatchRule$Cache(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block; it skips initFields, so that block must call initFields
     * before the instance is used.
     */
    private BackendCfg$BackendMatchRule$Cache(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$Cache getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private BackendCfg$BackendMatchRule$Cache(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Starts from the default instances, so a field missing from the input reads as the
        // default rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag is the field number shifted left by 3, OR-ed with the wire type. So 10 is
                // field 1 and 18 is field 2, both length-delimited (wire type 2), and 0 means end
                // of input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFields; a false return, which happens
                    // for an end-group tag, also ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // A repeated occurrence of field 1 is merged into the earlier value rather
                    // than replacing it, following the protobuf rule for embedded messages; field
                    // 2 is handled the same way below.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = vendor_.toBuilder();
                    vendor_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(vendor_);
                        vendor_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = serverPool_.toBuilder();
                    serverPool_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
            // Attaches this partly built message so callers such as Builder.mergeFrom can keep
            // whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O errors are rewrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so an unfinished message attached to an
            // exception also carries the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(5);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(5).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Cache.class, BackendCfg$BackendMatchRule$Cache$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$Cache> getParserForType()
    {
        return PARSER;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getVendor()
    {
        // An unset field reads as the default instance, so use hasVendor, not this value, to tell
        // unset from set-to-default.
        return vendor_;
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        // The message itself serves as the OrBuilder view, so this returns the same object as
        // getVendor.
        return vendor_;
    }

    public boolean hasServerPool()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getServerPool()
    {
        return serverPool_;
    }

    public Common$StringMatchConditionOrBuilder getServerPoolOrBuilder()
    {
        return serverPool_;
    }

    private void initFields()
    {
        vendor_ = Common$StringMatchCondition.getDefaultInstance();
        serverPool_ = Common$StringMatchCondition.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // The result is always true; the memo only saves repeating the check.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called first so that the size caches are filled before writing; writeMessage uses each
        // nested message's size for its length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, vendor_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, serverPool_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Each present field costs a tag, a length prefix and its body. For example, a vendor
        // whose own size is 5 adds 1 + 1 + 5 = 7 bytes, and with serverPool unset and no unknown
        // fields the total is 7.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, vendor_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, serverPool_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization is handed to the superclass's replacement object instead of writing
        // this class's fields directly.
        return super.writeReplace();
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Cache parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can share one stream.
     */
    public static BackendCfg$BackendMatchRule$Cache parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Cache parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Cache$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$Cache$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies only the fields that are present on prototype into a fresh builder.
     */
    public static BackendCfg$BackendMatchRule$Cache$Builder newBuilder(BackendCfg$BackendMatchRule$Cache prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$Cache$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$Cache$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Returns a builder tied to a parent builder, used when this message is edited as a nested
        // field.
        return new BackendCfg$BackendMatchRule$Cache$Builder(parent, null);
    }

    /**
     * Package-level entry point used by PARSER; the third argument is never read.
     */
    BackendCfg$BackendMatchRule$Cache(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendMatchRule$Cache(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the superclass's alwaysUseFieldBuilders flag to the builder, which uses it to create
     * its field builders eagerly.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level writers that let the builder fill fields after constructing the message; each
     * returns the value it stored.
     */
    static Common$StringMatchCondition _access$setVendor(BackendCfg$BackendMatchRule$Cache message, Common$StringMatchCondition value)
    {
        message.vendor_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getVendor(BackendCfg$BackendMatchRule$Cache message)
    {
        return message.vendor_;
    }

    static Common$StringMatchCondition _access$setServerPool(BackendCfg$BackendMatchRule$Cache message, Common$StringMatchCondition value)
    {
        message.serverPool_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getServerPool(BackendCfg$BackendMatchRule$Cache message)
    {
        return message.serverPool_;
    }

    static int _access$setBitField0(BackendCfg$BackendMatchRule$Cache message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Construction comes first and initFields second, because the noInit constructor leaves
        // both fields null until this second step.
        defaultInstance = new BackendCfg$BackendMatchRule$Cache(true);
        defaultInstance.initFields();
    }
}
