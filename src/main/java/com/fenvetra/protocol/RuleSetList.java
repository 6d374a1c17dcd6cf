/*
 * Moves a repeated list of RuleSet4 messages to and from the protobuf wire format. The parsing
 * constructor gathers each field-1 entry into a fresh list and freezes it. writeTo and
 * getSerializedSize emit the entries in list order, followed by any unknown fields kept from
 * parsing. Every static parseFrom overload funnels through PARSER into that constructor. The
 * serialized size is cached on first use, so the list must be settled through setItems before
 * anything asks for a size.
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
 * Message built by RuleSetListBuilder. Its fields, in the order the builder hands them over, carry tags items 1.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleSetList extends GeneratedMessage implements RuleSetListOrBuilder {
    private static final RuleSetList defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser. parsePartialFrom
     * builds the message without checking it, and the library's parseFrom wrappers then call
     * isInitialized, which always passes here.
     */
    public static Parser<RuleSetList> PARSER = new AbstractParser<RuleSetList>() {
        public RuleSetList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleSetList(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<RuleSet4> items;
    /**
     * Tri-state cache where -1 means not yet computed and 1 means initialized; this class never
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means the size has not been computed yet; any other value is the cached byte
     * count returned by getSerializedSize.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleSetList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible way to build from a builder; the marker argument is ignored and only gives
     * this constructor a signature distinct from the private one.
     */
    RuleSetList(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Leaves the list unset; the static initializer calls initFields right after using it.
     */
    private RuleSetList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleSetList getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSetList getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleSetList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs first so that items is the immutable empty list when the stream carries no field-1
        // entries.
        initFields();
        // Bit 0x1 records that items has been replaced by a mutable ArrayList during this parse.
        // The list is therefore created once, on the first entry, and frozen only if it was
        // created.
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
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                    // RuleSet4. Each occurrence appends, so three entries on the wire give a
                    // three-element list in wire order.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            items = new ArrayList<RuleSet4>();
                            mutableBits |= 0x1;
                        }
                        items.add(input.readMessage(RuleSet4.PARSER, extensionRegistry));
                        break;
                    default:
                        // Tags not listed above are kept in unknownFields so that re-serializing
                        // returns them. parseUnknownField returns false on an end-group tag, which
                        // ends the loop just as tag 0 does.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so callers can see what was
            // parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rewrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even the unfinished message attached to an
            // exception exposes an unmodifiable list.
            if ((mutableBits & 0x1) == 0x1) {
                items = Collections.unmodifiableList(items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleSetList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetListBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.getRuleSetListFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSetList.class, RuleSetListBuilder.class);
    }

    public Parser<RuleSetList> getParserForType() {
        return PARSER;
    }

    public List<RuleSet4> getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public RuleSet4 getItems(int index) {
        return items.get(index);
    }

    /**
     * Returns the stored RuleSet4 itself, typed through its read interface.
     */
    public RuleSetOrBuilder2 getItemsOrBuilder(int index) {
        return items.get(index);
    }

    public List<? extends RuleSetOrBuilder2> getItemsOrBuilderList() {
        return items;
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * No required fields are checked, so the first call caches 1 and every call returns true.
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
        // Fills the size caches first, including each nested RuleSet4's size, which writeMessage
        // uses for the length prefix.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each entry costs one tag byte, a varint length and the entry's own bytes; for
            // example, an entry of 20 bytes adds 1 + 1 + 20 = 22.
            size += CodedOutputStream.computeMessageSize(1, items.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the base class's replacement object rather than through this
     * class's fields.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleSetList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSetList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSetList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSetList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSetList parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSetList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSetList parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSetList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end.
     */
    public static RuleSetList parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSetList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetListBuilder newBuilder() {
        return RuleSetListBuilder.create();
    }

    public RuleSetListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetListBuilder newBuilder(RuleSetList prototype) {
        // Starts an empty builder and merges the prototype's entries into it.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetListBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The builder is tied to a parent builder, and the null marker only selects the package
     * constructor.
     */
    protected RuleSetListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleSetListBuilder(parent, (BuilderAccessMarker) null);
    }

    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly, with no copy or wrapping, and returns the value it was given. A
     * size cached earlier is not recomputed.
     */
    static List<RuleSet4> setItems(RuleSetList message, List<RuleSet4> value) {
        message.items = value;
        return value;
    }

    /**
     * Static overload beside the instance getItems(int); it returns the list field itself.
     */
    static List<RuleSet4> getItems(RuleSetList message) {
        return message.items;
    }

    static {
        // The default instance skips parsing and takes its empty list from initFields, so
        // getItemsCount on it returns 0.
        defaultInstance = new RuleSetList(true);
        defaultInstance.initFields();
    }
}
