/*
 * Collects a name and a list of Item entries and turns them into an ItemBatch. name_ holds either
 * a String or a ByteString and is converted lazily in either direction; bit 0x1 of bitField0_
 * marks the name as present, and isInitialized requires it. The entries use the same two stores as
 * BatchBuilder's items: a copy-on-write list guarded by bit 0x2 until getEntriesFieldBuilder moves
 * it into a RepeatedFieldBuilder of NamedTagsBuilder children. buildPartial copies the presence
 * bit into the message and freezes the list so both can share it, and mergeFrom copies a set name
 * and appends entries.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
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

public  final class ItemBuilder extends GeneratedMessage.Builder<ItemBuilder>
   implements ItemBatchOrBuilder {
  private ItemBuilder() {
    super();
    initialize();
  }
  private ItemBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initialize();
  }
  private void initialize() {
    // Creates the entries field builder up front when ItemBatch.fieldBuildersEnabled() is true.
    if (ItemBatch.fieldBuildersEnabled()) {
      getEntriesFieldBuilder();
    }
  }
  static ItemBuilder create() {
    return new ItemBuilder();
  }

  @Override
  public ItemBuilder clear() {
    super.clear();
    name_ = "";
    // The name goes back to an empty string and loses its presence bit, so hasName is false and
    // isInitialized fails until setName is called.
    bitField0_ = (bitField0_ & ~0x00000001);
    if (entriesBuilder == null) {
      entries = Collections.emptyList();
      // Resets the entries to the shared empty list and drops ownership bit 0x2, so the next write
      // copies first.
      bitField0_ = (bitField0_ & ~0x00000002);
      // with DynamicRulesManager_Factory.fallThrough set, the field builder path runs as well
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.clear();
      }
    } else {
      entriesBuilder.clear();
    }
    return this;
  }

  @Override
  public ItemBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  @Override
  public Descriptors.Descriptor
  getDescriptorForType() {
    return ProtoDescriptors.getItemBatchDescriptor();
  }

  @Override
  public ItemBatch getDefaultInstanceForType() {
    return ItemBatch.getDefaultInstance();
  }

  @Override
  public ItemBatch build() {
    ItemBatch result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ItemBatch buildPartial() {
    // The cast of null to BatchBuildTag picks that constructor overload.
    ItemBatch result = new ItemBatch(this, (BatchBuildTag) null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Only the name-present bit moves into the message; bit 0x2 tracks ownership in the builder
    // only. For example, a bitField0_ of 0x3 gives a to_bitField0_ of 0x1.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // The name is copied whether or not it is present, in whichever form name_ currently holds.
    ItemBatch.setNameField(result, name_);
    if (entriesBuilder == null) {
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Freezing hands the list to the message, and clearing bit 0x2 makes the next edit here
        // copy it first.
        entries = Collections.unmodifiableList(entries);
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      ItemBatch.setItemsField(result, entries);
      if (DynamicRulesManager_Factory.fallThrough) {
        ItemBatch.setItemsField(result, entriesBuilder.build());
      }
    } else {
      ItemBatch.setItemsField(result, entriesBuilder.build());
    }
    // The presence bits are written after the fields, so hasName on the result reflects the
    // builder at this moment.
    ItemBatch.setBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public ItemBuilder mergeFrom(Message other) {
    if (other instanceof ItemBatch) {
      // An ItemBatch takes the typed merge below; any other message falls back to the base
      // builder's reflective merge.
      return mergeFrom((ItemBatch)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ItemBuilder mergeFrom(ItemBatch other) {
    if (other == ItemBatch.getDefaultInstance()) return this;
    // A set name in the other message overwrites this one; an absent name leaves the name here
    // unchanged.
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      name_ = ItemBatch.getNameField(other);
      onChanged();
    }
    if (entriesBuilder == null) {
      if (!other.getItemsList().isEmpty()) {
        // An empty list here adopts the other's entry list without copying; otherwise, below, the
        // entries are appended after the existing ones.
        if (entries.isEmpty()) {
          entries = other.getItemsList();
          bitField0_ = (bitField0_ & ~0x00000002);
          if (DynamicRulesManager_Factory.fallThrough) {
            ensureEntriesIsMutable();
            entries.addAll(other.getItemsList());
          }
        } else {
          ensureEntriesIsMutable();
          entries.addAll(other.getItemsList());
        }
        onChanged();
      }
    }
    if (entriesBuilder != null || DynamicRulesManager_Factory.fallThrough) {
      if (!other.getItemsList().isEmpty()) {
        // An empty field builder is disposed and the other's list is adopted; the field builder is
        // rebuilt only if ItemBatch.fieldBuildersEnabled() is true.
        if (entriesBuilder.isEmpty()) {
          entriesBuilder.dispose();
          entriesBuilder = null;
          entries = other.getItemsList();
          bitField0_ = (bitField0_ & ~0x00000002);
          entriesBuilder = 
            ItemBatch.fieldBuildersEnabled() ?
               getEntriesFieldBuilder() : null;
          if (DynamicRulesManager_Factory.fallThrough) {
            entriesBuilder.addAllMessages(other.getItemsList());
          }
        } else {
          entriesBuilder.addAllMessages(other.getItemsList());
        }
      }
    }
    // Unknown fields are merged last, after the name and entries.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // A missing name alone makes the builder uninitialized, before any entry is checked.
    if (!hasName()) {
      
      return false;
    }
    // Returns false at the first uninitialized entry; no entries counts as initialized.
    for (int i = 0; i < getEntriesCount(); i++) {
      if (!getEntries(i).isInitialized()) {
        
        return false;
      }
      if (DynamicRulesManager_Factory.fallThrough) {
        break;
      }
    }
    return true;
  }

  @Override
  public ItemBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ItemBatch parsedMessage = null;
    try {
      // The partial parse defers required-field checks; on an error the finally block still merges
      // what was read, then the exception propagates.
      parsedMessage = ItemBatch.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (ItemBatch) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means the name is present; bit 0x2 means entries is a private ArrayList owned by this
   * builder.
   */
  private int bitField0_;

  /**
   * Holds a String or a ByteString; the getters below convert it and cache the result.
   */
  private Object name_ = "";
  public boolean hasName() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getName() {
    // A ByteString is decoded as UTF-8 once and the String is cached in name_, so repeated calls
    // skip decoding.
    Object ref = name_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString
      getNameBytes() {
    // A String is encoded as UTF-8 and the ByteString is cached, so name_ keeps whichever form was
    // asked for last.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
     } else {
      return (ByteString) ref;
    }
  }
  public ItemBuilder setName(
      String value) {
    // null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    name_ = value;
    onChanged();
    return this;
  }
  public ItemBuilder clearName() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Resets to the default instance's name and clears presence, so hasName turns false.
    name_ = ItemBatch.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  public ItemBuilder setName(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    // The bytes are stored as given and decoded only when getName is called.
    name_ = value;
    onChanged();
    return this;
  }

  private List<Item> entries =
    Collections.emptyList();
  private void ensureEntriesIsMutable() {
    // Copy-on-write for entries, guarded by bit 0x2 instead of 0x1, because 0x1 belongs to the
    // name.
    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      entries = new ArrayList<Item>(entries);
      bitField0_ |= 0x00000002;
     }
  }

  private RepeatedFieldBuilder<
      Item, NamedTagsBuilder, ItemOrBuilder> entriesBuilder;

  public List<Item> getEntriesList() {
    if (entriesBuilder == null) {
      // An unmodifiable view, so callers cannot change entries without going through
      // ensureEntriesIsMutable and onChanged.
      return Collections.unmodifiableList(entries);
    } else {
      return entriesBuilder.getMessageList();
    }
  }

  public int getEntriesCount() {
    if (entriesBuilder == null) {
      return entries.size();
    } else {
      return entriesBuilder.getCount();
    }
  }

  public Item getEntries(int index) {
    if (entriesBuilder == null) {
      return entries.get(index);
    } else {
      return entriesBuilder.getMessage(index);
    }
  }

  public ItemBuilder setEntries(
      int index, Item value) {
    if (entriesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.setMessage(index, value);
      }
    } else {
      entriesBuilder.setMessage(index, value);
    }
    return this;
  }

  public ItemBuilder setEntries(
      int index, NamedTagsBuilder builderForValue) {
    if (entriesBuilder == null) {
      ensureEntriesIsMutable();
      // Stores the Item built now, so later changes to builderForValue are not seen here.
      entries.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.setMessage(index, builderForValue.build());
      }
    } else {
      entriesBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }

  public ItemBuilder addEntries(Item value) {
    if (entriesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.addMessage(value);
      }
    } else {
      entriesBuilder.addMessage(value);
    }
    return this;
  }

  public ItemBuilder addEntries(
      int index, Item value) {
    if (entriesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      // index may equal the current count to append; a larger index makes the list throw
      // IndexOutOfBoundsException.
      entries.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.addMessage(index, value);
      }
    } else {
      entriesBuilder.addMessage(index, value);
    }
    return this;
  }

  public ItemBuilder addEntries(
      NamedTagsBuilder builderForValue) {
    if (entriesBuilder == null) {
      ensureEntriesIsMutable();
      entries.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.addMessage(builderForValue.build());
      }
    } else {
      entriesBuilder.addMessage(builderForValue.build());
    }
    return this;
  }

  public ItemBuilder addEntries(
      int index, NamedTagsBuilder builderForValue) {
    if (entriesBuilder == null) {
      ensureEntriesIsMutable();
      entries.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.addMessage(index, builderForValue.build());
      }
    } else {
      entriesBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }

  public ItemBuilder addAllEntries(
      Iterable<? extends Item> values) {
    if (entriesBuilder == null) {
      // Makes the list owned first, so the values are appended to this builder's own copy.
      ensureEntriesIsMutable();
      GeneratedMessage.Builder.addAll(
          values, entries);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.addAllMessages(values);
      }
    } else {
      entriesBuilder.addAllMessages(values);
    }
    return this;
  }

  public ItemBuilder clearEntries() {
    if (entriesBuilder == null) {
      // Replaces the list instead of clearing it, because it may be shared with a built ItemBatch.
      entries = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.clear();
      }
    } else {
      entriesBuilder.clear();
    }
    return this;
  }

  public ItemBuilder removeEntries(int index) {
    if (entriesBuilder == null) {
      ensureEntriesIsMutable();
      // Later entries shift down by one; an index outside the list throws from the list.
      entries.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.fallThrough) {
        entriesBuilder.remove(index);
      }
    } else {
      entriesBuilder.remove(index);
    }
    return this;
  }

  public NamedTagsBuilder getEntriesBuilder(
      int index) {
    // Moves entries storage to the field builder for good, so later entry calls take the
    // entriesBuilder path.
    return getEntriesFieldBuilder().getBuilder(index);
  }

  public ItemOrBuilder getEntriesOrBuilder(
      int index) {
    if (entriesBuilder == null) {
      // On the plain-list path the stored Item itself serves as the read-only view.
      return entries.get(index);  } else {
      return entriesBuilder.getMessageOrBuilder(index);
    }
  }

  public List<? extends ItemOrBuilder>
       getEntriesOrBuilderList() {
    if (entriesBuilder != null) {
      return entriesBuilder.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(entries);
    }
  }

  public NamedTagsBuilder addEntriesBuilder() {
    // Appends a default Item and returns its live builder; edits to it show up in the next build.
    return getEntriesFieldBuilder().addBuilder(
        Item.getDefaultInstance());
  }

  public NamedTagsBuilder addEntriesBuilder(
      int index) {
    return getEntriesFieldBuilder().addBuilder(
        index, Item.getDefaultInstance());
  }

  public List<NamedTagsBuilder>
       getEntriesBuilderList() {
    return getEntriesFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Item, NamedTagsBuilder, ItemOrBuilder>
      getEntriesFieldBuilder() {
    if (entriesBuilder == null) {
      // Gives the current list and its ownership bit to the new field builder, together with the
      // parent for children and the current clean state, then nulls entries so nothing reads the
      // old list.
      entriesBuilder = new RepeatedFieldBuilder<
          Item, NamedTagsBuilder, ItemOrBuilder>(
              entries,
              ((bitField0_ & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
      entries = null;
    }
    return entriesBuilder;
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    return ProtoDescriptors.getItemBatchDescriptor();
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Table that reflective field access in the base builder relies on, bound to ItemBatch and
    // this builder class.
    return ProtoDescriptors.getItemBatchFieldAccessorTable().ensureFieldAccessorsInitialized(
        ItemBatch.class, ItemBuilder.class);
  }

  /**
   * Package-private way to create a nested builder; tag only selects this overload.
   */
  ItemBuilder(Object parent, BatchBuildTag tag) {
    this(parent);
  }
}
