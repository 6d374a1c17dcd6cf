/*
 * Holds the vendor, service and endpoint settings, each an Instrumentation$ExpressionNode, as an
 * immutable protobuf message that can be read from and written to the wire format. A message comes
 * into being in one of three ways: parsed through the private stream constructor, built through a
 * builder via the builder constructor plus the _access$ setters, or taken as the shared default
 * instance. bitField0_ records which of the three fields were actually present, and it drives
 * has*(), writeTo() and getSerializedSize() alike. The serialized size and the initialization flag
 * are cached on first use, so the fields must not change once a message has been handed out.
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

public final class BackendCfg$BackendNamingRule$AmazonWebService extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder
{
    /**
     * Shared empty message, set up in the static block. Its bitField0_ is 0, so every has*() on it
     * returns false, while its getters return ExpressionNode defaults rather than null.
     */
    private static final BackendCfg$BackendNamingRule$AmazonWebService defaultInstance;
    /**
     * Fields read off the wire whose tags this message does not recognise; writeTo() emits them
     * again so that they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<BackendCfg$BackendNamingRule$AmazonWebService> PARSER = new BackendCfg$BackendNamingRule$AmazonWebService$1();
    /**
     * Presence bits: 1 for vendor, 2 for service, 4 for endpoint. A field is written, sized and
     * reported by has*() only when its bit is set; the value held in the field alone does not
     * decide this.
     */
    private int bitField0_;
    public static final int VENDOR_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode vendor_;
    public static final int SERVICE_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode service_;
    public static final int ENDPOINT_FIELD_NUMBER = 3;
    private Instrumentation$ExpressionNode endpoint_;
    /**
     * -1 means not yet computed, 1 means initialized; the value is filled in lazily by
     * isInitialized().
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size is not yet cached. Any other value is returned as is, so it goes stale if
     * a field changes after the first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by builders. Only the unknown fields are taken here; the field values and bitField0_
     * are filled in afterwards through the _access$ setters.
     */
    BackendCfg$BackendNamingRule$AmazonWebService(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only used to create defaultInstance. The fields stay null here until the static block calls
     * initFields().
     */
    private BackendCfg$BackendNamingRule$AmazonWebService(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads fields until end of input or an end-group tag. Whatever was read is kept on this
     * instance even when the read fails, and it is attached to the exception as the unfinished
     * message.
     */
    private BackendCfg$BackendNamingRule$AmazonWebService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets all three fields to ExpressionNode defaults first, so that any field absent from
        // the input reads as a default rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag is (field number << 3) | wire type; readTag() returns 0 at the end of the
                // input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // parseUnknownField stores the tag in unknownFields and returns false on an
                    // end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2. Tag 18 is
                // field 2 and tag 26 is field 3 in the same way.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // If vendor already appeared earlier in the stream, the new occurrence is
                    // merged into the old value instead of replacing it, as the protobuf rules for
                    // repeated singular message fields require.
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
                case 18:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = service_.toBuilder();
                    service_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(service_);
                        service_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = endpoint_.toBuilder();
                    endpoint_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(endpoint_);
                        endpoint_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partially filled message so that callers such as a builder's mergeFrom
            // can still keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rewrapped so that callers see a single exception type,
            // together with the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so the unknown fields gathered so far are
            // always frozen into this message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(20);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(20).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$AmazonWebService.class, BackendCfg$BackendNamingRule$AmazonWebService$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$AmazonWebService> getParserForType()
    {
        return PARSER;
    }

    /**
     * Tests presence bit 1. A parsed message without a vendor field returns false here even though
     * getVendor() returns a non-null default.
     */
    public boolean hasVendor()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getVendor()
    {
        return vendor_;
    }

    /**
     * The stored message serves as its own read-only view, because messages implement the
     * OrBuilder interface.
     */
    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        return vendor_;
    }

    public boolean hasService()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getService()
    {
        return service_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getServiceOrBuilder()
    {
        return service_;
    }

    public boolean hasEndpoint()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getEndpoint()
    {
        return endpoint_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getEndpointOrBuilder()
    {
        return endpoint_;
    }

    private void initFields()
    {
        vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        service_ = Instrumentation$ExpressionNode.getDefaultInstance();
        endpoint_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * No field of this message is checked, so the first call stores 1 and every call returns true.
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
        // Fills the size cache before writing; writeMessage needs each nested message's length for
        // its prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, vendor_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, service_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, endpoint_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each present field costs its tag, a varint length and the nested bytes; for example, a
        // 5-byte vendor adds 1 + 1 + 5 = 7.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, vendor_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, service_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, endpoint_);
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

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService$Builder newBuilder()
    {
        return BackendCfg$BackendNamingRule$AmazonWebService$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendNamingRule$AmazonWebService$Builder newBuilder(BackendCfg$BackendNamingRule$AmazonWebService prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$AmazonWebService$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendNamingRule$AmazonWebService$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new BackendCfg$BackendNamingRule$AmazonWebService$Builder(parent, null);
    }

    /**
     * Package-level entry to the private parsing constructor; the extra argument is ignored.
     */
    BackendCfg$BackendNamingRule$AmazonWebService(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendNamingRule$AmazonWebService(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the superclass flag alwaysUseFieldBuilders to code in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly without touching bitField0_. The caller must also call
     * _access$setBitField0 for has*() and writeTo() to see the field.
     */
    static Instrumentation$ExpressionNode _access$setVendor(BackendCfg$BackendNamingRule$AmazonWebService message, Instrumentation$ExpressionNode value)
    {
        message.vendor_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getVendor(BackendCfg$BackendNamingRule$AmazonWebService message)
    {
        return message.vendor_;
    }

    static Instrumentation$ExpressionNode _access$setService(BackendCfg$BackendNamingRule$AmazonWebService message, Instrumentation$ExpressionNode value)
    {
        message.service_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getService(BackendCfg$BackendNamingRule$AmazonWebService message)
    {
        return message.service_;
    }

    static Instrumentation$ExpressionNode _access$setEndpoint(BackendCfg$BackendNamingRule$AmazonWebService message, Instrumentation$ExpressionNode value)
    {
        message.endpoint_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getEndpoint(BackendCfg$BackendNamingRule$AmazonWebService message)
    {
        return message.endpoint_;
    }

    /**
     * Replaces all presence bits at once, for example 5 marks vendor and endpoint as present and
     * service as absent.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$AmazonWebService message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance once, when the class loads, and fills its fields with
     * ExpressionNode defaults.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendNamingRule$AmazonWebService(true);
        defaultInstance.initFields();
    }
}
