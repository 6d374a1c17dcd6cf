/*
 * Accumulates an EntryList3 protocol buffer message: an optional long timestamp and a repeated
 * list of Entry6 messages. Bit 0x1 of bitField marks the timestamp present; bit 0x2 instead
 * records whether entries is a private ArrayList this builder owns and may change in place. The
 * list is stored either in the plain entries field or, once a nested entry builder is requested or
 * forced at construction, in a RepeatedFieldBuilder, after which entries is null. buildPartial
 * freezes the list and shares it with the message, and mergeOther appends another message's
 * entries, adopting that list directly when this one is empty.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.List;

/**
 * Builder for {@link EntryList} messages.
 */
public final class EntryListBuilder2 extends
        com.google.protobuf.GeneratedMessage.Builder<EntryListBuilder2> implements EntryListOrBuilder3 {
    /**
     * Bit 0x1 is timestamp presence and is copied into the message; bit 0x2 is list ownership and
     * is never copied.
     */
    private int bitField;
    /**
     * Zero when unset; hasTimestamp tells an unset value apart from an explicit zero.
     */
    private long timestamp;
    /**
     * Starts as the shared immutable empty list; ensureEntriesIsMutable copies it into an
     * ArrayList before any in-place change.
     */
    private List<Entry6> entries = java.util.Collections.emptyList();
    /**
     * Null until first requested; once created it replaces entries as the only store for the list.
     */
    private com.google.protobuf.RepeatedFieldBuilder<Entry6, EntryBuilder2, EntryOrBuilder6> entriesBuilder;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getEntryListDescriptor();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getEntryListFieldAccessorTable().ensureFieldAccessorsInitialized(
                EntryList3.class, EntryListBuilder2.class);
    }

    private EntryListBuilder2() {
        maybeForceBuilderInitialization();
    }

    private EntryListBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When EntryList3.alwaysUseFieldBuilders() is true, the repeated field builder is created
     * immediately, so entries is never used as the store.
     */
    private void maybeForceBuilderInitialization() {
        if (EntryList3.alwaysUseFieldBuilders()) {
            getEntriesFieldBuilder();
        }
    }

    private static EntryListBuilder2 newBuilder() {
        return new EntryListBuilder2();
    }

    /**
     * Resets the timestamp and its bit, then empties the list: the plain path goes back to the
     * immutable empty list and drops ownership, while an existing field builder is cleared in
     * place.
     */
    @Override
    public EntryListBuilder2 clear() {
        super.clear();
        timestamp = 0L;
        bitField = (bitField & ~0x00000001);
        if (entriesBuilder == null) {
            entries = java.util.Collections.emptyList();
            bitField = (bitField & ~0x00000002);
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.clear();
        return this;
    }

    @Override
    public EntryListBuilder2 clone() {
        // Copies through a built message, so the new builder starts from values and does not share
        // this builder's field builder.
        return newBuilder().mergeOther(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.getEntryListDescriptor();
    }

    @Override
    public EntryList3 getDefaultInstanceForType() {
        return EntryList3.getDefaultInstance();
    }

    /**
     * Same as buildPartial, but throws an UninitializedMessageException if the result reports
     * itself uninitialized.
     */
    @Override
    public EntryList3 build() {
        EntryList3 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public EntryList3 buildPartial() {
        EntryList3 result = new EntryList3(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        // Only the timestamp presence bit is carried over, since bit 0x2 has meaning only inside
        // the builder.
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        EntryList3.setTimestamp(result, timestamp);
        if (entriesBuilder == null) {
            // An owned list is wrapped as unmodifiable and ownership is dropped, because the
            // message now shares it. The next edit then copies first: add two entries and build,
            // and the result holds 2; add a third, and a new ArrayList of 3 is made while the
            // result still holds 2.
            if (((bitField & 0x00000002) == 0x00000002)) {
                entries = java.util.Collections.unmodifiableList(entries);
                bitField = (bitField & ~0x00000002);
            }
            EntryList3.setEntries(result, entries);
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                EntryList3.setEntries(result, entriesBuilder.build());
            }
        } else {
            EntryList3.setEntries(result, entriesBuilder.build());
        }
        EntryList3.setBitField(result, to_bitField);

        onBuilt();
        return result;
    }

    /**
     * Same-type messages use the merge below; any other message type goes through the base class's
     * reflective merge.
     */
    @Override
    public EntryListBuilder2 mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof EntryList3) {
            return mergeOther((EntryList3) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Skips the default instance. Otherwise it copies a present timestamp and appends other's
     * entries after the existing ones in order, then merges unknown fields.
     */
    public EntryListBuilder2 mergeOther(EntryList3 other) {
        int flag = DynamicRulesManager_Factory.branchGuard;
        if (other == EntryList3.getDefaultInstance())
            return this;
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        if (entriesBuilder == null) {
            if (!EntryList3.getEntries(other).isEmpty()) {
                // With no entries of its own, the builder adopts other's list without copying and
                // clears ownership, so a later edit copies it first instead of changing other.
                if (entries.isEmpty()) {
                    entries = EntryList3.getEntries(other);
                    bitField = (bitField & ~0x00000002);
                    if (flag != 0) {
                        ensureEntriesIsMutable();
                        entries.addAll(EntryList3.getEntries(other));
                    }
                } else {
                    // With existing entries, the list is made owned and other's entries are
                    // appended, e.g. 2 existing plus 3 merged gives 5, in that order.
                    ensureEntriesIsMutable();
                    entries.addAll(EntryList3.getEntries(other));
                }
                onChanged();
                if (flag == 0) {
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            } else {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // Field-builder path: an empty builder is disposed and other's list is adopted as the
        // plain field; a builder is recreated only if EntryList3.useFieldBuildersOnMerge() is
        // true. A non-empty builder appends other's messages.
        if (!EntryList3.getEntries(other).isEmpty()) {
            if (entriesBuilder.isEmpty()) {
                entriesBuilder.dispose();
                entriesBuilder = null;
                entries = EntryList3.getEntries(other);
                bitField = (bitField & ~0x00000002);
                entriesBuilder =
                        EntryList3.useFieldBuildersOnMerge() ? getEntriesFieldBuilder() : null;
                if (flag != 0) {
                    entriesBuilder.addAllMessages(EntryList3.getEntries(other));
                }
            } else {
                entriesBuilder.addAllMessages(EntryList3.getEntries(other));
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole EntryList3 from the stream and merges it. On a parse error, the partly parsed
     * message is still merged in the finally block before the exception propagates.
     */
    @Override
    public EntryListBuilder2 mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        EntryList3 parsedMessage = null;
        try {
            parsedMessage = (EntryList3) EntryList3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (EntryList3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeOther(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasTimestamp() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value and marks it present, so an explicit 0 still counts as set.
     */
    public EntryListBuilder2 setTimestamp(long value) {
        bitField |= 0x00000001;
        timestamp = value;
        onChanged();
        return this;
    }

    /**
     * Returns the timestamp to 0 and clears its presence bit.
     */
    public EntryListBuilder2 clearTimestamp() {
        bitField = (bitField & ~0x00000001);
        timestamp = 0L;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: copies into a new ArrayList only if the list is not already owned, and
     * records ownership so later calls do not copy again.
     */
    private void ensureEntriesIsMutable() {
        if (!((bitField & 0x00000002) == 0x00000002)) {
            entries = new java.util.ArrayList<Entry6>(entries);
            bitField |= 0x00000002;
        }
    }

    /**
     * Read-only view of the list from whichever store is active.
     */
    public List<Entry6> getEntriesList() {
        if (entriesBuilder == null) {
            return java.util.Collections.unmodifiableList(entries);
        } else {
            return entriesBuilder.getMessageList();
        }
    }

    public int getEntriesCount() {
        if (entriesBuilder == null) {
            return entries.size();
        } else {
            return entriesBuilder.getCount();
        }
    }

    /**
     * Reads by position from the active store; an out-of-range index is handled by that store.
     */
    public Entry6 getEntries(int index) {
        if (entriesBuilder == null) {
            return entries.get(index);
        } else {
            return entriesBuilder.getMessage(index);
        }
    }

    /**
     * Replaces the entry at an existing position; null throws NullPointerException before the list
     * is copied or changed.
     */
    public EntryListBuilder2 setEntries(int index, Entry6 value) {
        if (entriesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.setMessage(index, value);
        return this;
    }

    /**
     * builderForValue is built immediately, so later edits to it are not seen here.
     */
    public EntryListBuilder2 setEntries(int index, EntryBuilder2 builderForValue) {
        if (entriesBuilder == null) {
            ensureEntriesIsMutable();
            entries.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends to the end after making the list owned; null throws before any change.
     */
    public EntryListBuilder2 addEntries(Entry6 value) {
        if (entriesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.addMessage(value);
        return this;
    }

    /**
     * Inserts at index and shifts later entries up by one.
     */
    public EntryListBuilder2 addEntries(int index, Entry6 value) {
        if (entriesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.addMessage(index, value);
        return this;
    }

    public EntryListBuilder2 addEntries(EntryBuilder2 builderForValue) {
        if (entriesBuilder == null) {
            ensureEntriesIsMutable();
            entries.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public EntryListBuilder2 addEntries(int index, EntryBuilder2 builderForValue) {
        if (entriesBuilder == null) {
            ensureEntriesIsMutable();
            entries.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends every element of values in iteration order to the owned list.
     */
    public EntryListBuilder2 addAllEntries(Iterable<? extends Entry6> values) {
        if (entriesBuilder == null) {
            ensureEntriesIsMutable();
            addAll(values, entries);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Drops the list back to the immutable empty list and clears ownership, without copying first.
     */
    public EntryListBuilder2 clearEntries() {
        if (entriesBuilder == null) {
            entries = java.util.Collections.emptyList();
            bitField = (bitField & ~0x00000002);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.clear();
        return this;
    }

    /**
     * Removes the entry at index and shifts later entries down by one.
     */
    public EntryListBuilder2 removeEntries(int index) {
        if (entriesBuilder == null) {
            ensureEntriesIsMutable();
            entries.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return this;
            }
        }
        entriesBuilder.remove(index);
        return this;
    }

    /**
     * Switches the list to the field builder for good and returns the builder for an existing
     * entry.
     */
    public EntryBuilder2 getEntriesBuilder(int index) {
        return getEntriesFieldBuilder().getBuilder(index);
    }

    public EntryOrBuilder6 getEntriesOrBuilder(int index) {
        if (entriesBuilder == null) {
            return entries.get(index);
        } else {
            return entriesBuilder.getMessageOrBuilder(index);
        }
    }

    public List<? extends EntryOrBuilder6> getEntriesOrBuilderList() {
        if (entriesBuilder != null) {
            return entriesBuilder.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(entries);
        }
    }

    /**
     * Appends a default Entry6 and returns its builder; edits made through that builder show up in
     * this list.
     */
    public EntryBuilder2 addEntriesBuilder() {
        return getEntriesFieldBuilder().addBuilder(Entry6.getDefaultInstance());
    }

    public EntryBuilder2 addEntriesBuilder(int index) {
        return getEntriesFieldBuilder().addBuilder(index, Entry6.getDefaultInstance());
    }

    public List<EntryBuilder2> getEntriesBuilderList() {
        return getEntriesFieldBuilder().getBuilderList();
    }

    /**
     * Creates the field builder lazily with the current list and its ownership bit, so the builder
     * knows whether it may change that list directly. entries is then nulled, and every accessor
     * uses the builder.
     */
    private com.google.protobuf.RepeatedFieldBuilder<Entry6, EntryBuilder2, EntryOrBuilder6> getEntriesFieldBuilder() {
        if (entriesBuilder == null) {
            entriesBuilder =
                    new com.google.protobuf.RepeatedFieldBuilder<Entry6, EntryBuilder2, EntryOrBuilder6>(
                            entries, ((bitField & 0x00000002) == 0x00000002), getParentForChildren(),
                            isClean());
            entries = null;
        }
        return entriesBuilder;
    }

    /**
     * Package-level factory for an empty builder, since both constructors it could use are
     * private.
     */
    static EntryListBuilder2 create() {
        return newBuilder();
    }

    /**
     * Creates a builder nested under parent by delegating to the private parent constructor.
     */
    EntryListBuilder2(Object parent, ConfigProtoAccessor accessor) {
        this(parent);
    }
}
