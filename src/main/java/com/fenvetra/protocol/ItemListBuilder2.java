/*
 * Accumulates a repeated list of Item2 messages and turns it into an immutable ItemList, following
 * the protobuf generated-builder pattern. Items live in one of two stores. The first is the plain
 * list items_, where bit 0x1 of bitField0_ marks whether that list is a private mutable copy. The
 * second is a RepeatedFieldBuilder created lazily by getItemsFieldBuilder; after it is created
 * items_ is null and accessors route through it. Methods that hand out nested item builders cause
 * that switch, and buildPartial freezes the plain list it hands to the result, so later edits copy
 * it before changing it.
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

public final class ItemListBuilder2 extends GeneratedMessage.Builder<ItemListBuilder2> implements ItemListOrBuilder2 {

	/**
	 * Static descriptor lookup; it returns the same ItemList descriptor from ProtoDescriptors as
	 * getDescriptorForType.
	 */
	public static final Descriptor getDescriptor() {
		return ProtoDescriptors.itemListDescriptor();
	}

	/**
	 * Reflection-based protobuf operations use this table to reach the items field through
	 * ItemList and this builder class.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors.itemListAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder2.class);
	}

	private ItemListBuilder2() {
		maybeForceBuilderInitialization();
	}

	/**
	 * Builder nested under a parent message builder; the untyped parent is passed through
	 * BuilderParents.of to the base constructor.
	 */
	private ItemListBuilder2(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * When ItemList.forceFieldBuilders() reports true, the RepeatedFieldBuilder is created up
	 * front instead of on first nested-builder access.
	 */
	private void maybeForceBuilderInitialization() {
		if (ItemList.forceFieldBuilders()) {
			getItemsFieldBuilder();
		}
	}

	private static ItemListBuilder2 create() {
		return new ItemListBuilder2();
	}

	/**
	 * Empties whichever store is active. In the plain-list branch the shared empty list replaces
	 * items_ and the mask 0xfffffffe drops only bit 0x1, so the next mutation copies into a fresh
	 * ArrayList.
	 */
	public ItemListBuilder2 clear() {
		super.clear();
		if (itemsBuilder_ == null) {
			items_ = Collections.emptyList();
			bitField0_ = (bitField0_ & 0xfffffffe);
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.clear();
		return this;
	}

	/**
	 * Copies by building a partial message and merging it into a fresh builder; because
	 * buildPartial freezes items_, the copy shares no mutable list with this builder.
	 */
	public ItemListBuilder2 clone() {
		return create().mergeFrom(buildPartial());
	}

	public Descriptor getDescriptorForType() {
		return ProtoDescriptors.itemListDescriptor();
	}

	public ItemList getDefaultInstanceForType() {
		return ItemList.getDefaultInstance();
	}

	/**
	 * Throws the uninitialized-message exception when the built ItemList reports itself
	 * uninitialized; otherwise returns the same result as buildPartial.
	 */
	public ItemList build() {
		ItemList result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Wraps items_ unmodifiable and clears bit 0x1 when it was a private copy, so the message and
	 * builder can share one list; later builder edits go through ensureItemsIsMutable and copy
	 * first. With a field builder active the items come from itemsBuilder_.build() instead.
	 */
	public ItemList buildPartial() {
		ItemList result = new ItemList(this, null);
		int from_bitField0_ = bitField0_;
		if (itemsBuilder_ == null) {
			if ((bitField0_ & 0x1) == 1) {
				items_ = Collections.unmodifiableList(items_);
				bitField0_ = (bitField0_ & 0xfffffffe);
			}
			ItemList.assignItems(result, items_);
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				ItemList.assignItems(result, itemsBuilder_.build());
			}
		} else {
			ItemList.assignItems(result, itemsBuilder_.build());
		}
		onBuilt();
		return result;
	}

	/**
	 * Dispatches to the typed overload for ItemList; other message types fall back to the base
	 * class's reflective merge.
	 */
	public ItemListBuilder2 mergeFrom(Message other) {
		if ((other instanceof ItemList)) {
			return mergeFrom((ItemList) other);
		}
		super.mergeFrom(other);
		return this;
	}

	/**
	 * Appends other's items after the current ones. Merging the default instance is a no-op, and
	 * an other with no items only contributes its unknown fields.
	 */
	public ItemListBuilder2 mergeFrom(ItemList other) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (other == ItemList.getDefaultInstance()) {
			return this;
		}
		if (itemsBuilder_ == null) {
			if (ItemList.itemsOf(other).isEmpty()) {
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			// An empty builder adopts other's list as-is and clears bit 0x1 to mark it shared. For
			// example, merging [a,b] into an empty builder stores other's list itself, and a later
			// addItems(c) first copies it into a new ArrayList that becomes [a,b,c].
			if (items_.isEmpty()) {
				items_ = ItemList.itemsOf(other);
				bitField0_ = (bitField0_ & 0xfffffffe);
				if (controlFlag != 0) {
					ensureItemsIsMutable();
					items_.addAll(ItemList.itemsOf(other));
				}
			} else {
				ensureItemsIsMutable();
				items_.addAll(ItemList.itemsOf(other));
			}
			onChanged();
			if (controlFlag == 0) {
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
		}
		// Field-builder path: an empty field builder is disposed and other's list adopted,
		// recreating the field builder only when ItemList.useFieldBuildersOnMerge() is true; a
		// non-empty one has other's items appended.
		if (!ItemList.itemsOf(other).isEmpty()) {
			if (itemsBuilder_.isEmpty()) {
				itemsBuilder_.dispose();
				itemsBuilder_ = null;
				items_ = ItemList.itemsOf(other);
				bitField0_ = (bitField0_ & 0xfffffffe);
				itemsBuilder_ = (ItemList.useFieldBuildersOnMerge() ? getItemsFieldBuilder() : null);
				if (controlFlag != 0) {
					itemsBuilder_.addAllMessages(ItemList.itemsOf(other));
				}
			} else {
				itemsBuilder_.addAllMessages(ItemList.itemsOf(other));
			}
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	/**
	 * Returns true without inspecting any item.
	 */
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * On a parse error the partially read message is still merged in the finally block before the
	 * exception propagates, so items read before the fault stay in this builder.
	 */
	public ItemListBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		ItemList parsedMessage = null;
		try {
			parsedMessage = (ItemList) ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (ItemList) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	/**
	 * Valid only while itemsBuilder_ is null; getItemsFieldBuilder hands this list to the field
	 * builder and sets it to null.
	 */
	private List<Item2> items_ = Collections.emptyList();
	/**
	 * Bit 0x1 is set when items_ is a private ArrayList this builder may mutate; when clear, the
	 * list may be shared or immutable.
	 */
	private int bitField0_;
	private RepeatedFieldBuilder<Item2, RuleConfigBuilder2, ItemOrBuilder> itemsBuilder_;

	/**
	 * Copy-on-write guard run before every in-place change of items_. It copies at most once until
	 * clear, buildPartial or merge adoption clears bit 0x1 again.
	 */
	private void ensureItemsIsMutable() {
		if ((bitField0_ & 0x1) != 1) {
			items_ = new ArrayList(items_);
			bitField0_ |= 1;
		}
	}

	/**
	 * The plain list is wrapped so callers cannot change the builder's contents through the
	 * returned list.
	 */
	public List<Item2> getItemsList() {
		if (itemsBuilder_ == null) {
			return Collections.unmodifiableList(items_);
		}
		return itemsBuilder_.getMessageList();
	}

	public int getItemsCount() {
		if (itemsBuilder_ == null) {
			return items_.size();
		}
		return itemsBuilder_.getCount();
	}

	public Item2 getItems(int index) {
		if (itemsBuilder_ == null) {
			return (Item2) items_.get(index);
		}
		return (Item2) itemsBuilder_.getMessage(index);
	}

	/**
	 * Null is rejected in the plain-list branch; an index outside the current size raises the
	 * list's IndexOutOfBoundsException.
	 */
	public ItemListBuilder2 setItems(int index, Item2 value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.set(index, value);
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.setMessage(index, value);
		return this;
	}

	/**
	 * Stores a snapshot built from builderForValue at call time; later changes to that builder are
	 * not seen here.
	 */
	public ItemListBuilder2 setItems(int index, RuleConfigBuilder2 builderForValue) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.set(index, builderForValue.build());
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.setMessage(index, builderForValue.build());
		return this;
	}

	public ItemListBuilder2 addItems(Item2 value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.add(value);
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(value);
		return this;
	}

	public ItemListBuilder2 addItems(int index, Item2 value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items_.add(index, value);
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(index, value);
		return this;
	}

	public ItemListBuilder2 addItems(RuleConfigBuilder2 builderForValue) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.add(builderForValue.build());
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(builderForValue.build());
		return this;
	}

	public ItemListBuilder2 addItems(int index, RuleConfigBuilder2 builderForValue) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.add(index, builderForValue.build());
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addMessage(index, builderForValue.build());
		return this;
	}

	/**
	 * Bulk append through the base class addAll helper into the freshly ensured private list.
	 */
	public ItemListBuilder2 addAllItems(Iterable<? extends Item2> values) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			addAll(values, items_);
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.addAllMessages(values);
		return this;
	}

	/**
	 * Same reset as clear, limited to items, plus onChanged so a parent builder is notified.
	 */
	public ItemListBuilder2 clearItems() {
		if (itemsBuilder_ == null) {
			items_ = Collections.emptyList();
			bitField0_ = (bitField0_ & 0xfffffffe);
			onChanged();
			if (DynamicRulesManager_Factory.controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.clear();
		return this;
	}

	public ItemListBuilder2 removeItems(int index) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (itemsBuilder_ == null) {
			ensureItemsIsMutable();
			items_.remove(index);
			onChanged();
			if (controlFlag == 0) {
				return this;
			}
		}
		itemsBuilder_.remove(index);
		return this;
	}

	/**
	 * Returns a live nested builder for the element at index, forcing the switch to the
	 * field-builder store.
	 */
	public RuleConfigBuilder2 getItemsBuilder(int index) {
		return (RuleConfigBuilder2) getItemsFieldBuilder().getBuilder(index);
	}

	/**
	 * Returns the stored message in plain-list mode, or the element's message-or-builder view from
	 * the field builder.
	 */
	public ItemOrBuilder getItemsOrBuilder(int index) {
		if (itemsBuilder_ == null) {
			return (ItemOrBuilder) items_.get(index);
		}
		return (ItemOrBuilder) itemsBuilder_.getMessageOrBuilder(index);
	}

	public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
		if (itemsBuilder_ != null) {
			return itemsBuilder_.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(items_);
	}

	/**
	 * Appends a default Item2 and returns its nested builder, switching to the field-builder
	 * store.
	 */
	public RuleConfigBuilder2 addItemsBuilder() {
		return (RuleConfigBuilder2) getItemsFieldBuilder().addBuilder(Item2.getDefaultInstance());
	}

	public RuleConfigBuilder2 addItemsBuilder(int index) {
		return (RuleConfigBuilder2) getItemsFieldBuilder().addBuilder(index, Item2.getDefaultInstance());
	}

	public List<RuleConfigBuilder2> getItemsBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}

	/**
	 * Moves items_ into a RepeatedFieldBuilder, passing bit 0x1 so it knows whether the list is
	 * already a private mutable copy. items_ is then nulled so no path keeps reading the stale
	 * list.
	 */
	private RepeatedFieldBuilder<Item2, RuleConfigBuilder2, ItemOrBuilder> getItemsFieldBuilder() {
		if (itemsBuilder_ == null) {
			itemsBuilder_ = new RepeatedFieldBuilder(items_, (bitField0_ & 0x1) == 1, getParentForChildren(),
					isClean());

			items_ = null;
		}
		return itemsBuilder_;
	}

	/**
	 * Package-level factory for a top-level builder with no parent.
	 */
	static ItemListBuilder2 newBuilder() {
		return create();
	}

	/**
	 * Nested-builder constructor; the BuilderHelper argument is ignored.
	 */
	ItemListBuilder2(Object paramBuilderParent, BuilderHelper paramBuilderHelper) {
		this(paramBuilderParent);
	}
}
