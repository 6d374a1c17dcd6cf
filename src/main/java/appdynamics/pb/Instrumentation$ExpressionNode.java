/*
 * Holds one node of an expression as a protobuf message: a type tag plus up to five optional
 * sub-messages, which are an entity collector or a getter, merge, split or regex-capture operator.
 * Messages come from the wire through PARSER and the stream constructor, or from a builder, which
 * fills fields through the _access$ setters. Presence of each field is kept in bitField0_, one bit
 * per field. writeTo and getSerializedSize emit only the fields whose bit is set, followed by any
 * unknown fields kept from parsing.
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

public final class Instrumentation$ExpressionNode extends GeneratedMessage
    implements Instrumentation$ExpressionNodeOrBuilder
{
    /**
     * Shared empty instance built in the static block, on which every has* method returns false
     * while the getters return defaults.
     */
    private static final Instrumentation$ExpressionNode defaultInstance;
    /**
     * Fields read from the wire that this class does not recognise, including unrecognised type
     * numbers, which writeTo emits again so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload below delegates to this parser.
     */
    public static Parser<Instrumentation$ExpressionNode> PARSER = new Instrumentation$ExpressionNode$1();
    /**
     * Presence bits: 1 is type, 2 entityValue, 4 getterOp, 8 mergeOp, 16 splitOp and 32
     * regexCaptureOp, and a field whose bit is clear is neither written nor counted in the size.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode$Type type_;
    public static final int ENTITY_VALUE_FIELD_NUMBER = 2;
    private Instrumentation$EntityCollector entityValue_;
    public static final int GETTER_OP_FIELD_NUMBER = 3;
    private Instrumentation$Operator$Getter getterOp_;
    public static final int MERGE_OP_FIELD_NUMBER = 4;
    private Instrumentation$Operator$Merge mergeOp_;
    public static final int SPLIT_OP_FIELD_NUMBER = 5;
    private Instrumentation$Operator$Split splitOp_;
    public static final int REGEX_CAPTURE_OP_FIELD_NUMBER = 6;
    private Instrumentation$Operator$RegexCapture regexCaptureOp_;
    /**
     * A value of -1 means not computed yet, and isInitialized stores 1 after its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not computed yet; getSerializedSize fills it once and nothing resets it,
     * so every field, including the presence bits, must be settled before the first size query.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the builder's unknown fields are taken here; known fields and presence bits are set
     * separately through the _access$ setters.
     */
    Instrumentation$ExpressionNode(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to make the default instance with an empty unknown-field set,
     * and the flag argument is ignored.
     */
    private Instrumentation$ExpressionNode(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$ExpressionNode getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$ExpressionNode getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 marks the end of input or parseUnknownField returns false. A tag is
     * the field number shifted left by 3 plus the wire type, so 8 is field 1 as a varint, and 18,
     * 26, 34, 42 and 50 are fields 2 to 6 as length-delimited messages.
     */
    private Instrumentation$ExpressionNode(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets defaults first so that any field absent from the input reads as its default instead
        // of null.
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
                // Tags this class does not handle are kept in the unknown-field builder rather
                // than dropped.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    int rawValue = input.readEnum();
                    Instrumentation$ExpressionNode$Type value = Instrumentation$ExpressionNode$Type.valueOf(rawValue);
                    // A number with no constant, for example 9, is stored as an unknown varint
                    // under field 1, so hasType stays false but the number is still written back
                    // out.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        type_ = value;
                    }
                    break;
                }
                case 18:
                {
                    Instrumentation$EntityCollector$Builder subBuilder = null;
                    // When the same sub-message field appears a second time, the new value is
                    // merged into the earlier one instead of replacing it. buildPartial is used so
                    // that an incomplete result does not throw during parsing.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = entityValue_.toBuilder();
                    entityValue_ = input.readMessage(Instrumentation$EntityCollector.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(entityValue_);
                        entityValue_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    Instrumentation$Operator$Getter$Builder subBuilder = null;
                    // Same merge-on-repeat handling as entityValue, guarded by bit 4.
                    if ((bitField0_ & 4) == 4)
                        subBuilder = getterOp_.toBuilder();
                    getterOp_ = input.readMessage(Instrumentation$Operator$Getter.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(getterOp_);
                        getterOp_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Instrumentation$Operator$Merge$Builder subBuilder = null;
                    // Same merge-on-repeat handling, guarded by bit 8.
                    if ((bitField0_ & 8) == 8)
                        subBuilder = mergeOp_.toBuilder();
                    mergeOp_ = input.readMessage(Instrumentation$Operator$Merge.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(mergeOp_);
                        mergeOp_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    Instrumentation$Operator$Split$Builder subBuilder = null;
                    // Same merge-on-repeat handling, guarded by bit 16.
                    if ((bitField0_ & 16) == 16)
                        subBuilder = splitOp_.toBuilder();
                    splitOp_ = input.readMessage(Instrumentation$Operator$Split.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(splitOp_);
                        splitOp_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    Instrumentation$Operator$RegexCapture$Builder subBuilder = null;
                    // Same merge-on-repeat handling, guarded by bit 32.
                    if ((bitField0_ & 32) == 32)
                        subBuilder = regexCaptureOp_.toBuilder();
                    regexCaptureOp_ = input.readMessage(Instrumentation$Operator$RegexCapture.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(regexCaptureOp_);
                        regexCaptureOp_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly read message so callers can keep what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as InvalidProtocolBufferException carrying the
            // partial message, so InvalidProtocolBufferException is the only checked exception
            // this constructor throws.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so even the unfinished message handed to callers
            // has its unknown fields set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks up this message's descriptor from the shared Instrumentation tables under the
        // EXPRESSION_NODE key.
        return Instrumentation.descriptorOf(Instrumentation.EXPRESSION_NODE);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds reflective field access to this class and its builder class, and the table's
        // ensureFieldAccessorsInitialized call prepares it on first use.
        return Instrumentation.fieldAccessorTableOf(Instrumentation.EXPRESSION_NODE).ensureFieldAccessorsInitialized(Instrumentation$ExpressionNode.class, Instrumentation$ExpressionNode$Builder.class);
    }

    @Override
    public Parser<Instrumentation$ExpressionNode> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        // On a parsed message that lacks the field, getType still returns ENTITY from initFields,
        // so only this bit tells an absent type from an explicit ENTITY.
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode$Type getType()
    {
        return type_;
    }

    public boolean hasEntityValue()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$EntityCollector getEntityValue()
    {
        return entityValue_;
    }

    /**
     * Returns the same stored message as getEntityValue, and the other OrBuilder getters below
     * follow the same pattern.
     */
    public Instrumentation$EntityCollectorOrBuilder getEntityValueOrBuilder()
    {
        return entityValue_;
    }

    public boolean hasGetterOp()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$Operator$Getter getGetterOp()
    {
        return getterOp_;
    }

    public Instrumentation$Operator$GetterOrBuilder getGetterOpOrBuilder()
    {
        return getterOp_;
    }

    public boolean hasMergeOp()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$Operator$Merge getMergeOp()
    {
        return mergeOp_;
    }

    public Instrumentation$Operator$MergeOrBuilder getMergeOpOrBuilder()
    {
        return mergeOp_;
    }

    public boolean hasSplitOp()
    {
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$Operator$Split getSplitOp()
    {
        return splitOp_;
    }

    public Instrumentation$Operator$SplitOrBuilder getSplitOpOrBuilder()
    {
        return splitOp_;
    }

    public boolean hasRegexCaptureOp()
    {
        return (bitField0_ & 32) == 32;
    }

    public Instrumentation$Operator$RegexCapture getRegexCaptureOp()
    {
        return regexCaptureOp_;
    }

    public Instrumentation$Operator$RegexCaptureOrBuilder getRegexCaptureOpOrBuilder()
    {
        return regexCaptureOp_;
    }

    private void initFields()
    {
        // Protobuf's default for an enum field is its first value, here ENTITY, and each
        // sub-message starts as its type's shared default instance.
        type_ = Instrumentation$ExpressionNode$Type.ENTITY;
        entityValue_ = Instrumentation$EntityCollector.getDefaultInstance();
        getterOp_ = Instrumentation$Operator$Getter.getDefaultInstance();
        mergeOp_ = Instrumentation$Operator$Merge.getDefaultInstance();
        splitOp_ = Instrumentation$Operator$Split.getDefaultInstance();
        regexCaptureOp_ = Instrumentation$Operator$RegexCapture.getDefaultInstance();
    }

    /**
     * No field is checked here, so the answer is always true, and it is still cached in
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
        // Computes and caches the sizes first, because writeMessage needs each nested message's
        // length for its prefix.
        getSerializedSize();
        // Fields go out in field-number order, each one only when its presence bit is set, and the
        // unknown fields come last.
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, entityValue_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, getterOp_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, mergeOp_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, splitOp_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, regexCaptureOp_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        // After the first call the cached total is returned unchanged.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, entityValue_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, getterOp_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, mergeOp_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, splitOp_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, regexCaptureOp_);
        // Unknown fields, including unrecognised type numbers, count toward the total, matching
        // what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization to the protobuf base class.
        return super.writeReplace();
    }

    public static Instrumentation$ExpressionNode parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$ExpressionNode parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$ExpressionNode parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$ExpressionNode parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$ExpressionNode parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$ExpressionNode parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$ExpressionNode parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$ExpressionNode parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, which lets one stream hold several
     * messages back to back.
     */
    public static Instrumentation$ExpressionNode parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$ExpressionNode parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$ExpressionNode$Builder newBuilder()
    {
        return Instrumentation$ExpressionNode$Builder.create();
    }

    @Override
    public Instrumentation$ExpressionNode$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Instrumentation$ExpressionNode$Builder newBuilder(Instrumentation$ExpressionNode prototype)
    {
        // Starts from an empty builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$ExpressionNode$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$ExpressionNode$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder attached to a parent builder, and the null argument only selects the
        // package-visible constructor overload.
        return new Instrumentation$ExpressionNode$Builder(parent, null);
    }

    /**
     * The extra parameter is ignored; it only gives other classes in the package a constructor
     * through which to reach the private stream constructor.
     */
    Instrumentation$ExpressionNode(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    Instrumentation$ExpressionNode(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag to builders in this package.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters change only the field itself, not bitField0_ or the cached size, so callers
     * must also call _access$setBitField0 and must finish before the size is first computed.
     */
    static Instrumentation$ExpressionNode$Type _access$setType(Instrumentation$ExpressionNode message, Instrumentation$ExpressionNode$Type value)
    {
        message.type_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode$Type _access$getType(Instrumentation$ExpressionNode message)
    {
        return message.type_;
    }

    static Instrumentation$EntityCollector _access$setEntityValue(Instrumentation$ExpressionNode message, Instrumentation$EntityCollector value)
    {
        message.entityValue_ = value;
        return value;
    }

    static Instrumentation$EntityCollector _access$getEntityValue(Instrumentation$ExpressionNode message)
    {
        return message.entityValue_;
    }

    static Instrumentation$Operator$Getter _access$setGetterOp(Instrumentation$ExpressionNode message, Instrumentation$Operator$Getter value)
    {
        message.getterOp_ = value;
        return value;
    }

    static Instrumentation$Operator$Getter _access$getGetterOp(Instrumentation$ExpressionNode message)
    {
        return message.getterOp_;
    }

    static Instrumentation$Operator$Merge _access$setMergeOp(Instrumentation$ExpressionNode message, Instrumentation$Operator$Merge value)
    {
        message.mergeOp_ = value;
        return value;
    }

    static Instrumentation$Operator$Merge _access$getMergeOp(Instrumentation$ExpressionNode message)
    {
        return message.mergeOp_;
    }

    static Instrumentation$Operator$Split _access$setSplitOp(Instrumentation$ExpressionNode message, Instrumentation$Operator$Split value)
    {
        message.splitOp_ = value;
        return value;
    }

    static Instrumentation$Operator$Split _access$getSplitOp(Instrumentation$ExpressionNode message)
    {
        return message.splitOp_;
    }

    static Instrumentation$Operator$RegexCapture _access$setRegexCaptureOp(Instrumentation$ExpressionNode message, Instrumentation$Operator$RegexCapture value)
    {
        message.regexCaptureOp_ = value;
        return value;
    }

    static Instrumentation$Operator$RegexCapture _access$getRegexCaptureOp(Instrumentation$ExpressionNode message)
    {
        return message.regexCaptureOp_;
    }

    /**
     * Replaces all the presence bits at once, using the same masks from 1 to 32 as bitField0_.
     */
    static int _access$setBitField0(Instrumentation$ExpressionNode message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built with the no-init constructor and then given defaults, with bitField0_ left at 0 so
        // that no field counts as present.
        defaultInstance = new Instrumentation$ExpressionNode(true);
        defaultInstance.initFields();
    }
}
