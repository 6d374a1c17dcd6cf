/*
 * Holds a repeated list of AgentMessage entries as protocol buffer field 1 and converts it to and
 * from the wire format. Parsing enters through the static parser and reaches the stream
 * constructor, which appends each length-delimited entry and then freezes the list. Building goes
 * through RecordListBuilder. The static setItems and getItems accessors let same-package code
 * replace or read the field directly. The size and initialization results are computed once and
 * cached in the memo fields, and every loop reads the shared earlyExit flag each time it is
 * called.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntityList extends GeneratedMessage implements EntityListOrBuilder2 {

    private static final EntityList defaultInstance = new EntityList(true);
    /**
     * Public and not final, and every static parseFrom and parseDelimitedFrom overload delegates
     * to it, so reassigning it changes all of them at once.
     */
    public static Parser<EntityList> parser = new EntityListParser2();
    /**
     * Starts as the shared empty list; stream parsing replaces it with an ArrayList on the first
     * entry and wraps that list as unmodifiable at the end.
     */
    private List<AgentMessage> items;
    private final UnknownFieldSet unknownFields;
    public static final int itemsFieldNumber = 1;
    /**
     * Cache of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is returned by getSerializedSize as it stands.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    static {
        defaultInstance.initFields();
    }

    private EntityList(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The flag is ignored; the constructor exists only to build the default instance without
     * touching items.
     */
    private EntityList(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EntityList getDefaultInstance() {
        return defaultInstance;
    }

    public EntityList getDefaultInstanceTyped() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input, appends every field-1 entry to items and routes all other
     * tags to the unknown-field set, so unrecognised fields survive a later writeTo.
     */
    private EntityList(CodedInputStream input1, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        // when set, every loop stops after its first pass
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        this.initFields();
        // Bit 1 records that items has been swapped for a mutable list in this parse: the first
        // tag 10 allocates it, later ones append, and the finally block uses the bit to decide
        // whether to wrap.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields_builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // readTag returns 0 at end of input; tag 10 is field 1 with the length-delimited
                // wire type, since 1<<3|2 = 10.
                int tag = input1.readTag();
                readItem:
                {
                    switch (tag) {
                        case 0:
                            done = true;
                            if (earlyExit) {
                                break;
                            }
                            continue;
                        case 10:
                            break readItem;
                        default:
                            break;
                    }
                    // Stores the field in unknownFields_builder and returns true; a false result,
                    // as for an end-group tag, ends the parse.
                    if (this.parseUnknownField(input1, unknownFields_builder, extensionRegistry, tag)) {
                        continue;
                    }
                    done = true;
                    if (!earlyExit) {
                        continue;
                    }
                }
                if ((mutable_bitField0_ & 1) != 1) {
                    this.items = new ArrayList<>();
                    mutable_bitField0_ |= 1;
                }
                // Reads the length prefix, then parses exactly that many bytes as a nested
                // AgentMessage with the same extension registry.
                this.items.add(input1.readMessage(AgentMessage.PARSER, extensionRegistry));
            } while (!earlyExit);
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly built message so callers can inspect what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFields_builder.build();
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor28();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Pairs this class with RecordListBuilder in the reflection accessor table; the pairing
        // must match the builder type that newBuilder returns.
        return RestApiProtos.getAccessorTable28().ensureFieldAccessorsInitialized(EntityList.class, RecordListBuilder.class);
    }

    public Parser<EntityList> getParserForType() {
        return parser;
    }

    /**
     * Returns the stored list itself, not a copy: the unmodifiable wrapper after parsing, or the
     * shared empty list by default.
     */
    public List<AgentMessage> getItemList() {
        return this.items;
    }

    public List<? extends AgentMessageOrBuilder> getItemOrBuilderList() {
        return this.items;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public AgentMessage getItem(int index) {
        return this.items.get(index);
    }

    public AgentMessageOrBuilder getItemOrBuilder(int index) {
        return this.items.get(index);
    }

    private void initFields() {
        this.items = Collections.emptyList();
    }

    public final boolean isInitialized() {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        byte isInitialized = this.memoizedIsInitialized;
        // A cached 0 or 1 is returned without walking the items again.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        int i = 0;
        // Every item must report itself initialized; the first one that does not caches 0, and an
        // empty list caches 1.
        while (i < this.getItemCount()) {
            if (!this.getItem(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            ++i;
            if (earlyExit) {
                break;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        // Fills the size cache first so the sizes written later come from the memoized values.
        this.getSerializedSize();
        int i = 0;
        while (i < this.items.size()) {
            output.writeMessage(1, this.items.get(i));
            ++i;
            if (earlyExit) {
                break;
            }
        }
        this.getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = 0;
        while (i < this.items.size()) {
            // Each entry costs one tag byte, plus a varint length, plus its own size; for example,
            // a 5-byte item adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
            ++i;
            if (earlyExit) {
                break;
            }
        }
        // Unknown fields kept from parsing are counted here and written by writeTo, so a round
        // trip preserves them.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static EntityList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static EntityList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static EntityList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
    }

    public static EntityList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
    }

    public static EntityList parseFrom(InputStream input1) throws IOException {
        return parser.parseFrom(input1);
    }

    public static EntityList parseFrom(InputStream input1, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parser.parseFrom(input1, extensionRegistry);
    }

    public static EntityList parseDelimitedFrom(InputStream input1) throws IOException {
        return parser.parseDelimitedFrom(input1);
    }

    public static EntityList parseDelimitedFrom(InputStream input1, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parser.parseDelimitedFrom(input1, extensionRegistry);
    }

    public static EntityList parseFrom(CodedInputStream input1) throws IOException {
        return parser.parseFrom(input1);
    }

    public static EntityList parseFrom(CodedInputStream input1, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parser.parseFrom(input1, extensionRegistry);
    }

    public static RecordListBuilder newBuilder() {
        return RecordListBuilder.createBuilder();
    }

    public RecordListBuilder newBuilderInstance() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's items and unknown fields into it.
     */
    public static RecordListBuilder newBuilderFrom(EntityList prototype) {
        return newBuilder().mergeRecordList(prototype);
    }

    public RecordListBuilder createBuilderFrom() {
        return newBuilderFrom(this);
    }

    protected RecordListBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        return new RecordListBuilder(parent, null);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return this.newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return this.createBuilderFrom();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return this.newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return this.getDefaultInstanceTyped();
    }

    /**
     * The BuilderTag argument only selects this overload; construction is handed straight to the
     * private constructor.
     */
    EntityList(CodedInputStream input1, ExtensionRegistryLite extensionRegistry, BuilderTag builderTag) throws InvalidProtocolBufferException {
        this(input1, extensionRegistry);
    }

    static boolean usesFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    EntityList(GeneratedMessage.Builder builder, BuilderTag builderTag) {
        this(builder);
    }

    /**
     * Assigns the given list directly, with no copy or wrapping, and leaves memoizedSerializedSize
     * and memoizedIsInitialized as they are.
     */
    static List setItems(EntityList message, List items) {
        message.items = items;
        return items;
    }

    static List getItems(EntityList message) {
        return message.items;
    }

    static boolean alwaysUsesFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    // EntityListOrBuilder2 reads these fields under its own names
    public List<AgentMessage> getItemsList() {
        return getItemList();
    }

    /**
     * Overloads the static getItems(EntityList) by parameter type and returns one element through
     * getItem.
     */
    public AgentMessage getItems(int index) {
        return getItem(index);
    }

    public int getItemsCount() {
        return getItemCount();
    }

    public List<? extends AgentMessageOrBuilder> getItemsOrBuilderList() {
        return getItemOrBuilderList();
    }

    public AgentMessageOrBuilder getItemsOrBuilder(int index) {
        return getItemOrBuilder(index);
    }
}
