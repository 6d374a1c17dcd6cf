/*
 * Holds a configuration message with an endpoint, a policy, repeated rules and filters, an enabled
 * flag and a list of long ids, and moves it to and from the protobuf wire format. Parsing goes
 * through PARSER into the stream constructor, which fills fields tag by tag and then freezes the
 * lists. ConfigBuilder creates instances through the package-level constructor and sets private
 * fields with the static assign helpers. Presence of the endpoint, policy and enabled values is
 * tracked in bitField0_, which writeTo and getSerializedSize consult so that only set values are
 * written.
 */
package com.fenvetra.ee;

import appdynamics.pb.BuilderParents;
import com.fenvetra.protocol.*;
import com.fenvetra.protocol.Record;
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
 * Message built by ConfigBuilder. Its fields, in the order the builder hands them over, carry tags endpoint 1, policy 2, rules 3, filters 4, enabled 5, ids 6.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class Config extends GeneratedMessage implements ConfigOrBuilder {
    /**
     * Shared empty message built in the static block; both default-instance getters return it.
     */
    private static final Config defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload delegates here; the library's AbstractParser
     * supplies those entry points and calls parsePartialFrom for the bytes.
     */
    public static Parser<Config> PARSER = new AbstractParser<Config>() {
        public Config parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Config(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 endpoint, 0x2 policy, 0x4 enabled; the repeated fields carry no bit and
     * count as present when non-empty.
     */
    private int bitField0_;
    public static final int ENDPOINT_FIELD_NUMBER = 1;
    private ComponentInfo endpoint_;
    public static final int POLICY_FIELD_NUMBER = 2;
    private Policy policy_;
    public static final int RULES_FIELD_NUMBER = 3;
    private List<Record> rules_;
    public static final int FILTERS_FIELD_NUMBER = 4;
    private List<Filter2> filters_;
    public static final int ENABLED_FIELD_NUMBER = 5;
    private boolean enabled_;
    public static final int IDS_FIELD_NUMBER = 6;
    private List<Long> ids_;
    /**
     * Cached results, where -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path; the builder's unknown fields are kept so writeTo emits them again.
     */
    private Config(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it only gives this package-level constructor its own
     * signature.
     */
    Config(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used once for the default instance; its fields are filled by initFields in the static block,
     * not here.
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
     * Reads tag after tag, starting from default values, until the end of input (tag 0) or an
     * end-group tag. A tag is the field number shifted left three bits plus the wire type, so 10
     * is field 1 length-delimited and 40 is field 5 as a varint.
     */
    private Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Tracks which repeated lists were replaced by fresh ArrayLists during this parse,
        // separately from bitField0_, so the finally block wraps only those lists.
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
                    // A repeated occurrence of the endpoint is merged into the one already read
                    // rather than replacing it; the policy case below does the same.
                    case 10: {
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = endpoint_;
                        }
                        endpoint_ = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            endpoint_ = ComponentInfo.newBuilder(existing).mergeFrom(endpoint_).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        Policy existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = policy_;
                        }
                        policy_ = input.readMessage(Policy.PARSER, extensionRegistry);
                        if (existing != null) {
                            policy_ = Policy.newBuilder(existing).mergeFrom(policy_).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 26:
                        if ((mutableBits & 0x1) != 0x1) {
                            rules_ = new ArrayList<Record>();
                            mutableBits |= 0x1;
                        }
                        rules_.add(input.readMessage(Record.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x2) != 0x2) {
                            filters_ = new ArrayList<Filter2>();
                            mutableBits |= 0x2;
                        }
                        filters_.add(input.readMessage(Filter2.PARSER, extensionRegistry));
                        break;
                    case 40:
                        // Field 5 as a varint; a later occurrence simply overwrites the earlier
                        // value.
                        bitField0_ |= 0x4;
                        enabled_ = input.readBool();
                        break;
                    // Tag 48 is field 6 as a single unpacked varint; tag 50 below is the same
                    // field in packed form.
                    case 48:
                        if ((mutableBits & 0x4) != 0x4) {
                            ids_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        ids_.add(input.readInt64());
                        break;
                    case 50: {
                        // Packed ids: the varint length bounds the reads, e.g. bytes 0x03 0x01
                        // 0x96 0x01 give length 3 and the ids 1 and 150. An empty packed run
                        // leaves ids_ as the shared empty list.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x4) != 0x4 && input.getBytesUntilLimit() > 0) {
                            ids_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            ids_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // Unrecognised fields are kept in unknownFields; a false result marks an
                        // end-group tag and ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message exposes read-only
            // lists and its collected unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                rules_ = Collections.unmodifiableList(rules_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                filters_ = Collections.unmodifiableList(filters_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                ids_ = Collections.unmodifiableList(ids_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigBuilder.getDescriptor();
    }

    /**
     * Reflection table from ProtoDescriptors; it serves the library's reflective accessors, not
     * the wire paths.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.configFieldAccessorTable().ensureFieldAccessorsInitialized(Config.class, ConfigBuilder.class);
    }

    public Parser<Config> getParserForType() {
        return PARSER;
    }

    public boolean hasEndpoint() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getEndpoint() {
        return endpoint_;
    }

    public ComponentInfoOrBuilder getEndpointOrBuilder() {
        return endpoint_;
    }

    public boolean hasPolicy() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public Policy getPolicy() {
        return policy_;
    }

    public PolicyOrBuilder getPolicyOrBuilder() {
        return policy_;
    }

    public List<Record> getRuleList() {
        return rules_;
    }

    public int getRuleCount() {
        return rules_.size();
    }

    public Record getRule(int index) {
        return rules_.get(index);
    }

    public RecordOrBuilder getRuleOrBuilder(int index) {
        // Returns the stored element itself through a cast; no wrapper or copy is made.
        return (RecordOrBuilder) (Object) rules_.get(index);
    }

    public List<? extends RecordOrBuilder> getRuleOrBuilderList() {
        // Same list object as getRuleList, viewed through a raw cast.
        return (List<? extends RecordOrBuilder>) (List) rules_;
    }

    public List<Filter2> getFilterList() {
        return filters_;
    }

    public int getFilterCount() {
        return filters_.size();
    }

    public Filter2 getFilter(int index) {
        return filters_.get(index);
    }

    public FilterOrBuilder getFilterOrBuilder(int index) {
        return (FilterOrBuilder) (Object) filters_.get(index);
    }

    public List<? extends FilterOrBuilder> getFilterOrBuilderList() {
        return (List<? extends FilterOrBuilder>) (List) filters_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public List<Long> getIdsList() {
        return ids_;
    }

    public int getIdsCount() {
        return ids_.size();
    }

    /**
     * Unboxes the stored Long; an index outside 0 to count minus 1 throws from the list.
     */
    public long getIds(int index) {
        return ids_.get(index);
    }

    /**
     * Defaults for absent fields: default sub-messages rather than null, empty immutable lists and
     * false, so the getters return usable values when nothing was read.
     */
    private void initFields() {
        endpoint_ = ComponentInfo.getDefaultInstance();
        policy_ = Policy.getDefaultInstance();
        rules_ = Collections.emptyList();
        filters_ = Collections.emptyList();
        enabled_ = false;
        ids_ = Collections.emptyList();
    }

    /**
     * No field is required, so the check always succeeds; the answer is cached in
     * memoizedIsInitialized.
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
     * Fields go out in tag order and singular fields only when their presence bit is set; calling
     * getSerializedSize first fills the cached size before any bytes are written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, endpoint_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, policy_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            output.writeMessage(3, rules_.get(i));
        }
        for (int i = 0; i < filters_.size(); i++) {
            output.writeMessage(4, filters_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(5, enabled_);
        }
        // Ids are written unpacked, one tag 6 varint per element, although the parser also accepts
        // the packed form.
        for (int i = 0; i < ids_.size(); i++) {
            output.writeInt64(6, ids_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and cached; nothing in this class resets memoizedSerializedSize, so the fields
     * must be settled before the first call.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, endpoint_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, policy_);
        }
        for (int i = 0; i < rules_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, rules_.get(i));
        }
        for (int i = 0; i < filters_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, filters_.get(i));
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(5, enabled_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < ids_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(ids_.get(i));
            }
            size += dataSize;
            // Tag 48 fits in one byte, so each unpacked id adds one tag byte: ids 1 and 300 give 1
            // + 2 data bytes plus 2 tag bytes, 5 in all. A negative id costs 10 data bytes.
            size += 1 * ids_.size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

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

    public static Config parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Config parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ConfigBuilder newBuilder() {
        return ConfigBuilder.create();
    }

    public ConfigBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ConfigBuilder newBuilder(Config prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ConfigBuilder toBuilder() {
        return newBuilder(this);
    }

    protected ConfigBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent builder so its changes can be reported upward;
        // the null marker only selects this constructor.
        return new ConfigBuilder(parent, (AccessMarker) null);
    }

    /**
     * All three return the library's alwaysUseFieldBuilders flag, exposing it to ConfigBuilder in
     * this package.
     */
    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFilterFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useRuleFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters through which the builder writes private fields of a message it is
     * building; each returns the value it stored. None of them clears the cached size.
     */
    static ComponentInfo assignEndpoint(Config message, ComponentInfo value) {
        message.endpoint_ = value;
        return value;
    }

    static Policy assignPolicy(Config message, Policy value) {
        message.policy_ = value;
        return value;
    }

    static List<Record> assignRules(Config message, List<Record> value) {
        message.rules_ = value;
        return value;
    }

    static List<Filter2> assignFilters(Config message, List<Filter2> value) {
        message.filters_ = value;
        return value;
    }

    static boolean assignEnabled(Config message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static List<Long> assignIds(Config message, List<Long> value) {
        message.ids_ = value;
        return value;
    }

    /**
     * The builder passes the combined presence bits here; a field whose bit is clear is left out
     * by writeTo and getSerializedSize.
     */
    static int assignBitField(Config message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Let package code reach the stored lists directly, without the public getters.
     */
    static List<Record> rulesOf(Config message) {
        return message.rules_;
    }

    static List<Filter2> filtersOf(Config message) {
        return message.filters_;
    }

    static List<Long> idsOf(Config message) {
        return message.ids_;
    }

    static {
        // The no-init constructor skips parsing and builder state; initFields then gives the
        // default instance its empty values.
        defaultInstance = new Config(true);
        defaultInstance.initFields();
    }
}
