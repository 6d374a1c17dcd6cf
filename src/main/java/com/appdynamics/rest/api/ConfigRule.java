/*
 * Holds one protobuf message with five string fields numbered 1 to 5 and a repeated Condition
 * field numbered 6, and converts it to and from the wire format. Parsing runs through PARSER into
 * the private stream constructor, which fills the fields, records each string's presence in
 * bitField0_, and keeps unrecognized tags in unknownFields. Each string field stores either a
 * String or a ByteString and switches form lazily in its getters. Size and initialization results
 * are cached after their first computation, and writeTo computes the size before any output.
 * Static accessors with package access read and overwrite the raw fields and the presence mask
 * directly.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class ConfigRule extends GeneratedMessage implements
    ConfigRuleOrBuilder {
  // Use ConfigRule.newBuilder() to construct.
  private ConfigRule(GeneratedMessage.Builder<?> builder) {
    // Takes over the builder's unknown fields so they stay with the built message and are written
    // back out by writeTo.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only by the static initializer to create the default instance; it sets an empty
   * unknown-field set and leaves field values to initFields.
   */
  private ConfigRule(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  /**
   * Shared empty message with all strings "", no items and no presence bits; assigned once in the
   * static block.
   */
  private static final ConfigRule defaultInstance;
  public static ConfigRule getDefaultInstance() {
    return defaultInstance;
  }
  
  public ConfigRule getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private ConfigRule(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place first, so any field absent from the input reads as "" or an empty
    // list.
    initFields();
    // Tracks which repeated fields got a fresh list during this parse; bit 0x20 belongs to items.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 at the
        // end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java matches cases by value, so this default still handles only tags not listed below.
          // parseUnknownField stores the field in unknownFields and returns false on an end-group
          // tag, which stops the loop.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is (1 << 3) | 2, field 1 as length-delimited bytes. The raw bytes are kept, and
          // getFirstString decodes them on demand.
          case 10: {
            bitField0_ |= 0x00000001;
            firstString_ = input.readBytes();
            break;
          }
          // Tags 18, 26, 34 and 42 follow the same rule for fields 2 to 5, each setting its own
          // presence bit.
          case 18: {
            bitField0_ |= 0x00000002;
            secondString_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            thirdString_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            fourthString_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 0x00000010;
            fifthString_ = input.readBytes();
            break;
          }
          // Tag 50 is (6 << 3) | 2. The first item replaces the shared empty list with an
          // ArrayList, since the empty list cannot be added to; later items reuse it.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              items_ = new java.util.ArrayList<Condition>();
              mutable_bitField0_ |= 0x00000020;
            }
            items_.add(input.readMessage(Condition.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly built message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are rewrapped so callers see one exception type, again carrying the
      // partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so a partial message also ends with an unmodifiable
      // item list and its collected unknown fields.
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        items_ = java.util.Collections.unmodifiableList(items_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RestApiProtos.getDescriptor8();
  }
  
  /**
   * Binds the reflection accessors for this message and RuleSetBuilder3 on first use; later calls
   * reuse the table.
   */
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return RestApiProtos.getAccessorTable8()
        .ensureFieldAccessorsInitialized(
            ConfigRule.class, RuleSetBuilder3.class);
  }
  
  /**
   * Every static parseFrom and parseDelimitedFrom below goes through this parser.
   */
  public static Parser<ConfigRule> PARSER =
      new ConfigRuleParser();
  
  @Override
  public Parser<ConfigRule> getParserForType() {
    return PARSER;
  }
  
  /**
   * Presence mask in which bits 0x01 through 0x10 mark fields 1 to 5 as set. Items have no bit
   * here, so an empty list means none were given.
   */
  private int bitField0_;
  public static final int FIRST_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the getters below switch it between the two.
   */
  private Object firstString_;
  public boolean hasFirstString() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid, so invalid
   * input keeps its exact bytes for reserialization and is decoded again on each call. Example:
   * bytes 0x68 0x69 become "hi", which then replaces the field.
   */
  public String getFirstString() {
    Object ref = firstString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        firstString_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes a stored String to UTF-8 and caches the ByteString in its place, so later writes skip
   * the encoding.
   */
  public ByteString
      getFirstStringBytes() {
    Object ref = firstString_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      firstString_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  /**
   * Fields 2 to 5 repeat the first field's storage and getter rules, each with its own presence
   * bit.
   */
  public static final int SECOND_FIELD_NUMBER = 2;
  private Object secondString_;
  public boolean hasSecondString() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getSecondString() {
    Object ref = secondString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        secondString_ = s;
      }
      return s;
    }
  }
  public ByteString
      getSecondStringBytes() {
    Object ref = secondString_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      secondString_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int THIRD_FIELD_NUMBER = 3;
  private Object thirdString_;
  public boolean hasThirdString() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getThirdString() {
    Object ref = thirdString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        thirdString_ = s;
      }
      return s;
    }
  }
  public ByteString
      getThirdStringBytes() {
    Object ref = thirdString_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      thirdString_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int FOURTH_FIELD_NUMBER = 4;
  private Object fourthString_;
  public boolean hasFourthString() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public String getFourthString() {
    Object ref = fourthString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        fourthString_ = s;
      }
      return s;
    }
  }
  public ByteString
      getFourthStringBytes() {
    Object ref = fourthString_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fourthString_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int FIFTH_FIELD_NUMBER = 5;
  private Object fifthString_;
  public boolean hasFifthString() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getFifthString() {
    Object ref = fifthString_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        fifthString_ = s;
      }
      return s;
    }
  }
  public ByteString
      getFifthStringBytes() {
    Object ref = fifthString_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fifthString_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  public static final int ITEMS_FIELD_NUMBER = 6;
  /**
   * Empty list by default and unmodifiable after parsing, so callers cannot add to it through
   * getItemsList.
   */
  private List<Condition> items_;
  @Override
  public List<Condition> getItemsList() {
    return items_;
  }
  /**
   * Returns the same list instance as getItemsList, typed with a wider element type.
   */
  public List<? extends EntityGroupOrBuilder> getItemsOrBuilderList() {
    return items_;
  }
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1.
   */
  public Condition getItems(int index) {
    return items_.get(index);
  }
  public EntityGroupOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  
  /**
   * Sets default values only; presence bits are not touched, so each hasX stays false until a
   * value is read or set.
   */
  private void initFields() {
    firstString_ = "";
    secondString_ = "";
    thirdString_ = "";
    fourthString_ = "";
    fifthString_ = "";
    items_ = java.util.Collections.emptyList();
  }
  /**
   * -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // All five strings are required; the first one missing caches false.
    if (!hasFirstString()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSecondString()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasThirdString()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFourthString()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFifthString()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Each item must itself be initialized; an empty list passes.
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItems(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the total size before any bytes are written; the return value is not
    // needed here.
    getSerializedSize();
    // Fields go out in ascending number, each only when its presence bit is set, and each string
    // in its byte form.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getFirstStringBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getSecondStringBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getThirdStringBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getFourthStringBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getFifthStringBytes());
    }
    // Each item is written as a length-prefixed message under field 6, in list order.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(6, items_.get(i));
    }
    // Unknown fields captured while parsing are written last, so they survive a round trip.
    getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 marks not computed; once set, the value is reused and nothing in this class clears it.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // Example: field 1 holding "ab" adds 1 tag byte, 1 length byte and 2 data bytes, for 4 in
    // total.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getFirstStringBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getSecondStringBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getThirdStringBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getFourthStringBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getFifthStringBytes());
    }
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, items_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  /**
   * Java serialization uses the replacement object the superclass provides rather than this
   * class's fields.
   */
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }
  
  /**
   * Each overload hands the same input, with an optional extension registry, to PARSER.
   */
  public static ConfigRule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (ConfigRule)PARSER.parseFrom(data);
  }
  public static ConfigRule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ConfigRule)PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConfigRule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ConfigRule)PARSER.parseFrom(data);
  }
  public static ConfigRule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ConfigRule)PARSER.parseFrom(data, extensionRegistry);
  }
  public static ConfigRule parseFrom(InputStream input)
      throws IOException {
    return (ConfigRule)PARSER.parseFrom(input);
  }
  public static ConfigRule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ConfigRule)PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message, so several
   * messages can share a stream.
   */
  public static ConfigRule parseDelimitedFrom(InputStream input)
      throws IOException {
    return (ConfigRule)PARSER.parseDelimitedFrom(input);
  }
  public static ConfigRule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ConfigRule)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static ConfigRule parseFrom(
      CodedInputStream input)
      throws IOException {
    return (ConfigRule)PARSER.parseFrom(input);
  }
  public static ConfigRule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ConfigRule)PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static RuleSetBuilder3 newBuilder() {
    return RuleSetBuilder3.newInstance();
  }
  public RuleSetBuilder3 newBuilderForType() {
    return newBuilder();
  }
  /**
   * Starts from an empty builder and merges the prototype's fields into it.
   */
  public static RuleSetBuilder3 newBuilder(ConfigRule prototype) {
    return newBuilder().mergeRuleSet(prototype);
  }
  public RuleSetBuilder3 toBuilder() {
    return newBuilder(this);
  }
  
  /**
   * Creates a builder tied to the given parent, with null as its second argument.
   */
  @Override
  protected RuleSetBuilder3 newBuilderForType(
      BuilderParent parent) {
    RuleSetBuilder3 builder = new RuleSetBuilder3(parent, null);
    return builder;
  }
  
  /**
   * Parses exactly as the private stream constructor does, which it calls.
   */
  ConfigRule(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry, AccessMarker marker)
                    throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  
  /**
   * Returns the same flag as shouldAlwaysUseFieldBuilders.
   */
  static boolean isAlwaysUseFieldBuilders() {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }
  
  ConfigRule(GeneratedMessage.Builder builder, AccessMarker marker) {
    this(builder);
  }
  
  static  {
    // The noInit constructor sets no field values, so initFields must follow to give the default
    // instance its "" strings and empty item list.
    defaultInstance = new ConfigRule(true);
    defaultInstance.initFields();
  }
  
  /**
   * Static accessors let code in the same package write the raw fields directly without touching
   * presence bits, so callers must keep bitField0_ in step through setBitField. The value may be a
   * String or a ByteString.
   */
  static Object setFirstStringField(ConfigRule message, Object value) {
    return message.firstString_ = value;
  }
  
  static Object setSecondStringField(ConfigRule message, Object value) {
    return message.secondString_ = value;
  }
  
  static Object setThirdStringField(ConfigRule message, Object value) {
    return message.thirdString_ = value;
  }
  
  static Object setFourthStringField(ConfigRule message, Object value) {
    return message.fourthString_ = value;
  }
  
  static Object setFifthStringField(ConfigRule message, Object value) {
    return message.fifthString_ = value;
  }
  
  /**
   * Stores the given list as it is; getItemsList then returns that same list.
   */
  static List setItemsField(ConfigRule message, List value) {
    return message.items_ = value;
  }
  
  /**
   * Replaces the whole mask; for example, 0x03 marks fields 1 and 2 as present and clears the
   * rest.
   */
  static int setBitField(ConfigRule message, int value) {
    return message.bitField0_ = value;
  }
  
  /**
   * Returns the raw stored form, String or ByteString, without the conversion the public getters
   * do.
   */
  static Object getFirstStringField(ConfigRule message) {
    return message.firstString_;
  }
  
  static Object getSecondStringField(ConfigRule message) {
    return message.secondString_;
  }
  
  static Object getThirdStringField(ConfigRule message) {
    return message.thirdString_;
  }
  
  static Object getFourthStringField(ConfigRule message) {
    return message.fourthString_;
  }
  
  static Object getFifthStringField(ConfigRule message) {
    return message.fifthString_;
  }
  
  static List getItemsField(ConfigRule message) {
    return message.items_;
  }
  
  static boolean shouldAlwaysUseFieldBuilders() {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

}
