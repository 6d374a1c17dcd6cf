/*
 * Protobuf message with two optional string match conditions: serviceName as field 1 and
 * operationName as field 2. Parsing reads each length-delimited field with
 * Common$StringMatchCondition.PARSER and sets a presence bit in bitField0_. Serialisation walks
 * the same bits, writing only set fields and then the unknown fields kept from the input. Getters
 * return the nested default instance for fields that were never read, so hasServiceName and
 * hasOperationName are the way to detect absence. Static parse helpers delegate to PARSER, and
 * newBuilder or toBuilder give builders.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule extends GeneratedMessage
    implements TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder
{
    /**
     * Single shared empty instance, built once in the static initializer.
     */
    private static final TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule defaultInstance;
    /**
     * Tags not recognised during parsing, or unknown fields carried over from the builder, kept so
     * they round-trip through writeTo.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule> PARSER = new TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$1();
    /**
     * Bit 1 means serviceName_ is present and bit 2 means operationName_ is present. A message
     * with both set has bitField0_ == 3; with only operationName set it is 2.
     */
    private int bitField0_;
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private Common$StringMatchCondition serviceName_;
    public static final int OPERATION_NAME_FIELD_NUMBER = 2;
    private Common$StringMatchCondition operationName_;
    /**
     * -1 until isInitialized first runs; then it holds 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes the size, which later calls reuse.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder-based construction; the unknown fields come from the builder.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer. It leaves both slots unset until initFields runs, and
     * its argument is never read.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Decodes one message from the stream. initFields runs first so that a field missing from the
     * input reads as an empty condition rather than null, with its presence bit still clear.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // Tag 0 signals end of input. Tag 10 is (1 << 3) | 2, field 1 as a
                // length-delimited value, and 18 is (2 << 3) | 2 for field 2.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Any other tag is stored as an unknown field. A false return, meaning an
                    // end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // When serviceName has already been read, the new occurrence is merged into
                    // the earlier one through a builder, so repeated occurrences combine instead
                    // of the last one replacing the rest.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = serviceName_.toBuilder();
                    // readMessage reads a varint length and parses exactly that many bytes, so the
                    // nested message cannot run into the next field.
                    serviceName_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(serviceName_);
                        // buildPartial skips the completeness check, so the merge step does not
                        // throw here.
                        serviceName_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // Same merging for a repeated operationName, tracked by bit 2.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = operationName_.toBuilder();
                    operationName_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(operationName_);
                        operationName_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Hands the partly filled message to the caller through the exception.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are wrapped so that only InvalidProtocolBufferException leaves this
            // constructor, still carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Executed whether or not parsing succeeded, so the message attached to a thrown
            // exception also keeps its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor for this type, fetched from TransactionMatchPointConfig via _access$7200 and used
     * by reflective access.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$7200();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Ties the accessor table to this class and its Builder the first time reflection needs
        // it.
        return TransactionMatchPointConfig._access$7300().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only if field 1 was present; getServiceName returns a condition either way.
     */
    public boolean hasServiceName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Non-null for parsed and default instances, because initFields fills the slot before any
     * reading.
     */
    public Common$StringMatchCondition getServiceName()
    {
        return serviceName_;
    }

    public Common$StringMatchConditionOrBuilder getServiceNameOrBuilder()
    {
        return serviceName_;
    }

    /**
     * True only if field 2 was present.
     */
    public boolean hasOperationName()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getOperationName()
    {
        return operationName_;
    }

    public Common$StringMatchConditionOrBuilder getOperationNameOrBuilder()
    {
        return operationName_;
    }

    private void initFields()
    {
        serviceName_ = Common$StringMatchCondition.getDefaultInstance();
        operationName_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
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
        // Primes the size caches first; writeMessage writes each nested message's length before
        // its bytes.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, serviceName_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, operationName_);
        // Unknown fields are appended after the two known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds computeMessageSize for each set field, which covers tag, length varint and body, then
     * the unknown fields. For example, only serviceName set with a 5-byte body gives 1 + 1 + 5 = 7
     * bytes when there are no unknown fields.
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
            size += CodedOutputStream.computeMessageSize(2, operationName_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than this class's
     * fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER. Malformed bytes raise
     * InvalidProtocolBufferException, and the completeness check always passes because
     * isInitialized is always true.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream up to its end as a single message.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint byte count ahead of the message, so consecutive messages can share a
     * stream. Returns null when the stream is already exhausted.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * New empty builder from the Builder class's _access$7500.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder newBuilder()
    {
        return TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder._access$7500();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Builder that starts from the prototype's contents, merged in.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Builder linked to parent so that edits propagate when this message is a nested field.
     */
    @Override
    protected TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule$Builder(parent, null);
    }

    /**
     * Package-visible constructor called by the parser. The third argument is unused and the work
     * happens in the private stream constructor.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Builder constructor with an extra argument that is ignored.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    /**
     * Gives classes in this package read access to GeneratedMessage's protected
     * alwaysUseFieldBuilders flag.
     */
    static boolean _access$7700()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes serviceName_ directly and returns the value. Presence bits are not touched;
     * _access$8102 sets those.
     */
    static Common$StringMatchCondition _access$7902(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule message, Common$StringMatchCondition value)
    {
        message.serviceName_ = value;
        return value;
    }

    /**
     * Direct read of serviceName_ with no presence check.
     */
    static Common$StringMatchCondition _access$getServiceName(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule message)
    {
        return message.serviceName_;
    }

    /**
     * Writes operationName_ directly, leaving bitField0_ as it was.
     */
    static Common$StringMatchCondition _access$8002(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule message, Common$StringMatchCondition value)
    {
        message.operationName_ = value;
        return value;
    }

    /**
     * Direct read of operationName_, regardless of its presence bit.
     */
    static Common$StringMatchCondition _access$getOperationName(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule message)
    {
        return message.operationName_;
    }

    /**
     * Replaces the whole presence word. For example, 1 marks only serviceName as set and 0 clears
     * both.
     */
    static int _access$8102(TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the shared default: both slots hold the default condition and no bits are set.
     */
    static
    {
        defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule(true);
        defaultInstance.initFields();
    }
}
