/*
 * Accumulates unknown fields for a Condition. Merges add another Condition's unknown fields or
 * freshly parsed bytes, and buildPartial passes the builder itself to the Condition constructor,
 * which takes those fields. create and createInstance always return a ConditionBuilder, so clones
 * and new builders fit every subclass name.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder of Condition. No field of Condition is known here, so its only state is the unknown
 * fields inherited from the base builder. Callers also name it EntityBuilder, EntityRefBuilder
 * or ConditionBuilder (its subclasses; Condition hands out a ConditionBuilder, so all names fit).
 */
public class EntryBuilder extends GeneratedMessage.Builder<EntryBuilder> implements ConditionOrBuilder {

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor0();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable0().ensureFieldAccessorsInitialized(Condition.class, EntryBuilder.class);
   }

   EntryBuilder() {
      this.maybeForceBuilderInitialization();
   }

   /**
    * Parent form used by Condition.newBuilderWithParent; the parent goes through BuilderParents.of
    * before reaching the base builder.
    */
   EntryBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   private void maybeForceBuilderInitialization() {
      if(Condition.shouldUseBuilders()) {
         ;
      }

   }

   private static EntryBuilder create() {
      return new ConditionBuilder();
   }

   @Override
   public EntryBuilder clear() {
      super.clear();
      return this;
   }

   @Override
   public EntryBuilder clone() {
      // Copies by building a partial message and merging its unknown fields into a fresh
      // ConditionBuilder; buildPartial also calls onBuilt on this builder.
      return create().mergeFromMessage(this.buildPartial());
   }

   public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor0();
   }

   @Override
   public Condition getDefaultInstanceForType() {
      return Condition.getDefaultInstance();
   }

   @Override
   public Condition build() {
      Condition result = this.buildPartial();
      // Condition.isInitialized never returns false, so build returns what buildPartial made.
      if(result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

   @Override
   public Condition buildPartial() {
      Condition result = new Condition(this, (BuilderTag)null);
      this.onBuilt();
      return result;
   }

   @Override
   public EntryBuilder mergeFrom(Message other) {
      // A Condition merges directly; any other message goes through the base class's
      // descriptor-driven merge.
      if(other instanceof Condition) {
         return this.mergeFromMessage((Condition)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public EntryBuilder mergeFromMessage(Condition other) {
      // Identity check: the default instance holds no unknown fields, so merging it would change
      // nothing.
      if(other == Condition.getDefaultInstance()) {
         return this;
      } else {
         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   @Override
   public EntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Condition parsedMessage = null;

      try {
         parsedMessage = (Condition)Condition.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The exception carries the Condition whose unknown fields were set before it left the
         // constructor. The finally block merges it, so bytes read before the error are kept, and
         // then the exception propagates.
         parsedMessage = (Condition)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsedMessage != null) {
            this.mergeFromMessage(parsedMessage);
         }

      }

      return this;
   }

   static EntryBuilder createInstance() {
      return create();
   }

}
