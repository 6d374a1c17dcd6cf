/*
 * An immutable message holding two repeated Entity fields, items (field 1) and otherItems (field
 * 2). The parsing constructor fills fresh lists as the tags arrive, keeps any other field as
 * unknown data, and freezes everything in its finally block, even on failure. RuleSetBuilder5
 * creates instances through the builder constructor and then installs the lists through the static
 * setters. writeTo first computes and caches the serialized size. It then writes items, otherItems
 * and the unknown fields, in that order.
 */
package com.appdynamics.rest.api;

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
 * Message built by RuleSetBuilder5. Its fields, in the order the builder hands them over, carry tags items 1, otherItems 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleSet3 extends GeneratedMessage implements RuleSetOrBuilder2 {
    /**
     * Shared instance with empty lists, created by the static block at the end.
     */
    private static final RuleSet3 defaultInstance;
    /**
     * Holds fields whose numbers are neither 1 nor 2, so they are written back unchanged by
     * writeTo.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Builds messages through the parsing constructor; the parse methods inherited from
     * AbstractParser run isInitialized afterwards.
     */
    public static Parser<RuleSet3> PARSER = new AbstractParser<RuleSet3>() {
        public RuleSet3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleSet3(input, extensionRegistry);
        }
    };
    private int bitField0_;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private List<Entity> items_;
    public static final int OTHERITEMS_FIELD_NUMBER = 2;
    private List<Entity> otherItems_;
    /**
     * -1 means not yet computed and 1 means initialized; with no required fields the value can
     * only become 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleSet3(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is not read; it only gives package code access to the builder
     * constructor.
     */
    RuleSet3(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; the lists stay null until initFields runs in the static
     * block.
     */
    private RuleSet3(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleSet3 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSet3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleSet3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Fields are set to empty lists first, so a field that never appears reads as empty rather
        // than null.
        initFields();
        // Records which lists were replaced by a fresh ArrayList during this parse; it drives the
        // freeze step in finally.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3, ORed with the wire type. Here 10 =
                // 1*8+2 and 18 = 2*8+2 are length-delimited fields 1 and 2, and 0 marks end of
                // input.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first occurrence replaces the shared empty list with a new
                        // ArrayList, and later ones append to it.
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Entity>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Entity.PARSER, extensionRegistry));
                        break;
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            otherItems_ = new ArrayList<Entity>();
                            mutableBits |= 0x2;
                        }
                        otherItems_.add(input.readMessage(Entity.PARSER, extensionRegistry));
                        break;
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends the
                        // loop.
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
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message has unmodifiable lists
            // and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                otherItems_ = Collections.unmodifiableList(otherItems_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleSet3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder5.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds this message class and RuleSetBuilder5 to the field accessor table used for
        // reflective access.
        return RestApiProtos.getAccessorTable22().ensureFieldAccessorsInitialized(RuleSet3.class, RuleSetBuilder5.class);
    }

    public Parser<RuleSet3> getParserForType() {
        return PARSER;
    }

    /**
     * The returned list is unmodifiable after parsing or empty by default, but it is whatever list
     * setItems installed.
     */
    public List<Entity> getItemsList() {
        return items_;
    }

    public int getItemsCount() {
        return items_.size();
    }

    /**
     * The index must lie within 0 to getItemsCount()-1, or the list throws
     * IndexOutOfBoundsException.
     */
    public Entity getItem(int index) {
        return items_.get(index);
    }

    /**
     * Each Entity is its own read view, so the stored element is returned directly.
     */
    public EntityOrBuilder getItemOrBuilder(int index) {
        return items_.get(index);
    }

    public List<? extends EntityOrBuilder> getItemOrBuilderList() {
        return items_;
    }

    public List<Entity> getOtherItemsList() {
        return otherItems_;
    }

    public int getOtherItemsCount() {
        return otherItems_.size();
    }

    public Entity getOtherItem(int index) {
        return otherItems_.get(index);
    }

    public EntityOrBuilder getOtherItemOrBuilder(int index) {
        return otherItems_.get(index);
    }

    public List<? extends EntityOrBuilder> getOtherItemOrBuilderList() {
        return otherItems_;
    }

    /**
     * Same lookup as getItem, offered under the plural name.
     */
    public Entity getItems(int index) {
        return items_.get(index);
    }

    public Entity getOtherItems(int index) {
        return otherItems_.get(index);
    }

    private void initFields() {
        items_ = Collections.emptyList();
        otherItems_ = Collections.emptyList();
    }

    /**
     * With no required fields, the first call stores 1 and later calls return true from the memo.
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
        // Computes and caches this message's size first. Each nested Entity is then written with a
        // length prefix under its field number, items before otherItems, with unknown fields last.
        getSerializedSize();
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
        }
        for (int i = 0; i < otherItems_.size(); i++) {
            output.writeMessage(2, otherItems_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each entity adds its tag, its length varint and its body. Example: one item with a
        // 5-byte body adds 1 + 1 + 5 = 7 bytes.
        size = 0;
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        for (int i = 0; i < otherItems_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, otherItems_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Cached, so later calls and writeTo reuse the figure instead of walking the lists again.
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Hands Java serialization the base class's replacement object.
        return super.writeReplace();
    }

    public static RuleSet3 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. Because isInitialized is always true here,
        // only malformed input makes them fail.
        return PARSER.parseFrom(data);
    }

    public static RuleSet3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet3 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet3 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet3 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet3 parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then parses exactly that many following bytes as one
        // message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSet3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder5 newBuilder() {
        return RuleSetBuilder5.newBuilder();
    }

    public RuleSetBuilder5 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder5 newBuilder(RuleSet3 prototype) {
        // Starts a fresh builder and merges the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder5 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder5 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder tied to an enclosing builder's parent; the null BuilderTag only
        // selects the package constructor.
        return new RuleSetBuilder5(parent, (BuilderTag) null);
    }

    /**
     * These three accessors expose the same base-class flag alwaysUseFieldBuilders to package
     * code.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersCheck() {
        return alwaysUseFieldBuilders;
    }

    static boolean useOtherFieldBuildersCheck() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets the builder install its lists into the message it creates; the list is assigned by
     * reference and returned.
     */
    static List<Entity> setItems(RuleSet3 message, List<Entity> value) {
        message.items_ = value;
        return value;
    }

    static List<Entity> setOtherItems(RuleSet3 message, List<Entity> value) {
        message.otherItems_ = value;
        return value;
    }

    /**
     * Raw package getters that the builder uses to read the lists directly when merging.
     */
    static List<Entity> getItems(RuleSet3 message) {
        return message.items_;
    }

    static List<Entity> getOtherItems(RuleSet3 message) {
        return message.otherItems_;
    }

    static {
        defaultInstance = new RuleSet3(true);
        // Fills the default instance's lists with empty lists, since its constructor left them
        // unset.
        defaultInstance.initFields();
    }
}
