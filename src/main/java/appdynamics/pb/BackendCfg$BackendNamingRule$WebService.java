/*
 * Holds an immutable protocol buffer message with five optional sub-message fields, each an
 * Instrumentation$ExpressionNode: service name, URL, operation, SOAP action and vendor. Instances
 * come from three places: the wire, through the private stream constructor that PARSER and the
 * parseFrom family reach; a builder; or the shared default instance built in the static block.
 * Each field's presence is tracked by one bit in bitField0_. The has* methods, writeTo and
 * getSerializedSize all read that bit, so a field value and its bit must always change together.
 * The static _access$ hooks let package code write the fields and the bit mask directly.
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

public final class BackendCfg$BackendNamingRule$WebService extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$WebServiceOrBuilder
{
    private static final BackendCfg$BackendNamingRule$WebService defaultInstance;
    /**
     * Keeps every field whose tag this class does not recognise, so writeTo and getSerializedSize
     * carry such data through a parse-and-write round trip unchanged.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<BackendCfg$BackendNamingRule$WebService> PARSER = new BackendCfg$BackendNamingRule$WebService$1();
    /**
     * Presence mask: bit 1 is serviceName_, 2 is url_, 4 is operation_, 8 is soapAction_ and 16 is
     * vendor_. A field whose bit is clear is neither written nor counted in the size.
     */
    private int bitField0_;
    /**
     * Field numbers are tied to the parser's tags: tag = number * 8 + 2 (wire type 2,
     * length-delimited). For example, field 1 gives tag 10 and field 5 gives tag 42.
     */
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode serviceName_;
    public static final int URL_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode url_;
    public static final int OPERATION_FIELD_NUMBER = 3;
    private Instrumentation$ExpressionNode operation_;
    public static final int SOAP_ACTION_FIELD_NUMBER = 4;
    private Instrumentation$ExpressionNode soapAction_;
    public static final int VENDOR_FIELD_NUMBER = 5;
    private Instrumentation$ExpressionNode vendor_;
    /**
     * Tri-state cache for isInitialized: -1 means not computed yet, 1 means true and 0 means
     * false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until the first size computation, and is never reset afterwards. Fields must
     * therefore not be changed through the _access$ hooks once the size has been computed, or
     * writeTo would use a stale length.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    BackendCfg$BackendNamingRule$WebService(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Only the unknown fields are taken from the builder here. The five field values and
        // bitField0_ keep their Java defaults unless set separately.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves the five fields null and the unknown fields empty; the static block calls initFields
     * afterwards to fill them.
     */
    private BackendCfg$BackendNamingRule$WebService(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$WebService getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private BackendCfg$BackendNamingRule$WebService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Runs before any tag is read, so a field that is absent from the input reads as the
        // default ExpressionNode rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // parseUnknownField stores the field in unknownFields and returns true. It
                    // returns false on an end-group tag, which also ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 = (1 << 3) | 2, field 1 as a length-delimited message.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // If serviceName already arrived earlier in the same input, the new value is
                    // merged into the old one rather than replacing it. With two occurrences, the
                    // message fields from both are combined, and later values win where they
                    // overlap.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = serviceName_.toBuilder();
                    serviceName_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(serviceName_);
                        serviceName_ = subBuilder.buildPartial();
                    }
                    // The bit is set only after the value is stored, so hasServiceName stays false
                    // if readMessage throws.
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 = (2 << 3) | 2, field 2, using the same merge-on-repeat handling as field
                // 1.
                case 18:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = url_.toBuilder();
                    url_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(url_);
                        url_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                // Tag 26 = (3 << 3) | 2, field 3.
                case 26:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = operation_.toBuilder();
                    operation_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(operation_);
                        operation_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                // Tag 34 = (4 << 3) | 2, field 4.
                case 34:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = soapAction_.toBuilder();
                    soapAction_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(soapAction_);
                        soapAction_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                // Tag 42 = (5 << 3) | 2, field 5.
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
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message, so a caller catching the exception can see which
            // fields were read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rethrown as InvalidProtocolBufferException, so callers handle
            // a single exception type from parsing.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so the unknown fields gathered so far are frozen
            // into the message even when it is handed out unfinished.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The same index is passed to fieldAccessorTableOf below; the two must stay in step or
        // reflection would use another message's layout.
        return BackendCfg.descriptorOf(16);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // builder class on first use.
        return BackendCfg.fieldAccessorTableOf(16).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$WebService.class, BackendCfg$BackendNamingRule$WebService$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$WebService> getParserForType()
    {
        return PARSER;
    }

    public boolean hasServiceName()
    {
        // True only if field 1 was read or set; getServiceName returns a default node either way.
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getServiceName()
    {
        return serviceName_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getServiceNameOrBuilder()
    {
        // Returns the stored message itself, because a built message holds no nested builders.
        return serviceName_;
    }

    public boolean hasUrl()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getUrl()
    {
        return url_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder()
    {
        return url_;
    }

    public boolean hasOperation()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getOperation()
    {
        return operation_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getOperationOrBuilder()
    {
        return operation_;
    }

    public boolean hasSoapAction()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getSoapAction()
    {
        return soapAction_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getSoapActionOrBuilder()
    {
        return soapAction_;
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

    /**
     * After this runs, the getters return the default ExpressionNode instead of null. has* is then
     * the only way to tell an unset field from one set to the default value.
     */
    private void initFields()
    {
        serviceName_ = Instrumentation$ExpressionNode.getDefaultInstance();
        url_ = Instrumentation$ExpressionNode.getDefaultInstance();
        operation_ = Instrumentation$ExpressionNode.getDefaultInstance();
        soapAction_ = Instrumentation$ExpressionNode.getDefaultInstance();
        vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // No field is required and nothing nested is checked, so the answer is always true; it is
        // cached anyway.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before writing. Nested messages memoize their own sizes
        // during this pass, and writeMessage needs those sizes for each length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, serviceName_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, url_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, operation_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, soapAction_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, vendor_);
        // Unknown fields are written last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Example: with only url set and a nested size of 5 bytes, computeMessageSize gives 1 tag
        // byte + 1 length byte + 5 = 7, plus the unknown fields.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, serviceName_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, url_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, operation_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, soapAction_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, vendor_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage, which substitutes a serialized-bytes form for Java
        // serialization.
        return super.writeReplace();
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Each parseFrom variant delegates to PARSER and throws InvalidProtocolBufferException on
        // malformed input. The registry variants allow extensions to be recognised.
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$WebService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$WebService parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream. It returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$WebService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$WebService$Builder newBuilder()
    {
        // Starts from an empty builder in which every field is unset.
        return BackendCfg$BackendNamingRule$WebService$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendNamingRule$WebService$Builder newBuilder(BackendCfg$BackendNamingRule$WebService prototype)
    {
        // Copies the prototype's set fields into a fresh builder, so later builder changes leave
        // the prototype untouched.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$WebService$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendNamingRule$WebService$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The parent is passed so that a builder nested inside another builder can notify that
        // parent when it changes.
        return new BackendCfg$BackendNamingRule$WebService$Builder(parent, null);
    }

    BackendCfg$BackendNamingRule$WebService(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // The extra argument is ignored; it only gives package code a distinct constructor
        // signature.
        this(input, extensionRegistry);
    }

    BackendCfg$BackendNamingRule$WebService(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes GeneratedMessage's static flag to package code.
        return alwaysUseFieldBuilders;
    }

    static Instrumentation$ExpressionNode _access$setServiceName(BackendCfg$BackendNamingRule$WebService message, Instrumentation$ExpressionNode value)
    {
        // Writes only the field. The matching bit in bitField0_ is not touched, so it must be set
        // separately through _access$setBitField0.
        message.serviceName_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getServiceName(BackendCfg$BackendNamingRule$WebService message)
    {
        return message.serviceName_;
    }

    static Instrumentation$ExpressionNode _access$setUrl(BackendCfg$BackendNamingRule$WebService message, Instrumentation$ExpressionNode value)
    {
        message.url_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getUrl(BackendCfg$BackendNamingRule$WebService message)
    {
        return message.url_;
    }

    static Instrumentation$ExpressionNode _access$setOperation(BackendCfg$BackendNamingRule$WebService message, Instrumentation$ExpressionNode value)
    {
        message.operation_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getOperation(BackendCfg$BackendNamingRule$WebService message)
    {
        return message.operation_;
    }

    static Instrumentation$ExpressionNode _access$setSoapAction(BackendCfg$BackendNamingRule$WebService message, Instrumentation$ExpressionNode value)
    {
        message.soapAction_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getSoapAction(BackendCfg$BackendNamingRule$WebService message)
    {
        return message.soapAction_;
    }

    static Instrumentation$ExpressionNode _access$setVendor(BackendCfg$BackendNamingRule$WebService message, Instrumentation$ExpressionNode value)
    {
        message.vendor_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getVendor(BackendCfg$BackendNamingRule$WebService message)
    {
        return message.vendor_;
    }

    /**
     * Replaces the whole mask rather than OR-ing into it, so the caller must pass every presence
     * bit it wants kept.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$WebService message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance has bitField0_ 0, so every has* returns false, and after initFields
        // every getter returns a default node.
        defaultInstance = new BackendCfg$BackendNamingRule$WebService(true);
        defaultInstance.initFields();
    }
}
