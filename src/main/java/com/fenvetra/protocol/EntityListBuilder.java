/*
 * Accumulates the fields of a CustomExitPointDefinitions protobuf message and produces immutable
 * instances through build or buildPartial. The message holds an optional long timestamp and two
 * repeated message lists, Item2 and Entry2. Each list starts as a plain java.util.List; once a
 * nested-builder accessor is used, it moves into a RepeatedFieldBuilder, the plain list field
 * becomes null, and every accessor routes through the field builder. The private bitField carries
 * the timestamp presence bit (1) and two ownership bits (2 for items, 4 for entries) that say
 * whether the current list is a private ArrayList this builder may change in place. Lists are
 * shared copy-on-write with built messages and merge sources, so the first mutation after sharing
 * makes a copy.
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

public final class EntityListBuilder extends GeneratedMessage.Builder<EntityListBuilder> implements CustomExitPointDefinitionsOrBuilder {
   /**
    * Bit 1 marks the timestamp as set, bit 2 means items is an owned mutable ArrayList, and bit 4
    * means the same for entries. Only bit 1 is carried into a built message.
    */
   private int bitField;
   private long timestamp;
   /**
    * Plain item storage used while itemsBuilder is null. It may be a shared immutable list until
    * ensureItemsIsMutable copies it, and it is set to null once getItemsFieldBuilder takes over.
    */
   private List<Item2> items;
   /**
    * Lazily created nested-builder form of the items. Once non-null, it is the only source of
    * truth for the list.
    */
   private RepeatedFieldBuilder<Item2, RuleConfigBuilder2, ItemOrBuilder> itemsBuilder;
   /**
    * Plain entry storage with the same sharing and ownership rules as items, using bit 4 instead
    * of bit 2.
    */
   private List<Entry2> entries;
   /**
    * Nested-builder form of the entries. Once non-null, it replaces entries for every read and
    * write.
    */
   private RepeatedFieldBuilder<Entry2, RuleSetBuilder9, EntryOrBuilder3> entriesBuilder;

   public static final Descriptor getDescriptor() {
      return ProtoDescriptors.getEntityListDescriptor();
   }

   /**
    * Reflection table through which the generic GeneratedMessage machinery reads and writes this
    * builder's fields by descriptor. It is bound to the message and builder classes on first use.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.getEntityListFieldAccessorTable()
         .ensureFieldAccessorsInitialized(CustomExitPointDefinitions.class, EntityListBuilder.class);
   }

   /**
    * Both lists start as the shared empty list with their ownership bits clear, so the first add
    * copies into a fresh ArrayList.
    */
   private EntityListBuilder() {
      this.items = Collections.<Item2>emptyList();
      this.entries = Collections.<Entry2>emptyList();
      this.maybeForceBuilderInitialization();
   }

   /**
    * Constructor for a builder nested in another. The wrapped parent goes to the
    * GeneratedMessage.Builder superclass, which uses it for change notification.
    */
   private EntityListBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.items = Collections.<Item2>emptyList();
      this.entries = Collections.<Entry2>emptyList();
      this.maybeForceBuilderInitialization();
   }

   /**
    * Switches both lists to field-builder mode at construction when the message class asks for
    * field builders everywhere. Otherwise the switch waits for the first nested-builder accessor.
    */
   private void maybeForceBuilderInitialization() {
      if (CustomExitPointDefinitions.alwaysUseFieldBuilders()) {
         this.getItemsFieldBuilder();
         this.getEntriesFieldBuilder();
      }

   }

   private static EntityListBuilder create() {
      return new EntityListBuilder();
   }

   /**
    * Returns to the empty state. The superclass clear runs first and drops unknown fields, then
    * the timestamp goes back to 0 with its presence bit cleared. Each list is either replaced by
    * the empty list with its ownership bit cleared or, in field-builder mode, emptied through its
    * RepeatedFieldBuilder.
    */
   public EntityListBuilder clear() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      super.clear();
      this.timestamp = 0L;
      this.bitField &= -2;
      if (this.itemsBuilder == null) {
         this.items = Collections.<Item2>emptyList();
         // -3 is ~2: for example, a bitField of 7 becomes 5, removing only the items ownership
         // bit.
         this.bitField &= -3;
         if (controlFlag != 0) {
            this.itemsBuilder.clear();
         }
      } else {
         this.itemsBuilder.clear();
      }

      if (this.entriesBuilder == null) {
         this.entries = Collections.<Entry2>emptyList();
         this.bitField &= -5;
         if (controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.clear();
      return this;
   }

   /**
    * Copies by freezing the current state into a message and merging that into a fresh builder.
    * The fresh builder's empty lists adopt the message's lists by reference, so list contents are
    * shared copy-on-write rather than duplicated.
    */
   public EntityListBuilder clone() {
      return create().mergeMessage(this.buildPartial());
   }

   public Descriptor getDescriptorForType() {
      return ProtoDescriptors.getEntityListDescriptor();
   }

   public CustomExitPointDefinitions getDefaultInstanceForType() {
      return CustomExitPointDefinitions.getDefaultInstance();
   }

   /**
    * Delegates to buildPartial, then throws the standard uninitialized-message exception if the
    * result's isInitialized check fails.
    */
   public CustomExitPointDefinitions build() {
      CustomExitPointDefinitions result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Builds the message without validation. The timestamp value is always copied, but its presence
    * bit is transferred on its own, so hasTimestamp on the result mirrors this builder. A
    * plain-mode list is handed to the message itself; if owned, it is first wrapped unmodifiable
    * and its ownership bit cleared, so any later edit here copies first instead of altering the
    * built message. In field-builder mode, the RepeatedFieldBuilder produces the list.
    */
   public CustomExitPointDefinitions buildPartial() {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      CustomExitPointDefinitions result = new CustomExitPointDefinitions(this, null);
      int fromBitField = this.bitField;
      int toBitField = 0;
      // Example: a bitField of 5 (timestamp set, entries owned) gives a toBitField of 1. Ownership
      // bits never reach the message.
      if ((fromBitField & 1) == 1) {
         toBitField |= 1;
      }

      CustomExitPointDefinitions.setTimestamp(result, this.timestamp);
      if (this.itemsBuilder == null) {
         // Only an owned list is frozen. An unowned list is passed on unchanged because this
         // builder never mutates it in place.
         if ((this.bitField & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -3;
         }

         CustomExitPointDefinitions.setItems(result, this.items);
         if (controlFlag != 0) {
            CustomExitPointDefinitions.setItems(result, this.itemsBuilder.build());
         }
      } else {
         CustomExitPointDefinitions.setItems(result, this.itemsBuilder.build());
      }

      if (this.entriesBuilder == null) {
         if ((this.bitField & 4) == 4) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -5;
         }

         CustomExitPointDefinitions.setEntries(result, this.entries);
         if (controlFlag != 0) {
            CustomExitPointDefinitions.setEntries(result, this.entriesBuilder.build());
         }
      } else {
         CustomExitPointDefinitions.setEntries(result, this.entriesBuilder.build());
      }

      CustomExitPointDefinitions.setBitField(result, toBitField);
      // Marks the builder clean so that the next onChanged notifies the parent again.
      this.onBuilt();
      return result;
   }

   /**
    * A CustomExitPointDefinitions goes through the typed field-by-field merge. Any other message
    * type falls back to the reflective superclass merge.
    */
   public EntityListBuilder mergeFrom(Message other) {
      if (other instanceof CustomExitPointDefinitions) {
         return this.mergeMessage((CustomExitPointDefinitions)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Merges other into this builder: a timestamp that other has overwrites ours, both lists are
    * appended, and unknown fields are merged. Passing the default instance returns at once, which
    * also skips its unknown fields. The labeled block lets the items step end early and still fall
    * through to the entries step.
    */
   public EntityListBuilder mergeMessage(CustomExitPointDefinitions other) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if (other == CustomExitPointDefinitions.getDefaultInstance()) {
         return this;
      }

      // Only a timestamp that other explicitly has replaces ours, and setTimestamp also sets bit
      // 1.
      if (other.hasTimestamp()) {
         this.setTimestamp(other.getTimestamp());
      }

      mergeItems: {
         if (this.itemsBuilder == null) {
            if (CustomExitPointDefinitions.itemsOf(other).isEmpty()) {
               break mergeItems;
            }

            // When our list is empty, other's list is adopted by reference with ownership cleared,
            // so a later mutation copies it instead of altering other. Example: our list is empty
            // and other has 3 items, so afterwards we share those 3 with bit 2 clear.
            if (this.items.isEmpty()) {
               this.items = CustomExitPointDefinitions.itemsOf(other);
               this.bitField &= -3;
               if (controlFlag != 0) {
                  this.ensureItemsIsMutable();
                  this.items.addAll(CustomExitPointDefinitions.itemsOf(other));
               }
            } else {
               // When our list is non-empty, it is copied into an owned ArrayList if not already
               // owned, then other's items are appended after the existing ones.
               this.ensureItemsIsMutable();
               this.items.addAll(CustomExitPointDefinitions.itemsOf(other));
            }

            this.onChanged();
            if (controlFlag == 0) {
               break mergeItems;
            }
         }

         if (!CustomExitPointDefinitions.itemsOf(other).isEmpty()) {
            // An empty field builder is disposed so that other's list can be adopted by reference,
            // as in plain mode. The field builder is recreated right away only if the message
            // class forces field builders; otherwise the builder returns to plain-list mode.
            if (this.itemsBuilder.isEmpty()) {
               this.itemsBuilder.dispose();
               this.itemsBuilder = null;
               this.items = CustomExitPointDefinitions.itemsOf(other);
               this.bitField &= -3;
               this.itemsBuilder =
                  CustomExitPointDefinitions.alwaysUseItemBuilders() ? this.getItemsFieldBuilder() : null;
               if (controlFlag != 0) {
                  this.itemsBuilder.addAllMessages(CustomExitPointDefinitions.itemsOf(other));
               }
            } else {
               // When the field builder already holds items, other's items are appended after
               // them.
               this.itemsBuilder.addAllMessages(CustomExitPointDefinitions.itemsOf(other));
            }
         }
      }

      // Entries follow the same three cases as items, and each early return still merges other's
      // unknown fields first.
      if (this.entriesBuilder == null) {
         if (CustomExitPointDefinitions.entriesOf(other).isEmpty()) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         if (this.entries.isEmpty()) {
            this.entries = CustomExitPointDefinitions.entriesOf(other);
            this.bitField &= -5;
            if (controlFlag != 0) {
               this.ensureEntriesIsMutable();
               this.entries.addAll(CustomExitPointDefinitions.entriesOf(other));
            }
         } else {
            this.ensureEntriesIsMutable();
            this.entries.addAll(CustomExitPointDefinitions.entriesOf(other));
         }

         this.onChanged();
         if (controlFlag == 0) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      if (!CustomExitPointDefinitions.entriesOf(other).isEmpty()) {
         if (this.entriesBuilder.isEmpty()) {
            this.entriesBuilder.dispose();
            this.entriesBuilder = null;
            this.entries = CustomExitPointDefinitions.entriesOf(other);
            this.bitField &= -5;
            this.entriesBuilder = CustomExitPointDefinitions.alwaysUseEntryBuilders() ? this.getEntriesFieldBuilder() : null;
            if (controlFlag != 0) {
               this.entriesBuilder.addAllMessages(CustomExitPointDefinitions.entriesOf(other));
            }
         } else {
            this.entriesBuilder.addAllMessages(CustomExitPointDefinitions.entriesOf(other));
         }
      }

      // Unknown fields carried by other are kept by merging them last.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   /**
    * Always true; nothing is validated at the builder level.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Parses a message from the stream and merges it into this builder. If parsing fails, the
    * partially read message is taken from the exception and merged in the finally block before the
    * exception propagates, so whatever was read before the failure still lands in this builder.
    */
   public EntityListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      CustomExitPointDefinitions parsedMessage = null;

      try {
         parsedMessage = (CustomExitPointDefinitions)CustomExitPointDefinitions.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (CustomExitPointDefinitions)e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeMessage(parsedMessage);
         }

      }

      return this;
   }

   public boolean hasTimestamp() {
      return (this.bitField & 1) == 1;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Records both the value and its presence bit, so setting 0 still makes hasTimestamp true,
    * unlike never setting it.
    */
   public EntityListBuilder setTimestamp(long value) {
      this.bitField |= 1;
      this.timestamp = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears bit 1 and restores 0, so hasTimestamp becomes false and getTimestamp returns 0.
    */
   public EntityListBuilder clearTimestamp() {
      this.bitField &= -2;
      this.timestamp = 0L;
      this.onChanged();
      return this;
   }

   /**
    * Copy-on-write guard: while bit 2 is clear the list may be shared or immutable, so it is
    * copied into a new ArrayList once and marked owned. Later calls do nothing until ownership is
    * dropped again.
    */
   private void ensureItemsIsMutable() {
      if ((this.bitField & 2) != 2) {
         this.items = new ArrayList<>(this.items);
         this.bitField |= 2;
      }
   }

   /**
    * Returns a read-only view in both modes; in plain mode, callers cannot change the builder's
    * list through it.
    */
   public List<Item2> getItemsList() {
      return (List<Item2>)(this.itemsBuilder == null ? Collections.unmodifiableList(this.items) : this.itemsBuilder.getMessageList());
   }

   public int getItemsCount() {
      return this.itemsBuilder == null ? this.items.size() : this.itemsBuilder.getCount();
   }

   public Item2 getItems(int index) {
      return (Item2)(this.itemsBuilder == null ? this.items.get(index) : this.itemsBuilder.getMessage(index));
   }

   /**
    * Replaces the item at index. Null is rejected in plain mode, and an out-of-range index throws
    * from List.set.
    */
   public EntityListBuilder setItems(int index, Item2 value) {
      if (this.itemsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsIsMutable();
         this.items.set(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The builder's build is called immediately, so later changes to builderForValue do not affect
    * the stored item.
    */
   public EntityListBuilder setItems(int index, RuleConfigBuilder2 builderForValue) {
      if (this.itemsBuilder == null) {
         this.ensureItemsIsMutable();
         this.items.set(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public EntityListBuilder addItems(Item2 value) {
      if (this.itemsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsIsMutable();
         this.items.add(value);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at index and shifts later items right; index may equal the current size to append.
    */
   public EntityListBuilder addItems(int index, Item2 value) {
      if (this.itemsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsIsMutable();
         this.items.add(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(index, value);
      return this;
   }

   public EntityListBuilder addItems(RuleConfigBuilder2 builderForValue) {
      if (this.itemsBuilder == null) {
         this.ensureItemsIsMutable();
         this.items.add(builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public EntityListBuilder addItems(int index, RuleConfigBuilder2 builderForValue) {
      if (this.itemsBuilder == null) {
         this.ensureItemsIsMutable();
         this.items.add(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Makes the list owned before appending every element of values at its end.
    */
   public EntityListBuilder addAllItems(Iterable<? extends Item2> values) {
      if (this.itemsBuilder == null) {
         this.ensureItemsIsMutable();
         GeneratedMessage.Builder.addAll(values, this.items);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Plain mode swaps in the shared empty list and drops ownership instead of clearing in place,
    * because the current list may be shared with a built message.
    */
   public EntityListBuilder clearItems() {
      if (this.itemsBuilder == null) {
         this.items = Collections.emptyList();
         this.bitField &= -3;
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.clear();
      return this;
   }

   /**
    * Removes the item at index, copying the list first if it is not owned; later items shift left.
    */
   public EntityListBuilder removeItems(int index) {
      if (this.itemsBuilder == null) {
         this.ensureItemsIsMutable();
         this.items.remove(index);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.remove(index);
      return this;
   }

   /**
    * Switches items to field-builder mode permanently and returns the nested builder at index.
    * Edits made through it appear in later builds.
    */
   public RuleConfigBuilder2 getItemsBuilder(int index) {
      return (RuleConfigBuilder2)this.getItemsFieldBuilder().getBuilder(index);
   }

   public ItemOrBuilder getItemsOrBuilder(int index) {
      return (ItemOrBuilder)(this.itemsBuilder == null ? this.items.get(index) : this.itemsBuilder.getMessageOrBuilder(index));
   }

   public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
      return this.itemsBuilder != null
         ? this.itemsBuilder.getMessageOrBuilderList()
         : Collections.unmodifiableList(this.items);
   }

   /**
    * Appends a default Item2 and returns its nested builder, switching to field-builder mode.
    */
   public RuleConfigBuilder2 addItemsBuilder() {
      return (RuleConfigBuilder2)this.getItemsFieldBuilder().addBuilder(Item2.getDefaultInstance());
   }

   public RuleConfigBuilder2 addItemsBuilder(int index) {
      return (RuleConfigBuilder2)this.getItemsFieldBuilder().addBuilder(index, Item2.getDefaultInstance());
   }

   public List<RuleConfigBuilder2> getItemsBuilderList() {
      return this.getItemsFieldBuilder().getBuilderList();
   }

   /**
    * One-way switch to field-builder mode. The current list and its ownership bit are handed to
    * RepeatedFieldBuilder, which is told whether the list may be changed in place. Items is then
    * nulled so that no stale copy is read.
    */
   private RepeatedFieldBuilder<Item2, RuleConfigBuilder2, ItemOrBuilder> getItemsFieldBuilder() {
      if (this.itemsBuilder == null) {
         this.itemsBuilder = new RepeatedFieldBuilder<Item2, RuleConfigBuilder2, ItemOrBuilder>(
            this.items, (this.bitField & 2) == 2, this.getParentForChildren(), this.isClean()
         );
         this.items = null;
      }

      return this.itemsBuilder;
   }

   /**
    * Same copy-on-write guard as for items, using ownership bit 4.
    */
   private void ensureEntriesIsMutable() {
      if ((this.bitField & 4) != 4) {
         this.entries = new ArrayList<>(this.entries);
         this.bitField |= 4;
      }
   }

   public List<Entry2> getEntriesList() {
      return (List<Entry2>)(this.entriesBuilder == null
         ? Collections.unmodifiableList(this.entries)
         : this.entriesBuilder.getMessageList());
   }

   public int getEntriesCount() {
      return this.entriesBuilder == null ? this.entries.size() : this.entriesBuilder.getCount();
   }

   public Entry2 getEntries(int index) {
      return (Entry2)(this.entriesBuilder == null ? this.entries.get(index) : this.entriesBuilder.getMessage(index));
   }

   /**
    * Replaces the entry at index. Null is rejected in plain mode, and an out-of-range index throws
    * from List.set.
    */
   public EntityListBuilder setEntries(int index, Entry2 value) {
      if (this.entriesBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesIsMutable();
         this.entries.set(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.setMessage(index, value);
      return this;
   }

   public EntityListBuilder setEntries(int index, RuleSetBuilder9 builderForValue) {
      if (this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.set(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public EntityListBuilder addEntries(Entry2 value) {
      if (this.entriesBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesIsMutable();
         this.entries.add(value);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(value);
      return this;
   }

   public EntityListBuilder addEntries(int index, Entry2 value) {
      if (this.entriesBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesIsMutable();
         this.entries.add(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(index, value);
      return this;
   }

   public EntityListBuilder addEntries(RuleSetBuilder9 builderForValue) {
      if (this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.add(builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(builderForValue.build());
      return this;
   }

   public EntityListBuilder addEntries(int index, RuleSetBuilder9 builderForValue) {
      if (this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.add(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public EntityListBuilder addAllEntries(Iterable<? extends Entry2> values) {
      if (this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         GeneratedMessage.Builder.addAll(values, this.entries);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Swaps in the shared empty list rather than clearing in place, since the current list may be
    * shared with a built message; -5 clears bit 4.
    */
   public EntityListBuilder clearEntries() {
      if (this.entriesBuilder == null) {
         this.entries = Collections.emptyList();
         this.bitField &= -5;
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.clear();
      return this;
   }

   public EntityListBuilder removeEntries(int index) {
      if (this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.remove(index);
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.remove(index);
      return this;
   }

   /**
    * Switches entries to field-builder mode permanently and returns the nested builder at index.
    */
   public RuleSetBuilder9 getEntriesBuilder(int index) {
      return (RuleSetBuilder9)this.getEntriesFieldBuilder().getBuilder(index);
   }

   public EntryOrBuilder3 getEntriesOrBuilder(int index) {
      return (EntryOrBuilder3)(this.entriesBuilder == null ? this.entries.get(index) : this.entriesBuilder.getMessageOrBuilder(index));
   }

   public List<? extends EntryOrBuilder3> getEntriesOrBuilderList() {
      return this.entriesBuilder != null
         ? this.entriesBuilder.getMessageOrBuilderList()
         : Collections.unmodifiableList(this.entries);
   }

   public RuleSetBuilder9 addEntriesBuilder() {
      return (RuleSetBuilder9)this.getEntriesFieldBuilder().addBuilder(Entry2.getDefaultInstance());
   }

   public RuleSetBuilder9 addEntriesBuilder(int index) {
      return (RuleSetBuilder9)this.getEntriesFieldBuilder().addBuilder(index, Entry2.getDefaultInstance());
   }

   public List<RuleSetBuilder9> getEntriesBuilderList() {
      return this.getEntriesFieldBuilder().getBuilderList();
   }

   /**
    * One-way switch for entries: passes the list and bit 4 to RepeatedFieldBuilder and nulls
    * entries.
    */
   private RepeatedFieldBuilder<Entry2, RuleSetBuilder9, EntryOrBuilder3> getEntriesFieldBuilder() {
      if (this.entriesBuilder == null) {
         this.entriesBuilder = new RepeatedFieldBuilder<Entry2, RuleSetBuilder9, EntryOrBuilder3>(
            this.entries, (this.bitField & 4) == 4, this.getParentForChildren(), this.isClean()
         );
         this.entries = null;
      }

      return this.entriesBuilder;
   }

   /**
    * Package-level entry point that creates a top-level builder with no parent.
    */
   static EntityListBuilder createBuilder() {
      return create();
   }

   /**
    * Creates a builder attached to parent through the parent-taking constructor.
    */
   EntityListBuilder(Object parent, BuilderHelper helper) {
      this(parent);
   }
}
