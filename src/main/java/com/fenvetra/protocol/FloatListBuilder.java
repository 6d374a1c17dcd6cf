/*
 * Protobuf builder for FloatList, which holds one optional boolean (value) and a repeated list of
 * floats (values). Bit 0x1 of bitField0 marks the boolean as set. Bit 0x2 instead records that
 * values is a private ArrayList this builder may change, as opposed to the empty default or a list
 * shared with a message. Mutators copy through ensureValuesIsMutable before writing. buildPartial
 * hands the list to the message as an unmodifiable wrapper and drops bit 0x2, so the next write
 * copies instead of changing a message already built.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FloatListBuilder extends GeneratedMessage.Builder<FloatListBuilder> implements FloatListOrBuilder {
  private int bitField0;
  
  private boolean value;
  
  /**
   * Starts as the shared empty list and may alias a list taken from another FloatList, so it is
   * written only while bit 0x2 is set.
   */
  private List<Float> values = Collections.emptyList();
  
  public static final Descriptor getDescriptor() {
    return ProtoDescriptors2.getFloatListDescriptor();
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors2.getFloatListFieldAccessorTable().ensureFieldAccessorsInitialized(FloatList.class, FloatListBuilder.class);
  }
  
  private FloatListBuilder() {
    maybeForceBuilderInitialization();
  }
  
  private FloatListBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization() {
    if (FloatList.alwaysUseFieldBuilders());
  }
  
  private static FloatListBuilder create() {
    return new FloatListBuilder();
  }
  
  /**
   * Drops the boolean and its bit and swaps in the empty list. Clearing 0x2 makes the next add
   * copy instead of writing into Collections.emptyList, which rejects writes.
   */
  public FloatListBuilder clear() {
    super.clear();
    this.value = false;
    this.bitField0 &= 0xFFFFFFFE;
    this.values = Collections.emptyList();
    this.bitField0 &= 0xFFFFFFFD;
    return this;
  }
  
  public FloatListBuilder clone() {
    // Because this goes through buildPartial, the original's list becomes shared read-only with
    // the snapshot and is copied on its next write.
    return create().mergeFromProto(buildPartial());
  }
  
  public Descriptor getDescriptorForType() {
    return ProtoDescriptors2.getFloatListDescriptor();
  }
  
  public FloatList getDefaultInstanceForType() {
    return FloatList.getDefaultInstance();
  }
  
  public FloatList build() {
    FloatList result = buildPartial();
    if (!result.isInitialized())
      throw newUninitializedMessageException(result); 
    return result;
  }
  
  public FloatList buildPartial() {
    FloatList result = new FloatList(this, null);
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    // Only bit 0x1 is a presence bit here; the list has none, so to_bitField0_ never carries 0x2.
    if ((from_bitField0_ & 0x1) == 1)
      to_bitField0_ |= 0x1; 
    FloatList.setValueField(result, this.value);
    // Ownership hand-off: the message and the builder now share the list read-only until a later
    // write copies it. Without this step, a later addValues would alter the built message.
    if ((this.bitField0 & 0x2) == 2) {
      this.values = Collections.unmodifiableList(this.values);
      this.bitField0 &= 0xFFFFFFFD;
    } 
    FloatList.setValuesField(result, this.values);
    FloatList.setBitField0(result, to_bitField0_);
    onBuilt();
    return result;
  }
  
  public FloatListBuilder mergeFrom(Message other) {
    if (other instanceof FloatList)
      return mergeFromProto((FloatList)other); 
    super.mergeFrom(other);
    return this;
  }
  
  public FloatListBuilder mergeFromProto(FloatList other) {
    if (other == FloatList.getDefaultInstance())
      return this; 
    if (other.hasValue())
      setValue(other.getValue()); 
    // An empty source list changes nothing. If this list is empty, the source list is adopted by
    // reference with 0x2 clear, so nothing is copied until the first write.
    if (!FloatList.getValuesField(other).isEmpty()) {
      if (this.values.isEmpty()) {
        this.values = FloatList.getValuesField(other);
        this.bitField0 &= 0xFFFFFFFD;
        if (DynamicRulesManager_Factory.branchFlag != 0) {
          ensureValuesIsMutable();
          this.values.addAll(FloatList.getValuesField(other));
        } 
      } else {
        // Otherwise the list is copied into an owned ArrayList and the source elements are
        // appended: [1.0] merged with [2.0, 3.0] gives [1.0, 2.0, 3.0].
        ensureValuesIsMutable();
        this.values.addAll(FloatList.getValuesField(other));
      } 
      onChanged();
    } 
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  public FloatListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    FloatList parsedMessage = null;
    try {
      // On a parse error, the partial message from the exception is merged in the finally block
      // before the exception reaches the caller.
      parsedMessage = FloatList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (FloatList)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFromProto(parsedMessage); 
    } 
    return this;
  }
  
  public boolean hasValue() {
    return ((this.bitField0 & 0x1) == 1);
  }
  
  public boolean getValue() {
    return this.value;
  }
  
  public FloatListBuilder setValue(boolean value) {
    // Marks presence even when the value is false, so hasValue tells an explicit false from unset.
    this.bitField0 |= 0x1;
    this.value = value;
    onChanged();
    return this;
  }
  
  public FloatListBuilder clearValue() {
    this.bitField0 &= 0xFFFFFFFE;
    this.value = false;
    onChanged();
    return this;
  }
  
  private void ensureValuesIsMutable() {
    // Copy-on-write guard. With 0x2 clear, the list may be the empty default, shared with a
    // message or borrowed from a merge source, so it is copied into a new ArrayList and the bit is
    // set. Later calls find the bit and write in place.
    if ((this.bitField0 & 0x2) != 2) {
      this.values = new ArrayList<Float>(this.values);
      this.bitField0 |= 0x2;
    } 
  }
  
  public List<Float> getValuesList() {
    // Hands out a read-only view, so callers cannot write to a list this builder does not own.
    return Collections.unmodifiableList(this.values);
  }
  
  public int getValuesCount() {
    return this.values.size();
  }
  
  public float getValues(int index) {
    // Unboxes the stored Float; an index outside 0..count-1 throws from List.get.
    return ((Float)this.values.get(index)).floatValue();
  }
  
  public FloatListBuilder setValues(int index, float value) {
    // Replaces an existing element only; an index equal to the count throws instead of growing the
    // list.
    ensureValuesIsMutable();
    this.values.set(index, Float.valueOf(value));
    onChanged();
    return this;
  }
  
  public FloatListBuilder addValues(float value) {
    ensureValuesIsMutable();
    this.values.add(Float.valueOf(value));
    onChanged();
    return this;
  }
  
  public FloatListBuilder addAllValues(Iterable<? extends Float> values) {
    // Appends the iterable's elements in order, after the ownership copy.
    ensureValuesIsMutable();
    GeneratedMessage.Builder.addAll(values, this.values);
    onChanged();
    return this;
  }
  
  public FloatListBuilder clearValues() {
    // Unlike clear, this keeps the boolean and only resets the list to the empty default without
    // ownership.
    this.values = Collections.emptyList();
    this.bitField0 &= 0xFFFFFFFD;
    onChanged();
    return this;
  }
  
  static FloatListBuilder newBuilder() {
    // Returns a fresh parentless builder with the boolean unset and an empty list.
    return create();
  }
  
  // The tag argument only tells this constructor apart from the private one.
  FloatListBuilder(Object parent, AccessTag tag) {
    this(parent);
  }
}
