/*
 * Assembles a RuleBundle message from three repeated message fields: items, others and entries.
 * Each field is held either as a plain list or, once a field builder is requested, inside a
 * RepeatedFieldBuilder that takes over the list. In list mode a field starts as a shared read-only
 * list and is copied into a private ArrayList on its first edit. buildPartial freezes those lists,
 * hands them to the new message and resets the copy bits, so the next edit copies again.
 * mergeValue and the stream-parsing mergeFrom append another bundle's elements to the ones already
 * held here.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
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
 * Builder for RuleBundle. For each of its three repeated fields, whichever of the list and the
 * field builder is non-null holds the current elements, and every accessor checks the builder
 * first.
 */
public final class MessageListBuilder extends GeneratedMessage.Builder<MessageListBuilder> implements MessageListOrBuilder {
  /**
   * Starts as the shared empty list and is set to null once itemsFieldBuilder is created, so it
   * must never be read without checking the builder first.
   */
  private List<RestMessage> items = Collections.emptyList();
  /**
   * Created lazily by getItemsFieldBuilder and kept until mergeValue discards it. While it is
   * null, items holds the elements.
   */
  private RepeatedFieldBuilder<RestMessage, ItemBuilder, EntryOrBuilder2> itemsFieldBuilder;
  /**
   * Holds the elements in list mode, following the same ownership rules as items (bit 2 of
   * bitField).
   */
  private List<TaggedStrings> others = Collections.emptyList();
  private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> othersFieldBuilder;
  /**
   * Holds the elements in list mode, following the same ownership rules as items (bit 4 of
   * bitField).
   */
  private List<EntityGroup> entries = Collections.emptyList();
  private RepeatedFieldBuilder<EntityGroup, EntryBuilder, EntityGroupOrBuilder> entriesFieldBuilder;
  // Bits 1, 2 and 4 mark that items, others and entries hold a private mutable copy.
  private int bitField;

  public static final Descriptors.Descriptor getDescriptor() {
    return RestApiProtos.getDescriptor21();
  }

  /**
   * Binds RuleBundle and this builder class to the shared accessor table, which the protobuf base
   * classes use for reflective field access.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RestApiProtos.getAccessorTable21()
        .ensureFieldAccessorsInitialized(RuleBundle.class, MessageListBuilder.class);
  }

  private MessageListBuilder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Used when this builder is nested inside another. The parent is passed to the superclass after
   * BuilderParents.of so that changes can be reported upward.
   */
  private MessageListBuilder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * When RuleBundle.alwaysUseEntriesBuilder() returns true, all three field builders are created
   * at construction, so the plain-list paths are not taken for this instance.
   */
  private void maybeForceBuilderInitialization() {
    if (RuleBundle.alwaysUseEntriesBuilder()) {
      getItemsFieldBuilder();
      getOthersFieldBuilder();
      getEntriesFieldBuilder();
    }
  }
  private static MessageListBuilder create() {
    return new MessageListBuilder();
  }

  /**
   * Resets inherited state first. A field in list mode goes back to the shared empty list with its
   * copy bit cleared; a field in builder mode keeps its builder but empties it.
   */
  @Override
  public MessageListBuilder clear() {
    final boolean B = DynamicRulesManager_Factory.B;
    super.clear();
    if (itemsFieldBuilder == null) {
      items = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
      if(B)
      itemsFieldBuilder.clear();
    } else {
      itemsFieldBuilder.clear();
    }
    if (othersFieldBuilder == null) {
      others = Collections.emptyList();
      bitField = (bitField & ~0x00000002);
      if(B)
      othersFieldBuilder.clear();
    } else {
      othersFieldBuilder.clear();
    }
    if (entriesFieldBuilder == null) {
      entries = Collections.emptyList();
      bitField = (bitField & ~0x00000004);
      if(B)
      entriesFieldBuilder.clear();
    } else {
      entriesFieldBuilder.clear();
    }
    return this;
  }

