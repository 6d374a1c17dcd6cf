/*
 * Holds one key/value pair with an integer kind, each optional, and moves it to and from the
 * protobuf wire format. Instances come from the stream constructor, reached by PARSER and every
 * parseFrom overload, or from EntryBuilder, which fills a fresh instance through the package-level
 * setters and setBitField. Presence lives only in bitField0_: hasKey, hasValue, hasKind,
 * getSerializedSize and writeTo all consult it, so a field whose bit is clear counts as absent
 * even if its value was set. Strings are held as either String or ByteString and converted lazily
 * in both directions, caching whichever form was asked for last.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Immutable message built by {@link EntryBuilder}: key (1, string), value (2, string) and kind
 * (3, int32), each optional with a presence bit in `bitField0_` (0x1, 0x2, 0x4). The tags follow
 * the order in which the builder hands the fields over.
 */
public final class Entry extends
        GeneratedMessage
        implements SerialMeta {
    private Entry(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // Only unknown fields come from the builder here; values and presence bits are set
        // afterwards through the static setters.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves key_ and value_ null; only the static block uses it, and it calls initFields right
     * after.
     */
    private Entry(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message: key and value "", kind 0, no presence bits.
     */
    private static final Entry defaultInstance;
    public static Entry getDefaultInstance() {
        return defaultInstance;
    }

    public Entry getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Unrecognised fields from parsing, appended unchanged at the end of writeTo.
     */
    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private Entry(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The parse loop checks this value at its branch points; the paths described below assume
        // it is zero, where every continue goes back for the next tag.
        int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
        // Sets the defaults that the getters return for fields absent from the input.
        initFields();
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // A tag of 0 means end of input and ends the loop on the next pass.
                int tag = input.readTag();
                readKind: {
                    readValue: {
                        readKey: {
                            switch (tag) {
                                case 0:
                                    done = true;
                                    if (flag != 0) {
                                        break;
                                    }
                                    continue;
                                // Field 1, length-delimited: (1 << 3) | 2 = 10.
                                case 10:
                                    break readKey;
                                // Field 2, length-delimited: (2 << 3) | 2 = 18.
                                case 18:
                                    break readValue;
                                // Field 3, varint: (3 << 3) | 0 = 24.
                                case 24:
                                    break readKind;
                                default:
                                    break;
                            }
                            // Other tags are kept in unknownFields; a false return, on an
                            // end-group tag, stops parsing.
                            if (parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            if (flag == 0) {
                                continue;
                            }
                        }
                        // Strings are kept as the raw ByteString and decoded on first read.
                        bitField0_ |= 0x00000001;
                        // A repeated tag overwrites the earlier value, so for all three fields the
                        // last occurrence on the wire wins.
                        key_ = input.readBytes();
                        if (flag == 0) {
                            continue;
                        }
                    }
                    bitField0_ |= 0x00000002;
                    value_ = input.readBytes();
                    if (flag == 0) {
                        continue;
                    }
                }
                bitField0_ |= 0x00000004;
                // readInt32 also takes the 10-byte varint form of negative numbers, so kind may be
                // negative.
                kind_ = input.readInt32();
            } while (flag == 0);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message goes with the exception so a caller can see what was read.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures become protocol errors carrying the same partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so even a failed parse leaves a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // ApiProto never assigns this descriptor, so the result is null.
        return ApiProto.getEntryDescriptor();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Only reflection-based GeneratedMessage paths reach this; the wire methods here do not
        // use it.
        return ApiProto.getEntryFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        com.appdynamics.agent.api.Entry.class, com.appdynamics.agent.api.EntryBuilder.class);
    }

    public static Parser<Entry> PARSER =
            new com.google.protobuf.AbstractParser<Entry>() {
                public Entry parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Entry(input, extensionRegistry);
                }
            };

    @java.lang.Override
    public Parser<Entry> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x1 key, 0x2 value, 0x4 kind. Parsing sets them as tags arrive; a built
     * message gets them only through setBitField.
     */
    private int bitField0_;
    public static final int KEY_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; getKey and getKeyBytes swap the cached form.
     */
    private java.lang.Object key_;
    public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes on first read and caches the String only when the bytes are valid UTF-8; otherwise
     * the bytes stay stored, so a rewrite keeps them exact, and each call decodes again with
     * replacement characters.
     */
    public java.lang.String getKey() {
        java.lang.Object ref = key_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
    }
    /**
     * Encodes a stored String once and caches the bytes, which getSerializedSize and writeTo then
     * reuse; a later getKey turns it back into a String.
     */
    public com.google.protobuf.ByteString
    getKeyBytes() {
        java.lang.Object ref = key_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            key_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private java.lang.Object value_;
    public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding and caching rule as getKey, applied to value_.
     */
    public java.lang.String getValue() {
        java.lang.Object ref = value_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
    }
    /**
     * Same caching as getKeyBytes, applied to value_.
     */
    public com.google.protobuf.ByteString
    getValueBytes() {
        java.lang.Object ref = value_;
        if (ref instanceof java.lang.String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            value_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    private int kind_;
    public boolean hasKind() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 when absent; hasKind tells that apart from an explicit 0.
     */
    public int getKind() {
        return kind_;
    }

    /**
     * Only the values are reset; bitField0_ is left alone, so these defaults do not count as
     * present.
     */
    private void initFields() {
        key_ = "";
        value_ = "";
        kind_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so this always ends true; the byte only spares later checks.
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Sizing first fills the memo and converts String fields to their cached ByteString form,
        // which the writes below reuse.
        getSerializedSize();
        // Fields go out in field-number order and only with their presence bit; a kind of 0 with
        // bit 0x4 set is still written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getKeyBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getValueBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, kind_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Computed once and never reset, so setters called after the first size computation would
        // leave this stale.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag byte, length varint, then the UTF-8 bytes: key "ab" costs 1 + 1 + 2 = 4.
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getKeyBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getValueBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            // Tag byte plus varint: kind 5 costs 1 + 1 = 2, and any negative kind 1 + 10 = 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, kind_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through GeneratedMessage's replacement object instead of these
        // fields.
        return super.writeReplace();
    }

    public static com.appdynamics.agent.api.Entry parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Entry parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint length prefix; returns null when the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }
    public static com.appdynamics.agent.api.Entry parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static com.appdynamics.agent.api.Entry parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static com.appdynamics.agent.api.EntryBuilder newBuilder() { return com.appdynamics.agent.api.EntryBuilder.newBuilder(); }
    public com.appdynamics.agent.api.EntryBuilder newBuilderForType() { return newBuilder(); }
    public static com.appdynamics.agent.api.EntryBuilder newBuilder(com.appdynamics.agent.api.Entry prototype) {
        // mergeFrom copies the prototype's fields into the fresh builder.
        return newBuilder().mergeFrom(prototype);
    }
    public com.appdynamics.agent.api.EntryBuilder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected com.appdynamics.agent.api.EntryBuilder newBuilderForType(
            BuilderParent parent) {
        // The null second argument fills the builder constructor's marker parameter.
        com.appdynamics.agent.api.EntryBuilder builder = new com.appdynamics.agent.api.EntryBuilder(parent, null);
        return builder;
    }

    // Package-level entry point used by EntryBuilder.buildPartial.
    Entry(com.google.protobuf.GeneratedMessage.Builder<?> builder, ConstructorMarker marker) {
        // Leaves key, value and kind at their Java defaults and no presence bits, so EntryBuilder
        // must call the setters and setBitField afterwards.
        this(builder);
    }

    static boolean shouldAlwaysUseFieldBuilders() {
        // Exposes the inherited protected flag to the builder.
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters through which the builder fills a freshly created message before
     * handing it out. Strings are stored as given, String or ByteString.
     */
    static java.lang.Object setKey(Entry message, java.lang.Object value) {
        // No null check, and presence is not touched, so each call needs a matching bit in
        // setBitField.
        message.key_ = value;
        return value;
    }

    static java.lang.Object setValue(Entry message, java.lang.Object value) {
        message.value_ = value;
        return value;
    }

    /**
     * Bit 0x4 must come from setBitField, or writeTo leaves kind out.
     */
    static int setKind(Entry message, int value) {
        message.kind_ = value;
        return value;
    }

    static int setBitField(Entry message, int bitField) {
        // Replaces the whole mask, so the builder passes every bit at once: key and kind give 0x1
        // | 0x4 = 0x5.
        message.bitField0_ = bitField;
        return bitField;
    }

    /** Raw stored key or value (String or ByteString), for merging without conversion. */
    static java.lang.Object keyRef(Entry message) {
        // The result is a String or a ByteString, whichever form was cached last.
        return message.key_;
    }

    static java.lang.Object valueRef(Entry message) {
        return message.value_;
    }

    static {
        // Static initializers run in text order, so PARSER is already set here; initFields
        // supplies the defaults the noInit constructor left out.
        defaultInstance = new Entry(true);
        defaultInstance.initFields();
    }
}
