/*
 * Collects the fields of an Item message (a label kept as either a String or a ByteString, three
 * longs, and a repeated list of Entry) and turns them into an Item through build or buildPartial.
 * A single int, bitField0_, records which scalar fields were set explicitly and whether entries_
 * is a list this builder owns and may modify. Entries live either in the plain list entries_ or,
 * once getEntriesFieldBuilder has run, in the RepeatedFieldBuilder entriesBuilder_, so every
 * entries method first checks which mode is active. Merging from another Item, from any Message,
 * or from a CodedInputStream ends in mergeFrom(Item).
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessage.Builder<com.appdynamics.agent.api.ConfigBuilder>
        implements com.appdynamics.agent.api.ItemOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
        return ApiProto.getItemDescriptor();
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ApiProto.getItemFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        com.appdynamics.agent.api.Item.class, com.appdynamics.agent.api.ConfigBuilder.class);
    }

    /**
     * Private; instances come from create(), newBuilder(), or the package constructor that takes a
     * parent.
     */
    private ConfigBuilder() {
        maybeForceBuilderInitialization();
    }

    private ConfigBuilder(
            Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When Item.shouldAlwaysUseFieldBuilders() holds, entries switch to field-builder mode at
     * once; otherwise the builder stays in list mode until a nested Entry builder is requested.
     */
    private void maybeForceBuilderInitialization() {
        if (com.appdynamics.agent.api.Item.shouldAlwaysUseFieldBuilders()) {
            getEntriesFieldBuilder();
        }
    }

    private static com.appdynamics.agent.api.ConfigBuilder create() {
        return new com.appdynamics.agent.api.ConfigBuilder();
    }

    /**
     * Resets every field to its default and clears bits 0x1 to 0x10. In list mode entries_ goes
     * back to the shared empty list, and because bit 0x10 is cleared the next add copies it into a
     * fresh ArrayList instead of writing into emptyList(). In builder mode the
     * RepeatedFieldBuilder itself is emptied.
     */
    public com.appdynamics.agent.api.ConfigBuilder clear() {
        super.clear();
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        duration_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        count_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        if (entriesBuilder_ == null) {
            entries_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000010);
            // When the flag reads false, list mode ends here and the field-builder call below is
            // left to builder mode.
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.clear();
        return this;
    }

    /**
     * Copies by building a partial Item and merging it into a new builder. buildPartial freezes
     * entries_ by clearing bit 0x10, so the original and the clone share that list until one of
     * them edits it and ensureEntriesIsMutable copies it.
     */
    public com.appdynamics.agent.api.ConfigBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return ApiProto.getItemDescriptor();
    }

    public com.appdynamics.agent.api.Item getDefaultInstanceForType() {
        return com.appdynamics.agent.api.Item.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws the exception from newUninitializedMessageException if the
     * resulting Item reports itself uninitialized.
     */
    public com.appdynamics.agent.api.Item build() {
        com.appdynamics.agent.api.Item result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Hands the values to a new Item through Item's static setters. Presence bits 0x1 to 0x8 are
     * copied one for one, but 0x10 is not, because it describes list ownership rather than a
     * field. For example, after setLabel("a") and setCount(3), bitField0_ is 0x9 and the Item
     * receives presence bits 0x9.
     */
    public com.appdynamics.agent.api.Item buildPartial() {
        com.appdynamics.agent.api.Item result = new com.appdynamics.agent.api.Item(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // Values are passed whether or not their bit is set. An unset field carries its default
        // ("" or 0L), and the Item's presence bits tell the two cases apart.
        com.appdynamics.agent.api.Item.setLabel(result, label_);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        com.appdynamics.agent.api.Item.setTimestamp(result, timestamp_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        com.appdynamics.agent.api.Item.setDuration(result, duration_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        com.appdynamics.agent.api.Item.setCount(result, count_);
        if (entriesBuilder_ == null) {
            // Freezes the list before sharing it with the Item: it becomes read-only and the
            // builder gives up ownership. Any later add or set on this builder copies the list
            // first, so the built Item never sees the change.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                entries_ = java.util.Collections.unmodifiableList(entries_);
                bitField0_ = (bitField0_ & ~0x00000010);
            }
            com.appdynamics.agent.api.Item.setEntries(result, entries_);
            if (DynamicRulesManager_Factory.flag) {
                com.appdynamics.agent.api.Item.setEntries(result, entriesBuilder_.build());
            }
        } else {
            // In builder mode the RepeatedFieldBuilder produces the list of built Entry messages.
            com.appdynamics.agent.api.Item.setEntries(result, entriesBuilder_.build());
        }
        com.appdynamics.agent.api.Item.setBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * An Item takes the field-aware merge below. Any other message goes through the base class's
     * reflective merge, which matches fields by descriptor.
     */
    public com.appdynamics.agent.api.ConfigBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.appdynamics.agent.api.Item) {
            return mergeFrom((com.appdynamics.agent.api.Item)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Copies only the fields that other reports as present, overwriting scalar values, while
     * entries are appended rather than replaced. The default instance is recognised by identity
     * and skipped, since it holds nothing to copy. On every other path, other's unknown fields are
     * merged before returning.
     */
    public com.appdynamics.agent.api.ConfigBuilder mergeFrom(com.appdynamics.agent.api.Item other) {
        int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
        if (other == com.appdynamics.agent.api.Item.getDefaultInstance()) return this;
        if (other.hasLabel()) {
            bitField0_ |= 0x00000001;
            // labelRef passes through whichever form other holds, String or ByteString, so no
            // UTF-8 conversion happens during the merge.
            label_ = com.appdynamics.agent.api.Item.labelRef(other);
            onChanged();
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (other.hasDuration()) {
            setDuration(other.getDuration());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (entriesBuilder_ == null) {
            // In list mode, when other has no entries, only its unknown fields are left to merge.
            if (com.appdynamics.agent.api.Item.entriesRef(other).isEmpty()) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // When this builder has no entries, other's list is adopted as it is and bit 0x10 is
            // cleared. The list is then shared read-only and is copied only if this builder later
            // edits it. A non-empty list is made mutable and other's entries are appended.
            if (entries_.isEmpty()) {
                entries_ = com.appdynamics.agent.api.Item.entriesRef(other);
                bitField0_ = (bitField0_ & ~0x00000010);
                if (flag != 0) {
                    ensureEntriesIsMutable();
                    entries_.addAll(com.appdynamics.agent.api.Item.entriesRef(other));
                }
            } else {
                ensureEntriesIsMutable();
                entries_.addAll(com.appdynamics.agent.api.Item.entriesRef(other));
            }
            onChanged();
            // When the flag reads false, list mode finishes here and the builder-mode block below
            // is skipped.
            if (flag == 0) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!com.appdynamics.agent.api.Item.entriesRef(other).isEmpty()) {
            // An empty field builder is disposed of and replaced by other's list in plain form,
            // shared copy-on-write as above. A new field builder wraps that list only when
            // Item.shouldUseFieldBuildersOnMerge() says so; otherwise entriesBuilder_ stays null
            // and the builder is back in list mode.
            if (entriesBuilder_.isEmpty()) {
                entriesBuilder_.dispose();
                entriesBuilder_ = null;
                entries_ = com.appdynamics.agent.api.Item.entriesRef(other);
                bitField0_ = (bitField0_ & ~0x00000010);
                entriesBuilder_ =
                        com.appdynamics.agent.api.Item.shouldUseFieldBuildersOnMerge() ?
                                getEntriesFieldBuilder() : null;
                if (flag != 0) {
                    entriesBuilder_.addAllMessages(com.appdynamics.agent.api.Item.entriesRef(other));
                }
            } else {
                entriesBuilder_.addAllMessages(com.appdynamics.agent.api.Item.entriesRef(other));
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Checks no required fields, so this builder never reports missing values.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a partial Item and merges it in. If parsing fails, the finally block merges the
     * unfinished message carried by the exception before the exception leaves, so fields read
     * before the bad bytes still end up in this builder.
     */
    public com.appdynamics.agent.api.ConfigBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.appdynamics.agent.api.Item parsedMessage = null;
        try {
            parsedMessage = com.appdynamics.agent.api.Item.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (com.appdynamics.agent.api.Item) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
    /**
     * Bit 0x1 is the label, 0x2 the timestamp, 0x4 the duration and 0x8 the count, each marking
     * explicit presence. Bit 0x10 means entries_ is an ArrayList this builder owns and may modify.
     */
    private int bitField0_;

    /**
     * Holds either a String or a ByteString. getLabel and getLabelBytes convert on demand and
     * store the converted form back here, so repeated calls to the same getter convert only once.
     */
    private java.lang.Object label_ = "";
    public boolean hasLabel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes UTF-8 once and replaces the ByteString with the String. Calling getLabel and
     * getLabelBytes alternately converts on each call.
     */
    public java.lang.String getLabel() {
        java.lang.Object ref = label_;
        if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            label_ = s;
            return s;
        } else {
            return (java.lang.String) ref;
        }
    }
    public com.google.protobuf.ByteString
    getLabelBytes() {
        java.lang.Object ref = label_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            label_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    /**
     * Null is rejected before any state changes. Any other string, including "", sets bit 0x1, so
     * hasLabel becomes true even for the default value.
     */
    public com.appdynamics.agent.api.ConfigBuilder setLabel(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        label_ = value;
        onChanged();
        return this;
    }
    /**
     * Restores the default instance's label and drops bit 0x1 together, so hasLabel and getLabel
     * stay consistent.
     */
    public com.appdynamics.agent.api.ConfigBuilder clearLabel() {
        bitField0_ = (bitField0_ & ~0x00000001);
        label_ = com.appdynamics.agent.api.Item.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }
    /**
     * Stores the bytes as given, without checking that they are valid UTF-8; getLabel decodes them
     * later.
     */
    public com.appdynamics.agent.api.ConfigBuilder setLabel(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        label_ = value;
        onChanged();
        return this;
    }

    private long timestamp_ ;
    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
        return timestamp_;
    }
    /**
     * Setting 0L still marks the field present; only clearTimestamp removes bit 0x2. The same
     * holds for duration and count.
     */
    public com.appdynamics.agent.api.ConfigBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000002;
        timestamp_ = value;
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        onChanged();
        return this;
    }

    private long duration_ ;
    public boolean hasDuration() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getDuration() {
        return duration_;
    }
    public com.appdynamics.agent.api.ConfigBuilder setDuration(long value) {
        bitField0_ |= 0x00000004;
        duration_ = value;
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000004);
        duration_ = 0L;
        onChanged();
        return this;
    }

    private long count_ ;
    public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getCount() {
        return count_;
    }
    public com.appdynamics.agent.api.ConfigBuilder setCount(long value) {
        bitField0_ |= 0x00000008;
        count_ = value;
        onChanged();
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        count_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list. It is written only after ensureEntriesIsMutable
     * has swapped in a private ArrayList, and it becomes null once entriesBuilder_ takes over.
     */
    private java.util.List<com.appdynamics.agent.api.Entry> entries_ =
            java.util.Collections.emptyList();
    /**
     * Copy-on-write: a clear bit 0x10 means entries_ may be shared (with a built Item, another
     * message, or the empty list), so it is copied into a fresh ArrayList before any write. For
     * example, after buildPartial shares a three-element list, the next addEntries copies those
     * three and appends a fourth, and the Item's list keeps three.
     */
    private void ensureEntriesIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
            entries_ = new java.util.ArrayList<com.appdynamics.agent.api.Entry>(entries_);
            bitField0_ |= 0x00000010;
        }
    }

    /**
     * Null while entries are kept in entries_. Once getEntriesFieldBuilder creates it, it holds
     * the entries and entries_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            com.appdynamics.agent.api.Entry, com.appdynamics.agent.api.EntryBuilder, com.appdynamics.agent.api.SerialMeta> entriesBuilder_;

    /**
     * In list mode, a read-only view is returned so callers cannot change the builder's list
     * through it.
     */
    public java.util.List<com.appdynamics.agent.api.Entry> getEntriesList() {
        if (entriesBuilder_ == null) {
            return java.util.Collections.unmodifiableList(entries_);
        } else {
            return entriesBuilder_.getMessageList();
        }
    }
    public int getEntriesCount() {
        if (entriesBuilder_ == null) {
            return entries_.size();
        } else {
            return entriesBuilder_.getCount();
        }
    }
    public com.appdynamics.agent.api.Entry getEntries(int index) {
        if (entriesBuilder_ == null) {
            return entries_.get(index);
        } else {
            return entriesBuilder_.getMessage(index);
        }
    }
    /**
     * In list mode, index must lie within 0 to getEntriesCount() - 1, or the list's set throws
     * IndexOutOfBoundsException. A null value is rejected before the list is touched.
     */
    public com.appdynamics.agent.api.ConfigBuilder setEntries(
            int index, com.appdynamics.agent.api.Entry value) {
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.set(index, value);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.setMessage(index, value);
        return this;
    }
    /**
     * Builds the Entry from builderForValue at the time of the call, so later changes to that
     * builder are not reflected here.
     */
    public com.appdynamics.agent.api.ConfigBuilder setEntries(
            int index, com.appdynamics.agent.api.EntryBuilder builderForValue) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.set(index, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder addEntries(com.appdynamics.agent.api.Entry value) {
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(value);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(value);
        return this;
    }
    /**
     * index may equal getEntriesCount(), which appends; a larger index makes the list throw.
     */
    public com.appdynamics.agent.api.ConfigBuilder addEntries(
            int index, com.appdynamics.agent.api.Entry value) {
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(index, value);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(index, value);
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder addEntries(
            EntryBuilder builderForValue) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.add(builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(builderForValue.build());
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder addEntries(
            int index, com.appdynamics.agent.api.EntryBuilder builderForValue) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.add(index, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }
    /**
     * In list mode, entries_ is made mutable and every element of values is appended through
     * GeneratedMessage.Builder.addAll.
     */
    public com.appdynamics.agent.api.ConfigBuilder addAllEntries(
            java.lang.Iterable<? extends com.appdynamics.agent.api.Entry> values) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            com.google.protobuf.GeneratedMessage.Builder.addAll(values, entries_);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.addAllMessages(values);
        return this;
    }
    /**
     * Resets to the shared empty list and clears bit 0x10 rather than clearing in place, because
     * entries_ may be shared with a built Item.
     */
    public com.appdynamics.agent.api.ConfigBuilder clearEntries() {
        if (entriesBuilder_ == null) {
            entries_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.clear();
        return this;
    }
    public com.appdynamics.agent.api.ConfigBuilder removeEntries(int index) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.remove(index);
            onChanged();
            if (!DynamicRulesManager_Factory.flag) {
                return this;
            }
        }
        entriesBuilder_.remove(index);
        return this;
    }
    /**
     * Asking for a nested builder switches this builder to builder mode, since
     * getEntriesFieldBuilder moves the list into entriesBuilder_.
     */
    public com.appdynamics.agent.api.EntryBuilder getEntriesBuilder(
            int index) {
        return getEntriesFieldBuilder().getBuilder(index);
    }
    /**
     * In list mode, returns the stored Entry. In builder mode, returns whichever the field builder
     * holds at that index, the message or its builder.
     */
    public com.appdynamics.agent.api.SerialMeta getEntriesOrBuilder(
            int index) {
        if (entriesBuilder_ == null) {
            return entries_.get(index);  } else {
            return entriesBuilder_.getMessageOrBuilder(index);
        }
    }
    public java.util.List<? extends com.appdynamics.agent.api.SerialMeta>
    getEntriesOrBuilderList() {
        if (entriesBuilder_ != null) {
            return entriesBuilder_.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(entries_);
        }
    }
    /**
     * Appends a default Entry and returns its builder. Edits made through that builder appear in
     * the next build of this builder.
     */
    public com.appdynamics.agent.api.EntryBuilder addEntriesBuilder() {
        return getEntriesFieldBuilder().addBuilder(
                com.appdynamics.agent.api.Entry.getDefaultInstance());
    }
    public com.appdynamics.agent.api.EntryBuilder addEntriesBuilder(
            int index) {
        return getEntriesFieldBuilder().addBuilder(
                index, com.appdynamics.agent.api.Entry.getDefaultInstance());
    }
    public java.util.List<com.appdynamics.agent.api.EntryBuilder>
    getEntriesBuilderList() {
        return getEntriesFieldBuilder().getBuilderList();
    }
    /**
     * Switches to builder mode on first use. The current list is handed over together with whether
     * this builder owns it (bit 0x10), the parent for child notifications, and isClean(). entries_
     * is then nulled so no code reads the stale list.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            com.appdynamics.agent.api.Entry, com.appdynamics.agent.api.EntryBuilder, com.appdynamics.agent.api.SerialMeta>
    getEntriesFieldBuilder() {
        if (entriesBuilder_ == null) {
            entriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                    com.appdynamics.agent.api.Entry, com.appdynamics.agent.api.EntryBuilder, com.appdynamics.agent.api.SerialMeta>(
                    entries_,
                    ((bitField0_ & 0x00000010) == 0x00000010),
                    getParentForChildren(),
                    isClean());
            entries_ = null;
        }
        return entriesBuilder_;
    }

    /**
     * Package-level factory, equivalent to create().
     */
    static com.appdynamics.agent.api.ConfigBuilder newBuilder() {
        return create();
    }

    // Package-level entry point used by Item.
    ConfigBuilder(
            Object parent, ConstructorMarker marker) {
        // The marker argument is not used; construction is the same as through the private parent
        // constructor.
        this(parent);
    }
}
