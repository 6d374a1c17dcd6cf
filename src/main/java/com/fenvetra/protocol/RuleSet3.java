/*
 * Immutable protocol buffer message with three repeated sub-message lists (rules, conditions,
 * actions), three booleans, two strings and two ints; each scalar has a presence bit in
 * bitField0_. PARSER hands input to the stream constructor, which reads wire tags in a loop, fills
 * the matching fields and freezes the lists in its finally block. writeTo and getSerializedSize
 * walk the fields in tag order and emit a scalar only when its bit is set. The builder writes
 * state through the package-level assign helpers and reads it back through the Of helpers. Name
 * and description are held as either String or ByteString and converted lazily when read.
 */
package com.fenvetra.protocol;
import com.google.protobuf.SingleFieldBuilder;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleSetBuilder7. Its fields, in the order the builder hands them over, carry tags rules 1, conditions 2, enabled 3, name 4, description 5, priority 6, verbose 7, strict 8, level 9, actions 10.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleSet3 extends GeneratedMessage implements RuleSetOrBuilder4 {
    /**
     * Shared empty instance created in the static block at the end of the class; it comes from the
     * noInit constructor, so it never reads a stream.
     */
    private static final RuleSet3 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse builds a fresh RuleSet3 through the stream constructor, so parsed messages never
     * share field state.
     */
    public static Parser<RuleSet3> PARSER = new AbstractParser<RuleSet3>() {
        public RuleSet3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleSet3(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the scalars: 0x1 enabled, 0x2 name, 0x4 description, 0x8 priority, 0x10
     * verbose, 0x20 strict, 0x40 level; the repeated fields have no bit, and their presence is
     * their list size.
     */
    private int bitField0_;
    public static final int RULES_FIELD_NUMBER = 1;
    private List<Rule6> rules_;
    public static final int CONDITIONS_FIELD_NUMBER = 2;
    private List<Condition> conditions_;
    public static final int ENABLED_FIELD_NUMBER = 3;
    private boolean enabled_;
    public static final int NAME_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes replace one form with the
     * other as they are called.
     */
    private Object name_;
    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private Object description_;
    public static final int PRIORITY_FIELD_NUMBER = 6;
    private int priority_;
    public static final int VERBOSE_FIELD_NUMBER = 7;
    private boolean verbose_;
    public static final int STRICT_FIELD_NUMBER = 8;
    private boolean strict_;
    public static final int LEVEL_FIELD_NUMBER = 9;
    private int level_;
    public static final int ACTIONS_FIELD_NUMBER = 10;
    private List<Action2> actions_;
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the stored total is returned without
     * walking the fields again.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder; the other fields keep Java defaults here
     * and are filled through the static assign helpers.
     */
    private RuleSet3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry for the builder; the marker argument is ignored and only picks this
     * signature.
     */
    RuleSet3(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; lists and strings stay null until initFields runs in the
     * static block.
     */
    private RuleSet3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleSet3 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSet3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleSet3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Records which repeated lists were swapped for a fresh ArrayList during this parse: 0x1
        // rules, 0x2 conditions, 0x4 actions. It is kept apart from bitField0_ because lists have
        // no presence bit.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 24 is
                // field 3 varint, 82 is field 10 length-delimited. A tag of 0 means the input is
                // used up.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The list starts as the immutable empty list from initFields, so the
                        // first element of this field swaps in an ArrayList and later elements
                        // append to it.
                        if ((mutableBits & 0x1) != 0x1) {
                            rules_ = new ArrayList<Rule6>();
                            mutableBits |= 0x1;
                        }
                        rules_.add(input.readMessage(Rule6.PARSER, extensionRegistry));
                        break;
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            conditions_ = new ArrayList<Condition>();
                            mutableBits |= 0x2;
                        }
                        conditions_.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    case 24:
                        // The bit is set whatever value is read, so an explicit false or 0 still
                        // counts as present; a repeated scalar tag keeps the last value read.
                        bitField0_ |= 0x1;
                        enabled_ = input.readBool();
                        break;
                    case 34:
                        bitField0_ |= 0x2;
                        // Kept as raw bytes; UTF-8 decoding waits until getName is called.
                        name_ = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x4;
                        description_ = input.readBytes();
                        break;
                    case 48:
                        bitField0_ |= 0x8;
                        priority_ = input.readInt32();
                        break;
                    case 56:
                        bitField0_ |= 0x10;
                        verbose_ = input.readBool();
                        break;
                    case 64:
                        bitField0_ |= 0x20;
                        strict_ = input.readBool();
                        break;
                    case 72:
                        bitField0_ |= 0x40;
                        level_ = input.readInt32();
                        break;
                    case 82:
                        if ((mutableBits & 0x4) != 0x4) {
                            actions_ = new ArrayList<Action2>();
                            mutableBits |= 0x4;
                        }
                        actions_.add(input.readMessage(Action2.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields so writeTo can emit them
                        // again. A false return, which parseUnknownField gives for an end-group
                        // tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped in the protobuf exception type and carry the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message exposes only unmodifiable
            // lists. A list whose tag never appeared stays the empty list from initFields.
            if ((mutableBits & 0x1) == 0x1) {
                rules_ = Collections.unmodifiableList(rules_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                conditions_ = Collections.unmodifiableList(conditions_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                actions_ = Collections.unmodifiableList(actions_);
            }
            // The final unknownFields is assigned exactly once, here, from every unknown tag
            // gathered in the loop.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleSet3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder7.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ((GeneratedMessage.FieldAccessorTable) null).ensureFieldAccessorsInitialized(RuleSet3.class, RuleSetBuilder7.class);
    }

    public Parser<RuleSet3> getParserForType() {
        return PARSER;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns the cached String if there is one; otherwise it decodes the bytes. The String
     * replaces the bytes only when they are valid UTF-8, so invalid input is decoded again on
     * every call and its original bytes are kept.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Counterpart of getName: a cached String is encoded once and the ByteString replaces it, so
     * writeTo and getSerializedSize reuse the same bytes.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getPriority() {
        return priority_;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean getVerbose() {
        return verbose_;
    }

    public boolean hasStrict() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getStrict() {
        return strict_;
    }

    public boolean hasLevel() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public int getLevel() {
        return level_;
    }

    /**
     * After parsing, this is either an unmodifiable list or the empty list from initFields.
     */
    public List<Rule6> getRulesList() {
        return rules_;
    }

    public int getRulesCount() {
        return rules_.size();
    }

    public Rule6 getRules(int index) {
        return rules_.get(index);
    }

    /**
     * The stored Rule6 is returned as its own OrBuilder view; nothing is wrapped or copied.
     */
    public RuleOrBuilder4 getRulesOrBuilder(int index) {
        return rules_.get(index);
    }

    public List<? extends RuleOrBuilder4> getRulesOrBuilderList() {
        return rules_;
    }

    public List<Condition> getConditionsList() {
        return conditions_;
    }

    public int getConditionsCount() {
        return conditions_.size();
    }

    public Condition getConditions(int index) {
        return conditions_.get(index);
    }

    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        return conditions_.get(index);
    }

    public List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        return conditions_;
    }

    public List<Action2> getActionsList() {
        return actions_;
    }

    public int getActionsCount() {
        return actions_.size();
    }

    public Action2 getActions(int index) {
        return actions_.get(index);
    }

    public ActionOrBuilder getActionsOrBuilder(int index) {
        return actions_.get(index);
    }

    public List<? extends ActionOrBuilder> getActionsOrBuilderList() {
        return actions_;
    }

    /**
     * Puts the protobuf defaults in place before parsing: empty lists, false, empty strings and 0.
     * A parse with no rules tag, for example, leaves an empty list rather than null.
     */
    private void initFields() {
        rules_ = Collections.emptyList();
        conditions_ = Collections.emptyList();
        enabled_ = false;
        name_ = "";
        description_ = "";
        priority_ = 0;
        verbose_ = false;
        strict_ = false;
        level_ = 0;
        actions_ = Collections.emptyList();
    }

    /**
     * No field is checked, so the result is true; the byte stores it after the first call.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and stores the nested sizes first; each length-delimited field needs its size
        // before its bytes are written.
        getSerializedSize();
        // Repeated fields write one tag-1, tag-2 or tag-10 entry per element, in list order.
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(1, rules_.get(i));
        }
        for (int i = 0; i < conditions_.size(); i++) {
            output.writeMessage(2, conditions_.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(3, enabled_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            // Only a set field is written: an unset name writes nothing, and a name set to the
            // empty string writes tag 34 followed by length 0.
            output.writeBytes(4, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(5, getDescriptionBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeInt32(6, priority_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(7, verbose_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(8, strict_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeInt32(9, level_);
        }
        for (int i = 0; i < actions_.size(); i++) {
            output.writeMessage(10, actions_.get(i));
        }
        // Unknown fields go last, after all known tags.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds each field's tag, length prefix where there is one, and payload. For example, enabled
     * set to true adds 2 bytes (tag 24 and a one-byte bool), and a name "ab" adds 4 (tag, length
     * 2, two bytes).
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, rules_.get(i));
        }
        for (int i = 0; i < conditions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, conditions_.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBoolSize(3, enabled_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(4, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            // Per the protobuf encoding, a negative int32 is sign-extended to a 10-byte varint, so
            // priority -1 adds 11 bytes with its tag.
            size += CodedOutputStream.computeInt32Size(6, priority_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(7, verbose_);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(8, strict_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeInt32Size(9, level_);
        }
        for (int i = 0; i < actions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, actions_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization the replacement object produced by GeneratedMessage.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Parses a complete message from the bytes; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static RuleSet3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null if the stream is
     * already at its end.
     */
    public static RuleSet3 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSet3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder7 newBuilder() {
        return RuleSetBuilder7.newBuilder();
    }

    public RuleSetBuilder7 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges in every field of the prototype.
     */
    public static RuleSetBuilder7 newBuilder(RuleSet3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder7 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder7 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null marker only selects the package-visible builder constructor.
        return new RuleSetBuilder7(parent, (AccessMarker) null);
    }

    /**
     * All four methods return the same inherited alwaysUseFieldBuilders flag under different
     * names.
     */
    static boolean usesActionsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean usesConditionsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean usesFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean usesRulesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters for the builder: each writes one field directly and returns the value.
     * None of them touches bitField0_, so presence has to be set separately with assignBitField.
     */
    static List<Rule6> assignRules(RuleSet3 message, List<Rule6> value) {
        message.rules_ = value;
        return value;
    }

    static List<Condition> assignConditions(RuleSet3 message, List<Condition> value) {
        message.conditions_ = value;
        return value;
    }

    static boolean assignEnabled(RuleSet3 message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static Object assignName(RuleSet3 message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object assignDescription(RuleSet3 message, Object value) {
        message.description_ = value;
        return value;
    }

    static int assignPriority(RuleSet3 message, int value) {
        message.priority_ = value;
        return value;
    }

    static boolean assignVerbose(RuleSet3 message, boolean value) {
        message.verbose_ = value;
        return value;
    }

    static boolean assignStrict(RuleSet3 message, boolean value) {
        message.strict_ = value;
        return value;
    }

    static int assignLevel(RuleSet3 message, int value) {
        message.level_ = value;
        return value;
    }

    static List<Action2> assignActions(RuleSet3 message, List<Action2> value) {
        message.actions_ = value;
        return value;
    }

    /**
     * Replaces every presence bit at once, so the caller passes the full mask, for example 0x3 for
     * enabled plus name.
     */
    static int assignBitField(RuleSet3 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<Rule6> rulesOf(RuleSet3 message) {
        return message.rules_;
    }

    static List<Condition> conditionsOf(RuleSet3 message) {
        return message.conditions_;
    }

    /**
     * Returns the stored object, String or ByteString, without the conversion getName performs.
     */
    static Object nameOf(RuleSet3 message) {
        return message.name_;
    }

    static Object descriptionOf(RuleSet3 message) {
        return message.description_;
    }

    static List<Action2> actionsOf(RuleSet3 message) {
        return message.actions_;
    }


    /**
     * Same one-time encoding and caching as getNameBytes, applied to description_.
     */
    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    static {
        // The noInit constructor skips stream reading; initFields then gives the shared default
        // its empty lists and strings.
        defaultInstance = new RuleSet3(true);
        defaultInstance.initFields();
    }

    // RuleSetOrBuilder4's numbered names for the same fields
    public List<Rule6> getField1List() {
        // Field1 is rules under tag 1; each Field1 method passes straight to the matching rules
        // accessor.
        return getRulesList();
    }

    public Rule6 getField1(int index) {
        return getRules(index);
    }

    public int getField1Count() {
        return getRulesCount();
    }

    public List<? extends RuleOrBuilder4> getField1OrBuilderList() {
        return getRulesOrBuilderList();
    }

    public RuleOrBuilder4 getField1OrBuilder(int index) {
        return getRulesOrBuilder(index);
    }

    /**
     * Field2 is conditions under tag 2.
     */
    public List<Condition> getField2List() {
        return getConditionsList();
    }

    public Condition getField2(int index) {
        return getConditions(index);
    }

    public int getField2Count() {
        return getConditionsCount();
    }

    public List<? extends ConditionOrBuilder> getField2OrBuilderList() {
        return getConditionsOrBuilderList();
    }

    public ConditionOrBuilder getField2OrBuilder(int index) {
        return getConditionsOrBuilder(index);
    }

    /**
     * From this point the alias numbers differ from the wire tags. hasField3 reports enabled's
     * presence bit, while hasField4 returns enabled's value.
     */
    public boolean hasField3() {
        return hasEnabled();
    }

    public boolean hasField4() {
        return getEnabled();
    }

    public boolean hasField5() {
        return hasName();
    }

    /**
     * Field5 is name (tag 4), and Field6 below is description (tag 5).
     */
    public String getField5() {
        return getName();
    }

    public ByteString getField5Bytes() {
        return getNameBytes();
    }

    public boolean hasField6() {
        return hasDescription();
    }

    public String getField6() {
        return getDescription();
    }

    public ByteString getField6Bytes() {
        return getDescriptionBytes();
    }

    public boolean hasField7() {
        return hasPriority();
    }

    /**
     * Field7 is priority, tag 6.
     */
    public int getField7() {
        return getPriority();
    }

    public boolean hasField8() {
        return hasVerbose();
    }

    /**
     * hasField9 returns verbose's value rather than a presence bit; hasField11 does the same for
     * strict.
     */
    public boolean hasField9() {
        return getVerbose();
    }

    public boolean hasField10() {
        return hasStrict();
    }

    public boolean hasField11() {
        return getStrict();
    }

    public boolean hasField12() {
        return hasLevel();
    }

    /**
     * Field12 is level, tag 9.
     */
    public int getField12() {
        return getLevel();
    }

    /**
     * Field13 is actions, tag 10.
     */
    public List<Action2> getField13List() {
        return getActionsList();
    }

    public Action2 getField13(int index) {
        return getActions(index);
    }

    public int getField13Count() {
        return getActionsCount();
    }

    public List<? extends ActionOrBuilder> getField13OrBuilderList() {
        return getActionsOrBuilderList();
    }

    public ActionOrBuilder getField13OrBuilder(int index) {
        return getActionsOrBuilder(index);
    }
}
