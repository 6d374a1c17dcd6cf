/*
 * Accumulates Detail3 field values and their presence bits, then buildPartial copies them into a
 * new Detail3 through its package-private constructor. Values reach the builder through the
 * setters, through the merge methods, or through stream parsing, which builds a Detail3 with its
 * parser and merges it in. Each setter, merge and clear method marks the field in bitField0_ and
 * calls onChanged. The builder stays usable after build, because buildPartial copies references to
 * immutable values.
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
 * Builder of Detail3. Presence of each singular field is tracked in bitField0_ (0x1 config, 0x2 items, 0x4 enabled, 0x8 payload, 0x10 count).
 */
public final class Detail3Builder extends GeneratedMessage.Builder<Detail3Builder> implements Detail3OrBuilder {
    private int bitField0_;
    /**
     * Fields start at their default values, so getters return defaults before anything is set, and
     * buildPartial copies defaults for unset fields.
     */
    private ConfigMessage2 config_ = ConfigMessage2.getDefaultInstance();
    private ItemListMessage2 items_ = ItemListMessage2.getDefaultInstance();
    private boolean enabled_ = false;
    private ByteString payload_ = ByteString.EMPTY;
    private int count_ = 0;

    public static final Descriptors.Descriptor getDescriptor() {
        return Detail3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Detail3.getFieldAccessorTable().ensureFieldAccessorsInitialized(Detail3.class, Detail3Builder.class);
    }

    private Detail3Builder() {
    }

    /**
     * Called by Detail3.newBuilderForType(BuilderParent) when this builder edits a nested field.
     */
    Detail3Builder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static Detail3Builder create() {
        return new Detail3Builder();
    }

    /**
     * Resets every value and every presence bit together, keeping the rule that an unset field
     * holds its default.
     */
    public Detail3Builder clear() {
        super.clear();
        config_ = ConfigMessage2.getDefaultInstance();
        items_ = ItemListMessage2.getDefaultInstance();
        enabled_ = false;
        payload_ = ByteString.EMPTY;
        count_ = 0;
        bitField0_ = 0;
        return this;
    }

