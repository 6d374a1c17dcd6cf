/*
 * Builds Settings messages with two optional fields: a nested Target3 message and a name. bitField
 * records which fields are present: bit 1 for the target and bit 2 for the name; buildPartial
 * copies these bits into the result. The target is held either as a plain value in targetValue or,
 * once getTargetFieldBuilder has run, inside a SingleFieldBuilder with targetValue set to null, so
 * target accessors first check which of the two holds it. The name is stored as a String or a
 * ByteString and converted on demand, and the converted form is cached. Input from other messages
 * or a stream reaches mergeSettings through the mergeFrom overloads.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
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

public final class SettingsBuilder3 extends GeneratedMessage.Builder<SettingsBuilder3> implements SettingsOrBuilder3 {
   /**
    * Presence bits: 1 means the target is set and 2 means the name is set, so a value of 3 means
    * both are set.
    */
   private int bitField;
   /**
    * Holds either a String or a ByteString. getName and getNameBytes swap it for the form they
    * return.
    */
   private Object name = "";
   private Target3 targetValue;
   /**
    * Null until getTargetFieldBuilder creates it. From then on it owns the target value and
    * targetValue stays null.
    */
   private SingleFieldBuilder<Target3, TargetBuilder, TargetOrBuilder2> targetBuilder;

   public static final Descriptor getDescriptor() {
      return Settings.getDescriptor();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(Settings.class, SettingsBuilder3.class);
   }

   private SettingsBuilder3() {
      this.targetValue = Target3.getDefaultInstance();
      this.maybeForceBuilderInitialization();
   }

   private SettingsBuilder3(Object parent) {
      super(BuilderParents.of(parent));
      this.targetValue = Target3.getDefaultInstance();
      this.maybeForceBuilderInitialization();
   }

   /**
    * When field builders are forced, the nested builder is created at construction, so targetValue
    * moves into it at once.
    */
   private void maybeForceBuilderInitialization() {
      if (Settings.isAlwaysUseFieldBuilders()) {
         this.getTargetFieldBuilder();
      }

   }

   private static SettingsBuilder3 create() {
      return new SettingsBuilder3();
   }

   public SettingsBuilder3 clear() {
      super.clear();
      if (this.targetBuilder == null) {
         this.targetValue = Target3.getDefaultInstance();
         if (DynamicRulesManager_Factory.gl != 0) {
            this.targetBuilder.clear();
         }
      } else {
         this.targetBuilder.clear();
      }

      // -2 is ~1, so this clears only the target presence bit.
      this.bitField &= -2;
      this.name = "";
      // -3 is ~2, so this clears only the name presence bit.
      this.bitField &= -3;
      return this;
   }

   /**
    * The copy goes through a built message, so the clone shares no nested target builder with this
    * builder.
    */
   public SettingsBuilder3 clone() {
      return create().mergeSettings(this.buildPartial());
   }

   public Descriptor getDescriptorForType() {
      return Settings.getDescriptor();
   }

   public Settings getDefaultInstanceForType() {
      return Settings.getDefaultInstance();
   }

   public Settings build() {
      Settings result = this.buildPartial();
      // The built result is checked here; buildPartial skips this check.
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public Settings buildPartial() {
      Settings result = new Settings(this, null);
      int from_bitField = this.bitField;
      int to_bitField = 0;
      // Only the presence bits are translated. The target itself is copied below even when bit 1
      // is clear, so a bitField of 2 gives the result bit 2 plus the default target.
      if ((from_bitField & 1) == 1) {
         to_bitField |= 1;
      }

      if (this.targetBuilder == null) {
         Settings.setTargetOf(result, this.targetValue);
         if (DynamicRulesManager_Factory.gl != 0) {
            Settings.setTargetOf(result, (Target3)this.targetBuilder.build());
         }
      } else {
         Settings.setTargetOf(result, (Target3)this.targetBuilder.build());
      }

      if ((from_bitField & 2) == 2) {
         to_bitField |= 2;
      }

      // The name is passed on in whichever form it currently has, String or ByteString, without
      // conversion.
      Settings.setNameOf(result, this.name);
      Settings.setBitFieldOf(result, to_bitField);
      // Marks the builder as built, so later edits notify the parent builder again.
      this.onBuilt();
      return result;
   }

   public SettingsBuilder3 mergeFrom(Message other) {
      if (other instanceof Settings) {
         return this.mergeSettings((Settings)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public SettingsBuilder3 mergeSettings(Settings other) {
      // Merging the shared default instance changes nothing, so it returns early and fires no
      // change notification.
      if (other == Settings.getDefaultInstance()) {
         return this;
      } else {
         // A present target is merged field by field through mergeTarget. A present name below
         // replaces the current name outright.
         if (other.hasTarget()) {
            this.mergeTarget(other.getTarget());
         }

         if (other.hasName()) {
            this.bitField |= 2;
            this.name = Settings.getName(other);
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
    * Parsing is partial, so required-field checks are not applied here.
    */
   public SettingsBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Settings parsedMessage = null;

      try {
         parsedMessage = (Settings)Settings.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error, the fields read before the failure are still merged in the finally
         // block, and then the exception propagates to the caller.
         parsedMessage = (Settings)e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeSettings(parsedMessage);
         }

      }

      return this;
   }

   public boolean hasTarget() {
      return (this.bitField & 1) == 1;
   }

   public Target3 getTarget() {
      // Reads from the nested builder once it exists, because targetValue is null from then on.
      return this.targetBuilder == null ? this.targetValue : (Target3)this.targetBuilder.getMessage();
   }

   public SettingsBuilder3 setTarget(Target3 value) {
      if (this.targetBuilder == null) {
         if (value == null) {
            throw new NullPointerException();
         }

         this.targetValue = value;
         this.onChanged();
         if (DynamicRulesManager_Factory.gl != 0) {
            this.targetBuilder.setMessage(value);
         }
      } else {
         this.targetBuilder.setMessage(value);
      }

      this.bitField |= 1;
      return this;
   }

   public SettingsBuilder3 setTarget(TargetBuilder builderForValue) {
      if (this.targetBuilder == null) {
         // The given builder is built at call time. Later edits to that builder do not reach this
         // one.
         this.targetValue = builderForValue.build();
         this.onChanged();
         if (DynamicRulesManager_Factory.gl != 0) {
            this.targetBuilder.setMessage(builderForValue.build());
         }
      } else {
         this.targetBuilder.setMessage(builderForValue.build());
      }

      this.bitField |= 1;
      return this;
   }

   public SettingsBuilder3 mergeTarget(Target3 value) {
      int gl = DynamicRulesManager_Factory.gl;
      if (this.targetBuilder == null) {
         // An existing non-default target is merged with the incoming one into a new message. With
         // no target set, or only the default one, the incoming value is simply taken over.
         if ((this.bitField & 1) == 1 && this.targetValue != Target3.getDefaultInstance()) {
            this.targetValue = Target3.newBuilder(this.targetValue).mergeFrom(value).buildPartial();
            if (gl != 0) {
               this.targetValue = value;
            }
         } else {
            this.targetValue = value;
         }

         this.onChanged();
         if (gl != 0) {
            this.targetBuilder.mergeFrom(value);
         }
      } else {
         // Here the nested builder performs the field-wise merge itself.
         this.targetBuilder.mergeFrom(value);
      }

      this.bitField |= 1;
      return this;
   }

   public SettingsBuilder3 clearTarget() {
      if (this.targetBuilder == null) {
         this.targetValue = Target3.getDefaultInstance();
         this.onChanged();
         if (DynamicRulesManager_Factory.gl != 0) {
            this.targetBuilder.clear();
         }
      } else {
         this.targetBuilder.clear();
      }

      this.bitField &= -2;
      return this;
   }

   /**
    * Sets the presence bit even if the caller never edits the returned builder. Edits made through
    * it show up in the next build.
    */
   public TargetBuilder getTargetBuilder() {
      this.bitField |= 1;
      this.onChanged();
      return (TargetBuilder)this.getTargetFieldBuilder().getBuilder();
   }

   public TargetOrBuilder2 getTargetOrBuilder() {
      return this.targetBuilder != null?(TargetOrBuilder2)this.targetBuilder.getMessageOrBuilder():this.targetValue;
   }

   /**
    * Moves the current target into a new SingleFieldBuilder. isClean tells that builder whether it
    * must notify this one of changes.
    */
   private SingleFieldBuilder<Target3, TargetBuilder, TargetOrBuilder2> getTargetFieldBuilder() {
      if (this.targetBuilder == null) {
         this.targetBuilder = new SingleFieldBuilder(this.targetValue, this.getParentForChildren(), this.isClean());
         this.targetValue = null;
      }

      return this.targetBuilder;
   }

   public boolean hasName() {
      return (this.bitField & 2) == 2;
   }

   /**
    * Decodes stored bytes as UTF-8 once and caches the String, so repeated calls skip the
    * decoding.
    */
   public String getName() {
      Object ref = this.name;
      if (!(ref instanceof String)) {
         String s = ((ByteString)ref).toStringUtf8();
         this.name = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   public ByteString getNameBytes() {
      Object ref = this.name;
      if (ref instanceof String) {
         // Encodes to UTF-8 and caches the bytes in place of the String.
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.name = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public SettingsBuilder3 setName(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField |= 2;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   public SettingsBuilder3 clearName() {
      this.bitField &= -3;
      // Resets to the default instance's name and clears bit 2, so hasName reports false.
      this.name = Settings.getDefaultInstance().getName();
      this.onChanged();
      return this;
   }

   public SettingsBuilder3 setNameBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.bitField |= 2;
         this.name = value;
         this.onChanged();
         return this;
      }
   }

   static SettingsBuilder3 newBuilder() {
      return create();
   }

   /**
    * Package-visible entry for creating a builder with a parent. The marker argument only sets
    * this signature apart from the private one.
    */
   SettingsBuilder3(Object parent, BuilderMarker marker) {
      this(parent);
   }
}
