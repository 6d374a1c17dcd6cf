/*
 * Collects three repeated message fields (ConfigRule items, TaggedStrings entries and Condition
 * records) and turns them into an immutable RuleGroup through the protobuf GeneratedMessage
 * builder machinery. Each field is held either in a plain list or, once a nested builder is
 * needed, in a RepeatedFieldBuilder that takes that list over, and every accessor checks which of
 * the two is non-null and routes the call there. The three low bits of bitField record whether
 * each plain list is a private ArrayList this builder may change in place, which lets built
 * messages and merged sources share lists until a change forces a copy. Data comes in through the
 * add and set methods, through mergeFromSettings from another RuleGroup, or by parsing a stream,
 * and goes out through buildPartial, which build wraps with an initialization check. Most mutators
 * read the static DynamicRulesManager_Factory.branchFlag, and when it is zero their list-mode
 * branches return before reaching any field-builder call.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link RuleGroup} messages holding three repeated fields.
 */
public final class SettingsBuilder extends GeneratedMessage.Builder<SettingsBuilder> implements RuleGroupOrBuilder {
   /**
    * Bits 1, 2 and 4 belong to items, entries and records in that order; a set bit means that list
    * is an ArrayList owned by this builder, and a clear bit means it may be shared or unmodifiable
    * and must be copied before any change.
    */
   private int bitField;
   /**
    * Storage for the first field while itemsBuilder is null; getItemFieldBuilder hands it to the
    * field builder and nulls it, so at most one of the pair holds the data.
    */
   private List<ConfigRule> items;
   /**
    * Created lazily by getItemFieldBuilder; once it exists, every items accessor delegates to it
    * instead of the list.
    */
   private RepeatedFieldBuilder<ConfigRule, RuleSetBuilder3, ConfigRuleOrBuilder> itemsBuilder;
   /**
    * Plain storage for the second field, owned in the same way as items and tracked by bit 2.
    */
   private List<TaggedStrings> entries;
   private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> entriesBuilder;
   /**
    * Plain storage for the third field, tracked by bit 4 and replaced by recordsBuilder once that
    * exists.
    */
   private List<Condition> records;
   private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> recordsBuilder;

   public static final Descriptor getMessageDescriptor() {
      return RestApiProtos.getDescriptor9();
   }

