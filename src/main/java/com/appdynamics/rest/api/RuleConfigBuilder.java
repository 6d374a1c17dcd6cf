/*
 * Builds TraceRecord messages from five scalar fields and a repeated list of Condition entries.
 * Each scalar setter records presence in one bit of bitField (1 name, 2 priority, 4 limit, 8 mode,
 * 16 pattern), and buildPartial copies those bits into the message's presence field. Bit 32
 * instead marks the rules list as an owned mutable copy. Rules use two storage modes: a plain list
 * until getRulesFieldBuilder creates a RepeatedFieldBuilder, which then owns them. The string
 * fields hold either a String or a ByteString and convert lazily when read.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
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
 * Builder field names differ from the message fields they fill: priority, limit, mode and pattern
 * are written to the start offset, end offset, duration and payload of TraceRecord.
 */
public final class RuleConfigBuilder extends GeneratedMessage.Builder<RuleConfigBuilder> implements RuleConfigOrBuilder {
   private int bitField = 0;
   /**
    * Holds either a String or a ByteString; getName and getNameBytes replace it with whichever
    * form was last requested, caching the conversion.
    */
   private Object name = "";
   private int priority;
   private int limit;
   private int mode;
   private Object pattern = "";
   /**
    * Starts as the shared immutable empty list; bit 32 of bitField says whether it is a mutable
    * copy owned by this builder.
    */
   private List<Condition> rules = Collections.emptyList();
   /**
    * Null until a nested builder is needed; once set, rules is null and every rules accessor reads
    * from here.
    */
   private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> rulesBuilder;

