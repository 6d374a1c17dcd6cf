/*
 * Mutable counterpart of Details: each setter stores a value with its presence bit, each clear
 * method resets both, and buildPartial copies the values and the mask into a new Details. The
 * mergeFrom overloads take in another Details, any other Message through reflection, or bytes from
 * a stream. Every change calls onChanged so that a parent builder can learn of it.
 */
package com.appdynamics.controller.eventsvc.verifier;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/** Builder of Details. Bit 0x1/2 records each field set, in field order. */
public final class DetailsBuilder extends GeneratedMessage.Builder<DetailsBuilder> implements MetricSampleOrBuilder {
  private int bitField0_;
  private long timestamp_;
  private long duration_;

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageFourDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageFourAccessorTable().ensureFieldAccessorsInitialized(Details.class, DetailsBuilder.class);
  }

  private DetailsBuilder() {
  }

  /**
   * Used by Details.newBuilderForType when the message sits inside a parent builder.
   */
  DetailsBuilder(Object parent) {
    super(BuilderParents.of(parent));
  }

  static DetailsBuilder create() {
    return new DetailsBuilder();
  }

  public DetailsBuilder clear() {
    super.clear();
    timestamp_ = 0L;
    duration_ = 0L;
    bitField0_ = 0;
    return this;
  }

  /**
   * Copies through a built message, so the clone has the same values, bits and unknown fields but
   * no parent.
   */
  public DetailsBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return VerifierProto.getMessageFourDescriptor();
  }

  public Details getDefaultInstanceForType() {
    return Details.getDefaultInstance();
  }

  public Details build() {
    Details result = buildPartial();
    // Details.isInitialized always returns true, so this branch is never taken.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Details buildPartial() {
    Details result = new Details(this);
    Details.setTimestampRaw(result, timestamp_);
    Details.setDurationRaw(result, duration_);
    // The whole mask is copied, so a field cleared here is also absent from the result.
    Details.setBitField0(result, bitField0_);
    onBuilt();
    return result;
  }

  public DetailsBuilder mergeFrom(Message other) {
    if (other instanceof Details) {
      return mergeFrom((Details) other);
    }
    // Any other Message type goes through the reflective merge, which requires a matching
    // descriptor.
    super.mergeFrom(other);
    return this;
  }

  public DetailsBuilder mergeFrom(Details other) {
    // Merging the default instance changes nothing, so the method returns at once.
    if (other == Details.getDefaultInstance()) {
      return this;
    }
    // Example: this builder holds only timestamp 5; merging a Details that holds only duration 7
    // leaves timestamp 5, duration 7 and bits 0x3.
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (other.hasDuration()) {
      setDuration(other.getDuration());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public DetailsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Details parsed = null;
    try {
      parsed = Details.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The fields read before the error are merged in the finally block, and then the error is
      // rethrown.
      parsed = (Details) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }

  public boolean hasTimestamp() {
    return (bitField0_ & 0x1) == 0x1;
  }

  public long getTimestamp() {
    return timestamp_;
  }

  public DetailsBuilder setTimestamp(long value) {
    bitField0_ |= 0x1;
    timestamp_ = value;
    onChanged();
    return this;
  }

  public DetailsBuilder clearTimestamp() {
    // Clearing both the bit and the value makes buildPartial's result equal to a message in which
    // the field was never set.
    bitField0_ &= ~0x1;
    timestamp_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasDuration() {
    return (bitField0_ & 0x2) == 0x2;
  }

  public long getDuration() {
    return duration_;
  }

  public DetailsBuilder setDuration(long value) {
    bitField0_ |= 0x2;
    duration_ = value;
    onChanged();
    return this;
  }

  public DetailsBuilder clearDuration() {
    bitField0_ &= ~0x2;
    duration_ = 0L;
    onChanged();
    return this;
  }
}
