/*
 * Holds an immutable protocol-buffer message with three required strings (class name, method name
 * and file name, fields 1 to 3) and a repeated list of Entity rules (field 4). The stream
 * constructor decodes the wire format tag by tag into private fields plus a presence mask, then
 * freezes the rule list and the unknown fields. Each string is stored as either a String or a
 * ByteString and converted lazily in whichever direction a getter needs. isInitialized and
 * getSerializedSize cache their answers in memo fields. Same-package builder code reaches the
 * private state through the static accessors near the end.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClassMatcher extends GeneratedMessage implements ClassMatcherOrBuilder {
   /**
    * Builds from a builder. Both memo fields start at -1, meaning not yet computed, and the
    * builder's unknown fields are kept so writeTo emits them again.
    */
   private ClassMatcher(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Called only by the static initializer to make DEFAULT_INSTANCE. The boolean is ignored, and
    * the value fields stay null until initFields runs there.
    */
   private ClassMatcher(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static ClassMatcher getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public ClassMatcher getDefaultInstanceValue() {
      return DEFAULT_INSTANCE;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Decodes one message from the stream. initFields runs first so that absent fields read as
    * empty strings and an empty rule list. Each tag is field number << 3 | wire type. All four
    * fields are length-delimited (type 2), so field 1 is tag 10, field 2 is 18, field 3 is 26 and
    * field 4 is 34. Tag 0 marks end of input.
    */
   private ClassMatcher(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      super();
      // Every continue below and the loop condition test this flag, so tags keep being read in
      // later passes only while it is false.
      boolean flag = DynamicRulesManager_Factory.B;
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bit 8 records that rules has been swapped for a private ArrayList, which tells the finally
      // block to wrap it.
      int mutableBits = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         do {
            if (done) {
               return;
            }

            // Worked trace: tag 18 breaks out of methodNameTag, skipping the class-name read.
            // Control lands on the method-name read, which sets presence bit 2, stores the bytes
            // and continues to the next tag.
            int tag = input.readTag();
            // Each labelled block is left to reach the code that reads the field following it.
            rulesTag: {
               fileNameTag: {
                  methodNameTag: {
                     classNameTag: {
                        switch(tag) {
                        // On zero, continue re-checks the loop condition and the next pass returns
                        // through done. The finally block still runs on that return.
                        case 0:
                           done = true;
                           if (flag) {
                              break;
                           }

                           continue;
                        case 10:
                           break classNameTag;
                        case 18:
                           break methodNameTag;
                        case 26:
                           break fileNameTag;
                        case 34:
                           break rulesTag;
                        // Unrecognised tags are stored in unknownFieldsBuilder. parseUnknownField
                        // returns false on an end-group tag, and that ends parsing.
                        default:
                           break;
                        }

                        if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                           continue;
                        }

                        done = true;
                        if (!flag) {
                           continue;
                        }
                     }

                     // A field that appears twice is overwritten by its later value. Presence bits
                     // are only ever set here, never cleared.
                     this.bitField0 |= 1;
                     this.className = input.readBytes();
                     if (!flag) {
                        continue;
                     }
                  }

                  this.bitField0 |= 2;
                  this.methodName = input.readBytes();
                  if (!flag) {
                     continue;
                  }
               }

               this.bitField0 |= 4;
               this.fileName = input.readBytes();
               if (!flag) {
                  continue;
               }
            }

            // initFields left an immutable empty list, so the first rule swaps in a growable one.
            if ((mutableBits & 8) != 8) {
               this.rules = new ArrayList<>();
               mutableBits |= 8;
            }

            // Each rule is a length-prefixed submessage decoded by Entity.PARSER with the same
            // extension registry.
            this.rules.add(input.readMessage(Entity.PARSER, extensionRegistry));
         } while(!flag);
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly decoded message lets a caller see what was read before the
         // failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors are converted to the protobuf exception type, so this constructor
         // declares only InvalidProtocolBufferException.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs on normal return and on every thrown exception, so the rule list and unknown
         // fields are frozen before the object is handed out, even as an unfinished message.
         if ((mutableBits & 8) == 8) {
            this.rules = Collections.unmodifiableList(this.rules);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor15();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable15().ensureFieldAccessorsInitialized(ClassMatcher.class, ClassMatcherBuilder.class);
   }

   public Parser<ClassMatcher> getParserForType() {
      return PARSER;
   }

   /**
    * Presence comes from bit 1 of bitField0, not from the value. A class name that was sent but is
    * empty still reports true.
    */
   public boolean hasClassName() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * className holds either a String or the raw ByteString read from the wire. The bytes are
    * decoded on each call until they prove to be valid UTF-8, and only then does the String
    * replace them. Invalid bytes are kept, so getClassNameBytes still returns exactly what was
    * read.
    */
   public String getClassName() {
      Object value = this.className;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.className = text;
         }

         return text;
      }
   }

   /**
    * The reverse conversion: a String is encoded once and the ByteString is cached in its place,
    * so writeTo and getSerializedSize reuse the same bytes.
    */
   public ByteString getClassNameBytes() {
      Object value = this.className;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         return (ByteString)(this.className = bytes);
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasMethodName() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * Same lazy String-or-ByteString caching as getClassName, applied to field 2.
    */
   public String getMethodName() {
      Object value = this.methodName;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.methodName = text;
         }

         return text;
      }
   }

   /**
    * Encodes a String once and caches the bytes, as getClassNameBytes does.
    */
   public ByteString getMethodNameBytes() {
      Object value = this.methodName;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         return (ByteString)(this.methodName = bytes);
      } else {
         return (ByteString)value;
      }
   }

   public boolean hasFileName() {
      return (this.bitField0 & 4) == 4;
   }

   /**
    * Same lazy caching as getClassName, applied to field 3.
    */
   public String getFileName() {
      Object value = this.fileName;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         if (bytes.isValidUtf8()) {
            this.fileName = text;
         }

         return text;
      }
   }

   /**
    * Caches the encoded bytes in place of the String, as the other Bytes getters do.
    */
   public ByteString getFileNameBytes() {
      Object value = this.fileName;
      if (value instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)value);
         return (ByteString)(this.fileName = bytes);
      } else {
         return (ByteString)value;
      }
   }

   /**
    * Returns the stored list itself. After parsing it is either an unmodifiable wrapper or the
    * empty list from initFields, so callers cannot change it through this reference.
    */
   public List<Entity> getRulesList() {
      return this.rules;
   }

   public List<? extends EntityOrBuilder> getRulesOrBuilderList() {
      return this.rules;
   }

   public int getRulesCount() {
      return this.rules.size();
   }

   public Entity getRules(int index) {
      return this.rules.get(index);
   }

   public EntityOrBuilder getRulesOrBuilder(int index) {
      return this.rules.get(index);
   }

   /**
    * Defaults for absent fields. Presence bits stay clear, so every has method still returns false
    * afterwards.
    */
   private void initFields() {
      this.className = "";
      this.methodName = "";
      this.fileName = "";
      this.rules = Collections.emptyList();
   }

   /**
    * The three has checks make the class, method and file names required, and every rule must
    * report itself initialized too. The result is cached in memoizedIsInitialized as 1 or 0, with
    * -1 meaning unchecked. Example: all three names with no rules gives true, while the default
    * instance gives false because no bit is set.
    */
   public final boolean isInitialized() {
      boolean flag = DynamicRulesManager_Factory.B;
      byte initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
         return initialized == 1;
      } else if (!this.hasClassName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasMethodName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasFileName()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         int ruleIndex = 0;

         while(ruleIndex < this.getRulesCount()) {
            if (!this.getRules(ruleIndex).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }

            ++ruleIndex;
            if (flag) {
               break;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      boolean flag = DynamicRulesManager_Factory.B;
      // Called for its side effect. Computing sizes first caches them in this message and in each
      // rule, and writeMessage reads them back for the length prefixes.
      this.getSerializedSize();
      // Fields go out in ascending number order and only when their presence bit is set, matching
      // exactly what getSerializedSize sums.
      if ((this.bitField0 & 1) == 1) {
         output.writeBytes(1, this.getClassNameBytes());
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeBytes(2, this.getMethodNameBytes());
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeBytes(3, this.getFileNameBytes());
      }

      int ruleIndex = 0;

      while(ruleIndex < this.rules.size()) {
         output.writeMessage(4, this.rules.get(ruleIndex));
         ++ruleIndex;
         if (flag) {
            break;
         }
      }

      // Unknown fields kept from parsing are appended last, so a parse-then-write round trip
      // preserves them.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * Sums the encoded length of every present field plus the unknown fields, then caches the
    * total. Nothing here resets the cache. Example: a class name of 3 ASCII bytes costs 1 tag
    * byte, 1 length byte and 3 data bytes, so 5.
    */
   public int getSerializedSize() {
      boolean flag = DynamicRulesManager_Factory.B;
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, this.getClassNameBytes());
         }

         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, this.getMethodNameBytes());
         }

         if ((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeBytesSize(3, this.getFileNameBytes());
         }

         int ruleIndex = 0;

         while(ruleIndex < this.rules.size()) {
            size += CodedOutputStream.computeMessageSize(4, this.rules.get(ruleIndex));
            ++ruleIndex;
            if (flag) {
               break;
            }
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   /**
    * Each parseFrom and parseDelimitedFrom overload hands the input to PARSER and casts the result
    * to this type.
    */
   public static ClassMatcher parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ClassMatcher)PARSER.parseFrom(data);
   }

   public static ClassMatcher parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClassMatcher)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ClassMatcher parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ClassMatcher)PARSER.parseFrom(data);
   }

   public static ClassMatcher parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ClassMatcher)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ClassMatcher parseFrom(InputStream input) throws IOException {
      return (ClassMatcher)PARSER.parseFrom(input);
   }

   public static ClassMatcher parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ClassMatcher)PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Expects a varint byte count before the message bytes, so several messages can be read one
    * after another from the same stream.
    */
   public static ClassMatcher parseDelimitedFrom(InputStream input) throws IOException {
      return (ClassMatcher)PARSER.parseDelimitedFrom(input);
   }

   public static ClassMatcher parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ClassMatcher)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static ClassMatcher parseFrom(CodedInputStream input) throws IOException {
      return (ClassMatcher)PARSER.parseFrom(input);
   }

   public static ClassMatcher parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ClassMatcher)PARSER.parseFrom(input, extensionRegistry);
   }

   public static ClassMatcherBuilder newBuilder() {
      return ClassMatcherBuilder.newBuilder();
   }

   public ClassMatcherBuilder newBuilderInstance() {
      return newBuilder();
   }

   /**
    * Starts a fresh builder and merges the prototype into it, so toBuilder yields an editable copy
    * while this message stays unchanged.
    */
   public static ClassMatcherBuilder newBuilderFrom(ClassMatcher prototype) {
      return newBuilder().mergeFromInstance(prototype);
   }

   public ClassMatcherBuilder toBuilderInstance() {
      return newBuilderFrom(this);
   }

   /**
    * The parent is passed on so that a nested builder can notify the enclosing builder when it
    * changes.
    */
   protected ClassMatcherBuilder createBuilder(BuilderParent parent) {
      return new ClassMatcherBuilder(parent, (BuilderHelper)null);
   }

   @Override
   protected Message.Builder newBuilderForType(BuilderParent parent) {
      return this.createBuilder(parent);
   }

   @Override
   public Message.Builder toBuilder() {
      return this.toBuilderInstance();
   }

   @Override
   public Message.Builder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public Message getDefaultInstanceForType() {
      return this.getDefaultInstanceValue();
   }

   /**
    * Package-level entry point that ignores its helper argument and forwards to the private stream
    * constructor.
    */
   ClassMatcher(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   static boolean useFieldBuilders() {
      return alwaysUseFieldBuilders;
   }

   /**
    * Package-level entry point that ignores its helper argument and forwards to the private
    * builder constructor.
    */
   ClassMatcher(GeneratedMessage.Builder builder, BuilderHelper helper) {
      this(builder);
   }

   /**
    * These static accessors read and write the private fields directly, with no checks. Setting a
    * value does not make it present: the matching bit must also be set through setBitField0, which
    * replaces the whole mask.
    */
   static Object setClassName(ClassMatcher message, Object value) {
      return message.className = value;
   }

   static Object setMethodName(ClassMatcher message, Object value) {
      return message.methodName = value;
   }

   static Object setFileName(ClassMatcher message, Object value) {
      return message.fileName = value;
   }

   static List setRules(ClassMatcher message, List rules) {
      return message.rules = rules;
   }

   static int setBitField0(ClassMatcher message, int bits) {
      return message.bitField0 = bits;
   }

   static Object getClassNameRaw(ClassMatcher message) {
      return message.className;
   }

   static Object getMethodNameRaw(ClassMatcher message) {
      return message.methodName;
   }

   static Object getFileNameRaw(ClassMatcher message) {
      return message.fileName;
   }

   static List getRulesRaw(ClassMatcher message) {
      return message.rules;
   }

   static boolean useRuleBuilders() {
      return alwaysUseFieldBuilders;
   }

   private final UnknownFieldSet unknownFields;
   public static Parser<ClassMatcher> PARSER = new ClassMatcherParser();
   /**
    * Presence mask: 1 is the class name, 2 the method name and 4 the file name. rules has no bit
    * and counts as present when non-empty.
    */
   private int bitField0;
   public static final int CLASS_NAME_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; getClassName and getClassNameBytes convert between the
    * two.
    */
   private Object className;
   public static final int METHOD_NAME_FIELD_NUMBER = 2;
   private Object methodName;
   public static final int FILE_NAME_FIELD_NUMBER = 3;
   private Object fileName;
   public static final int RULES_FIELD_NUMBER = 4;
   private List<Entity> rules;
   /**
    * -1 means not yet checked, 0 false, 1 true.
    */
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;
   private static final ClassMatcher DEFAULT_INSTANCE;

   static {
      // The shared default has empty values and no presence bits. getDefaultInstance,
      // getDefaultInstanceValue and getDefaultInstanceForType all return this one object.
      DEFAULT_INSTANCE = new ClassMatcher(true);
      DEFAULT_INSTANCE.initFields();
   }
}
