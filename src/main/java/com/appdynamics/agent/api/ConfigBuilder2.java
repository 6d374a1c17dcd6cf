/*
 * Builds InstanceConfig protobuf messages from four optional fields: a nested ConfigSection, a
 * boolean flag, an int and a byte string. Each field has one presence bit in bitField, which
 * setters raise and clear methods drop; buildPartial copies those bits and the current values into
 * a new InstanceConfig. The nested section lives either as an immutable value in config or, once
 * getConfigFieldBuilder has run, inside a SingleFieldBuilder, after which config is null and the
 * accessors read through the field builder. The message, stream and clone paths all end in
 * mergeFromConfig, which copies only the fields the source marks as present.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class ConfigBuilder2 extends GeneratedMessage.Builder<ConfigBuilder2> implements InstanceConfigOrBuilder
{
    /**
     * Presence mask: 0x1 config, 0x2 enabled, 0x4 count, 0x8 payload. The clear steps use -2, -3,
     * -5 and -9, which are the complements of 1, 2, 4 and 8 and so each drop exactly one bit.
     */
    private int bitField;
    private ConfigSection config;
    /**
     * Null until getConfigFieldBuilder creates it; from then on it owns the nested section and
     * config is set to null.
     */
    private SingleFieldBuilder<ConfigSection, PayloadBuilder, ConfigSectionOrBuilder> configFieldBuilder;
    private boolean enabled;
    private int count;
    private ByteString payload;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ApiProto.getConfigDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ApiProto.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(InstanceConfig.class, ConfigBuilder2.class);
    }

    /**
     * Starts config at the default section and payload at an empty byte string, so the getters
     * return a non-null default before anything is set.
     */
    private ConfigBuilder2()
    {
        this.config = ConfigSection.getDefaultInstance();

        this.payload = ByteString.EMPTY;

        maybeForceBuilderInitialization();
    }

    /**
     * Hands the parent, wrapped by BuilderParents.of, to the protobuf base builder, then sets the
     * same defaults as the no-argument constructor.
     */
    private ConfigBuilder2(Object parent) {
        super(BuilderParents.of(parent));

        this.config = ConfigSection.getDefaultInstance();

        this.payload = ByteString.EMPTY;

        maybeForceBuilderInitialization();
    }

    /**
     * When InstanceConfig.useFieldBuilders() is true, the nested field builder is created at once,
     * which moves config into it.
     */
    private void maybeForceBuilderInitialization() {
        if (InstanceConfig.useFieldBuilders())
            getConfigFieldBuilder();
    }

    private static ConfigBuilder2 create()
    {
        return new ConfigBuilder2();
    }

    @Override
    public ConfigBuilder2 clear()
    {
        // Resets the base builder's state first, then puts each field back to its default and
        // drops its presence bit.
        super.clear();
        if (this.configFieldBuilder == null)
        {
            this.config = ConfigSection.getDefaultInstance();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.configFieldBuilder.clear();
        }
        else {
            this.configFieldBuilder.clear();
        }
        // For example, a mask of 0b1111 becomes 0b1110, which keeps the other three presence bits.
        this.bitField &= -2;
        this.enabled = false;
        this.bitField &= -3;
        this.count = 0;
        this.bitField &= -5;
        this.payload = ByteString.EMPTY;
        this.bitField &= -9;
        return this;
    }

    @Override
    public ConfigBuilder2 clone()
    {
        // Snapshots the current state with buildPartial and merges it into a fresh builder. Fields
        // whose bit is unset are skipped by mergeFromConfig, and the copy keeps their defaults.
        return create().mergeFromConfig(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return ApiProto.getConfigDescriptor();
    }

    @Override
    public InstanceConfig getDefaultInstanceForType()
    {
        return InstanceConfig.getDefaultInstance();
    }

    @Override
    public InstanceConfig build()
    {
        InstanceConfig result = buildPartial();
        // The builder itself reports isInitialized as true, so this check rests on what the built
        // InstanceConfig reports.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public InstanceConfig buildPartial()
    {
        InstanceConfig result = new InstanceConfig(this, null);
        // Presence bits are copied one by one, but every value is copied whatever its bit. For
        // example, a mask of 0b0101 (config and count set) yields 0b0101, and enabled and payload
        // carry their defaults.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        if (this.configFieldBuilder == null) {
            InstanceConfig.setConfig(result, this.config);
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            InstanceConfig.setConfig(result, (ConfigSection)this.configFieldBuilder.build());
        }
        else {
            // In field-builder mode, the nested section is produced by the field builder's
            // build().
            InstanceConfig.setConfig(result, (ConfigSection)this.configFieldBuilder.build());
        }
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        InstanceConfig.setEnabled(result, this.enabled);
        if ((from_bitField & 0x4) == 4) {
            to_bitField |= 4;
        }
        InstanceConfig.setCount(result, this.count);
        if ((from_bitField & 0x8) == 8) {
            to_bitField |= 8;
        }
        InstanceConfig.setPayload(result, this.payload);
        InstanceConfig.setBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    @Override
    public ConfigBuilder2 mergeFrom(Message other)
    {
        // A typed InstanceConfig takes the field-by-field merge; any other message goes to the
        // base builder's generic merge.
        if ((other instanceof InstanceConfig)) {
            return mergeFromConfig((InstanceConfig)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ConfigBuilder2 mergeFromConfig(InstanceConfig other)
    {
        // An identity check: the shared default instance has nothing set, so merging it would
        // change nothing.
        if (other == InstanceConfig.getDefaultInstance()) {
            return this;
        }
        if (other.hasConfig()) {
            // The nested section is merged into any existing one, while each scalar below
            // overwrites the current value.
            mergeConfig(other.getConfig());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        // Unknown fields from the source are kept, so data this schema doesn't name survives a
        // merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Returns true without checking any field.
        return true;
    }

    @Override
    public ConfigBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
     {
         InstanceConfig parsedMessage = null;
         try {
             parsedMessage = (InstanceConfig)InstanceConfig.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
             // On a parse error the partly parsed message is kept, so the finally block still
             // merges whatever was read before the exception propagates.
             parsedMessage = (InstanceConfig)e.getUnfinishedMessage();
             throw e;
         } finally {
             if (parsedMessage != null)
                 mergeFromConfig(parsedMessage);

         }

         return this;
     }

    public boolean hasConfig()
    {
        // Reads only the bit; getConfig still returns the default section when this is false.
        return (this.bitField & 0x1) == 1;
    }

    public ConfigSection getConfig()
    {
        if (this.configFieldBuilder == null) {
            return this.config;
        }
        return (ConfigSection)this.configFieldBuilder.getMessage();
    }

    public ConfigBuilder2 setConfig(ConfigSection value)
    {
        if (this.configFieldBuilder == null) {
            // Null is rejected here only in plain-value mode; in field-builder mode the value goes
            // straight to setMessage.
            if (value == null) {
                throw new NullPointerException();
            }
            this.config = value;
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.configFieldBuilder.setMessage(value);
        }
        else {
            this.configFieldBuilder.setMessage(value);
        }
        this.bitField |= 1;
        return this;
    }

    public ConfigBuilder2 setConfigBuilder(PayloadBuilder builderForValue)
    {
        if (this.configFieldBuilder == null) {
            // Builds builderForValue at once, so later edits to that builder do not reach this
            // one.
            this.config = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.configFieldBuilder.setMessage(builderForValue.build());
        }
        else {
            this.configFieldBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 1;
        return this;
    }

    public ConfigBuilder2 mergeConfig(ConfigSection value)
    {
        int limit_ = DynamicRulesManager_Factory.initialObjectLimit;
        if (this.configFieldBuilder == null) {
            if (((this.bitField & 0x1) == 1) && (this.config != ConfigSection.getDefaultInstance()))
            {
                // When a non-default section is already present, value is merged over it through a
                // fresh ConfigSection builder, and fields set in value win.
                this.config = ConfigSection.newBuilder(this.config).mergeFrom(value).buildPartial();
                if (limit_ != 0)
                this.config = value;
            }
            else {
                // With no section present, or only the default, value is stored as is.
                this.config = value;
            }
            onChanged();
            if (limit_ != 0)
            this.configFieldBuilder.mergeFrom(value);
        }
        else {
            this.configFieldBuilder.mergeFrom(value);
        }
        this.bitField |= 1;
        return this;
    }

    public ConfigBuilder2 clearConfig()
    {
        if (this.configFieldBuilder == null) {
            this.config = ConfigSection.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.configFieldBuilder.clear();
        }
        else {
            this.configFieldBuilder.clear();
        }
        this.bitField &= -2;
        return this;
    }

    public PayloadBuilder getConfigBuilder()
    {
        // Marks the section present even if the caller never edits the returned builder, and
        // switches this field to field-builder mode for good.
        this.bitField |= 1;
        onChanged();
        return (PayloadBuilder)getConfigFieldBuilder().getBuilder();
    }

    public ConfigSectionOrBuilder getConfigOrBuilder()
    {
        // Gives a read-only view without forcing the field builder to be created.
        if (this.configFieldBuilder != null) {
            return (ConfigSectionOrBuilder)this.configFieldBuilder.getMessageOrBuilder();
        }
        return this.config;
    }

    private SingleFieldBuilder<ConfigSection, PayloadBuilder, ConfigSectionOrBuilder> getConfigFieldBuilder()
    {
        if (this.configFieldBuilder == null) {
            // Seeds the field builder with the current section and the clean state of this
            // builder, then nulls config so the section has a single holder.
            this.configFieldBuilder = new SingleFieldBuilder(this.config, getParentForChildren(), isClean());

            this.config = null;
        }
        return this.configFieldBuilder;
    }

    public boolean hasEnabled()
    {
        return (this.bitField & 0x2) == 2;
    }

    public boolean getEnabled()
    {
        // Returns the stored value even when the bit is unset; in that case it is false.
        return this.enabled;
    }

    public ConfigBuilder2 setEnabled(boolean value)
    {
        this.bitField |= 2;
        this.enabled = value;
        onChanged();
        return this;
    }

    public ConfigBuilder2 clearEnabled()
    {
        this.bitField &= -3;
        this.enabled = false;
        onChanged();
        return this;
    }

    public boolean hasCount()
    {
        return (this.bitField & 0x4) == 4;
    }

    public int getCount()
    {
        return this.count;
    }

    public ConfigBuilder2 setCount(int value)
    {
        // Accepts any int, including zero and negatives, and marks it present.
        this.bitField |= 4;
        this.count = value;
        onChanged();
        return this;
    }

    public ConfigBuilder2 clearCount()
    {
        this.bitField &= -5;
        this.count = 0;
        onChanged();
        return this;
    }

    public boolean hasPayload()
    {
        return (this.bitField & 0x8) == 8;
    }

    public ByteString getPayload()
    {
        return this.payload;
    }

    public ConfigBuilder2 setPayload(ByteString value)
    {
        // A null payload is refused before the bit or value changes, so a failed call leaves the
        // builder as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 8;
        this.payload = value;
        onChanged();
        return this;
    }

    public ConfigBuilder2 clearPayload()
    {
        this.bitField &= -9;
        // Resets to the default message's payload rather than writing ByteString.EMPTY directly.
        this.payload = InstanceConfig.getDefaultInstance().getPayload();
        onChanged();
        return this;
    }

    static ConfigBuilder2 createBuilder()
    {
        return create();
    }

    ConfigBuilder2(Object parent, BuilderAccess access)
    {
        // Delegates to the parent constructor.
        this(parent);
    }
}
