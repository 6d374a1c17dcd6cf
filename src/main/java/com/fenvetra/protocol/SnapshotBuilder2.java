/*
 * Builds the Snapshot protobuf message: two optional ints (major, minor) and two repeated lists of
 * Record3 (entries, extras). In bitField0, bits 1 and 2 record whether major and minor are
 * present. Bits 4 and 8 mean something else: that this builder owns a private, mutable ArrayList
 * for entries or extras. Each list is held either as a plain List or, once its field builder is
 * created, in a RepeatedFieldBuilder, and every list accessor checks which form is live. Writes go
 * through ensureEntriesMutable or ensureExtrasMutable, which copy a shared list before changing
 * it. buildPartial freezes the lists and hands them to the Snapshot, so the next write copies
 * again.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SnapshotBuilder2 extends GeneratedMessage.Builder<SnapshotBuilder2> implements SnapshotOrBuilder {

    /**
     * Bits 1 and 2 are presence of major and minor. Bits 4 and 8 mark that entries or extras is a
     * private ArrayList that may be written in place.
     */
    private int bitField0;

    private int major;

    private int minor;

    /**
     * May be a shared immutable list (the empty list, a list taken from another Snapshot, or one
     * frozen by buildPartial) until ensureEntriesMutable copies it.
     */
    private List<Record3> entries;

    /**
     * When non-null it owns the entries and the entries field is null.
     */
    private RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> entriesBuilder;

    /**
     * Follows the same sharing and copy rules as entries, using bit 8 in place of bit 4.
     */
    private List<Record3> extras;

    /**
     * When non-null it owns the extras and the extras field is null.
     */
    private RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> extrasBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.snapshotDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.snapshotFieldAccessors().ensureFieldAccessorsInitialized(Snapshot.class, SnapshotBuilder2.class);
    }

    /**
     * Both lists start as the shared empty list with bits 4 and 8 clear, so the first write
     * allocates an ArrayList.
     */
    private SnapshotBuilder2() {
        this.entries = Collections.emptyList();
        this.extras = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private SnapshotBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        this.entries = Collections.emptyList();
        this.extras = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * When Snapshot.useFieldBuilders() is true, both repeated field builders are created up front
     * and the plain lists are never used.
     */
    private void maybeForceBuilderInitialization() {
        if (Snapshot.useFieldBuilders()) {
            getEntryFieldBuilder();
            getExtraFieldBuilder();
        }
    }

    private static SnapshotBuilder2 create() {
        return new SnapshotBuilder2();
    }

    @Override
    public SnapshotBuilder2 clear() {
        int flowFlag = DynamicRulesManager_Factory.flowFlag;
        super.clear();
        this.major = 0;
        this.bitField0 &= -2;
        this.minor = 0;
        this.bitField0 &= -3;
        if (this.entriesBuilder == null) {
            this.entries = Collections.emptyList();
            this.bitField0 &= -5;
            if (flowFlag != 0) {
                this.entriesBuilder.clear();
            }
        } else {
            this.entriesBuilder.clear();
        }
        if (this.extrasBuilder == null) {
            this.extras = Collections.emptyList();
            this.bitField0 &= -9;
            if (flowFlag != 0) {
                this.extrasBuilder.clear();
            }
        } else {
            this.extrasBuilder.clear();
        }
        return this;
    }

    @Override
    public SnapshotBuilder2 clone() {
        return create().mergeSnapshot(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.snapshotDescriptor();
    }

    @Override
    public Snapshot getDefaultInstanceForType() {
        return Snapshot.getDefaultInstance();
    }

    @Override
    public Snapshot build() {
        Snapshot result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public Snapshot buildPartial() {
        int flowFlag = DynamicRulesManager_Factory.flowFlag;
        Snapshot result = new Snapshot(this, null);
        int i_bits = this.bitField0;
        // Only bits 1 and 2 are passed on; bits 4 and 8 describe this builder's own lists and mean
        // nothing to the result.
        int to_bitField0_ = 0;
        if ((i_bits & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        Snapshot.assignMajor(result, this.major);
        if ((i_bits & 2) == 2) {
            to_bitField0_ |= 2;
        }
        Snapshot.assignMinor(result, this.minor);
        // Entries come from the plain list or from the field builder's build(), whichever form is
        // live.
        if (this.entriesBuilder == null) {
            if ((this.bitField0 & 4) == 4) {
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField0 &= -5;
            }
            Snapshot.assignEntries(result, this.entries);
            if (flowFlag != 0) {
                Snapshot.assignEntries(result, this.entriesBuilder.build());
            }
        } else {
            Snapshot.assignEntries(result, this.entriesBuilder.build());
        }
        // Extras follow the same rule as entries, using bit 8.
        if (this.extrasBuilder == null) {
            if ((this.bitField0 & 8) == 8) {
                this.extras = Collections.unmodifiableList(this.extras);
                this.bitField0 &= -9;
            }
            Snapshot.assignExtras(result, this.extras);
            if (flowFlag != 0) {
                Snapshot.assignExtras(result, this.extrasBuilder.build());
            }
        } else {
            Snapshot.assignExtras(result, this.extrasBuilder.build());
        }
        Snapshot.assignBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public SnapshotBuilder2 mergeFrom(Message other) {
        if (other instanceof Snapshot) {
            return mergeSnapshot((Snapshot) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Major and minor overwrite the values here only when set on other. Entries and extras from
     * other are appended after the existing items, never replacing them.
     */
    public SnapshotBuilder2 mergeSnapshot(Snapshot other) {
        int flowFlag = DynamicRulesManager_Factory.flowFlag;
        // Merging the default instance is a no-op and also skips the unknown-field merge.
        if (other == Snapshot.getDefaultInstance()) {
            return this;
        }
        if (other.hasMajor()) {
            setMajor(other.getMajor());
        }
        if (other.hasMinor()) {
            setMinor(other.getMinor());
        }
        mergeEntries:
        {
            // Plain-list path. An empty incoming list is skipped. If ours is empty, other's list
            // is adopted without copying and bit 4 is cleared so a later write copies it first.
            // Otherwise ours is copied if needed and appended to; for example, [a] merged with [b,
            // c] gives [a, b, c].
            if (this.entriesBuilder == null) {
                if (Snapshot.entriesOf(other).isEmpty()) {
                    break mergeEntries;
                }
                if (this.entries.isEmpty()) {
                    this.entries = Snapshot.entriesOf(other);
                    this.bitField0 &= -5;
                    if (flowFlag != 0) {
                        ensureEntriesMutable();
                        this.entries.addAll(Snapshot.entriesOf(other));
                    }
                } else {
                    ensureEntriesMutable();
                    this.entries.addAll(Snapshot.entriesOf(other));
                }
                onChanged();
                if (flowFlag == 0) {
                    break mergeEntries;
                }
            }
            // Field-builder path. If our builder is empty it is disposed and other's list is
            // adopted directly. A field builder is recreated only when
            // Snapshot.useEntryFieldBuilders() is true; otherwise storage drops back to the plain
            // list. A non-empty builder just appends other's messages.
            if (!Snapshot.entriesOf(other).isEmpty()) {
                if (this.entriesBuilder.isEmpty()) {
                    this.entriesBuilder.dispose();
                    this.entriesBuilder = null;
                    this.entries = Snapshot.entriesOf(other);
                    this.bitField0 &= -5;
                    this.entriesBuilder = Snapshot.useEntryFieldBuilders() ? getEntryFieldBuilder() : null;
                    if (flowFlag != 0) {
                        this.entriesBuilder.addAllMessages(Snapshot.entriesOf(other));
                    }
                } else {
                    this.entriesBuilder.addAllMessages(Snapshot.entriesOf(other));
                }
            }
        }
        mergeExtras:
        {
            // Extras follow the same merge rules as entries, using bit 8 and
            // Snapshot.useExtraFieldBuilders().
            if (this.extrasBuilder == null) {
                if (Snapshot.extrasOf(other).isEmpty()) {
                    break mergeExtras;
                }
                if (this.extras.isEmpty()) {
                    this.extras = Snapshot.extrasOf(other);
                    this.bitField0 &= -9;
                    if (flowFlag != 0) {
                        ensureExtrasMutable();
                        this.extras.addAll(Snapshot.extrasOf(other));
                    }
                } else {
                    ensureExtrasMutable();
                    this.extras.addAll(Snapshot.extrasOf(other));
                }
                onChanged();
                if (flowFlag == 0) {
                    break mergeExtras;
                }
            }
            if (!Snapshot.extrasOf(other).isEmpty()) {
                if (this.extrasBuilder.isEmpty()) {
                    this.extrasBuilder.dispose();
                    this.extrasBuilder = null;
                    this.extras = Snapshot.extrasOf(other);
                    this.bitField0 &= -9;
                    this.extrasBuilder = Snapshot.useExtraFieldBuilders() ? getExtraFieldBuilder() : null;
                    if (flowFlag != 0) {
                        this.extrasBuilder.addAllMessages(Snapshot.extrasOf(other));
                    }
                } else {
                    this.extrasBuilder.addAllMessages(Snapshot.extrasOf(other));
                }
            }
        }
        // Unknown fields are merged last, after all known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true, so build() never throws for a missing field.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SnapshotBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Snapshot parsedMessage = null;
        try {
            try {
                parsedMessage = (Snapshot) Snapshot.PARSER.parsePartialFrom(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Snapshot) e.getUnfinishedMessage();
                throw e;
            }
        } finally {
            if (parsedMessage != null) {
                mergeSnapshot(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasMajor() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public int getMajor() {
        return this.major;
    }

    /**
     * Setting 0 still marks major as present.
     */
    public SnapshotBuilder2 setMajor(int value) {
        this.bitField0 |= 1;
        this.major = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 1 and resets major to 0 in one step, so hasMajor and getMajor agree.
     */
    public SnapshotBuilder2 clearMajor() {
        this.bitField0 &= -2;
        this.major = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMinor() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    public int getMinor() {
        return this.minor;
    }

    /**
     * Setting 0 still marks minor as present.
     */
    public SnapshotBuilder2 setMinor(int value) {
        this.bitField0 |= 2;
        this.minor = value;
        onChanged();
        return this;
    }

    /**
     * Clears bit 2 and resets minor to 0 in one step, so hasMinor and getMinor agree.
     */
    public SnapshotBuilder2 clearMinor() {
        this.bitField0 &= -3;
        this.minor = 0;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write guard: when bit 4 is clear the current list may be shared, so it is copied
     * into a new ArrayList and bit 4 is set; later writes then go straight to that list.
     */
    private void ensureEntriesMutable() {
        if ((this.bitField0 & 4) != 4) {
            this.entries = new ArrayList<>(this.entries);
            this.bitField0 |= 4;
        }
    }

    @Override
    public List<Record3> getEntryList() {
        // The plain path returns an unmodifiable view, so callers cannot bypass the ownership bit.
        return this.entriesBuilder == null ? Collections.unmodifiableList(this.entries) : this.entriesBuilder.getMessageList();
    }

    @Override
    public int getEntryCount() {
        return this.entriesBuilder == null ? this.entries.size() : this.entriesBuilder.getCount();
    }

    @Override
    public Record3 getEntry(int index) {
        return this.entriesBuilder == null ? this.entries.get(index) : this.entriesBuilder.getMessage(index);
    }

    /**
     * The index must already exist, or List.set throws IndexOutOfBoundsException. Null is rejected
     * explicitly only on the plain path.
     */
    public SnapshotBuilder2 setEntry(int index, Record3 value) {
        if (this.entriesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesMutable();
            this.entries.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.setMessage(index, value);
            }
        } else {
            this.entriesBuilder.setMessage(index, value);
        }
        return this;
    }

    /**
     * Stores builderForValue.build(), a snapshot of that builder taken at call time.
     */
    public SnapshotBuilder2 setEntry(int index, RuleBuilder3 builderForValue) {
        if (this.entriesBuilder == null) {
            ensureEntriesMutable();
            this.entries.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.setMessage(index, builderForValue.build());
            }
        } else {
            this.entriesBuilder.setMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Null is rejected before the copy, so a failed call does not allocate or set bit 4.
     */
    public SnapshotBuilder2 addEntry(Record3 value) {
        if (this.entriesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesMutable();
            this.entries.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.addMessage(value);
            }
        } else {
            this.entriesBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts later items right; index may equal the current count to append.
     */
    public SnapshotBuilder2 addEntry(int index, Record3 value) {
        if (this.entriesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesMutable();
            this.entries.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.addMessage(index, value);
            }
        } else {
            this.entriesBuilder.addMessage(index, value);
        }
        return this;
    }

    /**
     * Appends builderForValue.build(); later changes to that builder are not seen here.
     */
    public SnapshotBuilder2 addEntry(RuleBuilder3 builderForValue) {
        if (this.entriesBuilder == null) {
            ensureEntriesMutable();
            this.entries.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.addMessage(builderForValue.build());
            }
        } else {
            this.entriesBuilder.addMessage(builderForValue.build());
        }
        return this;
    }

    /**
     * Index rules match addEntry(int, Record3); the value is built from builderForValue at call
     * time.
     */
    public SnapshotBuilder2 addEntry(int index, RuleBuilder3 builderForValue) {
        if (this.entriesBuilder == null) {
            ensureEntriesMutable();
            this.entries.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.addMessage(index, builderForValue.build());
            }
        } else {
            this.entriesBuilder.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Copies into the owned list first, then adds through GeneratedMessage.Builder.addAll; an
     * empty iterable still triggers the copy and onChanged.
     */
    public SnapshotBuilder2 addAllEntries(Iterable<? extends Record3> values) {
        if (this.entriesBuilder == null) {
            ensureEntriesMutable();
            GeneratedMessage.Builder.addAll(values, this.entries);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.addAllMessages(values);
            }
        } else {
            this.entriesBuilder.addAllMessages(values);
        }
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 4, so nothing is allocated until the next
     * write.
     */
    public SnapshotBuilder2 clearEntries() {
        if (this.entriesBuilder == null) {
            this.entries = Collections.emptyList();
            this.bitField0 &= -5;
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.clear();
            }
        } else {
            this.entriesBuilder.clear();
        }
        return this;
    }

    /**
     * Copies the list before removing, because the current list may be shared with a built
     * Snapshot or another builder.
     */
    public SnapshotBuilder2 removeEntry(int index) {
        if (this.entriesBuilder == null) {
            ensureEntriesMutable();
            this.entries.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.entriesBuilder.remove(index);
            }
        } else {
            this.entriesBuilder.remove(index);
        }
        return this;
    }

    /**
     * Permanently switches entries storage to the field builder before returning the builder at
     * index.
     */
    public RuleBuilder3 getEntryBuilder(int index) {
        return getEntryFieldBuilder().getBuilder(index);
    }

    @Override
    public RecordOrBuilder4 getEntryOrBuilder(int index) {
        // Returns the stored Record3 on the plain path, or the live builder-or-message on the
        // builder path.
        return this.entriesBuilder == null ? this.entries.get(index) : this.entriesBuilder.getMessageOrBuilder(index);
    }

    @Override
    public List<? extends RecordOrBuilder4> getEntryOrBuilderList() {
        return this.entriesBuilder != null ? this.entriesBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.entries);
    }

    /**
     * Appends a default Record3 and returns its builder; edits to it become that entry in later
     * builds.
     */
    public RuleBuilder3 addEntryBuilder() {
        return getEntryFieldBuilder().addBuilder(Record3.getDefaultInstance());
    }

    public RuleBuilder3 addEntryBuilder(int index) {
        return getEntryFieldBuilder().addBuilder(index, Record3.getDefaultInstance());
    }

    public List<RuleBuilder3> getEntryBuilderList() {
        return getEntryFieldBuilder().getBuilderList();
    }

    /**
     * Passes bit 4 so the RepeatedFieldBuilder knows whether it may write to the list in place,
     * then nulls the plain list so only the builder holds the entries.
     */
    private RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> getEntryFieldBuilder() {
        if (this.entriesBuilder == null) {
            this.entriesBuilder = new RepeatedFieldBuilder<>(this.entries, (this.bitField0 & 4) == 4, getParentForChildren(), isClean());
            this.entries = null;
        }
        return this.entriesBuilder;
    }

    /**
     * Same copy-on-write guard as ensureEntriesMutable, using bit 8.
     */
    private void ensureExtrasMutable() {
        if ((this.bitField0 & 8) != 8) {
            this.extras = new ArrayList<>(this.extras);
            this.bitField0 |= 8;
        }
    }

    @Override
    public List<Record3> getExtraList() {
        // The plain path returns an unmodifiable view, so callers cannot bypass the ownership bit.
        return this.extrasBuilder == null ? Collections.unmodifiableList(this.extras) : this.extrasBuilder.getMessageList();
    }

    @Override
    public int getExtraCount() {
        return this.extrasBuilder == null ? this.extras.size() : this.extrasBuilder.getCount();
    }

    @Override
    public Record3 getExtra(int index) {
        return this.extrasBuilder == null ? this.extras.get(index) : this.extrasBuilder.getMessage(index);
    }

    /**
     * The index must already exist; null is rejected explicitly only on the plain path.
     */
    public SnapshotBuilder2 setExtra(int index, Record3 value) {
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtrasMutable();
            this.extras.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.setMessage(index, value);
            }
        } else {
            this.extrasBuilder.setMessage(index, value);
        }
        return this;
    }

    public SnapshotBuilder2 setExtra(int index, RuleBuilder3 builderForValue) {
        if (this.extrasBuilder == null) {
            ensureExtrasMutable();
            this.extras.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.setMessage(index, builderForValue.build());
            }
        } else {
            this.extrasBuilder.setMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Null is rejected before the copy, so a failed call does not allocate or set bit 8.
     */
    public SnapshotBuilder2 addExtra(Record3 value) {
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtrasMutable();
            this.extras.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.addMessage(value);
            }
        } else {
            this.extrasBuilder.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts later items right; index may equal the current count to append.
     */
    public SnapshotBuilder2 addExtra(int index, Record3 value) {
        if (this.extrasBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureExtrasMutable();
            this.extras.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.addMessage(index, value);
            }
        } else {
            this.extrasBuilder.addMessage(index, value);
        }
        return this;
    }

    public SnapshotBuilder2 addExtra(RuleBuilder3 builderForValue) {
        if (this.extrasBuilder == null) {
            ensureExtrasMutable();
            this.extras.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.addMessage(builderForValue.build());
            }
        } else {
            this.extrasBuilder.addMessage(builderForValue.build());
        }
        return this;
    }

    public SnapshotBuilder2 addExtra(int index, RuleBuilder3 builderForValue) {
        if (this.extrasBuilder == null) {
            ensureExtrasMutable();
            this.extras.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.addMessage(index, builderForValue.build());
            }
        } else {
            this.extrasBuilder.addMessage(index, builderForValue.build());
        }
        return this;
    }

    /**
     * Copies the list first, then adds every element of values in order.
     */
    public SnapshotBuilder2 addAllExtras(Iterable<? extends Record3> values) {
        if (this.extrasBuilder == null) {
            ensureExtrasMutable();
            GeneratedMessage.Builder.addAll(values, this.extras);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.addAllMessages(values);
            }
        } else {
            this.extrasBuilder.addAllMessages(values);
        }
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 8, so nothing is allocated until the next
     * write.
     */
    public SnapshotBuilder2 clearExtras() {
        if (this.extrasBuilder == null) {
            this.extras = Collections.emptyList();
            this.bitField0 &= -9;
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.clear();
            }
        } else {
            this.extrasBuilder.clear();
        }
        return this;
    }

    /**
     * Copies the list before removing, for the same sharing reason as removeEntry.
     */
    public SnapshotBuilder2 removeExtra(int index) {
        if (this.extrasBuilder == null) {
            ensureExtrasMutable();
            this.extras.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.extrasBuilder.remove(index);
            }
        } else {
            this.extrasBuilder.remove(index);
        }
        return this;
    }

    /**
     * Permanently switches extras storage to the field builder before returning the builder at
     * index.
     */
    public RuleBuilder3 getExtraBuilder(int index) {
        return getExtraFieldBuilder().getBuilder(index);
    }

    @Override
    public RecordOrBuilder4 getExtraOrBuilder(int index) {
        return this.extrasBuilder == null ? this.extras.get(index) : this.extrasBuilder.getMessageOrBuilder(index);
    }

    @Override
    public List<? extends RecordOrBuilder4> getExtraOrBuilderList() {
        return this.extrasBuilder != null ? this.extrasBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.extras);
    }

    /**
     * Appends a default Record3 and returns its builder for in-place editing.
     */
    public RuleBuilder3 addExtraBuilder() {
        return getExtraFieldBuilder().addBuilder(Record3.getDefaultInstance());
    }

    public RuleBuilder3 addExtraBuilder(int index) {
        return getExtraFieldBuilder().addBuilder(index, Record3.getDefaultInstance());
    }

    public List<RuleBuilder3> getExtraBuilderList() {
        return getExtraFieldBuilder().getBuilderList();
    }

    /**
     * Passes bit 8 as the mutability hint, then nulls the plain list so the builder is the only
     * source of the extras.
     */
    private RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> getExtraFieldBuilder() {
        if (this.extrasBuilder == null) {
            this.extrasBuilder = new RepeatedFieldBuilder<>(this.extras, (this.bitField0 & 8) == 8, getParentForChildren(), isClean());
            this.extras = null;
        }
        return this.extrasBuilder;
    }

    static SnapshotBuilder2 newInstance() {
        return create();
    }

    /**
     * The access argument is not used; this only delegates to the parent constructor.
     */
    SnapshotBuilder2(Object parent, BuilderAccess access) {
        this(parent);
    }

    // SnapshotOrBuilder's numbered names for the same fields
    public boolean hasField1() {
        return hasMajor();
    }

    public int getField1() {
        return getMajor();
    }

    public boolean hasField2() {
        return hasMinor();
    }

    public int getField2() {
        return getMinor();
    }

    /**
     * Same view as getEntryList, including the unmodifiable wrapper on the plain path.
     */
    public List<Record3> getField3List() {
        return getEntryList();
    }

    public Record3 getField3(int index) {
        return getEntry(index);
    }

    public int getField3Count() {
        return getEntryCount();
    }

    public List<? extends RecordOrBuilder4> getField3OrBuilderList() {
        return getEntryOrBuilderList();
    }

    public RecordOrBuilder4 getField3OrBuilder(int index) {
        return getEntryOrBuilder(index);
    }

    /**
     * Same view as getExtraList, including the unmodifiable wrapper on the plain path.
     */
    public List<Record3> getField4List() {
        return getExtraList();
    }

    public Record3 getField4(int index) {
        return getExtra(index);
    }

    public int getField4Count() {
        return getExtraCount();
    }

    public List<? extends RecordOrBuilder4> getField4OrBuilderList() {
        return getExtraOrBuilderList();
    }

    public RecordOrBuilder4 getField4OrBuilder(int index) {
        return getExtraOrBuilder(index);
    }
}
