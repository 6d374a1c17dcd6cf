/*
 * Assembles ExitCallInfoResponse protobuf messages field by field: an optional long base value, an
 * optional boolean enabled value, four repeated lists (three of longs, one of booleans) and an
 * optional nested PairedList. Presence and list ownership are both tracked in bitField0_. Bits
 * 0x1, 0x8 and 0x40 mark the singular fields as set, while 0x2, 0x4, 0x10 and 0x20 mark a list as
 * a private mutable copy. Callers fill the builder through setters, mergeFromMessage or stream
 * parsing, then call build or buildPartial, which hand the values to the message through its
 * static assign methods. The nested detail lives in detail_ until a SingleFieldBuilder is created,
 * and in that builder afterwards.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SnapshotBuilder extends GeneratedMessage.Builder<SnapshotBuilder> implements ExitCallInfoResponseOrBuilder
{
  /**
   * Presence bits for baseValue_ (0x1), enabled_ (0x8) and detail (0x40), plus ownership bits for
   * values_ (0x2), flags_ (0x4), offsets_ (0x10) and sizes_ (0x20); an ownership bit means the
   * list is this builder's own ArrayList and may be mutated in place.
   */
  private int bitField0_;
  private long baseValue_;
  /**
   * Starts as the shared immutable empty list, so any mutation must go through
   * ensureValuesIsMutable first; the same holds for the other three lists.
   */
  private List<Long> values_ = Collections.emptyList();
  private List<Boolean> flags_ = Collections.emptyList();
  private boolean enabled_;
  private List<Long> offsets_ = Collections.emptyList();
  private List<Long> sizes_ = Collections.emptyList();
  private PairedList detail_ = PairedList.getDefaultInstance();
  /**
   * Stays null until ensureDetailFieldBuilder creates it, which also sets detail_ to null, so code
   * reading the detail must check this field first.
   */
  private SingleFieldBuilder<PairedList, PairedListBuilder, PairedListOrBuilder> detailBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getExitCallInfoResponseDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getExitCallInfoResponseFieldAccessorTable().ensureFieldAccessorsInitialized(ExitCallInfoResponse.class, SnapshotBuilder.class);
  }

  private SnapshotBuilder()
  {
    maybeForceBuilderInit();
  }

  private SnapshotBuilder(Object paramBuilderParent)
  {
    super(BuilderParents.of(paramBuilderParent));
    maybeForceBuilderInit();
  }

  /**
   * Creates the detail field builder eagerly when ExitCallInfoResponse.useFieldBuilders() says so;
   * otherwise it is created on first getDetailBuilder call.
   */
  private void maybeForceBuilderInit() {
    if (ExitCallInfoResponse.useFieldBuilders())
      ensureDetailFieldBuilder();
  }

  private static SnapshotBuilder create()
  {
    return new SnapshotBuilder();
  }

  @Override
  public SnapshotBuilder clear() {
    // Each value is reset and its bit cleared with the complement mask, for example -33 is ~0x20
    // and drops only the sizes_ ownership bit; lists go back to the shared empty list, so their
    // ownership bits must be cleared too.
    super.clear();
    this.baseValue_ = 0L;
    this.bitField0_ &= -2;
    this.values_ = Collections.emptyList();
    this.bitField0_ &= -3;
    this.flags_ = Collections.emptyList();
    this.bitField0_ &= -5;
    this.enabled_ = false;
    this.bitField0_ &= -9;
    this.offsets_ = Collections.emptyList();
    this.bitField0_ &= -17;
    this.sizes_ = Collections.emptyList();
    this.bitField0_ &= -33;
    if (this.detailBuilder_ == null) {
      this.detail_ = PairedList.getDefaultInstance();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.detailBuilder_.clear();
      }
    } else {
      this.detailBuilder_.clear();
    }
    // Detail presence is cleared last, after either detail_ or the field builder has been reset.
    this.bitField0_ &= -65;
    return this;
  }

  @Override
  public SnapshotBuilder clone() {
    // buildPartial freezes this builder's lists and clears their ownership bits, so after cloning,
    // the next change to either builder copies the list rather than touching the shared one.
    return create().mergeFromMessage(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return ProtoDescriptors.getExitCallInfoResponseDescriptor();
  }

  @Override
  public ExitCallInfoResponse getDefaultInstanceForType() {
    return ExitCallInfoResponse.getDefaultInstance();
  }

  @Override
  public ExitCallInfoResponse build() {
    ExitCallInfoResponse localExitCallInfoResponse = buildPartial();
    if (!localExitCallInfoResponse.isInitialized()) {
      throw newUninitializedMessageException(localExitCallInfoResponse);
    }
    return localExitCallInfoResponse;
  }

  @Override
  public ExitCallInfoResponse buildPartial()
  {
    ExitCallInfoResponse localExitCallInfoResponse = new ExitCallInfoResponse(this, null);
    // i keeps a snapshot of bitField0_ taken before the list steps below clear ownership bits; j
    // collects the message's compact presence bits: base 0x1 becomes 1, enabled 0x8 becomes 2,
    // detail 0x40 becomes 4, so bitField0_ 0x49 gives j = 7.
    int i = this.bitField0_;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    // The base value is copied even when unset; only j records whether it counts as present.
    ExitCallInfoResponse.assignBaseValue(localExitCallInfoResponse, this.baseValue_);
    // An owned list is wrapped unmodifiable and its bit cleared, so the built message and the
    // builder share the list read-only and a later add on the builder makes a fresh copy first;
    // the same pattern repeats for the other three lists.
    if ((this.bitField0_ & 0x2) == 2) {
      this.values_ = Collections.unmodifiableList(this.values_);
      this.bitField0_ &= -3;
    }
    ExitCallInfoResponse.assignValues(localExitCallInfoResponse, this.values_);
    if ((this.bitField0_ & 0x4) == 4) {
      this.flags_ = Collections.unmodifiableList(this.flags_);
      this.bitField0_ &= -5;
    }
    ExitCallInfoResponse.assignFlags(localExitCallInfoResponse, this.flags_);
    if ((i & 0x8) == 8) {
      j |= 2;
    }
    ExitCallInfoResponse.assignEnabled(localExitCallInfoResponse, this.enabled_);
    if ((this.bitField0_ & 0x10) == 16) {
      this.offsets_ = Collections.unmodifiableList(this.offsets_);
      this.bitField0_ &= -17;
    }
    ExitCallInfoResponse.assignOffsets(localExitCallInfoResponse, this.offsets_);
    if ((this.bitField0_ & 0x20) == 32) {
      this.sizes_ = Collections.unmodifiableList(this.sizes_);
      this.bitField0_ &= -33;
    }
    ExitCallInfoResponse.assignSizes(localExitCallInfoResponse, this.sizes_);
    if ((i & 0x40) == 64) {
      j |= 4;
    }
    if (this.detailBuilder_ == null) {
      ExitCallInfoResponse.assignDetail(localExitCallInfoResponse, this.detail_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        ExitCallInfoResponse.assignDetail(localExitCallInfoResponse, (PairedList)this.detailBuilder_.build());
      }
    } else {
      ExitCallInfoResponse.assignDetail(localExitCallInfoResponse, (PairedList)this.detailBuilder_.build());
    }
    // Presence is assigned after all values so the message carries j only, with no list ownership
    // bits.
    ExitCallInfoResponse.assignBitField(localExitCallInfoResponse, j);
    onBuilt();
    return localExitCallInfoResponse;
  }

  @Override
  public SnapshotBuilder mergeFrom(Message paramMessage)
  {
    // Messages of the same type are merged field by field; any other Message goes through the
    // generic reflective merge of the base class.
    if ((paramMessage instanceof ExitCallInfoResponse))
      return mergeFromMessage((ExitCallInfoResponse)paramMessage);
    super.mergeFrom(paramMessage);
    return this;
  }

  public SnapshotBuilder mergeFromMessage(ExitCallInfoResponse paramExitCallInfoResponse) {
    int i = DynamicRulesManager_Factory.controlFlag;
    // Merging the default instance changes nothing, so it returns without calling onChanged.
    if (paramExitCallInfoResponse == ExitCallInfoResponse.getDefaultInstance()) {
      return this;
    }
    // Singular values from the source overwrite this builder's values only when the source marks
    // them present.
    if (paramExitCallInfoResponse.hasBaseValue())
      setBaseValue(paramExitCallInfoResponse.getBaseValue());
    if (!ExitCallInfoResponse.valuesOf(paramExitCallInfoResponse).isEmpty()) {
      // When this list is empty the source's list is adopted as is, and the ownership bit is
      // cleared so a later add copies it instead of writing into the source message's list.
      if (this.values_.isEmpty()) {
        this.values_ = ExitCallInfoResponse.valuesOf(paramExitCallInfoResponse);
        this.bitField0_ &= -3;
        if (i != 0) {
          ensureValuesIsMutable();
          this.values_.addAll(ExitCallInfoResponse.valuesOf(paramExitCallInfoResponse));
        }
      } else {
        // A non-empty list is made owned and the source's entries are appended after the existing
        // ones, so merging [1, 2] into [5] gives [5, 1, 2].
        ensureValuesIsMutable();
        this.values_.addAll(ExitCallInfoResponse.valuesOf(paramExitCallInfoResponse));
      }
      onChanged();
    }
    if (!ExitCallInfoResponse.flagsOf(paramExitCallInfoResponse).isEmpty()) {
      if (this.flags_.isEmpty()) {
        this.flags_ = ExitCallInfoResponse.flagsOf(paramExitCallInfoResponse);
        this.bitField0_ &= -5;
        if (i != 0) {
          ensureFlagsIsMutable();
          this.flags_.addAll(ExitCallInfoResponse.flagsOf(paramExitCallInfoResponse));
        }
      } else {
        ensureFlagsIsMutable();
        this.flags_.addAll(ExitCallInfoResponse.flagsOf(paramExitCallInfoResponse));
      }
      onChanged();
    }
    if (paramExitCallInfoResponse.hasEnabled())
      setEnabled(paramExitCallInfoResponse.getEnabled());
    if (!ExitCallInfoResponse.offsetsOf(paramExitCallInfoResponse).isEmpty()) {
      if (this.offsets_.isEmpty()) {
        this.offsets_ = ExitCallInfoResponse.offsetsOf(paramExitCallInfoResponse);
        this.bitField0_ &= -17;
        if (i != 0) {
          ensureOffsetsIsMutable();
          this.offsets_.addAll(ExitCallInfoResponse.offsetsOf(paramExitCallInfoResponse));
        }
      } else {
        ensureOffsetsIsMutable();
        this.offsets_.addAll(ExitCallInfoResponse.offsetsOf(paramExitCallInfoResponse));
      }
      onChanged();
    }
    if (!ExitCallInfoResponse.sizesOf(paramExitCallInfoResponse).isEmpty()) {
      if (this.sizes_.isEmpty()) {
        this.sizes_ = ExitCallInfoResponse.sizesOf(paramExitCallInfoResponse);
        this.bitField0_ &= -33;
        if (i != 0) {
          ensureSizesIsMutable();
          this.sizes_.addAll(ExitCallInfoResponse.sizesOf(paramExitCallInfoResponse));
        }
      } else {
        ensureSizesIsMutable();
        this.sizes_.addAll(ExitCallInfoResponse.sizesOf(paramExitCallInfoResponse));
      }
      onChanged();
    }
    // The detail is merged with mergeDetail rather than replaced, so fields already set in the
    // current detail can survive.
    if (paramExitCallInfoResponse.hasDetail())
      mergeDetail(paramExitCallInfoResponse.getDetail());
    // Unknown fields carried by the source message are kept by merging them into this builder.
    mergeUnknownFields(paramExitCallInfoResponse.getUnknownFields());
    return this;
  }

  /**
   * Always true; no field of this builder is treated as required.
   */
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public SnapshotBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    ExitCallInfoResponse localExitCallInfoResponse = null;
    try {
      // Parses a whole message from the stream, then merges it in the finally block below.
      localExitCallInfoResponse = (ExitCallInfoResponse)ExitCallInfoResponse.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
    } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
      // On a parse error the partly read message is still merged before the exception is rethrown,
      // so fields read before the error remain in this builder.
      localExitCallInfoResponse = (ExitCallInfoResponse)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    } finally {
      if (localExitCallInfoResponse != null)
        mergeFromMessage(localExitCallInfoResponse);
    }
    return this;
  }

  public boolean hasBaseValue() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getBaseValue()
  {
    return this.baseValue_;
  }

  public SnapshotBuilder setBaseValue(long paramLong) {
    this.bitField0_ |= 1;
    this.baseValue_ = paramLong;
    onChanged();
    return this;
  }

  public SnapshotBuilder clearBaseValue() {
    this.bitField0_ &= -2;
    this.baseValue_ = 0L;
    onChanged();
    return this;
  }

  private void ensureValuesIsMutable() {
    // Copy-on-write: the first mutation after adopting or freezing a list copies it into a new
    // ArrayList and sets the ownership bit; later mutations reuse that copy.
    if ((this.bitField0_ & 0x2) != 2) {
      this.values_ = new ArrayList<>(this.values_);
      this.bitField0_ |= 2;
    }
  }

  public List<Long> getValuesList() {
    // Callers get a read-only view; changes must go through the builder methods so ownership bits
    // and onChanged stay in step.
    return Collections.unmodifiableList(this.values_);
  }

  public int getValuesCount() {
    return this.values_.size();
  }

  public long getValues(int paramInt) {
    // Unboxes the element; an index outside 0..count-1 throws from the list itself.
    return ((Long)this.values_.get(paramInt)).longValue();
  }

  /**
   * The list is made owned before set, so an out-of-range index fails only after that copy has
   * been made.
   */
  public SnapshotBuilder setValues(int paramInt, long paramLong) {
    ensureValuesIsMutable();
    this.values_.set(paramInt, Long.valueOf(paramLong));
    onChanged();
    return this;
  }

  public SnapshotBuilder addValues(long paramLong) {
    ensureValuesIsMutable();
    this.values_.add(Long.valueOf(paramLong));
    onChanged();
    return this;
  }

  public SnapshotBuilder addAllValues(Iterable<? extends Long> paramIterable) {
    ensureValuesIsMutable();
    // Appends every element of the iterable to the owned list using the helper inherited from the
    // protobuf base builder.
    addAll(paramIterable, this.values_);
    onChanged();
    return this;
  }

  public SnapshotBuilder clearValues() {
    // Returns to the shared empty list and drops ownership, so the next add copies again.
    this.values_ = Collections.emptyList();
    this.bitField0_ &= -3;
    onChanged();
    return this;
  }

  private void ensureFlagsIsMutable() {
    if ((this.bitField0_ & 0x4) != 4) {
      this.flags_ = new ArrayList<>(this.flags_);
      this.bitField0_ |= 4;
    }
  }

  public List<Boolean> getFlagsList() {
    return Collections.unmodifiableList(this.flags_);
  }

  public int getFlagsCount() {
    return this.flags_.size();
  }

  public boolean getFlags(int paramInt) {
    return ((Boolean)this.flags_.get(paramInt)).booleanValue();
  }

  public SnapshotBuilder setFlags(int paramInt, boolean paramBoolean) {
    ensureFlagsIsMutable();
    this.flags_.set(paramInt, Boolean.valueOf(paramBoolean));
    onChanged();
    return this;
  }

  public SnapshotBuilder addFlags(boolean paramBoolean) {
    ensureFlagsIsMutable();
    this.flags_.add(Boolean.valueOf(paramBoolean));
    onChanged();
    return this;
  }

  public SnapshotBuilder addAllFlags(Iterable<? extends Boolean> paramIterable) {
    ensureFlagsIsMutable();
    addAll(paramIterable, this.flags_);
    onChanged();
    return this;
  }

  public SnapshotBuilder clearFlags() {
    this.flags_ = Collections.emptyList();
    this.bitField0_ &= -5;
    onChanged();
    return this;
  }

  /**
   * Presence is separate from the value: setEnabled(false) still makes this return true.
   */
  public boolean hasEnabled() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public boolean getEnabled()
  {
    return this.enabled_;
  }

  public SnapshotBuilder setEnabled(boolean paramBoolean) {
    this.bitField0_ |= 8;
    this.enabled_ = paramBoolean;
    onChanged();
    return this;
  }

  public SnapshotBuilder clearEnabled() {
    this.bitField0_ &= -9;
    // Clearing also resets the value to false so a later build sees the default.
    this.enabled_ = false;
    onChanged();
    return this;
  }

  private void ensureOffsetsIsMutable() {
    if ((this.bitField0_ & 0x10) != 16) {
      this.offsets_ = new ArrayList<>(this.offsets_);
      this.bitField0_ |= 16;
    }
  }

  public List<Long> getOffsetsList() {
    return Collections.unmodifiableList(this.offsets_);
  }

  public int getOffsetsCount() {
    return this.offsets_.size();
  }

  public long getOffsets(int paramInt) {
    return ((Long)this.offsets_.get(paramInt)).longValue();
  }

  public SnapshotBuilder setOffsets(int paramInt, long paramLong) {
    ensureOffsetsIsMutable();
    this.offsets_.set(paramInt, Long.valueOf(paramLong));
    onChanged();
    return this;
  }

  public SnapshotBuilder addOffsets(long paramLong) {
    ensureOffsetsIsMutable();
    this.offsets_.add(Long.valueOf(paramLong));
    onChanged();
    return this;
  }

  public SnapshotBuilder addAllOffsets(Iterable<? extends Long> paramIterable) {
    ensureOffsetsIsMutable();
    addAll(paramIterable, this.offsets_);
    onChanged();
    return this;
  }

  public SnapshotBuilder clearOffsets() {
    this.offsets_ = Collections.emptyList();
    this.bitField0_ &= -17;
    onChanged();
    return this;
  }

  private void ensureSizesIsMutable() {
    if ((this.bitField0_ & 0x20) != 32) {
      this.sizes_ = new ArrayList<>(this.sizes_);
      this.bitField0_ |= 32;
    }
  }

  public List<Long> getSizesList() {
    return Collections.unmodifiableList(this.sizes_);
  }

  public int getSizesCount() {
    return this.sizes_.size();
  }

  public long getSizes(int paramInt) {
    return ((Long)this.sizes_.get(paramInt)).longValue();
  }

  public SnapshotBuilder setSizes(int paramInt, long paramLong) {
    ensureSizesIsMutable();
    this.sizes_.set(paramInt, Long.valueOf(paramLong));
    onChanged();
    return this;
  }

  public SnapshotBuilder addSizes(long paramLong) {
    ensureSizesIsMutable();
    this.sizes_.add(Long.valueOf(paramLong));
    onChanged();
    return this;
  }

  public SnapshotBuilder addAllSizes(Iterable<? extends Long> paramIterable) {
    ensureSizesIsMutable();
    addAll(paramIterable, this.sizes_);
    onChanged();
    return this;
  }

  public SnapshotBuilder clearSizes() {
    this.sizes_ = Collections.emptyList();
    this.bitField0_ &= -33;
    onChanged();
    return this;
  }

  public boolean hasDetail() {
    return (this.bitField0_ & 0x40) == 64;
  }

  public PairedList getDetail() {
    // Reads through the field builder once it exists, because detail_ is null from then on.
    if (this.detailBuilder_ == null) {
      return this.detail_;
    }
    return (PairedList)this.detailBuilder_.getMessage();
  }

  public SnapshotBuilder setDetail(PairedList paramPairedList)
  {
    // A null argument throws here only on the path without a field builder.
    if (this.detailBuilder_ == null) {
      if (paramPairedList == null) {
        throw new NullPointerException();
      }
      this.detail_ = paramPairedList;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.detailBuilder_.setMessage(paramPairedList);
      }
    } else {
      this.detailBuilder_.setMessage(paramPairedList);
    }
    // Detail presence is set on both paths.
    this.bitField0_ |= 64;
    return this;
  }

  public SnapshotBuilder setDetailBuilder(PairedListBuilder paramPairedListBuilder) {
    if (this.detailBuilder_ == null) {
      // Stores the result of build() taken at call time.
      this.detail_ = paramPairedListBuilder.build();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.detailBuilder_.setMessage(paramPairedListBuilder.build());
      }
    } else {
      this.detailBuilder_.setMessage(paramPairedListBuilder.build());
    }
    this.bitField0_ |= 64;
    return this;
  }

  public SnapshotBuilder mergeDetail(PairedList paramPairedList) {
    int i = DynamicRulesManager_Factory.controlFlag;
    if (this.detailBuilder_ == null) {
      // An existing non-default detail is combined field by field with the argument; an unset or
      // default detail is simply replaced by it.
      if (((this.bitField0_ & 0x40) == 64) && (this.detail_ != PairedList.getDefaultInstance())) {
        this.detail_ = PairedList.newBuilder(this.detail_).mergeFrom(paramPairedList).buildPartial();
        if (i != 0) {
          this.detail_ = paramPairedList;
        }
      } else {
        this.detail_ = paramPairedList;
      }
      onChanged();
      if (i != 0) {
        this.detailBuilder_.mergeFrom(paramPairedList);
      }
    } else {
      this.detailBuilder_.mergeFrom(paramPairedList);
    }
    // After any merge the detail counts as present, even if the merged value is the default
    // instance.
    this.bitField0_ |= 64;
    return this;
  }

  public SnapshotBuilder clearDetail() {
    if (this.detailBuilder_ == null) {
      this.detail_ = PairedList.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.detailBuilder_.clear();
      }
    } else {
      this.detailBuilder_.clear();
    }
    // Detail presence is cleared on both paths.
    this.bitField0_ &= -65;
    return this;
  }

  public PairedListBuilder getDetailBuilder() {
    // Marks the detail present and forces the field builder, so edits made through the returned
    // builder appear in the next buildPartial.
    this.bitField0_ |= 64;
    onChanged();
    return (PairedListBuilder)ensureDetailFieldBuilder().getBuilder();
  }

  public PairedListOrBuilder getDetailOrBuilder()
  {
    // Does not force creation of the field builder; without one it returns the stored message.
    if (this.detailBuilder_ != null) {
      return (PairedListOrBuilder)this.detailBuilder_.getMessageOrBuilder();
    }
    return this.detail_;
  }

  private SingleFieldBuilder<PairedList, PairedListBuilder, PairedListOrBuilder> ensureDetailFieldBuilder() {
    if (this.detailBuilder_ == null) {
      // The field builder starts from the current detail_ and reports changes to this builder's
      // parent; detail_ is nulled so that one place holds the value.
      this.detailBuilder_ = new SingleFieldBuilder(this.detail_, getParentForChildren(), isClean());
      this.detail_ = null;
    }
    return this.detailBuilder_;
  }

  static SnapshotBuilder newBuilder()
  {
    return create();
  }

  // Lets ExitCallInfoResponse create a builder attached to a parent.
  SnapshotBuilder(Object paramBuilderParent, BuilderAccessMarker paramAccessMarker)
  {
    // Delegates to the parent-attached constructor, which may create the detail field builder
    // eagerly.
    this(paramBuilderParent);
  }
}
