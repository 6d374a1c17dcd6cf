/*
 * Builds an ItemListMessage whose single repeated field holds BusinessTransaction2 items. The list
 * lives either as a plain List in items or, once a nested builder is asked for, in a
 * RepeatedFieldBuilder, and each accessor checks itemsBuilder to find the current owner. Bit 0x1
 * of bits means the plain list is a private mutable copy: it starts as a shared empty list,
 * ensureItemsMutable copies it before the first edit, and buildPartial freezes it and clears the
 * bit so the next edit copies again. Stream parsing, cloning and mergeFrom all end in
 * mergeItemList.
 */
package com.fenvetra.protocol;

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

public final class ItemListMessageBuilder extends
		GeneratedMessage.Builder<ItemListMessageBuilder> implements
		ItemListMessageOrBuilder {
	private ItemListMessageBuilder() {
		super();
		maybeForceBuilderInitialization();
	}

	private ItemListMessageBuilder(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (ItemListMessage.shouldForceFieldBuilders()) {
			getItemsFieldBuilder();
		}
	}

	private static ItemListMessageBuilder create() {
		return new ItemListMessageBuilder();
	}

	/**
	 * Starts as the shared immutable empty list, and may also be a list taken by reference from
	 * another message; in both cases bit 0x1 is clear, so no edit reaches it without a copy first.
	 */
	private List<BusinessTransaction2> items = Collections.emptyList();
	private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> itemsBuilder;

	public static final Descriptor getDescriptor() {
		return ConfigProto.getItemListDescriptor();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ConfigProto.getItemListFieldAccessorTable().ensureFieldAccessorsInitialized(
				ItemListMessage.class, ItemListMessageBuilder.class);
	}

	@Override
	public ItemListMessageBuilder clear() {
		int i = DynamicRulesManager_Factory.controlFlag;

		super.clear();
		// In plain-list mode, clearing swaps in the empty list and drops the mutable bit rather
		// than emptying the existing list, which may be shared with a built message.
		if (itemsBuilder == null) {
			items = Collections.emptyList();
			bits = (bits & ~0x00000001);
			if (i == 0)
				return this;
		}
		itemsBuilder.clear();
		return this;
	}

	@Override
	public ItemListMessageBuilder clone() {
		// Clones by merging a partial build into a fresh builder; the two builders then share the
		// frozen list until either one edits it and makes its own copy.
		return create().mergeItemList(buildPartial());
	}

	@Override
	public Descriptor getDescriptorForType() {
		return ConfigProto.getItemListDescriptor();
	}

	@Override
	public ItemListMessage getDefaultInstanceForType() {
		return ItemListMessage.getDefaultInstance();
	}

	@Override
	public ItemListMessage build() {
		ItemListMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public ItemListMessage buildPartial() {
		int i = DynamicRulesManager_Factory.controlFlag;

		ItemListMessage result = new ItemListMessage(this, (BuilderMarker) null);
		int from_bitField0_ = bits;
		if (itemsBuilder == null) {
			// Freezing the list and clearing the bit lets the message share it; for example, after
			// addItems(a) the bit is 1, after this it is 0, and a later addItems(b) first copies
			// [a] into a new ArrayList, so the built message keeps only [a].
			if (((bits & 0x00000001) == 0x00000001)) {
				items = Collections.unmodifiableList(items);
				bits = (bits & ~0x00000001);
			}
			ItemListMessage
					.setItemsField(result, items);
			if (i != 0) {
				ItemListMessage.setItemsField(result, itemsBuilder.build());
			}
		} else {
			ItemListMessage.setItemsField(result, itemsBuilder.build());
		}
		onBuilt();
		return result;
	}

	@Override
	public ItemListMessageBuilder mergeFrom(Message other) {
		if (other instanceof ItemListMessage) {
			return mergeItemList((ItemListMessage) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public ItemListMessageBuilder mergeItemList(ItemListMessage other) {
		int i = DynamicRulesManager_Factory.controlFlag;

		// Merging the default instance adds nothing, so that case returns at once.
		if (other == ItemListMessage.getDefaultInstance())
			return this;
		if (itemsBuilder == null) {
			if (!ItemListMessage.getItemsField(other).isEmpty()) {
				// When this list is empty, the other message's list is adopted by reference with
				// the mutable bit cleared, so no copy is made until the next edit; otherwise the
				// list is copied and appended to, for example [a] merged with [b, c] gives [a, b,
				// c].
				if (items.isEmpty()) {
					items = ItemListMessage.getItemsField(other);
					bits = (bits & ~0x00000001);
					if (i != 0) {
						ensureItemsMutable();
						items.addAll(ItemListMessage.getItemsField(other));
					}
				} else {
					ensureItemsMutable();
					items.addAll(ItemListMessage.getItemsField(other));
				}
				onChanged();
				if (i == 0) {
					mergeUnknownFields(other.getUnknownFields());
					return this;
				}
			}
		}
		// Reached when a field builder is in place, or when the other list is empty, in which case
		// nothing is added.
		if (!ItemListMessage.getItemsField(other).isEmpty()) {
			// An empty field builder is dropped and replaced by the other list; it is recreated
			// only when alwaysUseFieldBuilders says so, and otherwise the builder stays in
			// plain-list mode.
			if (itemsBuilder.isEmpty()) {
				itemsBuilder.dispose();
				itemsBuilder = null;
				items = ItemListMessage.getItemsField(other);
				bits = (bits & ~0x00000001);
				itemsBuilder = ItemListMessage
								.alwaysUseFieldBuilders() ? getItemsFieldBuilder() : null;
				if (i != 0) {
					itemsBuilder.addAllMessages(ItemListMessage.getItemsField(other));
				}
			} else {
				itemsBuilder.addAllMessages(ItemListMessage.getItemsField(other));
			}
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public ItemListMessageBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		ItemListMessage parsedMessage = null;
		// Any partly parsed items are merged in the finally block even when parsing fails, before
		// the exception propagates.
		try {
			parsedMessage = (ItemListMessage) ItemListMessage.PARSER
					.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (ItemListMessage) e
					.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeItemList(parsedMessage);
			}
		}
		return this;
	}

	/**
	 * Only bit 0x1 is used, marking the plain list as this builder's own mutable copy.
	 */
	private int bits;

	// Copies the shared list into a private mutable one before the first change.
	private void ensureItemsMutable() {
		if ((bits & 0x00000001) != 0x00000001) {
			items = new ArrayList<BusinessTransaction2>(
					items);
			bits |= 0x00000001;
		}
	}

	/**
	 * Wraps the list so callers cannot change the builder's storage through it.
	 */
	public List<BusinessTransaction2> getItemsList() {
		if (itemsBuilder == null) {
			return Collections.unmodifiableList(items);
		} else {
			return itemsBuilder.getMessageList();
		}
	}

	public int getItemsCount() {
		if (itemsBuilder == null) {
			return items.size();
		} else {
			return itemsBuilder.getCount();
		}
	}

	public BusinessTransaction2 getItems(
			int index) {
		if (itemsBuilder == null) {
			return items.get(index);
		} else {
			return itemsBuilder.getMessage(index);
		}
	}

	/**
	 * The index must be within the current size, otherwise List.set throws
	 * IndexOutOfBoundsException after the list has already been copied.
	 */
	public ItemListMessageBuilder setItems(int index,
			BusinessTransaction2 value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.set(index, value);
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.setMessage(index, value);
		return this;
	}

	/**
	 * builderForValue is built once here; later edits to it have no effect on this list.
	 */
	public ItemListMessageBuilder setItemFromBuilder(
			int index, MonitorConfigBuilder builderForValue) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.set(index, builderForValue.build());
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.setMessage(index, builderForValue.build());
		return this;
	}

	public ItemListMessageBuilder addItems(
			BusinessTransaction2 value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.add(value);
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.addMessage(value);
		return this;
	}

	/**
	 * Accepts any index from 0 to the current size, and shifts later items up by one.
	 */
	public ItemListMessageBuilder addItemAt(int index,
			BusinessTransaction2 value) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.add(index, value);
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.addMessage(index, value);
		return this;
	}

	public ItemListMessageBuilder addItemFromBuilder(
			MonitorConfigBuilder builderForValue) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.add(builderForValue.build());
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.addMessage(builderForValue.build());
		return this;
	}

	public ItemListMessageBuilder addItemFromBuilderAt(
			int index, MonitorConfigBuilder builderForValue) {

		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.add(index, builderForValue.build());
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.addMessage(index, builderForValue.build());
		return this;
	}

	/**
	 * Copies the list if needed, then appends the values in iteration order through the library
	 * helper.
	 */
	public ItemListMessageBuilder addAllItems(
			Iterable<? extends BusinessTransaction2> values) {
		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			ensureItemsMutable();
			GeneratedMessage.Builder.addAll(values, items);
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.addAllMessages(values);
		return this;
	}

	/**
	 * Replaces the list instead of clearing it in place, since the current list may be shared with
	 * a built message.
	 */
	public ItemListMessageBuilder clearItems() {
		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			items = Collections.emptyList();
			bits = (bits & ~0x00000001);
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.clear();
		return this;
	}

	/**
	 * Later items shift down by one; an index out of range throws after the list has been copied.
	 */
	public ItemListMessageBuilder removeItems(int index) {
		int i = DynamicRulesManager_Factory.controlFlag;

		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.remove(index);
			onChanged();
			if (i == 0)
				return this;
		}
		itemsBuilder.remove(index);
		return this;
	}

	/**
	 * Switches the field to builder mode for good; from then on items stays null.
	 */
	public MonitorConfigBuilder getItemsBuilder(
			int index) {
		return getItemsFieldBuilder().getBuilder(index);
	}

	public BusinessTransactionOrBuilder getItemsOrBuilder(
			int index) {
		if (itemsBuilder == null) {
			return items.get(index);
		} else {
			return itemsBuilder.getMessageOrBuilder(index);
		}
	}

	public List<? extends BusinessTransactionOrBuilder> getItemsOrBuilderList() {
		if (itemsBuilder != null) {
			return itemsBuilder.getMessageOrBuilderList();
		} else {
			return Collections.unmodifiableList(items);
		}
	}

	/**
	 * Appends a default item and returns its builder, so the new entry can be edited in place.
	 */
	public MonitorConfigBuilder addItemsBuilder() {
		return getItemsFieldBuilder().addBuilder(
				BusinessTransaction2.getDefaultInstance());
	}

	public MonitorConfigBuilder addItemsBuilder(
			int index) {
		return getItemsFieldBuilder().addBuilder(
				index,
				BusinessTransaction2.getDefaultInstance());
	}

	public List<MonitorConfigBuilder> getItemsBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}

	/**
	 * Passes the list together with its mutable flag, which tells the new builder whether it may
	 * change the list in place or must copy it first; items is then nulled so the builder is the
	 * only owner.
	 */
	private RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder> getItemsFieldBuilder() {
		if (itemsBuilder == null) {
			itemsBuilder = new RepeatedFieldBuilder<BusinessTransaction2, MonitorConfigBuilder, BusinessTransactionOrBuilder>(
					items, ((bits & 0x00000001) == 0x00000001),
					getParentForChildren(), isClean());
			items = null;
		}
		return itemsBuilder;
	}

	static ItemListMessageBuilder newBuilder() {
		return create();
	}

	/**
	 * The marker only tells this constructor apart from the private one; the parent is passed on
	 * unchanged.
	 */
	ItemListMessageBuilder(Object parent, BuilderMarker marker) {
		this(parent);
	}
}
