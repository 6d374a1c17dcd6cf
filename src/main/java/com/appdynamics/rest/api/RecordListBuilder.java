/*
 * Builds EntityList messages whose single repeated field holds AgentMessage records. The records
 * live in one of two places: a plain list, used until a nested builder is requested, or a
 * RepeatedFieldBuilder that takes the list over once getRecordsFieldBuilder runs, after which
 * records is null and every accessor reads through recordsBuilder. Bit 1 of bitField marks the
 * plain list as a private mutable copy. ensureRecordsIsMutable sets it before the first in-place
 * edit, and buildPartial clears it after handing a frozen list to the message, so later edits copy
 * again instead of changing a built message. Parsing, cloning and merging all go through
 * mergeRecordList.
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
 * Besides its own record accessors, it exposes the same records under the EntityListOrBuilder2
 * item names through the delegating getters at the end.
 */
public final class RecordListBuilder extends GeneratedMessage.Builder<RecordListBuilder> implements EntityListOrBuilder2 {
   /**
    * Only bit 1 is used. It is set while records is an ArrayList owned by this builder, and clear
    * while the list may be shared with a message or is the immutable empty list.
    */
   private int bitField = 0;
   /**
    * Starts as the shared immutable empty list, so every in-place edit must first go through
    * ensureRecordsIsMutable.
    */
   private List<AgentMessage> records = Collections.emptyList();
   /**
    * Null until a nested builder is needed; once created it owns the records and the plain list
    * field is set to null.
    */
   private RepeatedFieldBuilder<AgentMessage, AgentMessageBuilder, AgentMessageOrBuilder> recordsBuilder;

