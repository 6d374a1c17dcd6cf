/*
 * Holds six repeated lists of embedded messages and converts them to and from protobuf wire bytes.
 * Parsing reads tags in a loop, appends each embedded message to the list for its field number,
 * and freezes the lists it replaced when done. writeTo and getSerializedSize walk the lists in
 * field order 1 to 6 and add the unknown fields last. Instances made through the builder
 * constructor start with null lists, which the package-level static setters assign. The serialized
 * size and the initialization check are cached on the instance after their first call.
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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by ConfigBuilder. Its fields, in the order the builder hands them over, carry tags firstList 1, secondList 2, thirdList 3, fourthList 4, fifthList 5, sixthList 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Config extends GeneratedMessage implements ConfigOrBuilder {
    /**
     * Shared empty instance, created in the static block at the end of the class with every list
     * set to an empty list.
     */
    private static final Config defaultInstance;
    /**
     * Fields read from the wire whose tags this class does not handle; writeTo emits them after
     * the six lists, so they survive a parse and write round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom below goes through this parser, which builds a
     * message with the stream constructor; AbstractParser's non-partial methods then reject a
     * result whose isInitialized is false.
     */
    public static Parser<Config> PARSER = new AbstractParser<Config>() {
        public Config parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int FIRSTLIST_FIELD_NUMBER = 1;
    /**
     * Field 1, tag byte 10. The empty list by default, an unmodifiable list after parsing.
     */
    private List<FirstItem> firstList;
    public static final int SECONDLIST_FIELD_NUMBER = 2;
    private List<HeaderIdList> secondList;
    public static final int THIRDLIST_FIELD_NUMBER = 3;
    private List<ThirdItem> thirdList;
    public static final int FOURTHLIST_FIELD_NUMBER = 4;
    private List<BackendIdentityInfo> fourthList;
    public static final int FIFTHLIST_FIELD_NUMBER = 5;
    private List<TaggedValue> fifthList;
    public static final int SIXTHLIST_FIELD_NUMBER = 6;
    private List<BackendIdentifier> sixthList;
    /**
     * -1 until the first isInitialized call, which stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the stored value is reused from then on, so the lists
     * must not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: takes the unknown fields from the builder but assigns no list, so each list
     * stays null until a static setter below sets it.
     */
    private Config(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level route to the private builder constructor; the marker argument is ignored.
     */
    Config(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block; it skips initFields, which the static block calls right
     * after.
     */
    private Config(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Config getDefaultInstance() {
        return defaultInstance;
    }

    public Config getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Fills the lists from the stream until tag 0 (end of input) or until parseUnknownField
     * refuses a tag, which it does for an end-group tag.
     */
    private Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the shared empty lists, so fields absent from the input read back as empty
        // lists rather than null.
        initFields();
        // Bit 0x1 means firstList has been swapped for a private ArrayList, 0x2 secondList, and so
        // on up to 0x20 for sixthList; the shared empty list cannot take add calls.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input; any other tag is (field number << 3) | wire
                // type.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field 1, length-delimited. Each occurrence appends one
                    // element, so repeated tags build the list in input order.
                    case 10:
                        // First element of field 1: replace the immutable empty list before adding
                        // to it.
                        if ((mutableBits & 0x1) != 0x1) {
                            firstList = new ArrayList<FirstItem>();
                            mutableBits |= 0x1;
                        }
                        firstList.add(input.readMessage(FirstItem.PARSER, extensionRegistry));
                        break;
                    // 18 = (2 << 3) | 2, the same pattern for field 2; 26, 34, 42 and 50 follow
                    // for fields 3 to 6.
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            secondList = new ArrayList<HeaderIdList>();
                            mutableBits |= 0x2;
                        }
                        secondList.add(input.readMessage(HeaderIdList.PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((mutableBits & 0x4) != 0x4) {
                            thirdList = new ArrayList<ThirdItem>();
                            mutableBits |= 0x4;
                        }
                        thirdList.add(input.readMessage(ThirdItem.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x8) != 0x8) {
                            fourthList = new ArrayList<BackendIdentityInfo>();
                            mutableBits |= 0x8;
                        }
                        fourthList.add(input.readMessage(BackendIdentityInfo.PARSER, extensionRegistry));
                        break;
                    case 42:
                        if ((mutableBits & 0x10) != 0x10) {
                            fifthList = new ArrayList<TaggedValue>();
                            mutableBits |= 0x10;
                        }
                        fifthList.add(input.readMessage(TaggedValue.PARSER, extensionRegistry));
                        break;
                    case 50:
                        if ((mutableBits & 0x20) != 0x20) {
                            sixthList = new ArrayList<BackendIdentifier>();
                            mutableBits |= 0x20;
                        }
                        sixthList.add(input.readMessage(BackendIdentifier.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unhandled tags are kept in unknownFields; a false result ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller such as a builder's mergeFrom can
            // still use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as a protocol error carrying the same partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even the unfinished message exposes only
            // read-only lists; lists never replaced are already the immutable empty list.
            if ((mutableBits & 0x1) == 0x1) {
                firstList = Collections.unmodifiableList(firstList);
            }
            if ((mutableBits & 0x2) == 0x2) {
                secondList = Collections.unmodifiableList(secondList);
            }
            if ((mutableBits & 0x4) == 0x4) {
                thirdList = Collections.unmodifiableList(thirdList);
            }
            if ((mutableBits & 0x8) == 0x8) {
                fourthList = Collections.unmodifiableList(fourthList);
            }
            if ((mutableBits & 0x10) == 0x10) {
                fifthList = Collections.unmodifiableList(fifthList);
            }
            if ((mutableBits & 0x20) == 0x20) {
                sixthList = Collections.unmodifiableList(sixthList);
            }
            // Unknown fields are frozen at the same point, also before any exception leaves.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level route to the parsing constructor; the marker argument is ignored.
     */
    Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Defers to ConfigBuilder for this message type's descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigBuilder.getDescriptor();
    }

    /**
     * Binds reflective field access to this class and ConfigBuilder;
     * ensureFieldAccessorsInitialized binds on its first call and returns the same table
     * afterwards.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getFieldAccessorTable().ensureFieldAccessorsInitialized(Config.class, ConfigBuilder.class);
    }

    public Parser<Config> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself, not a copy: an unmodifiable list after parsing, or whatever
     * a static setter stored.
     */
    public java.util.List<FirstItem> getFirstList() {
        return firstList;
    }

    /**
     * Zero when the input had no field 1 entries, because the list is then the empty list.
     */
    public int getFirstCount() {
        return firstList.size();
    }

    /**
     * The index must be in 0 to getFirstCount() - 1, or the list throws IndexOutOfBoundsException.
     */
    public FirstItem getFirstItem(int index) {
        return firstList.get(index);
    }

    /**
     * The same element as getFirstItem, typed as its read view.
     */
    public FirstItemOrBuilder getFirstItemOrBuilder(int index) {
        return firstList.get(index);
    }

    /**
     * The same list object as getFirstList, widened to the read-view element type.
     */
    public java.util.List<? extends FirstItemOrBuilder> getFirstItemOrBuilderList() {
        return firstList;
    }

    /**
     * Field 2 entries; this getter and those for fields 3 to 6 follow the same pattern as field 1.
     */
    public java.util.List<HeaderIdList> getSecondList() {
        return secondList;
    }

    public int getSecondCount() {
        return secondList.size();
    }

    public HeaderIdList getSecondItem(int index) {
        return secondList.get(index);
    }

    public HeaderIdListOrBuilder getSecondItemOrBuilder(int index) {
        return secondList.get(index);
    }

    public java.util.List<? extends HeaderIdListOrBuilder> getSecondItemOrBuilderList() {
        return secondList;
    }

    public java.util.List<ThirdItem> getThirdList() {
        return thirdList;
    }

    public int getThirdCount() {
        return thirdList.size();
    }

    public ThirdItem getThirdItem(int index) {
        return thirdList.get(index);
    }

    public ThirdItemOrBuilder getThirdItemOrBuilder(int index) {
        return thirdList.get(index);
    }

    public java.util.List<? extends ThirdItemOrBuilder> getThirdItemOrBuilderList() {
        return thirdList;
    }

    /**
     * Field 4 entries, in the order they were read or in the order of the list a setter stored.
     */
    public java.util.List<BackendIdentityInfo> getFourthList() {
        return fourthList;
    }

    public int getFourthCount() {
        return fourthList.size();
    }

    public BackendIdentityInfo getFourthItem(int index) {
        return fourthList.get(index);
    }

    public BackendIdentityInfoOrBuilder getFourthItemOrBuilder(int index) {
        return fourthList.get(index);
    }

    public java.util.List<? extends BackendIdentityInfoOrBuilder> getFourthItemOrBuilderList() {
        return fourthList;
    }

    public java.util.List<TaggedValue> getFifthList() {
        return fifthList;
    }

    public int getFifthCount() {
        return fifthList.size();
    }

    public TaggedValue getFifthItem(int index) {
        return fifthList.get(index);
    }

    public TaggedValueOrBuilder getFifthItemOrBuilder(int index) {
        return fifthList.get(index);
    }

    public java.util.List<? extends TaggedValueOrBuilder> getFifthItemOrBuilderList() {
        return fifthList;
    }

    public java.util.List<BackendIdentifier> getSixthList() {
        return sixthList;
    }

    public int getSixthCount() {
        return sixthList.size();
    }

    public BackendIdentifier getSixthItem(int index) {
        return sixthList.get(index);
    }

    public BackendIdentifierOrBuilder getSixthItemOrBuilder(int index) {
        return sixthList.get(index);
    }

    public java.util.List<? extends BackendIdentifierOrBuilder> getSixthItemOrBuilderList() {
        return sixthList;
    }

    /**
     * Index overloads of the list getters; each returns the same element as the matching
     * getXxxItem(index).
     */
    public FirstItem getFirstList(int index) {
        return firstList.get(index);
    }

    public HeaderIdList getSecondList(int index) {
        return secondList.get(index);
    }

    public ThirdItem getThirdList(int index) {
        return thirdList.get(index);
    }

    public BackendIdentityInfo getFourthList(int index) {
        return fourthList.get(index);
    }

    public TaggedValue getFifthList(int index) {
        return fifthList.get(index);
    }

    public BackendIdentifier getSixthList(int index) {
        return sixthList.get(index);
    }

    /**
     * Points all six lists at the immutable empty list; adding elements needs a fresh list, as the
     * parsing constructor creates.
     */
    private void initFields() {
        firstList = Collections.emptyList();
        secondList = Collections.emptyList();
        thirdList = Collections.emptyList();
        fourthList = Collections.emptyList();
        fifthList = Collections.emptyList();
        sixthList = Collections.emptyList();
    }

    /**
     * No required fields are checked: the first call stores 1, and every call reports true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Calling getSerializedSize first fills the size cache of this message and, through
     * computeMessageSize, of each element; writeMessage reuses those cached sizes when it writes
     * each length prefix.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Fields are written in number order 1 to 6, each element as its own tagged,
        // length-prefixed record; an empty list writes nothing.
        for (int i = 0; i < firstList.size(); i++) {
            output.writeMessage(1, firstList.get(i));
        }
        for (int i = 0; i < secondList.size(); i++) {
            output.writeMessage(2, secondList.get(i));
        }
        for (int i = 0; i < thirdList.size(); i++) {
            output.writeMessage(3, thirdList.get(i));
        }
        for (int i = 0; i < fourthList.size(); i++) {
            output.writeMessage(4, fourthList.get(i));
        }
        for (int i = 0; i < fifthList.size(); i++) {
            output.writeMessage(5, fifthList.get(i));
        }
        for (int i = 0; i < sixthList.size(); i++) {
            output.writeMessage(6, sixthList.get(i));
        }
        // Unknown fields go last, as they were read.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums every tagged element plus the unknown fields and caches the total in
     * memoizedSerializedSize.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: one field 1 element whose own size is 5 bytes adds 1 tag byte + 1 length byte +
        // 5 = 7.
        for (int i = 0; i < firstList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, firstList.get(i));
        }
        for (int i = 0; i < secondList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, secondList.get(i));
        }
        for (int i = 0; i < thirdList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, thirdList.get(i));
        }
        for (int i = 0; i < fourthList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, fourthList.get(i));
        }
        for (int i = 0; i < fifthList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, fifthList.get(i));
        }
        for (int i = 0; i < sixthList.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, sixthList.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to the superclass's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER; the overloads without a registry parse with no
     * extensions.
     */
    public static Config parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Config parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Config parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Config parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static Config parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end.
     */
    public static Config parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Config parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * ConfigBuilder.create gives an empty builder, and newBuilder(prototype) then merges a message
     * into it.
     */
    public static ConfigBuilder newBuilder() {
        return ConfigBuilder.create();
    }

    public ConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ConfigBuilder newBuilder(Config prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Returns a new builder seeded from this message; this message itself is not changed.
     */
    public ConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Builder tied to a parent builder; the typed null only selects the ConfigBuilder constructor
     * overload.
     */
    protected ConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new ConfigBuilder(parent, (AccessMarker) null);
    }

    /**
     * Package access to GeneratedMessage's alwaysUseFieldBuilders flag; the six per-list variants
     * below return the same flag.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForFifth() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForFirst() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForFourth() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForSecond() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForSixth() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersForThird() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes a list straight into a message and returns it. These setters do not reset
     * memoizedSerializedSize, so they must run before any size is computed.
     */
    static List<FirstItem> setFirstList(Config message, List<FirstItem> value) {
        message.firstList = value;
        return value;
    }

    static List<HeaderIdList> setSecondList(Config message, List<HeaderIdList> value) {
        message.secondList = value;
        return value;
    }

    static List<ThirdItem> setThirdList(Config message, List<ThirdItem> value) {
        message.thirdList = value;
        return value;
    }

    static List<BackendIdentityInfo> setFourthList(Config message, List<BackendIdentityInfo> value) {
        message.fourthList = value;
        return value;
    }

    static List<TaggedValue> setFifthList(Config message, List<TaggedValue> value) {
        message.fifthList = value;
        return value;
    }

    static List<BackendIdentifier> setSixthList(Config message, List<BackendIdentifier> value) {
        message.sixthList = value;
        return value;
    }

    /**
     * Return the stored list itself, which is still null on a builder-made message that no setter
     * has filled yet.
     */
    static List<FirstItem> getFirstList(Config message) {
        return message.firstList;
    }

    static List<HeaderIdList> getSecondList(Config message) {
        return message.secondList;
    }

    static List<ThirdItem> getThirdList(Config message) {
        return message.thirdList;
    }

    static List<BackendIdentityInfo> getFourthList(Config message) {
        return message.fourthList;
    }

    static List<TaggedValue> getFifthList(Config message) {
        return message.fifthList;
    }

    static List<BackendIdentifier> getSixthList(Config message) {
        return message.sixthList;
    }

    /**
     * The name AppAgentEventData's EventDataRequest uses when it merges a repeated events field.
     */
    public ConfigBuilder toConfigBuilder() {
        // Same result as toBuilder: a new builder with this message merged in.
        return toBuilder();
    }

    static {
        // Built without parsing and then given empty lists, so its getters work; with no elements
        // and no unknown fields its serialized size is 0.
        defaultInstance = new Config(true);
        defaultInstance.initFields();
    }
}
