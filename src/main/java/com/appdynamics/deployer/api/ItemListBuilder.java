/*
 * Builds ItemList protobuf messages whose only field is a repeated list of ContainerRecord
 * entries. The items live in one of two stores. The first is the plain list items_, where bit 0 of
 * bitField marks whether it is a private mutable copy. The second is a RepeatedFieldBuilder, which
 * takes over once getItemsFieldBuilder runs and sets items_ to null. Every accessor and mutator
 * first tests itemsBuilder_ to pick the store. buildPartial freezes the list and hands it to the
 * message, build adds the initialization check, and the stream mergeFrom parses a message and
 * merges it through mergeItemList.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder
  extends GeneratedMessage.Builder<ItemListBuilder>
  implements ItemListOrBuilder
{
  /**
   * Bit 0 set means items_ is an ArrayList owned by this builder and may be written in place. When
   * clear, items_ may be the shared empty list or a list also held by a built or merged message,
   * so it must be copied before any write.
   */
  private int bitField;
  /**
   * Null until getItemsFieldBuilder runs. Once created, it owns the items and items_ is null,
   * which is why each method tests this field before touching items_.
   */
  private RepeatedFieldBuilder<ContainerRecord, ContainerBuilder, ContainerRecordOrBuilder> itemsBuilder_;
  /**
   * Starts as the shared immutable empty list with bit 0 clear, so the first write makes a real
   * copy.
   */
  private List<ContainerRecord> items_ = Collections.emptyList();
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.itemListDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.itemListFieldAccessorTable().ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
  }
  
  private ItemListBuilder()
  {
    maybeForceBuilderInitialization();
  }
  
  /**
   * Used for a builder nested inside a parent builder; the package-private constructor near the
   * end of the class delegates here.
   */
  private ItemListBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When this returns true, the field builder is created at construction, so the items are held
    // in builder form from the start.
    if (ItemList.alwaysUseFieldBuilders()) {
      getItemsFieldBuilder();
    }
  }
  
  private static ItemListBuilder create()
  {
    return new ItemListBuilder();
  }
  
  /**
   * Without a field builder, the list goes back to the shared empty list and bit 0 is cleared, so
   * the next write copies again. With a field builder, that builder empties itself and stays in
   * place.
   */
  public ItemListBuilder clear()
  {
    super.clear();
    if (this.itemsBuilder_ == null)
    {
      this.items_ = Collections.emptyList();
      this.bitField &= 0xFFFFFFFE;
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.clear();
      }
    }
    else
    {
      this.itemsBuilder_.clear();
    }
    return this;
  }
  
  public ItemListBuilder clone()
  {
    // buildPartial freezes items_ and clears bit 0, so the clone and this builder can share the
    // frozen list. Whichever one writes next copies it first.
    return create().mergeItemList(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.itemListDescriptor();
  }
  
  public ItemList getDefaultInstanceForType()
  {
    return ItemList.getDefaultInstance();
  }
  
  public ItemList build()
  {
    // buildPartial skips the check; build throws if the result reports that it is not initialized.
    ItemList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  public ItemList buildPartial()
  {
    // In list mode the built message receives the same list object the builder keeps, never a
    // copy.
    ItemList result = new ItemList(this, null);
    int from_bitField = this.bitField;
    if (this.itemsBuilder_ == null)
    {
      // If the builder owns a mutable copy, it is wrapped unmodifiable and bit 0 is cleared before
      // the message gets it. For example, two addItem calls set bit 0; buildPartial then wraps and
      // shares the two-item list; a third addItem copies it into a new ArrayList first, so the
      // message still sees two items.
      if ((this.bitField & 0x1) == 1)
      {
        this.items_ = Collections.unmodifiableList(this.items_);
        this.bitField &= 0xFFFFFFFE;
      }
      ItemList.setItems(result, this.items_);
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        ItemList.setItems(result, this.itemsBuilder_.build());
      }
    }
    else
    {
      ItemList.setItems(result, this.itemsBuilder_.build());
    }
    onBuilt();
    return result;
  }
  
  public ItemListBuilder mergeFrom(Message other)
  {
    // A message of the same type takes the typed merge path; any other message falls back to the
    // generic descriptor-based merge.
    if ((other instanceof ItemList)) {
      return mergeItemList((ItemList)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  /**
   * Appends the other message's items after this builder's items, then merges unknown fields. The
   * default instance is returned from immediately, as an identity check.
   */
  public ItemListBuilder mergeItemList(ItemList other)
  {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    if (other == ItemList.getDefaultInstance()) {
      return this;
    }
    if (this.itemsBuilder_ == null)
    {
      // With no items to add, only unknown fields are merged.
      if (ItemList.getItems(other).isEmpty())
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // An empty builder adopts the other message's list without copying, and clears bit 0 so a
      // later write copies it.
      if (this.items_.isEmpty())
      {
        this.items_ = ItemList.getItems(other);
        this.bitField &= 0xFFFFFFFE;
        if (branchFlag)
        {
          ensureItemListIsMutable();
          this.items_.addAll(ItemList.getItems(other));
        }
      }
      else
      {
        ensureItemListIsMutable();
        this.items_.addAll(ItemList.getItems(other));
      }
      onChanged();
      if (!branchFlag)
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // Field-builder case: when the builder holds no items, it is disposed and replaced by the
    // other list, just like the empty-list case above. It is recreated only if
    // alwaysUseFieldBuildersOnMerge asks for it.
    if (!ItemList.getItems(other).isEmpty()) {
      if (this.itemsBuilder_.isEmpty())
      {
        this.itemsBuilder_.dispose();
        this.itemsBuilder_ = null;
        this.items_ = ItemList.getItems(other);
        this.bitField &= 0xFFFFFFFE;
        this.itemsBuilder_ = (ItemList.alwaysUseFieldBuildersOnMerge() ? getItemsFieldBuilder() : null);
        if (branchFlag) {
          this.itemsBuilder_.addAllMessages(ItemList.getItems(other));
        }
      }
      else
      {
        this.itemsBuilder_.addAllMessages(ItemList.getItems(other));
      }
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Walks the items from index 0 and returns false as soon as one reports it is not initialized;
   * an empty list yields true.
   */
  public final boolean isInitialized()
  {
    boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
    for (int i = 0; i < getItemCount(); i++) {
      if (!getItem(i).isInitialized()) {
        return false;
      }
      if (branchFlag) {
        break;
      }
    }
    return true;
  }
  
  public ItemListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    ItemList parsedMessage = null;
    try
    {
      // A partial parse is used so that missing required fields do not fail here; build performs
      // that check later.
      parsedMessage = (ItemList)ItemList.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error, the part of the message read before the error is recovered. The finally
      // block merges it before the exception propagates, so fields already read are kept. For any
      // other IOException, parsedMessage stays null and nothing is merged.
      parsedMessage = (ItemList)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeItemList(parsedMessage);
      }
    }
    return this;
  }
  
  /**
   * Copy-on-write guard: copies only while bit 0 is clear and then sets it, so a series of writes
   * copies the list once.
   */
  private void ensureItemListIsMutable()
  {
    if ((this.bitField & 0x1) != 1)
    {
      this.items_ = new ArrayList(this.items_);
      this.bitField |= 0x1;
    }
  }
  
  /**
   * Both modes return a read-only view; callers change items only through this builder.
   */
  public List<ContainerRecord> getItemList()
  {
    if (this.itemsBuilder_ == null) {
      return Collections.unmodifiableList(this.items_);
    }
    return this.itemsBuilder_.getMessageList();
  }
  
  public int getItemCount()
  {
    if (this.itemsBuilder_ == null) {
      return this.items_.size();
    }
    return this.itemsBuilder_.getCount();
  }
  
  public ContainerRecord getItem(int index)
  {
    if (this.itemsBuilder_ == null) {
      return (ContainerRecord)this.items_.get(index);
    }
    return (ContainerRecord)this.itemsBuilder_.getMessage(index);
  }
  
  /**
   * In list mode a null value is rejected before the list is touched; the item at index is
   * replaced in place.
   */
  public ItemListBuilder setItem(int index, ContainerRecord value)
  {
    if (this.itemsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemListIsMutable();
      this.items_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.setMessage(index, value);
      }
    }
    else
    {
      this.itemsBuilder_.setMessage(index, value);
    }
    return this;
  }
  
  /**
   * The builder's state at call time is built into a message and stored; later edits to
   * builderForValue are not part of this list.
   */
  public ItemListBuilder setItem(int index, ContainerBuilder builderForValue)
  {
    if (this.itemsBuilder_ == null)
    {
      ensureItemListIsMutable();
      this.items_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else
    {
      this.itemsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }
  
  /**
   * Appends at the end; the list path rejects null before copying the list.
   */
  public ItemListBuilder addItem(ContainerRecord value)
  {
    if (this.itemsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemListIsMutable();
      this.items_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.addMessage(value);
      }
    }
    else
    {
      this.itemsBuilder_.addMessage(value);
    }
    return this;
  }
  
  /**
   * Inserts at index, shifting later items up by one.
   */
  public ItemListBuilder addItem(int index, ContainerRecord value)
  {
    if (this.itemsBuilder_ == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemListIsMutable();
      this.items_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.addMessage(index, value);
      }
    }
    else
    {
      this.itemsBuilder_.addMessage(index, value);
    }
    return this;
  }
  
  /**
   * Stores the message built from builderForValue at call time.
   */
  public ItemListBuilder addItem(ContainerBuilder builderForValue)
  {
    if (this.itemsBuilder_ == null)
    {
      ensureItemListIsMutable();
      this.items_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.addMessage(builderForValue.build());
      }
    }
    else
    {
      this.itemsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }
  
  public ItemListBuilder addItem(int index, ContainerBuilder builderForValue)
  {
    if (this.itemsBuilder_ == null)
    {
      ensureItemListIsMutable();
      this.items_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else
    {
      this.itemsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }
  
  /**
   * In list mode the values are appended to the private copy made by ensureItemListIsMutable.
   */
  public ItemListBuilder addAllItems(Iterable<? extends ContainerRecord> values)
  {
    if (this.itemsBuilder_ == null)
    {
      ensureItemListIsMutable();
      GeneratedMessage.Builder.addAll(values, this.items_);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.addAllMessages(values);
      }
    }
    else
    {
      this.itemsBuilder_.addAllMessages(values);
    }
    return this;
  }
  
  /**
   * Same reset as the item part of clear, plus onChanged so a parent builder is notified.
   */
  public ItemListBuilder clearItems()
  {
    if (this.itemsBuilder_ == null)
    {
      this.items_ = Collections.emptyList();
      this.bitField &= 0xFFFFFFFE;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.clear();
      }
    }
    else
    {
      this.itemsBuilder_.clear();
    }
    return this;
  }
  
  /**
   * Removes the item at index and shifts later items down by one.
   */
  public ItemListBuilder removeItem(int index)
  {
    if (this.itemsBuilder_ == null)
    {
      ensureItemListIsMutable();
      this.items_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.itemsBuilder_.remove(index);
      }
    }
    else
    {
      this.itemsBuilder_.remove(index);
    }
    return this;
  }
  
  /**
   * Calling this moves the builder permanently into field-builder mode.
   */
  public ContainerBuilder getItemBuilder(int index)
  {
    return (ContainerBuilder)getItemsFieldBuilder().getBuilder(index);
  }
  
  /**
   * In list mode the stored message itself is returned; it serves as its own read-only view.
   */
  public ContainerRecordOrBuilder getItemOrBuilder(int index)
  {
    if (this.itemsBuilder_ == null) {
      return (ContainerRecordOrBuilder)this.items_.get(index);
    }
    return (ContainerRecordOrBuilder)this.itemsBuilder_.getMessageOrBuilder(index);
  }
  
  public List<? extends ContainerRecordOrBuilder> getItemOrBuilderList()
  {
    if (this.itemsBuilder_ != null) {
      return this.itemsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items_);
  }
  
  /**
   * Appends a builder seeded from ContainerRecord's default instance and returns it, so edits to
   * it become the new last item. This also switches to field-builder mode.
   */
  public ContainerBuilder addItemBuilder()
  {
    return (ContainerBuilder)getItemsFieldBuilder().addBuilder(ContainerRecord.getDefaultInstance());
  }
  
  public ContainerBuilder addItemBuilder(int index)
  {
    return (ContainerBuilder)getItemsFieldBuilder().addBuilder(index, ContainerRecord.getDefaultInstance());
  }
  
  public List<ContainerBuilder> getItemBuilderList()
  {
    return getItemsFieldBuilder().getBuilderList();
  }
  
  /**
   * One-way switch to builder mode. The current list, whether it is a private mutable copy (bit
   * 0), the parent for children and the clean state are handed to RepeatedFieldBuilder. items_ is
   * then dropped, so the two stores never both hold the data.
   */
  private RepeatedFieldBuilder<ContainerRecord, ContainerBuilder, ContainerRecordOrBuilder> getItemsFieldBuilder()
  {
    if (this.itemsBuilder_ == null)
    {
      this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());
      
      this.items_ = null;
    }
    return this.itemsBuilder_;
  }
  
  /**
   * Package-level factory that produces a builder with no parent.
   */
  static ItemListBuilder newBuilder()
  {
    return create();
  }
  
  /**
   * The marker argument only sets this overload apart from the private parent constructor it
   * calls.
   */
  ItemListBuilder(Object parent, ConstructorMarker marker)
  {
    this(parent);
  }
}