   public static final Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor25();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable25().ensureFieldAccessorsInitialized(EntityList.class, RecordListBuilder.class);
   }

   private RecordListBuilder() {
      this.maybeForceBuilderInitialization();
   }

   private RecordListBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   /**
    * Creates the field builder at construction when EntityList.usesFieldBuilders() reports true,
    * so the builder starts directly in field-builder mode.
    */
   private void maybeForceBuilderInitialization() {
      if(EntityList.usesFieldBuilders()) {
         this.getRecordsFieldBuilder();
      }

   }

   private static RecordListBuilder create() {
      return new RecordListBuilder();
   }

   /**
    * The mask -2 has every bit set except 1, so it drops only the mutable-copy flag. The list is
    * replaced rather than emptied because it may be shared with a built message.
    */
   public RecordListBuilder clear() {
      super.clear();
      if(this.recordsBuilder == null) {
         this.records = Collections.emptyList();
         this.bitField &= -2;
         // When the shared static flag DynamicRulesManager_Factory.altFlow is false, the list path
         // returns here and recordsBuilder is not touched.
         if(!DynamicRulesManager_Factory.altFlow) {
            return this;
         }
      }

      this.recordsBuilder.clear();
      return this;
   }

   /**
    * Takes a partial snapshot of the current state and merges it into a new empty builder, so the
    * clone starts from a built message rather than this builder's live lists.
    */
   public RecordListBuilder clone() {
      return create().mergeRecordList(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor25();
   }

   public EntityList getDefaultInstanceForType() {
      return EntityList.getDefaultInstance();
   }

   /**
    * Unlike buildPartial, this refuses a result whose isInitialized is false and throws the
    * exception produced by newUninitializedMessageException.
    */
   public EntityList build() {
      EntityList result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public EntityList buildPartial() {
      EntityList result = new EntityList(this, (BuilderTag)null);
      int from_bitField = this.bitField;
      if(this.recordsBuilder == null) {
         // Wraps the owned copy as unmodifiable and clears bit 1, so the message and this builder
         // can share one list. The next edit here then copies it rather than changing the built
         // message.
         if((this.bitField & 1) == 1) {
            this.records = Collections.unmodifiableList(this.records);
            this.bitField &= -2;
         }

         EntityList.setItems(result, this.records);
         if(!DynamicRulesManager_Factory.altFlow) {
            this.onBuilt();
            return result;
         }
      }

      EntityList.setItems(result, this.recordsBuilder.build());
      this.onBuilt();
      return result;
   }

   /**
    * A message of the same type takes the field-aware merge; any other message falls back to the
    * descriptor-based merge of the base class.
    */
   public RecordListBuilder mergeFrom(Message other) {
      if(other instanceof EntityList) {
         return this.mergeRecordList((EntityList)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Appends the other message's records after the existing ones and merges its unknown fields.
    * The default instance returns early because it holds nothing to merge.
    */
   public RecordListBuilder mergeRecordList(EntityList other) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(other == EntityList.getDefaultInstance()) {
         return this;
      } else {
         if(this.recordsBuilder == null) {
            if(EntityList.getItems(other).isEmpty()) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }

            // An empty builder adopts the incoming list directly, without copying, and clears bit
            // 1. Example: merging 3 records into an empty builder stores that same 3-element list,
            // and adding a 4th first copies it into a new ArrayList.
            if(this.records.isEmpty()) {
               this.records = EntityList.getItems(other);
               this.bitField &= -2;
               if(altFlow) {
                  this.ensureRecordsIsMutable();
                  this.records.addAll(EntityList.getItems(other));
               }
            } else {
               this.ensureRecordsIsMutable();
               this.records.addAll(EntityList.getItems(other));
            }

            this.onChanged();
            if(!altFlow) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         // In builder mode, an empty field builder is disposed and the incoming list adopted. A
         // new field builder is made only when EntityList.alwaysUsesFieldBuilders() is true;
         // otherwise storage returns to the plain list.
         if(!EntityList.getItems(other).isEmpty()) {
            if(this.recordsBuilder.isEmpty()) {
               this.recordsBuilder.dispose();
               this.recordsBuilder = null;
               this.records = EntityList.getItems(other);
               this.bitField &= -2;
               this.recordsBuilder = EntityList.alwaysUsesFieldBuilders()?this.getRecordsFieldBuilder():null;
               if(altFlow) {
                  this.recordsBuilder.addAllMessages(EntityList.getItems(other));
               }
            } else {
               this.recordsBuilder.addAllMessages(EntityList.getItems(other));
            }
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   /**
    * Returns false at the first record whose isInitialized is false; with no records the result is
    * true.
    */
   public final boolean isInitialized() {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;

      for(int i = 0; i < this.getRecordCount(); ++i) {
         if(!this.getRecord(i).isInitialized()) {
            return false;
         }

         if(altFlow) {
            break;
         }
      }

      return true;
   }

   /**
    * On a parse error, the partly read message is still merged in the finally block before the
    * exception propagates, so records read before the error stay in this builder.
    */
   public RecordListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      EntityList parsedMessage = null;

      try {
         parsedMessage = (EntityList)EntityList.parser.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (EntityList)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsedMessage != null) {
            this.mergeRecordList(parsedMessage);
         }

      }

      return this;
   }

   /**
    * Copies at most once while bit 1 stays set; clear, clearRecords, buildPartial or an adopting
    * merge clears it again.
    */
   private void ensureRecordsIsMutable() {
      if((this.bitField & 1) != 1) {
         this.records = new ArrayList(this.records);
         this.bitField |= 1;
      }

   }

   /**
    * In list mode callers get an unmodifiable view, so changes must go through the set, add and
    * remove methods.
    */
   public List<AgentMessage> getRecordList() {
      return (List<AgentMessage>)(this.recordsBuilder == null?Collections.unmodifiableList(this.records):this.recordsBuilder.getMessageList());
   }

   public int getRecordCount() {
      return this.recordsBuilder == null?this.records.size():this.recordsBuilder.getCount();
   }

   public AgentMessage getRecord(int index) {
      return (AgentMessage)(this.recordsBuilder == null?(AgentMessage)this.records.get(index):(AgentMessage)this.recordsBuilder.getMessage(index));
   }

   /**
    * In list mode a null value throws NullPointerException, and index must lie within the current
    * size, as List.set requires.
    */
   public RecordListBuilder setRecord(int index, AgentMessage value) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRecordsIsMutable();
         this.records.set(index, value);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The given builder is built at once, so later changes to builderForValue do not reach the
    * stored record.
    */
   public RecordListBuilder setRecord(int index, AgentMessageBuilder builderForValue) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         this.ensureRecordsIsMutable();
         this.records.set(index, builderForValue.build());
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RecordListBuilder addRecord(AgentMessage value) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRecordsIsMutable();
         this.records.add(value);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(value);
      return this;
   }

   public RecordListBuilder addRecord(int index, AgentMessage value) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRecordsIsMutable();
         this.records.add(index, value);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(index, value);
      return this;
   }

   public RecordListBuilder addRecord(AgentMessageBuilder builderForValue) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         this.ensureRecordsIsMutable();
         this.records.add(builderForValue.build());
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RecordListBuilder addRecord(int index, AgentMessageBuilder builderForValue) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         this.ensureRecordsIsMutable();
         this.records.add(index, builderForValue.build());
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public RecordListBuilder addAllRecords(Iterable<? extends AgentMessage> values) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         this.ensureRecordsIsMutable();
         // GeneratedMessage.Builder.addAll appends each element of values to the owned copy.
         GeneratedMessage.Builder.addAll(values, this.records);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.addAllMessages(values);
      return this;
   }

   public RecordListBuilder clearRecords() {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         this.records = Collections.emptyList();
         this.bitField &= -2;
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.clear();
      return this;
   }

   public RecordListBuilder removeRecord(int index) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.recordsBuilder == null) {
         this.ensureRecordsIsMutable();
         this.records.remove(index);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.recordsBuilder.remove(index);
      return this;
   }

   /**
    * This permanently switches the builder into field-builder mode, because getRecordsFieldBuilder
    * nulls the plain list.
    */
   public AgentMessageBuilder getRecordBuilder(int index) {
      return (AgentMessageBuilder)this.getRecordsFieldBuilder().getBuilder(index);
   }

   public AgentMessageOrBuilder getRecordOrBuilder(int index) {
      return (AgentMessageOrBuilder)(this.recordsBuilder == null?(AgentMessageOrBuilder)this.records.get(index):(AgentMessageOrBuilder)this.recordsBuilder.getMessageOrBuilder(index));
   }

   public List<? extends AgentMessageOrBuilder> getRecordOrBuilderList() {
      return this.recordsBuilder != null?this.recordsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.records);
   }

   public AgentMessageBuilder addRecordBuilder() {
      return (AgentMessageBuilder)this.getRecordsFieldBuilder().addBuilder(AgentMessage.getDefaultInstance());
   }

   public AgentMessageBuilder addRecordBuilder(int index) {
      return (AgentMessageBuilder)this.getRecordsFieldBuilder().addBuilder(index, AgentMessage.getDefaultInstance());
   }

   public List<AgentMessageBuilder> getRecordBuilderList() {
      return this.getRecordsFieldBuilder().getBuilderList();
   }

   /**
    * Passes the current list to the new RepeatedFieldBuilder together with whether it is already
    * an owned mutable copy. The parent and clean state let nested edits notify this builder.
    */
   private RepeatedFieldBuilder<AgentMessage, AgentMessageBuilder, AgentMessageOrBuilder> getRecordsFieldBuilder() {
      if(this.recordsBuilder == null) {
         this.recordsBuilder = new RepeatedFieldBuilder(this.records, (this.bitField & 1) == 1, this.getParentForChildren(), this.isClean());
         this.records = null;
      }

      return this.recordsBuilder;
   }

   // Returns a fresh, empty builder.
   static RecordListBuilder createBuilder() {
      return create();
   }

   /**
    * The helper argument is ignored; this only forwards parent to the private constructor.
    */
   RecordListBuilder(Object parent, BuilderHelper helper) {
      this(parent);
   }

    // EntityListOrBuilder2 reads these fields under its own names
    public List<AgentMessage> getItemsList() {
        return getRecordList();
    }

    public AgentMessage getItems(int index) {
        return getRecord(index);
    }

    public int getItemsCount() {
        return getRecordCount();
    }

    public List<? extends AgentMessageOrBuilder> getItemsOrBuilderList() {
        return getRecordOrBuilderList();
    }

    public AgentMessageOrBuilder getItemsOrBuilder(int index) {
        return getRecordOrBuilder(index);
    }
}
