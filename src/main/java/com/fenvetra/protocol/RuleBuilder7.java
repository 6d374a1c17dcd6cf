/*
 * Accumulates the fields of a Record4 message and produces Record4 instances from them. The fields
 * are six string fields, a long timestamp, two repeated message lists and a long priority. One int
 * bit field holds each scalar's presence and each list's ownership state, and the setters, clear
 * methods, mergeFromRule and buildPartial all read and update it. Each repeated field starts as a
 * plain list and switches to a RepeatedFieldBuilder the first time a nested builder is needed;
 * reads and writes then go through that builder. Data enters through setters or mergeFrom (from
 * another message or a coded stream) and leaves through build, buildPartial or clone.
 */
package com.fenvetra.protocol;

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
 * Mutable builder for Record4 that also answers the read side of RecordOrBuilder6, so callers can
 * inspect values before building. String fields convert lazily between String and ByteString and
 * cache the converted form back into the field.
 */
public final class RuleBuilder7 extends GeneratedMessage.Builder<RuleBuilder7> implements RecordOrBuilder6 {
   // Presence bits of the fields below, one bit per field.
   private int priorityUnused;
   /**
    * Holds either a String or a UTF-8 ByteString; getName and getNameBytes swap it to the
    * requested form. Label, type, comment, source and target work the same way.
    */
   private Object name = "";
   private Object label = "";
   private Object type = "";
   /**
    * Presence is tracked by bit 8 rather than by the value, so an explicit zero still counts as
    * set.
    */
   private long timestamp;
   private Object comment = "";
   private Object source = "";
   private Object target = "";
   /**
    * Plain-list store for conditions, used only while conditionsBuilder is null. Bit 128 set means
    * this is a private ArrayList that may be changed in place. Bit 128 clear means it may be
    * shared, either the empty list or a list adopted from another message, and must be copied
    * before any write.
    */
   private List<Condition2> conditions = Collections.emptyList();
   /**
    * Created lazily by getConditionsFieldBuilder, which then nulls conditions so the builder is
    * the only live store for the field.
    */
   private RepeatedFieldBuilder<Condition2, SettingsBuilder6, ResponseOrBuilder> conditionsBuilder;
   /**
    * Same scheme as conditions, with bit 256 marking a privately owned list and actionsBuilder
    * taking over once created.
    */
   private List<Action> actions = Collections.emptyList();
   private RepeatedFieldBuilder<Action, ExtendedSettingsBuilder, RequestOrBuilder> actionsBuilder;
   /**
    * Presence is tracked by bit 512, the highest bit this builder uses.
    */
   private long priority;

   public static final Descriptors.Descriptor getDescriptor() {
      return ProtoFileDescriptors.getDescriptor();
   }

