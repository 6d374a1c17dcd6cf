/*
 * Collects ItemBatch messages and turns them into an immutable Batch. The list is kept either as a
 * copy-on-write plain list, whose ownership is tracked by bit 0x1 of bitField0_, or inside a
 * RepeatedFieldBuilder that can hand out live ItemBuilder children. The list accessors and
 * mutators check which store is active and route to it, while the builder-returning methods switch
 * to the field builder first. buildPartial freezes the plain list so the new Batch and this
 * builder can share it. The mergeFrom overloads append items from a Batch, from any Message, or
 * from a parsed stream.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Batch, holding one repeated field of ItemBatch. Until getItemsFieldBuilder
 * is first called the field lives in the plain list items. After that call it lives in
 * itemsBuilder, and items is null.
 */
public final class BatchBuilder extends GeneratedMessage.Builder<BatchBuilder>
    implements MetricFactory {
  /**
   * Top-level builder with no parent to notify; code outside this class reaches it only through
   * create().
   */
  private BatchBuilder() {
    super();
    initialize();
  }
  /**
   * Wraps parent with BuilderParents.of before handing it to the base builder; the package-private
   * tagged constructor at the end of the class delegates here.
   */
  private BatchBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initialize();
  }
  /**
   * Creates the field builder up front when Batch asks for it, so nested builders can
   * report changes to this parent.
   */
  private void initialize() {
    if (Batch.shouldUseFieldBuilders()) {
      getItemsFieldBuilder();
    }
  }
  /**
   * Factory for a parentless builder; clone also uses it.
   */
  static BatchBuilder create() {
    return new BatchBuilder();
  }

  @Override
  public BatchBuilder clear() {
    super.clear();
    if (itemsBuilder == null) {
      // Swaps in the empty list instead of clearing the current one, which may be shared with a
      // built Batch, and drops the ownership bit so the next write makes a copy first.
      items = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      // with DynamicRulesManager_Factory.fallThrough set, the field builder path runs as well
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.clear();
      }
    } else {
      // Once the field builder exists it stays the owner of the field, so it is cleared in place
      // rather than discarded.
      itemsBuilder.clear();
    }
    return this;
  }

  @Override
  public BatchBuilder clone() {
    // Copies by merging a partial build into a fresh builder, so items that are not yet
    // initialized carry over without the check that build() makes.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public Descriptors.Descriptor
  getDescriptorForType() {
    return ProtoDescriptors.getBatchDescriptor();
  }

  @Override
  public Batch getDefaultInstanceForType() {
    return Batch.getDefaultInstance();
  }

  @Override
  public Batch build() {
    Batch result = buildPartial();
    // Fails when any item reports itself uninitialized; buildPartial skips this check.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Batch buildPartial() {
    Batch result = new Batch(this);
    int from_bitField0_ = bitField0_;
    if (itemsBuilder == null) {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Freezing the list hands it to the Batch, and clearing bit 0x1 makes ensureItemsIsMutable
        // copy it before the next edit, so later changes here never reach the built message.
        items = Collections.unmodifiableList(items);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.setItems(items);
      if (DynamicRulesManager_Factory.fallThrough) {
        result.setItems(itemsBuilder.build());
      }
    } else {
      result.setItems(itemsBuilder.build());
    }
    onBuilt();
    return result;
  }

  @Override
  public BatchBuilder mergeFrom(Message other) {
    // A Batch takes the typed merge below; any other message falls back to the reflective merge in
    // the base builder.
    if (other instanceof Batch) {
      return mergeFrom((Batch)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BatchBuilder mergeFrom(Batch other) {
    // Merging the default instance would add nothing, so the identity check returns early.
    if (other == Batch.getDefaultInstance()) return this;
    if (itemsBuilder == null) {
      if (!other.getItemsList().isEmpty()) {
        // An empty list here adopts the other's list without copying and leaves bit 0x1 clear. For
        // example, merging a 3-item Batch into an empty builder shares its list, and the next
        // addItems first copies those 3 into a new ArrayList and then adds the fourth.
        if (items.isEmpty()) {
          items = other.getItemsList();
          bitField0_ = (bitField0_ & ~0x00000001);
          if (DynamicRulesManager_Factory.fallThrough) {
            ensureItemsIsMutable();
            items.addAll(other.getItemsList());
          }
        } else {
          // Otherwise the other's items are appended after the existing ones, keeping their order.
          ensureItemsIsMutable();
          items.addAll(other.getItemsList());
        }
        onChanged();
      }
    }
    if (itemsBuilder != null || DynamicRulesManager_Factory.fallThrough) {
      if (!other.getItemsList().isEmpty()) {
        // An empty field builder is disposed and the other's list is adopted; the field builder is
        // rebuilt around that list only if Batch.shouldUseFieldBuilders() is true, otherwise
        // itemsBuilder stays null and the plain list is active.
        if (itemsBuilder.isEmpty()) {
          itemsBuilder.dispose();
          itemsBuilder = null;
          items = other.getItemsList();
          bitField0_ = (bitField0_ & ~0x00000001);
          itemsBuilder = 
            Batch.shouldUseFieldBuilders() ?
               getItemsFieldBuilder() : null;
          if (DynamicRulesManager_Factory.fallThrough) {
            itemsBuilder.addAllMessages(other.getItemsList());
          }
        } else {
          itemsBuilder.addAllMessages(other.getItemsList());
        }
      }
    }
    // Unknown fields are merged last, after the known field.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Returns false at the first uninitialized item; an empty list counts as initialized.
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItems(i).isInitialized()) {
        
        return false;
      }
      if (DynamicRulesManager_Factory.fallThrough) {
        break;
      }
    }
    return true;
  }

  @Override
  public BatchBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Batch parsedMessage = null;
    try {
      // The partial parse defers required-field checks. On a parse error the partly read message
      // is still merged in the finally block before the exception propagates, so whatever was read
      // before the failure is kept.
      parsedMessage = Batch.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Batch) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 set means items is a private ArrayList owned by this builder; clear means it may be
   * the shared empty list or a list shared with a message.
   */
  private int bitField0_;

  private List<ItemBatch> items =
    Collections.emptyList();
  /**
   * Copy-on-write: the list is copied only on the first write after bit 0x1 was cleared, and
   * setting the bit lets later writes reuse that copy.
   */
  private void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      items = new ArrayList<ItemBatch>(items);
      bitField0_ |= 0x00000001;
     }
  }

  private RepeatedFieldBuilder<
      ItemBatch, ItemBuilder, ItemBatchOrBuilder> itemsBuilder;

  public List<ItemBatch> getItemsList() {
    if (itemsBuilder == null) {
      // An unmodifiable view, so callers cannot change the list without going through
      // ensureItemsIsMutable and onChanged.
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

  public ItemBatch getItems(int index) {
    if (itemsBuilder == null) {
      return items.get(index);
    } else {
      return itemsBuilder.getMessage(index);
    }
  }

  public BatchBuilder setItems(
      int index, ItemBatch value) {
    if (itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.setMessage(index, value);
      }
    } else {
      itemsBuilder.setMessage(index, value);
    }
    return this;
  }

  public BatchBuilder setItems(
      int index, ItemBuilder builderForValue) {
    if (itemsBuilder == null) {
      ensureItemsIsMutable();
      // Stores the message built now, so later changes to builderForValue do not reach this list.
      items.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.setMessage(index, builderForValue.build());
      }
    } else {
      itemsBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }

  public BatchBuilder addItems(ItemBatch value) {
    if (itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.addMessage(value);
      }
    } else {
      itemsBuilder.addMessage(value);
    }
    return this;
  }

  public BatchBuilder addItems(
      int index, ItemBatch value) {
    if (itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // index may equal the current count to append; a larger index makes the list throw
      // IndexOutOfBoundsException.
      items.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.addMessage(index, value);
      }
    } else {
      itemsBuilder.addMessage(index, value);
    }
    return this;
  }

  public BatchBuilder addItems(
      ItemBuilder builderForValue) {
    if (itemsBuilder == null) {
      ensureItemsIsMutable();
      items.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.addMessage(builderForValue.build());
      }
    } else {
      itemsBuilder.addMessage(builderForValue.build());
    }
    return this;
  }

  public BatchBuilder addItems(
      int index, ItemBuilder builderForValue) {
    if (itemsBuilder == null) {
      ensureItemsIsMutable();
      items.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.addMessage(index, builderForValue.build());
      }
    } else {
      itemsBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }

  public BatchBuilder addAllItems(
      Iterable<? extends ItemBatch> values) {
    if (itemsBuilder == null) {
      // Makes the list owned first, so the values are appended to this builder's own copy.
      ensureItemsIsMutable();
      GeneratedMessage.Builder.addAll(
          values, items);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.addAllMessages(values);
      }
    } else {
      itemsBuilder.addAllMessages(values);
    }
    return this;
  }

  public BatchBuilder clearItems() {
    if (itemsBuilder == null) {
      // Replaces the list instead of clearing it, for the same sharing reason as in clear.
      items = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.clear();
      }
    } else {
      itemsBuilder.clear();
    }
    return this;
  }

  public BatchBuilder removeItems(int index) {
    if (itemsBuilder == null) {
      ensureItemsIsMutable();
      // Later items shift down by one; an index outside the list throws from the list.
      items.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        itemsBuilder.remove(index);
      }
    } else {
      itemsBuilder.remove(index);
    }
    return this;
  }

  public ItemBuilder getItemsBuilder(
      int index) {
    // Moves storage to the field builder for good, so every later list call takes the itemsBuilder
    // path.
    return getItemsFieldBuilder().getBuilder(index);
  }

  public ItemBatchOrBuilder getItemsOrBuilder(
      int index) {
    if (itemsBuilder == null) {
      // On the plain-list path the stored message itself serves as the read-only view.
      return items.get(index);  } else {
      return itemsBuilder.getMessageOrBuilder(index);
    }
  }

  public List<? extends ItemBatchOrBuilder>
       getItemsOrBuilderList() {
    if (itemsBuilder != null) {
      return itemsBuilder.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(items);
    }
  }

  public ItemBuilder addItemsBuilder() {
    // Appends a default ItemBatch and returns its live builder; edits to it show up in the next
    // build of this Batch.
    return getItemsFieldBuilder().addBuilder(
        ItemBatch.getDefaultInstance());
  }

  public ItemBuilder addItemsBuilder(
      int index) {
    return getItemsFieldBuilder().addBuilder(
        index, ItemBatch.getDefaultInstance());
  }

  public List<ItemBuilder>
       getItemsBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      ItemBatch, ItemBuilder, ItemBatchOrBuilder>
      getItemsFieldBuilder() {
    if (itemsBuilder == null) {
      // Hands the current list and its ownership bit to the new field builder, together with the
      // parent for children and the current clean state, then nulls items so no path reads the
      // stale list.
      itemsBuilder = new RepeatedFieldBuilder<
          ItemBatch, ItemBuilder, ItemBatchOrBuilder>(
              items,
              ((bitField0_ & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      items = null;
    }
    return itemsBuilder;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return ProtoDescriptors.getBatchDescriptor();
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Table that reflective field access in the base builder relies on, bound to Batch and this
    // builder class.
    return ProtoDescriptors.getBatchFieldAccessorTable().ensureFieldAccessorsInitialized(
        Batch.class, BatchBuilder.class);
  }

  /**
   * Package-private way to create a nested builder; tag only selects this overload and is
   * otherwise unused.
   */
  BatchBuilder(Object parent, BatchBuildTag tag) {
    this(parent);
  }
}
