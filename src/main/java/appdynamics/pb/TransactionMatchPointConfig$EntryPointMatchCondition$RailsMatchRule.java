/*
 * Protobuf message holding two optional string match conditions: controller as field 1 and action
 * as field 2. The stream constructor reads tagged fields into private slots and records which ones
 * it saw in bitField0_. writeTo and getSerializedSize emit only the fields whose bit is set, then
 * any unknown fields kept from parsing. After parsing, an absent field still holds the
 * Common$StringMatchCondition default instance, so callers use hasController or hasAction to tell
 * absence from an empty value. Static parseFrom methods all go through PARSER, and newBuilder or
 * toBuilder produce builders.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule extends GeneratedMessage
    implements TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder
{
    /**
     * Shared empty message created in the static initializer, returned by getDefaultInstance and
     * getDefaultInstanceForType.
     */
    private static final TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule defaultInstance;
    /**
     * Fields with tags this class does not handle, taken from parsing or from the builder, so that
     * writeTo writes them back out unchanged.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule> PARSER = new TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$1();
    /**
     * Presence bits: 1 marks controller_ as set and 2 marks action_. For example, a message
     * carrying only action has bitField0_ == 2, so hasController is false and writeTo skips field
     * 1.
     */
    private int bitField0_;
    public static final int CONTROLLER_FIELD_NUMBER = 1;
    private Common$StringMatchCondition controller_;
    public static final int ACTION_FIELD_NUMBER = 2;
    private Common$StringMatchCondition action_;
    /**
     * Cache for isInitialized, where -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not computed yet. A real size is never negative,
     * so -1 cannot collide with one.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used when building from a builder; this message takes the builder's unknown fields.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static initializer. It sets no field values, which is why initFields is
     * called right after, and it never reads the boolean.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads fields until tag 0, which marks the end of input, or until parseUnknownField rejects
     * an end-group tag. initFields runs first so that any field absent from the input holds the
     * default instance rather than null.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // A tag packs field number and wire type as (number << 3) | type. Wire type 2 is
                // length-delimited, so field 1 arrives as 10 and field 2 as 18.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognised tags are copied into unknownFields. A false return signals an
                    // end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // If controller already appeared earlier in the same input, the new occurrence
                    // is merged into the old one instead of replacing it. For example, a first
                    // occurrence that sets one subfield and a second that sets another yield a
                    // controller with both.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = controller_.toBuilder();
                    controller_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(controller_);
                        controller_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // Same merge-on-repeat handling as controller, applied to action under bit 2.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = action_.toBuilder();
                    action_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(action_);
                        action_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly built message so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as InvalidProtocolBufferException, the only
            // checked exception this constructor declares, again carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so the partial message attached to an
            // exception still has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor for this message type, obtained from TransactionMatchPointConfig through
     * _access$8200; the reflection APIs rely on it.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$8200();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the accessor table to this class and its Builder on first use, so reflective get
        // and set by field descriptor work.
        return TransactionMatchPointConfig._access$8300().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only when field 1 was read or set. getController returns a value either way.
     */
    public boolean hasController()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Never null for parsed or default instances, because initFields fills the slot before
     * parsing.
     */
    public Common$StringMatchCondition getController()
    {
        return controller_;
    }

    public Common$StringMatchConditionOrBuilder getControllerOrBuilder()
    {
        return controller_;
    }

    public boolean hasAction()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getAction()
    {
        return action_;
    }

    public Common$StringMatchConditionOrBuilder getActionOrBuilder()
    {
        return action_;
    }

    private void initFields()
    {
        controller_ = Common$StringMatchCondition.getDefaultInstance();
        action_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * No field here is required, so the first call stores 1 and every later call returns true from
     * the cache.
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
        // Computes and caches sizes first. Each writeMessage call prefixes the nested message with
        // its length, which comes from that message's size.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, controller_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, action_);
        // Unknown fields go last, after the known fields in field-number order.
        getUnknownFields().writeTo(output);
    }

    /**
     * Each set field adds its tag byte, the varint length of its body and the body itself, as
     * computeMessageSize(1, controller_) does for controller. Unset fields add nothing, so an
     * empty message with no unknown fields has size 0.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, controller_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, action_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to the superclass, which substitutes its own serial form for
     * this object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * All parseFrom variants delegate to PARSER and raise InvalidProtocolBufferException on
     * malformed input. Because isInitialized is always true here, well-formed input never fails
     * the completeness check.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. Returns null if the stream is already at its end.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Fresh empty builder, obtained from the Builder class's _access$8500.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder newBuilder()
    {
        return TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder._access$8500();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Builder prefilled by merging in the prototype's contents.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Builder that reports its changes to parent, for editing this message as a nested field of
     * another builder.
     */
    @Override
    protected TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule$Builder(parent, null);
    }

    /**
     * Package-visible entry used by the parser. It ignores the third argument and forwards to the
     * private stream constructor.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-visible form of the builder constructor; the extra argument is ignored.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    /**
     * Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to other classes in this
     * package.
     */
    static boolean _access$8700()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setter for the private controller_ slot that returns the value it stored. It
     * leaves bitField0_ unchanged; _access$9102 writes the presence bits.
     */
    static Common$StringMatchCondition _access$8902(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule message, Common$StringMatchCondition value)
    {
        message.controller_ = value;
        return value;
    }

    /**
     * Reads controller_ directly, with no presence check.
     */
    static Common$StringMatchCondition _access$getController(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule message)
    {
        return message.controller_;
    }

    /**
     * Setter for action_, working like _access$8902 but for field 2; bitField0_ is not changed.
     */
    static Common$StringMatchCondition _access$9002(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule message, Common$StringMatchCondition value)
    {
        message.action_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getAction(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule message)
    {
        return message.action_;
    }

    /**
     * Overwrites all presence bits at once, so 3 marks both fields as set and 0 marks neither.
     */
    static int _access$9102(TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Creates the default instance with the noInit constructor, then fills its slots with
     * defaults, giving a message with no presence bits set.
     */
    static
    {
        defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule(true);
        defaultInstance.initFields();
    }
}
