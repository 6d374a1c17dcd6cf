/*
 * Collects the fields of one BusinessTransaction2 message and assembles them into an immutable
 * message, using the protocol buffers generated-builder pattern. The builder has twelve fields,
 * and bitField0_ records which of them have been set. Three fields hold nested messages. Each
 * starts as a plain value and moves into a lazily created SingleFieldBuilder once a nested builder
 * is requested. The two repeated long lists are copy-on-write: their bit means "this builder owns
 * a private ArrayList". Values arrive through the setters, mergeMonitorConfig or stream parsing.
 * buildPartial copies them into a new message and remaps the presence bits to the message's own
 * layout.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BusinessTransactionOrBuilder, so callers can read field values and presence from the
 * builder before anything is built.
 */
public final class MonitorConfigBuilder extends
        GeneratedMessage.Builder<MonitorConfigBuilder> implements
        BusinessTransactionOrBuilder {
    /**
     * Used by create(); runs the eager nested-builder check so a new builder matches the
     * field-builder mode.
     */
    private MonitorConfigBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Takes a parent object, wraps it through BuilderParents.of for the superclass, then runs the
     * same eager-builder check as the no-argument constructor.
     */
    private MonitorConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    public static final Descriptor getDescriptor() {
        return ConfigProto.getBusinessTransactionDescriptor();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's accessor table to both the message class and this builder class,
        // so the reflective get/set/has calls inherited from GeneratedMessage.Builder reach the
        // members below.
        return ConfigProto.getBusinessTransactionFieldAccessorTable()
                .ensureFieldAccessorsInitialized(BusinessTransaction2.class,
                        MonitorConfigBuilder.class);
    }

    private void maybeForceBuilderInitialization() {
        // When this reports true, all three nested builders are created at once. Their plain
        // fields then become null, and every later read goes through the SingleFieldBuilder
        // instances.
        if (BusinessTransaction2.isAlwaysUseFieldBuilders()) {
            internalGetAgentInfoFieldBuilder();
            internalGetConfigFieldBuilder();
            internalGetSettingsFieldBuilder();
        }
    }

    private static MonitorConfigBuilder create() {
        return new MonitorConfigBuilder();
    }

    @Override
    public MonitorConfigBuilder clear() {
        int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        // The superclass clear runs first so inherited state such as unknown fields is reset
        // before the field-by-field reset below.
        super.clear();
        // An existing nested builder is cleared in place instead of being replaced, so anything
        // holding it via getAgentInfoBuilder keeps editing the live field.
        if (agentInfoBuilder_ == null) {
            agentInfo_ = AgentInfo.getDefaultInstance();
            if (guardFlag != 0) {
                agentInfoBuilder_.clear();
            }
        } else {
            agentInfoBuilder_.clear();
        }
        // Each field's presence bit is cleared next to its value reset, so has* reports false
        // afterwards even when the value equals a set default.
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        sequence_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        if (configBuilder_ == null) {
            config_ = RuleConfig3.getDefaultInstance();
            if (guardFlag != 0) {
                configBuilder_.clear();
            }
        } else {
            configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        values_ = Collections.emptyList();
        // Clearing bit 0x20 marks the list as the shared empty list, not an owned copy. The next
        // add must go through ensureValuesIsMutable, which copies before writing.
        bitField0_ = (bitField0_ & ~0x00000020);
        count_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        enabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        if (settingsBuilder_ == null) {
            settings_ = ConfigMessage.getDefaultInstance();
            if (guardFlag != 0) {
                settingsBuilder_.clear();
            }
        } else {
            settingsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        active_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        codes_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        verbose_ = false;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
    }

    @Override
    public MonitorConfigBuilder clone() {
        // Takes a snapshot with buildPartial and merges it into a new builder. The copy shares no
        // mutable lists or nested builders with this one.
        return create().mergeMonitorConfig(buildPartial());
    }

    @Override
    public Descriptor getDescriptorForType() {
        return ConfigProto.getBusinessTransactionDescriptor();
    }

    @Override
    public BusinessTransaction2 getDefaultInstanceForType() {
        return BusinessTransaction2.getDefaultInstance();
    }

    @Override
    public BusinessTransaction2 build() {
        // buildPartial does the work, and build only adds the initialization check on the result.
        final BusinessTransaction2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public BusinessTransaction2 buildPartial() {
        int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        // The message is created with this builder and then filled through the static setters on
        // BusinessTransaction2. Only the fields' current values are copied, never the builder's
        // mutable containers.
        final BusinessTransaction2 result = new BusinessTransaction2(this, null);
        // Builder bits and message bits differ because the repeated lists use builder bits 0x20
        // and 0x400 for ownership, not presence. Those bits are skipped, and later presence bits
        // shift down. For example, count is 0x40 here but 0x20 in the message, and verbose goes
        // from 0x800 to 0x200.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // With no nested builder the plain value is copied. Otherwise the builder's current state
        // is built, so edits made through getAgentInfoBuilder appear in the result.
        if (agentInfoBuilder_ == null) {
            BusinessTransaction2.setAgentInfoField(result, agentInfo_);
            if (guardFlag != 0) {
                BusinessTransaction2.setAgentInfoField(result, agentInfoBuilder_.build());
            }
        } else {
            BusinessTransaction2.setAgentInfoField(result, agentInfoBuilder_.build());
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        BusinessTransaction2.setNameField(result, name_);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        BusinessTransaction2.setDescriptionField(result, description_);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        BusinessTransaction2.setSequenceField(result, sequence_);
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        if (configBuilder_ == null) {
            BusinessTransaction2.setConfigField(result, config_);
            if (guardFlag != 0) {
                BusinessTransaction2.setConfigField(result, configBuilder_.build());
            }
        } else {
            BusinessTransaction2.setConfigField(result, configBuilder_.build());
        }
        // The owned list is wrapped read-only and handed to the message. Its ownership bit is then
        // cleared, so a later addValues copies first and cannot change the list the built message
        // holds.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            values_ = Collections.unmodifiableList(values_);
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        BusinessTransaction2.setValuesField(result, values_);
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            // Builder bit 0x40 (count) becomes message bit 0x20, because the values list takes no
            // message bit.
            to_bitField0_ |= 0x00000020;
        }
        BusinessTransaction2.setCountField(result, count_);
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000040;
        }
        BusinessTransaction2.setEnabledField(result, enabled_);
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000080;
        }
        if (settingsBuilder_ == null) {
            BusinessTransaction2.setSettingsField(result, settings_);
            if (guardFlag != 0) {
                BusinessTransaction2.setSettingsField(result, settingsBuilder_.build());
            }
        } else {
            BusinessTransaction2.setSettingsField(result, settingsBuilder_.build());
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000100;
        }
        BusinessTransaction2.setActiveField(result, active_);
        // Same hand-off as for values: wrap read-only, drop ownership, and a later edit copies
        // first.
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            codes_ = Collections.unmodifiableList(codes_);
            bitField0_ = (bitField0_ & ~0x00000400);
        }
        BusinessTransaction2.setCodesField(result, codes_);
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
            to_bitField0_ |= 0x00000200;
        }
        BusinessTransaction2.setVerboseField(result, verbose_);
        // The remapped presence mask is written last, after every field value is in place.
        BusinessTransaction2.setBitField0(result, to_bitField0_);
        // Lets the superclass record that a message was built from the current state, so later
        // edits can be reported to a parent builder through onChanged.
        onBuilt();
        return result;
    }

    @Override
    public MonitorConfigBuilder mergeFrom(Message other) {
        // A BusinessTransaction2 takes the typed field-by-field merge. Any other message type
        // falls back to the superclass's reflective merge.
        if (other instanceof BusinessTransaction2) {
            return mergeMonitorConfig((BusinessTransaction2) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public MonitorConfigBuilder mergeMonitorConfig(BusinessTransaction2 other) {
        int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        // Merging the shared default instance changes nothing, so it returns at once. The check is
        // by reference identity, so an equal but separate empty message still goes through every
        // check below.
        if (other == BusinessTransaction2.getDefaultInstance())
            return this;
        // Nested messages are merged recursively through mergeAgentInfo, not overwritten. Set
        // fields in the incoming value win, and the rest keep their current values.
        if (other.hasAgentInfo()) {
            mergeAgentInfo(other.getAgentInfo());
        }
        if (other.hasName()) {
            // The raw stored name (String or ByteString) is copied without converting, and the
            // presence bit is set directly because setName would only accept a String.
            bitField0_ |= 0x00000002;
            name_ = BusinessTransaction2.getNameField(other);
            onChanged();
        }
        if (other.hasDescription()) {
            bitField0_ |= 0x00000004;
            description_ = BusinessTransaction2.getDescriptionField(other);
            onChanged();
        }
        if (other.hasSequence()) {
            setSequence(other.getSequence());
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        // Repeated values are appended, never replaced. For example, [1, 2] merged with [3] gives
        // [1, 2, 3].
        if (!BusinessTransaction2.getValuesField(other).isEmpty()) {
            if (values_.isEmpty()) {
                // If this list is empty, the other message's list is shared instead of copied. The
                // ownership bit is cleared, so a later edit copies it first rather than changing
                // the other message.
                values_ = BusinessTransaction2.getValuesField(other);
                bitField0_ = (bitField0_ & ~0x00000020);
                if (guardFlag != 0) {
                    ensureValuesIsMutable();
                    values_.addAll(BusinessTransaction2.getValuesField(other));
                }
            } else {
                // A non-empty list is made private first, then the incoming values are appended
                // after the existing ones.
                ensureValuesIsMutable();
                values_.addAll(BusinessTransaction2.getValuesField(other));
            }
            onChanged();
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasSettings()) {
            mergeSettings(other.getSettings());
        }
        if (other.hasActive()) {
            setActive(other.getActive());
        }
        // codes follows the same append-or-share rules as values, using ownership bit 0x400.
        if (!BusinessTransaction2.getCodesField(other).isEmpty()) {
            if (codes_.isEmpty()) {
                codes_ = BusinessTransaction2.getCodesField(other);
                bitField0_ = (bitField0_ & ~0x00000400);
                if (guardFlag != 0) {
                    ensureCodesIsMutable();
                    codes_.addAll(BusinessTransaction2.getCodesField(other));
                }
            } else {
                ensureCodesIsMutable();
                codes_.addAll(BusinessTransaction2.getCodesField(other));
            }
            onChanged();
        }
        if (other.hasVerbose()) {
            setVerbose(other.getVerbose());
        }
        // Unknown fields carried by the other message are merged too, so data this schema does not
        // know about still reaches the built message.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself initialized without checking any field, so this method never
        // blocks a merge or build.
        return true;
    }

    @Override
    public MonitorConfigBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The message is parsed in partial mode. If parsing fails partway, the finally block still
        // merges whatever was read before the exception is rethrown, so a failed parse can leave
        // this builder partly updated.
        BusinessTransaction2 parsedMessage = null;
        try {
            parsedMessage = BusinessTransaction2.PARSER.parsePartialFrom(input,
                    extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Recovers the fields parsed before the error, so the finally block merges them.
            parsedMessage = (BusinessTransaction2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeMonitorConfig(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Bits 0x1 to 0x800 track, in field order, agentInfo, name, description, sequence, config,
     * values (ownership), count, enabled, settings, active, codes (ownership) and verbose.
     */
    private int bitField0_;

    /**
     * Holds the value only while agentInfoBuilder_ is null. Once the nested builder is created
     * this becomes null and the builder holds the value.
     */
    private AgentInfo agentInfo_ = AgentInfo.getDefaultInstance();
    private SingleFieldBuilder<AgentInfo, AgentInfoBuilder, AgentInfoOrBuilder> agentInfoBuilder_;

    public boolean hasAgentInfo() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Reads from whichever of the plain field or the nested builder currently holds the value.
     */
    public AgentInfo getAgentInfo() {
        if (agentInfoBuilder_ == null) {
            return agentInfo_;
        } else {
            return agentInfoBuilder_.getMessage();
        }
    }

    /**
     * A null value is rejected only when no nested builder exists. With a builder, the value goes
     * straight to setMessage.
     */
    public MonitorConfigBuilder setAgentInfo(AgentInfo value) {
        if (agentInfoBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            agentInfo_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                agentInfoBuilder_.setMessage(value);
            }
        } else {
            agentInfoBuilder_.setMessage(value);
        }
        // Setting always marks the field present, even when the value is the default instance.
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * The given builder is built at call time, so later edits to builderForValue are not seen
     * here.
     */
    public MonitorConfigBuilder setAgentInfo(
            AgentInfoBuilder builderForValue) {
        if (agentInfoBuilder_ == null) {
            agentInfo_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                agentInfoBuilder_.setMessage(builderForValue.build());
            }
        } else {
            agentInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * With the field set and non-default, the two messages are merged field by field. Otherwise
     * the value replaces the field. For example, a set agentInfo merged with a value that has only
     * one field set keeps its other fields.
     */
    public MonitorConfigBuilder mergeAgentInfo(AgentInfo value) {
        int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        if (agentInfoBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                    agentInfo_ != AgentInfo.getDefaultInstance()) {
                agentInfo_ = AgentInfo
                        .newBuilder(agentInfo_).mergeFrom(value)
                        .buildPartial();
                if (guardFlag != 0) {
                    agentInfo_ = value;
                }
            } else {
                agentInfo_ = value;
            }
            onChanged();
            if (guardFlag != 0) {
                agentInfoBuilder_.mergeFrom(value);
            }
        } else {
            agentInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }

    /**
     * Resets to the default instance, or clears the nested builder in place, and drops the
     * presence bit.
     */
    public MonitorConfigBuilder clearAgentInfo() {
        if (agentInfoBuilder_ == null) {
            agentInfo_ = AgentInfo.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                agentInfoBuilder_.clear();
            }
        } else {
            agentInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

    /**
     * Marks the field present before any edit, so asking for the builder alone makes hasAgentInfo
     * true. The returned builder edits this field directly.
     */
    public AgentInfoBuilder getAgentInfoBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return internalGetAgentInfoFieldBuilder().getBuilder();
    }

    /**
     * Returns a read-only view without forcing a nested builder to be created.
     */
    public AgentInfoOrBuilder getAgentInfoOrBuilder() {
        if (agentInfoBuilder_ != null) {
            return agentInfoBuilder_.getMessageOrBuilder();
        } else {
            return agentInfo_;
        }
    }

    /**
     * Creates the nested builder on first use, seeded with the current value and linked to this
     * builder's parent for change notification. The plain field is then nulled, so from here on
     * the SingleFieldBuilder holds the value.
     */
    private SingleFieldBuilder<AgentInfo, AgentInfoBuilder, AgentInfoOrBuilder> internalGetAgentInfoFieldBuilder() {
        if (agentInfoBuilder_ == null) {
            agentInfoBuilder_ = new SingleFieldBuilder<AgentInfo, AgentInfoBuilder, AgentInfoOrBuilder>(
                    agentInfo_,
                    getParentForChildren(),
                    isClean());
            agentInfo_ = null;
        }
        return agentInfoBuilder_;
    }

    /**
     * Stores either a String or a ByteString, whichever was last set or read. The getters convert
     * between them and cache the result.
     */
    private Object name_ = "";

    public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * A stored ByteString is decoded as UTF-8 once, and the String is cached in name_ for later
     * calls.
     */
    public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            name_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * The reverse conversion: a String is encoded to UTF-8 bytes once, and the ByteString is
     * cached.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Rejects null, since the field must always hold a String or ByteString.
     */
    public MonitorConfigBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
    }

    public MonitorConfigBuilder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's name rather than a literal, so it tracks the schema
        // default.
        name_ = BusinessTransaction2.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given without checking them. getName decodes them later.
     */
    public MonitorConfigBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Same String-or-ByteString caching as name_, with presence bit 0x4.
     */
    private Object description_ = "";

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Decodes and caches on first String read, like getName.
     */
    public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            description_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString
                    .copyFromUtf8((String) ref);
            description_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected, and the field is marked present.
     */
    public MonitorConfigBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    public MonitorConfigBuilder clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Reset value comes from the default instance.
        description_ = BusinessTransaction2.getDefaultInstance()
                .getDescription();
        onChanged();
        return this;
    }

    public MonitorConfigBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    private long sequence_;

    /**
     * Presence is tracked apart from the value, so an explicit 0 is told apart from unset.
     */
    public boolean hasSequence() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getSequence() {
        return sequence_;
    }

    /**
     * Also the path mergeMonitorConfig uses, so a merged sequence marks presence here too.
     */
    public MonitorConfigBuilder setSequence(long value) {
        bitField0_ |= 0x00000008;
        sequence_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears presence and resets to 0.
     */
    public MonitorConfigBuilder clearSequence() {
        bitField0_ = (bitField0_ & ~0x00000008);
        sequence_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Plain holder for config while configBuilder_ is null, following the same plain-or-builder
     * rule as agentInfo_.
     */
    private RuleConfig3 config_ = RuleConfig3
            .getDefaultInstance();
    private SingleFieldBuilder<RuleConfig3, RuleConfigBuilder3, RuleConfigOrBuilder2> configBuilder_;

    public boolean hasConfig() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public RuleConfig3 getConfig() {
        if (configBuilder_ == null) {
            return config_;
        } else {
            return configBuilder_.getMessage();
        }
    }

    /**
     * Null is rejected only on the plain path, and presence bit 0x10 is always set afterwards.
     */
    public MonitorConfigBuilder setConfig(RuleConfig3 value) {
        if (configBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            config_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                configBuilder_.setMessage(value);
            }
        } else {
            configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * Builds the given builder immediately, so later changes to it are not seen.
     */
    public MonitorConfigBuilder setConfig(
            RuleConfigBuilder3 builderForValue) {
        if (configBuilder_ == null) {
            config_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                configBuilder_.setMessage(builderForValue.build());
            }
        } else {
            configBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * Set and non-default means a field-wise merge through a temporary RuleConfig3 builder.
     * Otherwise the value is stored as is.
     */
    public MonitorConfigBuilder mergeConfig(RuleConfig3 value) {
        int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        if (configBuilder_ == null) {
            if (((bitField0_ & 0x00000010) == 0x00000010) &&
                    config_ != RuleConfig3.getDefaultInstance()) {
                config_ = RuleConfig3
                        .newBuilder(config_).mergeFrom(value)
                        .buildPartial();
                if (guardFlag != 0) {
                    config_ = value;
                }
            } else {
                config_ = value;
            }
            onChanged();
            if (guardFlag != 0) {
                configBuilder_.mergeFrom(value);
            }
        } else {
            configBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
    }

    /**
     * Resets config and clears presence bit 0x10.
     */
    public MonitorConfigBuilder clearConfig() {
        if (configBuilder_ == null) {
            config_ = RuleConfig3.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                configBuilder_.clear();
            }
        } else {
            configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
    }

    /**
     * Marks config present and hands out the live nested builder, creating it if needed.
     */
    public RuleConfigBuilder3 getConfigBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return internalGetConfigFieldBuilder().getBuilder();
    }

    /**
     * Reads without forcing the nested builder into existence.
     */
    public RuleConfigOrBuilder2 getConfigOrBuilder() {
        if (configBuilder_ != null) {
            return configBuilder_.getMessageOrBuilder();
        } else {
            return config_;
        }
    }

    /**
     * First call moves config_ into a new SingleFieldBuilder and nulls the plain field.
     */
    private SingleFieldBuilder<RuleConfig3, RuleConfigBuilder3, RuleConfigOrBuilder2> internalGetConfigFieldBuilder() {
        if (configBuilder_ == null) {
            configBuilder_ = new SingleFieldBuilder<RuleConfig3, RuleConfigBuilder3, RuleConfigOrBuilder2>(
                    config_,
                    getParentForChildren(),
                    isClean());
            config_ = null;
        }
        return configBuilder_;
    }

    /**
     * Starts as the shared empty list. Bit 0x20 is set only once a private ArrayList has replaced
     * it.
     */
    private List<Long> values_ = Collections.emptyList();

    private void ensureValuesIsMutable() {
        // Copies at most once per ownership period. After buildPartial or a shared merge clears
        // the bit, the next write copies again.
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
            values_ = new ArrayList<Long>(values_);
            bitField0_ |= 0x00000020;
        }
    }

    /**
     * Returns a read-only view, so callers cannot bypass the ownership bit.
     */
    public List<Long> getValuesList() {
        return Collections.unmodifiableList(values_);
    }

    public int getValuesCount() {
        return values_.size();
    }

    /**
     * The index must be within 0 to getValuesCount() - 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public long getValues(int index) {
        return values_.get(index);
    }

    /**
     * Replaces an existing element only and cannot grow the list, so the index must already exist.
     */
    public MonitorConfigBuilder setValues(int index, long value) {
        ensureValuesIsMutable();
        values_.set(index, value);
        onChanged();
        return this;
    }

    public MonitorConfigBuilder addValues(long value) {
        ensureValuesIsMutable();
        values_.add(value);
        onChanged();
        return this;
    }

    /**
     * Appends every element of the iterable, in order, after taking ownership of the list.
     */
    public MonitorConfigBuilder addAllValues(
            Iterable<? extends Long> values) {
        ensureValuesIsMutable();
        GeneratedMessage.Builder.addAll(values,
                values_);
        onChanged();
        return this;
    }

    /**
     * Goes back to the shared empty list rather than emptying the owned one, which may have been
     * shared with a built message.
     */
    public MonitorConfigBuilder clearValues() {
        values_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
    }

    private long count_;

    /**
     * Count has its own presence bit 0x40, which becomes 0x20 in the built message.
     */
    public boolean hasCount() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public long getCount() {
        return count_;
    }

    /**
     * Stores the value and marks it present; zero counts as set.
     */
    public MonitorConfigBuilder setCount(long value) {
        bitField0_ |= 0x00000040;
        count_ = value;
        onChanged();
        return this;
    }

    public MonitorConfigBuilder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000040);
        count_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence bit 0x80 tells an explicit false from unset.
     */
    private boolean enabled_;

    public boolean hasEnabled() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public boolean getEnabled() {
        return enabled_;
    }

    /**
     * Marks enabled present, whatever the value.
     */
    public MonitorConfigBuilder setEnabled(boolean value) {
        bitField0_ |= 0x00000080;
        enabled_ = value;
        onChanged();
        return this;
    }

    public MonitorConfigBuilder clearEnabled() {
        bitField0_ = (bitField0_ & ~0x00000080);
        enabled_ = false;
        onChanged();
        return this;
    }

    /**
     * Plain holder for settings while settingsBuilder_ is null, with presence bit 0x100.
     */
    private ConfigMessage settings_ = ConfigMessage.getDefaultInstance();
    private SingleFieldBuilder<ConfigMessage, ConfigMessageBuilder, ConfigMessageOrBuilder> settingsBuilder_;

    public boolean hasSettings() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public ConfigMessage getSettings() {
        if (settingsBuilder_ == null) {
            return settings_;
        } else {
            return settingsBuilder_.getMessage();
        }
    }

    /**
     * Null is rejected only on the plain path, and the field is marked present afterwards.
     */
    public MonitorConfigBuilder setSettings(ConfigMessage value) {
        if (settingsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                settingsBuilder_.setMessage(value);
            }
        } else {
            settingsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
    }

    /**
     * Builds builderForValue immediately and stores the result.
     */
    public MonitorConfigBuilder setSettings(
            ConfigMessageBuilder builderForValue) {
        if (settingsBuilder_ == null) {
            settings_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                settingsBuilder_.setMessage(builderForValue.build());
            }
        } else {
            settingsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
    }

    /**
     * Same merge rule as config: field-wise when set and non-default, otherwise replace.
     */
    public MonitorConfigBuilder mergeSettings(ConfigMessage value) {
        int guardFlag = DynamicRulesManager_Factory.guardFlag ? 1 : 0;
        if (settingsBuilder_ == null) {
            if (((bitField0_ & 0x00000100) == 0x00000100) &&
                    settings_ != ConfigMessage.getDefaultInstance()) {
                settings_ = ConfigMessage
                        .newBuilder(settings_).mergeFrom(value).buildPartial();
                if (guardFlag != 0) {
                    settings_ = value;
                }
            } else {
                settings_ = value;
            }
            onChanged();
            if (guardFlag != 0) {
                settingsBuilder_.mergeFrom(value);
            }
        } else {
            settingsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
    }

    /**
     * Resets to the default instance, or clears the nested builder, and drops bit 0x100.
     */
    public MonitorConfigBuilder clearSettings() {
        if (settingsBuilder_ == null) {
            settings_ = ConfigMessage.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag) {
                settingsBuilder_.clear();
            }
        } else {
            settingsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
    }

    /**
     * Marks settings present and returns the live nested builder.
     */
    public ConfigMessageBuilder getSettingsBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return internalGetSettingsFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that does not create a nested builder.
     */
    public ConfigMessageOrBuilder getSettingsOrBuilder() {
        if (settingsBuilder_ != null) {
            return settingsBuilder_.getMessageOrBuilder();
        } else {
            return settings_;
        }
    }

    /**
     * Moves settings_ into a lazily created SingleFieldBuilder and nulls the plain field.
     */
    private SingleFieldBuilder<ConfigMessage, ConfigMessageBuilder, ConfigMessageOrBuilder> internalGetSettingsFieldBuilder() {
        if (settingsBuilder_ == null) {
            settingsBuilder_ = new SingleFieldBuilder<ConfigMessage, ConfigMessageBuilder, ConfigMessageOrBuilder>(
                    settings_,
                    getParentForChildren(),
                    isClean());
            settings_ = null;
        }
        return settingsBuilder_;
    }

    /**
     * Presence bit 0x200, remapped to 0x100 in the built message.
     */
    private boolean active_;

    public boolean hasActive() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public boolean getActive() {
        return active_;
    }

    /**
     * Marks active present, even for false.
     */
    public MonitorConfigBuilder setActive(boolean value) {
        bitField0_ |= 0x00000200;
        active_ = value;
        onChanged();
        return this;
    }

    public MonitorConfigBuilder clearActive() {
        bitField0_ = (bitField0_ & ~0x00000200);
        active_ = false;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write like values_, using ownership bit 0x400.
     */
    private List<Long> codes_ = Collections.emptyList();

    private void ensureCodesIsMutable() {
        // Copies the current contents into a new ArrayList only when this builder does not yet own
        // the list.
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
            codes_ = new ArrayList<Long>(codes_);
            bitField0_ |= 0x00000400;
        }
    }

    /**
     * Read-only view of codes.
     */
    public List<Long> getCodesList() {
        return Collections.unmodifiableList(codes_);
    }

    public int getCodesCount() {
        return codes_.size();
    }

    /**
     * The index must be below getCodesCount().
     */
    public long getCodes(int index) {
        return codes_.get(index);
    }

    /**
     * Overwrites an existing position after taking ownership of the list.
     */
    public MonitorConfigBuilder setCodes(int index, long value) {
        ensureCodesIsMutable();
        codes_.set(index, value);
        onChanged();
        return this;
    }

    public MonitorConfigBuilder addCodes(long value) {
        ensureCodesIsMutable();
        codes_.add(value);
        onChanged();
        return this;
    }

    /**
     * Appends all given values in iteration order.
     */
    public MonitorConfigBuilder addAllCodes(
            Iterable<? extends Long> values) {
        ensureCodesIsMutable();
        GeneratedMessage.Builder.addAll(values,
                codes_);
        onChanged();
        return this;
    }

    /**
     * Drops ownership and returns to the shared empty list.
     */
    public MonitorConfigBuilder clearCodes() {
        codes_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
    }

    private boolean verbose_;

    /**
     * Highest builder bit, 0x800, which becomes 0x200 in the built message.
     */
    public boolean hasVerbose() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public boolean getVerbose() {
        return verbose_;
    }

    /**
     * Marks verbose present and stores the value.
     */
    public MonitorConfigBuilder setVerbose(boolean value) {
        bitField0_ |= 0x00000800;
        verbose_ = value;
        onChanged();
        return this;
    }

    public MonitorConfigBuilder clearVerbose() {
        bitField0_ = (bitField0_ & ~0x00000800);
        verbose_ = false;
        onChanged();
        return this;
    }

    // Package-level entry point for creating a fresh builder.
    static MonitorConfigBuilder createBuilder() {
        // Delegates to create(), so the eager nested-builder check runs as for any new builder.
        return create();
    }

    // Lets the message class create a builder attached to a parent.
    MonitorConfigBuilder(Object parent, BuilderAccessTag accessTag) {
        // accessTag is not used here. Construction goes through the parent constructor, which
        // wraps the parent and runs the eager-builder check.
        this(parent);
    }
}
