/*
 * Collects a file name and a list of nested entries, then builds a FileItems message from them.
 * Bit 1 of bitField0 marks the file name as set; bit 2 marks items as this builder's own mutable
 * copy, so a list shared with a message is copied before any edit. build and isInitialized require
 * the file name and every item to be initialized. Merging replaces the file name when the other
 * side sets it, and appends items.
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
 * Builder of FileItems: the file name (required) and its items. Values reach the message through its package setters.
 */
public final class GroupBuilder extends GeneratedMessage.Builder<GroupBuilder> implements GroupOrBuilder {
   /**
    * Bit 1: fileName set. Bit 2: items is a private ArrayList that may be edited in place.
    */
   private int bitField0;
   /**
    * Holds a String or a ByteString; getFileName and getFileNameBytes convert it lazily and cache
    * the result.
    */
   private Object fileName = "";
   private List<Entity> items = Collections.emptyList();

   public static final Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor14();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return RestApiProtos.getAccessorTable14().ensureFieldAccessorsInitialized(FileItems.class, GroupBuilder.class);
   }

   private GroupBuilder() {
   }

   private GroupBuilder(Object parent) {
      super(BuilderParents.of(parent));
   }

   GroupBuilder(Object parent, BuilderHelper marker) {
      this(parent);
   }

   static GroupBuilder newBuilder() {
      return new GroupBuilder();
   }

   /**
    * Resets both values and both bits, so the next edit of items starts from the shared empty list
    * and copies it first.
    */
   public GroupBuilder clear() {
      super.clear();
      this.fileName = "";
      this.bitField0 &= ~1;
      this.items = Collections.emptyList();
      this.bitField0 &= ~2;
      return this;
   }

   /**
    * The clone receives the frozen list from buildPartial without copying; ensureItemsIsMutable
    * copies it on the first edit on either side.
    */
   public GroupBuilder clone() {
      return newBuilder().mergeFromInstance(this.buildPartial());
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor14();
   }

   public FileItems getDefaultInstanceForType() {
      return FileItems.getDefaultInstanceValue();
   }

   public FileItems build() {
      FileItems result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies the values into a new message through the message's package setters; a repeated list
    * is frozen here and handed over as is, so later edits of this builder copy it first.
    */
   public FileItems buildPartial() {
      FileItems result = new FileItems(this, (BuilderHelper) null);
      // Only the file-name bit is carried into the message; bit 2 describes this builder's list,
      // not the message.
      int from = this.bitField0;
      int to = 0;
      if ((from & 1) == 1) {
         to |= 1;
      }
      // Copied whether set or not; when unset it is the empty default and the message's has bit
      // stays clear.
      FileItems.setFileName(result, this.fileName);
      if ((this.bitField0 & 2) == 2) {
         // After freezing, this builder and the message share one list; clearing bit 2 makes a
         // later edit here copy it first.
         this.items = Collections.unmodifiableList(this.items);
         this.bitField0 &= ~2;
      }
      FileItems.setItems(result, this.items);
      FileItems.setBitField(result, to);
      this.onBuilt();
      return result;
   }

   public GroupBuilder mergeFrom(Message other) {
      if (other instanceof FileItems) {
         return this.mergeFromInstance((FileItems) other);
      }
      super.mergeFrom(other);
      return this;
   }

   /**
    * Set fields of other replace this builder's; its repeated entries are appended.
    */
   public GroupBuilder mergeFromInstance(FileItems other) {
      // The default instance carries no data, so it is skipped by identity.
      if (other == FileItems.getDefaultInstanceValue()) {
         return this;
      }
      if (other.hasFileName()) {
         this.bitField0 |= 1;
         this.fileName = FileItems.getFileNameField(other);
         this.onChanged();
      }
      List<Entity> otherItems = FileItems.getItemsField(other);
      if (!otherItems.isEmpty()) {
         // An empty builder adopts other's list without copying and clears bit 2; e.g. merging 3
         // items into an empty builder shares that list, and merging 2 more then copies it and
         // gives 5.
         if (this.items.isEmpty()) {
            this.items = otherItems;
            this.bitField0 &= ~2;
         } else {
            this.ensureItemsIsMutable();
            this.items.addAll(otherItems);
         }
         this.onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   public final boolean isInitialized() {
      // A missing file name fails before any item is checked; an empty item list passes.
      if (!this.hasFileName()) {
         return false;
      }
      for (int i = 0; i < this.getItemsCount(); i++) {
         if (!this.getItems(i).isInitialized()) {
            return false;
         }
      }
      return true;
   }

   /**
    * Data decoded before a parse error is still merged by the finally block, and the exception
    * then propagates.
    */
   public GroupBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      FileItems parsed = null;
      try {
         parsed = FileItems.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsed = (FileItems) e.getUnfinishedMessage();
         throw e;
      } finally {
         if (parsed != null) {
            this.mergeFromInstance(parsed);
         }
      }
      return this;
   }

   public boolean hasFileName() {
      return (this.bitField0 & 1) == 1;
   }

   public String getFileName() {
      Object ref = this.fileName;
      if (ref instanceof String) {
         return (String) ref;
      }
      // Caches the decoded String in place of the bytes, so getFileNameBytes encodes it again
      // afterwards.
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
    * Copies items into a new ArrayList only when bit 2 is clear, so a list shared with a message
    * or another builder is never edited in place.
    */
   private void ensureItemsIsMutable() {
      if ((this.bitField0 & 2) != 2) {
         this.items = new ArrayList<Entity>(this.items);
         this.bitField0 |= 2;
      }
   }

   /**
    * Wraps the current list read-only, so callers cannot change the builder's items through it.
    */
   public List<Entity> getItemsList() {
      return Collections.unmodifiableList(this.items);
   }

   public int getItemsCount() {
      return this.items.size();
   }

   public Entity getItems(int index) {
      return this.items.get(index);
   }

   /**
    * Same read-only wrapping, typed as EntityOrBuilder, which each Entity also is.
    */
   public List<? extends EntityOrBuilder> getItemsOrBuilderList() {
      return Collections.unmodifiableList(this.items);
   }

   public EntityOrBuilder getItemsOrBuilder(int index) {
      return this.items.get(index);
   }

}
