/*
 * Builds Action messages from three optional nested message fields: a FilterConfig kept in group,
 * a RuleSet kept in match and an ActionConfig kept in action. Each field is held either as a plain
 * immutable value or, once requested, inside a SingleFieldBuilder that takes it over. A bit mask
 * records which fields are present. Readers and writers pair by bit: Info reads group, Config
 * reads match and Token reads action. Every merge path, whether from a Message or from a
 * CodedInputStream, ends in mergeSettings, which hands each present field to its own merge method;
 * buildPartial copies all three fields and the bits into a new Action.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

/**
 * Builder for {@link Action} messages holding three optional message fields.
 */
public final class ExtendedSettingsBuilder extends GeneratedMessage.Builder<ExtendedSettingsBuilder> implements RequestOrBuilder {
    /**
     * Reads descriptor 11 of ProtoFileDescriptors, as getDescriptorForType does, so the two must
     * point at the same descriptor.
     */
    public static final Descriptor getDescriptor() {
        return ProtoFileDescriptors.getDescriptor11();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table for descriptor 11 to Action and this builder class, which lets
        // the base builder reach the three fields by descriptor.
        return ProtoFileDescriptors.getFieldAccessorTable11().ensureFieldAccessorsInitialized(Action.class, ExtendedSettingsBuilder.class);
    }

    private ExtendedSettingsBuilder() {
        // Nested builders are created here only when Action.useFieldBuilders() is true; otherwise
        // each field stays a plain value until its get...Builder method is first called.
        maybeForceBuilderInitialization();
    }

    private ExtendedSettingsBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Calling all three field-builder getters moves every field into a SingleFieldBuilder up
     * front, so from then on every accessor takes the builder branch.
     */
    private void maybeForceBuilderInitialization() {
        if (Action.useFieldBuilders()) {
            getGroupFieldBuilder();
            getMatchFieldBuilder();
            getActionFieldBuilder();
        }
    }

    private static ExtendedSettingsBuilder create() {
        return new ExtendedSettingsBuilder();
    }

    @Override
    public ExtendedSettingsBuilder clear() {
        // The control flag is read once so that all three fields in this clear see the same value.
        int flag = DynamicRulesManager_Factory.controlFlag;
        // super.clear() resets what the base builder holds, such as unknown fields; the three
        // message fields and their presence bits are reset below.
        super.clear();
        if (groupBuilder == null) {
            group = FilterConfig.getDefaultInstance();
            if (flag != 0) {
                groupBuilder.clear();
            }
        }
        else {
            // With a nested builder in place the plain field is null, so the builder is cleared
            // rather than the plain field being reset.
            groupBuilder.clear();
        }
        // Dropping bit 0x1 makes hasInfo false; bits 0x2 and 0x4 below do the same for hasConfig
        // and hasToken.
        bitField = (bitField & ~0x00000001);
        if (matchBuilder == null) {
            match = RuleSet.getDefaultInstance();
            if (flag != 0) {
                matchBuilder.clear();
            }
        }
        else {
            matchBuilder.clear();
        }
        bitField = (bitField & ~0x00000002);
        if (actionBuilder == null) {
            action = ActionConfig.getDefaultInstance();
            if (flag != 0) {
                actionBuilder.clear();
            }
        }
        else {
            actionBuilder.clear();
        }
        bitField = (bitField & ~0x00000004);
        return this;
    }

    public ExtendedSettingsBuilder clone() {
        // Builds a partial Action from the current state and merges it into a fresh builder, so
        // the copy gets its own nested builders instead of sharing this one's.
        return create().mergeSettings(buildPartial());
    }

    public Descriptor getDescriptorForType() {
        return ProtoFileDescriptors.getDescriptor11();
    }

    public Action getDefaultInstanceForType() {
        return Action.getDefaultInstance();
    }

