/*
 * Accumulates values for an Item, including a repeated list of Filter2 and a label held as either
 * a String or UTF-8 bytes, and builds it with buildPartial. The items list may be shared with a
 * built Item or a merged message, so the builder copies it before its first change and gives up
 * that copy when building. Setters mark presence and call onChanged, and clear methods restore
 * defaults. Merging from another Item takes present fields, merges nested messages field by field,
 * and concatenates items. Stream parsing merges even a partly read message.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of Item. Presence of each singular field is tracked in bitField0_ (0x1 config, 0x2 settings, 0x8 enabled, 0x10 label, 0x20 verbose, 0x40 tracing).
 */
public final class ItemBuilder extends GeneratedMessage.Builder<ItemBuilder> implements ItemOrBuilder {
    /**
     * Bit 0x4 is not a presence flag: it means items_ is an ArrayList this builder created and may
     * change in place. It is never copied into the built Item.
     */
    private int bitField0_;
    private ControlSettings config_ = ControlSettings.getDefaultInstance();
    private Config3 settings_ = Config3.getDefaultInstance();
    /**
     * Starts as the shared immutable empty list; ensureItemsIsMutable replaces it with an
     * ArrayList before the first change.
     */
    private List<Filter2> items_ = Collections.emptyList();
    private boolean enabled_ = false;
    /**
     * Holds either a String or a ByteString; getLabel and getLabelBytes convert and cache in
     * place.
     */
    private Object label_ = "";
    private boolean verbose_ = false;
    private boolean tracing_ = false;

    public static final Descriptors.Descriptor getDescriptor() {
        return Item.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Item.getFieldAccessorTable().ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    private ItemBuilder() {
    }

    ItemBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ItemBuilder create() {
        return new ItemBuilder();
    }

    /**
     * Also drops list ownership, so the next list change starts from a fresh copy of the empty
     * list.
     */
    public ItemBuilder clear() {
        super.clear();
        config_ = ControlSettings.getDefaultInstance();
        settings_ = Config3.getDefaultInstance();
        items_ = Collections.emptyList();
        enabled_ = false;
        label_ = "";
        verbose_ = false;
        tracing_ = false;
        bitField0_ = 0;
        return this;
    }

    /**
     * buildPartial hands items_ over as unmodifiable and drops ownership, so after cloning both
     * builders copy the list before their next change.
     */
    public ItemBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Item.getDescriptor();
    }

    public Item getDefaultInstanceForType() {
        return Item.getDefaultInstance();
    }

