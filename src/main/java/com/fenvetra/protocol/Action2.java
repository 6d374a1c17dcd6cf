/*
 * Holds one immutable protocol-buffer record with an optional Condition under field 1 and an
 * ordered list of Rule5 under field 2, plus any unrecognised fields kept from parsing so they can
 * be written back out. Instances come either from the parsing constructor, which PARSER and every
 * static parseFrom use, or from a builder, after which package code can assign fields directly
 * through the static setSingle, setRules and setBitField hooks. Bit 0x1 of bitField0_ is the only
 * record that field 1 is present, and both getSerializedSize and writeTo emit field 1 only when it
 * is set. The serialized size is computed once and cached, and writeTo depends on that cache being
 * filled first.
 */
package com.fenvetra.protocol;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleSetBuilder6. Its fields, in the order the builder hands them over, carry tags single 1, rules 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Action2 extends GeneratedMessage implements Action2OrBuilder {
    private static final Action2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Action2> PARSER = new AbstractParser<Action2>() {
        public Action2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Action2(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int SINGLE_FIELD_NUMBER = 1;
    private Condition single_;
    public static final int RULES_FIELD_NUMBER = 2;
    private List<Rule5> rules_;
    /**
     * Both caches use -1 as "not yet computed"; once filled they are never reset, so the fields
     * must not change after first use.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Action2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it only gives package code a non-private path to the builder
     * constructor.
     */
    Action2(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; fields stay unset until the static block calls
     * initFields.
     */
    private Action2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Action2 getDefaultInstance() {
        return defaultInstance;
    }

    public Action2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Action2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so a stream without field 1 or 2 yields the default Condition
        // and an empty list rather than nulls.
        initFields();
        // Bit 0x1 means rules_ has been swapped for a fresh ArrayList in this parse; until then it
        // is the shared empty list, which cannot be added to.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                // A wire tag is (field number << 3) | wire type: 10 is field 1 and 18 is field 2,
                // both length-delimited (type 2); 0 means end of input.
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        Condition existing = null;
                        // If field 1 occurs twice, the second Condition is merged into the first
                        // through a Condition builder instead of replacing it, as protobuf
                        // requires for singular message fields.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = single_;
                        }
                        single_ = input.readMessage(Condition.PARSER, extensionRegistry);
                        if (existing != null) {
                            single_ = Condition.newBuilder(existing).mergeFrom(single_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18:
                        if ((mutableBits & 0x1) != 0x1) {
                            rules_ = new ArrayList<Rule5>();
                            mutableBits |= 0x1;
                        }
                        // Each tag-18 record is appended in stream order, so three such records
                        // give a three-element list.
                        rules_.add(input.readMessage(Rule5.PARSER, extensionRegistry));
                        break;
                    default:
                        // parseUnknownField stores unrecognised fields in unknownFields and
                        // returns false on an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can recover what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so even a partial message gets an
            // unmodifiable rules list and its built unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                rules_ = Collections.unmodifiableList(rules_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Action2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder6.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is looked up in ConfigProto and bound to this class and
        // RuleSetBuilder6 on first use.
        return ConfigProto.getAction2FieldAccessorTable().ensureFieldAccessorsInitialized(Action2.class, RuleSetBuilder6.class);
    }

    public Parser<Action2> getParserForType() {
        return PARSER;
    }

    public boolean hasSingle() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public Condition getSingle() {
        return single_;
    }

    public ConditionOrBuilder getSingleOrBuilder() {
        return (ConditionOrBuilder) (Object) single_;
    }

    /**
     * Returns the stored list itself; after parsing it is unmodifiable, and on the default
     * instance it is the empty list.
     */
    public List<Rule5> getRulesList() {
        return rules_;
    }

    public int getRulesCount() {
        return rules_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getRulesCount() - 1.
     */
    public Rule5 getRules(int paramInt) {
        return rules_.get(paramInt);
    }

    public RuleOrBuilder3 getRulesOrBuilder(int paramInt) {
        return rules_.get(paramInt);
    }

    public List<? extends RuleOrBuilder3> getRulesOrBuilderList() {
        return rules_;
    }

    private void initFields() {
        single_ = Condition.getDefaultInstance();
        rules_ = Collections.emptyList();
    }

    /**
     * There are no required fields to check, so the first call stores 1 and every call returns
     * true.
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
        // Called first so that the sizes of this message and its nested messages are computed and
        // cached before the length-prefixed writes below.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, single_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(2, rules_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: a Condition that serializes to 3 bytes adds 1 tag byte, 1 length byte and 3 (5 in
     * all), two 10-byte rules add 12 each, so the total is 29 plus the unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, single_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, rules_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Delegates to GeneratedMessage, which substitutes its own serialized form for Java
        // serialization.
        return super.writeReplace();
    }

    public static Action2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload throws InvalidProtocolBufferException on malformed input; the
        // initialization check PARSER also runs always passes here.
        return PARSER.parseFrom(data);
    }

    public static Action2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Action2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Action2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Action2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Action2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Action2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Action2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Action2 parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes; returns null if the stream is
        // already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Action2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder6 newBuilder() {
        return RuleSetBuilder6.newBuilder();
    }

    public RuleSetBuilder6 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder6 newBuilder(Action2 prototype) {
        // Starts from an empty builder and merges the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder6 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder6 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The builder is attached to a parent, so its changes are reported upward; the cast null
        // only selects this constructor overload.
        return new RuleSetBuilder6(parent, (AccessTag) null);
    }

    static boolean useFieldBuilders() {
        // Both methods return the GeneratedMessage flag alwaysUseFieldBuilders unchanged.
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    static Condition setSingle(Action2 message, Condition value) {
        // These hooks write the field and return the value unchanged; setSingle does not touch
        // bitField0_, so presence must be set separately with setBitField.
        message.single_ = value;
        return value;
    }

    static List<Rule5> setRules(Action2 message, List<Rule5> value) {
        message.rules_ = value;
        return value;
    }

    static int setBitField(Action2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<Rule5> rulesOf(Action2 message) {
        return message.rules_;
    }

    static {
        // The default instance has bitField0_ 0, so hasSingle is false while getSingle still
        // returns the default Condition and rules is empty.
        defaultInstance = new Action2(true);
        defaultInstance.initFields();
    }

    // ActionOrBuilder's numbered names for the same fields
    public boolean hasField1() {
        // Each numbered accessor just delegates: getField2 is the OrBuilder view of field 1, and
        // every getField3 accessor maps to rules.
        return hasSingle();
    }

    public Condition getField1() {
        return getSingle();
    }

    public ConditionOrBuilder getField2() {
        return getSingleOrBuilder();
    }

    public List<Rule5> getField3List() {
        return getRulesList();
    }

    public Rule5 getField3(int index) {
        return getRules(index);
    }

    public int getField3Count() {
        return getRulesCount();
    }

    public List<? extends RuleOrBuilder3> getField3OrBuilderList() {
        return getRulesOrBuilderList();
    }

    public RuleOrBuilder3 getField3OrBuilder(int index) {
        return getRulesOrBuilder(index);
    }
}
