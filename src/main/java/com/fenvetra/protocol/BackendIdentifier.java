/*
 * Immutable message whose singular string, int64, boolean and nested-message fields have presence
 * tracked in bitField0_; it also has a repeated int64 list and a repeated Detail list. PARSER runs
 * the stream constructor, which fills fields tag by tag and then freezes both lists.
 * getSerializedSize and writeTo emit the present singulars and every list element in field-number
 * order, then the unknown fields. String fields switch lazily between String and ByteString on
 * access. Package-level static setters and getters let other classes in the package read and write
 * the private fields and bitField0_ directly.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;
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
 * Message built by RuleSetBuilder. Its fields, in the order the builder hands them over, carry tags version 1, name 2, description 3, category 4, config 5, ids 6, filter 7, enabled 8, limit 9, pattern 10, scope 11, action 12, rules 13.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class BackendIdentifier extends GeneratedMessage implements BackendIdentifierOrBuilder {
    private static final BackendIdentifier defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser, which builds a new
     * message through the stream constructor.
     */
    public static Parser<BackendIdentifier> PARSER = new AbstractParser<BackendIdentifier>() {
        public BackendIdentifier parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BackendIdentifier(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the eleven singular fields in field order: 0x1 version, 0x2 name, 0x4
     * description, 0x8 category, 0x10 config, 0x20 filter, 0x40 enabled, 0x80 limit, 0x100
     * pattern, 0x200 scope, 0x400 action. The two lists have no bit.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private long version_;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * name_, description_, category_, pattern_ and scope_ each hold either a String or a
     * ByteString, and their getters convert between the two and cache the result.
     */
    private Object name_;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private Object description_;
    public static final int CATEGORY_FIELD_NUMBER = 4;
    private Object category_;
    public static final int CONFIG_FIELD_NUMBER = 5;
    private PageList config_;
    public static final int IDS_FIELD_NUMBER = 6;
    /**
     * After parsing, ids_ and rules_ are either Collections.emptyList() or an unmodifiable
     * wrapper; setIdsValue and setRulesValue store whatever list they are given.
     */
    private List<Long> ids_;
    public static final int FILTER_FIELD_NUMBER = 7;
    private PageList filter_;
    public static final int ENABLED_FIELD_NUMBER = 8;
    private boolean enabled_;
    public static final int LIMIT_FIELD_NUMBER = 9;
    private long limit_;
    public static final int PATTERN_FIELD_NUMBER = 10;
    private Object pattern_;
    public static final int SCOPE_FIELD_NUMBER = 11;
    private Object scope_;
    public static final int ACTION_FIELD_NUMBER = 12;
    private Detail action_;
    public static final int RULES_FIELD_NUMBER = 13;
    private List<Detail> rules_;
    /**
     * Both caches start at -1, meaning not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private BackendIdentifier(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible route to the private builder constructor; the marker is ignored and serves
     * only to pick this overload.
     */
    BackendIdentifier(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance in the static block.
     */
    private BackendIdentifier(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendIdentifier getDefaultInstance() {
        return defaultInstance;
    }

    public BackendIdentifier getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * mutableBits records which list has been replaced by a fresh ArrayList (0x1 ids, 0x2 rules).
     * Elements are then appended to that list rather than to the immutable empty one, and finally
     * wraps only the lists that were replaced.
     */
    private BackendIdentifier(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 as a varint, 18 is field 2 length-delimited, 106 is field 13 length-delimited.
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 0x1;
                        version_ = input.readInt64();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        // String fields keep the raw bytes; decoding waits until a getter asks for
                        // a String.
                        name_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        description_ = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        category_ = input.readBytes();
                        break;
                    // A repeated config occurrence is merged over the earlier one rather than
                    // replacing it; filter and action follow the same rule.
                    case 42: {
                        PageList existing = null;
                        if ((bitField0_ & 0x10) == 0x10) {
                            existing = config_;
                        }
                        config_ = input.readMessage(PageList.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = PageList.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        bitField0_ |= 0x10;
                        break;
                    }
                    // ids arrive either as one varint per tag 48 (unpacked) or under tag 50
                    // (packed) as a length followed by varints. Example: packed bytes 50 02 05 07
                    // append 5 and 7.
                    case 48:
                        if ((mutableBits & 0x1) != 0x1) {
                            ids_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        ids_.add(input.readInt64());
                        break;
                    case 50: {
                        // pushLimit makes getBytesUntilLimit count down to the end of this packed
                        // block, and popLimit restores the outer limit. A zero-length block
                        // allocates nothing and leaves ids_ as it was.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            ids_ = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            ids_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 58: {
                        PageList existing = null;
                        if ((bitField0_ & 0x20) == 0x20) {
                            existing = filter_;
                        }
                        filter_ = input.readMessage(PageList.PARSER, extensionRegistry);
                        if (existing != null) {
                            filter_ = PageList.newBuilder(existing).mergeFrom(filter_).buildPartial();
                        }
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 64:
                        bitField0_ |= 0x40;
                        enabled_ = input.readBool();
                        break;
                    case 72:
                        bitField0_ |= 0x80;
                        limit_ = input.readInt64();
                        break;
                    case 82:
                        bitField0_ |= 0x100;
                        pattern_ = input.readBytes();
                        break;
                    case 90:
                        bitField0_ |= 0x200;
                        scope_ = input.readBytes();
                        break;
                    case 98: {
                        Detail existing = null;
                        if ((bitField0_ & 0x400) == 0x400) {
                            existing = action_;
                        }
                        action_ = input.readMessage(Detail.PARSER, extensionRegistry);
                        if (existing != null) {
                            action_ = Detail.newBuilder(existing).mergeFrom(action_).buildPartial();
                        }
                        bitField0_ |= 0x400;
                        break;
                    }
                    // Each tag-13 occurrence appends one Detail in order; unlike action, repeated
                    // occurrences add entries rather than merge.
                    case 106:
                        if ((mutableBits & 0x2) != 0x2) {
                            rules_ = new ArrayList<Detail>();
                            mutableBits |= 0x2;
                        }
                        rules_.add(input.readMessage(Detail.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized tags, and known fields sent with another wire type, are
                        // kept in unknownFields so writeTo re-emits them.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so a caller can recover what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so an unfinished message attached to an exception already has
            // read-only lists and its unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                ids_ = Collections.unmodifiableList(ids_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                rules_ = Collections.unmodifiableList(rules_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    BackendIdentifier(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        // Package-visible route to the private stream constructor; the marker is ignored.
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from RuleSetBuilder, and the accessor table from ProtoDescriptors,
        // paired with RuleSetBuilder as the builder class.
        return RuleSetBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getBackendIdentifierFieldAccessorTable().ensureFieldAccessorsInitialized(BackendIdentifier.class, RuleSetBuilder.class);
    }

    public Parser<BackendIdentifier> getParserForType() {
        return PARSER;
    }

    /**
     * Separates an explicit 0 from absence, since getVersion returns 0 in both cases.
     */
    public boolean hasVersion() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getVersion() {
        return version_;
    }

    public boolean hasName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getName() {
        // Example: bytes for "abc" decode to "abc" and replace name_, so later calls skip
        // decoding. Invalid UTF-8 is decoded each time with replacement characters, and the
        // original bytes stay, so writeTo re-emits them unchanged.
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        // Encodes a String once and caches the ByteString. writeTo and getSerializedSize call
        // this, so afterwards name_ holds bytes and the next getName decodes again.
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getDescription() {
        // Same lazy scheme as getName: a valid decode is cached as a String, and invalid bytes are
        // kept as they are.
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    public ByteString getDescriptionBytes() {
        // Caches the encoded form as getNameBytes does; writeTo reaches this through field 3.
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCategory() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public String getCategory() {
        // Same lazy scheme as getName, applied to category_.
        Object ref = category_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            category_ = s;
        }
        return s;
    }

    public ByteString getCategoryBytes() {
        // Encodes and caches on first call; later calls return the cached bytes until getCategory
        // swaps them back to a String.
        Object ref = category_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            category_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * When config is absent, getConfig returns the default PageList, not null.
     */
    public boolean hasConfig() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public PageList getConfig() {
        return config_;
    }

    public ItemListOrBuilder getConfigOrBuilder() {
        return config_;
    }

    /**
     * Returns the stored list itself. After parsing it is read-only, so callers cannot add to it.
     */
    public List<Long> getIdsList() {
        return ids_;
    }

    public int getIdsCount() {
        return ids_.size();
    }

    /**
     * Unboxes the element; an index outside 0 to size-1 makes the list throw.
     */
    public long getIds(int index) {
        return ids_.get(index);
    }

    public boolean hasFilter() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public PageList getFilter() {
        return filter_;
    }

    public ItemListOrBuilder getFilterOrBuilder() {
        return filter_;
    }

    /**
     * Separates an explicit false from absence, since getEnabled returns false in both cases.
     */
    public boolean hasEnabled() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    /**
     * Separates an explicit 0 from absence, since getLimit returns 0 in both cases.
     */
    public boolean hasLimit() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public long getLimit() {
        return limit_;
    }

    public boolean hasPattern() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public String getPattern() {
        // Same lazy scheme as getName, applied to pattern_.
        Object ref = pattern_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            pattern_ = s;
        }
        return s;
    }

    public ByteString getPatternBytes() {
        // Encodes and caches the pattern's bytes, as getNameBytes does.
        Object ref = pattern_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            pattern_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasScope() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public String getScope() {
        // Same lazy scheme as getName, applied to scope_.
        Object ref = scope_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            scope_ = s;
        }
        return s;
    }

    public ByteString getScopeBytes() {
        // Encodes and caches the scope's bytes, as getNameBytes does.
        Object ref = scope_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            scope_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasAction() {
        return (bitField0_ & 0x400) == 0x400;
    }

    /**
     * When action is absent, getAction returns Detail's default instance.
     */
    public Detail getAction() {
        return action_;
    }

    public DetailOrBuilder getActionOrBuilder() {
        return action_;
    }

    /**
     * Returns the stored list itself, in wire order.
     */
    public List<Detail> getRulesList() {
        return rules_;
    }

    public int getRulesCount() {
        return rules_.size();
    }

    public Detail getRules(int index) {
        return rules_.get(index);
    }

    /**
     * The message holds no builders, so the or-builder views return the Detail messages
     * themselves.
     */
    public DetailOrBuilder getRulesOrBuilder(int index) {
        return rules_.get(index);
    }

    public List<? extends DetailOrBuilder> getRulesOrBuilderList() {
        return rules_;
    }

    /**
     * Defaults returned for absent fields: 0, empty strings, false, default nested messages and
     * shared empty lists. The parse constructor and the default instance start here; the builder
     * constructors do not, so a builder-made instance holds only what the static setters assign.
     */
    private void initFields() {
        version_ = 0L;
        name_ = "";
        description_ = "";
        category_ = "";
        config_ = PageList.getDefaultInstance();
        ids_ = Collections.emptyList();
        filter_ = PageList.getDefaultInstance();
        enabled_ = false;
        limit_ = 0L;
        pattern_ = "";
        scope_ = "";
        action_ = Detail.getDefaultInstance();
        rules_ = Collections.emptyList();
    }

    /**
     * No field is required, so the result is true every time; the memo only saves the repeat
     * check.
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
        // getSerializedSize runs first so the size memo is filled before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, version_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getDescriptionBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getCategoryBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeMessage(5, config_);
        }
        // Each ids element gets its own tag 6, in unpacked form; the parser accepts this form as
        // well as the packed one.
        for (int i = 0; i < ids_.size(); i++) {
            output.writeInt64(6, ids_.get(i));
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeMessage(7, filter_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(8, enabled_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeInt64(9, limit_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeBytes(10, getPatternBytes());
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeBytes(11, getScopeBytes());
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeMessage(12, action_);
        }
        // Each Detail is written with its own tag 13 and length prefix, after every other field.
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(13, rules_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, version_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getDescriptionBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getCategoryBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeMessageSize(5, config_);
        }
        {
            // Tag 6 (byte value 48) is a one-byte varint, so each element adds one byte on top of
            // its value's varint size. Example: ids [1, 300] give data 1 + 2 = 3 bytes plus 2 tag
            // bytes, 5 in total.
            int dataSize = 0;
            for (int i = 0; i < ids_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(ids_.get(i));
            }
            size += dataSize;
            size += 1 * ids_.size();
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeMessageSize(7, filter_);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(8, enabled_);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeInt64Size(9, limit_);
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeBytesSize(10, getPatternBytes());
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeBytesSize(11, getScopeBytes());
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeMessageSize(12, action_);
        }
        // computeMessageSize counts each Detail's tag, length prefix and body.
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, rules_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // The cached size is returned from then on, so any static setter call must come before the
        // first getSerializedSize or writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Hands Java serialization to GeneratedMessage's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static BackendIdentifier parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendIdentifier parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendIdentifier parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BackendIdentifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendIdentifier parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendIdentifier parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendIdentifier parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static BackendIdentifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, and returns null when the stream is already at its end.
     */
    public static BackendIdentifier parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendIdentifier parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * The builder comes from RuleSetBuilder.createBuilder; newBuilder(prototype) merges the
     * prototype into it.
     */
    public static RuleSetBuilder newBuilder() {
        return RuleSetBuilder.createBuilder();
    }

    public RuleSetBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder newBuilder(BackendIdentifier prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null is cast to AccessMarker so that RuleSetBuilder's parent-taking constructor
        // overload is chosen.
        return new RuleSetBuilder(parent, (AccessMarker) null);
    }

    /**
     * These expose GeneratedMessage's alwaysUseFieldBuilders flag to package classes, under one
     * name for initialization and one for merging; both read the same flag.
     */
    static boolean alwaysUseFieldBuildersOnInit() {
        return alwaysUseFieldBuilders;
    }

    static boolean alwaysUseFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each static setter writes one field and returns the value it wrote. None of them touches
     * bitField0_, so presence has to be set separately through setBitField.
     */
    static long setVersionValue(BackendIdentifier message, long value) {
        message.version_ = value;
        return value;
    }

    static Object setNameValue(BackendIdentifier message, Object value) {
        message.name_ = value;
        return value;
    }

    static Object setDescriptionValue(BackendIdentifier message, Object value) {
        message.description_ = value;
        return value;
    }

    static Object setCategoryValue(BackendIdentifier message, Object value) {
        message.category_ = value;
        return value;
    }

    static PageList setConfigValue(BackendIdentifier message, PageList value) {
        message.config_ = value;
        return value;
    }

    /**
     * The stored list is kept as given, so a mutable list stays mutable inside the message.
     */
    static List<Long> setIdsValue(BackendIdentifier message, List<Long> value) {
        message.ids_ = value;
        return value;
    }

    static PageList setFilterValue(BackendIdentifier message, PageList value) {
        message.filter_ = value;
        return value;
    }

    static boolean setEnabledValue(BackendIdentifier message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static long setLimitValue(BackendIdentifier message, long value) {
        message.limit_ = value;
        return value;
    }

    static Object setPatternValue(BackendIdentifier message, Object value) {
        message.pattern_ = value;
        return value;
    }

    static Object setScopeValue(BackendIdentifier message, Object value) {
        message.scope_ = value;
        return value;
    }

    static Detail setActionValue(BackendIdentifier message, Detail value) {
        message.action_ = value;
        return value;
    }

    static List<Detail> setRulesValue(BackendIdentifier message, List<Detail> value) {
        message.rules_ = value;
        return value;
    }

    /**
     * Overwrites the whole mask: passing 0x3 marks version and name present and clears every other
     * bit.
     */
    static int setBitField(BackendIdentifier message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the raw String-or-ByteString reference, with no conversion or caching, unlike
     * getName.
     */
    static Object getNameRef(BackendIdentifier message) {
        return message.name_;
    }

    static Object getDescriptionRef(BackendIdentifier message) {
        return message.description_;
    }

    static Object getCategoryRef(BackendIdentifier message) {
        return message.category_;
    }

    /**
     * Returns the list reference as stored, with no copy.
     */
    static List<Long> getIdsValue(BackendIdentifier message) {
        return message.ids_;
    }

    static Object getPatternRef(BackendIdentifier message) {
        return message.pattern_;
    }

    static Object getScopeRef(BackendIdentifier message) {
        return message.scope_;
    }

    static List<Detail> getRulesValue(BackendIdentifier message) {
        return message.rules_;
    }

    static {
        // Built without reading input and then given defaults; getDefaultInstance returns this one
        // shared instance.
        defaultInstance = new BackendIdentifier(true);
        defaultInstance.initFields();
    }
}
