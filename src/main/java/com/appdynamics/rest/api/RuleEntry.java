/*
 * Defines an immutable protocol buffer message with three text fields (name, type, value), an
 * optional nested ProfileConfig and a repeated list of Condition entries. Instances come from
 * three places: the static default, a builder, or the stream-reading constructor that PARSER and
 * the parse overloads reach. That constructor fills the fields and the presence mask bitField0_,
 * which the has methods, isInitialized, getSerializedSize and writeTo all read. Text fields are
 * stored as either String or ByteString and switch form lazily when read. Size and initialization
 * results are cached on first use and are never reset afterwards.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleEntry extends GeneratedMessage
        implements ContainerOrBuilder {
    // Use RuleEntry.newBuilder() to construct.
    private RuleEntry(final Builder<?> builder) {
        // Carries over the builder's unknown fields, so tags the schema does not know survive into
        // the built message and are written back out by writeTo.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves every field null and bitField0_ zero. Its sole caller is the static block, which runs
     * initFields afterwards.
     */
    private RuleEntry(final boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final RuleEntry defaultInstance;

    public static RuleEntry getDefaultInstance() {
        return defaultInstance;
    }

    public RuleEntry getDefaultInstanceTyped() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleEntry(
            final CodedInputStream inputstream,
            final ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input reads as an empty string, the
        // default config or an empty list.
        initFields();
        // A local mask, separate from bitField0_. Bit 0x0010 records that items now points to a
        // fresh ArrayList created by this parse rather than the shared immutable empty list from
        // initFields.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownfieldsetBuilder =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (done != true) {
                // readTag returns 0 at the end of input, which ends the loop. Any other tag packs
                // the field number and wire type as (field << 3) | type.
                int tag = inputstream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags go into the unknown field set. A false return, given
                        // for an end-group tag, also stops reading.
                        if (!parseUnknownField(inputstream,
                                unknownfieldsetBuilder,
                                extensionregistrylite, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                    // Likewise 18, 26, 34 and 42 are fields 2 to 5. Raw bytes are stored without a
                    // UTF-8 check, and decoding waits until getName is called.
                    case 10: {
                        bitField0_ |= 0x0001;
                        name = inputstream.readBytes();
                        break;
                    }
                    case 18: {
                        bitField0_ |= 0x0002;
                        type = inputstream.readBytes();
                        break;
                    }
                    case 26: {
                        bitField0_ |= 0x0004;
                        value = inputstream.readBytes();
                        break;
                    }
                    case 34: {
                        ListMessageBuilder subBuilder = null;
                        // If field 4 already appeared earlier in the stream, the new occurrence is
                        // merged into the earlier config instead of replacing it.
                        if (((bitField0_ & 0x0008) == 0x0008)) {
                            subBuilder = config.toBuilderInstance();
                        }
                        config =
                                inputstream.readMessage(
                                        ProfileConfig.PARSER,
                                        extensionregistrylite);
                        if (subBuilder != null) {
                            subBuilder.mergeFromRules(config);
                            config = subBuilder.buildPartial();
                        }
                        // The bit is set after the read, so a later tag 34 finds it and takes the
                        // merge path.
                        bitField0_ |= 0x0008;
                        break;
                    }
                    case 42: {
                        // The first field-5 element swaps the immutable empty list for an
                        // ArrayList. Later elements append to it, so wire order and duplicates are
                        // kept.
                        if (!((mutable_bitField0_ & 0x0010) == 0x0010)) {
                            items = new ArrayList<Condition>();
                            mutable_bitField0_ |= 0x0010;
                        }
                        items.add(inputstream.readMessage(
                                Condition.PARSER,
                                extensionregistrylite));
                        break;
                    }
                }

            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached, so callers can inspect the fields read before
            // the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rewrapped, so callers only see
            // InvalidProtocolBufferException, again with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a list created during parsing is reachable
            // only through a read-only wrapper.
            if (((mutable_bitField0_ & 0x0010) == 0x0010)) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownfieldsetBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return RestApiProtos.getDescriptor4();
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable4()
                .ensureFieldAccessorsInitialized(
                        RuleEntry.class,
                        RuleEntryBuilder.class);
    }

    /**
     * The shared parser behind every static parseFrom and parseDelimitedFrom overload in this
     * class.
     */
    public static Parser<RuleEntry> PARSER =
            new RuleEntryParser();

    public Parser<RuleEntry> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 name, 0x2 type, 0x4 value, 0x8 config. Items has no bit; its presence
     * shows only as the list size.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The two getters convert between them and store the
     * converted form back.
     */
    private Object name;

    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * returns name as String Object
     */
    public String getName() {
        Object ref = name;
        //  name is  String
        if (ref instanceof String) {
            return (String) ref;
            //  name is held as bytes
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            //  store UTF_8 encoded in name string
            if (bs.isValidUtf8()) {
                // Only valid UTF-8 is cached as a String. For example, bytes 0x61 0x62 become "ab"
                // and are kept. A truncated multi-byte sequence stays a ByteString, so
                // getNameBytes returns the exact input and getName decodes again on every call.
                name = s;
            }
            return s;
        }
    }

    /**
     * returns the name as bytes string
     */
    public ByteString getNameBytes() {
        Object ref = name;
        //  name is String we first encode it using UTF-8
        if (ref instanceof String) {
            // The encoded bytes replace the String. getSerializedSize and writeTo both call this,
            // and after the first call neither encodes again.
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
            //  name is bytes, simply return it
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private Object type;

    public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * returns type as String
     */
    public String getType() {
        Object ref = type;
        //  type is already a String
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Follows the same rule as getName: only bytes that are valid UTF-8 are replaced by
            // the decoded String.
            if (bs.isValidUtf8()) {
                type = s;
            }
            return s;
        }
    }

    /**
     * returns type as bytes string
     */
    public ByteString getTypeBytes() {
        Object ref = type;
        //   if its String we have to encode using UTF-8
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            //   store bytes in type field
            type = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private Object value;

    public boolean hasValue() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * returns value as String
     */
    public String getValue() {
        Object ref = value;
        //  if its String we can return it directly
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            //  valid UTF-8 encoded then store it in String
            if (bs.isValidUtf8()) {
                value = s;
            }
            return s;
        }
    }

    /**
     * returns value as bytes string
     */
    public ByteString getValueBytes() {
        Object ref = value;
        //   it String first encode using UTF-8 and store it in instance
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            value = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONFIG_FIELD_NUMBER = 4;
    private ProfileConfig config;

    public boolean hasConfig() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * return the instance in the config field
     */
    public ProfileConfig getConfig() {
        // After parsing, and on the default instance, this is the default ProfileConfig rather
        // than null when field 4 is absent. Use hasConfig to tell absent from empty.
        return config;
    }

    public ConfigOptionsOrBuilder getConfigOrBuilder() {
        return config;
    }

    public static final int ITEMS_FIELD_NUMBER = 5;
    private List<Condition> items;

    /**
     * return the list of Condition type
     */
    public List<Condition> getItemsList() {
        // Returned without copying. After parsing it is either the shared empty list or an
        // unmodifiable wrapper, so callers cannot add to it.
        return items;
    }

    /**
     * return the Condition list as OrBuilder
     */
    public List<? extends ConditionOrBuilder>
    getItemsOrBuilderList() {
        // The same list object as getItemsList, seen through the wildcard interface type.
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Condition getItems(int index) {
        // Throws IndexOutOfBoundsException for any index outside 0 to getItemsCount() - 1.
        return items.get(index);
    }

    public ConditionOrBuilder getItemsOrBuilder(
            int index) {
        return items.get(index);
    }

    /**
     * sets all fields to their defaults
     */
    private void initFields() {
        // Empty strings rather than null, so the getters return "" for absent fields. The has bits
        // are not touched here.
        name = "";
        type = "";
        value = "";
        config =
                ProfileConfig.getDefaultInstance();
        items = Collections.emptyList();
    }

    /**
     * cached result of isInitialized(); -1 means not yet computed
     */
    private byte memoizedIsInitialized = -1;

    /**
     * check if the message is properly initialized
     */
    public final boolean isInitialized() {
        // After the first call the cached byte decides the answer: 1 means true, 0 means false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        //  name is required
        if (!hasName()) {
            memoizedIsInitialized = 0;
            return false;
        }
        //  type is required
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // An absent config is skipped. A present one must report its own required fields as set.
        if (hasConfig()) {
            if (!getConfig().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        // With no conditions the loop is skipped. Example: name and type set, no config, two
        // initialized conditions gives true, cached as 1. One failing condition gives false,
        // cached as 0.
        for (int i = 0; i < getItemsCount(); i++) {
            if (!getItems(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * writes each set field of the message to the stream
     */
    public void writeTo(final CodedOutputStream output)
            throws java.io.IOException {
        // Called for its side effect: sizes for this message and its nested messages are computed
        // and cached, and writeMessage needs them for the length prefix written before each nested
        // message.
        getSerializedSize();
        // Fields are written in field-number order and only when their bit is set. A value read
        // from the input, even an empty one, is written back; a value never set is left out.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getTypeBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getValueBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeMessage(4, config);
        }
        // Each condition is written as its own field-5 entry, in list order.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(5, items.get(i));
        }
        // Unknown fields collected while parsing go last, so tags this class does not recognise
        // pass through unchanged.
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * return the total bytes taken by all the fields
     */
    public int getSerializedSize() {
        // Cached after the first computation, which relies on the fields not changing afterwards.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        // Each branch mirrors a write in writeTo, so the total equals the bytes written. Example:
        // with only name "ab" set, computeBytesSize(1, 2 bytes) = 1 tag byte + 1 length byte + 2
        // data bytes = 4.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(1, getNameBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(2, getTypeBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(3, getValueBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeMessageSize(4, config);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, items.get(i));
        }
        size +=  getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization is handed to GeneratedMessage's replacement object instead of writing
     * these fields itself.
     */
    @java.lang.Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException  {
        return super.writeReplace();
    }

    public static RuleEntry parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException  {
        return PARSER.parseFrom(data);
    }

    public static RuleEntry parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException  {
        return PARSER.parseFrom(data, extensionregistrylite);
    }

    public static RuleEntry parseFrom(
            final byte[] data)
            throws InvalidProtocolBufferException  {
        return PARSER.parseFrom(data);
    }

    public static RuleEntry parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException  {
        return PARSER.parseFrom(data, extensionregistrylite);
    }

    public static RuleEntry parseFrom(final InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleEntry parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionregistrylite)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionregistrylite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static RuleEntry parseDelimitedFrom(final InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleEntry parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionregistrylite)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionregistrylite);
    }

    public static RuleEntry parseFrom(final CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleEntry parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionregistrylite)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionregistrylite);
    }

    // returns a new builder for RuleEntry objects
    public static RuleEntryBuilder newBuilder() {
        return RuleEntryBuilder.newBuilder();
    }

    public RuleEntryBuilder newBuilderInstance() {
        return newBuilder();
    }

    // returns a builder initialized from the prototype
    public static RuleEntryBuilder newBuilder(RuleEntry prototype) {
        // Starts from an empty builder and copies the prototype's contents into it through
        // mergeContainer.
        return newBuilder().mergeContainer(prototype);
    }

    public RuleEntryBuilder toBuilderImpl() {
        return newBuilder(this);
    }

    /**
     * Used when this message is edited as part of an enclosing builder. The parent is passed to
     * RuleEntryBuilder and the second argument is null.
     */
    protected RuleEntryBuilder newBuilder(BuilderParent parent) {
        RuleEntryBuilder builder =
                new RuleEntryBuilder(parent, null);
        return builder;
    }

    static {
        // bitField0_ stays 0 here, so every has method returns false. isInitialized on the default
        // instance returns false because name is not set.
        defaultInstance = new RuleEntry(true);
        defaultInstance.initFields();
    }
    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return newBuilder(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return toBuilderImpl();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceTyped();
    }

    // package-level entry points used by the builder and parser classes;
    // the marker parameter only tells these constructors apart
    RuleEntry(
            final CodedInputStream inputstream,
            final ExtensionRegistryLite extensionregistrylite,
            final AccessMarker marker)
            throws InvalidProtocolBufferException {
        this(inputstream, extensionregistrylite);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to package classes.
     * checkAlwaysUseFieldBuilders returns the same value.
     */
    static boolean readAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    RuleEntry(final Builder builder, final AccessMarker marker) {
        this(builder);
    }

    /**
     * Package-level setters let builder classes write private fields directly; each returns the
     * value it assigned. They do not reset the cached size or initialization result, so they
     * belong before either is first computed.
     */
    static Object assignName(RuleEntry entry, Object name) {
        entry.name = name;
        return name;
    }

    static Object assignType(RuleEntry entry, Object type) {
        entry.type = type;
        return type;
    }

    static Object assignValue(RuleEntry entry, Object value) {
        entry.value = value;
        return value;
    }

    static ProfileConfig assignConfig(RuleEntry entry, ProfileConfig config) {
        entry.config = config;
        return config;
    }

    static List assignItems(RuleEntry entry, List items) {
        entry.items = items;
        return items;
    }

    /**
     * Replaces the whole mask rather than OR-ing in bits, so callers must pass the complete set of
     * presence bits.
     */
    static int assignBitField(RuleEntry entry, int bitField) {
        entry.bitField0_ = bitField;
        return bitField;
    }

    /**
     * Returns the stored object unconverted, which may be a String or a ByteString.
     */
    static Object nameRefOf(RuleEntry entry) {
        return entry.name;
    }

    static Object typeRefOf(RuleEntry entry) {
        return entry.type;
    }

    static Object valueRefOf(RuleEntry entry) {
        return entry.value;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    static List itemsOf(RuleEntry entry) {
        return entry.items;
    }

    static boolean checkAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

}
