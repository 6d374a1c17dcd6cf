/*
 * Holds an immutable protobuf message with three repeated string fields, numbered 1, 2 and 3.
 * Instances come from a stream-parsing constructor, a builder, or the default instance with three
 * empty lists. writeTo and getSerializedSize encode the lists back in field order, followed by any
 * unknown fields kept from parsing. The static parseFrom methods all delegate to the shared
 * parser. The static accessors at the end let the builder read and assign the list fields
 * directly.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class StringListsMessage extends
    GeneratedMessage implements StringListsOrBuilder {
  /**
   * The list fields are not assigned here, so they stay null until set through the static setters
   * at the end of the class.
   */
  private StringListsMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is ignored; the static block calls initFields on the resulting instance afterwards.
   */
  private StringListsMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final StringListsMessage defaultInstance;
  public static StringListsMessage getDefaultInstance() {
    return defaultInstance;
  }

  public StringListsMessage getDefaultInstanceValue() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private StringListsMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Holds one bit per list, set once that list has been replaced by a fresh mutable list during
    // this parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, ORed with the wire type; 0 means end
        // of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField returns false on an end-group tag, which stops the loop. Otherwise
            // the field is stored in unknownFields, and writeTo emits it again.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 is (1 << 3) | 2, meaning field 1 as length-delimited bytes. Each occurrence appends
          // one element, so repeated values accumulate in wire order.
          case 10: {
            // Only the first element swaps the shared LazyStringArrayList.EMPTY from initFields
            // for a new list, so appends go to a list owned by this message.
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
              firstList_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000001;
            }
            // The raw bytes are stored, and the lazy list converts them to a String when an
            // element is read as one.
            firstList_.add(input.readBytes());
            break;
          }
          // 18 is (2 << 3) | 2, meaning field 2.
          case 18: {
            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
              secondList_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000002;
            }
            secondList_.add(input.readBytes());
            break;
          }
          // 26 is (3 << 3) | 2, meaning field 3.
          case 26: {
            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
              thirdList_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000004;
            }
            thirdList_.add(input.readBytes());
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers can see what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs after both success and failure. It wraps only the lists created in this parse;
      // lists with no elements keep the shared empty list.
      if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
        firstList_ = new UnmodifiableLazyStringList(
            firstList_);
      }
      if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
        secondList_ = new UnmodifiableLazyStringList(
            secondList_);
      }
      if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
        thirdList_ = new UnmodifiableLazyStringList(
            thirdList_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return RestApiProtos.getDescriptor19();
  }

  @Override
protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table binds reflective field access to this class and its builder class.
    return RestApiProtos.getAccessorTable19()
        .ensureFieldAccessorsInitialized(
            StringListsMessage.class, StringListsBuilder.class);
  }

  public static Parser<StringListsMessage> parser = new StringListsParser();
  @Override
