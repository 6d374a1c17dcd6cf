/*
 * Builds TimedRecord messages with three scalar fields (start time, end time, an enabled flag) and
 * one nested Detail message. Each field has a presence bit in bitField; setters set the bit and
 * store the value, clear methods reset both, and buildPartial copies values and presence bits into
 * the message. The Detail field is kept as a plain message until getDetailBuilder or eager
 * initialization asks for a SingleFieldBuilder. From then on `detail` is null and every access
 * goes through detailBuilder. mergeMessage copies only the fields the other message marks present,
 * and mergeDetail combines nested values instead of replacing them.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;

public final class TimedRecordBuilder extends GeneratedMessage.Builder<TimedRecordBuilder>
    implements RangeOrBuilder {

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.getTimedRecordDescriptor();
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigProto.getTimedRecordFieldAccessorTable().ensureFieldAccessorsInitialized(
        TimedRecord.class, TimedRecordBuilder.class);
  }

  // presence bits: 1 start time, 2 end time, 4 enabled, 8 detail
  private int bitField;
  /**
   * These start at 0L, 0L, false and the default Detail, the same values clear() restores.
   */
  private long startTime;
  private long endTime;
  private boolean enabled;
  private Detail detail = Detail.getDefaultInstance();
  private SingleFieldBuilder<
      Detail, DetailBuilder, DetailOrBuilder> detailBuilder;

  private TimedRecordBuilder() {
    maybeForceBuilderInitialization();
  }

  private TimedRecordBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    if (TimedRecord.useFieldBuildersOnInit()) {
      getDetailFieldBuilder();
    }
  }

  private static TimedRecordBuilder newBuilderInstance() {
    return new TimedRecordBuilder();
  }

  @Override
  public TimedRecordBuilder clear() {
    super.clear();
    startTime = 0L;
    bitField = (bitField & ~0x00000001);
    endTime = 0L;
    bitField = (bitField & ~0x00000002);
    enabled = false;
    bitField = (bitField & ~0x00000004);
    if (detailBuilder == null) {
      detail = Detail.getDefaultInstance();
    } else {
      detailBuilder.clear();
    }
    // The detail presence bit is cleared whichever form holds the detail.
    bitField = (bitField & ~0x00000008);
    return this;
  }

  @Override
  public TimedRecordBuilder clone() {
    // Copies by building a partial message and merging it into a fresh builder, so only fields
    // marked present carry over.
    return newBuilderInstance().mergeMessage(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return ConfigProto.getTimedRecordDescriptor();
  }

  @Override
  public TimedRecord getDefaultInstanceForType() {
    return TimedRecord.getDefaultInstance();
  }

  @Override
  public TimedRecord build() {
    TimedRecord result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public TimedRecord buildPartial() {
    TimedRecord result = new TimedRecord(this, null);
    int from_bitField = bitField;
    int to_bitField = 0;
    // Values are copied whether or not their bit is set; only the bits decide presence. For
    // example, after only setEndTime(5), bitField is 0x2 and the result gets start time 0, end
    // time 5 and bits 0x2.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    TimedRecord.setStartTime(result, this.startTime);
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    TimedRecord.setEndTime(result, endTime);
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    TimedRecord.setEnabled(result, enabled);
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    if (detailBuilder == null) {
      TimedRecord.setDetail(result, detail);
    } else {
      // In field-builder form the nested Detail is built at this point.
      TimedRecord.setDetail(result, (Detail) detailBuilder.build());
    }
    TimedRecord.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  @Override
  public TimedRecordBuilder mergeFrom(Message other) {
    if (other instanceof TimedRecord) {
      return mergeMessage((TimedRecord)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public TimedRecordBuilder mergeMessage(TimedRecord other) {
    // Merging the default instance returns at once, before unknown fields are merged.
    if (other == TimedRecord.getDefaultInstance()) return this;
    // Each field present in other overwrites this builder's value, while absent ones leave it
    // alone. For example, start 10 and end 20 merged with an other holding only end 30 give start
    // 10 and end 30.
    if (other.hasBegin()) {
      setStartTime(other.getBegin());
    }
    if (other.hasEnd()) {
      setEndTime(other.getEnd());
    }
    if (other.hasActive()) {
      setEnabled(other.hasEnabled());
    }
    if (other.hasValid()) {
      // The nested detail is merged field by field rather than replaced.
      mergeDetail(other.getConfig());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public TimedRecordBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    TimedRecord parsedMessage = null;
    try {
      // The finally block merges whatever was parsed even on failure: the unfinished message from
      // the exception is merged before the exception propagates.
      parsedMessage = TimedRecord.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TimedRecord) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasBegin() {
    // getBegin returns 0L both when unset and when set to 0, so this bit is the only way to tell
    // the two apart.
    return ((bitField & 0x00000001) == 0x00000001);
  }
  public long getBegin() {
    return startTime;
  }
  public TimedRecordBuilder setStartTime(long value) {
    bitField |= 0x00000001;
    startTime = value;
    onChanged();
    return this;
  }
  public TimedRecordBuilder clearStartTime() {
    bitField = (bitField & ~0x00000001);
    startTime = 0L;
    onChanged();
    return this;
  }

  public boolean hasEnd() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  public long getEnd() {
    return endTime;
  }
  public TimedRecordBuilder setEndTime(long value) {
    bitField |= 0x00000002;
    endTime = value;
    onChanged();
    return this;
  }
  public TimedRecordBuilder clearEndTime() {
    bitField = (bitField & ~0x00000002);
    endTime = 0L;
    onChanged();
    return this;
  }

  public boolean hasActive() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  /**
   * Returns the stored flag value, not its presence; presence is reported by hasActive.
   */
  public boolean hasEnabled() {
    return enabled;
  }
  public TimedRecordBuilder setEnabled(boolean value) {
    bitField |= 0x00000004;
    enabled = value;
    onChanged();
    return this;
  }
  public TimedRecordBuilder clearEnabled() {
    bitField = (bitField & ~0x00000004);
    enabled = false;
    onChanged();
    return this;
  }

  public boolean hasValid() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  public Detail getConfig() {
    if (detailBuilder == null) {
      return detail;
    } else {
      return (Detail) detailBuilder.getMessage();
    }
  }
  public TimedRecordBuilder setDetail(Detail value) {
    if (detailBuilder == null) {
      // The null check is made here only on the plain-message path; on the other path the value
      // goes straight to the field builder.
      if (value == null) {
        throw new NullPointerException();
      }
      detail = value;
      onChanged();
    } else {
      detailBuilder.setMessage(value);
    }
    // Presence is set after either branch, so the detail counts as present even if the value is
    // the default instance.
    bitField |= 0x00000008;
    return this;
  }
  public TimedRecordBuilder setDetailBuilder(
      DetailBuilder builderForValue) {
    if (detailBuilder == null) {
      detail = builderForValue.build();
      onChanged();
    } else {
      detailBuilder.setMessage(builderForValue.build());
    }
    bitField |= 0x00000008;
    return this;
  }
  public TimedRecordBuilder mergeDetail(Detail value) {
    if (detailBuilder == null) {
      // Merges field by field only when a detail is already present and is not the default
      // instance; otherwise value is adopted as it stands. With the bit clear, detail becomes
      // value; with the bit set and a non-default detail, the two are combined through a Detail
      // builder.
      if (((bitField & 0x00000008) == 0x00000008) &&
          detail != Detail.getDefaultInstance()) {
        detail =
          Detail.newBuilder(detail).mergeFrom(value).buildPartial();
      } else {
        detail = value;
      }
      onChanged();
    } else {
      detailBuilder.mergeFrom(value);
    }
    bitField |= 0x00000008;
    return this;
  }
  public TimedRecordBuilder clearDetail() {
    if (detailBuilder == null) {
      detail = Detail.getDefaultInstance();
      onChanged();
    } else {
      detailBuilder.clear();
    }
    bitField = (bitField & ~0x00000008);
    return this;
  }
  public DetailBuilder getDetailBuilder() {
    // Asking for the nested builder marks the detail present and switches to field-builder form,
    // even if the caller never edits it, so the next build carries bit 0x8.
    bitField |= 0x00000008;
    onChanged();
    return getDetailFieldBuilder().getBuilder();
  }
  public DetailOrBuilder getSpan() {
    if (detailBuilder != null) {
      // In field-builder form this returns the field builder's current view rather than a built
      // message.
      return (DetailOrBuilder) detailBuilder.getMessageOrBuilder();
    } else {
      return detail;
    }
  }
  private SingleFieldBuilder<
      Detail, DetailBuilder, DetailOrBuilder> 
      getDetailFieldBuilder() {
    if (detailBuilder == null) {
      // Wraps the current detail in a SingleFieldBuilder with the parent for change notices and
      // isClean(), then nulls `detail` so later access goes through detailBuilder.
      detailBuilder = new SingleFieldBuilder<
          Detail, DetailBuilder, DetailOrBuilder>(
              detail,
              getParentForChildren(),
              isClean());
      detail = null;
    }
    return detailBuilder;
  }

  static TimedRecordBuilder newBuilder() {
    return newBuilderInstance();
  }

  public Detail getSpanDetail() {
    // Returns the same value as getConfig, from whichever form holds the detail.
    return getConfig();
  }

  // package-level entry point for the message class; the marker is unused
  TimedRecordBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }
}
