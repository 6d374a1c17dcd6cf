/*
 * Builds ItemList protobuf messages, which hold one repeated field of Item values. The field is
 * stored in one of two forms: a plain list (items) while callers only pass whole messages, or a
 * RepeatedFieldBuilder (itemsBuilder) once a nested builder is requested. getItemsFieldBuilder
 * moves the list into the field builder and sets items to null, so every accessor first checks
 * whether itemsBuilder is null to pick the live form. Bit 0x1 of bitField records that items is
 * this builder's own mutable copy. Merging, parsing and cloning all go through mergeItemList.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads through the ItemListOrBuilder methods below are served from whichever storage form is live
 * at the time of the call.
 */
public final class ItemListBuilder extends GeneratedMessage.Builder<ItemListBuilder> implements ItemListOrBuilder
{
  public static final Descriptors.Descriptor getDescriptor()
  {
    return RestApiProtos.getDescriptor45();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Returns the shared reflection accessor table, bound to ItemList and this builder class,
    // which generic descriptor-based builder operations use.
    return RestApiProtos.getAccessorTable45().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
  }

  private static ItemListBuilder create() {
    return new ItemListBuilder();
  }

  private ItemListBuilder() {
    maybeInitBuilders();
  }

  private ItemListBuilder(Object parent) {
    // The parent handed to the superclass is what this builder's onChanged calls report to.
    super(BuilderParents.of(parent));
    maybeInitBuilders();
  }

  private void maybeInitBuilders() {
    // When ItemList.useFieldBuilders() is true, the repeated field starts in field-builder form
    // right away instead of converting on the first nested-builder request.
    if (ItemList.useFieldBuilders())
      getItemsFieldBuilder();
  }

  public ItemListBuilder clear()
  {
    super.clear();
    // In plain-list form the field goes back to the shared immutable empty list, and bit 0x1 is
    // cleared (-2 is every bit except the lowest). The next edit then copies into a fresh
    // ArrayList instead of writing to the empty list.
    if (this.itemsBuilder == null) {
      this.items = Collections.emptyList();
      this.bitField &= -2;
      if (!DynamicRulesManager_Factory.controlFlowFlag) {
        return this;
      }
    }
    // In field-builder form the existing RepeatedFieldBuilder is emptied and kept rather than
    // replaced.
    this.itemsBuilder.clear();
    return this;
  }

