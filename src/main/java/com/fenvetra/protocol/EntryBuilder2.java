/*
 * Accumulates the fields of an Entry6 protocol buffer message: an optional ConfigMessage3
 * sub-message, an optional name string and an optional Policy sub-message. Presence of each field
 * is kept in bitField (0x1 config, 0x2 name, 0x4 detail). buildPartial copies those bits and
 * values into a new Entry6. Each sub-message is stored either in a plain field or, once a nested
 * builder is requested or forced at construction, in a SingleFieldBuilder; after that the plain
 * field is null and every accessor for it goes through the builder. mergeOther and the stream
 * mergeFrom fold another Entry6 in field by field, merging sub-messages rather than replacing
 * them.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Builder for {@link Entry} messages.
 */
public final class EntryBuilder2 extends
        com.google.protobuf.GeneratedMessage.Builder<EntryBuilder2> implements EntryOrBuilder6 {
    /**
     * Presence bits read by the has methods and copied into the built message; clearing a field
     * clears only its own bit.
     */
    private int bitField;
    /**
     * Valid only while configBuilder is null; getConfigFieldBuilder hands this value to the new
     * builder and sets this field to null.
     */
    private ConfigMessage3 config = ConfigMessage3.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5> configBuilder;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes convert between the two on
     * demand and cache the converted form here.
     */
    private Object name = "";
    /**
     * Valid only while detailBuilder is null, following the same hand-off as config.
     */
    private Policy detail = Policy.getDefaultInstance();
    private com.google.protobuf.SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> detailBuilder;

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getEntry6Descriptor();
    }

    /**
     * Binds the message descriptor to Entry6 and this builder so the protobuf reflection API can
     * read and write fields by descriptor.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(Entry6.class,
                EntryBuilder2.class);
    }

    private EntryBuilder2() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder is nested inside another message's builder; the parent is passed on
     * to the protobuf base builder.
     */
    private EntryBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When Entry6.alwaysUseFieldBuilders() is true, both sub-message builders are created up
     * front, so no value is ever held in the plain config or detail fields.
     */
    private void maybeForceBuilderInitialization() {
        if (Entry6.alwaysUseFieldBuilders()) {
            getConfigFieldBuilder();
            getDetailFieldBuilder();
        }
    }

    private static EntryBuilder2 newBuilder() {
        return new EntryBuilder2();
    }

    /**
     * Resets all three fields to their defaults and clears their presence bits; an existing field
     * builder is cleared in place rather than dropped, so later access still goes through it.
     */
    @Override
    public EntryBuilder2 clear() {
        int flag = DynamicRulesManager_Factory.branchGuard;
        super.clear();
        if (configBuilder == null) {
            config = ConfigMessage3.getDefaultInstance();
            if (flag != 0) {
                configBuilder.clear();
            }
        } else {
            configBuilder.clear();
        }
        bitField = (bitField & ~0x00000001);
        name = "";
        bitField = (bitField & ~0x00000002);
        if (detailBuilder == null) {
            detail = Policy.getDefaultInstance();
            if (flag != 0) {
                detailBuilder.clear();
            }
        } else {
            detailBuilder.clear();
        }
        bitField = (bitField & ~0x00000004);
        return this;
    }

    @Override
    public EntryBuilder2 clone() {
        // Builds a partial message from the current state and merges it into a fresh builder, so
        // the copy starts from values rather than sharing this builder's field builders.
        return newBuilder().mergeOther(buildPartial());
    }

    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.getEntry6Descriptor();
    }

    @Override
    public Entry6 getDefaultInstanceForType() {
        return Entry6.getDefaultInstance();
    }

    @Override
    public Entry6 build() {
        Entry6 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Entry6 buildPartial() {
        int flag = DynamicRulesManager_Factory.branchGuard;
        Entry6 result = new Entry6(this, null);
        // Only presence bits are copied; values are copied regardless. Example: bitField 0x5
        // (config and detail set) gives the result bitField 0x5, and name is still copied as the
        // empty string.
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        if (configBuilder == null) {
            // An unset config is still copied; it is then the default instance from the initial
            // value, clear or clearConfig.
            Entry6.setConfig(result, config);
            if (flag != 0) {
                Entry6.setConfig(result, configBuilder.build());
            }
        } else {
            Entry6.setConfig(result, configBuilder.build());
        }
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        // Passed in its stored form, String or ByteString, without conversion.
        Entry6.setName(result, name);
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        if (detailBuilder == null) {
            Entry6.setDetail(result, detail);
            if (flag != 0) {
                Entry6.setDetail(result, detailBuilder.build());
            }
        } else {
            Entry6.setDetail(result, detailBuilder.build());
        }
        Entry6.setBitField(result, to_bitField);

        // Lets the protobuf base builder note that a message was built from the current state.
        onBuilt();
        return result;
    }

    @Override
    public EntryBuilder2 mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages use the field-aware merge below; any other message type goes through
        // the base class's reflective merge.
        if (other instanceof Entry6) {
            return mergeOther((Entry6) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public EntryBuilder2 mergeOther(Entry6 other) {
        // The shared default instance has no fields set, so merging it is skipped. Otherwise only
        // fields present in other are applied: sub-messages merge recursively, name is
        // overwritten, and unknown fields are appended.
        if (other == Entry6.getDefaultInstance())
            return this;
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasName()) {
            bitField |= 0x00000002;
            // Entry6.getName is used here to take the stored form directly, avoiding a String or
            // ByteString conversion.
            name = Entry6.getName(other);
            onChanged();
        }
        if (other.hasDetail()) {
            mergeDetail(other.getDetail());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally, so build never fails here for missing fields.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole Entry6 from the stream and merges it. If parsing fails, the partly parsed
     * message is still merged in the finally block before the exception propagates, so fields read
     * before the bad input are kept.
     */
    @Override
    public EntryBuilder2 mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        Entry6 parsedMessage = null;
        try {
            parsedMessage = (Entry6) Entry6.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (Entry6) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeOther(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasConfig() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * Reads from whichever store is active: the plain field, or the field builder's current
     * message.
     */
    public ConfigMessage3 getConfig() {
        if (configBuilder == null) {
            return config;
        } else {
            return configBuilder.getMessage();
        }
    }

    /**
     * Replaces config rather than merging and marks it present; in the plain-field path a null
     * value throws NullPointerException before anything changes.
     */
    public EntryBuilder2 setConfig(ConfigMessage3 value) {
        if (configBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            config = value;
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                configBuilder.setMessage(value);
            }
        } else {
            configBuilder.setMessage(value);
        }
        bitField |= 0x00000001;
        return this;
    }

    /**
     * The given builder is built immediately, so later edits to builderForValue do not reach this
     * builder.
     */
    public EntryBuilder2 setConfig(StampedAltValueBuilder builderForValue) {
        if (configBuilder == null) {
            config = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                configBuilder.setMessage(builderForValue.build());
            }
        } else {
            configBuilder.setMessage(builderForValue.build());
        }
        bitField |= 0x00000001;
        return this;
    }

    /**
     * Merges only when config is already marked present and is not the default instance; then the
     * two are combined field by field into a new message. Otherwise value replaces config
     * outright, e.g. with bit 0x1 clear any old content is discarded.
     */
    public EntryBuilder2 mergeConfig(ConfigMessage3 value) {
        int flag = DynamicRulesManager_Factory.branchGuard;
        if (configBuilder == null) {
            if (((bitField & 0x00000001) == 0x00000001) &&
                    config != ConfigMessage3.getDefaultInstance()) {
                config =
                        ConfigMessage3.newBuilder(config).mergeFrom(
                                value).buildPartial();
                if (flag != 0) {
                    config = value;
                }
            } else {
                config = value;
            }
            onChanged();
            if (flag != 0) {
                configBuilder.mergeFrom(value);
            }
        } else {
            configBuilder.mergeFrom(value);
        }
        // Presence is set even when value is the default instance.
        bitField |= 0x00000001;
        return this;
    }

    /**
     * Resets config to the default instance and clears bit 0x1.
     */
    public EntryBuilder2 clearConfig() {
        if (configBuilder == null) {
            config = ConfigMessage3.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                configBuilder.clear();
            }
        } else {
            configBuilder.clear();
        }
        bitField = (bitField & ~0x00000001);
        return this;
    }

    /**
     * Marks config present before returning, and switches this field to the field builder for
     * good; edits made through the returned builder show up in this builder's config.
     */
    public StampedAltValueBuilder getConfigBuilder() {
        bitField |= 0x00000001;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    /**
     * Returns a read-only view without forcing creation of the field builder.
     */
    public ConfigOrBuilder5 getConfigOrBuilder() {
        if (configBuilder != null) {
            return configBuilder.getMessageOrBuilder();
        } else {
            return config;
        }
    }

    /**
     * Creates the field builder lazily, seeded with the current config; the plain field is nulled
     * so the builder is the only store afterwards. isClean() tells the new builder whether this
     * one is currently in a built, unchanged state.
     */
    private com.google.protobuf.SingleFieldBuilder<ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5> getConfigFieldBuilder() {
        if (configBuilder == null) {
            configBuilder =
                    new com.google.protobuf.SingleFieldBuilder<ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5>(
                            config, getParentForChildren(), isClean());
            config = null;
        }
        return configBuilder;
    }

    public boolean hasName() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    /**
     * A ByteString is decoded as UTF-8 on first access and the String is cached, so repeated calls
     * do not decode again; a later getNameBytes call switches the cached form back.
     */
    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Counterpart of getName: a String is encoded to a UTF-8 ByteString, which then replaces the
     * cached String.
     */
    public com.google.protobuf.ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Sets bit 0x2 and stores the String; null throws NullPointerException before any state
     * changes.
     */
    public EntryBuilder2 setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        name = value;
        onChanged();
        return this;
    }

    public EntryBuilder2 clearName() {
        bitField = (bitField & ~0x00000002);
        // Resets to the name held by the default Entry6 instance and clears bit 0x2.
        name = Entry6.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given and sets bit 0x2; decoding to a String happens later in getName.
     */
    public EntryBuilder2 setNameBytes(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        name = value;
        onChanged();
        return this;
    }

    public boolean hasDetail() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Same store selection as getConfig, for detail.
     */
    public Policy getDetail() {
        if (detailBuilder == null) {
            return detail;
        } else {
            return detailBuilder.getMessage();
        }
    }

    /**
     * Replaces detail and sets bit 0x4, with the same null handling as setConfig.
     */
    public EntryBuilder2 setDetail(Policy value) {
        if (detailBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            detail = value;
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                detailBuilder.setMessage(value);
            }
        } else {
            detailBuilder.setMessage(value);
        }
        bitField |= 0x00000004;
        return this;
    }

    /**
     * Builds builderForValue immediately, so later edits to it are not seen here.
     */
    public EntryBuilder2 setDetail(RuleSetBuilder5 builderForValue) {
        if (detailBuilder == null) {
            detail = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                detailBuilder.setMessage(builderForValue.build());
            }
        } else {
            detailBuilder.setMessage(builderForValue.build());
        }
        bitField |= 0x00000004;
        return this;
    }

    /**
     * Same rule as mergeConfig: a combined message only when bit 0x4 is set and detail is not the
     * default instance, otherwise value replaces detail.
     */
    public EntryBuilder2 mergeDetail(Policy value) {
        int flag = DynamicRulesManager_Factory.branchGuard;
        if (detailBuilder == null) {
            if (((bitField & 0x00000004) == 0x00000004) &&
                    detail != Policy.getDefaultInstance()) {
                detail =
                        Policy.newBuilder(detail).mergeFrom(value)
                                .buildPartial();
                if (flag != 0) {
                    detail = value;
                }
            } else {
                detail = value;
            }
            onChanged();
            if (flag != 0) {
                detailBuilder.mergeFrom(value);
            }
        } else {
            detailBuilder.mergeFrom(value);
        }
        bitField |= 0x00000004;
        return this;
    }

    /**
     * Resets detail to the default Policy and clears bit 0x4.
     */
    public EntryBuilder2 clearDetail() {
        if (detailBuilder == null) {
            detail = Policy.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.branchGuard != 0) {
                detailBuilder.clear();
            }
        } else {
            detailBuilder.clear();
        }
        bitField = (bitField & ~0x00000004);
        return this;
    }

    /**
     * Marks detail present and switches it to the field builder for good before returning the
     * nested builder.
     */
    public RuleSetBuilder5 getDetailBuilder() {
        bitField |= 0x00000004;
        onChanged();
        return getDetailFieldBuilder().getBuilder();
    }

    public PolicyOrBuilder getDetailOrBuilder() {
        if (detailBuilder != null) {
            return detailBuilder.getMessageOrBuilder();
        } else {
            return detail;
        }
    }

    /**
     * Lazy creation matching getConfigFieldBuilder; detail is nulled once the builder owns the
     * value.
     */
    private com.google.protobuf.SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> getDetailFieldBuilder() {
        if (detailBuilder == null) {
            detailBuilder =
                    new com.google.protobuf.SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder>(
                            detail, getParentForChildren(), isClean());
            detail = null;
        }
        return detailBuilder;
    }

    /**
     * Package-level factory for an empty builder, since both constructors it could use are
     * private.
     */
    static EntryBuilder2 create() {
        return newBuilder();
    }

    /**
     * Creates a builder nested under parent by delegating to the private parent constructor.
     */
    EntryBuilder2(Object parent, ConfigProtoAccessor accessor) {
        this(parent);
    }
}
