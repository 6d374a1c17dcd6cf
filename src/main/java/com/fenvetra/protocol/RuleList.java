/*
 * Immutable protobuf message holding one repeated field of EntryList submessages, readable from
 * the wire, writable back out and convertible to and from RuleListBuilder. Parsing runs entirely
 * in the stream constructor, which fills the list, keeps unrecognized fields and freezes the list.
 * Serialization walks the list in order and then appends the kept unknown fields. Size and
 * initialization results are cached per instance after the first call, which holds only while
 * instances stay unchanged after construction. Static package-private helpers let the builder side
 * read and replace the list directly.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by RuleListBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleList extends GeneratedMessage implements RuleListOrBuilder {
    /**
     * Shared empty message created in the static block. Its list is the empty list from
     * initFields.
     */
    private static final RuleList defaultInstance;
    /**
     * Fields read from the wire that this message does not declare, kept so writeTo reproduces
     * them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse constructs a new RuleList through the stream constructor, so parse errors carry
     * the partly filled instance.
     */
    public static Parser<RuleList> PARSER = new AbstractParser<RuleList>() {
        public RuleList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    /**
     * For parsed and default instances this is never null. initFields sets an empty list, and
     * parsing swaps in a filled, unmodifiable one.
     */
    private List<EntryList> items;
    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Caching is valid only because the message does not change after
     * construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields from the builder and leaves items untouched. setItems is the shown
     * way to install a list on such an instance.
     */
    private RuleList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    RuleList(GeneratedMessage.Builder<?> builder, BuilderMarker marker) {
        this(builder);
    }

    /**
     * Used only for the default instance. No builder is involved and the unknown-field set is the
     * empty default.
     */
    private RuleList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleList getDefaultInstance() {
        return defaultInstance;
    }

    public RuleList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each occurrence is one
     * length-delimited EntryList, and repeated occurrences are appended in wire order.
     */
    private RuleList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    // A zero tag marks the end of input.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first item replaces the shared empty list from initFields with a
                        // fresh ArrayList. Bit 0x1 records that the list was created here, so the
                        // finally block knows to freeze it.
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<EntryList>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(EntryList.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized tags go into the unknown-field set. A false return, as for
                        // an end-group tag, stops the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The instance is attached as the unfinished message, so a caller such as a builder's
            // mergeFrom can recover the items read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Even an unfinished message therefore exposes a
            // read-only list and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getRuleListFieldAccessorTable().ensureFieldAccessorsInitialized(RuleList.class, RuleListBuilder.class);
    }

    public Parser<RuleList> getParserForType() {
        return PARSER;
    }

    public List<EntryList> getItemList() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public EntryList getItem(int i) {
        return items.get(i);
    }

    public EntryListOrBuilder getItemOrBuilder(int i) {
        return items.get(i);
    }

    public List<? extends EntryListOrBuilder> getItemOrBuilderList() {
        return items;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * With no required fields the check always ends true. The first call only fills the cache.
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
        // Computes and caches sizes first, including each item's own size, which writeMessage
        // needs for the length prefixes.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each item costs a tag byte, a varint length and its body. For example, items of 3 and 200
     * bytes cost 1+1+3 = 5 and 1+2+200 = 203 (200 needs a two-byte varint), giving 208 plus the
     * unknown fields.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the base class replacement.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleListBuilder newBuilder() {
        return RuleListBuilder.newBuilder();
    }

    public RuleListBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's contents into it.
     */
    public static RuleListBuilder newBuilder(RuleList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Used when this message is nested inside a parent builder. The null marker only selects the
     * package-private constructor.
     */
    protected RuleListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleListBuilder(parent, (BuilderMarker) null);
    }

    /**
     * This and alwaysUseFieldBuildersOnMerge report the same base-class flag.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-private hook that swaps the list on an existing instance. Doing so after
     * getSerializedSize has run leaves the cached size stale.
     */
    static List<EntryList> setItems(RuleList message, List<EntryList> value) {
        message.items = value;
        return value;
    }

    static List<EntryList> itemsOf(RuleList message) {
        return message.items;
    }

    static {
        // The default instance is built without a builder and then given the empty list.
        defaultInstance = new RuleList(true);
        defaultInstance.initFields();
    }
}
