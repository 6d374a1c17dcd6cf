/*
 * Immutable BackendRule message with five optional fields: name, priority, correlation flag, match
 * rule and naming rule, whose presence is recorded in bitField0_. Instances come from three
 * places: the shared default instance built in the static block, the builder's buildPartial, which
 * fills fields through the _access$ helpers, and the stream constructor, which decodes tags until
 * the end of input and keeps unrecognized fields. Serialization writes only the present fields, in
 * field-number order, followed by the unknown fields, and it caches both the size and the
 * initialization result.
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

public final class BackendCfg$BackendRule extends GeneratedMessage
    implements BackendCfg$BackendRuleOrBuilder
{
    /**
     * Shared empty message with every presence bit clear; merges compare against it by identity to
     * skip work.
     */
    private static final BackendCfg$BackendRule defaultInstance;
    /**
     * Fields read from the stream that have no case here; they are kept so they are written back
     * out unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every static parseFrom overload and by the builder's stream merge.
     */
    public static Parser<BackendCfg$BackendRule> PARSER = new BackendCfg$BackendRule$1();
    /**
     * Same bit layout as the builder: 1 name, 2 priority, 4 correlationEnabled, 8 matchRule, 16
     * namingRule.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds a ByteString after parsing and becomes a String once getName finds the bytes to be
     * valid UTF-8.
     */
    private Object name_;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    private int priority_;
    public static final int CORRELATION_ENABLED_FIELD_NUMBER = 3;
    private boolean correlationEnabled_;
    public static final int MATCH_RULE_FIELD_NUMBER = 4;
    private BackendCfg$BackendMatchRule matchRule_;
    public static final int NAMING_RULE_FIELD_NUMBER = 5;
    private BackendCfg$BackendNamingRule namingRule_;
    /**
     * -1 means not yet checked and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize runs; after that the cached total is returned.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; buildPartial assigns the other fields right
     * after, through the _access$ setters.
     */
    BackendCfg$BackendRule(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; initFields fills its fields in the static block.
     */
    private BackendCfg$BackendRule(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendRule getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendRule getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private BackendCfg$BackendRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so fields missing from the stream read as their defaults.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Each tag packs the field number and wire type as number*8+type. 10 is field 1,
                // length-delimited; 16 and 24 are fields 2 and 3 as varints; 34 and 42 are fields
                // 4 and 5, length-delimited. A tag of 0 marks the end of input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags go into unknownFields; a false return, which the library
                    // gives for an end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    bitField0_ |= 1;
                    // The bytes are kept undecoded. If fields 1, 2 or 3 repeat, the last value
                    // wins.
                    name_ = input.readBytes();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    priority_ = input.readInt32();
                    break;
                }
                case 24:
                {
                    bitField0_ |= 4;
                    correlationEnabled_ = input.readBool();
                    break;
                }
                case 34:
                {
                    BackendCfg$BackendMatchRule$Builder subBuilder = null;
                    // A repeated field 4 is merged into the earlier occurrence rather than
                    // replacing it, following the wire rule for embedded messages.
                    if ((bitField0_ & 8) == 8)
                        subBuilder = matchRule_.toBuilder();
                    matchRule_ = input.readMessage(BackendCfg$BackendMatchRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(matchRule_);
                        matchRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    BackendCfg$BackendNamingRule$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = namingRule_.toBuilder();
                    namingRule_ = input.readMessage(BackendCfg$BackendNamingRule.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(namingRule_);
                        namingRule_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message is attached, so Builder.mergeFrom can still merge what was
            // read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as parse errors that carry the partial message too.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on failure as well, so an unfinished message still has its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(0);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(0).ensureFieldAccessorsInitialized(BackendCfg$BackendRule.class, BackendCfg$BackendRule$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendRule> getParserForType()
    {
        return PARSER;
    }

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getName()
    {
        Object ref = name_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The String is cached only once the bytes prove valid UTF-8, so invalid bytes stay intact
        // for getNameBytes and writeTo while each getName call decodes them again.
        if (bs.isValidUtf8())
            name_ = s;
        return s;
    }

    public ByteString getNameBytes()
    {
        Object ref = name_;
        if (ref instanceof String)
        {
            // Caches the encoded form, so repeated serialization does not re-encode the name.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasPriority()
    {
        return (bitField0_ & 2) == 2;
    }

    public int getPriority()
    {
        // 0 when absent; hasPriority distinguishes an explicit 0.
        return priority_;
    }

    public boolean hasCorrelationEnabled()
    {
        return (bitField0_ & 4) == 4;
    }

    public boolean getCorrelationEnabled()
    {
        return correlationEnabled_;
    }

    public boolean hasMatchRule()
    {
        return (bitField0_ & 8) == 8;
    }

    public BackendCfg$BackendMatchRule getMatchRule()
    {
        return matchRule_;
    }

    public BackendCfg$BackendMatchRuleOrBuilder getMatchRuleOrBuilder()
    {
        // The immutable message serves as its own read view.
        return matchRule_;
    }

    public boolean hasNamingRule()
    {
        return (bitField0_ & 16) == 16;
    }

    public BackendCfg$BackendNamingRule getNamingRule()
    {
        return namingRule_;
    }

    public BackendCfg$BackendNamingRuleOrBuilder getNamingRuleOrBuilder()
    {
        return namingRule_;
    }

    /**
     * Shared by the stream constructor and the default instance, so both start from the same
     * defaults.
     */
    private void initFields()
    {
        name_ = "";
        priority_ = 0;
        correlationEnabled_ = false;
        matchRule_ = BackendCfg$BackendMatchRule.getDefaultInstance();
        namingRule_ = BackendCfg$BackendNamingRule.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // No field is required, so the first call records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computing the size first caches the sizes of nested messages before their length
        // prefixes are written.
        getSerializedSize();
        // Only fields whose bit is set are written, so an explicitly set priority of 0 is sent
        // while an absent one is not.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getNameBytes());
        if ((bitField0_ & 2) == 2)
            output.writeInt32(2, priority_);
        if ((bitField0_ & 4) == 4)
            output.writeBool(3, correlationEnabled_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, matchRule_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, namingRule_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        // Worked sizes: priority 5 costs 2 bytes (one tag byte, one varint byte). A negative
        // priority costs 11, because int32 negatives are sign-extended to a 10-byte varint. A name
        // "ab" costs 4 bytes: tag, length and two bytes.
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt32Size(2, priority_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBoolSize(3, correlationEnabled_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, matchRule_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, namingRule_);
        size += getUnknownFields().getSerializedSize();
        // Computed once; buildPartial finishes all its _access$ writes before it returns the
        // message.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the base class's replacement object.
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * malformed input; its initialization check cannot fail for this type.
     */
    public static BackendCfg$BackendRule parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendRule parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendRule parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendRule parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream; returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendRule$Builder newBuilder()
    {
        return BackendCfg$BackendRule$Builder.create();
    }

    @Override
    public BackendCfg$BackendRule$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendRule$Builder newBuilder(BackendCfg$BackendRule prototype)
    {
        // Copies only the fields present in prototype, plus its unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendRule$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Returns a builder tied to a parent builder; the null marker only selects the
        // package-visible constructor.
        return new BackendCfg$BackendRule$Builder(parent, null);
    }

    BackendCfg$BackendRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendRule(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes the library flag that makes the builder create its nested field builders
        // eagerly.
        return alwaysUseFieldBuilders;
    }

    static Object _access$setName(BackendCfg$BackendRule message, Object value)
    {
        // The _access$ helpers let the builder read and write private fields directly; each setter
        // returns the value it stored.
        message.name_ = value;
        return value;
    }

    static Object _access$getName(BackendCfg$BackendRule message)
    {
        return message.name_;
    }

    static int _access$setPriority(BackendCfg$BackendRule message, int value)
    {
        message.priority_ = value;
        return value;
    }

    static int _access$getPriority(BackendCfg$BackendRule message)
    {
        return message.priority_;
    }

    static boolean _access$setCorrelationEnabled(BackendCfg$BackendRule message, boolean value)
    {
        message.correlationEnabled_ = value;
        return value;
    }

    static boolean _access$getCorrelationEnabled(BackendCfg$BackendRule message)
    {
        return message.correlationEnabled_;
    }

    static BackendCfg$BackendMatchRule _access$setMatchRule(BackendCfg$BackendRule message, BackendCfg$BackendMatchRule value)
    {
        message.matchRule_ = value;
        return value;
    }

    static BackendCfg$BackendMatchRule _access$getMatchRule(BackendCfg$BackendRule message)
    {
        return message.matchRule_;
    }

    static BackendCfg$BackendNamingRule _access$setNamingRule(BackendCfg$BackendRule message, BackendCfg$BackendNamingRule value)
    {
        message.namingRule_ = value;
        return value;
    }

    static BackendCfg$BackendNamingRule _access$getNamingRule(BackendCfg$BackendRule message)
    {
        return message.namingRule_;
    }

    static int _access$setBitField0(BackendCfg$BackendRule message, int value)
    {
        // Called last in buildPartial, so the presence bits match the values already copied.
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance has every presence bit clear and every field at its initFields
        // default.
        defaultInstance = new BackendCfg$BackendRule(true);
        defaultInstance.initFields();
    }
}
