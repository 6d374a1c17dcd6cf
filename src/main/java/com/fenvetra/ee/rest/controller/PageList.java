/*
 * Holds a list of key/value entries (Item, field 1) along with any unrecognised fields. Parsing
 * reads each tag-10 field as a nested Item through Item.PARSER and collects the entries in input
 * order into a list that cannot be modified. ConfigBuilder builds instances through the builder
 * constructor and installs the list with setItems. The accessors read that single list, the size
 * is cached on first use, and writeTo emits the entries in list order followed by the unknown
 * fields.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable request message of RequestProto: a repeated Item (field number 1, the key/value
 * entries), plus unknown fields kept from parsing. Built by ConfigBuilder.
 */
public final class PageList extends GeneratedMessage implements ItemListOrBuilder {

  private static final PageList defaultInstance;

  private final UnknownFieldSet unknownFields;

  public static final int ITEM_FIELD_NUMBER = 1;

  public static Parser<PageList> PARSER = new AbstractParser<PageList>() {
    public PageList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new PageList(input, extensionRegistry);
    }
  };

  /**
   * Starts as the empty list from initFields. The parser replaces it with an unmodifiable wrapper,
   * and setItems replaces it with whatever list it is given.
   */
  private List<Item> item_;

  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  static {
    // The noInit constructor leaves item_ null, and initFields makes it empty.
    defaultInstance = new PageList(true);
    defaultInstance.initFields();
  }

  PageList(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private PageList(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PageList getDefaultInstance() {
    return defaultInstance;
  }

  public PageList getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parsing constructor: each tag 10 adds one Item (field 1); other tags go to the unknown fields.
   */
  private PageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Stays null until the first entry arrives, so input without entries keeps the empty list from
    // initFields.
    List<Item> items = null;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            if (items == null) {
              items = new ArrayList<Item>();
            }
            // Each tag 10 ((1 << 3) | 2) holds one length-delimited Item, which is parsed with
            // Item's own parser. A failure inside the entry propagates to the catch blocks below.
            items.add(input.readMessage(Item.PARSER, extensionRegistry));
            break;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Also runs on failure, so an unfinished list carries the entries read so far.
      if (items != null) {
        this.item_ = Collections.unmodifiableList(items);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return RequestProto.getRequestDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RequestProto.getRequestFieldTable().ensureFieldAccessorsInitialized(PageList.class, ConfigBuilder.class);
  }

  public Parser<PageList> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the held list itself; after parsing, that list rejects changes.
   */
  public List<Item> getItemList() {
    return this.item_;
  }

  public List<? extends ItemOrBuilder> getItemOrBuilderList() {
    return this.item_;
  }

  public int getItemCount() {
    // Returns 0 for a message with no entries.
    return this.item_.size();
  }

  public Item getItem(int index) {
    // An index outside 0 to count minus 1 throws from List.get.
    return this.item_.get(index);
  }

  public ItemOrBuilder getItemOrBuilder(int index) {
    return this.item_.get(index);
  }

  private void initFields() {
    this.item_ = Collections.emptyList();
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return (isInitialized == 1);
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Caches the list's size and each entry's size before writing.
    getSerializedSize();
    for (int i = 0; i < this.item_.size(); i++) {
      output.writeMessage(1, this.item_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    for (int i = 0; i < this.item_.size(); i++) {
      // Each entry counts its tag byte, a length varint and its own size. For example, an entry of
      // 9 bytes adds 1 + 1 + 9 = 11.
      size += CodedOutputStream.computeMessageSize(1, this.item_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static PageList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ConfigBuilder newBuilder() {
    return new ConfigBuilder();
  }

  public ConfigBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ConfigBuilder newBuilder(PageList prototype) {
    // Copies the prototype's entries and unknown fields into a new builder through mergePageList.
    return newBuilder().mergePageList(prototype);
  }

  public ConfigBuilder toBuilder() {
    return newBuilder(this);
  }

  protected ConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ConfigBuilder(parent);
  }

  /** Used by ConfigBuilder.buildPartial: item_ is private and set after construction. */
  static void setItems(PageList list, List<Item> items) {
    // Stores the given list as is; this method neither wraps nor copies it.
    list.item_ = items;
  }
}
