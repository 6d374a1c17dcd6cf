/*
 * Builds ConfigMessage2 messages that hold a name, a description and an integer level, and records
 * which of the three has been set in a presence bit mask. Setters and mergeMessage set a bit and
 * store the value. buildPartial copies the values and the set bits into a new message, and build
 * also rejects a result that reports itself uninitialized. Each string field is kept as either a
 * String or a ByteString, and a getter converts it on demand and caches the converted form.
 * Parsing from a stream merges whatever was decoded, even when decoding fails, and then rethrows.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NameDescriptorBuilder extends
    GeneratedMessage.Builder<NameDescriptorBuilder> implements ConfigMessageOrBuilder{

  // presence bits: 1 name, 2 description, 4 level
  private int bitField;
  
  /**
   * Holds either a String or a UTF-8 ByteString. getName and getNameBytes swap in whichever form
   * was last asked for, so the stored type changes over time while the text stays the same.
   */
  private Object name_ = "";
  
  private Object description_ = "";
  
  /**
   * Defaults to 0, so only hasLevel can tell an explicit 0 apart from an unset level.
   */
  private int level_ ;
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return RestApiProtos.getDescriptor32(); 
  }

  /**
   * Binds reflective field access to the ConfigMessage2 and builder classes;
   * ensureFieldAccessorsInitialized fills the table on first use.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return RestApiProtos.getAccessorTable32().ensureFieldAccessorsInitialized(
        ConfigMessage2.class, NameDescriptorBuilder.class);
  }
  
  private NameDescriptorBuilder() {
    initFields();
  }
  
  private NameDescriptorBuilder(Object parent) {
    // A builder created with a parent reports its changes to that parent through onChanged.
    super(BuilderParents.of(parent));
    initFields();
  }
  
  private void initFields() {
    if (ConfigMessage2.alwaysUseFieldBuilders()) {
    }
  }
  
  private static NameDescriptorBuilder create() {
    return new NameDescriptorBuilder();
  }
  
  @Override
  public NameDescriptorBuilder clear() {
    // Each field goes back to its default and its presence bit is dropped, so every has* method
    // returns false afterwards; for example bitField 0b111 becomes 0.
    super.clear();
    name_ = "";
    bitField = (bitField & ~0x00000001);
    description_ = "";
    bitField = (bitField & ~0x00000002);
    level_ = 0;
    bitField = (bitField & ~0x00000004);
    return this;
  }
  
  @Override
  public NameDescriptorBuilder clone() {
    // Only fields whose presence bit is set carry over, because mergeMessage checks has* on the
    // partial message before copying.
    return create().mergeMessage(buildPartial());
  }
  
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor32();
  }
  
  @Override
  public ConfigMessage2 getDefaultInstanceForType() {
    return ConfigMessage2.getDefaultInstance();
  }
  
  @Override
  public ConfigMessage2 build() {
    ConfigMessage2 result = buildPartial();
    // buildPartial skips this check, so call it directly to get a message whether or not it is
    // complete.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  
  @Override
  public ConfigMessage2 buildPartial() {
    ConfigMessage2 result = new ConfigMessage2(this, null);
    // Presence bits are copied one at a time, but values are copied whatever their bits say. For
    // example, bitField 0b101 gives to_bitField 0b101: name and level are marked set, and
    // description is carried as "" but left unmarked.
    int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // The stored form, String or ByteString, is handed over without any conversion.
    ConfigMessage2.setName(result, name_);
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    ConfigMessage2.setDescription(result, description_);
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    ConfigMessage2.setLevel(result, level_);
    ConfigMessage2.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }
  
  @Override
  public NameDescriptorBuilder mergeFrom(com.google.protobuf.Message other) {
    // A message of the same type takes the field-by-field merge; any other message goes through
    // the base class's descriptor-driven merge.
    if (other instanceof ConfigMessage2) {
      return mergeMessage((ConfigMessage2)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public NameDescriptorBuilder mergeMessage(ConfigMessage2 other) {
    // Merging the shared default instance changes nothing, so it returns early; the check is by
    // identity.
    if (other == ConfigMessage2.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField |= 0x00000001;
      // The other message's stored name form is taken as-is, with no decoding step.
      name_ = ConfigMessage2.nameOf(other);
      onChanged();
    }
    if (other.hasDescription()) {
      bitField |= 0x00000002;
      description_ = ConfigMessage2.descriptionOf(other);
      onChanged();
    }
    if (other.hasLevel()) {
      // Goes through setLevel, which sets bit 4 and notifies, just as the two string branches do
      // by hand.
      setLevel(other.getLevel());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Always true, because none of the three fields is required for this message.
    return true;
  }
  
  @Override
  public NameDescriptorBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ConfigMessage2 parsedMessage = null;
    try {
      parsedMessage = ConfigMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partial message read before the error is kept, so the finally block still merges the
      // fields decoded up to that point before the exception propagates.
      parsedMessage = (ConfigMessage2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  
  
  public boolean hasName() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  
  public String getName() {
    Object ref = name_;
    // The ByteString is decoded once and the String cached, so later calls skip the UTF-8 decode.
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  
  public com.google.protobuf.ByteString
      getNameBytes() {
    Object ref = name_;
    // The String is encoded once and the ByteString cached for later byte-level reads.
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public NameDescriptorBuilder setName(
      String value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    name_ = value;
    onChanged();
    return this;
  }
  
  public NameDescriptorBuilder clearName() {
    bitField = (bitField & ~0x00000001);
    // Resets to the default instance's name, not to a literal.
    name_ = ConfigMessage2.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  public NameDescriptorBuilder setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    // The bytes are stored as given and decoded as UTF-8 only when getName is next called.
    name_ = value;
    onChanged();
    return this;
  }
  
  
  public boolean hasDescription() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  
  /**
   * Uses the same lazy, cached conversion as getName, applied to the description.
   */
  public String getDescription() {
    Object ref = description_;
    if (!(ref instanceof String)) {
      String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
      description_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      description_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  public NameDescriptorBuilder setDescription(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    description_ = value;
    onChanged();
    return this;
  }
  
  public NameDescriptorBuilder clearDescription() {
    bitField = (bitField & ~0x00000002);
    // Resets to the default instance's description and drops bit 2.
    description_ = ConfigMessage2.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }
  
  public NameDescriptorBuilder setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    description_ = value;
    onChanged();
    return this;
  }
  
  
  public boolean hasLevel() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  
  public int getLevel() {
    return level_;
  }
  
  public NameDescriptorBuilder setLevel(int value) {
    bitField |= 0x00000004;
    level_ = value;
    onChanged();
    return this;
  }
  
  public NameDescriptorBuilder clearLevel() {
    bitField = (bitField & ~0x00000004);
    level_ = 0;
    onChanged();
    return this;
  }
  
  /**
   * Returns a builder with no parent, so its changes notify no one.
   */
  static NameDescriptorBuilder newInstance() {
    return create();
  }
  
  // lets the message class create a builder attached to a parent
  NameDescriptorBuilder(Object parent, BuilderAccessTag tag) {
    // The tag is not used; it only gives this package-level constructor a signature distinct from
    // the private one.
    this(parent);
  }
}
