/*
 * Assembles FirstConfig messages. Setters store a value and set its presence bit, clearers restore
 * the default and drop the bit, and mergeField1 merges into an existing nested value rather than
 * replacing it. buildPartial hands the values and bits to a new FirstConfig, and mergeFrom goes
 * the other way, from a message or from parsed bytes. Each change calls onChanged and each build
 * calls onBuilt, so a parent builder given at construction is notified.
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
import java.io.IOException;

/**
 * Builder of FirstConfig. Presence of each singular field is tracked in bitField0_ (0x1 field1, 0x2 field3, 0x4 field4, 0x8 field5, 0x10 field6).
 */
public final class FirstConfigBuilder extends GeneratedMessage.Builder<FirstConfigBuilder> implements FirstConfigOrBuilder {
    private int bitField0_;
    /**
     * Values start at the same defaults as FirstConfig.initFields, so a field that is never set
     * builds to its default.
     */
    private RuleSet3 field1_ = RuleSet3.getDefaultInstance();
    private boolean field3_ = false;
    private boolean field4_ = false;
    private ByteString field5_ = ByteString.EMPTY;
    private int field6_ = 0;

    public static final Descriptors.Descriptor getDescriptor() {
        return FirstConfig.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return FirstConfig.getFieldAccessorTable().ensureFieldAccessorsInitialized(FirstConfig.class, FirstConfigBuilder.class);
    }

    private FirstConfigBuilder() {
    }

    /**
     * Builder with a parent. The argument passes through BuilderParents.of before the superclass
     * keeps it for onChanged notifications.
     */
    FirstConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static FirstConfigBuilder create() {
        return new FirstConfigBuilder();
    }

    /**
     * Drops the unknown fields through super.clear, resets every value to its default and clears
     * all presence bits.
     */
    public FirstConfigBuilder clear() {
        super.clear();
        field1_ = RuleSet3.getDefaultInstance();
        field3_ = false;
        field4_ = false;
        field5_ = ByteString.EMPTY;
        field6_ = 0;
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder; the copy has no
     * parent.
     */
    public FirstConfigBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return FirstConfig.getDescriptor();
    }

    public FirstConfig getDefaultInstanceForType() {
        return FirstConfig.getDefaultInstance();
    }

    /**
     * FirstConfig.isInitialized always returns true, so this never throws and returns the same as
     * buildPartial.
     */
    public FirstConfig build() {
        FirstConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Every value is copied whether or not its bit is set, but only set bits are carried to the
     * message. Example: after setField6(7) alone, the result has bitField0_ 0x10, field6_ 7 and
     * the other fields at their defaults.
     */
    public FirstConfig buildPartial() {
        FirstConfig result = new FirstConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.field1_ = field1_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.field3_ = field3_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.field4_ = field4_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.field5_ = field5_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.field6_ = field6_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public FirstConfigBuilder mergeFrom(Message other) {
        if (other instanceof FirstConfig) {
            return mergeFrom((FirstConfig) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Nested field1 is merged; scalars and bytes overwrite this builder's only when other has
     * them; unknown fields are merged. The default instance returns at once because it has nothing
     * set.
     */
    public FirstConfigBuilder mergeFrom(FirstConfig other) {
        if (other == FirstConfig.getDefaultInstance()) {
            return this;
        }
        if (other.hasField1()) {
            mergeField1(other.getField1());
        }
        if (other.hasField3()) {
            setField3(other.getField3());
        }
        if (other.hasField4()) {
            setField4(other.getField4());
        }
        if (other.hasField5()) {
            setField5(other.getField5());
        }
        if (other.hasField6()) {
            setField6(other.getField6());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * On a parse error, the finally block still merges the unfinished message from the exception
     * before the exception propagates, so fields read before the error stay in this builder.
     */
    public FirstConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        FirstConfig parsedMessage = null;
        try {
            parsedMessage = FirstConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (FirstConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasField1() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public RuleSet3 getField1() {
        return field1_;
    }

    public RuleSetOrBuilder4 getField1OrBuilder() {
        return (RuleSetOrBuilder4) (Object) field1_;
    }

    public FirstConfigBuilder setField1(RuleSet3 value) {
        // Null is refused before any state changes; setField5 does the same.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    /**
     * Merges only when field1 is present and is not the shared default instance; otherwise value
     * simply replaces it. Example: an existing field1 with some fields set, merged with a value
     * that sets others, yields a RuleSet3 with both. After clearField1, the next merge replaces.
     */
    public FirstConfigBuilder mergeField1(RuleSet3 value) {
        if ((bitField0_ & 0x1) == 0x1 && field1_ != RuleSet3.getDefaultInstance()) {
            field1_ = RuleSet3.newBuilder(field1_).mergeFrom(value).buildPartial();
        } else {
            field1_ = value;
        }
        bitField0_ |= 0x1;
        onChanged();
        return this;
    }

    /**
     * Dropping the bit and restoring the default keeps a later buildPartial from writing or
     * exposing the old value.
     */
    public FirstConfigBuilder clearField1() {
        bitField0_ &= ~0x1;
        field1_ = RuleSet3.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getField3() {
        return field3_;
    }

    public FirstConfigBuilder setField3(boolean value) {
        bitField0_ |= 0x2;
        field3_ = value;
        onChanged();
        return this;
    }

    public FirstConfigBuilder clearField3() {
        bitField0_ &= ~0x2;
        field3_ = false;
        onChanged();
        return this;
    }

    public boolean hasField4() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getField4() {
        return field4_;
    }

    public FirstConfigBuilder setField4(boolean value) {
        bitField0_ |= 0x4;
        field4_ = value;
        onChanged();
        return this;
    }

    public FirstConfigBuilder clearField4() {
        bitField0_ &= ~0x4;
        field4_ = false;
        onChanged();
        return this;
    }

    public boolean hasField5() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public ByteString getField5() {
        return field5_;
    }

    public FirstConfigBuilder setField5(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        field5_ = value;
        onChanged();
        return this;
    }

    public FirstConfigBuilder clearField5() {
        bitField0_ &= ~0x8;
        field5_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasField6() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public int getField6() {
        return field6_;
    }

    public FirstConfigBuilder setField6(int value) {
        bitField0_ |= 0x10;
        field6_ = value;
        onChanged();
        return this;
    }

    public FirstConfigBuilder clearField6() {
        bitField0_ &= ~0x10;
        field6_ = 0;
        onChanged();
        return this;
    }

    public RuleSetOrBuilder4 getField2() {
        return getField1OrBuilder();
    }

    public FirstConfigBuilder mergeOther(FirstConfig other) {
        return mergeFrom(other);
    }
}
