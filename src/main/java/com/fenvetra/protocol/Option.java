/*
 * Holds a protobuf message with a repeated Rule list under tag 1 and an optional ConfigMessage2
 * under tag 2. PARSER reads it and writeTo writes it. The stream constructor fills both fields,
 * freezing the rule list and merging repeated option entries. RuleSetBuilder10 fills a built
 * message through the static bridges at the end of the class. Presence of options is kept in bit
 * 0x1 of bitField0_, while the rule list has no presence bit and is empty when absent.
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
 * Message built by RuleSetBuilder10. Its fields, in the order the builder hands them over, carry tags rule 1, options 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Option extends GeneratedMessage implements OptionOrBuilder {
    /**
     * Shared empty message from the static block: no rules, the default ConfigMessage2 and no
     * presence bit.
     */
    private static final Option defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Option> PARSER = new AbstractParser<Option>() {
        public Option parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Option(input, extensionRegistry);
        }
    };
    /**
     * Only bit 0x1 is used, marking that options was read or assigned; hasOptions, writeTo and
     * getSerializedSize all test it.
     */
    private int bitField0_;
    public static final int RULE_FIELD_NUMBER = 1;
    private List<Rule> rule_;
    public static final int OPTIONS_FIELD_NUMBER = 2;
    /**
     * Not null after initFields: it holds ConfigMessage2's default instance until a value is read
     * or assigned, so getOptions returns that default when hasOptions is false.
     */
    private ConfigMessage2 options;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Option(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route from RuleSetBuilder10 to the private builder constructor; the marker
     * only selects this overload.
     */
    Option(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Default-instance constructor; the fields stay null until the static block calls initFields.
     */
    private Option(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Option getDefaultInstance() {
        return defaultInstance;
    }

    public Option getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Option(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first, so input without tag 1 keeps the shared empty list and input
        // without tag 2 keeps the default options.
        initFields();
        // Bit 0x1 here means the rule list was replaced by a growable list during this parse. It
        // is not the options bit in bitField0_, though both use the value 0x1.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2), and every occurrence
                    // appends one Rule in stream order.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            rule_ = new ArrayList<Rule>();
                            mutableBits |= 0x1;
                        }
                        rule_.add(input.readMessage(Rule.PARSER, extensionRegistry));
                        break;
                    // Tag 18 is field 2 (2 << 3 | 2). If options appeared earlier in the same
                    // input, the new entry is merged onto the old one, so with two entries the
                    // result keeps the first's fields overlaid by whatever the second sets.
                    case 18: {
                        ConfigMessage2 existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = options;
                        }
                        options = input.readMessage(ConfigMessage2.PARSER, extensionRegistry);
                        if (existing != null) {
                            options = ConfigMessage2.newBuilder(existing).mergeFrom(options).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    default:
                        // Unknown tags are kept and written back by writeTo; a false return ends
                        // parsing.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels with the exception, and the finally block still freezes
            // its list before the caller receives it.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps only a list created by this parse; the default empty list is already
            // read-only.
            if ((mutableBits & 0x1) == 0x1) {
                rule_ = Collections.unmodifiableList(rule_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-visible route to the stream constructor; the marker only selects this overload.
     */
    Option(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder10.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getOptionFieldAccessorTable().ensureFieldAccessorsInitialized(Option.class, RuleSetBuilder10.class);
    }

    public Parser<Option> getParserForType() {
        return PARSER;
    }

    public List<Rule> getRuleList() {
        return rule_;
    }

    public int getRuleCount() {
        return rule_.size();
    }

    public Rule getRule(int index) {
        return rule_.get(index);
    }

    public RuleOrBuilder getRuleOrBuilder(int index) {
        return rule_.get(index);
    }

    public List<? extends RuleOrBuilder> getRuleOrBuilderList() {
        return rule_;
    }

    public boolean hasOptions() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ConfigMessage2 getOptions() {
        return options;
    }

    public ConfigMessageOrBuilder2 getOptionsOrBuilder() {
        return options;
    }

    private void initFields() {
        rule_ = Collections.emptyList();
        options = ConfigMessage2.getDefaultInstance();
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true.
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
        // Computes and caches the size first, then writes in the same order it counts: rules, then
        // options, then unknown fields.
        getSerializedSize();
        for (int i = 0; i < rule_.size(); i++) {
            output.writeMessage(1, rule_.get(i));
        }
        // Written only with the presence bit, so a default options message with the bit clear
        // produces no tag-2 bytes.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(2, options);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each rule costs one tag byte, a varint length and the rule's own bytes, so a rule of 3
        // bytes adds 5.
        for (int i = 0; i < rule_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, rule_.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(2, options);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static Option parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Option parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Option parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Option parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Option parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Option parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Option parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Option parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Option parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Option parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder10 newBuilder() {
        return RuleSetBuilder10.newBuilder();
    }

    public RuleSetBuilder10 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder10 newBuilder(Option prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder10 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder10 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleSetBuilder10(parent, (AccessMarker) null);
    }

    /**
     * This method and usesFieldBuilders both return the library flag alwaysUseFieldBuilders
     * unchanged.
     */
    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean usesFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets RuleSetBuilder10 store the rule list as given, and returns it.
     */
    static List<Rule> setRules(Option message, List<Rule> value) {
        message.rule_ = value;
        return value;
    }

    /**
     * Stores options without touching bitField0_, so setBitField must set bit 0x1 for the value to
     * be written.
     */
    static ConfigMessage2 setOptions(Option message, ConfigMessage2 value) {
        message.options = value;
        return value;
    }

    static int setBitField(Option message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Lets the builder read another message's live rule list when merging.
     */
    static List<Rule> getRules(Option message) {
        return message.rule_;
    }

    static {
        defaultInstance = new Option(true);
        defaultInstance.initFields();
    }
}
