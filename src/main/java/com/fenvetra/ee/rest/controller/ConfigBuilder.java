/*
 * Builds a PageList protocol buffer message whose only content is a repeated list of Item
 * messages. Items come in through addItem, through merges from another PageList, or by parsing a
 * coded stream; buildPartial hands the current list to the new message and freezes it. The items
 * field and the itemsMutable flag form a copy-on-write scheme: a list shared with a built or
 * merged message is never changed in place, because ensureItemsMutable copies it before the first
 * edit.
 */
package com.fenvetra.ee.rest.controller;

import appdynamics.pb.BuilderParents;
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
 * Builder of PageList: the repeated Item entries (field 1).
 */
public final class ConfigBuilder extends GeneratedMessage.Builder<ConfigBuilder> implements ItemListOrBuilder {

    // Copied on first change, so a list taken from a built message is never modified.
    private List<Item> items = Collections.emptyList();

    /**
     * True only while items is an ArrayList this builder owns. False means the list may be shared
     * and must be copied before any change.
     */
    private boolean itemsMutable;

    ConfigBuilder() {
    }

    ConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RequestProto.getRequestFieldTable().ensureFieldAccessorsInitialized(PageList.class, ConfigBuilder.class);
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RequestProto.getRequestDescriptor();
    }

    @Override
    public ConfigBuilder clear() {
        super.clear();
        this.items = Collections.emptyList();
        this.itemsMutable = false;
        return this;
    }

    @Override
    public ConfigBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder. Both builders
        // then share the frozen list until one of them changes it.
        return new ConfigBuilder().mergePageList(buildPartial());
    }

    public PageList getDefaultInstanceForType() {
        return PageList.getDefaultInstance();
    }

    public PageList build() {
        PageList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public PageList buildPartial() {
        PageList result = new PageList(this);
        // Wrapping the list as unmodifiable and clearing the flag means a later addItem copies it
        // first, so the message built here never sees later changes.
        if (this.itemsMutable) {
            this.items = Collections.unmodifiableList(this.items);
            this.itemsMutable = false;
        }
        PageList.setItems(result, this.items);
        onBuilt();
        return result;
    }

    @Override
    public ConfigBuilder mergeFrom(Message other) {
        if (other instanceof PageList) {
            return mergePageList((PageList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Appends the other list's items and keeps its unknown fields. */
    public ConfigBuilder mergePageList(PageList other) {
        if (other == PageList.getDefaultInstance()) return this;
        if (!other.getItemList().isEmpty()) {
            // When the builder has nothing of its own yet, it shares the other message's list
            // instead of copying it. The flag stays false, so the first edit still copies.
            if (this.items.isEmpty()) {
                this.items = other.getItemList();
                this.itemsMutable = false;
            } else {
                ensureItemsMutable();
                this.items.addAll(other.getItemList());
            }
            onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /** Same as mergePageList (the name TimedControllerBuilder merges with). */
    public ConfigBuilder mergeValue(PageList other) {
        return mergePageList(other);
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PageList parsedMessage = null;
        try {
            parsedMessage = PageList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the message parsed before the failure, so the finally block merges it before
            // the exception leaves. A stream that fails partway still adds the items read so far.
            parsedMessage = (PageList) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergePageList(parsedMessage);
            }
        }
        return this;
    }

    private void ensureItemsMutable() {
        if (!this.itemsMutable) {
            this.items = new ArrayList<Item>(this.items);
            this.itemsMutable = true;
        }
    }

    public List<Item> getItemList() {
        // Returns a read-only view, so callers cannot change the builder's list through it.
        return Collections.unmodifiableList(this.items);
    }

    public List<? extends ItemOrBuilder> getItemOrBuilderList() {
        return Collections.unmodifiableList(this.items);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public Item getItem(int index) {
        return this.items.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(int index) {
        return this.items.get(index);
    }

    public ConfigBuilder addItem(Item value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsMutable();
        this.items.add(value);
        onChanged();
        return this;
    }
}
