/*
 * Holds an immutable protocol buffer message with two repeated fields: Rule2 messages under field
 * 1, stored as rules, and Condition messages under field 2, stored as groups. The private stream
 * constructor sorts each tag into one of those lists or into the unknown field set. The static
 * parseFrom overloads defer to PARSER, and builders are RuleListBuilder instances. isInitialized
 * and getSerializedSize cache their answers, and writeTo uses the cached sizes to write rules,
 * then groups, then unknown fields. With no optional fields there is no presence bit field; an
 * absent list is simply empty.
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

public final class RuleGroup2 extends GeneratedMessage implements RuleGroupOrBuilder2 {
    /**
     * Used when a builder produces the message; the builder's unknown fields are kept so writeTo
     * emits them again.
     */
    private RuleGroup2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Private constructor used only for the default instance; the lists stay null until the static
     * block calls initFields.
     */
    private RuleGroup2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleGroup2 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleGroup2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 marks the end of input or parseUnknownField returns false.
     * mutableBitField bit 1 tracks whether rules has its own ArrayList yet and bit 2 whether
     * groups does, so the shared empty lists are replaced before the first add. A message with
     * only rules leaves groups as the empty list.
     */
    private RuleGroup2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        boolean flag = DynamicRulesManager_Factory.B;
        // Without this, any list absent from the input would stay null.
        this.initFields();
        int mutableBitField = 0;
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            do {
                if (done) {
                    return;
                }

                // Tag 18 decodes as (2 << 3) | 2, field 2 length-delimited; tag 10 is field 1 with
                // the same wire type.
                int tag = input.readTag();
                // tag 10 reads a rule, tag 18 reads a group
                readGroup: {
                    readRule: {
                        switch(tag) {
                            case 0:
                                done = true;
                                if (flag) {
                                    break;
                                }
                                continue;
                            case 10:
                                break readRule;
                            case 18:
                                break readGroup;
                            default:
                                break;
                        }

                        // Unrecognized tags are stored for re-serialization; false means an
                        // end-group tag, which ends this message.
                        if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        if (!flag) {
                            continue;
                        }
                    }

                    if ((mutableBitField & 1) != 1) {
                        this.rules = new ArrayList();
                        mutableBitField |= 1;
                    }

                    // Each nested rule is parsed by Rule2's PARSER within its length prefix; a
                    // repeated tag just appends, so rule order follows the input.
                    this.rules.add(input.readMessage(Rule2.PARSER, extensionRegistry));
                    if (!flag) {
                        continue;
                    }
                }

                if ((mutableBitField & 2) != 2) {
                    this.groups = new ArrayList();
                    mutableBitField |= 2;
                }

                // The groups field holds Condition messages, so its entries are read with
                // Condition.PARSER.
                this.groups.add(input.readMessage(Condition.PARSER, extensionRegistry));
            } while(!flag);
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets callers reach whatever was decoded before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped so callers see one exception type carrying the
            // unfinished message.
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
        } finally {
            // Runs after success or failure alike; lists filled during parsing are wrapped as
            // unmodifiable before the message is visible.
            if ((mutableBitField & 1) == 1) {
                this.rules = Collections.unmodifiableList(this.rules);
            }

            if ((mutableBitField & 2) == 2) {
                this.groups = Collections.unmodifiableList(this.groups);
            }

            // Frozen in the finally block so unknown tags read before a failure are still kept.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor42();
    }

    /**
     * Reflection for this message is tied to RuleListBuilder as its builder class.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable42().ensureFieldAccessorsInitialized(RuleGroup2.class, RuleListBuilder.class);
    }

    public Parser<RuleGroup2> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list, not a copy; after parsing it cannot be modified.
     */
    public List<Rule2> getRulesList() {
        return this.rules;
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules;
    }

    public int getRulesCount() {
        return this.rules.size();
    }

    /**
     * The index must be within 0 to getRulesCount() - 1, or List.get throws.
     */
    public Rule2 getRules(int index) {
        return this.rules.get(index);
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        return this.rules.get(index);
    }

    public List<Condition> getGroupsList() {
        return this.groups;
    }

    public List<? extends ConditionOrBuilder> getGroupsOrBuilderList() {
        return this.groups;
    }

    public int getGroupsCount() {
        return this.groups.size();
    }

    public Condition getGroups(int index) {
        return this.groups.get(index);
    }

    public ConditionOrBuilder getGroupsOrBuilder(int index) {
        return this.groups.get(index);
    }

    /**
     * Both lists start as the shared immutable empty list; the parsing constructor swaps in an
     * ArrayList on first use.
     */
    private void initFields() {
        this.rules = Collections.emptyList();
        this.groups = Collections.emptyList();
    }

    /**
     * memoizedIsInitialized caches the answer as -1 unknown, 0 false, 1 true. Rules are checked
     * before groups; the first nested message that reports false fixes the result at false, and a
     * message with no nested messages is initialized.
     */
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.B;
        byte memoized = this.memoizedIsInitialized;
        if (memoized != -1) {
            return memoized == 1;
        } else {
            int index = 0;

            while(true) {
                if (index < this.getRulesCount()) {
                    if (!this.getRules(index).isInitialized()) {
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
                    if (index < this.getGroupsCount()) {
                        if (!this.getGroups(index).isInitialized()) {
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
     * Calling getSerializedSize first fills the size caches that writeMessage uses for each nested
     * length prefix. Rules go out as field 1, then groups as field 2, then unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean flag = DynamicRulesManager_Factory.B;
        this.getSerializedSize();
        int index = 0;

        while(true) {
            if (index < this.rules.size()) {
                output.writeMessage(1, this.rules.get(index));
                ++index;
                if (!flag) {
                    continue;
                }
            }

            index = 0;

            while(true) {
                if (index < this.groups.size()) {
                    output.writeMessage(2, this.groups.get(index));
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
     * Sum of each nested message's tag, length varint and body, plus unknown fields, cached after
     * the first call. For example one rule whose body is 4 bytes adds 1 tag byte, 1 length byte
     * and 4, so 6.
     */
    public int getSerializedSize() {
        boolean flag = DynamicRulesManager_Factory.B;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int index = 0;

            while(true) {
                if (index < this.rules.size()) {
                    size += CodedOutputStream.computeMessageSize(1, this.rules.get(index));
                    ++index;
                    if (!flag) {
                        continue;
                    }
                }

                index = 0;

                while(true) {
                    if (index < this.groups.size()) {
                        size += CodedOutputStream.computeMessageSize(2, this.groups.get(index));
                        ++index;
                        if (!flag) {
                            continue;
                        }
                    }

                    size += this.getUnknownFields().getSerializedSize();
                    // Nothing in this class resets the cache, so the lists must not change after
                    // the first size is computed.
                    this.memoizedSerializedSize = size;
                    return size;
                }
            }
        }
    }

    /**
     * Java serialization defers to the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parse overload hands its input to PARSER and casts the result; the delimited forms
     * first read a varint length.
     */
    public static RuleGroup2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RuleGroup2)PARSER.parseFrom(data);
    }

    public static RuleGroup2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleGroup2)PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleGroup2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RuleGroup2)PARSER.parseFrom(data);
    }

    public static RuleGroup2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleGroup2)PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleGroup2 parseFrom(InputStream input) throws IOException {
        return (RuleGroup2)PARSER.parseFrom(input);
    }

    public static RuleGroup2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleGroup2)PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleGroup2 parseDelimitedFrom(InputStream input) throws IOException {
        return (RuleGroup2)PARSER.parseDelimitedFrom(input);
    }

    public static RuleGroup2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleGroup2)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleGroup2 parseFrom(CodedInputStream input) throws IOException {
        return (RuleGroup2)PARSER.parseFrom(input);
    }

    public static RuleGroup2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleGroup2)PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleListBuilder newBuilder() {
        return RuleListBuilder.newBuilder();
    }

    public RuleListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A fresh builder merged with the prototype, giving an editable copy of it.
     */
    public static RuleListBuilder newBuilder(RuleGroup2 prototype) {
        return newBuilder().mergeFromRuleList(prototype);
    }

    public RuleListBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RuleListBuilder newBuilderForType(BuilderParent parent) {
        return new RuleListBuilder(parent, null);
    }

    /**
     * The helper argument is unused; it only distinguishes this constructor from the private one.
     */
    RuleGroup2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    static boolean isAlwaysUseFieldBuildersForRules() {
        return alwaysUseFieldBuilders;
    }

    RuleGroup2(GeneratedMessage.Builder builder, BuilderHelper helper) {
        this(builder);
    }

    /**
     * Package-level static setters write the private lists directly, without copying, wrapping or
     * clearing the cached size or initialized state.
     */
    static List setRules(RuleGroup2 message, List value) {
        return message.rules = value;
    }

    static List setGroups(RuleGroup2 message, List value) {
        return message.groups = value;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    static List accessRules(RuleGroup2 message) {
        return message.rules;
    }

    static boolean isAlwaysUseFieldBuildersForGroups() {
        return alwaysUseFieldBuilders;
    }

    static List accessGroups(RuleGroup2 message) {
        return message.groups;
    }

    static boolean isAlwaysUseFieldBuildersForBuilder() {
        return alwaysUseFieldBuilders;
    }

    public static final int RULES_FIELD_NUMBER = 1;
    private List<Rule2> rules;
    public static final int GROUPS_FIELD_NUMBER = 2;
    /**
     * Holds the Condition messages read from field 2.
     */
    private List<Condition> groups;
    private final UnknownFieldSet unknownFields;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;
    private static final RuleGroup2 defaultInstance;
    public static Parser<RuleGroup2> PARSER;

    static {
        // PARSER is set before the default instance is created; the default instance is built with
        // the no-init constructor and then initFields, giving two empty lists.
        PARSER = new RuleListParser();
        defaultInstance = new RuleGroup2(true);
        defaultInstance.initFields();
    }
}
