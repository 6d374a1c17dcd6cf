/*
 * Accumulates values for an Item5 and produces it through buildPartial, which copies each field
 * and its presence bit into the new message. Setters mark a field present and call onChanged;
 * clear methods drop the bit and restore the default value. Merging from another Item5 takes only
 * the fields that message marks present. Nested messages are combined field by field, scalars
 * overwrite, and unknown fields are appended. Parsing from a stream runs Item5.PARSER and merges
 * the result, including a partial result when parsing fails.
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
 * Builder of Item5. Presence of each singular field is tracked in bitField0_ (0x1 first, 0x2 second, 0x4 count, 0x8 enabled, 0x10 verbose, 0x20 strict).
 */
public final class Item5Builder extends GeneratedMessage.Builder<Item5Builder> implements ItemOrBuilder3 {
    /**
     * Uses the same bit positions as Item5.bitField0_, so buildPartial can copy presence one for
     * one.
     */
    private int bitField0_;
    /**
     * Defaults match Item5.initFields, so buildPartial on a new builder yields a message with no
     * fields present and default values.
     */
    private ControlSettings first_ = ControlSettings.getDefaultInstance();
    private PayloadSettings second_ = PayloadSettings.getDefaultInstance();
    private int count_ = 0;
    private boolean enabled_ = false;
    private boolean verbose_ = false;
    private boolean strict_ = false;

    public static final Descriptors.Descriptor getDescriptor() {
        return Item5.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Item5.getFieldAccessorTable().ensureFieldAccessorsInitialized(Item5.class, Item5Builder.class);
    }

    private Item5Builder() {
    }

    /**
     * Parent-linked constructor used by Item5.newBuilderForType(parent).
     */
    Item5Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static Item5Builder create() {
        return new Item5Builder();
    }

    /**
     * Resets every field to its default and drops all presence bits; super.clear also discards the
     * unknown fields.
     */
    public Item5Builder clear() {
        super.clear();
        first_ = ControlSettings.getDefaultInstance();
        second_ = PayloadSettings.getDefaultInstance();
        count_ = 0;
        enabled_ = false;
        verbose_ = false;
        strict_ = false;
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder. Only fields whose
     * presence bit is set carry over, and absent ones hold defaults anyway.
     */
    public Item5Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Item5.getDescriptor();
    }

    public Item5 getDefaultInstanceForType() {
        return Item5.getDefaultInstance();
    }

    /**
     * Item5.isInitialized always returns true, so this never throws and behaves like buildPartial.
     */
    public Item5 build() {
        Item5 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Values are copied whether or not their bit is set; an absent field simply carries its
     * default. Nested message values are shared by reference with the built message.
     */
    public Item5 buildPartial() {
        Item5 result = new Item5(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.first_ = first_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.second_ = second_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.count_ = count_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.enabled_ = enabled_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.verbose_ = verbose_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.strict_ = strict_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Item5 messages take the field-by-field path below; any other Message goes through the base
     * class's generic merge.
     */
    public Item5Builder mergeFrom(Message other) {
        if (other instanceof Item5) {
            return mergeFrom((Item5) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Item5Builder mergeFrom(Item5 other) {
        // Merging the shared default instance would change nothing, so an identity check returns
        // early.
        if (other == Item5.getDefaultInstance()) {
            return this;
        }
        // Nested fields go through mergeFirst and mergeSecond, while each scalar overwrites only
        // when the other message marks it present. For example, merging a message holding only
        // strict=true into a builder with count 3 gives count 3 and strict true.
        if (other.hasFirst()) {
            mergeFirst(other.getFirst());
        }
        if (other.hasSecond()) {
            mergeSecond(other.getSecond());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasVerbose()) {
            setVerbose(other.getVerbose());
        }
        if (other.hasStrict()) {
            setStrict(other.getStrict());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * If parsing fails partway, the catch keeps the unfinished message and the finally merges it
     * before the exception propagates, so this builder keeps the fields read so far.
     */
    public Item5Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Item5 parsedMessage = null;
        try {
            parsedMessage = Item5.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item5) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ControlSettings getFirst() {
        return first_;
    }

    public ControlSettingsOrBuilder getFirstOrBuilder() {
        return first_;
    }

    public Item5Builder setFirst(ControlSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        first_ = value;
        onChanged();
        return this;
    }

    public Item5Builder mergeFirst(ControlSettings value) {
        // Merges into the current value only when one was set and it is not the default instance
        // by identity. Otherwise the incoming value replaces it outright with no builder copy.
        if ((bitField0_ & 0x1) == 0x1 && first_ != ControlSettings.getDefaultInstance()) {
            first_ = ControlSettings.newBuilder(first_).mergeFrom(value).buildPartial();
        } else {
            first_ = value;
        }
        bitField0_ |= 0x1;
        onChanged();
        return this;
    }

    /**
     * Restores the default instance so getFirst does not keep returning the cleared value.
     */
    public Item5Builder clearFirst() {
        bitField0_ &= ~0x1;
        first_ = ControlSettings.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PayloadSettings getSecond() {
        return second_;
    }

    public PayloadSettingsOrBuilder getSecondOrBuilder() {
        return second_;
    }

    public Item5Builder setSecond(PayloadSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        second_ = value;
        onChanged();
        return this;
    }

    /**
     * Same rule as mergeFirst, applied to the PayloadSettings field.
     */
    public Item5Builder mergeSecond(PayloadSettings value) {
        if ((bitField0_ & 0x2) == 0x2 && second_ != PayloadSettings.getDefaultInstance()) {
            second_ = PayloadSettings.newBuilder(second_).mergeFrom(value).buildPartial();
        } else {
            second_ = value;
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
    }

    public Item5Builder clearSecond() {
        bitField0_ &= ~0x2;
        second_ = PayloadSettings.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public int getCount() {
        return count_;
    }

    /**
     * Any int is accepted, including 0 and negatives. Setting 0 still marks count present, so the
     * built message writes it.
     */
    public Item5Builder setCount(int value) {
        bitField0_ |= 0x4;
        count_ = value;
        onChanged();
        return this;
    }

    public Item5Builder clearCount() {
        bitField0_ &= ~0x4;
        count_ = 0;
        onChanged();
        return this;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    /**
     * Setting false still marks the field present; only clearEnabled removes it from the built
     * message's output.
     */
    public Item5Builder setEnabled(boolean value) {
        bitField0_ |= 0x8;
        enabled_ = value;
        onChanged();
        return this;
    }

    public Item5Builder clearEnabled() {
        bitField0_ &= ~0x8;
        enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public Item5Builder setVerbose(boolean value) {
        bitField0_ |= 0x10;
        verbose_ = value;
        onChanged();
        return this;
    }

    public Item5Builder clearVerbose() {
        bitField0_ &= ~0x10;
        verbose_ = false;
        onChanged();
        return this;
    }

    public boolean hasStrict() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getStrict() {
        return strict_;
    }

    public Item5Builder setStrict(boolean value) {
        bitField0_ |= 0x20;
        strict_ = value;
        onChanged();
        return this;
    }

    public Item5Builder clearStrict() {
        bitField0_ &= ~0x20;
        strict_ = false;
        onChanged();
        return this;
    }

    /**
     * Aliases of the get methods for the three booleans.
     */
    public boolean isEnabled() {
        return getEnabled();
    }

    public boolean isVerbose() {
        return getVerbose();
    }

    public boolean isStrict() {
        return getStrict();
    }

}
