/*
 * Protobuf builder for the StallConfiguration2 message, which has one boolean (flag) and two int
 * fields (count, interval). Each setter stores its value and sets a presence bit in bitField0:
 * flag 0x1, count 0x2, interval 0x4. Each clear method resets the value and drops the bit.
 * buildPartial copies values and presence bits into a new StallConfiguration2. Every merge path
 * ends in mergeFromProto, which copies only the fields the source reports as set.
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

public final class SettingsBuilder extends GeneratedMessage.Builder<SettingsBuilder> implements SettingsOrBuilder4 {
  private int bitField0;
  
  private boolean flag;
  
  private int count;
  
  private int interval;
  
  public static final Descriptor getDescriptor() {
    // The descriptor is StallConfiguration2's, so reflection on this builder sees that message's
    // fields.
    return ProtoDescriptors2.getStallConfiguration2Descriptor();
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is initialized for the StallConfiguration2/SettingsBuilder pair before
    // the base builder's reflective accessors use it.
    return ProtoDescriptors2.getStallConfiguration2FieldAccessorTable().ensureFieldAccessorsInitialized(StallConfiguration2.class, SettingsBuilder.class);
  }
  
  private SettingsBuilder() {
    maybeForceBuilderInitialization();
  }
  
  private SettingsBuilder(Object parent) {
    // The parent is passed through BuilderParents.of to the base constructor, which uses it to
    // report onChanged to an enclosing builder.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization() {
    if (StallConfiguration2.alwaysUseFieldBuilders());
  }
  
  private static SettingsBuilder create() {
    return new SettingsBuilder();
  }
  
  /**
   * Resets each field and drops its bit: 0xFFFFFFFE drops 0x1, 0xFFFFFFFD drops 0x2 and 0xFFFFFFFB
   * drops 0x4.
   */
  public SettingsBuilder clear() {
    super.clear();
    this.flag = false;
    this.bitField0 &= 0xFFFFFFFE;
    this.count = 0;
    this.bitField0 &= 0xFFFFFFFD;
    this.interval = 0;
    this.bitField0 &= 0xFFFFFFFB;
    return this;
  }
  
  public SettingsBuilder clone() {
    // Copies through a buildPartial snapshot, so only fields set here are set in the clone.
    return create().mergeFromProto(buildPartial());
  }
  
  public Descriptor getDescriptorForType() {
    return ProtoDescriptors2.getStallConfiguration2Descriptor();
  }
  
  public StallConfiguration2 getDefaultInstanceForType() {
    return StallConfiguration2.getDefaultInstance();
  }
  
  public StallConfiguration2 build() {
    StallConfiguration2 result = buildPartial();
    // Differs from buildPartial only by this check, which throws when the message reports itself
    // uninitialized.
    if (!result.isInitialized())
      throw newUninitializedMessageException(result); 
    return result;
  }
  
  public StallConfiguration2 buildPartial() {
    StallConfiguration2 result = new StallConfiguration2(this, null);
    int from_bitField0_ = this.bitField0;
    // Presence is rebuilt bit by bit, and values are copied even when unset. For example, after
    // setCount(0) and setInterval(30) bitField0 is 0x6, so the message has count and interval but
    // not flag, even though count equals the default.
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1)
      to_bitField0_ |= 0x1; 
    StallConfiguration2.setFlagField(result, this.flag);
    if ((from_bitField0_ & 0x2) == 2)
      to_bitField0_ |= 0x2; 
    StallConfiguration2.setCountField(result, this.count);
    if ((from_bitField0_ & 0x4) == 4)
      to_bitField0_ |= 0x4; 
    StallConfiguration2.setIntervalField(result, this.interval);
    StallConfiguration2.setBitField0(result, to_bitField0_);
    onBuilt();
    return result;
  }
  
  public SettingsBuilder mergeFrom(Message other) {
    // A StallConfiguration2 takes the typed path; any other Message uses the base class's
    // reflective merge.
    if (other instanceof StallConfiguration2)
      return mergeFromProto((StallConfiguration2)other); 
    super.mergeFrom(other);
    return this;
  }
  
  public SettingsBuilder mergeFromProto(StallConfiguration2 other) {
    // Merging the shared default instance would change nothing, so the method returns before the
    // unknown-field merge.
    if (other == StallConfiguration2.getDefaultInstance())
      return this; 
    // Only fields set in other overwrite this builder: with this count 5 and interval 10, and
    // other with only interval 20 set, the result is count 5 and interval 20.
    if (other.hasFlag())
      setFlag(other.getFlag()); 
    if (other.hasCount())
      setCount(other.getCount()); 
    if (other.hasInterval())
      setInterval(other.getInterval()); 
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  public SettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    StallConfiguration2 parsedMessage = null;
    try {
      // On a parse error, the partial message from the exception is merged in the finally block,
      // so fields read before the error stay here while the exception still propagates.
      parsedMessage = StallConfiguration2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (StallConfiguration2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFromProto(parsedMessage); 
    } 
    return this;
  }
  
  public boolean hasFlag() {
    return ((this.bitField0 & 0x1) == 1);
  }
  
  public boolean getFlag() {
    return this.flag;
  }
  
  public SettingsBuilder setFlag(boolean value) {
    // Marks presence even for false, so hasFlag tells an explicit false from unset.
    this.bitField0 |= 0x1;
    this.flag = value;
    onChanged();
    return this;
  }
  
  public SettingsBuilder clearFlag() {
    this.bitField0 &= 0xFFFFFFFE;
    this.flag = false;
    onChanged();
    return this;
  }
  
  public boolean hasCount() {
    return ((this.bitField0 & 0x2) == 2);
  }
  
  public int getCount() {
    return this.count;
  }
  
  public SettingsBuilder setCount(int value) {
    // Setting 0 still marks count present, which a later merge or build carries along.
    this.bitField0 |= 0x2;
    this.count = value;
    onChanged();
    return this;
  }
  
  public SettingsBuilder clearCount() {
    // Drops the bit and restores 0; onChanged notifies a parent builder, if there is one.
    this.bitField0 &= 0xFFFFFFFD;
    this.count = 0;
    onChanged();
    return this;
  }
  
  public boolean hasInterval() {
    return ((this.bitField0 & 0x4) == 4);
  }
  
  public int getInterval() {
    return this.interval;
  }
  
  public SettingsBuilder setInterval(int value) {
    this.bitField0 |= 0x4;
    this.interval = value;
    onChanged();
    return this;
  }
  
  public SettingsBuilder clearInterval() {
    this.bitField0 &= 0xFFFFFFFB;
    this.interval = 0;
    onChanged();
    return this;
  }
  
  static SettingsBuilder newBuilder() {
    // Returns a fresh parentless builder with all three fields unset.
    return create();
  }
  
  // The tag argument only tells this constructor apart from the private one.
  SettingsBuilder(Object parent, AccessTag tag) {
    // Delegates to the private parent constructor, so this path also runs
    // maybeForceBuilderInitialization.
    this(parent);
  }
}
