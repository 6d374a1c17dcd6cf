/*
 * Builds BackendIdentityInfo messages from two optional fields, a BackendIdentifier sub-message
 * and a long lastSeenTime, and tracks which are present in bitFields (0x1 for the identifier, 0x2
 * for the time). The identifier is kept either in info or, once getInfoFieldBuilder has run,
 * inside infoBuilder. infoBuilder then takes it over and leaves info null, so the identifier
 * accessors first check which of the two holds it. Setters, mergeFromInfo and stream parsing all
 * write into this state, and buildPartial copies it into a new message.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class BackendIdentityInfoBuilder extends GeneratedMessage.Builder<BackendIdentityInfoBuilder>
        implements BackendIdentityInfoOrBuilder {
    /**
     * Holds presence bits only: hasInfo and hasLastSeenTime read them, the set and merge methods
     * turn them on, and the clear methods mask them off.
     */
    private int bitFields;
    private BackendIdentifier info = BackendIdentifier.getDefaultInstance();
    /**
     * Null until getInfoFieldBuilder creates it; from then on it owns the identifier and info is
     * null.
     */
    private SingleFieldBuilder<BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder> infoBuilder;
    private long lastSeenTime;

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getBackendIdentityInfoDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getBackendIdentityInfoFieldAccessorTable()
                .ensureFieldAccessorsInitialized(BackendIdentityInfo.class, BackendIdentityInfoBuilder.class);
    }

    private static BackendIdentityInfoBuilder create() {
        return new BackendIdentityInfoBuilder();
    }

    private BackendIdentityInfoBuilder() {
        initFields();
    }

    @Override
    public BackendIdentityInfoBuilder clear() {
        super.clear();
        if (infoBuilder == null) {
            info = BackendIdentifier.getDefaultInstance();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                infoBuilder.clear();
            }
        } else {
            infoBuilder.clear();
        }
        // 0xFFFFFFFE clears only bit 0x1, and 0xFFFFFFFD two lines down clears only bit 0x2.
        bitFields = (bitFields & 0xFFFFFFFE);
        lastSeenTime = 0L;
        bitFields = (bitFields & 0xFFFFFFFD);
        return this;
    }

    @Override
    public BackendIdentityInfoBuilder clone() {
        // Passes an immutable snapshot from buildPartial into a fresh builder, so edits to the
        // clone don't reach this builder.
        return create().mergeFromInfo(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getBackendIdentityInfoDescriptor();
    }

    @Override
    public BackendIdentityInfo getDefaultInstanceForType() {
        return BackendIdentityInfo.getDefaultInstance();
    }

    @Override
    public BackendIdentityInfo build() {
        BackendIdentityInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public BackendIdentityInfo buildPartial() {
        BackendIdentityInfo result = new BackendIdentityInfo(this, null);
        // Presence bits are copied one by one into the message. For example, bitFields 0x2 gives
        // to_bitField0_ 0x2, so the result reports a time but no identifier. lastSeenTime itself
        // is copied whether or not its bit is set.
        int from_bitField0_ = bitFields;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
            to_bitField0_ |= 1;
        }
        if (infoBuilder == null) {
            BackendIdentityInfo.setInfo(result, info);
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                BackendIdentityInfo.setInfo(result, (BackendIdentifier) infoBuilder.build());
            }
        } else {
            BackendIdentityInfo.setInfo(result, (BackendIdentifier) infoBuilder.build());
        }
        if ((from_bitField0_ & 0x2) == 2) {
            to_bitField0_ |= 2;
        }
        BackendIdentityInfo.setLastSeenTime(result, lastSeenTime);
        BackendIdentityInfo.setBitField(result, to_bitField0_);
        // Library hook that marks this builder clean after a build.
        onBuilt();
        return result;
    }

    @Override
    public BackendIdentityInfoBuilder mergeFrom(Message other) {
        // Messages of the same type take the field-by-field path; any other Message goes through
        // the base class's reflection-based merge.
        if ((other instanceof BackendIdentityInfo)) {
            return mergeFromInfo((BackendIdentityInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public BackendIdentityInfoBuilder mergeFromInfo(BackendIdentityInfo other) {
        // Identity check: merging the shared default instance adds nothing, so the method returns
        // at once.
        if (other == BackendIdentityInfo.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other are taken; the identifier is merged into the current one,
        // while the time simply overwrites.
        if (other.hasInfo()) {
            mergeInfo(other.getInfo());
        }
        if (other.hasLastSeenTime()) {
            setLastSeenTime(other.getLastSeenTime());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    @Override
    public BackendIdentityInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        BackendIdentityInfo parsedMessage = null;
        try {
            // On a malformed stream, the finally block still merges the part read so far before
            // the exception propagates; the null check covers a parse that yielded nothing.
            parsedMessage = (BackendIdentityInfo) BackendIdentityInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BackendIdentityInfo) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFromInfo(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasInfo() {
        return (bitFields & 0x1) == 1;
    }

    public BackendIdentifier getInfo() {
        if (infoBuilder == null) {
            return info;
        }
        return (BackendIdentifier) infoBuilder.getMessage();
    }

    /**
     * Replaces the identifier outright, unlike mergeInfo; a null value is rejected before any
     * state changes.
     */
    public BackendIdentityInfoBuilder setInfo(BackendIdentifier value) {
        if (infoBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            info = value;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                infoBuilder.setMessage(value);
            }
        } else {
            infoBuilder.setMessage(value);
        }
        bitFields |= 1;
        return this;
    }

    /**
     * Stores a message built from builderForValue now, so later edits to that builder are not seen
     * here.
     */
    public BackendIdentityInfoBuilder setInfo(RuleSetBuilder builderForValue) {
        if (infoBuilder == null) {
            info = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                infoBuilder.setMessage(builderForValue.build());
            }
        } else {
            infoBuilder.setMessage(builderForValue.build());
        }
        bitFields |= 1;
        return this;
    }

    public BackendIdentityInfoBuilder mergeInfo(BackendIdentifier value) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        if (infoBuilder == null) {
            // A present, non-default identifier is combined field by field with value through a
            // temporary builder. Otherwise value just replaces it, for example when hasInfo is
            // false.
            if (((bitFields & 0x1) == 1) && (info != BackendIdentifier.getDefaultInstance())) {
                info = BackendIdentifier.newBuilder(info).mergeFrom(value).buildPartial();
                if (branchFlag != 0) {
                    info = value;
                }
            } else {
                info = value;
            }
            onChanged();
            if (branchFlag != 0) {
                infoBuilder.mergeFrom(value);
            }
        } else {
            infoBuilder.mergeFrom(value);
        }
        bitFields |= 1;
        return this;
    }

    public BackendIdentityInfoBuilder clearInfo() {
        if (infoBuilder == null) {
            info = BackendIdentifier.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag != 0) {
                infoBuilder.clear();
            }
        } else {
            infoBuilder.clear();
        }
        bitFields = (bitFields & 0xFFFFFFFE);
        return this;
    }

    /**
     * Marks the identifier present before handing out a nested builder, since edits made through
     * it must appear in the next build; this also moves the identifier into infoBuilder.
     */
    public RuleSetBuilder getInfoBuilder() {
        bitFields |= 1;
        onChanged();
        return (RuleSetBuilder) getInfoFieldBuilder().getBuilder();
    }

    public BackendIdentifierOrBuilder getInfoOrBuilder() {
        if (infoBuilder != null) {
            return (BackendIdentifierOrBuilder) infoBuilder.getMessageOrBuilder();
        }
        return info;
    }

    private SingleFieldBuilder<BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder> getInfoFieldBuilder() {
        if (infoBuilder == null) {
            // Hands the current identifier and this builder's clean state to the field builder,
            // then nulls info so only one place holds the value.
            infoBuilder = new SingleFieldBuilder(info,
                    getParentForChildren(), isClean());
            info = null;
        }
        return infoBuilder;
    }

    public boolean hasLastSeenTime() {
        return (bitFields & 0x2) == 2;
    }

    /**
     * Returns 0 when the time was never set or was cleared.
     */
    public long getLastSeenTime() {
        return lastSeenTime;
    }

    public BackendIdentityInfoBuilder setLastSeenTime(long value) {
        bitFields |= 2;
        lastSeenTime = value;
        onChanged();
        return this;
    }

    public BackendIdentityInfoBuilder clearLastSeenTime() {
        bitFields = (bitFields & 0xFFFFFFFD);
        lastSeenTime = 0L;
        onChanged();
        return this;
    }

    static BackendIdentityInfoBuilder newInstance() {
        return create();
    }

    private void initFields() {
        // When the message class asks for field builders, the identifier moves into infoBuilder at
        // construction.
        if (BackendIdentityInfo.useFieldBuilders())
            getInfoFieldBuilder();
    }

    private BackendIdentityInfoBuilder(Object parent) {
        // The value from BuilderParents.of(parent) becomes this builder's parent in the library
        // base class.
        super(BuilderParents.of(parent));
        initFields();
    }

    BackendIdentityInfoBuilder(Object parent, ConstructorMarker marker) {
        // marker is not read; it only selects this overload.
        this(parent);
    }
}