public Parser<StringListsMessage> getParserForType() {
    return parser;
  }

  /**
   * This number is the one used in the tag 10 check and in writeBytes(1, ...).
   */
  public static final int firstListFieldNumber = 1;
  private LazyStringList firstList_;
  public List<String>
      getFirstList() {
    // Returns the field itself: the read-only wrapper after parsing, or the shared empty list.
    return firstList_;
  }
  public int getFirstListCount() {
    return firstList_.size();
  }
  /**
   * An index outside 0 to count - 1 throws, as with any List.
   */
  public String getFirstList(int index) {
    return firstList_.get(index);
  }
  /**
   * Returns the element as bytes, without going through a String.
   */
  public ByteString getFirstListBytes(int index) {
    return firstList_.getByteString(index);
  }

  public static final int secondListFieldNumber = 2;
  private LazyStringList secondList_;
  public List<String>
      getSecondList() {
    return secondList_;
  }
  public int getSecondListCount() {
    return secondList_.size();
  }
  public String getSecondList(int index) {
    return secondList_.get(index);
  }
  public ByteString getSecondListBytes(int index) {
    return secondList_.getByteString(index);
  }

  public static final int thirdListFieldNumber = 3;
  private LazyStringList thirdList_;
  public List<String>
      getThirdList() {
    return thirdList_;
  }
  public int getThirdListCount() {
    return thirdList_.size();
  }
  public String getThirdList(int index) {
    return thirdList_.get(index);
  }
  public ByteString getThirdListBytes(int index) {
    return thirdList_.getByteString(index);
  }

  private void initFields() {
    firstList_ = LazyStringArrayList.EMPTY;
    secondList_ = LazyStringArrayList.EMPTY;
    thirdList_ = LazyStringArrayList.EMPTY;
  }
  /**
   * -1 means not yet computed and 1 means true. With no required fields, the first call stores 1
   * and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called to fill memoizedSerializedSize before writing; the returned value is not needed here.
    getSerializedSize();
    // Each element is written as its own tag plus a length-prefixed value, so empty lists write
    // nothing.
    for (int i = 0; i < firstList_.size(); i++) {
      output.writeBytes(1, firstList_.getByteString(i));
    }
    for (int i = 0; i < secondList_.size(); i++) {
      output.writeBytes(2, secondList_.getByteString(i));
    }
    for (int i = 0; i < thirdList_.size(); i++) {
      output.writeBytes(3, thirdList_.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed yet; after the first call the stored total is returned without
   * re-walking the lists.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    {
      // Example: firstList ["ab"] gives computeBytesSizeNoTag = 1 length byte + 2 data bytes = 3,
      // and adding one tag byte gives 4.
      int dataSize = 0;
      for (int i = 0; i < firstList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeBytesSizeNoTag(firstList_.getByteString(i));
      }
      size += dataSize;
      // Tags for field numbers 1 to 3 fit in a single varint byte, so each element adds exactly
      // one byte.
      size += 1 * getFirstList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < secondList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeBytesSizeNoTag(secondList_.getByteString(i));
      }
      size += dataSize;
      size += 1 * getSecondList().size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < thirdList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeBytesSizeNoTag(thirdList_.getByteString(i));
      }
      size += dataSize;
      size += 1 * getThirdList().size();
    }
    // Unknown fields from parsing are counted, since writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
protected Object writeReplace() throws ObjectStreamException {
    // Delegates to GeneratedMessage for Java serialization.
    return super.writeReplace();
  }

  private static final long serialVersionUID = 0L;

  public static StringListsMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The byte-array and ByteString overloads throw InvalidProtocolBufferException; the stream
    // overloads declare IOException.
    return parser.parseFrom(data);
  }

  public static StringListsMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static StringListsMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }

  public static StringListsMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }
  public static StringListsMessage parseFrom(InputStream input)
      throws IOException {
    return parser.parseFrom(input);
  }
  public static StringListsMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parser.parseFrom(input, extensionRegistry);
  }

  public static StringListsMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    // A varint length prefix is read first, so several messages can follow one another in one
    // stream.
    return parser.parseDelimitedFrom(input);
  }
  public static StringListsMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parser.parseDelimitedFrom(input, extensionRegistry);
  }

  public static StringListsMessage parseFrom(CodedInputStream input)
      throws IOException {
    return parser.parseFrom(input);
  }
  public static StringListsMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parser.parseFrom(input, extensionRegistry);
  }

  public static StringListsBuilder newBuilder() { return StringListsBuilder.create(); }
  public StringListsBuilder newBuilderForInstance() { return newBuilder(); }
  public static StringListsBuilder
      newBuilder(StringListsMessage prototype) {
    // Returns a fresh builder with the prototype's lists merged in.
    return newBuilder().mergeFrom(prototype);
  }
public StringListsBuilder builderFromThis() { return newBuilder(this); }
protected StringListsBuilder newBuilder(BuilderParent parent) {
    // The builder is created with the given parent and a null second argument.
    return new StringListsBuilder(parent, null);
  }

  @Override
  protected com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
    return newBuilder(parent);
  }

  @Override
  public Message.Builder toBuilder()
  {
    return builderFromThis();
  }

  @Override
  public Message.Builder newBuilderForType()
  {
    return newBuilderForInstance();
  }

  @Override
  public Message getDefaultInstanceForType()
  {
    return getDefaultInstanceValue();
  }

  /**
   * The helper argument is not used; this package-level constructor just runs the parsing
   * constructor.
   */
  StringListsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper)
      throws InvalidProtocolBufferException
  {
    this(input, extensionRegistry);
  }

  static boolean alwaysUseFieldBuildersEnabled()
  {
    // Exposes the inherited GeneratedMessage flag at package level.
    return alwaysUseFieldBuilders;
  }

  StringListsMessage(GeneratedMessage.Builder builder, BuilderHelper helper)
  {
    this(builder);
  }

  static 
  {
    // The parser field declared above is initialized before this block runs, because static
    // initializers run in text order. The default instance gets three empty lists and no unknown
    // fields.
    defaultInstance = new StringListsMessage(true);
    defaultInstance.initFields();
  }

  // Direct field access for the builder.
  static LazyStringList setFirstList(StringListsMessage message, LazyStringList list)
  {
    // Assigns the given list and returns it; no copy or read-only wrapper is made, so the caller's
    // list becomes the field.
    return message.firstList_ = list;
  }

  static LazyStringList setSecondList(StringListsMessage message, LazyStringList list)
  {
    // Same as setFirstList, for the second field.
    return message.secondList_ = list;
  }

  static LazyStringList setThirdList(StringListsMessage message, LazyStringList list)
  {
    // Same as setFirstList, for the third field.
    return message.thirdList_ = list;
  }

  static LazyStringList getFirstListOf(StringListsMessage message)
  {
    // Returns the field itself, not a copy.
    return message.firstList_;
  }

  static LazyStringList getSecondListOf(StringListsMessage message)
  {
    return message.secondList_;
  }

  static LazyStringList getThirdListOf(StringListsMessage message)
  {
    return message.thirdList_;
  }
}
