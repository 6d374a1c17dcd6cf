/*
 * An immutable protocol buffer message holding one repeated field, a list of Condition messages
 * under field number 1. It is read from the wire by its private stream constructor and written
 * back by writeTo, which relies on sizes that getSerializedSize memoizes. Every static parseFrom
 * and parseDelimitedFrom overload delegates to the shared PARSER. Builders come from
 * RuleListBuilder2, which installs and reads the rules list through the static setRules and
 * getRulesField helpers rather than a public setter. Unrecognized wire fields are kept in
 * unknownFields and written out again, so a parse and write round trip keeps them.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public final class RuleList extends GeneratedMessage implements RuleListOrBuilder {
    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * Shared parser used by every static parse method here and returned by getParserForType.
     */
    public static Parser<RuleList> PARSER = new RuleListParser2();
    private static final RuleList DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    private final UnknownFieldSet unknownFields;
    /**
     * Three-state cache for isInitialized: -1 means not yet computed, 0 means a Condition was
     * found uninitialized, 1 means every Condition passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until getSerializedSize runs once; after that the stored size is returned
     * unchanged, so the message must not change after it is first sized.
     */
    private int memoizedSerializedSize = -1;
    /**
     * After the stream constructor this is either the immutable empty list from initFields or an
     * unmodifiable wrapper, so callers of getRulesList cannot change it.
     */
    private List<Condition> rules;

    static {
        // The no-init constructor leaves rules unset, so initFields must run right after it to
        // give the default instance an empty list.
        RuleList defaultInstance = new RuleList(true);
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.initFields();
    }

    private RuleList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Only unknown fields are taken from the builder here; the rules list is installed
        // separately by the builder through setRules.
        this.unknownFields = builder.getUnknownFields();
    }

    private RuleList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RuleList getDefaultRuleList() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 10 is
     * field 1 with wire type 2, (1 << 3) | 2 = 10, and each such tag adds one length-delimited
     * Condition.
     */
    private RuleList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        boolean z = DynamicRulesManager_Factory.controlFlag != 0;
        initFields();
        boolean done = false;
        // Bit 1 records that rules now points to a fresh ArrayList, so only the first rule
        // allocates it and the finally block wraps only a list created here.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
        try {
            do {
                if (done) {
                    return;
                }
                int tag = input.readTag();
                readRule:
                {
                    switch (tag) {
                        case 0:
                            done = true;
                            if (z) {
                                break;
                            }
                            continue;
                        case 10:
                            break readRule;
                        default:
                            break;
                    }
                    // Tags other than 0 and 10 are stored in unknownFields2, so writeTo can emit
                    // them again.
                    if (parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                        continue;
                    }
                    done = true;
                    if (!z) {
                        continue;
                    }
                }
                if ((mutable_bitField0_ & 1) != 1) {
                    this.rules = new ArrayList<>();
                    mutable_bitField0_ |= 1;
                }
                // The Condition is read with the same extension registry, so extensions inside
                // nested conditions are resolved the same way.
                this.rules.add(input.readMessage(Condition.PARSER, extensionRegistry));
            } while (!z);
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly built message so a caller catching the exception can still read
            // the rules parsed before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Plain I/O errors are rewrapped as InvalidProtocolBufferException, so callers of the
            // parse methods only need to catch that one type.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable rules list and a built unknown field set.
            if ((mutable_bitField0_ & 1) == 1) {
                this.rules = Collections.unmodifiableList(this.rules);
            }
            this.unknownFields = unknownFields2.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor40();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable40().ensureFieldAccessorsInitialized(RuleList.class, RuleListBuilder2.class);
    }

    public Parser<RuleList> getParserForType() {
        return PARSER;
    }

    public List<Condition> getRulesList() {
        return this.rules;
    }

    public List<? extends ConditionOrBuilder> getRulesOrBuilderList() {
        return this.rules;
    }

    public int getRulesCount() {
        return this.rules.size();
    }

    public Condition getRules(int index) {
        return this.rules.get(index);
    }

    public ConditionOrBuilder getRulesOrBuilder(int index) {
        return this.rules.get(index);
    }

    private void initFields() {
        this.rules = Collections.emptyList();
    }

    /**
     * A list is initialized only when every Condition in it is. The answer is cached, so later
     * calls skip the loop. An empty list is always initialized.
     */
    public final boolean isInitialized() {
        boolean z = DynamicRulesManager_Factory.controlFlag != 0;
        byte isInitialized2 = this.memoizedIsInitialized;
        if (isInitialized2 != -1) {
            if (isInitialized2 == 1) {
                return true;
            }
            return false;
        }
        for (int i = 0; i < getRulesCount(); i++) {
            if (!getRules(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (z) {
                break;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        boolean z = DynamicRulesManager_Factory.controlFlag != 0;
        // Computing the size first memoizes the sizes of nested conditions, which writeMessage
        // needs to write each length prefix.
        getSerializedSize();
        for (int i = 0; i < this.rules.size(); i++) {
            // Each condition is written as its own field 1 entry in list order, matching the order
            // in which the stream constructor appends them.
            output.writeMessage(1, this.rules.get(i));
            if (z) {
                break;
            }
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        boolean z = DynamicRulesManager_Factory.controlFlag != 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.rules.size(); i++) {
            // computeMessageSize adds the tag, a varint length and the body. For example, a
            // Condition of 5 bytes adds 1 + 1 + 5 = 7 bytes.
            size2 += CodedOutputStream.computeMessageSize(1, this.rules.get(i));
            if (z) {
                break;
            }
        }
        // Unknown fields are counted too, because writeTo writes them after the rules.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RuleList) PARSER.parseFrom(data);
    }

    public static RuleList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleList) PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (RuleList) PARSER.parseFrom(data);
    }

    public static RuleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RuleList) PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleList parseFrom(InputStream input) throws IOException {
        return (RuleList) PARSER.parseFrom(input);
    }

    public static RuleList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleList) PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleList parseDelimitedFrom(InputStream input) throws IOException {
        return (RuleList) PARSER.parseDelimitedFrom(input);
    }

    public static RuleList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleList) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleList parseFrom(CodedInputStream input) throws IOException {
        return (RuleList) PARSER.parseFrom(input);
    }

    public static RuleList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (RuleList) PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleListBuilder2 newBuilder() {
        return RuleListBuilder2.newBuilder();
    }

    public RuleListBuilder2 newBuilderInstance() {
        return newBuilder();
    }

    public static RuleListBuilder2 newBuilderFrom(RuleList prototype) {
        // Starts from an empty builder and merges the prototype into it, so fields unset in the
        // prototype keep their defaults.
        return newBuilder().mergeMessage(prototype);
    }

    public RuleListBuilder2 toBuilderCopy() {
        return newBuilderFrom(this);
    }

    protected RuleListBuilder2 newBuilderWithParent(BuilderParent parent) {
        return new RuleListBuilder2(parent, (BuilderTag) null);
    }

    @Override
    protected com.google.protobuf.Message.Builder newBuilderForType(BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    @Override
    public com.google.protobuf.Message.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    public com.google.protobuf.Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        return getDefaultRuleList();
    }

    RuleList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper helper) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    static boolean shouldAlwaysUseFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }

    RuleList(GeneratedMessage.Builder<?> builder, BuilderHelper helper) {
        this(builder);
    }

    /**
     * Stores the given list as is without copying; the builder is responsible for passing a list
     * it will no longer change.
     */
    static List setRules(RuleList ruleList, List rules) {
        ruleList.rules = rules;
        return rules;
    }

    static List getRulesField(RuleList ruleList) {
        return ruleList.rules;
    }

    static boolean useFieldBuildersCheck() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
}
