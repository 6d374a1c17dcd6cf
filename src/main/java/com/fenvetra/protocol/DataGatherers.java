/*
 * Immutable protocol message with an optional long version (field 1) and three repeated message
 * lists: items of Config6 (field 2), tags of RuleSet2 (field 3) and links of LinkMessage (field
 * 4). Bytes become a message through PARSER, whose stream constructor fills the fields and then
 * freezes the lists. writeTo turns the message back into bytes using the size that
 * getSerializedSize caches. EntityMessageBuilder instances come from newBuilder, and package-level
 * set...Field helpers at the end of the class write a message's fields directly, while the static
 * block prepares an empty default instance.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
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
 * Message built by EntityMessageBuilder. Its fields, in the order the builder hands them over, carry tags version 1, items 2, tags 3, links 4.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class DataGatherers extends GeneratedMessage implements DataGatherersOrBuilder {
    /**
     * Shared empty instance from the static block, returned by both default-instance getters.
     */
    private static final DataGatherers defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
     * simply runs the stream constructor.
     */
    public static Parser<DataGatherers> PARSER = new AbstractParser<DataGatherers>() {
        public DataGatherers parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new DataGatherers(input, extensionRegistry);
        }
    };
    /**
     * Bit 0x1 records that version was present; only version has a presence bit, since repeated
     * fields are judged by their list sizes.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private long version;
    public static final int ITEMS_FIELD_NUMBER = 2;
    private List<Config6> items;
    public static final int TAGS_FIELD_NUMBER = 3;
    private List<RuleSet2> tags;
    public static final int LINKS_FIELD_NUMBER = 4;
    private List<LinkMessage> links;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, -1 until first computed and never reset, so field values must
     * not change once the size has been asked for.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only unknown fields are taken from the builder, and initFields is not called, so version is
     * zero and the three lists stay null until they are assigned through the set...Field helpers.
     */
    private DataGatherers(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    DataGatherers(GeneratedMessage.Builder<?> builder, BuilderHelper marker) {
        this(builder);
    }

    /**
     * Used only by the static block; the unknown-field set starts empty and the other fields wait
     * for initFields.
     */
    private DataGatherers(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static DataGatherers getDefaultInstance() {
        return defaultInstance;
    }

    public DataGatherers getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Each wire tag is the field number shifted left three bits plus the wire type, so 8 is field
     * 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited messages; tag 0
     * marks the end of input.
     */
    private DataGatherers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Records which lists were swapped for a fresh ArrayList in this parse (0x1 items, 0x2
        // tags, 0x4 links), so the finally block wraps only those and the rest keep the empty
        // lists from initFields.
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
                    case 8:
                        // A repeated version tag overwrites the earlier value, so the last one on
                        // the wire wins.
                        bitField0_ |= 0x1;
                        version = input.readInt64();
                        break;
                    case 18:
                        // The first element replaces the shared empty list with a growable one;
                        // later elements append in wire order.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<Config6>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(Config6.PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((mutableBits & 0x2) != 0x2) {
                            tags = new ArrayList<RuleSet2>();
                            mutableBits |= 0x2;
                        }
                        tags.add(input.readMessage(RuleSet2.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x4) != 0x4) {
                            links = new ArrayList<LinkMessage>();
                            mutableBits |= 0x4;
                        }
                        links.add(input.readMessage(LinkMessage.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized tags are kept for re-serialization; a false return, as on
                        // an end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so a caller can keep what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so callers see only InvalidProtocolBufferException,
            // still carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message exposes
            // unmodifiable lists and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 0x2) == 0x2) {
                tags = Collections.unmodifiableList(tags);
            }
            if ((mutableBits & 0x4) == 0x4) {
                links = Collections.unmodifiableList(links);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    DataGatherers(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderHelper marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getDataGatherersDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection pairs this message class with EntityMessageBuilder, using the accessor table
        // held by ProtoDescriptors.
        return ProtoDescriptors.getDataGatherersFieldAccessorTable().ensureFieldAccessorsInitialized(DataGatherers.class, EntityMessageBuilder.class);
    }

    public Parser<DataGatherers> getParserForType() {
        return PARSER;
    }

    public boolean hasVersion() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Returns the stored list itself: unmodifiable after parsing, or exactly the list passed to
     * setItemsField.
     */
    public List<Config6> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside zero to getItemsCount() minus one; tags and links
     * follow the same rule.
     */
    public Config6 getItems(int index) {
        return items.get(index);
    }

    public ConfigOrBuilder4 getItemsOrBuilder(int index) {
        return items.get(index);
    }

    public List<? extends ConfigOrBuilder4> getItemsOrBuilderList() {
        return items;
    }

    public List<RuleSet2> getTagsList() {
        return tags;
    }

    public int getTagsCount() {
        return tags.size();
    }

    public RuleSet2 getTags(int index) {
        return tags.get(index);
    }

    public RuleSetOrBuilder3 getTagsOrBuilder(int index) {
        return tags.get(index);
    }

    public List<? extends RuleSetOrBuilder3> getTagsOrBuilderList() {
        return tags;
    }

    public List<LinkMessage> getLinksList() {
        return links;
    }

    public int getLinksCount() {
        return links.size();
    }

    public LinkMessage getLinks(int index) {
        return links.get(index);
    }

    public LinkOrBuilder getLinksOrBuilder(int index) {
        return links.get(index);
    }

    public List<? extends LinkOrBuilder> getLinksOrBuilderList() {
        return links;
    }

    /**
     * Protocol defaults: zero version and shared immutable empty lists, which the parse loop
     * replaces when a first element arrives.
     */
    private void initFields() {
        version = 0L;
        items = Collections.emptyList();
        tags = Collections.emptyList();
        links = Collections.emptyList();
    }

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No required fields are checked, so the result is always true; the cache only skips this
        // branch on later calls.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills the size caches of this message and of every nested
        // one before their length prefixes are written.
        getSerializedSize();
        // Version goes out only when its presence bit is set, even if its value is zero; then come
        // the lists in field-number order, then the unknown fields.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, version);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
        }
        for (int i = 0; i < tags.size(); i++) {
            output.writeMessage(3, tags.get(i));
        }
        for (int i = 0; i < links.size(); i++) {
            output.writeMessage(4, links.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: version 5 present plus one item whose own size is 3 bytes gives 1 tag byte and 1
     * varint byte for the version, and 1 tag byte, 1 length byte and 3 content bytes for the item,
     * 7 in all.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, version);
        }
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, items.get(i));
        }
        for (int i = 0; i < tags.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, tags.get(i));
        }
        for (int i = 0; i < links.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, links.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization uses GeneratedMessage's replacement form, which holds the message bytes
     * rather than these fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * AbstractParser's parseFrom also rejects an uninitialized result, which cannot happen here
     * because isInitialized is always true.
     */
    public static DataGatherers parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DataGatherers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataGatherers parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static DataGatherers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataGatherers parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DataGatherers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DataGatherers parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static DataGatherers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null if the stream is already
     * at its end.
     */
    public static DataGatherers parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static DataGatherers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static EntityMessageBuilder newBuilder() {
        return EntityMessageBuilder.create();
    }

    public EntityMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EntityMessageBuilder newBuilder(DataGatherers prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public EntityMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Nested-builder form: passes the parent and a null marker to the two-argument
     * EntityMessageBuilder constructor.
     */
    protected EntityMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new EntityMessageBuilder(parent, (BuilderHelper) null);
    }

    /**
     * These four helpers expose the library's alwaysUseFieldBuilders flag to code in this package,
     * so all of them return the same value.
     */
    static boolean forceFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useItemsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useLinksFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useTagsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The setters store and the getters return the given values as they are; each setter returns
     * the value it stored.
     */
    static long setVersionField(DataGatherers message, long value) {
        message.version = value;
        return value;
    }

    static List<Config6> setItemsField(DataGatherers message, List<Config6> value) {
        message.items = value;
        return value;
    }

    static List<RuleSet2> setTagsField(DataGatherers message, List<RuleSet2> value) {
        message.tags = value;
        return value;
    }

    static List<LinkMessage> setLinksField(DataGatherers message, List<LinkMessage> value) {
        message.links = value;
        return value;
    }

    /**
     * Replaces the whole presence word: 0x1 marks version present, 0 leaves it absent.
     */
    static int setBitsField(DataGatherers message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<Config6> getItemsField(DataGatherers message) {
        return message.items;
    }

    static List<RuleSet2> getTagsField(DataGatherers message) {
        return message.tags;
    }

    static List<LinkMessage> getLinksField(DataGatherers message) {
        return message.links;
    }

    static {
        // The no-init constructor followed by initFields gives the default instance empty lists
        // rather than null and a zero version.
        defaultInstance = new DataGatherers(true);
        defaultInstance.initFields();
    }
}
