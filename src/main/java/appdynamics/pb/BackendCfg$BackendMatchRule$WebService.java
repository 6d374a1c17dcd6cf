/*
 * Immutable protobuf message holding up to five optional StringMatchCondition sub-messages
 * (service name, URL, operation, SOAP action, vendor), each with one presence bit in bitField0_. A
 * message is built either from a builder through the builder constructor, or from a stream by the
 * private parsing constructor, which records presence bits and keeps unrecognized fields. The
 * static parse methods all delegate to PARSER. Fields that were never read or set hold the default
 * StringMatchCondition rather than null, so the has methods, not the getters, tell whether a field
 * is present. writeTo and getSerializedSize handle only the fields whose bits are set, then any
 * kept unknown fields, and the size is cached once computed.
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

public final class BackendCfg$BackendMatchRule$WebService extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$WebServiceOrBuilder
{
    /**
     * Shared empty message returned by both default-instance getters; it is built in the static
     * block at the end with every presence bit clear.
     */
    private static final BackendCfg$BackendMatchRule$WebService defaultInstance;
    /**
     * Fields read from the wire that this message does not define; writeTo re-emits them and
     * getSerializedSize counts them, so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser behind every static parseFrom and parseDelimitedFrom overload and behind
     * getParserForType.
     */
    public static Parser<BackendCfg$BackendMatchRule$WebService> PARSER = new BackendCfg$BackendMatchRule$WebService$1();
    /**
     * Presence bits: 1 serviceName, 2 url, 4 operation, 8 soapAction, 16 vendor; for example, a
     * message with only url and vendor holds 2 | 16 = 18.
     */
    private int bitField0_;
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private Common$StringMatchCondition serviceName_;
    public static final int URL_FIELD_NUMBER = 2;
    private Common$StringMatchCondition url_;
    public static final int OPERATION_FIELD_NUMBER = 3;
    private Common$StringMatchCondition operation_;
    public static final int SOAP_ACTION_FIELD_NUMBER = 4;
    private Common$StringMatchCondition soapAction_;
    public static final int VENDOR_FIELD_NUMBER = 5;
    private Common$StringMatchCondition vendor_;
    /**
     * -1 means not yet computed and 1 means true; isInitialized fills it on first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores its result here and returns it on later
     * calls.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder here; field values and presence bits are
     * not copied by this constructor.
     */
    BackendCfg$BackendMatchRule$WebService(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static initializer; fields stay null until initFields runs there.
     */
    private BackendCfg$BackendMatchRule$WebService(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$WebService getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input or an end-group tag, filling fields and presence bits;
     * initFields runs first so fields absent from the input still hold defaults.
     */
    private BackendCfg$BackendMatchRule$WebService(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // readTag returns 0 at end of input, which the case 0 branch turns into loop exit.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are stored in the unknown-field builder; a false return
                    // signals an end-group tag and ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // A tag is (field number << 3) | 2 for length-delimited data, so 10 = (1 << 3) | 2
                // is serviceName, 18 is url, 26 operation, 34 soapAction and 42 vendor.
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // When the field already appeared, the new occurrence is merged into the
                    // earlier value, as protobuf requires for repeated embedded messages; one
                    // occurrence setting one subfield and a later one setting another yields both.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = serviceName_.toBuilder();
                    serviceName_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(serviceName_);
                        // buildPartial skips the initialization check, so a merged sub-message
                        // lacking required fields does not abort the parse.
                        serviceName_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = url_.toBuilder();
                    url_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(url_);
                        url_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = operation_.toBuilder();
                    operation_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(operation_);
                        operation_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = soapAction_.toBuilder();
                    soapAction_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(soapAction_);
                        soapAction_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = vendor_.toBuilder();
                    vendor_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
            // The partly parsed message is attached to the exception so callers can inspect what
            // was read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as a protobuf parse error carrying the same partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so the unfinished message attached to an exception
            // also has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Descriptor comes from BackendCfg at index 6, the same index
        // internalGetFieldAccessorTable uses; the two must stay in step.
        return BackendCfg.descriptorOf(6);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Reflection table mapping descriptor fields to this class and its Builder; it is
        // initialized on first use.
        return BackendCfg.fieldAccessorTableOf(6).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$WebService.class, BackendCfg$BackendMatchRule$WebService$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$WebService> getParserForType()
    {
        return PARSER;
    }

    public boolean hasServiceName()
    {
        // True only when a serviceName occurrence was parsed or its bit was set through
        // _access$setBitField0.
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the default StringMatchCondition when the field is absent; check hasServiceName to
     * tell absent from empty.
     */
    public Common$StringMatchCondition getServiceName()
    {
        return serviceName_;
    }

    /**
     * Returns the same object as getServiceName, since a built message also serves as its own
     * read-only view.
     */
    public Common$StringMatchConditionOrBuilder getServiceNameOrBuilder()
    {
        return serviceName_;
    }

    public boolean hasUrl()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getUrl()
    {
        return url_;
    }

    public Common$StringMatchConditionOrBuilder getUrlOrBuilder()
    {
        return url_;
    }

    public boolean hasOperation()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getOperation()
    {
        return operation_;
    }

    public Common$StringMatchConditionOrBuilder getOperationOrBuilder()
    {
        return operation_;
    }

    public boolean hasSoapAction()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getSoapAction()
    {
        return soapAction_;
    }

    public Common$StringMatchConditionOrBuilder getSoapActionOrBuilder()
    {
        return soapAction_;
    }

    public boolean hasVendor()
    {
        return (bitField0_ & 16) == 16;
    }

    public Common$StringMatchCondition getVendor()
    {
        return vendor_;
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        return vendor_;
    }

    /**
     * Gives every field the default StringMatchCondition so getters have a value before any
     * parsing or building.
     */
    private void initFields()
    {
        serviceName_ = Common$StringMatchCondition.getDefaultInstance();
        url_ = Common$StringMatchCondition.getDefaultInstance();
        operation_ = Common$StringMatchCondition.getDefaultInstance();
        soapAction_ = Common$StringMatchCondition.getDefaultInstance();
        vendor_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * No field is checked, so the answer is always true; the result is still cached in
     * memoizedIsInitialized.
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
        // Computing the size first caches it before any bytes are written.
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
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field costs its tag byte, a length varint and the nested bytes; a url whose
     * body is 3 bytes adds 1 + 1 + 3 = 5.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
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
        // Unknown fields kept from parsing count toward the size because writeTo writes them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the replacement object made by the superclass, not
        // through this object's fields.
        return super.writeReplace();
    }

    /**
     * Parse methods differ only in input source and optional extension registry; all go through
     * PARSER.
     */
    public static BackendCfg$BackendMatchRule$WebService parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$WebService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited forms read a varint length first, so several messages can be read one after
     * another from one stream.
     */
    public static BackendCfg$BackendMatchRule$WebService parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$WebService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder; build it to get a new message.
     */
    public static BackendCfg$BackendMatchRule$WebService$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$WebService$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Builder pre-filled by merging in the prototype's fields.
     */
    public static BackendCfg$BackendMatchRule$WebService$Builder newBuilder(BackendCfg$BackendMatchRule$WebService prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$WebService$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$WebService$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder created under a parent builder, for use when this message is edited as a nested
        // field of another builder.
        return new BackendCfg$BackendMatchRule$WebService$Builder(parent, null);
    }

    /**
     * Extra argument is ignored; the call forwards to the private parsing constructor.
     */
    BackendCfg$BackendMatchRule$WebService(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendMatchRule$WebService(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the superclass alwaysUseFieldBuilders flag to other classes in the package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field alone without touching bitField0_; presence must be set separately through
     * _access$setBitField0.
     */
    static Common$StringMatchCondition _access$setServiceName(BackendCfg$BackendMatchRule$WebService message, Common$StringMatchCondition value)
    {
        message.serviceName_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getServiceName(BackendCfg$BackendMatchRule$WebService message)
    {
        return message.serviceName_;
    }

    static Common$StringMatchCondition _access$setUrl(BackendCfg$BackendMatchRule$WebService message, Common$StringMatchCondition value)
    {
        message.url_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getUrl(BackendCfg$BackendMatchRule$WebService message)
    {
        return message.url_;
    }

    static Common$StringMatchCondition _access$setOperation(BackendCfg$BackendMatchRule$WebService message, Common$StringMatchCondition value)
    {
        message.operation_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getOperation(BackendCfg$BackendMatchRule$WebService message)
    {
        return message.operation_;
    }

    static Common$StringMatchCondition _access$setSoapAction(BackendCfg$BackendMatchRule$WebService message, Common$StringMatchCondition value)
    {
        message.soapAction_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getSoapAction(BackendCfg$BackendMatchRule$WebService message)
    {
        return message.soapAction_;
    }

    static Common$StringMatchCondition _access$setVendor(BackendCfg$BackendMatchRule$WebService message, Common$StringMatchCondition value)
    {
        message.vendor_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getVendor(BackendCfg$BackendMatchRule$WebService message)
    {
        return message.vendor_;
    }

    /**
     * Replaces the whole presence word, so the caller must pass every bit it wants kept.
     */
    static int _access$setBitField0(BackendCfg$BackendMatchRule$WebService message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the no-init constructor and then initFields, so the default instance has all
        // fields at default values and no presence bits.
        defaultInstance = new BackendCfg$BackendMatchRule$WebService(true);
        defaultInstance.initFields();
    }
}
