/*
 * Mutable builder for DynamicRule messages with four optional fields: a ComponentInfo config, a
 * name, a Detail2 target and an enabled flag. Setters, merges and parsing all record field
 * presence in bitField, and buildPartial copies those bits together with every value into a new
 * DynamicRule. The two message fields live either in a plain field or, once a SingleFieldBuilder
 * is created on demand, inside that nested builder, and each accessor checks which holder is
 * active. clone and both mergeFrom overloads funnel through mergeDynamicRule, which copies only
 * the fields the source reports as present.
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
 * Implements DynamicRuleOrBuilder so callers can read fields through one interface, whether they
 * hold this builder or a built DynamicRule.
 */
public final class DynamicRuleBuilder extends GeneratedMessage.Builder<DynamicRuleBuilder>
        implements DynamicRuleOrBuilder {

    public static final Descriptors.Descriptor descriptor() {
        return RuleProtos.dynamicRuleDescriptor();
    }

    /**
     * Binds the reflective accessor table to DynamicRule and this builder class; descriptor-based
     * get and set calls in the GeneratedMessage.Builder base go through this table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleProtos.dynamicRuleAccessorTable().<DynamicRule, DynamicRuleBuilder>ensureFieldAccessorsInitialized(
                DynamicRule.class, DynamicRuleBuilder.class);
    }

    private DynamicRuleBuilder() {
        super();
        maybeForceBuilderInitialization();
    }

    /**
     * Used for nested builders; the parent is adapted by BuilderParents.of before the base class
     * receives it, and the base class then notifies it from onChanged.
     */
    private DynamicRuleBuilder(final Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When DynamicRule.useFieldBuilders() is true, both nested builders are created up front,
     * which moves config and target into SingleFieldBuilder instances and nulls the plain fields;
     * every accessor below therefore tests the builder reference first.
     */
    private void maybeForceBuilderInitialization() {
        if (DynamicRule.useFieldBuilders()) {
            getConfigFieldBuilder();
            getTargetFieldBuilder();
        }
    }

    private static DynamicRuleBuilder create() {
        return new DynamicRuleBuilder();
    }

    @Override
    public DynamicRuleBuilder clear() {
        super.clear();
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            this.config = ComponentInfo.getDefaultInstance();
            if (DynamicRulesManager_Factory.guardFlag) {
                this.configBuilder.clear();
            }
        } else
            this.configBuilder.clear();
        this.bitField &= ~0x1;
        // The empty string is the stored default; hasName reports false only because bit 0x2 is
        // cleared next.
        this.name = "";
        this.bitField &= ~0x2;
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            this.target = Detail2.getDefaultInstance();
            if (DynamicRulesManager_Factory.guardFlag) {
                this.targetBuilder.clear();
            }
        } else
            this.targetBuilder.clear();
        this.bitField &= ~0x4;
        this.enabled = false;
        this.bitField &= (~0x8);
        return this;
    }

    @Override
    public DynamicRuleBuilder clone() {
        return create().mergeDynamicRule(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RuleProtos.dynamicRuleDescriptor();
    }

    public DynamicRule getDefaultInstanceForType() {
        return DynamicRule.getDefaultInstance();
    }

    public DynamicRule build() {
        // Validation is done on the built message; this builder's own isInitialized returns true
        // without checking anything.
        DynamicRule result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return (result);
    }

    public DynamicRule buildPartial() {
        DynamicRule result = new DynamicRule(this, (RuleConstructorMarker) null);
        // Presence bits are copied position by position; for example with config and enabled set,
        // bitField is 0x1|0x8 = 9 and to_bitField ends as 9. Values are assigned whether or not
        // their bit is set, so an unset field carries its default.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x1) == 1)) {
            to_bitField |= 1;
        }
        // Takes config from whichever holder is active: the plain field when no nested builder
        // exists, otherwise the nested builder's built message.
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            DynamicRule.assignConfig(result, this.config);
            if (DynamicRulesManager_Factory.guardFlag)
                DynamicRule.assignConfig(result, (ComponentInfo) this.configBuilder.build());
        } else
            DynamicRule.assignConfig(result, (ComponentInfo) this.configBuilder.build());
        if ((((from_bitField & 0x2) == 2))) {
            to_bitField |= 2;
        }
        DynamicRule.assignName(result, this.name);
        if ((((from_bitField & 0x4) == 4))) {
            to_bitField |= 4;
        }
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            DynamicRule.assignTarget(result, this.target);
            if (DynamicRulesManager_Factory.guardFlag)
                DynamicRule.assignTarget(result, (Detail2) this.targetBuilder.build());
        } else
            DynamicRule.assignTarget(result, (Detail2) this.targetBuilder.build());
        if ((((from_bitField & 0x8) == 8))) {
            to_bitField |= 8;
        }
        DynamicRule.assignEnabled(result, this.enabled);
        DynamicRule.assignBitField(result, to_bitField);
        // onBuilt marks this builder clean, so the next mutation's onChanged call notifies a
        // parent builder again.
        onBuilt();
        return result;
    }

    /**
     * Fast path for a DynamicRule source; any other Message is merged field by field by the
     * reflective base implementation, which relies on the accessor table.
     */
    public DynamicRuleBuilder mergeFrom(final Message other) {
        if ((other instanceof DynamicRule)) {
            return mergeDynamicRule((DynamicRule) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public DynamicRuleBuilder mergeDynamicRule(final DynamicRule other) {
        // Identity comparison with the shared default instance, which has no present fields, so
        // merging it could change nothing and the method returns at once.
        if ((other == DynamicRule.getDefaultInstance())) {
            return this;
        }
        if (other.hasConfig()) {
            // Message fields are merged rather than replaced, so subfields already set in this
            // builder's config survive unless the source sets them.
            mergeConfig(other.getConfig());
        }
        if (other.hasName()) {
            this.bitField |= 2;
            // nameRef hands over the source's raw stored form, String or ByteString, so no UTF-8
            // conversion happens here; getName or getNameBytes converts later on demand.
            this.name = DynamicRule.nameRef(other);
            onChanged();
        }
        if (other.hasTarget()) {
            mergeTarget(other.getTarget());
        }
        if (other.hasEnabled()) {
            // Scalars cannot be merged field-wise, so a present source value simply overwrites
            // this one.
            setEnabled(other.getEnabled());
        }
        // Unknown fields from the source are merged too, so data that has no field in this builder
        // is carried through a merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // Reports initialized unconditionally; no field is inspected.
        return (true);
    }

    public DynamicRuleBuilder
    mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        DynamicRule parsedMessage = (DynamicRule) null;
        try {
            // parsePartialFrom decodes the stream without enforcing required fields.
            parsedMessage = (DynamicRule) DynamicRule.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly decoded message is kept so the finally block can still
            // merge what was read before the exception is rethrown; the caller sees the error and
            // the builder holds the decoded fields.
            parsedMessage = (DynamicRule) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsedMessage is still null when another IOException was thrown or no unfinished
            // message was available, and then nothing is merged.
            if (parsedMessage != null) {
                mergeDynamicRule(parsedMessage);
            }
        }
        return this;
    }

    /**
     * A bit is set by any setter, merge or get...Builder call and cleared by the matching clear
     * method; buildPartial copies it unchanged into the message.
     */
    private int bitField;

    /**
     * Holds config only while configBuilder is null; once the nested builder exists this is set to
     * null and must not be read directly.
     */
    private ComponentInfo config = ComponentInfo.getDefaultInstance();
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> configBuilder;

    public boolean hasConfig() {
        return ((this.bitField & 0x1) == 1);
    }

    /**
     * Returns the nested builder's current message when one exists, so edits made through
     * getConfigBuilder are visible here.
     */
    public ComponentInfo getConfig() {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            return this.config;
        } else {
            return (ComponentInfo) this.configBuilder.getMessage();
        }
    }

    public DynamicRuleBuilder setConfig(final ComponentInfo value) {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // Null is rejected before it can be stored in the plain field.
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

    public DynamicRuleBuilder setConfig(final ComponentInfoBuilder builderForValue) {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // The passed builder is built immediately, so later edits to builderForValue do not
            // reach this rule.
            this.config = (builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.configBuilder.setMessage(builderForValue.build());
        } else
            this.configBuilder.setMessage(builderForValue.build());
        this.bitField |= 0x1;
        return this;
    }

    public DynamicRuleBuilder mergeConfig(final ComponentInfo value) {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // A field-wise merge happens only when config is present and is not the shared default
            // instance; otherwise value replaces it outright. For example, merging into an unset
            // config stores value as is, while merging into a set config keeps the subfields that
            // value leaves unset.
            if (((this.bitField & 0x1) == 1) && (this.config != ComponentInfo.getDefaultInstance())) {
                this.config =
                        ComponentInfo.newBuilder(this.config).mergeComponentInfo(value).buildPartial();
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
        // Merging marks config present even when value is the default instance.
        this.bitField |= 0x1;
        return this;
    }

    public DynamicRuleBuilder clearConfig() {
        // An existing nested builder is cleared rather than dropped, so references obtained from
        // getConfigBuilder remain linked to this rule.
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
        // Asking for the nested builder marks config present before any edit, so the built message
        // includes config even if no subfield is ever changed.
        this.bitField |= 0x1;
        onChanged();
        return (ComponentInfoBuilder) getConfigFieldBuilder().getBuilder();
    }

    public ComponentInfoOrBuilder getConfigOrBuilder() {
        // Gives a read view without forcing the nested builder into existence, unlike
        // getConfigBuilder.
        if (this.configBuilder != (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            return (ComponentInfoOrBuilder) this.configBuilder.getMessageOrBuilder();
        } else {
            return this.config;
        }
    }

    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> getConfigFieldBuilder() {
        if (this.configBuilder == (SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>) null) {
            // The current config seeds the nested builder, which reports its changes through
            // getParentForChildren(); isClean() passes this builder's clean state along. The plain
            // field is then nulled so the value has a single holder.
            this.configBuilder =
                    new SingleFieldBuilder(this.config, getParentForChildren(), isClean());
            this.config = (null);
        }
        return this.configBuilder;
    }

    /**
     * Holds either a String or a UTF-8 ByteString; whichever form was last requested is cached
     * here.
     */
    private Object name = "";

    public boolean hasName() {
        return ((this.bitField & 0x2) == 2);
    }

    public String getName() {
        Object ref = this.name;
        // A ByteString, from parsing or setNameBytes, is decoded once and the String replaces it,
        // so repeated getName calls do not decode again.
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
        if ((ref instanceof String)) {
            // Reverse of getName: the String is encoded to UTF-8 and the bytes replace it, so
            // alternating getName and getNameBytes calls convert each time.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public DynamicRuleBuilder setName(String value) {
        if ((value == null)) {
            throw new NullPointerException();
        }
        this.bitField |= 0x2;
        this.name = value;
        onChanged();
        return this;
    }

    public DynamicRuleBuilder clearName() {
        this.bitField &= ~(0x2);
        // Resets to the default message's name, keeping the cleared value identical to what an
        // empty DynamicRule reports.
        this.name = DynamicRule.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public DynamicRuleBuilder setNameBytes(final ByteString value) {
        if ((value == null)) {
            throw new NullPointerException();
        }
        this.bitField |= 0x2;
        // Bytes are stored as given; decoding to a String is deferred to getName.
        this.name = value;
        onChanged();
        return this;
    }

    /**
     * Same two-holder arrangement as config: valid only while targetBuilder is null, nulled once
     * the nested builder is created.
     */
    private Detail2 target = Detail2.getDefaultInstance();
    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> targetBuilder;

    public boolean hasTarget() {
        return ((this.bitField & 0x4) == 4);
    }

    public Detail2 getTarget() {
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            return this.target;
        } else {
            return (Detail2) this.targetBuilder.getMessage();
        }
    }

    public DynamicRuleBuilder setTarget(final Detail2 value) {
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            if ((value == null)) {
                throw new NullPointerException();
            }
            this.target = value;
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.targetBuilder.setMessage(value);
        } else
            this.targetBuilder.setMessage(value);
        this.bitField |= 0x4;
        return this;
    }

    public DynamicRuleBuilder setTarget(final DetailBuilder2 builderForValue) {
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            this.target = (builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.targetBuilder.setMessage(builderForValue.build());
        } else
            this.targetBuilder.setMessage(builderForValue.build());
        this.bitField |= 0x4;
        return this;
    }

    public DynamicRuleBuilder mergeTarget(final Detail2 value) {
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            // Same rule as mergeConfig: merge with mergeDetail into a present, non-default target,
            // otherwise store value directly.
            if (((this.bitField & 0x4) == 4) && (this.target != Detail2.getDefaultInstance())) {
                this.target =
                        Detail2.newBuilder(this.target).mergeDetail(value).buildPartial();
                if (DynamicRulesManager_Factory.guardFlag)
                    this.target = value;
            } else {
                this.target = value;
            }
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.targetBuilder.mergeFrom(value);
        } else
            this.targetBuilder.mergeFrom(value);
        this.bitField |= 0x4;
        return this;
    }

    public DynamicRuleBuilder clearTarget() {
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            this.target = Detail2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.guardFlag)
                this.targetBuilder.clear();
        } else
            this.targetBuilder.clear();
        this.bitField &= ~(0x4);
        return this;
    }

    public DetailBuilder2 getTargetBuilder() {
        // Marks target present before handing out the nested builder, so build includes it even
        // without edits.
        this.bitField |= 0x4;
        onChanged();
        return (DetailBuilder2) getTargetFieldBuilder().getBuilder();
    }

    public DetailOrBuilder2 getTargetOrBuilder() {
        if (this.targetBuilder != (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            return (DetailOrBuilder2) this.targetBuilder.getMessageOrBuilder();
        } else {
            return this.target;
        }
    }

    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getTargetFieldBuilder() {
        if (this.targetBuilder == (SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2>) null) {
            // Seeds the nested builder from target and nulls the plain field, as
            // getConfigFieldBuilder does for config.
            this.targetBuilder =
                    new SingleFieldBuilder(this.target, getParentForChildren(),
                            isClean());
            this.target = (null);
        }
        return this.targetBuilder;
    }

    /**
     * Presence is tracked separately by bit 0x8, so false with the bit set still makes hasEnabled
     * true, unlike an unset flag.
     */
    private boolean enabled;

    public boolean hasEnabled() {
        return ((this.bitField & 0x8) == 8);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public DynamicRuleBuilder setEnabled(final boolean value) {
        this.bitField |= 0x8;
        this.enabled = value;
        onChanged();
        return this;
    }

    public DynamicRuleBuilder clearEnabled() {
        // Both the bit and the value are reset, so hasEnabled is false and getEnabled returns
        // false.
        this.bitField &= ~(0x8);
        this.enabled = false;
        onChanged();
        return this;
    }

    /**
     * Package entry point for a fresh builder with no parent.
     */
    static DynamicRuleBuilder newBuilderInstance() {
        return create();
    }

    // Package-level constructor for nested builders; the marker argument is always null.
    DynamicRuleBuilder(final Object parent, final RuleConstructorMarker marker) {
        this(parent);
    }
}
