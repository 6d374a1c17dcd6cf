/*
 * Holds an immutable protocol buffer message with three fields: an optional name (field 1), a
 * repeated list of Condition messages (field 2) and a repeated list of Entity messages (field 3).
 * The private stream constructor decodes the wire form tag by tag. The static parseFrom overloads
 * defer to PARSER, and builders are RuleSetBuilder4 instances. isInitialized and getSerializedSize
 * cache their answers in fields, so the contents must not change after the first call. writeTo
 * uses the cached sizes and emits fields in number order, then any unknown fields kept from
 * parsing.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Rule2 extends GeneratedMessage implements RuleOrBuilder {
    /**
     * Used when a builder produces the message; the builder's unknown fields are carried over so
     * writeTo writes them back out.
     */
    private Rule2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Private constructor used only for the static default instance; the argument is ignored, and
     * the fields stay null until the static block calls initFields.
     */
    private Rule2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Rule2 getDefaultInstance() {
        return defaultInstance;
    }

    public Rule2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes one message until tag 0 marks the end of input or parseUnknownField returns false. A
     * repeated field gets its own ArrayList the first time it appears, tracked in mutableBitField
     * (2 for conditions, 4 for actions), so the shared empty lists from initFields are replaced
     * before anything is added. Unknown tags go into unknownFieldsBuilder instead of being
     * dropped.
     */
    private Rule2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean flag = DynamicRulesManager_Factory.B;
        // Defaults must be set before reading so that fields absent from the input read as an
        // empty name and empty lists rather than null.
        this.initFields();
        int mutableBitField = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            do {
                if (done) {
                    return;
                }

                // Each tag packs field number and wire type as (field << 3) | type; for example 10
                // = (1 << 3) | 2 is field 1 length-delimited, and 26 = (3 << 3) | 2 is field 3
                // with the same wire type.
                int tag = input.readTag();
                // tag 10 reads the name, tag 18 a condition, tag 26 an action
                readAction: {
                    readCondition: {
                        readName: {
                            switch(tag) {
                                // readTag returns 0 at the end of the input, which ends the loop.
                                case 0:
                                    done = true;
                                    if (flag) {
                                        break;
                                    }
                                    continue;
                                case 10:
                                    break readName;
                                case 18:
                                    break readCondition;
                                case 26:
                                    break readAction;
                                default:
                                    break;
                            }

                            // Any other tag is stored as an unknown field; a false return means
                            // the tag closed a group, so parsing of this message stops.
                            if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            if (!flag) {
                                continue;
                            }
                        }

                        // Bit 1 records that the name was present, which hasName reports; the raw
                        // bytes are kept and only decoded to a String when getName is called.
                        this.bitField0 |= 1;
                        this.name = input.readBytes();
                        if (!flag) {
                            continue;
                        }
                    }

                    // First condition seen: the shared empty list is swapped for a private
                    // ArrayList.
                    if ((mutableBitField & 2) != 2) {
                        this.conditions = new ArrayList();
                        mutableBitField |= 2;
                    }

                    // readMessage reads a length prefix and parses the nested Condition within
                    // that limit; a nested failure leaves through the catch blocks below.
                    this.conditions.add(input.readMessage(Condition.PARSER, extensionRegistry));
                    if (!flag) {
                        continue;
                    }
                }

                if ((mutableBitField & 4) != 4) {
                    this.actions = new ArrayList();
                    mutableBitField |= 4;
                }

                this.actions.add(input.readMessage(Entity.PARSER, extensionRegistry));
            } while(!flag);
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can inspect what was read before
            // the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rewrapped so they reach the caller as
            // InvalidProtocolBufferException, also carrying the unfinished message.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so lists filled during parsing are unmodifiable
            // even on an unfinished message; lists never replaced are still the immutable empty
            // lists from initFields.
            if ((mutableBitField & 2) == 2) {
                this.conditions = Collections.unmodifiableList(this.conditions);
            }

            if ((mutableBitField & 4) == 4) {
                this.actions = Collections.unmodifiableList(this.actions);
            }

            // Built here rather than after the loop so that unknown tags read before a failure are
            // still kept.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor43();
    }

    /**
     * Binds reflective field access for this message class and its builder class RuleSetBuilder4,
     * using the table shared from RestApiProtos.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable43().ensureFieldAccessorsInitialized(Rule2.class, RuleSetBuilder4.class);
    }

    public Parser<Rule2> getParserForType() {
        return PARSER;
    }

    /**
     * True only when field 1 was read or set; an absent name still reads as the empty string from
     * initFields.
     */
    public boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * name holds either a String or a ByteString. Bytes are decoded on each call until they prove
     * valid UTF-8, and only then does the String replace them, so invalid input keeps its exact
     * bytes for getNameBytes and for re-serialization.
     */
    public String getName() {
        Object value = this.name;
        if (value instanceof String) {
            return (String)value;
        } else {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                this.name = text;
            }

            return text;
        }
    }

    /**
     * The reverse of getName: a String is encoded once and the ByteString cached in its place, so
     * writeTo and getSerializedSize do not re-encode it.
     */
    public ByteString getNameBytes() {
        Object value = this.name;
        if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.name = bytes;
            return bytes;
        } else {
            return (ByteString)value;
        }
    }

    /**
     * Returns the stored list itself, not a copy; after parsing it is either unmodifiable or the
     * shared empty list.
     */
    public List<Condition> getConditionsList() {
        return this.conditions;
    }

    public List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        return this.conditions;
    }

    public int getConditionsCount() {
        return this.conditions.size();
    }

    /**
     * The index must be within 0 to getConditionsCount() - 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public Condition getConditions(int index) {
        return this.conditions.get(index);
    }

    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        return this.conditions.get(index);
    }

    public List<Entity> getActionsList() {
        return this.actions;
    }

    public List<? extends EntityOrBuilder> getActionsOrBuilderList() {
        return this.actions;
    }

    public int getActionsCount() {
        return this.actions.size();
    }

    public Entity getActions(int index) {
        return this.actions.get(index);
    }

    public EntityOrBuilder getActionsOrBuilder(int index) {
        return this.actions.get(index);
    }

    /**
     * Defaults for a message with nothing set; Collections.emptyList is immutable and shared,
     * which is why the parsing constructor replaces it before adding.
     */
    private void initFields() {
        this.name = "";
        this.conditions = Collections.emptyList();
        this.actions = Collections.emptyList();
    }

    /**
     * The answer is cached in memoizedIsInitialized as -1 unchecked, 0 false, 1 true. Conditions
     * are checked before actions; the first nested message that reports false makes the result
     * false, and a message with no nested messages is initialized.
     */
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.B;
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        } else {
            int index = 0;

            while(true) {
                if (index < this.getConditionsCount()) {
                    if (!this.getConditions(index).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }

                    ++index;
                    if (!flag) {
                        continue;
                    }
                }

                index = 0;

                while(true) {
                    if (index < this.getActionsCount()) {
                        if (!this.getActions(index).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return false;
                        }

                        ++index;
                        if (!flag) {
                            continue;
                        }
                    }

                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }
        }
    }

    /**
     * getSerializedSize is called first so this message's size and its nested messages' sizes are
     * cached; writeMessage writes each nested length prefix from those cached sizes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean flag = DynamicRulesManager_Factory.B;
        this.getSerializedSize();
        // The name is written only when present, so an unset name adds no bytes even though
        // getName returns the empty string.
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, this.getNameBytes());
        }

        int index = 0;

        while(true) {
            if (index < this.conditions.size()) {
                output.writeMessage(2, this.conditions.get(index));
                ++index;
                if (!flag) {
                    continue;
                }
            }

            index = 0;

            while(true) {
                if (index < this.actions.size()) {
                    output.writeMessage(3, this.actions.get(index));
                    ++index;
                    if (!flag) {
                        continue;
                    }
                }

                this.getUnknownFields().writeTo(output);
                return;
            }
        }
    }

    /**
     * Computed once and cached in memoizedSerializedSize. For example a name "ab" costs 1 tag
     * byte, 1 length byte and 2 data bytes, 4 in all, and each nested message adds its tag, a
     * varint length and its own size.
     */
    public int getSerializedSize() {
        boolean flag = DynamicRulesManager_Factory.B;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, this.getNameBytes());
            }

            int index = 0;

            while(true) {
                if (index < this.conditions.size()) {
                    size += CodedOutputStream.computeMessageSize(2, this.conditions.get(index));
                    ++index;
                    if (!flag) {
                        continue;
                    }
                }

                index = 0;

                while(true) {
                    if (index < this.actions.size()) {
                        size += CodedOutputStream.computeMessageSize(3, this.actions.get(index));
                        ++index;
                        if (!flag) {
                            continue;
                        }
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    // Nothing in this class resets the cache, so the fields must not change after
                    // the first call.
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }
        }
    }

    /**
     * Java serialization goes through the superclass's replacement object rather than this class's
     * fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload hands its input to PARSER and casts the
     * result; the delimited forms read a varint length before the message.
     */
    public static Rule2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Rule2)PARSER.parseFrom(data);
    }

    public static Rule2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Rule2)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Rule2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Rule2)PARSER.parseFrom(data);
    }

    public static Rule2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Rule2)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Rule2 parseFrom(InputStream input) throws IOException {
        return (Rule2)PARSER.parseFrom(input);
    }

    public static Rule2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Rule2)PARSER.parseFrom(input, extensionRegistry);
    }

    public static Rule2 parseDelimitedFrom(InputStream input) throws IOException {
        return (Rule2)PARSER.parseDelimitedFrom(input);
    }

    public static Rule2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Rule2)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Rule2 parseFrom(CodedInputStream input) throws IOException {
        return (Rule2)PARSER.parseFrom(input);
    }

    public static Rule2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Rule2)PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder4 newBuilder() {
        return RuleSetBuilder4.newBuilder();
    }

    public RuleSetBuilder4 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's fields into it, giving an editable
     * copy.
     */
    public static RuleSetBuilder4 newBuilder(Rule2 prototype) {
        return newBuilder().mergeRuleSet(prototype);
    }

    public RuleSetBuilder4 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder4 newBuilderForType(BuilderParent parent) {
        return new RuleSetBuilder4(parent, null);
    }

    /**
     * The helper argument is unused; it only distinguishes this package-visible constructor from
     * the private one.
     */
    Rule2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    static boolean isAlwaysUseFieldBuildersForConditions() {
        return alwaysUseFieldBuilders;
    }

    Rule2(GeneratedMessage.Builder builder, BuilderHelper helper) {
        this(builder);
    }

    /**
     * These static setters assign the private fields directly and return the assigned value;
     * nothing is copied or wrapped, and the cached size and initialized state are left as they
     * are.
     */
    static Object setName(Rule2 message, Object value) {
        return message.name = value;
    }

    static List setConditions(Rule2 message, List value) {
        return message.conditions = value;
    }

    static List setActions(Rule2 message, List value) {
        return message.actions = value;
    }

    /**
     * Bit 1 of the value controls hasName and whether writeTo and getSerializedSize include the
     * name.
     */
    static int setBitField0(Rule2 message, int value) {
        return message.bitField0 = value;
    }

    static Object accessName(Rule2 message) {
        return message.name;
    }

    static List accessConditions(Rule2 message) {
        return message.conditions;
    }

    static boolean isAlwaysUseFieldBuildersForActions() {
        return alwaysUseFieldBuilders;
    }

    static List accessActions(Rule2 message) {
        return message.actions;
    }

    static boolean isAlwaysUseFieldBuildersForBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Presence bits for optional fields; only bit 1, for the name, is used.
     */
    private int bitField0;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Declared as Object so it can hold a String or a ByteString, converted lazily by getName and
     * getNameBytes.
     */
    private Object name;
    public static final int CONDITIONS_FIELD_NUMBER = 2;
    private List<Condition> conditions;
    public static final int ACTIONS_FIELD_NUMBER = 3;
    private List<Entity> actions;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;
    private static final Rule2 defaultInstance;
    public static Parser<Rule2> PARSER;

    static {
        // PARSER is assigned before the default instance is built; the default instance uses the
        // no-init constructor and then initFields, so its name is empty and both lists are empty.
        PARSER = new RuleParser();
        defaultInstance = new Rule2(true);
        defaultInstance.initFields();
    }

    // RuleOrBuilder reads these fields under its own names
    public List<Condition> getFieldsList() {
        return getConditionsList();
    }

    public Condition getFields(int index) {
        return getConditions(index);
    }

    public int getFieldsCount() {
        return getConditionsCount();
    }

    public List<? extends ConditionOrBuilder> getFieldsOrBuilderList() {
        return getConditionsOrBuilderList();
    }

    public ConditionOrBuilder getFieldsOrBuilder(int index) {
        return getConditionsOrBuilder(index);
    }

    /**
     * Options map onto the actions list (field 3), just as Fields map onto the conditions list
     * (field 2).
     */
    public List<Entity> getOptionsList() {
        return getActionsList();
    }

    public Entity getOptions(int index) {
        return getActions(index);
    }

    public int getOptionsCount() {
        return getActionsCount();
    }

    public List<? extends EntityOrBuilder> getOptionsOrBuilderList() {
        return getActionsOrBuilderList();
    }

    public EntityOrBuilder getOptionsOrBuilder(int index) {
        return getActionsOrBuilder(index);
    }
}
