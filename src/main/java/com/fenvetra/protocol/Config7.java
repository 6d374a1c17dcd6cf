/*
 * Immutable protobuf message with three singular nested messages, two repeated Policy lists and
 * two booleans. The private stream constructor is the only decoder: PARSER and every parseFrom
 * overload funnel into it. It records in bitField0_ which singular fields arrived, and the has*
 * accessors, writeTo and getSerializedSize read those bits back. The lists carry no presence bits
 * and are written whenever they are non-empty. The package-level assign*, firstListOf and
 * secondListOf helpers let the builder fill fields directly, so those writes must finish before
 * the first size or write call caches a size.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by ConfigBuilder2. Its fields, in the order the builder hands them over, carry tags first 1, second 2, firstList 3, secondList 4, flag 5, third 6, enabled 7.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Config7 extends GeneratedMessage implements ConfigOrBuilder7 {
    /**
     * Shared empty message that both default getters return; it is built in the static block with
     * bitField0_ left at 0, so every has* on it reports false.
     */
    private static final Config7 defaultInstance;
    /**
     * Holds the tags that matched no case during parsing, or those the builder carried. writeTo
     * re-emits them after the known fields and getSerializedSize counts them, so unrecognized data
     * survives a round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom overload goes through this parser. parsePartialFrom hands the stream to the
     * private decoding constructor, and the library's AbstractParser adds the initialization
     * check, which passes here because isInitialized always returns true.
     */
    public static Parser<Config7> PARSER = new AbstractParser<Config7>() {
        public Config7 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config7(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the singular fields: 0x1 first, 0x2 second, 0x4 flag, 0x8 third, 0x10
     * enabled. The bits do not follow tag order; flag (tag 5) takes 0x4 because the two lists
     * between them need no bit.
     */
    private int bitField0_;
    public static final int FIRST_FIELD_NUMBER = 1;
    private ControlSettings first;
    public static final int SECOND_FIELD_NUMBER = 2;
    private PayloadSettings second;
    public static final int FIRSTLIST_FIELD_NUMBER = 3;
    private List<Policy> firstList;
    public static final int SECONDLIST_FIELD_NUMBER = 4;
    private List<Policy> secondList;
    public static final int FLAG_FIELD_NUMBER = 5;
    private boolean flag;
    public static final int THIRD_FIELD_NUMBER = 6;
    private Policy third;
    public static final int ENABLED_FIELD_NUMBER = 7;
    private boolean enabled;
    /**
     * -1 means not yet computed and 1 means initialized; with no required fields, no other value
     * is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached total is returned without
     * re-reading any field.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only the unknown fields are taken from the builder, so the field values keep
     * Java defaults (null, false, 0) until they are assigned, for example through the assign
     * helpers.
     */
    private Config7(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible overload whose extra argument is ignored; it gives same-package code a way
     * into the private builder constructor.
     */
    Config7(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Called only by the static block for the default instance. It skips initFields, so the static
     * block must call initFields right after, or the message fields stay null.
     */
    private Config7(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Config7 getDefaultInstance() {
        return defaultInstance;
    }

    public Config7 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Decodes tag/value pairs until tag 0 (end of input) or an end-group tag that
     * parseUnknownField rejects. initFields runs first, so fields absent from the input read as
     * defaults rather than null.
     */
    private Config7(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Bit 0x1 marks that firstList has been replaced by a private ArrayList, and 0x2 the same
        // for secondList. These are kept apart from bitField0_ because list presence is not
        // tracked.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. Field 1 as length-delimited (type 2)
                // gives 8 + 2 = 10, field 5 as a varint (type 0) gives 40, and field 7 gives 56.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        ControlSettings existing = null;
                        // A singular message that appears twice is merged, not replaced: the later
                        // copy's set fields override the earlier copy's, and its repeated fields
                        // are appended, following the protobuf wire rule.
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = first;
                        }
                        first = input.readMessage(ControlSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            // buildPartial lets the merge succeed even when a sub-message is
                            // uninitialized; that check is left to the caller.
                            first = ControlSettings.newBuilder(existing).mergeFrom(first).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        PayloadSettings existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = second;
                        }
                        second = input.readMessage(PayloadSettings.PARSER, extensionRegistry);
                        if (existing != null) {
                            second = PayloadSettings.newBuilder(existing).mergeFrom(second).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26:
                        // initFields leaves an immutable empty list, so the first element has to
                        // allocate a mutable ArrayList before add can work; later elements reuse
                        // that list.
                        if ((mutableBits & 0x1) != 0x1) {
                            firstList = new ArrayList<Policy>();
                            mutableBits |= 0x1;
                        }
                        firstList.add(input.readMessage(Policy.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x2) != 0x2) {
                            secondList = new ArrayList<Policy>();
                            mutableBits |= 0x2;
                        }
                        secondList.add(input.readMessage(Policy.PARSER, extensionRegistry));
                        break;
                    // Booleans travel as varints. A repeated tag 40 simply overwrites flag, so the
                    // last value wins.
                    case 40:
                        bitField0_ |= 0x4;
                        flag = input.readBool();
                        break;
                    case 50: {
                        Policy existing = null;
                        if ((bitField0_ & 0x8) == 0x8) {
                            existing = third;
                        }
                        third = input.readMessage(Policy.PARSER, extensionRegistry);
                        if (existing != null) {
                            third = Policy.newBuilder(existing).mergeFrom(third).buildPartial();
                        }
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 56:
                        bitField0_ |= 0x10;
                        enabled = input.readBool();
                        break;
                    default:
                        // Unrecognized tags go into the unknown-field set. A false return means an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that a caller, such as a builder's mergeFrom,
            // can still keep what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are rewrapped, so the caller always receives an
            // InvalidProtocolBufferException that carries the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the partial message attached to an
            // exception has read-only lists and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                firstList = Collections.unmodifiableList(firstList);
            }
            if ((mutableBits & 0x2) == 0x2) {
                secondList = Collections.unmodifiableList(secondList);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-visible stream overload; the marker is ignored and decoding is identical to the
     * private constructor.
     */
    Config7(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to ConfigBuilder2, so the message and its builder share a single descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigBuilder2.getDescriptor();
    }

    /**
     * Binds the shared accessor table to Config7 and ConfigBuilder2 the first time reflection asks
     * for it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.configFieldAccessorTable().ensureFieldAccessorsInitialized(Config7.class, ConfigBuilder2.class);
    }

    public Parser<Config7> getParserForType() {
        return PARSER;
    }

    public boolean hasFirst() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * After parsing, an absent field returns the default instance rather than null; use hasFirst
     * to tell an absent field from an empty one.
     */
    public ControlSettings getFirst() {
        return first;
    }

    public ControlSettingsOrBuilder getFirstOrBuilder() {
        return first;
    }

    public boolean hasSecond() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public PayloadSettings getSecond() {
        return second;
    }

    public PayloadSettingsOrBuilder getSecondOrBuilder() {
        return second;
    }

    /**
     * Returns the stored list itself. After parsing, that list is either unmodifiable or the
     * shared empty list, so callers cannot add to it.
     */
    public List<Policy> getFirstListList() {
        return firstList;
    }

    public int getFirstListCount() {
        return firstList.size();
    }

    public Policy getFirstList(int index) {
        return firstList.get(index);
    }

    public PolicyOrBuilder getFirstListOrBuilder(int index) {
        return firstList.get(index);
    }

    public List<? extends PolicyOrBuilder> getFirstListOrBuilderList() {
        return firstList;
    }

    public List<Policy> getSecondListList() {
        return secondList;
    }

    public int getSecondListCount() {
        return secondList.size();
    }

    public Policy getSecondList(int index) {
        return secondList.get(index);
    }

    public PolicyOrBuilder getSecondListOrBuilder(int index) {
        return secondList.get(index);
    }

    public List<? extends PolicyOrBuilder> getSecondListOrBuilderList() {
        return secondList;
    }

    public boolean hasFlag() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns false both when the field is absent and when it was sent as false; hasFlag tells the
     * two cases apart.
     */
    public boolean getFlag() {
        return flag;
    }

    public boolean hasThird() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public Policy getThird() {
        return third;
    }

    public PolicyOrBuilder getThirdOrBuilder() {
        return third;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets proto defaults: empty sub-messages, shared empty lists and false for both booleans.
     * bitField0_ is not touched, so every has* still reports absent.
     */
    private void initFields() {
        first = ControlSettings.getDefaultInstance();
        second = PayloadSettings.getDefaultInstance();
        firstList = Collections.emptyList();
        secondList = Collections.emptyList();
        flag = false;
        third = Policy.getDefaultInstance();
        enabled = false;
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
        // Called first for its side effect: it fills the size caches that the nested writeMessage
        // calls read when they write each sub-message's length prefix.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, second);
        }
        // Each list element is written as its own tag-3 record, in list order; an empty list
        // writes nothing.
        for (int i = 0; i < firstList.size(); i++) {
            output.writeMessage(3, firstList.get(i));
        }
        for (int i = 0; i < secondList.size(); i++) {
            output.writeMessage(4, secondList.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(5, flag);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeMessage(6, third);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBool(7, enabled);
        }
        // Unknown fields are appended last, in the order the unknown-field set holds them.
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds up the tag, length prefix and payload of each present field. Example: with only flag
     * set, computeBoolSize(5, flag) gives 1 tag byte plus 1 value byte, for a total of 2 plus any
     * unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, first);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, second);
        }
        for (int i = 0; i < firstList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, firstList.get(i));
        }
        for (int i = 0; i < secondList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, secondList.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(5, flag);
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeMessageSize(6, third);
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(7, enabled);
        }
        size += getUnknownFields().getSerializedSize();
        // The cached total is never recomputed, so any field change made after this point would
        // not be reflected in the size.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Defers to GeneratedMessage, so Java serialization writes the message in its protobuf byte
     * form.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands its input to PARSER; malformed data raises
     * InvalidProtocolBufferException.
     */
    public static Config7 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config7 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config7 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config7 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config7 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config7 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Config7 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config7 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; it returns null when the stream is already at its end.
     */
    public static Config7 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Config7 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigBuilder2 newBuilder() {
        return ConfigBuilder2.newBuilder();
    }

    public ConfigBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Merges the prototype into a fresh builder; the prototype itself stays unchanged.
     */
    public static ConfigBuilder2 newBuilder(Config7 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigBuilder2 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a child builder that reports changes to a parent builder; the null second argument
     * only selects the constructor overload.
     */
    protected ConfigBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ConfigBuilder2(parent, (SyntheticAccess) null);
    }

    /**
     * This method and the two below all return the protobuf library's alwaysUseFieldBuilders flag,
     * so nested field builders are created eagerly only when that flag is on.
     */
    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFirstListBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseSecondListBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Direct setters for the builder: each writes its field and returns the value. They do not
     * touch bitField0_, so assignBitField must set the matching presence bits, and all of these
     * must run before getSerializedSize caches a size.
     */
    static ControlSettings assignFirst(Config7 message, ControlSettings value) {
        message.first = value;
        return value;
    }

    static PayloadSettings assignSecond(Config7 message, PayloadSettings value) {
        message.second = value;
        return value;
    }

    static List<Policy> assignFirstList(Config7 message, List<Policy> value) {
        message.firstList = value;
        return value;
    }

    static List<Policy> assignSecondList(Config7 message, List<Policy> value) {
        message.secondList = value;
        return value;
    }

    static boolean assignFlag(Config7 message, boolean value) {
        message.flag = value;
        return value;
    }

    static Policy assignThird(Config7 message, Policy value) {
        message.third = value;
        return value;
    }

    static boolean assignEnabled(Config7 message, boolean value) {
        message.enabled = value;
        return value;
    }

    /**
     * Replaces all presence bits at once. For example, 0x5 marks first and flag as present, so
     * writeTo emits tags 1 and 5.
     */
    static int assignBitField(Config7 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the live list without copying, so a caller that modifies it modifies the message.
     */
    static List<Policy> firstListOf(Config7 message) {
        return message.firstList;
    }

    static List<Policy> secondListOf(Config7 message) {
        return message.secondList;
    }

    static {
        // The constructor skips initFields, so it is called here; bitField0_ stays 0.
        defaultInstance = new Config7(true);
        defaultInstance.initFields();
    }
}