  /**
   * Copies by building a partial message and merging it into a fresh builder. Because buildPartial
   * freezes the lists, both builders can end up sharing read-only lists until one of them edits
   * and makes its own copy.
   */
  @Override
  public MessageListBuilder clone() {
    return create().mergeValue(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor21();
  }

  @Override
  public RuleBundle getDefaultInstanceForType() {
    return RuleBundle.getDefaultInstance();
  }

  /**
   * Same as buildPartial, but throws when the result reports an uninitialized nested element.
   * buildPartial never performs that check.
   */
  @Override
  public RuleBundle build() {
    RuleBundle result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Moves each field's current elements into a new RuleBundle. A list-mode field passes its list
   * itself, not a copy, so that list must first become read-only and unowned.
   */
  @Override
  public RuleBundle buildPartial() {
    final boolean B = DynamicRulesManager_Factory.B;
    RuleBundle result = new RuleBundle(this, null);
    int from_bitField = bitField;
    if (itemsFieldBuilder == null) {
      // If the builder owns a mutable copy, it is wrapped read-only and its bit cleared. Example:
      // after one addItems, bitField has bit 1 set; after buildPartial it is 0, so a later
      // addItems copies into a new ArrayList and the built message's list is left unchanged.
      if (((bitField & 0x00000001) == 0x00000001)) {
        items = Collections.unmodifiableList(items);
        bitField = (bitField & ~0x00000001);
      }
      RuleBundle.setEntries(result, items);
      if(B)
      RuleBundle.setEntries(result, itemsFieldBuilder.build());
    } else {
      // In builder mode the field builder itself produces the list handed to the message.
      RuleBundle.setEntries(result, itemsFieldBuilder.build());
    }
    if (othersFieldBuilder == null) {
      if (((bitField & 0x00000002) == 0x00000002)) {
        others = Collections.unmodifiableList(others);
        bitField = (bitField & ~0x00000002);
      }
      RuleBundle.setGroups(result, others);
      if(B)
      RuleBundle.setGroups(result, othersFieldBuilder.build());
    } else {
      RuleBundle.setGroups(result, othersFieldBuilder.build());
    }
    if (entriesFieldBuilder == null) {
      if (((bitField & 0x00000004) == 0x00000004)) {
        entries = Collections.unmodifiableList(entries);
        bitField = (bitField & ~0x00000004);
      }
      RuleBundle.setFilters(result, entries);
      if(B)
      RuleBundle.setFilters(result, entriesFieldBuilder.build());
    } else {
      RuleBundle.setFilters(result, entriesFieldBuilder.build());
    }
    // Lets the protobuf base class update its change-tracking state once a message has been
    // produced.
    onBuilt();
    return result;
  }

  /**
   * A RuleBundle takes the typed path in mergeValue; any other Message is merged reflectively by
   * the superclass.
   */
  @Override
  public MessageListBuilder mergeFrom(Message other) {
    if (other instanceof RuleBundle) {
      return mergeValue((RuleBundle)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Appends the other bundle's elements to each of the three fields, keeping the existing elements
   * first. Merging the default instance returns at once with no change.
   */
  public MessageListBuilder mergeValue(RuleBundle other) {
    final boolean B = DynamicRulesManager_Factory.B;
    if (other == RuleBundle.getDefaultInstance()) return this;
    if (itemsFieldBuilder == null) {
      if (!RuleBundle.getEntriesFrom(other).isEmpty()) {
        // With nothing held yet, the other bundle's list is adopted as is, not copied, and the
        // copy bit is cleared so that the next edit copies it first. Example: items is empty and
        // the other bundle has 2 entries; items becomes that list, and a later addItems copies it
        // to a new ArrayList of 2 before adding a third.
        if (items.isEmpty()) {
          items = RuleBundle.getEntriesFrom(other);
          bitField = (bitField & ~0x00000001);
          if(B){
          ensureItemsMutable();
          items.addAll(RuleBundle.getEntriesFrom(other));}
        } else {
          // With elements already held, a private copy is ensured and the other bundle's entries
          // are appended after the existing ones.
          ensureItemsMutable();
          items.addAll(RuleBundle.getEntriesFrom(other));
        }
        // Change notification fires only when the other list was non-empty, so merging empty
        // fields notifies nothing.
        onChanged();
      }
    }
    if (itemsFieldBuilder != null || B) {
      if (!RuleBundle.getEntriesFrom(other).isEmpty()) {
        // An empty field builder is thrown away and the other list adopted directly, which avoids
        // wrapping each element in the builder.
        if (itemsFieldBuilder.isEmpty()) {
          itemsFieldBuilder.dispose();
          itemsFieldBuilder = null;
          items = RuleBundle.getEntriesFrom(other);
          bitField = (bitField & ~0x00000001);
          // The field stays in list mode unless RuleBundle.alwaysUseGroupsBuilder() is true. In
          // that case getItemsFieldBuilder moves the just-adopted list into a new builder.
          itemsFieldBuilder = 
            RuleBundle.alwaysUseGroupsBuilder() ? getItemsFieldBuilder() : null;
          if(B)
          itemsFieldBuilder.addAllMessages(RuleBundle.getEntriesFrom(other));
        } else {
          // A non-empty field builder keeps its elements, and the other bundle's entries are
          // appended after them.
          itemsFieldBuilder.addAllMessages(RuleBundle.getEntriesFrom(other));
        }
      }
    }
    // Follows the same adopt-or-append rule as items, using bit 2 and the other bundle's group
    // list.
    if (othersFieldBuilder == null) {
      if (!RuleBundle.getGroupsFrom(other).isEmpty()) {
        if (others.isEmpty()) {
          others = RuleBundle.getGroupsFrom(other);
          bitField = (bitField & ~0x00000002);
          if(B){
          ensureOthersMutable();
          others.addAll(RuleBundle.getGroupsFrom(other));}
        } else {
          ensureOthersMutable();
          others.addAll(RuleBundle.getGroupsFrom(other));
        }
        onChanged();
      }
    }
    if (othersFieldBuilder != null || B) {
      if (!RuleBundle.getGroupsFrom(other).isEmpty()) {
        if (othersFieldBuilder.isEmpty()) {
          othersFieldBuilder.dispose();
          othersFieldBuilder = null;
          others = RuleBundle.getGroupsFrom(other);
          bitField = (bitField & ~0x00000002);
          // This field's builder is recreated only when RuleBundle.alwaysUseFiltersBuilder() is
          // true.
          othersFieldBuilder = 
            RuleBundle.alwaysUseFiltersBuilder() ? getOthersFieldBuilder() : null;
          if(B)
          othersFieldBuilder.addAllMessages(RuleBundle.getGroupsFrom(other));
        } else {
          othersFieldBuilder.addAllMessages(RuleBundle.getGroupsFrom(other));
        }
      }
    }
    // Follows the same adopt-or-append rule as items, using bit 4 and the other bundle's filter
    // list.
    if (entriesFieldBuilder == null) {
      if (!RuleBundle.getFiltersFrom(other).isEmpty()) {
        if (entries.isEmpty()) {
          entries = RuleBundle.getFiltersFrom(other);
          bitField = (bitField & ~0x00000004);
          if(B){
          ensureEntriesMutable();
          entries.addAll(RuleBundle.getFiltersFrom(other));}
        } else {
          ensureEntriesMutable();
          entries.addAll(RuleBundle.getFiltersFrom(other));
        }
        onChanged();
      }
    }
    if (entriesFieldBuilder != null || B) {
      if (!RuleBundle.getFiltersFrom(other).isEmpty()) {
        if (entriesFieldBuilder.isEmpty()) {
          entriesFieldBuilder.dispose();
          entriesFieldBuilder = null;
          entries = RuleBundle.getFiltersFrom(other);
          bitField = (bitField & ~0x00000004);
          // This field's builder is recreated only when RuleBundle.alwaysUseBuilderFields() is
          // true.
          entriesFieldBuilder = 
            RuleBundle.alwaysUseBuilderFields() ? getEntriesFieldBuilder() : null;
          if(B)
          entriesFieldBuilder.addAllMessages(RuleBundle.getFiltersFrom(other));
        } else {
          entriesFieldBuilder.addAllMessages(RuleBundle.getFiltersFrom(other));
        }
      }
    }
    // Unknown fields from the other message are merged after the repeated fields.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Checks the elements of items, then others, then entries, and returns false as soon as one
   * reports that it is not initialized. A field with no elements adds no condition.
   */
  public final boolean isInitialized() {
    final boolean B = DynamicRulesManager_Factory.B;
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItems(i).isInitialized()) {
        
        return false;
      }if(B)break;
    }
    for (int i = 0; i < getOthersCount(); i++) {
      if (!getOthers(i).isInitialized()) {
        
        return false;
      }if(B)break;
    }
    for (int i = 0; i < getEntriesCount(); i++) {
      if (!getEntries(i).isInitialized()) {
        
        return false;
      }if(B)break;
    }
    return true;
  }

  /**
   * Parses a whole RuleBundle first and then merges it. Fields already in this builder are kept,
   * and the parsed repeated elements are appended.
   */
  @Override
  public MessageListBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RuleBundle parsedMessage = null;
    try {
      parsedMessage = (RuleBundle) RuleBundle.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream, the partly parsed message carried by the exception is still merged
      // in the finally block before the exception propagates. Fields read before the error
      // therefore stay in this builder.
      parsedMessage = (RuleBundle) e.getUnfinishedMessage();
      throw e;
    } finally {
      // On other I/O failures parsedMessage stays null, so nothing is merged.
      if (parsedMessage != null) {
        mergeValue(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Copies only while bit 1 is clear, so only the first edit after construction, a merge that
   * adopted a list, or a build pays for the copy; later edits reuse the same ArrayList.
   */
  private void ensureItemsMutable() {
    if (!((bitField & 0x00000001) == 0x00000001)) {
      items = new ArrayList<RestMessage>(items);
      bitField |= 0x00000001;
     }
  }

  /**
   * In list mode callers get a read-only view and cannot change the builder's state through it.
   */
  public List<RestMessage> getItemsList() {
    if (itemsFieldBuilder == null) {
      return Collections.unmodifiableList(items);
    } else {
      return itemsFieldBuilder.getMessageList();
    }
  }
  /**
   * Reads the size from whichever holder is active, so the count stays consistent across the
   * switch to builder mode.
   */
  public int getItemsCount() {
    if (itemsFieldBuilder == null) {
      return items.size();
    } else {
      return itemsFieldBuilder.getCount();
    }
  }
  /**
   * An out-of-range index throws from the underlying list or field builder.
   */
  public RestMessage getItems(int index) {
    if (itemsFieldBuilder == null) {
      return items.get(index);
    } else {
      return itemsFieldBuilder.getMessage(index);
    }
  }
  /**
   * In list mode a null value raises NullPointerException before any copy is made, leaving the
   * builder unchanged.
   */
  public MessageListBuilder setItems(
      int index, RestMessage value) {
    if (itemsFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      items.set(index, value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.setMessage(index, value);
    return this;
  }
  /**
   * The element is built from builderForValue at call time, so later changes to that builder are
   * not seen here.
   */
  public MessageListBuilder setItems(
      int index, ItemBuilder builderForValue) {
    if (itemsFieldBuilder == null) {
      ensureItemsMutable();
      items.set(index, builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends at the end. In list mode this copies the shared list first if this builder does not
   * yet own it.
   */
  public MessageListBuilder addItems(RestMessage value) {
    if (itemsFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      items.add(value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.addMessage(value);
    return this;
  }
  /**
   * Inserts at index and shifts later elements up by one. Example: items [a, b] with index 1 and
   * value c gives [a, c, b].
   */
  public MessageListBuilder addItems(
      int index, RestMessage value) {
    if (itemsFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      items.add(index, value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.addMessage(index, value);
    return this;
  }
  public MessageListBuilder addItems(
      ItemBuilder builderForValue) {
    if (itemsFieldBuilder == null) {
      ensureItemsMutable();
      items.add(builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.addMessage(builderForValue.build());
    return this;
  }
  public MessageListBuilder addItems(
      int index, ItemBuilder builderForValue) {
    if (itemsFieldBuilder == null) {
      ensureItemsMutable();
      items.add(index, builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends the values in iteration order after ensuring a private copy in list mode.
   */
  public MessageListBuilder addAllItems(
      Iterable<? extends RestMessage> values) {
    if (itemsFieldBuilder == null) {
      ensureItemsMutable();
      GeneratedMessage.Builder.addAll(
          values, items);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.addAllMessages(values);
    return this;
  }
  /**
   * In list mode the field returns to the shared empty list with bit 1 cleared, so the next add
   * copies again. In builder mode the builder is emptied but kept.
   */
  public MessageListBuilder clearItems() {
    if (itemsFieldBuilder == null) {
      items = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.clear();
    return this;
  }
  /**
   * Removes one element and shifts later ones down. An out-of-range index throws from the list or
   * field builder.
   */
  public MessageListBuilder removeItems(int index) {
    if (itemsFieldBuilder == null) {
      ensureItemsMutable();
      items.remove(index);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    itemsFieldBuilder.remove(index);
    return this;
  }
  /**
   * Forces builder mode. Afterward items is null and every item access goes through
   * itemsFieldBuilder, and edits made on the returned builder are reflected in this one.
   */
  public ItemBuilder getItemsBuilder(
      int index) {
    return getItemsFieldBuilder().getBuilder(index);
  }
  /**
   * Returns the stored message in list mode, or whatever the field builder holds for that
   * position.
   */
  public EntryOrBuilder2 getItemsOrBuilder(
      int index) {
    if (itemsFieldBuilder == null) {
      return items.get(index);  } else {
      return itemsFieldBuilder.getMessageOrBuilder(index);
    }
  }
  public List<? extends EntryOrBuilder2> 
       getItemsOrBuilderList() {
    if (itemsFieldBuilder != null) {
      return itemsFieldBuilder.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(items);
    }
  }
  /**
   * Forces builder mode, appends a default RestMessage and returns the builder for it so the
   * caller can fill it in.
   */
  public ItemBuilder addItemsBuilder() {
    return getItemsFieldBuilder().addBuilder(
        RestMessage.getDefaultInstance());
  }
  public ItemBuilder addItemsBuilder(
      int index) {
    return getItemsFieldBuilder().addBuilder(
        index, RestMessage.getDefaultInstance());
  }
  /**
   * Forces builder mode. Returns the per-element builders held by the field builder.
   */
  public List<ItemBuilder> 
       getItemsBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }
  /**
   * Hands the current list, together with its ownership bit, to the new field builder so it knows
   * whether it may change that list in place. The parent link is also passed so nested edits are
   * reported back.
   */
  private RepeatedFieldBuilder<RestMessage, ItemBuilder, EntryOrBuilder2> 
      getItemsFieldBuilder() {
    if (itemsFieldBuilder == null) {
      itemsFieldBuilder = new RepeatedFieldBuilder<RestMessage, ItemBuilder, EntryOrBuilder2>(
              items,
              ((bitField & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      // The list reference is dropped so that the builder is the only holder, which is why every
      // accessor tests the builder before the list.
      items = null;
    }
    return itemsFieldBuilder;
  }

  /**
   * Copies others into a private ArrayList unless bit 2 shows this builder already owns it.
   */
  private void ensureOthersMutable() {
    if (!((bitField & 0x00000002) == 0x00000002)) {
      others = new ArrayList<TaggedStrings>(others);
      bitField |= 0x00000002;
     }
  }

  /**
   * In list mode the view is read-only; in builder mode the list comes from the field builder.
   */
  public List<TaggedStrings> getOthersList() {
    if (othersFieldBuilder == null) {
      return Collections.unmodifiableList(others);
    } else {
      return othersFieldBuilder.getMessageList();
    }
  }
  public int getOthersCount() {
    if (othersFieldBuilder == null) {
      return others.size();
    } else {
      return othersFieldBuilder.getCount();
    }
  }
  public TaggedStrings getOthers(int index) {
    if (othersFieldBuilder == null) {
      return others.get(index);
    } else {
      return othersFieldBuilder.getMessage(index);
    }
  }
  /**
   * In list mode a null value is rejected before any copy is made.
   */
  public MessageListBuilder setOthers(
      int index, TaggedStrings value) {
    if (othersFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOthersMutable();
      others.set(index, value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.setMessage(index, value);
    return this;
  }
  /**
   * Builds the element from the given builder now and stores the result, not the builder.
   */
  public MessageListBuilder setOthers(
      int index, RuleBuilder builderForValue) {
    if (othersFieldBuilder == null) {
      ensureOthersMutable();
      others.set(index, builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends to others, copying the shared list first when bit 2 is clear.
   */
  public MessageListBuilder addOthers(TaggedStrings value) {
    if (othersFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOthersMutable();
      others.add(value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.addMessage(value);
    return this;
  }
  /**
   * Inserts at index and shifts later elements of others up by one.
   */
  public MessageListBuilder addOthers(
      int index, TaggedStrings value) {
    if (othersFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOthersMutable();
      others.add(index, value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.addMessage(index, value);
    return this;
  }
  public MessageListBuilder addOthers(
      RuleBuilder builderForValue) {
    if (othersFieldBuilder == null) {
      ensureOthersMutable();
      others.add(builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.addMessage(builderForValue.build());
    return this;
  }
  public MessageListBuilder addOthers(
      int index, RuleBuilder builderForValue) {
    if (othersFieldBuilder == null) {
      ensureOthersMutable();
      others.add(index, builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends the values in iteration order after ensuring a private copy in list mode.
   */
  public MessageListBuilder addAllOthers(
      Iterable<? extends TaggedStrings> values) {
    if (othersFieldBuilder == null) {
      ensureOthersMutable();
      GeneratedMessage.Builder.addAll(
          values, others);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.addAllMessages(values);
    return this;
  }
  /**
   * Resets others to the shared empty list and clears bit 2 in list mode, or empties the field
   * builder in builder mode.
   */
  public MessageListBuilder clearOthers() {
    if (othersFieldBuilder == null) {
      others = Collections.emptyList();
      bitField = (bitField & ~0x00000002);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.clear();
    return this;
  }
  /**
   * An out-of-range index throws from the underlying holder.
   */
  public MessageListBuilder removeOthers(int index) {
    if (othersFieldBuilder == null) {
      ensureOthersMutable();
      others.remove(index);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    othersFieldBuilder.remove(index);
    return this;
  }
  /**
   * Forces builder mode for others and returns the builder for one existing element.
   */
  public RuleBuilder getOthersBuilder(
      int index) {
    return getOthersFieldBuilder().getBuilder(index);
  }
  public EntryOrBuilder getOthersOrBuilder(
      int index) {
    if (othersFieldBuilder == null) {
      return others.get(index);  } else {
      return othersFieldBuilder.getMessageOrBuilder(index);
    }
  }
  public List<? extends EntryOrBuilder> 
       getOthersOrBuilderList() {
    if (othersFieldBuilder != null) {
      return othersFieldBuilder.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(others);
    }
  }
  /**
   * Forces builder mode, appends a default TaggedStrings and returns its builder.
   */
  public RuleBuilder addOthersBuilder() {
    return getOthersFieldBuilder().addBuilder(
        TaggedStrings.getDefaultInstance());
  }
  public RuleBuilder addOthersBuilder(
      int index) {
    return getOthersFieldBuilder().addBuilder(
        index, TaggedStrings.getDefaultInstance());
  }
  public List<RuleBuilder> 
       getOthersBuilderList() {
    return getOthersFieldBuilder().getBuilderList();
  }
  /**
   * Moves others and its ownership bit into a new field builder, then drops the list so the
   * builder is the only holder.
   */
  private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> 
      getOthersFieldBuilder() {
    if (othersFieldBuilder == null) {
      othersFieldBuilder = new RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder>(
              others,
              ((bitField & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
      others = null;
    }
    return othersFieldBuilder;
  }

  /**
   * Copies entries into a private ArrayList unless bit 4 shows this builder already owns it.
   */
  private void ensureEntriesMutable() {
    if (!((bitField & 0x00000004) == 0x00000004)) {
      entries = new ArrayList<EntityGroup>(entries);
      bitField |= 0x00000004;
     }
  }

  /**
   * In list mode the view is read-only; in builder mode the list comes from the field builder.
   */
  public List<EntityGroup> getEntriesList() {
    if (entriesFieldBuilder == null) {
      return Collections.unmodifiableList(entries);
    } else {
      return entriesFieldBuilder.getMessageList();
    }
  }
  public int getEntriesCount() {
    if (entriesFieldBuilder == null) {
      return entries.size();
    } else {
      return entriesFieldBuilder.getCount();
    }
  }
  public EntityGroup getEntries(int index) {
    if (entriesFieldBuilder == null) {
      return entries.get(index);
    } else {
      return entriesFieldBuilder.getMessage(index);
    }
  }
  /**
   * In list mode a null value is rejected before any copy is made.
   */
  public MessageListBuilder setEntries(
      int index, EntityGroup value) {
    if (entriesFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesMutable();
      entries.set(index, value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.setMessage(index, value);
    return this;
  }
  /**
   * The element is built from builderForValue when this method runs.
   */
  public MessageListBuilder setEntries(
      int index, EntryBuilder builderForValue) {
    if (entriesFieldBuilder == null) {
      ensureEntriesMutable();
      entries.set(index, builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends to entries, copying the shared list first when bit 4 is clear.
   */
  public MessageListBuilder addEntries(EntityGroup value) {
    if (entriesFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesMutable();
      entries.add(value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.addMessage(value);
    return this;
  }
  /**
   * Inserts at index and shifts later elements of entries up by one.
   */
  public MessageListBuilder addEntries(
      int index, EntityGroup value) {
    if (entriesFieldBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesMutable();
      entries.add(index, value);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.addMessage(index, value);
    return this;
  }
  public MessageListBuilder addEntries(
      EntryBuilder builderForValue) {
    if (entriesFieldBuilder == null) {
      ensureEntriesMutable();
      entries.add(builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.addMessage(builderForValue.build());
    return this;
  }
  public MessageListBuilder addEntries(
      int index, EntryBuilder builderForValue) {
    if (entriesFieldBuilder == null) {
      ensureEntriesMutable();
      entries.add(index, builderForValue.build());
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends the values in iteration order after ensuring a private copy in list mode.
   */
  public MessageListBuilder addAllEntries(
      Iterable<? extends EntityGroup> values) {
    if (entriesFieldBuilder == null) {
      ensureEntriesMutable();
      GeneratedMessage.Builder.addAll(
          values, entries);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.addAllMessages(values);
    return this;
  }
  /**
   * Resets entries to the shared empty list and clears bit 4 in list mode, or empties the field
   * builder in builder mode.
   */
  public MessageListBuilder clearEntries() {
    if (entriesFieldBuilder == null) {
      entries = Collections.emptyList();
      bitField = (bitField & ~0x00000004);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.clear();
    return this;
  }
  /**
   * An out-of-range index throws from the underlying holder.
   */
  public MessageListBuilder removeEntries(int index) {
    if (entriesFieldBuilder == null) {
      ensureEntriesMutable();
      entries.remove(index);
      onChanged();
      if(!DynamicRulesManager_Factory.B)return this;
    }
    entriesFieldBuilder.remove(index);
    return this;
  }
  /**
   * Forces builder mode for entries and returns the builder for one existing element.
   */
  public EntryBuilder getEntriesBuilder(
      int index) {
    return getEntriesFieldBuilder().getBuilder(index);
  }
  public EntityGroupOrBuilder getEntriesOrBuilder(
      int index) {
    if (entriesFieldBuilder == null) {
      return entries.get(index);  } else {
      return entriesFieldBuilder.getMessageOrBuilder(index);
    }
  }
  public List<? extends EntityGroupOrBuilder> 
       getEntriesOrBuilderList() {
    if (entriesFieldBuilder != null) {
      return entriesFieldBuilder.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(entries);
    }
  }
  /**
   * Forces builder mode, appends a default EntityGroup and returns its builder.
   */
  public EntryBuilder addEntriesBuilder() {
    return getEntriesFieldBuilder().addBuilder(
        EntityGroup.getDefaultInstance());
  }
  public EntryBuilder addEntriesBuilder(
      int index) {
    return getEntriesFieldBuilder().addBuilder(
        index, EntityGroup.getDefaultInstance());
  }
  public List<EntryBuilder> 
       getEntriesBuilderList() {
    return getEntriesFieldBuilder().getBuilderList();
  }
  /**
   * Moves entries and its ownership bit into a new field builder, then drops the list so the
   * builder is the only holder.
   */
  private RepeatedFieldBuilder<EntityGroup, EntryBuilder, EntityGroupOrBuilder> 
      getEntriesFieldBuilder() {
    if (entriesFieldBuilder == null) {
      entriesFieldBuilder = new RepeatedFieldBuilder<EntityGroup, EntryBuilder, EntityGroupOrBuilder>(
              entries,
              ((bitField & 0x00000004) == 0x00000004),
              getParentForChildren(),
              isClean());
      entries = null;
    }
    return entriesFieldBuilder;
  }

  /**
   * Package-level entry point that returns a fresh builder with no parent.
   */
  static MessageListBuilder newBuilder() {
    return create();
  }

  /**
   * The marker only selects this overload. The call delegates to the parent-aware constructor.
   */
  MessageListBuilder(
      Object parent, AccessMarker marker) {
    this(parent);
  }

}
