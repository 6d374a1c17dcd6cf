/*
 * Builds Settings protobuf messages from two optional nested fields: a Primary message and an
 * InstanceConfig whose builder is ConfigBuilder2. Presence is tracked in bitField, 0x1 for primary
 * and 0x2 for secondary; buildPartial copies those bits and both nested messages into a new
 * Settings. Each nested field is kept as an immutable value until its field builder is requested
 * through get…Builder or by eager initialization. After that it lives in a SingleFieldBuilder and
 * the plain field is null. Message and stream merges funnel into mergeFromMessage, which merges
 * each present nested field into the current one rather than replacing it.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class SettingsBuilder extends GeneratedMessage.Builder<SettingsBuilder> implements SettingsOrBuilder
{
    /**
     * Presence mask: 0x1 primary, 0x2 secondary. The masks -2 and -3 used by the clear steps drop
     * just one of these bits.
     */
    private int bitField;
    private Primary primary;
    /**
     * Null until getPrimaryFieldBuilder runs; once created it holds the primary message and the
     * primary field is null.
     */
    private SingleFieldBuilder<Primary, PrimaryBuilder, PrimaryOrBuilder> primaryFieldBuilder;
    private InstanceConfig secondary;
    /**
     * Same two-mode rule as the primary pair, for the secondary InstanceConfig; its nested builder
     * type is ConfigBuilder2.
     */
    private SingleFieldBuilder<InstanceConfig, ConfigBuilder2, InstanceConfigOrBuilder> secondaryFieldBuilder;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ApiProto.getSettingsDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ApiProto.getSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(Settings.class, SettingsBuilder.class);
    }

    /**
     * Both nested fields start at their default instances, so the getters never return null before
     * a set.
     */
    private SettingsBuilder()
    {
        this.primary = Primary.getDefaultInstance();

        this.secondary = InstanceConfig.getDefaultInstance();

        maybeForceBuilderInitialization();
    }

    private SettingsBuilder(Object parent) {
        // Hands the parent, wrapped by BuilderParents.of, to the base builder, then sets the same
        // defaults as the no-argument constructor.
        super(BuilderParents.of(parent));

        this.primary = Primary.getDefaultInstance();

        this.secondary = InstanceConfig.getDefaultInstance();

        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // When Settings.useFieldBuilders() is true, both field builders are created at once, which
        // moves each value into its builder.
        if (Settings.useFieldBuilders()) {
            getPrimaryFieldBuilder();
            getSecondaryFieldBuilder();
        }
    }

    private static SettingsBuilder create()
    {
        return new SettingsBuilder();
    }

    @Override
    public SettingsBuilder clear()
    {
        // The limit is read once here and reused for both fields below.
        int limit = DynamicRulesManager_Factory.initialObjectLimit;
        // Base state is reset first, then each nested field goes back to its default and its
        // presence bit is dropped.
        super.clear();
        if (this.primaryFieldBuilder == null)
        {
            this.primary = Primary.getDefaultInstance();
            if (limit != 0)
            this.primaryFieldBuilder.clear();
        }
        else {
            this.primaryFieldBuilder.clear();
        }
        // For example, a mask of 0b11 becomes 0b10 here and 0b00 after the second step below.
        this.bitField &= -2;
        if (this.secondaryFieldBuilder == null)
        {
            this.secondary = InstanceConfig.getDefaultInstance();
            if (limit != 0)
            this.secondaryFieldBuilder.clear();
        }
        else {
            this.secondaryFieldBuilder.clear();
        }
        this.bitField &= -3;
        return this;
    }

    @Override
    public SettingsBuilder clone()
    {
        // Copies by building a partial Settings and merging it into a new builder; nested fields
        // without a presence bit are not merged.
        return create().mergeFromMessage(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return ApiProto.getSettingsDescriptor();
    }

    @Override
    public Settings getDefaultInstanceForType()
    {
        return Settings.getDefaultInstance();
    }

    @Override
    public Settings build()
    {
        Settings result = buildPartial();
        // This builder's own isInitialized is always true, so the outcome depends on the built
        // Settings.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Settings buildPartial()
    {
        int limit = DynamicRulesManager_Factory.initialObjectLimit;
        Settings result = new Settings(this, null);
        // Presence bits are copied one by one while both nested values are copied whatever their
        // bits. For example, a mask of 0b10 yields a message that reports only secondary as
        // present, with primary at its default.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        if (this.primaryFieldBuilder == null) {
            Settings.setPrimary(result, this.primary);
            if (limit != 0)
            Settings.setPrimary(result, (Primary)this.primaryFieldBuilder.build());
        }
        else {
            // In field-builder mode each nested message comes from its field builder's build().
            Settings.setPrimary(result, (Primary)this.primaryFieldBuilder.build());
        }
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        if (this.secondaryFieldBuilder == null) {
            Settings.setSecondary(result, this.secondary);
            if (limit != 0)
            Settings.setSecondary(result, (InstanceConfig)this.secondaryFieldBuilder.build());
        }
        else {
            Settings.setSecondary(result, (InstanceConfig)this.secondaryFieldBuilder.build());
        }
        Settings.setBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    @Override
    public SettingsBuilder mergeFrom(Message other)
    {
        // A typed Settings takes the field-aware merge; other message types use the base builder's
        // generic merge.
        if ((other instanceof Settings)) {
            return mergeFromMessage((Settings)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SettingsBuilder mergeFromMessage(Settings other)
    {
        // Returns at once for the shared default instance, which has no field set.
        if (other == Settings.getDefaultInstance()) {
            return this;
        }
        if (other.hasPrimary()) {
            // Nested values are merged field by field, not swapped, so fields already set in this
            // builder and absent from other stay as they are.
            mergePrimary(other.getPrimary());
        }
        if (other.hasSecondary()) {
            mergeSecondary(other.getSecondary());
        }
        // Unknown fields from the source are carried over.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Returns true without checking any field.
        return true;
    }

    @Override
    public SettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
     {
         Settings parsedMessage = null;
         try {
             parsedMessage = (Settings)Settings.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
             // After a parse error the partial message is still merged by the finally block, so
             // the builder keeps what was read before the exception propagates.
             parsedMessage = (Settings)e.getUnfinishedMessage();
             throw e;
         } finally {
             if (parsedMessage != null)
                 mergeFromMessage(parsedMessage);

         }

         return this;
     }

    public boolean hasPrimary()
    {
        // Reads only bit 0x1; getPrimary returns the default instance while it is unset.
        return (this.bitField & 0x1) == 1;
    }

    public Primary getPrimary()
    {
        if (this.primaryFieldBuilder == null) {
            return this.primary;
        }
        return (Primary)this.primaryFieldBuilder.getMessage();
    }

    public SettingsBuilder setPrimary(Primary value)
    {
        if (this.primaryFieldBuilder == null) {
            // Null is rejected here only in plain-value mode; in field-builder mode the value goes
            // straight to setMessage.
            if (value == null) {
                throw new NullPointerException();
            }
            this.primary = value;
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.primaryFieldBuilder.setMessage(value);
        }
        else {
            this.primaryFieldBuilder.setMessage(value);
        }
        this.bitField |= 1;
        return this;
    }

    public SettingsBuilder setPrimaryBuilder(PrimaryBuilder builderForValue)
    {
        if (this.primaryFieldBuilder == null) {
            // Builds builderForValue immediately, so later edits to that builder are not seen
            // here.
            this.primary = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.primaryFieldBuilder.setMessage(builderForValue.build());
        }
        else {
            this.primaryFieldBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 1;
        return this;
    }

    public SettingsBuilder mergePrimary(Primary value)
    {
        int limit_ = DynamicRulesManager_Factory.initialObjectLimit;
        if (this.primaryFieldBuilder == null) {
            if (((this.bitField & 0x1) == 1) && (this.primary != Primary.getDefaultInstance()))
            {
                // When a non-default primary is already present, value is merged over it through a
                // fresh Primary builder, and fields set in value win.
                this.primary = Primary.newBuilder(this.primary).mergeFrom(value).buildPartial();
                if (limit_ != 0)
                this.primary = value;
            }
            else {
                // With nothing present, or only the default instance, value is stored directly.
                this.primary = value;
            }
            onChanged();
            if (limit_ != 0)
            this.primaryFieldBuilder.mergeFrom(value);
        }
        else {
            this.primaryFieldBuilder.mergeFrom(value);
        }
        this.bitField |= 1;
        return this;
    }

    public SettingsBuilder clearPrimary()
    {
        if (this.primaryFieldBuilder == null) {
            this.primary = Primary.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.primaryFieldBuilder.clear();
        }
        else {
            this.primaryFieldBuilder.clear();
        }
        this.bitField &= -2;
        return this;
    }

    public PrimaryBuilder getPrimaryBuilder()
    {
        // Marks primary present before returning the builder, even if the caller makes no edits,
        // and switches this field to field-builder mode.
        this.bitField |= 1;
        onChanged();
        return (PrimaryBuilder)getPrimaryFieldBuilder().getBuilder();
    }

    public PrimaryOrBuilder getPrimaryOrBuilder()
    {
        // Gives a read-only view that does not force the field builder to be created.
        if (this.primaryFieldBuilder != null) {
            return (PrimaryOrBuilder)this.primaryFieldBuilder.getMessageOrBuilder();
        }
        return this.primary;
    }

    private SingleFieldBuilder<Primary, PrimaryBuilder, PrimaryOrBuilder> getPrimaryFieldBuilder()
    {
        if (this.primaryFieldBuilder == null) {
            // Seeds the field builder with the current primary and this builder's clean state,
            // then nulls the plain field so the value has one holder.
            this.primaryFieldBuilder = new SingleFieldBuilder(this.primary, getParentForChildren(), isClean());

            this.primary = null;
        }
        return this.primaryFieldBuilder;
    }

    public boolean hasSecondary()
    {
        // Reads only bit 0x2; getSecondary returns the default InstanceConfig while it is unset.
        return (this.bitField & 0x2) == 2;
    }

    public InstanceConfig getSecondary()
    {
        if (this.secondaryFieldBuilder == null) {
            return this.secondary;
        }
        return (InstanceConfig)this.secondaryFieldBuilder.getMessage();
    }

    public SettingsBuilder setSecondary(InstanceConfig value)
    {
        if (this.secondaryFieldBuilder == null) {
            // Null is refused only in plain-value mode; in field-builder mode setMessage receives
            // the value.
            if (value == null) {
                throw new NullPointerException();
            }
            this.secondary = value;
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.secondaryFieldBuilder.setMessage(value);
        }
        else {
            this.secondaryFieldBuilder.setMessage(value);
        }
        this.bitField |= 2;
        return this;
    }

    public SettingsBuilder setSecondaryBuilder(ConfigBuilder2 builderForValue)
    {
        if (this.secondaryFieldBuilder == null) {
            // Calls build() on the nested ConfigBuilder2, which throws if the built InstanceConfig
            // reports itself uninitialized.
            this.secondary = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.secondaryFieldBuilder.setMessage(builderForValue.build());
        }
        else {
            this.secondaryFieldBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 2;
        return this;
    }

    public SettingsBuilder mergeSecondary(InstanceConfig value)
    {
        int limit_ = DynamicRulesManager_Factory.initialObjectLimit;
        if (this.secondaryFieldBuilder == null) {
            if (((this.bitField & 0x2) == 2) && (this.secondary != InstanceConfig.getDefaultInstance()))
            {
                // Merges value over a non-default secondary through ConfigBuilder2's
                // mergeFromConfig, so only fields set in value replace existing ones.
                this.secondary = InstanceConfig.newBuilder(this.secondary).mergeFromConfig(value).buildPartial();
                if (limit_ != 0)
                this.secondary = value;
            }
            else {
                // With no secondary present, or only the default, value replaces it as is.
                this.secondary = value;
            }
            onChanged();
            if (limit_ != 0)
            this.secondaryFieldBuilder.mergeFrom(value);
        }
        else {
            this.secondaryFieldBuilder.mergeFrom(value);
        }
        this.bitField |= 2;
        return this;
    }

    public SettingsBuilder clearSecondary()
    {
        if (this.secondaryFieldBuilder == null) {
            this.secondary = InstanceConfig.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.initialObjectLimit != 0)
            this.secondaryFieldBuilder.clear();
        }
        else {
            this.secondaryFieldBuilder.clear();
        }
        this.bitField &= -3;
        return this;
    }

    public ConfigBuilder2 getSecondaryBuilder()
    {
        // Sets bit 0x2 before handing out the nested ConfigBuilder2, so the built Settings reports
        // a secondary even if nothing is edited.
        this.bitField |= 2;
        onChanged();
        return (ConfigBuilder2)getSecondaryFieldBuilder().getBuilder();
    }

    public InstanceConfigOrBuilder getSecondaryOrBuilder()
    {
        // Uses the field builder's view when one exists; otherwise it returns the stored message.
        if (this.secondaryFieldBuilder != null) {
            return (InstanceConfigOrBuilder)this.secondaryFieldBuilder.getMessageOrBuilder();
        }
        return this.secondary;
    }

    private SingleFieldBuilder<InstanceConfig, ConfigBuilder2, InstanceConfigOrBuilder> getSecondaryFieldBuilder()
    {
        if (this.secondaryFieldBuilder == null) {
            // Seeds the field builder with the current secondary and isClean(), then nulls the
            // plain field; later reads go through the field builder.
            this.secondaryFieldBuilder = new SingleFieldBuilder(this.secondary, getParentForChildren(), isClean());

            this.secondary = null;
        }
        return this.secondaryFieldBuilder;
    }

    static SettingsBuilder createBuilder()
    {
        // Package-level entry point that returns a new builder with default fields.
        return create();
    }

    SettingsBuilder(Object parent, BuilderAccess access)
    {
        // Delegates to the parent constructor.
        this(parent);
    }
}
