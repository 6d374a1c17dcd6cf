/*
 * Immutable protocol buffer message with two optional sub-messages, header under tag 1 and body
 * under tag 2, each with a presence bit in bitField0_. PARSER builds instances through the stream
 * constructor, which merges a repeated occurrence of a sub-message into the earlier one instead of
 * replacing it. writeTo and getSerializedSize emit only the fields whose bit is set, then the
 * unknown fields. The builder gets instances through the marker constructor and writes their state
 * through the static setHeader, setBody and setBitField helpers.
 */
package com.fenvetra.protocol;
import com.google.protobuf.MessageOrBuilder;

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
 * Message built by RuleSetBuilder2. Its fields, in the order the builder hands them over, carry tags header 1, body 2.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class RuleSet4 extends GeneratedMessage implements RuleSetOrBuilder2 {
    /**
     * Shared empty instance created in the static block; its header and body are the sub-messages'
     * own default instances.
     */
    private static final RuleSet4 defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<RuleSet4> PARSER = new AbstractParser<RuleSet4>() {
        public RuleSet4 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RuleSet4(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 header, 0x2 body.
     */
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    private MetricDefinition header;
    public static final int BODY_FIELD_NUMBER = 2;
    private RuleBody body;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private RuleSet4(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-visible entry for the builder; the marker is ignored and only picks this signature.
     */
    RuleSet4(GeneratedMessage.Builder<?> builder, BuilderAccessMarker marker) {
        this(builder);
    }

    /**
     * Used only for the default instance; header and body stay null until initFields runs.
     */
    private RuleSet4(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static RuleSet4 getDefaultInstance() {
        return defaultInstance;
    }

    public RuleSet4 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private RuleSet4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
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
                    case 10: {
                        // Per protobuf merge rules, a second tag-10 occurrence is merged onto the
                        // first: fields set in the later copy win and repeated fields are
                        // appended.
                        MetricDefinition existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = header;
                        }
                        header = input.readMessage(MetricDefinition.PARSER, extensionRegistry);
                        if (existing != null) {
                            // buildPartial skips required-field checks, so a merged header is
                            // accepted even when incomplete.
                            header = MetricDefinition.newBuilder(existing).mergeFrom(header).buildPartial();
                        }
                        // The bit is set after reading, so the first occurrence finds it clear and
                        // is stored without a merge.
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        RuleBody existing = null;
                        if ((bitField0_ & 0x2) == 0x2) {
                            existing = body;
                        }
                        body = input.readMessage(RuleBody.PARSER, extensionRegistry);
                        if (existing != null) {
                            body = RuleBody.newBuilder(existing).mergeFrom(body).buildPartial();
                        }
                        bitField0_ |= 0x2;
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message rides on the exception so callers can see what arrived
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // There are no repeated lists to freeze here; only the gathered unknown fields are
            // built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    RuleSet4(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderAccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessor table for reflection-based field access, set up for this class and its builder
        // on first use.
        return RulesProto.getRuleSetFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSet4.class, RuleSetBuilder2.class);
    }

    public Parser<RuleSet4> getParserForType() {
        return PARSER;
    }

    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * A parsed message returns the default instance, not null, when tag 1 was absent; hasHeader
     * tells an unset header from an empty one.
     */
    public MetricDefinition getHeader() {
        return header;
    }

    public MetricDefinitionOrBuilder getHeaderOrBuilder() {
        return header;
    }

    public boolean hasBody() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public RuleBody getBody() {
        return body;
    }

    public RuleBodyOrBuilder getBodyOrBuilder() {
        return body;
    }

    /**
     * Sub-message defaults, so the getters on a parsed message return an empty value instead of
     * null for an absent tag.
     */
    private void initFields() {
        header = MetricDefinition.getDefaultInstance();
        body = RuleBody.getDefaultInstance();
    }

    /**
     * No field is checked, so the result is true; the byte stores it after the first call.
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
        // Stores the nested sizes first; each sub-message's length prefix is taken from them.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, header);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeMessage(2, body);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Each set field adds its tag, a varint length and the nested size; a header whose own size is
     * 5 adds 1 + 1 + 5 = 7 bytes.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, header);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeMessageSize(2, body);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static RuleSet4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RuleSet4 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RuleSet4 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet4 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RuleSet4 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static RuleSet4 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null if the stream is already
     * at its end.
     */
    public static RuleSet4 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static RuleSet4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static RuleSetBuilder2 newBuilder() {
        return RuleSetBuilder2.create();
    }

    public RuleSetBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges in header, body and unknown fields from the
     * prototype.
     */
    public static RuleSetBuilder2 newBuilder(RuleSet4 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder2 toBuilder() {
        return newBuilder(this);
    }

    protected RuleSetBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // The null marker only selects the package-visible builder constructor.
        return new RuleSetBuilder2(parent, (BuilderAccessMarker) null);
    }

    /**
     * Passes the inherited alwaysUseFieldBuilders flag to the builder.
     */
    static boolean alwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The setters write the field only; presence comes from setBitField, which replaces the whole
     * mask: 0x1 header, 0x2 body, 0x3 both.
     */
    static MetricDefinition setHeader(RuleSet4 message, MetricDefinition value) {
        message.header = value;
        return value;
    }

    static RuleBody setBody(RuleSet4 message, RuleBody value) {
        message.body = value;
        return value;
    }

    static int setBitField(RuleSet4 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static {
        // The noInit constructor skips stream reading; initFields then gives the shared default
        // its empty sub-messages.
        defaultInstance = new RuleSet4(true);
        defaultInstance.initFields();
    }
}
