/*
 * Builds the Envelope protobuf message, which has four optional fields: a nested Snapshot, an
 * enabled flag, a byte payload and an int priority. Each field's presence is one bit in bitField0:
 * 1 is snapshot, 2 is enabled, 4 is payload and 8 is priority. Setters set the bit, clear methods
 * unset it and reset the value, and each has* method reads it. The snapshot is held either as a
 * plain Snapshot value or, once getSnapshotFieldBuilder has run, inside a SingleFieldBuilder, and
 * snapshot accessors first check which form is live. buildPartial copies the values and the
 * presence bits into a new Envelope, and both mergeFrom overloads end in mergeEnvelope.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class EnvelopeBuilder extends GeneratedMessage.Builder<EnvelopeBuilder> implements EnvelopeOrBuilder {

    /**
     * Presence bits for the four fields. Clearing uses the complement mask: -2 is ~1, -3 is ~2, -5
     * is ~4 and -9 is ~8.
     */
    private int bitField0;

    /**
     * Snapshot value used while snapshotBuilder is null; getSnapshotFieldBuilder sets it to null
     * once the field builder takes ownership.
     */
    private Snapshot snapshot;

    /**
     * Lazily created holder for the snapshot; when non-null it owns the snapshot, and every
     * snapshot accessor reads from it instead of the snapshot field.
     */
    private SingleFieldBuilder<Snapshot, SnapshotBuilder2, SnapshotOrBuilder> snapshotBuilder;

    private boolean enabled;

    private ByteString payload;

    private int priority;

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.envelopeDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.envelopeFieldAccessors().ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
    }

    /**
     * Starts from the default snapshot and an empty payload, so getters return non-null values
     * before anything is set.
     */
    private EnvelopeBuilder() {
        this.snapshot = Snapshot.getDefaultInstance();
        this.payload = ByteString.EMPTY;
        maybeForceBuilderInitialization();
    }

    /**
     * Same defaults as the no-arg constructor, but hands the parent to the superclass through
     * BuilderParents.of.
     */
    private EnvelopeBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.snapshot = Snapshot.getDefaultInstance();
        this.payload = ByteString.EMPTY;
        maybeForceBuilderInitialization();
    }

    /**
     * When Envelope.useFieldBuilders() is true the snapshot field builder is created up front, so
     * later snapshot calls take the builder branch.
     */
    private void maybeForceBuilderInitialization() {
        if (Envelope.useFieldBuilders()) {
            getSnapshotFieldBuilder();
        }
    }

    private static EnvelopeBuilder create() {
        return new EnvelopeBuilder();
    }

    @Override
    public EnvelopeBuilder clear() {
        super.clear();
        if (this.snapshotBuilder == null) {
            this.snapshot = Snapshot.getDefaultInstance();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.snapshotBuilder.clear();
            }
        } else {
            this.snapshotBuilder.clear();
        }
        this.bitField0 &= -2;
        this.enabled = false;
        this.bitField0 &= -3;
        this.payload = ByteString.EMPTY;
        this.bitField0 &= -5;
        this.priority = 0;
        this.bitField0 &= -9;
        return this;
    }

    @Override
    public EnvelopeBuilder clone() {
        // Round-trips through buildPartial and mergeEnvelope into a fresh builder, so only fields
        // whose presence bit is set carry over to the copy.
        return create().mergeEnvelope(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.envelopeDescriptor();
    }

    @Override
    public Envelope getDefaultInstanceForType() {
        return Envelope.getDefaultInstance();
    }

    @Override
    public Envelope build() {
        Envelope result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public Envelope buildPartial() {
        // Every value is copied unconditionally, but only set bits are copied. For example,
        // bitField0 = 5 (snapshot and payload) gives to_bitField0_ = 5, while enabled and priority
        // are still copied as false and 0.
        Envelope result = new Envelope(this, null);
        int i_bits = this.bitField0;
        int to_bitField0_ = 0;
        if ((i_bits & 1) == 1) {
            to_bitField0_ = 0 | 1;
        }
        // The snapshot comes from the plain field or from the field builder's build(), whichever
        // form is live.
        if (this.snapshotBuilder == null) {
            Envelope.assignSnapshot(result, this.snapshot);
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                Envelope.assignSnapshot(result, this.snapshotBuilder.build());
            }
        } else {
            Envelope.assignSnapshot(result, this.snapshotBuilder.build());
        }
        if ((i_bits & 2) == 2) {
            to_bitField0_ |= 2;
        }
        Envelope.assignEnabled(result, this.enabled);
        if ((i_bits & 4) == 4) {
            to_bitField0_ |= 4;
        }
        Envelope.assignPayload(result, this.payload);
        if ((i_bits & 8) == 8) {
            to_bitField0_ |= 8;
        }
        Envelope.assignPriority(result, this.priority);
        Envelope.assignBitField(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public EnvelopeBuilder mergeFrom(Message other) {
        if (other instanceof Envelope) {
            return mergeEnvelope((Envelope) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public EnvelopeBuilder mergeEnvelope(Envelope other) {
        // Identity check against the default instance: merging it changes nothing and also skips
        // the unknown-field merge.
        if (other == Envelope.getDefaultInstance()) {
            return this;
        }
        // Only fields set on other are applied. The snapshot is merged field by field; the three
        // scalars overwrite the values here.
        if (other.hasSnapshot()) {
            mergeSnapshot(other.getSnapshot());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasPayload()) {
            setPayload(other.getPayload());
        }
        if (other.hasPriority()) {
            setPriority(other.getPriority());
        }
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
    public EnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Envelope parsedMessage = null;
        try {
            try {
                parsedMessage = (Envelope) Envelope.PARSER.parsePartialFrom(input, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Envelope) e.getUnfinishedMessage();
                throw e;
            }
        } finally {
            if (parsedMessage != null) {
                mergeEnvelope(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasSnapshot() {
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public Snapshot getSnapshot() {
        // Reads from whichever storage is live.
        return this.snapshotBuilder == null ? this.snapshot : this.snapshotBuilder.getMessage();
    }

    /**
     * Null is rejected explicitly only on the plain-value path; on the builder path the value goes
     * straight to SingleFieldBuilder.setMessage.
     */
    public EnvelopeBuilder setSnapshot(Snapshot value) {
        if (this.snapshotBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.snapshot = value;
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.snapshotBuilder.setMessage(value);
            }
        } else {
            this.snapshotBuilder.setMessage(value);
        }
        this.bitField0 |= 1;
        return this;
    }

    /**
     * Stores the result of builderForValue.build(), so later edits to that builder do not reach
     * this one.
     */
    public EnvelopeBuilder setSnapshot(SnapshotBuilder2 builderForValue) {
        if (this.snapshotBuilder == null) {
            this.snapshot = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.snapshotBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.snapshotBuilder.setMessage(builderForValue.build());
        }
        this.bitField0 |= 1;
        return this;
    }

    /**
     * If a non-default snapshot is already set, the two are merged field by field through a
     * temporary builder. Otherwise value replaces the field outright; for example, with bit 1
     * unset the incoming snapshot is stored as is.
     */
    public EnvelopeBuilder mergeSnapshot(Snapshot value) {
        int flowFlag = DynamicRulesManager_Factory.flowFlag;
        if (this.snapshotBuilder == null) {
            if ((this.bitField0 & 1) == 1 && this.snapshot != Snapshot.getDefaultInstance()) {
                this.snapshot = Snapshot.newBuilder(this.snapshot).mergeSnapshot(value).buildPartial();
                if (flowFlag != 0) {
                    this.snapshot = value;
                }
            } else {
                this.snapshot = value;
            }
            onChanged();
            if (flowFlag != 0) {
                this.snapshotBuilder.mergeFrom(value);
            }
        } else {
            this.snapshotBuilder.mergeFrom(value);
        }
        this.bitField0 |= 1;
        return this;
    }

    public EnvelopeBuilder clearSnapshot() {
        if (this.snapshotBuilder == null) {
            this.snapshot = Snapshot.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.flowFlag != 0) {
                this.snapshotBuilder.clear();
            }
        } else {
            this.snapshotBuilder.clear();
        }
        this.bitField0 &= -2;
        return this;
    }

    /**
     * Marks the snapshot present and permanently switches storage to the field builder; edits made
     * through the returned builder become this field's contents.
     */
    public SnapshotBuilder2 getSnapshotBuilder() {
        this.bitField0 |= 1;
        onChanged();
        return getSnapshotFieldBuilder().getBuilder();
    }

    @Override
    public SnapshotOrBuilder getSnapshotOrBuilder() {
        if (this.snapshotBuilder != null) {
            return this.snapshotBuilder.getMessageOrBuilder();
        }
        return this.snapshot;
    }

    /**
     * Seeds the SingleFieldBuilder with the current snapshot, the parent for children and
     * isClean(), then nulls the plain field so the builder is the only source of the snapshot.
     */
    private SingleFieldBuilder<Snapshot, SnapshotBuilder2, SnapshotOrBuilder> getSnapshotFieldBuilder() {
        if (this.snapshotBuilder == null) {
            this.snapshotBuilder = new SingleFieldBuilder<>(this.snapshot, getParentForChildren(), isClean());
            this.snapshot = null;
        }
        return this.snapshotBuilder;
    }

    @Override
    public boolean hasEnabled() {
        return (this.bitField0 & 2) == 2;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Sets bit 2 before storing the value, then calls onChanged.
     */
    public EnvelopeBuilder setEnabled(boolean value) {
        this.bitField0 |= 2;
        this.enabled = value;
        onChanged();
        return this;
    }

    public EnvelopeBuilder clearEnabled() {
        this.bitField0 &= -3;
        this.enabled = false;
        onChanged();
        return this;
    }

    @Override
    public boolean hasPayload() {
        return (this.bitField0 & 4) == 4;
    }

    @Override
    public ByteString getPayload() {
        return this.payload;
    }

    /**
     * Null is rejected before the presence bit changes, so a failed call leaves the builder as it
     * was.
     */
    public EnvelopeBuilder setPayload(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.payload = value;
        onChanged();
        return this;
    }

    public EnvelopeBuilder clearPayload() {
        this.bitField0 &= -5;
        // Resets to the default Envelope's payload value rather than the ByteString.EMPTY that
        // clear() uses.
        this.payload = Envelope.getDefaultInstance().getPayload();
        onChanged();
        return this;
    }

    @Override
    public boolean hasPriority() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    /**
     * Any int is accepted, including 0; hasPriority is true after this call even when the value
     * equals the default.
     */
    public EnvelopeBuilder setPriority(int value) {
        this.bitField0 |= 8;
        this.priority = value;
        onChanged();
        return this;
    }

    public EnvelopeBuilder clearPriority() {
        this.bitField0 &= -9;
        this.priority = 0;
        onChanged();
        return this;
    }

    /**
     * Package-level factory equivalent to create().
     */
    static EnvelopeBuilder newInstance() {
        return create();
    }

    /**
     * The access argument is not used; this only delegates to the parent constructor.
     */
    EnvelopeBuilder(Object parent, BuilderAccess access) {
        this(parent);
    }

    // EnvelopeOrBuilder's numbered names for the same fields
    public boolean hasField1() {
        return hasSnapshot();
    }

    public Snapshot getField1() {
        return getSnapshot();
    }

    public SnapshotOrBuilder getField2() {
        return getSnapshotOrBuilder();
    }

    public boolean hasField3() {
        return hasEnabled();
    }

    /**
     * Returns the enabled value itself, not the presence bit that hasField3 reports.
     */
    public boolean hasField4() {
        return getEnabled();
    }

    public boolean hasField5() {
        return hasPayload();
    }

    public ByteString getField5() {
        return getPayload();
    }

    public boolean hasField6() {
        return hasPriority();
    }

    public int getField6() {
        return getPriority();
    }
}