   @Override
   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Reflective access to this builder's fields goes through this table, keyed by the message
      // class and the builder class.
      return ProtoFileDescriptors.getFieldAccessorTable().ensureFieldAccessorsInitialized(Record4.class, RuleBuilder7.class);
   }

   private RuleBuilder7() {
      this.maybeForceBuilderInitialization();
   }

   private RuleBuilder7(Object parent) {
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   /**
    * When Record4.alwaysUseFieldBuilders() is true, both repeated fields start in builder mode, so
    * the plain-list branches of the list methods are bypassed from construction on.
    */
   private void maybeForceBuilderInitialization() {
      if (Record4.alwaysUseFieldBuilders()) {
         this.getConditionsFieldBuilder();
         this.getActionsFieldBuilder();
      }
   }

   private static RuleBuilder7 create() {
      return new RuleBuilder7();
   }

   /**
    * Each negative mask is the complement of one bit: -2 is ~1 and clears name, -129 is ~128 and
    * clears conditions ownership, -513 is ~512 and clears priority. Once clear runs, every bit
    * this builder uses is zero. A plain-mode list is reset to the shared empty list; a field
    * builder is emptied but kept.
    */
   @Override
   public RuleBuilder7 clear() {
      int branchFlag = DynamicRulesManager_Factory.branchFlag;
      super.clear();
      this.name = "";
      this.priorityUnused &= -2;
      this.label = "";
      this.priorityUnused &= -3;
      this.type = "";
      this.priorityUnused &= -5;
      this.timestamp = 0L;
      this.priorityUnused &= -9;
      this.comment = "";
      this.priorityUnused &= -17;
      this.source = "";
      this.priorityUnused &= -33;
      this.target = "";
      this.priorityUnused &= -65;
      if (this.conditionsBuilder == null) {
         this.conditions = Collections.emptyList();
         this.priorityUnused &= -129;
         if (branchFlag != 0) {
            this.conditionsBuilder.clear();
         }
      } else {
         this.conditionsBuilder.clear();
      }

      if (this.actionsBuilder == null) {
         this.actions = Collections.emptyList();
         this.priorityUnused &= -257;
         if (branchFlag != 0) {
            this.actionsBuilder.clear();
         }
      } else {
         this.actionsBuilder.clear();
      }

      this.priority = 0L;
      this.priorityUnused &= -513;
      return this;
   }

   /**
    * Snapshots this builder with buildPartial and merges the snapshot into a fresh builder.
    * Because buildPartial drops the list ownership bits, both builders copy their lists before the
    * next write, so neither can alter the other.
    */
   @Override
   public RuleBuilder7 clone() {
      return create().mergeFromRule(this.buildPartial());
   }

   @Override
   public Descriptors.Descriptor getDescriptorForType() {
      return ProtoFileDescriptors.getDescriptor();
   }

   @Override
   public Record4 getDefaultInstanceForType() {
      return Record4.getDefaultInstance();
   }

   /**
    * buildPartial performs no check; this method throws the exception from
    * newUninitializedMessageException whenever the produced message reports itself uninitialized.
    */
   @Override
   public Record4 build() {
      Record4 result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public Record4 buildPartial() {
      int branchFlag = DynamicRulesManager_Factory.branchFlag;
      Record4 result = new Record4(this, null);
      // Builder bits 1 through 64 carry over unchanged to the message. Bits 128 and 256 mark list
      // ownership, not presence, so they are not copied, and priority's builder bit 512 becomes
      // message bit 128. Example: with name and priority set, from_bitField is 513 and to_bitField
      // ends as 1 | 128 = 129.
      int from_bitField = this.priorityUnused;
      int to_bitField = 0;
      if ((from_bitField & 1) == 1) {
         to_bitField |= 1;
      }

      // Scalars are passed to the message unconditionally, so it receives the current value
      // whether or not the presence bit is set; presence comes only from the bit field written at
      // the end.
      Record4.setName(result, this.name);
      if ((from_bitField & 2) == 2) {
         to_bitField |= 2;
      }

      Record4.setLabel(result, this.label);
      if ((from_bitField & 4) == 4) {
         to_bitField |= 4;
      }

      Record4.setType(result, this.type);
      if ((from_bitField & 8) == 8) {
         to_bitField |= 8;
      }

      Record4.setTimestamp(result, this.timestamp);
      if ((from_bitField & 16) == 16) {
         to_bitField |= 16;
      }

      Record4.setComment(result, this.comment);
      if ((from_bitField & 32) == 32) {
         to_bitField |= 32;
      }

      Record4.setSource(result, this.source);
      if ((from_bitField & 64) == 64) {
         to_bitField |= 64;
      }

      Record4.setTarget(result, this.target);
      if (this.conditionsBuilder == null) {
         // An owned list handed to the message is wrapped read-only and its ownership bit dropped.
         // A later add on this builder then copies the list first instead of altering the message
         // just built.
         if ((this.priorityUnused & 128) == 128) {
            this.conditions = Collections.unmodifiableList(this.conditions);
            this.priorityUnused &= -129;
         }

         Record4.setConditions(result, this.conditions);
         if (branchFlag != 0) {
            Record4.setConditions(result, this.conditionsBuilder.build());
         }
      } else {
         // In builder mode, the RepeatedFieldBuilder produces the list that is stored in the
         // message.
         Record4.setConditions(result, this.conditionsBuilder.build());
      }

      if (this.actionsBuilder == null) {
         if ((this.priorityUnused & 256) == 256) {
            this.actions = Collections.unmodifiableList(this.actions);
            this.priorityUnused &= -257;
         }

         Record4.setActions(result, this.actions);
         if (branchFlag != 0) {
            Record4.setActions(result, this.actionsBuilder.build());
         }
      } else {
         Record4.setActions(result, this.actionsBuilder.build());
      }

      if ((from_bitField & 512) == 512) {
         to_bitField |= 128;
      }

      Record4.setPriority(result, this.priority);
      Record4.setBitField(result, to_bitField);
      this.onBuilt();
      return result;
   }

   /**
    * A Record4 uses the typed field-by-field merge; any other Message goes to the superclass's
    * generic merge.
    */
   @Override
   public RuleBuilder7 mergeFrom(Message other) {
      if (other instanceof Record4) {
         return this.mergeFromRule((Record4)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public RuleBuilder7 mergeFromRule(Record4 other) {
      int branchFlag = DynamicRulesManager_Factory.branchFlag;
      // Merging the default instance adds nothing, so the method returns at once.
      if (other == Record4.getDefaultInstance()) {
         return this;
      } else {
         // Each scalar present in other overwrites this builder's value and sets its bit. Scalars
         // absent from other leave this builder untouched. String fields take whatever object
         // Record4.getName and its siblings return, and convert later on read.
         if (other.hasName()) {
            this.priorityUnused |= 1;
            this.name = Record4.getName(other);
            this.onChanged();
         }

         if (other.hasLabel()) {
            this.priorityUnused |= 2;
            this.label = Record4.getLabel(other);
            this.onChanged();
         }

         if (other.hasType()) {
            this.priorityUnused |= 4;
            this.type = Record4.getType(other);
            this.onChanged();
         }

         // setTimestamp sets bit 8 and calls onChanged itself.
         if (other.hasTimestamp()) {
            this.setTimestamp(other.getTimestamp());
         }

         if (other.hasComment()) {
            this.priorityUnused |= 16;
            this.comment = Record4.getComment(other);
            this.onChanged();
         }

         if (other.hasSource()) {
            this.priorityUnused |= 32;
            this.source = Record4.getSource(other);
            this.onChanged();
         }

         if (other.hasTarget()) {
            this.priorityUnused |= 64;
            this.target = Record4.getTarget(other);
            this.onChanged();
         }

         // Repeated fields append rather than replace. If the local plain list is empty, it adopts
         // other's list without copying and clears bit 128, so the shared list is copied on the
         // next write. Otherwise the local list is made private and other's elements are appended.
         // Example: 2 local conditions plus 3 from other gives 5, locals first.
         conditionsMerge: {
            if (this.conditionsBuilder == null) {
               if (Record4.getConditionsList(other).isEmpty()) {
                  break conditionsMerge;
               }

               if (this.conditions.isEmpty()) {
                  this.conditions = Record4.getConditionsList(other);
                  this.priorityUnused &= -129;
                  if (branchFlag != 0) {
                     this.ensureConditionsIsMutable();
                     this.conditions.addAll(Record4.getConditionsList(other));
                  }
               } else {
                  this.ensureConditionsIsMutable();
                  this.conditions.addAll(Record4.getConditionsList(other));
               }

               this.onChanged();
               if (branchFlag == 0) {
                  break conditionsMerge;
               }
            }

            // In builder mode, an empty RepeatedFieldBuilder is disposed and the field returns to
            // plain mode holding other's list as shared. A builder is recreated only if
            // Record4.usesConditionsFieldBuilder() asks for one. A non-empty builder gets other's
            // messages appended.
            if (!Record4.getConditionsList(other).isEmpty()) {
               if (this.conditionsBuilder.isEmpty()) {
                  this.conditionsBuilder.dispose();
                  this.conditionsBuilder = null;
                  this.conditions = Record4.getConditionsList(other);
                  this.priorityUnused &= -129;
                  this.conditionsBuilder = Record4.usesConditionsFieldBuilder() ? this.getConditionsFieldBuilder() : null;
                  if (branchFlag != 0) {
                     this.conditionsBuilder.addAllMessages(Record4.getConditionsList(other));
                  }
               } else {
                  this.conditionsBuilder.addAllMessages(Record4.getConditionsList(other));
               }
            }
         }

         // Actions merge like conditions, with bit 256 as the ownership marker.
         actionsMerge: {
            if (this.actionsBuilder == null) {
               if (Record4.getActionsList(other).isEmpty()) {
                  break actionsMerge;
               }

               if (this.actions.isEmpty()) {
                  this.actions = Record4.getActionsList(other);
                  this.priorityUnused &= -257;
                  if (branchFlag != 0) {
                     this.ensureActionsIsMutable();
                     this.actions.addAll(Record4.getActionsList(other));
                  }
               } else {
                  this.ensureActionsIsMutable();
                  this.actions.addAll(Record4.getActionsList(other));
               }

               this.onChanged();
               if (branchFlag == 0) {
                  break actionsMerge;
               }
            }

            if (!Record4.getActionsList(other).isEmpty()) {
               if (this.actionsBuilder.isEmpty()) {
                  this.actionsBuilder.dispose();
                  this.actionsBuilder = null;
                  this.actions = Record4.getActionsList(other);
                  this.priorityUnused &= -257;
                  this.actionsBuilder = Record4.usesActionsFieldBuilder() ? this.getActionsFieldBuilder() : null;
                  if (branchFlag != 0) {
                     this.actionsBuilder.addAllMessages(Record4.getActionsList(other));
                  }
               } else {
                  this.actionsBuilder.addAllMessages(Record4.getActionsList(other));
               }
            }
         }

         // setPriority sets bit 512 and notifies, as a direct call would.
         if (other.hasPriority()) {
            this.setPriority(other.getPriority());
         }

         // Unknown fields from other are merged last, so data that other carried outside the named
         // fields is kept.
         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   /**
    * This builder reports itself initialized unconditionally; build still checks the message it
    * produces.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Parses a complete Record4 from the stream, then merges it. On InvalidProtocolBufferException,
    * the finally block still merges the partly read message before the exception propagates, so
    * fields read before the error stay in this builder. Any other IOException leaves parsedMessage
    * null, and nothing is merged.
    */
   @Override
   public RuleBuilder7 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Record4 parsedMessage = null;

      try {
         parsedMessage = (Record4)Record4.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (Record4)e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFromRule(parsedMessage);
         }
      }

      return this;
   }

   @Override
   public boolean hasName() {
      return (this.priorityUnused & 1) == 1;
   }

   /**
    * A ByteString is decoded as UTF-8 and the String replaces it in the field, so later calls skip
    * the decode.
    */
   @Override
   public String getName() {
      Object ref = this.name;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         return (String)(this.name = s);
      } else {
         return (String)ref;
      }
   }

   /**
    * The reverse of getName: a String is encoded to UTF-8 and cached. Alternating getName and
    * getNameBytes therefore converts on every call.
    */
   @Override
   public ByteString getNameBytes() {
      Object ref = this.name;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         return (ByteString)(this.name = b);
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Null is rejected with NullPointerException before any state changes. Otherwise the method
    * sets bit 1, stores the value and notifies listeners through onChanged.
    */
   public RuleBuilder7 setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 1;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Clears bit 1 and takes the value from Record4's default instance rather than a literal, so it
    * matches what an unset message reports.
    */
   public RuleBuilder7 clearName() {
      this.priorityUnused &= -2;
      this.name = Record4.getDefaultInstance().getName();
      this.onChanged();
      return this;
   }

   /**
    * Stores the bytes without validating them; decoding happens only on the next getName.
    */
   public RuleBuilder7 setName(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 1;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   @Override
   public boolean hasLabel() {
      return (this.priorityUnused & 2) == 2;
   }

   @Override
   public String getLabel() {
      Object ref = this.label;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         return (String)(this.label = s);
      } else {
         return (String)ref;
      }
   }

   @Override
   public ByteString getLabelBytes() {
      Object ref = this.label;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         return (ByteString)(this.label = b);
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same pattern as setName but with bit 2. Type, comment, source and target use bits 4, 16, 32
    * and 64.
    */
   public RuleBuilder7 setLabel(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 2;
         this.label = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Clears bit 2; hasLabel then reports false, even though getLabel returns the default value.
    */
   public RuleBuilder7 clearLabel() {
      this.priorityUnused &= -3;
      this.label = Record4.getDefaultInstance().getLabel();
      this.onChanged();
      return this;
   }

   public RuleBuilder7 setLabel(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 2;
         this.label = value;
         this.onChanged();
         return this;
      }
   }

   @Override
   public boolean hasType() {
      return (this.priorityUnused & 4) == 4;
   }

   @Override
   public String getType() {
      Object ref = this.type;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         return (String)(this.type = s);
      } else {
         return (String)ref;
      }
   }

   @Override
   public ByteString getTypeBytes() {
      Object ref = this.type;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         return (ByteString)(this.type = b);
      } else {
         return (ByteString)ref;
      }
   }

   public RuleBuilder7 setType(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 4;
         this.type = value;
         this.onChanged();
         return this;
      }
   }

   public RuleBuilder7 clearType() {
      this.priorityUnused &= -5;
      this.type = Record4.getDefaultInstance().getType();
      this.onChanged();
      return this;
   }

   /**
    * Like the other ByteString setters, this one defers UTF-8 decoding until getType is called.
    */
   public RuleBuilder7 setType(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 4;
         this.type = value;
         this.onChanged();
         return this;
      }
   }

   @Override
   public boolean hasTimestamp() {
      return (this.priorityUnused & 8) == 8;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Any long is accepted, including zero. Presence comes only from bit 8, so hasTimestamp tells
    * an explicit 0 apart from an unset field.
    */
   public RuleBuilder7 setTimestamp(long value) {
      this.priorityUnused |= 8;
      this.timestamp = value;
      this.onChanged();
      return this;
   }

   /**
    * Resets to 0 and clears bit 8, so the message built next reports no timestamp.
    */
   public RuleBuilder7 clearTimestamp() {
      this.priorityUnused &= -9;
      this.timestamp = 0L;
      this.onChanged();
      return this;
   }

   @Override
   public boolean hasComment() {
      return (this.priorityUnused & 16) == 16;
   }

   @Override
   public String getComment() {
      Object ref = this.comment;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         return (String)(this.comment = s);
      } else {
         return (String)ref;
      }
   }

   @Override
   public ByteString getCommentBytes() {
      Object ref = this.comment;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         return (ByteString)(this.comment = b);
      } else {
         return (ByteString)ref;
      }
   }

   public RuleBuilder7 setComment(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 16;
         this.comment = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Clears bit 16 and restores the default instance's comment.
    */
   public RuleBuilder7 clearComment() {
      this.priorityUnused &= -17;
      this.comment = Record4.getDefaultInstance().getComment();
      this.onChanged();
      return this;
   }

   public RuleBuilder7 setComment(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 16;
         this.comment = value;
         this.onChanged();
         return this;
      }
   }

   @Override
   public boolean hasSource() {
      return (this.priorityUnused & 32) == 32;
   }

   @Override
   public String getSource() {
      Object ref = this.source;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         return (String)(this.source = s);
      } else {
         return (String)ref;
      }
   }

   @Override
   public ByteString getSourceBytes() {
      Object ref = this.source;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         return (ByteString)(this.source = b);
      } else {
         return (ByteString)ref;
      }
   }

   public RuleBuilder7 setSource(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 32;
         this.source = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Clears bit 32 and restores the default instance's source.
    */
   public RuleBuilder7 clearSource() {
      this.priorityUnused &= -33;
      this.source = Record4.getDefaultInstance().getSource();
      this.onChanged();
      return this;
   }

   public RuleBuilder7 setSource(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 32;
         this.source = value;
         this.onChanged();
         return this;
      }
   }

   @Override
   public boolean hasTarget() {
      return (this.priorityUnused & 64) == 64;
   }

   @Override
   public String getTarget() {
      Object ref = this.target;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         return (String)(this.target = s);
      } else {
         return (String)ref;
      }
   }

   @Override
   public ByteString getTargetBytes() {
      Object ref = this.target;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         return (ByteString)(this.target = b);
      } else {
         return (ByteString)ref;
      }
   }

   public RuleBuilder7 setTarget(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 64;
         this.target = value;
         this.onChanged();
         return this;
      }
   }

   public RuleBuilder7 clearTarget() {
      this.priorityUnused &= -65;
      this.target = Record4.getDefaultInstance().getTarget();
      this.onChanged();
      return this;
   }

   /**
    * Bit 64 marks target as present once any non-null value is stored, including an empty
    * ByteString.
    */
   public RuleBuilder7 setTarget(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.priorityUnused |= 64;
         this.target = value;
         this.onChanged();
         return this;
      }
   }

   /**
    * Copies into a new ArrayList only when bit 128 is clear, as on the first write after clear,
    * after buildPartial or after adopting another message's list. Later calls see the bit and
    * reuse the private list.
    */
   private void ensureConditionsIsMutable() {
      if ((this.priorityUnused & 128) != 128) {
         this.conditions = new ArrayList<>(this.conditions);
         this.priorityUnused |= 128;
      }
   }

   /**
    * In plain mode this returns a read-only view over the current list. It reflects in-place
    * edits, but not a later copy-on-write that swaps in a new list.
    */
   @Override
   public List<Condition2> getConditionsList() {
      return this.conditionsBuilder == null ? Collections.unmodifiableList(this.conditions) : this.conditionsBuilder.getMessageList();
   }

   @Override
   public int getConditionsCount() {
      return this.conditionsBuilder == null ? this.conditions.size() : this.conditionsBuilder.getCount();
   }

   @Override
   public Condition2 getConditions(int index) {
      return this.conditionsBuilder == null ? this.conditions.get(index) : this.conditionsBuilder.getMessage(index);
   }

   /**
    * In plain mode, a null value is rejected and List.set checks the index, throwing
    * IndexOutOfBoundsException when it is out of range. In builder mode, checking is left to
    * RepeatedFieldBuilder.setMessage.
    */
   public RuleBuilder7 setConditions(int index, Condition2 value) {
      if (this.conditionsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureConditionsIsMutable();
         this.conditions.set(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * builderForValue is built before storing, so later edits to that builder do not reach this
    * list; a null builder throws NullPointerException from the build call.
    */
   public RuleBuilder7 setConditions(int index, SettingsBuilder6 builderForValue) {
      if (this.conditionsBuilder == null) {
         this.ensureConditionsIsMutable();
         this.conditions.set(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RuleBuilder7 addConditions(Condition2 value) {
      if (this.conditionsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureConditionsIsMutable();
         this.conditions.add(value);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.addMessage(value);
      return this;
   }

   /**
    * index may equal the current count to append; anything larger, or negative, throws from
    * List.add.
    */
   public RuleBuilder7 addConditions(int index, Condition2 value) {
      if (this.conditionsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureConditionsIsMutable();
         this.conditions.add(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.addMessage(index, value);
      return this;
   }

   public RuleBuilder7 addConditions(SettingsBuilder6 builderForValue) {
      if (this.conditionsBuilder == null) {
         this.ensureConditionsIsMutable();
         this.conditions.add(builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RuleBuilder7 addConditions(int index, SettingsBuilder6 builderForValue) {
      if (this.conditionsBuilder == null) {
         this.ensureConditionsIsMutable();
         this.conditions.add(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Makes the list private first, then GeneratedMessage.Builder.addAll appends the values in
    * iteration order.
    */
   public RuleBuilder7 addAllConditions(Iterable<? extends Condition2> values) {
      if (this.conditionsBuilder == null) {
         this.ensureConditionsIsMutable();
         GeneratedMessage.Builder.addAll(values, this.conditions);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Plain mode swaps in the shared empty list and drops ownership instead of clearing in place,
    * since the old list may already belong to a built message.
    */
   public RuleBuilder7 clearConditions() {
      if (this.conditionsBuilder == null) {
         this.conditions = Collections.emptyList();
         this.priorityUnused &= -129;
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.clear();
      return this;
   }

   /**
    * An index outside 0 to count-1 throws from List.remove after the list has been made private.
    */
   public RuleBuilder7 removeConditions(int index) {
      if (this.conditionsBuilder == null) {
         this.ensureConditionsIsMutable();
         this.conditions.remove(index);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.conditionsBuilder.remove(index);
      return this;
   }

   /**
    * Forces builder mode. The plain list stays unused from then on, unless mergeFromRule later
    * disposes an empty builder.
    */
   public SettingsBuilder6 getConditionsBuilder(int index) {
      return this.getConditionsFieldBuilder().getBuilder(index);
   }

   @Override
   public ResponseOrBuilder getConditionsOrBuilder(int index) {
      // In plain mode the stored Condition2 itself is returned as its read-only view.
      return this.conditionsBuilder == null ? this.conditions.get(index) : this.conditionsBuilder.getMessageOrBuilder(index);
   }

   @Override
   public List<? extends ResponseOrBuilder> getConditionsOrBuilderList() {
      return this.conditionsBuilder != null ? this.conditionsBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.conditions);
   }

   /**
    * Appends a default Condition2 and returns its nested builder; edits made through that builder
    * appear in the next build.
    */
   public SettingsBuilder6 addConditionsBuilder() {
      return this.getConditionsFieldBuilder().addBuilder(Condition2.getDefaultInstance());
   }

   public SettingsBuilder6 addConditionsBuilder(int index) {
      return this.getConditionsFieldBuilder().addBuilder(index, Condition2.getDefaultInstance());
   }

   public List<SettingsBuilder6> getConditionsBuilderList() {
      return this.getConditionsFieldBuilder().getBuilderList();
   }

   /**
    * Passes the current list to RepeatedFieldBuilder along with its ownership flag (bit 128), so
    * the field builder knows whether to copy before mutating. The parent link and isClean state
    * let nested builders report changes upward. conditions is then nulled, because from here on
    * the field builder owns the data.
    */
   private RepeatedFieldBuilder<Condition2, SettingsBuilder6, ResponseOrBuilder> getConditionsFieldBuilder() {
      if (this.conditionsBuilder == null) {
         this.conditionsBuilder = new RepeatedFieldBuilder<>(this.conditions, (this.priorityUnused & 128) == 128, this.getParentForChildren(), this.isClean());
         this.conditions = null;
      }

      return this.conditionsBuilder;
   }

   /**
    * Same copy-on-first-write rule as conditions, guarded by bit 256.
    */
   private void ensureActionsIsMutable() {
      if ((this.priorityUnused & 256) != 256) {
         this.actions = new ArrayList<>(this.actions);
         this.priorityUnused |= 256;
      }
   }

   @Override
   public List<Action> getActionsList() {
      return this.actionsBuilder == null ? Collections.unmodifiableList(this.actions) : this.actionsBuilder.getMessageList();
   }

   @Override
   public int getActionsCount() {
      return this.actionsBuilder == null ? this.actions.size() : this.actionsBuilder.getCount();
   }

   @Override
   public Action getActions(int index) {
      return this.actionsBuilder == null ? this.actions.get(index) : this.actionsBuilder.getMessage(index);
   }

   /**
    * The action methods mirror the condition ones, using actionsBuilder and ownership bit 256.
    */
   public RuleBuilder7 setActions(int index, Action value) {
      if (this.actionsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureActionsIsMutable();
         this.actions.set(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The Action is built immediately from builderForValue; later edits to that builder are not
    * seen here.
    */
   public RuleBuilder7 setActions(int index, ExtendedSettingsBuilder builderForValue) {
      if (this.actionsBuilder == null) {
         this.ensureActionsIsMutable();
         this.actions.set(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RuleBuilder7 addActions(Action value) {
      if (this.actionsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureActionsIsMutable();
         this.actions.add(value);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.addMessage(value);
      return this;
   }

   public RuleBuilder7 addActions(int index, Action value) {
      if (this.actionsBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.ensureActionsIsMutable();
         this.actions.add(index, value);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.addMessage(index, value);
      return this;
   }

   public RuleBuilder7 addActions(ExtendedSettingsBuilder builderForValue) {
      if (this.actionsBuilder == null) {
         this.ensureActionsIsMutable();
         this.actions.add(builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RuleBuilder7 addActions(int index, ExtendedSettingsBuilder builderForValue) {
      if (this.actionsBuilder == null) {
         this.ensureActionsIsMutable();
         this.actions.add(index, builderForValue.build());
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends in iteration order after making the list private.
    */
   public RuleBuilder7 addAllActions(Iterable<? extends Action> values) {
      if (this.actionsBuilder == null) {
         this.ensureActionsIsMutable();
         GeneratedMessage.Builder.addAll(values, this.actions);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Replaces the list with the shared empty list instead of clearing it, because the old list may
    * be referenced by a built message.
    */
   public RuleBuilder7 clearActions() {
      if (this.actionsBuilder == null) {
         this.actions = Collections.emptyList();
         this.priorityUnused &= -257;
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.clear();
      return this;
   }

   public RuleBuilder7 removeActions(int index) {
      if (this.actionsBuilder == null) {
         this.ensureActionsIsMutable();
         this.actions.remove(index);
         this.onChanged();
         if (DynamicRulesManager_Factory.branchFlag == 0) {
            return this;
         }
      }

      this.actionsBuilder.remove(index);
      return this;
   }

   /**
    * Switches the actions field into builder mode for the rest of this builder's use, unless a
    * merge later disposes an empty builder.
    */
   public ExtendedSettingsBuilder getActionsBuilder(int index) {
      return this.getActionsFieldBuilder().getBuilder(index);
   }

   @Override
   public RequestOrBuilder getActionsOrBuilder(int index) {
      return this.actionsBuilder == null ? this.actions.get(index) : this.actionsBuilder.getMessageOrBuilder(index);
   }

   @Override
   public List<? extends RequestOrBuilder> getActionsOrBuilderList() {
      return this.actionsBuilder != null ? this.actionsBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.actions);
   }

   public ExtendedSettingsBuilder addActionsBuilder() {
      return this.getActionsFieldBuilder().addBuilder(Action.getDefaultInstance());
   }

   public ExtendedSettingsBuilder addActionsBuilder(int index) {
      return this.getActionsFieldBuilder().addBuilder(index, Action.getDefaultInstance());
   }

   public List<ExtendedSettingsBuilder> getActionsBuilderList() {
      return this.getActionsFieldBuilder().getBuilderList();
   }

   /**
    * Hands over the list and its ownership flag (bit 256), then nulls actions so only the field
    * builder holds the data.
    */
   private RepeatedFieldBuilder<Action, ExtendedSettingsBuilder, RequestOrBuilder> getActionsFieldBuilder() {
      if (this.actionsBuilder == null) {
         this.actionsBuilder = new RepeatedFieldBuilder<>(this.actions, (this.priorityUnused & 256) == 256, this.getParentForChildren(), this.isClean());
         this.actions = null;
      }

      return this.actionsBuilder;
   }

   /**
    * Tests bit 512, which buildPartial turns into message bit 128.
    */
   @Override
   public boolean hasPriority() {
      return (this.priorityUnused & 512) == 512;
   }

   @Override
   public long getPriority() {
      return this.priority;
   }

   /**
    * Sets bit 512 for any value, zero included.
    */
   public RuleBuilder7 setPriority(long value) {
      this.priorityUnused |= 512;
      this.priority = value;
      this.onChanged();
      return this;
   }

   /**
    * Resets to 0 and clears bit 512.
    */
   public RuleBuilder7 clearPriority() {
      this.priorityUnused &= -513;
      this.priority = 0L;
      this.onChanged();
      return this;
   }

   /**
    * Gives the message class a builder that has no parent.
    */
   static RuleBuilder7 newBuilderInstance() {
      return create();
   }

   // Lets the message class create a builder bound to a parent.
   RuleBuilder7(Object parent, BuilderAccess access) {
      this(parent);
   }
}