   /**
    * Binds RuleGroup and this builder class to the ninth accessor table so that reflective field
    * access works; ensureFieldAccessorsInitialized prepares the accessors on first use.
    */
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable9().ensureFieldAccessorsInitialized(RuleGroup.class, SettingsBuilder.class);
   }

   /**
    * All three lists start as the shared empty list with their bits clear, so the first add copies
    * into a fresh ArrayList instead of writing to the shared instance.
    */
   private SettingsBuilder() {
      this.items = Collections.emptyList();
      this.entries = Collections.emptyList();
      this.records = Collections.emptyList();
      this.initFields();
   }

   private SettingsBuilder(Object parent) {
      // The parent object is wrapped by BuilderParents.of before it reaches the base builder.
      super(BuilderParents.of(parent));
      this.items = Collections.emptyList();
      this.entries = Collections.emptyList();
      this.records = Collections.emptyList();
      this.initFields();
   }

   /**
    * When RuleGroup.usesFieldBuilders() is true, all three field builders are created at
    * construction time, so the plain-list branches are never used for this instance.
    */
   private void initFields() {
      if(RuleGroup.usesFieldBuilders()) {
         this.getItemFieldBuilder();
         this.getEntryFieldBuilder();
         this.getRecordFieldBuilder();
      }

   }

   private static SettingsBuilder newBuilderInstance() {
      return new SettingsBuilder();
   }

   /**
    * Resets every field. A field in list mode goes back to the shared empty list and loses its
    * ownership bit, for example bitField 7 becomes 7 & -2 = 6, then 6 & -3 = 4, then 4 & -5 = 0. A
    * field in builder mode keeps its field builder and only empties it.
    */
   public SettingsBuilder clear() {
      boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
      // Clears base-class state such as unknown fields before the repeated fields are reset.
      super.clear();
      if(this.itemsBuilder == null) {
         this.items = Collections.emptyList();
         this.bitField &= -2;
         if(flag) {
            this.itemsBuilder.clear();
         }
      } else {
         this.itemsBuilder.clear();
      }

      if(this.entriesBuilder == null) {
         this.entries = Collections.emptyList();
         this.bitField &= -3;
         if(flag) {
            this.entriesBuilder.clear();
         }
      } else {
         this.entriesBuilder.clear();
      }

      // With branchFlag zero and records in list mode, this branch returns early, so
      // recordsBuilder.clear runs only when a records field builder exists.
      if(this.recordsBuilder == null) {
         this.records = Collections.emptyList();
         this.bitField &= -5;
         if(!flag) {
            return this;
         }
      }

      this.recordsBuilder.clear();
      return this;
   }

   /**
    * buildPartial freezes the lists and clears their bits, and the fresh builder adopts those
    * frozen lists through mergeFromSettings. Both builders therefore share the lists until either
    * one changes them, and that change copies first.
    */
   public SettingsBuilder clone() {
      return newBuilderInstance().mergeFromSettings(this.buildPartial());
   }

   public Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor9();
   }

   public RuleGroup getDefaultInstanceForType() {
      return RuleGroup.getDefaultInstance();
   }

   /**
    * Same as buildPartial, except that it fails with the library's uninitialized-message exception
    * when any nested element is missing required data.
    */
   public RuleGroup build() {
      RuleGroup result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Hands each field to the new RuleGroup. A list is first wrapped as unmodifiable and its bit is
    * cleared, so a later edit on this builder copies it instead of changing the list the message
    * now holds. A field builder supplies its own built list.
    */
   public RuleGroup buildPartial() {
      boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
      RuleGroup result = new RuleGroup(this);
      int bits = this.bitField;
      if(this.itemsBuilder == null) {
         // Only an owned ArrayList needs freezing; a list whose bit is already clear is either the
         // shared empty list or one that is already unmodifiable.
         if((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
         }

         RuleGroup.setLeadingItems(result, this.items);
         if(flag) {
            RuleGroup.setLeadingItems(result, this.itemsBuilder.build());
         }
      } else {
         RuleGroup.setLeadingItems(result, this.itemsBuilder.build());
      }

      if(this.entriesBuilder == null) {
         if((this.bitField & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -3;
         }

         RuleGroup.setMiddleItems(result, this.entries);
         if(flag) {
            RuleGroup.setMiddleItems(result, this.entriesBuilder.build());
         }
      } else {
         RuleGroup.setMiddleItems(result, this.entriesBuilder.build());
      }

      if(this.recordsBuilder == null) {
         if((this.bitField & 4) == 4) {
            this.records = Collections.unmodifiableList(this.records);
            this.bitField &= -5;
         }

         RuleGroup.setTrailingItems(result, this.records);
         if(flag) {
            RuleGroup.setTrailingItems(result, this.recordsBuilder.build());
         }
      } else {
         RuleGroup.setTrailingItems(result, this.recordsBuilder.build());
      }

      // Tells the base builder that a message was built from the current state.
      this.onBuilt();
      return result;
   }

   /**
    * A RuleGroup goes through the field-aware merge below; any other Message falls back to the
    * reflective merge of the base builder.
    */
   public SettingsBuilder mergeFrom(Message message) {
      if(message instanceof RuleGroup) {
         return this.mergeFromSettings((RuleGroup)message);
      }

      super.mergeFrom(message);
      return this;
   }

   /**
    * Appends the other message's three lists to this builder's lists in order and then merges its
    * unknown fields. When this builder's list is empty it adopts the other list as-is with its bit
    * cleared, so no copy is made until the next change. Merging the default instance returns at
    * once and changes nothing.
    */
   public SettingsBuilder mergeFromSettings(RuleGroup other) {
      boolean flag = DynamicRulesManager_Factory.branchFlag != 0;
      if(other == RuleGroup.getDefaultInstance()) {
         return this;
      }

      mergeItems: {
         if(this.itemsBuilder == null) {
            // An empty incoming list leaves items unchanged and skips onChanged.
            if(RuleGroup.readLeadingItems(other).isEmpty()) {
               break mergeItems;
            }

            // Example: this builder has no items and the other message has three, so items becomes
            // the other message's list itself and bit 1 is cleared. A later addItem then copies
            // the three items into a new ArrayList before appending.
            if(this.items.isEmpty()) {
               this.items = RuleGroup.readLeadingItems(other);
               this.bitField &= -2;
               if(flag) {
                  this.ensureItemsMutable();
                  this.items.addAll(RuleGroup.readLeadingItems(other));
               }
            } else {
               // Non-empty on both sides: copy this list if it is not owned, then append the other
               // message's items after the existing ones.
               this.ensureItemsMutable();
               this.items.addAll(RuleGroup.readLeadingItems(other));
            }

            // Signals the base builder and any parent that this builder's content changed.
            this.onChanged();
            if(!flag) {
               break mergeItems;
            }
         }

         if(!RuleGroup.readLeadingItems(other).isEmpty()) {
            // An empty field builder is thrown away and replaced by the incoming list, which
            // shares the data the same way the list path does; a new field builder wraps it again
            // only when usesFieldBuilders() is true.
            if(this.itemsBuilder.isEmpty()) {
               this.itemsBuilder.dispose();
               this.itemsBuilder = null;
               this.items = RuleGroup.readLeadingItems(other);
               this.bitField &= -2;
               this.itemsBuilder = RuleGroup.usesFieldBuilders()?this.getItemFieldBuilder():null;
               if(flag) {
                  this.itemsBuilder.addAllMessages(RuleGroup.readLeadingItems(other));
               }
            } else {
               // A field builder that already holds elements keeps them and appends the incoming
               // messages after them.
               this.itemsBuilder.addAllMessages(RuleGroup.readLeadingItems(other));
            }
         }
      }

      mergeEntries: {
         if(this.entriesBuilder == null) {
            if(RuleGroup.readMiddleItems(other).isEmpty()) {
               break mergeEntries;
            }

            // Same adopt-or-append rule as for items, applied to entries and bit 2.
            if(this.entries.isEmpty()) {
               this.entries = RuleGroup.readMiddleItems(other);
               this.bitField &= -3;
               if(flag) {
                  this.ensureEntriesMutable();
                  this.entries.addAll(RuleGroup.readMiddleItems(other));
               }
            } else {
               this.ensureEntriesMutable();
               this.entries.addAll(RuleGroup.readMiddleItems(other));
            }

            this.onChanged();
            if(!flag) {
               break mergeEntries;
            }
         }

         if(!RuleGroup.readMiddleItems(other).isEmpty()) {
            // Same disposal and rewrap of an empty field builder as for items, here for entries.
            if(this.entriesBuilder.isEmpty()) {
               this.entriesBuilder.dispose();
               this.entriesBuilder = null;
               this.entries = RuleGroup.readMiddleItems(other);
               this.bitField &= -3;
               this.entriesBuilder = RuleGroup.usesFieldBuilders()?this.getEntryFieldBuilder():null;
               if(flag) {
                  this.entriesBuilder.addAllMessages(RuleGroup.readMiddleItems(other));
               }
            } else {
               this.entriesBuilder.addAllMessages(RuleGroup.readMiddleItems(other));
            }
         }
      }

      // Records use the same rules as the other two fields, but each exit path also merges unknown
      // fields before returning, since this is the last field.
      if(this.recordsBuilder == null) {
         if(RuleGroup.readTrailingItems(other).isEmpty()) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         // Adopts the other message's records when this builder has none, otherwise copies if
         // needed and appends them.
         if(this.records.isEmpty()) {
            this.records = RuleGroup.readTrailingItems(other);
            this.bitField &= -5;
            if(flag) {
               this.ensureRecordsMutable();
               this.records.addAll(RuleGroup.readTrailingItems(other));
            }
         } else {
            this.ensureRecordsMutable();
            this.records.addAll(RuleGroup.readTrailingItems(other));
         }

         this.onChanged();
         if(!flag) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      if(!RuleGroup.readTrailingItems(other).isEmpty()) {
         // An empty records field builder is disposed and replaced by the incoming list, and it is
         // rebuilt only under usesFieldBuilders().
         if(this.recordsBuilder.isEmpty()) {
            this.recordsBuilder.dispose();
            this.recordsBuilder = null;
            this.records = RuleGroup.readTrailingItems(other);
            this.bitField &= -5;
            this.recordsBuilder = RuleGroup.usesFieldBuilders()?this.getRecordFieldBuilder():null;
            if(flag) {
               this.recordsBuilder.addAllMessages(RuleGroup.readTrailingItems(other));
            }
         } else {
            this.recordsBuilder.addAllMessages(RuleGroup.readTrailingItems(other));
         }
      }

      // Unknown fields of the other message are merged after all three known fields.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   /**
    * True only if every nested element in the three fields reports itself initialized; empty
    * fields pass. With branchFlag zero each loop checks all elements, and the first failing one
    * ends the method with false.
    */
   public final boolean isInitialized() {
      boolean flag = DynamicRulesManager_Factory.branchFlag != 0;

      for(int i = 0; i < this.getItemCount(); ++i) {
         if(!this.getItem(i).isInitialized()) {
            return false;
         }

         if(flag) {
            break;
         }
      }

      for(int j = 0; j < this.getEntryCount(); ++j) {
         if(!this.getEntry(j).isInitialized()) {
            return false;
         }

         if(flag) {
            break;
         }
      }

      for(int k = 0; k < this.getRecordCount(); ++k) {
         if(!this.getRecord(k).isInitialized()) {
            return false;
         }

         if(flag) {
            break;
         }
      }

      return true;
   }

   /**
    * Parses a partial RuleGroup from the stream and merges it in. If parsing fails, the finally
    * block still merges whatever part was decoded before the exception propagates, so fields read
    * before the error stay in this builder.
    */
   public SettingsBuilder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      RuleGroup parsed = null;

      try {
         parsed = (RuleGroup)RuleGroup.PARSER.parsePartialFrom(stream, registry);
      } catch (InvalidProtocolBufferException e) {
         // The exception carries the message as far as it was decoded; this is stored so that
         // finally can merge it.
         parsed = (RuleGroup)e.getUnfinishedMessage();
         throw e;
      } finally {
         // parsed stays null only when parsing failed without an unfinished message, or with an
         // exception other than InvalidProtocolBufferException.
         if(parsed != null) {
            this.mergeFromSettings(parsed);
         }

      }

      return this;
   }

   /**
    * Copy-on-write guard: a list with bit 1 clear (shared empty list, adopted list or frozen list)
    * is copied into a new ArrayList, and the bit marks it as owned. Calling it when the list is
    * already owned does nothing.
    */
   private void ensureItemsMutable() {
      if((this.bitField & 1) != 1) {
         this.items = new ArrayList(this.items);
         this.bitField |= 1;
      }

   }

   /**
    * In list mode callers get a read-only view, so they cannot bypass the ownership bit by
    * changing the list directly.
    */
   public List<ConfigRule> getItemList() {
      return this.itemsBuilder == null?Collections.unmodifiableList(this.items):this.itemsBuilder.getMessageList();
   }

   public int getItemCount() {
      return this.itemsBuilder == null?this.items.size():this.itemsBuilder.getCount();
   }

   public ConfigRule getItem(int index) {
      return this.itemsBuilder == null?(ConfigRule)this.items.get(index):(ConfigRule)this.itemsBuilder.getMessage(index);
   }

   /**
    * The null check applies only in list mode; in builder mode the value goes straight to the
    * field builder. An out-of-range index fails in List.set or in the field builder.
    */
   public SettingsBuilder setItem(int index, ConfigRule value) {
      if(this.itemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsMutable();
         this.items.set(index, value);
         this.onChanged();
         // With branchFlag zero this is where list mode ends; the field-builder call below is
         // reached only when itemsBuilder is non-null.
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The nested builder is built right away and its message is stored, so later changes to that
    * builder do not reach this field.
    */
   public SettingsBuilder setItemBuilder(int index, RuleSetBuilder3 builder) {
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.set(index, builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.setMessage(index, builder.build());
      return this;
   }

   /**
    * Appends at the end; the list is first copied into an owned ArrayList if bit 1 is clear.
    */
   public SettingsBuilder addItem(ConfigRule value) {
      if(this.itemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsMutable();
         this.items.add(value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at index and shifts later items right; index may equal the current count to append.
    */
   public SettingsBuilder addItemAt(int index, ConfigRule value) {
      if(this.itemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsMutable();
         this.items.add(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the message built from the given builder at the time of the call.
    */
   public SettingsBuilder addItemBuilder(RuleSetBuilder3 builder) {
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.add(builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(builder.build());
      return this;
   }

   public SettingsBuilder addItemBuilderAt(int index, RuleSetBuilder3 builder) {
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.add(index, builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(index, builder.build());
      return this;
   }

   /**
    * Copies the list if needed and then appends the values in iteration order through the
    * library's addAll helper.
    */
   public SettingsBuilder addAllItems(Iterable<? extends ConfigRule> values) {
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         GeneratedMessage.Builder.addAll(values, this.items);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In list mode it drops the list for the shared empty one and clears bit 1 instead of emptying
    * it in place, because the list may be shared with a built message.
    */
   public SettingsBuilder clearItems() {
      if(this.itemsBuilder == null) {
         this.items = Collections.emptyList();
         this.bitField &= -2;
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.clear();
      return this;
   }

   /**
    * Removes one item and shifts later items left; an index outside 0 to count-1 throws.
    */
   public SettingsBuilder removeItem(int index) {
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.remove(index);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.itemsBuilder.remove(index);
      return this;
   }

   /**
    * Switches items into builder mode for good, since getItemFieldBuilder takes the list over;
    * later reads and writes all go through itemsBuilder.
    */
   public RuleSetBuilder3 getItemBuilder(int index) {
      return (RuleSetBuilder3)this.getItemFieldBuilder().getBuilder(index);
   }

   /**
    * Gives a read-only view of one item without forcing builder mode; in builder mode it may be a
    * live nested builder.
    */
   public ConfigRuleOrBuilder getItemOrBuilder(int index) {
      return this.itemsBuilder == null?(ConfigRuleOrBuilder)this.items.get(index):(ConfigRuleOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends ConfigRuleOrBuilder> getItemOrBuilderList() {
      return this.itemsBuilder != null?this.itemsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.items);
   }

   /**
    * Appends a default ConfigRule and returns its nested builder; edits through that builder show
    * up in this field, and this call also forces builder mode.
    */
   public RuleSetBuilder3 newItemBuilder() {
      return (RuleSetBuilder3)this.getItemFieldBuilder().addBuilder(ConfigRule.getDefaultInstance());
   }

   public RuleSetBuilder3 newItemBuilderAt(int index) {
      return (RuleSetBuilder3)this.getItemFieldBuilder().addBuilder(index, ConfigRule.getDefaultInstance());
   }

   public List<RuleSetBuilder3> getItemBuilderList() {
      return this.getItemFieldBuilder().getBuilderList();
   }

   /**
    * Creates the field builder from the current list, telling it whether that list is owned (bit
    * 1) so it knows whether it must copy before changing it, plus the parent to notify and whether
    * this builder is clean. Nulling items afterwards leaves the field builder as the only holder.
    */
   private RepeatedFieldBuilder<ConfigRule, RuleSetBuilder3, ConfigRuleOrBuilder> getItemFieldBuilder() {
      if(this.itemsBuilder == null) {
         this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField & 1) == 1, this.getParentForChildren(), this.isClean());
         this.items = null;
      }

      return this.itemsBuilder;
   }

   /**
    * Copy-on-write guard for entries using bit 2, with the same rules as ensureItemsMutable.
    */
   private void ensureEntriesMutable() {
      if((this.bitField & 2) != 2) {
         this.entries = new ArrayList(this.entries);
         this.bitField |= 2;
      }

   }

   /**
    * Read-only view in list mode, or the field builder's message list in builder mode.
    */
   public List<TaggedStrings> getEntryList() {
      return this.entriesBuilder == null?Collections.unmodifiableList(this.entries):this.entriesBuilder.getMessageList();
   }

   public int getEntryCount() {
      return this.entriesBuilder == null?this.entries.size():this.entriesBuilder.getCount();
   }

   public TaggedStrings getEntry(int index) {
      return this.entriesBuilder == null?(TaggedStrings)this.entries.get(index):(TaggedStrings)this.entriesBuilder.getMessage(index);
   }

   /**
    * Replaces the entry at index; null is rejected only in list mode.
    */
   public SettingsBuilder setEntry(int index, TaggedStrings value) {
      if(this.entriesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesMutable();
         this.entries.set(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Stores the message built from the given RuleBuilder at this moment, not a live link to it.
    */
   public SettingsBuilder setEntryBuilder(int index, RuleBuilder builder) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesMutable();
         this.entries.set(index, builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.setMessage(index, builder.build());
      return this;
   }

   /**
    * Appends one entry after copying the list into an owned ArrayList if bit 2 is clear.
    */
   public SettingsBuilder addEntry(TaggedStrings value) {
      if(this.entriesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesMutable();
         this.entries.add(value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at index, shifting later entries right.
    */
   public SettingsBuilder addEntryAt(int index, TaggedStrings value) {
      if(this.entriesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesMutable();
         this.entries.add(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(index, value);
      return this;
   }

   public SettingsBuilder addEntryBuilder(RuleBuilder builder) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesMutable();
         this.entries.add(builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(builder.build());
      return this;
   }

   public SettingsBuilder addEntryBuilderAt(int index, RuleBuilder builder) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesMutable();
         this.entries.add(index, builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(index, builder.build());
      return this;
   }

   /**
    * Appends all values in iteration order, copying the list first when it is not owned.
    */
   public SettingsBuilder addAllEntries(Iterable<? extends TaggedStrings> values) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesMutable();
         GeneratedMessage.Builder.addAll(values, this.entries);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.addAllMessages(values);
      return this;
   }

   /**
    * List mode swaps in the shared empty list and clears bit 2; builder mode empties the field
    * builder.
    */
   public SettingsBuilder clearEntries() {
      if(this.entriesBuilder == null) {
         this.entries = Collections.emptyList();
         this.bitField &= -3;
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.clear();
      return this;
   }

   /**
    * Removes the entry at index; the list is made owned first so a built message holding the old
    * list keeps all its entries.
    */
   public SettingsBuilder removeEntry(int index) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesMutable();
         this.entries.remove(index);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.entriesBuilder.remove(index);
      return this;
   }

   /**
    * Forces entries into builder mode and returns the live nested builder at index.
    */
   public RuleBuilder getEntryBuilder(int index) {
      return (RuleBuilder)this.getEntryFieldBuilder().getBuilder(index);
   }

   public EntryOrBuilder getEntryOrBuilder(int index) {
      return this.entriesBuilder == null?(EntryOrBuilder)this.entries.get(index):(EntryOrBuilder)this.entriesBuilder.getMessageOrBuilder(index);
   }

   public List<? extends EntryOrBuilder> getEntryOrBuilderList() {
      return this.entriesBuilder != null?this.entriesBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.entries);
   }

   /**
    * Appends a default TaggedStrings and returns its live builder; this also forces builder mode.
    */
   public RuleBuilder newEntryBuilder() {
      return (RuleBuilder)this.getEntryFieldBuilder().addBuilder(TaggedStrings.getDefaultInstance());
   }

   public RuleBuilder newEntryBuilderAt(int index) {
      return (RuleBuilder)this.getEntryFieldBuilder().addBuilder(index, TaggedStrings.getDefaultInstance());
   }

   public List<RuleBuilder> getEntryBuilderList() {
      return this.getEntryFieldBuilder().getBuilderList();
   }

   /**
    * Hands the entries list and its bit-2 ownership to a new field builder and nulls the list;
    * later calls return the same instance.
    */
   private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> getEntryFieldBuilder() {
      if(this.entriesBuilder == null) {
         this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.bitField & 2) == 2, this.getParentForChildren(), this.isClean());
         this.entries = null;
      }

      return this.entriesBuilder;
   }

   /**
    * Copy-on-write guard for records using bit 4.
    */
   private void ensureRecordsMutable() {
      if((this.bitField & 4) != 4) {
         this.records = new ArrayList(this.records);
         this.bitField |= 4;
      }

   }

   public List<Condition> getRecordList() {
      return this.recordsBuilder == null?Collections.unmodifiableList(this.records):this.recordsBuilder.getMessageList();
   }

   /**
    * Counts from whichever holder is active; isInitialized uses this to bound its loop.
    */
   public int getRecordCount() {
      return this.recordsBuilder == null?this.records.size():this.recordsBuilder.getCount();
   }

   public Condition getRecord(int index) {
      return this.recordsBuilder == null?(Condition)this.records.get(index):(Condition)this.recordsBuilder.getMessage(index);
   }

   /**
    * Replaces the record at index; the null check runs only on the list path.
    */
   public SettingsBuilder setRecord(int index, Condition value) {
      if(this.recordsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRecordsMutable();
         this.records.set(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * Builds the given EntryBuilder once and stores the result, so later edits to it are not seen
    * here.
    */
   public SettingsBuilder setRecordBuilder(int index, EntryBuilder builder) {
      if(this.recordsBuilder == null) {
         this.ensureRecordsMutable();
         this.records.set(index, builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.setMessage(index, builder.build());
      return this;
   }

   /**
    * Appends one Condition, copying an unowned list into an ArrayList before the change.
    */
   public SettingsBuilder addRecord(Condition value) {
      if(this.recordsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRecordsMutable();
         this.records.add(value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts a Condition at index; indexes from 0 up to the count are accepted by the underlying
    * list.
    */
   public SettingsBuilder addRecordAt(int index, Condition value) {
      if(this.recordsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRecordsMutable();
         this.records.add(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the message built from the given builder.
    */
   public SettingsBuilder addRecordBuilder(EntryBuilder builder) {
      if(this.recordsBuilder == null) {
         this.ensureRecordsMutable();
         this.records.add(builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(builder.build());
      return this;
   }

   /**
    * Inserts the message built from the given builder at index.
    */
   public SettingsBuilder addRecordBuilderAt(int index, EntryBuilder builder) {
      if(this.recordsBuilder == null) {
         this.ensureRecordsMutable();
         this.records.add(index, builder.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(index, builder.build());
      return this;
   }

   /**
    * Appends every value in order after making the list owned.
    */
   public SettingsBuilder addAllRecords(Iterable<? extends Condition> values) {
      if(this.recordsBuilder == null) {
         this.ensureRecordsMutable();
         GeneratedMessage.Builder.addAll(values, this.records);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Drops the records list for the shared empty one and clears bit 4, so a list held by a built
    * message is left untouched.
    */
   public SettingsBuilder clearRecords() {
      if(this.recordsBuilder == null) {
         this.records = Collections.emptyList();
         this.bitField &= -5;
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.clear();
      return this;
   }

   /**
    * Removes the record at index; indexes outside the current range throw.
    */
   public SettingsBuilder removeRecord(int index) {
      if(this.recordsBuilder == null) {
         this.ensureRecordsMutable();
         this.records.remove(index);
         this.onChanged();
         if(DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.recordsBuilder.remove(index);
      return this;
   }

   /**
    * Moves records into builder mode and returns the live nested builder at index.
    */
   public EntryBuilder getRecordBuilder(int index) {
      return (EntryBuilder)this.getRecordFieldBuilder().getBuilder(index);
   }

   public ConditionOrBuilder getRecordOrBuilder(int index) {
      return this.recordsBuilder == null?(ConditionOrBuilder)this.records.get(index):(ConditionOrBuilder)this.recordsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends ConditionOrBuilder> getRecordOrBuilderList() {
      return this.recordsBuilder != null?this.recordsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.records);
   }

   /**
    * Appends a default Condition and returns its live builder, which forces builder mode.
    */
   public EntryBuilder newRecordBuilder() {
      return (EntryBuilder)this.getRecordFieldBuilder().addBuilder(Condition.getDefaultInstance());
   }

   public EntryBuilder newRecordBuilderAt(int index) {
      return (EntryBuilder)this.getRecordFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
   }

   public List<EntryBuilder> getRecordBuilderList() {
      return this.getRecordFieldBuilder().getBuilderList();
   }

   /**
    * Gives the records list and its bit-4 ownership to a new field builder and nulls the list, so
    * every later call uses the field builder.
    */
   private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getRecordFieldBuilder() {
      if(this.recordsBuilder == null) {
         this.recordsBuilder = new RepeatedFieldBuilder(this.records, (this.bitField & 4) == 4, this.getParentForChildren(), this.isClean());
         this.records = null;
      }

      return this.recordsBuilder;
   }

   /**
    * Package-level entry point that returns a fresh, empty builder.
    */
   static SettingsBuilder createBuilder() {
      return newBuilderInstance();
   }

   /**
    * The AccessMarker argument is ignored; the parent goes to the private constructor.
    */
   SettingsBuilder(Object parent, AccessMarker marker) {
      this(parent);
   }
}
