/*
 * Mutable protobuf builder for the Counter message, which has two int fields (size, limit) and two
 * boolean fields (enabled, verbose). Each setter stores its value and sets one bit in bitField0:
 * size 0x1, limit 0x2, enabled 0x4, verbose 0x8. These bits let has-checks tell a field explicitly
 * set to 0 or false from an unset one. buildPartial copies the values and those presence bits into
 * a new Counter. Every merge path, whether from another Counter, a generic Message or a parsed
 * stream, ends in mergeFromProto, which copies only the fields the source has set.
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

import java.io.IOException;

public final class CounterBuilder extends GeneratedMessage.Builder<CounterBuilder> implements CounterOrBuilder {
  /**
   * Presence bits for the four fields. A setter or a merge sets a bit, clear or the field's own
   * clear method drops it, and buildPartial copies it into the message.
   */
  private int bitField0;
  
  private int size;
  
  private int limit;
  
  private boolean enabled;
  
  private boolean verbose;
  
  public static final Descriptor getDescriptor() {
    return ProtoDescriptors2.getCounterDescriptor();
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The table for the Counter/CounterBuilder pair comes from ProtoDescriptors2 and is
    // initialized before the base builder's reflective accessors use it.
    return ProtoDescriptors2.getCounterFieldAccessorTable().ensureFieldAccessorsInitialized(Counter.class, CounterBuilder.class);
  }
  
  private CounterBuilder() {
    maybeForceBuilderInitialization();
  }
  
  private CounterBuilder(Object parent) {
    // The parent goes through BuilderParents.of to the base constructor, which uses it to pass
    // onChanged notifications up to an enclosing builder.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization() {
    if (Counter.alwaysUseFieldBuilders());
  }
  
  private static CounterBuilder create() {
    return new CounterBuilder();
  }
  
  /**
   * Resets each field to its default and drops its presence bit: 0xFFFFFFFE drops 0x1, 0xFFFFFFFD
   * drops 0x2, 0xFFFFFFFB drops 0x4 and 0xFFFFFFF7 drops 0x8.
   */
  public CounterBuilder clear() {
    super.clear();
    this.size = 0;
    this.bitField0 &= 0xFFFFFFFE;
    this.limit = 0;
    this.bitField0 &= 0xFFFFFFFD;
    this.enabled = false;
    this.bitField0 &= 0xFFFFFFFB;
    this.verbose = false;
    this.bitField0 &= 0xFFFFFFF7;
    return this;
  }
  
  public CounterBuilder clone() {
    // Copies through a snapshot: buildPartial captures the values and presence bits, and
    // mergeFromProto replays only the present fields, so unset fields stay unset in the clone.
    return create().mergeFromProto(buildPartial());
  }
  
  public Descriptor getDescriptorForType() {
    return ProtoDescriptors2.getCounterDescriptor();
  }
  
  public Counter getDefaultInstanceForType() {
    return Counter.getDefaultInstance();
  }
  
  public Counter build() {
    Counter result = buildPartial();
    // This check is the only difference from buildPartial; it throws when the built message
    // reports itself uninitialized.
    if (!result.isInitialized())
      throw newUninitializedMessageException(result); 
    return result;
  }
  
  public Counter buildPartial() {
    Counter result = new Counter(this, null);
    // Presence is rebuilt bit by bit, so only the four known bits reach the message. Values are
    // copied even when the bit is clear and then hold 0 or false. For example, after setSize(5)
    // and setVerbose(false) bitField0 is 0x9, so the message has size and verbose but not limit.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1)
      to_bitField0_ |= 0x1; 
    Counter.setSizeField(result, this.size);
    if ((from_bitField0_ & 0x2) == 2)
      to_bitField0_ |= 0x2; 
    Counter.setLimitField(result, this.limit);
    if ((from_bitField0_ & 0x4) == 4)
      to_bitField0_ |= 0x4; 
    Counter.setEnabledField(result, this.enabled);
    if ((from_bitField0_ & 0x8) == 8)
      to_bitField0_ |= 0x8; 
    Counter.setVerboseField(result, this.verbose);
    Counter.setBitField0(result, to_bitField0_);
    onBuilt();
    return result;
  }
  
  public CounterBuilder mergeFrom(Message other) {
    // A Counter takes the typed path; any other Message falls back to the base class's reflective
    // merge.
    if (other instanceof Counter)
      return mergeFromProto((Counter)other); 
    super.mergeFrom(other);
    return this;
  }
  
  public CounterBuilder mergeFromProto(Counter other) {
    // Merging the shared default instance would change nothing, so the method returns early and
    // skips the unknown-field merge as well.
    if (other == Counter.getDefaultInstance())
      return this; 
    // A field overwrites this builder only when other has it set. A set 0 still overwrites,
    // because the checks test presence and not value: with this size 7 and other size 0 set, the
    // result is 0.
    if (other.hasSize())
      setSize(other.getSize()); 
    if (other.hasLimit())
      setLimit(other.getLimit()); 
    if (other.hasEnabled())
      setEnabled(other.getEnabled()); 
    if (other.hasVerbose())
      setVerbose(other.getVerbose()); 
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  public CounterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Counter parsedMessage = null;
    try {
      // If parsing fails, the partial message carried by the exception is kept before rethrowing,
      // and the finally block merges it. The fields read before the error stay in this builder
      // while the caller still sees the exception.
      parsedMessage = Counter.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Counter)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFromProto(parsedMessage); 
    } 
    return this;
  }
  
  public boolean hasSize() {
    return ((this.bitField0 & 0x1) == 1);
  }
  
  public int getSize() {
    return this.size;
  }
  
  public CounterBuilder setSize(int value) {
    // Setting marks presence even for 0, which is how hasSize can be true while getSize returns 0.
    this.bitField0 |= 0x1;
    this.size = value;
    onChanged();
    return this;
  }
  
  public CounterBuilder clearSize() {
    // Drops the bit and restores 0; onChanged notifies a parent builder, if there is one.
    this.bitField0 &= 0xFFFFFFFE;
    this.size = 0;
    onChanged();
    return this;
  }
  
  public boolean hasLimit() {
    return ((this.bitField0 & 0x2) == 2);
  }
  
  public int getLimit() {
    return this.limit;
  }
  
  public CounterBuilder setLimit(int value) {
    this.bitField0 |= 0x2;
    this.limit = value;
    onChanged();
    return this;
  }
  
  public CounterBuilder clearLimit() {
    this.bitField0 &= 0xFFFFFFFD;
    this.limit = 0;
    onChanged();
    return this;
  }
  
  public boolean hasEnabled() {
    return ((this.bitField0 & 0x4) == 4);
  }
  
  public boolean getEnabled() {
    return this.enabled;
  }
  
  public CounterBuilder setEnabled(boolean value) {
    this.bitField0 |= 0x4;
    this.enabled = value;
    onChanged();
    return this;
  }
  
  public CounterBuilder clearEnabled() {
    this.bitField0 &= 0xFFFFFFFB;
    this.enabled = false;
    onChanged();
    return this;
  }
  
  public boolean hasVerbose() {
    return ((this.bitField0 & 0x8) == 8);
  }
  
  public boolean getVerbose() {
    return this.verbose;
  }
  
  public CounterBuilder setVerbose(boolean value) {
    this.bitField0 |= 0x8;
    this.verbose = value;
    onChanged();
    return this;
  }
  
  public CounterBuilder clearVerbose() {
    this.bitField0 &= 0xFFFFFFF7;
    this.verbose = false;
    onChanged();
    return this;
  }
  
  static CounterBuilder newBuilder() {
    // Returns a fresh builder with no parent and every field unset.
    return create();
  }
  
  // The tag argument only tells this constructor apart from the private one.
  CounterBuilder(Object parent, AccessTag tag) {
    // Delegates to the private parent constructor, so this path also runs
    // maybeForceBuilderInitialization.
    this(parent);
  }
}
