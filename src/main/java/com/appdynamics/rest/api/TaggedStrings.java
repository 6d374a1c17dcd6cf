/*
 * Holds a message with a required text string (field 1), a repeated tags list (field 2), a
 * required description string (field 3) and a repeated notes list (field 4), and converts it to
 * and from the protocol buffer wire format. Parsing enters through the static parser and the
 * stream constructor, which dispatches each tag into nested labelled blocks; building goes through
 * RuleBuilder. Whether the two singular strings are present is tracked in bitField0, which
 * isInitialized, writeTo and getSerializedSize all read. Singular strings are held as either a
 * String or a ByteString and converted lazily when accessed, and the size and initialization
 * results are cached.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class TaggedStrings extends GeneratedMessage implements EntryOrBuilder {
   private static final TaggedStrings defaultInstance = new TaggedStrings(true);
   public static Parser<TaggedStrings> parser = new TaggedStringsParser();
   /**
    * Set once from parser at class init, so it holds the same object; reassigning parser later
    * does not change PARSER.
    */
   public static Parser<TaggedStrings> PARSER = parser;
   /**
    * Presence bits: 1 means text was set and 2 means description was set. The repeated fields have
    * no bit.
    */
   private int bitField0;
   public static final int textFieldNumber = 1;
   /**
    * Holds either a String or a ByteString; getText and getTextBytes swap between the two and
    * cache the result here.
    */
   private Object text;
   public static final int tagsFieldNumber = 2;
   /**
    * Elements may be stored as bytes and decoded to String on access; parsing adds raw ByteString
    * values.
    */
   private LazyStringList tags;
   public static final int descriptionFieldNumber = 3;
   private Object description;
   public static final int notesFieldNumber = 4;
   private LazyStringList notes;
   private final UnknownFieldSet unknownFields;
   /**
    * Has no field initializer, so every constructor sets it to -1; left at the default 0, it would
    * read as a cached "not initialized" answer.
    */
   private byte memoizedIsInitialized;
   /**
    * Also set to -1 in every constructor; a default 0 would be returned as a cached size of zero.
    */
   private int memoizedSerializedSize;
   private static final long serialVersionUID = 0L;

   private TaggedStrings(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   private TaggedStrings(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static TaggedStrings getDefaultInstance() {
      return defaultInstance;
   }

   public TaggedStrings getDefaultInstanceTyped() {
      return defaultInstance;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input. Each known tag breaks out to the block that reads its field,
    * singular fields overwrite and repeated fields append, and unknown tags are kept in
    * unknownFields.
    */
   private TaggedStrings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      super();
      // when set, every loop stops after its first pass
      boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bits 2 and 8 mark that tags and notes have been swapped for fresh mutable lists in this
      // parse, so the first occurrence allocates and the finally block knows which lists to wrap.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields_builder = UnknownFieldSet.newBuilder();
      try {
         boolean done = false;
         do {
            if (done) {
               return;
            }
            // All four known tags are length-delimited (field<<3|2): for example, 3<<3|2 = 26 for
            // description, and 4<<3|2 = 34 for notes.
            int tag = input.readTag();
            // each labelled block is left to read the field named by its label
            readNotes:
            {
               readDescription:
               {
                  readTags:
                  {
                     readText:
                     {
                        switch(tag) {
                        case 0:
                           done = true;
                           if (earlyExit) {
                              break;
                           }
                           continue;
                        case 10:
                           break readText;
                        case 18:
                           break readTags;
                        case 26:
                           break readDescription;
                        case 34:
                           break readNotes;
                        default:
                           break;
                        }
                        // Returns true after storing an unrecognised field; false, as for an
                        // end-group tag, ends the parse.
                        if (this.parseUnknownField(input, unknownFields_builder, extensionRegistry, tag)) {
                           continue;
                        }
                        done = true;
                        if (!earlyExit) {
                           continue;
                        }
                     }
                     // The presence bit is set before storing, and the bytes are kept raw, so
                     // decoding waits until getText is first called; a second tag 10 overwrites
                     // the earlier value.
                     this.bitField0 |= 1;
                     this.text = input.readBytes();
                     if (!earlyExit) {
                        continue;
                     }
                  }
                  // Unlike text, a repeated tag 18 adds another element rather than replacing the
                  // list.
                  if ((mutable_bitField0_ & 2) != 2) {
                     this.tags = new LazyStringArrayList();
                     mutable_bitField0_ |= 2;
                  }
                  this.tags.add(input.readBytes());
                  if (!earlyExit) {
                     continue;
                  }
               }
               this.bitField0 |= 2;
               this.description = input.readBytes();
               if (!earlyExit) {
                  continue;
               }
            }
            if ((mutable_bitField0_ & 8) != 8) {
               this.notes = new LazyStringArrayList();
               mutable_bitField0_ |= 8;
            }
            this.notes.add(input.readBytes());
         } while(!earlyExit);
      } catch (InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
         // Runs on success, on return and on failure, so only lists created during this parse are
         // wrapped; untouched lists stay the shared EMPTY default.
         if ((mutable_bitField0_ & 2) == 2) {
            this.tags = new UnmodifiableLazyStringList(this.tags);
         }

         if ((mutable_bitField0_ & 8) == 8) {
            this.notes = new UnmodifiableLazyStringList(this.notes);
         }

         this.unknownFields = unknownFields_builder.build();
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor2();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable2().ensureFieldAccessorsInitialized(TaggedStrings.class, RuleBuilder.class);
   }

   public Parser<TaggedStrings> getParserForType() {
      return parser;
   }

   public boolean hasText() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * Decodes the bytes and caches the String only when they are valid UTF-8; otherwise the
    * original bytes stay stored, so getTextBytes still returns them and each getText call decodes
    * again.
    */
   public String getText() {
      Object ref = this.text;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (bs.isValidUtf8()) {
            this.text = s;
         }

         return s;
      }
   }

   public ByteString getTextBytes() {
      Object ref = this.text;
      if (ref instanceof String) {
         // Encodes and caches the ByteString in place of the String, so alternating getText and
         // getTextBytes calls switch the stored form back and forth.
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.text = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Returns the stored list itself: the unmodifiable wrapper after parsing, or the shared EMPTY
    * list by default.
    */
   public List<String> getTagsList() {
      return this.tags;
   }

   public int getTagsCount() {
      return this.tags.size();
   }

   public String getTags(int index) {
      return (String)this.tags.get(index);
   }

   public ByteString getTagsBytes(int index) {
      return this.tags.getByteString(index);
   }

   public boolean hasDescription() {
      return (this.bitField0 & 2) == 2;
   }

   /**
    * Follows the same lazy decoding and caching rule as getText, applied to description.
    */
   public String getDescription() {
      Object ref = this.description;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         if (bs.isValidUtf8()) {
            this.description = s;
         }

         return s;
      }
   }

   /**
    * Follows the same caching swap as getTextBytes, applied to description.
    */
   public ByteString getDescriptionBytes() {
      Object ref = this.description;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.description = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public List<String> getNotesList() {
      return this.notes;
   }

   public int getNotesCount() {
      return this.notes.size();
   }

   public String getNotes(int index) {
      return (String)this.notes.get(index);
   }

   public ByteString getNotesBytes(int index) {
      return this.notes.getByteString(index);
   }

   /**
    * Defaults are an empty string and the shared empty list; getText then returns "" while hasText
    * stays false, since bitField0 is untouched.
    */
   private void initFields() {
      this.text = "";
      this.tags = LazyStringArrayList.EMPTY;
      this.description = "";
      this.notes = LazyStringArrayList.EMPTY;
   }

   /**
    * Only text and description are required; empty tags and notes still pass. The first missing
    * field caches 0.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      } else if (!this.hasText()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasDescription()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
      // Fills the size cache before any field is written.
      this.getSerializedSize();
      // Singular strings are written only when their presence bit is set, so a default "" is never
      // emitted.
      if ((this.bitField0 & 1) == 1) {
         output.writeBytes(1, this.getTextBytes());
      }

      int i = 0;

      // Each element goes out as its own field-2 entry, in list order.
      while(i < this.tags.size()) {
         output.writeBytes(2, this.tags.getByteString(i));
         ++i;
         if (earlyExit) {
            break;
         }
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeBytes(3, this.getDescriptionBytes());
      }

      i = 0;

      while(i < this.notes.size()) {
         output.writeBytes(4, this.notes.getByteString(i));
         ++i;
         if (earlyExit) {
            break;
         }
      }

      this.getUnknownFields().writeTo(output);
   }

   public int getSerializedSize() {
      boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, this.getTextBytes());
         }

         // The repeated strings are measured without tags, and one tag byte per element is added
         // afterwards, since tags 18 and 34 each fit in a single byte. For example, ["ab","c"]
         // gives 3 + 2 = 5, plus 2 tag bytes, for a total of 7.
         int dataSize = 0;
         int i = 0;

         while(i < this.tags.size()) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(i));
            ++i;
            if (earlyExit) {
               break;
            }
         }

         size += dataSize;
         size += 1 * this.getTagsList().size();
         if ((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(3, this.getDescriptionBytes());
         }

         dataSize = 0;
         i = 0;

         while(i < this.notes.size()) {
            dataSize += CodedOutputStream.computeBytesSizeNoTag(this.notes.getByteString(i));
            ++i;
            if (earlyExit) {
               break;
            }
         }

         size += dataSize;
         size += 1 * this.getNotesList().size();
         // Unknown fields kept from parsing are counted and later written, so a round trip
         // preserves them.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
   }

   public static TaggedStrings parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
   }

   public static TaggedStrings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
   }

   public static TaggedStrings parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
   }

   public static TaggedStrings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
   }

   public static TaggedStrings parseFrom(InputStream input) throws IOException {
      return parser.parseFrom(input);
   }

   public static TaggedStrings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parser.parseFrom(input, extensionRegistry);
   }

   public static TaggedStrings parseDelimitedFrom(InputStream input) throws IOException {
      return parser.parseDelimitedFrom(input);
   }

   public static TaggedStrings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parser.parseDelimitedFrom(input, extensionRegistry);
   }

   public static TaggedStrings parseFrom(CodedInputStream input) throws IOException {
      return parser.parseFrom(input);
   }

   public static TaggedStrings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parser.parseFrom(input, extensionRegistry);
   }

   public static RuleBuilder newBuilder() {
      return RuleBuilder.newBuilder();
   }

   public RuleBuilder newBuilderInstance() {
      return newBuilder();
   }

   /**
    * Starts from an empty builder and merges every set field of the prototype into it.
    */
   public static RuleBuilder newBuilderFrom(TaggedStrings prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public RuleBuilder createBuilderFrom() {
      return newBuilderFrom(this);
   }

   protected RuleBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
      return new RuleBuilder(parent, null);
   }

   @Override
   protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   public Message.Builder toBuilder() {
      return this.createBuilderFrom();
   }

   @Override
   public Message.Builder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public Message getDefaultInstanceForType() {
      return this.getDefaultInstanceTyped();
   }

   TaggedStrings(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderTag builderTag) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   static boolean usesFieldBuilders() {
      return alwaysUseFieldBuilders;
   }

   TaggedStrings(GeneratedMessage.Builder builder, BuilderTag builderTag) {
      this(builder);
   }

   /**
    * These static setters assign directly without copying, wrapping or resetting the memo caches;
    * setBitField0 replaces the whole presence word.
    */
   static Object setText(TaggedStrings message, Object text) {
      message.text = text;
      return text;
   }

   static LazyStringList setTags(TaggedStrings message, LazyStringList tags) {
      message.tags = tags;
      return tags;
   }

   static Object setDescription(TaggedStrings message, Object description) {
      message.description = description;
      return description;
   }

   static LazyStringList setNotes(TaggedStrings message, LazyStringList notes) {
      message.notes = notes;
      return notes;
   }

   static int setBitField0(TaggedStrings message, int bitField0) {
      message.bitField0 = bitField0;
      return bitField0;
   }

   /**
    * These return the stored object without conversion, so the caller may get either a String or a
    * ByteString.
    */
   static Object getTextRaw(TaggedStrings message) {
      return message.text;
   }

   static LazyStringList getTagsRaw(TaggedStrings message) {
      return message.tags;
   }

   static Object getDescriptionRaw(TaggedStrings message) {
      return message.description;
   }

   static LazyStringList getNotesRaw(TaggedStrings message) {
      return message.notes;
   }

   static {
      // Placed after the parser fields, so the default instance keeps null fields until this runs
      // at the end of class initialization.
      defaultInstance.initFields();
   }
}
