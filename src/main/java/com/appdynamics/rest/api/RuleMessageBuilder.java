/*
 * Builds RuleConfig messages from four string fields, one boolean and three repeated message
 * lists, and produces the immutable result through buildPartial or build. Each string is stored as
 * an Object that holds either a String or a ByteString, and each getter converts it lazily in the
 * direction it needs and caches the result. The single int bitField records which scalar fields
 * are set (0x01 to 0x10) and whether each list is a private mutable copy (0x20, 0x40, 0x80). Each
 * list is kept either as a plain java.util.List or, once a nested builder is requested, inside a
 * RepeatedFieldBuilder that takes ownership of it. Values arrive through setters, through
 * mergeFrom of another RuleConfig, or through mergeFrom of a CodedInputStream, which parses a
 * message and then merges it.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for RuleConfig. Every mutator returns this, so calls can be chained, and each mutator
 * calls onChanged so that a parent builder, if there is one, is told about the edit.
 */
public final class RuleMessageBuilder extends
        GeneratedMessage.Builder<RuleMessageBuilder> implements
        EntryOrBuilder3 {
    /**
     * The static descriptor comes from RestApiProtos. getDescriptorForType returns the same
     * descriptor, so reflective access on the builder and on the built message agree.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return RestApiProtos.getDescriptor24();
    }

    /**
     * Binds the reflective accessor table to RuleConfig and this builder class. The generic get
     * and set paths of the GeneratedMessage.Builder base class rely on this table, and
     * ensureFieldAccessorsInitialized makes the binding happen before its first use.
     */
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable24()
                .ensureFieldAccessorsInitialized(RuleConfig.class, RuleMessageBuilder.class);
    }

    /**
     * Reached only through create(). A builder made this way has no parent, so onChanged has no
     * parent builder to notify.
     */
    private RuleMessageBuilder() {
        maybeForceBuilderInitialization();
    }

    /**
     * Used when this builder is nested inside another one. The given object is wrapped by
     * BuilderParents.of before it is handed to the base class, which then notifies it through
     * onChanged.
     */
    RuleMessageBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When RuleConfig.shouldUseFieldBuilder() is true, all three RepeatedFieldBuilders are created
     * up front. Each creation moves its plain list into the builder and sets that list field to
     * null. Otherwise the field builders are created only when a nested builder is first asked
     * for.
     */
    private void maybeForceBuilderInitialization() {
        if (RuleConfig.shouldUseFieldBuilder()) {
            getEntriesFieldBuilder();
            getConditionsFieldBuilder();
            getActionsFieldBuilder();
        }
    }

    private static RuleMessageBuilder create() {
        return new RuleMessageBuilder();
    }

    // RuleConfig.newBuilder() asks for a fresh builder under this name
    static RuleMessageBuilder newBuilder() {
        return create();
    }

    // Presence bits of the scalar fields and mutability bits of the lists
    private int bitField;

    /**
     * Holds a String or a ByteString and starts as the empty string. getName and getNameBytes each
     * convert and cache in their own direction, so the stored type follows whichever getter ran
     * last. Its presence bit is 0x01.
     */
    private Object name_ = "";

    /**
     * Uses the same String/ByteString scheme, with presence bit 0x02. buildPartial stores it in
     * the message through RuleConfig.setType.
     */
    private Object pattern_ = "";

    /**
     * Uses presence bit 0x04. buildPartial stores it in the message through RuleConfig.setValue.
     */
    private Object type_ = "";

    /**
     * Uses presence bit 0x08. buildPartial stores it in the message through
     * RuleConfig.setDescription.
     */
    private Object scope_ = "";

    /**
     * The presence bit 0x10 is kept apart from the value. This lets an explicit false be told
     * apart from a value that was never set, and isInitialized depends on that difference.
     */
    private boolean enabled_;

    /**
     * Plain-list form of the entries. It starts as the shared immutable empty list, and bit 0x20
     * says whether it is a private ArrayList that may be changed in place. It is null while
     * entriesBuilder_ exists.
     */
    private List<ApiMessage> entries_ = Collections.emptyList();

    /**
     * Created lazily by getEntriesFieldBuilder. When it is non-null it owns the entries, and the
     * entries accessors defer to it instead of to entries_.
     */
    private RepeatedFieldBuilder<ApiMessage, ApiMessageBuilder, ApiMessageOrBuilder> entriesBuilder_;

    /**
     * Holds Action elements. Mutability is tracked by bit 0x40, and buildPartial passes the list
     * to RuleConfig.setActions. It is null while conditionsBuilder_ exists.
     */
    private List<Action> conditions_ = Collections.emptyList();

    private RepeatedFieldBuilder<Action, KeyedEntryListBuilder, ActionOrBuilder> conditionsBuilder_;

    /**
     * Holds Condition elements. Mutability is tracked by bit 0x80, and buildPartial passes the
     * list to RuleConfig.setConditions. It is null while actionsBuilder_ exists.
     */
    private List<Condition> actions_ = Collections.emptyList();

    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> actionsBuilder_;

    /**
     * Resets every field to its default and clears all eight bits, so a later build sees no field
     * as present and list mutability starts over. A list held by a RepeatedFieldBuilder is emptied
     * through that builder, which stays in place and is not dropped.
     */
    @Override
    public RuleMessageBuilder clear() {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        super.clear();
        name_ = "";
        bitField &= ~0x00000001;
        pattern_ = "";
        bitField &= ~0x00000002;
        type_ = "";
        bitField &= ~0x00000004;
        scope_ = "";
        bitField &= ~0x00000008;
        enabled_ = false;
        bitField &= ~0x00000010;
        // When the list goes back to the shared empty list, its mutable bit must be cleared too.
        // Otherwise the next add would write into Collections.emptyList() and throw
        // UnsupportedOperationException.
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
            bitField &= ~0x00000020;
            if (fflag) {
                entriesBuilder_.clear();
            }
        } else {
            entriesBuilder_.clear();
        }
        if (conditionsBuilder_ == null) {
            conditions_ = Collections.emptyList();
            bitField &= ~0x00000040;
            if (fflag) {
                conditionsBuilder_.clear();
            }
        } else {
            conditionsBuilder_.clear();
        }
        if (actionsBuilder_ == null) {
            actions_ = Collections.emptyList();
            bitField &= ~0x00000080;
            if (fflag) {
                actionsBuilder_.clear();
            }
        } else {
            actionsBuilder_.clear();
        }
        return this;
    }

    /**
     * Reports bit 0x01. The bit is set by setName, setNameBytes and mergeFrom, and cleared by
     * clearName and clear. A name explicitly set to the empty string still counts as present.
     */
    public boolean hasName() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    /**
     * If the stored value is a ByteString, as after parsing or setNameBytes, it is decoded as
     * UTF-8 and the String replaces it. Repeated calls then skip the decoding.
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
     * This is the inverse of getName. A String is encoded once and replaced by the ByteString. For
     * example, after setName("ab") this returns a 2-byte ByteString and caches it, and the next
     * getName decodes it back.
     */
    public ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected with NullPointerException before any state is touched, so a failed call
     * leaves both the presence bit and the value unchanged.
     */
    public RuleMessageBuilder setName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Takes a snapshot through buildPartial, which skips the isInitialized check so incomplete
     * builders can still be cloned, and merges it into a fresh parentless builder. buildPartial
     * freezes the plain lists and clears their mutable bits, so the copy and this builder may
     * share list objects. Whichever one writes next copies the list first.
     */
    @Override
    public RuleMessageBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor24();
    }

    /**
     * Resets the value to the default instance's name, not to a literal, and clears bit 0x01 so
     * hasName turns false.
     */
    public RuleMessageBuilder clearName() {
        bitField &= ~0x00000001;
        name_ = RuleConfig.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    @Override
    public RuleConfig getDefaultInstanceForType() {
        return RuleConfig.getDefaultInstance();
    }

    /**
     * Stores the bytes as given, with no UTF-8 check. They are decoded only when getName is later
     * called.
     */
    public RuleMessageBuilder setNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Does the same work as buildPartial and adds the required-field check. If the result is not
     * initialized, the base-class helper's UninitializedMessageException is thrown and the partial
     * message is not returned.
     */
    @Override
    public RuleConfig build() {
        RuleConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies each field into a new RuleConfig and moves presence bits 0x01 to 0x10 into the
     * message's own bit field; list mutability bits are never moved. Scalars are copied whether or
     * not their bit is set, so an unset field carries its default. For example, after setName and
     * setEnabled(true), bitField is 0x11 and the message receives 0x11.
     */
    @Override
    public RuleConfig buildPartial() {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        RuleConfig result = new RuleConfig(this, (BuilderTag) null);
        int from_bitField = bitField;
        int to_bitField = 0;
        if (((from_bitField & 0x00000001) == 0x00000001)) {
            to_bitField |= 0x00000001;
        }
        // The raw stored object, String or ByteString, is handed over as it is, so building does
        // no conversion.
        RuleConfig.setName(result, name_);
        if (((from_bitField & 0x00000002) == 0x00000002)) {
            to_bitField |= 0x00000002;
        }
        // pattern_ goes into the message through setType, and its bit 0x02 maps to the message's
        // bit 0x02.
        RuleConfig.setType(result, pattern_);
        if (((from_bitField & 0x00000004) == 0x00000004)) {
            to_bitField |= 0x00000004;
        }
        // type_ goes in through setValue and keeps bit 0x04.
        RuleConfig.setValue(result, type_);
        if (((from_bitField & 0x00000008) == 0x00000008)) {
            to_bitField |= 0x00000008;
        }
        // scope_ goes in through setDescription and keeps bit 0x08.
        RuleConfig.setDescription(result, scope_);
        if (((from_bitField & 0x00000010) == 0x00000010)) {
            to_bitField |= 0x00000010;
        }
        RuleConfig.setEnabled(result, enabled_);
        // The list is wrapped as unmodifiable and bit 0x20 is cleared. This builder will then not
        // change that list object in place: a later add first copies it through
        // ensureEntriesIsMutable, so the built message does not change afterwards.
        if (entriesBuilder_ == null) {
            if (((bitField & 0x00000020) == 0x00000020)) {
                entries_ = Collections.unmodifiableList(entries_);
                bitField &= ~0x00000020;
            }
            RuleConfig.setItems(result, entries_);
            if (fflag) {
                RuleConfig.setItems(result, entriesBuilder_.build());
            }
        } else {
            RuleConfig.setItems(result, entriesBuilder_.build());
        }
        // Uses the same freeze-and-share rule for the Action list, which becomes the message's
        // actions field and is guarded by bit 0x40.
        if (conditionsBuilder_ == null) {
            if (((bitField & 0x00000040) == 0x00000040)) {
                conditions_ = Collections.unmodifiableList(conditions_);
                bitField &= ~0x00000040;
            }
            RuleConfig.setActions(result, conditions_);
            if (fflag) {
                RuleConfig.setActions(result, conditionsBuilder_.build());
            }
        } else {
            RuleConfig.setActions(result, conditionsBuilder_.build());
        }
        // Uses the same freeze-and-share rule for the Condition list, which becomes the message's
        // conditions field and is guarded by bit 0x80.
        if (actionsBuilder_ == null) {
            if (((bitField & 0x00000080) == 0x00000080)) {
                actions_ = Collections.unmodifiableList(actions_);
                bitField &= ~0x00000080;
            }
            RuleConfig.setConditions(result, actions_);
            if (fflag) {
                RuleConfig.setConditions(result, actionsBuilder_.build());
            }
        } else {
            RuleConfig.setConditions(result, actionsBuilder_.build());
        }
        RuleConfig.setBitField0(result, to_bitField);
        // onBuilt marks this builder as clean in the base class, so the next onChanged notifies
        // the parent again.
        onBuilt();
        return result;
    }

    /**
     * A RuleConfig takes the typed field-by-field merge below. Any other Message goes to the base
     * class's reflective merge.
     */
    @Override
    public RuleMessageBuilder mergeFrom(Message other) {
        if (other instanceof RuleConfig) {
            return mergeFrom((RuleConfig) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    /**
     * Tests bit 0x04, which belongs to type_. buildPartial copies that field into the message's
     * value field.
     */
    public boolean hasType() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    /**
     * Each scalar that other has set overwrites ours and sets our bit; scalars unset in other
     * leave ours untouched. Lists are appended, not replaced: merging a message with two entries
     * into a builder with one entry yields three, in that order. Unknown fields are merged last.
     * The default instance returns at once because it has nothing set.
     */
    public RuleMessageBuilder mergeFrom(RuleConfig other) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (other == RuleConfig.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField |= 0x00000001;
            // getNameObject returns the raw stored object, so no String/ByteString conversion
            // happens during the merge.
            name_ = RuleConfig.getNameObject(other);
            onChanged();
        }
        if (other.hasType()) {
            bitField |= 0x00000002;
            pattern_ = RuleConfig.getTypeObject(other);
            onChanged();
        }
        if (other.hasValue()) {
            bitField |= 0x00000004;
            type_ = RuleConfig.getValueObject(other);
            onChanged();
        }
        if (other.hasDescription()) {
            bitField |= 0x00000008;
            scope_ = RuleConfig.getDescriptionObject(other);
            onChanged();
        }
        if (other.hasEnabled()) {
            // Goes through setEnabled, so bit 0x10 and onChanged are handled the same way as in a
            // direct call.
            setEnabled(other.getEnabled());
        }
        // If the local list is empty, the other message's list is adopted without copying and the
        // mutable bit is cleared, so a later local write copies it first and leaves the other
        // message's data alone. A non-empty local list is made mutable and then extended.
        if (entriesBuilder_ == null) {
            if (!RuleConfig.getItemsField(other).isEmpty()) {
                if (entries_.isEmpty()) {
                    entries_ = RuleConfig.getItemsField(other);
                    bitField &= ~0x00000020;
                    if (fflag) {
                        ensureEntriesIsMutable();
                        entries_.addAll(RuleConfig.getItemsField(other));
                    }
                } else {
                    ensureEntriesIsMutable();
                    entries_.addAll(RuleConfig.getItemsField(other));
                }
                onChanged();
            }
        }
        // When the nested builder holds the entries and is empty, it is disposed and the other
        // list is adopted as a plain list. A new field builder is then made only if
        // RuleConfig.shouldUseFieldBuilderForItems() says so. A non-empty builder just appends the
        // other message's elements.
        if (entriesBuilder_ != null || fflag) {
            if (!RuleConfig.getItemsField(other).isEmpty()) {
                if (entriesBuilder_.isEmpty()) {
                    entriesBuilder_.dispose();
                    entriesBuilder_ = null;
                    entries_ = RuleConfig.getItemsField(other);
                    bitField &= ~0x00000020;
                    entriesBuilder_ =
                            RuleConfig.shouldUseFieldBuilderForItems()
                                    ? getEntriesFieldBuilder() : null;
                    if (fflag) entriesBuilder_.addAllMessages(RuleConfig.getItemsField(other));
                } else {
                    entriesBuilder_.addAllMessages(RuleConfig.getItemsField(other));
                }
            }
        }
        // Applies the same adopt-or-append rule to the Action list, read from the message's
        // actions field and guarded by bit 0x40.
        if (conditionsBuilder_ == null) {
            if (!RuleConfig.getActionsField(other).isEmpty()) {
                if (conditions_.isEmpty()) {
                    conditions_ = RuleConfig.getActionsField(other);
                    bitField &= ~0x00000040;
                    if (fflag) {
                        ensureConditionsIsMutable();
                        conditions_.addAll(RuleConfig.getActionsField(other));
                    }
                } else {
                    ensureConditionsIsMutable();
                    conditions_.addAll(RuleConfig.getActionsField(other));
                }
                onChanged();
            }
        }
        // The builder-held Action list follows the same rule, using
        // shouldUseFieldBuilderForActions to decide whether to rebuild the field builder.
        if (conditionsBuilder_ != null || fflag) {
            if (!RuleConfig.getActionsField(other).isEmpty()) {
                if (conditionsBuilder_.isEmpty()) {
                    conditionsBuilder_.dispose();
                    conditionsBuilder_ = null;
                    conditions_ = RuleConfig.getActionsField(other);
                    bitField &= ~0x00000040;
                    conditionsBuilder_ =
                            RuleConfig.shouldUseFieldBuilderForActions()
                                    ? getConditionsFieldBuilder() : null;
                    if (fflag) conditionsBuilder_.addAllMessages(RuleConfig.getActionsField(other));
                } else {
                    conditionsBuilder_.addAllMessages(RuleConfig.getActionsField(other));
                }
            }
        }
        // Applies the same adopt-or-append rule to the Condition list, read from the message's
        // conditions field and guarded by bit 0x80.
        if (actionsBuilder_ == null) {
            if (!RuleConfig.getConditionsField(other).isEmpty()) {
                if (actions_.isEmpty()) {
                    actions_ = RuleConfig.getConditionsField(other);
                    bitField &= ~0x00000080;
                    if (fflag) {
                        ensureActionsIsMutable();
                        actions_.addAll(RuleConfig.getConditionsField(other));
                    }
                } else {
                    ensureActionsIsMutable();
                    actions_.addAll(RuleConfig.getConditionsField(other));
                }
                onChanged();
            }
        }
        // The builder-held Condition list follows the same rule, using
        // shouldUseFieldBuilderForConditions.
        if (actionsBuilder_ != null || fflag) {
            if (!RuleConfig.getConditionsField(other).isEmpty()) {
                if (actionsBuilder_.isEmpty()) {
                    actionsBuilder_.dispose();
                    actionsBuilder_ = null;
                    actions_ = RuleConfig.getConditionsField(other);
                    bitField &= ~0x00000080;
                    actionsBuilder_ =
                            RuleConfig.shouldUseFieldBuilderForConditions()
                                    ? getActionsFieldBuilder() : null;
                    if (fflag) actionsBuilder_.addAllMessages(RuleConfig.getConditionsField(other));
                } else {
                    actionsBuilder_.addAllMessages(RuleConfig.getConditionsField(other));
                }
            }
        }
        // Unknown fields from other are kept, so data this builder has no field for still survives
        // the merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Requires name, pattern, scope and enabled to be present; type is not required here. List
     * elements are then checked with their own isInitialized, and the method returns false at the
     * first element that fails. Empty lists pass.
     */
    public final boolean isInitialized() {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (!hasName()) {

            return false;
        }
        if (!hasPattern()) {

            return false;
        }
        if (!hasScope()) {

            return false;
        }
        if (!hasEnabled()) {

            return false;
        }
        // Each count and element call uses whichever storage form is active, so the check gives
        // the same answer before and after a nested builder is created.
        for (int i = 0; i < getEntriesCount(); i++) {
            if (!getEntries(i).isInitialized()) {

                return false;
            }
            if (fflag) {
                break;
            }
        }
        for (int i = 0; i < getConditionsCount(); i++) {
            if (!getConditions(i).isInitialized()) {

                return false;
            }
            if (fflag) {
                break;
            }
        }
        for (int i = 0; i < getActionsCount(); i++) {
            if (!getActions(i).isInitialized()) {

                return false;
            }
            if (fflag) {
                break;
            }
        }
        return true;
    }

    /**
     * Parses a RuleConfig with PARSER.parsePartialFrom, which does not enforce required fields,
     * and merges it. On InvalidProtocolBufferException the partly read message is taken from the
     * exception, and the finally block still merges it before the exception propagates, so fields
     * read before the error remain here. Other IOExceptions leave parsedMessage null, and nothing
     * is merged.
     */
    @Override
    public RuleMessageBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RuleConfig parsedMessage = null;
        try {
            parsedMessage = RuleConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    /**
     * Reports bit 0x02, which setPattern, setPatternBytes and mergeFrom set.
     */
    public boolean hasPattern() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes a stored ByteString once and caches the String, as getName does.
     */
    public String getPattern() {
        Object ref = pattern_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            pattern_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes a stored String once and caches the ByteString in its place.
     */
    public ByteString
    getPatternBytes() {
        Object ref = pattern_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            pattern_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected before the bit or the value changes.
     */
    public RuleMessageBuilder setPattern(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        pattern_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets the value to the default instance's type, the message field that pattern_ is copied
     * into, and clears bit 0x02.
     */
    public RuleMessageBuilder clearPattern() {
        bitField &= ~0x00000002;
        pattern_ = RuleConfig.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; they are decoded only when getPattern is later called.
     */
    public RuleMessageBuilder setPatternBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        pattern_ = value;
        onChanged();
        return this;
    }

    /**
     * Decodes lazily with the same caching as getName. Presence for this field is bit 0x04.
     */
    public String getType() {
        Object ref = type_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            type_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    /**
     * Encodes a stored String once and keeps the ByteString for later calls.
     */
    public ByteString
    getTypeBytes() {
        Object ref = type_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected before the bit or the value changes.
     */
    public RuleMessageBuilder setType(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        type_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets the value to the default instance's value field, the message field that type_ maps
     * to.
     */
    public RuleMessageBuilder clearType() {
        bitField &= ~0x00000004;
        type_ = RuleConfig.getDefaultInstance().getValue();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; they are decoded only when getType is later called.
     */
    public RuleMessageBuilder setTypeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000004;
        type_ = value;
        onChanged();
        return this;
    }

    /**
     * Reports bit 0x08. isInitialized requires this bit.
     */
    public boolean hasScope() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    /**
     * Decodes lazily and caches the String, as the other string getters do.
     */
    public String getScope() {
        Object ref = scope_;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            scope_ = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ByteString
    getScopeBytes() {
        Object ref = scope_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            scope_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected before the bit or the value changes.
     */
    public RuleMessageBuilder setScope(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000008;
        scope_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets the value to the default instance's description, the message field that scope_ maps
     * to.
     */
    public RuleMessageBuilder clearScope() {
        bitField &= ~0x00000008;
        scope_ = RuleConfig.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    public RuleMessageBuilder setScopeBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField |= 0x00000008;
        scope_ = value;
        onChanged();
        return this;
    }

    /**
     * Reports bit 0x10, which isInitialized requires even when the value is false.
     */
    public boolean hasEnabled() {
        return ((bitField & 0x00000010) == 0x00000010);
    }

    /**
     * Returns the stored value whether or not it was set, and an unset field reads false. Only
     * hasEnabled tells the two cases apart.
     */
    public boolean isEnabled() {
        return enabled_;
    }

    public RuleMessageBuilder setEnabled(boolean value) {
        bitField |= 0x00000010;
        enabled_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears both the bit and the value, so afterwards hasEnabled is false and isInitialized fails
     * until the field is set again.
     */
    public RuleMessageBuilder clearEnabled() {
        bitField &= ~0x00000010;
        enabled_ = false;
        onChanged();
        return this;
    }

    /**
     * Copy on write. The first change after the list was shared (the empty default, a list adopted
     * in mergeFrom, or one frozen by buildPartial) copies it into a new ArrayList and sets bit
     * 0x20; later changes reuse that copy. It may only be called while entriesBuilder_ is null,
     * because entries_ is null once the builder exists.
     */
    private void ensureEntriesIsMutable() {
        if (!((bitField & 0x00000020) == 0x00000020)) {
            entries_ = new ArrayList<ApiMessage>(entries_);
            bitField |= 0x00000020;
        }
    }

    /**
     * Returns a read-only view, so callers cannot change the builder's state through it.
     */
    public List<ApiMessage> getEntriesList() {
        if (entriesBuilder_ == null) {
            return Collections.unmodifiableList(entries_);
        } else {
            return entriesBuilder_.getMessageList();
        }
    }

    public int getEntriesCount() {
        if (entriesBuilder_ == null) {
            return entries_.size();
        } else {
            return entriesBuilder_.getCount();
        }
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from whichever list backs the
     * entries.
     */
    public ApiMessage getEntries(int index) {
        if (entriesBuilder_ == null) {
            return entries_.get(index);
        } else {
            return entriesBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces the element at index. On the plain-list path, null is rejected before the list is
     * copied, so a bad call changes nothing.
     */
    public RuleMessageBuilder setEntry(
            int index, ApiMessage value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.set(index, value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Calls build() on the given builder straight away. A builder missing required fields
     * therefore throws here, and the stored element is a snapshot that later changes to that
     * builder do not affect.
     */
    public RuleMessageBuilder setEntry(
            int index, ApiMessageBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.set(index, builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends the element at the end; null is rejected before the list is copied.
     */
    public RuleMessageBuilder addEntry(ApiMessage value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts the element at index and shifts later elements up. index may equal the size, which
     * appends; anything larger throws from List.add.
     */
    public RuleMessageBuilder addEntry(
            int index, ApiMessage value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(index, value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(index, value);
        return this;
    }

    /**
     * Builds the given builder now and appends the resulting snapshot.
     */
    public RuleMessageBuilder addEntry(
            ApiMessageBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.add(builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Builds the given builder now and inserts the snapshot at index.
     */
    public RuleMessageBuilder addEntry(
            int index, ApiMessageBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.add(index, builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Uses the inherited addAll helper to append the values to the now-private list in iteration
     * order.
     */
    public RuleMessageBuilder addAllEntries(
            Iterable<? extends ApiMessage> values) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            addAll(values, entries_);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Drops any private copy and returns to the shared empty list. Clearing 0x20 makes the next
     * add copy the list first.
     */
    public RuleMessageBuilder clearEntries() {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
            bitField &= ~0x00000020;
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.clear();
        return this;
    }

    /**
     * Removes the element at index and shifts later elements down; the list is copied first if it
     * is still shared.
     */
    public RuleMessageBuilder removeEntries(int index) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.remove(index);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        entriesBuilder_.remove(index);
        return this;
    }

    /**
     * Forces the switch to the RepeatedFieldBuilder form, which then stays in place for this
     * builder. Edits made through the returned nested builder show up in the next build.
     */
    public ApiMessageBuilder getEntriesBuilder(
            int index) {
        return getEntriesFieldBuilder().getBuilder(index);
    }

    /**
     * Unlike getEntriesBuilder, this reads without forcing the field builder to be created.
     */
    public ApiMessageOrBuilder getEntriesOrBuilder(
            int index) {
        if (entriesBuilder_ == null) {
            return entries_.get(index);
        } else {
            return entriesBuilder_.getMessageOrBuilder(index);
        }
    }

    /**
     * Returns the field builder's live view when it exists, otherwise an unmodifiable view of the
     * plain list.
     */
    public List<? extends ApiMessageOrBuilder>
    getEntriesOrBuilderList() {
        if (entriesBuilder_ != null) {
            return entriesBuilder_.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(entries_);
        }
    }

    /**
     * Appends a new element that starts from ApiMessage's default instance and returns its builder
     * so the caller can fill it in.
     */
    public ApiMessageBuilder addEntriesBuilder() {
        return getEntriesFieldBuilder().addBuilder(
                ApiMessage.getDefaultInstance());
    }

    /**
     * Inserts a default-initialized element at index and returns its builder.
     */
    public ApiMessageBuilder addEntriesBuilder(
            int index) {
        return getEntriesFieldBuilder().addBuilder(
                index, ApiMessage.getDefaultInstance());
    }

    /**
     * Creates the field builder if needed and returns one nested builder per element.
     */
    public List<ApiMessageBuilder>
    getEntriesBuilderList() {
        return getEntriesFieldBuilder().getBuilderList();
    }

    /**
     * The RepeatedFieldBuilder receives the current list, whether that list is already a private
     * copy (bit 0x20), the parent for child builders, and isClean(). entries_ is then set to null,
     * so only one storage form holds the data.
     */
    private RepeatedFieldBuilder<ApiMessage, ApiMessageBuilder, ApiMessageOrBuilder>
    getEntriesFieldBuilder() {
        if (entriesBuilder_ == null) {
            entriesBuilder_ = new RepeatedFieldBuilder<ApiMessage, ApiMessageBuilder, ApiMessageOrBuilder>(
                    entries_,
                    ((bitField & 0x00000020) == 0x00000020),
                    getParentForChildren(),
                    isClean());
            entries_ = null;
        }
        return entriesBuilder_;
    }

    /**
     * Copy on write for the Action list, keyed on bit 0x40. It may only be called while
     * conditionsBuilder_ is null.
     */
    private void ensureConditionsIsMutable() {
        if (!((bitField & 0x00000040) == 0x00000040)) {
            conditions_ = new ArrayList<Action>(conditions_);
            bitField |= 0x00000040;
        }
    }

    /**
     * Returns a read-only view of the Action elements from whichever storage form is active.
     */
    public List<Action> getConditionsList() {
        if (conditionsBuilder_ == null) {
            return Collections.unmodifiableList(conditions_);
        } else {
            return conditionsBuilder_.getMessageList();
        }
    }

    public int getConditionsCount() {
        if (conditionsBuilder_ == null) {
            return conditions_.size();
        } else {
            return conditionsBuilder_.getCount();
        }
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from the backing list.
     */
    public Action getConditions(int index) {
        if (conditionsBuilder_ == null) {
            return conditions_.get(index);
        } else {
            return conditionsBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces the Action at index. On the plain-list path, null is rejected before the list is
     * copied.
     */
    public RuleMessageBuilder setCondition(
            int index, Action value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            conditions_.set(index, value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Builds the KeyedEntryListBuilder now, so later changes to it do not reach the stored
     * element.
     */
    public RuleMessageBuilder setCondition(
            int index, KeyedEntryListBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.set(index, builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends the Action; null is rejected before the list is copied.
     */
    public RuleMessageBuilder addCondition(Action value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            conditions_.add(value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts the Action at index. index equal to the size appends.
     */
    public RuleMessageBuilder addCondition(
            int index, Action value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionsIsMutable();
            conditions_.add(index, value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(index, value);
        return this;
    }

    /**
     * Builds the given builder now and appends the resulting snapshot.
     */
    public RuleMessageBuilder addCondition(
            KeyedEntryListBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.add(builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Builds the given builder now and inserts the snapshot at index.
     */
    public RuleMessageBuilder addCondition(
            int index, KeyedEntryListBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.add(index, builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values in iteration order, using the inherited addAll helper.
     */
    public RuleMessageBuilder addAllConditions(
            Iterable<? extends Action> values) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            addAll(values, conditions_);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Returns to the shared empty list and clears 0x40, so the next add copies the list first.
     */
    public RuleMessageBuilder clearConditions() {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            conditions_ = Collections.emptyList();
            bitField &= ~0x00000040;
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.clear();
        return this;
    }

    /**
     * Removes the Action at index, copying a shared list first.
     */
    public RuleMessageBuilder removeConditions(int index) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (conditionsBuilder_ == null) {
            ensureConditionsIsMutable();
            conditions_.remove(index);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        conditionsBuilder_.remove(index);
        return this;
    }

    /**
     * Forces the Action list into its RepeatedFieldBuilder, and it stays there for this builder.
     */
    public KeyedEntryListBuilder getConditionsBuilder(
            int index) {
        return getConditionsFieldBuilder().getBuilder(index);
    }

    /**
     * Reads without creating the field builder.
     */
    public ActionOrBuilder getConditionsOrBuilder(
            int index) {
        if (conditionsBuilder_ == null) {
            return conditions_.get(index);
        } else {
            return conditionsBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends ActionOrBuilder>
    getConditionsOrBuilderList() {
        if (conditionsBuilder_ != null) {
            return conditionsBuilder_.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(conditions_);
        }
    }

    /**
     * Appends an Action built from the default instance and returns its nested builder.
     */
    public KeyedEntryListBuilder addConditionsBuilder() {
        return getConditionsFieldBuilder().addBuilder(
                Action.getDefaultInstance());
    }

    public KeyedEntryListBuilder addConditionsBuilder(
            int index) {
        return getConditionsFieldBuilder().addBuilder(
                index, Action.getDefaultInstance());
    }

    public List<KeyedEntryListBuilder>
    getConditionsBuilderList() {
        return getConditionsFieldBuilder().getBuilderList();
    }

    /**
     * Hands conditions_ and its mutable bit 0x40 to a new RepeatedFieldBuilder, then sets
     * conditions_ to null so the field builder is the only owner.
     */
    private RepeatedFieldBuilder<Action, KeyedEntryListBuilder, ActionOrBuilder>
    getConditionsFieldBuilder() {
        if (conditionsBuilder_ == null) {
            conditionsBuilder_ = new RepeatedFieldBuilder<Action, KeyedEntryListBuilder, ActionOrBuilder>(
                    conditions_,
                    ((bitField & 0x00000040) == 0x00000040),
                    getParentForChildren(),
                    isClean());
            conditions_ = null;
        }
        return conditionsBuilder_;
    }

    /**
     * Copy on write for the Condition list, keyed on bit 0x80. It may only be called while
     * actionsBuilder_ is null.
     */
    private void ensureActionsIsMutable() {
        if (!((bitField & 0x00000080) == 0x00000080)) {
            actions_ = new ArrayList<Condition>(actions_);
            bitField |= 0x00000080;
        }
    }

    /**
     * Returns a read-only view of the Condition elements from whichever storage form is active.
     */
    public List<Condition> getActionsList() {
        if (actionsBuilder_ == null) {
            return Collections.unmodifiableList(actions_);
        } else {
            return actionsBuilder_.getMessageList();
        }
    }

    public int getActionsCount() {
        if (actionsBuilder_ == null) {
            return actions_.size();
        } else {
            return actionsBuilder_.getCount();
        }
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from the backing list.
     */
    public Condition getActions(int index) {
        if (actionsBuilder_ == null) {
            return actions_.get(index);
        } else {
            return actionsBuilder_.getMessage(index);
        }
    }

    /**
     * Replaces the Condition at index. On the plain-list path, null is rejected before the list is
     * copied.
     */
    public RuleMessageBuilder setAction(
            int index, Condition value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionsIsMutable();
            actions_.set(index, value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Builds the EntryBuilder now and stores the resulting snapshot.
     */
    public RuleMessageBuilder setAction(
            int index, EntryBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            ensureActionsIsMutable();
            actions_.set(index, builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends the Condition; null is rejected before the list is copied.
     */
    public RuleMessageBuilder addAction(Condition value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionsIsMutable();
            actions_.add(value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.addMessage(value);
        return this;
    }

    /**
     * Inserts the Condition at index. index equal to the size appends.
     */
    public RuleMessageBuilder addAction(
            int index, Condition value) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureActionsIsMutable();
            actions_.add(index, value);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.addMessage(index, value);
        return this;
    }

    /**
     * Takes a builder despite its name. It is built at once and the snapshot is appended.
     */
    public RuleMessageBuilder addActionBuilder(
            EntryBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            ensureActionsIsMutable();
            actions_.add(builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Builds the given builder now and inserts the snapshot at index.
     */
    public RuleMessageBuilder addActionBuilder(
            int index, EntryBuilder builderForValue) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            ensureActionsIsMutable();
            actions_.add(index, builderForValue.build());
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends all values in iteration order through the inherited addAll helper.
     */
    public RuleMessageBuilder addAllActions(
            Iterable<? extends Condition> values) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            ensureActionsIsMutable();
            addAll(values, actions_);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Returns to the shared empty list and clears 0x80, so the next add copies the list first.
     */
    public RuleMessageBuilder clearActions() {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            actions_ = Collections.emptyList();
            bitField &= ~0x00000080;
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.clear();
        return this;
    }

    /**
     * Removes the Condition at index, copying a shared list first.
     */
    public RuleMessageBuilder removeActions(int index) {
        boolean fflag = DynamicRulesManager_Factory.FLAG;
        if (actionsBuilder_ == null) {
            ensureActionsIsMutable();
            actions_.remove(index);
            onChanged();
            if (!fflag) {
                return this;
            }
        }
        actionsBuilder_.remove(index);
        return this;
    }

    /**
     * Forces the Condition list into its RepeatedFieldBuilder, and it stays there for this
     * builder.
     */
    public EntryBuilder getActionsBuilder(
            int index) {
        return getActionsFieldBuilder().getBuilder(index);
    }

    /**
     * Reads without creating the field builder.
     */
    public ConditionOrBuilder getActionsOrBuilder(
            int index) {
        if (actionsBuilder_ == null) {
            return actions_.get(index);
        } else {
            return actionsBuilder_.getMessageOrBuilder(index);
        }
    }

    public List<? extends ConditionOrBuilder>
    getActionsOrBuilderList() {
        if (actionsBuilder_ != null) {
            return actionsBuilder_.getMessageOrBuilderList();
        } else {
            return Collections.unmodifiableList(actions_);
        }
    }

    /**
     * Appends a Condition built from the default instance and returns its nested builder.
     */
    public EntryBuilder addActionsBuilder() {
        return getActionsFieldBuilder().addBuilder(
                Condition.getDefaultInstance());
    }

    public EntryBuilder addActionsBuilder(
            int index) {
        return getActionsFieldBuilder().addBuilder(
                index, Condition.getDefaultInstance());
    }

    /**
     * Creates the field builder if needed and returns one nested builder per Condition.
     */
    public List<EntryBuilder>
    getActionsBuilderList() {
        return getActionsFieldBuilder().getBuilderList();
    }

    /**
     * Hands actions_ and its mutable bit 0x80 to a new RepeatedFieldBuilder, then sets actions_ to
     * null, so from then on all Condition access goes through actionsBuilder_.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>
    getActionsFieldBuilder() {
        if (actionsBuilder_ == null) {
            actionsBuilder_ = new RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>(
                    actions_,
                    ((bitField & 0x00000080) == 0x00000080),
                    getParentForChildren(),
                    isClean());
            actions_ = null;
        }
        return actionsBuilder_;
    }
}
