/*
 * Holds an immutable protocol buffer message with two optional sub-messages, name (field 1) and
 * version (field 2), each a Common$StringMatchCondition. A private constructor decodes wire data
 * tag by tag into these fields. PARSER wraps that decoding, and every static parseFrom and
 * parseDelimitedFrom method delegates to PARSER. Presence of each field is kept in bitField0_,
 * which the has-methods, writeTo and getSerializedSize consult. The package-level _access$ methods
 * let a builder write field values and presence bits straight into a fresh instance. One default
 * instance is built in the static block with both fields set to their default sub-messages.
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

public final class BackendCfg$BackendMatchRule$Module extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$ModuleOrBuilder
{
    /**
     * Shared empty message returned by both default-instance getters; its fields are filled by the
     * static block, not by the constructor that creates it.
     */
    private static final BackendCfg$BackendMatchRule$Module defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Decodes bytes through BackendCfg$BackendMatchRule$Module$1; all the static parse methods
     * below go through this one instance.
     */
    public static Parser<BackendCfg$BackendMatchRule$Module> PARSER = new BackendCfg$BackendMatchRule$Module$1();
    /**
     * Presence bits: 1 means name was set, 2 means version was set. An unset field still holds the
     * default sub-message, so these bits, not null checks, decide what is written and what the
     * has-methods report.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private Common$StringMatchCondition name_;
    public static final int VERSION_FIELD_NUMBER = 2;
    private Common$StringMatchCondition version_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, with -1 meaning not computed yet; once filled it is never
     * recomputed, so fields must not change after the first size call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes only the unknown fields from the builder; name_, version_ and bitField0_ keep their
     * Java defaults here and must be set separately, for example through the _access$ methods
     * below.
     */
    BackendCfg$BackendMatchRule$Module(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; name_ and version_ stay null until initFields runs in
     * the static block.
     */
    private BackendCfg$BackendMatchRule$Module(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$Module getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$Module getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports that the message
     * has ended. Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10) and tag 18 is field 2 (2 <<
     * 3 | 2 = 18), both length-prefixed sub-messages.
     */
    private BackendCfg$BackendMatchRule$Module(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Starts from default sub-messages so an absent field reads as its default, never as null.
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
                default:
                    // Unrecognized fields are collected here so writeTo can emit them again
                    // unchanged.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // If name already arrived earlier in the same input, the new copy is merged
                    // into the old one rather than replacing it, so subfields from both copies
                    // survive.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = name_.toBuilder();
                    name_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(name_);
                        name_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // Same merge-on-repeat rule as for name, keyed on bit 2.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = version_.toBuilder();
                    version_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(version_);
                        version_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly parsed message so callers can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rewrapped as a protocol buffer error that carries the same
            // message text and the partial result.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The descriptor is looked up from BackendCfg by position; internalGetFieldAccessorTable
        // must use the same position.
        return BackendCfg.descriptorOf(8);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(8).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Module.class, BackendCfg$BackendMatchRule$Module$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$Module> getParserForType()
    {
        return PARSER;
    }

    /**
     * getName returns the default sub-message when name is unset, so this bit check is the only
     * way to tell an unset name from an empty one.
     */
    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getName()
    {
        return name_;
    }

    public Common$StringMatchConditionOrBuilder getNameOrBuilder()
    {
        return name_;
    }

    public boolean hasVersion()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getVersion()
    {
        return version_;
    }

    public Common$StringMatchConditionOrBuilder getVersionOrBuilder()
    {
        return version_;
    }

    private void initFields()
    {
        name_ = Common$StringMatchCondition.getDefaultInstance();
        version_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * No field here is required, so the first call stores 1 and every call answers true.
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
        // Called for its side effect of filling the size memo before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, name_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, version_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums each present field's tagged, length-prefixed size plus the unknown fields; with nothing
     * set and no unknown fields the result is 0.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, name_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, version_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization uses the replacement object from GeneratedMessage instead of this
        // object's fields.
        return super.writeReplace();
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Module parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Module parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Delimited parsing first reads a varint length prefix, so several messages can be read
        // one after another from the same stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$Module parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$Module$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$Module$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$Module$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendMatchRule$Module$Builder newBuilder(BackendCfg$BackendMatchRule$Module prototype)
    {
        // A new builder seeded with the fields present in prototype; toBuilder calls it with this
        // instance.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$Module$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendMatchRule$Module$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new BackendCfg$BackendMatchRule$Module$Builder(parent, null);
    }

    /**
     * The BackendCfg$DescriptorAssigner argument is ignored; it only gives a package-visible route
     * to the private parsing constructor, and callers may pass null.
     */
    BackendCfg$BackendMatchRule$Module(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendMatchRule$Module(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes GeneratedMessage's alwaysUseFieldBuilders flag to the builder, which uses it to
        // decide whether to create field builders up front.
        return alwaysUseFieldBuilders;
    }

    static Common$StringMatchCondition _access$setName(BackendCfg$BackendMatchRule$Module message, Common$StringMatchCondition value)
    {
        // Writes name_ without touching bitField0_; the caller must also set bit 1 through
        // _access$setBitField0 for the value to count as present.
        message.name_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getName(BackendCfg$BackendMatchRule$Module message)
    {
        return message.name_;
    }

    static Common$StringMatchCondition _access$setVersion(BackendCfg$BackendMatchRule$Module message, Common$StringMatchCondition value)
    {
        message.version_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getVersion(BackendCfg$BackendMatchRule$Module message)
    {
        return message.version_;
    }

    static int _access$setBitField0(BackendCfg$BackendMatchRule$Module message, int value)
    {
        // Replaces all presence bits at once, so the caller passes the full mask, for example 3
        // when both fields are set.
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // initFields fills the fields the noInit constructor left null; bitField0_ stays 0, so
        // neither field reads as present.
        defaultInstance = new BackendCfg$BackendMatchRule$Module(true);
        defaultInstance.initFields();
    }
}
