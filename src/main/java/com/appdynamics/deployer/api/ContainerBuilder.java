/*
 * Assembles a ContainerRecord from a required long version, an optional ConfigRecord and a
 * repeated list of TimedBatch entries, and fills itself back from other records or from a parsed
 * stream. Each message field has two forms: a plain value (config_, item_) or a field builder
 * created on first use. Once the builder exists, the plain field is set to null and accessors
 * route through the builder. Presence and list ownership share one int of bits. buildPartial
 * freezes the list and hands the record only the presence bits, while build additionally refuses
 * an incomplete record.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Builder for ContainerRecord. Every mutator returns this so calls chain, and each change calls
 * onChanged so the protobuf base class can tell a parent builder that this one was modified.
 */
public final class ContainerBuilder extends
        GeneratedMessage.Builder<ContainerBuilder>
       implements ContainerRecordOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ProtoDescriptors.getContainerRecordDescriptor();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to ContainerRecord and
        // this builder. The base class uses that table for reflection-based access and for merging
        // messages of another type.
        return ProtoDescriptors.getContainerRecordFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        ContainerRecord.class, ContainerBuilder.class);
    }

    private ContainerBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used by the package-level constructor at the end of the class. The parent passes through
     * BuilderParents.of before it reaches the base class.
     */
    private ContainerBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is true, both field builders are created up front. That moves
     * config_ and item_ into them and leaves those plain fields null from the start.
     */
    private void maybeForceBuilderInitialization() {
        if (ContainerRecord.alwaysUseFieldBuilders()) {
            getConfigFieldBuilder();
            getItemFieldBuilder();
        }
    }
    private static ContainerBuilder create() {
        return new ContainerBuilder();
    }

    /**
     * Resets every field and clears all three bits. Version goes back to 0 with hasVersion false,
     * so build fails until setVersion is called again.
     */
    @Override
    public ContainerBuilder clear() {
        // when the shared flag is set, the builder branch runs after the plain one
        boolean fallThrough = DynamicRulesManager_Factory.fallThrough;
        super.clear();
        version_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (configBuilder_ == null) {
            config_ = ConfigRecord.getDefaultInstance();
            if (fallThrough) {
                configBuilder_.clear();
            }
        } else {
            // Once the field builder exists config_ is null, so the reset has to go through the
            // builder.
            configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (itemBuilder_ == null) {
            // Going back to the shared empty list and clearing 0x4 means nothing is owned, and the
            // next add copies into a fresh ArrayList.
            item_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            if (fallThrough) {
                itemBuilder_.clear();
            }
        } else {
            itemBuilder_.clear();
        }
        return this;
    }

    @Override
    public ContainerBuilder clone() {
        // Snapshots with buildPartial, so an incomplete builder (for example one without a
        // version) clones without throwing. buildPartial also freezes item_, so both builders copy
        // the list before their next item change.
        return create().mergeFromMessage(buildPartial());
    }

    public Descriptors.Descriptor
    getDescriptorForType() {
        return ProtoDescriptors.getContainerRecordDescriptor();
    }

    @Override
    public ContainerRecord getDefaultInstanceForType() {
        return ContainerRecord.getDefaultInstance();
    }

    @Override
    public ContainerRecord build() {
        // Same as buildPartial, except that a record whose isInitialized is false is not returned
        // and the base class's uninitialized-message exception is thrown instead.
        ContainerRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ContainerRecord buildPartial() {
        boolean fallThrough = DynamicRulesManager_Factory.fallThrough;
        // Only the presence bits for version and config are carried into the record. Bit 0x4 is
        // internal list ownership and is dropped. Example: bitField0_ = 0x7 gives to_bitField0_ =
        // 0x3.
        ContainerRecord result = new ContainerRecord(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The version is copied even when unset; then it holds 0 and the record's bit says it is
        // absent.
        ContainerRecord.setVersionField(result, version_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        if (configBuilder_ == null) {
            ContainerRecord.setConfigField(result, config_);
            if (fallThrough) {
                ContainerRecord.setConfigField(result, configBuilder_.build());
            }
        } else {
            ContainerRecord.setConfigField(result, configBuilder_.build());
        }
        if (itemBuilder_ == null) {
            // Wrapping item_ as unmodifiable and clearing 0x4 gives the list to the record. A
            // later edit here copies it first, so the built record never sees changes made
            // afterwards.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                item_ = java.util.Collections.unmodifiableList(item_);
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            ContainerRecord.setItemField(result, item_);
            if (fallThrough) {
                ContainerRecord.setItemField(result, itemBuilder_.build());
            }
        } else {
            ContainerRecord.setItemField(result, itemBuilder_.build());
        }
        ContainerRecord.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public ContainerBuilder mergeFrom(Message other) {
        // A ContainerRecord takes the field-aware path below. Any other Message goes through the
        // base class's descriptor-driven merge.
        if (other instanceof ContainerRecord) {
            return mergeFromMessage((ContainerRecord) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * A set version overwrites this one, and a set config is merged field by field through
     * mergeConfig. The other record's items are appended after the current ones, and unknown
     * fields are merged last. Passing the default instance returns at once with nothing changed.
     */
    public ContainerBuilder mergeFromMessage(ContainerRecord other) {
        boolean fallThrough = DynamicRulesManager_Factory.fallThrough;
        if (other == ContainerRecord.getDefaultInstance()) {
            return this;
        }
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (itemBuilder_ == null) {
            // No items to append, so only the unknown fields remain to merge.
            if (ContainerRecord.getItemField(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // An empty list here lets the other record's list be shared instead of copied.
            // Clearing 0x4 marks it as not owned, so the first later add copies it. Example: an
            // empty builder merging a record with 3 items ends with that record's list and
            // getItemCount 3.
            if (item_.isEmpty()) {
                item_ = ContainerRecord.getItemField(other);
                bitField0_ = (bitField0_ & ~0x00000004);
                if (fallThrough) {
                    ensureItemIsMutable();
                    item_.addAll(ContainerRecord.getItemField(other));
                }
            } else {
                ensureItemIsMutable();
                item_.addAll(ContainerRecord.getItemField(other));
            }
            onChanged();
            if (!fallThrough) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!ContainerRecord.getItemField(other).isEmpty()) {
            // An empty field builder is disposed and the other list adopted as-is, the same
            // sharing as the plain path. A new field builder is created only if
            // fieldBuildersEnabled is true; otherwise the field returns to the plain-list form.
            if (itemBuilder_.isEmpty()) {
                itemBuilder_.dispose();
                itemBuilder_ = null;
                item_ = ContainerRecord.getItemField(other);
                bitField0_ = (bitField0_ & ~0x00000004);
                itemBuilder_ =
                        ContainerRecord.fieldBuildersEnabled() ?
                                getItemFieldBuilder() : null;
                if (fallThrough) {
                    itemBuilder_.addAllMessages(ContainerRecord.getItemField(other));
                }
            } else {
                itemBuilder_.addAllMessages(ContainerRecord.getItemField(other));
            }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Incomplete without a version. Config is checked only when present, and items are checked in
     * order with the first uninitialized one returning false. An empty item list passes.
     */
    public final boolean isInitialized() {
        boolean fallThrough = DynamicRulesManager_Factory.fallThrough;
        if (!hasVersion()) {

            return false;
        }
        if (hasConfig()) {
            if (!getConfig().isInitialized()) {

                return false;
            }
        }
        for (int i = 0; i < getItemCount(); i++) {
            if (!getItem(i).isInitialized()) {

                return false;
            }
            if (fallThrough) {
                break;
            }
        }
        return true;
    }

    /**
     * parsePartialFrom lets missing required fields through. On InvalidProtocolBufferException the
     * partly read message is still merged by the finally block before the exception propagates, so
     * fields read before the error are kept. Any other IOException leaves parsedMessage null and
     * merges nothing.
     */
    @Override
    public ContainerBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ContainerRecord parsedMessage = null;
        try {
            parsedMessage = (ContainerRecord) ContainerRecord.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ContainerRecord) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 means version is set and 0x2 means config is set. Bit 0x4 means item_ is a private
     * ArrayList this builder may change in place.
     */
    private int bitField0_;

    // required version
    private long version_;

    public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getVersion() {
        return version_;
    }

    /**
     * Any value, 0 included, marks the version present. Presence comes from the bit, not from the
     * value.
     */
    public ContainerBuilder setVersion(long value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    /**
     * hasVersion becomes false, so build fails until a new version is set.
     */
    public ContainerBuilder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = 0L;
        onChanged();
        return this;
    }

    // optional config message
    private ConfigRecord config_ = ConfigRecord.getDefaultInstance();
    private SingleFieldBuilder<
            ConfigRecord, TimedRecordBuilder, ConfigRecordOrBuilder> configBuilder_;

    /**
     * Reads only the bit. getConfigBuilder sets it even if the caller never edits the returned
     * sub-builder.
     */
    public boolean hasConfig() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * When unset this yields the default ConfigRecord, since config_ starts as the default
     * instance and clearConfig restores it.
     */
    public ConfigRecord getConfig() {
        if (configBuilder_ == null) {
            return config_;
        } else {
            return configBuilder_.getMessage();
        }
    }

    /**
     * Replaces the whole config rather than combining it with the current one. For combining, use
     * mergeConfig.
     */
    public ContainerBuilder setConfig(ConfigRecord value) {
        if (configBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            config_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                configBuilder_.setMessage(value);
            }
        } else {
            configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * The sub-builder is built at call time, so later edits to builderForValue do not reach this
     * field.
     */
    public ContainerBuilder setConfig(
            TimedRecordBuilder builderForValue) {
        if (configBuilder_ == null) {
            config_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                configBuilder_.setMessage(builderForValue.build());
            }
        } else {
            configBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * Combines values only when a non-default config is already set; otherwise value becomes the
     * config as-is. Example: with config unset, mergeConfig(v) makes getConfig return v. With
     * config c set, the result is c merged with v through mergeTimedRecord.
     */
    public ContainerBuilder mergeConfig(ConfigRecord value) {
        boolean fallThrough = DynamicRulesManager_Factory.fallThrough;
        if (configBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                    config_ != ConfigRecord.getDefaultInstance()) {
                config_ =
                        ConfigRecord.newBuilder(config_).mergeTimedRecord(value).buildPartial();
                if (fallThrough) {
                    config_ = value;
                }
            } else {
                config_ = value;
            }
            onChanged();
            if (fallThrough) {
                configBuilder_.mergeFrom(value);
            }
        } else {
            configBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * Puts back the default instance and clears the bit, so hasConfig is false afterwards.
     */
    public ContainerBuilder clearConfig() {
        if (configBuilder_ == null) {
            config_ = ConfigRecord.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                configBuilder_.clear();
            }
        } else {
            configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }

    /**
     * Marks config present and moves the field into builder form. No shown code sets
     * configBuilder_ back to null, so it stays in that form, and edits on the returned builder
     * appear in later builds.
     */
    public TimedRecordBuilder getConfigBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without building: the live sub-builder's view when one exists,
     * otherwise the stored message.
     */
    public ConfigRecordOrBuilder getConfigOrBuilder() {
        if (configBuilder_ != null) {
            return configBuilder_.getMessageOrBuilder();
        } else {
            return config_;
        }
    }

    private SingleFieldBuilder<
            ConfigRecord, TimedRecordBuilder, ConfigRecordOrBuilder>
    getConfigFieldBuilder() {
        if (configBuilder_ == null) {
            // Seeded from the current config_. config_ is then nulled because the field builder
            // becomes the only holder, which is why each config accessor tests configBuilder_
            // first.
            configBuilder_ = new SingleFieldBuilder<
                    ConfigRecord, TimedRecordBuilder, ConfigRecordOrBuilder>(
                    config_
                            ,
                    getParentForChildren(),
                    isClean());
            config_ = null;
        }
        return configBuilder_;
    }

    // repeated item messages
    private java.util.List<TimedBatch> item_ =
            java.util.Collections.emptyList();

    /**
     * Copy-on-write. While 0x4 is clear, item_ may be the shared empty list, the unmodifiable list
     * given to a built record, or another record's list, so it is copied into a new ArrayList
     * before any change.
     */
    private void ensureItemIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            item_ = new java.util.ArrayList<TimedBatch>(item_);
            bitField0_ |= 0x00000004;
        }
    }

    private RepeatedFieldBuilder<
            TimedBatch, DeployBatchBuilder, DeployBatchOrBuilder> itemBuilder_;

    /**
     * Unmodifiable, so callers cannot change item_ behind the ownership bit and onChanged.
     */
    public java.util.List<TimedBatch> getItemList() {
        if (itemBuilder_ == null) {
            return java.util.Collections.unmodifiableList(item_);
        } else {
            return itemBuilder_.getMessageList();
        }
    }

    public int getItemCount() {
        if (itemBuilder_ == null) {
            return item_.size();
        } else {
            return itemBuilder_.getCount();
        }
    }

    /**
     * On the plain path an index outside 0 to getItemCount()-1 throws IndexOutOfBoundsException
     * from List.get.
     */
    public TimedBatch getItem(int index) {
        if (itemBuilder_ == null) {
            return item_.get(index);
        } else {
            return itemBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces an existing position and never extends the list, so index must be below
     * getItemCount.
     */
    public ContainerBuilder setItem(
            int index, TimedBatch value) {
        if (itemBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.setMessage(index, value);
            }
        } else {
            itemBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * builderForValue is built now; later edits to it are not seen.
     */
    public ContainerBuilder setItem(
            int index, DeployBatchBuilder builderForValue) {
        if (itemBuilder_ == null) {
            ensureItemIsMutable();
            item_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.setMessage(index, builderForValue.build());
            }
        } else {
            itemBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
    }

    public ContainerBuilder addItem(TimedBatch value) {
        if (itemBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.addMessage(value);
            }
        } else {
            itemBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts later items up. On the plain path, index may equal getItemCount
     * to append.
     */
    public ContainerBuilder addItem(
            int index, TimedBatch value) {
        if (itemBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.addMessage(index, value);
            }
        } else {
            itemBuilder_.addMessage(index, value);
        }
        return this;
    }

    public ContainerBuilder addItem(
            DeployBatchBuilder builderForValue) {
        if (itemBuilder_ == null) {
            ensureItemIsMutable();
            item_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.addMessage(builderForValue.build());
            }
        } else {
            itemBuilder_.addMessage(builderForValue.build());
        }
        return this;
    }

    public ContainerBuilder addItem(
            int index, DeployBatchBuilder builderForValue) {
        if (itemBuilder_ == null) {
            ensureItemIsMutable();
            item_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.addMessage(index, builderForValue.build());
            }
        } else {
            itemBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Copies the values into the owned list through the base class helper, after
     * ensureItemIsMutable has made sure the list is private.
     */
    public ContainerBuilder addAllItems(
            Iterable<? extends TimedBatch> values) {
        if (itemBuilder_ == null) {
            ensureItemIsMutable();
            GeneratedMessage.Builder.addAll(values, item_);
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.addAllMessages(values);
            }
        } else {
            itemBuilder_.addAllMessages(values);
        }
        return this;
    }

    /**
     * Drops back to the shared empty list and clears 0x4, so nothing is copied until the next add.
     */
    public ContainerBuilder clearItems() {
        if (itemBuilder_ == null) {
            item_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.clear();
            }
        } else {
            itemBuilder_.clear();
        }
        return this;
    }

    /**
     * Later items shift down by one, so any index held above index now refers to the next entry.
     */
    public ContainerBuilder removeItem(int index) {
        if (itemBuilder_ == null) {
            ensureItemIsMutable();
            item_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.fallThrough) {
                itemBuilder_.remove(index);
            }
        } else {
            itemBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Forces the field-builder form for the whole list so the returned builder stays tied to
     * position index.
     */
    public DeployBatchBuilder getItemBuilder(
            int index) {
        return getItemFieldBuilder().getBuilder(index);
    }

    public DeployBatchOrBuilder getItemOrBuilder(
            int index) {
        if (itemBuilder_ == null) {
            return item_.get(index);
        } else {
            return itemBuilder_.getMessageOrBuilder(index);
        }
    }

    public java.util.List<? extends DeployBatchOrBuilder>
    getItemOrBuilderList() {
        if (itemBuilder_ != null) {
            return itemBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(item_);
        }
    }

    /**
     * Appends a default TimedBatch and returns its builder. The entry exists at once, so the count
     * grows even if the builder is never edited.
     */
    public DeployBatchBuilder addItemBuilder() {
        return getItemFieldBuilder().addBuilder(
                TimedBatch.getDefaultInstance());
    }

    public DeployBatchBuilder addItemBuilder(
            int index) {
        return getItemFieldBuilder().addBuilder(
                index, TimedBatch.getDefaultInstance());
    }

    public java.util.List<DeployBatchBuilder>
    getItemBuilderList() {
        return getItemFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<
            TimedBatch, DeployBatchBuilder, DeployBatchOrBuilder>
    getItemFieldBuilder() {
        if (itemBuilder_ == null) {
            // item_ is handed over together with the ownership bit, so the field builder knows
            // whether it may write into that list or must copy it first.
            itemBuilder_ = new RepeatedFieldBuilder<
                    TimedBatch, DeployBatchBuilder, DeployBatchOrBuilder>(
                    item_,
                    ((bitField0_ & 0x00000004) == 0x00000004),
                    getParentForChildren(),
                    isClean());
            // Nulled because the field builder now holds the list, which is why each item accessor
            // checks itemBuilder_ first.
            item_ = null;
        }
        return itemBuilder_;
    }

    /**
     * Package-level factory that returns a fresh builder from create().
     */
    static ContainerBuilder newInstance() {
        ContainerBuilder instance =
                create();
        return instance;
    }

    /**
     * The marker argument is not used; it gives this package-level constructor a signature
     * distinct from the private one.
     */
    ContainerBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }

}
