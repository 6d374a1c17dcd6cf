/*
 * Builds EntryList messages: one string key plus a repeated list of Entry messages. The list lives
 * in one of two places, a plain List in entries or, once getEntriesFieldBuilder has run, a
 * RepeatedFieldBuilder in entriesBuilder, after which entries is null and list operations go to
 * the field builder. In plain-list mode, bit 2 of presenceBits marks the list as a private
 * ArrayList; a list shared with built or merged messages keeps the bit clear and is copied by
 * ensureEntriesIsMutable before its first write. Many list methods also read
 * DynamicRulesManager_Factory.guardFlag, and when it is false the plain-list branch returns on its
 * own.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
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

public final class EntryListBuilder extends GeneratedMessage.Builder<EntryListBuilder> implements EntryListOrBuilder {
   /**
    * Bit 1 marks the key as present. Bit 2 marks that entries is a mutable list owned by this
    * builder; it is not a presence bit and is never passed to a built message.
    */
   private int presenceBits;
   private Object key = "";
   /**
    * Starts as the shared immutable empty list and is swapped for an ArrayList before its first
    * write.
    */
   private List<Entry> entries = Collections.emptyList();
   /**
    * Null until getEntriesFieldBuilder creates it; from then on entries is null.
    */
   private RepeatedFieldBuilder<Entry, EntryBuilder, EntryOrBuilder2> entriesBuilder;


   public static final Descriptors.Descriptor getDescriptor() {
      return ConfigProto.getEntryListDescriptor();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.getEntryListFieldAccessorTable().ensureFieldAccessorsInitialized(EntryList.class, EntryListBuilder.class);
   }

   private EntryListBuilder() {
      this.initFields();
   }

   private EntryListBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.initFields();
   }

   /**
    * When EntryList.alwaysUseFieldBuilders() is true, the builder switches to field-builder mode
    * at construction instead of on first use.
    */
   private void initFields() {
      if(EntryList.alwaysUseFieldBuilders()) {
         this.getEntriesFieldBuilder();
      }

   }

   private static EntryListBuilder newBuilderInstance() {
      return new EntryListBuilder();
   }

   /**
    * In plain-list mode with guardFlag false, the list goes back to the shared empty list, bit 2
    * is cleared and the method returns. In field-builder mode, the field builder is cleared but
    * kept.
    */
   public EntryListBuilder clear() {
      super.clear();
      this.key = "";
      this.presenceBits &= -2;
      if(this.entriesBuilder == null) {
         this.entries = Collections.emptyList();
         this.presenceBits &= -3;
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.clear();
      return this;
   }

   public EntryListBuilder clone() {
      return newBuilderInstance().mergeEntryList(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.getEntryListDescriptor();
   }

   public EntryList getDefaultInstanceForType() {
      return EntryList.getDefaultInstance();
   }

   public EntryList build() {
      EntryList result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Only bit 1 (key) reaches the result. In plain-list mode the list is wrapped as unmodifiable
    * and handed to the message, and bit 2 is cleared so the next edit copies first. For example,
    * after two addEntries calls bit 2 is set; buildPartial wraps that ArrayList and clears the
    * bit, and a third addEntries copies both entries into a new ArrayList before adding, leaving
    * the built message untouched.
    */
   public EntryList buildPartial() {
      EntryList result = new EntryList(this, (ConfigProtoAccess)null);
      int from_bitField0_ = this.presenceBits;
      int to_bitField0_ = 0;
      if((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      EntryList.setKey(result, this.key);
      if(this.entriesBuilder == null) {
         if((this.presenceBits & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.presenceBits &= -3;
         }

         EntryList.setEntries(result, this.entries);
         // a non-zero guard flag also takes the field-builder path
         if(DynamicRulesManager_Factory.guardFlag) {
            EntryList.setEntries(result, this.entriesBuilder.build());
         }
      } else {
         EntryList.setEntries(result, this.entriesBuilder.build());
      }

      EntryList.setPresenceBits(result, to_bitField0_);
      this.onBuilt();
      return result;
   }

   public EntryListBuilder mergeFrom(Message other) {
      if(other instanceof EntryList) {
         return this.mergeEntryList((EntryList)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public EntryListBuilder mergeEntryList(EntryList other) {
      // Reads the static flag once, so the whole merge follows a single value even if the flag
      // changes meanwhile.
      int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
      if(other == EntryList.getDefaultInstance()) {
         return this;
      } else {
         if(other.hasKey()) {
            this.presenceBits |= 1;
            this.key = EntryList.getKey(other);
            this.onChanged();
         }

         if(this.entriesBuilder == null) {
            // An empty source list changes nothing here beyond the key already copied; only
            // unknown fields are merged.
            if(EntryList.getEntries(other).isEmpty()) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }

            // When our list is empty, the source's list is adopted without copying, and bit 2 is
            // cleared so that a later edit copies it instead of writing into the source message's
            // list.
            if(this.entries.isEmpty()) {
               this.entries = EntryList.getEntries(other);
               this.presenceBits &= -3;
               if(guardFlag != 0) {
                  this.ensureEntriesIsMutable();
                  this.entries.addAll(EntryList.getEntries(other));
               }
            } else {
               // When our list already has entries, it is made private first and the source
               // entries are appended after ours.
               this.ensureEntriesIsMutable();
               this.entries.addAll(EntryList.getEntries(other));
            }

            this.onChanged();
            if(guardFlag == 0) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         // Field-builder mode. If the field builder holds no messages, it is disposed and replaced
         // by the source's list directly, as in plain-list mode; a new field builder is created
         // only when EntryList.useFieldBuilders() returns true, otherwise the builder drops back
         // to plain-list mode. If it holds messages, the source entries are appended.
         if(!EntryList.getEntries(other).isEmpty()) {
            if(this.entriesBuilder.isEmpty()) {
               this.entriesBuilder.dispose();
               this.entriesBuilder = null;
               this.entries = EntryList.getEntries(other);
               this.presenceBits &= -3;
               this.entriesBuilder = EntryList.useFieldBuilders()?this.getEntriesFieldBuilder():null;
               if(guardFlag != 0) {
                  this.entriesBuilder.addAllMessages(EntryList.getEntries(other));
               }
            } else {
               this.entriesBuilder.addAllMessages(EntryList.getEntries(other));
            }
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   /**
    * On a parse error, the partly read message is merged in the finally block before the exception
    * propagates, so entries read before the failure are kept.
    */
   public EntryListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      EntryList parsedMessage = null;

      try {
         parsedMessage = (EntryList)EntryList.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException exception) {
         parsedMessage = (EntryList)exception.getUnfinishedMessage();
         throw exception;
      } finally {
         if(parsedMessage != null) {
            this.mergeEntryList(parsedMessage);
         }

      }

      return this;
   }

   public boolean hasKey() {
      return (this.presenceBits & 1) == 1;
   }

   public String getKey() {
      Object ref = this.key;
      if(!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         ref = bs.toStringUtf8();
         this.key = ref;
         return (String)ref;
      } else {
         return (String)ref;
      }
   }

   public ByteString getKeyBytes() {
      Object ref = this.key;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.key = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public EntryListBuilder setKey(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 1;
         this.key = value;
         this.onChanged();
         return this;
      }
   }

   public EntryListBuilder clearKey() {
      this.presenceBits &= -2;
      this.key = EntryList.getDefaultInstance().getKey();
      this.onChanged();
      return this;
   }

   public EntryListBuilder setKeyBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 1;
         this.key = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Copy-on-write step: when bit 2 is clear, the current list, which may be shared or immutable,
    * is copied into a new ArrayList and the bit is set, so later writes in the same builder skip
    * the copy.
    */
   private void ensureEntriesIsMutable() {
      if((this.presenceBits & 2) != 2) {
         this.entries = new ArrayList<>(this.entries);
         this.presenceBits |= 2;
      }

   }

   public List<Entry> getEntriesList() {
      // In plain-list mode callers get a read-only view, so every write has to pass through the
      // methods that call ensureEntriesIsMutable.
      return (List)(this.entriesBuilder == null?Collections.unmodifiableList(this.entries):this.entriesBuilder.getMessageList());
   }

   public int getEntriesCount() {
      return this.entriesBuilder == null?this.entries.size():this.entriesBuilder.getCount();
   }

   /**
    * There is no range check here; an out-of-range index fails in the underlying list or field
    * builder.
    */
   public Entry getEntries(int index) {
      return (Entry)(this.entriesBuilder == null?this.entries.get(index):this.entriesBuilder.getMessage(index));
   }

   public EntryListBuilder setEntries(int index, Entry value) {
      if(this.entriesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesIsMutable();
         this.entries.set(index, value);
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The nested builder is built at call time, so the stored Entry is a snapshot and later changes
    * to builderForValue do not reach this list; build also throws if that builder's result is not
    * initialized.
    */
   public EntryListBuilder setEntries(int index, EntryBuilder builderForValue) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.set(index, builderForValue.build());
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public EntryListBuilder addEntries(Entry value) {
      if(this.entriesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesIsMutable();
         this.entries.add(value);
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(value);
      return this;
   }

   public EntryListBuilder addEntries(int index, Entry value) {
      if(this.entriesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureEntriesIsMutable();
         this.entries.add(index, value);
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(index, value);
      return this;
   }

   public EntryListBuilder addEntries(EntryBuilder builderForValue) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.add(builderForValue.build());
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(builderForValue.build());
      return this;
   }

   public EntryListBuilder addEntries(int index, EntryBuilder builderForValue) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.add(index, builderForValue.build());
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public EntryListBuilder addAllEntries(Iterable<? extends Entry> values) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         // Uses the helper inherited from the base builder to append every element of values to
         // the private list.
         addAll(values, this.entries);
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.addAllMessages(values);
      return this;
   }

   public EntryListBuilder clearEntries() {
      if(this.entriesBuilder == null) {
         // Returns to the shared empty list, so bit 2 must be cleared to force a copy before the
         // next write.
         this.entries = Collections.emptyList();
         this.presenceBits &= -3;
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.clear();
      return this;
   }

   public EntryListBuilder removeEntries(int index) {
      if(this.entriesBuilder == null) {
         this.ensureEntriesIsMutable();
         this.entries.remove(index);
         this.onChanged();
         if(!DynamicRulesManager_Factory.guardFlag) {
            return this;
         }
      }

      this.entriesBuilder.remove(index);
      return this;
   }

   /**
    * Forces field-builder mode for the rest of this builder's life, as the other *Builder
    * accessors below also do; edits made to the returned nested builder show up when this builder
    * is next built.
    */
   public EntryBuilder getEntriesBuilder(int index) {
      return (EntryBuilder)this.getEntriesFieldBuilder().getBuilder(index);
   }

   public EntryOrBuilder2 getEntriesOrBuilder(int index) {
      // In plain-list mode the stored Entry itself serves as the read-only view of the element.
      return (EntryOrBuilder2)(this.entriesBuilder == null?(EntryOrBuilder2)this.entries.get(index):(EntryOrBuilder2)this.entriesBuilder.getMessageOrBuilder(index));
   }

   public List<? extends EntryOrBuilder2> getEntriesOrBuilderList() {
      return this.entriesBuilder != null?this.entriesBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.entries);
   }

   public EntryBuilder addEntriesBuilder() {
      // Appends a new nested builder seeded from the default Entry and returns it for editing in
      // place.
      return (EntryBuilder)this.getEntriesFieldBuilder().addBuilder(Entry.getDefaultInstance());
   }

   public EntryBuilder addEntriesBuilder(int index) {
      return (EntryBuilder)this.getEntriesFieldBuilder().addBuilder(index, Entry.getDefaultInstance());
   }

   public List<EntryBuilder> getEntriesBuilderList() {
      return this.getEntriesFieldBuilder().getBuilderList();
   }

   /**
    * Passes the current list, whether this builder owns it (bit 2), the parent for nested builders
    * and the clean state to a new RepeatedFieldBuilder, then nulls entries so no code path reads
    * the stale list. Apart from the dispose step in mergeEntryList, nothing returns the builder to
    * plain-list mode.
    */
   private RepeatedFieldBuilder<Entry, EntryBuilder, EntryOrBuilder2> getEntriesFieldBuilder() {
      if(this.entriesBuilder == null) {
         this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.presenceBits & 2) == 2, this.getParentForChildren(), this.isClean());
         this.entries = null;
      }

      return this.entriesBuilder;
   }

   static EntryListBuilder newBuilder() {
      return newBuilderInstance();
   }

   /**
    * The marker argument is ignored; it only gives code in this package a constructor that
    * attaches a parent.
    */
   EntryListBuilder(Object parent, ConfigProtoAccess marker) {
      this(parent);
   }
}
