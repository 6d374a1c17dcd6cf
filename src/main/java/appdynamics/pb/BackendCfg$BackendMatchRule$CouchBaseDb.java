/*
 * Holds an immutable protobuf message with three optional Common$StringMatchCondition fields,
 * vendor, serverPool and bucket, whose presence is tracked by bits 1, 2 and 4 of bitField0_.
 * Instances come from three places: the stream constructor, reached through PARSER and the static
 * parse helpers; a builder that passes itself to the builder constructor and then fills fields
 * through the _access$ setters; or the shared defaultInstance made in the static block. Reads go
 * through has/get pairs, and writeTo and getSerializedSize emit only fields whose bit is set,
 * followed by any unknown fields kept from parsing.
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

public final class BackendCfg$BackendMatchRule$CouchBaseDb extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder
{
    /**
     * Shared empty message returned by both getDefaultInstance methods; the static block gives it
     * all bits clear and every field set to a StringMatchCondition default instance.
     */
    private static final BackendCfg$BackendMatchRule$CouchBaseDb defaultInstance;
    /**
     * Fields read with tags this class does not handle are kept here so that writeTo can write
     * them out again.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<BackendCfg$BackendMatchRule$CouchBaseDb> PARSER = new BackendCfg$BackendMatchRule$CouchBaseDb$1();
    /**
     * Presence bits: 1 vendor, 2 serverPool, 4 bucket. For example, a value of 5 means vendor and
     * bucket were set and serverPool was not.
     */
    private int bitField0_;
    public static final int VENDOR_FIELD_NUMBER = 1;
    private Common$StringMatchCondition vendor_;
    public static final int SERVER_POOL_FIELD_NUMBER = 2;
    private Common$StringMatchCondition serverPool_;
    public static final int BUCKET_FIELD_NUMBER = 3;
    private Common$StringMatchCondition bucket_;
    /**
     * Cache for isInitialized: -1 means not yet computed, and after the first call it holds 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not computed. It is never reset, so it is only correct
     * because fields are fixed before the first size request.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder; the field values and bitField0_ are written
     * afterwards by the builder through the _access$ setters.
     */
    BackendCfg$BackendMatchRule$CouchBaseDb(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block, which then runs initFields so the default instance has no
     * null fields.
     */
    private BackendCfg$BackendMatchRule$CouchBaseDb(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * initFields runs first so that fields absent from the input read back as default instances
     * rather than null.
     */
    private BackendCfg$BackendMatchRule$CouchBaseDb(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                    done = true;
                    break;
                default:
                    // Other tags are stored in unknownFields; parseUnknownField returns false on
                    // an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                // Likewise 18 = (2 << 3) | 2 for serverPool and 26 = (3 << 3) | 2 for bucket.
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // If vendor already appeared earlier in the same input, the new copy is merged
                    // into the old one instead of replacing it, so repeated occurrences combine
                    // field by field.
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
                case 26:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = bucket_.toBuilder();
                    bucket_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(bucket_);
                        bucket_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this half-read message to the exception so a caller can still recover the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so the unknown fields collected so far are kept even
            // in a partial message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The index 11 must match the one passed to fieldAccessorTableOf below, or reflection
        // would pair this class with the wrong fields.
        return BackendCfg.descriptorOf(11);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(11).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$CouchBaseDb.class, BackendCfg$BackendMatchRule$CouchBaseDb$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$CouchBaseDb> getParserForType()
    {
        return PARSER;
    }

    public boolean hasVendor()
    {
        // Presence depends only on the bit. On parsed and default instances, getVendor still
        // returns a non-null default instance when this is false.
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getVendor()
    {
        return vendor_;
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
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

    public boolean hasBucket()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getBucket()
    {
        return bucket_;
    }

    public Common$StringMatchConditionOrBuilder getBucketOrBuilder()
    {
        return bucket_;
    }

    /**
     * Sets every field to the StringMatchCondition default instance without touching bitField0_,
     * so all three has methods stay false.
     */
    private void initFields()
    {
        vendor_ = Common$StringMatchCondition.getDefaultInstance();
        serverPool_ = Common$StringMatchCondition.getDefaultInstance();
        bucket_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * There is nothing to verify, so the method records 1 and returns true, and later calls return
     * the cached answer.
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
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, vendor_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, serverPool_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, bucket_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Each present field adds its tag, a length varint and the nested bytes. For example, a
        // vendor that encodes to 5 bytes adds 1 + 1 + 5 = 7.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, vendor_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, serverPool_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, bucket_);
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

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$CouchBaseDb$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendMatchRule$CouchBaseDb$Builder newBuilder(BackendCfg$BackendMatchRule$CouchBaseDb prototype)
    {
        // Copies the prototype by merging it into an empty builder, so only its set fields and
        // unknown fields carry over.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$CouchBaseDb$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$CouchBaseDb$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Used when this message is edited inside an enclosing builder; the null only fills the
        // marker parameter.
        return new BackendCfg$BackendMatchRule$CouchBaseDb$Builder(parent, null);
    }

    /**
     * The last argument is ignored. These overloads let other classes in the package reach the
     * private constructors; DB's parser, for example, passes null.
     */
    BackendCfg$BackendMatchRule$CouchBaseDb(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendMatchRule$CouchBaseDb(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base-class alwaysUseFieldBuilders flag to the package, so a builder can decide
     * whether to create field builders up front.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These accessors let a builder read and write the private fields of a message it is building,
     * and each setter returns the value it stored. They do not touch presence, so the builder must
     * set bitField0_ itself through _access$setBitField0.
     */
    static Common$StringMatchCondition _access$setVendor(BackendCfg$BackendMatchRule$CouchBaseDb message, Common$StringMatchCondition value)
    {
        message.vendor_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getVendor(BackendCfg$BackendMatchRule$CouchBaseDb message)
    {
        return message.vendor_;
    }

    static Common$StringMatchCondition _access$setServerPool(BackendCfg$BackendMatchRule$CouchBaseDb message, Common$StringMatchCondition value)
    {
        message.serverPool_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getServerPool(BackendCfg$BackendMatchRule$CouchBaseDb message)
    {
        return message.serverPool_;
    }

    static Common$StringMatchCondition _access$setBucket(BackendCfg$BackendMatchRule$CouchBaseDb message, Common$StringMatchCondition value)
    {
        message.bucket_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getBucket(BackendCfg$BackendMatchRule$CouchBaseDb message)
    {
        return message.bucket_;
    }

    static int _access$setBitField0(BackendCfg$BackendMatchRule$CouchBaseDb message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The noInit constructor leaves fields unset, so initFields must follow before
        // getDefaultInstance hands the instance out.
        defaultInstance = new BackendCfg$BackendMatchRule$CouchBaseDb(true);
        defaultInstance.initFields();
    }
}
