/*
 * Builds an immutable ItemListMessage2 that holds a repeated list of Condition messages, using the
 * protocol buffers builder pattern on top of GeneratedMessage.Builder. The list is kept in one of
 * two forms. One is a plain List in items, where bit 0 of bitField records whether this builder
 * owns a private mutable copy. The other is a RepeatedFieldBuilder in itemsBuilder, used once
 * nested element builders are requested. Each accessor and mutator checks itemsBuilder first to
 * pick the form, and getItemsFieldBuilder moves the plain list into builder form. Parsing, typed
 * merges and clone all go through mergeMessage, and buildPartial freezes the plain list before
 * handing it to the message.
 */
package com.fenvetra.protocol;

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

public final class ItemListBuilder3
  extends GeneratedMessage.Builder<ItemListBuilder3>
  implements ItemListMessageOrBuilder2
{
  /**
   * Bit 0 set means items is an ArrayList this builder owns and may edit in place. When it is
   * clear, items may be shared (the empty list, another message's list, or an unmodifiable view)
   * and must be copied before any change.
   */
  private int bitField;
  /**
   * Starts as the shared empty list. The first edit through ensureMutableItems swaps in a private
   * ArrayList, and it is set to null when itemsBuilder takes over.
   */
  private List<Condition> items = Collections.emptyList();
  /**
   * Null until getItemsFieldBuilder runs, either directly or from initFields. While it is
   * non-null, it alone holds the elements.
   */
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> itemsBuilder;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.itemListDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.itemListAccessorTable().ensureFieldAccessorsInitialized(ItemListMessage2.class, ItemListBuilder3.class);
  }
  
  private ItemListBuilder3()
  {
    initFields();
  }
  
  private ItemListBuilder3(Object parent)
  {
    super(BuilderParents.of(parent));
    initFields();
  }
  
  private void initFields()
  {
    // When the message class asks for field builders at construction, the list starts in builder
    // form at once instead of lazily.
    if (ItemListMessage2.fieldBuildersOnInit()) {
      getItemsFieldBuilder();
    }
  }
  
  private static ItemListBuilder3 create()
  {
    return new ItemListBuilder3();
  }
  
  public ItemListBuilder3 clear()
  {
    super.clear();
    if (this.itemsBuilder == null)
    {
      // Goes back to the shared empty list and clears the owned bit, so the next add allocates a
      // fresh ArrayList rather than writing into the immutable empty list.
      this.items = Collections.emptyList();
      this.bitField &= 0xFFFFFFFE;
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.clear();
    return this;
  }
  
  public ItemListBuilder3 clone()
  {
    // Builds a partial message from the current state and merges it into a fresh builder. Because
    // buildPartial clears the owned bit, the clone and this builder share the list until either
    // one edits it and triggers a copy.
    return create().mergeMessage(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.itemListDescriptor();
  }
  
  public ItemListMessage2 getDefaultInstanceForType()
  {
    return ItemListMessage2.getDefaultInstance();
  }
  
  public ItemListMessage2 build()
  {
    ItemListMessage2 result = buildPartial();
    // The check runs on the built result; buildPartial alone skips it.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  public ItemListMessage2 buildPartial()
  {
    ItemListMessage2 result = new ItemListMessage2(this, null);
    int from_bitField = this.bitField;
    if (this.itemsBuilder == null)
    {
      // Wraps the owned ArrayList in an unmodifiable view and clears the owned bit. The built
      // message and this builder then share the list, and a later edit here copies it through
      // ensureMutableItems, leaving the message unchanged.
      if ((this.bitField & 0x1) == 1)
      {
        this.items = Collections.unmodifiableList(this.items);
        this.bitField &= 0xFFFFFFFE;
      }
      ItemListMessage2.setItems(result, this.items);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        ItemListMessage2.setItems(result, this.itemsBuilder.build());
      }
    }
    else
    {
      // In builder form the field builder assembles the list from its element messages and
      // builders.
      ItemListMessage2.setItems(result, this.itemsBuilder.build());
    }
    onBuilt();
    return result;
  }
  
  public ItemListBuilder3 mergeFrom(Message other)
  {
    // A message of the same type takes the typed path; any other message goes through the
    // superclass's generic reflective merge.
    if ((other instanceof ItemListMessage2)) {
      return mergeMessage((ItemListMessage2)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public ItemListBuilder3 mergeMessage(ItemListMessage2 other)
  {
    int i = DynamicRulesManager_Factory.controlFlag;
    // Merging the default instance adds nothing, so the method returns before touching any state.
    if (other == ItemListMessage2.getDefaultInstance()) {
      return this;
    }
    if (this.itemsBuilder == null)
    {
      // With no items to add, only the other message's unknown fields are merged.
      if (ItemListMessage2.rawItems(other).isEmpty())
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // An empty list here adopts the other message's list as it is, with the owned bit cleared so
      // a later edit copies it first. For example, merging a 3-item message into an empty builder
      // shares those 3 items without copying.
      if (this.items.isEmpty())
      {
        this.items = ItemListMessage2.rawItems(other);
        this.bitField &= 0xFFFFFFFE;
        if (i != 0)
        {
          ensureMutableItems();
          this.items.addAll(ItemListMessage2.rawItems(other));
        }
      }
      else
      {
        // Otherwise the list is made private and the other items are appended after the existing
        // ones, so merging [a, b] into [x] gives [x, a, b].
        ensureMutableItems();
        this.items.addAll(ItemListMessage2.rawItems(other));
      }
      onChanged();
      if (i == 0)
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!ItemListMessage2.rawItems(other).isEmpty())
    {
      // An empty field builder is disposed and replaced by the other message's list. That list is
      // wrapped again in a field builder only when fieldBuildersOnMerge asks for it; a non-empty
      // builder just appends the messages.
      if (this.itemsBuilder.isEmpty())
      {
        this.itemsBuilder.dispose();
        this.itemsBuilder = null;
        this.items = ItemListMessage2.rawItems(other);
        this.bitField &= 0xFFFFFFFE;
        this.itemsBuilder = (ItemListMessage2.fieldBuildersOnMerge() ? getItemsFieldBuilder() : null);
        if (i != 0) {
          this.itemsBuilder.addAllMessages(ItemListMessage2.rawItems(other));
        }
      }
      else
      {
        this.itemsBuilder.addAllMessages(ItemListMessage2.rawItems(other));
      }
    }
    // Unknown fields from the other message are merged last on every path that reaches here.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    return true;
  }
  
  public ItemListBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    ItemListMessage2 parsedMessage = null;
    try
    {
      // The whole message is parsed first and merged into this builder only in the finally block.
      parsedMessage = (ItemListMessage2)ItemListMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // After a parse error, whatever was read before the failure is still merged in the finally
      // block, and then the exception reaches the caller.
      parsedMessage = (ItemListMessage2)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  
  private void ensureMutableItems()
  {
    // Copies items into a new ArrayList only when bit 0 is clear, so a series of edits pays for a
    // single copy. It must run before any in-place change to items.
    if ((this.bitField & 0x1) != 1)
    {
      this.items = new ArrayList(this.items);
      this.bitField |= 1;
    }
  }
  
  public List<Condition> getItemList()
  {
    if (this.itemsBuilder == null) {
      // Returns a read-only view, so callers cannot change the builder's list through it.
      return Collections.unmodifiableList(this.items);
    }
    return this.itemsBuilder.getMessageList();
  }
  
  public int getItemCount()
  {
    if (this.itemsBuilder == null) {
      return this.items.size();
    }
    return this.itemsBuilder.getCount();
  }
  
  public Condition getItem(int index)
  {
    if (this.itemsBuilder == null) {
      // The index goes straight to the list or field builder, with no range check of its own.
      return this.items.get(index);
    }
    return (Condition)this.itemsBuilder.getMessage(index);
  }
  
  public ItemListBuilder3 setItem(int index, Condition value)
  {
    if (this.itemsBuilder == null)
    {
      // Null is rejected before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableItems();
      this.items.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.setMessage(index, value);
    return this;
  }
  
  public ItemListBuilder3 setItemBuilder(int index, ConditionBuilder builderForValue)
  {
    if (this.itemsBuilder == null)
    {
      ensureMutableItems();
      // builderForValue is built at once and its message stored, so later changes to that builder
      // do not reach this list.
      this.items.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  
  public ItemListBuilder3 addItem(Condition value)
  {
    if (this.itemsBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableItems();
      this.items.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.addMessage(value);
    return this;
  }
  
  public ItemListBuilder3 addItemAt(int index, Condition value)
  {
    if (this.itemsBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableItems();
      // Follows List.add(int, E): an index equal to the current size appends.
      this.items.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.addMessage(index, value);
    return this;
  }
  
  public ItemListBuilder3 addItemBuilder(ConditionBuilder builderForValue)
  {
    if (this.itemsBuilder == null)
    {
      ensureMutableItems();
      this.items.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.addMessage(builderForValue.build());
    return this;
  }
  
  public ItemListBuilder3 addItemBuilderAt(int index, ConditionBuilder builderForValue)
  {
    if (this.itemsBuilder == null)
    {
      ensureMutableItems();
      this.items.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  
  public ItemListBuilder3 addAllItems(Iterable<? extends Condition> values)
  {
    if (this.itemsBuilder == null)
    {
      ensureMutableItems();
      // Appends the values in iteration order after making the list private.
      GeneratedMessage.Builder.addAll(values, this.items);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.addAllMessages(values);
    return this;
  }
  
  public ItemListBuilder3 clearItems()
  {
    if (this.itemsBuilder == null)
    {
      // Resets to the shared empty list instead of clearing in place, because the current list may
      // be shared with a built message.
      this.items = Collections.emptyList();
      this.bitField &= 0xFFFFFFFE;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.clear();
    return this;
  }
  
  public ItemListBuilder3 removeItem(int index)
  {
    if (this.itemsBuilder == null)
    {
      ensureMutableItems();
      this.items.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder.remove(index);
    return this;
  }
  
  public ConditionBuilder getItemBuilder(int index)
  {
    // Asking for an element builder always switches the list to builder form, so the returned
    // ConditionBuilder edits the stored element directly.
    return (ConditionBuilder)getItemsFieldBuilder().getBuilder(index);
  }
  
  public ConditionOrBuilder getItemOrBuilder(int index)
  {
    if (this.itemsBuilder == null) {
      // In plain form the stored Condition itself serves as the read view.
      return this.items.get(index);
    }
    return (ConditionOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
  }
  
  public List<? extends ConditionOrBuilder> getItemOrBuilderList()
  {
    if (this.itemsBuilder != null) {
      return this.itemsBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items);
  }
  
  public ConditionBuilder addItemBuilderDefault()
  {
    // Appends a builder seeded with the default Condition and returns it to be filled in; this
    // always forces builder form.
    return (ConditionBuilder)getItemsFieldBuilder().addBuilder(Condition.getDefaultInstance());
  }
  
  public ConditionBuilder addItemBuilderAtIndex(int index)
  {
    return (ConditionBuilder)getItemsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
  }
  
  public List<ConditionBuilder> getItemBuilderList()
  {
    // Also forces builder form, even when only reading.
    return getItemsFieldBuilder().getBuilderList();
  }
  
  // Moves the plain list into a field builder on first use.
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getItemsFieldBuilder()
  {
    if (this.itemsBuilder == null)
    {
      // The field builder is told whether items is privately owned (bit 0), so it can decide
      // whether to copy before editing. It is also given this builder's parent-for-children and
      // clean state.
      this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());
      
      // Once items is nulled, itemsBuilder is the only holder of the elements, which is why every
      // accessor checks itemsBuilder before items.
      this.items = null;
    }
    return this.itemsBuilder;
  }
  
  static ItemListBuilder3 newBuilder()
  {
    return create();
  }
  
  /**
   * Creates a builder nested under a parent; the AccessMarker argument only selects this overload
   * and is otherwise ignored.
   */
  ItemListBuilder3(Object parent, AccessMarker marker)
  {
    this(parent);
  }
}
