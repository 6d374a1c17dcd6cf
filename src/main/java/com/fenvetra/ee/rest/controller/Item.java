/*
 * Holds one key/value entry: an optional string key and an optional bytes value, along with any
 * unrecognised fields. PARSER runs the parsing constructor, both for direct parseFrom calls and
 * when PageList reads each nested entry. ItemBuilder builds instances through the package-private
 * builder constructor and then sets key, value and presence bits together through setFields. The
 * key moves lazily between String and ByteString forms, while the value always stays bytes. The
 * serialized size is cached on first use, and writeTo emits key, value and unknown fields in that
 * order.
 */
package com.fenvetra.ee.rest.controller;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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

/**
 * Immutable entry of the request message (RequestProto's nested Entry): an optional string key
 * (field number 1) and optional bytes value (field number 2), plus unknown fields kept from parsing.
 * Built by ItemBuilder.
 */
public final class Item extends GeneratedMessage implements ItemOrBuilder {

  /**
   * Empty entry: no presence bits are set, the key reads "" and the value reads ByteString.EMPTY.
   */
  private static final Item defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Bit 0x1 marks the key as present and bit 0x2 marks the value as present; ItemBuilder's
   * bitField uses the same layout.
   */
  private int bitField0_;

  public static final int KEY_FIELD_NUMBER = 1;

  public static final int VALUE_FIELD_NUMBER = 2;

  /**
   * PageList's parsing constructor uses this parser for every nested entry it reads.
   */
  public static Parser<Item> PARSER = new AbstractParser<Item>() {
    public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Item(input, extensionRegistry);
    }
  };

  // Holds either a String or a ByteString.
  private Object key_;

  /**
   * The value is never converted and is returned as held.
   */
  private ByteString value_;

  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  static {
    // The noInit constructor leaves both fields null, and initFields replaces them with "" and
    // EMPTY.
    defaultInstance = new Item(true);
    defaultInstance.initFields();
  }

  Item(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // The fields and presence bits are filled afterwards by setFields.
    this.unknownFields = builder.getUnknownFields();
  }

  private Item(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Item getDefaultInstance() {
    return defaultInstance;
  }

  public Item getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parsing constructor: tag 10 is field 1 (key), tag 18 field 2 (value); other tags go to the
   * unknown fields.
   */
  private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the defaults first, so a field missing from the input keeps "" or EMPTY.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type. The key is kept
          // as raw bytes until getKey decodes it.
          case 10:
            this.bitField0_ |= 0x1;
            this.key_ = input.readBytes();
            break;
          // Tag 18 is (2 << 3) | 2, field 2 with the length-delimited wire type. If a tag repeats,
          // the last value wins.
          case 18:
            this.bitField0_ |= 0x2;
            this.value_ = input.readBytes();
            break;
          default:
            // Returns false on an end-group tag, which ends the entry.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial entry rides on the exception so that a builder can merge what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so the unfinished entry still has its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return RequestProto.getEntryDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RequestProto.getEntryFieldTable().ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
  }

  public Parser<Item> getParserForType() {
    return PARSER;
  }

  public boolean hasKey() {
    return ((this.bitField0_ & 0x1) == 0x1);
  }

  /**
   * Caches the decoded String only for valid UTF-8; invalid bytes stay stored and are decoded
   * again on each call.
   */
  public String getKey() {
    Object ref = this.key_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.key_ = s;
    }
    return s;
  }

  /**
   * Encodes a String key once and stores the ByteString in its place.
   */
  public ByteString getKeyBytes() {
    Object ref = this.key_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.key_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public boolean hasValue() {
    return ((this.bitField0_ & 0x2) == 0x2);
  }

  /**
   * Returns EMPTY when the value is absent, so use hasValue to tell an absent value from an empty
   * one.
   */
  public ByteString getValueBytes() {
    return this.value_;
  }

  private void initFields() {
    this.key_ = "";
    this.value_ = ByteString.EMPTY;
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return (isInitialized == 1);
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Caches the size before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 0x1)
      output.writeBytes(1, getKeyBytes());
    // Each field is written only when its presence bit is set, key before value.
    if ((this.bitField0_ & 0x2) == 0x2)
      output.writeBytes(2, this.value_);
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // For example, key "ab" with a 3-byte value counts (1 + 1 + 2) + (1 + 1 + 3) = 9 bytes.
    if ((this.bitField0_ & 0x1) == 0x1)
      size += CodedOutputStream.computeBytesSize(1, getKeyBytes());
    if ((this.bitField0_ & 0x2) == 0x2)
      size += CodedOutputStream.computeBytesSize(2, this.value_);
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ItemBuilder newBuilder() {
    return new ItemBuilder();
  }

  public ItemBuilder newBuilderForType() {
    return newBuilder();
  }

  public ItemBuilder toBuilder() {
    // Starts from a fresh builder and copies only the fields that are present, plus the unknown
    // fields.
    return newBuilder().mergeItem(this);
  }

  protected ItemBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new ItemBuilder(parent);
  }

  /** Used by ItemBuilder.buildPartial: the fields are private and set after construction. */
  static void setFields(Item item, Object key, ByteString value, int bitField0) {
    // Stores the key as the builder held it, String or ByteString, without converting it.
    item.key_ = key;
    item.value_ = value;
    item.bitField0_ = bitField0;
  }

  /** The key as held (String or ByteString), for ItemBuilder.mergeItem. */
  static Object getRawKey(Item item) {
    return item.key_;
  }
}
