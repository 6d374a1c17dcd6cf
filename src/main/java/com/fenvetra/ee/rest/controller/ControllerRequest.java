/*
 * Holds the controller request message, which has a single optional string, label, and keeps any
 * fields it does not recognise. Bytes arrive through PARSER, which runs the parsing constructor.
 * ControllerRequestBuilder builds instances through the builder constructor and then fills the
 * private label and presence bits with setValue and setBitField. The label is held as raw bytes or
 * as a String and is converted lazily in either direction by getLabel and getLabelBytes.
 * getSerializedSize caches its byte count, and writeTo fills that cache before writing the label
 * followed by the unknown fields.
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
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable controller request message with one optional string field, label (field number 1),
 * plus any unknown fields kept from parsing. Built by ControllerRequestBuilder.
 */
public final class ControllerRequest extends GeneratedMessage implements NamedStringOrBuilder {

  /**
   * Shared empty message: its presence bits are zero, so hasLabel is false and getLabel returns
   * "".
   */
  private static final ControllerRequest defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Bit 0x1 marks the label as present. It is set by the parser on tag 10 or copied in by
   * setBitField, and hasLabel, writeTo and getSerializedSize test it.
   */
  private int bitField0_;

  public static final int LABEL_FIELD_NUMBER = 1;

  /**
   * Every parseFrom and parseDelimitedFrom overload goes through this parser, and each parse runs
   * the private parsing constructor.
   */
  public static Parser<ControllerRequest> PARSER = new AbstractParser<ControllerRequest>() {
    public ControllerRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ControllerRequest(input, extensionRegistry);
    }
  };

  // Holds either a String or a ByteString.
  private Object label_;

  /**
   * -1 means not yet computed and 1 means initialized; no other value is ever stored.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Stays -1 until the first getSerializedSize call stores the byte count; later calls return the
   * cached count.
   */
  private int memoizedSerializedSize = -1;

  private static final long serialVersionUID = 0L;

  static {
    // The noInit constructor skips initFields, so the call that follows is what sets the label to
    // "".
    defaultInstance = new ControllerRequest(true);
    defaultInstance.initFields();
  }

  private ControllerRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Only the unknown fields come from the builder; the label and presence bits are filled
    // afterwards through setValue and setBitField.
    this.unknownFields = builder.getUnknownFields();
  }

  private ControllerRequest(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  /**
   * The second argument is never read; the call just delegates to the builder constructor.
   */
  ControllerRequest(GeneratedMessage.Builder<?> builder, ControllerDescriptors unused) {
    this(builder);
  }

  public static ControllerRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ControllerRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parsing constructor: tag 10 is field 1 (label); other tags go to the unknown fields.
   */
  private ControllerRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs before the loop so that an input without tag 10 still reads "" for the label.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 shifted left by 3 combined with wire type 2 (length-delimited): (1
          // << 3) | 2 = 10. If the tag repeats, the last value wins. The bytes are kept undecoded
          // until getLabel is called.
          case 10:
            this.bitField0_ |= 0x1;
            this.label_ = input.readBytes();
            break;
          default:
            // parseUnknownField returns false on an end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so that callers such as a builder's mergeFrom can still
      // use what was parsed.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on failure as well, so even an unfinished message has its unknown fields built.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ControllerProto.getRootDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ControllerProto.getRootFieldTable().ensureFieldAccessorsInitialized(ControllerRequest.class, ControllerRequestBuilder.class);
  }

  public Parser<ControllerRequest> getParserForType() {
    return PARSER;
  }

  public boolean hasLabel() {
    return ((this.bitField0_ & 0x1) == 0x1);
  }

  /**
   * Decodes stored bytes as UTF-8 but caches the String only when the bytes are valid UTF-8. With
   * invalid bytes the original ByteString stays in place, getLabelBytes returns it unchanged, and
   * each getLabel call decodes it again.
   */
  public String getLabel() {
    Object ref = this.label_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.label_ = s;
    }
    return s;
  }

  /**
   * Encodes a String label once and keeps the ByteString in its place, so repeated writes do not
   * re-encode.
   */
  public ByteString getLabelBytes() {
    Object ref = this.label_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      this.label_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  private void initFields() {
    this.label_ = "";
  }

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return (isInitialized == 1);
    // The message has no required fields, so the check always settles on true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing.
    getSerializedSize();
    // The label is written only when its presence bit is set; the default "" is never written on
    // its own.
    if ((this.bitField0_ & 0x1) == 0x1)
      output.writeBytes(1, getLabelBytes());
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    // For example, the label "abc" counts 1 tag byte + 1 length byte + 3 data bytes = 5.
    if ((this.bitField0_ & 0x1) == 0x1)
      size += CodedOutputStream.computeBytesSize(1, getLabelBytes());
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static ControllerRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ControllerRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ControllerRequest parseFrom(InputStream input) throws IOException {
    return PARSER.parseFrom(input);
  }

  public static ControllerRequest parseDelimitedFrom(InputStream input) throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }

  public static ControllerRequestBuilder newBuilder() {
    return ControllerRequestBuilder.create();
  }

  public ControllerRequestBuilder newBuilderForType() {
    return newBuilder();
  }

  public static ControllerRequestBuilder newBuilder(ControllerRequest prototype) {
    // Copies the prototype's label and unknown fields into a new builder through mergeRequest.
    return newBuilder().mergeRequest(prototype);
  }

  public ControllerRequestBuilder toBuilder() {
    return newBuilder(this);
  }

  protected ControllerRequestBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    // Passes the parent along; the builder's second argument is null.
    return new ControllerRequestBuilder(parent, null);
  }

  static boolean alwaysUsesFieldBuilders() {
    return alwaysUseFieldBuilders;
  }

  /** Used by ControllerRequestBuilder.buildPartial: label_ is private and set after construction. */
  static Object setValue(ControllerRequest request, Object label) {
    // Returns the value it stores, as setBitField does.
    request.label_ = label;
    return label;
  }

  static int setBitField(ControllerRequest request, int bitField0) {
    request.bitField0_ = bitField0;
    return bitField0;
  }

  /** The label as held (String or ByteString), for ControllerRequestBuilder.mergeRequest. */
  static Object getValue(ControllerRequest request) {
    return request.label_;
  }
}