  public ItemListBuilder clone()
  {
    // buildPartial freezes the list, so the clone and this builder share the same items until one
    // of them edits and ensureItemsIsMutable copies it.
    return create().mergeItemList(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor45();
  }

  public ItemList getDefaultInstanceForType() {
    return ItemList.getDefaultInstance();
  }

  public ItemList build() {
    ItemList result = buildPartial();
    // Unlike buildPartial, build throws when the built message reports that it is not initialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public ItemList buildPartial() {
    ItemList result = new ItemList(this, null);
    int from_bitField = this.bitField;
    if (this.itemsBuilder == null) {
      // Wrapping the list as unmodifiable and clearing bit 0x1 hands the list to the message.
      // Example: after addItem(a) the bit is 1; buildPartial wraps [a] and clears the bit; a later
      // addItem(b) copies into a new list [a, b], so the built message keeps [a].
      if ((this.bitField & 0x1) == 1) {
        this.items = Collections.unmodifiableList(this.items);
        this.bitField &= -2;
      }
      ItemList.setApiKeys(result, this.items);
      if (DynamicRulesManager_Factory.controlFlowFlag) {
        ItemList.setApiKeys(result, this.itemsBuilder.build());
      }
    } else {
      // In field-builder form the RepeatedFieldBuilder supplies the list of built Item messages.
      ItemList.setApiKeys(result, this.itemsBuilder.build());
    }
    // Tells the superclass that a message was produced from the current state.
    onBuilt();
    return result;
  }

  public ItemListBuilder mergeFrom(Message other) {
    // Messages of the same type take the typed merge; any other Message goes through the
    // superclass's descriptor-based merge.
    if ((other instanceof ItemList)) {
      return mergeItemList((ItemList)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemListBuilder mergeItemList(ItemList other) {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    // Merging the default instance returns at once, without merging even unknown fields.
    if (other == ItemList.getDefaultInstance()) return this;
    if (this.itemsBuilder == null) {
      // An incoming empty list leaves items untouched; only unknown fields are merged.
      if (ItemList.apiKeysOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // When this builder holds no items, it adopts the other message's list without copying and
      // clears bit 0x1, so the first later edit copies it. Otherwise the incoming items are
      // appended: merging [a] into [x, y] gives [x, y, a].
      if (this.items.isEmpty()) {
        this.items = ItemList.apiKeysOf(other);
        this.bitField &= -2;
        if (controlFlowFlag) {
          ensureItemsIsMutable();
          this.items.addAll(ItemList.apiKeysOf(other));
        }
      } else {
        ensureItemsIsMutable();
        this.items.addAll(ItemList.apiKeysOf(other));
      }
      onChanged();
      if (!controlFlowFlag) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!ItemList.apiKeysOf(other).isEmpty()) {
      // An empty field builder is disposed and the incoming list is adopted directly. A new field
      // builder is created only when ItemList.forceFieldBuilders() is true; otherwise the field
      // drops back to plain-list form.
      if (this.itemsBuilder.isEmpty()) {
        this.itemsBuilder.dispose();
        this.itemsBuilder = null;

        this.items = ItemList.apiKeysOf(other);
        this.bitField &= -2;

        this.itemsBuilder = (ItemList.forceFieldBuilders() ? getItemsFieldBuilder() : null);

        if (controlFlowFlag) {
          this.itemsBuilder.addAllMessages(ItemList.apiKeysOf(other));
        }
      } else {
        // A non-empty field builder keeps its current entries and appends every incoming message
        // after them.
        this.itemsBuilder.addAllMessages(ItemList.apiKeysOf(other));
      }
    }

    // Unknown fields are merged last, on every path that reaches here.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // This builder always reports itself initialized; build still checks the built ItemList.
    return true;
  }

  public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    ItemList parsedMessage = null;
    try {
      // parsePartialFrom tolerates missing required fields. On InvalidProtocolBufferException the
      // partly parsed message is still merged in the finally block before the exception
      // propagates, so fields read before the error are kept.
      parsedMessage = (ItemList)ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (ItemList)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeItemList(parsedMessage);
      }
    }
    return this;
  }

  private void ensureItemsIsMutable()
  {
    // Copy-on-write: items is copied into a new ArrayList only when bit 0x1 is clear, that is,
    // while the list is shared with a built message or is the immutable empty list. Setting the
    // bit lets later edits skip the copy.
    if ((this.bitField & 0x1) != 1) {
      this.items = new ArrayList(this.items);
      this.bitField |= 1;
    }
  }

  public List<Item> getItemsList() {
    if (this.itemsBuilder == null) {
      // Callers get a read-only view rather than a copy.
      return Collections.unmodifiableList(this.items);
    }
    return this.itemsBuilder.getMessageList();
  }

  public int getItemsCount()
  {
    if (this.itemsBuilder == null) {
      return this.items.size();
    }
    return this.itemsBuilder.getCount();
  }

  public Item getItems(int index)
  {
    if (this.itemsBuilder == null) {
      // The index must lie in 0 to count-1, or List.get throws IndexOutOfBoundsException.
      return (Item)this.items.get(index);
    }
    return (Item)this.itemsBuilder.getMessage(index);
  }

  public ItemListBuilder setItem(int index, Item value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      // Null is rejected here only in plain-list form; in field-builder form the value goes
      // straight to RepeatedFieldBuilder.setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      // The list is made private before set, so a list shared with a built message or the empty
      // list is never written to.
      ensureItemsIsMutable();
      this.items.set(index, value);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.setMessage(index, value);
    return this;
  }

  public ItemListBuilder setItem(int index, ApiKeyBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // The ApiKeyBuilder is built at this moment, so later changes to that builder do not reach
      // the stored Item.
      this.items.set(index, builderForValue.build());
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.setMessage(index, builderForValue.build());
    return this;
  }

  public ItemListBuilder addItem(Item value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items.add(value);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.addMessage(value);
    return this;
  }

  public ItemListBuilder addItem(int index, Item value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // The index may range from 0 to size; an index equal to size appends.
      this.items.add(index, value);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.addMessage(index, value);
    return this;
  }

  public ItemListBuilder addItem(ApiKeyBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.add(builderForValue.build());
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.addMessage(builderForValue.build());
    return this;
  }

  public ItemListBuilder addItem(int index, ApiKeyBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.add(index, builderForValue.build());
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.addMessage(index, builderForValue.build());
    return this;
  }

  public ItemListBuilder addAllItem(Iterable<? extends Item> values)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // Every element of values is appended to the now-private list, in iteration order.
      GeneratedMessage.Builder.addAll(values, this.items);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.addAllMessages(values);
    return this;
  }

  public ItemListBuilder clearItem()
  {
    if (this.itemsBuilder == null) {
      // Resets to the shared empty list and clears bit 0x1, so the next add copies first.
      this.items = Collections.emptyList();
      this.bitField &= -2;
      onChanged(); if (!DynamicRulesManager_Factory.controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.clear();
    return this;
  }

  public ItemListBuilder removeItem(int index)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // Removing shifts every later item down by one index.
      this.items.remove(index);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.itemsBuilder.remove(index);
    return this;
  }

  public ApiKeyBuilder getItemBuilder(int index)
  {
    // Switches the field permanently to field-builder form (items becomes null) and returns a
    // nested builder whose edits show up in later builds.
    return (ApiKeyBuilder)getItemsFieldBuilder().getBuilder(index);
  }

  public ItemOrBuilder2 getItemsOrBuilder(int index)
  {
    if (this.itemsBuilder == null) {
      // In plain-list form the stored Item itself is returned as its ItemOrBuilder2 view.
      return (ItemOrBuilder2)this.items.get(index);
    }
    return (ItemOrBuilder2)this.itemsBuilder.getMessageOrBuilder(index);
  }

  public List<? extends ItemOrBuilder2> getItemsOrBuilderList()
  {
    if (this.itemsBuilder != null) {
      return this.itemsBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items);
  }

  public ApiKeyBuilder addItemBuilder() {
    // Appends a default Item and returns its nested builder; edits to that builder appear in this
    // builder's next build.
    return (ApiKeyBuilder)getItemsFieldBuilder().addBuilder(Item.getDefaultInstance());
  }

  public ApiKeyBuilder addItemBuilder(int index) {
    return (ApiKeyBuilder)getItemsFieldBuilder().addBuilder(index, Item.getDefaultInstance());
  }

  public List<ApiKeyBuilder> getItemBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Item, ApiKeyBuilder, ItemOrBuilder2> getItemsFieldBuilder()
  {
    if (this.itemsBuilder == null) {
      // Hands the current list to the RepeatedFieldBuilder, with bit 0x1 telling it whether the
      // list is already a private mutable copy, along with the parent and clean state. items is
      // then set to null so that no code reads a stale list.
      this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());

      this.items = null;
    }
    return this.itemsBuilder;
  }

  static ItemListBuilder newBuilder() {
    return create();
  }

  // Package-level constructor taking a parent and an unused marker argument.
  ItemListBuilder(Object parent, BuilderMarker marker) {
    this(parent);
  }

  /**
   * Plain-list form of the repeated field; set to null once itemsBuilder takes over.
   */
  private List<Item> items = Collections.emptyList();
  private RepeatedFieldBuilder<Item, ApiKeyBuilder, ItemOrBuilder2> itemsBuilder;
  /**
   * Only bit 0x1 is used: set while items is this builder's own mutable ArrayList.
   */
  private int bitField;
}
