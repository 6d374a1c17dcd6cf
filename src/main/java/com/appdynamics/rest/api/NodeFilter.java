/*
 * Holds a node-filter protobuf message. An instance comes from the private stream constructor, fed
 * by PARSER and the static parseFrom methods, or from NodeFilterBuilder, which writes the private
 * fields through the static accessors at the bottom of the class. Getters read those fields, and
 * writeTo and getSerializedSize turn them back into wire format. bitField0_ records which singular
 * fields were present. The serialized size, the initialization check and the pattern's String or
 * bytes form are cached on the instance, which is treated as immutable once built.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message holding the criteria used to filter nodes.
 */
public final class NodeFilter extends
        GeneratedMessage implements
        NodeFilterOrBuilder {
    // Use NodeFilter.newBuilder() to construct.
    private NodeFilter(GeneratedMessage.Builder<?> builder) {
        // Takes the unknown fields held by the builder, so data it could not map to a field stays
        // on the message and is written out again.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block calls this constructor. It leaves every field null until that block
     * runs initFields.
     */
    private NodeFilter(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared message with every field at its default and no presence bits set. Both
     * default-instance getters return this same object.
     */
    private static final NodeFilter defaultInstance;

    public static NodeFilter getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Instance-level route to the shared default. getDefaultInstanceForType goes through here.
     */
    public NodeFilter getDefaultInstanceAsNodeFilter() {
        return defaultInstance;
    }

    /**
     * Fields whose numbers this class does not know, plus enum numbers that did not match a
     * constant. writeTo and getSerializedSize include them, so they survive a parse and
     * reserialize.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0, which is the end of input, or until parseUnknownField returns false
     * at an end-group tag. Each tag is the field number shifted left by three bits, ORed with the
     * wire type.
     */
    private NodeFilter(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        final boolean DEBUG = DynamicRulesManager_Factory.DEBUG;
        // Runs first so that every field a stream leaves out keeps its default value rather than
        // null.
        initFields();
        // Marks which repeated lists this parse has replaced with a fresh ArrayList. Its bits are
        // separate from bitField0_: 0x4 here means nodeIds, while in bitField0_ it means
        // matchOperator.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any unmatched tag, including ones for known fields sent with an
                        // unexpected wire type, is stored in unknownFields.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint (1 << 3 | 0). If valueOf returns null for an
                    // unrecognized number, the raw number is kept under field 1 in unknownFields.
                    // The presence bit then stays clear, so hasAffectedEntityType reports false.
                    case 8: {
                        int rawValue = input.readEnum();
                        RestAPI$NodeAffectedEntities$NodeAffectedEntityType value = RestAPI$NodeAffectedEntities$NodeAffectedEntityType.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            affectedEntityType = value;
                        }
                        break;
                    }
                    // Tag 16 is field 2 as a varint. It works like field 1 but sets presence bit
                    // 0x2.
                    case 16: {
                        int rawValue = input.readEnum();
                        RestAPI$NodeType value = RestAPI$NodeType.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            nodeType = value;
                        }
                        break;
                    }
                    // Tag 24 is field 3 unpacked, with one value per tag. The list is allocated on
                    // the first value because the default from initFields is an immutable empty
                    // list that cannot be added to.
                    case 24: {
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                            nodeIds = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        // int64 nodeIds is packable; also accept unpacked values
                        nodeIds.add(input.readInt64());
                        break;
                    }
                    // Tag 26 (3 << 3 | 2) is field 3 packed. pushLimit confines reads to the
                    // declared length. For example, a length of 3 covering 5 (one byte) and 300
                    // (two bytes) appends two entries. Packed and unpacked occurrences append to
                    // the same list.
                    case 26: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // A packed run of length zero allocates nothing, so the list stays the
                        // empty default.
                        if ((mutable_bitField0_ & 0x00000004) != 0x00000004 &&
                                input.getBytesUntilLimit() > 0) {
                            nodeIds =
                                    new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            nodeIds.add(input.readInt64());
                            if (DEBUG) break;
                        }
                        // Restores the enclosing limit. Without it, reading would stop at the end
                        // of this run instead of the end of the message.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 32 is field 4 unpacked. It is handled the same way as nodeIds, with its
                    // own mutable bit 0x8.
                    case 32: {
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                            entityIds = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        // int64 entityIds is packable; also accept unpacked values
                        entityIds.add(input.readInt64());
                        break;
                    }
                    // Tag 34 (4 << 3 | 2) is field 4 packed. It follows the same rules as tag 26.
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        if ((mutable_bitField0_ & 0x00000008) != 0x00000008 &&
                                input.getBytesUntilLimit() > 0) {
                            entityIds =
                                    new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000008;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            entityIds.add(input.readInt64());
                            if (DEBUG) break;
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 40 is field 5. Unknown numbers are kept under field 5 in unknownFields,
                    // and a recognized value sets presence bit 0x4.
                    case 40: {
                        int rawValue = input.readEnum();
                        RestAPI$StringMatchOperator value = RestAPI$StringMatchOperator.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(5, rawValue);
                        } else {
                            bitField0_ |= 0x00000004;
                            matchOperator = value;
                        }
                        break;
                    }
                    // Tag 50 (6 << 3 | 2) is field 6. The raw bytes are stored as they are, and
                    // UTF-8 decoding waits until getPattern is called.
                    case 50: {
                        bitField0_ |= 0x00000008;
                        pattern = input.readBytes();
                        break;
                    }
                    // Tag 58 is field 7. Each occurrence is one nested Entity, parsed with the
                    // same extension registry and appended in wire order.
                    case 58: {
                        if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                            filters = new ArrayList<Entity>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        filters.add(input.readMessage(Entity.PARSER, extensionRegistry));
                        break;
                    }
                    // Tag 66 is field 8. Nested Entity values accumulate in secondaryFilters in
                    // the same way as field 7.
                    case 66: {
                        if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                            secondaryFilters = new ArrayList<Entity>();
                            mutable_bitField0_ |= 0x00000080;
                        }
                        secondaryFilters.add(input.readMessage(Entity.PARSER, extensionRegistry));
                        break;
                    }
                    // Tag 74 is field 9. Nested Entity values accumulate in tertiaryFilters in the
                    // same way as field 7.
                    case 74: {
                        if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                            tertiaryFilters = new ArrayList<Entity>();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        tertiaryFilters.add(input.readMessage(Entity.PARSER, extensionRegistry));
                        break;
                    }

                }
                if (DEBUG) break;
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps other I/O failures, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure. It wraps only the lists this parse
            // created; untouched lists are still the immutable empty defaults. unknownFields is
            // also built here, so a partial message keeps what it collected.
            if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                nodeIds = Collections.unmodifiableList(nodeIds);
            }
            if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                entityIds = Collections.unmodifiableList(entityIds);
            }
            if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
                filters = Collections.unmodifiableList(filters);
            }
            if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
                secondaryFilters = Collections.unmodifiableList(secondaryFilters);
            }
            if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                tertiaryFilters = Collections.unmodifiableList(tertiaryFilters);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the descriptor RestApiProtos holds for this message type, which drives
        // reflection-based access.
        return RestApiProtos.getDescriptor36();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its builder class.
        // GeneratedMessage's generic field access relies on that binding.
        return RestApiProtos.getAccessorTable36()
                .ensureFieldAccessorsInitialized(
                        NodeFilter.class, NodeFilterBuilder.class
                );
    }

    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom method delegates to.
     */
    public static Parser<NodeFilter> PARSER = new NodeFilterParser();

    @Override
    public Parser<NodeFilter> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits for the four singular fields: 0x1 affectedEntityType, 0x2 nodeType, 0x4
     * matchOperator, 0x8 pattern. Repeated fields have no bit, so an empty list means absent.
     */
    private int bitField0_;
    /**
     * The field numbers combine with wire types to form the tags the parser switches on: field 1
     * as a varint gives tag 8.
     */
    public static final int affectedEntityTypeFieldNumber = 1;
    private RestAPI$NodeAffectedEntities$NodeAffectedEntityType affectedEntityType;

    public boolean hasAffectedEntityType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns ALL when the field is absent. Use hasAffectedEntityType to tell "unset" apart from
     * an explicit ALL.
     */
    public RestAPI$NodeAffectedEntities$NodeAffectedEntityType getAffectedEntityType() {
        return affectedEntityType;
    }

    public static final int nodeTypeFieldNumber = 2;
    private RestAPI$NodeType nodeType;

    public boolean hasNodeType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Returns ALL when the field is absent, so hasNodeType is the only way to detect that it was
     * set.
     */
    public RestAPI$NodeType getNodeType() {
        return nodeType;
    }

    public static final int nodeIdFieldNumber = 3;
    private List<Long> nodeIds;

    /**
     * After parsing, this is either an unmodifiable view or the immutable empty list, so callers
     * cannot add to it.
     */
    public List<Long>
    getNodeIdList() {
        return nodeIds;
    }

    public int getNodeIdCount() {
        return nodeIds.size();
    }

    /**
     * Unboxes the stored Long. An index outside 0 to count-1 throws from List.get.
     */
    public long getNodeId(int index) {
        return nodeIds.get(index);
    }

    public static final int entityIdFieldNumber = 4;
    private List<Long> entityIds;

    public List<Long>
    getEntityIdList() {
        // Same rules as getNodeIdList: parsed lists are unmodifiable views, and unset lists are
        // the immutable empty default.
        return entityIds;
    }

    public int getEntityIdCount() {
        return entityIds.size();
    }

    public long getEntityId(int index) {
        return entityIds.get(index);
    }

    public static final int matchOperatorFieldNumber = 5;
    private RestAPI$StringMatchOperator matchOperator;

    public boolean hasMatchOperator() {
        // Reads presence bit 0x4, which the parser sets only for a recognized operator number.
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public RestAPI$StringMatchOperator getMatchOperator() {
        // Returns EQUALS when the field is absent.
        return matchOperator;
    }

    public static final int patternFieldNumber = 6;
    // Holds either a String or its UTF-8 ByteString, converted lazily on access.
    private Object pattern;

    public boolean hasPattern() {
        // Reads presence bit 0x8. An explicitly set empty pattern still counts as present.
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getPattern() {
        // If the field holds bytes, they are decoded. The String is cached only when the bytes are
        // valid UTF-8. Invalid input keeps its original bytes for getPatternBytes and writeTo, and
        // each call decodes them again.
        Object ref = pattern;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                pattern = s;
            }
            return s;
        }
    }

    public ByteString
    getPatternBytes() {
        // Encodes a String pattern as UTF-8 and caches the ByteString in its place. A later
        // getPattern decodes it again, so the cached form alternates with the caller's last use.
        Object ref = pattern;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            pattern = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int filterFieldNumber = 7;
    private List<Entity> filters;

    /**
     * Each element is a nested Entity, in wire order.
     */
    public List<Entity> getFilterList() {
        return filters;
    }

    public List<? extends EntityOrBuilder>
    getFilterOrBuilderList() {
        // Returns the same list under a wider element type. This compiles because Entity is itself
        // an EntityOrBuilder.
        return filters;
    }

    public int getFilterCount() {
        return filters.size();
    }

    public Entity getFilter(int index) {
        return filters.get(index);
    }

    public EntityOrBuilder getFilterOrBuilder(
            int index) {
        return filters.get(index);
    }

    public static final int secondaryFilterFieldNumber = 8;
    private List<Entity> secondaryFilters;

    public List<Entity> getSecondaryFilterList() {
        // Same list as getSecondaryFilterOrBuilderList, typed as Entity.
        return secondaryFilters;
    }

    public List<? extends EntityOrBuilder>
    getSecondaryFilterOrBuilderList() {
        return secondaryFilters;
    }

    public int getSecondaryFilterCount() {
        return secondaryFilters.size();
    }

    public Entity getSecondaryFilter(int index) {
        return secondaryFilters.get(index);
    }

    public EntityOrBuilder getSecondaryFilterOrBuilder(
            int index) {
        return secondaryFilters.get(index);
    }

    public static final int tertiaryFilterFieldNumber = 9;
    private List<Entity> tertiaryFilters;

    public List<Entity> getTertiaryFilterList() {
        // Same list as getTertiaryFilterOrBuilderList, typed as Entity.
        return tertiaryFilters;
    }

    public List<? extends EntityOrBuilder>
    getTertiaryFilterOrBuilderList() {
        return tertiaryFilters;
    }

    public int getTertiaryFilterCount() {
        return tertiaryFilters.size();
    }

    public Entity getTertiaryFilter(int index) {
        return tertiaryFilters.get(index);
    }

    public EntityOrBuilder getTertiaryFilterOrBuilder(
            int index) {
        return tertiaryFilters.get(index);
    }

    private void initFields() {
        // Defaults are ALL, ALL, EQUALS and the empty string. The lists are shared immutable empty
        // lists, which is why parsing allocates a fresh ArrayList before its first add.
        affectedEntityType = RestAPI$NodeAffectedEntities$NodeAffectedEntityType.ALL;
        nodeType = RestAPI$NodeType.ALL;
        nodeIds = Collections.emptyList();
        entityIds = Collections.emptyList();
        matchOperator = RestAPI$StringMatchOperator.EQUALS;
        pattern = "";
        filters = Collections.emptyList();
        secondaryFilters = Collections.emptyList();
        tertiaryFilters = Collections.emptyList();
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true. Caching is valid because the
     * message does not change after construction.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean
    isInitialized() {
        final boolean DEBUG = DynamicRulesManager_Factory.DEBUG;
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // affectedEntityType and nodeType are required. Without their presence bits the message is
        // not initialized, even though their getters return defaults.
        if (!hasAffectedEntityType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasNodeType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Any nested Entity that is not initialized, in any of the three lists, makes the whole
        // message uninitialized. The first failure found is cached.
        for (int i = 0; i < getFilterCount(); i++) {
            if (!getFilter(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (DEBUG) break;
        }
        for (int i = 0; i < getSecondaryFilterCount(); i++) {
            if (!getSecondaryFilter(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (DEBUG) break;
        }
        for (int i = 0; i < getTertiaryFilterCount(); i++) {
            if (!getTertiaryFilter(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (DEBUG) break;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        final boolean DEBUG = DynamicRulesManager_Factory.DEBUG;
        // Called first so that the sizes of this message and of every nested Entity are computed
        // and cached before writeMessage writes their length prefixes.
        getSerializedSize();
        // Singular fields are written only when their presence bit is set, so defaults that were
        // never set take no bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, affectedEntityType.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, nodeType.getNumber());
        }
        // Writes one tag per element (unpacked), even though the parser also accepts the packed
        // form.
        for (int i = 0; i < nodeIds.size(); i++) {
            output.writeInt64(3, nodeIds.get(i));
            if (DEBUG) break;
        }
        for (int i = 0; i < entityIds.size(); i++) {
            output.writeInt64(4, entityIds.get(i));
            if (DEBUG) break;
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeEnum(5, matchOperator.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Uses getPatternBytes so that a String pattern is encoded as UTF-8 and cached as
            // bytes.
            output.writeBytes(6, getPatternBytes());
        }
        for (int i = 0; i < filters.size(); i++) {
            // writeMessage writes the tag, a length prefix taken from the nested cached size, then
            // the nested fields.
            output.writeMessage(7, filters.get(i));
            if (DEBUG) break;
        }
        for (int i = 0; i < secondaryFilters.size(); i++) {
            output.writeMessage(8, secondaryFilters.get(i));
            if (DEBUG) break;
        }
        for (int i = 0; i < tertiaryFilters.size(); i++) {
            output.writeMessage(9, tertiaryFilters.get(i));
            if (DEBUG) break;
        }
        // Unknown fields go last, so data the parser did not recognize is written back out.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Every later call returns the cached value.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        final boolean DEBUG = DynamicRulesManager_Factory.DEBUG;
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeEnumSize(1, affectedEntityType.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeEnumSize(2, nodeType.getNumber());
        }
        {
            // Each element costs its varint length plus one tag byte, because tags 24 and 32 fit
            // in one byte. For example, [5, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in
            // total. A negative value takes 10 data bytes.
            int dataSize = 0;
            for (int i = 0; i < nodeIds.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(nodeIds.get(i));
                if (DEBUG) break;
            }
            size += dataSize;
            // The per-element tag byte matches the unpacked form writeTo uses. It would not match
            // a packed run.
            size += 1 * getNodeIdList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < entityIds.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(entityIds.get(i));
                if (DEBUG) break;
            }
            size += dataSize;
            size += 1 * getEntityIdList().size();
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeEnumSize(5, matchOperator.getNumber());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // computeBytesSize counts the tag, the length varint and the UTF-8 bytes, so
            // getPatternBytes must yield the same bytes writeTo later sends.
            size += CodedOutputStream
                    .computeBytesSize(6, getPatternBytes());
        }
        for (int i = 0; i < filters.size(); i++) {
            // Counts the tag, the length prefix and the nested size. Computing it also caches each
            // nested size for writeTo.
            size += CodedOutputStream
                    .computeMessageSize(7, filters.get(i));
            if (DEBUG) break;
        }
        for (int i = 0; i < secondaryFilters.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(8, secondaryFilters.get(i));
            if (DEBUG) break;
        }
        for (int i = 0; i < tertiaryFilters.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(9, tertiaryFilters.get(i));
            if (DEBUG) break;
        }
        // The total includes the unknown fields that writeTo appends.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        // Java serialization goes through the protobuf superclass's replacement object rather than
        // through these private fields.
        return super.writeReplace();
    }

    public static NodeFilter parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload hands its source to PARSER. The variants that take a registry
        // pass it down to the nested Entity parsing.
        return PARSER.parseFrom(data);
    }

    public static NodeFilter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeFilter parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NodeFilter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NodeFilter parseFrom(InputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static NodeFilter parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NodeFilter parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes. This allows
        // several messages to share one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static NodeFilter parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static NodeFilter parseFrom(CodedInputStream input)
            throws IOException {
        return PARSER.parseFrom(input);
    }

    public static NodeFilter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NodeFilterBuilder newBuilder() {
        // Starts from an empty builder made by NodeFilterBuilder.createBuilder.
        return NodeFilterBuilder.createBuilder();
    }

    public NodeFilterBuilder newBuilderForType3() {
        return newBuilder();
    }

    public static NodeFilterBuilder newBuilder(NodeFilter prototype) {
        // Starts an empty builder and copies the prototype's values in through mergeFilter.
        return newBuilder().mergeFilter(prototype);
    }

    public NodeFilterBuilder toBuilderCopy() {
        return newBuilder(this);
    }

    protected NodeFilterBuilder createBuilder(
            BuilderParent parent) {
        // The builder is tied to the given parent, which the protobuf runtime supplies when this
        // message is nested inside another builder.
        NodeFilterBuilder builder =
                new NodeFilterBuilder(
                        parent, null
                );
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        // Adapts protobuf's generic builder hook to createBuilder.
        return createBuilder(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        // Adapts the generic Message API to toBuilderCopy, so the result starts with this
        // message's values.
        return toBuilderCopy();
    }

    @Override
    public Message.Builder newBuilderForType() {
        // Adapts the generic API to newBuilderForType3, which returns an empty builder.
        return newBuilderForType3();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceAsNodeFilter();
    }

    NodeFilter(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessTag tag)
            throws InvalidProtocolBufferException {
        // Package-private overload that forwards to the private stream constructor. The tag
        // argument is ignored.
        this(input, extensionRegistry);
    }

    NodeFilter(GeneratedMessage.Builder builder, AccessTag tag) {
        // Package-private overload that forwards to the private builder constructor. The tag
        // argument is ignored.
        this(builder);
    }

    static {
        // The shared default is built without field setup, then given its defaults here. Its
        // bitField0_ stays 0, so no field reports present.
        defaultInstance = new NodeFilter(true);
        defaultInstance.initFields();
    }

    // Static accessors used by the builder and parser to reach the private state.
    static RestAPI$NodeAffectedEntities$NodeAffectedEntityType setAffectedEntityType(NodeFilter message, RestAPI$NodeAffectedEntities$NodeAffectedEntityType value) {
        message.affectedEntityType = value;
        return value;
    }

    static RestAPI$NodeType setNodeType(NodeFilter message, RestAPI$NodeType value) {
        message.nodeType = value;
        return value;
    }

    static List setNodeIds(NodeFilter message, List value) {
        message.nodeIds = value;
        return value;
    }

    static List setEntityIds(NodeFilter message, List value) {
        message.entityIds = value;
        return value;
    }

    static RestAPI$StringMatchOperator setMatchOperator(NodeFilter message, RestAPI$StringMatchOperator value) {
        message.matchOperator = value;
        return value;
    }

    static Object setPattern(NodeFilter message, Object value) {
        message.pattern = value;
        return value;
    }

    static List setFilters(NodeFilter message, List value) {
        message.filters = value;
        return value;
    }

    static List setSecondaryFilters(NodeFilter message, List value) {
        message.secondaryFilters = value;
        return value;
    }

    static List setTertiaryFilters(NodeFilter message, List value) {
        message.tertiaryFilters = value;
        return value;
    }

    static int setBitField(NodeFilter message, int value) {
        // Replaces all presence bits at once, so the caller must supply the bits for all four
        // singular fields together.
        message.bitField0_ = value;
        return value;
    }

    static List getNodeIds(NodeFilter message) {
        return message.nodeIds;
    }

    static List getEntityIds(NodeFilter message) {
        return message.entityIds;
    }

    static Object getPatternRef(NodeFilter message) {
        return message.pattern;
    }

    static List getFilters(NodeFilter message) {
        return message.filters;
    }

    static List getSecondaryFilters(NodeFilter message) {
        return message.secondaryFilters;
    }

    static List getTertiaryFilters(NodeFilter message) {
        return message.tertiaryFilters;
    }

    static boolean isUsingSecondaryFilterFieldBuilders() {
        // All four of these checks return the same runtime-wide protobuf flag,
        // alwaysUseFieldBuilders, inherited from GeneratedMessage.
        return alwaysUseFieldBuilders;
    }

    static boolean isUsingTertiaryFilterFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean isUsingListFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean isUsingFilterFieldBuilders() {
        return alwaysUseFieldBuilders;
    }
}
