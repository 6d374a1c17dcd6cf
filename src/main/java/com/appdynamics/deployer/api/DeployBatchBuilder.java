/*
 * Assembles a protobuf TimedBatch message from a required long sequence, a repeated list of
 * DeployItem entries and an optional DeployConfig header. Presence and list ownership are tracked
 * in bitField0_: bit 0x1 marks the sequence as set, bit 0x2 marks items_ as a private mutable
 * copy, and bit 0x4 marks the header as set. Each nested field is held either as a plain value
 * (items_, config) or, once a field builder is requested, inside a RepeatedFieldBuilder or
 * SingleFieldBuilder; the plain field is then nulled, so accessors first check which form is
 * active. buildPartial copies the state into a new TimedBatch and remaps the presence bits, and
 * build also rejects an uninitialized result. Merges from another TimedBatch or from a parsed
 * stream all end in mergeFromRecord.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder for {@link TimedBatch} messages.
 */
public final class DeployBatchBuilder extends GeneratedMessage.Builder<DeployBatchBuilder>
    implements TimedBatchOrBuilder
{
    /**
     * Returns the same shared schema descriptor as getDescriptorForType, without needing an
     * instance.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.timedBatchDescriptor();
    }

    @Override
	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // The reflection machinery of GeneratedMessage reads and writes fields by descriptor
        // through this table, so it is bound here to both the message class and this builder
        // class.
        return ProtoDescriptors.timedBatchFieldAccessorTable()
            .ensureFieldAccessorsInitialized(TimedBatch.class, DeployBatchBuilder.class);
    }

    private DeployBatchBuilder()
    {
        maybeForceBuilderInitialization();
    }

    private DeployBatchBuilder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When TimedBatch.fieldBuildersEnabled() is true, both nested field builders are created at
     * once. From then on items_ and config are null, and all access goes through itemsBuilder_ and
     * configBuilder.
     */
    private void maybeForceBuilderInitialization()
    {
        if (TimedBatch.fieldBuildersEnabled()) {
            getItemsFieldBuilder();
            getConfigFieldBuilder();
        }
    }

    private static DeployBatchBuilder create()
    {
        return new DeployBatchBuilder();
    }

    @Override
	public DeployBatchBuilder clear()
    {
        // Resets every field to its default and drops all three bits. Dropping bit 0x2 means the
        // next edit to items_ copies it first instead of writing into the shared empty list.
        super.clear();
        sequence_ = 0L;
        bitField0_ = (bitField0_ & (~ 0x00000001));
        // Without a field builder the list is swapped for the immutable empty list; with one, the
        // builder is emptied in place so it stays attached.
        if (itemsBuilder_ == null) {
            items_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & (~ 0x00000002));
            if (DynamicRulesManager_Factory.flag) {
                itemsBuilder_.clear();
            }
        } else {
            itemsBuilder_.clear();
        }
        if (configBuilder == null) {
            config = DeployConfig.getDefaultInstance();
            if (DynamicRulesManager_Factory.flag) {
                configBuilder.clear();
            }
        } else {
            configBuilder.clear();
        }
        // The header bit is dropped after either branch, so hasHeader reports false whichever form
        // holds the header.
        bitField0_ = (bitField0_ & (~ 0x00000004));
        return this;
    }

    @Override
	public DeployBatchBuilder clone()
    {
        // Takes a snapshot with buildPartial, which skips the required-field check, and merges it
        // into a fresh builder. A builder with no sequence can therefore still be cloned.
        return create().mergeFromRecord(buildPartial());
    }

    @Override
	public Descriptors.Descriptor getDescriptorForType()
    {
        return ProtoDescriptors.timedBatchDescriptor();
    }

    @Override
	public TimedBatch getDefaultInstanceForType()
    {
        return TimedBatch.getDefaultInstance();
    }

    @Override
	public TimedBatch build()
    {
        // The check runs on the built message. This builder's own isInitialized requires only the
        // sequence, so a batch with items but no setSequence call is expected to throw here.
        TimedBatch result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
	public TimedBatch buildPartial()
    {
        TimedBatch result = new TimedBatch(this, null);
        // Builder bits and message bits differ. Builder bit 0x1 (sequence) maps to message bit
        // 0x1, and builder bit 0x4 (header) maps to message bit 0x2. Builder bit 0x2 is internal
        // list ownership and is not carried over. For example, builder bits 0x7 become message
        // bits 0x3.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when unset; in that case it is 0L from clear or from the field
        // initializer.
        TimedBatch.setTimestampField(result, sequence_);
        if (itemsBuilder_ == null) {
            // Wraps the list read-only and gives up ownership, so the built message holds this
            // list. A later edit on this builder then goes through ensureItemsIsMutable and works
            // on a fresh copy instead of the one the message holds.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                items_ = java.util.Collections.unmodifiableList(items_);
                bitField0_ = (bitField0_ & (~ 0x00000002));
            }
            TimedBatch.setReadingsField(result, items_);
            if (DynamicRulesManager_Factory.flag) {
                TimedBatch.setReadingsField(result, itemsBuilder_.build());
            }
        } else {
            TimedBatch.setReadingsField(result, itemsBuilder_.build());
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000002;
        }
        if (configBuilder == null) {
            TimedBatch.setHeaderField(result, config);
            if (DynamicRulesManager_Factory.flag) {
                TimedBatch.setHeaderField(result, configBuilder.build());
            }
        } else {
            TimedBatch.setHeaderField(result, configBuilder.build());
        }
        // The presence bits are written only after every field value has been set on the result.
        TimedBatch.setBitField(result, to_bitField0_);
        // Base-class hook run after each build of this builder.
        onBuilt();
        return result;
    }

    @Override
	public DeployBatchBuilder mergeFrom(Message other)
    {
        // Same-type messages take the typed merge below; any other Message uses the
        // reflection-based merge of the base class.
        if (other instanceof TimedBatch) {
            return mergeFromRecord((TimedBatch) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public DeployBatchBuilder mergeFromRecord(TimedBatch other)
    {
        // Compared by identity with the shared default instance, which has nothing to contribute,
        // so the merge is skipped.
        if (other == TimedBatch.getDefaultInstance())
            return this;
        // The scalar is overwritten rather than combined, and only when the source has it set.
        if (other.hasTimestamp()) {
            setSequence(other.getTimestamp());
        }
        // Merge the repeated items either into the plain list or into the field builder
        mergeItems:
        {
            if (itemsBuilder_ == null) {
                if (!TimedBatch.getReadingsField(other).isEmpty()) {
                    // When the local list is empty, the source list is adopted without copying and
                    // ownership is dropped, so the first later edit copies it. For example,
                    // merging a batch of 3 items into an empty builder leaves items_ pointing at
                    // the source's list with a count of 3.
                    if (items_.isEmpty()) {
                        items_ = TimedBatch.getReadingsField(other);
                        bitField0_ = (bitField0_ & (~ 0x00000002));
                        if (DynamicRulesManager_Factory.flag) {
                            ensureItemsIsMutable();
                            items_.addAll(TimedBatch.getReadingsField(other));
                        }
                    } else {
                        // Otherwise the list is copied if needed, then the source items are
                        // appended after the local ones. For example, 2 local items and 3 source
                        // items give 5 items, with the local ones first. Duplicates are kept.
                        ensureItemsIsMutable();
                        items_.addAll(TimedBatch.getReadingsField(other));
                    }
                    onChanged();
                }
                if (!DynamicRulesManager_Factory.flag) {
                    break mergeItems;
                }
            }
            // Field-builder form. An empty builder is disposed and the source list is adopted as
            // in the plain case. The builder is recreated only when
            // TimedBatch.fieldBuildersAlwaysUsed() is true; otherwise the items stay in plain
            // form. A non-empty builder appends the source items.
            if (!TimedBatch.getReadingsField(other).isEmpty()) {
                if (itemsBuilder_.isEmpty()) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                    items_ = TimedBatch.getReadingsField(other);
                    bitField0_ = (bitField0_ & (~ 0x00000002));
                    itemsBuilder_ = TimedBatch.fieldBuildersAlwaysUsed()
                        ? getItemsFieldBuilder() : null;
                    if (DynamicRulesManager_Factory.flag) {
                        itemsBuilder_.addAllMessages(TimedBatch.getReadingsField(other));
                    }
                } else {
                    itemsBuilder_.addAllMessages(TimedBatch.getReadingsField(other));
                }
            }
        }
        // The header is merged field by field through mergeConfig rather than replaced.
        if (other.hasHeader()) {
            mergeConfig(other.getHeader());
        }
        // Fields the schema does not know are carried over from the source.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
	public final boolean isInitialized()
    {
        // Only the sequence is required; items and header may be absent.
        if (!hasSequence()) {
            return false;
        }
        return true;
    }

    @Override
	public DeployBatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // parsePartialFrom does not require the sequence. If parsing fails, the partly read
        // message is still merged in the finally block before the exception propagates. The
        // builder therefore keeps whatever fields were decoded before the failure.
        TimedBatch parsedMessage = null;
        try {
            parsedMessage = TimedBatch.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TimedBatch) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromRecord(parsedMessage);
            }
        }
        return this;
    }

    private int bitField0_;

    private long sequence_;

    @Override
	public boolean hasSequence()
    {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
	public long getSequence()
    {
        return sequence_;
    }

    /**
     * Sets the presence bit as well as the value, so hasSequence is true even after
     * setSequence(0).
     */
    public DeployBatchBuilder setSequence(long value)
    {
        bitField0_ |= 0x00000001;
        sequence_ = value;
        onChanged();
        return this;
    }

    /**
     * After this call build fails until the sequence is set again, because the sequence is the
     * only required field.
     */
    public DeployBatchBuilder clearSequence()
    {
        bitField0_ = (bitField0_ & (~ 0x00000001));
        sequence_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list and is null once getItemsFieldBuilder has moved
     * the items into itemsBuilder_.
     */
    private List<DeployItem> items_ = java.util.Collections.emptyList();

    /**
     * Copy-on-write. The copy into an ArrayList happens only while bit 0x2 is clear; later calls
     * do nothing until buildPartial, clear, clearItems or a merge that adopts a list clears the
     * bit again.
     */
    private void ensureItemsIsMutable()
    {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            items_ = new ArrayList<DeployItem>(items_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * Null until getItemsFieldBuilder creates it. Once it exists it owns the items, and the
     * plain-list branches in the methods below are no longer taken.
     */
    private RepeatedFieldBuilder<DeployItem, PairStringBuilder, DeployItemOrBuilder> itemsBuilder_;

    @Override
	public List<DeployItem> getItemsList()
    {
        // Returns a read-only view, so callers cannot edit the list without going through the
        // methods that keep the ownership bit correct.
        if (itemsBuilder_ == null) {
            return java.util.Collections.unmodifiableList(items_);
        } else {
            return itemsBuilder_.getMessageList();
        }
    }

    @Override
	public int getItemsCount()
    {
        if (itemsBuilder_ == null) {
            return items_.size();
        } else {
            return itemsBuilder_.getCount();
        }
    }

    @Override
	public DeployItem getItems(int index)
    {
        if (itemsBuilder_ == null) {
            return items_.get(index);
        } else {
            return itemsBuilder_.getMessage(index);
        }
    }

    /**
     * A null value throws NullPointerException. An index outside the list makes List.set throw
     * IndexOutOfBoundsException.
     */
    public DeployBatchBuilder setItems(int index, DeployItem value)
    {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.set(index, value);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.setMessage(index, value);
        return this;
    }

    public DeployBatchBuilder setItems(int index, PairStringBuilder builderForValue)
    {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.set(index, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Null is rejected before the list is copied or changed.
     */
    public DeployBatchBuilder addItems(DeployItem value)
    {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(value);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.addMessage(value);
        return this;
    }

    public DeployBatchBuilder addItems(int index, DeployItem value)
    {
        if (itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsIsMutable();
            items_.add(index, value);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.addMessage(index, value);
        return this;
    }

    public DeployBatchBuilder addItems(PairStringBuilder builderForValue)
    {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.add(builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public DeployBatchBuilder addItems(int index, PairStringBuilder builderForValue)
    {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.add(index, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * The list is made private first, so the values are appended to this builder's own copy.
     */
    public DeployBatchBuilder addAllItems(Iterable<? extends DeployItem> values)
    {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            GeneratedMessage.Builder.addAll(values, items_);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Resets to the shared empty list and drops ownership, so no copy is made until the next edit.
     */
    public DeployBatchBuilder clearItems()
    {
        if (itemsBuilder_ == null) {
            items_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & (~ 0x00000002));
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.clear();
        return this;
    }

    /**
     * Copies the list first if it is shared, then removes the element, shifting later elements
     * down by one.
     */
    public DeployBatchBuilder removeItems(int index)
    {
        if (itemsBuilder_ == null) {
            ensureItemsIsMutable();
            items_.remove(index);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        itemsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches the items to the field-builder form for good, even for a read; afterwards items_
     * stays null.
     */
    public PairStringBuilder getItemsBuilder(int index)
    {
        return getItemsFieldBuilder().getBuilder(index);
    }

    @Override
	public DeployItemOrBuilder getItemsOrBuilder(int index)
    {
        if (itemsBuilder_ == null) {
            return items_.get(index);
        } else {
            return itemsBuilder_.getMessageOrBuilder(index);
        }
    }

    @Override
	public List<? extends DeployItemOrBuilder> getItemsOrBuilderList()
    {
        if (itemsBuilder_ != null) {
            return itemsBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(items_);
        }
    }

    /**
     * Appends a default DeployItem and returns its nested builder. Edits made through that builder
     * appear in this batch at the next build.
     */
    public PairStringBuilder addItemsBuilder()
    {
        return getItemsFieldBuilder().addBuilder(
            DeployItem.getDefaultInstance());
    }

    public PairStringBuilder addItemsBuilder(int index)
    {
        return getItemsFieldBuilder().addBuilder(
            index, DeployItem.getDefaultInstance());
    }

    public List<PairStringBuilder> getItemsBuilderList()
    {
        return getItemsFieldBuilder().getBuilderList();
    }

    /**
     * Created lazily from the current list. The ownership flag tells the RepeatedFieldBuilder
     * whether it may change that list or must copy it. items_ is then nulled. For example, after
     * two addItems calls and getItemsBuilder(0), getItemsCount still reports 2, now through
     * itemsBuilder_.getCount().
     */
    private RepeatedFieldBuilder<DeployItem, PairStringBuilder, DeployItemOrBuilder> getItemsFieldBuilder()
    {
        if (itemsBuilder_ == null) {
            itemsBuilder_ =
                new RepeatedFieldBuilder<DeployItem, PairStringBuilder, DeployItemOrBuilder>(
                    items_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            items_ = null;
        }
        return itemsBuilder_;
    }

    /**
     * Starts as the default instance and is null once getConfigFieldBuilder has moved it into
     * configBuilder.
     */
    private DeployConfig config = DeployConfig.getDefaultInstance();

    private SingleFieldBuilder<DeployConfig, DeployConfigBuilder, DeployConfigOrBuilder> configBuilder;

    @Override
	public boolean hasHeader()
    {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
	public DeployConfig getHeader()
    {
        // Returns the default instance, never null, when no header was set; use hasHeader to tell
        // the two apart.
        if (configBuilder == null) {
            return config;
        } else {
            return configBuilder.getMessage();
        }
    }

    /**
     * Replaces the whole header and marks it present; a null value throws NullPointerException.
     */
    public DeployBatchBuilder setHeader(DeployConfig value)
    {
        if (configBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            config = value;
            onChanged();
            if (DynamicRulesManager_Factory.flag) {
                configBuilder.setMessage(value);
            }
        } else {
            configBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
    }

    public DeployBatchBuilder setHeader(
        DeployConfigBuilder builderForValue)
    {
        if (configBuilder == null) {
            config = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flag) {
                configBuilder.setMessage(builderForValue.build());
            }
        } else {
            configBuilder.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * If a non-default header is already present, value is merged into it field by field through
     * DeployConfigBuilder.mergeFromValue, so value's text wins only when value has text. Otherwise
     * value is taken as is. For example, an existing header with text "a" merged with a header
     * without text keeps "a".
     */
    public DeployBatchBuilder mergeConfig(DeployConfig value)
    {
        if (configBuilder == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                (config != DeployConfig.getDefaultInstance())) {
                config =
                    DeployConfig.newBuilder(config).mergeFromValue(value)
                        .buildPartial();
                if (DynamicRulesManager_Factory.flag) {
                    config = value;
                }
            } else {
                config = value;
            }
            onChanged();
            if (DynamicRulesManager_Factory.flag) {
                configBuilder.mergeFrom(value);
            }
        } else {
            configBuilder.mergeFrom(value);
        }
        // The header is marked present even when value is the default instance.
        bitField0_ |= 0x00000004;
        return this;
    }

    /**
     * Resets the header to the default instance and drops bit 0x4.
     */
    public DeployBatchBuilder clearConfig()
    {
        if (configBuilder == null) {
            config = DeployConfig.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flag) {
                configBuilder.clear();
            }
        } else {
            configBuilder.clear();
        }
        bitField0_ = (bitField0_ & (~ 0x00000004));
        return this;
    }

    /**
     * Marks the header present before any edit, so even an untouched nested builder makes
     * hasHeader true.
     */
    public DeployConfigBuilder getConfigBuilder()
    {
        bitField0_ |= 0x00000004;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    @Override
	public DeployConfigOrBuilder getConfigOrBuilder()
    {
        if (configBuilder != null) {
            return configBuilder.getMessageOrBuilder();
        } else {
            return config;
        }
    }

    /**
     * Created lazily from the current header value; config is then nulled, so getHeader and
     * getConfigOrBuilder read through configBuilder.
     */
    private SingleFieldBuilder<DeployConfig, DeployConfigBuilder, DeployConfigOrBuilder> getConfigFieldBuilder()
    {
        if (configBuilder == null) {
            configBuilder =
                new SingleFieldBuilder<DeployConfig, DeployConfigBuilder, DeployConfigOrBuilder>(
                    config,
                    getParentForChildren(),
                    isClean());
            config = null;
        }
        return configBuilder;
    }

    /**
     * Package-level entry point that returns a new builder with no parent.
     */
    static DeployBatchBuilder createEmpty()
    {
        return DeployBatchBuilder.create();
    }

    /**
     * The BatchBuildTag argument is ignored. It only gives this package-visible constructor a
     * signature distinct from the private one taking a parent.
     */
    DeployBatchBuilder(Object parent, BatchBuildTag b)
    {
        this(parent);
    }

}
