/*
 * Accumulates the six fields of a LinkMessage (two nested messages, config and settings; two
 * strings, name and description; a repeated long list; and a repeated Filter2 list) and turns them
 * into a LinkMessage through build or buildPartial. Presence and list ownership are tracked
 * together in the single int bitField, and buildPartial translates those bits into the message's
 * own presence mask. The nested and repeated message fields live either as plain values or, once a
 * field builder has been requested, inside a SingleFieldBuilder or RepeatedFieldBuilder, and their
 * accessors check which of the two is active. mergeMessage, mergeFrom and clone fold existing
 * messages into this state, and the numbered getField methods at the end expose the same values
 * under LinkOrBuilder's names.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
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

public final class RulesetBuilder extends GeneratedMessage.Builder<RulesetBuilder>
        implements LinkOrBuilder
{
    /**
     * Static form of the descriptor lookup; getDescriptorForType returns the same
     * ConfigProto.linkDescriptor() for callers that only hold an instance.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return ConfigProto.linkDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the reflective accessors to LinkMessage and this
        // builder class before GeneratedMessage's reflection code uses the table.
        return ConfigProto.linkFieldAccessorTable().ensureFieldAccessorsInitialized(
                LinkMessage.class, RulesetBuilder.class);
    }

    private RulesetBuilder()
    {
        super();
        maybeForceBuilderInitialization();
    }
    private RulesetBuilder(Object parent)
    {
        super(appdynamics.pb.BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }
    /**
     * When LinkMessage.alwaysUseFieldBuilders() is true, the config, settings and messages field
     * builders are created up front. Each getter moves the current plain value into its builder
     * and nulls the plain field, so from then on those three fields are read and written only
     * through the builders.
     */
    private void maybeForceBuilderInitialization() {
        if (LinkMessage.alwaysUseFieldBuilders()) {
            getConfigFieldBuilder();
            getSettingsFieldBuilder();
            getMessagesFieldBuilder();
        }
    }
    private static RulesetBuilder create() {
        return new RulesetBuilder();
    }

    @Override
    public RulesetBuilder clear()
    {
        // Resets every field to its default and drops its presence or ownership bit. Field
        // builders that already exist are cleared rather than discarded, so they stay the active
        // storage.
        int flag = DynamicRulesManager_Factory.controlFlag;
        super.clear();
        if (this.configBuilder == null) {
            this.config = RuleConfig2.getDefaultInstance();
            if (flag != 0)
                this.configBuilder.clear();
        }
        else {
            this.configBuilder.clear();
        }
        // The masks 0xFFFFFFFE, 0xFFFFFFFD, 0xFFFFFFFB, 0xFFFFFFF7, 0xFFFFFFEF and 0xFFFFFFDF each
        // clear one bit, 0x1 through 0x20, matching the field reset just before.
        this.bitField = (this.bitField & 0xFFFFFFFE);
        if (this.settingsBuilder == null) {
            this.settings = Detail2.getDefaultInstance();
            if (flag != 0)
                this.settingsBuilder.clear();
        }
        else {
            this.settingsBuilder.clear();
        }
        this.bitField = (this.bitField & 0xFFFFFFFD);
        this.name = "";
        this.bitField = (this.bitField & 0xFFFFFFFB);
        // Going back to the shared empty list also drops ownership bit 0x8, so the next add copies
        // into a fresh ArrayList through ensureLongValuesIsMutable.
        this.longValues = Collections.emptyList();
        this.bitField = (this.bitField & 0xFFFFFFF7);
        this.description = "";
        this.bitField = (this.bitField & 0xFFFFFFEF);
        if (this.messagesBuilder == null) {
            this.messages = Collections.emptyList();
            this.bitField = (this.bitField & 0xFFFFFFDF);
            if (flag == 0)
                return this;
        }
        this.messagesBuilder.clear();
        return this;
    }

    @Override
    public RulesetBuilder clone()
    {
        // buildPartial freezes the current lists and clears their ownership bits, so the new
        // builder and this one start out sharing those lists and each copies before its first
        // write. Using buildPartial rather than build means an uninitialized message can still be
        // cloned.
        return create().mergeMessage(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.linkDescriptor();
    }

    @Override
    public LinkMessage getDefaultInstanceForType() {
        return LinkMessage.getDefaultInstance();
    }

    @Override
    public LinkMessage build() {
        // Differs from buildPartial only in rejecting a result whose isInitialized() is false; the
        // check is on the built LinkMessage, not on this builder.
        LinkMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LinkMessage buildPartial() {
        int flag = DynamicRulesManager_Factory.controlFlag;
        // The message is created first and then filled through LinkMessage's static assign
        // methods. Only the presence mask computed here reaches the message, so the builder's
        // ownership bits 0x8 and 0x20 are never copied.
        LinkMessage result = new LinkMessage(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;

        // Builder bits map to message bits as config 0x1 to 1, settings 0x2 to 2, name 0x4 to 4
        // and description 0x10 to 8. For example a builder bitField of 0x15 (config, name,
        // description) yields to_bitField 1|4|8 = 13.
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        if (this.configBuilder == null) {
            // The value is assigned whether or not bit 0x1 is set; only the mask tells the message
            // whether config counts as present.
            LinkMessage.assignConfig(result, this.config);
            if (flag != 0)
                LinkMessage.assignConfig(result, (RuleConfig2)this.configBuilder.build());
        }
        else {
            LinkMessage.assignConfig(result, (RuleConfig2)this.configBuilder.build());
        }
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        if (this.settingsBuilder == null) {
            LinkMessage.assignSettings(result, this.settings);
            if (flag != 0)
                LinkMessage.assignSettings(result, (Detail2)this.settingsBuilder.build());
        }
        else {
            LinkMessage.assignSettings(result, (Detail2)this.settingsBuilder.build());
        }
        if ((from_bitField & 0x4) == 4) {
            to_bitField |= 4;
        }
        LinkMessage.assignName(result, this.name);
        // Wrapping the list as unmodifiable and clearing bit 0x8 hands it to the message; a later
        // addLongValues on this builder then copies it instead of changing the message's data.
        if ((this.bitField & 0x8) == 8) {
            this.longValues = Collections.unmodifiableList(this.longValues);
            this.bitField = (this.bitField & 0xFFFFFFF7);
        }
        LinkMessage.assignLongValues(result, this.longValues);
        // Description is builder bit 0x10 but message bit 8, because the repeated long field
        // between them takes a builder bit for ownership and none in the message.
        if ((from_bitField & 0x10) == 16) {
            to_bitField |= 8;
        }
        LinkMessage.assignDescription(result, this.description);
        if (this.messagesBuilder == null) {
            if ((this.bitField & 0x20) == 32) {
                this.messages = Collections.unmodifiableList(this.messages);
                this.bitField = (this.bitField & 0xFFFFFFDF);
            }
            LinkMessage.assignMessages(result, this.messages);
            if (flag != 0)
                LinkMessage.assignMessages(result, this.messagesBuilder.build());
        }
        else {
            LinkMessage.assignMessages(result, this.messagesBuilder.build());
        }
        LinkMessage.assignBitField(result, to_bitField);
        // onBuilt marks this builder clean with the superclass, so its next change is again
        // reported to a parent builder.
        onBuilt();
        return result;
    }

    @Override
    public RulesetBuilder mergeFrom(Message other) {
        // A LinkMessage takes the typed field-by-field path; any other Message falls back to the
        // superclass's reflective merge.
        if ((other instanceof LinkMessage)) {
            return mergeMessage((LinkMessage)other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Nested messages merge into what is already held, strings present in other overwrite ours,
     * and repeated fields get other's elements appended after ours.
     */
    public RulesetBuilder mergeMessage(LinkMessage other) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        // Identity check against the shared default instance, which has nothing to contribute; its
        // unknown fields are skipped too.
        if (other == LinkMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasSettings()) {
            mergeSettings(other.getSettings());
        }
        if (other.hasName()) {
            // Bit 0x4 is set together with the value so hasName reports the merged name.
            this.bitField |= 4;
            this.name = LinkMessage.nameOf(other);
            onChanged();
        }
        if (!LinkMessage.longValuesOf(other).isEmpty()) {
            // When our list is empty, other's list is adopted as it is and ownership bit 0x8
            // cleared, so nothing is copied unless this builder later writes to it. Otherwise ours
            // is made mutable and other's values appended; for example [1, 2] merged with [3]
            // gives [1, 2, 3].
            if (this.longValues.isEmpty()) {
                this.longValues = LinkMessage.longValuesOf(other);
                this.bitField = (this.bitField & 0xFFFFFFF7);
                if (flag != 0) {
                    ensureLongValuesIsMutable();
                    this.longValues.addAll(LinkMessage.longValuesOf(other));
                }
            }
            else {
                ensureLongValuesIsMutable();
                this.longValues.addAll(LinkMessage.longValuesOf(other));
            }
            onChanged();
        }
        if (other.hasDescription()) {
            this.bitField |= 16;
            this.description = LinkMessage.descriptionOf(other);
            onChanged();
        }
        // Without a messages field builder, the plain list follows the same adopt-or-append rule
        // as longValues; if other has no messages, only its unknown fields remain to merge.
        if (this.messagesBuilder == null)
        {
            if (LinkMessage.messagesOf(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            if (this.messages.isEmpty()) {
                this.messages = LinkMessage.messagesOf(other);
                this.bitField = (this.bitField & 0xFFFFFFDF);
                if (flag != 0) {
                    ensureMessagesIsMutable();
                    this.messages.addAll(LinkMessage.messagesOf(other));
                }
            }
            else {
                ensureMessagesIsMutable();
                this.messages.addAll(LinkMessage.messagesOf(other));
            }
            onChanged();
            if (flag == 0) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // With a field builder active, an empty builder is disposed and other's list adopted, and
        // a new builder is created only if LinkMessage.alwaysUseFieldBuildersOnMerge() returns
        // true; a non-empty builder gets other's messages appended.
        if (!LinkMessage.messagesOf(other).isEmpty()) {
            if (this.messagesBuilder.isEmpty()) {
                this.messagesBuilder.dispose();
                this.messagesBuilder = null;
                this.messages = LinkMessage.messagesOf(other);
                this.bitField = (this.bitField & 0xFFFFFFDF);
                this.messagesBuilder = (LinkMessage.alwaysUseFieldBuildersOnMerge() ? getMessagesFieldBuilder() : null);
                if (flag != 0)
                    this.messagesBuilder.addAllMessages(LinkMessage.messagesOf(other));
            }
            else {
                this.messagesBuilder.addAllMessages(LinkMessage.messagesOf(other));
            }
        }

        // Fields in other that this schema does not know are kept rather than dropped.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field here is required, so a builder in any state counts as initialized.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RulesetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        // On a parse error the partly parsed message is taken from the exception, and the finally
        // block merges it before the exception propagates, so fields read before the error stay in
        // this builder. If parsing throws any other IOException, parsedMessage is still null and
        // nothing is merged.
        LinkMessage parsedMessage = null;
        try {
            parsedMessage = (LinkMessage)LinkMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LinkMessage)e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeMessage(parsedMessage);
            }
        }
        return this;
    }

    /**
     * One int tracks six flags: bits 0x1, 0x2, 0x4 and 0x10 mark config, settings, name and
     * description as set, and bits 0x8 and 0x20 mean this builder owns a mutable copy of
     * longValues and messages.
     */
    private int bitField;
    /**
     * Holds the config value only while configBuilder is null; getConfigFieldBuilder moves it into
     * the builder and sets this field to null.
     */
    private RuleConfig2 config = RuleConfig2.getDefaultInstance();

    private SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3> configBuilder;
    public boolean hasConfig() {
        return (this.bitField & 0x1) == 1;
    }
    public RuleConfig2 getConfig() {
        if (this.configBuilder == null) {
            return this.config;
        }
        // The field builder returns its current message, building it from a nested builder if one
        // was handed out.
        return (RuleConfig2)this.configBuilder.getMessage();
    }

    /**
     * Null is rejected up front on the plain-field path; once a field builder exists, the value is
     * passed to it instead. Bit 0x1 is set in both cases.
     */
    public RulesetBuilder setConfig(RuleConfig2 value) { if (this.configBuilder == null) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.config = value;
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag != 0)
            this.configBuilder.setMessage(value);
    }
    else {
        this.configBuilder.setMessage(value);
    }
        this.bitField |= 1;
        return this;
    }

    /**
     * builderForValue is built once, at call time, and only the resulting message is stored; the
     * builder passed in is not kept.
     */
    public RulesetBuilder setConfig(SettingsBuilder2 builderForValue)
    {
        if (this.configBuilder == null) {
            this.config = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.configBuilder.setMessage(builderForValue.build());
        }
        else {
            this.configBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 1;
        return this;
    }

    /**
     * A set, non-default config is merged with value through a fresh RuleConfig2 builder and
     * buildPartial, so missing required subfields do not throw. If config is unset or is the
     * default instance, value simply replaces it.
     */
    public RulesetBuilder mergeConfig(RuleConfig2 value) { int flag = DynamicRulesManager_Factory.controlFlag;
        if (this.configBuilder == null) {
            if (((this.bitField & 0x1) == 1) && (this.config != RuleConfig2.getDefaultInstance()))
            {
                this.config = RuleConfig2.newBuilder(this.config).mergeSettings(value)
                        .buildPartial();
                if (flag != 0)
                    this.config = value;
            }
            else {
                this.config = value;
            }
            onChanged();
            if (flag != 0)
                this.configBuilder.mergeFrom(value);
        }
        else {
            this.configBuilder.mergeFrom(value);
        }
        this.bitField |= 1;
        return this;
    }

    public RulesetBuilder clearConfig() {
        if (this.configBuilder == null) {
            this.config = RuleConfig2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.configBuilder.clear();
        }
        else {
            this.configBuilder.clear();
        }
        // Dropping bit 0x1 makes hasConfig false even though getConfig still returns a default
        // value.
        this.bitField = (this.bitField & 0xFFFFFFFE);
        return this;
    }

    /**
     * Marks config present before handing out the nested builder, because edits made through that
     * builder later never pass through this class's setters.
     */
    public SettingsBuilder2 getConfigBuilder() {
        this.bitField |= 1;
        onChanged();
        return (SettingsBuilder2)getConfigFieldBuilder().getBuilder();
    }

    /**
     * Returns the live nested view when a field builder exists, which avoids a build; otherwise
     * the stored message.
     */
    public RuleConfigOrBuilder3 getConfigOrBuilder() {
        if (this.configBuilder != null) {
            return (RuleConfigOrBuilder3)this.configBuilder.getMessageOrBuilder();
        }
        return this.config;
    }

    private SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3> getConfigFieldBuilder()
    {
        if (this.configBuilder == null) {
            // isClean() tells the new field builder whether this builder has unreported changes,
            // so its own change notifications reach this builder correctly.
            this.configBuilder = new SingleFieldBuilder(this.config, getParentForChildren(), isClean());

            // After this, configBuilder is the only holder of the value, which is why every config
            // accessor checks configBuilder first.
            this.config = null;
        }
        return this.configBuilder;
    }

    /**
     * settings and settingsBuilder follow the same two-mode scheme as config, with presence bit
     * 0x2.
     */
    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> settingsBuilder;
    private Detail2 settings = Detail2.getDefaultInstance();

    public boolean hasSettings() {
        return (this.bitField & 0x2) == 2;
    }
    public Detail2 getSettings() {
        if (this.settingsBuilder == null) {
            return this.settings;
        }
        return (Detail2)this.settingsBuilder.getMessage();
    }

    public RulesetBuilder setSettings(Detail2 value) {
        if (this.settingsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.settings = value;
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.settingsBuilder.setMessage(value);
        }
        else {
            this.settingsBuilder.setMessage(value);
        }
        this.bitField |= 2;
        return this;
    }

    public RulesetBuilder setSettings(DetailBuilder2 builderForValue)
    {
        if (this.settingsBuilder == null) {
            this.settings = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.settingsBuilder.setMessage(builderForValue.build());
        }
        else {
            this.settingsBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 2;
        return this;
    }

    /**
     * Same merge-or-replace rule as mergeConfig, using Detail2.newBuilder(...).mergeMessage on a
     * set, non-default value.
     */
    public RulesetBuilder mergeSettings(Detail2 value) {
        int flag = DynamicRulesManager_Factory.controlFlag;
        if (this.settingsBuilder == null) {
            if (((this.bitField & 0x2) == 2) && (this.settings != Detail2.getDefaultInstance()))
            {
                this.settings = Detail2.newBuilder(this.settings).mergeMessage(value)
                        .buildPartial();
                if (flag != 0)
                    this.settings = value;
            }
            else {
                this.settings = value;
            }
            onChanged();
            if (flag != 0)
                this.settingsBuilder.mergeFrom(value);
        }
        else {
            this.settingsBuilder.mergeFrom(value);
        }
        this.bitField |= 2;
        return this;
    }

    public RulesetBuilder clearSettings() {
        if (this.settingsBuilder == null) {
            this.settings = Detail2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag != 0)
                this.settingsBuilder.clear();
        }
        else {
            this.settingsBuilder.clear();
        }
        this.bitField = (this.bitField & 0xFFFFFFFD);
        return this;
    }

    /**
     * As with getConfigBuilder, bit 0x2 is set before the nested builder is returned.
     */
    public DetailBuilder2 getSettingsBuilder() {
        this.bitField |= 2;
        onChanged();
        return (DetailBuilder2)getSettingsFieldBuilder().getBuilder();
    }

    public DetailOrBuilder2 getSettingsOrBuilder() {
        if (this.settingsBuilder != null) {
            return (DetailOrBuilder2)this.settingsBuilder.getMessageOrBuilder();
        }
        return this.settings;
    }

    private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getSettingsFieldBuilder()
    {
        if (this.settingsBuilder == null) {
            this.settingsBuilder = new SingleFieldBuilder(this.settings, getParentForChildren(), isClean());

            this.settings = null;
        }
        return this.settingsBuilder;
    }

    /**
     * Holds either a String or a UTF-8 ByteString; the two getters convert on demand and cache the
     * converted form back into this field.
     */
    private Object name = "";

    public boolean hasName() {
        return (this.bitField & 0x4) == 4;
    }
    /**
     * A ByteString is decoded once and replaced by the String, so later calls return it without
     * decoding again.
     */
    public String getName() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name = s;
            return s;
        }
        return (String)ref;
    }

    /**
     * The inverse of getName: a String is encoded to UTF-8 and the ByteString kept, so the next
     * getName decodes once more.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
        }
        return (ByteString)ref;
    }

    public RulesetBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.name = value;
        onChanged();
        return this;
    }

    public RulesetBuilder clearName() {
        this.bitField = (this.bitField & 0xFFFFFFFB);
        // Resets to the default instance's name rather than a literal, and clears bit 0x4.
        this.name = LinkMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored without a UTF-8 check; decoding waits until getName.
     */
    public RulesetBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.name = value;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list; bit 0x8 tells whether it has been replaced by
     * this builder's own ArrayList.
     */
    private List<Long> longValues = Collections.emptyList();
    /**
     * Copies at most once while ownership lasts. Once bit 0x8 is set, later calls do nothing until
     * buildPartial, clear, clearLongValues or an adopting merge clears the bit again.
     */
    private void ensureLongValuesIsMutable() {
        if ((this.bitField & 0x8) != 8) {
            this.longValues = new ArrayList(this.longValues);

            this.bitField |= 8;
        }
    }
    /**
     * Wrapped read-only so callers cannot change the builder's list behind its ownership bit.
     */
    public List<Long> getLongValuesList() {
        return Collections.unmodifiableList(this.longValues);
    }
    public int getLongValuesCount() {
        return this.longValues.size();
    }
    /**
     * Unboxes the stored Long; an index outside 0 to count-1 throws from List.get.
     */
    public long getLongValues(int index) {
        return this.longValues.get(index).longValue();
    }
    public RulesetBuilder setLongValues(int index, long value) {
        ensureLongValuesIsMutable();
        this.longValues.set(index, Long.valueOf(value));
        onChanged();
        return this;
    }
    public RulesetBuilder addLongValues(long value) {
        ensureLongValuesIsMutable();
        this.longValues.add(Long.valueOf(value));
        onChanged();
        return this;
    }
    public RulesetBuilder addAllLongValues(Iterable<? extends Long> values) {
        // The list is made mutable first because it may still be shared with a built message.
        ensureLongValuesIsMutable();
        GeneratedMessage.Builder.addAll(values, this.longValues);
        onChanged();
        return this;
    }
    public RulesetBuilder clearLongValues() {
        this.longValues = Collections.emptyList();
        this.bitField = (this.bitField & 0xFFFFFFF7);
        onChanged();
        return this;
    }

    /**
     * Same String or ByteString storage as name, with presence bit 0x10.
     */
    private Object description = "";

    public boolean hasDescription() {
        return (this.bitField & 0x10) == 16;
    }
    public String getDescription() {
        Object ref = this.description;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.description = s;
            return s;
        }
        return (String)ref;
    }
    public ByteString getDescriptionBytes() {
        Object ref = this.description;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.description = b;
            return b;
        }
        return (ByteString)ref;
    }
    public RulesetBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = value;
        onChanged();
        return this;
    }
    public RulesetBuilder clearDescription() {
        this.bitField = (this.bitField & 0xFFFFFFEF);
        // Resets to the default instance's description and clears bit 0x10.
        this.description = LinkMessage.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }
    public RulesetBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.description = value;
        onChanged();
        return this;
    }

    /**
     * The plain list, with ownership bit 0x20, is used until getMessagesFieldBuilder hands it to a
     * RepeatedFieldBuilder.
     */
    private List<Filter2> messages = Collections.emptyList();
    private RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> messagesBuilder;

    private void ensureMessagesIsMutable() {
        if ((this.bitField & 0x20) != 32) {
            this.messages = new ArrayList(this.messages);

            this.bitField |= 32;
        }
    }
    /**
     * Returns a read-only view in plain mode; in builder mode it returns the field builder's own
     * message list.
     */
    public List<Filter2> getMessagesList() {
        if (this.messagesBuilder == null) {
            return Collections.unmodifiableList(this.messages);
        }
        return this.messagesBuilder.getMessageList();
    }

    public int getMessagesCount() { if (this.messagesBuilder == null) {
        return this.messages.size();
    }
    return this.messagesBuilder.getCount();
    }

    public Filter2 getMessages(int index) {
        if (this.messagesBuilder == null) {
            return (Filter2)this.messages.get(index);
        }
        return (Filter2)this.messagesBuilder.getMessage(index);
    }

    /**
     * In plain mode the element at index is replaced in the owned copy, and List.set throws for an
     * index outside 0 to count-1; in builder mode the field builder replaces it.
     */
    public RulesetBuilder setMessages(int index, Filter2 value) { if (this.messagesBuilder == null) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessagesIsMutable();
        this.messages.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }

    this.messagesBuilder.setMessage(index, value);
    return this;
    }

    public RulesetBuilder setMessages(int index, RequestInfoBuilder builderForValue)
    {
        if (this.messagesBuilder == null) {
            ensureMessagesIsMutable();
            this.messages.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * In plain mode the list is made mutable and the value appended; in builder mode the field
     * builder appends it.
     */
    public RulesetBuilder addMessages(Filter2 value) { if (this.messagesBuilder == null) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessagesIsMutable();
        this.messages.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.controlFlag == 0) return this;
    }
    this.messagesBuilder.addMessage(value);
    return this;
    }

    public RulesetBuilder addMessages(int index, Filter2 value) {
        if (this.messagesBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            this.messages.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.addMessage(index, value);
        return this;
    }

    public RulesetBuilder addMessages(RequestInfoBuilder builderForValue)
    {
        if (this.messagesBuilder == null) {
            ensureMessagesIsMutable();
            this.messages.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.addMessage(builderForValue.build());
        return this;
    }

    public RulesetBuilder addMessages(int index, RequestInfoBuilder builderForValue)
    {
        if (this.messagesBuilder == null) {
            ensureMessagesIsMutable();
            this.messages.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    public RulesetBuilder addAllMessages(Iterable<? extends Filter2> values)
    {
        if (this.messagesBuilder == null) {
            ensureMessagesIsMutable();
            GeneratedMessage.Builder.addAll(values, this.messages);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.addAllMessages(values);
        return this;
    }

    /**
     * In plain mode the field goes back to the shared empty list and ownership is dropped; in
     * builder mode the field builder is emptied but kept.
     */
    public RulesetBuilder clearMessages() {
        if (this.messagesBuilder == null) {
            this.messages = Collections.emptyList();
            this.bitField = (this.bitField & 0xFFFFFFDF);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.clear();
        return this;
    }

    /**
     * Later elements shift down by one, as with List.remove(int).
     */
    public RulesetBuilder removeMessages(int index) {
        if (this.messagesBuilder == null) {
            ensureMessagesIsMutable();
            this.messages.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        this.messagesBuilder.remove(index);
        return this;
    }

    /**
     * Switches the field to builder mode for good, since getMessagesFieldBuilder moves the list
     * into a RepeatedFieldBuilder.
     */
    public RequestInfoBuilder getMessagesBuilder(int index) {
        return (RequestInfoBuilder)getMessagesFieldBuilder().getBuilder(index);
    }

    /**
     * Avoids a build: returns the stored message in plain mode or the live builder view in builder
     * mode.
     */
    public FilterOrBuilder getMessagesOrBuilder(int index) {
        if (this.messagesBuilder == null) {
            return (FilterOrBuilder)this.messages.get(index);
        }
        return (FilterOrBuilder)this.messagesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends FilterOrBuilder> getMessagesOrBuilderList()
    {
        if (this.messagesBuilder != null) {
            return this.messagesBuilder.getMessageOrBuilderList();
        }

        return Collections.unmodifiableList(this.messages);
    }

    /**
     * Appends a Filter2 default instance and returns its builder, so the new element is edited in
     * place.
     */
    public RequestInfoBuilder addMessagesBuilder() {
        return (RequestInfoBuilder)getMessagesFieldBuilder()
                .addBuilder(Filter2.getDefaultInstance());
    }
    public RequestInfoBuilder addMessagesBuilder(int index) {
        return (RequestInfoBuilder)getMessagesFieldBuilder()
                .addBuilder(index, Filter2.getDefaultInstance());
    }
    public List<RequestInfoBuilder> getMessagesBuilderList() {
        return getMessagesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> getMessagesFieldBuilder()
    {
        if (this.messagesBuilder == null) {
            // The ownership bit is passed along so the RepeatedFieldBuilder knows whether it may
            // write to the list directly or must copy it first; messages is nulled because the
            // field builder now holds the list.
            this.messagesBuilder = new RepeatedFieldBuilder(this.messages, (this.bitField & 0x20) == 32, getParentForChildren(), isClean());

            this.messages = null;
        }
        return this.messagesBuilder;
    }

    /**
     * Package-level way to get a fresh builder with no parent; it calls create.
     */
    static RulesetBuilder newInstance() {
        return create();
    }

    /**
     * The marker argument is not used; it only gives this package-level constructor a signature
     * distinct from the private one-argument constructor it forwards to.
     */
    RulesetBuilder(Object parent, ConstructorMarker marker) {
        this(parent);
    }

    // LinkOrBuilder's numbered names for the same fields
    public boolean hasField1() {
        return hasConfig();
    }

    public RuleConfig2 getField1() {
        return getConfig();
    }

    /**
     * Field1 and Field2 both read config, as value and as OrBuilder view, and Field3 and Field4 do
     * the same for settings, so the numbers in these names do not match the six fields one-to-one.
     */
    public RuleConfigOrBuilder3 getField2() {
        return getConfigOrBuilder();
    }

    public boolean hasField3() {
        return hasSettings();
    }

    public Detail2 getField3() {
        return getSettings();
    }

    public DetailOrBuilder2 getField4() {
        return getSettingsOrBuilder();
    }

    /**
     * Field5 is name and Field7 is description, each with a bytes variant that caches the
     * ByteString form as getNameBytes does.
     */
    public boolean hasField5() {
        return hasName();
    }

    public String getField5() {
        return getName();
    }

    public ByteString getField5Bytes() {
        return getNameBytes();
    }

    /**
     * Field6 is the repeated long list and Field8 the repeated Filter2 list; both delegate
     * straight to the accessors above, including their plain-or-builder mode checks.
     */
    public List<Long> getField6List() {
        return getLongValuesList();
    }

    public int getField6Count() {
        return getLongValuesCount();
    }

    public long getField6(int index) {
        return getLongValues(index);
    }

    public boolean hasField7() {
        return hasDescription();
    }

    public String getField7() {
        return getDescription();
    }

    public ByteString getField7Bytes() {
        return getDescriptionBytes();
    }

    public List<Filter2> getField8List() {
        return getMessagesList();
    }

    public Filter2 getField8(int index) {
        return getMessages(index);
    }

    public int getField8Count() {
        return getMessagesCount();
    }

    public List<? extends FilterOrBuilder> getField8OrBuilderList() {
        return getMessagesOrBuilderList();
    }

    public FilterOrBuilder getField8OrBuilder(int index) {
        return getMessagesOrBuilder(index);
    }
}