   public static final Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor10();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable10().ensureFieldAccessorsInitialized(TraceRecord.class, RuleConfigBuilder.class);
   }

   private RuleConfigBuilder() {
      this.maybeForceBuilderInitialization();
   }

   private RuleConfigBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      if(TraceRecord.isAlwaysUseFieldBuilders()) {
         this.getRulesFieldBuilder();
      }

   }

   private static RuleConfigBuilder create() {
      return new RuleConfigBuilder();
   }

   /**
    * Each negative mask clears exactly one bit: -2, -3, -5, -9 and -17 are the complements of 1,
    * 2, 4, 8 and 16, and -33 below drops the rules ownership bit.
    */
   public RuleConfigBuilder clear() {
      super.clear();
      this.name = "";
      this.bitField &= -2;
      this.priority = 0;
      this.bitField &= -3;
      this.limit = 0;
      this.bitField &= -5;
      this.mode = 0;
      this.bitField &= -9;
      this.pattern = "";
      this.bitField &= -17;
      if(this.rulesBuilder == null) {
         this.rules = Collections.emptyList();
         this.bitField &= -33;
         // When the shared static flag DynamicRulesManager_Factory.altFlow is false, the list path
         // returns here without touching rulesBuilder; the same check follows each list-mode edit
         // below.
         if(!DynamicRulesManager_Factory.altFlow) {
            return this;
         }
      }

      this.rulesBuilder.clear();
      return this;
   }

   /**
    * Merges a partial snapshot of this builder into a new empty one, so the clone does not share
    * live lists with this builder.
    */
   public RuleConfigBuilder clone() {
      return create().mergeRuleConfig(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor10();
   }

   public TraceRecord getDefaultInstanceForType() {
      return TraceRecord.getDefaultInstance();
   }

   /**
    * Throws instead of returning a result whose own isInitialized check fails.
    */
   public TraceRecord build() {
      TraceRecord result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Scalar values are copied even when unset, so they carry their defaults, and only the presence
    * bits decide whether the message reports them as set. Example: after setPriority(5) then
    * clearPriority(), priority is 0 and bit 2 is clear, so the result gets start offset 0 with no
    * presence.
    */
   public TraceRecord buildPartial() {
      TraceRecord result = new TraceRecord(this, (BuilderHelper)null);
      int from_bitField = this.bitField;
      int to_bitField = 0;
      // to_bitField collects only the presence bits 1 through 16; the ownership bit 32 is never
      // passed to the message.
      if((from_bitField & 1) == 1) {
         to_bitField |= 1;
      }

      TraceRecord.setName(result, this.name);
      if((from_bitField & 2) == 2) {
         to_bitField |= 2;
      }

      TraceRecord.setStartOffset(result, this.priority);
      if((from_bitField & 4) == 4) {
         to_bitField |= 4;
      }

      TraceRecord.setEndOffset(result, this.limit);
      if((from_bitField & 8) == 8) {
         to_bitField |= 8;
      }

      TraceRecord.setDuration(result, this.mode);
      if((from_bitField & 16) == 16) {
         to_bitField |= 16;
      }

      TraceRecord.setPayload(result, this.pattern);
      if(this.rulesBuilder == null) {
         // Freezes the owned rules list before sharing it with the result and drops bit 32, so a
         // later edit here copies the list instead of altering the built message.
         if((this.bitField & 32) == 32) {
            this.rules = Collections.unmodifiableList(this.rules);
            this.bitField &= -33;
         }

         TraceRecord.setEntries(result, this.rules);
         if(!DynamicRulesManager_Factory.altFlow) {
            TraceRecord.setBitField0(result, to_bitField);
            this.onBuilt();
            return result;
         }
      }

      TraceRecord.setEntries(result, this.rulesBuilder.build());
      TraceRecord.setBitField0(result, to_bitField);
      this.onBuilt();
      return result;
   }

   public RuleConfigBuilder mergeFrom(Message other) {
      if(other instanceof TraceRecord) {
         return this.mergeRuleConfig((TraceRecord)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Only fields the other message reports as present overwrite this builder's values; rules are
    * appended after the existing ones and unknown fields are merged. Example: merging a record
    * whose only set field is a duration of 7 sets mode to 7 and bit 8, and leaves the name and
    * other fields unchanged.
    */
   public RuleConfigBuilder mergeRuleConfig(TraceRecord other) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(other == TraceRecord.getDefaultInstance()) {
         return this;
      } else {
         // Name and payload are assigned directly together with their presence bits, while the
         // numeric fields go through their setters, which set the matching bits.
         if(other.hasName()) {
            this.bitField |= 1;
            this.name = TraceRecord.getName(other);
            this.onChanged();
         }

         if(other.hasStartOffset()) {
            this.setPriority(other.getStartOffset());
         }

         if(other.hasEndOffset()) {
            this.setLimit(other.getEndOffset());
         }

         if(other.hasDuration()) {
            this.setMode(other.getDuration());
         }

         if(other.hasPayload()) {
            this.bitField |= 16;
            this.pattern = TraceRecord.getPayload(other);
            this.onChanged();
         }

         if(this.rulesBuilder == null) {
            if(TraceRecord.getEntries(other).isEmpty()) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }

            // An empty builder adopts the incoming list without copying and clears bit 32, so the
            // first later edit copies it through ensureRulesIsMutable.
            if(this.rules.isEmpty()) {
               this.rules = TraceRecord.getEntries(other);
               this.bitField &= -33;
               if(altFlow) {
                  this.ensureRulesIsMutable();
                  this.rules.addAll(TraceRecord.getEntries(other));
               }
            } else {
               this.ensureRulesIsMutable();
               this.rules.addAll(TraceRecord.getEntries(other));
            }

            this.onChanged();
            if(!altFlow) {
               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         // An empty field builder is disposed and the incoming list adopted; a new field builder
         // is made only when TraceRecord.isAlwaysUseFieldBuildersEnabled() is true.
         if(!TraceRecord.getEntries(other).isEmpty()) {
            if(this.rulesBuilder.isEmpty()) {
               this.rulesBuilder.dispose();
               this.rulesBuilder = null;
               this.rules = TraceRecord.getEntries(other);
               this.bitField &= -33;
               this.rulesBuilder = TraceRecord.isAlwaysUseFieldBuildersEnabled()?this.getRulesFieldBuilder():null;
               if(altFlow) {
                  this.rulesBuilder.addAllMessages(TraceRecord.getEntries(other));
               }
            } else {
               this.rulesBuilder.addAllMessages(TraceRecord.getEntries(other));
            }
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   /**
    * A missing name makes the builder uninitialized whatever the rules hold; otherwise the first
    * rule whose isInitialized is false decides.
    */
   public final boolean isInitialized() {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(!this.hasName()) {
         return false;
      } else {
         for(int i = 0; i < this.getRulesCount(); ++i) {
            if(!this.getRules(i).isInitialized()) {
               return false;
            }

            if(altFlow) {
               break;
            }
         }

         return true;
      }
   }

   /**
    * A partly parsed message from a failed parse is still merged in the finally block before the
    * exception is rethrown.
    */
   public RuleConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TraceRecord parsedMessage = null;

      try {
         parsedMessage = (TraceRecord)TraceRecord.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (TraceRecord)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsedMessage != null) {
            this.mergeRuleConfig(parsedMessage);
         }

      }

      return this;
   }

   public boolean hasName() {
      return (this.bitField & 1) == 1;
   }

   /**
    * A ByteString is decoded as UTF-8 once and the String is cached back into name, so repeated
    * reads do not decode again.
    */
   public String getName() {
      Object ref = this.name;
      if(!(ref instanceof String)) {
         String s = ((ByteString)ref).toStringUtf8();
         this.name = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * The reverse of getName: it encodes the String as UTF-8 and caches the resulting ByteString.
    */
   public ByteString getNameBytes() {
      Object ref = this.name;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.name = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Null throws NullPointerException; the String is stored as given and is encoded only when its
    * bytes are requested.
    */
   public RuleConfigBuilder setName(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField |= 1;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Resets name to the default instance's name and clears bit 1, so hasName turns false and
    * isInitialized fails until a name is set again.
    */
   public RuleConfigBuilder clearName() {
      this.bitField &= -2;
      this.name = TraceRecord.getDefaultInstance().getName();
      this.onChanged();
      return this;
   }

   /**
    * Stores the bytes without checking that they are valid UTF-8; getName decodes them later with
    * toStringUtf8.
    */
   public RuleConfigBuilder setName(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField |= 1;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   public boolean hasPriority() {
      return (this.bitField & 2) == 2;
   }

   public int getPriority() {
      return this.priority;
   }

   /**
    * Accepts any int, including 0 and negatives; setting 0 still marks the field present through
    * bit 2.
    */
   public RuleConfigBuilder setPriority(int value) {
      this.bitField |= 2;
      this.priority = value;
      this.onChanged();
      return this;
   }

   public RuleConfigBuilder clearPriority() {
      this.bitField &= -3;
      this.priority = 0;
      this.onChanged();
      return this;
   }

   public boolean hasLimit() {
      return (this.bitField & 4) == 4;
   }

   public int getLimit() {
      return this.limit;
   }

   public RuleConfigBuilder setLimit(int value) {
      this.bitField |= 4;
      this.limit = value;
      this.onChanged();
      return this;
   }

   public RuleConfigBuilder clearLimit() {
      this.bitField &= -5;
      this.limit = 0;
      this.onChanged();
      return this;
   }

   public boolean hasMode() {
      return (this.bitField & 8) == 8;
   }

   public int getMode() {
      return this.mode;
   }

   /**
    * Stored as a raw int with no range check; buildPartial writes it to the message's duration.
    */
   public RuleConfigBuilder setMode(int value) {
      this.bitField |= 8;
      this.mode = value;
      this.onChanged();
      return this;
   }

   public RuleConfigBuilder clearMode() {
      this.bitField &= -9;
      this.mode = 0;
      this.onChanged();
      return this;
   }

   public boolean hasPattern() {
      return (this.bitField & 16) == 16;
   }

   public String getPattern() {
      Object ref = this.pattern;
      if(!(ref instanceof String)) {
         String s = ((ByteString)ref).toStringUtf8();
         this.pattern = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   public ByteString getPatternBytes() {
      Object ref = this.pattern;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.pattern = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public RuleConfigBuilder setPattern(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField |= 16;
         this.pattern = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Falls back to the default instance's payload and clears bit 16, so hasPattern turns false.
    */
   public RuleConfigBuilder clearPattern() {
      this.bitField &= -17;
      this.pattern = TraceRecord.getDefaultInstance().getPayload();
      this.onChanged();
      return this;
   }

   public RuleConfigBuilder setPattern(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.bitField |= 16;
         this.pattern = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Copies at most once while bit 32 stays set; clear, clearRules, buildPartial or an adopting
    * merge clears it again.
    */
   private void ensureRulesIsMutable() {
      if((this.bitField & 32) != 32) {
         this.rules = new ArrayList(this.rules);
         this.bitField |= 32;
      }

   }

   /**
    * In list mode callers get an unmodifiable view, so changes must go through the set, add and
    * remove methods.
    */
   public List<Condition> getRulesList() {
      return (List<Condition>)(this.rulesBuilder == null?Collections.unmodifiableList(this.rules):this.rulesBuilder.getMessageList());
   }

   public int getRulesCount() {
      return this.rulesBuilder == null?this.rules.size():this.rulesBuilder.getCount();
   }

   public Condition getRules(int index) {
      return (Condition)(this.rulesBuilder == null?(Condition)this.rules.get(index):(Condition)this.rulesBuilder.getMessage(index));
   }

   /**
    * In list mode a null value throws NullPointerException, and index must lie within the current
    * size, as List.set requires.
    */
   public RuleConfigBuilder setRules(int index, Condition value) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRulesIsMutable();
         this.rules.set(index, value);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The given builder is built at once, so later changes to builderForValue do not reach the
    * stored rule.
    */
   public RuleConfigBuilder setRules(int index, EntryBuilder builderForValue) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         this.ensureRulesIsMutable();
         this.rules.set(index, builderForValue.build());
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RuleConfigBuilder addRules(Condition value) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRulesIsMutable();
         this.rules.add(value);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(value);
      return this;
   }

   public RuleConfigBuilder addRules(int index, Condition value) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureRulesIsMutable();
         this.rules.add(index, value);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(index, value);
      return this;
   }

   public RuleConfigBuilder addRules(EntryBuilder builderForValue) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         this.ensureRulesIsMutable();
         this.rules.add(builderForValue.build());
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RuleConfigBuilder addRules(int index, EntryBuilder builderForValue) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         this.ensureRulesIsMutable();
         this.rules.add(index, builderForValue.build());
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public RuleConfigBuilder addAllRules(Iterable<? extends Condition> values) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         this.ensureRulesIsMutable();
         // GeneratedMessage.Builder.addAll appends each element of values to the owned copy.
         GeneratedMessage.Builder.addAll(values, this.rules);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Replaces the list instead of emptying it in place, because the current list may be shared
    * with a built message.
    */
   public RuleConfigBuilder clearRules() {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         this.rules = Collections.emptyList();
         this.bitField &= -33;
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.clear();
      return this;
   }

   public RuleConfigBuilder removeRules(int index) {
      boolean altFlow = DynamicRulesManager_Factory.altFlow;
      if(this.rulesBuilder == null) {
         this.ensureRulesIsMutable();
         this.rules.remove(index);
         this.onChanged();
         if(!altFlow) {
            return this;
         }
      }

      this.rulesBuilder.remove(index);
      return this;
   }

   /**
    * This permanently switches the builder into field-builder mode, because getRulesFieldBuilder
    * nulls the plain list.
    */
   public EntryBuilder getRulesBuilder(int index) {
      return (EntryBuilder)this.getRulesFieldBuilder().getBuilder(index);
   }

   public ConditionOrBuilder getRulesOrBuilder(int index) {
      return (ConditionOrBuilder)(this.rulesBuilder == null?(ConditionOrBuilder)this.rules.get(index):(ConditionOrBuilder)this.rulesBuilder.getMessageOrBuilder(index));
   }

   public List<? extends ConditionOrBuilder> getRulesOrBuilderList() {
      return this.rulesBuilder != null?this.rulesBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.rules);
   }

   public EntryBuilder addRulesBuilder() {
      return (EntryBuilder)this.getRulesFieldBuilder().addBuilder(Condition.getDefaultInstance());
   }

   public EntryBuilder addRulesBuilder(int index) {
      return (EntryBuilder)this.getRulesFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
   }

   public List<EntryBuilder> getRulesBuilderList() {
      return this.getRulesFieldBuilder().getBuilderList();
   }

   /**
    * Passes the current list to the new RepeatedFieldBuilder together with whether bit 32 marks it
    * as owned. The parent and clean state let edits to nested entry builders notify this builder.
    */
   private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getRulesFieldBuilder() {
      if(this.rulesBuilder == null) {
         this.rulesBuilder = new RepeatedFieldBuilder(this.rules, (this.bitField & 32) == 32, this.getParentForChildren(), this.isClean());
         this.rules = null;
      }

      return this.rulesBuilder;
   }

   // Returns a fresh, empty builder.
   static RuleConfigBuilder createBuilder() {
      return create();
   }

   /**
    * The helper argument is ignored; this only forwards parent to the private constructor.
    */
   RuleConfigBuilder(Object parent, BuilderHelper helper) {
      this(parent);
   }
}
