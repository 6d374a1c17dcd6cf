/*
 * Assembles a RuleConfig2 message made of one nested ConfigMessage3 and three boolean flags:
 * enabled, active and pinned. Presence is kept in bits, with 0x1 for config, 0x2 for enabled, 0x4
 * for active and 0x8 for pinned. buildPartial copies those bits into the message, so its
 * has-methods match what was set here. The config is held either as a plain message or, once
 * getConfigBuilder is called, as a lazily created SingleFieldBuilder, after which config is null.
 * Merging applies only the fields the other message reports as present.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public final class SettingsBuilder2
        extends GeneratedMessage.Builder<SettingsBuilder2>
        implements MethodCallDurationDataInfoOrBuilder, RuleConfigOrBuilder3
{
    
    /**
     * Builder with no parent; maybeInitBuilders may create the config field builder immediately.
     */
    private SettingsBuilder2() {
        maybeInitBuilders();
    }
    
    private SettingsBuilder2(Object parent) {
        // The parent is converted by BuilderParents.of and given to the base builder, so edits
        // here can be reported to it.
        super(BuilderParents.of(parent));
        maybeInitBuilders();
    }
    
    /**
     * The marker only selects this overload; construction is the same as the parent-only
     * constructor.
     */
    SettingsBuilder2(Object parent, ConfigProtoAccessor marker) {
        this(parent);
    }
    
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getRuleConfigDescriptor();
    }
    
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors for RuleConfig2 and this builder on first use.
        return ConfigProto.getRuleConfigAccessorTable().ensureFieldAccessorsInitialized(
                RuleConfig2.class, SettingsBuilder2.class);
    }
    
    private void maybeInitBuilders() {
        // When field builders are enabled, the config field builder is created at construction.
        if (RuleConfig2.useFieldBuilders()) {
            getConfigFieldBuilder();
        }
    }
    
    private static SettingsBuilder2 create() {
        return new SettingsBuilder2();
    }
    
    static SettingsBuilder2 newInstance() {
        return create();
    }
    
    public SettingsBuilder2 clear() {
        // Every field returns to its default and all four presence bits are cleared, so each
        // has-method returns false afterwards.
        super.clear();
        if (configBuilder == null) {
            config = ConfigMessage3.getDefaultInstance();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configBuilder.clear();
            }
        } else {
            configBuilder.clear();
        }
        bits = (bits & ~0x00000001);
        enabled = false;
        bits = (bits & ~0x00000002);
        active = false;
        bits = (bits & ~0x00000004);
        pinned = false;
        bits = (bits & ~0x00000008);
        
        
        return this;
    }
    
    public SettingsBuilder2 clone() {
        // Copies through a built snapshot, so the clone shares no builder state with this one.
        return create().mergeSettings(buildPartial());
    }
    
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.getRuleConfigDescriptor();
    }
    
    public RuleConfig2 getDefaultInstanceForType() {
        return RuleConfig2.getDefaultInstance();
    }
    
    public RuleConfig2 build() {
        RuleConfig2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    public RuleConfig2 buildPartial() {
        RuleConfig2 result = new RuleConfig2(this, null);
        int from_bitField0_ = bits;
        // Values are copied to the message whether or not they are set, so presence is carried
        // only by these bits. Example: setEnabled(false) sets 0x2, and the message reports
        // hasEnabled true with getEnabled false; never calling it gives hasEnabled false with the
        // same false value.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        if (configBuilder == null) {
            RuleConfig2.setConfig(result, config);
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                RuleConfig2.setConfig(result, configBuilder.build());
            }
        } else {
            RuleConfig2.setConfig(result, configBuilder.build());
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        RuleConfig2.setEnabled(result, enabled);
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        RuleConfig2.setActive(result, active);
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        RuleConfig2.setPinned(result, pinned);
        // Writes the collected presence mask into the message in one step.
        RuleConfig2.setBits(result, to_bitField0_);
        // Marks the builder clean, so the next change notifies the parent again.
        onBuilt();
        return result;
    }
    
    public SettingsBuilder2 mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof RuleConfig2) {
            return mergeSettings((RuleConfig2) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
    
    public SettingsBuilder2 mergeSettings(RuleConfig2 other) {
        // Merging the default instance, compared by identity, changes nothing.
        if (other == RuleConfig2.getDefaultInstance()) return this;
        // The config is merged field by field, while each boolean that is present overwrites the
        // local value and sets its bit.
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasActive()) {
            setActive(other.getActive());
        }
        if (other.hasPinned()) {
            setPinned(other.getPinned());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    
    public final boolean isInitialized() {
        return true;
    }
    
    public SettingsBuilder2 mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        RuleConfig2 parsedMessage = null;
        try {
            // Missing required fields do not fail the parse; only malformed input throws.
            parsedMessage = (RuleConfig2) RuleConfig2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is kept so the finally block can merge what was parsed
            // before the exception is rethrown.
            parsedMessage = (RuleConfig2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeSettings(parsedMessage);
            }
        }
        return this;
    }
    
    /**
     * Holds four presence bits, one per field, as described above.
     */
    private int bits;
    
    /**
     * Starts as the default instance and becomes null once configBuilder exists.
     */
    private ConfigMessage3 config = ConfigMessage3.getDefaultInstance();
    private SingleFieldBuilder<ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5> configBuilder;
    
    public boolean hasConfig() {
        // Presence comes from the bit, not the value, so a config set to the default instance
        // still counts as present.
        return ((bits & 0x00000001) == 0x00000001);
    }
    
    public ConfigMessage3 getConfig() {
        if (configBuilder == null) {
            return config;
        } else {
            return (ConfigMessage3) configBuilder.getMessage();
        }
    }
    
    public SettingsBuilder2 setConfig(ConfigMessage3 value) {
        if (configBuilder == null) {
            // Null is rejected before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            config = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configBuilder.setMessage(value);
            }
        } else {
            configBuilder.setMessage(value);
        }
        // The presence bit is set only after the stored config has been updated.
        bits |= 0x00000001;
        return this;
    }
    
    public SettingsBuilder2 setConfig(
            StampedAltValueBuilder builderForValue) {
        if (configBuilder == null) {
            // Stores a snapshot built now; later edits to builderForValue are not seen here.
            config = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configBuilder.setMessage(builderForValue.build());
            }
        } else {
            configBuilder.setMessage(builderForValue.build());
        }
        
        bits |= 0x00000001;
        return this;
    }
    
    public SettingsBuilder2 mergeConfig(ConfigMessage3 value) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        if (configBuilder == null) {
            // A config that is present and not the default instance is merged with value through a
            // fresh ConfigMessage3 builder; otherwise value replaces it. Example: local config
            // with field A set, merged with value having B set, ends up with both A and B.
            if (((bits & 0x00000001) == 0x00000001) &&
                    config != ConfigMessage3.getDefaultInstance()) {
                config =
                        ConfigMessage3.newBuilder(config).mergeFrom(value).buildPartial();
                if (controlFlag != 0) config = value;
            } else {
                config = value;
            }
            
            onChanged();
            if (controlFlag != 0) {
                configBuilder.mergeFrom(value);
            }
        } else {
            configBuilder.mergeFrom(value);
        }
        
        // The field counts as present after any merge, even one with a default value.
        bits |= 0x00000001;
        return this;
    }
    
    public SettingsBuilder2 clearConfig() {
        if (configBuilder == null) {
            // Goes back to the default instance, and the bit below is cleared so hasConfig returns
            // false.
            config = ConfigMessage3.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                configBuilder.clear();
            }
        } else {
            configBuilder.clear();
        }
        
        bits = (bits & ~0x00000001);
        return this;
    }
    
    public StampedAltValueBuilder getConfigBuilder() {
        // The bit is set and onChanged called before the builder is handed out, since the caller
        // may edit through it without calling this builder again.
        bits |= 0x00000001;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }
    
    public ConfigOrBuilder5 getConfigOrBuilder() {
        if (configBuilder != null) {
            // With a field builder active, reads go through it so they include edits not yet
            // built.
            return configBuilder.getMessageOrBuilder();
        } else {
            return config;
        }
    }
    
    private SingleFieldBuilder<ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5>
    getConfigFieldBuilder() {
        if (configBuilder == null) {
            // Wraps the current config; isClean tells the new builder whether the parent must be
            // told of changes.
            configBuilder = new SingleFieldBuilder<ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5>(
                    config,
                    getParentForChildren(),
                    isClean());
            // Nulling config ensures every later access goes through configBuilder.
            config = null;
        }
        return configBuilder;
    }
    
    /**
     * Meaningful only while bit 0x2 is set; otherwise it holds false.
     */
    private boolean enabled ;
    
    public boolean hasEnabled() {
        return ((bits & 0x00000002) == 0x00000002);
    }
    
    public boolean getEnabled() {
        return enabled;
    }
    
    public SettingsBuilder2 setEnabled(boolean value) {
        bits |= 0x00000002;
        enabled = value;
        onChanged();
        return this;
    }
    
    public SettingsBuilder2 clearEnabled() {
        bits = (bits & ~0x00000002);
        enabled = false;
        onChanged();
        return this;
    }
    
    /**
     * Meaningful only while bit 0x4 is set; otherwise it holds false.
     */
    private boolean active ;
    
    public boolean hasActive() {
        return ((bits & 0x00000004) == 0x00000004);
    }
    
    public boolean getActive() {
        return active;
    }
    
    public SettingsBuilder2 setActive(boolean value) {
        bits |= 0x00000004;
        active = value;
        onChanged();
        return this;
    }
    
    public SettingsBuilder2 clearActive() {
        bits = (bits & ~0x00000004);
        active = false;
        onChanged();
        return this;
    }
    
    /**
     * Meaningful only while bit 0x8 is set; otherwise it holds false.
     */
    private boolean pinned ;
    
    public boolean hasPinned() {
        return ((bits & 0x00000008) == 0x00000008);
    }
    
    public boolean getPinned() {
        return pinned;
    }
    
    public SettingsBuilder2 setPinned(boolean value) {
        bits |= 0x00000008;
        pinned = value;
        onChanged();
        return this;
    }
    
    public SettingsBuilder2 clearPinned() {
        // Clears both the presence bit and the value, so hasPinned and getPinned return false
        // afterwards.
        bits = (bits & ~0x00000008);
        pinned = false;
        onChanged();
        return this;
    }
}
