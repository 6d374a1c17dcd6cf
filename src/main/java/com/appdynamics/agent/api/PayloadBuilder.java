/*
 * Builds ConfigSection messages that hold two repeated message fields: entries of Entry2 and items
 * of Item. Each list lives in one of two forms. While its field builder is null it is a plain List
 * in entries_ or items_. After getEntriesFieldBuilder or getItemsFieldBuilder runs, a
 * RepeatedFieldBuilder takes over the list and the plain field becomes null. Bit 0x01 of
 * bitField0_ marks entries_ as this builder's own mutable ArrayList, and 0x02 does the same for
 * items_. Mutators read DynamicRulesManager_Factory.controlFlag, and when it is 0 they return
 * right after updating the plain list.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadBuilder extends
		GeneratedMessage.Builder<PayloadBuilder> implements
		ConfigSectionOrBuilder {
	
    public static final Descriptor getDescriptor() {
		return ApiProto.getConfigSectionDescriptor();
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ApiProto.getConfigSectionAccessorTable()
				.ensureFieldAccessorsInitialized(ConfigSection.class,
						PayloadBuilder.class);
	}

	private PayloadBuilder() {
		maybeForceBuilderInitialization();
	}

	private PayloadBuilder(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * When ConfigSection asks for it, both field builders are created at construction, so both
	 * lists start out in the RepeatedFieldBuilder form.
	 */
	private void maybeForceBuilderInitialization() {
		if (ConfigSection.alwaysUseFieldBuilders()) {
			getEntriesFieldBuilder();
			getItemsFieldBuilder();
		}
	}

	private static PayloadBuilder create() {
		return new PayloadBuilder();
	}

	@Override
	public PayloadBuilder clear() {
		// The flag is read once, before super.clear, and the plain-list branches below test this
		// copy.
		int flag = DynamicRulesManager_Factory.controlFlag;
		super.clear();
		// With no field builder, entries go back to the shared empty list and the mutable bit is
		// dropped, so the next add copies into a fresh ArrayList instead of writing into the
		// shared empty list.
		if (entriesBuilder_ == null) {
			entries_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x00000001);
			if (flag != 0) {
				entriesBuilder_.clear();
			}
		} else {
			entriesBuilder_.clear();
		}
		// Items get the same reset; with the flag at 0 this is the last step and the method
		// returns here.
		if (itemsBuilder_ == null) {
			items_ = Collections.<Item> emptyList();
			bitField0_ = (bitField0_ & ~0x00000002);
			if (flag == 0) {
				return this;
			}
		}
		itemsBuilder_.clear();
		return this;
	}

	@Override
	public PayloadBuilder clone() {
		// The copy starts from a snapshot of the current lists, so later edits to either builder
		// do not touch the other's plain lists.
		return create().mergeFrom(buildPartial());
	}

	public Descriptor getDescriptorForType() {
		return ApiProto.getConfigSectionDescriptor();
	}

	@Override
	public ConfigSection getDefaultInstanceForType() {
		return ConfigSection.getDefaultInstance();
	}

	@Override
	public ConfigSection build() {
		ConfigSection result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public ConfigSection buildPartial() {
		int flag = DynamicRulesManager_Factory.controlFlag;
		ConfigSection result = new ConfigSection(this, null);
		int from_bitField0_ = bitField0_;
		if (entriesBuilder_ == null) {
			// A list this builder owns is wrapped read-only and its bit dropped, so the built
			// message and the builder share it. A later add then goes through
			// ensureEntriesIsMutable, copies the list and leaves the message's list unchanged.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				entries_ = java.util.Collections.unmodifiableList(entries_);
				bitField0_ = (bitField0_ & ~0x00000001);
			}
			ConfigSection.setEntries(result, entries_);
			if (flag != 0) {
				ConfigSection.setEntries(result, entriesBuilder_.build());
			}
		} else {
			// With a field builder, build() assembles the list from its child messages and child
			// builders.
			ConfigSection.setEntries(result, entriesBuilder_.build());
		}
		if (itemsBuilder_ == null) {
			// Items are handed over in the same way, with bit 0x02 guarding the copy-before-write.
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				items_ = java.util.Collections.unmodifiableList(items_);
				bitField0_ = (bitField0_ & ~0x00000002);
			}
			ConfigSection.setItems(result, items_);
			if (flag != 0) {
				ConfigSection.setItems(result, itemsBuilder_.build());
			}
		} else {
			ConfigSection.setItems(result, itemsBuilder_.build());
		}
		onBuilt();
		return result;
	}

	@Override
	public PayloadBuilder mergeFrom(Message other) {
		if (other instanceof ConfigSection) {
			return mergeFrom((ConfigSection) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public PayloadBuilder mergeFrom(ConfigSection other) {
		int flag = DynamicRulesManager_Factory.controlFlag;
		// Merging the shared default instance does nothing, since both of its lists are empty.
		if (other == ConfigSection.getDefaultInstance())
			return this;
		entries: {
			if (entriesBuilder_ == null) {
				// An empty entries list in other leaves entries untouched, and break moves
				// straight on to the items step.
				if (ConfigSection.entriesOf(other).isEmpty()) {
					break entries;
				}
				// An empty local list adopts other's list by reference and clears the mutable bit,
				// so it is copied before any later write. Otherwise the other entries are appended
				// to a mutable copy. Example: merging 2 entries into a builder holding 3 gives 5,
				// with the 3 existing entries first.
				if (entries_.isEmpty()) {
					entries_ = ConfigSection.entriesOf(other);
					bitField0_ = (bitField0_ & ~0x00000001);
					if (flag != 0) {
						ensureEntriesIsMutable();
						entries_.addAll(ConfigSection.entriesOf(other));
					}
				} else {
					ensureEntriesIsMutable();
					entries_.addAll(ConfigSection.entriesOf(other));
				}
				onChanged();
				if (flag == 0) {
					break entries;
				}
			}
			if (!ConfigSection.entriesOf(other).isEmpty()) {
				// A field builder that holds nothing is disposed and other's list adopted
				// directly. A new field builder is created only when ConfigSection says field
				// builders are always used.
				if (entriesBuilder_.isEmpty()) {
					entriesBuilder_.dispose();
					entriesBuilder_ = null;
					entries_ = ConfigSection.entriesOf(other);
					bitField0_ = (bitField0_ & ~0x00000001);
					entriesBuilder_ = ConfigSection.alwaysUseFieldBuildersForEntries() ? getEntriesFieldBuilder()
							: null;
					if (flag != 0) {
						entriesBuilder_.addAllMessages(ConfigSection.entriesOf(other));
					}
				} else {
					entriesBuilder_.addAllMessages(ConfigSection.entriesOf(other));
				}
			}
		}
		if (itemsBuilder_ == null) {
			// Items are the last step, so an empty items list in other ends the merge after the
			// unknown fields are carried over.
			if (ConfigSection.itemsOf(other).isEmpty()) {
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			// Items follow the same adopt-or-append rule as entries, using bit 0x02.
			if (items_.isEmpty()) {
				items_ = ConfigSection.itemsOf(other);
				bitField0_ = (bitField0_ & ~0x00000002);
				if (flag != 0) {
					ensureItemsIsMutable();
					items_.addAll(ConfigSection.itemsOf(other));
				}
			} else {
				ensureItemsIsMutable();
				items_.addAll(ConfigSection.itemsOf(other));
			}
			onChanged();
			if (flag == 0) {
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
		}
		if (!ConfigSection.itemsOf(other).isEmpty()) {
			// Items use the same dispose-and-adopt path when the field builder is empty, and
			// otherwise append through it.
			if (itemsBuilder_.isEmpty()) {
				itemsBuilder_.dispose();
				itemsBuilder_ = null;
				items_ = ConfigSection.itemsOf(other);
				bitField0_ = (bitField0_ & ~0x00000002);
				itemsBuilder_ = ConfigSection.alwaysUseFieldBuildersForItems() ? getItemsFieldBuilder()
						: null;
				if (flag != 0) {
					itemsBuilder_.addAllMessages(ConfigSection.itemsOf(other));
				}
			} else {
				itemsBuilder_.addAllMessages(ConfigSection.itemsOf(other));
			}
		}
		// Unknown fields from other are merged on every path that gets past the default-instance
		// check.
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	@Override
	public PayloadBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		ConfigSection parsedMessage = null;
		try {
			// As in EntryBuilder2, the finally block merges a partly parsed section before the
			// parse exception propagates.
			parsedMessage = (ConfigSection) ConfigSection.PARSER.parsePartialFrom(input,
					extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (ConfigSection) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	private int bitField0_;

	private List<Entry2> entries_ = Collections.emptyList();
	/**
	 * Copies only while bit 0x01 is clear, that is while entries_ may be the shared empty list,
	 * another message's list or one already handed out by buildPartial. Once the bit is set, later
	 * writes reuse the same copy.
	 */
	private void ensureEntriesIsMutable() {
		if (!((bitField0_ & 0x00000001) == 0x00000001)) {
			entries_ = new ArrayList<Entry2>(entries_);
			bitField0_ |= 0x00000001;
		}
	}

	/**
	 * Null until first needed. Once set it owns the entries and entries_ is null, which is why
	 * every accessor checks this field first.
	 */
	private RepeatedFieldBuilder<Entry2, EntryBuilder2, EntryOrBuilder> entriesBuilder_;

	public List<Entry2> getEntriesList() {
		if (entriesBuilder_ == null) {
			// With the plain list, callers get a read-only view, so they cannot change the builder
			// except through its methods.
			return java.util.Collections.unmodifiableList(entries_);
		} else {
			return entriesBuilder_.getMessageList();
		}
	}

	public int getEntriesCount() {
		if (entriesBuilder_ == null) {
			return entries_.size();
		} else {
			return entriesBuilder_.getCount();
		}
	}

	public Entry2 getEntries(int index) {
		if (entriesBuilder_ == null) {
			return entries_.get(index);
		} else {
			return entriesBuilder_.getMessage(index);
		}
	}

	public PayloadBuilder setEntries(int index, Entry2 value) {
		if (entriesBuilder_ == null) {
			// Null is checked before ensureEntriesIsMutable, so a rejected value does not trigger
			// a copy.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureEntriesIsMutable();
            entries_.set(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.setMessage(index, value);
		return this;
	}

	public PayloadBuilder setEntries(int index, EntryBuilder2 builderForValue) {
		if (entriesBuilder_ == null) {
			ensureEntriesIsMutable();
            // builderForValue.build() throws if the entry is uninitialized; by then the list may
            // already have been copied, but no element is replaced.
            entries_.set(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.setMessage(index, builderForValue.build());
		return this;
	}

	public PayloadBuilder addEntries(Entry2 value) {
		if (entriesBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureEntriesIsMutable();
			entries_.add(value);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.addMessage(value);
		return this;
	}

	public PayloadBuilder addEntries(int index, Entry2 value) {
		if (entriesBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureEntriesIsMutable();
			entries_.add(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.addMessage(index, value);
		return this;
	}

	public PayloadBuilder addEntries(EntryBuilder2 builderForValue) {
		if (entriesBuilder_ == null) {
			ensureEntriesIsMutable();
			entries_.add(builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.addMessage(builderForValue.build());
		return this;
	}

	public PayloadBuilder addEntries(int index, EntryBuilder2 builderForValue) {
		if (entriesBuilder_ == null) {
			ensureEntriesIsMutable();
			entries_.add(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.addMessage(index, builderForValue.build());
		return this;
	}

	public PayloadBuilder addAllEntries(Iterable<? extends Entry2> values) {
		if (entriesBuilder_ == null) {
			ensureEntriesIsMutable();
			// The values go into the mutable copy made just above, never into a shared or
			// handed-out list.
			super.addAll(values, entries_);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.addAllMessages(values);
		return this;
	}

	public PayloadBuilder clearEntries() {
		if (entriesBuilder_ == null) {
			// Clearing swaps in the shared empty list rather than emptying the copy, which may be
			// the list a built message holds.
			entries_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x00000001);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.clear();
		return this;
	}

	public PayloadBuilder removeEntries(int index) {
		if (entriesBuilder_ == null) {
			ensureEntriesIsMutable();
            entries_.remove(index);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		entriesBuilder_.remove(index);
		return this;
	}

	public EntryBuilder2 getEntriesBuilder(int index) {
		// Creates the field builder on first use, so after this call entries stay in field-builder
		// form and edits to the returned child show up in later builds.
		return getEntriesFieldBuilder().getBuilder(index);
	}

	public EntryOrBuilder getEntriesOrBuilder(int index) {
		if (entriesBuilder_ == null) {
			return entries_.get(index);
		} else {
			return entriesBuilder_.getMessageOrBuilder(index);
		}
	}

	public List<? extends EntryOrBuilder> getEntriesOrBuilderList() {
		if (entriesBuilder_ != null) {
			return entriesBuilder_.getMessageOrBuilderList();
		} else {
			return java.util.Collections.unmodifiableList(entries_);
		}
	}

	public EntryBuilder2 addEntriesBuilder() {
		// Appends a new child builder that starts from the default Entry2, and returns it for
		// editing in place.
		return getEntriesFieldBuilder().addBuilder(Entry2.getDefaultInstance());
	}

	public EntryBuilder2 addEntriesBuilder(int index) {
		return getEntriesFieldBuilder().addBuilder(index, Entry2.getDefaultInstance());
	}

	public List<EntryBuilder2> getEntriesBuilderList() {
		return getEntriesFieldBuilder().getBuilderList();
	}

	private RepeatedFieldBuilder<Entry2, EntryBuilder2, EntryOrBuilder> getEntriesFieldBuilder() {
		// The field builder receives the current list and whether this builder owns it, so it
		// knows whether it must copy before writing. It also gets the parent hook, so child edits
		// reach this builder's onChanged. entries_ is then nulled, so only one form holds the
		// data.
		if (entriesBuilder_ == null) {
			entriesBuilder_ = new RepeatedFieldBuilder<Entry2, EntryBuilder2, EntryOrBuilder>(
					entries_, ((bitField0_ & 0x00000001) == 0x00000001),
					getParentForChildren(), isClean());
			entries_ = null;
		}
		return entriesBuilder_;
	}

	private List<Item> items_ = Collections.emptyList();

	/**
	 * Same copy-on-first-write rule as ensureEntriesIsMutable, guarded by bit 0x02.
	 */
	private void ensureItemsIsMutable() {
		if (!((bitField0_ & 0x00000002) == 0x00000002)) {
			items_ = new ArrayList<Item>(items_);
			bitField0_ |= 0x00000002;
		}
	}

	/**
	 * Null until first needed. Once set it owns the items and items_ is null.
	 */
	private RepeatedFieldBuilder<Item, ConfigBuilder, ItemOrBuilder> itemsBuilder_;

	public List<Item> getItemsList() {
		if (itemsBuilder_ == null) {
			return java.util.Collections.unmodifiableList(items_);
		} else {
			return itemsBuilder_.getMessageList();
		}
	}

	public int getItemsCount() {
		if (itemsBuilder_ == null) {
			return items_.size();
		} else {
			return itemsBuilder_.getCount();
		}
	}

	public Item getItems(int index) {
		if (itemsBuilder_ == null) {
			return items_.get(index);
		} else {
			return itemsBuilder_.getMessage(index);
		}
	}

	public PayloadBuilder setItems(int index, Item value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.set(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.setMessage(index, value);
		return this;
	}

	public PayloadBuilder setItems(int index, ConfigBuilder builderForValue) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.set(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.setMessage(index, builderForValue.build());
		return this;
	}

	public PayloadBuilder addItems(Item value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.add(value);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(value);
		return this;
	}

	public PayloadBuilder addItems(int index, Item value) {
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.add(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(index, value);
		return this;
	}

	public PayloadBuilder addItems(ConfigBuilder builderForValue) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.add(builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(builderForValue.build());
		return this;
	}

	public PayloadBuilder addItems(int index, ConfigBuilder builderForValue) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.add(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(index, builderForValue.build());
		return this;
	}

	public PayloadBuilder addAllItems(Iterable<? extends Item> values) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			super.addAll(values, items_);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addAllMessages(values);
		return this;
	}

	public PayloadBuilder clearItems() {
		if (itemsBuilder_ == null) {
			// Same reset as clearEntries: the shared empty list replaces a list that a built
			// message may still hold.
			items_ = Collections.emptyList();
			bitField0_ = (bitField0_ & ~0x00000002);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.clear();
		return this;
	}

	public PayloadBuilder removeItems(int index) {
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
            items_.remove(index);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.remove(index);
		return this;
	}

	public ConfigBuilder getItemsBuilder(int index) {
		// Like getEntriesBuilder, this switches items to the field-builder form for good.
		return getItemsFieldBuilder().getBuilder(index);
	}

	public ItemOrBuilder getItemsOrBuilder(int index) {
		if (itemsBuilder_ == null) {
			return items_.get(index);
		} else {
			return itemsBuilder_.getMessageOrBuilder(index);
		}
	}

	public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
		if (itemsBuilder_ != null) {
			return itemsBuilder_.getMessageOrBuilderList();
		} else {
			return java.util.Collections.unmodifiableList(items_);
		}
	}

	public ConfigBuilder addItemsBuilder() {
		// Appends a child builder that starts from the default Item, and returns it for editing in
		// place.
		return getItemsFieldBuilder().addBuilder(Item.getDefaultInstance());
	}

	public ConfigBuilder addItemsBuilder(int index) {
		return getItemsFieldBuilder().addBuilder(index, Item.getDefaultInstance());
	}

	public List<ConfigBuilder> getItemsBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}

	private RepeatedFieldBuilder<Item, ConfigBuilder, ItemOrBuilder> getItemsFieldBuilder() {
		if (itemsBuilder_ == null) {
			// Hands the list and its ownership bit to the new field builder and nulls items_,
			// mirroring getEntriesFieldBuilder.
			itemsBuilder_ = new RepeatedFieldBuilder<Item, ConfigBuilder, ItemOrBuilder>(
					items_, ((bitField0_ & 0x00000002) == 0x00000002),
					getParentForChildren(), isClean());
			items_ = null;
		}
		return itemsBuilder_;
	}

    /**
     * Package-visible factory for a builder with no parent.
     */
    static PayloadBuilder newBuilderInstance() {
		return create();
	}

	/**
	 * Package-visible route to a builder attached to a parent through BuilderParents.of.
	 */
	PayloadBuilder(
			Object parent,
			BuilderTag tag) {
		this(parent);
	}
}
