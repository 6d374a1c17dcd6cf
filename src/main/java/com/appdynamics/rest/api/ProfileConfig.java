/*
 * Holds an immutable protocol-buffer message made of three repeated submessage lists: sections of
 * FirstItem (field 1), entries of TaggedStrings (field 2) and handlers of Condition (field 3). The
 * stream constructor appends each decoded element to its list in arrival order, then freezes the
 * lists and unknown fields. There are no required fields of its own, so isInitialized depends only
 * on the elements. Serialization writes every section, then every entry, then every handler, using
 * sizes cached by getSerializedSize. ListMessageBuilder instances handle editing, and same-package
 * code reaches the lists through static accessors.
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

public final class ProfileConfig extends GeneratedMessage implements ConfigOptionsOrBuilder {
   /**
    * Memo fields start at -1, meaning not yet computed, and unknown fields are taken from the
    * builder.
    */
   private ProfileConfig(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * Called only by the static initializer. The lists stay null until initFields runs there.
    */
   private ProfileConfig(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static ProfileConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public ProfileConfig getDefaultInstanceValue() {
      return DEFAULT_INSTANCE;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Decodes one message. Elements of different fields may be interleaved on the wire, and each is
    * appended to its own list in arrival order. Tags 10, 18 and 26 are fields 1, 2 and 3 with wire
    * type 2 (length-delimited), computed as number << 3 | 2. Tag 0 ends input.
    */
   private ProfileConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      super();
      // Every continue below and the loop condition test this flag, so tags keep being read in
      // later passes only while it is false.
      boolean flag = DynamicRulesManager_Factory.B;
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bits 1, 2 and 4 record which of sections, entries and handlers has been swapped for a
      // growable list.
      int mutableBits = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         do {
            if (done) {
               return;
            }

            int tag = input.readTag();
            // Each labelled block is left to reach the code that reads the field following it.
            handlersTag: {
               entriesTag: {
                  sectionsTag: {
                     switch(tag) {
                     // On zero, continue re-checks the loop condition and the next pass returns
                     // through done, still running the finally block.
                     case 0:
                        done = true;
                        if (flag) {
                           break;
                        }

                        continue;
                     case 10:
                        break sectionsTag;
                     // Worked trace: tag 18 skips the sections block, lands on the entries read,
                     // decodes one TaggedStrings and continues to the next tag.
                     case 18:
                        break entriesTag;
                     case 26:
                        break handlersTag;
                     // Unrecognised tags go to unknownFieldsBuilder. A false result, on an
                     // end-group tag, ends parsing.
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

                  // initFields left an immutable empty list, so the first section allocates a
                  // private ArrayList.
                  if ((mutableBits & 1) != 1) {
                     this.sections = new ArrayList<>();
                     mutableBits |= 1;
                  }

                  // An element that fails to decode throws out of the loop. Elements read before
                  // it stay in the unfinished message.
                  this.sections.add(input.readMessage(FirstItem.PARSER, extensionRegistry));
                  if (!flag) {
                     continue;
                  }
               }

               // Same first-use swap for entries, tracked by bit 2.
               if ((mutableBits & 2) != 2) {
                  this.entries = new ArrayList<>();
                  mutableBits |= 2;
               }

               this.entries.add(input.readMessage(TaggedStrings.PARSER, extensionRegistry));
               if (!flag) {
                  continue;
               }
            }

            // Same first-use swap for handlers, tracked by bit 4.
            if ((mutableBits & 4) != 4) {
               this.handlers = new ArrayList<>();
               mutableBits |= 4;
            }

            this.handlers.add(input.readMessage(Condition.PARSER, extensionRegistry));
         } while(!flag);
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly decoded message lets a caller see what was read before the
         // failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors become the protobuf exception type, so only
         // InvalidProtocolBufferException is declared.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // Runs on every exit. Each list is wrapped only if it was replaced, and an untouched
         // field keeps the empty list from initFields.
         if ((mutableBits & 1) == 1) {
            this.sections = Collections.unmodifiableList(this.sections);
         }

         if ((mutableBits & 2) == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
         }

         if ((mutableBits & 4) == 4) {
            this.handlers = Collections.unmodifiableList(this.handlers);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor7();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable7().ensureFieldAccessorsInitialized(ProfileConfig.class, ListMessageBuilder.class);
   }

   public Parser<ProfileConfig> getParserForType() {
      return PARSER;
   }

   /**
    * Returns the stored list itself, which is unmodifiable after parsing. The OrBuilder variant
    * exposes the same list under the interface type.
    */
   public List<FirstItem> getSectionsList() {
      return this.sections;
   }

   public List<? extends FirstItemOrBuilder> getSectionsOrBuilderList() {
      return this.sections;
   }

   /**
    * Counts come straight from the list size, so an absent field gives 0 rather than failing.
    */
   public int getSectionsCount() {
      return this.sections.size();
   }

   /**
    * Throws IndexOutOfBoundsException from the list when index is outside 0 to count-1, as the
    * other indexed getters do.
    */
   public FirstItem getSections(int index) {
      return this.sections.get(index);
   }

   public FirstItemOrBuilder getSectionsOrBuilder(int index) {
      return this.sections.get(index);
   }

   public List<TaggedStrings> getEntriesList() {
      return this.entries;
   }

   public List<? extends EntryOrBuilder> getEntriesOrBuilderList() {
      return this.entries;
   }

   public int getEntriesCount() {
      return this.entries.size();
   }

   public TaggedStrings getEntries(int index) {
      return this.entries.get(index);
   }

   public EntryOrBuilder getEntriesOrBuilder(int index) {
      return this.entries.get(index);
   }

   public List<Condition> getHandlersList() {
      return this.handlers;
   }

   public List<? extends ConditionOrBuilder> getHandlersOrBuilderList() {
      return this.handlers;
   }

   public int getHandlersCount() {
      return this.handlers.size();
   }

   public Condition getHandlers(int index) {
      return this.handlers.get(index);
   }

   public ConditionOrBuilder getHandlersOrBuilder(int index) {
      return this.handlers.get(index);
   }

   /**
    * Every list starts empty and immutable, so an absent field reads as zero elements, never null.
    */
   private void initFields() {
      this.sections = Collections.emptyList();
      this.entries = Collections.emptyList();
      this.handlers = Collections.emptyList();
   }

   /**
    * With no required fields here, the result is true unless some section, entry or handler
    * reports itself uninitialized. The lists are checked in that order, and the first failure
    * stops the scan. The outcome is cached as 1 or 0, with -1 meaning unchecked. An empty message
    * therefore returns true.
    */
   public final boolean isInitialized() {
      boolean flag = DynamicRulesManager_Factory.B;
      byte initialized = this.memoizedIsInitialized;
      if (initialized != -1) {
         return initialized == 1;
      } else {
         int sectionIndex = 0;

         while(sectionIndex < this.getSectionsCount()) {
            if (!this.getSections(sectionIndex).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }

            ++sectionIndex;
            if (flag) {
               break;
            }
         }

         int entryIndex = 0;

         while(entryIndex < this.getEntriesCount()) {
            if (!this.getEntries(entryIndex).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }

            ++entryIndex;
            if (flag) {
               break;
            }
         }

         int handlerIndex = 0;

         while(handlerIndex < this.getHandlersCount()) {
            if (!this.getHandlers(handlerIndex).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }

            ++handlerIndex;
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
      // Computed first so each element has its size cached for the length prefix that writeMessage
      // emits.
      this.getSerializedSize();
      // Each list is written in full before the next. On the wire, all sections therefore precede
      // all entries and handlers, whatever order they arrived in.
      int sectionIndex = 0;

      while(sectionIndex < this.sections.size()) {
         output.writeMessage(1, this.sections.get(sectionIndex));
         ++sectionIndex;
         if (flag) {
            break;
         }
      }

      int entryIndex = 0;

      while(entryIndex < this.entries.size()) {
         output.writeMessage(2, this.entries.get(entryIndex));
         ++entryIndex;
         if (flag) {
            break;
         }
      }

      int handlerIndex = 0;

      while(handlerIndex < this.handlers.size()) {
         output.writeMessage(3, this.handlers.get(handlerIndex));
         ++handlerIndex;
         if (flag) {
            break;
         }
      }

      // Unknown fields kept from parsing are written last, so a round trip preserves them.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * Adds each element's tag, length prefix and body, plus the unknown fields, then caches the
    * total. Example: two sections with 4-byte and 6-byte bodies cost (1+1+4)+(1+1+6)=14 bytes
    * before any entries or handlers.
    */
   public int getSerializedSize() {
      boolean flag = DynamicRulesManager_Factory.B;
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int sectionIndex = 0;

         while(sectionIndex < this.sections.size()) {
            size += CodedOutputStream.computeMessageSize(1, this.sections.get(sectionIndex));
            ++sectionIndex;
            if (flag) {
               break;
            }
         }

         int entryIndex = 0;

         while(entryIndex < this.entries.size()) {
            size += CodedOutputStream.computeMessageSize(2, this.entries.get(entryIndex));
            ++entryIndex;
            if (flag) {
               break;
            }
         }

         int handlerIndex = 0;

         while(handlerIndex < this.handlers.size()) {
            size += CodedOutputStream.computeMessageSize(3, this.handlers.get(handlerIndex));
            ++handlerIndex;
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
    * Each parseFrom and parseDelimitedFrom overload hands the input to PARSER and casts the
    * result.
    */
   public static ProfileConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ProfileConfig)PARSER.parseFrom(data);
   }

   public static ProfileConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProfileConfig)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ProfileConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ProfileConfig)PARSER.parseFrom(data);
   }

   public static ProfileConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProfileConfig)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ProfileConfig parseFrom(InputStream input) throws IOException {
      return (ProfileConfig)PARSER.parseFrom(input);
   }

   public static ProfileConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProfileConfig)PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint byte count before the message bytes, so several messages can follow one
    * another in one stream.
    */
   public static ProfileConfig parseDelimitedFrom(InputStream input) throws IOException {
      return (ProfileConfig)PARSER.parseDelimitedFrom(input);
   }

   public static ProfileConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProfileConfig)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static ProfileConfig parseFrom(CodedInputStream input) throws IOException {
      return (ProfileConfig)PARSER.parseFrom(input);
   }

   public static ProfileConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProfileConfig)PARSER.parseFrom(input, extensionRegistry);
   }

   public static ListMessageBuilder newBuilder() {
      return ListMessageBuilder.newBuilder();
   }

   public ListMessageBuilder newBuilderInstance() {
      return newBuilder();
   }

   /**
    * Starts a fresh builder and merges the prototype into it, so toBuilder gives an editable copy
    * while this message stays unchanged.
    */
   public static ListMessageBuilder newBuilderFrom(ProfileConfig prototype) {
      return newBuilder().mergeFromRules(prototype);
   }

   public ListMessageBuilder toBuilderInstance() {
      return newBuilderFrom(this);
   }

   /**
    * The parent lets a nested builder notify its enclosing builder of changes.
    */
   protected ListMessageBuilder createBuilder(BuilderParent parent) {
      return (new ListMessageBuilder(parent, (BuilderAccessMarker)null));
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
    * Package-level constructors that ignore the helper argument and forward to the private ones.
    */
   ProfileConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   static boolean useFieldBuilders() {
      return alwaysUseFieldBuilders;
   }

   ProfileConfig(GeneratedMessage.Builder builder, BuilderHelper helper) {
      this(builder);
   }

   /**
    * Direct package-level access to the lists, with no copying or wrapping. Whatever list is
    * passed in is what the getters, writeTo and getSerializedSize use from then on.
    */
   static List setSections(ProfileConfig message, List sections) {
      return message.sections = sections;
   }

   static List setEntries(ProfileConfig message, List entries) {
      return message.entries = entries;
   }

   static List setHandlers(ProfileConfig message, List handlers) {
      return message.handlers = handlers;
   }

   static List getSectionsRaw(ProfileConfig message) {
      return message.sections;
   }

   /**
    * This and the two use methods below all return the same inherited alwaysUseFieldBuilders
    * setting; none is specific to its own list.
    */
   static boolean useSectionBuilders() {
      return alwaysUseFieldBuilders;
   }

   static List getEntriesRaw(ProfileConfig message) {
      return message.entries;
   }

   static boolean useEntryBuilders() {
      return alwaysUseFieldBuilders;
   }

   static List getHandlersRaw(ProfileConfig message) {
      return message.handlers;
   }

   static boolean useHandlerBuilders() {
      return alwaysUseFieldBuilders;
   }

   private final UnknownFieldSet unknownFields;
   public static Parser<ProfileConfig> PARSER = new ProfileConfigParser();
   public static final int SECTIONS_FIELD_NUMBER = 1;
   private List<FirstItem> sections;
   public static final int ENTRIES_FIELD_NUMBER = 2;
   private List<TaggedStrings> entries;
   public static final int HANDLERS_FIELD_NUMBER = 3;
   private List<Condition> handlers;
   private byte memoizedIsInitialized;
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;
   private static final ProfileConfig DEFAULT_INSTANCE;

   static {
      // The shared default holds three empty lists. getDefaultInstance, getDefaultInstanceValue
      // and getDefaultInstanceForType all return this one object.
      DEFAULT_INSTANCE = new ProfileConfig(true);
      DEFAULT_INSTANCE.initFields();
   }
}
