/*
 * Accumulates the optional header and settings sub-messages and the repeated entries list of a
 * Profile, then freezes them into an immutable Profile through buildPartial or build. Each field
 * lives in one of two forms: a plain message or list held directly, or a protobuf field builder
 * created lazily by the matching get...FieldBuilder method. When that builder is created, the
 * plain field is set to null and the builder holds the value from then on. The mutators share
 * bitField0_: set, merge and builder-getter calls raise the presence bits, clear calls drop them,
 * and buildPartial copies the two presence bits into the result. The entries list is
 * copy-on-write, so ensureEntriesIsMutable must run before any in-place change to entries_.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both constructors are private, so instances come from createInstance or from the package-visible
 * constructor that takes a parent; the parent is wrapped with BuilderParents.of before it reaches
 * the superclass.
 */
public final class ProfileBuilder extends
GeneratedMessage.Builder<ProfileBuilder> implements ProfileOrBuilder
{
    // bit 0: header set, bit 1: settings set, bit 2: entries_ is a private mutable copy
    private int bitField0_;
    /**
     * Starts as the shared default instance, so hasHeader, not a null check, tells whether a
     * header was supplied; it becomes null once headerBuilder_ takes over.
     */
    private ConfigMessage3 header_ = ConfigMessage3.getDefaultInstance();
    /**
     * Created only on demand by getHeaderFieldBuilder, or up front by
     * maybeForceBuilderInitialization; while it is null, header_ holds the value.
     */
    private SingleFieldBuilder<
            ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5> headerBuilder_;
    /**
     * Same scheme as header_, with presence tracked by bit 1 and settingsBuilder_ as the builder
     * form.
     */
    private Policy settings_ = Policy.getDefaultInstance();
    private SingleFieldBuilder<
            Policy, RuleSetBuilder5, PolicyOrBuilder> settingsBuilder_;
    /**
     * Begins as the immutable shared empty list; bit 2 stays clear until ensureEntriesIsMutable
     * swaps in a private ArrayList, and the field is nulled when entriesBuilder_ is created.
     */
    private List<Entry4> entries_ = Collections.emptyList();
    private RepeatedFieldBuilder<
            Entry4, RecordBuilder3, Entry4OrBuilder> entriesBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.profileDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective accessor table to Profile and this builder class, so the base
        // class's descriptor-driven field access and merging can reach these fields.
        return ProtoDescriptors.profileFieldAccessorTable().ensureFieldAccessorsInitialized
                (Profile.class, ProfileBuilder.class);
    }

    private ProfileBuilder() {
        maybeForceBuilderInitialization();
    }

    private ProfileBuilder(
            Object parent) {
        // The parent builder receives change notifications from this builder when it is used as a
        // nested field builder.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
        // When Profile.alwaysUseFieldBuilders() is true, all three field builders are created at
        // construction, so the accessors start in builder mode instead of plain mode.
        if (Profile.alwaysUseFieldBuilders()) {
            getHeaderFieldBuilder();
            getSettingsFieldBuilder();
            getEntriesFieldBuilder();
        }
    }
    private static ProfileBuilder create() {
        return new ProfileBuilder();
    }

    @Override
    public ProfileBuilder clear() {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        // super.clear resets state held by the base builder, such as unknown fields, before the
        // fields here are reset.
        super.clear();
        if (headerBuilder_ == null) {
            header_ = ConfigMessage3.getDefaultInstance();
            if (controlFlag != 0) {
                headerBuilder_.clear();
            }
        } else {
            headerBuilder_.clear();
        }
        // The header presence bit is dropped after the value reset, so hasHeader reports false
        // while getHeader returns the default instance.
        bitField0_ = (bitField0_ & ~0x00000001);
        if (settingsBuilder_ == null) {
            settings_ = Policy.getDefaultInstance();
            if (controlFlag != 0) {
                settingsBuilder_.clear();
            }
        } else {
            settingsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        // Without a field builder, the list goes back to the shared empty list and the ownership
        // bit is cleared, so the next mutation copies before writing rather than writing into the
        // shared list.
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            if (controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.clear();
        return this;
    }

    @Override
    public ProfileBuilder clone() {
        // Snapshots the current state with buildPartial and merges it into a fresh builder, so the
        // copy starts from an immutable message rather than from this builder's live fields;
        // buildPartial's freezing of entries_ also applies to this builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.profileDescriptor();
    }

    @Override
    public Profile getDefaultInstanceForType() {
        return Profile.getDefaultInstance();
    }

    @Override
    public Profile build()
    {
        // buildPartial skips the initialization check; build adds it and throws through
        // newUninitializedMessageException when the assembled Profile reports itself
        // uninitialized.
        Profile result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Profile buildPartial()
    {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        // The result is constructed first, then each field is pushed into it through the
        // package-level Profile.assign... helpers, ending with the presence bits.
        Profile result = new Profile(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only bits 0 and 1 are carried over; bit 2 describes this builder's list ownership and
        // has no meaning on the message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        if (headerBuilder_ == null) {
            // The header is assigned even when bit 0 is clear, in which case it is the default
            // instance; the message tells presence only from the copied bit.
            Profile.assignHeader(result, header_);
            if (controlFlag != 0) {
                Profile.assignHeader(result, headerBuilder_.build());
            }
        } else {
            Profile.assignHeader(result, headerBuilder_.build());
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        if (settingsBuilder_ == null) {
            Profile.assignSettings(result, settings_);
            if (controlFlag != 0) {
                Profile.assignSettings(result, settingsBuilder_.build());
            }
        } else {
            Profile.assignSettings(result, settingsBuilder_.build());
        }
        if (entriesBuilder_ == null) {
            // Wrapping the owned list as unmodifiable and clearing bit 2 hands the list to the
            // message, and the next mutation here copies it first. For example, after two
            // addEntries calls and a buildPartial, a third addEntries copies the two entries into
            // a new ArrayList before appending, so the built Profile still has two.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                entries_ = Collections.unmodifiableList(entries_);
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            Profile.assignEntries(result, entries_);
            if (controlFlag != 0) {
                Profile.assignEntries(result, entriesBuilder_.build());
            }
        } else {
            // In builder mode, the RepeatedFieldBuilder produces the list for the message.
            Profile.assignEntries(result, entriesBuilder_.build());
        }
        Profile.assignBitField(result, to_bitField0_);
        // Tells the base builder that a message has been built from its current state.
        onBuilt();
        return result;
    }

    @Override
    public ProfileBuilder mergeFrom(Message other) {
        // Profiles take the typed merge below; any other Message falls back to the base class's
        // descriptor-driven merge.
        if (other instanceof Profile) {
            return mergeFrom((Profile) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ProfileBuilder mergeFrom(Profile other) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        // Merging the default instance returns at once and does not touch even the unknown fields.
        if (other == Profile.getDefaultInstance()) return this;
        // Header and settings are merged only when they are present in other, so an unset field in
        // other leaves the value here as it is.
        if (other.hasHeader()) {
            mergeHeader(other.getHeader());
        }
        if (other.hasSettings()) {
            mergeSettings(other.getSettings());
        }
        // In list mode, an empty incoming list needs only the unknown fields merged.
        if (entriesBuilder_ == null) {
            if (Profile.entriesOf(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // When this builder has no entries, other's list is adopted without copying, and bit 2
            // is cleared because that list still belongs to other and must be copied before any
            // change. Otherwise the current list is made private and other's entries are appended
            // after it; for example, 2 existing entries plus 3 incoming give 5, in that order.
            if (entries_.isEmpty()) {
                entries_ = Profile.entriesOf(other);
                bitField0_ = (bitField0_ & ~0x00000004);
                if (controlFlag != 0) {
                    ensureEntriesIsMutable();
                    entries_.addAll(Profile.entriesOf(other));
                }
            } else {
                ensureEntriesIsMutable();
                entries_.addAll(Profile.entriesOf(other));
            }
            onChanged();
            if (controlFlag == 0) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // In builder mode, an empty field builder is disposed and other's list is adopted
        // directly, and a new field builder is created only when Profile.hasFieldBuilders() is
        // true; a non-empty builder instead appends other's entries.
        if (!Profile.entriesOf(other).isEmpty()) {
            if (entriesBuilder_.isEmpty()) {
                entriesBuilder_.dispose();
                entriesBuilder_ = null;
                entries_ = Profile.entriesOf(other);
                bitField0_ = (bitField0_ & ~0x00000004);
                entriesBuilder_ =
                        Profile.hasFieldBuilders() ?
                                getEntriesFieldBuilder() : null;
                if (controlFlag != 0) {
                    entriesBuilder_.addAllMessages(Profile.entriesOf(other));
                }
            } else {
                entriesBuilder_.addAllMessages(Profile.entriesOf(other));
            }
        }
        // Unknown fields of other are carried over after the known fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true with no check, so this builder adds no required-field validation of its own.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ProfileBuilder mergeFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Profile parsedMessage = null;
        try {
            // Parses a partial Profile from the stream and merges it through the typed mergeFrom
            // in the finally block.
            parsedMessage = Profile.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On malformed input, the partly read message is recovered from the exception and is
            // still merged before the exception propagates, so fields read before the error stay
            // in this builder.
            parsedMessage = (Profile) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasHeader() {
        // Tests bit 0 only; bit 0 can be set while the header equals the default instance, for
        // example after setHeader with the default.
        return (bitField0_ & 0x00000001) == 0x00000001;
    }
    public ConfigMessage3 getHeader() {
        // Reads from whichever form is active; with no header set, this yields the default
        // instance, not null.
        if (headerBuilder_ == null) {
            return header_;
        }
        return headerBuilder_.getMessage();
    }
    /**
     * On the plain path, a null value raises NullPointerException before any state changes;
     * otherwise both paths set bit 0.
     */
    public ProfileBuilder setHeader(ConfigMessage3 value) {
        if (headerBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            header_ = value;
            // onChanged propagates the modification to a parent builder, if one is attached.
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                headerBuilder_.setMessage(value);
            }
        } else {
            headerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * The supplied builder is built at call time, so later edits to builderForValue do not reach
     * this header.
     */
    public ProfileBuilder setHeader(StampedAltValueBuilder builderForValue) {
        if (headerBuilder_ == null) {
            header_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                headerBuilder_.setMessage(builderForValue.build());
            }
        } else {
            headerBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
    }
    public ProfileBuilder mergeHeader(ConfigMessage3 value) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        if (headerBuilder_ == null) {
            // A field-wise merge happens only when a non-default header is already present: fields
            // set in value then override or extend the existing ones through a ConfigMessage3
            // builder. If no header was set, or it is still the default instance, value simply
            // replaces it.
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                    header_ != ConfigMessage3.getDefaultInstance()) {
                header_ =
                        ConfigMessage3.newBuilder(header_).mergeFrom(value).buildPartial();
                if (controlFlag != 0) {
                    header_ = value;
                }
            } else {
                header_ = value;
            }
            onChanged();
            if (controlFlag != 0) {
                headerBuilder_.mergeFrom(value);
            }
        } else {
            headerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
    }
    /**
     * Resets the header to the default and drops bit 0, so hasHeader reports false.
     */
    public ProfileBuilder clearHeader() {
        if (headerBuilder_ == null) {
            header_ = ConfigMessage3.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                headerBuilder_.clear();
            }
        } else {
            headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }
    public StampedAltValueBuilder getHeaderBuilder() {
        // Bit 0 is raised before the nested builder is handed out, because the caller may edit it
        // in place and the header must then count as present; the field stays in builder mode
        // afterwards.
        bitField0_ |= 0x00000001;
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
    }
    public ConfigOrBuilder5 getHeaderOrBuilder() {
        // Avoids creating the field builder: in plain mode, the immutable header itself serves as
        // the read view.
        if (headerBuilder_ != null) {
            return headerBuilder_.getMessageOrBuilder();
        }
        return header_;
    }
    private SingleFieldBuilder<
            ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5>
    getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
            // The current header_ seeds the builder, getParentForChildren links its changes back
            // to this builder, and isClean passes on the current clean state; header_ is then
            // nulled, so the builder is the only holder of the value.
            headerBuilder_ = new SingleFieldBuilder<
                    ConfigMessage3, StampedAltValueBuilder, ConfigOrBuilder5>(
                    header_,
                    getParentForChildren(),
                    isClean());
            header_ = null;
        }
        return headerBuilder_;
    }

    /**
     * Settings follow the same plain-or-builder scheme as the header, with presence in bit 1.
     */
    public boolean hasSettings() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }
    public Policy getSettings() {
        if (settingsBuilder_ == null) {
            return settings_;
        }
        return settingsBuilder_.getMessage();
    }
    public ProfileBuilder setSettings(Policy value) {
        if (settingsBuilder_ == null) {
            // A null value is rejected before settings_ changes; bit 1 is set on both paths.
            if (value == null) {
                throw new NullPointerException();
            }
            settings_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                settingsBuilder_.setMessage(value);
            }
        } else {
            settingsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }
    public ProfileBuilder setSettings(
            RuleSetBuilder5 builderForValue) {
        if (settingsBuilder_ == null) {
            // builderForValue is built once, here, and later edits to it do not affect the stored
            // settings.
            settings_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                settingsBuilder_.setMessage(builderForValue.build());
            }
        } else {
            settingsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
    }
    public ProfileBuilder mergeSettings(Policy value) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        if (settingsBuilder_ == null) {
            // As with the header, a field-wise merge through a Policy builder applies only when a
            // non-default value is already set; otherwise value replaces settings_ outright.
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                    settings_ != Policy.getDefaultInstance()) {
                settings_ =
                        Policy.newBuilder(settings_).mergeFrom(value).buildPartial();
                if (controlFlag != 0) {
                    settings_ = value;
                }
            } else {
                settings_ = value;
            }
            onChanged();
            if (controlFlag != 0) {
                settingsBuilder_.mergeFrom(value);
            }
        } else {
            settingsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }
    public ProfileBuilder clearSettings() {
        if (settingsBuilder_ == null) {
            settings_ = Policy.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                settingsBuilder_.clear();
            }
        } else {
            settingsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
    }
    public RuleSetBuilder5 getSettingsBuilder() {
        // Bit 1 is raised because the caller may edit the returned nested builder in place.
        bitField0_ |= 0x00000002;
        onChanged();
        return getSettingsFieldBuilder().getBuilder();
    }
    public PolicyOrBuilder getSettingsOrBuilder() {
        if (settingsBuilder_ != null) {
            return settingsBuilder_.getMessageOrBuilder();
        }
        return settings_;
    }
    private SingleFieldBuilder<
            Policy, RuleSetBuilder5, PolicyOrBuilder>
    getSettingsFieldBuilder() {
        if (settingsBuilder_ == null) {
            // Seeds the builder with settings_ and then nulls the plain field, the same handover
            // as for the header.
            settingsBuilder_ = new SingleFieldBuilder<
                    Policy, RuleSetBuilder5, PolicyOrBuilder>(
                    settings_,
                    getParentForChildren(),
                    isClean());
            settings_ = null;
        }
        return settingsBuilder_;
    }

    private void ensureEntriesIsMutable() {
        // Copy-on-write: while bit 2 is clear, entries_ may be the shared empty list, a list
        // handed to a built message, or another Profile's list, so it is copied into a new
        // ArrayList and bit 2 is set. Once bit 2 is set, later calls copy nothing until
        // buildPartial, clear or clearEntries releases the list.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            entries_ = new ArrayList<Entry4>(entries_);
            bitField0_ |= 0x00000004;
        }
    }

    public List<Entry4> getEntriesList() {
        if (entriesBuilder_ == null) {
            // Returns a read-only view, so callers cannot change entries_ without passing through
            // the ownership check.
            return Collections.unmodifiableList(entries_);
        }
        return entriesBuilder_.getMessageList();
    }
    public int getEntriesCount() {
        if (entriesBuilder_ == null) {
            return entries_.size();
        }
        return entriesBuilder_.getCount();
    }
    public Entry4 getEntries(int index) {
        if (entriesBuilder_ == null) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
            return entries_.get(index);
        }
        return entriesBuilder_.getMessage(index);
    }
    public ProfileBuilder setEntries(
            int index, Entry4 value) {
        if (entriesBuilder_ == null) {
            // A null value is rejected before the copy, so a failed call leaves the entries
            // unchanged; an out-of-range index then throws from List.set.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.setMessage(index, value);
        return this;
    }
    public ProfileBuilder setEntries(
            int index, RecordBuilder3 builderForValue) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            // builderForValue is built at call time, and the stored entry is that snapshot.
            entries_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }
    public ProfileBuilder addEntries(Entry4 value) {
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.addMessage(value);
        return this;
    }
    public ProfileBuilder addEntries(
            int index, Entry4 value) {
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            // index may equal the current count to append at the end, as List.add allows.
            entries_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.addMessage(index, value);
        return this;
    }
    public ProfileBuilder addEntries(
            RecordBuilder3 builderForValue) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.addMessage(builderForValue.build());
        return this;
    }
    public ProfileBuilder addEntries(
            int index, RecordBuilder3 builderForValue) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }
    public ProfileBuilder addAllEntries(
            Iterable<? extends Entry4> values) {
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            // GeneratedMessage.Builder.addAll appends the values into the private copy made just
            // above.
            GeneratedMessage.Builder.addAll(values, entries_);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.addAllMessages(values);
        return this;
    }
    public ProfileBuilder clearEntries() {
        if (entriesBuilder_ == null) {
            // Returns to the shared empty list rather than emptying the private copy, and clears
            // bit 2 to match.
            entries_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.clear();
        return this;
    }
    public ProfileBuilder removeEntries(int index) {
        if (entriesBuilder_ == null) {
            // The copy is made before removal, so a list shared with a built message or with
            // another Profile is not modified.
            ensureEntriesIsMutable();
            entries_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        entriesBuilder_.remove(index);
        return this;
    }
    public RecordBuilder3 getEntriesBuilder(
            int index) {
        // Asking for a nested builder switches the entries field into builder mode, so edits to
        // the returned builder change the entry in place.
        return getEntriesFieldBuilder().getBuilder(index);
    }
    public Entry4OrBuilder getEntriesOrBuilder(
            int index) {
        if (entriesBuilder_ == null) {
            // As with the header, read-only access creates no field builder.
            return entries_.get(index);
        }
        return entriesBuilder_.getMessageOrBuilder(index);
    }
    public List<? extends Entry4OrBuilder>
    getEntriesOrBuilderList() {
        if (entriesBuilder_ != null) {
            return entriesBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(entries_);
    }
    public RecordBuilder3 addEntriesBuilder() {
        // Appends a builder seeded with the default Entry4 and returns it for in-place editing;
        // this forces builder mode.
        return getEntriesFieldBuilder().addBuilder(
                Entry4.getDefaultInstance());
    }
    public RecordBuilder3 addEntriesBuilder(
            int index) {
        return getEntriesFieldBuilder().addBuilder(
                index, Entry4.getDefaultInstance());
    }
    public List<RecordBuilder3>
    getEntriesBuilderList() {
        return getEntriesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<
            Entry4, RecordBuilder3, Entry4OrBuilder>
    getEntriesFieldBuilder() {
        if (entriesBuilder_ == null) {
            // The ownership bit tells the RepeatedFieldBuilder whether entries_ is a private list
            // it may change or one it must copy first; entries_ is nulled afterwards.
            entriesBuilder_ = new RepeatedFieldBuilder<
                    Entry4, RecordBuilder3, Entry4OrBuilder>(
                    entries_,
                    ((bitField0_ & 0x00000004) == 0x00000004),
                    getParentForChildren(),
                    isClean());
            entries_ = null;
        }
        return entriesBuilder_;
    }

    static ProfileBuilder createInstance()
    {
        // Package-level entry point to the private no-argument constructor.
        return create();
    }

    // Package-visible variant of the parent constructor.
    ProfileBuilder(Object parent, ProtoAccessTag tag) {
        this(parent);
    }
}
