/*
 * Accumulates up to four optional 64-bit values and turns them into immutable RuleItem messages.
 * Each setter stores a value and raises that field's presence bit, and each clear method drops
 * both. buildPartial copies the values and the bits into a new message. Merging from another
 * RuleItem, a generic Message or a wire stream goes through the per-field setters, so only fields
 * the source marks as present overwrite what the builder already holds.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of RuleItem. Presence of each singular field is tracked in bitField0_ (0x1 field1, 0x2 field2, 0x4 field3, 0x8 field4).
 */
public final class RuleItemBuilder extends GeneratedMessage.Builder<RuleItemBuilder> implements RuleItemOrBuilder {
    /**
     * Presence mask for the four fields. An unset field still holds 0L, so hasFieldN, not the
     * value, tells whether it was given.
     */
    private int bitField0_;
    private long field1_ = 0L;
    private long field2_ = 0L;
    private long field3_ = 0L;
    private long field4_ = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleItem.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleItem.getFieldAccessorTable().ensureFieldAccessorsInitialized(RuleItem.class, RuleItemBuilder.class);
    }

    /**
     * Used by create() for a standalone builder with no parent to notify.
     */
    private RuleItemBuilder() {
    }

    /**
     * Builder nested in a parent. BuilderParents.of adapts the given object so onChanged calls
     * reach that parent.
     */
    RuleItemBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleItemBuilder create() {
        return new RuleItemBuilder();
    }

    /**
     * Resets values and presence bits together. Zeroing only the values would leave hasFieldN
     * reporting true for fields that now read 0L.
     */
    public RuleItemBuilder clear() {
        super.clear();
        field1_ = 0L;
        field2_ = 0L;
        field3_ = 0L;
        field4_ = 0L;
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies through a built message and mergeFrom, so only fields whose presence bit is set carry
     * over. An unset field reads 0L in the copy either way.
     */
    public RuleItemBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RuleItem.getDescriptor();
    }

    public RuleItem getDefaultInstanceForType() {
        return RuleItem.getDefaultInstance();
    }

    /**
     * Throws an uninitialized-message exception if the built message reports itself incomplete.
     * buildPartial on its own never checks.
     */
    public RuleItem build() {
        RuleItem result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Every value is copied even when its bit is clear, but only set bits are transferred. After
     * setField1(5) and setField3(7), bitField0_ is 0x5. The result gets bits 0x5, field1_ 5 and
     * field3_ 7, while field2_ and field4_ stay 0L.
     */
    public RuleItem buildPartial() {
        RuleItem result = new RuleItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.field1_ = field1_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.field2_ = field2_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.field3_ = field3_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.field4_ = field4_;
        result.bitField0_ = to_bitField0_;
        // Tells the base builder its state was handed out, so later edits notify the parent again.
        onBuilt();
        return result;
    }

    /**
     * RuleItem sources take the field-by-field path below. Any other message type falls back to
     * the reflective merge in the base class.
     */
    public RuleItemBuilder mergeFrom(Message other) {
        if (other instanceof RuleItem) {
            return mergeFrom((RuleItem) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleItemBuilder mergeFrom(RuleItem other) {
        // Identity check only. Merging the shared default instance is a no-op, while a distinct
        // empty RuleItem still walks the four checks below.
        if (other == RuleItem.getDefaultInstance()) {
            return this;
        }
        if (other.hasField1()) {
            setField1(other.getField1());
        }
        if (other.hasField2()) {
            setField2(other.getField2());
        }
        if (other.hasField3()) {
            setField3(other.getField3());
        }
        if (other.hasField4()) {
            setField4(other.getField4());
        }
        // Unknown fields from the source are kept so they survive a rebuild and are serialized
        // again.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields, so the builder counts as complete in every state.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * On a parse error the partly read message is still merged in the finally block before the
     * exception propagates. The builder therefore keeps whatever fields were decoded before the
     * failure.
     */
    public RuleItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleItem parsedMessage = null;
        try {
            parsedMessage = RuleItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleItem) e.getUnfinishedMessage();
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

    public long getField1() {
        return field1_;
    }

    /**
     * The presence bit is raised even for 0L, so setField1(0) makes hasField1 true although the
     * value equals the default. onChanged then notifies any parent builder.
     */
    public RuleItemBuilder setField1(long value) {
        bitField0_ |= 0x1;
        field1_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears both the value and the bit, leaving the field indistinguishable from one that was
     * never set.
     */
    public RuleItemBuilder clearField1() {
        bitField0_ &= ~0x1;
        field1_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasField2() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public long getField2() {
        return field2_;
    }

    public RuleItemBuilder setField2(long value) {
        bitField0_ |= 0x2;
        field2_ = value;
        onChanged();
        return this;
    }

    public RuleItemBuilder clearField2() {
        bitField0_ &= ~0x2;
        field2_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasField3() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public long getField3() {
        return field3_;
    }

    public RuleItemBuilder setField3(long value) {
        bitField0_ |= 0x4;
        field3_ = value;
        onChanged();
        return this;
    }

    public RuleItemBuilder clearField3() {
        bitField0_ &= ~0x4;
        field3_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasField4() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getField4() {
        return field4_;
    }

    public RuleItemBuilder setField4(long value) {
        bitField0_ |= 0x8;
        field4_ = value;
        onChanged();
        return this;
    }

    public RuleItemBuilder clearField4() {
        bitField0_ &= ~0x8;
        field4_ = 0L;
        onChanged();
        return this;
    }

}
