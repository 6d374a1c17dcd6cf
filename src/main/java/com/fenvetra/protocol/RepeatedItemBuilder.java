/*
 * Builds ItemListMessage3 values that hold a repeated list of Item messages. The list lives in
 * items_ until a nested RepeatedFieldBuilder is requested; after that, itemsBuilder_ owns the
 * elements and items_ is null. Bit 0x1 marks items_ as this builder's own mutable ArrayList, not a
 * list that may be shared with a built message or another message. ensureItemsIsMutable therefore
 * copies the list before the first write after the bit is cleared. buildPartial hands the list out
 * as an unmodifiable view and clears the bit, so later edits never reach a message that was
 * already built.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Mutable builder for one ItemListMessage3; each list operation takes either the plain-list path
 * or the nested-builder path, depending on whether itemsBuilder_ exists.
 */
public final class RepeatedItemBuilder extends
        GeneratedMessage.Builder<RepeatedItemBuilder>
  implements ItemListMessageOrBuilder3 {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ConfigProto.getItemListDescriptor();
    }

    /**
     * Binds the reflective accessor table to ItemListMessage3 and this builder class before
     * handing it to the superclass.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConfigProto.getItemListFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              ItemListMessage3.class, RepeatedItemBuilder.class);
    }

    private RepeatedItemBuilder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Wraps the parent with BuilderParents.of for the superclass, then applies the same
     * eager-builder check as the no-argument constructor.
     */
    private RepeatedItemBuilder(
        Object parent) {
      super(BuilderParents.of(parent));
      maybeForceBuilderInitialization();
    }
    /**
     * When useFieldBuildersOnInit reports true, the nested builder is created at once, which moves
     * items_ into it and sets items_ to null.
     */
    private void maybeForceBuilderInitialization() {
      if (ItemListMessage3.useFieldBuildersOnInit()) {
        getItemsFieldBuilder();
      }
    }
    private static RepeatedItemBuilder create() {
      return new RepeatedItemBuilder();
    }

    /**
     * Without a nested builder, resets to the shared empty list and drops the mutable bit, so the
     * next write allocates a new ArrayList. With a nested builder, the builder is cleared in
     * place.
     */
    @Override
    public RepeatedItemBuilder clear() {
      super.clear();
      if (itemsBuilder_ == null) {
        items_ = java.util.Collections.emptyList();
        bitField_ = (bitField_ & ~0x00000001);
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.clear();
      return this;
    }

    @Override
    public RepeatedItemBuilder clone() {
      return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ConfigProto.getItemListDescriptor();
    }

    @Override
    public ItemListMessage3 getDefaultInstanceForType() {
      return ItemListMessage3.getDefaultInstance();
    }

    @Override
    public ItemListMessage3 build() {
      ItemListMessage3 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Unlike the other builders, this one writes no has-bits into the result, because a repeated
     * field has no has-bit.
     */
    @Override
    public ItemListMessage3 buildPartial() {
      ItemListMessage3 result = new ItemListMessage3(this, null);
      int from_bitField_ = bitField_;
      if (itemsBuilder_ == null) {
        // When items_ is this builder's own mutable copy, it is wrapped as unmodifiable and the
        // bit is dropped. For example, add A and build, and the message holds [A]. A later add of
        // B copies the list first, giving [A, B] here while the message keeps [A].
        if (((bitField_ & 0x00000001) == 0x00000001)) {
          items_ = java.util.Collections.unmodifiableList(items_);
          bitField_ = (bitField_ & ~0x00000001);
        }
        ItemListMessage3.assignItems(result, items_);
        if (DynamicRulesManager_Factory.flowFlag != 0) {
          ItemListMessage3.assignItems(result, itemsBuilder_.build());
        }
      } else {
        ItemListMessage3.assignItems(result, itemsBuilder_.build());
      }
      onBuilt();
      return result;
    }

    /**
     * Routes ItemListMessage3 to the typed merge; any other Message uses the superclass's
     * descriptor-driven merge.
     */
    @Override
    public RepeatedItemBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof ItemListMessage3) {
        return mergeFrom((ItemListMessage3) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends other's items after the existing ones and then merges other's unknown fields. For
     * example, [A] merged with [B, C] gives [A, B, C].
     */
    public RepeatedItemBuilder mergeFrom(ItemListMessage3 other) {
      int flag = DynamicRulesManager_Factory.flowFlag;
      // An identity check against the default instance skips the merge, because that instance has
      // no items and no unknown fields.
      if (other == ItemListMessage3.getDefaultInstance()) return this;
      if (itemsBuilder_ == null) {
        // With no items to add, only the unknown fields are merged.
        if (ItemListMessage3.itemsOf(other).isEmpty()) {
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        // An empty local list simply adopts other's list by reference. The mutable bit is dropped
        // so that a later write copies the list instead of changing other's items.
        if (items_.isEmpty()) {
          items_ = ItemListMessage3.itemsOf(other);
          bitField_ = (bitField_ & ~0x00000001);
          if (flag != 0) {
            ensureItemsIsMutable();
            items_.addAll(ItemListMessage3.itemsOf(other));
          }
        } else {
          // Copies the list into a private ArrayList if needed, then appends.
          ensureItemsIsMutable();
          items_.addAll(ItemListMessage3.itemsOf(other));
        }
        onChanged();
        if (flag == 0) {
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
      }
      // Nested-builder path: other's items are appended to the builder's elements.
      if (!ItemListMessage3.itemsOf(other).isEmpty()) {
        // An empty nested builder is discarded and replaced by other's list taken by reference. A
        // new field builder is created only if useFieldBuildersOnMerge reports true; otherwise the
        // plain list stays in use.
        if (itemsBuilder_.isEmpty()) {
          itemsBuilder_.dispose();
          itemsBuilder_ = null;
          items_ = ItemListMessage3.itemsOf(other);
          bitField_ = (bitField_ & ~0x00000001);
          itemsBuilder_ = 
            ItemListMessage3.useFieldBuildersOnMerge() ?
               getItemsFieldBuilder() : null;
          if (flag != 0) {
            itemsBuilder_.addAllMessages(ItemListMessage3.itemsOf(other));
          }
        } else {
          itemsBuilder_.addAllMessages(ItemListMessage3.itemsOf(other));
        }
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Merges whatever was parsed, including a partial message carried by an
     * InvalidProtocolBufferException, before the exception is rethrown.
     */
    @Override
    public RepeatedItemBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      ItemListMessage3 parsedMessage = null;
      try {
        parsedMessage = (ItemListMessage3) ItemListMessage3.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (ItemListMessage3) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means items_ is this builder's private, mutable ArrayList.
     */
    private int bitField_;

    /**
     * Starts as the shared immutable empty list; it is never written until ensureItemsIsMutable
     * has replaced it.
     */
    private java.util.List<Item> items_ =
      java.util.Collections.emptyList();
    /**
     * Copies the list once, and later writes reuse that copy until buildPartial, clear or a merge
     * drops the bit again.
     */
    private void ensureItemsIsMutable() {
      if (!((bitField_ & 0x00000001) == 0x00000001)) {
        items_ = new java.util.ArrayList<Item>(items_);
        bitField_ |= 0x00000001;
       }
    }

    /**
     * Once non-null, this is the only store for the items, and items_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        Item, ItemBuilder, ItemOrBuilder> itemsBuilder_;

    /**
     * Returns an unmodifiable view, so callers cannot change items_ without the copy step and
     * change notification.
     */
    public java.util.List<Item> getItemList() {
      if (itemsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(items_);
      } else {
        return itemsBuilder_.getMessageList();
      }
    }
    public int getItemCount() {
      if (itemsBuilder_ == null) {
        return items_.size();
      } else {
        return itemsBuilder_.getCount();
      }
    }
    /**
     * On the plain-list path an index outside 0 to size minus 1 throws IndexOutOfBoundsException
     * from List.get.
     */
    public Item getItem(int index) {
      if (itemsBuilder_ == null) {
        return items_.get(index);
      } else {
        return itemsBuilder_.getMessage(index);
      }
    }
    /**
     * Plain path: rejects null, copies the list if it is shared, replaces the element at index and
     * reports the change.
     */
    public RepeatedItemBuilder setItem(
        int index, Item value) {
      if (itemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.setMessage(index, value);
      return this;
    }
    /**
     * Stores a built snapshot of builderForValue at index, so later edits to builderForValue are
     * not seen here.
     */
    public RepeatedItemBuilder setItem(
        int index, ItemBuilder builderForValue) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items_.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.setMessage(index, builderForValue.build());
      return this;
    }
    /**
     * Appends at the end after the null check and copy step.
     */
    public RepeatedItemBuilder addItem(Item value) {
      if (itemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.addMessage(value);
      return this;
    }
    /**
     * Inserts at index, which may range from 0 to the current size; the elements from index onward
     * shift one place right.
     */
    public RepeatedItemBuilder addItem(
        int index, Item value) {
      if (itemsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.addMessage(index, value);
      return this;
    }
    public RepeatedItemBuilder addItem(
        ItemBuilder builderForValue) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.addMessage(builderForValue.build());
      return this;
    }
    public RepeatedItemBuilder addItem(
        int index, ItemBuilder builderForValue) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.addMessage(index, builderForValue.build());
      return this;
    }
    /**
     * Ensures the list is private, then appends every value to items_ through the superclass
     * helper.
     */
    public RepeatedItemBuilder addAllItems(
        java.lang.Iterable<? extends Item> values) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        super.addAll(values, items_);
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.addAllMessages(values);
      return this;
    }
    /**
     * Drops the list entirely rather than emptying it in place, because items_ may still be shared
     * with a built message.
     */
    public RepeatedItemBuilder clearItems() {
      if (itemsBuilder_ == null) {
        items_ = java.util.Collections.emptyList();
        bitField_ = (bitField_ & ~0x00000001);
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.clear();
      return this;
    }
    /**
     * Copies the list if needed and removes the element at index, shifting the later elements
     * left.
     */
    public RepeatedItemBuilder removeItem(int index) {
      if (itemsBuilder_ == null) {
        ensureItemsIsMutable();
        items_.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.flowFlag == 0) {
          return this;
        }
      }
      itemsBuilder_.remove(index);
      return this;
    }
    /**
     * Forces the nested builder to exist; from then on, every item accessor reads through
     * itemsBuilder_.
     */
    public ItemBuilder getItemBuilder(
        int index) {
      return getItemsFieldBuilder().getBuilder(index);
    }
    public ItemOrBuilder getItemOrBuilder(
        int index) {
      if (itemsBuilder_ == null) {
        return items_.get(index);  } else {
        return itemsBuilder_.getMessageOrBuilder(index);
      }
    }
    public java.util.List<? extends ItemOrBuilder> 
         getItemOrBuilderList() {
      if (itemsBuilder_ != null) {
        return itemsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(items_);
      }
    }
    /**
     * Appends a default Item and returns its builder; edits made through that builder become the
     * new last element.
     */
    public ItemBuilder addItemBuilder() {
      return getItemsFieldBuilder().addBuilder(
          Item.getDefaultInstance());
    }
    public ItemBuilder addItemBuilder(
        int index) {
      return getItemsFieldBuilder().addBuilder(
          index, Item.getDefaultInstance());
    }
    public java.util.List<ItemBuilder> 
         getItemBuilderList() {
      return getItemsFieldBuilder().getBuilderList();
    }
    /**
     * Seeds the builder with the current list and tells it whether that list is already privately
     * mutable, so it can decide whether a copy is needed before changing it.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
        Item, ItemBuilder, ItemOrBuilder>
        getItemsFieldBuilder() {
      if (itemsBuilder_ == null) {
        itemsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
            Item, ItemBuilder, ItemOrBuilder>(
                items_,
                ((bitField_ & 0x00000001) == 0x00000001),
                getParentForChildren(),
                isClean());
        // items_ is set to null so the elements have one owner; each accessor checks itemsBuilder_
        // first.
        items_ = null;
      }
      return itemsBuilder_;
    }

    /**
     * Package-level entry point to the private no-argument constructor.
     */
    static RepeatedItemBuilder createBuilder() {
      return create();
    }

    RepeatedItemBuilder(
        Object parent, ConfigProtoAccessor accessor) {
      this(parent);
    }
}