    /**
     * Round-trips through buildPartial and mergeFrom. Only fields whose bits are set carry over,
     * which loses nothing because unset fields already hold defaults.
     */
    public Detail3Builder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Detail3.getDescriptor();
    }

    public Detail3 getDefaultInstanceForType() {
        return Detail3.getDefaultInstance();
    }

    /**
     * Detail3.isInitialized always returns true, so this never throws and behaves like
     * buildPartial.
     */
    public Detail3 build() {
        Detail3 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies every value but sets in the result only the bits that were set here. For example,
     * with only count set to 7, the result has bitField0_ 0x10, the other fields at their
     * defaults, and count 7.
     */
    public Detail3 buildPartial() {
        Detail3 result = new Detail3(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.config_ = config_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.items_ = items_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.enabled_ = enabled_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.payload_ = payload_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.count_ = count_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A Detail3 goes to the typed merge below; any other message type goes to the library's
     * generic merge.
     */
    public Detail3Builder mergeFrom(Message other) {
        if (other instanceof Detail3) {
            return mergeFrom((Detail3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public Detail3Builder mergeFrom(Detail3 other) {
        // Compares identity with the default instance, which has no set fields and no unknown
        // fields, so there is nothing to merge.
        if (other == Detail3.getDefaultInstance()) {
            return this;
        }
        // Nested messages merge while scalars overwrite. Example: this builder has count 3;
        // another message with count 7 leaves 7, and one without count leaves 3.
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasItems()) {
            mergeItems(other.getItems());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        // Appends the other message's unknown fields to this builder's.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Even when parsing fails, the finally block merges the partial message taken from the
     * exception before the exception propagates. The builder then holds every field read before
     * the error.
     */
    public Detail3Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Detail3 parsedMessage = null;
        try {
            parsedMessage = Detail3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Detail3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ConfigMessage2 getConfig() {
        return config_;
    }

    public ConfigMessageOrBuilder2 getConfigOrBuilder() {
        return config_;
    }

    /**
     * Replaces the value outright and rejects null. Use mergeConfig to combine with an existing
     * value.
     */
    public Detail3Builder setConfig(ConfigMessage2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        config_ = value;
        onChanged();
        return this;
    }

    /**
     * Merges only when config is already set and is not the default instance; otherwise the value
     * is taken as is. Example: set {a} merged with {b} gives {a, b}, while an unset config simply
     * becomes {b}.
     */
    public Detail3Builder mergeConfig(ConfigMessage2 value) {
        if ((bitField0_ & 0x1) == 0x1 && config_ != ConfigMessage2.getDefaultInstance()) {
            config_ = ConfigMessage2.newBuilder(config_).mergeFrom(value).buildPartial();
        } else {
            config_ = value;
        }
        bitField0_ |= 0x1;
        onChanged();
        return this;
    }

    /**
     * Clears the bit and resets to the default instance, so a later mergeConfig replaces rather
     * than merges.
     */
    public Detail3Builder clearConfig() {
        bitField0_ &= ~0x1;
        config_ = ConfigMessage2.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasItems() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public ItemListMessage2 getItems() {
        return items_;
    }

    public ItemListMessageOrBuilder2 getItemsOrBuilder() {
        return items_;
    }

    /**
     * Replaces the value outright and rejects null. Use mergeItems to combine with an existing
     * value.
     */
    public Detail3Builder setItems(ItemListMessage2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        items_ = value;
        onChanged();
        return this;
    }

    /**
     * Same rule as mergeConfig: merge into an existing non-default value, otherwise replace it.
     */
    public Detail3Builder mergeItems(ItemListMessage2 value) {
        if ((bitField0_ & 0x2) == 0x2 && items_ != ItemListMessage2.getDefaultInstance()) {
            items_ = ItemListMessage2.newBuilder(items_).mergeFrom(value).buildPartial();
        } else {
            items_ = value;
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
    }

    public Detail3Builder clearItems() {
        bitField0_ &= ~0x2;
        items_ = ItemListMessage2.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    /**
     * Setting false still sets the bit, so writeTo emits the field; clearEnabled is the way to
     * drop it.
     */
    public Detail3Builder setEnabled(boolean value) {
        bitField0_ |= 0x4;
        enabled_ = value;
        onChanged();
        return this;
    }

    public Detail3Builder clearEnabled() {
        bitField0_ &= ~0x4;
        enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasPayload() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public ByteString getPayload() {
        return payload_;
    }

    /**
     * Rejects null. An empty ByteString is still marked as set and written with a zero length.
     */
    public Detail3Builder setPayload(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8;
        payload_ = value;
        onChanged();
        return this;
    }

    public Detail3Builder clearPayload() {
        bitField0_ &= ~0x8;
        payload_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public int getCount() {
        return count_;
    }

    /**
     * Setting 0 still marks the field as present, so hasCount returns true and writeTo emits it.
     */
    public Detail3Builder setCount(int value) {
        bitField0_ |= 0x10;
        count_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears the bit and resets to 0, so the field is no longer written.
     */
    public Detail3Builder clearCount() {
        bitField0_ &= ~0x10;
        count_ = 0;
        onChanged();
        return this;
    }

    // RecordOrBuilder5's names for the same fields
    public boolean hasFirst() {
        return hasConfig();
    }

    public ConfigMessage2 getFirst() {
        return getConfig();
    }

    public ConfigMessageOrBuilder2 getSecond() {
        return getConfigOrBuilder();
    }

    public boolean hasThird() {
        return hasItems();
    }

    public ItemListMessage2 getFourth() {
        return getItems();
    }

    public ItemListMessageOrBuilder2 getFifth() {
        return getItemsOrBuilder();
    }

    public boolean hasSixth() {
        return hasEnabled();
    }

    public boolean hasSeventh() {
        return getEnabled();
    }

    public boolean hasEighth() {
        return hasPayload();
    }

    public ByteString getNinth() {
        return getPayload();
    }

    public boolean hasTenth() {
        return hasCount();
    }

    public int getEleventh() {
        return getCount();
    }
}
