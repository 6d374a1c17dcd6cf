/*
 * Immutable message holding two optional int64 values, a timestamp and a duration, each with a
 * presence bit in bitField0_. PARSER reads it through the stream constructor, and DetailsBuilder
 * makes it through the package constructor and the raw setters. Its descriptor and accessor table
 * come from VerifierProto's fourth slot, which BuilderMarker fills. The size and write methods
 * check the same bits in field order and then add the unknown fields.
 */
package com.appdynamics.controller.eventsvc.verifier;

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
 * Details of an event document (field 18 of EventDocument): the metric sample its callers read
 * through MetricSampleOrBuilder, timestamp 1 and duration 2.
 */
public final class Details extends GeneratedMessage implements MetricSampleOrBuilder {
  private static final Details defaultInstance;
  private final UnknownFieldSet unknownFields;
  /**
   * parsePartialFrom skips the isInitialized check; AbstractParser's parseFrom methods add it.
   */
  public static Parser<Details> PARSER = new AbstractParser<Details>() {
    public Details parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Details(input, extensionRegistry);
    }
  };
  /**
   * 0x1 is timestamp and 0x2 is duration; a clear bit keeps the field off the wire even when its
   * value is nonzero.
   */
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  public static final int DURATION_FIELD_NUMBER = 2;
  private long duration_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Package-visible so that DetailsBuilder.buildPartial can create the message; the field values
   * arrive afterwards through the raw setters.
   */
  Details(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only by the static block; noInit is ignored.
   */
  private Details(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Details getDefaultInstance() {
    return defaultInstance;
  }

  public Details getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Tag 8 is field 1 and tag 16 is field 2, both varints; a repeated tag overwrites the earlier
   * value. Tag 0 marks the end of input, and parseUnknownField returning false, as for an
   * end-group tag, also stops the loop.
   */
  private Details(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
          case 8:
            bitField0_ |= 0x1;
            timestamp_ = input.readInt64();
            break;
          case 16:
            bitField0_ |= 0x2;
            duration_ = input.readInt64();
            break;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message lets DetailsBuilder.mergeFrom keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so a partial message still carries the unknown fields read so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // Slot four is index 3 in the order in which BuilderMarker collects the file's messages.
    return VerifierProto.getMessageFourDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageFourAccessorTable().ensureFieldAccessorsInitialized(Details.class, DetailsBuilder.class);
  }

  public Parser<Details> getParserForType() {
    return PARSER;
  }

  public boolean hasTimestamp() {
    return (bitField0_ & 0x1) == 0x1;
  }

  /**
   * Returns 0 when the bit is clear, whether from initFields or from the builder's cleared value.
   */
  public long getTimestamp() {
    return timestamp_;
  }

  public boolean hasDuration() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getDuration() {
    return duration_;
  }

  private void initFields() {
    timestamp_ = 0L;
    duration_ = 0L;
  }

  /**
   * There are no required fields, so the only value ever cached is 1 (true).
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0_ & 0x1) == 0x1) {
      output.writeInt64(1, timestamp_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      output.writeInt64(2, duration_);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // Example: a timestamp of 300 set alone costs 1 byte for tag 8 plus 2 bytes for the varint
    // 300, 3 in all.
    if ((bitField0_ & 0x1) == 0x1) {
      size += CodedOutputStream.computeInt64Size(1, timestamp_);
    }
    if ((bitField0_ & 0x2) == 0x2) {
      size += CodedOutputStream.computeInt64Size(2, duration_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  public static Details parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Details parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * These parseFrom overloads use no extension registry.
   */
  public static Details parseFrom(InputStream data) throws IOException {
    return PARSER.parseFrom(data);
  }

  public static DetailsBuilder newBuilder() {
    return DetailsBuilder.create();
  }

  public DetailsBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies only the fields whose bits are set in prototype, together with its unknown fields.
   */
  public static DetailsBuilder newBuilder(Details prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public DetailsBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Gives a builder tied to a parent message's builder, for editing Details while it sits inside
   * that message.
   */
  protected DetailsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new DetailsBuilder(parent);
  }

  /**
   * Writes only the value; setBitField0 sets presence, for example 0x2 when only duration was set
   * on the builder.
   */
  static long setTimestampRaw(Details message, long value) {
    message.timestamp_ = value;
    return value;
  }

  static long setDurationRaw(Details message, long value) {
    message.duration_ = value;
    return value;
  }

  static int setBitField0(Details message, int value) {
    message.bitField0_ = value;
    return value;
  }

  static {
    // Static initializers run in textual order, so this runs after PARSER is set; the instance has
    // both bits clear and both values zero.
    defaultInstance = new Details(true);
    defaultInstance.initFields();
  }
}
