/*
 * Accumulates a TaggedValue protobuf message, made of an optional BackendIdentifier submessage and
 * a repeated list of longs, and produces it with build or buildPartial. The submessage is held
 * either as a plain value or, after getValueBuilder or forced field builders, inside a
 * SingleFieldBuilder, at which point the plain field is null. In bitField, bit 1 records whether
 * the value was set and bit 2 whether the numbers list is a private ArrayList this builder may
 * change; only bit 1 reaches the message. The numbers list is shared copy-on-write with built
 * messages and merge sources.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaggedValueBuilder extends GeneratedMessage.Builder<TaggedValueBuilder> implements TaggedValueOrBuilder {
   /**
    * Bit 1 means the value is present, and bit 2 means numbers is owned and mutable.
    */
   private int bitField;
   /**
    * Plain submessage storage, starting at the default instance; it becomes null once valueBuilder
    * exists.
    */
   private BackendIdentifier value;
   private SingleFieldBuilder<BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder> valueBuilder;
   /**
    * Boxed longs that may be a shared immutable list until ensureNumbersIsMutable copies them.
    */
   private List<Long> numbers;

   public static final Descriptor getDescriptor() {
      return ProtoDescriptors.getTaggedValueDescriptor();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.getTaggedValueFieldAccessorTable().ensureFieldAccessorsInitialized(TaggedValue.class, TaggedValueBuilder.class);
   }

   private TaggedValueBuilder() {
      this.value = BackendIdentifier.getDefaultInstance();
      this.numbers = Collections.<Long>emptyList();
      this.maybeForceBuilderInitialization();
   }

   private TaggedValueBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.value = BackendIdentifier.getDefaultInstance();
      this.numbers = Collections.<Long>emptyList();
      this.maybeForceBuilderInitialization();
   }

   /**
    * Only the submessage has a field builder; numbers always stays a plain list.
    */
   private void maybeForceBuilderInitialization() {
      if (TaggedValue.alwaysUseFieldBuilders()) {
         this.getValueFieldBuilder();
      }

   }

   private static TaggedValueBuilder create() {
      return new TaggedValueBuilder();
   }

   /**
    * Resets the value to the default instance, or clears its field builder, then drops both bits
    * and the list. The masks -2 and then -3 take, for example, a bitField of 3 to 0.
    */
   public TaggedValueBuilder clear() {
      super.clear();
      if (this.valueBuilder == null) {
         this.value = BackendIdentifier.getDefaultInstance();
         if (DynamicRulesManager_Factory.controlFlag != 0) {
            this.valueBuilder.clear();
         }
      } else {
         this.valueBuilder.clear();
      }

      this.bitField &= -2;
      this.numbers = Collections.<Long>emptyList();
      this.bitField &= -3;
      return this;
   }

   public TaggedValueBuilder clone() {
      return create().mergeMessage(this.buildPartial());
   }

   public Descriptor getDescriptorForType() {
      return ProtoDescriptors.getTaggedValueDescriptor();
   }

   public TaggedValue getDefaultInstanceForType() {
      return TaggedValue.getDefaultInstance();
   }

   public TaggedValue build() {
      TaggedValue result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * The value is always copied, even when it is the default instance, but only the presence bit
    * is carried over, so hasValue on the result tells a set default apart from an unset one. An
    * owned numbers list is frozen and its ownership dropped, so the message and builder share it
    * until the next edit here makes a copy.
    */
   public TaggedValue buildPartial() {
      TaggedValue result = new TaggedValue(this, null);
      int fromBitField = this.bitField;
      int toBitField = 0;
      if ((fromBitField & 1) == 1) {
         toBitField |= 1;
      }

      if (this.valueBuilder == null) {
         TaggedValue.setValue(result, this.value);
         if (DynamicRulesManager_Factory.controlFlag != 0) {
            TaggedValue.setValue(result, (BackendIdentifier)this.valueBuilder.build());
         }
      } else {
         TaggedValue.setValue(result, (BackendIdentifier)this.valueBuilder.build());
      }

      if ((this.bitField & 2) == 2) {
         this.numbers = Collections.unmodifiableList(this.numbers);
         this.bitField &= -3;
      }

      TaggedValue.setNumbers(result, this.numbers);
      TaggedValue.setBitField(result, toBitField);
      this.onBuilt();
      return result;
   }

   public TaggedValueBuilder mergeFrom(Message other) {
      if (other instanceof TaggedValue) {
         return this.mergeMessage((TaggedValue)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Follows protobuf merge rules: a value present in other is merged field by field through
    * mergeValue, numbers are appended, and unknown fields are merged. Passing the default instance
    * does nothing.
    */
   public TaggedValueBuilder mergeMessage(TaggedValue other) {
      if (other == TaggedValue.getDefaultInstance()) {
         return this;
      } else {
         if (other.hasValue()) {
            this.mergeValue(other.getValue());
         }

         if (!TaggedValue.numbersOf(other).isEmpty()) {
            // When our list is empty, other's list is shared by reference with ownership cleared.
            // For example, other's [5, 7] becomes ours without a copy until we next edit it.
            if (this.numbers.isEmpty()) {
               this.numbers = TaggedValue.numbersOf(other);
               this.bitField &= -3;
               if (DynamicRulesManager_Factory.controlFlag != 0) {
                  this.ensureNumbersIsMutable();
                  this.numbers.addAll(TaggedValue.numbersOf(other));
               }
            } else {
               // When our list is non-empty, it is made owned and other's numbers are appended
               // after ours.
               this.ensureNumbersIsMutable();
               this.numbers.addAll(TaggedValue.numbersOf(other));
            }

            this.onChanged();
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   /**
    * Parses from the stream and merges the result. On a parse error, the partial message from the
    * exception is merged in the finally block before the error is rethrown.
    */
   public TaggedValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TaggedValue parsedMessage = null;

      try {
         parsedMessage = (TaggedValue)TaggedValue.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (TaggedValue)e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeMessage(parsedMessage);
         }

      }

      return this;
   }

   public boolean hasValue() {
      return (this.bitField & 1) == 1;
   }

   public BackendIdentifier getValue() {
      // Reads from whichever representation is active.
      return this.valueBuilder == null ? this.value : (BackendIdentifier)this.valueBuilder.getMessage();
   }

   /**
    * Replaces the value wholesale and marks it present; null is rejected in plain mode.
    */
   public TaggedValueBuilder setValue(BackendIdentifier newValue) {
      if (this.valueBuilder == null) {
         if (newValue == null) {
            throw new NullPointerException();
         }

         this.value = newValue;
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag != 0) {
            this.valueBuilder.setMessage(newValue);
         }
      } else {
         this.valueBuilder.setMessage(newValue);
      }

      this.bitField |= 1;
      return this;
   }

   public TaggedValueBuilder setValue(RuleSetBuilder builderForValue) {
      if (this.valueBuilder == null) {
         this.value = builderForValue.build();
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag != 0) {
            this.valueBuilder.setMessage(builderForValue.build());
         }
      } else {
         this.valueBuilder.setMessage(builderForValue.build());
      }

      this.bitField |= 1;
      return this;
   }

   /**
    * Combines rather than replaces. If a non-default value is already set, newValue's fields are
    * merged into a copy of it through a BackendIdentifier builder; otherwise newValue is taken as
    * is. Either way, bit 1 ends up set.
    */
   public TaggedValueBuilder mergeValue(BackendIdentifier newValue) {
      int controlFlag = DynamicRulesManager_Factory.controlFlag;
      if (this.valueBuilder == null) {
         if ((this.bitField & 1) == 1 && this.value != BackendIdentifier.getDefaultInstance()) {
            this.value = BackendIdentifier.newBuilder(this.value).mergeFrom(newValue).buildPartial();
            if (controlFlag != 0) {
               this.value = newValue;
            }
         } else {
            this.value = newValue;
         }

         this.onChanged();
         if (controlFlag != 0) {
            this.valueBuilder.mergeFrom(newValue);
         }
      } else {
         this.valueBuilder.mergeFrom(newValue);
      }

      this.bitField |= 1;
      return this;
   }

   /**
    * Restores the default instance and clears bit 1, so hasValue becomes false.
    */
   public TaggedValueBuilder clearValue() {
      if (this.valueBuilder == null) {
         this.value = BackendIdentifier.getDefaultInstance();
         this.onChanged();
         if (DynamicRulesManager_Factory.controlFlag != 0) {
            this.valueBuilder.clear();
         }
      } else {
         this.valueBuilder.clear();
      }

      this.bitField &= -2;
      return this;
   }

   /**
    * Sets the presence bit before handing out the nested builder, so fetching the builder alone
    * makes hasValue true. This also switches the field to field-builder mode permanently.
    */
   public RuleSetBuilder getValueBuilder() {
      this.bitField |= 1;
      this.onChanged();
      return (RuleSetBuilder)this.getValueFieldBuilder().getBuilder();
   }

   public BackendIdentifierOrBuilder getValueOrBuilder() {
      return (BackendIdentifierOrBuilder)(this.valueBuilder != null
         ? (BackendIdentifierOrBuilder)this.valueBuilder.getMessageOrBuilder()
         : this.value);
   }

   /**
    * One-way switch: the current value seeds a SingleFieldBuilder along with this builder's
    * parent-for-children and clean state. Value is then nulled so that every read goes through the
    * field builder.
    */
   private SingleFieldBuilder<BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder> getValueFieldBuilder() {
      if (this.valueBuilder == null) {
         this.valueBuilder = new SingleFieldBuilder<BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder>(
            this.value, this.getParentForChildren(), this.isClean()
         );
         this.value = null;
      }

      return this.valueBuilder;
   }

   /**
    * Copy-on-write guard: an unowned list is copied into a new ArrayList once and marked owned
    * with bit 2.
    */
   private void ensureNumbersIsMutable() {
      if ((this.bitField & 2) != 2) {
         this.numbers = new ArrayList<>(this.numbers);
         this.bitField |= 2;
      }
   }

   public List<Long> getNumbersList() {
      return Collections.unmodifiableList(this.numbers);
   }

   public int getNumbersCount() {
      return this.numbers.size();
   }

   /**
    * Unboxes the stored Long; an out-of-range index throws from List.get.
    */
   public long getNumbers(int index) {
      return this.numbers.get(index).longValue();
   }

   public TaggedValueBuilder setNumbers(int index, long number) {
      this.ensureNumbersIsMutable();
      this.numbers.set(index, number);
      this.onChanged();
      return this;
   }

   public TaggedValueBuilder addNumbers(long number) {
      this.ensureNumbersIsMutable();
      // Makes the list owned first, then boxes the long and appends it.
      this.numbers.add(Long.valueOf(number));
      this.onChanged();
      return this;
   }

   public TaggedValueBuilder addAllNumbers(Iterable<? extends Long> values) {
      this.ensureNumbersIsMutable();
      GeneratedMessage.Builder.addAll(values, this.numbers);
      this.onChanged();
      return this;
   }

   /**
    * Swaps in the shared empty list instead of clearing in place, because the current list may be
    * shared with a built message.
    */
   public TaggedValueBuilder clearNumbers() {
      this.numbers = Collections.emptyList();
      this.bitField &= -3;
      this.onChanged();
      return this;
   }

   static TaggedValueBuilder createBuilder() {
      return create();
   }

   /**
    * Creates a builder attached to parent through the parent-taking constructor.
    */
   TaggedValueBuilder(Object parent, BuilderHelper helper) {
      this(parent);
   }
}
