/*
 * Assembles an Item from a key, a value and two presence bits before freezing them into an
 * immutable entry. Setters and merges set a bit and call onChanged. buildPartial hands the builder
 * to the Item constructor, which takes its unknown fields, and then copies key, value and bits in
 * with Item.setFields. Merging from an Item copies only the fields that Item has present, and
 * merging from a stream parses a whole Item first and merges it afterwards.
 */
package com.fenvetra.ee.rest.controller;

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
 * Builder of Item: key (field 1, string) and value (field 2, bytes).
 */
public final class ItemBuilder extends GeneratedMessage.Builder<ItemBuilder> implements ItemOrBuilder {

    /**
     * Bit 0x1 marks the key and bit 0x2 marks the value, the same layout as Item, so the bits can
     * be passed through unchanged.
     */
    private int bitField;

    // Holds either a String or a ByteString.
    private Object key = "";

    private ByteString value = ByteString.EMPTY;

    ItemBuilder() {
    }

    ItemBuilder(Object parent) {
        // Wraps the parent with BuilderParents.of before handing it to the superclass.
        super(BuilderParents.of(parent));
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RequestProto.getEntryFieldTable().ensureFieldAccessorsInitialized(Item.class, ItemBuilder.class);
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RequestProto.getEntryDescriptor();
    }

    @Override
    public ItemBuilder clear() {
        // Resets both fields to their defaults and clears both bits, so hasKey and hasValue become
        // false.
        super.clear();
        this.key = "";
        this.value = ByteString.EMPTY;
        this.bitField = 0;
        return this;
    }

    @Override
    public ItemBuilder clone() {
        // Snapshots the current state as an Item and merges it into a fresh builder.
        return new ItemBuilder().mergeItem(buildPartial());
    }

    public Item getDefaultInstanceForType() {
        return Item.getDefaultInstance();
    }

    public Item build() {
        Item result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Item buildPartial() {
        Item result = new Item(this);
        // The key goes across in whatever form it is held; no String or ByteString conversion
        // happens here.
        Item.setFields(result, this.key, this.value, this.bitField);
        onBuilt();
        return result;
    }

    @Override
    public ItemBuilder mergeFrom(Message other) {
        // An Item takes the direct field path; any other message goes through the superclass
        // merge.
        if (other instanceof Item) {
            return mergeItem((Item) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ItemBuilder mergeItem(Item other) {
        // Merging the shared empty entry changes nothing, so it returns at once.
        if (other == Item.getDefaultInstance()) return this;
        if (other.hasKey()) {
            this.bitField |= 0x1;
            // Copies the raw key and sets the bit directly, bypassing setKey and its String-only
            // parameter.
            this.key = Item.getRawKey(other);
            onChanged();
        }
        if (other.hasValue()) {
            // Goes through setValue, which sets bit 0x2 and calls onChanged.
            setValue(other.getValueBytes());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Item parsedMessage = null;
        try {
            parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Item) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Runs on parse failure too: an entry that was only partly read is merged before the
            // exception leaves.
            if (parsedMessage != null) {
                mergeItem(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasKey() {
        return ((bitField & 0x1) == 0x1);
    }

    public String getKey() {
        Object ref = key;
        if (!(ref instanceof String)) {
            // Decodes and caches the key as a String no matter whether the bytes are valid UTF-8.
            String s = ((ByteString) ref).toStringUtf8();
            key = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getKeyBytes() {
        Object ref = key;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ItemBuilder setKey(String value) {
        // A null key is rejected with an exception, and setValue likewise rejects a null value.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x1;
        this.key = value;
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return ((bitField & 0x2) == 0x2);
    }

    public ByteString getValueBytes() {
        return value;
    }

    public ItemBuilder setValue(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x2;
        this.value = value;
        onChanged();
        return this;
    }
}
