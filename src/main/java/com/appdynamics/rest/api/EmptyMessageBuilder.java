/*
 * Builds EmptyMessage values, a message type whose builder holds no fields of its own, so the only
 * state it carries is the unknown-field set it inherits from GeneratedMessage.Builder. Stream
 * parsing, typed merging and cloning all go through mergeFromMessage, which ignores the shared
 * default instance and otherwise copies just the other message's unknown fields. build and
 * buildPartial wrap this builder in a new EmptyMessage and call onBuilt. Descriptor and
 * accessor-table lookups are delegated to RestApiProtos.getDescriptor48 and getAccessorTable48.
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

public final class EmptyMessageBuilder extends GeneratedMessage.Builder<EmptyMessageBuilder> implements EmptyMessageOrBuilder {

   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor48();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflection table to EmptyMessage and this
      // builder class; reflective field access on this builder depends on it.
      return RestApiProtos.getAccessorTable48().ensureFieldAccessorsInitialized(EmptyMessage.class, EmptyMessageBuilder.class);
   }

   private EmptyMessageBuilder() {
      this.maybeForceBuilderInitialization();
   }

   private EmptyMessageBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   /**
    * The branch is empty because there are no field builders to create here, unlike
    * RepeatedListBuilder, which creates three.
    */
   private void maybeForceBuilderInitialization() {
      if(EmptyMessage.shouldUseBuilders()) {
         ;
      }

   }

   private static EmptyMessageBuilder create() {
      return new EmptyMessageBuilder();
   }

   @Override
   public EmptyMessageBuilder clear() {
      super.clear();
      return this;
   }

   @Override
   public EmptyMessageBuilder clone() {
      // Takes a snapshot with buildPartial and merges it into a fresh builder, so the copy carries
      // only the unknown fields; onBuilt also fires on this builder as a side effect.
      return create().mergeFromMessage(this.buildPartial());
   }

   public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor48();
   }

   @Override
   public EmptyMessage getDefaultInstanceForType() {
      return EmptyMessage.getDefaultInstance();
   }

   @Override
   public EmptyMessage build() {
      EmptyMessage result = this.buildPartial();
      // When the built message reports missing required fields, newUninitializedMessageException
      // produces the exception; buildPartial skips this check.
      if(result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

   @Override
   public EmptyMessage buildPartial() {
      EmptyMessage result = new EmptyMessage(this, (BuilderTag)null);
      this.onBuilt();
      return result;
   }

   @Override
   public EmptyMessageBuilder mergeFrom(Message other) {
      if(other instanceof EmptyMessage) {
         return this.mergeFromMessage((EmptyMessage)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public EmptyMessageBuilder mergeFromMessage(EmptyMessage other) {
      // This is an identity check. Merging the shared default instance returns at once and does no
      // unknown-field bookkeeping.
      if(other == EmptyMessage.getDefaultInstance()) {
         return this;
      } else {
         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   /**
    * No required fields are tracked, so the builder reports itself initialized in every case.
    */
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public EmptyMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      EmptyMessage parsedMessage = null;

      try {
         // parsePartialFrom accepts messages that lack required fields. On a malformed stream, the
         // partly read message is taken from the exception and still merged in the finally block
         // before the exception propagates, so data read before the error is kept. Any other
         // IOException leaves parsedMessage null, and nothing is merged.
         parsedMessage = (EmptyMessage)EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (EmptyMessage)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsedMessage != null) {
            this.mergeFromMessage(parsedMessage);
         }

      }

      return this;
   }

   static EmptyMessageBuilder createInstance() {
      return create();
   }

   /**
    * helper is ignored; this only forwards to the constructor that attaches a parent.
    */
   EmptyMessageBuilder(Object parent, BuilderHelper helper) {
      this(parent);
   }
}
