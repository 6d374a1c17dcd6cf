/*
 * Builds mutable instances of the `Event` protobuf message: fifteen scalar or string fields plus a
 * repeated `Item` field. Setters, clearers and `mergeEvent` update each field's value together
 * with its presence bit in `bitField0`, and call `onChanged`. `buildPartial` copies every value
 * and presence bit into a new `Event`, and `build` adds an initialization check on top of it. The
 * items are held either as a plain list in `items_` or, once `getItemsFieldBuilder` runs, in
 * `itemsBuilder_`. While `itemsBuilder_` is non-null `items_` is null, so item access has to check
 * which of the two is live.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for `Event`. Fields stay editable until `build` or `buildPartial` takes a snapshot, and
 * the builder can keep being used after that.
 */
public final class EventMessageBuilder extends GeneratedMessage.Builder<EventMessageBuilder>
  implements EventOrBuilder
{
  /**
   * Presence bits: 0x1 enabled, 0x2 active, 0x4 count, 0x8 timestamp, 0x10 name, 0x20 duration,
   * 0x40 flagged, 0x80 label, 0x100 startTime, 0x200 endTime, 0x400 minValue, 0x800 maxValue,
   * 0x1000 sum, 0x2000 total, 0x4000 limit. Bit 0x8000 means `items_` is a private `ArrayList`
   * that this builder may mutate.
   */
  private int bitField0;
  private boolean enabled_;
  private boolean active_;
  private int count_;
  private long timestamp_;
  /**
   * Holds either a `String` or a `ByteString`; `getName` and `getNameBytes` convert between the
   * two lazily and cache the result here.
   */
  private Object name_ = "";
  private long duration_;
  private boolean flagged_;
  private Object label_ = "";
  private long startTime_;
  private long endTime_;
  private long minValue_;
  private long maxValue_;
  private long sum_;
  private long total_;
  private int limit_;
  /**
   * Starts as the shared immutable empty list and becomes null once `itemsBuilder_` takes over the
   * items.
   */
  private List<Item> items_ = Collections.emptyList();
  /**
   * Null until `getItemsFieldBuilder` creates it; while it is non-null, every item operation goes
   * through it instead of `items_`.
   */
  private RepeatedFieldBuilder<Item, ItemBuilder, ItemOrBuilder> itemsBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return EnvironmentServiceProtocol.internalGetEventDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors to the `Event` message class and this builder class, so
    // that generic protobuf reflection can read and write these fields.
    return EnvironmentServiceProtocol.internalGetEventFieldAccessorTable().ensureFieldAccessorsInitialized(Event.class, EventMessageBuilder.class);
  }

  private EventMessageBuilder()
  {
    initFields();
  }

  private EventMessageBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }

  /**
   * When `Event.useFieldBuildersOnInit()` is true, the item field builder is created immediately,
   * so `items_` is already null right after construction.
   */
  private void initFields() {
    if (Event.useFieldBuildersOnInit())
      getItemsFieldBuilder();
  }

  private static EventMessageBuilder newBuilder() {
    return new EventMessageBuilder();
  }

  /**
   * Resets every value to its default and clears its presence bit with the complement mask. For
   * example, -5 is ~0x4, which clears only the count bit.
   */
  @Override
  public EventMessageBuilder clear() {
    super.clear();
    this.enabled_ = false;
    this.bitField0 &= -2;
    this.active_ = false;
    this.bitField0 &= -3;
    this.count_ = 0;
    this.bitField0 &= -5;
    this.timestamp_ = 0L;
    this.bitField0 &= -9;
    this.name_ = "";
    this.bitField0 &= -17;
    this.duration_ = 0L;
    this.bitField0 &= -33;
    this.flagged_ = false;
    this.bitField0 &= -65;
    this.label_ = "";
    this.bitField0 &= -129;
    this.startTime_ = 0L;
    this.bitField0 &= -257;
    this.endTime_ = 0L;
    this.bitField0 &= -513;
    this.minValue_ = 0L;
    this.bitField0 &= -1025;
    this.maxValue_ = 0L;
    this.bitField0 &= -2049;
    this.sum_ = 0L;
    this.bitField0 &= -4097;
    this.total_ = 0L;
    this.bitField0 &= -8193;
    this.limit_ = 0;
    this.bitField0 &= -16385;
    // Without a field builder, the items go back to the shared empty list and the ownership bit
    // 0x8000 is dropped, so the next edit makes a fresh copy first.
    if (this.itemsBuilder_ == null) {
      this.items_ = Collections.emptyList();
      this.bitField0 &= -32769;
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    this.itemsBuilder_.clear();
    return this;
  }

  @Override
  public EventMessageBuilder clone() {
    // Snapshots the current state and merges it into a fresh builder. Since `mergeEvent` copies
    // only fields whose presence bit is set, fields unset here also stay unset in the clone.
    return newBuilder().mergeEvent(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return EnvironmentServiceProtocol.internalGetEventDescriptor();
  }

  @Override
  public Event getDefaultInstanceForType() {
    return Event.getDefaultInstance();
  }

  /**
   * Same as `buildPartial`, except it throws the uninitialized-message exception when the result
   * reports it is not initialized.
   */
  @Override
  public Event build() {
    Event result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Event buildPartial() {
    Event result = new Event(this, null);
    // Each presence bit is copied to the result one by one, but every value is assigned
    // unconditionally, so an unset field carries its default value together with a cleared bit.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    Event.assignEnabled(result, this.enabled_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    Event.assignActive(result, this.active_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 4;
    }
    Event.assignCount(result, this.count_);
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 8;
    }
    Event.assignTimestamp(result, this.timestamp_);
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 16;
    }
    Event.assignName(result, this.name_);
    if ((from_bitField0_ & 0x20) == 32) {
      to_bitField0_ |= 32;
    }
    Event.assignDuration(result, this.duration_);
    if ((from_bitField0_ & 0x40) == 64) {
      to_bitField0_ |= 64;
    }
    Event.assignFlagged(result, this.flagged_);
    if ((from_bitField0_ & 0x80) == 128) {
      to_bitField0_ |= 128;
    }
    Event.assignLabel(result, this.label_);
    if ((from_bitField0_ & 0x100) == 256) {
      to_bitField0_ |= 256;
    }
    Event.assignStartTime(result, this.startTime_);
    if ((from_bitField0_ & 0x200) == 512) {
      to_bitField0_ |= 512;
    }
    Event.assignEndTime(result, this.endTime_);
    if ((from_bitField0_ & 0x400) == 1024) {
      to_bitField0_ |= 1024;
    }
    Event.assignMinValue(result, this.minValue_);
    if ((from_bitField0_ & 0x800) == 2048) {
      to_bitField0_ |= 2048;
    }
    Event.assignMaxValue(result, this.maxValue_);
    if ((from_bitField0_ & 0x1000) == 4096) {
      to_bitField0_ |= 4096;
    }
    Event.assignSum(result, this.sum_);
    if ((from_bitField0_ & 0x2000) == 8192) {
      to_bitField0_ |= 8192;
    }
    Event.assignTotal(result, this.total_);
    if ((from_bitField0_ & 0x4000) == 16384) {
      to_bitField0_ |= 16384;
    }
    Event.assignLimit(result, this.limit_);
    // When `items_` is owned (bit 0x8000 set), it is wrapped read-only and the bit is cleared, so
    // the `Event` and this builder share one list. For example, after `addItems` followed by
    // `buildPartial`, a second `addItems` copies the list first, which leaves the built `Event`
    // unchanged.
    if (this.itemsBuilder_ == null) {
      if ((this.bitField0 & 0x8000) == 32768) {
        this.items_ = Collections.unmodifiableList(this.items_);
        this.bitField0 &= -32769;
      }
      Event.assignItems(result, this.items_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        Event.assignItems(result, this.itemsBuilder_.build());
      }
    } else {
      Event.assignItems(result, this.itemsBuilder_.build());
    }
    // The presence mask is assigned after all values, so the result's `has` checks match the
    // builder's bits at the moment of the build.
    Event.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public EventMessageBuilder mergeFrom(Message other) {
    if ((other instanceof Event)) {
      return mergeEvent((Event)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Merges `other` into this builder field by field. A field present in `other` overwrites this
   * builder's value and sets its bit; a field absent in `other` leaves the current value
   * untouched.
   */
  public EventMessageBuilder mergeEvent(Event other) {
    int controlFlag = DynamicRulesManager_Factory.controlFlag;
    // This is an identity comparison: only the shared default instance short-circuits, and an
    // equal but separate empty `Event` still goes through the full merge.
    if (other == Event.getDefaultInstance()) {
      return this;
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasActive()) {
      setActive(other.getActive());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    // Name and label are stored straight from `Event.nameOf` and `Event.labelOf`, without going
    // through the `String` setter or its null check.
    if (other.hasName()) {
      this.bitField0 |= 16;
      this.name_ = Event.nameOf(other);
      onChanged();
    }
    if (other.hasDuration()) {
      setDuration(other.getDuration());
    }
    if (other.hasFlagged()) {
      setFlagged(other.getFlagged());
    }
    if (other.hasLabel()) {
      this.bitField0 |= 128;
      this.label_ = Event.labelOf(other);
      onChanged();
    }
    if (other.hasStartTime()) {
      setStartTime(other.getStartTime());
    }
    if (other.hasEndTime()) {
      setEndTime(other.getEndTime());
    }
    if (other.hasMinValue()) {
      setMinValue(other.getMinValue());
    }
    if (other.hasMaxValue()) {
      setMaxValue(other.getMaxValue());
    }
    if (other.hasSum()) {
      setSum(other.getSum());
    }
    if (other.hasTotal()) {
      setTotal(other.getTotal());
    }
    if (other.hasLimit()) {
      setLimit(other.getLimit());
    }
    // Path without a field builder. An empty incoming list changes nothing about the items; only
    // unknown fields are merged before returning.
    if (this.itemsBuilder_ == null) {
      if (Event.itemsOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // When this builder has no items yet, it adopts the other message's list by reference and
      // clears the ownership bit, so a later edit copies the list instead of modifying the other
      // message's items.
      if (this.items_.isEmpty()) {
        this.items_ = Event.itemsOf(other);
        this.bitField0 &= -32769;
        if (controlFlag != 0) {
          ensureItemsMutable();
          this.items_.addAll(Event.itemsOf(other));
        }
      } else {
        // When items already exist, the list is made private first and the incoming items are
        // appended after the current ones.
        ensureItemsMutable();
        this.items_.addAll(Event.itemsOf(other));
      }
      onChanged();
      if (controlFlag == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // Path with a field builder. An empty builder is disposed and replaced by the incoming list,
    // and a new field builder is created only if `Event.useFieldBuildersOnMerge()` is true; a
    // non-empty builder appends the incoming items instead.
    if (!Event.itemsOf(other).isEmpty()) {
      if (this.itemsBuilder_.isEmpty()) {
        this.itemsBuilder_.dispose();
        this.itemsBuilder_ = null;
        this.items_ = Event.itemsOf(other);
        this.bitField0 &= -32769;
        this.itemsBuilder_ = (Event.useFieldBuildersOnMerge() ? getItemsFieldBuilder() : null);
        if (controlFlag != 0) {
          this.itemsBuilder_.addAllMessages(Event.itemsOf(other));
        }
      } else {
        this.itemsBuilder_.addAllMessages(Event.itemsOf(other));
      }
    }
    // Unknown fields from `other` are merged last, after all known fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // Always true, because the builder itself checks no required fields; `build` checks the
    // produced `Event` instead.
    return true;
  }

  /**
   * Parses a partial `Event` from the stream and merges it in. If parsing fails with
   * `InvalidProtocolBufferException`, the unfinished message is still merged by the `finally`
   * block before the exception propagates, so this builder can keep partial data. Any other
   * `IOException` leaves `parsedMessage` null, so nothing is merged.
   */
  @Override
  public EventMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Event parsedMessage = null;
    try {
      parsedMessage = (Event)Event.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Event)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeEvent(parsedMessage);
    }
    return this;
  }

  public boolean hasEnabled()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public boolean getEnabled() {
    return this.enabled_;
  }

  public EventMessageBuilder setEnabled(boolean value) {
    this.bitField0 |= 1;
    this.enabled_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearEnabled() {
    this.bitField0 &= -2;
    this.enabled_ = false;
    onChanged();
    return this;
  }

  public boolean hasActive() {
    return (this.bitField0 & 0x2) == 2;
  }

  public boolean getActive() {
    return this.active_;
  }

  public EventMessageBuilder setActive(boolean value) {
    this.bitField0 |= 2;
    this.active_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearActive() {
    this.bitField0 &= -3;
    this.active_ = false;
    onChanged();
    return this;
  }

  public boolean hasCount() {
    return (this.bitField0 & 0x4) == 4;
  }

  public int getCount() {
    return this.count_;
  }

  public EventMessageBuilder setCount(int value) {
    this.bitField0 |= 4;
    this.count_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearCount() {
    this.bitField0 &= -5;
    this.count_ = 0;
    onChanged();
    return this;
  }

  public boolean hasTimestamp() {
    return (this.bitField0 & 0x8) == 8;
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public EventMessageBuilder setTimestamp(long value) {
    this.bitField0 |= 8;
    this.timestamp_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearTimestamp() {
    this.bitField0 &= -9;
    this.timestamp_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasName() {
    return (this.bitField0 & 0x10) == 16;
  }

  /**
   * Converts a stored `ByteString` to a `String` on first access and caches it, so repeated calls
   * decode only once.
   */
  public String getName() {
    Object ref = this.name_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.name_ = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * Performs the opposite conversion of `getName`, encoding to UTF-8 and caching. Alternating
   * calls therefore switch which form is stored in `name_`.
   */
  public ByteString getNameBytes() {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Null is rejected before the presence bit is set, so a failed call leaves both the bit and the
   * value unchanged.
   */
  public EventMessageBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 16;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets the value to the default instance's name and clears bit 0x10 (-17 is ~0x10).
   */
  public EventMessageBuilder clearName() {
    this.bitField0 &= -17;
    this.name_ = Event.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes without validating or decoding them; they are decoded only when `getName` is
   * called.
   */
  public EventMessageBuilder setName(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 16;
    this.name_ = value;
    onChanged();
    return this;
  }

  public boolean hasDuration() {
    return (this.bitField0 & 0x20) == 32;
  }

  public long getDuration() {
    return this.duration_;
  }

  public EventMessageBuilder setDuration(long value) {
    this.bitField0 |= 32;
    this.duration_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearDuration() {
    this.bitField0 &= -33;
    this.duration_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasFlagged() {
    return (this.bitField0 & 0x40) == 64;
  }

  public boolean getFlagged() {
    return this.flagged_;
  }

  public EventMessageBuilder setFlagged(boolean value) {
    this.bitField0 |= 64;
    this.flagged_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearFlagged() {
    this.bitField0 &= -65;
    this.flagged_ = false;
    onChanged();
    return this;
  }

  public boolean hasLabel() {
    return (this.bitField0 & 0x80) == 128;
  }

  /**
   * Same lazy `ByteString`-to-`String` caching as `getName`, applied to `label_`.
   */
  public String getLabel() {
    Object ref = this.label_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.label_ = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * Encodes and caches a `String` label as UTF-8 bytes, mirroring `getNameBytes`.
   */
  public ByteString getLabelBytes() {
    Object ref = this.label_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.label_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public EventMessageBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 128;
    this.label_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets the value to the default instance's label and clears bit 0x80 (-129 is ~0x80).
   */
  public EventMessageBuilder clearLabel() {
    this.bitField0 &= -129;
    this.label_ = Event.getDefaultInstance().getLabel();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes without validating or decoding them; they are decoded only when `getLabel` is
   * called.
   */
  public EventMessageBuilder setLabel(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0 |= 128;
    this.label_ = value;
    onChanged();
    return this;
  }

  public boolean hasStartTime() {
    return (this.bitField0 & 0x100) == 256;
  }

  public long getStartTime() {
    return this.startTime_;
  }

  public EventMessageBuilder setStartTime(long value) {
    this.bitField0 |= 256;
    this.startTime_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearStartTime() {
    this.bitField0 &= -257;
    this.startTime_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasEndTime() {
    return (this.bitField0 & 0x200) == 512;
  }

  public long getEndTime() {
    return this.endTime_;
  }

  public EventMessageBuilder setEndTime(long value) {
    this.bitField0 |= 512;
    this.endTime_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearEndTime() {
    this.bitField0 &= -513;
    this.endTime_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasMinValue() {
    return (this.bitField0 & 0x400) == 1024;
  }

  public long getMinValue() {
    return this.minValue_;
  }

  public EventMessageBuilder setMinValue(long value) {
    this.bitField0 |= 1024;
    this.minValue_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearMinValue() {
    this.bitField0 &= -1025;
    this.minValue_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasMaxValue() {
    return (this.bitField0 & 0x800) == 2048;
  }

  public long getMaxValue() {
    return this.maxValue_;
  }

  public EventMessageBuilder setMaxValue(long value) {
    this.bitField0 |= 2048;
    this.maxValue_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearMaxValue() {
    this.bitField0 &= -2049;
    this.maxValue_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasSum() {
    return (this.bitField0 & 0x1000) == 4096;
  }

  public long getSum() {
    return this.sum_;
  }

  public EventMessageBuilder setSum(long value) {
    this.bitField0 |= 4096;
    this.sum_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearSum() {
    this.bitField0 &= -4097;
    this.sum_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasTotal() {
    return (this.bitField0 & 0x2000) == 8192;
  }

  public long getTotal() {
    return this.total_;
  }

  public EventMessageBuilder setTotal(long value) {
    this.bitField0 |= 8192;
    this.total_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearTotal() {
    this.bitField0 &= -8193;
    this.total_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasLimit() {
    return (this.bitField0 & 0x4000) == 16384;
  }

  public int getLimit() {
    return this.limit_;
  }

  public EventMessageBuilder setLimit(int value) {
    this.bitField0 |= 16384;
    this.limit_ = value;
    onChanged();
    return this;
  }

  public EventMessageBuilder clearLimit() {
    this.bitField0 &= -16385;
    this.limit_ = 0;
    onChanged();
    return this;
  }

  // Bit 0x8000 marks items_ as this builder's own mutable copy.
  private void ensureItemsMutable() {
    // A list adopted from a merge, or handed to a built `Event`, is copied into a new `ArrayList`
    // before the first edit. Once bit 0x8000 is set, later edits reuse that same copy.
    if ((this.bitField0 & 0x8000) != 32768) {
      this.items_ = new ArrayList<>(this.items_);
      this.bitField0 |= 32768;
    }
  }

  /**
   * Without a field builder, returns a read-only view over `items_`, so callers cannot bypass the
   * ownership bit by mutating the list directly.
   */
  public List<Item> getItemsList() {
    if (this.itemsBuilder_ == null) {
      return Collections.unmodifiableList(this.items_);
    }
    return this.itemsBuilder_.getMessageList();
  }

  public int getItemsCount() {
    if (this.itemsBuilder_ == null) {
      return this.items_.size();
    }
    return this.itemsBuilder_.getCount();
  }

  /**
   * An index out of range throws from the underlying `List.get` or from the field builder.
   */
  public Item getItems(int index) {
    if (this.itemsBuilder_ == null) {
      return this.items_.get(index);
    }
    return (Item)this.itemsBuilder_.getMessage(index);
  }

  /**
   * The null check runs only on the `items_` path; `ensureItemsMutable` runs before `set`, so a
   * shared list is never written in place.
   */
  public EventMessageBuilder setItems(int index, Item value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      this.items_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.setMessage(index, value);
    return this;
  }

  /**
   * The `Item` is built at call time, so later edits to `builderForValue` do not reach the stored
   * item.
   */
  public EventMessageBuilder setItems(int index, ItemBuilder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsMutable();
      this.items_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Appends to the end of the list after making `items_` private, and rejects null first on the
   * plain-list path.
   */
  public EventMessageBuilder addItems(Item value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      this.items_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.addMessage(value);
    return this;
  }

  /**
   * Inserts at `index`, shifting later items right. An index past the current size throws from
   * `List.add`.
   */
  public EventMessageBuilder addItems(int index, Item value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsMutable();
      this.items_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.addMessage(index, value);
    return this;
  }

  /**
   * The item is built from `builderForValue` at call time, so later edits to that builder do not
   * change the appended item.
   */
  public EventMessageBuilder addItems(ItemBuilder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsMutable();
      this.items_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public EventMessageBuilder addItems(int index, ItemBuilder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsMutable();
      this.items_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Copies the list once, then appends every element of `values` in iteration order.
   */
  public EventMessageBuilder addAllItems(Iterable<? extends Item> values) {
    if (this.itemsBuilder_ == null) {
      ensureItemsMutable();
      GeneratedMessage.Builder.addAll(values, this.items_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.addAllMessages(values);
    return this;
  }

  /**
   * Goes back to the shared empty list rather than clearing in place, which also releases any list
   * shared with a built `Event`.
   */
  public EventMessageBuilder clearItems() {
    if (this.itemsBuilder_ == null) {
      this.items_ = Collections.emptyList();
      this.bitField0 &= -32769;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.clear();
    return this;
  }

  /**
   * Removing from an out-of-range index throws; the list is made private first, so a shared list
   * is never modified.
   */
  public EventMessageBuilder removeItems(int index) {
    if (this.itemsBuilder_ == null) {
      ensureItemsMutable();
      this.items_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0)
        return this;
    }
    this.itemsBuilder_.remove(index);
    return this;
  }

  /**
   * Forces the switch to the field builder and returns the nested builder at `index`; edits
   * through that nested builder change this builder's items directly.
   */
  public ItemBuilder getItemsBuilder(int index) {
    return (ItemBuilder)getItemsFieldBuilder().getBuilder(index);
  }

  /**
   * Without a field builder, returns the stored `Item` itself, which can be read but has no
   * setters.
   */
  public ItemOrBuilder getItemsOrBuilder(int index)
  {
    if (this.itemsBuilder_ == null) {
      return this.items_.get(index); }
    return (ItemOrBuilder)this.itemsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends ItemOrBuilder> getItemsOrBuilderList()
  {
    if (this.itemsBuilder_ != null) {
      return this.itemsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items_);
  }

  /**
   * Appends a default `Item` and returns its builder. Like `getItemsBuilder`, this moves the items
   * into the field builder.
   */
  public ItemBuilder addItemsBuilder() {
    return (ItemBuilder)getItemsFieldBuilder().addBuilder(Item.getDefaultInstance());
  }

  public ItemBuilder addItemsBuilder(int index) {
    return (ItemBuilder)getItemsFieldBuilder().addBuilder(index, Item.getDefaultInstance());
  }

  public List<ItemBuilder> getItemsBuilderList()
  {
    return getItemsFieldBuilder().getBuilderList();
  }

  /**
   * On first call, moves the items into a `RepeatedFieldBuilder`. It passes whether `items_` is
   * privately owned, so the field builder knows whether it may mutate that list or must copy it.
   * `items_` is then nulled, so from here on every item method takes its `itemsBuilder_` branch.
   */
  private RepeatedFieldBuilder<Item, ItemBuilder, ItemOrBuilder> getItemsFieldBuilder()
  {
    if (this.itemsBuilder_ == null) {
      this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField0 & 0x8000) == 32768, getParentForChildren(), isClean());
      this.items_ = null;
    }
    return this.itemsBuilder_;
  }

  /**
   * Package-level entry point that returns a fresh builder with every field unset.
   */
  static EventMessageBuilder create() {
    return newBuilder();
  }

  /**
   * The `AccessMarker` only selects this overload; construction proceeds exactly as in the
   * parent-taking constructor, including `initFields`.
   */
  EventMessageBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }
}
