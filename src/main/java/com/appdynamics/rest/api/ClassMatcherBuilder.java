/*
 * Builds ClassMatcher messages. It holds the three name values and a list of Entity rules, and
 * tracks in bitField0 which names were set. Values arrive through mergeFrom, either from another
 * message or from a stream parsed by ClassMatcher.PARSER. They leave through buildPartial, which
 * copies everything into a new message, or through build, which also requires every name and rule
 * to be complete. The rules list stays shared until an edit needs a private copy, and bit 8
 * records which case holds.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ClassMatcher: class, method and file name (all required) and the rules list. Values reach the message through its package setters.
 */
public final class ClassMatcherBuilder extends GeneratedMessage.Builder<ClassMatcherBuilder> implements ClassMatcherOrBuilder {
   /**
    * Bits 1, 2 and 4 mark className, methodName and fileName as set; bit 8 means rules is this
    * builder's own mutable ArrayList.
    */
   private int bitField0;
   /**
    * Holds either a String or a UTF-8 ByteString, and the getters swap it to whichever form was
    * last asked for; the next two fields work the same way.
    */
   private Object className = "";
   private Object methodName = "";
   private Object fileName = "";
   private List<Entity> rules = Collections.emptyList();

   public static final Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor15();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable15().ensureFieldAccessorsInitialized(ClassMatcher.class, ClassMatcherBuilder.class);
   }

   private ClassMatcherBuilder() {
   }

   private ClassMatcherBuilder(Object parent) {
      super(BuilderParents.of(parent));
   }

   ClassMatcherBuilder(Object parent, BuilderHelper marker) {
      this(parent);
   }

   static ClassMatcherBuilder newBuilder() {
      return new ClassMatcherBuilder();
   }

   public ClassMatcherBuilder clear() {
      super.clear();
      this.className = "";
      this.bitField0 &= ~1;
      this.methodName = "";
      this.bitField0 &= ~2;
      this.fileName = "";
      this.bitField0 &= ~4;
      this.rules = Collections.emptyList();
      this.bitField0 &= ~8;
      return this;
   }

   public ClassMatcherBuilder clone() {
      // A round trip through buildPartial and mergeFromInstance, so the clone receives the values
      // as a message carries them, and this builder's rules list ends up frozen.
      return newBuilder().mergeFromInstance(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor15();
   }

   public ClassMatcher getDefaultInstanceForType() {
      return ClassMatcher.getDefaultInstance();
   }

   public ClassMatcher build() {
      ClassMatcher result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies the values into a new message through the message's package setters; a repeated list
    * is frozen here and handed over as is, so later edits of this builder copy it first.
    */
   public ClassMatcher buildPartial() {
      ClassMatcher result = new ClassMatcher(this, (BuilderHelper) null);
      // Only the three presence bits pass to the message, since bit 8 is builder state; from 11
      // (bits 1, 2 and 8) gives to 3.
      int from = this.bitField0;
      int to = 0;
      if ((from & 1) == 1) {
         to |= 1;
      }
      // The value is copied whether or not its bit is set, so an unset name reaches the message as
      // the empty string left by construction or clear.
      ClassMatcher.setClassName(result, this.className);
      if ((from & 2) == 2) {
         to |= 2;
      }
      ClassMatcher.setMethodName(result, this.methodName);
      if ((from & 4) == 4) {
         to |= 4;
      }
      ClassMatcher.setFileName(result, this.fileName);
      // Freezing the list and clearing bit 8 before it is handed over means the next edit here
      // copies it through ensureRulesIsMutable instead of changing what the message holds.
      if ((this.bitField0 & 8) == 8) {
         this.rules = Collections.unmodifiableList(this.rules);
         this.bitField0 &= ~8;
      }
      ClassMatcher.setRules(result, this.rules);
      ClassMatcher.setBitField0(result, to);
      this.onBuilt();
      return result;
   }

   public ClassMatcherBuilder mergeFrom(Message other) {
      if (other instanceof ClassMatcher) {
         return this.mergeFromInstance((ClassMatcher) other);
      }
      super.mergeFrom(other);
      return this;
   }

   /**
    * Set fields of other replace this builder's; its repeated entries are appended.
    */
   public ClassMatcherBuilder mergeFromInstance(ClassMatcher other) {
      // An identity check: the shared default instance has nothing to merge, so it returns before
      // even the unknown fields are touched.
      if (other == ClassMatcher.getDefaultInstance()) {
         return this;
      }
      if (other.hasClassName()) {
         this.bitField0 |= 1;
         // The raw value is taken in whatever form the message holds, so a merge does no UTF-8
         // conversion.
         this.className = ClassMatcher.getClassNameRaw(other);
         this.onChanged();
      }
      if (other.hasMethodName()) {
         this.bitField0 |= 2;
         this.methodName = ClassMatcher.getMethodNameRaw(other);
         this.onChanged();
      }
      if (other.hasFileName()) {
         this.bitField0 |= 4;
         this.fileName = ClassMatcher.getFileNameRaw(other);
         this.onChanged();
      }
      List<Entity> otherRules = ClassMatcher.getRulesRaw(other);
      if (!otherRules.isEmpty()) {
         // An empty builder list adopts the other list without copying, with bit 8 cleared so a
         // later append copies it first. Otherwise entries are appended after the existing ones,
         // so merging 2 rules into 3 gives 5 in that order.
         if (this.rules.isEmpty()) {
            this.rules = otherRules;
            this.bitField0 &= ~8;
         } else {
            this.ensureRulesIsMutable();
            this.rules.addAll(otherRules);
         }
         this.onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   /**
    * With class and method names set but no file name this returns false, and build would throw;
    * rules are checked only after all three names pass.
    */
   public final boolean isInitialized() {
      if (!this.hasClassName()) {
         return false;
      }
      if (!this.hasMethodName()) {
         return false;
      }
      if (!this.hasFileName()) {
         return false;
      }
      for (int i = 0; i < this.getRulesCount(); i++) {
         if (!this.getRules(i).isInitialized()) {
            return false;
         }
      }
      return true;
   }

   /**
    * The finally block merges whatever was parsed even when parsing fails, so fields read before
    * the error stay in this builder while the exception still reaches the caller.
    */
   public ClassMatcherBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ClassMatcher parsed = null;
      try {
         parsed = ClassMatcher.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsed = (ClassMatcher) e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsed != null) {
            this.mergeFromInstance(parsed);
         }
      }
      return this;
   }

   public boolean hasClassName() {
      return (this.bitField0 & 1) == 1;
   }

   public String getClassName() {
      // Decoding happens once: the String replaces the ByteString, so later calls return it
      // directly; getMethodName and getFileName follow the same pattern.
      Object ref = this.className;
      if (ref instanceof String) {
         return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.className = s;
      return s;
   }

   /**
    * The reverse swap: the encoded bytes replace the String until a String is asked for again.
    */
   public ByteString getClassNameBytes() {
      Object ref = this.className;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         this.className = b;
         return b;
      }
      return (ByteString) ref;
   }

   public boolean hasMethodName() {
      return (this.bitField0 & 2) == 2;
   }

   public String getMethodName() {
      Object ref = this.methodName;
      if (ref instanceof String) {
         return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.methodName = s;
      return s;
   }

   public ByteString getMethodNameBytes() {
      Object ref = this.methodName;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         this.methodName = b;
         return b;
      }
      return (ByteString) ref;
   }

   public boolean hasFileName() {
      return (this.bitField0 & 4) == 4;
   }

   public String getFileName() {
      Object ref = this.fileName;
      if (ref instanceof String) {
         return (String) ref;
      }
      String s = ((ByteString) ref).toStringUtf8();
      this.fileName = s;
      return s;
   }

   public ByteString getFileNameBytes() {
      Object ref = this.fileName;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         this.fileName = b;
         return b;
      }
      return (ByteString) ref;
   }

   /**
    * Copies at most once while the builder owns the list, because the copy sets bit 8 and later
    * calls then leave the private list alone.
    */
   private void ensureRulesIsMutable() {
      if ((this.bitField0 & 8) != 8) {
         this.rules = new ArrayList<Entity>(this.rules);
         this.bitField0 |= 8;
      }
   }

   /**
    * A read-only view, so callers cannot change the list past ensureRulesIsMutable.
    */
   public List<Entity> getRulesList() {
      return Collections.unmodifiableList(this.rules);
   }

   public int getRulesCount() {
      return this.rules.size();
   }

   /**
    * An index outside 0 to getRulesCount() minus 1 fails with the list's
    * IndexOutOfBoundsException.
    */
   public Entity getRules(int index) {
      return this.rules.get(index);
   }

   public List<? extends EntityOrBuilder> getRulesOrBuilderList() {
      return Collections.unmodifiableList(this.rules);
   }

   public EntityOrBuilder getRulesOrBuilder(int index) {
      return this.rules.get(index);
   }

}
