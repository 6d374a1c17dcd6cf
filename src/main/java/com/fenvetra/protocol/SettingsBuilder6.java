/*
 * Builds Condition2 messages from two optional nested message fields: a Header kept in group and a
 * RuleSchedule kept in schedule. Each field lives either as a plain immutable value or, once
 * requested, inside a SingleFieldBuilder that takes it over and leaves the plain field null. Bits
 * 0x1 and 0x2 record which field is present. Parsing from a stream and merging from another
 * message both end in mergeSettings, which merges each present field through mergeGroup or
 * mergeSchedule; buildPartial copies both fields and the bits into a new Condition2.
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
 * Builder for {@link Condition2} messages holding an optional header and an optional schedule.
 */
public final class SettingsBuilder6 extends
        GeneratedMessage.Builder<SettingsBuilder6> implements ResponseOrBuilder {
    /**
     * Uses descriptor 10 of ProtoFileDescriptors, as getDescriptorForType does, so the two must
     * stay in step.
     */
    public static final Descriptor getDescriptor() {
        return ProtoFileDescriptors.getDescriptor10();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table for descriptor 10 to Condition2 and this builder, which lets
        // the base builder reach fields by descriptor.
        return ProtoFileDescriptors.getFieldAccessorTable10().ensureFieldAccessorsInitialized(
                Condition2.class,
                SettingsBuilder6.class);
    }

    private SettingsBuilder6() {
        maybeForceBuilderInitialization();
    }

    private SettingsBuilder6(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // Only when Condition2.useFieldBuilders() is true are both nested builders created at
        // once; otherwise they appear on first request.
        if (Condition2.useFieldBuilders()) {
            getGroupFieldBuilder();
            getScheduleFieldBuilder();
        }
    }

    private static SettingsBuilder6 create() {
        return new SettingsBuilder6();
    }

    @Override
    public SettingsBuilder6 clear() {
        // One read of the control flag serves both fields below.
        int flag = DynamicRulesManager_Factory.controlFlag;
        // The base clear handles state kept by the base builder; the two message fields and their
        // bits are reset here.
        super.clear();
        if (groupBuilder == null) {
            group = Header.getDefaultInstance();
            if (flag != 0) {
                groupBuilder.clear();
            }
        }
        else {
            groupBuilder.clear();
        }
        bitField = (bitField & ~0x00000001);
        if (scheduleBuilder == null) {
            schedule = RuleSchedule.getDefaultInstance();
            if (flag != 0) {
                scheduleBuilder.clear();
            }
        }
        else {
            scheduleBuilder.clear();
        }
        // After clear both presence bits are zero, so hasHeader and hasStatus return false.
        bitField = (bitField & ~0x00000002);
        return this;
    }

    public SettingsBuilder6 clone() {
        // The copy is made by building a partial message and merging it into a new builder, so
        // nested builders are not shared.
        return create().mergeSettings(buildPartial());
    }

    public Descriptor getDescriptorForType() {
        return ProtoFileDescriptors.getDescriptor10();
    }

    public Condition2 getDefaultInstanceForType() {
        return Condition2.getDefaultInstance();
    }

    public Condition2 build() {
        // Only the result's own check can make this throw; the builder's isInitialized always
        // returns true.
        Condition2 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Condition2 buildPartial() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        Condition2 result = new Condition2(this, null);
        int from_bitField = bitField;
        int to_bitField = 0;
        // For example, a bitField of 0b10 gives a Condition2 with bits 0b10, so only hasStatus is
        // true.
        if ((from_bitField & 1) == 1) {
            to_bitField |= 0x00000001;
        }
        // The header is copied whether or not bit 0x1 is set, so an absent header still carries
        // the default instance.
        if (groupBuilder == null) {
            Condition2.setHeader(result, group);
            if (flag != 0) {
                Condition2.setHeader(result, (Header) groupBuilder.build());
            }
        }
        else {
            Condition2.setHeader(result, (Header) groupBuilder.build());
        }
        if ((from_bitField & 2) == 2) {
            to_bitField |= 0x00000002;
        }
        if (scheduleBuilder == null) {
            Condition2.setStatus(result, schedule);
            if (flag != 0) {
                Condition2.setStatus(result, (RuleSchedule) scheduleBuilder.build());
            }
        }
        else {
            Condition2.setStatus(result, (RuleSchedule) scheduleBuilder.build());
        }
        // Bits are written after both fields, and onBuilt then tells the base builder that a
        // message was produced.
        Condition2.setBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    public SettingsBuilder6 mergeFrom(Message other) {
        // A Condition2 is merged by typed code; other message types fall back to the base class
        // merge.
        if (other instanceof Condition2) {
            return mergeSettings((Condition2) other);
        }
        else {
            super.mergeFrom(other);
            return this;
        }
    }

    public SettingsBuilder6 mergeSettings(Condition2 other) {
        // Only the shared default instance, compared by identity, returns early.
        if (other == Condition2.getDefaultInstance()) {
            return this;
        }
        if (other.hasHeader()) {
            mergeGroup(other.getHeader());
        }
        if (other.hasStatus()) {
            mergeSchedule(other.getStatus());
        }
        // Unknown fields are merged after the known ones, even when neither field is present.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public SettingsBuilder6 mergeFrom(CodedInputStream input,
                                      ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Condition2 parsedSettings = null;
        try {
            parsedSettings = Condition2.PARSER.parsePartialFrom(
                    input,
                    extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message from a failed parse is still merged in the finally block, so a
            // truncated input leaves its decoded fields in this builder.
            parsedSettings = (Condition2) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Nothing is merged when parsing failed without an unfinished message or with an
            // IOException of another kind.
            if (parsedSettings != null) {
                mergeSettings(parsedSettings);
            }
        }
        return this;
    }

    /**
     * Bit 0x1 marks group (read as Header) and bit 0x2 marks schedule (read as Status).
     */
    private int bitField;

    /**
     * @return Whether the group field is set.
     */
    public boolean hasHeader() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * @return The group.
     */
    public Header getHeader() {
        // Once a nested builder exists the plain field is null, so the builder is checked first.
        if (groupBuilder == null) {
            return group;
        }
        return groupBuilder.getMessage();
    }

    public SettingsBuilder6 setGroup(Header value) {
        if (groupBuilder == null) {
            // Null is rejected before anything changes, so the bit and the stored header stay as
            // they were.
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

    public SettingsBuilder6 setGroup(
            RuleGroupBuilder builderForValue) {
        if (groupBuilder == null) {
            // The passed builder is built at once, so editing it later does not alter this field.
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

    public SettingsBuilder6 mergeGroup(Header value) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (groupBuilder == null) {
            // A field-by-field merge needs both bit 0x1 set and a stored value other than the
            // default instance; for example, a first mergeGroup(h) on an empty builder just stores
            // h.
            if (((bitField & 0x00000001) == 0x00000001) && group != Header
                    .getDefaultInstance()) {
                group =
                        Header.newBuilder(group).mergeFrom(value)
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
        // The bit is set on every path, including when value is an empty Header.
        bitField |= 0x00000001;
        return this;
    }

    public SettingsBuilder6 clearGroup() {
        if (groupBuilder == null) {
            group = Header.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                groupBuilder.clear();
            }
        }
        else {
            // When a nested builder exists it is cleared in place and stays the owner of the
            // field.
            groupBuilder.clear();
        }
        bitField = (bitField & ~0x00000001);
        return this;
    }

    public RuleGroupBuilder getGroupBuilder() {
        // Calling this marks the header present and reports a change even if the returned builder
        // is never used.
        bitField |= 0x00000001;
        onChanged();
        return (RuleGroupBuilder) getGroupFieldBuilder().getBuilder();
    }

    public HeaderOrBuilder getHeaderOrBuilder() {
        // A live builder view is returned when one exists; otherwise the stored Header is
        // returned.
        if (groupBuilder != null) {
            return groupBuilder.getMessageOrBuilder();
        }
        else {
            return group;
        }
    }

    /**
     * Only non-null until getGroupFieldBuilder hands the value to groupBuilder.
     */
    private Header group = Header.getDefaultInstance();

    private SingleFieldBuilder<Header, RuleGroupBuilder, HeaderOrBuilder> groupBuilder;

    // Creates the nested builder on first use; it takes over the plain field value.
    private SingleFieldBuilder<Header, RuleGroupBuilder, HeaderOrBuilder> getGroupFieldBuilder() {
        if (groupBuilder == null) {
            // The nested builder is seeded with the current header, this builder's parent for
            // children and its clean state.
            groupBuilder =
                    new SingleFieldBuilder<Header, RuleGroupBuilder, HeaderOrBuilder>(
                            group,
                            getParentForChildren(),
                            isClean());
            // Clearing the plain field leaves groupBuilder as the single owner of the header.
            group = null;
        }
        return groupBuilder;
    }

    /**
     * The schedule field uses bit 0x2: Status names its readers, Schedule its writers, and
     * getValueOrBuilder gives its view.
     */
    public boolean hasStatus() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    /**
     * @return The status.
     */
    public RuleSchedule getStatus() {
        if (scheduleBuilder == null) {
            return schedule;
        }
        return scheduleBuilder.getMessage();
    }

    public SettingsBuilder6 setSchedule(RuleSchedule value) {
        if (scheduleBuilder == null) {
            // As with the header, null is rejected on the plain path before any state changes.
            if (value == null) {
                throw new NullPointerException();
            }
            schedule = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                scheduleBuilder.setMessage(value);
            }
        }
        else {
            scheduleBuilder.setMessage(value);
        }
        bitField |= 0x00000002;
        return this;
    }

    public SettingsBuilder6 setSchedule(
            TagValueBuilder builderForValue) {
        if (scheduleBuilder == null) {
            // Builds builderForValue once and stores the result, so later edits to it are not
            // seen.
            schedule = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                scheduleBuilder.setMessage(builderForValue.build());
            }
        }
        else {
            scheduleBuilder.setMessage(builderForValue.build());
        }
        bitField |= 0x00000002;
        return this;
    }

    public SettingsBuilder6 mergeSchedule(RuleSchedule value) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (scheduleBuilder == null) {
            // A present, non-default schedule is merged through RuleSchedule.newBuilder; otherwise
            // value replaces it.
            if (((bitField & 0x00000002) == 0x00000002) && schedule !=
                    RuleSchedule.getDefaultInstance()) {
                schedule =
                        RuleSchedule.newBuilder(schedule).mergeFrom(value)
                                .buildPartial();
                if (flag != 0) {
                    schedule = value;
                }
            }
            else {
                schedule = value;
            }
            onChanged();
            if (flag != 0) {
                scheduleBuilder.mergeFrom(value);
            }
        }
        else {
            scheduleBuilder.mergeFrom(value);
        }
        // hasStatus is true after any merge, whatever value held.
        bitField |= 0x00000002;
        return this;
    }

    public SettingsBuilder6 clearSchedule() {
        // Resetting to the default instance while dropping bit 0x2 makes hasStatus false but
        // getStatus still non-null.
        if (scheduleBuilder == null) {
            schedule = RuleSchedule.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                scheduleBuilder.clear();
            }
        }
        else {
            scheduleBuilder.clear();
        }
        bitField = (bitField & ~0x00000002);
        return this;
    }

    public TagValueBuilder getScheduleBuilder() {
        // Bit 0x2 is set before the nested builder is created or returned.
        bitField |= 0x00000002;
        onChanged();
        return (TagValueBuilder) getScheduleFieldBuilder().getBuilder();
    }

    public StringValueOrBuilder getValueOrBuilder() {
        // With a nested builder the returned view follows later edits; without one it is the
        // stored RuleSchedule.
        if (scheduleBuilder != null) {
            return scheduleBuilder
                    .getMessageOrBuilder();
        }
        else {
            return schedule;
        }
    }

    private RuleSchedule schedule = RuleSchedule.getDefaultInstance();

    private SingleFieldBuilder<RuleSchedule, TagValueBuilder, StringValueOrBuilder>
            scheduleBuilder;

    // Creates the nested builder on first use; it takes over the plain field value.
    private SingleFieldBuilder<RuleSchedule, TagValueBuilder, StringValueOrBuilder>
    getScheduleFieldBuilder() {
        if (scheduleBuilder == null) {
            scheduleBuilder =
                    new SingleFieldBuilder<RuleSchedule, TagValueBuilder, StringValueOrBuilder>(
                            schedule,
                            getParentForChildren(),
                            isClean());
            // From here on schedule is null and scheduleBuilder owns the value.
            schedule = null;
        }
        return scheduleBuilder;
    }

    /**
     * Returns an unparented builder, the same as create().
     */
    static SettingsBuilder6 newBuilder() {
        return create();
    }

    /**
     * Makes a builder under the given parent by delegating to the private parented constructor.
     */
    SettingsBuilder6(Object parent, BuilderMarker marker) {
        this(parent);
    }
}
