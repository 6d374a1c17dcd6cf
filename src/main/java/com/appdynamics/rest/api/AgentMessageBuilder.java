/*
 * Collects the fields of an AgentMessage record and turns them into an immutable AgentMessage
 * through build or buildPartial. bitField0 keeps one presence bit per field, in declaration order,
 * and one extra bit that marks items_ as a mutable list owned by this builder. Text fields hold
 * either a String or a UTF-8 ByteString and convert lazily when read. The config, settings and
 * items fields keep plain values until a nested protobuf field builder is asked for, and from then
 * on go through that builder. Data comes in through setters, mergeMessage or stream parsing, and
 * buildPartial copies the fields and presence bits into a new message.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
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

public final class AgentMessageBuilder extends GeneratedMessage.Builder<AgentMessageBuilder> implements AgentMessageOrBuilder2 {
    /**
     * Presence bits: 1 for name, doubling for each field in declaration order, up to 67108864 for
     * comment. 134217728 is not a presence bit; it means items_ is a private ArrayList this
     * builder may change in place. The negative masks in the clear code are complements of these
     * bits, e.g. -2 is ~1, -2097153 is ~2097152 and -134217729 is ~134217728.
     */
    private int bitField0;
    /**
     * Each text field holds a String or a ByteString, whichever form was last stored or last read,
     * so repeated reads of the same form skip conversion.
     */
    private Object name_ = "";
    private Object displayName_ = "";
    private Object hostName_ = "";
    private Object className_ = "";
    private Object methodName_ = "";
    private Object signature_ = "";
    private Object path_ = "";
    private Object value_ = "";
    /**
     * Numeric and boolean fields default to 0 and false; only the presence bit tells an explicit 0
     * apart from an unset field.
     */
    private long startTime_;
    private long endTime_;
    private long duration_;
    private Object uri_ = "";
    private Object query_ = "";
    private Object contentType_ = "";
    private long statusCode_;
    private boolean success_;
    private Object errorMessage_ = "";
    private long threadId_;
    private boolean enabled_;
    private Object tag_ = "";
    private Object label_ = "";
    /**
     * Live config value only while configBuilder_ is null; getConfigFieldBuilder hands it to the
     * nested builder and sets this field to null.
     */
    private RecordMessage config_ = RecordMessage.getDefaultInstance();
    /**
     * Created on demand; once non-null, every config read and write goes through it.
     */
    private SingleFieldBuilder<RecordMessage, ExtendedRecordBuilder, ConfigMessageOrBuilder2> configBuilder_;
    /**
     * Same split as config: settings_ is the live value until settingsBuilder_ exists.
     */
    private RuleGroup2 settings_ = RuleGroup2.getDefaultInstance();
    private SingleFieldBuilder<RuleGroup2, RuleListBuilder, RuleGroupOrBuilder2> settingsBuilder_;
    private boolean active_;
    private boolean recording_;
    private Object description_ = "";
    private Object comment_ = "";
    /**
     * Starts as the shared immutable empty list; ensureItemsMutate copies it into an ArrayList
     * before any change in place. Set to null once itemsBuilder_ takes over.
     */
    private List<Condition> items_ = Collections.emptyList();
    /**
     * Created on demand, e.g. by getItemsBuilder or addItemsBuilder; after that the item list
     * lives only inside it.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> itemsBuilder_;

    /**
     * Static access to the descriptor that RestApiProtos registers for AgentMessage.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getAgentMessageDescriptor();
    }

    /**
     * Reflection accessors; ensureFieldAccessorsInitialized binds the table to the message and
     * builder classes before it is first used.
     */
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAgentMessageFieldAccessorTable().ensureFieldAccessorsInitialized(AgentMessage.class, AgentMessageBuilder.class);
    }

    /**
     * Root builder with no parent, reached through newInstance and create.
     */
    private AgentMessageBuilder() {
        initFields();
    }

    /**
     * Builder whose changes are reported upward: the parent object is adapted by BuilderParents.of
     * and passed to the superclass, whose onChanged informs it.
     */
    private AgentMessageBuilder(Object parent) {
        super(BuilderParents.of(parent));
        initFields();
    }

    /**
     * When AgentMessage.useFieldBuildersOnInit() returns true, the three nested field builders are
     * made at once, so config_, settings_ and items_ become null right away and all later access
     * uses the builders.
     */
    private void initFields() {
        if (AgentMessage.useFieldBuildersOnInit()) {
            getConfigFieldBuilder();
            getSettingsFieldBuilder();
            getItemsFieldBuilder();
        }
    }

    /**
     * Single place where fresh root builders are made, used by clone and create.
     */
    private static AgentMessageBuilder newInstance() {
        return new AgentMessageBuilder();
    }

    /**
     * Resets every field to its default and clears its presence bit, in bit order. super.clear()
     * runs first and drops unknown fields kept by the library base class.
     */
    @Override
    public AgentMessageBuilder clear() {
        boolean shouldUseBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        super.clear();
        this.name_ = "";
        this.bitField0 &= -2;
        this.displayName_ = "";
        this.bitField0 &= -3;
        this.hostName_ = "";
        this.bitField0 &= -5;
        this.className_ = "";
        this.bitField0 &= -9;
        this.methodName_ = "";
        this.bitField0 &= -17;
        this.signature_ = "";
        this.bitField0 &= -33;
        this.path_ = "";
        this.bitField0 &= -65;
        this.value_ = "";
        this.bitField0 &= -129;
        this.startTime_ = 0L;
        this.bitField0 &= -257;
        this.endTime_ = 0L;
        this.bitField0 &= -513;
        this.duration_ = 0L;
        this.bitField0 &= -1025;
        this.uri_ = "";
        this.bitField0 &= -2049;
        this.query_ = "";
        this.bitField0 &= -4097;
        this.contentType_ = "";
        this.bitField0 &= -8193;
        this.statusCode_ = 0L;
        this.bitField0 &= -16385;
        this.success_ = false;
        this.bitField0 &= -32769;
        this.errorMessage_ = "";
        this.bitField0 &= -65537;
        this.threadId_ = 0L;
        this.bitField0 &= -131073;
        this.enabled_ = false;
        this.bitField0 &= -262145;
        this.tag_ = "";
        this.bitField0 &= -524289;
        this.label_ = "";
        this.bitField0 &= -1048577;
        // An existing nested config builder is cleared in place instead of dropped, so a builder
        // handed out earlier by getConfigBuilder stays attached to this one.
        if (this.configBuilder_ == null) {
            this.config_ = RecordMessage.getDefaultInstance();
            if (shouldUseBuilders) {
                this.configBuilder_.clear();
            }
        } else {
            this.configBuilder_.clear();
        }
        this.bitField0 &= -2097153;
        // Settings follow the same rule as config: keep and clear the nested builder when present.
        if (this.settingsBuilder_ == null) {
            this.settings_ = RuleGroup2.getDefaultInstance();
            if (shouldUseBuilders) {
                this.settingsBuilder_.clear();
            }
        } else {
            this.settingsBuilder_.clear();
        }
        this.bitField0 &= -4194305;
        this.active_ = false;
        this.bitField0 &= -8388609;
        this.recording_ = false;
        this.bitField0 &= -16777217;
        this.description_ = "";
        this.bitField0 &= -33554433;
        this.comment_ = "";
        this.bitField0 &= -67108865;
        // Without a nested builder the items go back to the shared empty list and the mutable bit
        // is cleared, so the next add makes a fresh ArrayList.
        if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0 &= -134217729;
            if (!shouldUseBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.clear();
        return this;
    }

    /**
     * Builds a partial snapshot and merges it into a new root builder, so the copy has no parent
     * and shares no nested builders with this one. Presence carries over because mergeMessage
     * copies only fields whose has-check is true. Side effect: buildPartial freezes items_ here,
     * so the next item change on this builder copies the list first.
     */
    @Override
    public AgentMessageBuilder clone() {
        return newInstance().mergeMessage(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getAgentMessageDescriptor();
    }

    @Override
    public AgentMessage getDefaultInstanceForType() {
        return AgentMessage.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, rejects a result whose config, settings or item messages are not
     * initialized, throwing the exception made by newUninitializedMessageException.
     */
    @Override
    public AgentMessage build() {
        AgentMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Makes the message, hands each field's stored value to AgentMessage's static assign methods
     * and gathers presence bits into to_bitField0. Bits 0 to 26 are copied one for one; unset
     * fields still get their default value assigned but report false from has-checks. Example:
     * bitField0 of 5 (name and hostName set) gives to_bitField0 of 5.
     */
    @Override
    public AgentMessage buildPartial() {
        boolean shouldUseBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        AgentMessage result = new AgentMessage(this, null);
        // Read once so the whole copy uses a consistent set of presence bits.
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 1) {
            to_bitField0 = 0 | 1;
        }
        // Text fields pass their stored Object, so a String or ByteString reaches the message
        // without any UTF-8 conversion here.
        AgentMessage.assignName(result, this.name_);
        if ((from_bitField0 & 2) == 2) {
            to_bitField0 |= 2;
        }
        AgentMessage.assignDisplayName(result, this.displayName_);
        if ((from_bitField0 & 4) == 4) {
            to_bitField0 |= 4;
        }
        AgentMessage.assignHostName(result, this.hostName_);
        if ((from_bitField0 & 8) == 8) {
            to_bitField0 |= 8;
        }
        AgentMessage.assignClassName(result, this.className_);
        if ((from_bitField0 & 16) == 16) {
            to_bitField0 |= 16;
        }
        AgentMessage.assignMethodName(result, this.methodName_);
        if ((from_bitField0 & 32) == 32) {
            to_bitField0 |= 32;
        }
        AgentMessage.assignSignature(result, this.signature_);
        if ((from_bitField0 & 64) == 64) {
            to_bitField0 |= 64;
        }
        AgentMessage.assignPath(result, this.path_);
        if ((from_bitField0 & 128) == 128) {
            to_bitField0 |= 128;
        }
        AgentMessage.assignValue(result, this.value_);
        if ((from_bitField0 & 256) == 256) {
            to_bitField0 |= 256;
        }
        // Long and boolean fields are copied by value; their presence bits were gathered just
        // before.
        AgentMessage.assignStartTime(result, this.startTime_);
        if ((from_bitField0 & 512) == 512) {
            to_bitField0 |= 512;
        }
        AgentMessage.assignEndTime(result, this.endTime_);
        if ((from_bitField0 & 1024) == 1024) {
            to_bitField0 |= 1024;
        }
        AgentMessage.assignDuration(result, this.duration_);
        if ((from_bitField0 & 2048) == 2048) {
            to_bitField0 |= 2048;
        }
        AgentMessage.assignUri(result, this.uri_);
        if ((from_bitField0 & 4096) == 4096) {
            to_bitField0 |= 4096;
        }
        AgentMessage.assignQuery(result, this.query_);
        if ((from_bitField0 & 8192) == 8192) {
            to_bitField0 |= 8192;
        }
        AgentMessage.assignContentType(result, this.contentType_);
        if ((from_bitField0 & 16384) == 16384) {
            to_bitField0 |= 16384;
        }
        AgentMessage.assignStatusCode(result, this.statusCode_);
        if ((from_bitField0 & 32768) == 32768) {
            to_bitField0 |= 32768;
        }
        AgentMessage.assignSuccess(result, this.success_);
        if ((from_bitField0 & 65536) == 65536) {
            to_bitField0 |= 65536;
        }
        AgentMessage.assignErrorMessage(result, this.errorMessage_);
        if ((from_bitField0 & 131072) == 131072) {
            to_bitField0 |= 131072;
        }
        AgentMessage.assignThreadId(result, this.threadId_);
        if ((from_bitField0 & 262144) == 262144) {
            to_bitField0 |= 262144;
        }
        AgentMessage.assignEnabled(result, this.enabled_);
        if ((from_bitField0 & 524288) == 524288) {
            to_bitField0 |= 524288;
        }
        AgentMessage.assignTag(result, this.tag_);
        if ((from_bitField0 & 1048576) == 1048576) {
            to_bitField0 |= 1048576;
        }
        AgentMessage.assignLabel(result, this.label_);
        if ((from_bitField0 & 2097152) == 2097152) {
            to_bitField0 |= 2097152;
        }
        // With a nested builder config_ is null, so the value has to come from
        // configBuilder_.build().
        if (this.configBuilder_ == null) {
            AgentMessage.assignConfig(result, this.config_);
            if (shouldUseBuilders) {
                AgentMessage.assignConfig(result, (RecordMessage) this.configBuilder_.build());
            }
        } else {
            AgentMessage.assignConfig(result, (RecordMessage) this.configBuilder_.build());
        }
        if ((from_bitField0 & 4194304) == 4194304) {
            to_bitField0 |= 4194304;
        }
        // Settings are taken the same way: from settings_, or from the nested builder when one
        // exists.
        if (this.settingsBuilder_ == null) {
            AgentMessage.assignSettings(result, this.settings_);
            if (shouldUseBuilders) {
                AgentMessage.assignSettings(result, (RuleGroup2) this.settingsBuilder_.build());
            }
        } else {
            AgentMessage.assignSettings(result, (RuleGroup2) this.settingsBuilder_.build());
        }
        if ((from_bitField0 & 8388608) == 8388608) {
            to_bitField0 |= 8388608;
        }
        AgentMessage.assignActive(result, this.active_);
        if ((from_bitField0 & 16777216) == 16777216) {
            to_bitField0 |= 16777216;
        }
        AgentMessage.assignRecording(result, this.recording_);
        if ((from_bitField0 & 33554432) == 33554432) {
            to_bitField0 |= 33554432;
        }
        AgentMessage.assignDescription(result, this.description_);
        if ((from_bitField0 & 67108864) == 67108864) {
            to_bitField0 |= 67108864;
        }
        AgentMessage.assignComment(result, this.comment_);
        // A private mutable list is wrapped with unmodifiableList and its mutable bit cleared
        // before the message gets it, so both share it read-only and the next change on the
        // builder copies it. Example: two addItems calls set bit 134217728; buildPartial wraps the
        // list and clears it; a third addItems copies both elements into a new ArrayList first.
        if (this.itemsBuilder_ == null) {
            if ((this.bitField0 & 134217728) == 134217728) {
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0 &= -134217729;
            }
            AgentMessage.assignItems(result, this.items_);
            if (shouldUseBuilders) {
                AgentMessage.assignItems(result, this.itemsBuilder_.build());
            }
        } else {
            AgentMessage.assignItems(result, this.itemsBuilder_.build());
        }
        // Bit 134217728 never reaches the message, since to_bitField0 only receives bits 1 to
        // 67108864.
        AgentMessage.assignBitField(result, to_bitField0);
        // Lets the library base class record that a message has just been built from this builder.
        onBuilt();
        if (DynamicRulesManager_Factory.toggleEnabled) {
            DynamicRulesManager_Factory.alwaysUseFieldBuilders = shouldUseBuilders;
        }
        return result;
    }

    /**
     * AgentMessage instances take the typed merge below; any other message type falls back to the
     * library's merge, which matches fields by descriptor.
     */
    @Override
    public AgentMessageBuilder mergeFrom(Message other) {
        if (other instanceof AgentMessage) {
            return mergeMessage((AgentMessage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Copies only the fields that other reports as set: those overwrite this builder's values, and
     * unset ones leave them alone. Merging the default instance returns at once because it has
     * nothing set. Text fields take other's raw stored form through the static accessors such as
     * nameOf, so no UTF-8 work happens here; numeric and boolean fields go through the public
     * setters, which set their bits too.
     */
    public AgentMessageBuilder mergeMessage(AgentMessage other) {
        boolean shouldUseBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (other == AgentMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            this.bitField0 |= 1;
            this.name_ = AgentMessage.nameOf(other);
            onChanged();
        }
        if (other.hasDisplayName()) {
            this.bitField0 |= 2;
            this.displayName_ = AgentMessage.displayNameOf(other);
            onChanged();
        }
        if (other.hasHostName()) {
            this.bitField0 |= 4;
            this.hostName_ = AgentMessage.hostNameOf(other);
            onChanged();
        }
        if (other.hasClassName()) {
            this.bitField0 |= 8;
            this.className_ = AgentMessage.classNameOf(other);
            onChanged();
        }
        if (other.hasMethodName()) {
            this.bitField0 |= 16;
            this.methodName_ = AgentMessage.methodNameOf(other);
            onChanged();
        }
        if (other.hasSignature()) {
            this.bitField0 |= 32;
            this.signature_ = AgentMessage.signatureOf(other);
            onChanged();
        }
        if (other.hasPath()) {
            this.bitField0 |= 64;
            this.path_ = AgentMessage.pathOf(other);
            onChanged();
        }
        if (other.hasValue()) {
            this.bitField0 |= 128;
            this.value_ = AgentMessage.valueOf(other);
            onChanged();
        }
        // The setter both stores the value and sets presence bit 256, matching what the text-field
        // branches do by hand.
        if (other.hasStartTime()) {
            setStartTime(other.getStartTime());
        }
        if (other.hasEndTime()) {
            setEndTime(other.getEndTime());
        }
        if (other.hasDuration()) {
            setDuration(other.getDuration());
        }
        if (other.hasUri()) {
            this.bitField0 |= 2048;
            this.uri_ = AgentMessage.uriOf(other);
            onChanged();
        }
        if (other.hasQuery()) {
            this.bitField0 |= 4096;
            this.query_ = AgentMessage.queryOf(other);
            onChanged();
        }
        if (other.hasContentType()) {
            this.bitField0 |= 8192;
            this.contentType_ = AgentMessage.contentTypeOf(other);
            onChanged();
        }
        if (other.hasStatusCode()) {
            setStatusCode(other.getStatusCode());
        }
        if (other.hasSuccess()) {
            setSuccess(other.getSuccess());
        }
        if (other.hasErrorMessage()) {
            this.bitField0 |= 65536;
            this.errorMessage_ = AgentMessage.errorMessageOf(other);
            onChanged();
        }
        if (other.hasThreadId()) {
            setThreadId(other.getThreadId());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasTag()) {
            this.bitField0 |= 524288;
            this.tag_ = AgentMessage.tagOf(other);
            onChanged();
        }
        if (other.hasLabel()) {
            this.bitField0 |= 1048576;
            this.label_ = AgentMessage.labelOf(other);
            onChanged();
        }
        // Nested messages are merged into the current ones by mergeConfig and mergeSettings
        // instead of replacing them.
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasSettings()) {
            mergeSettings(other.getSettings());
        }
        if (other.hasActive()) {
            setActive(other.getActive());
        }
        if (other.hasRecording()) {
            setRecording(other.getRecording());
        }
        if (other.hasDescription()) {
            this.bitField0 |= 33554432;
            this.description_ = AgentMessage.descriptionOf(other);
            onChanged();
        }
        if (other.hasComment()) {
            this.bitField0 |= 67108864;
            this.comment_ = AgentMessage.commentOf(other);
            onChanged();
        }
        // Items from other are appended, never replacing existing ones. If this builder's list is
        // empty it adopts other's list object and clears the mutable bit, so nothing is copied
        // until this builder next changes the list; otherwise ensureItemsMutate copies first.
        // Example: this holds [a] and other holds [b, c], giving [a, b, c].
        if (this.itemsBuilder_ == null) {
            if (!AgentMessage.itemsOf(other).isEmpty()) {
                if (this.items_.isEmpty()) {
                    this.items_ = AgentMessage.itemsOf(other);
                    this.bitField0 &= -134217729;
                    if (shouldUseBuilders) {
                        ensureItemsMutate();
                        this.items_.addAll(AgentMessage.itemsOf(other));
                    }
                } else {
                    ensureItemsMutate();
                    this.items_.addAll(AgentMessage.itemsOf(other));
                }
                onChanged();
                if (!shouldUseBuilders) {
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }
        }
        // An empty nested builder is disposed and replaced by other's list; a new nested builder
        // is made only when AgentMessage.useFieldBuildersOnMerge() returns true. A nested builder
        // that already has items gets other's items appended.
        if (!AgentMessage.itemsOf(other).isEmpty()) {
            if (this.itemsBuilder_.isEmpty()) {
                this.itemsBuilder_.dispose();
                this.itemsBuilder_ = null;
                this.items_ = AgentMessage.itemsOf(other);
                this.bitField0 &= -134217729;
                this.itemsBuilder_ = AgentMessage.useFieldBuildersOnMerge() ? getItemsFieldBuilder() : null;
                if (shouldUseBuilders) {
                    this.itemsBuilder_.addAllMessages(AgentMessage.itemsOf(other));
                }
            } else {
                this.itemsBuilder_.addAllMessages(AgentMessage.itemsOf(other));
            }
        }
        // Unknown fields from other are merged last, by the library base class.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Counts as initialized when the nested messages that are present, config, settings and the
     * item messages, report themselves initialized. The builder's own text, number and boolean
     * fields add no requirement of their own.
     */
    @Override
    public final boolean isInitialized() {
        boolean shouldUseBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (!hasConfig() || getConfig().isInitialized()) {
            if (!hasSettings() || getSettings().isInitialized()) {
                for (int i = 0; i < getItemsCount(); i++) {
                    if (!getItems(i).isInitialized()) {
                        return false;
                    }
                    if (shouldUseBuilders) {
                        return true;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Parses a whole AgentMessage from input with PARSER.parsePartialFrom and merges it, so fields
     * already in the builder stay unless the input sets them. On an
     * InvalidProtocolBufferException, the partly parsed message from getUnfinishedMessage is
     * merged before the exception is rethrown, so the builder keeps whatever was read before the
     * bad bytes.
     */
    @Override
    public AgentMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AgentMessage parsedMessage = null;
        try {
            try {
                AgentMessage parsed = AgentMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                if (parsed != null) {
                    mergeMessage(parsed);
                }
                return this;
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (AgentMessage) e.getUnfinishedMessage();
                throw e;
            }
        } catch (Throwable th) {
            // Only the InvalidProtocolBufferException path fills parsedMessage; any other failure
            // is rethrown with no merge.
            if (parsedMessage != null) {
                mergeMessage(parsedMessage);
            }
            throw th;
        }
    }

    /**
     * Presence bit 1.
     */
    @Override
    public boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * A ByteString, e.g. from parsing or setName(ByteString), is decoded as UTF-8 and the String
     * replaces it, so the next call returns it directly.
     */
    @Override
    public String getName() {
        Object ref = this.name_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Reverse of getName: setName("ab") followed by this call encodes two bytes and keeps them,
     * and a later getName decodes them again.
     */
    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before the presence bit changes, so a failed call leaves the builder as it
     * was.
     */
    public AgentMessageBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default instance's value and clears bit 1 with the mask -2.
     */
    public AgentMessageBuilder clearName() {
        this.bitField0 &= -2;
        this.name_ = AgentMessage.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * Stored as given with no UTF-8 check; decoding waits for the first getName.
     */
    public AgentMessageBuilder setName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 2.
     */
    @Override
    public boolean hasDisplayName() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same lazy decode-and-cache as getName, on displayName_.
     */
    @Override
    public String getDisplayName() {
        Object ref = this.displayName_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.displayName_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getDisplayNameBytes() {
        Object ref = this.displayName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.displayName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 2 after the null check.
     */
    public AgentMessageBuilder setDisplayName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.displayName_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -3 clears bit 2 and the default instance supplies the empty value.
     */
    public AgentMessageBuilder clearDisplayName() {
        this.bitField0 &= -3;
        this.displayName_ = AgentMessage.getDefaultInstance().getDisplayName();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setDisplayName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.displayName_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 4.
     */
    @Override
    public boolean hasHostName() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getHostName() {
        Object ref = this.hostName_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.hostName_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getHostNameBytes() {
        Object ref = this.hostName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.hostName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 4 after the null check.
     */
    public AgentMessageBuilder setHostName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.hostName_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -5 is ~4, clearing only the hostName bit.
     */
    public AgentMessageBuilder clearHostName() {
        this.bitField0 &= -5;
        this.hostName_ = AgentMessage.getDefaultInstance().getHostName();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setHostName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.hostName_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 8.
     */
    @Override
    public boolean hasClassName() {
        return (this.bitField0 & 8) == 8;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getClassName() {
        Object ref = this.className_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.className_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getClassNameBytes() {
        Object ref = this.className_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.className_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 8 after the null check.
     */
    public AgentMessageBuilder setClassName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.className_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -9 is ~8.
     */
    public AgentMessageBuilder clearClassName() {
        this.bitField0 &= -9;
        this.className_ = AgentMessage.getDefaultInstance().getClassName();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setClassName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.className_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 16.
     */
    @Override
    public boolean hasMethodName() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getMethodName() {
        Object ref = this.methodName_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.methodName_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getMethodNameBytes() {
        Object ref = this.methodName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.methodName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 16 after the null check.
     */
    public AgentMessageBuilder setMethodName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 16;
        this.methodName_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -17 is ~16.
     */
    public AgentMessageBuilder clearMethodName() {
        this.bitField0 &= -17;
        this.methodName_ = AgentMessage.getDefaultInstance().getMethodName();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setMethodName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 16;
        this.methodName_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 32.
     */
    @Override
    public boolean hasSignature() {
        return (this.bitField0 & 32) == 32;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getSignature() {
        Object ref = this.signature_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.signature_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getSignatureBytes() {
        Object ref = this.signature_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.signature_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 32 after the null check.
     */
    public AgentMessageBuilder setSignature(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 32;
        this.signature_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -33 is ~32.
     */
    public AgentMessageBuilder clearSignature() {
        this.bitField0 &= -33;
        this.signature_ = AgentMessage.getDefaultInstance().getSignature();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setSignature(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 32;
        this.signature_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 64.
     */
    @Override
    public boolean hasPath() {
        return (this.bitField0 & 64) == 64;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getPath() {
        Object ref = this.path_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.path_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getPathBytes() {
        Object ref = this.path_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.path_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 64 after the null check.
     */
    public AgentMessageBuilder setPath(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 64;
        this.path_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -65 is ~64.
     */
    public AgentMessageBuilder clearPath() {
        this.bitField0 &= -65;
        this.path_ = AgentMessage.getDefaultInstance().getPath();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setPath(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 64;
        this.path_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 128.
     */
    @Override
    public boolean hasValue() {
        return (this.bitField0 & 128) == 128;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getValue() {
        Object ref = this.value_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.value_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getValueBytes() {
        Object ref = this.value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 128 after the null check.
     */
    public AgentMessageBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 128;
        this.value_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -129 is ~128.
     */
    public AgentMessageBuilder clearValue() {
        this.bitField0 &= -129;
        this.value_ = AgentMessage.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setValue(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 128;
        this.value_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 256; getStartTime returns 0 both when unset and when 0 was set, so check this
     * first.
     */
    @Override
    public boolean hasStartTime() {
        return (this.bitField0 & 256) == 256;
    }

    @Override
    public long getStartTime() {
        return this.startTime_;
    }

    /**
     * Any long is accepted; no range or ordering against endTime is enforced here.
     */
    public AgentMessageBuilder setStartTime(long value) {
        this.bitField0 |= 256;
        this.startTime_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -257 clears bit 256 and puts back the default of 0.
     */
    public AgentMessageBuilder clearStartTime() {
        this.bitField0 &= -257;
        this.startTime_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence bit 512.
     */
    @Override
    public boolean hasEndTime() {
        return (this.bitField0 & 512) == 512;
    }

    @Override
    public long getEndTime() {
        return this.endTime_;
    }

    /**
     * Stored as given; nothing ties it to startTime or duration.
     */
    public AgentMessageBuilder setEndTime(long value) {
        this.bitField0 |= 512;
        this.endTime_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -513 is ~512.
     */
    public AgentMessageBuilder clearEndTime() {
        this.bitField0 &= -513;
        this.endTime_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence bit 1024.
     */
    @Override
    public boolean hasDuration() {
        return (this.bitField0 & 1024) == 1024;
    }

    @Override
    public long getDuration() {
        return this.duration_;
    }

    /**
     * Stored as given; it is not derived from the start and end times.
     */
    public AgentMessageBuilder setDuration(long value) {
        this.bitField0 |= 1024;
        this.duration_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -1025 is ~1024.
     */
    public AgentMessageBuilder clearDuration() {
        this.bitField0 &= -1025;
        this.duration_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence bit 2048.
     */
    @Override
    public boolean hasUri() {
        return (this.bitField0 & 2048) == 2048;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getUri() {
        Object ref = this.uri_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.uri_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getUriBytes() {
        Object ref = this.uri_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uri_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 2048 after the null check.
     */
    public AgentMessageBuilder setUri(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2048;
        this.uri_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -2049 is ~2048.
     */
    public AgentMessageBuilder clearUri() {
        this.bitField0 &= -2049;
        this.uri_ = AgentMessage.getDefaultInstance().getUri();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setUri(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2048;
        this.uri_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 4096.
     */
    @Override
    public boolean hasQuery() {
        return (this.bitField0 & 4096) == 4096;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getQuery() {
        Object ref = this.query_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.query_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getQueryBytes() {
        Object ref = this.query_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.query_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 4096 after the null check.
     */
    public AgentMessageBuilder setQuery(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4096;
        this.query_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -4097 is ~4096.
     */
    public AgentMessageBuilder clearQuery() {
        this.bitField0 &= -4097;
        this.query_ = AgentMessage.getDefaultInstance().getQuery();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setQuery(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4096;
        this.query_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 8192.
     */
    @Override
    public boolean hasContentType() {
        return (this.bitField0 & 8192) == 8192;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getContentType() {
        Object ref = this.contentType_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.contentType_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getContentTypeBytes() {
        Object ref = this.contentType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.contentType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 8192 after the null check.
     */
    public AgentMessageBuilder setContentType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8192;
        this.contentType_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -8193 is ~8192.
     */
    public AgentMessageBuilder clearContentType() {
        this.bitField0 &= -8193;
        this.contentType_ = AgentMessage.getDefaultInstance().getContentType();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setContentType(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8192;
        this.contentType_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 16384.
     */
    @Override
    public boolean hasStatusCode() {
        return (this.bitField0 & 16384) == 16384;
    }

    @Override
    public long getStatusCode() {
        return this.statusCode_;
    }

    /**
     * Any long is accepted; no range check is made.
     */
    public AgentMessageBuilder setStatusCode(long value) {
        this.bitField0 |= 16384;
        this.statusCode_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -16385 is ~16384.
     */
    public AgentMessageBuilder clearStatusCode() {
        this.bitField0 &= -16385;
        this.statusCode_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence bit 32768; without it getSuccess gives false for both unset and explicit false.
     */
    @Override
    public boolean hasSuccess() {
        return (this.bitField0 & 32768) == 32768;
    }

    @Override
    public boolean getSuccess() {
        return this.success_;
    }

    /**
     * Sets bit 32768 even when value is false.
     */
    public AgentMessageBuilder setSuccess(boolean value) {
        this.bitField0 |= 32768;
        this.success_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -32769 is ~32768.
     */
    public AgentMessageBuilder clearSuccess() {
        this.bitField0 &= -32769;
        this.success_ = false;
        onChanged();
        return this;
    }

    /**
     * Presence bit 65536.
     */
    @Override
    public boolean hasErrorMessage() {
        return (this.bitField0 & 65536) == 65536;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getErrorMessage() {
        Object ref = this.errorMessage_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.errorMessage_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getErrorMessageBytes() {
        Object ref = this.errorMessage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.errorMessage_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 65536 after the null check.
     */
    public AgentMessageBuilder setErrorMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 65536;
        this.errorMessage_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -65537 is ~65536.
     */
    public AgentMessageBuilder clearErrorMessage() {
        this.bitField0 &= -65537;
        this.errorMessage_ = AgentMessage.getDefaultInstance().getErrorMessage();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setErrorMessage(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 65536;
        this.errorMessage_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 131072.
     */
    @Override
    public boolean hasThreadId() {
        return (this.bitField0 & 131072) == 131072;
    }

    @Override
    public long getThreadId() {
        return this.threadId_;
    }

    /**
     * Stored as given; sets bit 131072.
     */
    public AgentMessageBuilder setThreadId(long value) {
        this.bitField0 |= 131072;
        this.threadId_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -131073 is ~131072.
     */
    public AgentMessageBuilder clearThreadId() {
        this.bitField0 &= -131073;
        this.threadId_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Presence bit 262144.
     */
    @Override
    public boolean hasEnabled() {
        return (this.bitField0 & 262144) == 262144;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled_;
    }

    /**
     * Sets bit 262144 even when value is false.
     */
    public AgentMessageBuilder setEnabled(boolean value) {
        this.bitField0 |= 262144;
        this.enabled_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -262145 is ~262144.
     */
    public AgentMessageBuilder clearEnabled() {
        this.bitField0 &= -262145;
        this.enabled_ = false;
        onChanged();
        return this;
    }

    /**
     * Presence bit 524288.
     */
    @Override
    public boolean hasTag() {
        return (this.bitField0 & 524288) == 524288;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getTag() {
        Object ref = this.tag_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.tag_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getTagBytes() {
        Object ref = this.tag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.tag_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 524288 after the null check.
     */
    public AgentMessageBuilder setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 524288;
        this.tag_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -524289 is ~524288.
     */
    public AgentMessageBuilder clearTag() {
        this.bitField0 &= -524289;
        this.tag_ = AgentMessage.getDefaultInstance().getTag();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setTag(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 524288;
        this.tag_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 1048576.
     */
    @Override
    public boolean hasLabel() {
        return (this.bitField0 & 1048576) == 1048576;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getLabel() {
        Object ref = this.label_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.label_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getLabelBytes() {
        Object ref = this.label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 1048576 after the null check.
     */
    public AgentMessageBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1048576;
        this.label_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -1048577 is ~1048576.
     */
    public AgentMessageBuilder clearLabel() {
        this.bitField0 &= -1048577;
        this.label_ = AgentMessage.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setLabel(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1048576;
        this.label_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 2097152; getConfig returns the default instance when this is false and nothing
     * was stored.
     */
    @Override
    public boolean hasConfig() {
        return (this.bitField0 & 2097152) == 2097152;
    }

    /**
     * Reads whichever store is live: config_ before the nested builder exists, configBuilder_
     * after.
     */
    @Override
    public RecordMessage getConfig() {
        if (this.configBuilder_ == null) {
            return this.config_;
        }
        return (RecordMessage) this.configBuilder_.getMessage();
    }

    /**
     * Replaces the whole config. Without a nested builder a null value is rejected before any
     * change; the presence bit is set only after the value is stored.
     */
    public AgentMessageBuilder setConfig(RecordMessage value) {
        if (this.configBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.config_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.configBuilder_.setMessage(value);
            }
        } else {
            this.configBuilder_.setMessage(value);
        }
        this.bitField0 |= 2097152;
        return this;
    }

    /**
     * Stores the message made by builderForValue.build() at the time of the call.
     */
    public AgentMessageBuilder setConfig(ExtendedRecordBuilder builderForValue) {
        if (this.configBuilder_ == null) {
            this.config_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.configBuilder_.setMessage(builderForValue.build());
            }
        } else {
            this.configBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0 |= 2097152;
        return this;
    }

    /**
     * If config is already present and is not the shared default instance, value is merged into it
     * via RecordMessage.newBuilder(config_).mergeFromProto(value).buildPartial(); otherwise value
     * simply becomes the config. A nested builder, when present, does the merge itself. The
     * presence bit is set in every case.
     */
    public AgentMessageBuilder mergeConfig(RecordMessage value) {
        boolean shouldUseBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (this.configBuilder_ == null) {
            if ((this.bitField0 & 2097152) == 2097152 && this.config_ != RecordMessage.getDefaultInstance()) {
                this.config_ = RecordMessage.newBuilder(this.config_).mergeFromProto(value).buildPartial();
                if (shouldUseBuilders) {
                    this.config_ = value;
                }
            } else {
                this.config_ = value;
            }
            onChanged();
            if (shouldUseBuilders) {
                this.configBuilder_.mergeFrom(value);
            }
        } else {
            this.configBuilder_.mergeFrom(value);
        }
        this.bitField0 |= 2097152;
        return this;
    }

    /**
     * Puts back the default instance, or clears the nested builder in place so builders handed out
     * earlier stay attached; then clears bit 2097152.
     */
    public AgentMessageBuilder clearConfig() {
        if (this.configBuilder_ == null) {
            this.config_ = RecordMessage.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.configBuilder_.clear();
            }
        } else {
            this.configBuilder_.clear();
        }
        this.bitField0 &= -2097153;
        return this;
    }

    /**
     * Sets the presence bit before switching to the nested builder, so the config counts as set
     * even if the returned builder is never changed.
     */
    public ExtendedRecordBuilder getConfigBuilder() {
        this.bitField0 |= 2097152;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that avoids building: the nested builder's view when one exists, else the
     * stored message.
     */
    @Override
    public ConfigMessageOrBuilder2 getConfigOrBuilder() {
        if (this.configBuilder_ != null) {
            return (ConfigMessageOrBuilder2) this.configBuilder_.getMessageOrBuilder();
        }
        return this.config_;
    }

    /**
     * Wraps the current config_ in a SingleFieldBuilder linked to this builder through
     * getParentForChildren, passing isClean, then nulls config_ so the builder is the only copy
     * left.
     */
    private SingleFieldBuilder<RecordMessage, ExtendedRecordBuilder, ConfigMessageOrBuilder2> getConfigFieldBuilder() {
        if (this.configBuilder_ == null) {
            this.configBuilder_ = new SingleFieldBuilder<>(this.config_, getParentForChildren(), isClean());
            this.config_ = null;
        }
        return this.configBuilder_;
    }

    /**
     * Presence bit 4194304.
     */
    @Override
    public boolean hasSettings() {
        return (this.bitField0 & 4194304) == 4194304;
    }

    /**
     * Same two-store rule as getConfig.
     */
    @Override
    public RuleGroup2 getSettings() {
        if (this.settingsBuilder_ == null) {
            return this.settings_;
        }
        return (RuleGroup2) this.settingsBuilder_.getMessage();
    }

    /**
     * Replaces the whole settings value; a null value is rejected before any change when no nested
     * builder exists.
     */
    public AgentMessageBuilder setSettings(RuleGroup2 value) {
        if (this.settingsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.settings_ = value;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.settingsBuilder_.setMessage(value);
            }
        } else {
            this.settingsBuilder_.setMessage(value);
        }
        this.bitField0 |= 4194304;
        return this;
    }

    /**
     * Stores the message made by builderForValue.build() at the time of the call.
     */
    public AgentMessageBuilder setSettings(RuleListBuilder builderForValue) {
        if (this.settingsBuilder_ == null) {
            this.settings_ = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.settingsBuilder_.setMessage(builderForValue.build());
            }
        } else {
            this.settingsBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0 |= 4194304;
        return this;
    }

    /**
     * If settings are present and not the default instance, value is merged in via
     * RuleGroup2.newBuilder(settings_).mergeFromRuleList(value).buildPartial(); otherwise value
     * replaces them. The presence bit is set in every case.
     */
    public AgentMessageBuilder mergeSettings(RuleGroup2 value) {
        boolean shouldUseBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (this.settingsBuilder_ == null) {
            if ((this.bitField0 & 4194304) == 4194304 && this.settings_ != RuleGroup2.getDefaultInstance()) {
                this.settings_ = RuleGroup2.newBuilder(this.settings_).mergeFromRuleList(value).buildPartial();
                if (shouldUseBuilders) {
                    this.settings_ = value;
                }
            } else {
                this.settings_ = value;
            }
            onChanged();
            if (shouldUseBuilders) {
                this.settingsBuilder_.mergeFrom(value);
            }
        } else {
            this.settingsBuilder_.mergeFrom(value);
        }
        this.bitField0 |= 4194304;
        return this;
    }

    /**
     * Mask -4194305 is ~4194304; a nested builder is cleared in place rather than dropped.
     */
    public AgentMessageBuilder clearSettings() {
        if (this.settingsBuilder_ == null) {
            this.settings_ = RuleGroup2.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.settingsBuilder_.clear();
            }
        } else {
            this.settingsBuilder_.clear();
        }
        this.bitField0 &= -4194305;
        return this;
    }

    /**
     * Sets bit 4194304 first, so the returned builder's edits always count as present settings.
     */
    public RuleListBuilder getSettingsBuilder() {
        this.bitField0 |= 4194304;
        onChanged();
        return getSettingsFieldBuilder().getBuilder();
    }

    @Override
    public RuleGroupOrBuilder2 getSettingsOrBuilder() {
        if (this.settingsBuilder_ != null) {
            return (RuleGroupOrBuilder2) this.settingsBuilder_.getMessageOrBuilder();
        }
        return this.settings_;
    }

    /**
     * Moves settings_ into a new SingleFieldBuilder tied to this builder and nulls settings_.
     */
    private SingleFieldBuilder<RuleGroup2, RuleListBuilder, RuleGroupOrBuilder2> getSettingsFieldBuilder() {
        if (this.settingsBuilder_ == null) {
            this.settingsBuilder_ = new SingleFieldBuilder<>(this.settings_, getParentForChildren(), isClean());
            this.settings_ = null;
        }
        return this.settingsBuilder_;
    }

    /**
     * Presence bit 8388608.
     */
    @Override
    public boolean hasActive() {
        return (this.bitField0 & 8388608) == 8388608;
    }

    @Override
    public boolean getActive() {
        return this.active_;
    }

    /**
     * Sets bit 8388608 even when value is false.
     */
    public AgentMessageBuilder setActive(boolean value) {
        this.bitField0 |= 8388608;
        this.active_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -8388609 is ~8388608.
     */
    public AgentMessageBuilder clearActive() {
        this.bitField0 &= -8388609;
        this.active_ = false;
        onChanged();
        return this;
    }

    /**
     * Presence bit 16777216.
     */
    @Override
    public boolean hasRecording() {
        return (this.bitField0 & 16777216) == 16777216;
    }

    @Override
    public boolean getRecording() {
        return this.recording_;
    }

    /**
     * Sets bit 16777216 even when value is false.
     */
    public AgentMessageBuilder setRecording(boolean value) {
        this.bitField0 |= 16777216;
        this.recording_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -16777217 is ~16777216.
     */
    public AgentMessageBuilder clearRecording() {
        this.bitField0 &= -16777217;
        this.recording_ = false;
        onChanged();
        return this;
    }

    /**
     * Presence bit 33554432.
     */
    @Override
    public boolean hasDescription() {
        return (this.bitField0 & 33554432) == 33554432;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getDescription() {
        Object ref = this.description_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.description_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = this.description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 33554432 after the null check.
     */
    public AgentMessageBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 33554432;
        this.description_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -33554433 is ~33554432.
     */
    public AgentMessageBuilder clearDescription() {
        this.bitField0 &= -33554433;
        this.description_ = AgentMessage.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setDescription(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 33554432;
        this.description_ = value;
        onChanged();
        return this;
    }

    /**
     * Presence bit 67108864, the highest presence bit that buildPartial copies.
     */
    @Override
    public boolean hasComment() {
        return (this.bitField0 & 67108864) == 67108864;
    }

    /**
     * Decodes a stored ByteString once and keeps the String.
     */
    @Override
    public String getComment() {
        Object ref = this.comment_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            this.comment_ = s;
            return s;
        }
        return (String) ref;
    }

    @Override
    public ByteString getCommentBytes() {
        Object ref = this.comment_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.comment_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Sets bit 67108864 after the null check.
     */
    public AgentMessageBuilder setComment(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 67108864;
        this.comment_ = value;
        onChanged();
        return this;
    }

    /**
     * Mask -67108865 is ~67108864.
     */
    public AgentMessageBuilder clearComment() {
        this.bitField0 &= -67108865;
        this.comment_ = AgentMessage.getDefaultInstance().getComment();
        onChanged();
        return this;
    }

    public AgentMessageBuilder setComment(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 67108864;
        this.comment_ = value;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write guard: the first change after construction, clearItems, buildPartial or
     * adopting another message's list copies items_ into a new ArrayList and sets bit 134217728;
     * later changes reuse that copy until the bit is cleared again.
     */
    private void ensureItemsMutate() {
        if ((this.bitField0 & 134217728) != 134217728) {
            this.items_ = new ArrayList<>(this.items_);
            this.bitField0 |= 134217728;
        }
    }

    /**
     * Callers get a read-only view, so they cannot change items_ behind the mutable-bit check.
     */
    @Override
    public List<Condition> getItemsList() {
        if (this.itemsBuilder_ == null) {
            return Collections.unmodifiableList(this.items_);
        }
        return this.itemsBuilder_.getMessageList();
    }

    @Override
    public int getItemsCount() {
        if (this.itemsBuilder_ == null) {
            return this.items_.size();
        }
        return this.itemsBuilder_.getCount();
    }

    /**
     * An index outside 0 to size-1 fails in the underlying list or nested builder.
     */
    @Override
    public Condition getItems(int index) {
        if (this.itemsBuilder_ == null) {
            return this.items_.get(index);
        }
        return (Condition) this.itemsBuilder_.getMessage(index);
    }

    /**
     * Replaces the item at index, which must already exist; null is rejected before the list is
     * copied or changed.
     */
    public AgentMessageBuilder setItems(int index, Condition value) {
        if (this.itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutate();
            this.items_.set(index, value);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Stores the message made by builderForValue.build() at the time of the call.
     */
    public AgentMessageBuilder setItems(int index, EntryBuilder builderForValue) {
        if (this.itemsBuilder_ == null) {
            ensureItemsMutate();
            this.items_.set(index, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends at the end; null is rejected before ensureItemsMutate runs.
     */
    public AgentMessageBuilder addItems(Condition value) {
        if (this.itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutate();
            this.items_.add(value);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts at index, which may range from 0 up to the current size; later items move one place
     * right.
     */
    public AgentMessageBuilder addItems(int index, Condition value) {
        if (this.itemsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutate();
            this.items_.add(index, value);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(index, value);
        return this;
    }

    /**
     * Appends the message made by builderForValue.build().
     */
    public AgentMessageBuilder addItems(EntryBuilder builderForValue) {
        if (this.itemsBuilder_ == null) {
            ensureItemsMutate();
            this.items_.add(builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Inserts the built message at index, from 0 up to the current size.
     */
    public AgentMessageBuilder addItems(int index, EntryBuilder builderForValue) {
        if (this.itemsBuilder_ == null) {
            ensureItemsMutate();
            this.items_.add(index, builderForValue.build());
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends every element of values in order, after making sure items_ is a private copy.
     */
    public AgentMessageBuilder addAllItems(Iterable<? extends Condition> values) {
        if (this.itemsBuilder_ == null) {
            ensureItemsMutate();
            GeneratedMessage.Builder.addAll(values, this.items_);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Drops back to the shared empty list and clears the mutable bit instead of emptying the old
     * list, which a built message may still share.
     */
    public AgentMessageBuilder clearItems() {
        if (this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0 &= -134217729;
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.clear();
        return this;
    }

    /**
     * Removes the item at index; later items move one place left.
     */
    public AgentMessageBuilder removeItems(int index) {
        if (this.itemsBuilder_ == null) {
            ensureItemsMutate();
            this.items_.remove(index);
            onChanged();
            if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                return this;
            }
        }
        this.itemsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches items to the nested builder for good and returns an editable builder for an
     * existing item.
     */
    public EntryBuilder getItemsBuilder(int index) {
        return (EntryBuilder) getItemsFieldBuilder().getBuilder(index);
    }

    /**
     * Read-only element access that avoids building an item held in the nested builder.
     */
    @Override
    public ConditionOrBuilder getItemsOrBuilder(int index) {
        if (this.itemsBuilder_ == null) {
            return this.items_.get(index);
        }
        return (ConditionOrBuilder) this.itemsBuilder_.getMessageOrBuilder(index);
    }

    @Override
    public List<? extends ConditionOrBuilder> getItemsOrBuilderList() {
        if (this.itemsBuilder_ != null) {
            return this.itemsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.items_);
    }

    /**
     * Appends a default Condition and returns its builder, switching to the nested builder if
     * needed.
     */
    public EntryBuilder addItemsBuilder() {
        return (EntryBuilder) getItemsFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    /**
     * Inserts a default Condition at index, from 0 up to the current size, and returns its
     * builder.
     */
    public EntryBuilder addItemsBuilder(int index) {
        return (EntryBuilder) getItemsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    public List<EntryBuilder> getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
    }

    /**
     * Hands items_ to a RepeatedFieldBuilder together with the mutable bit, so it knows whether it
     * may change that list in place or must copy first, then nulls items_.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getItemsFieldBuilder() {
        if (this.itemsBuilder_ == null) {
            this.itemsBuilder_ = new RepeatedFieldBuilder<>(this.items_, (this.bitField0 & 134217728) == 134217728, getParentForChildren(), isClean());
            this.items_ = null;
        }
        return this.itemsBuilder_;
    }

    /**
     * Package-level factory for root builders.
     */
    static AgentMessageBuilder create() {
        return newInstance();
    }

    /**
     * helper is not used; this only forwards parent to the parent-aware constructor.
     */
    AgentMessageBuilder(Object parent, BuilderHelper helper) {
        this(parent);
    }
}