    /**
     * Throws only if the built Item reports itself uninitialized; this builder's own isInitialized
     * always returns true.
     */
    public Item build() {
        Item result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Item buildPartial() {
        Item result = new Item(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.config_ = config_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.settings_ = settings_;
        // Reads and clears bitField0_ itself rather than the snapshot. An owned list is wrapped
        // unmodifiable and given to the result, and the builder gives up ownership so its next
        // change copies the list instead of altering the built Item's items. An unowned list
        // passes on as is.
        if ((bitField0_ & 0x4) == 0x4) {
            items_ = Collections.unmodifiableList(items_);
            bitField0_ &= ~0x4;
        }
        result.items_ = items_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.enabled_ = enabled_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        // label_ passes as either String or ByteString, without conversion.
        result.label_ = label_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.verbose_ = verbose_;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.tracing_ = tracing_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public ItemBuilder mergeFrom(Message other) {
        if (other instanceof Item) {
            return mergeFrom((Item) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ItemBuilder mergeFrom(Item other) {
        if (other == Item.getDefaultInstance()) {
            return this;
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasSettings()) {
            mergeSettings(other.getSettings());
        }
        // With no items of its own, the builder adopts the other list by reference and marks it
        // unowned, so its first later change copies it. Otherwise it takes ownership and appends;
        // for example, 2 own items plus 3 merged give 5 in that order.
        if (!other.items_.isEmpty()) {
            if (items_.isEmpty()) {
                items_ = other.items_;
                bitField0_ &= ~0x4;
            } else {
                ensureItemsIsMutable();
                items_.addAll(other.items_);
            }
            onChanged();
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        // Copies the raw String or ByteString, avoiding a UTF-8 conversion in either direction.
        if (other.hasLabel()) {
            bitField0_ |= 0x10;
            label_ = other.label_;
            onChanged();
        }
        if (other.hasVerbose()) {
            setVerbose(other.getVerbose());
        }
        if (other.hasTracing()) {
            setTracing(other.getTracing());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * A parse error still merges the fields read before it into this builder, then the exception
     * is rethrown.
     */
    public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Item parsedMessage = null;
        try {
            parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item) e.getUnfinishedMessage();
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

    public ControlSettings getConfig() {
        return config_;
    }

    public ControlSettingsOrBuilder getConfigOrBuilder() {
        return config_;
    }

    public ItemBuilder setConfig(ControlSettings value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        config_ = value;
        onChanged();
        return this;
    }

    /**
     * Merges field by field only into a value that is set and is not the default instance by
     * identity; otherwise replaces it.
     */
    public ItemBuilder mergeConfig(ControlSettings value) {
        if ((bitField0_ & 0x1) == 0x1 && config_ != ControlSettings.getDefaultInstance()) {
            config_ = ControlSettings.newBuilder(config_).mergeFrom(value).buildPartial();
        } else {
            config_ = value;
        }
        bitField0_ |= 0x1;
        onChanged();
        return this;
    }

    public ItemBuilder clearConfig() {
        bitField0_ &= ~0x1;
        config_ = ControlSettings.getDefaultInstance();
        onChanged();
        return this;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Config3 getSettings() {
        return settings_;
    }

    public ConfigOrBuilder3 getSettingsOrBuilder() {
        return settings_;
    }

    public ItemBuilder setSettings(Config3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        settings_ = value;
        onChanged();
        return this;
    }

    /**
     * Same rule as mergeConfig, for the Config3 field.
     */
    public ItemBuilder mergeSettings(Config3 value) {
        if ((bitField0_ & 0x2) == 0x2 && settings_ != Config3.getDefaultInstance()) {
            settings_ = Config3.newBuilder(settings_).mergeFrom(value).buildPartial();
        } else {
            settings_ = value;
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
    }

    public ItemBuilder clearSettings() {
        bitField0_ &= ~0x2;
        settings_ = Config3.getDefaultInstance();
        onChanged();
        return this;
    }

    /**
     * Returns a read-only view of the current list object. If ensureItemsIsMutable later swaps in
     * a copy, the view keeps showing the old list.
     */
    public List<Filter2> getItemsList() {
        return Collections.unmodifiableList(items_);
    }

    public int getItemsCount() {
        return items_.size();
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from the list.
     */
    public Filter2 getItems(int index) {
        return items_.get(index);
    }

    public List<? extends FilterOrBuilder> getItemsOrBuilderList() {
        return Collections.unmodifiableList(items_);
    }

    public FilterOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    /**
     * Copy-on-write step. Unless this builder already owns items_, it replaces the list with a new
     * ArrayList of the same elements and sets 0x4. This must run before any in-place change,
     * because the previous list may be unmodifiable or belong to a built Item.
     */
    private void ensureItemsIsMutable() {
        if ((bitField0_ & 0x4) != 0x4) {
            items_ = new ArrayList<Filter2>(items_);
            bitField0_ |= 0x4;
        }
    }

    /**
     * The list is copied before set, so an out-of-range index still throws but leaves any built
     * Item's list untouched.
     */
    public ItemBuilder setItems(int index, Filter2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.set(index, value);
        onChanged();
        return this;
    }

    public ItemBuilder addItems(Filter2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
        onChanged();
        return this;
    }

    /**
     * Appends the elements in iteration order to the owned list through the protobuf helper.
     */
    public ItemBuilder addAllItems(Iterable<? extends Filter2> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.Builder.addAll(values, items_);
        onChanged();
        return this;
    }

    /**
     * Switching back to the shared empty list drops ownership without removing anything from a
     * list a built Item may still hold.
     */
    public ItemBuilder clearItems() {
        items_ = Collections.emptyList();
        bitField0_ &= ~0x4;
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
     * Setting false still marks enabled present; clearEnabled is the only way to unset it.
     */
    public ItemBuilder setEnabled(boolean value) {
        bitField0_ |= 0x8;
        enabled_ = value;
        onChanged();
        return this;
    }

    public ItemBuilder clearEnabled() {
        bitField0_ &= ~0x8;
        enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Decodes a ByteString label on demand. The String replaces the bytes only when they are valid
     * UTF-8. Invalid bytes decode with replacement characters, so the original bytes are kept for
     * getLabelBytes.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    /**
     * Converts the other way and caches the UTF-8 bytes, so repeated calls return the same
     * ByteString.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ItemBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        label_ = value;
        onChanged();
        return this;
    }

    /**
     * Bytes are stored unchecked; their UTF-8 validity matters only when getLabel later decodes
     * them.
     */
    public ItemBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        label_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default Item's label rather than a fixed literal.
     */
    public ItemBuilder clearLabel() {
        bitField0_ &= ~0x10;
        label_ = Item.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public ItemBuilder setVerbose(boolean value) {
        bitField0_ |= 0x20;
        verbose_ = value;
        onChanged();
        return this;
    }

    public ItemBuilder clearVerbose() {
        bitField0_ &= ~0x20;
        verbose_ = false;
        onChanged();
        return this;
    }

    public boolean hasTracing() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getTracing() {
        return tracing_;
    }

    /**
     * Marks tracing present even when false, so the value survives when this builder's result is
     * merged into another builder.
     */
    public ItemBuilder setTracing(boolean value) {
        bitField0_ |= 0x40;
        tracing_ = value;
        onChanged();
        return this;
    }

    public ItemBuilder clearTracing() {
        bitField0_ &= ~0x40;
        tracing_ = false;
        onChanged();
        return this;
    }

}