    public Action build() {
        // Differs from buildPartial only by checking the result, which throws the exception from
        // newUninitializedMessageException when the check fails.
        Action result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Action buildPartial() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        Action result =
                new Action(this, null);
        // Only the three presence bits are carried over; for example a bitField of 0b101 gives an
        // Action whose bits are 0b101, so hasInfo and hasToken are true and hasConfig is false.
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 0x00000001;
        }
        // The field value is copied whether or not its bit is set, so an absent field still
        // carries the default instance into the result.
        if (groupBuilder == null) {
            Action.setInfo(result, group);
            if (flag != 0) {
                Action.setInfo(result, (FilterConfig) groupBuilder.build());
            }
        }
        else {
            Action.setInfo(result, (FilterConfig) groupBuilder.build());
        }
        if ((from_bitField & 2) == 2) {
            to_bitField |= 0x00000002;
        }
        if (matchBuilder == null) {
            Action.setConfig(result, match);
            if (flag != 0) {
                Action.setConfig(result, (RuleSet) matchBuilder.build());
            }
        }
        else {
            Action.setConfig(result, (RuleSet) matchBuilder.build());
        }
        if ((from_bitField & 4) == 4) {
            to_bitField |= 0x00000004;
        }
        if (actionBuilder == null) {
            Action.setToken(result, action);
            if (flag != 0) {
                Action.setToken(result, (ActionConfig) actionBuilder.build());
            }
        }
        else {
            Action.setToken(result, (ActionConfig) actionBuilder.build());
        }
        // The bit mask is written after all three fields, and onBuilt then reports to the base
        // builder that a message was produced.
        Action.setBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    public ExtendedSettingsBuilder mergeFrom(Message other) {
        // An Action takes the typed merge; any other message goes through the base class's generic
        // merge by descriptor.
        if (other instanceof Action) {
            return mergeSettings((Action) other);
        }
        else {
            super.mergeFrom(other);
            return this;
        }
    }

    public ExtendedSettingsBuilder mergeSettings(Action other) {
        // This tests identity, not equality: only the shared default instance returns early, while
        // a distinct empty Action still goes on to merge its unknown fields.
        if (other == Action.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other are merged, so absent ones leave this builder's values and
        // bits as they were.
        if (other.hasInfo()) {
            mergeGroup(other.getInfo());
        }
        if (other.hasConfig()) {
            mergeMatch(other.getConfig());
        }
        if (other.hasToken()) {
            mergeAction(other.getToken());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally; build() still checks the Action it produces.
     */
    public final boolean isInitialized() {
        return true;
    }

    public ExtendedSettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Action parsedSettings = null;
        try {
            parsedSettings = Action.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            // On a parse error the partly decoded message is kept, so the finally block merges
            // whatever was read before the exception is rethrown.
            parsedSettings = (Action) e.getUnfinishedMessage();
            throw e;
        }
        finally {
            // parsedSettings stays null when the parser throws another kind of IOException or the
            // error carries no unfinished message, and then nothing is merged.
            if (parsedSettings != null) {
                mergeSettings(parsedSettings);
            }
        }
        return this;
    }

    /**
     * Presence bits: 0x1 for group, 0x2 for match, 0x4 for action; only these bits decide what the
     * has methods report.
     */
    private int bitField;

    /**
     * @return Whether the first field is set.
     */
    public boolean hasInfo() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public FilterConfig getInfo() {
        // While no nested builder exists the plain field holds the value; once one exists the
        // plain field is null, so the builder is checked first.
        if (groupBuilder == null) {
            return group;
        }
        return (FilterConfig) groupBuilder.getMessage();
    }

    public ExtendedSettingsBuilder setGroup(
            FilterConfig value) {
        // On the plain-field path a null value throws before any state changes; the bit is left as
        // it was.
        if (groupBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            group = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                groupBuilder.setMessage(value);
            }
        }
        else {
            groupBuilder.setMessage(value);
        }
        bitField |= 0x00000001;
        return this;
    }

    public ExtendedSettingsBuilder setGroup(ListDataBuilder builderForValue) {
        if (groupBuilder == null) {
            // The given builder is built here, so later edits to builderForValue do not reach this
            // field.
            group = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                groupBuilder.setMessage(builderForValue.build());
            }
        }
        else {
            groupBuilder.setMessage(builderForValue.build());
        }
        bitField |= 0x00000001;
        return this;
    }

