/*
 * Builds ScalarFieldsMessage values from one text field, name, and four scalar fields: priority,
 * limit and timeout as ints, and threshold as a float. Each field has a has-bit: name 0x1,
 * priority 0x2, limit 0x4, timeout 0x8 and threshold 0x10. Setters store the value, set the bit
 * and report the change; clearers restore zero or the default name and drop the bit. buildPartial
 * copies all five values and the set bits into a new message. There are no nested builders, so all
 * state stays in plain fields.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;

public final class ScalarFieldsBuilder extends
        GeneratedMessage.Builder<ScalarFieldsBuilder>
  implements ScalarFieldsOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ConfigProto.getScalarFieldsDescriptor();
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConfigProto.getScalarFieldsFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              ScalarFieldsMessage.class, ScalarFieldsBuilder.class);
    }

    private ScalarFieldsBuilder() {
      maybeForceBuilderInitialization();
    }

    private ScalarFieldsBuilder(
        Object parent) {
      super(BuilderParents.of(parent));
      maybeForceBuilderInitialization();
    }
    /**
     * There are no sub-message fields, so there is no nested builder to create eagerly.
     */
    private void maybeForceBuilderInitialization() {
      if (ScalarFieldsMessage.useFieldBuilders()) {
      }
    }
    private static ScalarFieldsBuilder create() {
      return new ScalarFieldsBuilder();
    }

    /**
     * Resets all five fields to zero or the empty string and drops each has-bit.
     */
    @Override
    public ScalarFieldsBuilder clear() {
      super.clear();
      name_ = "";
      bitField_ = (bitField_ & ~0x00000001);
      priority_ = 0;
      bitField_ = (bitField_ & ~0x00000002);
      limit_ = 0;
      bitField_ = (bitField_ & ~0x00000004);
      timeout_ = 0;
      bitField_ = (bitField_ & ~0x00000008);
      threshold_ = 0F;
      bitField_ = (bitField_ & ~0x00000010);
      return this;
    }

    @Override
    public ScalarFieldsBuilder clone() {
      return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ConfigProto.getScalarFieldsDescriptor();
    }

    @Override
    public ScalarFieldsMessage getDefaultInstanceForType() {
      return ScalarFieldsMessage.getDefaultInstance();
    }

    @Override
    public ScalarFieldsMessage build() {
      ScalarFieldsMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Every value is copied whether set or not, and the bits are carried separately. For example,
     * after only setLimit(5), to_bitField_ is 0x4, and priority 0 is copied but hasPriority is
     * false on the result.
     */
    @Override
    public ScalarFieldsMessage buildPartial() {
      ScalarFieldsMessage result = new ScalarFieldsMessage(this, null);
      int from_bitField_ = bitField_;
      int to_bitField_ = 0;
      if (((from_bitField_ & 0x00000001) == 0x00000001)) {
        to_bitField_ |= 0x00000001;
      }
      ScalarFieldsMessage.assignName(result, name_);
      if (((from_bitField_ & 0x00000002) == 0x00000002)) {
        to_bitField_ |= 0x00000002;
      }
      ScalarFieldsMessage.assignPriority(result, priority_);
      if (((from_bitField_ & 0x00000004) == 0x00000004)) {
        to_bitField_ |= 0x00000004;
      }
      ScalarFieldsMessage.assignLimit(result, limit_);
      if (((from_bitField_ & 0x00000008) == 0x00000008)) {
        to_bitField_ |= 0x00000008;
      }
      ScalarFieldsMessage.assignTimeout(result, timeout_);
      if (((from_bitField_ & 0x00000010) == 0x00000010)) {
        to_bitField_ |= 0x00000010;
      }
      ScalarFieldsMessage.assignThreshold(result, threshold_);
      ScalarFieldsMessage.assignBitField(result, to_bitField_);
      onBuilt();
      return result;
    }

    @Override
    public ScalarFieldsBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof ScalarFieldsMessage) {
        return mergeFrom((ScalarFieldsMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields that other has set, so unset fields in other never overwrite local
     * values.
     */
    public ScalarFieldsBuilder mergeFrom(ScalarFieldsMessage other) {
      if (other == ScalarFieldsMessage.getDefaultInstance()) return this;
      if (other.hasName()) {
        bitField_ |= 0x00000001;
        // The raw reference, either a String or a ByteString, is copied as is, so no UTF-8
        // conversion happens during the merge.
        name_ = ScalarFieldsMessage.nameRefOf(other);
        onChanged();
      }
      if (other.hasPriority()) {
        // The scalars go through their setters, which set the matching bit and report the change.
        setPriority(other.getPriority());
      }
      if (other.hasLimit()) {
        setLimit(other.getLimit());
      }
      if (other.hasTimeout()) {
        setTimeout(other.getTimeout());
      }
      if (other.hasThreshold()) {
        setThreshold(other.getThreshold());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * A partial message carried by an InvalidProtocolBufferException is still merged before the
     * exception is rethrown.
     */
    @Override
    public ScalarFieldsBuilder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      ScalarFieldsMessage parsedMessage = null;
      try {
        parsedMessage = (ScalarFieldsMessage) ScalarFieldsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (ScalarFieldsMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Has-bits for the five fields, lowest bit first in declaration order: name, priority, limit,
     * timeout, threshold.
     */
    private int bitField_;

    // holds either a String or a ByteString
    private Object name_ = "";
    public boolean hasName() {
      return ((bitField_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes a stored ByteString as UTF-8 once and caches the String, so repeated calls do not
     * decode again.
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * The reverse of getName: encodes a stored String as UTF-8 and caches the ByteString. Calling
     * getName and getNameBytes in turn switches the cached form each time.
     */
    public com.google.protobuf.ByteString getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Rejects null before changing anything, so a failed call leaves both the bit and the value as
     * they were.
     */
    public ScalarFieldsBuilder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField_ |= 0x00000001;
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * Restores the name from the default message instead of a literal, then drops bit 0x1.
     */
    public ScalarFieldsBuilder clearName() {
      bitField_ = (bitField_ & ~0x00000001);
      name_ = ScalarFieldsMessage.getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * Stores the bytes as given; this method does not check that they are valid UTF-8.
     */
    public ScalarFieldsBuilder setNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField_ |= 0x00000001;
      name_ = value;
      onChanged();
      return this;
    }

    private int priority_ ;
    /**
     * True only after setPriority or a merge from a message that has priority set; setting 0 still
     * counts as set.
     */
    public boolean hasPriority() {
      return ((bitField_ & 0x00000002) == 0x00000002);
    }
    public int getPriority() {
      return priority_;
    }
    /**
     * Any int is accepted, including 0 and negative values, and bit 0x2 is set either way.
     */
    public ScalarFieldsBuilder setPriority(int value) {
      bitField_ |= 0x00000002;
      priority_ = value;
      onChanged();
      return this;
    }
    public ScalarFieldsBuilder clearPriority() {
      bitField_ = (bitField_ & ~0x00000002);
      priority_ = 0;
      onChanged();
      return this;
    }

    private int limit_ ;
    public boolean hasLimit() {
      return ((bitField_ & 0x00000004) == 0x00000004);
    }
    public int getLimit() {
      return limit_;
    }
    /**
     * Sets bit 0x4; the value is stored without a range check.
     */
    public ScalarFieldsBuilder setLimit(int value) {
      bitField_ |= 0x00000004;
      limit_ = value;
      onChanged();
      return this;
    }
    public ScalarFieldsBuilder clearLimit() {
      bitField_ = (bitField_ & ~0x00000004);
      limit_ = 0;
      onChanged();
      return this;
    }

    private int timeout_ ;
    public boolean hasTimeout() {
      return ((bitField_ & 0x00000008) == 0x00000008);
    }
    public int getTimeout() {
      return timeout_;
    }
    /**
     * Sets bit 0x8; the value is stored without a range check.
     */
    public ScalarFieldsBuilder setTimeout(int value) {
      bitField_ |= 0x00000008;
      timeout_ = value;
      onChanged();
      return this;
    }
    public ScalarFieldsBuilder clearTimeout() {
      bitField_ = (bitField_ & ~0x00000008);
      timeout_ = 0;
      onChanged();
      return this;
    }

    private float threshold_ ;
    public boolean hasThreshold() {
      return ((bitField_ & 0x00000010) == 0x00000010);
    }
    public float getThreshold() {
      return threshold_;
    }
    /**
     * Any float is accepted, including NaN and infinities, and bit 0x10 is set.
     */
    public ScalarFieldsBuilder setThreshold(float value) {
      bitField_ |= 0x00000010;
      threshold_ = value;
      onChanged();
      return this;
    }
    /**
     * Resets to 0F and drops bit 0x10, so hasThreshold returns false.
     */
    public ScalarFieldsBuilder clearThreshold() {
      bitField_ = (bitField_ & ~0x00000010);
      threshold_ = 0F;
      onChanged();
      return this;
    }

    /**
     * Package-level entry point to the private no-argument constructor.
     */
    static ScalarFieldsBuilder createBuilder() {
      return create();
    }

    ScalarFieldsBuilder(
        Object parent, ConfigProtoAccessor accessor) {
      this(parent);
    }
}
