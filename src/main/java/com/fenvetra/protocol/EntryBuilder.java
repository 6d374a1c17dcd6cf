/*
 * Builds Entry messages, which hold three strings (key, value, type) and an int count, each
 * tracked by its own bit in presenceBits. Setters, clearers and mergeEntry change a field together
 * with its bit and call onChanged. buildPartial copies all four values and the presence bits into
 * a new Entry, and build adds an initialization check on that result. Stream parsing runs
 * Entry.PARSER and then mergeEntry, so parsed data and merged messages follow the same rule: only
 * fields present in the source overwrite this builder.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class EntryBuilder extends GeneratedMessage.Builder<EntryBuilder> implements EntryOrBuilder2 {
   /**
    * Presence mask: 1 is key, 2 is value, 4 is type and 8 is count. The has* methods read only
    * these bits, so a field explicitly set to its default value still counts as present.
    */
   private int presenceBits;
   /**
    * Holds either a String or a ByteString. The getters convert on demand and store the converted
    * form back here, so the representation can change between calls while the content stays the
    * same; value and type below work the same way.
    */
   private Object key = "";
   private Object value = "";
   private Object type = "";
   private int count;


   public static final Descriptors.Descriptor getDescriptor() {
      return ConfigProto.getEntryDescriptor();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.getEntryFieldAccessorTable().ensureFieldAccessorsInitialized(Entry.class, EntryBuilder.class);
   }

   private EntryBuilder() {
      this.initFields();
   }

   /**
    * Used through the package constructor at the end of the class; the wrapped parent goes to the
    * base builder instead of using the no-argument form.
    */
   private EntryBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.initFields();
   }

   /**
    * Entry has no message-typed fields, so even when field builders are forced there is nothing to
    * create here.
    */
   private void initFields() {
      if(Entry.alwaysUseFieldBuilders()) {
         ;
      }

   }

   private static EntryBuilder newBuilderInstance() {
      return new EntryBuilder();
   }

   /**
    * Each field returns to its default and its bit is cleared with a complement mask: -2 is ~1
    * (key), -3 is ~2 (value), -5 is ~4 (type) and -9 is ~8 (count).
    */
   public EntryBuilder clear() {
      super.clear();
      this.key = "";
      this.presenceBits &= -2;
      this.value = "";
      this.presenceBits &= -3;
      this.type = "";
      this.presenceBits &= -5;
      this.count = 0;
      this.presenceBits &= -9;
      return this;
   }

   /**
    * Works through buildPartial and mergeEntry. Because mergeEntry copies only fields whose
    * presence bit is set, the copy ends up with the same bits as this builder.
    */
   public EntryBuilder clone() {
      return newBuilderInstance().mergeEntry(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return ConfigProto.getEntryDescriptor();
   }

   public Entry getDefaultInstanceForType() {
      return Entry.getDefaultInstance();
   }

   public Entry build() {
      Entry result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Every field value is copied whether or not it is present, and presence is carried across bit
    * by bit. For example, presenceBits 0b0101 (key and type set) gives result bits 0b0101, while
    * value and count are still copied at their current, possibly default, values.
    */
   public Entry buildPartial() {
      Entry result = new Entry(this, (ConfigProtoAccess)null);
      int from_bitField0_ = this.presenceBits;
      int to_bitField0_ = 0;
      if((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      Entry.setKey(result, this.key);
      if((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      Entry.setValue(result, this.value);
      if((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      Entry.setType(result, this.type);
      if((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      Entry.setCount(result, this.count);
      Entry.setPresenceBits(result, to_bitField0_);
      this.onBuilt();
      return result;
   }

   public EntryBuilder mergeFrom(Message other) {
      if(other instanceof Entry) {
         return this.mergeEntry((Entry)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * The identity test against the default instance skips merging an empty message. Otherwise each
    * field present in other overwrites ours and absent fields leave ours alone: merging {count=3}
    * into {key="a", count=1} gives {key="a", count=3}. Unknown fields are merged last.
    */
   public EntryBuilder mergeEntry(Entry other) {
      if(other == Entry.getDefaultInstance()) {
         return this;
      } else {
         if(other.hasKey()) {
            this.presenceBits |= 1;
            // The stored object from other is taken as returned, without conversion; getKey or
            // getKeyBytes convert it later if needed.
            this.key = Entry.getKey(other);
            this.onChanged();
         }

         if(other.hasValue()) {
            this.presenceBits |= 2;
            this.value = Entry.getValue(other);
            this.onChanged();
         }

         if(other.hasType()) {
            this.presenceBits |= 4;
            this.type = Entry.getType(other);
            this.onChanged();
         }

         if(other.hasCount()) {
            // Goes through setCount, which also sets bit 8 and calls onChanged.
            this.setCount(other.getCount());
         }

         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   /**
    * The builder itself checks no required fields and reports true in every state.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * If parsing fails, the partly read message carried by the exception is still merged in the
    * finally block before the exception propagates. The builder therefore keeps the fields that
    * were read before the failure, and if no message was recovered nothing is merged.
    */
   public EntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Entry parsedMessage = null;

      try {
         parsedMessage = (Entry)Entry.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException exception) {
         parsedMessage = (Entry)exception.getUnfinishedMessage();
         throw exception;
      } finally {
         if(parsedMessage != null) {
            this.mergeEntry(parsedMessage);
         }

      }

      return this;
   }

   public boolean hasKey() {
      return (this.presenceBits & 1) == 1;
   }

   /**
    * Decodes the bytes as UTF-8 only on the first call after a bytes value was stored; later calls
    * return the cached String.
    */
   public String getKey() {
      Object ref = this.key;
      if(!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         ref = bs.toStringUtf8();
         this.key = ref;
         return (String)ref;
      } else {
         return (String)ref;
      }
   }

   /**
    * The reverse of getKey: encodes the String as UTF-8 once and caches the ByteString.
    */
   public ByteString getKeyBytes() {
      Object ref = this.key;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.key = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * A null argument is rejected before any state changes, so the old value and its presence bit
    * stay as they were.
    */
   public EntryBuilder setKey(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 1;
         this.key = value;
         this.onChanged();
         return this;
      }
   }

   public EntryBuilder clearKey() {
      this.presenceBits &= -2;
      // Takes the default from the default instance rather than a literal, so this matches what an
      // unset Entry reports.
      this.key = Entry.getDefaultInstance().getKey();
      this.onChanged();
      return this;
   }

   public EntryBuilder setKeyBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 1;
         this.key = value;
         this.onChanged();
         return this;
      }
   }

   public boolean hasValue() {
      return (this.presenceBits & 2) == 2;
   }

   public String getValue() {
      Object ref = this.value;
      if(!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         ref = bs.toStringUtf8();
         this.value = ref;
         return (String)ref;
      } else {
         return (String)ref;
      }
   }

   public ByteString getValueBytes() {
      Object ref = this.value;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.value = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public EntryBuilder setValue(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 2;
         this.value = value;
         this.onChanged();
         return this;
      }
   }

   public EntryBuilder clearValue() {
      this.presenceBits &= -3;
      this.value = Entry.getDefaultInstance().getValue();
      this.onChanged();
      return this;
   }

   public EntryBuilder setValueBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 2;
         this.value = value;
         this.onChanged();
         return this;
      }
   }

   public boolean hasType() {
      return (this.presenceBits & 4) == 4;
   }

   public String getType() {
      Object ref = this.type;
      if(!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         ref = bs.toStringUtf8();
         this.type = ref;
         return (String)ref;
      } else {
         return (String)ref;
      }
   }

   public ByteString getTypeBytes() {
      Object ref = this.type;
      if(ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.type = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public EntryBuilder setType(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 4;
         this.type = value;
         this.onChanged();
         return this;
      }
   }

   public EntryBuilder clearType() {
      this.presenceBits &= -5;
      this.type = Entry.getDefaultInstance().getType();
      this.onChanged();
      return this;
   }

   public EntryBuilder setTypeBytes(ByteString value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.presenceBits |= 4;
         this.type = value;
         this.onChanged();
         return this;
      }
   }

   public boolean hasCount() {
      return (this.presenceBits & 8) == 8;
   }

   /**
    * Returns the stored number even when bit 8 is clear, which is 0 after clear or clearCount.
    */
   public int getCount() {
      return this.count;
   }

   public EntryBuilder setCount(int value) {
      this.presenceBits |= 8;
      this.count = value;
      this.onChanged();
      return this;
   }

   public EntryBuilder clearCount() {
      this.presenceBits &= -9;
      this.count = 0;
      this.onChanged();
      return this;
   }

   static EntryBuilder newBuilder() {
      return newBuilderInstance();
   }

   /**
    * The marker argument is ignored; it only gives code in this package a constructor that
    * attaches a parent.
    */
   EntryBuilder(Object parent, ConfigProtoAccess marker) {
      this(parent);
   }
}