    public ExtendedSettingsBuilder mergeGroup(FilterConfig value) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (groupBuilder == null) {
            // A field-by-field merge happens only when the field is present and not the shared
            // default instance; otherwise value replaces it. For example, with bit 0x1 clear,
            // mergeGroup(x) leaves group as x and sets the bit.
            if (((bitField & 0x00000001) == 0x00000001) && group != FilterConfig.getDefaultInstance()) {
                group =
                        FilterConfig.newBuilder(group).mergeFrom(value)
                                .buildPartial();
                if (flag != 0) {
                    group = value;
                }
            }
            else {
                group = value;
            }
            onChanged();
            if (flag != 0) {
                groupBuilder.mergeFrom(value);
            }
        }
        else {
            groupBuilder.mergeFrom(value);
        }
        // The bit is set even when value is empty, so hasInfo is true after any merge.
        bitField |= 0x00000001;
        return this;
    }

    public ExtendedSettingsBuilder clearGroup() {
        if (groupBuilder == null) {
            group = FilterConfig.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                groupBuilder.clear();
            }
        }
        else {
            // Clearing with a nested builder keeps that builder in use rather than going back to
            // the plain field.
            groupBuilder.clear();
        }
        bitField = (bitField & ~0x00000001);
        return this;
    }

    public ListDataBuilder getGroupBuilder() {
        // The field is marked present and a change is reported before the builder is handed out,
        // so hasInfo is true afterwards even if nothing is set through it.
        bitField |= 0x00000001;
        onChanged();
        return (ListDataBuilder) getGroupFieldBuilder().getBuilder();
    }

    public PageListOrBuilder getInfoOrBuilder() {
        // When a nested builder exists, this returns its live view, which follows later edits;
        // otherwise it returns the stored message.
        if (groupBuilder != null) {
            return groupBuilder.getMessageOrBuilder();
        }
        else {
            return group;
        }
    }

    /**
     * Holds the value only until getGroupFieldBuilder moves it into groupBuilder; after that it
     * stays null.
     */
    private FilterConfig group = FilterConfig.getDefaultInstance();

    private SingleFieldBuilder<FilterConfig, ListDataBuilder, PageListOrBuilder> groupBuilder;

    // Creates the nested builder on first use; it takes over the plain field value.
    private SingleFieldBuilder<FilterConfig, ListDataBuilder, PageListOrBuilder> getGroupFieldBuilder() {
        if (groupBuilder == null) {
            // The nested builder starts from the current plain value, this builder's parent for
            // children and its clean state.
            groupBuilder = new SingleFieldBuilder<FilterConfig, ListDataBuilder, PageListOrBuilder>(group, getParentForChildren(), isClean());
            // Nulling the plain field leaves one owner per field, so every later read and write
            // goes through groupBuilder.
            group = null;
        }
        return groupBuilder;
    }

    /**
     * The match field follows the group pattern with bit 0x2; the Config methods read it and the
     * match methods write it.
     */
    public boolean hasConfig() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public RuleSet getConfig() {
        if (matchBuilder == null) {
            return match;
        }
        return (RuleSet) matchBuilder.getMessage();
    }

    public ExtendedSettingsBuilder setMatch(RuleSet value) {
        if (matchBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            match = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                matchBuilder.setMessage(value);
            }
        }
        else {
            matchBuilder.setMessage(value);
        }
        bitField |= 0x00000002;
        return this;
    }

    public ExtendedSettingsBuilder setMatch(RuleSetBuilder11 builderForValue) {
        if (matchBuilder == null) {
            match = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                matchBuilder.setMessage(builderForValue.build());
            }
        }
        else {
            matchBuilder.setMessage(builderForValue.build());
        }
        bitField |= 0x00000002;
        return this;
    }

    public ExtendedSettingsBuilder mergeMatch(RuleSet value) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (matchBuilder == null) {
            // Same rule as for group: a present, non-default RuleSet is merged through
            // RuleSet.newBuilder, otherwise value replaces match.
            if (((bitField & 0x00000002) == 0x00000002) && match != RuleSet.getDefaultInstance()) {
                match =
                        RuleSet.newBuilder(match).mergeFrom(value)
                                .buildPartial();
                if (flag != 0) {
                    match = value;
                }
            }
            else {
                match = value;
            }
            onChanged();
            if (flag != 0) {
                matchBuilder.mergeFrom(value);
            }
        }
        else {
            matchBuilder.mergeFrom(value);
        }
        // Sets bit 0x2 on either path, so hasConfig is true after any merge.
        bitField |= 0x00000002;
        return this;
    }

    public ExtendedSettingsBuilder clearMatch() {
        if (matchBuilder == null) {
            match = RuleSet.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                matchBuilder.clear();
            }
        }
        else {
            matchBuilder.clear();
        }
        bitField = (bitField & ~0x00000002);
        return this;
    }

    public RuleSetBuilder11 getMatchBuilder() {
        bitField |= 0x00000002;
        onChanged();
        // The cast narrows SingleFieldBuilder's builder type to RuleSetBuilder11, the builder type
        // this field was declared with.
        return (RuleSetBuilder11) getMatchFieldBuilder().getBuilder();
    }

    public EntryListOrBuilder2 getConfigOrBuilder() {
        if (matchBuilder != null) {
            return matchBuilder.getMessageOrBuilder();
        }
        else {
            return match;
        }
    }

    private RuleSet match = RuleSet.getDefaultInstance();

    private SingleFieldBuilder<RuleSet, RuleSetBuilder11, EntryListOrBuilder2> matchBuilder;

    // Creates the nested builder on first use; it takes over the plain field value.
    private SingleFieldBuilder<RuleSet, RuleSetBuilder11, EntryListOrBuilder2> getMatchFieldBuilder() {
        if (matchBuilder == null) {
            // As for group, the plain match value is moved into the new builder and then nulled.
            matchBuilder = new SingleFieldBuilder<RuleSet, RuleSetBuilder11, EntryListOrBuilder2>(match, getParentForChildren(), isClean());
            match = null;
        }
        return matchBuilder;
    }

    /**
     * The action field repeats the pattern with bit 0x4 and is read through the Token methods.
     */
    public boolean hasToken() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public ActionConfig getToken() {
        if (actionBuilder == null) {
            return action;
        }
        return (ActionConfig) actionBuilder.getMessage();
    }

    public ExtendedSettingsBuilder setAction(ActionConfig value) {
        if (actionBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            action = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                actionBuilder.setMessage(value);
            }
        }
        else {
            actionBuilder.setMessage(value);
        }
        bitField |= 0x00000004;
        return this;
    }

    public ExtendedSettingsBuilder setAction(ActionConfigBuilder builderForValue) {
        if (actionBuilder == null) {
            action = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                actionBuilder.setMessage(builderForValue.build());
            }
        }
        else {
            actionBuilder.setMessage(builderForValue.build());
        }
        bitField |= 0x00000004;
        return this;
    }

    public ExtendedSettingsBuilder mergeAction(ActionConfig value) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (actionBuilder == null) {
            // A present, non-default ActionConfig is merged field by field; otherwise value
            // replaces action outright.
            if (((bitField & 0x00000004) == 0x00000004) && action != ActionConfig.getDefaultInstance()) {
                action =
                        ActionConfig.newBuilder(action).mergeFrom(value)
                                .buildPartial();
                if (flag != 0) {
                    action = value;
                }
            }
            else {
                action = value;
            }
            onChanged();
            if (flag != 0) {
                actionBuilder.mergeFrom(value);
            }
        }
        else {
            actionBuilder.mergeFrom(value);
        }
        bitField |= 0x00000004;
        return this;
    }

    public ExtendedSettingsBuilder clearAction() {
        if (actionBuilder == null) {
            action = ActionConfig.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                actionBuilder.clear();
            }
        }
        else {
            actionBuilder.clear();
        }
        bitField = (bitField & ~0x00000004);
        return this;
    }

    public ActionConfigBuilder getActionBuilder() {
        // Marks bit 0x4 before the builder exists, so hasToken turns true as soon as this is
        // called.
        bitField |= 0x00000004;
        onChanged();
        return (ActionConfigBuilder) getActionFieldBuilder().getBuilder();
    }

    public OptionListOrBuilder getTokenOrBuilder() {
        if (actionBuilder != null) {
            return actionBuilder.getMessageOrBuilder();
        }
        else {
            return action;
        }
    }

    private ActionConfig action = ActionConfig.getDefaultInstance();

    private SingleFieldBuilder<ActionConfig, ActionConfigBuilder, OptionListOrBuilder> actionBuilder;

    // Creates the nested builder on first use; it takes over the plain field value.
    private SingleFieldBuilder<ActionConfig, ActionConfigBuilder, OptionListOrBuilder> getActionFieldBuilder() {
        if (actionBuilder == null) {
            actionBuilder =
                    new SingleFieldBuilder<ActionConfig, ActionConfigBuilder, OptionListOrBuilder>(
                            action,
                            getParentForChildren(),
                            isClean());
            // From here on action is null and actionBuilder owns the value.
            action = null;
        }
        return actionBuilder;
    }

    /**
     * Returns a fresh builder with no parent, exactly as create() does.
     */
    static ExtendedSettingsBuilder newBuilder() {
        return create();
    }

    /**
     * Builds a builder under the given parent by going through the private parented constructor.
     */
    ExtendedSettingsBuilder(Object parent, BuilderMarker marker) {
        this(parent);
    }
}
