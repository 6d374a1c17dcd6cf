/*
 * Mutable builder for FilterMessage values with five optional fields: a ComponentInfo config, a
 * name, an int priority, an int timeoutSeconds and an active flag. Every setter, merge and parse
 * records presence in bitField (0x1 config, 0x2 name, 0x4 priority, 0x8 timeoutSeconds, 0x10
 * active), and buildPartial copies the values and those bits into a new FilterMessage. Only config
 * is a message field; it sits in a plain field until a SingleFieldBuilder is created on demand,
 * after which the nested builder owns it. clone and both mergeFrom overloads route through
 * mergeScheduledRule, which copies only the fields the source marks present.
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

/**
 * Builds FilterMessage instances; the descriptor and accessor table used below are the
 * FilterMessage ones from RuleProtos.
 */
public final class ScheduledRuleBuilder extends GeneratedMessage.Builder<ScheduledRuleBuilder>
        implements FilterMessageOrBuilder {

    public static final Descriptors.Descriptor descriptor() {
        return RuleProtos.filterMessageDescriptor();
    }

    /**
     * Ties FilterMessage's reflective, descriptor-based field access to this builder class.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleProtos.filterMessageAccessorTable().<FilterMessage, ScheduledRuleBuilder>ensureFieldAccessorsInitialized(
                FilterMessage.class, ScheduledRuleBuilder.class);
    }

    private ScheduledRuleBuilder() {
        super();
        maybeForceBuilderInitialization();
    }

    /**
     * Used for nested builders; the parent goes through BuilderParents.of so the base class can
     * notify it from onChanged.
     */
    private ScheduledRuleBuilder(final Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Only config has a nested builder to create; name and the scalar fields need none.
     */
    private void maybeForceBuilderInitialization() {
        if (FilterMessage.useFieldBuilders()) {
            getConfigFieldBuilder();
        }
    }

    private static ScheduledRuleBuilder create() {
        return new ScheduledRuleBuilder();
    }

    @Override
    public ScheduledRuleBuilder clear() {
        super.clear();
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            this.config = ComponentInfo.getDefaultInstance();
            if (DynamicRulesManager_Factory.guardFlag) {
                this.configBuilder.clear();
            }
        } else
            this.configBuilder.clear();
        this.bitField &= ~0x1;
        this.name = "";
        this.bitField &= ~0x2;
        // 0 is the stored default for both numbers; hasPriority and hasTimeoutSeconds turn false
        // only through the bits cleared alongside.
        this.priority = 0;
        this.bitField &= ~0x4;
        this.timeoutSeconds = 0;
        this.bitField &= ~0x8;
        this.active = false;
        this.bitField &= (~0x10);
        return this;
    }

    @Override
    public ScheduledRuleBuilder clone() {
        // Copies through buildPartial and mergeScheduledRule, so only fields with their presence
        // bit set reach the new builder.
        return create().mergeScheduledRule(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RuleProtos.filterMessageDescriptor();
    }

    public FilterMessage getDefaultInstanceForType() {
        return FilterMessage.getDefaultInstance();
    }

    public FilterMessage build() {
        // Validation runs on the built message; this builder's isInitialized returns true without
        // checks.
        FilterMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return (result);
    }

    public FilterMessage buildPartial() {
        FilterMessage result = new FilterMessage(this, (RuleConstructorMarker) null);
        // Each bit is copied to the same position; for example with name and active set, bitField
        // is 0x2|0x10 = 18 and the result gets 18. Every value is assigned whether present or not.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x1) == 1)) {
            to_bitField |= 1;
        }
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            FilterMessage.assignConfig(result, this.config);
            if (DynamicRulesManager_Factory.guardFlag)
                FilterMessage.assignConfig(result, (ComponentInfo) this.configBuilder.build());
        } else
            FilterMessage.assignConfig(result, (ComponentInfo) this.configBuilder.build());
        if ((((from_bitField & 0x2) == 2))) {
            to_bitField |= 2;
        }
        FilterMessage.assignName(result, this.name);
        if ((((from_bitField & 0x4) == 4))) {
            to_bitField |= 4;
        }
        FilterMessage.assignPriority(result, this.priority);
        if ((((from_bitField & 0x8) == 8))) {
            to_bitField |= 8;
        }
        FilterMessage.assignTimeoutSeconds(result, this.timeoutSeconds);
        if ((((from_bitField & 0x10) == 16))) {
            to_bitField |= 16;
        }
        FilterMessage.assignActive(result, this.active);
        FilterMessage.assignBitField(result, to_bitField);
        // Marks this builder clean so the next change notifies a parent builder again.
        onBuilt();
        return result;
    }

    /**
     * Non-FilterMessage sources fall back to the reflective merge in the base class.
     */
    public ScheduledRuleBuilder mergeFrom(final Message other) {
        if ((other instanceof FilterMessage)) {
            return mergeScheduledRule((FilterMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ScheduledRuleBuilder mergeScheduledRule(final FilterMessage other) {
        // Identity check against the shared default instance, which has nothing present to merge.
        if ((other == FilterMessage.getDefaultInstance())) {
            return this;
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasName()) {
            this.bitField |= 2;
            // Takes the source's stored String or ByteString form directly, deferring any UTF-8
            // conversion.
            this.name = FilterMessage.nameRef(other);
            onChanged();
        }
        if (other.hasPriority()) {
            // Scalars overwrite; priority, timeoutSeconds and active each take the source value
            // only when present there.
            setPriority(other.getPriority());
        }
        if (other.hasTimeoutSeconds()) {
            setTimeoutSeconds(other.getTimeoutSeconds());
        }
        if (other.hasActive()) {
            setActive(other.getActive());
        }
        // Unknown fields from the source are kept as well.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Reports initialized unconditionally.
     */
    public final boolean isInitialized() {
        return (true);
    }

    public ScheduledRuleBuilder
    mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        FilterMessage parsedMessage = (FilterMessage) null;
        try {
            parsedMessage = (FilterMessage) FilterMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly decoded message is merged in the finally block before the exception
            // reaches the caller.
            parsedMessage = (FilterMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Null here means another IOException or no unfinished message, so nothing is merged.
            if (parsedMessage != null) {
                mergeScheduledRule(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Presence bits; each is set by setters, merges and getConfigBuilder, and cleared only by the
     * matching clear method or clear.
     */
    private int bitField;

    /**
     * Valid only while configBuilder is null; getConfigFieldBuilder sets it to null once the
     * nested builder takes over.
     */
    private ComponentInfo config = ComponentInfo.getDefaultInstance();
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> configBuilder;

    public boolean hasConfig() {
        return ((this.bitField & 0x1) == 1);
    }

    /**
     * Prefers the nested builder's current message so edits through getConfigBuilder are visible.
     */
    public ComponentInfo getConfig() {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            return this.config;
        } else {
            return (ComponentInfo) this.configBuilder.getMessage();
        }
    }

    public ScheduledRuleBuilder setConfig(final ComponentInfo value) {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            if ((value == null)) {
                throw new NullPointerException();
            }
            this.config = value;
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.configBuilder.setMessage(value);
        } else
            this.configBuilder.setMessage(value);
        this.bitField |= 0x1;
        return this;
    }

    public ScheduledRuleBuilder setConfig(final ComponentInfoBuilder builderForValue) {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // The argument builder is built now; later edits to it are not seen by this builder.
            this.config = (builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.configBuilder.setMessage(builderForValue.build());
        } else
            this.configBuilder.setMessage(builderForValue.build());
        this.bitField |= 0x1;
        return this;
    }

    public ScheduledRuleBuilder mergeConfig(final ComponentInfo value) {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // Uses mergeFrom on a ComponentInfo builder, and only when config is present and not
            // the default instance; merging into an unset config just stores value.
            if (((this.bitField & 0x1) == 1) && (this.config != ComponentInfo.getDefaultInstance())) {
                this.config =
                        ComponentInfo.newBuilder(this.config).mergeFrom(value).buildPartial();
                if (DynamicRulesManager_Factory.guardFlag)
                    this.config = value;
            } else {
                this.config = value;
            }
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.configBuilder.mergeFrom(value);
        } else
            this.configBuilder.mergeFrom(value);
        // Config counts as present after any merge, even of an empty value.
        this.bitField |= 0x1;
        return this;
    }

    public ScheduledRuleBuilder clearConfig() {
        // A nested builder is cleared in place, keeping earlier getConfigBuilder results linked.
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            this.config = ComponentInfo.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.configBuilder.clear();
        } else
            this.configBuilder.clear();
        this.bitField &= ~(0x1);
        return this;
    }

    public ComponentInfoBuilder getConfigBuilder() {
        // Marks config present before any edit through the returned builder.
        this.bitField |= 0x1;
        onChanged();
        return (ComponentInfoBuilder) getConfigFieldBuilder().getBuilder();
    }

    public ComponentInfoOrBuilder getConfigOrBuilder() {
        // Read view that does not create the nested builder.
        if (this.configBuilder != (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            return (ComponentInfoOrBuilder) this.configBuilder.getMessageOrBuilder();
        } else {
            return this.config;
        }
    }

    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getConfigFieldBuilder() {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // Seeds the nested builder from config and hands it this builder's parent link and
            // clean state; the plain field is then nulled so the value has one holder.
            this.configBuilder =
                    new SingleFieldBuilder(this.config, getParentForChildren(), isClean());
            this.config = (null);
        }
        return this.configBuilder;
    }

    /**
     * Either a String or a UTF-8 ByteString, caching whichever form was last requested.
     */
    private Object name = "";

    public boolean hasName() {
        return ((this.bitField & 0x2) == 2);
    }

    public String getName() {
        Object ref = this.name;
        // Decodes once and caches the String in place of the bytes.
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ByteString getNameBytes() {
        Object ref = this.name;
        // Encodes once and caches the bytes in place of the String.
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public ScheduledRuleBuilder setName(String value) {
        if ((value == null)) {
            throw new NullPointerException();
        }
        this.bitField |= 0x2;
        this.name = value;
        onChanged();
        return this;
    }

    public ScheduledRuleBuilder clearName() {
        this.bitField &= ~(0x2);
        // Clears to the default message's name so a cleared builder matches an empty
        // FilterMessage.
        this.name = FilterMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public ScheduledRuleBuilder setNameBytes(final ByteString value) {
        if ((value == null)) {
            throw new NullPointerException();
        }
        this.bitField |= 0x2;
        // Stored as given; decoding happens later in getName.
        this.name = value;
        onChanged();
        return this;
    }

    /**
     * Any int is stored as given, including negatives.
     */
    private int priority;

    public boolean hasPriority() {
        return ((this.bitField & 0x4) == 4);
    }

    public int getPriority() {
        return this.priority;
    }

    public ScheduledRuleBuilder setPriority(final int value) {
        this.bitField |= 0x4;
        this.priority = value;
        onChanged();
        return this;
    }

    public ScheduledRuleBuilder clearPriority() {
        this.bitField &= ~(0x4);
        this.priority = 0;
        onChanged();
        return this;
    }

    /**
     * Stored as given; this builder applies no range check.
     */
    private int timeoutSeconds;

    public boolean hasTimeoutSeconds() {
        return ((this.bitField & 0x8) == 8);
    }

    public int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public ScheduledRuleBuilder setTimeoutSeconds(final int value) {
        this.bitField |= 0x8;
        this.timeoutSeconds = value;
        onChanged();
        return this;
    }

    public ScheduledRuleBuilder clearTimeoutSeconds() {
        this.bitField &= ~(0x8);
        this.timeoutSeconds = 0;
        onChanged();
        return this;
    }

    /**
     * Presence is tracked by bit 0x10, so a false value with the bit set still counts as present.
     */
    private boolean active;

    public boolean hasActive() {
        // Compares with 16 because masking with 0x10 yields 16, not 1, when the bit is set.
        return ((this.bitField & 0x10) == 16);
    }

    public boolean getActive() {
        return this.active;
    }

    public ScheduledRuleBuilder setActive(final boolean value) {
        this.bitField |= 0x10;
        this.active = value;
        onChanged();
        return this;
    }

    public ScheduledRuleBuilder clearActive() {
        this.bitField &= ~(0x10);
        this.active = false;
        onChanged();
        return this;
    }

    /**
     * Package entry point for a fresh builder with no parent.
     */
    static ScheduledRuleBuilder newBuilderInstance() {
        return create();
    }

    // Package-level constructor for nested builders; the marker argument is always null.
    ScheduledRuleBuilder(final Object parent, final RuleConstructorMarker marker) {
        this(parent);
    }
}
